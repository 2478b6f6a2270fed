/*
 * Groups four lists into one object so they can be passed around and returned together. The
 * setters store whatever list reference they are given, and the getters hand back that same
 * reference. A caller that changes a returned list is therefore changing the list held here.
 */
package com.jalvevan.brlps.src.beans.contraentry;

import com.jalvevan.brlps.src.beans.partnerwise.AccountIndexBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSBankPaymentModeBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerBean;

import java.util.ArrayList;
import java.util.List;

public class AdjustmentDataLoadBean {

	/**
	 * This list starts out empty, so reading it before any set gives an empty list. The other
	 * three lists stay null until their setters are called.
	 */
	private List<AccountIndexBean> ledgerIndexList=new ArrayList<AccountIndexBean>();
	private List<BRLPSPartnerBean> voucherForPartnerList;//voucher related to partner
	private List<BRLPSBankPaymentModeBean> voucherForOtherList;
	
	private List<VoucherForCBOBean> voucherForCBOList;// For CBO

	public List<AccountIndexBean> getLedgerIndexList() {
		return ledgerIndexList;
	}
	public void setLedgerIndexList(List<AccountIndexBean> ledgerIndexList) {
		this.ledgerIndexList = ledgerIndexList;
	}
	public List<BRLPSPartnerBean> getVoucherForPartnerList() {
		return voucherForPartnerList;
	}
	public void setVoucherForPartnerList(List<BRLPSPartnerBean> voucherForPartnerList) {
		this.voucherForPartnerList = voucherForPartnerList;
	}
	public List<BRLPSBankPaymentModeBean> getVoucherForOtherList() {
		return voucherForOtherList;
	}
	public void setVoucherForOtherList(List<BRLPSBankPaymentModeBean> voucherForOtherList) {
		this.voucherForOtherList = voucherForOtherList;
	}
	public List<VoucherForCBOBean> getVoucherForCBOList() {
		return voucherForCBOList;
	}
	public void setVoucherForCBOList(List<VoucherForCBOBean> voucherForCBOList) {
		this.voucherForCBOList = voucherForCBOList;
	}
	
	
	
}
