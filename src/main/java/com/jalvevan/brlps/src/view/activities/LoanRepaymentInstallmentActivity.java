/*
 * Shows the installment report for one loan repayment. It reads a LoanRepaymentListBean from the
 * "loanRepaymentDetails" intent extra and passes it under that key to a new
 * LoanRepaymentDetailReportFragment shown in content_frame.
 */
package com.jalvevan.brlps.src.view.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanMainActivity;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanRepaymentListBean;
import com.jalvevan.brlps.src.view.fragments.reports.LoanRepaymentDetailReportFragment;

public class LoanRepaymentInstallmentActivity extends JalvevanMainActivity {
    private static final String TAG = LoanRepaymentInstallmentActivity.class.getSimpleName();
    private LoanRepaymentListBean loanRepaymentBean;
    private LoanRepaymentDetailReportFragment loanRepaymentDetailsFragment;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_repayment_installment);
        // Must follow setContentView so the toolbar view can be found.
        ButterKnife.bind(this);
        // The extra must be present: the following log line dereferences the bean.
        loanRepaymentBean = (LoanRepaymentListBean) getIntent().getParcelableExtra("loanRepaymentDetails");
        Log.e(TAG, loanRepaymentBean.toString());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle args = new Bundle();
        args.putParcelable("loanRepaymentDetails", loanRepaymentBean);
        loanRepaymentDetailsFragment = new LoanRepaymentDetailReportFragment();
        loanRepaymentDetailsFragment.setArguments(args);
        // No back-stack entry is added, so pressing Back closes the activity itself.
        replaceFragmentWithoutBackStackAndTag(R.id.content_frame, loanRepaymentDetailsFragment, TAG);
    }
}
