/*
 * Holds one loan register row as a mutable bean of sixteen private fields, each read and written
 * through a plain getter and setter with no validation or conversion. Ids and counts are Integer
 * and can be null, while the three money fields are primitive double and start at 0.0. Dates and
 * timestamps stay as raw strings, so equality and hashing compare their exact text. equals and
 * hashCode agree over fifteen fields and leave out generated_loan_register_id, and toString prints
 * the same fifteen.
 */
package com.jalvevan.brlps.src.syncadapter.beans;

public class TCBOLoanRegisterBean {

	/**
	 * Integer rather than int, so a missing id stays null through equals, hashCode and toString
	 * instead of becoming 0.
	 */
	private Integer loan_register_id;
	/**
	 * Left out of equals, hashCode and toString, so two beans that differ only here are equal,
	 * hash alike and print the same.
	 */
	private Integer generated_loan_register_id;
	private Integer cbo_id;
	private Integer loan_type_id;
	/**
	 * Primitive, so an unset amount reads as 0.0 and cannot be told apart from a real zero, unlike
	 * the Integer fields, which read as null.
	 */
	private double loan_amount;
	private Integer loan_installments;
	/**
	 * Kept as text with no parsing, so two different spellings of the same date compare unequal.
	 */
	private String loan_date;
	private String record_updated_on;
	private Integer record_updated_by;
	private String record_created_on;
	private Integer record_created_by;
	private String loan_reason;
	private double interest_amount;
	private double paid;
	private String till_date;
	private Integer loan_from_cbo_id;
	
	
	
	public Integer getGenerated_loan_register_id() {
		return generated_loan_register_id;
	}

	public void setGenerated_loan_register_id(Integer generated_loan_register_id) {
		this.generated_loan_register_id = generated_loan_register_id;
	}

	public Integer getLoan_register_id() {
		return loan_register_id;
	}

	public void setLoan_register_id(Integer loan_register_id) {
		this.loan_register_id = loan_register_id;
	}

	public Integer getCbo_id() {
		return cbo_id;
	}

	public void setCbo_id(Integer cbo_id) {
		this.cbo_id = cbo_id;
	}

	public Integer getLoan_type_id() {
		return loan_type_id;
	}

	public void setLoan_type_id(Integer loan_type_id) {
		this.loan_type_id = loan_type_id;
	}

	public double getLoan_amount() {
		return loan_amount;
	}

	public void setLoan_amount(double loan_amount) {
		this.loan_amount = loan_amount;
	}

	public Integer getLoan_installments() {
		return loan_installments;
	}

	public void setLoan_installments(Integer loan_installments) {
		this.loan_installments = loan_installments;
	}

	public String getLoan_date() {
		return loan_date;
	}

	public void setLoan_date(String loan_date) {
		this.loan_date = loan_date;
	}

	public String getRecord_updated_on() {
		return record_updated_on;
	}

	public void setRecord_updated_on(String record_updated_on) {
		this.record_updated_on = record_updated_on;
	}

	public Integer getRecord_updated_by() {
		return record_updated_by;
	}

	public void setRecord_updated_by(Integer record_updated_by) {
		this.record_updated_by = record_updated_by;
	}

	public String getRecord_created_on() {
		return record_created_on;
	}

	public void setRecord_created_on(String record_created_on) {
		this.record_created_on = record_created_on;
	}

	public Integer getRecord_created_by() {
		return record_created_by;
	}

	public void setRecord_created_by(Integer record_created_by) {
		this.record_created_by = record_created_by;
	}

	public String getLoan_reason() {
		return loan_reason;
	}

	public void setLoan_reason(String loan_reason) {
		this.loan_reason = loan_reason;
	}

	public double getInterest_amount() {
		return interest_amount;
	}

	public void setInterest_amount(double interest_amount) {
		this.interest_amount = interest_amount;
	}

	public double getPaid() {
		return paid;
	}

	public void setPaid(double paid) {
		this.paid = paid;
	}

	public String getTill_date() {
		return till_date;
	}

	public void setTill_date(String till_date) {
		this.till_date = till_date;
	}

	public Integer getLoan_from_cbo_id() {
		return loan_from_cbo_id;
	}

	public void setLoan_from_cbo_id(Integer loan_from_cbo_id) {
		this.loan_from_cbo_id = loan_from_cbo_id;
	}

