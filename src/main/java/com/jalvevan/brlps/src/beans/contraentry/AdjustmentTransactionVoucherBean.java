/*
 * Holds one adjustment voucher as plain mutable fields, pairing earlier values (oldLedgerIndexId,
 * oldLedgerIndexDescription, oldAmount) with current ones (ledgerIndexId, ledgerIndexDescription,
 * amount). Ids are primitive ints, so an unset id reads 0 rather than null, and the string fields
 * read null until they are set. No equals or hashCode is defined. Two instances holding identical
 * values are therefore unequal and hash by identity, so they will not merge in sets or match as
 * map keys.
 */
package com.jalvevan.brlps.src.beans.contraentry;

public class AdjustmentTransactionVoucherBean {
	
	/**
	 * Every int field here defaults to 0, so a reader cannot tell a missing id from a real id of
	 * 0.
	 */
	private int voucherId;
	private String voucherDate;
	private int cboId;
	private int debitAccountId;
	private int creditAccountId;
	private String remark;

	private int debitStakeHolderId;
	private int creditStakeHolderId;
	
	/**
	 * reverseVoucherTypeId and voucherTypeId are set and read independently, and nothing in this
	 * bean links one to the other.
	 */
	private int reverseVoucherTypeId;
	private int voucherTypeId;
	/**
	 * createdBy and createdOn are stored as the text given, with no format or emptiness check.
	 */
	private String createdBy;
	private String createdOn;
	
	/**
	 * The old and current pairs have separate setters, and nothing keeps them in step, so a caller
	 * must set both sides itself for a before-and-after comparison to make sense.
	 */
	private int oldLedgerIndexId;
	private int ledgerIndexId;
	
	private String oldLedgerIndexDescription;
	private String ledgerIndexDescription;
	
	
	/**
	 * Both amounts are primitive doubles defaulting to 0.0, so an unset oldAmount looks the same
	 * as a real zero.
	 */
	private double oldAmount;
	private double amount;
	
	/**
	 * adjustedVoucherId and adjustmentVoucherId are distinct fields that differ by one word in
	 * their names. Each has its own setter and default of 0.
	 */
	private int adjustedVoucherId;
	private int adjustmentVoucherId;
	

	
	
	public int getReverseVoucherTypeId() {
		return reverseVoucherTypeId;
	}
	public void setReverseVoucherTypeId(int reverseVoucherTypeId) {
		this.reverseVoucherTypeId = reverseVoucherTypeId;
	}
	public int getOldLedgerIndexId() {
		return oldLedgerIndexId;
	}
	public void setOldLedgerIndexId(int oldLedgerIndexId) {
		this.oldLedgerIndexId = oldLedgerIndexId;
	}
	public String getOldLedgerIndexDescription() {
		return oldLedgerIndexDescription;
	}
	public void setOldLedgerIndexDescription(String oldLedgerIndexDescription) {
		this.oldLedgerIndexDescription = oldLedgerIndexDescription;
	}
	public double getOldAmount() {
		return oldAmount;
	}
	public void setOldAmount(double oldAmount) {
		this.oldAmount = oldAmount;
	}
	public int getVoucherId() {
		return voucherId;
	}
	public void setVoucherId(int voucherId) {
		this.voucherId = voucherId;
	}
	public String getVoucherDate() {
		return voucherDate;
	}
	public void setVoucherDate(String voucherDate) {
		this.voucherDate = voucherDate;
	}
	public int getCboId() {
		return cboId;
	}
	public void setCboId(int cboId) {
		this.cboId = cboId;
	}
	public int getDebitAccountId() {
		return debitAccountId;
	}
	public void setDebitAccountId(int debitAccountId) {
		this.debitAccountId = debitAccountId;
	}
	public int getCreditAccountId() {
		return creditAccountId;
	}
	public void setCreditAccountId(int creditAccountId) {
		this.creditAccountId = creditAccountId;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public int getDebitStakeHolderId() {
		return debitStakeHolderId;
	}
	public void setDebitStakeHolderId(int debitStakeHolderId) {
		this.debitStakeHolderId = debitStakeHolderId;
	}
	public int getCreditStakeHolderId() {
		return creditStakeHolderId;
	}
	public void setCreditStakeHolderId(int creditStakeHolderId) {
		this.creditStakeHolderId = creditStakeHolderId;
	}
	public int getVoucherTypeId() {
		return voucherTypeId;
	}
	public void setVoucherTypeId(int voucherTypeId) {
		this.voucherTypeId = voucherTypeId;
	}
	public String getCreatedBy() {
		return createdBy;
	}
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	public String getCreatedOn() {
		return createdOn;
	}
	public void setCreatedOn(String createdOn) {
		this.createdOn = createdOn;
	}
	public int getLedgerIndexId() {
		return ledgerIndexId;
	}
	public void setLedgerIndexId(int ledgerIndexId) {
		this.ledgerIndexId = ledgerIndexId;
	}
	public String getLedgerIndexDescription() {
		return ledgerIndexDescription;
	}
	public void setLedgerIndexDescription(String ledgerIndexDescription) {
		this.ledgerIndexDescription = ledgerIndexDescription;
	}
	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}

	public int getAdjustedVoucherId() {
		return adjustedVoucherId;
	}
	public void setAdjustedVoucherId(int adjustedVoucherId) {
		this.adjustedVoucherId = adjustedVoucherId;
	}

	public int getAdjustmentVoucherId() {
		return adjustmentVoucherId;
	}
	public void setAdjustmentVoucherId(int adjustmentVoucherId) {
		this.adjustmentVoucherId = adjustmentVoucherId;
	}
	@Override
	public String toString() {
		// String fields are wrapped in single quotes, and a null string prints as 'null'. As a
		// result, the output alone cannot separate a null from the literal text null. Numbers
		// print bare, so an amount of 250 shows as amount=250.0.
		return "AdjustmentTransactionVoucherBean{" +
				"voucherId=" + voucherId +
				", voucherDate='" + voucherDate + '\'' +
				", cboId=" + cboId +
				", debitAccountId=" + debitAccountId +
				", creditAccountId=" + creditAccountId +
				", remark='" + remark + '\'' +
				", debitStakeHolderId=" + debitStakeHolderId +
				", creditStakeHolderId=" + creditStakeHolderId +
				", reverseVoucherTypeId=" + reverseVoucherTypeId +
				", voucherTypeId=" + voucherTypeId +
				", createdBy='" + createdBy + '\'' +
				", createdOn='" + createdOn + '\'' +
				", oldLedgerIndexId=" + oldLedgerIndexId +
				", ledgerIndexId=" + ledgerIndexId +
				", oldLedgerIndexDescription='" + oldLedgerIndexDescription + '\'' +
				", ledgerIndexDescription='" + ledgerIndexDescription + '\'' +
				", oldAmount=" + oldAmount +
				", amount=" + amount +
				", adjustedVoucherId=" + adjustedVoucherId +
				", adjustmentVoucherId=" + adjustmentVoucherId +
				'}';
	}
}
