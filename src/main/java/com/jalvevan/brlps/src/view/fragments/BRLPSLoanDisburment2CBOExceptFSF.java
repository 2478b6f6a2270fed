/*
 * Hosts two tabs, a loan disbursement form and a loan repayment list, in a ViewPager tied to a
 * TabLayout. onCreateView inflates the layout, binds both views through ButterKnife, fills the
 * pager with an adapter, and then links the tab strip to the pager. The pages are created anew
 * each time the view is created.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.view.adapters.Loan2CBOExceptFSFAdapter;

public class BRLPSLoanDisburment2CBOExceptFSF extends Fragment {
    public static final String TAG =  BRLPSLoanDisburment2CBOExceptFSF.class.getSimpleName();
    private static BRLPSLoanDisburment2CBOExceptFSF brlpsLoanDisburment2CBOExceptFSF = null;

    @BindView(R.id.tabLayout_loan2cbo)
    TabLayout tabLayout;

    @BindView(R.id.pager_loan2cbo)
    ViewPager viewPager;

    /**
     * Creates and returns a new fragment instance on every call. Callers therefore always get a
     * fresh fragment object.
     */
    public static BRLPSLoanDisburment2CBOExceptFSF getInstance() {
        return new BRLPSLoanDisburment2CBOExceptFSF();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_brlpsloan_disburment2_cboexcept_f, container, false);
        // The bind call must come first because tabLayout and viewPager stay null until it assigns
        // them.
        ButterKnife.bind(this, view);
        // The adapter is set before the tab strip is linked, so the tabs are built from pages that
        // already exist.
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    public void setupViewPager(ViewPager viewPager) {
        // The child fragment manager ties both pages to this fragment's lifecycle instead of the
        // activity's.
        Loan2CBOExceptFSFAdapter adapter = new Loan2CBOExceptFSFAdapter(getChildFragmentManager());
        adapter.addFrag(new AddLoanDistributionFragment(), getString(R.string.loan_disbursement_tab_title));
        adapter.addFrag(new BRLPSLoanRepaymentListFragment(), getString(R.string.loan_repayment_tab_title));
        viewPager.setAdapter(adapter);
    }

}
