/*
 * Holds one record of Integer ids and codes, an English and a Hindi description, and audit fields,
 * each with a plain getter and setter and no validation. With no equals, hashCode or toString,
 * instances compare by identity.
 */
package com.jalvevan.brlps.src.syncadapter.beans;

public class MLedgerIndexBean {
	
    private Integer  ledger_index_id;  
    private Integer cbo_type_id ;
    private String description ;
    private Integer  account_nature_id ;
    /**
     * created_on and updated_on are Strings even though the notes beside them say DATE, so any
     * date parsing or comparison has to happen outside this class.
     */
    private Integer created_by;
	//NUMBER
	private String created_on;
	//DATE
	private Integer updated_by;
	//NUMBER
	private String updated_on;
	//DATE
	private Integer record_status;
	//NUMBER
	private String description_hindi;
	/**
	 * voucher_type and ledger_group are Integers with no range check; any int, or null, can be
	 * set.
	 */
	private Integer voucher_type;
	private Integer ledger_group;
	/**
	 * theme_id is an Integer here but a String in MCBOBean, so moving a theme id between the two
	 * beans needs a conversion.
	 */
	private Integer theme_id;
	
	/**
	 * Getters return null for any field never set, so unboxing the result to int needs a null
	 * check first.
	 */
	public Integer getLedger_index_id() {
		return ledger_index_id;
	}
	public void setLedger_index_id(Integer ledger_index_id) {
		this.ledger_index_id = ledger_index_id;
	}
	public Integer getCbo_type_id() {
		return cbo_type_id;
	}
	public void setCbo_type_id(Integer cbo_type_id) {
		this.cbo_type_id = cbo_type_id;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public Integer getAccount_nature_id() {
		return account_nature_id;
	}
	public void setAccount_nature_id(Integer account_nature_id) {
		this.account_nature_id = account_nature_id;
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
	public String getDescription_hindi() {
		return description_hindi;
	}
	public void setDescription_hindi(String description_hindi) {
		this.description_hindi = description_hindi;
	}
	public Integer getVoucher_type() {
		return voucher_type;
	}
	public void setVoucher_type(Integer voucher_type) {
		this.voucher_type = voucher_type;
	}
	public Integer getLedger_group() {
		return ledger_group;
	}
	public void setLedger_group(Integer ledger_group) {
		this.ledger_group = ledger_group;
	}
	public Integer getTheme_id() {
		return theme_id;
	}
	public void setTheme_id(Integer theme_id) {
		this.theme_id = theme_id;
	}
	
    
    
    
}
