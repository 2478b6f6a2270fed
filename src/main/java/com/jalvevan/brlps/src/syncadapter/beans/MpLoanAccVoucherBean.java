/*
 * Holds a voucher id, a loan register id and a material voucher id, together with four audit
 * values. Each is kept in a private field reached through a getter and a setter with no logic.
 */
package com.jalvevan.brlps.src.syncadapter.beans;

/**
 * Row of MP_LOAN_ACCVOUCHER as exchanged with syncMpLoanAccVoucher. The audit columns carry the
 * RECORD_ prefix here. Boxed fields; instances compare by identity.
 */
public class MpLoanAccVoucherBean {

	/**
	 * Each of the three ids is a separate Integer, and unboxing an unset one into an int throws
	 * NullPointerException.
	 */
	private Integer voucher_id;
	private Integer loan_register_id;
	private Integer material_voucher_id;
	private Integer record_created_by;
	/**
	 * Only set; stored rows keep their own timestamps.
	 */
	private String record_created_on;
	private Integer record_updated_by;
	/**
	 * Like record_created_on, record_updated_on has a setter but no getter, so code outside the
	 * class cannot read it back through this bean's methods.
	 */
	private String record_updated_on;

	public Integer getVoucher_id() {
		return voucher_id;
	}
	public void setVoucher_id(Integer voucher_id) {
		this.voucher_id = voucher_id;
	}
	public Integer getLoan_register_id() {
		return loan_register_id;
	}
	public void setLoan_register_id(Integer loan_register_id) {
		this.loan_register_id = loan_register_id;
	}
	public Integer getMaterial_voucher_id() {
		return material_voucher_id;
	}
	public void setMaterial_voucher_id(Integer material_voucher_id) {
		this.material_voucher_id = material_voucher_id;
	}
	public Integer getRecord_created_by() {
		return record_created_by;
	}
	public void setRecord_created_by(Integer record_created_by) {
		this.record_created_by = record_created_by;
	}
	public void setRecord_created_on(String record_created_on) {
		this.record_created_on = record_created_on;
	}
	public Integer getRecord_updated_by() {
		return record_updated_by;
	}
	public void setRecord_updated_by(Integer record_updated_by) {
		this.record_updated_by = record_updated_by;
	}
	public void setRecord_updated_on(String record_updated_on) {
		this.record_updated_on = record_updated_on;
	}
}
