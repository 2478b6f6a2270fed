/*
 * Carries one voucher record as mutable fields, with boxed Integer ids that can be null and a
 * primitive double amount that starts at 0.0. Callers fill it through the setters and read it back
 * through the getters, and nothing is checked or derived along the way. equals, hashCode and
 * toString all work over the same sixteen record fields. Two beans that differ only in grpCount,
 * totalGroupCount or generated_voucher_id therefore compare equal, hash alike and print the same.
 */
package com.jalvevan.brlps.src.beans;

public class TabVoucherPushBean {

	private Integer voucher_id;
	/**
	 * The date is kept as raw text with no parsing, so equality is exact string match; the same
	 * day written in two formats makes two unequal beans.
	 */
	private  String voucher_date;
	private Integer cbo_id;
	private Integer debit_account;
	private Integer credit_account;
	private String remarks;
	private String other_name;
	private Integer debit_stakeholder_id;
	private Integer voucher_type_id;
	private String created_on;
	private Integer created_by;
	private Integer credit_stakeholder_id;
	private String updated_on;
	private Integer updated_by;
	private Integer ledger_index_id;
	/**
	 * Being a primitive double, an amount that was never set reads 0.0 rather than null, and it
	 * cannot be told apart from an explicit zero.
	 */
	private double amount;

	
	
	
	/**
	 * These three fields take no part in equals, hashCode or toString. Changing them never moves a
	 * bean within a hash-based collection, while changing any of the sixteen record fields does
	 * change its hash.
	 */
	private Integer grpCount;
	private Integer totalGroupCount;
	private Integer generated_voucher_id;
	
