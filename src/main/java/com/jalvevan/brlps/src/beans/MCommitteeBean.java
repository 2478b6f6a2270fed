package com.jalvevan.brlps.src.beans;

/**
 * Row of M_COMMITTEE as exchanged with syncMCommittee. Fields are named after the columns in
 * lower case, since Gson uses the field names as JSON names. Every field is boxed, so an unset
 * field reads as null and is left out of the JSON. There is no equals or hashCode.
 */
public class MCommitteeBean {

	private Integer committee_id;
	/**
	 * Server id sent in REPLACE elements; the committee id held on the device is rewritten to it.
	 * Only Gson sets it.
	 */
	private Integer generated_committee_id;
	private String committee_name;
	private Integer committee_type_id;
	private Integer cbo_id;
	private Integer created_by;
	private String created_on;
	private Integer updated_by;
	private String updated_on;
	private Integer record_status;
	private String committee_name_hindi;
	private String state_id;
	private String district_id;
	private String block_id;
	private String village_id;

	public Integer getCommittee_id() {
		return committee_id;
	}
	public void setCommittee_id(Integer committee_id) {
		this.committee_id = committee_id;
	}
	public Integer getGenerated_committee_id() {
		return generated_committee_id;
	}
	public String getCommittee_name() {
		return committee_name;
	}
	public void setCommittee_name(String committee_name) {
		this.committee_name = committee_name;
	}
	public Integer getCommittee_type_id() {
		return committee_type_id;
	}
	public void setCommittee_type_id(Integer committee_type_id) {
		this.committee_type_id = committee_type_id;
	}
	public Integer getCbo_id() {
		return cbo_id;
	}
	public void setCbo_id(Integer cbo_id) {
		this.cbo_id = cbo_id;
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
	public Integer getRecord_status() {
		return record_status;
	}
	public void setRecord_status(Integer record_status) {
		this.record_status = record_status;
	}
	public String getCommittee_name_hindi() {
		return committee_name_hindi;
	}
	public void setCommittee_name_hindi(String committee_name_hindi) {
		this.committee_name_hindi = committee_name_hindi;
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
}
