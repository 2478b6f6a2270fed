/*
 * Mutable record for one bank branch, with a getter and setter per column except updated_by, which
 * has only a getter. There is no validation, so the holder accepts any mix of set and unset
 * fields.
 */
package com.jalvevan.brlps.src.syncadapter.beans;

/**
 * Row of m_bank_branch as exchanged with syncMBankBranch. Boxed fields, so unset values read as
 * null. Instances compare by identity.
 */
public class MBankBranchBean {

	private Integer branch_id;
	/**
	 * bank_id is an Integer, as in MBankBean; compare it with equals, since == on two Integer
	 * boxes only works for small cached values.
	 */
	private Integer bank_id;
	/**
	 * branch_ifsc is free text; nothing here checks its length or characters.
	 */
	private String branch_ifsc;
	/**
	 * These location ids are Strings, unlike MCboMemberBean's Integer stateid through villageid,
	 * so an id from those fields must be turned into text, such as 5 into "5", before comparing.
	 */
	private String state_id;
	private String district_id;
	private String block_id;
	private String village_id;
	private Integer created_by;
	private String created_on;
	/**
	 * Only read; nothing on the device sets it, so it stays null unless Gson fills it.
	 */
	private Integer updated_by;
	/**
	 * updated_on has a setter while updated_by has none, so code that stamps an update here can
	 * record the time but not the user.
	 */
	private String updated_on;
	private Integer record_status;
	/**
	 * Each name, address and contact person comes as an English and a Hindi field; the two are set
	 * independently, so they may disagree, or one may be null.
	 */
	private String branch_name;
	private String branch_name_hindi;
	private String address;
	private String address_hindi;
	private String contact_person;
	private String contact_person_hindi;
	/**
	 * contact_email and contact_number are plain text with no format check.
	 */
	private String contact_email;
	private String contact_number;
	/**
	 * branch_code is an Integer, so leading zeros in a code are not kept.
	 */
	private Integer branch_code;

	public Integer getBranch_id() {
		return branch_id;
	}
	public void setBranch_id(Integer branch_id) {
		this.branch_id = branch_id;
	}
	public Integer getBank_id() {
		return bank_id;
	}
	public void setBank_id(Integer bank_id) {
		this.bank_id = bank_id;
	}
	public String getBranch_ifsc() {
		return branch_ifsc;
	}
	public void setBranch_ifsc(String branch_ifsc) {
		this.branch_ifsc = branch_ifsc;
	}
	public String getState_id() {
		return state_id;
	}
	public void setState_id(String state_id) {
		this.state_id = state_id;
	}
	public String getDistrict_id() {
		return district_id;
	}
	public void setDistrict_id(String district_id) {
		this.district_id = district_id;
	}
	public String getBlock_id() {
		return block_id;
	}
	public void setBlock_id(String block_id) {
		this.block_id = block_id;
	}
	public String getVillage_id() {
		return village_id;
	}
	public void setVillage_id(String village_id) {
		this.village_id = village_id;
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
	public String getBranch_name() {
		return branch_name;
	}
	public void setBranch_name(String branch_name) {
		this.branch_name = branch_name;
	}
	public String getBranch_name_hindi() {
		return branch_name_hindi;
	}
	public void setBranch_name_hindi(String branch_name_hindi) {
		this.branch_name_hindi = branch_name_hindi;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getAddress_hindi() {
		return address_hindi;
	}
	public void setAddress_hindi(String address_hindi) {
		this.address_hindi = address_hindi;
	}
	public String getContact_person() {
		return contact_person;
	}
	public void setContact_person(String contact_person) {
		this.contact_person = contact_person;
	}
	public String getContact_person_hindi() {
		return contact_person_hindi;
	}
	public void setContact_person_hindi(String contact_person_hindi) {
		this.contact_person_hindi = contact_person_hindi;
	}
	public String getContact_email() {
		return contact_email;
	}
	public void setContact_email(String contact_email) {
		this.contact_email = contact_email;
	}
	public String getContact_number() {
		return contact_number;
	}
	public void setContact_number(String contact_number) {
		this.contact_number = contact_number;
	}
	public Integer getBranch_code() {
		return branch_code;
	}
	public void setBranch_code(Integer branch_code) {
		this.branch_code = branch_code;
	}
}
