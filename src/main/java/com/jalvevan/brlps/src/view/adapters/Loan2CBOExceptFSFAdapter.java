package com.jalvevan.brlps.src.view.adapters;

import android.support.v4.app.FragmentManager;

/**
 * Pages of the loan tab screen (disbursement and repayment to the member CBOs).
 */
public class Loan2CBOExceptFSFAdapter extends ViewPagerAdapter {

    public Loan2CBOExceptFSFAdapter(FragmentManager manager) {
        super(manager);
    }
}
