package com.jalvevan.brlps.src.syncadapter.beans;

/**
 * Row of t_adjustment_voucher as exchanged with syncTAdjustmentVoucher. Boxed fields; instances
 * compare by identity.
 */
public class TAdjustmentVoucherBean {

	private Integer adjusted_voucher_id;
	private Integer adjustment_voucher_id;
	private Integer created_by;
	/**
	 * Only set; it goes out in the request and is not stored from the response.
	 */
	private String created_on;

	public Integer getAdjusted_voucher_id() {
		return adjusted_voucher_id;
	}
	public void setAdjusted_voucher_id(Integer adjusted_voucher_id) {
		this.adjusted_voucher_id = adjusted_voucher_id;
	}
	public Integer getAdjustment_voucher_id() {
		return adjustment_voucher_id;
	}
	public void setAdjustment_voucher_id(Integer adjustment_voucher_id) {
		this.adjustment_voucher_id = adjustment_voucher_id;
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
}
