/*
 * Builds ledger book report rows for a CBO and date range from a local database cursor and hands
 * them to callers as an RxJava Observable. A single lazily created instance holds the report
 * provider. getLedgerBookDetailsList picks the contra voucher query or the general ledger query by
 * voucher type and copies each row into an AdjustmentReportBean by column position. It closes the
 * cursor and only then wraps the finished list in an Observable.
 */
package com.jalvevan.brlps.src.networks.daos.reports;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.jalvevan.brlps.src.beans.reports.AdjustmentReportBean;
import com.jalvevan.brlps.src.database.provider.reports.LedgerBookReportProvider;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class LedgerBookReportDAO {
    public static final String TAG = LedgerBookReportDAO.class.getSimpleName();
    private Context mContext;
    /**
     * Shared instance, set on the first getInstance call and keeping the Context passed to that
     * call.
     */
    private static  LedgerBookReportDAO ledgerBookReportDAO = null;
    private LedgerBookReportProvider ledgerBookReportProvider;

    /**
     * Later calls return the existing instance and ignore their context argument.
     */
    public static LedgerBookReportDAO getInstance(Context context){
        if (ledgerBookReportDAO == null){
            ledgerBookReportDAO = new LedgerBookReportDAO(context);
        }
        return ledgerBookReportDAO;
    }

    public LedgerBookReportDAO(Context context) {
        this.mContext = context;
        ledgerBookReportProvider =  LedgerBookReportProvider.getInstance(this.mContext);
    }

    /**
     * The query and cursor reading run on the calling thread when this method is called, not when
     * the returned Observable is subscribed, so subscribing later never re-queries the database.
     */
    public Observable getLedgerBookDetailsList(int voucherTypeId, String fromDate, String toDate, String cboId, String debitCreditAccountId, String sSelectedVoucherForValue,String ledgerIndexId, boolean bCBOReportsIfTrue){
        final List<AdjustmentReportBean> ledgerBookReportList = new ArrayList<>();
        Log.e(TAG, "cboId: "+ cboId+" voucherTypeId: "+ voucherTypeId+" fromDate: "+ fromDate+" toDate: "+ toDate+"debitCreditAccountId: "+ debitCreditAccountId);
        // Contra vouchers use a separate query keyed only by CBO and dates, so the account, ledger
        // index, voucher-for and CBO-report arguments have no effect in this branch.
        if (voucherTypeId == JalvevanConstants.CONTRA_VOUCHER_TYPE_ID){
            Cursor contraVoucherCursor = ledgerBookReportProvider.getContraVoucherDetails(cboId, fromDate, toDate);
            // A null cursor or one with no rows skips the loop and leaves the list empty, and the
            // Observable then emits an empty list rather than an error.
            if ((contraVoucherCursor != null) && (contraVoucherCursor.moveToFirst())) {
                do {
                    AdjustmentReportBean adjustmentReportBean = new AdjustmentReportBean();
                    // Columns are read by position, so the query must return voucher id, date,
                    // ledger index description, amount, CBO id, debit and credit account ids,
                    // debit and credit stakeholder ids and voucher type id in exactly that order.
                    adjustmentReportBean.setVoucherId(contraVoucherCursor.getInt(0));
                    String voucherDate = contraVoucherCursor.getString(1);
                    // The stored date string is reformatted through
                    // JalvevanUtils.convertDateFormat before it is kept on the bean.
                    adjustmentReportBean.setVoucherDate(JalvevanUtils.convertDateFormat(voucherDate));
                    adjustmentReportBean.setLedgerIndexDescription(contraVoucherCursor.getString(2));
                    adjustmentReportBean.setAmount(contraVoucherCursor.getDouble(3));
                    adjustmentReportBean.setCboId(contraVoucherCursor.getInt(4));
                    adjustmentReportBean.setDebitAccountId(contraVoucherCursor.getInt(5));
                    adjustmentReportBean.setCreditAccountId(contraVoucherCursor.getInt(6));
                    adjustmentReportBean.setDebitStakeHolderId(contraVoucherCursor.getInt(7));
                    adjustmentReportBean.setCreditStakeHolderId(contraVoucherCursor.getInt(8));
                    adjustmentReportBean.setVoucherTypeId(contraVoucherCursor.getInt(9));
                    // Contra rows get a fixed voucher-for label instead of the caller's selected
                    // value.
                    adjustmentReportBean.setVoucherFor("NOT APPLICABLE");
                    ledgerBookReportList.add(adjustmentReportBean);
                    Log.e(TAG, adjustmentReportBean.toString());
                } while (contraVoucherCursor.moveToNext());
            }
            if (contraVoucherCursor != null) {
                contraVoucherCursor.close();
            }
        } else {
            // The voucher type id goes to the provider as text, for example 3 becomes "3",
            // together with the account, ledger index and CBO-report filters.
            Cursor ledgerBookCursor = ledgerBookReportProvider.getLedgerBookDetails(cboId, Integer.toString(voucherTypeId), fromDate, toDate, debitCreditAccountId, ledgerIndexId, bCBOReportsIfTrue);
            if ((ledgerBookCursor != null) && (ledgerBookCursor.moveToFirst())) {
                do {
                    AdjustmentReportBean adjustmentReportBean = new AdjustmentReportBean();
                    adjustmentReportBean.setVoucherId(ledgerBookCursor.getInt(0));
                    String voucherDate = ledgerBookCursor.getString(1);
                    adjustmentReportBean.setVoucherDate(JalvevanUtils.convertDateFormat(voucherDate));
                    adjustmentReportBean.setLedgerIndexDescription(ledgerBookCursor.getString(2));
                    adjustmentReportBean.setAmount(ledgerBookCursor.getDouble(3));
                    adjustmentReportBean.setCboId(ledgerBookCursor.getInt(4));
                    adjustmentReportBean.setDebitAccountId(ledgerBookCursor.getInt(5));
                    adjustmentReportBean.setCreditAccountId(ledgerBookCursor.getInt(6));
                    adjustmentReportBean.setDebitStakeHolderId(ledgerBookCursor.getInt(7));
                    adjustmentReportBean.setCreditStakeHolderId(ledgerBookCursor.getInt(8));
                    adjustmentReportBean.setVoucherTypeId(ledgerBookCursor.getInt(9));
                    // In CBO report mode the query is read for an eleventh column, index 10, which
                    // fills both the voucher-for label and the CBO name; otherwise every row gets
                    // the caller's selected voucher-for value.
                    if (bCBOReportsIfTrue) {
                        adjustmentReportBean.setVoucherFor(ledgerBookCursor.getString(10));
                        adjustmentReportBean.setCboName(ledgerBookCursor.getString(10));
                    }else {
                        adjustmentReportBean.setVoucherFor(sSelectedVoucherForValue);
                    }
                    ledgerBookReportList.add(adjustmentReportBean);
                    Log.e(TAG, adjustmentReportBean.toString());
                } while (ledgerBookCursor.moveToNext());
            }
            // The cursor is closed before the Observable is built, whether or not it held rows, so
            // nothing reads from it after this point.
            if (ledgerBookCursor != null) {
                ledgerBookCursor.close();
            }
        }
        // Each subscriber receives the same prebuilt list once, followed by completion; an
        // exception thrown while delivering either call is passed to onError.
        return Observable.create(new Observable.OnSubscribe<List<AdjustmentReportBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(ledgerBookReportList);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    subscriber.onError(ex);
                }
            }
        });
    }
    private void printLog(String msg) {
    }
}
