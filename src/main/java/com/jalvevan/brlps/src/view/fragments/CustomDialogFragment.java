package com.jalvevan.brlps.src.view.fragments;

import android.support.v4.app.DialogFragment;

/**
 * Base of the app's dialogs.
 */
public class CustomDialogFragment extends DialogFragment {

    public CustomDialogFragment() {
        super();
    }
}
