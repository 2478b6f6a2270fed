package com.jalvevan.brlps.src.syncadapter.beans;

/**
 * Row of t_bulk_bank_acc as exchanged with syncTBulkBankAcc. Boxed fields, so unset values read as
 * null and are left out of the JSON. There is no equals or hashCode.
 */
public class TBulkBankAccBean {

	private Integer application_id;
	/**
	 * Server id sent in REPLACE elements. Only Gson sets it. replaceApplicationIdForTBulkBankAcc
	 * moves the rows of application_id in t_bulk_bank_acc and t_cbo_appl_mapping to it.
	 */
	private Integer generated_application_id;
	private Integer branch_id;
	private Integer acc_type_id;
	private String application_date;
	private String created_on;
	private String updated_on;
	private Integer bank_id;
	private Integer no_of_applications;
	private Integer status;
	private String remarks;
	private Integer account_holder_type;

	public Integer getApplication_id() {
		return application_id;
	}
	public void setApplication_id(Integer application_id) {
		this.application_id = application_id;
	}
	public Integer getGenerated_application_id() {
		return generated_application_id;
	}
	public Integer getBranch_id() {
		return branch_id;
	}
	public void setBranch_id(Integer branch_id) {
		this.branch_id = branch_id;
	}
	public Integer getAcc_type_id() {
		return acc_type_id;
	}
	public void setAcc_type_id(Integer acc_type_id) {
		this.acc_type_id = acc_type_id;
	}
	public String getApplication_date() {
		return application_date;
	}
	public void setApplication_date(String application_date) {
		this.application_date = application_date;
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
	public Integer getBank_id() {
		return bank_id;
	}
	public void setBank_id(Integer bank_id) {
		this.bank_id = bank_id;
	}
	public Integer getNo_of_applications() {
		return no_of_applications;
	}
	public void setNo_of_applications(Integer no_of_applications) {
		this.no_of_applications = no_of_applications;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public Integer getAccount_holder_type() {
		return account_holder_type;
	}
	public void setAccount_holder_type(Integer account_holder_type) {
		this.account_holder_type = account_holder_type;
	}
}
