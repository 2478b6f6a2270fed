/*
 * Hosts the reports screen as swipeable tabs, with a ViewPager holding five report fragments and a
 * TabLayout showing their titles. onCreateView binds the views, fills the pager and then links the
 * tabs to it.
 */
package com.jalvevan.brlps.src.view.fragments.reports;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.view.adapters.ViewPagerAdapter;

public class ReportsTabFragment extends JalvevanBaseFragment {

    public static final String TAG = ReportsTabFragment.class.getSimpleName();

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.pager)
    ViewPager pager;

    public ReportsTabFragment() {

    }

    public static ReportsTabFragment getInstance() {
        return new ReportsTabFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.f_landing_screen_viewpager, container, false);
        // Bind the widgets.
        ButterKnife.bind(this, rootView);
        // The pager must have its adapter before setupWithViewPager, because the tabs take their
        // titles from the adapter.
        setupViewPager(pager);
        tabLayout.setupWithViewPager(pager);
        return rootView;
    }

    /**
     * Setup ViewPager
     *
     * @param viewPager ViewPager to setup
     */
    public void setupViewPager(ViewPager viewPager) {

        /**
         * Create Adapter
         * Add Fragments for each page
         * Set Adapter to viewPager
         */
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // The order of the addFrag calls sets the order of the tabs, starting with the ledger
        // book.
        adapter.addFrag(LedgerBookReportsFragment.getInstance(), getString(R.string.ledger_book_string));
        adapter.addFrag(StockRegisterReportFragment.getInstance(), getString(R.string.stock_register));
        adapter.addFrag(CashBookReportsFragment.getInstance(), getString(R.string.cash_book_string));
        adapter.addFrag(BankBookReportsFragment.getInstance(), getString(R.string.bank_book_string));
        adapter.addFrag(LoanDisbursementReportsFragment.getInstance(), getString(R.string.loan_reports_string));

        // A limit of 5 covers the four neighbours of any page, so all five report pages stay alive
        // once created.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(adapter);
    }
}
