/*
 * Holds one voucher-to-ledger amount row as a mutable bean with plain getters and setters and no
 * validation. It defines no equals or hashCode, so two instances with the same values are still
 * unequal and hash by identity.
 */
package com.jalvevan.brlps.src.syncadapter.beans;

public class TVoucherLedgerBean {

	private Integer voucher_id;
	private Integer ledger_index_id;
	/**
	 * Primitive, so an unset amount reads as 0.0.
	 */
	private double amount;
	private String imei_number;
	private String sync_flag;
	private Integer totalGroupCount;
	private Integer grpCount;
	
	
	public Integer getTotalGroupCount() {
		return totalGroupCount;
	}

	public void setTotalGroupCount(Integer totalGroupCount) {
		this.totalGroupCount = totalGroupCount;
	}

	public Integer getGrpCount() {
		return grpCount;
	}

	public void setGrpCount(Integer grpCount) {
		this.grpCount = grpCount;
	}

	public Integer getVoucher_id() {
		return voucher_id;
	}

	public void setVoucher_id(Integer voucher_id) {
		this.voucher_id = voucher_id;
	}

	public Integer getLedger_index_id() {
		return ledger_index_id;
	}

	public void setLedger_index_id(Integer ledger_index_id) {
		this.ledger_index_id = ledger_index_id;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getImei_number() {
		return imei_number;
	}

	public void setImei_number(String imei_number) {
		this.imei_number = imei_number;
	}

	public String getSync_flag() {
		return sync_flag;
	}

	public void setSync_flag(String sync_flag) {
		this.sync_flag = sync_flag;
	}


	/**
	 * Quotes the two string fields and leaves out totalGroupCount and grpCount, so those counts
	 * never appear in this text.
	 */
	@Override
	public String toString() {
		return "TVoucherLedgerBean{" +
				"voucher_id=" + voucher_id +
				", ledger_index_id=" + ledger_index_id +
				", amount=" + amount +
				", imei_number='" + imei_number + '\'' +
				", sync_flag='" + sync_flag + '\'' +
				'}';
	}
}
