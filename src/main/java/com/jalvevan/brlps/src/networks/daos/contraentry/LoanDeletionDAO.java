/*
 * Lists CBOs and loan vouchers from LoanDeletionProvider cursors, and deletes a loan together with
 * its voucher link and accounting voucher. Every method does its database work synchronously when
 * called, closes the cursor, and returns an Observable that emits the prepared result once and
 * completes. deleteLoanVoucher first verifies the register id and then deletes in a fixed order.
 * Only the last of its three deletes decides the boolean it reports.
 */
package com.jalvevan.brlps.src.networks.daos.contraentry;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.jalvevan.brlps.src.beans.contraentry.LoanDeletionBean;
import com.jalvevan.brlps.src.beans.contraentry.VoucherForCBOBean;
import com.jalvevan.brlps.src.database.provider.contraentry.LoanDeletionProvider;
import com.jalvevan.brlps.src.utilities.StandardVariables;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Singleton reached through getInstance. Apart from the cached instance and its provider, it holds
 * no state.
 */
public class LoanDeletionDAO {
    public static final String TAG = LoanDeletionDAO.class.getSimpleName();

    private static LoanDeletionDAO loanDeletionDAO = null;
    private LoanDeletionProvider loanDeletionProvider;
    private Context mContext;

    /**
     * The first call caches a DAO built on the application context. Later calls return that
     * instance and ignore their argument.
     */
    public static LoanDeletionDAO getInstance(Context mContext) {
        if (loanDeletionDAO == null) {
            loanDeletionDAO = new LoanDeletionDAO(mContext.getApplicationContext());
        }
        return loanDeletionDAO;
    }

    /**
     * Public, so a direct call creates an instance that getInstance does not cache.
     */
    public LoanDeletionDAO(Context mContext) {
        this.mContext = mContext;
        loanDeletionProvider = LoanDeletionProvider.getInstance(mContext);
    }

