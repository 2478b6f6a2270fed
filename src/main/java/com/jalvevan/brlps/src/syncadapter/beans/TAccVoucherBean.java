package com.jalvevan.brlps.src.syncadapter.beans;

/**
 * Voucher id of t_acc_voucher, used only as a Gson element type by ServerResponseParser. The
 * voucher push itself goes through TabVoucherPushBean.
 */
public class TAccVoucherBean {

	private Integer voucher_id;

}
