package com.jalvevan.brlps.src.beans;

/**
 * One SHG type choice for the group profile. typeId has no setter: nothing assigns it, so it
 * reads as null.
 */
public class TypeBean {

    private String typeId;
    private String typeName;

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
