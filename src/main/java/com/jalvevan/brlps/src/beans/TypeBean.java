package com.jalvevan.brlps.src.beans;

/**
 * One SHG type choice for the group profile: the m_cbo_type id and its short name.
 */
public class TypeBean {

    private String typeId;
    private String typeName;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
