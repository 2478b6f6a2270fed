/*
 * Builds cash book and bank book report rows for one CBO and date range. getCashBookDetailsList
 * first uses the boolean to pick the cash or bank stakeholder id. It fetches that book's opening
 * balance at fromDate and closing balance at toDate, then picks one of four provider queries by
 * voucher type, payment or receipt. Each cursor row becomes an AdjustmentVoucherDetailsBean
 * carrying the row's date, description and amount plus the two balances. All querying happens when
 * the method is called, and the returned RxJava Observable only emits the finished list and
 * completes.
 */
package com.jalvevan.brlps.src.networks.daos.reports;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.jalvevan.brlps.src.beans.contraentry.AdjustmentVoucherDetailsBean;
import com.jalvevan.brlps.src.database.provider.reports.CashBookReportProvider;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class CashBookReportDAO {

    public static final String TAG = CashBookReportDAO.class.getSimpleName();
    private static CashBookReportDAO cashBookReportDAO = null;
    private Context mContext = null;
    private CashBookReportProvider cashBookReportProvider = null;

    /**
     * Only the first call creates the instance; its Context is the one kept, and the Context of
     * later calls is ignored.
     */
    public static CashBookReportDAO getInstance(Context mContext) {
        if(cashBookReportDAO == null) {
            cashBookReportDAO = new CashBookReportDAO(mContext);
        }
        return cashBookReportDAO;
    }

    public CashBookReportDAO(Context mContext) {
        this.mContext = mContext;
        this.cashBookReportProvider = CashBookReportProvider.getInstance(mContext);
    }

    //cash= 4; bank= 5
    public Observable getCashBookDetailsList(boolean cashReportIfTrue, int voucherTypeId, String fromDate, String toDate, String cboId, String debitCreditAccountIndexId) {
        final List<AdjustmentVoucherDetailsBean> adjustmentVoucherDetailsBeanList = new ArrayList<>();

        Log.e(TAG, "cboId: " + cboId + " debitCreditAccountId: " + debitCreditAccountIndexId + " voucherTypeId: " + voucherTypeId + " cashReportIfTrue: " + cashReportIfTrue + " fromDate: " + fromDate + " toDate: " + toDate);

        if(cashReportIfTrue) {
            // The balances are read once per call and copied into every row, so all rows of one
            // report show the same opening and closing figures, with opening taken at fromDate and
            // closing at toDate.
            double cashOpeningBalance = cashBookReportProvider.getOpeningCashBankBalance(Integer.toString(JalvevanConstants.ACC_STAKEHOLDER_ID_CASH), cboId, fromDate);
            double cashClosingBalance = cashBookReportProvider.getClosingCashBankBalance(Integer.toString(JalvevanConstants.ACC_STAKEHOLDER_ID_CASH), cboId, toDate);

            //CASH PaymentVoucher
            if(voucherTypeId == JalvevanConstants.PAYMENT_VOUCHER_TYPE_ID) {
                // Cash payments are read through getCashDepositPaymentDetails, with the arguments
                // in the order cboId, account index id, fromDate, toDate.
                Cursor cashBookCursor = cashBookReportProvider.getCashDepositPaymentDetails(cboId, debitCreditAccountIndexId, fromDate, toDate);
                if (cashBookCursor != null && cashBookCursor.moveToFirst()) {
                    do {
                        AdjustmentVoucherDetailsBean adjustmentVoucherDetailsBean = new AdjustmentVoucherDetailsBean();

                        //date, particulars, amount, opening, closing
                        String voucherDate = cashBookCursor.getString(0);
                        // The raw date from column 0 goes through JalvevanUtils.convertDateFormat.
                        // Only columns 0 to 2 are read, by position, so each of the four provider
                        // queries must return date, description and amount in that order.
                        adjustmentVoucherDetailsBean.setVoucherDate(JalvevanUtils.convertDateFormat(voucherDate));
                        adjustmentVoucherDetailsBean.setLedgerIndexDescription(cashBookCursor.getString(1));
                        adjustmentVoucherDetailsBean.setAmount(cashBookCursor.getDouble(2));
                        adjustmentVoucherDetailsBean.setCashBankOpeningBalance(cashOpeningBalance);
                        adjustmentVoucherDetailsBean.setCashBankClosingBalance(cashClosingBalance);

                        adjustmentVoucherDetailsBeanList.add(adjustmentVoucherDetailsBean);

                        Log.e(TAG, adjustmentVoucherDetailsBean.toString());

                    } while (cashBookCursor.moveToNext());
                }
                // The cursor is closed after the loop even when it had no rows; a null cursor
                // skips both the loop and the close.
                if (cashBookCursor != null) {
                    cashBookCursor.close();
                }
            } else if (voucherTypeId == JalvevanConstants.RECEIPT_VOUCHER_TYPE_ID) {
                //CASH Receipt Voucher
                Cursor cashBookCursor = cashBookReportProvider.getCashWithdrawalReceiptDetails(cboId, debitCreditAccountIndexId, fromDate, toDate);
                if (cashBookCursor != null && cashBookCursor.moveToFirst()) {
                    do {
                        AdjustmentVoucherDetailsBean adjustmentVoucherDetailsBean = new AdjustmentVoucherDetailsBean();

                        //date, particulars, amount, opening, closing
                        adjustmentVoucherDetailsBean.setVoucherDate(JalvevanUtils.convertDateFormat(cashBookCursor.getString(0)));
                        adjustmentVoucherDetailsBean.setLedgerIndexDescription(cashBookCursor.getString(1));
                        adjustmentVoucherDetailsBean.setAmount(cashBookCursor.getDouble(2));
                        adjustmentVoucherDetailsBean.setCashBankOpeningBalance(cashOpeningBalance);
                        adjustmentVoucherDetailsBean.setCashBankClosingBalance(cashClosingBalance);

                        adjustmentVoucherDetailsBeanList.add(adjustmentVoucherDetailsBean);

                        Log.e(TAG, adjustmentVoucherDetailsBean.toString());

                    } while (cashBookCursor.moveToNext());
                }
                if (cashBookCursor != null) {
                    cashBookCursor.close();
                }
            }
        } else {
            // These are the same balance lookups as in the cash branch, but keyed on the bank
            // stakeholder id.
            double bankOpeningBalance = cashBookReportProvider.getOpeningCashBankBalance(Integer.toString(JalvevanConstants.ACC_STAKEHOLDER_ID_BANK), cboId, fromDate);
            double bankClosingBalance = cashBookReportProvider.getClosingCashBankBalance(Integer.toString(JalvevanConstants.ACC_STAKEHOLDER_ID_BANK), cboId, toDate);

            //BANK Payment Voucher
            if(voucherTypeId == JalvevanConstants.PAYMENT_VOUCHER_TYPE_ID) {
                // Bank payments come from getBankPaymentDetails, with the same argument order as
                // the cash queries.
                Cursor bankBookCursor = cashBookReportProvider.getBankPaymentDetails(cboId, debitCreditAccountIndexId, fromDate, toDate);
                if (bankBookCursor != null && bankBookCursor.moveToFirst()) {
                    do {
                        AdjustmentVoucherDetailsBean adjustmentVoucherDetailsBean = new AdjustmentVoucherDetailsBean();

                        adjustmentVoucherDetailsBean.setVoucherDate(JalvevanUtils.convertDateFormat(bankBookCursor.getString(0)));
                        adjustmentVoucherDetailsBean.setLedgerIndexDescription(bankBookCursor.getString(1));
                        adjustmentVoucherDetailsBean.setAmount(bankBookCursor.getDouble(2));
                        adjustmentVoucherDetailsBean.setCashBankOpeningBalance(bankOpeningBalance);
                        adjustmentVoucherDetailsBean.setCashBankClosingBalance(bankClosingBalance);

                        adjustmentVoucherDetailsBeanList.add(adjustmentVoucherDetailsBean);

                        Log.e(TAG, adjustmentVoucherDetailsBean.toString());

                    } while (bankBookCursor.moveToNext());
                }
                if (bankBookCursor != null) {
                    bankBookCursor.close();
                }
            } else if (voucherTypeId == JalvevanConstants.RECEIPT_VOUCHER_TYPE_ID) {
                //BANK Receipt Voucher
                Cursor bankBookCursor = cashBookReportProvider.getBankReceiptDetails(cboId, debitCreditAccountIndexId, fromDate, toDate);
                if (bankBookCursor != null && bankBookCursor.moveToFirst()) {
                    do {
                        AdjustmentVoucherDetailsBean adjustmentVoucherDetailsBean = new AdjustmentVoucherDetailsBean();

                        adjustmentVoucherDetailsBean.setVoucherDate(JalvevanUtils.convertDateFormat(bankBookCursor.getString(0)));
                        adjustmentVoucherDetailsBean.setLedgerIndexDescription(bankBookCursor.getString(1));
                        adjustmentVoucherDetailsBean.setAmount(bankBookCursor.getDouble(2));
                        adjustmentVoucherDetailsBean.setCashBankOpeningBalance(bankOpeningBalance);
                        adjustmentVoucherDetailsBean.setCashBankClosingBalance(bankClosingBalance);

                        adjustmentVoucherDetailsBeanList.add(adjustmentVoucherDetailsBean);

                        Log.e(TAG, adjustmentVoucherDetailsBean.toString());

                    } while (bankBookCursor.moveToNext());
                }
                // Each branch closes its own cursor before the Observable is built.
                if (bankBookCursor != null) {
                    bankBookCursor.close();
                }
            }
        }

        return Observable.create(new Observable.OnSubscribe<List<AdjustmentVoucherDetailsBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    // Each subscriber gets the same list instance, which is empty when no branch
                    // ran or no rows matched.
                    subscriber.onNext(adjustmentVoucherDetailsBeanList);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    private void printLog(String msg) {
    }
}