	public Integer getGenerated_voucher_id() {
		return generated_voucher_id;
	}
	public void setGenerated_voucher_id(Integer generated_voucher_id) {
		this.generated_voucher_id = generated_voucher_id;
	}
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
	public String getVoucher_date() {
		return voucher_date;
	}
	public void setVoucher_date(String voucher_date) {
		this.voucher_date = voucher_date;
	}
	public Integer getCbo_id() {
		return cbo_id;
	}
	public void setCbo_id(Integer cbo_id) {
		this.cbo_id = cbo_id;
	}
	public Integer getDebit_account() {
		return debit_account;
	}
	public void setDebit_account(Integer debit_account) {
		this.debit_account = debit_account;
	}
	public Integer getCredit_account() {
		return credit_account;
	}
	public void setCredit_account(Integer credit_account) {
		this.credit_account = credit_account;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getOther_name() {
		return other_name;
	}
	public void setOther_name(String other_name) {
		this.other_name = other_name;
	}
	public Integer getDebit_stakeholder_id() {
		return debit_stakeholder_id;
	}
	public void setDebit_stakeholder_id(Integer debit_stakeholder_id) {
		this.debit_stakeholder_id = debit_stakeholder_id;
	}
	public Integer getVoucher_type_id() {
		return voucher_type_id;
	}
	public void setVoucher_type_id(Integer voucher_type_id) {
		this.voucher_type_id = voucher_type_id;
	}
	public String getCreated_on() {
		return created_on;
	}
	public void setCreated_on(String created_on) {
		this.created_on = created_on;
	}
	public Integer getCreated_by() {
		return created_by;
	}
	public void setCreated_by(Integer created_by) {
		this.created_by = created_by;
	}
	public Integer getCredit_stakeholder_id() {
		return credit_stakeholder_id;
	}
	public void setCredit_stakeholder_id(Integer credit_stakeholder_id) {
		this.credit_stakeholder_id = credit_stakeholder_id;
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
	@Override
	public String toString() {
		// Null fields print as the text null, and amount prints in Double's string form, so an
		// amount of 1500 appears as amount=1500.0.
		return "TabVoucherPushBean [voucher_id=" + voucher_id + ", voucher_date=" + voucher_date + ", cbo_id=" + cbo_id
				+ ", debit_account=" + debit_account + ", credit_account=" + credit_account + ", remarks=" + remarks
				+ ", other_name=" + other_name + ", debit_stakeholder_id=" + debit_stakeholder_id
				+ ", voucher_type_id=" + voucher_type_id + ", created_on=" + created_on + ", created_by=" + created_by
				+ ", credit_stakeholder_id=" + credit_stakeholder_id + ", updated_on=" + updated_on + ", updated_by="
				+ updated_by + ", ledger_index_id=" + ledger_index_id + ", amount=" + amount + "]";
	}
	@Override
	public int hashCode() {
		// Starts from 1 and folds in each field as result = 31 * result + fieldHash, with a null
		// field adding 0. Because int arithmetic wraps on overflow, long chains of fields give
		// arbitrary but stable values.
		final int prime = 31;
		int result = 1;
		long temp;
		// The double is turned into its 64-bit pattern, and the high and low halves are XORed into
		// one int. This is the same way Double.hashCode works, so 0.0 and -0.0 hash differently,
		// which matches the bitwise comparison in equals.
		temp = Double.doubleToLongBits(amount);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + ((cbo_id == null) ? 0 : cbo_id.hashCode());
		result = prime * result + ((created_by == null) ? 0 : created_by.hashCode());
		result = prime * result + ((created_on == null) ? 0 : created_on.hashCode());
		result = prime * result + ((credit_account == null) ? 0 : credit_account.hashCode());
		result = prime * result + ((credit_stakeholder_id == null) ? 0 : credit_stakeholder_id.hashCode());
		result = prime * result + ((debit_account == null) ? 0 : debit_account.hashCode());
		result = prime * result + ((debit_stakeholder_id == null) ? 0 : debit_stakeholder_id.hashCode());
		result = prime * result + ((ledger_index_id == null) ? 0 : ledger_index_id.hashCode());
		result = prime * result + ((other_name == null) ? 0 : other_name.hashCode());
		result = prime * result + ((remarks == null) ? 0 : remarks.hashCode());
		result = prime * result + ((updated_by == null) ? 0 : updated_by.hashCode());
		result = prime * result + ((updated_on == null) ? 0 : updated_on.hashCode());
		result = prime * result + ((voucher_date == null) ? 0 : voucher_date.hashCode());
		result = prime * result + ((voucher_id == null) ? 0 : voucher_id.hashCode());
		result = prime * result + ((voucher_type_id == null) ? 0 : voucher_type_id.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		// Same reference returns true at once, before any field is compared.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact runtime classes means an instance of any subclass is never equal to a
		// plain TabVoucherPushBean, which keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		TabVoucherPushBean other = (TabVoucherPushBean) obj;
		// Comparing bit patterns rather than using == makes NaN equal to NaN and makes 0.0 unequal
		// to -0.0. This keeps equals consistent with hashCode.
		if (Double.doubleToLongBits(amount) != Double.doubleToLongBits(other.amount))
			return false;
		// Each nullable field follows the same rule from here down: two nulls count as a match, a
		// null against a value does not, and otherwise the field's own equals decides.
		if (cbo_id == null) {
			if (other.cbo_id != null)
				return false;
		} else if (!cbo_id.equals(other.cbo_id))
			return false;
		if (created_by == null) {
			if (other.created_by != null)
				return false;
		} else if (!created_by.equals(other.created_by))
			return false;
		if (created_on == null) {
			if (other.created_on != null)
				return false;
		} else if (!created_on.equals(other.created_on))
			return false;
		if (credit_account == null) {
			if (other.credit_account != null)
				return false;
		} else if (!credit_account.equals(other.credit_account))
			return false;
		if (credit_stakeholder_id == null) {
			if (other.credit_stakeholder_id != null)
				return false;
		} else if (!credit_stakeholder_id.equals(other.credit_stakeholder_id))
			return false;
		if (debit_account == null) {
			if (other.debit_account != null)
				return false;
		} else if (!debit_account.equals(other.debit_account))
			return false;
		if (debit_stakeholder_id == null) {
			if (other.debit_stakeholder_id != null)
				return false;
		} else if (!debit_stakeholder_id.equals(other.debit_stakeholder_id))
			return false;
		if (ledger_index_id == null) {
			if (other.ledger_index_id != null)
				return false;
		} else if (!ledger_index_id.equals(other.ledger_index_id))
			return false;
		if (other_name == null) {
			if (other.other_name != null)
				return false;
		} else if (!other_name.equals(other.other_name))
			return false;
		if (remarks == null) {
			if (other.remarks != null)
				return false;
		} else if (!remarks.equals(other.remarks))
			return false;
		if (updated_by == null) {
			if (other.updated_by != null)
				return false;
		} else if (!updated_by.equals(other.updated_by))
			return false;
		if (updated_on == null) {
			if (other.updated_on != null)
				return false;
		} else if (!updated_on.equals(other.updated_on))
			return false;
		if (voucher_date == null) {
			if (other.voucher_date != null)
				return false;
		} else if (!voucher_date.equals(other.voucher_date))
			return false;
		if (voucher_id == null) {
			if (other.voucher_id != null)
				return false;
		} else if (!voucher_id.equals(other.voucher_id))
			return false;
		if (voucher_type_id == null) {
			if (other.voucher_type_id != null)
				return false;
		} else if (!voucher_type_id.equals(other.voucher_type_id))
			return false;
		// Reached only after all sixteen record fields have matched.
		return true;
	}

	
	
	
	
}
