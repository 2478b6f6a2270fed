/*
 * Runs a two-way, table-by-table sync between the device's content-provider database and a remote
 * HTTP service whenever the Android sync framework calls onPerformSync. Each sync method does the
 * same steps: it reads local rows changed since a last-sync stamp through JalvevanBRLPSDBDAO,
 * turns them into a request body with ServerResponseParser, and POSTs that body via
 * uploadDataToUrl. It then parses the reply into INSERT and UPDATE lists, plus REPLACE,
 * GROUP_COUNT or CBO_ID_LIST for some tables, and writes those back through the DAO. onPerformSync
 * runs these methods in a fixed sequence and passes each the same stamp, device id and first-sync
 * flag; after most steps it advances a static progress value shown by LoadingSyncDialog. At the
 * end it stores a status record through insertLastSyncDetails and sets shared-preference flags,
 * and one of those flags decides whether the first-sync-only tables run next time.
 */
package com.jalvevan.brlps.src.syncadapter;

import android.Manifest;
import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.SharedPreferences;
import android.content.SyncResult;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;

import com.jalvevan.brlps.src.baseclasses.LoadingSyncDialog;
import com.jalvevan.brlps.src.baseclasses.JalvevanBRLPSApplication;
import com.jalvevan.brlps.src.beans.MCommitteeBean;
import com.jalvevan.brlps.src.beans.TabVoucherPushBean;
import com.jalvevan.brlps.src.syncadapter.beans.CBOStockPaidToBean;
import com.jalvevan.brlps.src.syncadapter.beans.MAccountBean;
import com.jalvevan.brlps.src.syncadapter.beans.MBankBean;
import com.jalvevan.brlps.src.syncadapter.beans.MBankBranchBean;
import com.jalvevan.brlps.src.syncadapter.beans.MCBOBean;
import com.jalvevan.brlps.src.syncadapter.beans.MCBOPaidToBean;
import com.jalvevan.brlps.src.syncadapter.beans.MCBOReceivedFromBean;
import com.jalvevan.brlps.src.syncadapter.beans.MCBOSHGMemberBean;
import com.jalvevan.brlps.src.syncadapter.beans.MCboMemberBean;
import com.jalvevan.brlps.src.syncadapter.beans.MDevicesBean;
import com.jalvevan.brlps.src.syncadapter.beans.MLedgerIndexBean;
import com.jalvevan.brlps.src.syncadapter.beans.MLoanInterestBean;
import com.jalvevan.brlps.src.syncadapter.beans.MLoginMemberBean;
import com.jalvevan.brlps.src.syncadapter.beans.MMemberGroupBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPCBOMemberBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPCBOMemberCommitteeBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPCBOPartnerBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPLoanRepaymentBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPMaterialVoucherBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPParentCBOBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPartnerBean;
import com.jalvevan.brlps.src.syncadapter.beans.MemberStockPaidToBean;
import com.jalvevan.brlps.src.syncadapter.beans.MpCboMemberGroupBean;
import com.jalvevan.brlps.src.syncadapter.beans.MpLoanAccVoucherBean;
import com.jalvevan.brlps.src.syncadapter.beans.MpMaterialStoreTypeBean;
import com.jalvevan.brlps.src.syncadapter.beans.TAdjustmentVoucherBean;
import com.jalvevan.brlps.src.syncadapter.beans.TBulkBankAccBean;
import com.jalvevan.brlps.src.syncadapter.beans.TCBOApplMappingBean;
import com.jalvevan.brlps.src.syncadapter.beans.TCBOLoanRegisterBean;
import com.jalvevan.brlps.src.syncadapter.beans.TMaterialItemBean;
import com.jalvevan.brlps.src.syncadapter.beans.TMaterialVoucherBean;
import com.jalvevan.brlps.src.syncadapter.beans.TVoucherLedgerBean;
import com.jalvevan.brlps.src.syncadapter.parser.ServerResponseParser;
import com.jalvevan.brlps.src.syncadapter.provider.JalvevanBRLPSDBDAO;
import com.jalvevan.brlps.src.syncadapter.provider.transaction_providers.TabVoucherPushProvider;
import com.jalvevan.brlps.src.syncadapter.retrofit.JalvevanRestAPI;
import com.jalvevan.brlps.src.syncadapter.utils.RetrofitUtils;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpParams;
import org.xmlpull.v1.XmlPullParserException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The framework-facing adapter. AbstractThreadedSyncAdapter calls onPerformSync on a background
 * thread it owns, so the network and database calls below can block freely. Anything that touches
 * the progress dialog has to be handed to the UI thread, which is what updateProgress does. The
 * Retrofit Callback methods at the end of the class have empty bodies.
 */
class JalvevanSyncAdapter extends AbstractThreadedSyncAdapter implements Callback<Response> {
    public static final String TAG = "BRLPS-" + JalvevanSyncAdapter.class.getSimpleName();
    /**
     * This is the resolver that every DAO read and write in this class goes through. Both
     * constructors assign it, so it is the one instance field that is never null after
     * construction, whichever constructor the service used.
     */
    private final ContentResolver mContentResolver;
    /**
     * Default shared preferences, assigned only by the three-argument constructor. Inside
     * onPerformSync a local variable with the same name shadows this field, so the first_launch
     * reads there use the local from JalvevanSharedPrefUtil, not this field.
     */
    SharedPreferences sharedPreferences;
    /**
     * Built by JalvevanRestAPI.initializeRetrofit in the three-argument constructor. The
     * two-argument constructor leaves it null.
     */
    Retrofit retrofit;
    /**
     * Holds the first_launch preference as read at the start of each run. It decides whether the
     * four first-sync-only tables are fetched, and uploadDataToUrl appends it as the last URL path
     * segment, so every request in one run sends the same true or false.
     */
    private boolean firstTimeSync;
    /**
     * Created on first use by getHttpClient and then kept for the life of this adapter object, so
     * all uploads, within a run and across runs, share one thread-safe connection manager.
     */
    private DefaultHttpClient httpClient;

