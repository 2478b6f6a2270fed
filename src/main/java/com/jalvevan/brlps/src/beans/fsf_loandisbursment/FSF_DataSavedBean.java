/*
 * Carries a saved-or-not flag together with an Android Context, both plain fields with no logic;
 * the flag stays false until setDataSaved is called.
 */
package com.jalvevan.brlps.src.beans.fsf_loandisbursment;

import android.content.Context;

public class FSF_DataSavedBean {

    private boolean isDataSaved;

    private Context context;
    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean isDataSaved() {
        return isDataSaved;
    }

    public void setDataSaved(boolean dataSaved) {
        isDataSaved = dataSaved;
    }
}
