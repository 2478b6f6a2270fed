/*
 * Builds the adjustment report for one CBO, voucher type and date range by reading rows from the
 * adjustment report provider into AdjustmentReportBean objects. getAdjustmentDetailsList runs the
 * query and the mapping at call time. It returns an RxJava Observable that emits the finished list
 * to each subscriber and completes. A shared instance comes from getInstance and keeps the
 * provider fetched in its constructor.
 */
package com.jalvevan.brlps.src.networks.daos.reports;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.jalvevan.brlps.src.beans.reports.AdjustmentReportBean;
import com.jalvevan.brlps.src.database.provider.reports.AdjustmentReportProvider;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class AdjustmentReportDAO {

    public static final String TAG = AdjustmentReportDAO.class.getSimpleName();
    private static AdjustmentReportDAO adjustmentReportDAO = null;
    private Context mContext = null;
    private AdjustmentReportProvider adjustmentReportProvider = null;

    /**
     * Creates one shared instance on first use. The first Context is kept for later calls.
     */
    public static AdjustmentReportDAO getInstance(Context mContext) {
        if(adjustmentReportDAO == null) {
            adjustmentReportDAO = new AdjustmentReportDAO(mContext);
        }
        return adjustmentReportDAO;
    }

    public AdjustmentReportDAO(Context mContext) {
        this.mContext = mContext;
        this.adjustmentReportProvider = AdjustmentReportProvider.getInstance(mContext);
    }

    /**
     * The query, the mapping and the cursor close all happen on this call; a null or empty cursor
     * yields an empty list, which subscribers still receive.
     */
    public Observable getAdjustmentDetailsList(int voucherTypeId, String fromDate, String toDate, String cboId) {
        final List<AdjustmentReportBean> adjustmentReportBeanList = new ArrayList<>();

        Log.e(TAG, "cboId: " + cboId + " voucherTypeId: " + voucherTypeId + " fromDate: " + fromDate + " toDate: " + toDate);
        // The voucher type id is passed to the provider as a decimal string, so 3 becomes "3". The
        // provider's argument order is cboId, type, fromDate, toDate, which differs from this
        // method's own order.
        Cursor adjustmentCursor = adjustmentReportProvider.getAdjustmentDetails(cboId, Integer.toString(voucherTypeId), fromDate, toDate);
        if (adjustmentCursor != null && adjustmentCursor.moveToFirst()) {
            do {
                AdjustmentReportBean adjustmentReportBean = new AdjustmentReportBean();

                // Columns are read by position, so the provider's query must return them in this
                // order: ids in 0 to 4, the date in 5, ledger index id and description in 6 and 7,
                // account and stakeholder ids in 8 to 11, and the amount as a double in 12.
                adjustmentReportBean.setAdjustedVoucherId(adjustmentCursor.getInt(0));
                adjustmentReportBean.setAdjustmentVoucherId(adjustmentCursor.getInt(1));
                adjustmentReportBean.setVoucherId(adjustmentCursor.getInt(2));
                adjustmentReportBean.setCboId(adjustmentCursor.getInt(3));
                adjustmentReportBean.setVoucherTypeId(adjustmentCursor.getInt(4));
                String voucherDate = adjustmentCursor.getString(5);
                // The stored date is the result of JalvevanUtils.convertDateFormat, not the raw
                // column value.
                adjustmentReportBean.setVoucherDate(JalvevanUtils.convertDateFormat(voucherDate));
                adjustmentReportBean.setLedgerIndexId(adjustmentCursor.getInt(6));
                adjustmentReportBean.setLedgerIndexDescription(adjustmentCursor.getString(7));
                adjustmentReportBean.setCreditAccountId(adjustmentCursor.getInt(8));
                adjustmentReportBean.setDebitAccountId(adjustmentCursor.getInt(9));
                adjustmentReportBean.setCreditStakeHolderId(adjustmentCursor.getInt(10));
                adjustmentReportBean.setDebitStakeHolderId(adjustmentCursor.getInt(11));
                adjustmentReportBean.setAmount(adjustmentCursor.getDouble(12));

                adjustmentReportBeanList.add(adjustmentReportBean);

                Log.e(TAG, adjustmentReportBean.toString());

            } while (adjustmentCursor.moveToNext());
        }
        // Closed after the loop whether or not any row was read.
        if (adjustmentCursor != null) {
            adjustmentCursor.close();
        }

        return Observable.create(new Observable.OnSubscribe<List<AdjustmentReportBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    // Every subscriber receives the same list instance built above.
                    subscriber.onNext(adjustmentReportBeanList);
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
