/*
 * Connects SyncCBOSelectionDialogFragment to its inflated layout. The constructor looks up the
 * list view and both buttons in the source view, stores the list view in the fragment and routes
 * button clicks to sycnClick and cancelClick. unbind undoes this and may be called only once.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

public class SyncCBOSelectionDialogFragment_ViewBinding implements Unbinder {
    private SyncCBOSelectionDialogFragment target;

    /**
     * The button views are kept so that unbind can remove their click listeners.
     */
    private View viewBtnSync;
    private View viewBtnCancel;

    @UiThread
    public SyncCBOSelectionDialogFragment_ViewBinding(final SyncCBOSelectionDialogFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when the id is missing from the layout, so the layout must
        // contain lvcboselected, btnsync and btncancel.
        target.lvCBOSelection = Utils.findRequiredViewAsType(source, R.id.lvcboselected, "field 'lvCBOSelection'", ListView.class);
        view = Utils.findRequiredView(source, R.id.btnsync, "method 'sycnClick'");
        viewBtnSync = view;
        // The debouncing listener drops a click that comes too soon after another one, so a double
        // tap cannot start the sync twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sycnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btncancel, "method 'cancelClick'");
        viewBtnCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SyncCBOSelectionDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call hit the check above.
        this.target = null;

        target.lvCBOSelection = null;

        viewBtnSync.setOnClickListener(null);
        viewBtnSync = null;
        viewBtnCancel.setOnClickListener(null);
        viewBtnCancel = null;
    }
}
