package com.jalvevan.brlps.src.syncadapter.beans;

/**
 * Row of T_MATERIAL_ITEMS as exchanged with syncTMaterialItem. Boxed fields, so an unset rate reads
 * as null rather than 0.0. Instances compare by identity.
 */
public class TMaterialItemBean {

	private Integer voucher_id;
	private Integer material_id;
	private Integer quantity;
	private Double rate;

	public Integer getVoucher_id() {
		return voucher_id;
	}
	public void setVoucher_id(Integer voucher_id) {
		this.voucher_id = voucher_id;
	}
	public Integer getMaterial_id() {
		return material_id;
	}
	public void setMaterial_id(Integer material_id) {
		this.material_id = material_id;
	}
	public Integer getQuantity() {
		return quantity;
	}
	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}
	public Double getRate() {
		return rate;
	}
	public void setRate(Double rate) {
		this.rate = rate;
	}
}
