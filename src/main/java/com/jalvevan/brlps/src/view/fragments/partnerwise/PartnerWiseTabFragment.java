/*
 * Hosts two tabs, Receipt and then Payment, as pages of a ViewPager, with the tab strip driven by
 * a TabLayout. onCreateView binds the views, fills the pager's adapter and only then links the
 * TabLayout, which takes its tab titles from that adapter.
 */
package com.jalvevan.brlps.src.view.fragments.partnerwise;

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
import com.jalvevan.brlps.src.view.fragments.BRLPSTabFragment;

public class PartnerWiseTabFragment extends JalvevanBaseFragment {
    /**
     * The log tag is taken from BRLPSTabFragment, so messages logged with it carry that class's
     * name.
     */
    public static final String TAG = BRLPSTabFragment.class.getSimpleName();
    @BindView(R.id.tabLayout) TabLayout tabLayout;
    @BindView(R.id.pager) ViewPager pager;

    public static PartnerWiseTabFragment getInstance() {
        return new PartnerWiseTabFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.f_landing_screen_viewpager, container, false);
        ButterKnife.bind(this, rootView);
        setupViewPager(pager);
        // Called after setupViewPager because the TabLayout builds its tabs from the pager's
        // adapter and its page titles.
        tabLayout.setupWithViewPager(pager);
        return rootView;
    }

    public void setupViewPager(ViewPager viewPager) {
        // Uses the child fragment manager so the page fragments are nested inside this fragment
        // and follow its lifecycle.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        new PartnerWiseReceiptDialogFragment();
        // The order of the addFrag calls sets the tab order, so Receipt is the first page and
        // Payment the second.
        adapter.addFrag(PartnerWiseReceiptDialogFragment.getInstance(), getString(R.string.receipt));
        new PartnerWisePaymentDialogFragment();
        adapter.addFrag(PartnerWisePaymentDialogFragment.getInstance(), getString(R.string.payment));
        viewPager.setAdapter(adapter);
    }
}
