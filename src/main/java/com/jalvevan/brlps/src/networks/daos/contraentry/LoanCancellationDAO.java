/*
 * Reads CBO and loan voucher rows from LoanCancellationProvider cursors into beans, and cancels
 * loan disbursements or repayments by writing reversing vouchers and then updating the loan
 * register. Each public method runs its queries and writes synchronously, on the calling thread,
 * as soon as it is called. It closes the cursor and wraps the finished result in an RxJava
 * Observable that emits it once and completes. Only getLoanRepaymentInstallmentVoucherList fills
 * the voucher id that processLoanRepaymentCancellation later reads, so a repayment cancellation
 * must start from a bean built there. All database access goes through the single provider taken
 * in the constructor.
 */
package com.jalvevan.brlps.src.networks.daos.contraentry;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.jalvevan.brlps.src.beans.contraentry.LoanCancellationBean;
import com.jalvevan.brlps.src.beans.contraentry.LoanVoucherBean;
import com.jalvevan.brlps.src.beans.contraentry.VoucherForCBOBean;
import com.jalvevan.brlps.src.database.provider.contraentry.LoanCancellationProvider;
import com.jalvevan.brlps.src.utilities.StandardVariables;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Process-wide singleton reached through getInstance. Apart from the cached instance, it keeps no
 * state between calls.
 */
public class LoanCancellationDAO {
    public static final String TAG = LoanCancellationDAO.class.getSimpleName();

    /**
     * Cached instance, created lazily on the first getInstance call and never cleared.
     */
    private static LoanCancellationDAO loanCancellationDAO = null;
    /**
     * Provider that every query and write in this class goes through, obtained from the provider's
     * own getInstance.
     */
    private LoanCancellationProvider loanCancellationProvider;
    private Context mContext;

    /**
     * Only the first call builds the DAO, and it passes getApplicationContext() so the cached
     * object never holds an Activity. Later calls return that same object and ignore their
     * argument.
     */
    public static LoanCancellationDAO getInstance(Context mContext) {
        if (loanCancellationDAO == null) {
            loanCancellationDAO = new LoanCancellationDAO(mContext.getApplicationContext());
        }
        return loanCancellationDAO;
    }

    /**
     * Public, so a direct call makes a separate DAO that getInstance does not cache.
     */
    public LoanCancellationDAO(Context mContext) {
        this.mContext = mContext;
        loanCancellationProvider = LoanCancellationProvider.getInstance(mContext);
    }

