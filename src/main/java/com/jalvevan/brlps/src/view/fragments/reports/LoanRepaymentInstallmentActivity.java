/*
 * Hosts LoanRepaymentDetailReportFragment under a toolbar that has an up button. onCreate takes
 * the repayment bean from the launching intent's "loanRepaymentDetails" extra, logs it and hands
 * it to the fragment as an argument under the same key. It then places the fragment in
 * content_frame.
 */
package com.jalvevan.brlps.src.view.fragments.reports;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanMainActivity;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanRepaymentListBean;

public class LoanRepaymentInstallmentActivity extends JalvevanMainActivity {
    private static final String TAG = LoanRepaymentInstallmentActivity.class.getSimpleName();
    private LoanRepaymentDetailReportFragment loanRepaymentDetailsFragment;
    private LoanRepaymentListBean loanRepaymentBean;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_repayment_installment);
        ButterKnife.bind(this);
        loanRepaymentBean = getIntent().getParcelableExtra("loanRepaymentDetails");
        // The intent must carry the extra, because calling toString on a missing bean throws.
        Log.e(TAG,loanRepaymentBean.toString());

        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle args = new Bundle();
        // This key must match the one the fragment reads in onCreateView, or the fragment queries
        // with register id 0.
        args.putParcelable("loanRepaymentDetails", loanRepaymentBean);
        loanRepaymentDetailsFragment =  new LoanRepaymentDetailReportFragment();
        loanRepaymentDetailsFragment.setArguments(args);
        replaceFragmentWithoutBackStackAndTag(R.id.content_frame, loanRepaymentDetailsFragment, TAG);
    }
}
