/*
 * Builds a two-tab store screen with a receipt page and a payment page, using the same pager
 * layout and setup order as the contra entry tab screen. onCreateView binds the tab layout and
 * pager. It then gives the pager a new adapter of fresh page fragments, held by the child fragment
 * manager, and only then attaches the tab layout to the pager. No tab mode is set here, so the
 * tabs keep whatever mode the layout or the widget's default gives them.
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
import com.jalvevan.brlps.src.view.fragments.BRLPSStoreManagementPaymentFragment;
import com.jalvevan.brlps.src.view.fragments.BRLPSStoreManagementReceiptFragment;

/**
 * Tab screen of the store: material receipts and material issues.
 */
public class StockManagementTabFragment extends JalvevanBaseFragment {
    public static final String TAG = StockManagementTabFragment.class.getSimpleName();
    @BindView(R.id.tabLayout) TabLayout tabLayout;
    @BindView(R.id.pager) ViewPager pager;

    public static StockManagementTabFragment getInstance() {
        return new StockManagementTabFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.f_landing_screen_viewpager, container, false);
        ButterKnife.bind(this, rootView);
        setupViewPager(pager);
        tabLayout.setupWithViewPager(pager);
        return rootView;
    }

    /**
     * getString needs the fragment to be attached, which holds while onCreateView calls this
     * method.
     */
    public void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFrag(BRLPSStoreManagementReceiptFragment.getInstance(), getString(R.string.receipt));
        adapter.addFrag(BRLPSStoreManagementPaymentFragment.getInstance(), getString(R.string.payment));
        viewPager.setAdapter(adapter);
    }
}
