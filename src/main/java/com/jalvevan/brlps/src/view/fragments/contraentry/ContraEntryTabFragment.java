/*
 * Builds a five-tab screen whose pages are new fragment instances, created each time the view is
 * created. onCreateView inflates the shared pager layout and binds the tab layout and pager. It
 * then fills the pager through setupViewPager and only after that links the tab layout to it. The
 * pages live in the child fragment manager, so they are nested under this fragment.
 */
package com.jalvevan.brlps.src.view.fragments.contraentry;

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

/**
 * Tab screen of the contra entries: cash deposit, cash withdrawal, adjustment, loan cancellation
 * and loan deletion.
 */
public class ContraEntryTabFragment extends JalvevanBaseFragment {
    public static final String TAG = ContraEntryTabFragment.class.getSimpleName();
    /**
     * Package-private because Butter Knife's generated binding in this package assigns them
     * directly; they stay null until onCreateView binds them.
     */
    @BindView(R.id.tabLayout) TabLayout tabLayout;
    @BindView(R.id.pager) ViewPager pager;

    public static ContraEntryTabFragment getInstance() {
        return new ContraEntryTabFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.f_landing_screen_viewpager, container, false);
        ButterKnife.bind(this, rootView);
        setupViewPager(pager);
        // The tab layout takes its tabs and titles from the pager's adapter, so setupViewPager
        // must run first.
        tabLayout.setupWithViewPager(pager);
        // Five titles do not fit side by side on a phone.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        return rootView;
    }

    public void setupViewPager(ViewPager viewPager) {
        // Each call builds a new adapter with new page fragments, so calling it again replaces all
        // five pages.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFrag(ContraCashDepositDialogFragment.getInstance(), getString(R.string.cash_deposit_tab_title));
        adapter.addFrag(ContraCashWithdrawalDialogFragment.getInstance(), getString(R.string.cash_withdrawal_tab_title));
        adapter.addFrag(AdjustmentFragment.getInstance(), getString(R.string.adjustment_tab_title));
        adapter.addFrag(LoanCancellationFragment.getInstance(), getString(R.string.loan_cancellation_tab_title));
        adapter.addFrag(LoanDeletionFragment.getInstance(), getString(R.string.loan_deletion_tab_title));
        viewPager.setAdapter(adapter);
    }
}