    /**
     * This constructor sets only the content resolver. sharedPreferences and retrofit stay null
     * when the adapter is built this way, so any code that reads those fields needs the other
     * constructor.
     */
    public JalvevanSyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
        Log.d(TAG, "Inside JalvevanSyncAdapter(context, autoInitialize)");
        mContentResolver = context.getContentResolver();
    }

    /**
     * Besides the resolver, this constructor loads the default preferences and builds the Retrofit
     * instance. allowParallelSyncs is handed to the framework base class, which uses it to decide
     * whether syncs for different accounts may run at the same time on this adapter.
     */
    public JalvevanSyncAdapter(Context context, boolean autoInitialize, boolean allowParallelSyncs) {
        super(context, autoInitialize, allowParallelSyncs);
        Log.d(TAG, "Inside JalvevanSyncAdapter(context, autoInitialize, allowParallelSyncs)");
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        mContentResolver = context.getContentResolver();
        retrofit = JalvevanRestAPI.initializeRetrofit(context);
    }


    /**
     * Sync entry point. It collects the selected CBO ids and computes one last-sync stamp and one
     * device id, then calls each table's sync method in the order written, so every request
     * carries the same stamp and id. If every call reports true, it writes a status-1 record,
     * updates sequences, clears first_launch and sets sync_complete. A false result writes a
     * status-0 record. Exceptions are sorted into SyncResult fields, and a status-0 record is
     * written after the finally block.
     */
    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        Log.d(TAG, "**** JalvevanSyncAdapter.onPerformSync() Beginning network synchronization");
        // Set to true only in the catch blocks and checked after the finally block. The failure
        // record is written there, outside the try, once sync_ongoing has already been cleared.
        boolean syncFailed = false;

        /**
         Checking has SyncAndSave to be done for multiple cbo or single cbo
         **/

        Set<String> syncSelectedCboIdSet = new HashSet<String>();
        // The stored selection is copied into a new local set. A null result, meaning nothing was
        // stored under sync_selected_cbo_id, leaves that set empty.
        Set<String> idSet = JalvevanSharedPrefUtil.getStringSet(JalvevanBRLPSApplication.getContext(), "sync_selected_cbo_id");
        if (idSet != null) {
            syncSelectedCboIdSet.addAll(idSet);
        }
        // cboIdArray stays null unless at least one id was selected. The DAO methods below
        // therefore receive null, not an empty array, when there is no selection, and they must
        // handle both cases that way.
        Object[] cboIdArray = null;
        if ((syncSelectedCboIdSet != null && !syncSelectedCboIdSet.isEmpty())) {
            cboIdArray = syncSelectedCboIdSet.toArray();
        }

        if (cboIdArray != null) {
            int length = cboIdArray.length;
        }

        // Progress starts again from zero on every run. updateProgress then adds 3 per step, so
        // the value counts up within this run only and never carries over from an earlier sync.
        LoadingSyncDialog.progress = 0;

        // syncSelectedCboId stays the empty string for the whole run. The CBO selection reaches
        // the DAO and the status record only through cboIdArray, which is passed next to it on
        // every call that takes both.
        String syncSelectedCboId = "";
        try {
            // sync_ongoing is raised before any network work, and the finally block below clears
            // it. After success, after a caught exception, or after a false result, it reads false
            // again once this method returns. apply() writes to disk asynchronously.
            PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putBoolean("sync_ongoing", true).apply();

            SharedPreferences sharedPreferences = JalvevanSharedPrefUtil.getSharedPreferences(getContext());
            // first_launch defaults to true when it was never written. A fresh install therefore
            // takes the first-sync branch below, and every one of its URLs ends in true, until a
            // fully successful run clears the flag.
            firstTimeSync = sharedPreferences.getBoolean("first_launch", true);

            Log.e(TAG, "account=" + account);
            Log.e(TAG, "extras=" + extras);
            Log.e(TAG, "authority=" + authority);
            Log.e(TAG, "provider=" + provider);
            Log.e(TAG, "syncResult=" + syncResult);

            //Get last successful syncAndSave
            String lastSuccessSyncDate = getLastSuccessfulSync(syncSelectedCboId, cboIdArray);
            // The stamp comes back from getLastSuccessfulSync in yyyyMMddHHmmss form. It is used
            // unchanged by every sync call below, both as the DAO filter for local rows and as a
            // URL path segment in each request.
            Log.e(TAG, "Get last successful sync:" + lastSuccessSyncDate);

            // The device id is also a URL path segment. Without READ_PHONE_STATE it is the literal
            // text PERMISSION_DENIED instead of a real id; getImeiCode explains how the value is
            // chosen.
            String IMEI_Number = getImeiCode();

            // Each sync call blocks until its request finishes and the reply has been written
            // locally, so the tables are processed strictly one after another in the order written
            // here. An exception from any of them skips every later table and jumps to the
            // matching catch block, so tables further down are not synced in that run.
            boolean isMLoginMember = syncMLoginMember(IMEI_Number, lastSuccessSyncDate, syncResult);

            // Each updateProgress call adds 3. A first sync makes 31 such calls before the closing
            // one and reaches 93; a later sync makes 27 and reaches 81. Adding or removing a step
            // shifts these totals, and the closing step then covers whatever is left.
            updateProgress();


            boolean isMCboMember = syncMCboMember(IMEI_Number, lastSuccessSyncDate, syncResult);

            updateProgress();


            boolean isMCBO = syncMCBO(IMEI_Number, lastSuccessSyncDate, syncResult);

            updateProgress();


            boolean isMpCBOMemeber = syncMpCboMember(IMEI_Number, lastSuccessSyncDate, syncResult);

            updateProgress();


            boolean isMpCBOMemeberGroup = syncMpCboMemberGroup(IMEI_Number, lastSuccessSyncDate, syncResult);

            updateProgress();

            boolean isMCommitteeBean = syncMCommitteeBean(IMEI_Number, lastSuccessSyncDate, syncResult);

            updateProgress();

            // No progress step follows this call, unlike the calls around it, so the committee
            // step does not move the bar.
            boolean isMPCBOMemberCommittee = syncMPCBOMemberCommittee(IMEI_Number, lastSuccessSyncDate, syncResult);

            boolean isMCBOReceivedFrom, isMCBOPaidTo, isCBOStockPaidTo, isMemberStockPaidTo;
            // The four paid-to, received-from and stock tables are fetched only while
            // firstTimeSync is true, and each uses the per-CBO request loop. Later runs skip the
            // requests and set their results to true, so the combined success check below still
            // passes without them.
            if (firstTimeSync) {
                isMCBOReceivedFrom = syncMCBOReceivedFrom(IMEI_Number, lastSuccessSyncDate, syncResult);
                updateProgress();
                isMCBOPaidTo = syncMCBOPaidTo(IMEI_Number, lastSuccessSyncDate, syncResult);
                updateProgress();
                isCBOStockPaidTo = syncCBOStockPaidToBean(IMEI_Number, lastSuccessSyncDate, syncResult);
                updateProgress();
                isMemberStockPaidTo = syncMemberStockPaidToBean(IMEI_Number, lastSuccessSyncDate, syncResult);
                updateProgress();
            } else {
                isMCBOReceivedFrom = isMCBOPaidTo = isCBOStockPaidTo = isMemberStockPaidTo = true;
            }

            boolean isMAccount = syncMAccount(IMEI_Number, lastSuccessSyncDate, syncResult);
            updateProgress();
            boolean isMBank = syncMBank(IMEI_Number, lastSuccessSyncDate, syncResult);
            updateProgress();
            boolean isMBankBranch = syncMBankBranch(IMEI_Number, lastSuccessSyncDate, syncResult);
            updateProgress();
            boolean isMLedgerIndex = syncMLedgerIndex(IMEI_Number, lastSuccessSyncDate, syncResult);

            // Progress advances for the ledger-index step only when that sync returns true. Every
            // other step in this method advances progress whatever its result.
            if (isMLedgerIndex) {
                updateProgress();
            }

            boolean isMPParentCBO = syncMPParentCBO(IMEI_Number, lastSuccessSyncDate, syncResult);
            updateProgress();
            boolean isMPartner = syncMPartner(IMEI_Number, lastSuccessSyncDate, syncResult);
            updateProgress();
            boolean isMPCBOPartner = syncMPCBOPartner(IMEI_Number, lastSuccessSyncDate, syncResult);
            updateProgress();
            boolean isTBulkBankAcc = syncTBulkBankAcc(IMEI_Number, lastSuccessSyncDate, syncResult);
            updateProgress();
            boolean isTCBOApplMapping = syncTCBOApplMapping(IMEI_Number, lastSuccessSyncDate, syncResult);
            updateProgress();
            // From here on, the calls also receive syncSelectedCboId and cboIdArray, so their DAO
            // reads can take the CBO selection into account. The earlier calls take only the
            // device id, the stamp and the SyncResult.
            boolean isTabVoucherPush = syncTabVoucherPush(IMEI_Number, lastSuccessSyncDate, syncResult, syncSelectedCboId, cboIdArray);
            updateProgress();
            boolean isTVoucherLedger = syncTabVoucherLedger(IMEI_Number, lastSuccessSyncDate, syncResult, syncSelectedCboId, cboIdArray);
            updateProgress();
            boolean isTCBOLoanRegister = syncTCBOLoanRegister(IMEI_Number, lastSuccessSyncDate, syncResult, syncSelectedCboId, cboIdArray);
            updateProgress();
            boolean isTAdjustmentVoucher = syncTAdjustmentVoucher(IMEI_Number, lastSuccessSyncDate, syncResult, syncSelectedCboId, cboIdArray);
            updateProgress();
            boolean isTMaterialVoucher = syncTMaterialVoucher(IMEI_Number, lastSuccessSyncDate, syncResult, syncSelectedCboId, cboIdArray);
            updateProgress();
            boolean isTMaterialItem = syncTMaterialItem(IMEI_Number, lastSuccessSyncDate, syncResult, syncSelectedCboId, cboIdArray);
            updateProgress();
            boolean isMPLoanAccVoucher = syncMPLoanAccVoucher(IMEI_Number, lastSuccessSyncDate, syncResult, syncSelectedCboId, cboIdArray);
            updateProgress();
            boolean isMPLoanRepayment = syncMPLoanRepayment(IMEI_Number, lastSuccessSyncDate, syncResult, syncSelectedCboId, cboIdArray);
            updateProgress();
            boolean isMpMatVoucherCBO = syncMPMatVoucherCBO(IMEI_Number, lastSuccessSyncDate, syncResult, syncSelectedCboId, cboIdArray);
            updateProgress();
            boolean isMpMatVoucherMember = syncMPMatVoucherMember(IMEI_Number, lastSuccessSyncDate, syncResult, syncSelectedCboId, cboIdArray);
            updateProgress();
            boolean isMpMatVoucherPartner = syncMPMatVoucherPartner(IMEI_Number, lastSuccessSyncDate, syncResult, syncSelectedCboId, cboIdArray);
            updateProgress();
            boolean isMpMatVoucherOther = syncMPMatVoucherOther(IMEI_Number, lastSuccessSyncDate, syncResult, syncSelectedCboId, cboIdArray);
            updateProgress();
            // This last sync has no progress step of its own. Progress is set to 100 right after
            // it, whatever value the earlier steps reached.
            boolean isMCBOSHGMemberBean = syncMCBOSHGMemberBean(IMEI_Number, lastSuccessSyncDate, syncResult);

            // Setting 100 before updateProgress makes that call compute 103 and clamp it back to
            // 100, so on this path the last value posted to the dialog is always a full bar.
            LoadingSyncDialog.progress = 100;
            updateProgress();
            // Every per-table result must be true for the run to count as a success. Each sync
            // method shown in this class returns true on every normal exit, so a table that fails
            // usually ends the run through an exception caught below rather than by making this
            // check false.
            if (isMLoginMember && isMCboMember && isMpCBOMemeberGroup && isMCBO && isMCBOReceivedFrom && isMCBOPaidTo && isMAccount && isMBank && isMLedgerIndex && isTVoucherLedger && isMPParentCBO
                    && isMPartner && isMPCBOPartner && isTCBOApplMapping && isTBulkBankAcc && isCBOStockPaidTo && isMpCBOMemeber && isTabVoucherPush && isTCBOLoanRegister
                    && isTAdjustmentVoucher && isTMaterialVoucher && isTMaterialItem && isMPLoanAccVoucher && isMPLoanRepayment && isMpMatVoucherCBO && isMpMatVoucherMember &&
                    isMpMatVoucherPartner && isMpMatVoucherOther && isMCommitteeBean && isMCBOSHGMemberBean && isMPCBOMemberCommittee
                    && isMBankBranch && isMemberStockPaidTo) {

                // The record gets status 1 and the current time in the yyyy-MM-dd HH:mm:ss form
                // that getLastSuccessfulSync parses. It is written only after every table has
                // synced, so a partial run does not record a success.
                insertLastSyncDetails("1", syncSelectedCboId, cboIdArray);
                new TabVoucherPushProvider(getContext()).updateSqliteSequence();
                // Read before the flag is cleared just below, so it still holds the value this run
                // started with. It decides whether the one-time created-on update runs.
                boolean first_launch = sharedPreferences.getBoolean("first_launch", true);
                SharedPreferences.Editor sharedPreferencesEditor = JalvevanSharedPrefUtil.getSharedPreferencesEditor(getContext());
                // commit() writes synchronously, so first_launch is false in storage before this
                // method returns. The next run therefore skips the first-sync-only tables and
                // sends false in its URLs.
                sharedPreferencesEditor.putBoolean("first_launch", false);
                sharedPreferencesEditor.commit();

                // Cleared on every successful run, with another synchronous commit.
                JalvevanSharedPrefUtil.getSharedPreferencesEditor(getContext()).putBoolean("SHG_PROFILE_OR_MEMBER_CREATED", false).commit();
                if (first_launch) {
                    // Runs only on the run that has just cleared first_launch, that is, the first
                    // run that synced every table.
                    new TabVoucherPushProvider(getContext()).updateCreatedOnForTablesSyncedFirstTime();
                }
                // sync_complete is set to true only here. Every other outcome of this method,
                // whether a false table result or a caught exception, writes false.
                PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putBoolean("sync_complete", true).apply();

            } else {
                // Reached only when some sync method returns false. Progress is reset to 0, and a
                // status-0 record is stored with the current time.
                LoadingSyncDialog.progress = 0;
                insertLastSyncDetails("0", syncSelectedCboId, cboIdArray);

                PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putBoolean("sync_complete", false).apply();
            }

        } catch (MalformedURLException e) {
            // MalformedURLException is a subclass of IOException and is caught first, so a bad URL
            // is counted as a parse error, not an I/O error.
            syncFailed = true;
            syncResult.stats.numParseExceptions++;
        } catch (IOException e) {
            syncFailed = true;
            // SyncResult treats numIoExceptions as a soft error, which the framework may retry
            // later. The parse counters and databaseError set in the other catch blocks count as
            // hard errors.
            syncResult.stats.numIoExceptions++;
        } catch (XmlPullParserException e) {
            syncFailed = true;
            syncResult.stats.numParseExceptions++;
        } catch (ParseException e) {
        } catch (RemoteException e) {
            syncFailed = true;
            syncResult.databaseError = true;
        } catch (OperationApplicationException e) {
            syncFailed = true;
            syncResult.databaseError = true;
        } catch (Exception e) {
            // Any other exception ends up here and is reported as a database error. That includes
            // runtime exceptions, such as a NumberFormatException from a non-numeric CBO id in the
            // per-CBO loops or a NullPointerException from a missing response entity.
            syncFailed = true;
            e.printStackTrace();
            syncResult.databaseError = true;
        } finally {
            PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putBoolean("sync_ongoing", false).apply();
        }
        // The failure handling runs after the finally block, so sync_ongoing is already false when
        // the status-0 record is written. An exception while writing that record is swallowed, so
        // sync_complete is still set to false afterwards.
        if (syncFailed) {
            try {
                LoadingSyncDialog.progress = 0;
                insertLastSyncDetails("0", syncSelectedCboId, cboIdArray);

            } catch (Exception e) {
            }
            PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putBoolean("sync_complete", false).apply();
        }
    }

    /**
     * Returns the stamp the server expects in URLs. When the DAO has a stored value, it is
     * reformatted from yyyy-MM-dd HH:mm:ss to yyyyMMddHHmmss; when there is none, the stamp is the
     * current time minus three months. Both formatters use the default time zone, the same zone
     * insertLastSyncDetails writes with, so a stored value round-trips to the same wall-clock
     * time.
     */
    private String getLastSuccessfulSync(String syncSelectedCboId, Object[] cboIdArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        String lastSuccessSyncDate = "";
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        lastSuccessSyncDate = icdsDAO.getLastSuccessfulSync(mContentResolver, syncSelectedCboId, cboIdArray);

        // Null and empty both mean no stored value. A non-empty value that does not match the
        // stored pattern throws ParseException out of this method, and onPerformSync then syncs
        // none of the tables.
        if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
            DateFormat dfSQLiteStored = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Log.e(TAG, "df.format=" + df.format(dfSQLiteStored.parse(lastSuccessSyncDate)));
            // The conversion only changes the layout: a stored value in yyyy-MM-dd HH:mm:ss form
            // loses its dashes, space and colons and becomes 14 digits in the same order, year
            // first.
            lastSuccessSyncDate = df.format(dfSQLiteStored.parse(lastSuccessSyncDate));
        } else {
            //If no successful SyncAndSave is available then sync the data of last 3 month only
            Calendar cal = Calendar.getInstance();

            // Calendar keeps the day of month where it can and otherwise clamps it. For example,
            // the 31st stepped back into a 30-day month becomes the 30th, so the fallback window
            // is three calendar months, not a fixed number of days.
            cal.add(Calendar.MONTH, -3);
            lastSuccessSyncDate = df.format(cal.getTime());
        }

        return lastSuccessSyncDate;
    }

    /**
     * The single-round table sync that most methods below repeat. Local rows newer than the stamp
     * are serialised, POSTed once to endpoint syncMPParentCBO, and the reply's INSERT list is
     * written with flags (true, false) and its UPDATE list with (false, true) through the same DAO
     * method. A reply that parses to null is only logged, and the method still returns true.
     */
    private boolean syncMPParentCBO(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncMPParentCBO getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            // The local list is serialised and sent whether or not it is empty, so this request
            // goes out on every run that reaches it, even when the device has nothing new.
            List<MPParentCBOBean> typesBeans = icdsDAO.getAllMPParentCBOBean(mContentResolver, lastSuccessSyncDate, null);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseMPParentCBOBean(typesBeans);


            // Blocks until the server answers. An IOException here passes straight out to
            // onPerformSync, which stops syncing the remaining tables.
            HttpResponse httpResponse = uploadDataToUrl("syncMPParentCBO", strBean, lastSuccessSyncDate, IMEI_Number);

            // The stream is stored before parsing so that the finally block can close it even when
            // parsing or a DAO write throws.
            inputStream = httpResponse.getEntity().getContent();

            Map<String, List<MPParentCBOBean>> mapTypesBean = serverResponseParser.parseMPParentCBOBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncMPParentCBO=" + mapTypesBean);

                // A key missing from the reply gives a null list. Null and empty lists both skip
                // the DAO call and only log.
                List<MPParentCBOBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MPParentCBOBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMPParentCBO:" + typesBeansInserts);
                    // Inserts are written before updates. Both go through one DAO method, and only
                    // the two trailing flags tell it which operation to perform.
                    icdsDAO.insertMPParentCBOBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMPParentCBO in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMPParentCBO:" + typesBeansUpdates);
                    icdsDAO.insertMPParentCBOBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMPParentCBO in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            // Closing the entity stream hands the connection back to the shared client's manager.
            // It runs whether the DAO writes succeed or throw, so one failed table leaves no
            // connection in use.
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Partner master data, single round against endpoint syncMPartner. Inserts and updates both go
     * through insertMPartnerBean and differ only in the flag pair.
     */
    private boolean syncMPartner(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncMPartner getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<MPartnerBean> typesBeans = icdsDAO.getAllMPartnerBean(mContentResolver, lastSuccessSyncDate, null);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseMPartnerBean(typesBeans);


            HttpResponse httpResponse = uploadDataToUrl("syncMPartner", strBean, lastSuccessSyncDate, IMEI_Number);

            inputStream = httpResponse.getEntity().getContent();

            Map<String, List<MPartnerBean>> mapTypesBean = serverResponseParser.parseMPartnerBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncMPartnerBean=" + mapTypesBean);

                List<MPartnerBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MPartnerBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMPartnerBean:" + typesBeansInserts);
                    icdsDAO.insertMPartnerBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMPartner in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMPartner:" + typesBeansUpdates);
                    icdsDAO.insertMPartnerBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMPartnerBean in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }


    private boolean syncMPartnerType(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        return true;
    }

    /**
     * CBO-to-partner links, single round against endpoint syncMPCBOPartner. Only INSERT and UPDATE
     * are read from the reply; any other keys the parser returns are ignored.
     */
    private boolean syncMPCBOPartner(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncMPCBOPartner getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<MPCBOPartnerBean> typesBeans = icdsDAO.getAllMPCBOPartnerBean(mContentResolver, lastSuccessSyncDate, null);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseMPCBOPartnerBean(typesBeans);


            HttpResponse httpResponse = uploadDataToUrl("syncMPCBOPartner", strBean, lastSuccessSyncDate, IMEI_Number);

            inputStream = httpResponse.getEntity().getContent();

            Map<String, List<MPCBOPartnerBean>> mapTypesBean = serverResponseParser.parseMPCBOPartnerBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncMPCBOPartnerBean=" + mapTypesBean);

                List<MPCBOPartnerBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MPCBOPartnerBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMPCBOPartnerBean:" + typesBeansInserts);
                    icdsDAO.insertMPCBOPartnerBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMPCBOPartner in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMPCBOPartner:" + typesBeansUpdates);
                    icdsDAO.insertMPCBOPartnerBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMPCBOPartnerBean in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Paged exchange. The first POST carries the local voucher rows, taking the CBO selection into
     * account, with the page counters set to 1 of 1. The reply's GROUP_COUNT gives the page total,
     * and the loop then asks for pages 2 to that total, each with a body that carries only the
     * counters. The first reply's REPLACE list goes to replaceVoucherIdForTACCVOUCHER after its
     * inserts and updates; later replies are read only for INSERT and UPDATE.
     */
    private boolean syncTabVoucherPush(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult, String syncSelectedCboId, Object[] cboIdArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncTabVoucherPush getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        // Holds the first reply's GROUP_COUNT list. It stays null when that reply parses to null
        // or has no such key, and then no further pages are requested.
        List<TabVoucherPushBean> groupCountBean = null;
        try {
            // Page number sent to the server. Page 1 is the upload that carries the local rows.
            int count = 1;
            List<TabVoucherPushBean> typesBeans = icdsDAO.getAllparseTabVoucherPushBean(mContentResolver, lastSuccessSyncDate, null, syncSelectedCboId, cboIdArray);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            // The page counters travel on the first element. When there are no local rows, a blank
            // bean is added only to carry them; when there are rows, only row 0 gets the counters.
            if (!typesBeans.isEmpty()) {
                typesBeans.get(0).setGrpCount(count);
                typesBeans.get(0).setTotalGroupCount(1);
            } else {
                TabVoucherPushBean tabVoucherPushBean = new TabVoucherPushBean();
                tabVoucherPushBean.setGrpCount(count);
                tabVoucherPushBean.setTotalGroupCount(1);
                typesBeans.add(tabVoucherPushBean);
            }
            String strBean = serverResponseParser.parseTabVoucherPushBean(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncTabVoucherPush", strBean, lastSuccessSyncDate, IMEI_Number);

            inputStream = httpResponse.getEntity().getContent();

            Map<String, List<TabVoucherPushBean>> mapTypesBean = serverResponseParser.parseTabVoucherPushBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncTabVoucherPush=" + mapTypesBean);

                List<TabVoucherPushBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<TabVoucherPushBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                // GROUP_COUNT is read only from this first reply. Later replies' counts are never
                // checked, so the page total stays fixed for the rest of this call.
                groupCountBean = mapTypesBean.get("GROUP_COUNT");
                List<TabVoucherPushBean> typesBeansReplace = mapTypesBean.get("REPLACE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncTabVoucherPush:" + typesBeansInserts);
                    icdsDAO.insertTabVoucherPushBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncTabVoucherPush in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncTabVoucherPush:" + typesBeansUpdates);
                    icdsDAO.insertTabVoucherPushBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncTabVoucherPush in sqlite db...");
                }
                if (typesBeansReplace != null && !typesBeansReplace.isEmpty()) {
                    Log.e(TAG, "new replace syncMCBO:" + typesBeansReplace);
                    // The REPLACE step runs last, after this reply's inserts and updates, and only
                    // for the first page.
                    icdsDAO.replaceVoucherIdForTACCVOUCHER(mContentResolver, typesBeansReplace);
                } else {
                    Log.e(TAG, "Nothing to replace syncMCboMember in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }

            // count becomes 2, so the loop starts at the second page.
            count++;
            if (groupCountBean != null && !groupCountBean.isEmpty()) {
                // Worked example: a total of 3 makes the loop send count 2 and then 3, so three
                // POSTs are made in all; a total of 1 or less sends nothing more.
                while (count <= groupCountBean.get(0).getTotalGroupCount()) {
                    // The list is cleared first, so the else branch runs on every pass. Each later
                    // page's body is therefore one new bean holding just the page number and the
                    // total, and none of the local rows are sent again.
                    typesBeans.clear();
                    if (!typesBeans.isEmpty()) {
                        typesBeans.get(0).setGrpCount(count);
                        typesBeans.get(0).setTotalGroupCount(groupCountBean.get(0).getTotalGroupCount());
                    } else {
                        TabVoucherPushBean tabVoucherPushBean = new TabVoucherPushBean();
                        tabVoucherPushBean.setGrpCount(count);
                        tabVoucherPushBean.setTotalGroupCount(groupCountBean.get(0).getTotalGroupCount());
                        typesBeans.add(tabVoucherPushBean);
                    }
                    strBean = serverResponseParser.parseTabVoucherPushBean(typesBeans);
                    // The previous reply's stream is closed before the next POST so its connection
                    // goes back to the shared manager. The new stream takes its place, and the
                    // finally block closes the last one.
                    inputStream.close();
                    inputStream = uploadDataToUrl("syncTabVoucherPush", strBean, lastSuccessSyncDate, IMEI_Number).getEntity().getContent();
                    mapTypesBean = serverResponseParser.parseTabVoucherPushBean(inputStream);
                    if (mapTypesBean != null) {
                        Log.e(TAG, "JalvevanSyncAdapter.syncTabVoucherLedger=" + mapTypesBean);

                        List<TabVoucherPushBean> typesBeansInserts = mapTypesBean.get("INSERT");
                        List<TabVoucherPushBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                        if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                            Log.e(TAG, "new inserts syncTabVoucherLedger:" + typesBeansInserts);
                            icdsDAO.insertTabVoucherPushBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                        } else {
                            Log.e(TAG, "Nothing to insert syncTabVoucherLedger in sqlite db...");
                        }

                        if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                            Log.e(TAG, "new updates syncTabVoucherLedger:" + typesBeansUpdates);
                            icdsDAO.insertTabVoucherPushBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                        } else {
                            Log.e(TAG, "Nothing to update syncTabVoucherLedger in sqlite db...");
                        }
                    } else {
                        Log.e(TAG, "ERROR Null syncFiles");
                    }
                    count++;
                }
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Uses the same paged protocol as syncTabVoucherPush against endpoint syncTVoucherLedger. The
     * request body is built by parseTVoucherLedgerBeanToJSON and replies are read by
     * parseTVoucherLedgerBean, two differently named methods; there is no REPLACE step.
     */
    private boolean syncTabVoucherLedger(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult, String syncSelectedCboId, Object[] cboIdArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncTabVoucherLedger getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        List<TVoucherLedgerBean> groupCountBean = null;
        try {
            // Page counter, starting at 1 for the upload that carries the local rows. Later pages
            // send only the counters, as in syncTabVoucherPush.
            int count = 1;
            List<TVoucherLedgerBean> typesBeans = icdsDAO.getAllTVoucherLedgerBean(mContentResolver, lastSuccessSyncDate, null, syncSelectedCboId, cboIdArray);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            if (!typesBeans.isEmpty()) {
                typesBeans.get(0).setGrpCount(count);
                typesBeans.get(0).setTotalGroupCount(1);
            } else {
                TVoucherLedgerBean vocherLedgerBean = new TVoucherLedgerBean();
                vocherLedgerBean.setGrpCount(count);
                vocherLedgerBean.setTotalGroupCount(1);
                typesBeans.add(vocherLedgerBean);
            }
            String strBean = serverResponseParser.parseTVoucherLedgerBeanToJSON(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncTVoucherLedger", strBean, lastSuccessSyncDate, IMEI_Number);

            inputStream = httpResponse.getEntity().getContent();

            Map<String, List<TVoucherLedgerBean>> mapTypesBean = serverResponseParser.parseTVoucherLedgerBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncTabVoucherLedger=" + mapTypesBean);

                List<TVoucherLedgerBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<TVoucherLedgerBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                groupCountBean = mapTypesBean.get("GROUP_COUNT");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncTabVoucherLedger:" + typesBeansInserts);
                    icdsDAO.insertTVoucherLedgerBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncTabVoucherLedger in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncTabVoucherLedger:" + typesBeansUpdates);
                    icdsDAO.insertTVoucherLedgerBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncTabVoucherLedger in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }

            // Paging works as in syncTabVoucherPush: pages 2 up to the first reply's GROUP_COUNT
            // total are requested, each body a single counter-only bean, and each non-null reply's
            // inserts and updates are written before the next page is requested.
            count++;
            if (groupCountBean != null && !groupCountBean.isEmpty()) {
                while (count <= groupCountBean.get(0).getTotalGroupCount()) {
                    typesBeans.clear();
                    if (!typesBeans.isEmpty()) {
                        typesBeans.get(0).setGrpCount(count);
                        typesBeans.get(0).setTotalGroupCount(groupCountBean.get(0).getTotalGroupCount());
                    } else {
                        TVoucherLedgerBean vocherLedgerBean = new TVoucherLedgerBean();
                        vocherLedgerBean.setGrpCount(count);
                        vocherLedgerBean.setTotalGroupCount(groupCountBean.get(0).getTotalGroupCount());
                        typesBeans.add(vocherLedgerBean);
                    }
                    strBean = serverResponseParser.parseTVoucherLedgerBeanToJSON(typesBeans);
                    // The previous reply's stream is closed before each new POST so its connection
                    // is released; the finally block closes the last one.
                    inputStream.close();
                    inputStream = uploadDataToUrl("syncTVoucherLedger", strBean, lastSuccessSyncDate, IMEI_Number).getEntity().getContent();
                    mapTypesBean = serverResponseParser.parseTVoucherLedgerBean(inputStream);
                    if (mapTypesBean != null) {
                        Log.e(TAG, "JalvevanSyncAdapter.syncTabVoucherLedger=" + mapTypesBean);

                        List<TVoucherLedgerBean> typesBeansInserts = mapTypesBean.get("INSERT");
                        List<TVoucherLedgerBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                        if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                            Log.e(TAG, "new inserts syncTabVoucherLedger:" + typesBeansInserts);
                            icdsDAO.insertTVoucherLedgerBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                        } else {
                            Log.e(TAG, "Nothing to insert syncTabVoucherLedger in sqlite db...");
                        }

                        if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                            Log.e(TAG, "new updates syncTabVoucherLedger:" + typesBeansUpdates);
                            icdsDAO.insertTVoucherLedgerBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                        } else {
                            Log.e(TAG, "Nothing to update syncTabVoucherLedger in sqlite db...");
                        }
                    } else {
                        Log.e(TAG, "ERROR Null syncFiles");
                    }
                    count++;
                }
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Loan register, single round against endpoint syncTCBOLoanRegister, with the local read
     * taking the CBO selection into account. After inserts and updates, any REPLACE list goes to
     * replaceVoucherIdForTCBOLOANREGISTER.
     */
    private boolean syncTCBOLoanRegister(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult, String syncSelectedCboId, Object[] cboIdArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncTCBOLoanRegister getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<TCBOLoanRegisterBean> typesBeans = icdsDAO.getTCBOLoanRegisterBean(mContentResolver, lastSuccessSyncDate, null, syncSelectedCboId, cboIdArray);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseTCBOLoanRegisterBeanToJSON(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncTCBOLoanRegister", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<TCBOLoanRegisterBean>> mapTypesBean = serverResponseParser.parseTCBOLoanRegisterBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncTCBOLoanRegister=" + mapTypesBean);
                List<TCBOLoanRegisterBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<TCBOLoanRegisterBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                List<TCBOLoanRegisterBean> typesBeansReplace = mapTypesBean.get("REPLACE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncTCBOLoanRegisterBean:" + typesBeansInserts);
                    icdsDAO.insertTCBOLoanRegisterBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncTCBOLoanRegister in sqlite db...");
                }
                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncTCBOLoanRegister:" + typesBeansUpdates);
                    icdsDAO.insertTCBOLoanRegisterBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncTCBOLoanRegisterBean in sqlite db...");
                }
                // REPLACE runs last, after this reply's inserts and updates have been written.
                if (typesBeansReplace != null && !typesBeansReplace.isEmpty()) {
                    Log.e(TAG, "new replace syncTCBOLoanRegister:" + typesBeansReplace);
                    icdsDAO.replaceVoucherIdForTCBOLOANREGISTER(mContentResolver, typesBeansReplace);
                } else {
                    Log.e(TAG, "Nothing to replace syncTCBOLoanRegister in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Adjustment vouchers, single round against endpoint syncTAdjustmentVoucher, with the CBO
     * selection passed to the DAO. parseTAdjustmentVoucher is overloaded: given the bean list it
     * builds the body, given the stream it reads the reply.
     */
    private boolean syncTAdjustmentVoucher(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult, String syncSelectedCboId, Object[] cboIdArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncTCBOApplMapping getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<TAdjustmentVoucherBean> typesBeans = icdsDAO.getTAdjustmentVoucherBean(mContentResolver, lastSuccessSyncDate, null, syncSelectedCboId, cboIdArray);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseTAdjustmentVoucher(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncTAdjustmentVoucher", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<TAdjustmentVoucherBean>> mapTypesBean = serverResponseParser.parseTAdjustmentVoucher(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncTCBOApplMapping=" + mapTypesBean);

                List<TAdjustmentVoucherBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<TAdjustmentVoucherBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMPartnerBean:" + typesBeansInserts);
                    icdsDAO.insertTAdjustmentVoucherBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMPartner in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMPartner:" + typesBeansUpdates);
                    icdsDAO.insertTAdjustmentVoucherBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMPartnerBean in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Material vouchers, single round against endpoint syncTMaterialVoucher, with the CBO
     * selection passed to the DAO. After inserts and updates, any REPLACE list goes to
     * replaceVoucherIdForTMaterialVoucher.
     */
    private boolean syncTMaterialVoucher(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult, String syncSelectedCboId, Object[] cboIdArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncTMaterialVoucher getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<TMaterialVoucherBean> typesBeans = icdsDAO.getTTMaterialVoucherBean(mContentResolver, lastSuccessSyncDate, null, syncSelectedCboId, cboIdArray);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseTMaterialVoucher(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncTMaterialVoucher", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<TMaterialVoucherBean>> mapTypesBean = serverResponseParser.parseTMaterialVoucher(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncTMaterialVoucher=" + mapTypesBean);
                List<TMaterialVoucherBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<TMaterialVoucherBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                List<TMaterialVoucherBean> typesBeansReplace = mapTypesBean.get("REPLACE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncTMaterialVoucher:" + typesBeansInserts);
                    icdsDAO.insertTMaterialVoucherBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncTMaterialVoucher in sqlite db...");
                }
                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncTMaterialVoucher:" + typesBeansUpdates);
                    icdsDAO.insertTMaterialVoucherBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncTMaterialVoucher in sqlite db...");
                }
                // As in the other REPLACE-handling methods, this runs only after the reply's
                // inserts and updates are stored.
                if (typesBeansReplace != null && !typesBeansReplace.isEmpty()) {
                    Log.e(TAG, "new replace syncTMaterialVoucher:" + typesBeansReplace);
                    icdsDAO.replaceVoucherIdForTMaterialVoucher(mContentResolver, typesBeansReplace);
                } else {
                    Log.e(TAG, "Nothing to replace syncTMaterialVoucher in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Material items, single round against endpoint syncTMaterialItem, with the CBO selection
     * passed to the DAO. Inserts and then updates go through insertTMaterialItemBean, and the
     * overloaded parseTMaterialItems builds the body and reads the reply.
     */
    private boolean syncTMaterialItem(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult, String syncSelectedCboId, Object[] cboIdArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncTCBOApplMapping getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<TMaterialItemBean> typesBeans = icdsDAO.getTTMaterialItemBean(mContentResolver, lastSuccessSyncDate, null, syncSelectedCboId, cboIdArray);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseTMaterialItems(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncTMaterialItem", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<TMaterialItemBean>> mapTypesBean = serverResponseParser.parseTMaterialItems(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncTCBOApplMapping=" + mapTypesBean);

                List<TMaterialItemBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<TMaterialItemBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMPartnerBean:" + typesBeansInserts);
                    icdsDAO.insertTMaterialItemBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMPartner in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMPartner:" + typesBeansUpdates);
                    icdsDAO.insertTMaterialItemBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMPartnerBean in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Loan account vouchers, single round. The endpoint string is syncMpLoanAccVoucher, with a
     * lower-case p, and uploadDataToUrl copies it into the URL path exactly as written.
     */
    private boolean syncMPLoanAccVoucher(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult, String syncSelectedCboId, Object[] cboIdArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncTCBOApplMapping getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<MpLoanAccVoucherBean> typesBeans = icdsDAO.getMPLoanAccVoucher(mContentResolver, lastSuccessSyncDate, null, syncSelectedCboId, cboIdArray);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseMPLoanAccVoucher(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncMpLoanAccVoucher", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<MpLoanAccVoucherBean>> mapTypesBean = serverResponseParser.parseMPLoanAccVoucher(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncTCBOApplMapping=" + mapTypesBean);

                List<MpLoanAccVoucherBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MpLoanAccVoucherBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMPartnerBean:" + typesBeansInserts);
                    icdsDAO.insertMpLoanAccVoucherBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMPartner in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMPartner:" + typesBeansUpdates);
                    icdsDAO.insertMpLoanAccVoucherBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMPartnerBean in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Loan repayments, single round against endpoint syncMpLoanRepayment, with the CBO selection
     * passed to the DAO and inserts then updates through insertMPLoanRepaymentBean.
     */
    private boolean syncMPLoanRepayment(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult, String syncSelectedCboId, Object[] cboIdArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncTCBOApplMapping getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<MPLoanRepaymentBean> typesBeans = icdsDAO.getMPLoanRepayment(mContentResolver, lastSuccessSyncDate, null, syncSelectedCboId, cboIdArray);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseMPLoanRepayment(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncMpLoanRepayment", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<MPLoanRepaymentBean>> mapTypesBean = serverResponseParser.parseMPLoanRepayment(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncTCBOApplMapping=" + mapTypesBean);

                List<MPLoanRepaymentBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MPLoanRepaymentBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMPartnerBean:" + typesBeansInserts);
                    icdsDAO.insertMPLoanRepaymentBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMPartner in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMPartner:" + typesBeansUpdates);
                    icdsDAO.insertMPLoanRepaymentBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMPartnerBean in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * The four material-voucher methods share MPMaterialVoucherBean and parseMPMaterialVoucher.
     * They differ only in the DAO reader, the endpoint suffix (ForCBO, ForMember, ForPartner,
     * ForOther) and the DAO writer, so a change to the shared parser affects all four. This one
     * covers the CBO variant.
     */
    private boolean syncMPMatVoucherCBO(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult, String syncSelectedCboId, Object[] cboIdArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncMPMatVoucherCBO...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<MPMaterialVoucherBean> typesBeans = icdsDAO.getMPMaterialVoucherCBO(mContentResolver, lastSuccessSyncDate, null, syncSelectedCboId, cboIdArray);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseMPMaterialVoucher(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncMPMaterialVoucherForCBO", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<MPMaterialVoucherBean>> mapTypesBean = serverResponseParser.parseMPMaterialVoucher(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncMPMatVoucherCBO=" + mapTypesBean);

                List<MPMaterialVoucherBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MPMaterialVoucherBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMPMatVoucherCBO:" + typesBeansInserts);
                    icdsDAO.insertMPMaterialVoucherForCBOBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMPMatVoucherCBO in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMPMatVoucherCBO:" + typesBeansUpdates);
                    icdsDAO.insertMPMaterialVoucherForCBOBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMPMatVoucherCBO in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Member variant of the material-voucher exchange: endpoint syncMPMaterialVoucherForMember,
     * reader getMPMaterialVoucherMember, writer insertMPMaterialVoucherForMemberBean.
     */
    private boolean syncMPMatVoucherMember(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult, String syncSelectedCboId, Object[] cboIdArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncMPMatVoucherMember...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<MPMaterialVoucherBean> typesBeans = icdsDAO.getMPMaterialVoucherMember(mContentResolver, lastSuccessSyncDate, null, syncSelectedCboId, cboIdArray);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseMPMaterialVoucher(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncMPMaterialVoucherForMember", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<MPMaterialVoucherBean>> mapTypesBean = serverResponseParser.parseMPMaterialVoucher(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncMPMatVoucherMember=" + mapTypesBean);

                List<MPMaterialVoucherBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MPMaterialVoucherBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMPMatVoucherMember:" + typesBeansInserts);
                    icdsDAO.insertMPMaterialVoucherForMemberBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMPMatVoucherMember in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMPMatVoucherMember:" + typesBeansUpdates);
                    icdsDAO.insertMPMaterialVoucherForMemberBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMPMatVoucherMemberBean in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Partner variant of the material-voucher exchange: endpoint syncMPMaterialVoucherForPartner,
     * reader getMPMaterialVoucherPartner, writer insertMPMaterialVoucherForPartnerBean.
     */
    private boolean syncMPMatVoucherPartner(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult, String syncSelectedCboId, Object[] cboIdArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncTCBOApplMapping getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<MPMaterialVoucherBean> typesBeans = icdsDAO.getMPMaterialVoucherPartner(mContentResolver, lastSuccessSyncDate, null, syncSelectedCboId, cboIdArray);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseMPMaterialVoucher(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncMPMaterialVoucherForPartner", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<MPMaterialVoucherBean>> mapTypesBean = serverResponseParser.parseMPMaterialVoucher(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncTCBOApplMapping=" + mapTypesBean);

                List<MPMaterialVoucherBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MPMaterialVoucherBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMPMatVoucherMemberBean:" + typesBeansInserts);
                    icdsDAO.insertMPMaterialVoucherForPartnerBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMPMatVoucherMember in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMPMatVoucherMember:" + typesBeansUpdates);
                    icdsDAO.insertMPMaterialVoucherForPartnerBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMPMatVoucherMemberBean in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Other variant of the material-voucher exchange: endpoint syncMPMaterialVoucherForOther,
     * reader getMPMaterialVoucherOther, writer insertMPMaterialVoucherForOtherBean.
     */
    private boolean syncMPMatVoucherOther(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult, String syncSelectedCboId, Object[] cboIdArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncMPMatVoucherOther getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<MPMaterialVoucherBean> typesBeans = icdsDAO.getMPMaterialVoucherOther(mContentResolver, lastSuccessSyncDate, null, syncSelectedCboId, cboIdArray);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseMPMaterialVoucher(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncMPMaterialVoucherForOther", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<MPMaterialVoucherBean>> mapTypesBean = serverResponseParser.parseMPMaterialVoucher(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncMPMatVoucherOther=" + mapTypesBean);

                List<MPMaterialVoucherBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MPMaterialVoucherBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMPMatVoucherOther:" + typesBeansInserts);
                    icdsDAO.insertMPMaterialVoucherForOtherBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMPMatVoucherOther in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMPMatVoucherOther:" + typesBeansUpdates);
                    icdsDAO.insertMPMaterialVoucherForOtherBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMPMatVoucherOther in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * CBO application mappings, single round against endpoint syncTCBOApplMapping. The DAO read
     * takes only the stamp and no CBO selection, even though onPerformSync calls it just before
     * the calls that do take one.
     */
    private boolean syncTCBOApplMapping(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncTCBOApplMapping getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<TCBOApplMappingBean> typesBeans = icdsDAO.getAllTCBOApplMappingBean(mContentResolver, lastSuccessSyncDate, null);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseTCBOApplMappingBean(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncTCBOApplMapping", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<TCBOApplMappingBean>> mapTypesBean = serverResponseParser.parseTCBOApplMappingBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncTCBOApplMapping=" + mapTypesBean);

                List<TCBOApplMappingBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<TCBOApplMappingBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncTCBOApplMapping:" + typesBeansInserts);
                    icdsDAO.insertTCBOApplMappingBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncTCBOApplMapping in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncTCBOApplMapping:" + typesBeansUpdates);
                    icdsDAO.insertTCBOApplMappingBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncTCBOApplMapping in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Material store types, single round against endpoint syncMPMaterialStoreType. Inserts and
     * then updates go through insertMpMaterialStoreTypeBean.
     */
    private boolean syncMpMaterialStoreType(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncMpMaterialStoreType getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<MpMaterialStoreTypeBean> typesBeans = icdsDAO.getAllMpMaterialStoreTypeBean(mContentResolver, lastSuccessSyncDate, null);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseMpMaterialStoreTypeBean(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncMPMaterialStoreType", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<MpMaterialStoreTypeBean>> mapTypesBean = serverResponseParser.parseMpMaterialStoreTypeBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncMpMaterialStoreType=" + mapTypesBean);

                List<MpMaterialStoreTypeBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MpMaterialStoreTypeBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMpMaterialStoreType:" + typesBeansInserts);
                    icdsDAO.insertMpMaterialStoreTypeBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMpMaterialStoreType in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMpMaterialStoreType:" + typesBeansUpdates);
                    icdsDAO.insertMpMaterialStoreTypeBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMpMaterialStoreType in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Bulk bank accounts, single round against endpoint syncTBulkBankAcc. After inserts and
     * updates, any REPLACE list goes to replaceApplicationIdForTBulkBankAcc.
     */
    private boolean syncTBulkBankAcc(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncTBulkBankAcc getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<TBulkBankAccBean> typesBeans = icdsDAO.getAllTBulkBankAccBean(mContentResolver, lastSuccessSyncDate, null);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseTBulkBankAccBean(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncTBulkBankAcc", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<TBulkBankAccBean>> mapTypesBean = serverResponseParser.parseTBulkBankAccBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncTBulkBankAccBean=" + mapTypesBean);

                List<TBulkBankAccBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<TBulkBankAccBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                List<TBulkBankAccBean> typesBeansReplace = mapTypesBean.get("REPLACE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncTBulkBankAccBean:" + typesBeansInserts);
                    icdsDAO.insertTBulkBankAccBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncTBulkBankAcc in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncTBulkBankAcc:" + typesBeansUpdates);
                    icdsDAO.insertTBulkBankAccBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncTBulkBankAccBean in sqlite db...");
                }
                if (typesBeansReplace != null && !typesBeansReplace.isEmpty()) {
                    Log.e(TAG, "new replace syncMCBO:" + typesBeansReplace);
                    icdsDAO.replaceApplicationIdForTBulkBankAcc(mContentResolver, typesBeansReplace);
                } else {
                    Log.e(TAG, "Nothing to replace syncMCboMember in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Member groups, single round against endpoint syncMMemberGroup. Inserts and then updates go
     * through insertMMemberGroupBean.
     */
    private boolean syncMMemberGroupBean(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncMMemberGroupBean getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<MMemberGroupBean> typesBeans = icdsDAO.getAllMMemberGroupBean(mContentResolver, lastSuccessSyncDate, null);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseMMemberGroupBean(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncMMemberGroup", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<MMemberGroupBean>> mapTypesBean = serverResponseParser.parseMMemberGroupBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncMMemberGroupBean=" + mapTypesBean);

                List<MMemberGroupBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MMemberGroupBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMMemberGroupBean:" + typesBeansInserts);
                    icdsDAO.insertMMemberGroupBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMMemberGroupBean in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMMemberGroupBean:" + typesBeansUpdates);
                    icdsDAO.insertMMemberGroupBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMMemberGroupBean in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Per-CBO exchange. The first POST sends the local rows, or one bean with cbo_id 0 when there
     * are none. The reply's CBO_ID_LIST names CBOs, and the loop sends one further request for
     * each listed id from index 1 onward, each body a single bean with that cbo_id. Each non-null
     * reply's inserts and updates are written as it arrives.
     */
    private boolean syncCBOStockPaidToBean(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncCBOStockPaidToBean getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        ServerResponseParser serverResponseParser = new ServerResponseParser();
        List<CBOStockPaidToBean> cboIDList = null;
        try {
            List<CBOStockPaidToBean> typesBeans = icdsDAO.getAllCBOStockPaidToBean(mContentResolver, lastSuccessSyncDate, null);
            // An empty local list gets a single bean with cbo_id 0, so the request body always
            // holds at least one element.
            if (typesBeans.isEmpty()) {
                CBOStockPaidToBean cboStockPaidToBean = new CBOStockPaidToBean();
                cboStockPaidToBean.setCbo_id(0);
                typesBeans.add(cboStockPaidToBean);
            }
            String strBean = serverResponseParser.parseCBOStockPaidToBean(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncCBOStorePaidTo", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<CBOStockPaidToBean>> mapTypesBean = serverResponseParser.parseCBOStockPaidToBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncCBOStockPaidToBean=" + mapTypesBean);

                List<CBOStockPaidToBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<CBOStockPaidToBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                // CBO_ID_LIST is read only from the first reply. Its first element's
                // getCboIdList() holds the ids as strings, and that list drives the loop below.
                cboIDList = mapTypesBean.get("CBO_ID_LIST");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncCBOStockPaidToBean:" + typesBeansInserts);
                    icdsDAO.insertCBOStockPaidToBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncCBOStockPaidToBean in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncCBOStockPaidToBean:" + typesBeansUpdates);
                    icdsDAO.insertCBOStockPaidToBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncCBOStockPaidToBean in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
            if (cboIDList != null && !cboIDList.isEmpty()) {
                // The loop starts at index 1, so the id at index 0 gets no request of its own. For
                // example, a list of four ids gives three further POSTs, for indices 1 to 3; a
                // list of one id gives none.
                for (int i = 1; i < cboIDList.get(0).getCboIdList().size(); i++) {
                    // After clear the list is empty, so every pass builds a new single-bean body
                    // instead of resending the local rows.
                    typesBeans.clear();
                    if (typesBeans.isEmpty()) {
                        CBOStockPaidToBean cboStockPaidToBean = new CBOStockPaidToBean();
                        // Integer.parseInt throws NumberFormatException for a non-numeric id. It
                        // is not caught here, so it ends the whole run in onPerformSync's general
                        // handler.
                        cboStockPaidToBean.setCbo_id(Integer.parseInt(cboIDList.get(0).getCboIdList().get(i)));
                        typesBeans.add(cboStockPaidToBean);
                    }
                    strBean = serverResponseParser.parseCBOStockPaidToBean(typesBeans);
                    // The previous reply's stream is closed before each POST, so at most one
                    // response stream is open at any time.
                    inputStream.close();
                    inputStream = uploadDataToUrl("syncCBOStorePaidTo", strBean, lastSuccessSyncDate, IMEI_Number).getEntity().getContent();
                    mapTypesBean = serverResponseParser.parseCBOStockPaidToBean(inputStream);
                    if (mapTypesBean != null) {
                        Log.e(TAG, "JalvevanSyncAdapter.syncCBOStockPaidToBean=" + mapTypesBean);

                        List<CBOStockPaidToBean> typesBeansInserts = mapTypesBean.get("INSERT");
                        List<CBOStockPaidToBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                        if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                            Log.e(TAG, "new inserts syncCBOStockPaidToBean:" + typesBeansInserts);
                            icdsDAO.insertCBOStockPaidToBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                        } else {
                            Log.e(TAG, "Nothing to insert syncCBOStockPaidToBean in sqlite db...");
                        }

                        if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                            Log.e(TAG, "new updates syncCBOStockPaidToBean:" + typesBeansUpdates);
                            icdsDAO.insertCBOStockPaidToBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                        } else {
                            Log.e(TAG, "Nothing to update syncCBOStockPaidToBean in sqlite db...");
                        }
                    } else {
                        Log.e(TAG, "ERROR Null syncFiles");
                    }
                }
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Uses the same per-CBO protocol as syncCBOStockPaidToBean against endpoint
     * syncMemberStorePaidTo: local rows, or one cbo_id 0 bean, first, then one request per listed
     * id from index 1.
     */
    private boolean syncMemberStockPaidToBean(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncMemberStockPaidToBean getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        ServerResponseParser serverResponseParser = new ServerResponseParser();
        List<MemberStockPaidToBean> cboIDList = null;
        try {
            List<MemberStockPaidToBean> typesBeans = icdsDAO.getAllMemberStockPaidToBean(mContentResolver, lastSuccessSyncDate, null);
            if (typesBeans.isEmpty()) {
                MemberStockPaidToBean memberStockPaidToBean = new MemberStockPaidToBean();
                memberStockPaidToBean.setCbo_id(0);
                typesBeans.add(memberStockPaidToBean);
            }
            String strBean = serverResponseParser.parseMemberStockPaidToBean(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncMemberStorePaidTo", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<MemberStockPaidToBean>> mapTypesBean = serverResponseParser.parseMemberStockPaidToBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncMemberStockPaidToBean=" + mapTypesBean);

                List<MemberStockPaidToBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MemberStockPaidToBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                cboIDList = mapTypesBean.get("CBO_ID_LIST");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMemberStockPaidToBean:" + typesBeansInserts);
                    icdsDAO.insertMemberStockPaidToBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMemberStockPaidToBean in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMemberStockPaidToBean:" + typesBeansUpdates);
                    icdsDAO.insertMemberStockPaidToBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMemberStockPaidToBean in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
            if (cboIDList != null && !cboIDList.isEmpty()) {
                // Loop bounds are as in the sibling methods: index 0 gets no request of its own,
                // and each later id gets one POST.
                for (int i = 1; i < cboIDList.get(0).getCboIdList().size(); i++) {
                    typesBeans.clear();
                    if (typesBeans.isEmpty()) {
                        MemberStockPaidToBean memberStockPaidToBean = new MemberStockPaidToBean();
                        memberStockPaidToBean.setCbo_id(Integer.parseInt(cboIDList.get(0).getCboIdList().get(i)));
                        typesBeans.add(memberStockPaidToBean);
                    }
                    strBean = serverResponseParser.parseMemberStockPaidToBean(typesBeans);
                    inputStream.close();
                    inputStream = uploadDataToUrl("syncMemberStorePaidTo", strBean, lastSuccessSyncDate, IMEI_Number).getEntity().getContent();
                    mapTypesBean = serverResponseParser.parseMemberStockPaidToBean(inputStream);
                    if (mapTypesBean != null) {
                        Log.e(TAG, "JalvevanSyncAdapter.syncMemberStockPaidToBean=" + mapTypesBean);

                        List<MemberStockPaidToBean> typesBeansInserts = mapTypesBean.get("INSERT");
                        List<MemberStockPaidToBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                        // Unlike the sibling methods, this one also replaces cboIDList from each
                        // page's reply, so the loop condition's bound and the next id are taken
                        // from the latest reply's list rather than the first.
                        cboIDList = mapTypesBean.get("CBO_ID_LIST");
                        if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                            Log.e(TAG, "new inserts syncMemberStockPaidToBean:" + typesBeansInserts);
                            icdsDAO.insertMemberStockPaidToBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                        } else {
                            Log.e(TAG, "Nothing to insert syncMemberStockPaidToBean in sqlite db...");
                        }

                        if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                            Log.e(TAG, "new updates syncMemberStockPaidToBean:" + typesBeansUpdates);
                            icdsDAO.insertMemberStockPaidToBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                        } else {
                            Log.e(TAG, "Nothing to update syncMemberStockPaidToBean in sqlite db...");
                        }
                    } else {
                        Log.e(TAG, "ERROR Null syncFiles");
                    }
                }
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Committees, single round against endpoint syncMCommittee. After inserts and updates, any
     * REPLACE list goes to replaceCommitteeIdForMCommittee.
     */
    private boolean syncMCommitteeBean(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncMCommitteeBean  getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<MCommitteeBean> typesBeans = icdsDAO.getAllMCommitteeBean(mContentResolver, lastSuccessSyncDate, null);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseMCommitteeBean(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncMCommittee", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<MCommitteeBean>> mapTypesBean = serverResponseParser.parseMCommitteeBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncMCommitteeBean=" + mapTypesBean);
                List<MCommitteeBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MCommitteeBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                List<MCommitteeBean> typesBeansReplace = mapTypesBean.get("REPLACE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMCommitteeBean:" + typesBeansInserts);
                    icdsDAO.insertMCommitteeBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMCommitteeBean in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMLoanInterestBean:" + typesBeansUpdates);
                    icdsDAO.insertMCommitteeBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMCommitteeBean in sqlite db...");
                }
                if (typesBeansReplace != null && !typesBeansReplace.isEmpty()) {
                    Log.e(TAG, "new replace syncMCBO:" + typesBeansReplace);
                    icdsDAO.replaceCommitteeIdForMCommittee(mContentResolver, typesBeansReplace);
                } else {
                    Log.e(TAG, "Nothing to replace syncMCboMember in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Member-committee links, single round against endpoint syncMPCBOMemberCommittee. Inserts and
     * then updates go through insertMPCBOMemberCommitteeBean, with no REPLACE step.
     */
    private boolean syncMPCBOMemberCommittee(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncMPCBOMemberCommitteeBean  getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<MPCBOMemberCommitteeBean> typesBeans = icdsDAO.getAllMPCBOMemberCommitteeBean(mContentResolver, lastSuccessSyncDate, null);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseMPCBOMemberCommitteeBean(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncMPCBOMemberCommittee", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<MPCBOMemberCommitteeBean>> mapTypesBean = serverResponseParser.parseMPCBOMemberCommitteeBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncMPCBOMemberCommitteeBean=" + mapTypesBean);
                List<MPCBOMemberCommitteeBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MPCBOMemberCommitteeBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMPCBOMemberCommitteeBean:" + typesBeansInserts);
                    icdsDAO.insertMPCBOMemberCommitteeBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMPCBOMemberCommitteeBean in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMPCBOMemberCommitteeBean:" + typesBeansUpdates);
                    icdsDAO.insertMPCBOMemberCommitteeBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMPCBOMemberCommitteeBean in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * SHG members, single round against endpoint syncMCBOSHGMember. onPerformSync calls it last,
     * right before progress is forced to 100.
     */
    private boolean syncMCBOSHGMemberBean(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncMCBOSHGMemberBean  getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<MCBOSHGMemberBean> typesBeans = icdsDAO.getAllMCBOSHGMemberBean(mContentResolver, lastSuccessSyncDate, null);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseMCBOSHGMemberBean(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncMCBOSHGMember", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<MCBOSHGMemberBean>> mapTypesBean = serverResponseParser.parseMCBOSHGMemberBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncMCBOSHGMemberBean=" + mapTypesBean);
                List<MCBOSHGMemberBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MCBOSHGMemberBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMCBOSHGMemberBean:" + typesBeansInserts);
                    icdsDAO.insertMCBOSHGMemberBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMCBOSHGMemberBean in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMCBOSHGMemberBean:" + typesBeansUpdates);
                    icdsDAO.insertMCBOSHGMemberBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMCBOSHGMemberBean in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Loan interest, single round against endpoint syncMLoanInterest. Inserts and then updates go
     * through insertMLoanInterestBean.
     */
    private boolean syncMLoanInterestBean(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncMLoanInterestBean  getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<MLoanInterestBean> typesBeans = icdsDAO.getAllMLoanInterestBean(mContentResolver, lastSuccessSyncDate, null);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseMLoanInterestBean(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncMLoanInterest", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<MLoanInterestBean>> mapTypesBean = serverResponseParser.parseMLoanInterestBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncMLoanInterestBean=" + mapTypesBean);

                List<MLoanInterestBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MLoanInterestBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMLoanInterestBean:" + typesBeansInserts);
                    icdsDAO.insertMLoanInterestBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMLoanInterestBean in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMLoanInterestBean:" + typesBeansUpdates);
                    icdsDAO.insertMLoanInterestBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMLoanInterestBean in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Ledger index, single round against endpoint syncMLedgerIndex. Its result is the only one
     * onPerformSync checks before advancing progress.
     */
    private boolean syncMLedgerIndex(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncMLedgerIndex getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<MLedgerIndexBean> typesBeans = icdsDAO.getAllMLedgerIndexBean(mContentResolver, lastSuccessSyncDate, null);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseMLedgerIndexBean(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncMLedgerIndex", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<MLedgerIndexBean>> mapTypesBean = serverResponseParser.parseMLedgerIndexBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncMLedgerIndex=" + mapTypesBean);

                List<MLedgerIndexBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MLedgerIndexBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMLedgerIndex:" + typesBeansInserts);
                    icdsDAO.insertMLedgerIndexBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMLedgerIndex in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMLedgerIndex:" + typesBeansUpdates);
                    icdsDAO.insertMLedgerIndexBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMLedgerIndex in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Bank branches, single round against endpoint syncMBankBranch. Inserts and then updates go
     * through insertMBankBranchBean.
     */
    private boolean syncMBankBranch(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncMBankBranch getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;

        try {
            List<MBankBranchBean> typesBeans = icdsDAO.getAllMBankBranchBean(mContentResolver, lastSuccessSyncDate, null);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseMBankBranchBean(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncMBankBranch", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<MBankBranchBean>> mapTypesBean = serverResponseParser.parseMBankBranchBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncMBankBranch=" + mapTypesBean);

                List<MBankBranchBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MBankBranchBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMBankBranch:" + typesBeansInserts);
                    icdsDAO.insertMBankBranchBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMBankBranch in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMBankBranch:" + typesBeansUpdates);
                    icdsDAO.insertMBankBranchBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMBankBranch in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }

        return true;
    }

    /**
     * Banks, single round against endpoint syncMBank. Inserts and then updates go through
     * insertMBankBean.
     */
    private boolean syncMBank(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncMAccount getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<MBankBean> typesBeans = icdsDAO.getAllMBankBean(mContentResolver, lastSuccessSyncDate, null);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseMBankBean(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncMBank", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<MBankBean>> mapTypesBean = serverResponseParser.parseMBankBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncMBank=" + mapTypesBean);

                List<MBankBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MBankBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMBank:" + typesBeansInserts);
                    icdsDAO.insertMBankBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMBank in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMBank:" + typesBeansUpdates);
                    icdsDAO.insertMBankBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMBank in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Accounts, single round against endpoint syncMAccount. After inserts and updates, any REPLACE
     * list goes to replaceAccountIdForMAccount.
     */
    private boolean syncMAccount(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncMAccount getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<MAccountBean> typesBeans = icdsDAO.getAllMAccountBean(mContentResolver, lastSuccessSyncDate, null);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseMAccountBean(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncMAccount", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<MAccountBean>> mapTypesBean = serverResponseParser.parseMAccountBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncMAccount=" + mapTypesBean);

                List<MAccountBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MAccountBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                List<MAccountBean> typesBeansReplace = mapTypesBean.get("REPLACE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMAccountBean:" + typesBeansInserts);
                    icdsDAO.insertMAccountBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMAccount in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMAccount:" + typesBeansUpdates);
                    icdsDAO.insertMAccountBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMAccount in sqlite db...");
                }
                if (typesBeansReplace != null && !typesBeansReplace.isEmpty()) {
                    Log.e(TAG, "new replace syncMCBO:" + typesBeansReplace);
                    icdsDAO.replaceAccountIdForMAccount(mContentResolver, typesBeansReplace);
                } else {
                    Log.e(TAG, "Nothing to replace syncMCboMember in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Uses the per-CBO protocol against endpoint syncMCBOPaidTo: local rows, or a single cbo_id 0
     * bean, first, then one request for each CBO_ID_LIST entry from index 1, with each reply
     * written as it arrives. It runs only on a first sync.
     */
    private boolean syncMCBOPaidTo(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncMCBOPaidTo getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        ServerResponseParser serverResponseParser = new ServerResponseParser();
        List<MCBOPaidToBean> cboIDList = null;
        try {
            List<MCBOPaidToBean> typesBeans = icdsDAO.getAllMCBOPaidToBean(mContentResolver, lastSuccessSyncDate, null);
            if (typesBeans.isEmpty()) {
                MCBOPaidToBean mcboPaidToBean = new MCBOPaidToBean();
                mcboPaidToBean.setCbo_id(0);
                typesBeans.add(mcboPaidToBean);
            }
            String strBean = serverResponseParser.parseMCBOPaidToBean(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncMCBOPaidTo", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<MCBOPaidToBean>> mapTypesBean = serverResponseParser.parseMCBOPaidToBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncMCBOPaidTo=" + mapTypesBean);

                List<MCBOPaidToBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MCBOPaidToBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                cboIDList = mapTypesBean.get("CBO_ID_LIST");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMCBOPaidToBean:" + typesBeansInserts);
                    icdsDAO.insertMCBOPaidToBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMCBOPaidTo in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMCBOPaidTo:" + typesBeansUpdates);
                    icdsDAO.insertMCBOPaidToBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMCBOPaidTo in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
            if (cboIDList != null && !cboIDList.isEmpty()) {
                // As in the other per-CBO loops, ids are parsed with Integer.parseInt and the
                // previous stream is closed before each new request.
                for (int i = 1; i < cboIDList.get(0).getCboIdList().size(); i++) {
                    typesBeans.clear();
                    if (typesBeans.isEmpty()) {
                        MCBOPaidToBean mcboPaidToBean = new MCBOPaidToBean();
                        mcboPaidToBean.setCbo_id(Integer.parseInt(cboIDList.get(0).getCboIdList().get(i)));
                        typesBeans.add(mcboPaidToBean);
                    }
                    strBean = serverResponseParser.parseMCBOPaidToBean(typesBeans);
                    inputStream.close();
                    inputStream = uploadDataToUrl("syncMCBOPaidTo", strBean, lastSuccessSyncDate, IMEI_Number).getEntity().getContent();
                    mapTypesBean = serverResponseParser.parseMCBOPaidToBean(inputStream);
                    if (mapTypesBean != null) {
                        Log.e(TAG, "JalvevanSyncAdapter.syncMCBOPaidTo=" + mapTypesBean);

                        List<MCBOPaidToBean> typesBeansInserts = mapTypesBean.get("INSERT");
                        List<MCBOPaidToBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                        if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                            Log.e(TAG, "new inserts syncMCBOPaidToBean:" + typesBeansInserts);
                            icdsDAO.insertMCBOPaidToBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                        } else {
                            Log.e(TAG, "Nothing to insert syncMCBOPaidTo in sqlite db...");
                        }

                        if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                            Log.e(TAG, "new updates syncMCBOPaidTo:" + typesBeansUpdates);
                            icdsDAO.insertMCBOPaidToBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                        } else {
                            Log.e(TAG, "Nothing to update syncMCBOPaidTo in sqlite db...");
                        }
                    } else {
                        Log.e(TAG, "ERROR Null syncFiles");
                    }
                }
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Uses the per-CBO protocol against endpoint syncMCBOReceivedFrom. CBO_ID_LIST is taken from
     * the first reply only, and it runs only on a first sync.
     */
    private boolean syncMCBOReceivedFrom(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncMCBOReceivedFrom getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        ServerResponseParser serverResponseParser = new ServerResponseParser();
        List<MCBOReceivedFromBean> cboIDList = null;
        try {
            List<MCBOReceivedFromBean> typesBeans = icdsDAO.getAllMCBOReceivedFromBean(mContentResolver, lastSuccessSyncDate, null);
            if (typesBeans.isEmpty()) {
                MCBOReceivedFromBean mcboReceivedFromBean = new MCBOReceivedFromBean();
                mcboReceivedFromBean.setCbo_id(0);
                typesBeans.add(mcboReceivedFromBean);
            }
            String strBean = serverResponseParser.parseMCBOReceivedFromBean(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncMCBOReceivedFrom", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<MCBOReceivedFromBean>> mapTypesBean = serverResponseParser.parseMCBOReceivedFromBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncMCBOReceivedFrom=" + mapTypesBean);

                List<MCBOReceivedFromBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MCBOReceivedFromBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                cboIDList = mapTypesBean.get("CBO_ID_LIST");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMCBOReceivedFromBean:" + typesBeansInserts);
                    icdsDAO.insertMCBOReceivedFromBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMCBOReceivedFrom in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMCBOReceivedFrom:" + typesBeansUpdates);
                    icdsDAO.insertMCBOReceivedFromBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMCBOReceivedFrom in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
            if (cboIDList != null && !cboIDList.isEmpty()) {
                // Each pass sends one bean for the id at index i, starting from 1; for example,
                // three listed ids give two extra requests.
                for (int i = 1; i < cboIDList.get(0).getCboIdList().size(); i++) {
                    typesBeans.clear();
                    if (typesBeans.isEmpty()) {
                        MCBOReceivedFromBean mcboReceivedFromBean = new MCBOReceivedFromBean();
                        mcboReceivedFromBean.setCbo_id(Integer.parseInt(cboIDList.get(0).getCboIdList().get(i)));
                        typesBeans.add(mcboReceivedFromBean);
                    }
                    strBean = serverResponseParser.parseMCBOReceivedFromBean(typesBeans);
                    inputStream.close();
                    inputStream = uploadDataToUrl("syncMCBOReceivedFrom", strBean, lastSuccessSyncDate, IMEI_Number).getEntity().getContent();
                    mapTypesBean = serverResponseParser.parseMCBOReceivedFromBean(inputStream);
                    if (mapTypesBean != null) {
                        Log.e(TAG, "JalvevanSyncAdapter.syncMCBOReceivedFrom=" + mapTypesBean);

                        List<MCBOReceivedFromBean> typesBeansInserts = mapTypesBean.get("INSERT");
                        List<MCBOReceivedFromBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                        if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                            Log.e(TAG, "new inserts syncMCBOReceivedFromBean:" + typesBeansInserts);
                            icdsDAO.insertMCBOReceivedFromBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                        } else {
                            Log.e(TAG, "Nothing to insert syncMCBOReceivedFrom in sqlite db...");
                        }

                        if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                            Log.e(TAG, "new updates syncMCBOReceivedFrom:" + typesBeansUpdates);
                            icdsDAO.insertMCBOReceivedFromBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                        } else {
                            Log.e(TAG, "Nothing to update syncMCBOReceivedFrom in sqlite db...");
                        }
                    } else {
                        Log.e(TAG, "ERROR Null syncFiles");
                    }
                }
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * CBO members, single round against endpoint syncMPCBOMember. Inserts and then updates go
     * through insertMPCBOMemberBean.
     */
    private boolean syncMpCboMember(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncMpCboMember getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<MPCBOMemberBean> typesBeans = icdsDAO.getAllMPCBOMemberBean(mContentResolver, lastSuccessSyncDate, null);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseMPCBOMemberBean(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncMPCBOMember", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<MPCBOMemberBean>> mapTypesBean = serverResponseParser.parseMPCBOMemberBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncMCBOMember=" + mapTypesBean);

                List<MPCBOMemberBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MPCBOMemberBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMCboMemberBean:" + typesBeansInserts);
                    icdsDAO.insertMPCBOMemberBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMpCboMemberGroup in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMpCboMember:" + typesBeansUpdates);
                    icdsDAO.insertMPCBOMemberBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMpCboMember in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * CBO member groups, single round against endpoint syncMPCBOMemberGroup. Inserts and then
     * updates go through insertMpCboMemberGroupBean.
     */
    private boolean syncMpCboMemberGroup(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncMpCboMemberGroup getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<MpCboMemberGroupBean> typesBeans = icdsDAO.getAllMpCboMemberGroupBean(mContentResolver, lastSuccessSyncDate, null);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseMpCboMemberGroupBean(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncMPCBOMemberGroup", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<MpCboMemberGroupBean>> mapTypesBean = serverResponseParser.parseMpCboMemberGroupBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncMCBO=" + mapTypesBean);

                List<MpCboMemberGroupBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MpCboMemberGroupBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMpCboMemberGroup:" + typesBeansInserts);
                    icdsDAO.insertMpCboMemberGroupBean(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMpCboMemberGroup in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMpCboMemberGroup:" + typesBeansUpdates);
                    icdsDAO.insertMpCboMemberGroupBean(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMpCboMemberGroup in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * CBOs, single round against endpoint syncMCBO. After inserts and updates, any REPLACE list
     * goes to replaceCBOIDForMCBO.
     */
    private boolean syncMCBO(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncMCBO getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<MCBOBean> typesBeans = icdsDAO.getAllMCBOBean(mContentResolver, lastSuccessSyncDate, null);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseMCBOBean(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncMCBO", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<MCBOBean>> mapTypesBean = serverResponseParser.parseMCBOBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncMCBO=" + mapTypesBean);
                List<MCBOBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MCBOBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                List<MCBOBean> typesBeansReplace = mapTypesBean.get("REPLACE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMCBO:" + typesBeansInserts);
                    icdsDAO.insertMCBO(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMCboMember in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMCBO:" + typesBeansUpdates);
                    icdsDAO.insertMCBO(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMCBO in sqlite db...");
                }
                if (typesBeansReplace != null && !typesBeansReplace.isEmpty()) {
                    Log.e(TAG, "new replace syncMCBO:" + typesBeansReplace);
                    icdsDAO.replaceCBOIDForMCBO(mContentResolver, typesBeansReplace);
                } else {
                    Log.e(TAG, "Nothing to replace syncMCboMember in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * CBO members, single round against endpoint syncMCBOMember. After inserts and updates, any
     * REPLACE list goes to replaceMemberIdForMCboMember.
     */
    private boolean syncMCboMember(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncMCboMember getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<MCboMemberBean> typesBeans = icdsDAO.getAllMCboMemberBean(mContentResolver, lastSuccessSyncDate, null);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseMCboMemberBean(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncMCBOMember", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<MCboMemberBean>> mapTypesBean = serverResponseParser.parseMCboMemberBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncMCboMember=" + mapTypesBean);

                List<MCboMemberBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MCboMemberBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                List<MCboMemberBean> typesBeansReplace = mapTypesBean.get("REPLACE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMCboMember:" + typesBeansInserts);
                    icdsDAO.insertMCboMember(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMCboMember in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMCboMember:" + typesBeansUpdates);
                    icdsDAO.insertMCboMember(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMCboMember in sqlite db...");
                }
                if (typesBeansReplace != null && !typesBeansReplace.isEmpty()) {
                    Log.e(TAG, "new replace syncMCBO:" + typesBeansReplace);
                    icdsDAO.replaceMemberIdForMCboMember(mContentResolver, typesBeansReplace);
                } else {
                    Log.e(TAG, "Nothing to replace syncMCboMember in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Login members, single round against endpoint syncMLoginMember. onPerformSync calls this
     * first, so its request is the first one in each run.
     */
    private boolean syncMLoginMember(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncMLoginMember getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<MLoginMemberBean> typesBeans = icdsDAO.getAllMLoginMemberBean(mContentResolver, lastSuccessSyncDate, null);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseMLoginMemberBean(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncMLoginMember", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<MLoginMemberBean>> mapTypesBean = serverResponseParser.parseMLoginMemberBean(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncMLoginMember=" + mapTypesBean);

                List<MLoginMemberBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MLoginMemberBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMLoginMember:" + typesBeansInserts);
                    icdsDAO.insertMLoginMember(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMLoginMember in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMLoginMember:" + typesBeansUpdates);
                    icdsDAO.insertMLoginMember(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMLoginMember in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Devices, single round against endpoint syncMDevices. Inserts and then updates go through
     * insertMDevices.
     */
    private boolean syncMDevices(String IMEI_Number, String lastSuccessSyncDate, SyncResult syncResult) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        Log.e(TAG, "Inside syncMDevices getDeviceSideInsertsForLastSync...");
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();
        InputStream inputStream = null;
        try {
            List<MDevicesBean> typesBeans = icdsDAO.getAllMDevices(mContentResolver, lastSuccessSyncDate, null);
            ServerResponseParser serverResponseParser = new ServerResponseParser();
            String strBean = serverResponseParser.parseMDevices(typesBeans);
            HttpResponse httpResponse = uploadDataToUrl("syncMDevices", strBean, lastSuccessSyncDate, IMEI_Number);
            inputStream = httpResponse.getEntity().getContent();
            Map<String, List<MDevicesBean>> mapTypesBean = serverResponseParser.parseMDevices(inputStream);
            if (mapTypesBean != null) {
                Log.e(TAG, "JalvevanSyncAdapter.syncMDevices=" + mapTypesBean);

                List<MDevicesBean> typesBeansInserts = mapTypesBean.get("INSERT");
                List<MDevicesBean> typesBeansUpdates = mapTypesBean.get("UPDATE");
                if (typesBeansInserts != null && !typesBeansInserts.isEmpty()) {
                    Log.e(TAG, "new inserts syncMDevices:" + typesBeansInserts);
                    icdsDAO.insertMDevices(icdsDAO, mContentResolver, typesBeansInserts, true, false);
                } else {
                    Log.e(TAG, "Nothing to insert syncMDevices in sqlite db...");
                }

                if (typesBeansUpdates != null && !typesBeansUpdates.isEmpty()) {
                    Log.e(TAG, "new updates syncMDevices:" + typesBeansUpdates);
                    icdsDAO.insertMDevices(icdsDAO, mContentResolver, typesBeansUpdates, false, true);
                } else {
                    Log.e(TAG, "Nothing to update syncMDevices in sqlite db...");
                }
            } else {
                Log.e(TAG, "ERROR Null syncFiles");
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return true;
    }

    /**
     * Builds an HTTP Basic credential. It joins the user name and password with a colon,
     * Base64-encodes the UTF-8 bytes and puts Basic and a space in front.
     */
    private String getAuthHeader() {
        // TODO:import your user name
        String userName = "YOUR_USERNAME";
        // TODO:import your password
        String password = "YOUR_PASSWORD";
        // Stays empty if UTF-8 encoding throws, which yields a header of just Basic and a space.
        String authEnc = "";
        try {
            // NO_WRAP keeps the encoded value on one line, because a line break inside a header
            // value would break the request.
            authEnc = Base64.encodeToString((userName + ":" + password).getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "Basic " + authEnc;
    }

    @Override
    public void onResponse(Call<Response> call, Response<Response> response) {

    }

    @Override
    public void onFailure(Call<Response> call, Throwable t) {

    }

    /**
     * Writes a sync record with the given status and the current local time in yyyy-MM-dd HH:mm:ss
     * form, the same form getLastSuccessfulSync parses back. syncSelectedCboId and cboIdArray are
     * passed through to the DAO unchanged, and its result is returned.
     */
    private boolean insertLastSyncDetails(String status, String syncSelectedCboId, Object[] cboIdArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        JalvevanBRLPSDBDAO icdsDAO = new JalvevanBRLPSDBDAO();

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, 0);
        return icdsDAO.insertLastSyncDetails(mContentResolver, df.format(cal.getTime()), status, syncSelectedCboId, cboIdArray);
    }

    /**
     * Returns the telephony device id, or the literal PERMISSION_DENIED when READ_PHONE_STATE is
     * not granted. Whatever it returns goes into every upload URL. getDeviceId can also return
     * null, and string concatenation in uploadDataToUrl then puts the text null into the path.
     */
    private String getImeiCode() {
        String IMEI_Number = "";
        TelephonyManager telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        Log.e(TAG, "Inside telephonyManager=" + telephonyManager);
        // The permission is checked before getDeviceId because that call throws SecurityException
        // when the permission is missing.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            IMEI_Number = "PERMISSION_DENIED";
            return IMEI_Number;
        }
        IMEI_Number = telephonyManager.getDeviceId();
        Log.e(TAG, "your device IMEI number -->" + IMEI_Number);
        return IMEI_Number;
    }

    /**
     * Builds the URL as base + endpoint + / + stamp + / + device id + / + firstTimeSync. For
     * example, endpoint syncMBank on a first sync gives base, then syncMBank, the 14-digit stamp,
     * the device id and true, separated by slashes. It then POSTs the JSON body with the Basic
     * authorization header. The response is returned whatever its status code, and callers pass
     * its body straight to the parser.
     */
    private HttpResponse uploadDataToUrl(String endpoint, String jsonBody, String lastSuccessfulSync, String imeiCode) throws IOException {

        HttpResponse httpResponse = null;

        // The shared client is created on first use; later calls, in this run and in later runs,
        // reuse its connection manager.
        DefaultHttpClient httpClient = getHttpClient();
        Log.e(TAG, "uploadDataToUrl ==>" + endpoint + lastSuccessfulSync + "/" + imeiCode);
        String URL = RetrofitUtils.API_SYNC_BASE_URL + endpoint + "/" + lastSuccessfulSync + "/" + imeiCode + "/" + firstTimeSync;

        HttpPost httpPostReq = new HttpPost(URL);
        Log.e(TAG, "uploadDataToUrl ==>" + URL);
        try {
            // The body is encoded as UTF-8 and marked with content type application/json.
            StringEntity se = new StringEntity(jsonBody, "UTF-8");
            se.setContentType("application/json");
            String authEnc = getAuthHeader();
            Log.e(TAG, "Authorization header set");
            httpPostReq.addHeader("AUTHORIZATION", authEnc);
            httpPostReq.setEntity(se);
            httpResponse = httpClient.execute(httpPostReq);
        } catch (IOException e) {
            // The stack trace is printed and the same exception is rethrown, so onPerformSync
            // still counts it as an I/O error.
            e.printStackTrace();
            throw e;
        }
        return httpResponse;
    }

    /**
     * Synchronized so that two threads cannot both create a client. The temporary default client
     * only supplies its parameters and scheme registry, and its own manager is then shut down.
     * What remains is a client backed by ThreadSafeClientConnManager that several threads can use
     * at once.
     */
    private synchronized DefaultHttpClient getHttpClient() {
        if (httpClient == null) {
            DefaultHttpClient defaultClient = new DefaultHttpClient();
            HttpParams params = defaultClient.getParams();
            ClientConnectionManager defaultManager = defaultClient.getConnectionManager();
            httpClient = new DefaultHttpClient(new ThreadSafeClientConnManager(params, defaultManager.getSchemeRegistry()), params);
            defaultManager.shutdown();
        }
        return httpClient;
    }

    /**
     * Adds 3 to the static progress value, caps it at 100, and posts it to the dialog on the UI
     * thread when a dialog context exists. The posted code reads LoadingSyncDialog.progress when
     * it runs, not when it is posted, so it can show a later value than this call computed.
     */
    private void updateProgress() {
        LoadingSyncDialog.progress += 3;
        Log.d("Progress ", String.valueOf(LoadingSyncDialog.progress));
        // Example: from 99 the sum is 102, which is capped to 100. The closing step of
        // onPerformSync always goes through this cap, because it starts from 100.
        if (LoadingSyncDialog.progress >= 100) {
            LoadingSyncDialog.progress = 100;
        }
        // No progress dialog has been shown in this process (a sync started before the activity's
        // listener showed one): there is nothing to update.
        if (LoadingSyncDialog.mContext == null) {
            return;
        }
        // The sync runs on a background thread and Android views may only be changed on the UI
        // thread, so the dialog update is posted through the activity's runOnUiThread.
        LoadingSyncDialog.mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Switching off indeterminate mode makes the dialog show the numeric progress
                // instead of an open-ended animation.
                LoadingSyncDialog.dialog.setIndeterminate(false);
                LoadingSyncDialog.dialog.setProgress(LoadingSyncDialog.progress);
            }
        });
    }
}
