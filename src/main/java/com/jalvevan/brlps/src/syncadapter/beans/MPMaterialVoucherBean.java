/*
 * Holds four Integer ids and one String behind plain getters and setters. toString prints every
 * field, but with no equals or hashCode, instances compare by identity.
 */
package com.jalvevan.brlps.src.syncadapter.beans;

public class MPMaterialVoucherBean {
	
    private Integer voucher_id;        
    //NUMBER(10),
    private Integer cbo_id;            
    //NUMBER(10),
    private Integer member_id;         
    //NUMBER(10),
    private String other;              
    //VARCHAR2(100),
    private Integer partner_id;        
    
    public Integer getVoucher_id() {
		return voucher_id;
	}
	public void setVoucher_id(Integer voucher_id) {
		this.voucher_id = voucher_id;
	}
	public Integer getCbo_id() {
		return cbo_id;
	}
	public void setCbo_id(Integer cbo_id) {
		this.cbo_id = cbo_id;
	}
	public Integer getMember_id() {
		return member_id;
	}
	public void setMember_id(Integer member_id) {
		this.member_id = member_id;
	}
	public String getOther() {
		return other;
	}
	public void setOther(String other) {
		this.other = other;
	}
	public Integer getPartner_id() {
		return partner_id;
	}
	public void setPartner_id(Integer partner_id) {
		this.partner_id = partner_id;
	}
	
    
    /**
     * Null fields print as null; with only voucher_id 1 and cbo_id 2 set it gives
     * MPMaterialVoucherBean [voucher_id=1, cbo_id=2, member_id=null, other=null, partner_id=null].
     */
    @Override
	public String toString() {
		return "MPMaterialVoucherBean [voucher_id=" + voucher_id + ", cbo_id="
				+ cbo_id + ", member_id=" + member_id + ", other=" + other
				+ ", partner_id=" + partner_id + "]";
	}


}
