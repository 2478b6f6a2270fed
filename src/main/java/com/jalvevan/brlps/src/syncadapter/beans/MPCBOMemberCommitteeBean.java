/*
 * Carries one committee membership record as ten private fields, each read and written by its own
 * getter and setter with no logic. The fields are independent and may be set in any order.
 */
package com.jalvevan.brlps.src.syncadapter.beans;

/**
 * Row of mp_cbo_member_committee as exchanged with syncMPCBOMemberCommittee. Boxed fields, so
 * unset values read as null. Instances compare by identity.
 */
public class MPCBOMemberCommitteeBean {

	/**
	 * member_id, cbo_id, committee_id and designation_id are separate Integers, and the bean does
	 * not relate them to one another or limit their range.
	 */
	private Integer member_id;
	private Integer cbo_id;
	private Integer committee_id;
	private Integer designation_id;
	private Integer id;
	private Integer record_status;
	/**
	 * Unlike in MPCBOMemberBean, created_by and updated_by are Integer here, so they hold numbers
	 * directly and need no parsing.
	 */
	private Integer created_by;
	/**
	 * created_on and updated_on are kept unparsed, as the text that was given.
	 */
	private String created_on;
	private Integer updated_by;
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
	public Integer getCommittee_id() {
		return committee_id;
	}
	public void setCommittee_id(Integer committee_id) {
		this.committee_id = committee_id;
	}
	public Integer getDesignation_id() {
		return designation_id;
	}
	public void setDesignation_id(Integer designation_id) {
		this.designation_id = designation_id;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getRecord_status() {
		return record_status;
	}
	public void setRecord_status(Integer record_status) {
		this.record_status = record_status;
	}
	public Integer getCreated_by() {
		return created_by;
	}
	public void setCreated_by(Integer created_by) {
		this.created_by = created_by;
	}
	public String getCreated_on() {
		return created_on;
	}
	public void setCreated_on(String created_on) {
		this.created_on = created_on;
	}
	public Integer getUpdated_by() {
		return updated_by;
	}
	public void setUpdated_by(Integer updated_by) {
		this.updated_by = updated_by;
	}
	public String getUpdated_on() {
		return updated_on;
	}
	public void setUpdated_on(String updated_on) {
		this.updated_on = updated_on;
	}
}
