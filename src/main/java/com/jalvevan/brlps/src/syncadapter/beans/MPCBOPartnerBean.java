/*
 * Carries one CBO partner link as seven private fields, each behind a getter and a setter that
 * only read or store it.
 */
package com.jalvevan.brlps.src.syncadapter.beans;

/**
 * Row of mp_cbo_partner as exchanged with syncMPCBOPartner. Boxed fields, so unset values read as
 * null. Instances compare by identity.
 */
public class MPCBOPartnerBean {

	/**
	 * Reading an unset id into an int throws NullPointerException on unboxing.
	 */
	private Integer id;
	private Integer cbo_id;
	private Integer partner_id;
	private Integer created_by;
	/**
	 * created_on and updated_on are stored as the given text, with no date check.
	 */
	private String created_on;
	private Integer updated_by;
	private String updated_on;

	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getCbo_id() {
		return cbo_id;
	}
	public void setCbo_id(Integer cbo_id) {
		this.cbo_id = cbo_id;
	}
	public Integer getPartner_id() {
		return partner_id;
	}
	public void setPartner_id(Integer partner_id) {
		this.partner_id = partner_id;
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
