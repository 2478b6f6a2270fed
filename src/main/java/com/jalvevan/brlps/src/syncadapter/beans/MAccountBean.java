package com.jalvevan.brlps.src.syncadapter.beans;

/**
 * Row of m_account as exchanged with syncMAccount. Every field is boxed, so an unset field reads as
 * null and Gson leaves it out of the request. There is no equals or hashCode.
 */
public class MAccountBean {

	private Integer account_id;
	/**
	 * Server id sent in REPLACE elements; account_id on the device is rewritten to it. Only Gson
	 * sets it.
	 */
	private Integer generated_account_id;
	private Integer cbo_id;
	private Integer acc_type_id;
	private String account_number;
	private Integer record_status;
	private Integer created_by;
	private String created_on;
	private Integer updated_by;
	private String updated_on;

	public Integer getAccount_id() {
		return account_id;
	}
	public void setAccount_id(Integer account_id) {
		this.account_id = account_id;
	}
	public Integer getGenerated_account_id() {
		return generated_account_id;
	}
	public Integer getCbo_id() {
		return cbo_id;
	}
	public void setCbo_id(Integer cbo_id) {
		this.cbo_id = cbo_id;
	}
	public Integer getAcc_type_id() {
		return acc_type_id;
	}
	public void setAcc_type_id(Integer acc_type_id) {
		this.acc_type_id = acc_type_id;
	}
	public String getAccount_number() {
		return account_number;
	}
	public void setAccount_number(String account_number) {
		this.account_number = account_number;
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
