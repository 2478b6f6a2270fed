/*
 * Shows the details of one loan repayment. It reads a LoanCancellationBean from the launching
 * intent's "loanRepaymentDetails" extra and passes it under the same key to a new
 * LoanRepaymentDetailsFragment, which is placed in content_frame.
 */
package com.jalvevan.brlps.src.view.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanMainActivity;
import com.jalvevan.brlps.src.beans.contraentry.LoanCancellationBean;
import com.jalvevan.brlps.src.view.fragments.contraentry.LoanRepaymentDetailsFragment;

public class LoanRepaymentDetailsActivity extends JalvevanMainActivity {
    private static final String TAG = LoanRepaymentDetailsActivity.class.getSimpleName();
    private LoanCancellationBean loanCancellationBean;
    private LoanRepaymentDetailsFragment loanRepaymentDetailsFragment;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_repayment_details);
        // Binding must follow setContentView so the toolbar id exists in the inflated layout.
        ButterKnife.bind(this);
        // The launching intent must carry this extra, because the next line calls toString on it.
        loanCancellationBean = (LoanCancellationBean) getIntent().getParcelableExtra("loanRepaymentDetails");
        Log.e(TAG, loanCancellationBean.toString());
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar set just above, so the up arrow appears on it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle args = new Bundle();
        args.putParcelable("loanRepaymentDetails", loanCancellationBean);
        loanRepaymentDetailsFragment = new LoanRepaymentDetailsFragment();
        loanRepaymentDetailsFragment.setArguments(args);
        // The fragment is swapped into content_frame without a back-stack entry, so Back leaves
        // the activity rather than removing the fragment.
        replaceFragmentWithoutBackStackAndTag(R.id.content_frame, loanRepaymentDetailsFragment, TAG);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
