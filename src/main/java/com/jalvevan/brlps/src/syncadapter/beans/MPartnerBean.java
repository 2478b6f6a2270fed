/*
 * Carries one partner record as seventeen private fields: an id, a type, texts for name,
 * description, address and contact, their Hindi counterparts, and audit values. Each field has a
 * getter and a setter that only read or store it, so the fields may be set in any order. No
 * constructor is declared, so instances come from the default one.
 */
package com.jalvevan.brlps.src.syncadapter.beans;

/**
 * Row of m_partner as exchanged with syncMPartner. Boxed fields, so unset values read as null.
 * Instances compare by identity.
 */
public class MPartnerBean {

	/**
	 * partner_id and partner_type_id are separate Integers, and neither is checked against any
	 * other value.
	 */
	private Integer partner_id;
	private String partner_name;
	private String description;
	private String address;
	/**
	 * contact_person, contact_email and contact_number are free text that the setters store as
	 * given, so an email without an at sign, or a number with spaces, is kept unchanged.
	 */
	private String contact_person;
	private String contact_email;
	/**
	 * contact_number is a String, so leading zeros and a plus sign survive. An Integer would drop
	 * them and would overflow past 2147483647.
	 */
	private String contact_number;
	private Integer partner_type_id;
	private Integer created_by;
	private String created_on;
	private String updated_on;
	private Integer updated_by;
	private Integer record_status;
	/**
	 * Each _hindi field mirrors one English field but is stored separately. Setting partner_name
	 * does not change partner_name_hindi, and either may be null while the other is set.
	 */
	private String partner_name_hindi;
	private String description_hindi;
	private String address_hindi;
	private String contact_person_hindi;

	public Integer getPartner_id() {
		return partner_id;
	}
	public void setPartner_id(Integer partner_id) {
		this.partner_id = partner_id;
	}
	public String getPartner_name() {
		return partner_name;
	}
	public void setPartner_name(String partner_name) {
		this.partner_name = partner_name;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getContact_person() {
		return contact_person;
	}
	public void setContact_person(String contact_person) {
		this.contact_person = contact_person;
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
	public Integer getPartner_type_id() {
		return partner_type_id;
	}
	public void setPartner_type_id(Integer partner_type_id) {
		this.partner_type_id = partner_type_id;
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
	public String getUpdated_on() {
		return updated_on;
	}
	public void setUpdated_on(String updated_on) {
		this.updated_on = updated_on;
	}
	public Integer getUpdated_by() {
		return updated_by;
	}
	public void setUpdated_by(Integer updated_by) {
		this.updated_by = updated_by;
	}
	public Integer getRecord_status() {
		return record_status;
	}
	public void setRecord_status(Integer record_status) {
		this.record_status = record_status;
	}
	public String getPartner_name_hindi() {
		return partner_name_hindi;
	}
	public void setPartner_name_hindi(String partner_name_hindi) {
		this.partner_name_hindi = partner_name_hindi;
	}
	public String getDescription_hindi() {
		return description_hindi;
	}
	public void setDescription_hindi(String description_hindi) {
		this.description_hindi = description_hindi;
	}
	public String getAddress_hindi() {
		return address_hindi;
	}
	public void setAddress_hindi(String address_hindi) {
		this.address_hindi = address_hindi;
	}
	public String getContact_person_hindi() {
		return contact_person_hindi;
	}
	public void setContact_person_hindi(String contact_person_hindi) {
		this.contact_person_hindi = contact_person_hindi;
	}
}