	/**
	 * Folds each field in with the 31-multiplier scheme, and a null object field adds 0. Every
	 * field is settable, so changing one after the bean is placed in a HashSet or used as a
	 * HashMap key leaves it filed under its old hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((cbo_id == null) ? 0 : cbo_id.hashCode());
		long temp;
		// A double is hashed through its 64-bit pattern, which is folded to 32 bits by xoring the
		// high half into the low half. For 1.0 the bits 0x3FF0000000000000 give 0x3FF00000, and
		// 0.0 gives 0.
		temp = Double.doubleToLongBits(interest_amount);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(loan_amount);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result
				+ ((loan_date == null) ? 0 : loan_date.hashCode());
		result = prime * result
				+ ((loan_from_cbo_id == null) ? 0 : loan_from_cbo_id.hashCode());
		result = prime
				* result
				+ ((loan_installments == null) ? 0 : loan_installments
						.hashCode());
		result = prime * result
				+ ((loan_reason == null) ? 0 : loan_reason.hashCode());
		result = prime
				* result
				+ ((loan_register_id == null) ? 0 : loan_register_id.hashCode());
		result = prime * result
				+ ((loan_type_id == null) ? 0 : loan_type_id.hashCode());
		temp = Double.doubleToLongBits(paid);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime
				* result
				+ ((record_created_by == null) ? 0 : record_created_by.hashCode());
		result = prime
				* result
				+ ((record_created_on == null) ? 0 : record_created_on.hashCode());
		result = prime
				* result
				+ ((record_updated_by == null) ? 0 : record_updated_by.hashCode());
		result = prime
				* result
				+ ((record_updated_on == null) ? 0 : record_updated_on.hashCode());
		result = prime * result
				+ ((till_date == null) ? 0 : till_date.hashCode());
		return result;
	}

	/**
	 * Checks the same fifteen fields as hashCode, in the same way, so equal beans always hash
	 * alike. The getClass check means an instance of a subclass never equals a plain
	 * TCBOLoanRegisterBean.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TCBOLoanRegisterBean other = (TCBOLoanRegisterBean) obj;
		// Each object field follows one pattern: both null counts as equal, exactly one null does
		// not, and otherwise the field's own equals decides.
		if (cbo_id == null) {
			if (other.cbo_id != null)
				return false;
		} else if (!cbo_id.equals(other.cbo_id))
			return false;
		// Comparing bit patterns rather than using == makes NaN equal to NaN and treats 0.0 and
		// -0.0 as different, which matches how hashCode hashes these values.
		if (Double.doubleToLongBits(interest_amount) != Double
				.doubleToLongBits(other.interest_amount))
			return false;
		if (Double.doubleToLongBits(loan_amount) != Double
				.doubleToLongBits(other.loan_amount))
			return false;
		if (loan_date == null) {
			if (other.loan_date != null)
				return false;
		} else if (!loan_date.equals(other.loan_date))
			return false;
		if (loan_from_cbo_id == null) {
			if (other.loan_from_cbo_id != null)
				return false;
		} else if (!loan_from_cbo_id.equals(other.loan_from_cbo_id))
			return false;
		if (loan_installments == null) {
			if (other.loan_installments != null)
				return false;
		} else if (!loan_installments.equals(other.loan_installments))
			return false;
		if (loan_reason == null) {
			if (other.loan_reason != null)
				return false;
		} else if (!loan_reason.equals(other.loan_reason))
			return false;
		if (loan_register_id == null) {
			if (other.loan_register_id != null)
				return false;
		} else if (!loan_register_id.equals(other.loan_register_id))
			return false;
		if (loan_type_id == null) {
			if (other.loan_type_id != null)
				return false;
		} else if (!loan_type_id.equals(other.loan_type_id))
			return false;
		if (Double.doubleToLongBits(paid) != Double.doubleToLongBits(other.paid))
			return false;
		if (record_created_by == null) {
			if (other.record_created_by != null)
				return false;
		} else if (!record_created_by.equals(other.record_created_by))
			return false;
		if (record_created_on == null) {
			if (other.record_created_on != null)
				return false;
		} else if (!record_created_on.equals(other.record_created_on))
			return false;
		if (record_updated_by == null) {
			if (other.record_updated_by != null)
				return false;
		} else if (!record_updated_by.equals(other.record_updated_by))
			return false;
		if (record_updated_on == null) {
			if (other.record_updated_on != null)
				return false;
		} else if (!record_updated_on.equals(other.record_updated_on))
			return false;
		if (till_date == null) {
			if (other.till_date != null)
				return false;
		} else if (!till_date.equals(other.till_date))
			return false;
		return true;
	}

	/**
	 * Omits generated_loan_register_id, and doubles print in Java's default form, for example
	 * 1500.0.
	 */
	@Override
	public String toString() {
		return "TCBOLoanRegisterBean [loan_register_id=" + loan_register_id
				+ ", cbo_id=" + cbo_id + ", loan_type_id=" + loan_type_id
				+ ", loan_amount=" + loan_amount + ", loan_installments="
				+ loan_installments + ", loan_date=" + loan_date
				+ ", record_updated_on=" + record_updated_on
				+ ", record_updated_by=" + record_updated_by
				+ ", record_created_on=" + record_created_on
				+ ", record_created_by=" + record_created_by + ", loan_reason="
				+ loan_reason + ", interest_amount=" + interest_amount
				+ ", paid=" + paid + ", till_date=" + till_date
				+ ", loan_from_cbo_id=" + loan_from_cbo_id + "]";
	}

}
