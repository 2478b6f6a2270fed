/*
 * Pairs two Integer ids with a String creation time behind getters and setters, and formats all
 * three in toString.
 */
package com.jalvevan.brlps.src.syncadapter.beans;

public class MPLoanRepaymentBean {

    private Integer loan_register_id;
    //NUMBER(10),
    private Integer voucher_id;        
    //NUMBER(10),
    private String created_on ;
    //DATE

	public String getCreated_on() {
		return created_on;
	}
	public void setCreated_on(String created_on) {
		this.created_on = created_on;
	}
	public Integer getLoan_register_id() {
		return loan_register_id;
	}
	public void setLoan_register_id(Integer loan_register_id) {
		this.loan_register_id = loan_register_id;
	}
	public Integer getVoucher_id() {
		return voucher_id;
	}
	public void setVoucher_id(Integer voucher_id) {
		this.voucher_id = voucher_id;
	}

public MPLoanRepaymentBean() {
	super();
}
/**
 * Wraps created_on in single quotes but not the ids; with ids 5 and 9 and no date set it yields
 * MPLoanRepaymentBean{loan_register_id=5, voucher_id=9, created_on='null'}.
 */
@Override
public String toString() {
	return "MPLoanRepaymentBean{" +
			"loan_register_id=" + loan_register_id +
			", voucher_id=" + voucher_id +
			", created_on='" + created_on + '\'' +
			'}';
}
    
    
}