    /**
     * This cursor has six columns with the parent CBO id first, one position ahead of the
     * cancellation DAO's CBO query, so every index below is shifted by one.
     */
    public Observable getCBOList(final String cboId) {

        final List<VoucherForCBOBean> voucherForCBOList = new ArrayList<VoucherForCBOBean>();

        Cursor voucherForCBOListCursor = loanDeletionProvider.getVoucherForCBOList(cboId);

        // A null or empty cursor gives an empty list, which is still emitted followed by
        // onCompleted.
        if (voucherForCBOListCursor != null && voucherForCBOListCursor.moveToFirst()) {
            do {
                VoucherForCBOBean voucherForCBOBean = new VoucherForCBOBean();
                voucherForCBOBean.setParentCBOId(voucherForCBOListCursor.getInt(0));
                voucherForCBOBean.setCboId(voucherForCBOListCursor.getInt(1));
                // Joins columns 2 and 4, so name "X" with type "Y" shows as "X-Y". Column 4 is
                // also stored alone as the short name.
                voucherForCBOBean.setCboName(voucherForCBOListCursor.getString(2) + "-" + voucherForCBOListCursor.getString(4));
                voucherForCBOBean.setCboNameHindi(voucherForCBOListCursor.getString(3));
                voucherForCBOBean.setCboTypeShortName(voucherForCBOListCursor.getString(4));
                voucherForCBOBean.setCboTypeShortNameHindi(voucherForCBOListCursor.getString(5));
                voucherForCBOList.add(voucherForCBOBean);

            } while (voucherForCBOListCursor.moveToNext());
        }
        if (voucherForCBOListCursor != null) {
            voucherForCBOListCursor.close();
        }

        // Emits the list built above. Subscribing again replays the same list and does not rerun
        // the query.
        return Observable.create(new Observable.OnSubscribe<List<VoucherForCBOBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(voucherForCBOList);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Reads thirteen columns per row, from the register id in 0 to the repayment total in 12.
     */
    public Observable getLoanDisbursementVoucherList(String loanFromCBOId, String cboId, String fromDate, String toDate) {
        final List<LoanDeletionBean> loanDeletionBeanList = new ArrayList<LoanDeletionBean>();

        Log.e(TAG, "getLoanDisbursementVoucherList - loanFromCBOId: " + loanFromCBOId + " cboId: " + cboId + " fromDate: " + fromDate + " toDate: " + toDate);
        Cursor loanvoucherListCursor = loanDeletionProvider.getLoanDisbursementVoucherList(loanFromCBOId, cboId, fromDate, toDate);

        if (loanvoucherListCursor != null && loanvoucherListCursor.moveToFirst()) {
            do {
                LoanDeletionBean loanDeletionBean = new LoanDeletionBean();
                loanDeletionBean.setLoanRegisterId(loanvoucherListCursor.getInt(0));
                loanDeletionBean.setLoanDate(loanvoucherListCursor.getString(1));
                loanDeletionBean.setLoanAmount(loanvoucherListCursor.getDouble(2));
                loanDeletionBean.setLoanInstalments(loanvoucherListCursor.getInt(3));
                loanDeletionBean.setCboName(loanvoucherListCursor.getString(4));
                loanDeletionBean.setCboNameHindi(loanvoucherListCursor.getString(5));
                loanDeletionBean.setLoanType(loanvoucherListCursor.getString(6));
                loanDeletionBean.setLoanTypeHindi(loanvoucherListCursor.getString(7));
                loanDeletionBean.setLoanTypeId(loanvoucherListCursor.getInt(8));
                loanDeletionBean.setLoanStatus(loanvoucherListCursor.getInt(9));
                loanDeletionBean.setLoanRepaymentCount(loanvoucherListCursor.getInt(10));
                loanDeletionBean.setMinRepaymentDate(loanvoucherListCursor.getString(11));
                loanDeletionBean.setTotalRepayment(loanvoucherListCursor.getDouble(12));
                loanDeletionBeanList.add(loanDeletionBean);
                Log.e(TAG, loanDeletionBean.toString());
            } while (loanvoucherListCursor.moveToNext());
        }
        if (loanvoucherListCursor != null) {
            loanvoucherListCursor.close();
        }

        return Observable.create(new Observable.OnSubscribe<List<LoanDeletionBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(loanDeletionBeanList);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Stops at column 8, so these beans leave loan status, repayment count, earliest repayment
     * date and repayment total unset.
     */
    public Observable getLoanRepaymentVoucherList(String loanFromCBOId, String cboId, String fromDate, String toDate) {
        final List<LoanDeletionBean> loanDeletionBeanList = new ArrayList<LoanDeletionBean>();

        Log.e(TAG, "getLoanRepaymentVoucherList - loanFromCBOId: " + loanFromCBOId + " cboId: " + cboId + " fromDate: " + fromDate + " toDate: " + toDate);
        Cursor loanvoucherListCursor = loanDeletionProvider.getLoanRepaymentVoucherList(loanFromCBOId, cboId, fromDate, toDate);

        if (loanvoucherListCursor != null && loanvoucherListCursor.moveToFirst()) {
            do {
                LoanDeletionBean loanDeletionBean = new LoanDeletionBean();
                loanDeletionBean.setLoanRegisterId(loanvoucherListCursor.getInt(0));
                loanDeletionBean.setLoanDate(loanvoucherListCursor.getString(1));
                loanDeletionBean.setLoanAmount(loanvoucherListCursor.getDouble(2));
                loanDeletionBean.setLoanInstalments(loanvoucherListCursor.getInt(3));
                loanDeletionBean.setCboName(loanvoucherListCursor.getString(4));
                loanDeletionBean.setCboNameHindi(loanvoucherListCursor.getString(5));
                loanDeletionBean.setLoanType(loanvoucherListCursor.getString(6));
                loanDeletionBean.setLoanTypeHindi(loanvoucherListCursor.getString(7));
                loanDeletionBean.setLoanTypeId(loanvoucherListCursor.getInt(8));
                loanDeletionBeanList.add(loanDeletionBean);
                Log.e(TAG, loanDeletionBean.toString());
            } while (loanvoucherListCursor.moveToNext());
        }
        if (loanvoucherListCursor != null) {
            loanvoucherListCursor.close();
        }

        return Observable.create(new Observable.OnSubscribe<List<LoanDeletionBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(loanDeletionBeanList);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Deletes the loan identified by loanRegisterId. loanTypeId is only logged and does not change
     * what is deleted.
     */
    public Observable deleteLoanVoucher(String loanRegisterId, int loanTypeId) {
        Log.e(TAG, "deleteLoanVoucher - loanRegisterId: " + loanRegisterId + " loanTypeId: " + loanTypeId);
        int accVoucherId;

        // The verification result gates every delete below.
        int verifyLoanId = loanDeletionProvider.getLoanRegisterIdForVerification(loanRegisterId);
        // -8 is returned when the loan register entry cannot be verified
        int flag = StandardVariables.LOANID_EXCEPTION;

        // Nothing is deleted unless the register id verifies to a positive value. The subscriber
        // gets true only for a positive flag.
        if (verifyLoanId > 0) {
            // The voucher id is read before any row is deleted, so the lookup sees the link and
            // register rows as they were.
            accVoucherId = loanDeletionProvider.getCBOLoanVoucherId(loanRegisterId);
            // This result and the register delete's result below are not checked, so these rows
            // can be gone even when the emitted value is false.
            loanDeletionProvider.deleteLoanVoucherLink(loanRegisterId);
            loanDeletionProvider.deleteLoanRegisterId(loanRegisterId);
            // The accounting-voucher delete alone sets flag, and the id is passed as text through
            // Integer.toString.
            flag = loanDeletionProvider.deleteAccVouchers(Integer.toString(accVoucherId));
        }
        // Final copy so the anonymous OnSubscribe can capture it. When verification fails it still
        // holds StandardVariables.LOANID_EXCEPTION.
        final int finalFlag = flag;
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(finalFlag > 0);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    private void printLog(String message) {
    }
}