    /**
     * Builds the CBO pick list for cboId from a five-column cursor: id, name, Hindi name, type
     * short name and Hindi type short name.
     */
    public Observable getCBOList(final String cboId) {

        final List<VoucherForCBOBean> voucherForCBOList = new ArrayList<VoucherForCBOBean>();

        Cursor voucherForCBOListCursor = loanCancellationProvider.getVoucherForCBOList(cboId);

        // A null cursor and an empty one (moveToFirst false) both skip the loop, so the subscriber
        // gets an empty list rather than an error.
        if(voucherForCBOListCursor != null  && voucherForCBOListCursor.moveToFirst())
        {
            do
            {
                VoucherForCBOBean voucherForCBOBean = new VoucherForCBOBean();
                voucherForCBOBean.setCboId(voucherForCBOListCursor.getInt(0));
                // The display name joins column 1 and column 3, so name "X" with type "Y" becomes
                // "X-Y". Column 3 is also kept alone as the short name, and Java string
                // concatenation turns a null column into the text "null".
                voucherForCBOBean.setCboName(voucherForCBOListCursor.getString(1) + "-" + voucherForCBOListCursor.getString(3));
                voucherForCBOBean.setCboNameHindi(voucherForCBOListCursor.getString(2));
                voucherForCBOBean.setCboTypeShortName(voucherForCBOListCursor.getString(3));
                voucherForCBOBean.setCboTypeShortNameHindi(voucherForCBOListCursor.getString(4));
                voucherForCBOList.add(voucherForCBOBean);

            } while(voucherForCBOListCursor.moveToNext());
        }
        // Closed after the loop whether or not any row was read. An exception thrown inside the
        // loop would skip this close.
        if (voucherForCBOListCursor != null) {
            voucherForCBOListCursor.close();
        }

        // The Observable only replays the list built above, so every subscription receives the
        // same list object, and the query never reruns on subscribe.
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
     * Maps thirteen columns per disbursement row, including columns 11 and 12 (earliest repayment
     * date and repayment total), which the repayment list below does not read.
     */
    public Observable getLoanDisbursementVoucherList(String loanFromCBOId, String cboId, String fromDate, String toDate) {
        final List<LoanCancellationBean> loanCancellationBeanList = new ArrayList<LoanCancellationBean>();

        Log.e(TAG, "getLoanDisbursementVoucherList - loanFromCBOId: " + loanFromCBOId + " cboId: " + cboId + " fromDate: " + fromDate + " toDate: " + toDate);
        Cursor loanvoucherListCursor = loanCancellationProvider.getLoanDisbursementVoucherList(loanFromCBOId, cboId, fromDate, toDate);

        if(loanvoucherListCursor != null  && loanvoucherListCursor.moveToFirst())
        {
            do
            {
                LoanCancellationBean loanCancellationBean = new LoanCancellationBean();
                // getInt reads the register id here, while the installment query reads it with
                // getLong.
                loanCancellationBean.setLoanRegisterId(loanvoucherListCursor.getInt(0));
                loanCancellationBean.setLoanDate(loanvoucherListCursor.getString(1));
                loanCancellationBean.setLoanAmount(loanvoucherListCursor.getDouble(2));
                loanCancellationBean.setLoanInstalments(loanvoucherListCursor.getInt(3));
                loanCancellationBean.setCboName(loanvoucherListCursor.getString(4));
                loanCancellationBean.setCboNameHindi(loanvoucherListCursor.getString(5));
                loanCancellationBean.setLoanType(loanvoucherListCursor.getString(6));
                loanCancellationBean.setLoanTypeHindi(loanvoucherListCursor.getString(7));
                loanCancellationBean.setLoanTypeId(loanvoucherListCursor.getInt(8));
                loanCancellationBean.setLoanStatus(loanvoucherListCursor.getInt(9));
                loanCancellationBean.setLoanRepaymentCount(loanvoucherListCursor.getInt(10));
                loanCancellationBean.setMinRepaymentDate(loanvoucherListCursor.getString(11));
                loanCancellationBean.setTotalRepayment(loanvoucherListCursor.getDouble(12));
                loanCancellationBeanList.add(loanCancellationBean);
                Log.e(TAG, loanCancellationBean.toString());
            } while(loanvoucherListCursor.moveToNext());
        }
        if (loanvoucherListCursor != null) {
            loanvoucherListCursor.close();
        }

        return Observable.create(new Observable.OnSubscribe<List<LoanCancellationBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(loanCancellationBeanList);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Same query shape as the disbursement list but stops at column 10. The beans returned here
     * leave MinRepaymentDate, TotalRepayment and VoucherId unset.
     */
    public Observable getLoanRepaymentVoucherList(String loanFromCBOId, String cboId, String fromDate, String toDate) {
        final List<LoanCancellationBean> loanCancellationBeanList = new ArrayList<LoanCancellationBean>();

        Log.e(TAG, "getLoanRepaymentVoucherList - loanFromCBOId: " + loanFromCBOId + " cboId: " + cboId + " fromDate: " + fromDate + " toDate: " + toDate);
        Cursor loanvoucherListCursor = loanCancellationProvider.getLoanRepaymentVoucherList(loanFromCBOId, cboId, fromDate, toDate);

        if(loanvoucherListCursor != null  && loanvoucherListCursor.moveToFirst())
        {
            do
            {
                LoanCancellationBean loanCancellationBean = new LoanCancellationBean();
                loanCancellationBean.setLoanRegisterId(loanvoucherListCursor.getInt(0));
                loanCancellationBean.setLoanDate(loanvoucherListCursor.getString(1));
                loanCancellationBean.setLoanAmount(loanvoucherListCursor.getDouble(2));
                loanCancellationBean.setLoanInstalments(loanvoucherListCursor.getInt(3));
                loanCancellationBean.setCboName(loanvoucherListCursor.getString(4));
                loanCancellationBean.setCboNameHindi(loanvoucherListCursor.getString(5));
                loanCancellationBean.setLoanType(loanvoucherListCursor.getString(6));
                loanCancellationBean.setLoanTypeHindi(loanvoucherListCursor.getString(7));
                loanCancellationBean.setLoanTypeId(loanvoucherListCursor.getInt(8));
                loanCancellationBean.setLoanStatus(loanvoucherListCursor.getInt(9));
                loanCancellationBean.setLoanRepaymentCount(loanvoucherListCursor.getInt(10));
                loanCancellationBeanList.add(loanCancellationBean);
                Log.e(TAG, loanCancellationBean.toString());
            } while(loanvoucherListCursor.moveToNext());
        }
        if (loanvoucherListCursor != null) {
            loanvoucherListCursor.close();
        }

        return Observable.create(new Observable.OnSubscribe<List<LoanCancellationBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(loanCancellationBeanList);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Lists the individual repayment vouchers of one loan. Ids are read with getLong, and this is
     * the only list that sets VoucherId and the principal and interest ledger index ids.
     */
    public Observable getLoanRepaymentInstallmentVoucherList(String loanRegisterId) {
        final List<LoanCancellationBean> loanCancellationBeanList = new ArrayList<LoanCancellationBean>();

        Log.e(TAG, "getLoanRepaymentInstallmentVoucherList - loanRegisterId: " + loanRegisterId);
        Cursor loanvoucherListCursor = loanCancellationProvider.getLoanRepaymentInstallmentVoucherList(loanRegisterId);

        if(loanvoucherListCursor != null  && loanvoucherListCursor.moveToFirst())
        {
            do
            {
                LoanCancellationBean loanCancellationBean = new LoanCancellationBean();
                loanCancellationBean.setLoanRegisterId(loanvoucherListCursor.getLong(0));
                loanCancellationBean.setVoucherId(loanvoucherListCursor.getLong(1));
                loanCancellationBean.setVoucherDate(loanvoucherListCursor.getString(2));
                loanCancellationBean.setPrincipalRepaymentAmount(loanvoucherListCursor.getDouble(3));
                loanCancellationBean.setInterestRepaymentAmount(loanvoucherListCursor.getDouble(4));
                loanCancellationBean.setPrincipalLedgerIndexId(loanvoucherListCursor.getInt(5));
                loanCancellationBean.setInterestLedgerIndexId(loanvoucherListCursor.getInt(6));
                loanCancellationBeanList.add(loanCancellationBean);
                Log.e(TAG, loanCancellationBean.toString());
            } while(loanvoucherListCursor.moveToNext());
        }
        if (loanvoucherListCursor != null) {
            loanvoucherListCursor.close();
        }

        return Observable.create(new Observable.OnSubscribe<List<LoanCancellationBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(loanCancellationBeanList);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Reverses the disbursement vouchers of the bean's loan and marks the register entry with
     * StandardVariables.LOANINVALID. Only getLoanRegisterId and getLoanTypeId are read from the
     * bean.
     */
    public Observable processLoanDisbursementCancellation(LoanCancellationBean loanCancellationBean) {
        int voucherTypeId;
        ArrayList<LoanVoucherBean> loanVoucherBeanArrayList = new ArrayList<LoanVoucherBean>();
        // Each cursor row is one accounting voucher of the loan. Every column is read as a string,
        // so the voucher type must be parsed before it can be flipped.
        Cursor loanAccVoucherListCursor = loanCancellationProvider.getCBOLoanDisbursementVoucherDetails(Long.toString(loanCancellationBean.getLoanRegisterId()));

        if(loanAccVoucherListCursor != null  && loanAccVoucherListCursor.moveToFirst())
        {
            do
            {
                LoanVoucherBean loanVoucherBean = new LoanVoucherBean();
                loanVoucherBean.setVoucherId(loanAccVoucherListCursor.getString(0));
                loanVoucherBean.setCboId(loanAccVoucherListCursor.getString(1));
                loanVoucherBean.setDebitAccountId(loanAccVoucherListCursor.getString(2));
                loanVoucherBean.setCreditAccountId(loanAccVoucherListCursor.getString(3));
                loanVoucherBean.setRemarks(loanAccVoucherListCursor.getString(4));
                loanVoucherBean.setDebitStakeHolderId(loanAccVoucherListCursor.getString(5));
                loanVoucherBean.setVoucherTypeId(loanAccVoucherListCursor.getString(6));
                loanVoucherBean.setCreditStakeHolderId(loanAccVoucherListCursor.getString(7));
                loanVoucherBean.setLedgerHeadIndexId(loanAccVoucherListCursor.getString(8));
                loanVoucherBean.setAmount(loanAccVoucherListCursor.getString(9));
                loanVoucherBeanArrayList.add(loanVoucherBean);
                Log.e(TAG, loanVoucherBean.toString());

            } while(loanAccVoucherListCursor.moveToNext());
        }
        if (loanAccVoucherListCursor != null) {
            loanAccVoucherListCursor.close();
        }

        // flag is overwritten by each later write that runs, so the value emitted comes from the
        // last write performed, not from all of them.
        int flag = 0;
        // The reversing entry uses the opposite voucher type (1 <-> 2)
        if (loanVoucherBeanArrayList.size() != 0 && loanVoucherBeanArrayList.get(0).getVoucherTypeId() != null) {
            // Integer.parseInt throws NumberFormatException for a non-numeric type. That exception
            // leaves this method before any write, and not through the Observable.
            voucherTypeId = 3 - Integer.parseInt(loanVoucherBeanArrayList.get(0).getVoucherTypeId());
            // The ledger index is written only when the voucher insert returns exactly 1.
            // Otherwise flag keeps 0 for now.
            if (loanCancellationProvider.saveAccVoucherData(loanVoucherBeanArrayList.get(0), voucherTypeId) == 1)
                flag = loanCancellationProvider.saveLedgerIndexData(loanVoucherBeanArrayList.get(0));
        }

        // A second voucher is reversed only for loan type 2 with at least two rows. Rows after the
        // second, or after the first for other types, are read but not reversed.
        if (loanCancellationBean.getLoanTypeId() == 2 && loanVoucherBeanArrayList.size() >= 2 && loanVoucherBeanArrayList.get(1).getVoucherTypeId() != null) {
            voucherTypeId = 3 - Integer.parseInt(loanVoucherBeanArrayList.get(1).getVoucherTypeId());
            // The ledger-save result is discarded here, unlike the first voucher's.
            if (loanCancellationProvider.saveAccVoucherData(loanVoucherBeanArrayList.get(1), voucherTypeId) == 1)
                loanCancellationProvider.saveLedgerIndexData(loanVoucherBeanArrayList.get(1));
            // Runs even when the second voucher insert did not return 1, and its result replaces
            // flag.
            flag = loanCancellationProvider.updateTMaterialItemsData(loanCancellationBean.getLoanRegisterId(), loanVoucherBeanArrayList.get(1).getCboId());
        }

        if (loanVoucherBeanArrayList.size() != 0) {
            // Runs whenever at least one row was read, so the emitted flag is this register
            // update's result. With no rows, nothing is written and 0 is emitted.
            flag = loanCancellationProvider.updateTCBOLoanRegisterData(loanCancellationBean.getLoanRegisterId(), StandardVariables.LOANINVALID, 0.0, false, loanVoucherBeanArrayList.get(0).getCboId());
        }

        // Copied into a final local so the anonymous OnSubscribe can capture it.
        final int finalFlag = flag;

        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(finalFlag);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Reverses one repayment voucher, removes its link to the loan, and reopens the register
     * entry. It needs both getLoanRegisterId and getVoucherId on the bean.
     */
    public Observable processLoanRepaymentCancellation(LoanCancellationBean loanCancellationBean) {
        // One bean is reused for every row, so with several rows only the last row's values are
        // reversed. For two rows, the second row's amount and accounts win.
        LoanVoucherBean loanVoucherBean = new LoanVoucherBean();
        boolean voucherFound = false;
        Cursor loanAccVoucherListCursor = loanCancellationProvider.getCBOLoanRepaymentVoucherDetails( Long.toString(loanCancellationBean.getLoanRegisterId()), Long.toString(loanCancellationBean.getVoucherId()));

        if (loanAccVoucherListCursor != null  && loanAccVoucherListCursor.moveToFirst()) {
            // Set on the first row, so it is true exactly when the cursor was non-null and not
            // empty.
            voucherFound = true;
            do
            {
                loanVoucherBean.setVoucherId(loanAccVoucherListCursor.getString(0));
                loanVoucherBean.setCboId(loanAccVoucherListCursor.getString(1));
                loanVoucherBean.setDebitAccountId(loanAccVoucherListCursor.getString(2));
                loanVoucherBean.setCreditAccountId(loanAccVoucherListCursor.getString(3));
                loanVoucherBean.setRemarks(loanAccVoucherListCursor.getString(4));
                loanVoucherBean.setDebitStakeHolderId(loanAccVoucherListCursor.getString(5));
                loanVoucherBean.setVoucherTypeId(loanAccVoucherListCursor.getString(6));
                loanVoucherBean.setCreditStakeHolderId(loanAccVoucherListCursor.getString(7));
                loanVoucherBean.setLedgerHeadIndexId(loanAccVoucherListCursor.getString(8));
                loanVoucherBean.setAmount(loanAccVoucherListCursor.getString(9));
                Log.e(TAG, loanVoucherBean.toString());
            } while (loanAccVoucherListCursor.moveToNext());
        }
        if (loanAccVoucherListCursor != null) {
            loanAccVoucherListCursor.close();
        }

        // The reversing entry uses the opposite voucher type (1 <-> 2)
        int voucherTypeId = 0;
        // A null type leaves voucherTypeId at 0, and that 0 is passed to saveAccVoucherData
        // unchanged. A type of "2" gives 3 - 2 = 1.
        if(loanVoucherBean.getVoucherTypeId() != null) {
            voucherTypeId = 3 - Integer.parseInt(loanVoucherBean.getVoucherTypeId());
        }

        int flag = 0;
        // With no voucher row, nothing is written and 0 is emitted.
        if (voucherFound) {
            if (loanCancellationProvider.saveAccVoucherData(loanVoucherBean, voucherTypeId) == 1)
                loanCancellationProvider.saveLedgerIndexData(loanVoucherBean);
            // Runs regardless of whether the reversing voucher was saved, and its result is not
            // checked.
            loanCancellationProvider.deleteLoanRepaymentVoucherLink( Long.toString(loanCancellationBean.getLoanRegisterId()), loanVoucherBean.getVoucherId());

            // Sets the entry back to StandardVariables.LOANOPEN with the boolean argument true
            // (the disbursement path passes false). The emitted flag is this update's result.
            flag = loanCancellationProvider.updateTCBOLoanRegisterData(loanCancellationBean.getLoanRegisterId(), StandardVariables.LOANOPEN, 0.0, true, loanVoucherBean.getCboId());
        }

        final int finalFlag = flag;

        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(finalFlag);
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
