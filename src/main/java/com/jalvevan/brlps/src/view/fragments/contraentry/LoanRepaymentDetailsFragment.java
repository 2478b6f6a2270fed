/*
 * Shows the repayment installment vouchers for one loan register. onCreateView reads the CBO id
 * from shared preferences and takes a LoanCancellationBean under the "loanRepaymentDetails"
 * argument key to get the loan register id. It then asks a LoanCancellationPresenter for that
 * loan's installment voucher list. The list comes back through
 * getLoanRepaymentInstallmentVoucherList, which fills the RecyclerView, while the other
 * LoanCancellationView callbacks here do nothing.
 */
package com.jalvevan.brlps.src.view.fragments.contraentry;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.beans.contraentry.LoanCancellationBean;
import com.jalvevan.brlps.src.beans.contraentry.VoucherForCBOBean;
import com.jalvevan.brlps.src.presenters.contraentry.LoanCancellationPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.view.adapters.contraentry.LoanRepaymentInstallmentAdapter;
import com.jalvevan.brlps.src.view.views.contraentry.LoanCancellationView;

import java.util.ArrayList;
import java.util.List;

public class LoanRepaymentDetailsFragment extends JalvevanBaseFragment implements LoanCancellationView {

    public static final String TAG = LoanRepaymentDetailsFragment.class.getSimpleName();

    @BindView(R.id.loanCancellationRecyclerView)
    RecyclerView recyclerView;

    private LoanRepaymentInstallmentAdapter mAdapter;

    private List<LoanCancellationBean> loanCancellationBeanList = new ArrayList<>();

    private LoanCancellationPresenter loanCancellationPresenter;

    /**
     * Stays 0 when there are no arguments or no bean, and the query is then run with "0".
     */
    private long mLoanRegisterId;

    private String sSelectedCBOId;

    private LoanCancellationBean loanCancellationBean;

    public static LoanRepaymentDetailsFragment getInstance() {
        return new LoanRepaymentDetailsFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_repayment_details, container, false);
        ButterKnife.bind(this, view);

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        sSelectedCBOId = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");

        // get the bundle
        Bundle args = getArguments();
        // Both the arguments and the parcelable may be missing, so each is checked before the
        // register id is read.
        if (args != null) {
            // populate the value;
            loanCancellationBean = args.getParcelable("loanRepaymentDetails");
            if (loanCancellationBean != null) {
                Log.e(TAG, loanCancellationBean.toString());

                mLoanRegisterId = loanCancellationBean.getLoanRegisterId();
            }
        }

        // load the repayment installment details here
        loanCancellationPresenter = new LoanCancellationPresenter();
        // The view and invoke-query code are set before the render call, and the register id is
        // passed as a decimal string, so 42 becomes "42".
        loanCancellationPresenter.setView(this);
        loanCancellationPresenter.setInvokeQueries(JalvevanConstants.INVOKE_LOAN_REPAYMENT_INSTALLMENT_VOUCHER_LIST_DATA);
        loanCancellationPresenter.renderScriptForLoanRepaymentInstallmentVoucherList(getContext(), Long.toString(mLoanRegisterId));

        return view;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void getCBOList(List<VoucherForCBOBean> voucherForCBOBeanList) {

    }

    @Override
    public void getLoanDisbursementVoucherList(List<LoanCancellationBean> loanCancellationList) {

    }

    @Override
    public void getLoanRepaymentVoucherList(List<LoanCancellationBean> loanCancellationList) {

    }

    @Override
    public void getLoanRepaymentInstallmentVoucherList(List<LoanCancellationBean> loanCancellationList) {
        // A null or empty result leaves the rows already shown in place.
        if (loanCancellationList != null && loanCancellationList.size() > 0) {
            // The old list is cleared and the old adapter notified before the field is pointed at
            // the presenter's list.
            loanCancellationBeanList.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            loanCancellationBeanList = loanCancellationList;
            // show the details on the list here

            // call the adapter
            mAdapter = new LoanRepaymentInstallmentAdapter(getActivity(), loanCancellationBeanList);

            // Each non-empty result attaches a fresh layout manager, animator and adapter.
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onSuccess(int status) {
        // The status is only logged.
        Log.e(TAG, "status: " + status);
    }

    @Override
    public void onError() {

    }
}
