/*
 * Loads loan repayment report data through LoanManagementDAO for a view built on
 * LoanRepaymentReportsFragment, with one presenter serving several request kinds. The caller sets
 * the view and sets the request kind with setInvokeQuery, then calls one of three loaders: initial
 * dialog data, the receipt list, or the CBO-selection content. Each loader runs on a new thread
 * and calls back on the main thread. onNext keeps the emitted LoanRepaymentMainBean for recognised
 * request kinds, and onCompleted uses the same kind to pick the view method that receives it.
 */
package com.jalvevan.brlps.src.presenters.reports;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanRepaymentListBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanRepaymentMainBean;
import com.jalvevan.brlps.src.networks.daos.LoanManagementDAO;
import com.jalvevan.brlps.src.presenters.BRLPSLoanRepaymentPresenter;
import com.jalvevan.brlps.src.view.fragments.reports.LoanRepaymentReportsFragment;
import com.jalvevan.brlps.src.view.views.BRLPSLoanRepaymentView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class LoanRepaymentReportPresenter extends JalvevanDefaultSubscriber {

	private static final String TAG = BRLPSLoanRepaymentPresenter.class.getSimpleName();
	private LoanRepaymentListBean brlpsLoanRepaymentBean;
	private Context mContext;
	private Subscription subscription = Subscriptions.empty();
	/**
	 * Read by both onNext and onCompleted, so set it before starting a load. It is 0 by default,
	 * and a value that matches no constant leaves the result unhandled.
	 */
	private int invokeQueryID;
	private BRLPSLoanRepaymentView view;
	private LoanRepaymentMainBean repaymentMainBean;

	public void setView(BRLPSLoanRepaymentView view){
		this.view = view;
	}


	public void renderScriptforInitData(Context mContext, LoanRepaymentMainBean repaymentMainBean) {
		this.mContext = mContext;
		// Each loader overwrites the stored subscription, so onCompleted releases only the newest
		// one.
		subscription = LoanManagementDAO.getInstance(mContext).getInitialdata_LoanRepaymentDialog(repaymentMainBean).subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this);
	}

	public void getReceiptToReportList(Context mContext, LoanRepaymentMainBean repaymentMainBean){
		this.mContext = mContext;
		subscription = LoanManagementDAO.getInstance(mContext).getReceiptToReportList(repaymentMainBean).subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this);
	}


	public void rederScriptForCBOSelection(Context mContext, LoanRepaymentMainBean repaymentMainBean,
		boolean bRedirectedFromReportsIfTrue) {
		this.mContext = mContext;
		subscription = LoanManagementDAO.getInstance(mContext).getLoanRepaymentInitialContent(repaymentMainBean, bRedirectedFromReportsIfTrue).subscribeOn(Schedulers.newThread())
		.observeOn(AndroidSchedulers.mainThread())
			.subscribe(this);
	}


	@Override
	public void onCompleted() {
		super.onCompleted();
		// These four branches cast the view to LoanRepaymentReportsFragment, so for these request
		// kinds the view must be that fragment.
		if (invokeQueryID == LoanRepaymentReportsFragment.INVOKE_INITIAL_DATA) {
			((LoanRepaymentReportsFragment) view).retriveInitialData(repaymentMainBean);
		}
		if (invokeQueryID == LoanRepaymentReportsFragment.INVOKE_SGH_LIST) {
			((LoanRepaymentReportsFragment) view).displaySGHList(repaymentMainBean);
		}
		if (invokeQueryID == LoanRepaymentReportsFragment.INVOKE_INTEREST_RATE) {
			((LoanRepaymentReportsFragment) view).showInterestRate(repaymentMainBean);
		}
		if (invokeQueryID == LoanRepaymentReportsFragment.INVOKE_INSTALLLMENT) {
			((LoanRepaymentReportsFragment) view).loanInstallment(repaymentMainBean);
		}
		// The last two branches use only BRLPSLoanRepaymentView methods, so any view of that type
		// works for them.
		if (invokeQueryID == LoanRepaymentReportsFragment.INVOKE_SUBMIT_INIT_DATA) {
			view.initDataLoanRepaymentDialog(repaymentMainBean);
		}
		if (invokeQueryID == LoanRepaymentReportsFragment.INVOKE_SUBMIT) {
			view.dataSavedRepayment(repaymentMainBean);
		}
		// Released after the view has been updated, once the result has been handled.
		if (subscription != null) {
			subscription.unsubscribe();
		}
	}

	@Override
	public void onError(Throwable e) {
		super.onError(e);
	}

	@Override
	public void onNext(Object o) {
		super.onNext(o);
		// The item is cast to LoanRepaymentMainBean for every recognised kind. Other kinds drop
		// it, which leaves the previous bean in place for onCompleted.
		if (invokeQueryID == LoanRepaymentReportsFragment.INVOKE_INITIAL_DATA) {
			repaymentMainBean = (LoanRepaymentMainBean) o;
		}
		if (invokeQueryID == LoanRepaymentReportsFragment.INVOKE_SGH_LIST) {
			repaymentMainBean = (LoanRepaymentMainBean) o;
		}
		if (invokeQueryID == LoanRepaymentReportsFragment.INVOKE_INTEREST_RATE) {
			repaymentMainBean = (LoanRepaymentMainBean) o;
		}
		if (invokeQueryID == LoanRepaymentReportsFragment.INVOKE_INSTALLLMENT) {
			repaymentMainBean = (LoanRepaymentMainBean) o;
		}
		if (invokeQueryID == LoanRepaymentReportsFragment.INVOKE_SUBMIT_INIT_DATA) {
			repaymentMainBean =(LoanRepaymentMainBean) o;
		}
		if (invokeQueryID == LoanRepaymentReportsFragment.INVOKE_SUBMIT) {
			repaymentMainBean = (LoanRepaymentMainBean) o;
		}
	}

	public void setInvokeQuery(int invokeQueryID) { this.invokeQueryID = invokeQueryID; }
}
