/*
 * Mutable record with a getter and setter per column and no logic of its own. Setters take any
 * value, null included, and the snake-case field names are the names a default Gson instance uses
 * as JSON keys.
 */
package com.jalvevan.brlps.src.syncadapter.beans;

/**
 * Row of m_bank as exchanged with syncMBank. Boxed fields, so unset values read as null and are
 * not written to JSON. Instances compare by identity.
 */
public class MBankBean {

	/**
	 * bank_id is an Integer; comparing two ids with == compares the boxes and only holds for small
	 * cached values, so equals is the test to use.
	 */
	private Integer bank_id;
	private String bank_short_name;
	private String bank_full_name;
	private String bank_short_name_hindi;
	private String bank_full_name_hindi;
	private Integer record_status;
	private Integer created_by;
	/**
	 * created_on and updated_on are kept as text with no parsing, so their format is whatever the
	 * source supplied.
	 */
	private String created_on;
	private Integer updated_by;
	private String updated_on;
	private Integer bank_type;
	/**
	 * bank_code is an Integer, so a code written with leading zeros loses them once it is stored
	 * here.
	 */
	private Integer bank_code;

	public Integer getBank_id() {
		return bank_id;
	}
	public void setBank_id(Integer bank_id) {
		this.bank_id = bank_id;
	}
	public String getBank_short_name() {
		return bank_short_name;
	}
	public void setBank_short_name(String bank_short_name) {
		this.bank_short_name = bank_short_name;
	}
	public String getBank_full_name() {
		return bank_full_name;
	}
	public void setBank_full_name(String bank_full_name) {
		this.bank_full_name = bank_full_name;
	}
	public String getBank_short_name_hindi() {
		return bank_short_name_hindi;
	}
	public void setBank_short_name_hindi(String bank_short_name_hindi) {
		this.bank_short_name_hindi = bank_short_name_hindi;
	}
	public String getBank_full_name_hindi() {
		return bank_full_name_hindi;
	}
	public void setBank_full_name_hindi(String bank_full_name_hindi) {
		this.bank_full_name_hindi = bank_full_name_hindi;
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
	public Integer getBank_type() {
		return bank_type;
	}
	public void setBank_type(Integer bank_type) {
		this.bank_type = bank_type;
	}
	public Integer getBank_code() {
		return bank_code;
	}
	public void setBank_code(Integer bank_code) {
		this.bank_code = bank_code;
	}
}
