/*
 * Carries the values of one record as private boxed fields, each exposed through a getter and
 * setter that copy the value in or out with no checks. The class has no equals, hashCode or
 * toString. So two beans holding the same values are equal only if they are the same object, and
 * printing one shows only the class name and identity hash.
 */
package com.jalvevan.brlps.src.syncadapter.beans;

public class MCBOBean {

	/**
	 * generated_cbo_id and cbo_id are independent Integer fields; nothing in this class keeps them
	 * in step.
	 */
	private Integer generated_cbo_id;
	private Integer cbo_id;
	private String cbo_name;
	/**
	 * District, block, village, theme and state ids are Strings while cbo_id, cbo_type_id and
	 * scheme_id are Integers, so comparing ids across these two groups needs an explicit
	 * conversion.
	 */
	private String district_id;
	private String block_id;
	private String village_id;
	private Integer cbo_type_id;
	private String theme_id;
	/**
	 * Coordinates are nullable Doubles; unboxing an unset one to double throws a
	 * NullPointerException.
	 */
	private Double latitute;
	private Double longitude;
	private String tola_mohalla_name;
	/**
	 * Meeting periodicity, day, date and start time are free text; no setter checks their format.
	 */
	private String meeting_periodicity;
	private String meeting_day;
	private String meeting_date;
	private String meeting_start_time;
	/**
	 * Savings amounts are Integers, as are the extra savings slots, the membership fee and
	 * share_rate, so fractional amounts cannot be stored in any of them.
	 */
	private Integer general_saving_amount;
	private Integer hrf_saving_amount;
	
	
	/**
	 * Audit fields keep timestamps as Strings, with no parsing or ordering applied here.
	 */
	private Integer created_by;
	private String created_on;
	private Integer updated_by;
	private String updated_on;
	/**
	 * Like every Integer field here, record_status stays null until set, so callers unboxing it to
	 * int must check for null first.
	 */
	private Integer record_status;
	private Integer share_rate;
	private String state_id;
	private String formation_date;
	private Integer scheme_id;
	private String cbo_name_hindi;
	private Integer other_saving_1;
	private Integer other_saving_2;
	private Integer other_saving_3;
	private Integer membership_fee;
	/**
	 * registration_number is an Integer while registration_date is a String, so a registration
	 * number with letters cannot be held, and leading zeros are lost once the number is parsed.
	 */
	private Integer registration_number;
	private String registration_date;
	
	
	
	
	
	
	 /**
	  * Each getter returns the stored reference and each setter overwrites it; none falls back to
	  * a default, so the getter for an unset field returns null.
	  */
	 public Integer getGenerated_cbo_id() {
		return generated_cbo_id;
	}
	public void setGenerated_cbo_id(Integer generated_cbo_id) {
		this.generated_cbo_id = generated_cbo_id;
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
	public Integer getCbo_type_id() {
		return cbo_type_id;
	}
	public void setCbo_type_id(Integer cbo_type_id) {
		this.cbo_type_id = cbo_type_id;
	}
	public String getTheme_id() {
		return theme_id;
	}
	public void setTheme_id(String theme_id) {
		this.theme_id = theme_id;
	}
	/**
	 * The accessor names follow the field name latitute as spelled, so by JavaBean naming the
	 * property is seen as latitute.
	 */
	public Double getLatitute() {
		return latitute;
	}
	public void setLatitute(Double latitute) {
		this.latitute = latitute;
	}
	public Double getLongitude() {
		return longitude;
	}
	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}
	public String getTola_mohalla_name() {
		return tola_mohalla_name;
	}
	public void setTola_mohalla_name(String tola_mohalla_name) {
		this.tola_mohalla_name = tola_mohalla_name;
	}
	public String getMeeting_periodicity() {
		return meeting_periodicity;
	}
	public void setMeeting_periodicity(String meeting_periodicity) {
		this.meeting_periodicity = meeting_periodicity;
	}
	public String getMeeting_day() {
		return meeting_day;
	}
	public void setMeeting_day(String meeting_day) {
		this.meeting_day = meeting_day;
	}
	public String getMeeting_date() {
		return meeting_date;
	}
	public void setMeeting_date(String meeting_date) {
		this.meeting_date = meeting_date;
	}
	public Integer getGeneral_saving_amount() {
		return general_saving_amount;
	}
	public void setGeneral_saving_amount(Integer general_saving_amount) {
		this.general_saving_amount = general_saving_amount;
	}
	public Integer getHrf_saving_amount() {
		return hrf_saving_amount;
	}
	public void setHrf_saving_amount(Integer hrf_saving_amount) {
		this.hrf_saving_amount = hrf_saving_amount;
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
	public Integer getShare_rate() {
		return share_rate;
	}
	public void setShare_rate(Integer share_rate) {
		this.share_rate = share_rate;
	}
	/**
	 * The meeting_start_time accessors sit apart from the other meeting fields, after share_rate;
	 * their position has no effect on behaviour.
	 */
	public String getMeeting_start_time() {
		return meeting_start_time;
	}
	public void setMeeting_start_time(String meeting_start_time) {
		this.meeting_start_time = meeting_start_time;
	}
	public String getState_id() {
		return state_id;
	}
	public void setState_id(String state_id) {
		this.state_id = state_id;
	}
	public String getFormation_date() {
		return formation_date;
	}
	public void setFormation_date(String formation_date) {
		this.formation_date = formation_date;
	}
	public Integer getScheme_id() {
		return scheme_id;
	}
	public void setScheme_id(Integer scheme_id) {
		this.scheme_id = scheme_id;
	}
	public String getCbo_name_hindi() {
		return cbo_name_hindi;
	}
	public void setCbo_name_hindi(String cbo_name_hindi) {
		this.cbo_name_hindi = cbo_name_hindi;
	}
	public Integer getOther_saving_1() {
		return other_saving_1;
	}
	public void setOther_saving_1(Integer other_saving_1) {
		this.other_saving_1 = other_saving_1;
	}
	public Integer getOther_saving_2() {
		return other_saving_2;
	}
	public void setOther_saving_2(Integer other_saving_2) {
		this.other_saving_2 = other_saving_2;
	}
	public Integer getOther_saving_3() {
		return other_saving_3;
	}
	public void setOther_saving_3(Integer other_saving_3) {
		this.other_saving_3 = other_saving_3;
	}
	public Integer getMembership_fee() {
		return membership_fee;
	}
	public void setMembership_fee(Integer membership_fee) {
		this.membership_fee = membership_fee;
	}
	public Integer getRegistration_number() {
		return registration_number;
	}
	public void setRegistration_number(Integer registration_number) {
		this.registration_number = registration_number;
	}
	public String getRegistration_date() {
		return registration_date;
	}
	public void setRegistration_date(String registration_date) {
		this.registration_date = registration_date;
	}
	
	
	
}
