/*
 * Carries one loan interest record as eleven private fields, each read and written through its own
 * getter and setter with no logic, so there is no shared state and no call order to keep. No
 * constructor is declared, so instances come only from the default one.
 */
package com.jalvevan.brlps.src.syncadapter.beans;

/**
 * Row of m_loan_interest as exchanged with syncMLoanInterest. Boxed fields, so unset values read
 * as null. Instances compare by identity.
 */
public class MLoanInterestBean {

	/**
	 * Integer, so only whole rates are held: 12 stays 12. Unboxing an unset value, as in int r =
	 * getLoan_interest_rate(), throws NullPointerException.
	 */
	private Integer loan_interest_rate;
	private Integer loan_type_id;
	private Integer cbo_type_id;
	private Integer created_by;
	private String created_on;
	private Integer updated_by;
	private String updated_on;
	private Integer record_status;
	/**
	 * start_date and end_date are plain text, stored as given without parsing, so the bean neither
	 * checks their format nor relates one date to the other.
	 */
	private String start_date;
	private String end_date;
	private Integer loan_interest_id;

	public Integer getLoan_interest_rate() {
		return loan_interest_rate;
	}
	public void setLoan_interest_rate(Integer loan_interest_rate) {
		this.loan_interest_rate = loan_interest_rate;
	}
	public Integer getLoan_type_id() {
		return loan_type_id;
	}
	public void setLoan_type_id(Integer loan_type_id) {
		this.loan_type_id = loan_type_id;
	}
	public Integer getCbo_type_id() {
		return cbo_type_id;
	}
	public void setCbo_type_id(Integer cbo_type_id) {
		this.cbo_type_id = cbo_type_id;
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
	public String getStart_date() {
		return start_date;
	}
	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}
	public String getEnd_date() {
		return end_date;
	}
	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}
	public Integer getLoan_interest_id() {
		return loan_interest_id;
	}
	public void setLoan_interest_id(Integer loan_interest_id) {
		this.loan_interest_id = loan_interest_id;
	}
}
