/*
 * Builds the FSF loan disbursement report for one CBO and date range. getDataList takes the dates
 * and CBO id from a LoanRepaymentMainBean, reads the provider's cursor into FSF_SubmitBean objects
 * and closes it, all at call time. It then returns an RxJava Observable that emits the finished
 * list and completes. One shared instance from getInstance keeps the provider fetched in its
 * constructor.
 */
package com.jalvevan.brlps.src.networks.daos.reports;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.jalvevan.brlps.src.beans.dashboard.DashboardStockRegisterBean;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_SubmitBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanRepaymentMainBean;
import com.jalvevan.brlps.src.database.provider.reports.FSFLoanDisbursemntReportProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class FSFLoanDisbursementReportDAO {

    public static final String TAG = FSFLoanDisbursementReportDAO.class.getSimpleName();
    private static FSFLoanDisbursementReportDAO fsfLoanDisbursementReportDAO = null;
    private Context mContext = null;
    private FSFLoanDisbursemntReportProvider fsfLoanDisbursemntReportProvider = null;

    /**
     * The first call creates the instance; later calls return it and do not use their Context.
     */
    public static FSFLoanDisbursementReportDAO getInstance(Context mContext) {
        if (fsfLoanDisbursementReportDAO == null) {
            fsfLoanDisbursementReportDAO = new FSFLoanDisbursementReportDAO(mContext);
        }
        return fsfLoanDisbursementReportDAO;
    }

    public FSFLoanDisbursementReportDAO(Context mContext) {
        this.mContext = mContext;
        this.fsfLoanDisbursemntReportProvider = FSFLoanDisbursemntReportProvider.getInstance(mContext);
    }

    /**
     * A null loanRepaymentBean throws before any query runs, since its getters are called first.
     */
    public Observable getDataList(LoanRepaymentMainBean loanRepaymentBean) {
        final List<FSF_SubmitBean> fsf_submitBeanList = new ArrayList<>();
        // Arguments go to the provider in the order to-date, from-date, CBO id.
        Cursor fsfLoanDisbursementCursor = fsfLoanDisbursemntReportProvider.getStockRegisterDetails(loanRepaymentBean.getTodate(),loanRepaymentBean.getFromdate(), loanRepaymentBean.getCboID());

        if(fsfLoanDisbursementCursor != null && fsfLoanDisbursementCursor.moveToFirst()){
            do {
                // A new bean is made for each row, so list entries do not share state; every
                // column, amount included, is read as a string by position.
                FSF_SubmitBean fsfSubmitBeen = new FSF_SubmitBean();
                // Columns: loan amount, date, loan type id, material, CBO type id, CBO name

                fsfSubmitBeen.setLoanAmt(fsfLoanDisbursementCursor.getString(0));
                fsfSubmitBeen.setDate(fsfLoanDisbursementCursor.getString(1));
                fsfSubmitBeen.setLoanTypeId(fsfLoanDisbursementCursor.getString(2));
                fsfSubmitBeen.setMaterial(fsfLoanDisbursementCursor.getString(3));
                fsfSubmitBeen.setCboTypeId(fsfLoanDisbursementCursor.getString(4));
                fsfSubmitBeen.setCboNameForReports(fsfLoanDisbursementCursor.getString(5));

                fsf_submitBeanList.add(fsfSubmitBeen);
                Log.e(TAG, "stockRegisterCursor: " + fsfSubmitBeen.toString());

            }while (fsfLoanDisbursementCursor.moveToNext());
        }
        // Closed after the loop whether rows were found or not; a null cursor skips both the loop
        // and the close.
        if (fsfLoanDisbursementCursor != null) {
            fsfLoanDisbursementCursor.close();
        }

        return Observable.create(new Observable.OnSubscribe<List<DashboardStockRegisterBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    // Every subscriber receives the same list built above, which is empty when the
                    // cursor was null or had no rows.
                    subscriber.onNext(fsf_submitBeanList);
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
