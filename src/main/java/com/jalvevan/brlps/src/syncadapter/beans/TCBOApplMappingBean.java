/*
 * Carries one CBO application mapping as nine private fields, each read and written through its
 * own getter and setter with no logic, so the fields may be set in any order.
 */
package com.jalvevan.brlps.src.syncadapter.beans;

/**
 * Row of t_cbo_appl_mapping as exchanged with syncTCBOApplMapping. Boxed fields; instances compare
 * by identity.
 */
public class TCBOApplMappingBean {

	private Integer application_id;
	/**
	 * acc_number is a String, so leading zeros survive: "00123" stays "00123", whereas an Integer
	 * would become 123.
	 */
	private String acc_number;
	/**
	 * acc_opening_date is stored as the given text, without parsing.
	 */
	private String acc_opening_date;
	/**
	 * acc_opening_status is an Integer held as given, and the bean attaches no meaning to its
	 * values.
	 */
	private Integer acc_opening_status;
	private Integer cbo_id;
	private String created_on;
	private String updated_on;
	/**
	 * created_by and updated_by come after the timestamps here. Each field has its own accessors,
	 * so this order changes nothing for callers.
	 */
	private Integer created_by;
	private Integer updated_by;

	public Integer getApplication_id() {
		return application_id;
	}
	public void setApplication_id(Integer application_id) {
		this.application_id = application_id;
	}
	public String getAcc_number() {
		return acc_number;
	}
	public void setAcc_number(String acc_number) {
		this.acc_number = acc_number;
	}
	public String getAcc_opening_date() {
		return acc_opening_date;
	}
	public void setAcc_opening_date(String acc_opening_date) {
		this.acc_opening_date = acc_opening_date;
	}
	public Integer getAcc_opening_status() {
		return acc_opening_status;
	}
	public void setAcc_opening_status(Integer acc_opening_status) {
		this.acc_opening_status = acc_opening_status;
	}
	public Integer getCbo_id() {
		return cbo_id;
	}
	public void setCbo_id(Integer cbo_id) {
		this.cbo_id = cbo_id;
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
}
