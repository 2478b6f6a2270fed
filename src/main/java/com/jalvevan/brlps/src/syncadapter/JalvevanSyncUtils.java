package com.jalvevan.brlps.src.syncadapter;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.jalvevan.brlps.src.syncadapter.accounts.JalvevanGenericAccountService;

/**
 * Static helper methods for working with the jalvevan account type
 */
public class JalvevanSyncUtils {

    /**
     * Content provider authority FOR APP
     */
    private static final String CONTENT_AUTHORITY = "com.jalvevan.brlps.src.syncadapter";
    /**
     * Sync interval in seconds (12 hours)
     */
    private static final long SYNC_FREQUENCY = 3600 * 12;
    private static final String TAG="BRLPS-SyncUtil";
    private static final String PREF_SETUP_COMPLETE = "setup_complete";


   
    /*
     * Create the account used for syncing if it doesn't
     * already exist, then trigger a sync.
     */
    public static void CreateSyncAccount(Context context) {
    	Log.e(TAG, "JalvevanSyncUtils.createSyncAccount()");
        boolean setupComplete = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_SETUP_COMPLETE, false);

        // The same account must be used here and in TriggerRefresh, or the sync request targets a
        // different account from the one registered.
        Account account = JalvevanGenericAccountService.GetAccount();
        // Get an instance of the Android account manager
        AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);

        // addAccountExplicitly returns false when the account already exists, so the syncable flag
        // and the automatic-sync setting are applied only on first creation; later calls skip
        // straight to the sync request.
        if (accountManager.addAccountExplicitly(account, null, null)) {
            // Enable syncing
            ContentResolver.setIsSyncable(account, CONTENT_AUTHORITY, 1);

            // Disable automatic syncing
            ContentResolver.setSyncAutomatically(account, CONTENT_AUTHORITY, false);

        }
        Log.e(TAG, "ongoing sync in progress...");
        // The ongoing flag is written before the request. apply() updates the in-memory
        // preferences at once and writes to disk in the background.
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean("sync_ongoing", true)
                .apply();
        TriggerRefresh();
      

        // Setup is marked complete after the sync has only been requested, not finished. Every
        // call requests a new sync, whatever this flag holds.
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(PREF_SETUP_COMPLETE, true)
                .apply();
    }

    /**
     * Helper method to trigger an immediate sync ("refresh").
     *
     * -Note that SYNC_EXTRAS_MANUAL will cause an immediate sync, without any optimization to
     * preserve battery life.
     */
    public static void TriggerRefresh() {
        Log.e(TAG, "JalvevanSyncUtils.TriggerRefresh()");
        Bundle b = new Bundle();
		// Automatic sync is switched off for this account, so the manual flag is what lets this
		// request run. Expedited puts it ahead of other queued syncs.
		b.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
		b.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        ContentResolver.requestSync(
                JalvevanGenericAccountService.GetAccount(),
                CONTENT_AUTHORITY,
                b);
    }

    
   
}
