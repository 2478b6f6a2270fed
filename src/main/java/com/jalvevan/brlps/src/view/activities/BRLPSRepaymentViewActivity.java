/*
 * Repayment screen that reads eleven string extras describing the selected loan and CBO from its
 * intent. It passes them in a fixed order to RepaymentSubmitDialog.getInstance and shows the
 * returned fragment in the content frame with no back stack entry.
 */
package com.jalvevan.brlps.src.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanMainActivity;
import com.jalvevan.brlps.src.view.fragments.RepaymentSubmitDialog;

public class BRLPSRepaymentViewActivity extends JalvevanMainActivity {

    private static final String TAG = BRLPSRepaymentViewActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The returned intent targets BRLPSRepaymentViewActivity.
     */
    public static Intent getCallingIntent(Context context) {
        // No extras are attached here, but onCreate reads them, so callers must add the repayment
        // values before starting the activity.
        return new Intent(context, BRLPSRepaymentViewActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repayment);
        ButterKnife.bind(this);
        // This is null when the intent has no extras, and in that case the first getString below
        // throws.
        Bundle bundle = getIntent().getExtras();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The arguments are positional, so their order must match getInstance; a key missing from
        // the bundle arrives as null.
        RepaymentSubmitDialog repaymentSubmitDialog=RepaymentSubmitDialog.getInstance(bundle.getString("selectedloanTypeId"),
                bundle.getString("parentCBOID"),
                bundle.getString("parentCBO_Type_ID"),
                bundle.getString("selectedCBO"),
                bundle.getString("selectedDate"),
                bundle.getString("loanRegisterId"),
                bundle.getString("totalPrincipalDemand"),
                bundle.getString("loanAmt"),
                bundle.getString("outstandingInterest"),
                bundle.getString("sCBOName"),
                bundle.getString("sLoanType")
       );

        // The activity's own TAG names the fragment, so any lookup by tag must use that string.
        replaceFragmentWithoutBackStackAndTag(R.id.content_frame, repaymentSubmitDialog,
                TAG);

    }

    /**
     * finish ends the activity after the default back handling has run.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
