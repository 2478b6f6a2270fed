/*
 * Carries one child-to-parent CBO link as eight private fields, each read and written through its
 * own getter and setter with no logic, so there is no call order to keep.
 */
package com.jalvevan.brlps.src.syncadapter.beans;

/**
 * Row of mp_parent_cbo as exchanged with syncMPParentCBO. Boxed fields, so unset values read as
 * null. Instances compare by identity.
 */
public class MPParentCBOBean {

	private Integer id;
	private Integer cbo_id;
	/**
	 * cbo_id and parent_cbo_id are independent Integers, so nothing in the bean stops them being
	 * equal, for example both 5.
	 */
	private Integer parent_cbo_id;
	private Integer record_status;
	private Integer created_by;
	private String created_on;
	/**
	 * updated_on is declared before updated_by here. The order has no effect, because each field
	 * is reached only through its own accessor pair.
	 */
	private String updated_on;
	private Integer updated_by;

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
	public Integer getParent_cbo_id() {
		return parent_cbo_id;
	}
	public void setParent_cbo_id(Integer parent_cbo_id) {
		this.parent_cbo_id = parent_cbo_id;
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
}
