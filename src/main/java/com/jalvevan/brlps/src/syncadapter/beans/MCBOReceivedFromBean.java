/*
 * Keeps the same six scalar fields and String id list as MCBOPaidToBean, with matching getters and
 * setters in a different order. Like that class it has no equals, hashCode or toString, so
 * equality is by identity.
 */
package com.jalvevan.brlps.src.syncadapter.beans;

import java.util.List;

/**
 * M_CBO Received From Entity
 * 
 */
public class MCBOReceivedFromBean {
	private Integer parent_cbo_id;
	private Integer cbo_id;
	private String cbo_name;
	private String cbo_name_hindi;
	private String type_short_name;
	private String type_short_name_hindi;
	/**
	 * cboIdList starts null and getCboIdList returns null until setCboIdList is called; the setter
	 * stores the given list itself rather than a copy.
	 */
	private List<String> cboIdList;
	public List<String> getCboIdList() 
	{
		return cboIdList;
	}
	public void setCboIdList(List<String> cboIdList) {
		this.cboIdList = cboIdList;
	}
	public String getType_short_name_hindi() {
		return type_short_name_hindi;
	}
	public void setType_short_name_hindi(String type_short_name_hindi) {
		this.type_short_name_hindi = type_short_name_hindi;
	}
	public Integer getParent_cbo_id() {
		return parent_cbo_id;
	}
	public void setParent_cbo_id(Integer parent_cbo_id) {
		this.parent_cbo_id = parent_cbo_id;
	}
	public Integer getCbo_id() {
		return cbo_id;
	}
	public void setCbo_id(Integer cbo_id) {
		this.cbo_id = cbo_id;
	}
	public String getCbo_name() {
		return cbo_name;
	}
	public void setCbo_name(String cbo_name) {
		this.cbo_name = cbo_name;
	}
	public String getCbo_name_hindi() {
		return cbo_name_hindi;
	}
	public void setCbo_name_hindi(String cbo_name_hindi) {
		this.cbo_name_hindi = cbo_name_hindi;
	}
	public String getType_short_name() {
		return type_short_name;
	}
	public void setType_short_name(String type_short_name) {
		this.type_short_name = type_short_name;
	}

}
