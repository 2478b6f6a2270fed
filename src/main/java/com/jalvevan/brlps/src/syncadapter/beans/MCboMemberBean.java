/*
 * Mutable record of one member's profile, with a getter and setter per field except
 * generated_member_id, which has only a getter. Nothing is checked or converted, so each getter
 * returns exactly what its setter or Gson stored.
 */
package com.jalvevan.brlps.src.syncadapter.beans;

/**
 * Row of m_cbo_member as exchanged with syncMCBOMember. member_id, created_by and updated_by are
 * held as String, so they are written to JSON as quoted text. Every field is boxed and there is no
 * equals or hashCode.
 */
public class MCboMemberBean {

	/**
	 * member_id is a String while generated_member_id is an Integer, so rewriting the local id to
	 * the server id means turning the number into text, for example 1057 into "1057".
	 */
	private String member_id;
	/**
	 * Server id sent in REPLACE elements; member_id on the device is rewritten to it. Only Gson
	 * sets it.
	 */
	private Integer generated_member_id;
	private String name;
	private String father_name;
	private String husband_name;
	/**
	 * dob and date_of_joining stay as text with no parsing; any date format passes through.
	 */
	private String dob;
	private String gender;
	private String address;
	private String education;
	private String date_of_joining;
	private String email_address;
	/**
	 * phone_no and email_address are plain text with no format check.
	 */
	private String phone_no;
	/**
	 * created_by and updated_by are Strings here but Integers in MBankBean, MBankBranchBean and
	 * MCBOSHGMemberBean, so code shared across these beans cannot pass one value type to both.
	 */
	private String created_by;
	private String created_on;
	private String updated_by;
	private String updated_on;
	/**
	 * Reading record_status into an int unboxes it and throws NullPointerException if it was never
	 * set.
	 */
	private Integer record_status;
	/**
	 * To compare these text ids with stateid through villageid, one side must be converted, for
	 * example "12" to 12; text that is not a number cannot be converted.
	 */
	private String state_id;
	private String district_id;
	private String block_id;
	private String village_id;
	/**
	 * Each Hindi name field is set on its own, independent of its English counterpart.
	 */
	private String name_hindi;
	private String father_name_hindi;
	private String husband_name_hindi;
	/**
	 * The column is POSTOFFICE; the JSON name stays post_office.
	 */
	private String post_office;
	/**
	 * thana, kyc_type and kyc_number are free text; kyc_type is not tied to a fixed list here.
	 */
	private String thana;
	private String kyc_type;
	private String kyc_number;
	/**
	 * ebs_member_id is a separate text id, not linked to member_id by this class.
	 */
	private String ebs_member_id;
	/**
	 * secc_pin_no is an Integer, so a value with leading zeros, or one above 2147483647, cannot be
	 * stored here as written.
	 */
	private Integer secc_pin_no;
	/**
	 * stateid, districtid, blockid and villageid are columns of their own, separate from the String
	 * state_id, district_id, block_id and village_id above.
	 */
	private Integer stateid;
	private Integer districtid;
	private Integer blockid;
	private Integer villageid;

	public String getMember_id() {
		return member_id;
	}
	public void setMember_id(String member_id) {
		this.member_id = member_id;
	}
	/**
	 * This getter is the only read; the value is null until Gson has filled it.
	 */
	public Integer getGenerated_member_id() {
		return generated_member_id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getFather_name() {
		return father_name;
	}
	public void setFather_name(String father_name) {
		this.father_name = father_name;
	}
	public String getHusband_name() {
		return husband_name;
	}
	public void setHusband_name(String husband_name) {
		this.husband_name = husband_name;
	}
	public String getDob() {
		return dob;
	}
	public void setDob(String dob) {
		this.dob = dob;
	}
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getEducation() {
		return education;
	}
	public void setEducation(String education) {
		this.education = education;
	}
	public String getDate_of_joining() {
		return date_of_joining;
	}
	public void setDate_of_joining(String date_of_joining) {
		this.date_of_joining = date_of_joining;
	}
	public String getEmail_address() {
		return email_address;
	}
	public void setEmail_address(String email_address) {
		this.email_address = email_address;
	}
	public String getPhone_no() {
		return phone_no;
	}
	public void setPhone_no(String phone_no) {
		this.phone_no = phone_no;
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
	public Integer getRecord_status() {
		return record_status;
	}
	public void setRecord_status(Integer record_status) {
		this.record_status = record_status;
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
	public String getName_hindi() {
		return name_hindi;
	}
	public void setName_hindi(String name_hindi) {
		this.name_hindi = name_hindi;
	}
	public String getFather_name_hindi() {
		return father_name_hindi;
	}
	public void setFather_name_hindi(String father_name_hindi) {
		this.father_name_hindi = father_name_hindi;
	}
	public String getHusband_name_hindi() {
		return husband_name_hindi;
	}
	public void setHusband_name_hindi(String husband_name_hindi) {
		this.husband_name_hindi = husband_name_hindi;
	}
	public String getPost_office() {
		return post_office;
	}
	public void setPost_office(String post_office) {
		this.post_office = post_office;
	}
	public String getThana() {
		return thana;
	}
	public void setThana(String thana) {
		this.thana = thana;
	}
	public String getKyc_type() {
		return kyc_type;
	}
	public void setKyc_type(String kyc_type) {
		this.kyc_type = kyc_type;
	}
	public String getKyc_number() {
		return kyc_number;
	}
	public void setKyc_number(String kyc_number) {
		this.kyc_number = kyc_number;
	}
	public String getEbs_member_id() {
		return ebs_member_id;
	}
	public void setEbs_member_id(String ebs_member_id) {
		this.ebs_member_id = ebs_member_id;
	}
	public Integer getSecc_pin_no() {
		return secc_pin_no;
	}
	public void setSecc_pin_no(Integer secc_pin_no) {
		this.secc_pin_no = secc_pin_no;
	}
	public Integer getStateid() {
		return stateid;
	}
	/**
	 * Setting stateid leaves state_id unchanged, and the same holds for the other id pairs; a
	 * caller that changes a location must set both forms if both are used.
	 */
	public void setStateid(Integer stateid) {
		this.stateid = stateid;
	}
	public Integer getDistrictid() {
		return districtid;
	}
	public void setDistrictid(Integer districtid) {
		this.districtid = districtid;
	}
	public Integer getBlockid() {
		return blockid;
	}
	public void setBlockid(Integer blockid) {
		this.blockid = blockid;
	}
	public Integer getVillageid() {
		return villageid;
	}
	public void setVillageid(Integer villageid) {
		this.villageid = villageid;
	}
}
