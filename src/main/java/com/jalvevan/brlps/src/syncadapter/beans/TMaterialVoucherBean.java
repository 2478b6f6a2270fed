package com.jalvevan.brlps.src.syncadapter.beans;

/**
 * Row of T_MATERIAL_VOUCHER as exchanged with syncTMaterialVoucher. Boxed fields, so unset values
 * read as null and are left out of the JSON. There is no equals or hashCode.
 */
public class TMaterialVoucherBean {

	private Integer voucher_id;
	/**
	 * Server id sent in REPLACE elements; voucher_id on the device is rewritten to it. Only Gson
	 * sets it.
	 */
	private Integer generated_voucher_id;
	private String v_date;
	private Integer created_by;
	/**
	 * created_on and updated_on are only set; they go out in the request and are not stored from the
	 * response.
	 */
	private String created_on;
	private Integer updated_by;
	private String updated_on;
	private Integer cbo_id;
	private Integer store_type_id;
	private Integer stakeholder_id;
	private Integer type_of_entry;
	private String remark;

	public Integer getVoucher_id() {
		return voucher_id;
	}
	public void setVoucher_id(Integer voucher_id) {
		this.voucher_id = voucher_id;
	}
	public Integer getGenerated_voucher_id() {
		return generated_voucher_id;
	}
	public String getV_date() {
		return v_date;
	}
	public void setV_date(String v_date) {
		this.v_date = v_date;
	}
	public Integer getCreated_by() {
		return created_by;
	}
	public void setCreated_by(Integer created_by) {
		this.created_by = created_by;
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
	public void setUpdated_on(String updated_on) {
		this.updated_on = updated_on;
	}
	public Integer getCbo_id() {
		return cbo_id;
	}
	public void setCbo_id(Integer cbo_id) {
		this.cbo_id = cbo_id;
	}
	public Integer getStore_type_id() {
		return store_type_id;
	}
	public void setStore_type_id(Integer store_type_id) {
		this.store_type_id = store_type_id;
	}
	public Integer getStakeholder_id() {
		return stakeholder_id;
	}
	public void setStakeholder_id(Integer stakeholder_id) {
		this.stakeholder_id = stakeholder_id;
	}
	public Integer getType_of_entry() {
		return type_of_entry;
	}
	public void setType_of_entry(Integer type_of_entry) {
		this.type_of_entry = type_of_entry;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
