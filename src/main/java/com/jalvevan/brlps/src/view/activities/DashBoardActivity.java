package com.jalvevan.brlps.src.view.activities;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.LoadingSyncDialog;
import com.jalvevan.brlps.src.baseclasses.JalvevanBRLPSApplication;
import com.jalvevan.brlps.src.baseclasses.JalvevanMainActivity;
import com.jalvevan.brlps.src.networks.NetworkConnectivityReceiver;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.view.fragments.BRLPSLoanDisburment2CBOExceptFSF;
import com.jalvevan.brlps.src.view.fragments.BRLPSSHGProfileFragment;
import com.jalvevan.brlps.src.view.fragments.BRLPSTabFragment;
import com.jalvevan.brlps.src.view.fragments.SyncCBOSelectionDialogFragment;
import com.jalvevan.brlps.src.view.fragments.contraentry.ContraEntryTabFragment;
import com.jalvevan.brlps.src.view.fragments.dashboard.DashboardFragment;
import com.jalvevan.brlps.src.view.fragments.fsf_loandisbursement.FSFLoanDisbursementToCBOFragment;
import com.jalvevan.brlps.src.view.fragments.partnerwise.PartnerWiseTabFragment;
import com.jalvevan.brlps.src.view.fragments.partnerwise.StockManagementTabFragment;
import com.jalvevan.brlps.src.view.fragments.reports.ReportsTabFragment;
import com.jalvevan.brlps.src.view.fragments.shgprofile.SHGMemberDetailStepperFragment;

/**
 * Implements the connectivity listener so the application can call onNetworkConnectionChanged once
 * onResume has registered this instance.
 */
public class DashBoardActivity extends JalvevanMainActivity implements NetworkConnectivityReceiver.ConnectivityReceiverListener {

