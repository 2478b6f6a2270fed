/*
 * Carries one member group record as ten private fields, each with a getter and a setter that only
 * read or store it. Nothing links the fields, so they may be set in any order, and the default
 * constructor is the only one.
 */
package com.jalvevan.brlps.src.syncadapter.beans;

/**
 * Row of M_MEMBER_GROUP as exchanged with syncMMemberGroup. Boxed fields, so unset values read as
 * null. Instances compare by identity.
 */
public class MMemberGroupBean {

	/**
	 * Reading this id into an int while it is unset throws NullPointerException on unboxing.
	 */
	private Integer member_group_id;
	private String member_group_sh;
	private String description;
	private Integer created_by;
	/**
	 * created_on and updated_on are stored as the text given, with no date parsing or format
	 * check.
	 */
	private String created_on;
	private Integer updated_by;
	private String updated_on;
	private Integer record_status;
	/**
	 * The _hindi fields are held apart from member_group_sh and description, so setting one text
	 * leaves its counterpart untouched. Java strings hold Devanagari text as it is given.
	 */
	private String member_group_sh_hindi;
	private String description_hindi;

	public Integer getMember_group_id() {
		return member_group_id;
	}
	public void setMember_group_id(Integer member_group_id) {
		this.member_group_id = member_group_id;
	}
	public String getMember_group_sh() {
		return member_group_sh;
	}
	public void setMember_group_sh(String member_group_sh) {
		this.member_group_sh = member_group_sh;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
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
	public String getMember_group_sh_hindi() {
		return member_group_sh_hindi;
	}
	public void setMember_group_sh_hindi(String member_group_sh_hindi) {
		this.member_group_sh_hindi = member_group_sh_hindi;
	}
	public String getDescription_hindi() {
		return description_hindi;
	}
	public void setDescription_hindi(String description_hindi) {
		this.description_hindi = description_hindi;
	}
}
