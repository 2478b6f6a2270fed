/*
 * showDialog creates a dialog and stores it in progressDialog, and dismissDialog clears that
 * field, so isDialogVisible only reports the dialog this fragment made. onDestroyView closes that
 * dialog when the view goes. The three replace helpers all commit through the host activity's
 * support fragment manager. They differ only in whether a tag is kept and whether the change goes
 * on the back stack.
 */
package com.jalvevan.brlps.src.baseclasses;

import android.app.ProgressDialog;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.jalvevan.brlps.src.R;

/**
 * Base of every screen fragment: holds the progress dialog shown while a presenter works and
 * swaps fragments in the host activity's containers.
 */
public class JalvevanBaseFragment extends Fragment {

    public static String TAG = JalvevanBaseFragment.class.getSimpleName();

    private ProgressDialog progressDialog;

    public JalvevanBaseFragment() {
        super();
    }

    /**
     * Shows the progress dialog; a dialog already showing is kept.
     */
    public void showDialog() {
        // Without an attached activity there is no context for the dialog or the string resource,
        // so the call does nothing.
        if (getActivity() == null || isDialogVisible()) {
            return;
        }
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.loadingTextSync));
        // Back cannot close it, so only dismissDialog does.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when nothing was showing, so the next showDialog builds a fresh dialog.
        progressDialog = null;
    }

    public boolean isDialogVisible() {
        return progressDialog != null && progressDialog.isShowing();
    }

    public void showToastMessage(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Must be called while attached, since getActivity() is used directly. Allowing state loss
     * lets the commit run after state is saved, but the change can be lost on restore.
     */
    public void replaceFragmentWithoutBackStackAndTag(int containerId, Fragment fragment, String tag) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .commitAllowingStateLoss();
    }

    /**
     * Same as replaceFragmentWithoutBackStackAndTag; the tag is given for the caller's own use.
     */
    public void replaceFragmentWithoutBackStackAndWithoutTag(int containerId, Fragment fragment, String tag) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * The tag names both the fragment and the back-stack entry, so popBackStack(tag, ...) can
     * return here.
     */
    public void replaceFragmentWithTagAndBackStack(int containerId, Fragment fragment, String tag) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        // Dismissed before super so the dialog does not outlive the fragment's view.
        dismissDialog();
        super.onDestroyView();
    }
}
