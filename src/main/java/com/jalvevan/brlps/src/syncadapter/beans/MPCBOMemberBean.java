/*
 * Carries one CBO member link as nine private fields behind getter and setter pairs that only read
 * or store them. No field depends on another, and no constructor is declared beyond the default.
 */
package com.jalvevan.brlps.src.syncadapter.beans;

/**
 * Row of mp_cbo_member as exchanged with syncMPCBOMember. created_by and updated_by are held as
 * String while the ids are Integer. Boxed fields; instances compare by identity.
 */
public class MPCBOMemberBean {

	private Integer member_id;
	private Integer cbo_id;
	private Integer designation_id;
	private Integer record_status;
	/**
	 * id is kept apart from member_id and cbo_id, and the setters accept any value, including
	 * null, without a check.
	 */
	private Integer id;
	/**
	 * Because the getter returns a String, a caller that needs the number must parse it, and
	 * Integer.parseInt throws NumberFormatException on text that is not a number.
	 */
	private String created_by;
	private String created_on;
	private String updated_by;
	private String updated_on;

	public Integer getMember_id() {
		return member_id;
	}
	public void setMember_id(Integer member_id) {
		this.member_id = member_id;
	}
	public Integer getCbo_id() {
		return cbo_id;
	}
	public void setCbo_id(Integer cbo_id) {
		this.cbo_id = cbo_id;
	}
	public Integer getDesignation_id() {
		return designation_id;
	}
	public void setDesignation_id(Integer designation_id) {
		this.designation_id = designation_id;
	}
	public Integer getRecord_status() {
		return record_status;
	}
	public void setRecord_status(Integer record_status) {
		this.record_status = record_status;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getCreated_by() {
		return created_by;
	}
	public void setCreated_by(String created_by) {
		this.created_by = created_by;
	}
	public String getCreated_on() {
		return created_on;
	}
	public void setCreated_on(String created_on) {
		this.created_on = created_on;
	}
	public String getUpdated_by() {
		return updated_by;
	}
	public void setUpdated_by(String updated_by) {
		this.updated_by = updated_by;
	}
	public String getUpdated_on() {
		return updated_on;
	}
	public void setUpdated_on(String updated_on) {
		this.updated_on = updated_on;
	}
}
