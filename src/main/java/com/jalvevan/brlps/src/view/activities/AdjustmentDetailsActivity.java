/*
 * Screen that shows one adjustment voucher. It reads the voucher bean from the launching intent,
 * passes it to AdjustmentDetailsFragment under the same extra key, and places that fragment in the
 * content frame without a back stack entry.
 */
package com.jalvevan.brlps.src.view.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanMainActivity;
import com.jalvevan.brlps.src.beans.contraentry.AdjustmentVoucherDetailsBean;
import com.jalvevan.brlps.src.view.fragments.contraentry.AdjustmentDetailsFragment;

public class AdjustmentDetailsActivity extends JalvevanMainActivity {

    private static final String TAG = AdjustmentDetailsActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private AdjustmentDetailsFragment adjustmentDetailsFragment;
    private AdjustmentVoucherDetailsBean adjustmentVoucherDetailsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adjustment_details);
        ButterKnife.bind(this);


        // The launching intent must carry this parcelable; if it is missing, the value is null and
        // the toString call below throws.
        adjustmentVoucherDetailsBean = getIntent().getParcelableExtra("adjustmentVoucherDetails");

        Log.e(TAG, adjustmentVoucherDetailsBean.toString());

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The bean reaches the fragment through its arguments bundle, which is set before the
        // fragment is added.
        Bundle bundle = new Bundle();
        bundle.putParcelable("adjustmentVoucherDetails", adjustmentVoucherDetailsBean);

        adjustmentDetailsFragment = new AdjustmentDetailsFragment();
        adjustmentDetailsFragment.setArguments(bundle);

        replaceFragmentWithoutBackStackAndTag(R.id.content_frame, adjustmentDetailsFragment,
                AdjustmentDetailsFragment.TAG);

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
