/*
 * Shows a dialog that lists the CBOs for the logged-in member and lets the user choose which ones
 * to sync. onCreate asks a BRLPSSelectCBOPresenter for the list, using the member id from shared
 * preferences. The presenter hands the results back through displayCBOList, which fills the list
 * view bound in onCreateView. The sync button reads the adapter's selection, saves it as a string
 * set under "sync_selected_cbo_id" and triggers a sync refresh; cancel only closes the dialog.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.BRLPSSelectCBOBean;
import com.jalvevan.brlps.src.networks.NetworkConnectivityReceiver;
import com.jalvevan.brlps.src.presenters.BRLPSSelectCBOPresenter;
import com.jalvevan.brlps.src.syncadapter.JalvevanSyncUtils;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.view.adapters.SyncCBOSelectionAdapter;
import com.jalvevan.brlps.src.view.views.BRLPSSelectCBOView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SyncCBOSelectionDialogFragment extends CustomDialogFragment implements BRLPSSelectCBOView {

    @BindView(R.id.lvcboselected)
    ListView lvCBOSelection;
    /**
     * The list last given to displayCBOList, after its first entry has been removed; the adapter
     * shows this same object.
     */
    private List<BRLPSSelectCBOBean> brlpsSelectCBOBeanList;
    private SyncCBOSelectionAdapter syncCBOSelectionAdapter;
    Context context;

    public SyncCBOSelectionDialogFragment() {
    }

    public SyncCBOSelectionDialogFragment(Context context) {
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BRLPSSelectCBOPresenter brlpsSelectCBOPresenter = new BRLPSSelectCBOPresenter();
        brlpsSelectCBOPresenter.setView(this);
        // Falls back to an empty string when no member id is stored.
        String memberId = JalvevanSharedPrefUtil.getSharedPreferences(getContext()).getString("member_id", "");
        brlpsSelectCBOPresenter.renderScript(getContext(), memberId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_sync_cboselection_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void displayCBOList(List<BRLPSSelectCBOBean> brlpsSelectCBOBeanList) {
        this.brlpsSelectCBOBeanList = brlpsSelectCBOBeanList;
        // Drops the first entry before display, so when five beans arrive, four are listed. This
        // also changes the caller's list, and an empty list makes remove(0) throw
        // IndexOutOfBoundsException.
        brlpsSelectCBOBeanList.remove(0);
        syncCBOSelectionAdapter = new SyncCBOSelectionAdapter(getActivity(), brlpsSelectCBOBeanList);
        lvCBOSelection.setAdapter(syncCBOSelectionAdapter);
    }

    @Override
    public void displayError() {

    }

    @OnClick(R.id.btnsync)
    public void sycnClick(View view) {
        // Connectivity is checked first, so with no network the selection is neither saved nor
        // synced and only a toast is shown.
        if (NetworkConnectivityReceiver.isConnected()) {
            // Before the list has loaded, or when it failed to load, nothing is selected.
            List<String> cboList = syncCBOSelectionAdapter == null ? new ArrayList<String>() : syncCBOSelectionAdapter.getSelectedCBOList();
            if (cboList.size() > 0) {
                // A set keeps each CBO id once, so selecting ids a, b, a stores two ids.
                Set<String> cboListSet = new HashSet<>();
                cboListSet.addAll(cboList);
                JalvevanSharedPrefUtil.putStringSet(getContext(), "sync_selected_cbo_id", cboListSet);
                JalvevanSyncUtils.TriggerRefresh();
                // The dialog closes only after the selection is saved and the refresh is
                // requested; an empty selection keeps it open and shows a prompt.
                dismiss();
            } else {
                Toast.makeText(getContext(), getString(R.string.select_cbo_for_sync_string), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.no_internet_message), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btncancel)
    public void cancelClick(View view) {
        dismiss();
    }

}
