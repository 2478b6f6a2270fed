/*
 * Hands an already-built loan repayment list back to callers as an RxJava Observable, without
 * fetching or transforming anything on the way. getInstance keeps one shared instance, built from
 * the first Context it receives. The constructor also obtains the receipt-payment provider
 * instance.
 */
package com.jalvevan.brlps.src.networks.daos;

import android.content.Context;

import com.jalvevan.brlps.src.beans.BRLPSLoginResponseBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanRepaymentListBean;
import com.jalvevan.brlps.src.database.provider.CBOWiseReceiptPaymentProvider;

import rx.Observable;
import rx.Subscriber;

public class BRLPSLoanRepaymentDAO {
    public static final String TAG = BRLPSLoanRepaymentDAO.class.getSimpleName();
    private Context mContext;
    private static BRLPSLoanRepaymentDAO brlpsLoanRepaymentDAO = null;
    private CBOWiseReceiptPaymentProvider cboWiseReceiptPaymentProvider;

    /**
     * Creates the shared instance lazily on the first call; later calls return that instance and
     * ignore their Context argument.
     */
    public static BRLPSLoanRepaymentDAO getInstance(Context context) {
        if(brlpsLoanRepaymentDAO == null){
            brlpsLoanRepaymentDAO = new BRLPSLoanRepaymentDAO(context);
        }
        return brlpsLoanRepaymentDAO;
    }

    public BRLPSLoanRepaymentDAO(Context context) {
        this.mContext = context;
        this.cboWiseReceiptPaymentProvider = cboWiseReceiptPaymentProvider.getInstance(mContext);
    }
    public Observable getLoanRepayment(final LoanRepaymentListBean brlpsLoanRepaymentBean){
        return Observable.create(new Observable.OnSubscribe<BRLPSLoginResponseBean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    // Emits the given bean unchanged exactly once and then completes; an exception
                    // thrown from the subscriber's onNext or onCompleted is passed to onError.
                    subscriber.onNext(brlpsLoanRepaymentBean);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    subscriber.onError(ex);
                }
            }
        });
    }


}
