/*
 * Mutable record with a getter and setter for every field and no checks; setting a field to null
 * makes it unset again.
 */
package com.jalvevan.brlps.src.syncadapter.beans;

/**
 * Row of M_CBO_SHG_MEMBER as exchanged with syncMCBOSHGMember. Boxed fields, so unset values read
 * as null. Instances compare by identity.
 */
public class MCBOSHGMemberBean {

	/**
	 * member_id is an Integer here but a String in MCboMemberBean, so joining the two needs a
	 * conversion, for example the text "42" to the number 42.
	 */
	private Integer member_id;
	/**
	 * category is a numeric code, while caste and religion are free text.
	 */
	private Integer category;
	private String caste;
	private String religion;
	private String tola_name;
	private Integer created_by;
	private Integer updated_by;
	private String created_on;
	private String updated_on;
	/**
	 * Reading record_status into an int unboxes it, which throws NullPointerException when it was
	 * never set, so check for null first.
	 */
	private Integer record_status;
	private Integer cbo_id;
	/**
	 * endorsed_by_gramsabha is an Integer rather than a boolean, so any number fits and null means
	 * unset; this class fixes no set of allowed values.
	 */
	private Integer endorsed_by_gramsabha;

	public Integer getMember_id() {
		return member_id;
	}
	public void setMember_id(Integer member_id) {
		this.member_id = member_id;
	}
	public Integer getCategory() {
		return category;
	}
	public void setCategory(Integer category) {
		this.category = category;
	}
	public String getCaste() {
		return caste;
	}
	public void setCaste(String caste) {
		this.caste = caste;
	}
	public String getReligion() {
		return religion;
	}
	public void setReligion(String religion) {
		this.religion = religion;
	}
	public String getTola_name() {
		return tola_name;
	}
	public void setTola_name(String tola_name) {
		this.tola_name = tola_name;
	}
	public Integer getCreated_by() {
		return created_by;
	}
	public void setCreated_by(Integer created_by) {
		this.created_by = created_by;
	}
	public Integer getUpdated_by() {
		return updated_by;
	}
	public void setUpdated_by(Integer updated_by) {
		this.updated_by = updated_by;
	}
	public String getCreated_on() {
		return created_on;
	}
	public void setCreated_on(String created_on) {
		this.created_on = created_on;
	}
	public String getUpdated_on() {
		return updated_on;
	}
	public void setUpdated_on(String updated_on) {
		this.updated_on = updated_on;
	}
	public Integer getRecord_status() {
		return record_status;
	}
	public void setRecord_status(Integer record_status) {
		this.record_status = record_status;
	}
	public Integer getCbo_id() {
		return cbo_id;
	}
	public void setCbo_id(Integer cbo_id) {
		this.cbo_id = cbo_id;
	}
	public Integer getEndorsed_by_gramsabha() {
		return endorsed_by_gramsabha;
	}
	public void setEndorsed_by_gramsabha(Integer endorsed_by_gramsabha) {
		this.endorsed_by_gramsabha = endorsed_by_gramsabha;
	}
}
