/*
 * Hosts the login, registration and CBO-selection screens and shows a sync-progress dialog.
 * onCreate picks the first screen from the "selectCBOCall" extra and the "first_launch"
 * preference, then registers a listener on the default preferences. That listener shows the dialog
 * while "sync_ongoing" is true. When it turns false, the listener dismisses the dialog, toasts the
 * result and may switch to login. A network loss sets "sync_ongoing" false, which runs the same
 * listener path, and then shows an alert.
 */
package com.jalvevan.brlps.src.view.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.LoadingSyncDialog;
import com.jalvevan.brlps.src.baseclasses.JalvevanBRLPSApplication;
import com.jalvevan.brlps.src.baseclasses.JalvevanMainActivity;
import com.jalvevan.brlps.src.networks.NetworkConnectivityReceiver;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.view.fragments.BRLPSLoginFragment;
import com.jalvevan.brlps.src.view.fragments.BRLPSSelectCBOFragment;
import com.jalvevan.brlps.src.view.fragments.BRLPSUserRegistrationFragment;

public class UserManagementActivity extends JalvevanMainActivity implements NetworkConnectivityReceiver.ConnectivityReceiverListener {

    private static final String TAG = UserManagementActivity.class.getSimpleName();
    private SharedPreferences preferences;
    private SharedPreferences.OnSharedPreferenceChangeListener prefListener;

    /**
     * Passing true makes onCreate open the CBO-selection screen instead of login or registration.
     */
    public static Intent getCallingIntent(Context context, boolean callFromSelectCBO) {
        Intent intent = new Intent(context, UserManagementActivity.class);
        intent.putExtra("selectCBOCall", callFromSelectCBO);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_management);
        // Defaults to false, so a launch without the extra goes to login or registration.
        boolean isSelectCBOCall = getIntent().getBooleanExtra("selectCBOCall", false);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Only the "sync_ongoing" key is acted on; changes to any other key are just logged.
        prefListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                Log.e(TAG, "shared prefs key=" + key);
                Log.e(TAG, "Dashboard onSharedPreferenceChange " + "sync_ongoing" + "=" + sharedPreferences.getBoolean("sync_ongoing", true));
                if (key.equalsIgnoreCase("sync_ongoing")) {
                    // The default is true, so if the key is removed the listener treats sync as
                    // still running and shows the dialog.
                    if (!sharedPreferences.getBoolean("sync_ongoing", true)) {
                        LoadingSyncDialog.getInstance().dismiss(TAG);
                        // The CBO-selection fragment is also added under the registration tag in
                        // onCreate, so this lookup can match it as well.
                        Fragment fragment = getSupportFragmentManager().findFragmentByTag(BRLPSUserRegistrationFragment.TAG);
                        boolean isSyncComplete = sharedPreferences.getBoolean("sync_complete", false);
                        // The screen switches to login only when the matched fragment is visible
                        // and "sync_complete" is true; otherwise the dashboard-tagged dialog is
                        // also dismissed.
                        if (fragment != null && fragment.isVisible() && isSyncComplete) {
                            goToLoginFragment();
                        } else {
                            LoadingSyncDialog.getInstance().dismiss(DashBoardActivity.TAG);
                        }

                        if (isSyncComplete) {
                            // The application context is used for the toast so it does not depend
                            // on this activity's window.
                            Toast.makeText(JalvevanBRLPSApplication.getContext(), getString(R.string.sync_complete_string), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(JalvevanBRLPSApplication.getContext(), getString(R.string.sync_failed_string), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        LoadingSyncDialog.getInstance().show(UserManagementActivity.this, TAG);
                    }
                }
            }
        };
        // Registered here and unregistered in onDestroy, so sync changes are handled even while
        // the activity is paused.
        preferences.registerOnSharedPreferenceChangeListener(prefListener);
        SharedPreferences sharedPreferences = JalvevanSharedPrefUtil.getSharedPreferences(this);
        // The default is true, so a fresh install with no stored value lands on the registration
        // screen.
        boolean isAppInstalledInFirstLaunch = sharedPreferences.getBoolean("first_launch", true);
        if (!isSelectCBOCall) {
            if (!isAppInstalledInFirstLaunch) {
                replaceFragmentWithoutBackStackAndTag(R.id.content_frame, BRLPSLoginFragment.getInstance(), BRLPSLoginFragment.TAG);
            } else {
                replaceFragmentWithoutBackStackAndTag(R.id.content_frame, BRLPSUserRegistrationFragment.getInstance(), BRLPSUserRegistrationFragment.TAG);
            }
        } else {
            replaceFragmentWithoutBackStackAndTag(R.id.content_frame, BRLPSSelectCBOFragment.getInstance(JalvevanSharedPrefUtil.getString(getApplicationContext(), "member_id")), BRLPSUserRegistrationFragment.TAG);
        }
    }

    private void goToLoginFragment() {
        replaceFragmentWithoutBackStackAndTag(R.id.content_frame, BRLPSLoginFragment.getInstance(), BRLPSLoginFragment.TAG);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-registering on each resume makes this activity the receiver of connectivity changes
        // whenever it is in front.
        JalvevanBRLPSApplication.getInstance().setConnectivityListener(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(JalvevanBRLPSApplication.getContext());
            boolean isSyncing = preferences.getBoolean("sync_ongoing", false);

            // Writing false fires the preference listener with key "sync_ongoing". For example,
            // during a sync with "sync_complete" false, the listener dismisses the dialog and
            // shows the failure toast.
            if (isSyncing)
                preferences.edit().putBoolean("sync_ongoing", false).apply();

            alertUser(getString(R.string.dialogue_title_network_issue),
                    getString(R.string.no_internet_message));

        }
    }

    /**
     * Builds a one-button alert whose OK handler does nothing beyond letting the dialog close.
     */
    private void alertUser(String title, String msg) {
        final AlertDialog alertDialog = new AlertDialog.Builder(
                UserManagementActivity.this).create();

        alertDialog.setTitle(title);

        alertDialog.setMessage(msg);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources()
                .getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) {

            }
        });

        // Showing a dialog on a finishing activity can throw a window-token error, so it is
        // skipped then.
        if (!isFinishing()) {
            alertDialog.show();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover an onCreate that ended before the listener was registered.
        if (preferences != null && prefListener != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(prefListener);
        }
    }
}