    public static final String TAG = DashBoardActivity.class.getSimpleName();
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_dashboard)
    ImageView btnDashboard;
    @BindView(R.id.btn_cboWise)
    ImageView btnCboWise;
    @BindView(R.id.btn_partnerWise)
    ImageView btnPartnerWise;
    @BindView(R.id.btn_LoanDisbersment)
    ImageView btnLoanDisbersment;
    @BindView(R.id.btn_fsfLoan)
    ImageView btnFsfLoan;
    @BindView(R.id.btn_contraEntry)
    ImageView btnContraEntry;
    @BindView(R.id.btn_Stock)
    ImageView btn_Stock;
    @BindView(R.id.btn_sync)
    ImageView btnSync;
    @BindView(R.id.btn_report)
    ImageView btnReport;
    /**
     * Default shared preferences watched for "sync_ongoing"; kept so onDestroy can unregister the
     * same listener from the same object.
     */
    private SharedPreferences preferences;
    /**
     * Held in a field because SharedPreferences keeps registered listeners only weakly, so an
     * anonymous listener with no other reference could be collected and stop firing; the field is
     * also needed for unregistering.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener prefListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Both views come from the first drawer header; their texts are set only when both stored
        // names are present, otherwise the layout's own text stays.
        TextView tvCboName = (TextView) navigationView.getHeaderView(0).findViewById(R.id.tv_cbo_type);
        TextView tvUserName = (TextView) navigationView.getHeaderView(0).findViewById(R.id.tv_user_name);
        String cboName = JalvevanSharedPrefUtil.getString(getApplicationContext(), "selected_cbo_name");
        String userName = JalvevanSharedPrefUtil.getString(getApplicationContext(), "user_name");
        if(cboName != null && userName != null) {
            tvCboName.setText(cboName);
            tvUserName.setText(userName);
        }
        // Drawer taps close the drawer, route the id to onDrawerItemSelected, then restore the
        // earlier check when the lock blocked the item.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Toggling here is overridden by the setSelected*Images helpers, which explicitly
                // uncheck every item and then check one by index. Locked items call no helper, so
                // the item checked before is checked again below (in this single-choice group
                // setChecked(false) would check the tapped item too).
                MenuItem previous = null;
                // Remembers which item was checked before the tap, so a blocked tap can put that
                // check back.
                for (int i = 0; i < navigationView.getMenu().size(); i++) {
                    if (navigationView.getMenu().getItem(i).isChecked()) previous = navigationView.getMenu().getItem(i);
                }
                // Read before routing, so the lock decision here matches the one
                // onDrawerItemSelected makes for the same tap.
                boolean isSHGCreated = JalvevanSharedPrefUtil.getSharedPreferences(DashBoardActivity.this).getBoolean("SHG_PROFILE_OR_MEMBER_CREATED", false);
                int itemId = item.getItemId();
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);

                drawerLayout.closeDrawers();
                onDrawerItemSelected(itemId);

                // Example: locked, Dashboard (index 0) checked, user taps Contra;
                // onDrawerItemSelected only shows the sync prompt and calls no helper, so
                // Dashboard is checked again here. Reports, dashboard and sync run a helper
                // themselves and are left alone.
                if (isSHGCreated && itemId != R.id.menu_reports && itemId != R.id.menu_dashboard && itemId != R.id.menu_sync) {
                    if (previous != null) previous.setChecked(true);
                }

                // Returning false keeps NavigationView from marking the tapped item selected on
                // its own, so only the checks set above and by the helpers apply.
                return false;
            }
        });

        // The toggle ties the toolbar's drawer icon to the drawer; its two overrides only defer to
        // the base behaviour.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

        };
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        // Makes the toolbar icon match the drawer's current open or closed state right away.
        actionBarDrawerToggle.syncState();

        setTitle(R.string.dashboard_string);
        // Starts on the dashboard, with menu index 0 checked, its icon highlighted and the
        // fragment added without a back stack, so back from here goes to the exit prompt.
        setSelectedDashboardImages();
        final DashboardFragment dashboardFragment = new DashboardFragment();
        replaceFragmentWithoutBackStackAndTag(R.id.dashboard_content_frame, dashboardFragment, getString(R.string.dashboard_string));

        preferences = PreferenceManager.getDefaultSharedPreferences(DashBoardActivity.this);
        // Reacts only to the "sync_ongoing" key: true shows the shared loading dialog, false
        // dismisses it and toasts success or failure.
        prefListener =  new SharedPreferences.OnSharedPreferenceChangeListener() {

            @Override
            public void onSharedPreferenceChanged(SharedPreferences
                                                          sharedPreferences, String key) {
                Log.e(TAG, "shared prefs key="+ key);
                Log.e(TAG, "Dashboard onSharedPreferenceChange sync_ongoing="+

                        sharedPreferences.getBoolean("sync_ongoing", true));
                if (key.equalsIgnoreCase("sync_ongoing")) {
                    // A missing key reads as true, that is, as a sync still running.
                    boolean status = sharedPreferences.getBoolean("sync_ongoing", true);
                    if (!status) {
                        boolean syncCompleteIfTrue = sharedPreferences.getBoolean("sync_complete", false);
                        // Example: the network drops mid-sync, onNetworkConnectionChanged writes
                        // sync_ongoing=false, and this listener runs while offline, so
                        // syncCompleteIfTrue becomes false and the failure toast shows even if
                        // sync_complete is true.
                        if(!NetworkConnectivityReceiver.isConnected()) {
                            syncCompleteIfTrue = false;
                        }
                        // Dismissed with the same TAG that is passed when the dialog is shown
                        // below.
                        LoadingSyncDialog.getInstance().dismiss(TAG);
                        if(syncCompleteIfTrue) {
                            Toast.makeText(JalvevanBRLPSApplication.getContext(), getString(R.string.sync_complete_string), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(JalvevanBRLPSApplication.getContext(), getString(R.string.sync_failed_string), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        LoadingSyncDialog.getInstance().show(DashBoardActivity.this, TAG);
                    }
                }
            }
        };

        // Registered for the activity's lifetime; onDestroy removes it.
        preferences.registerOnSharedPreferenceChangeListener(prefListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both fields are assigned only at the end of onCreate, so unregistering is skipped when
        // they were never set.
        if (preferences != null && prefListener != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(prefListener);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * Dashboard button has no lock check and repeats the steps of the initial screen in onCreate.
     */
    @OnClick(R.id.btn_dashboard)
    public void actionDashboard(View view) {
        SharedPreferences pref = JalvevanSharedPrefUtil.getSharedPreferences(this);
        boolean isSHGCreated = pref.getBoolean("SHG_PROFILE_OR_MEMBER_CREATED", false);

                setTitle(R.string.dashboard_string);
                setSelectedDashboardImages();
                final DashboardFragment dashboardFragment = new DashboardFragment();
                replaceFragmentWithoutBackStackAndTag(R.id.dashboard_content_frame, dashboardFragment, getString(R.string.dashboard_string));

    }

    /**
     * CBO-wise button opens its section only while unlocked; otherwise it offers to start a sync
     * instead.
     */
    @OnClick(R.id.btn_cboWise)
    public void action_CBOWiseEntry(View view) {
        SharedPreferences pref = JalvevanSharedPrefUtil.getSharedPreferences(this);
        boolean isSHGCreated = pref.getBoolean("SHG_PROFILE_OR_MEMBER_CREATED", false);

        if(!isSHGCreated) {
            setTitle(R.string.cbo_wise_title);
            setSelectedCBOImages();
            BRLPSTabFragment brlpsTabFragment = new BRLPSTabFragment();
            // Replaced without a back stack, so back from a section goes straight to the exit
            // prompt.
            replaceFragmentWithoutBackStackAndTag(R.id.dashboard_content_frame, brlpsTabFragment, "Receipt Fragment");      // show cbo fragment
        } else {
            alertUserToStartSync(getString(R.string.alert), getString(R.string.message_for_sync));
        }
    }

    /**
     * Same lock rule as the CBO button, here for the partner-wise tabs.
     */
    @OnClick(R.id.btn_partnerWise)
    public void action_partnerWise(View view) {
        SharedPreferences pref = JalvevanSharedPrefUtil.getSharedPreferences(this);
        boolean isSHGCreated = pref.getBoolean("SHG_PROFILE_OR_MEMBER_CREATED", false);

            if(!isSHGCreated) {
                setTitle(R.string.partner_wise_title);
                setSelectedPartnerImages();
                replaceFragmentWithoutBackStackAndTag(R.id.dashboard_content_frame, PartnerWiseTabFragment.getInstance(), getString(R.string.partner_wise_title));
            } else {
                alertUserToStartSync(getString(R.string.alert), getString(R.string.message_for_sync));
            }
    }

    /**
     * Same lock rule, for loan disbursement; a new fragment instance is made on each tap.
     */
    @OnClick(R.id.btn_LoanDisbersment)
    public void action_loanDisbursment(View view) {
        SharedPreferences pref = JalvevanSharedPrefUtil.getSharedPreferences(this);
        boolean isSHGCreated = pref.getBoolean("SHG_PROFILE_OR_MEMBER_CREATED", false);

                if(!isSHGCreated) {
            setTitle(R.string.loan_disbursement_title);
            setSelectedLoanImages();
            replaceFragmentWithoutBackStackAndTag(R.id.dashboard_content_frame, new BRLPSLoanDisburment2CBOExceptFSF(), getString(R.string.loan_disbursement_title));
        } else {
            alertUserToStartSync(getString(R.string.alert), getString(R.string.message_for_sync));
        }
    }

    /**
     * Same lock rule, for the FSF loan screen, again with a new fragment on each tap.
     */
    @OnClick(R.id.btn_fsfLoan)
    public void action_fsfLoan(View view) {
        SharedPreferences pref = JalvevanSharedPrefUtil.getSharedPreferences(this);
        boolean isSHGCreated = pref.getBoolean("SHG_PROFILE_OR_MEMBER_CREATED", false);

                if(!isSHGCreated) {
            setTitle(R.string.fsf_string);
            setSelectedFSFImages();
            replaceFragmentWithoutBackStackAndTag(R.id.dashboard_content_frame, new FSFLoanDisbursementToCBOFragment(), getString(R.string.fsf_string));

        } else {
            alertUserToStartSync(getString(R.string.alert), getString(R.string.message_for_sync));
        }
    }

    /**
     * Same lock rule, for contra entry.
     */
    @OnClick(R.id.btn_contraEntry)
    public void action_ContraEntry(View view) {
        SharedPreferences pref = JalvevanSharedPrefUtil.getSharedPreferences(this);
        boolean isSHGCreated = pref.getBoolean("SHG_PROFILE_OR_MEMBER_CREATED", false);

                if(!isSHGCreated) {
            setSelectedContraImages();
            setTitle(R.string.contra_string);
            replaceFragmentWithoutBackStackAndTag(R.id.dashboard_content_frame, ContraEntryTabFragment.getInstance(), getString(R.string.contra_string));
        } else {
            alertUserToStartSync(getString(R.string.alert), getString(R.string.message_for_sync));
        }
    }

    /**
     * Same lock rule, for stock management.
     */
    @OnClick(R.id.btn_Stock)
    public void action_StockManagement(View view) {
        SharedPreferences pref = JalvevanSharedPrefUtil.getSharedPreferences(this);
        boolean isSHGCreated = pref.getBoolean("SHG_PROFILE_OR_MEMBER_CREATED", false);

                if(!isSHGCreated) {
            setStoreImages();
            setTitle(R.string.store_string);
            replaceFragmentWithoutBackStackAndTag(R.id.dashboard_content_frame, StockManagementTabFragment.getInstance(), getString(R.string.store_string));
        } else {
            alertUserToStartSync(getString(R.string.alert), getString(R.string.message_for_sync));
        }
    }

    /**
     * Reports button is not subject to the lock, matching the drawer's reports item.
     */
    @OnClick(R.id.btn_report)
    public void onClick() {
        setSelectedReportImages();
        setTitle(R.string.report_string);
        replaceFragmentWithoutBackStackAndTag(R.id.dashboard_content_frame, ReportsTabFragment.getInstance(), getString(R.string.report_string));

    }

    /**
     * Sync button is also open while locked; it highlights sync, then opens the CBO selection
     * dialog if online.
     */
    @OnClick(R.id.btn_sync)
    public void action_Sync(View view) {
        setSelectedSyncImages();
        callSyncCBOSelectionFragment();
    }

    /**
     * Opens the sync CBO selection dialog only when online; offline it shows an OK-only alert with
     * an empty action, so the button just closes it.
     */
    private void callSyncCBOSelectionFragment() {
        if(NetworkConnectivityReceiver.isConnected()) {
            SyncCBOSelectionDialogFragment dialogFragment = new SyncCBOSelectionDialogFragment();
            FragmentManager manager = getSupportFragmentManager();
            dialogFragment.show(manager,"Sync CBO");
        } else {
            alertUser(getString(R.string.dialogue_title_network_issue), getString(R.string.no_internet_message), false, getString(R.string.ok), "", "");
        }
    }

    /**
     * Receives the drawer menu item id. While "SHG_PROFILE_OR_MEMBER_CREATED"
     * is true, only dashboard, reports and sync are allowed. Any other item prompts the user to
     * sync instead.
     */
    public void onDrawerItemSelected(int itemId) {
        // Title and tag start empty; fragment stays null for sync and unknown ids, which skips the
        // replace below.
        String title = "";
        Fragment fragment = null;
        String fragmentTag = "";
        SharedPreferences pref = JalvevanSharedPrefUtil.getSharedPreferences(this);

        boolean isSHGCreated = pref.getBoolean("SHG_PROFILE_OR_MEMBER_CREATED", false);

        // Unlocked: each section case sets title, tag, check and icon, and its fragment is swapped
        // in once after the switch.
        if(!isSHGCreated) {

            switch (itemId) {
                case R.id.menu_cbo:
                    title = getString(R.string.cbo_wise_title);
                    fragmentTag = BRLPSTabFragment.TAG;
                    setSelectedCBOImages();
                    fragment = BRLPSTabFragment.getInstance();
                    break;
                case R.id.menu_partner:
                    title = getString(R.string.partner_wise_title);
                    fragmentTag = PartnerWiseTabFragment.TAG;
                    setSelectedPartnerImages();
                    fragment = PartnerWiseTabFragment.getInstance();
                    break;
                case R.id.menu_loan:
                    title = getString(R.string.loan_disbursement_title);
                    setSelectedLoanImages();
                    fragmentTag = BRLPSLoanDisburment2CBOExceptFSF.TAG;
                    fragment = BRLPSLoanDisburment2CBOExceptFSF.getInstance();
                    break;
                case R.id.menu_fsf:
                    title = getString(R.string.fsf_string);
                    setSelectedFSFImages();
                    fragmentTag = FSFLoanDisbursementToCBOFragment.TAG;
                    fragment = FSFLoanDisbursementToCBOFragment.getInstance();
                    break;
                case R.id.menu_contra:
                    title = getString(R.string.contra_string);
                    fragmentTag = ContraEntryTabFragment.TAG;
                    setSelectedContraImages();
                    fragment = ContraEntryTabFragment.getInstance();
                    break;
                case R.id.menu_store:
                    title = getString(R.string.store_string);
                    fragmentTag = StockManagementTabFragment.TAG;
                    setStoreImages();
                    fragment = StockManagementTabFragment.getInstance();
                    break;

                // Sync opens a dialog rather than a fragment, so fragment stays null and no
                // replace happens.
                case R.id.menu_sync:
                    setSelectedSyncImages();
                    callSyncCBOSelectionFragment();
                    break;
            }

            if (fragment != null) {
                setTitle(title);
                replaceFragmentWithoutBackStackAndTag(R.id.dashboard_content_frame, fragment, fragmentTag);
            }

        } else {
            // Locked: any item other than reports and dashboard, sync included, gets the sync
            // prompt.
            if(!(itemId == R.id.menu_reports || itemId == R.id.menu_dashboard)) {
                alertUserToStartSync(getString(R.string.alert), getString(R.string.message_for_sync));
            }
        }

        // Reports and dashboard are handled after the lock check, so they work in both states;
        // while unlocked they have no switch case and reach only this part.
        if (itemId == R.id.menu_reports) {
            setSelectedReportImages();
            title = getString(R.string.report_string);
            fragment = ReportsTabFragment.getInstance();
            if (fragment != null) {
                setTitle(title);
                replaceFragmentWithoutBackStackAndTag(R.id.dashboard_content_frame, fragment, fragmentTag);
            }
        } else if(itemId == R.id.menu_dashboard) {
            title = getString(R.string.dashboard_string);
            fragmentTag = DashboardFragment.TAG;
            setSelectedDashboardImages();
            fragment = DashboardFragment.getInstance();
            if (fragment != null) {
                setTitle(title);
                replaceFragmentWithoutBackStackAndTag(R.id.dashboard_content_frame, fragment, fragmentTag);
            }
        }

        // While locked the switch above was skipped, so sync is routed here to highlight it and
        // open the selection dialog.
        if (itemId == R.id.menu_sync && isSHGCreated) {
            setSelectedSyncImages();
            callSyncCBOSelectionFragment();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.brlps_menu, menu);
        return true;
    }

    /**
     * Shared alert builder; the positive button finishes the activity only for "action_logout" or
     * "action_exit", and any other action string just closes the dialog.
     */
    private void alertUser(String title, String message, boolean bShowNegativeBtnIfTrue, String positiveBtnMessage,String negativeBtnMessage, final String action) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // Setting Dialog Title
        alertDialog.setTitle(title);

        // Setting Dialog Message
        alertDialog.setMessage(message);

        // Setting Positive Button
        alertDialog.setPositiveButton(positiveBtnMessage , new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (action.equalsIgnoreCase("action_logout") || action.equalsIgnoreCase("action_exit")) {
                    finish();
                }
            }
        });


        // The negative button is added only on request and does nothing beyond closing the dialog.
        if (bShowNegativeBtnIfTrue) {
            // Setting Negative "NO" Button
            alertDialog.setNegativeButton(negativeBtnMessage, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        }

        // Not shown once the activity is finishing, for example when a connectivity callback
        // arrives during finish, since a dialog needs a live window.
        if(!isFinishing()) {
            // Showing Alert Message
            alertDialog.show();
        }
    }

    /**
     * Lock prompt: "yes" goes through callSyncCBOSelectionFragment, so connectivity is still
     * checked before the selection dialog opens.
     */
    private void alertUserToStartSync(String title, String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // Setting Dialog Title
        alertDialog.setTitle(title);

        // Setting Dialog Message
        alertDialog.setMessage(message);

        // Setting Positive Button
        alertDialog.setPositiveButton(getString(R.string.yes_string) , new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                callSyncCBOSelectionFragment();
            }
        });

        // Setting Negative "NO" Button
        alertDialog.setNegativeButton(getString(R.string.no_string), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // Showing Alert Message
        alertDialog.show();
    }

    @Override
    protected void onResume() {
        // Registered on each resume so connectivity changes reach this activity while it is in
        // front.
        super.onResume();

        // register connection status listener
        JalvevanBRLPSApplication.getInstance().setConnectivityListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Profile pages use a back-stack replace, unlike sections, so back returns to the previous
        // section instead of the exit prompt.
        int id = item.getItemId();
        if (id == R.id.menu_shg_profile) {
            Fragment shgProfileFragment = BRLPSSHGProfileFragment.getInstance();
            replaceFragmentWithTagAndBackStack(R.id.dashboard_content_frame, shgProfileFragment, getString(R.string.shg_profile_title));
        } else if (id == R.id.menu_change_password) {
            // Do nothing

        } else if (id == R.id.menu_logout) {
            alertUser(getString(R.string.logout), getString(R.string.logout_message), true, getString(R.string.yes_string), getString(R.string.no_string), "action_logout");
        } else if (id == R.id.menu_shg_member_profile) {
            Fragment shgMemberFragment = SHGMemberDetailStepperFragment.getInstance();
            replaceFragmentWithTagAndBackStack(R.id.dashboard_content_frame, shgMemberFragment, getString(R.string.shg_member_details_title));
        } else if(id == R.id.menu_select_cbo) {
            // Opens UserManagementActivity and closes this screen; the header names are read again
            // only when a new DashBoardActivity is created.
            startActivity(UserManagementActivity.getCallingIntent(getApplicationContext(), true));
            finish();
        }
        // Every item is consumed, including change password, which does nothing.
        return true;
    }

    /**
     * Menu index 0 is dashboard; the helpers below use 1 to 8 for CBO, partner, loan, FSF, contra,
     * store, reports and sync, so the drawer menu's item order must match these indices.
     */
    public void setSelectedDashboardImages() {
        setAllUnSelected();
        navigationView.getMenu().getItem(0).setChecked(true);
        btnDashboard.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_selected));
    }

    /**
     * Like each helper: reset everything, check one menu index, swap that button to its selected
     * icon.
     */
    public void setSelectedCBOImages() {
        setAllUnSelected();
        navigationView.getMenu().getItem(1).setChecked(true);
        btnCboWise.setImageDrawable(getResources().getDrawable(R.drawable.ic_cbo_selected));
    }

    public void setSelectedPartnerImages() {
        setAllUnSelected();
        navigationView.getMenu().getItem(2).setChecked(true);
        btnPartnerWise.setImageDrawable(getResources().getDrawable(R.drawable.ic_partners_selected));
    }

    public void setSelectedLoanImages() {
        setAllUnSelected();
        navigationView.getMenu().getItem(3).setChecked(true);
        btnLoanDisbersment.setImageDrawable(getResources().getDrawable(R.drawable.ic_loan_selected));
    }

    public void setSelectedFSFImages() {
        setAllUnSelected();
        navigationView.getMenu().getItem(4).setChecked(true);
        btnFsfLoan.setImageDrawable(getResources().getDrawable(R.drawable.ic_fsf_selected));
    }

    public void setSelectedContraImages() {
        setAllUnSelected();
        navigationView.getMenu().getItem(5).setChecked(true);
        btnContraEntry.setImageDrawable(getResources().getDrawable(R.drawable.ic_contraentry_selected));
    }

    public void setStoreImages() {
        setAllUnSelected();
        navigationView.getMenu().getItem(6).setChecked(true);
        btn_Stock.setImageDrawable(getResources().getDrawable(R.drawable.ic_stock_selected));
    }

    public void setSelectedReportImages() {
        setAllUnSelected();
        navigationView.getMenu().getItem(7).setChecked(true);
        btnReport.setImageDrawable(getResources().getDrawable(R.drawable.ic_assignment_selected_24px));
    }

    public void setSelectedSyncImages() {
        setAllUnSelected();
        navigationView.getMenu().getItem(8).setChecked(true);
        btnSync.setImageDrawable(getResources().getDrawable(R.drawable.ic_sync_selected));
    }

    /**
     * Resets all nine buttons to their unselected icons and unchecks menu indices 0 to 8; the menu
     * needs at least nine items or getItem fails.
     */
    public void setAllUnSelected() {
        btnDashboard.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_unselected));
        btnCboWise.setImageDrawable(getResources().getDrawable(R.drawable.ic_cbo_unselected));
        btnPartnerWise.setImageDrawable(getResources().getDrawable(R.drawable.ic_partners_unselected));
        btnLoanDisbersment.setImageDrawable(getResources().getDrawable(R.drawable.ic_loan_unselected));
        btnFsfLoan.setImageDrawable(getResources().getDrawable(R.drawable.ic_fsf_unselected));
        btnContraEntry.setImageDrawable(getResources().getDrawable(R.drawable.ic_contraentry_unselected));
        btnSync.setImageDrawable(getResources().getDrawable(R.drawable.ic_sync_unselected));
        btn_Stock.setImageDrawable(getResources().getDrawable(R.drawable.ic_stock));
        btnReport.setImageDrawable(getResources().getDrawable(R.drawable.ic_assignment_black_24px));

        navigationView.getMenu().getItem(0).setChecked(false);
        navigationView.getMenu().getItem(1).setChecked(false);
        navigationView.getMenu().getItem(2).setChecked(false);
        navigationView.getMenu().getItem(3).setChecked(false);
        navigationView.getMenu().getItem(4).setChecked(false);
        navigationView.getMenu().getItem(5).setChecked(false);
        navigationView.getMenu().getItem(6).setChecked(false);
        navigationView.getMenu().getItem(7).setChecked(false);
        navigationView.getMenu().getItem(8).setChecked(false);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // On losing the network, a running or unknown sync is marked stopped, which fires the
        // preference listener to dismiss the loading dialog and toast failure, then an offline
        // alert is shown; regaining the network does nothing here.
        if(!isConnected) {
            SharedPreferences syncPreference = PreferenceManager.getDefaultSharedPreferences(JalvevanBRLPSApplication.getContext());
            // A missing key reads as true, so the flag is written false, and the listener fires,
            // even when no sync was ever started.
            boolean syncOngoingIfTrue = syncPreference.getBoolean("sync_ongoing", true);
            if (syncOngoingIfTrue) {
                syncPreference.edit().putBoolean("sync_ongoing", false).apply();
            }
            alertUser(getString(R.string.dialogue_title_network_issue), getString(R.string.no_internet_message), false, getString(R.string.ok), "", "");
        }
    }

    @Override
    public void onBackPressed() {
        // In this class only options-menu pages go on the back stack; with none there, back asks
        // to confirm exit instead of closing at once.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            alertUser(getString(R.string.exit), getString(R.string.exit_message), true, getString(R.string.yes_string), getString(R.string.no_string), "action_exit");
        }
        else {
            super.onBackPressed();
        }
    }
}
