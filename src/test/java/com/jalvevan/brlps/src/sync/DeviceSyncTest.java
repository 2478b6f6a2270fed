/*
 * Drives device registration, the first sync and later syncs against the server object from
 * AppSession.server(), then compares its rows with the local SQLite database. Tests start either
 * from AppSession.freshInstall, whose activity shows registration, or from AppSession.dashboard.
 * Registration and the sync offer go through AppSession.register and AppSession.confirm. Later
 * syncs go through syncFromTheDashboard, which ticks one CBO in the "Sync CBO" dialog fragment.
 * Local checks use column, which returns the first column of the first row or null. Server checks
 * read JsonObject rows by table name.
 */
package com.jalvevan.brlps.src.sync;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.BRLPSSHGProfileBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerWiseReceiptDialogBean;
import com.jalvevan.brlps.src.beans.partnerwise.PartnerWiseAccountIndexBean;
import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.database.provider.BRLPSSHGProvider;
import com.jalvevan.brlps.src.database.provider.partnerwise.BRLPSPartnerWiseReceiptDialogProvider;
import com.jalvevan.brlps.src.host.AndroidSyncManager;
import com.jalvevan.brlps.src.host.AppSession;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.view.activities.DashBoardActivity;
import com.jalvevan.brlps.src.view.activities.UserManagementActivity;
import com.jalvevan.brlps.src.view.fragments.BRLPSLoginFragment;
import com.jalvevan.brlps.stubs.syncserver.SyncServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Device registration and the sync with the server (the stand-in of stubs/sync-server), from the
 * app's launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSyncTest {

    /**
     * Registering the known user must show sync_start_msg and add a device row on the server. The
     * row must carry AndroidSyncManager.DEVICE_ID as IMEI_NO and member 1.
     */
    @Test
    public void aKnownUserNameRegistersTheDeviceAndOffersTheSync() throws Exception {
        AppCompatActivity activity = AppSession.freshInstall();
        AppSession.register(activity, AppSession.USER);

        assertEquals(activity.getString(R.string.sync_start_msg), shownMessage());
        JsonObject device = AppSession.server().rows("m_devices").get(0);
        assertEquals(AndroidSyncManager.DEVICE_ID, device.get("IMEI_NO").getAsString());
        assertEquals(1, device.get("MEMBER_ID").getAsInt());
    }

    /**
     * An unknown name must show enter_valid_user_name and add no device row. Then, on the same
     * activity, an empty name must put error_user_name on the user name layout.
     */
    @Test
    public void anUnknownOrEmptyUserNameShowsTheError() throws Exception {
        AppCompatActivity activity = AppSession.freshInstall();
        AppSession.register(activity, "nobody");
        assertEquals(activity.getString(R.string.enter_valid_user_name), shownMessage());
        assertTrue(AppSession.server().rows("m_devices").isEmpty());

        AppSession.register(activity, "");
        TextInputLayout userName = activity.findViewById(R.id.user_name_title);
        // If the layout shows no error, getError is null and toString throws, failing the test
        // there.
        assertEquals(activity.getString(R.string.error_user_name), userName.getError().toString());
    }

    @Test
    public void losingTheNetworkBeforeAnySyncWarnsOfTheNetworkOnly() throws Exception {
        AppCompatActivity activity = AppSession.freshInstall();
        ((UserManagementActivity) activity).onNetworkConnectionChanged(false);
        AppSession.settle();
        assertEquals(activity.getString(R.string.no_internet_message), shownMessage());
        // A null latest toast proves that no sync-failure toast came with the network message.
        assertNull("no sync ran, so none failed", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Accepting the sync offer must run the first sync and show BRLPSLoginFragment in
     * content_frame. It must also set first_launch to false and fill the login member, six CBOs
     * and the received-from and paid-to tables.
     */
    @Test
    public void theFirstSyncFillsTheDatabaseAndOpensTheLogin() throws Exception {
        AppCompatActivity activity = AppSession.freshInstall();
        AppSession.register(activity, AppSession.USER);
        AppSession.confirm(true);

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof BRLPSLoginFragment);
        // The default is true, so a missing key fails the check the same way an unchanged flag
        // does.
        assertFalse(JalvevanSharedPrefUtil.getSharedPreferences(activity).getBoolean("first_launch", true));
        // The user name and password are joined with a space and compared exactly as stored.
        assertEquals("sunita 2380290cdae994b378ed783d7e563b67", column("select username || ' ' || password from m_login_member where member_id = 1"));
        assertEquals("6", column("select count(*) from m_cbo"));
        assertEquals("2", column("select count(*) from CBO_received_from where parent_cbo_id = 1"));
        // MEMBER_STOCK_PAID_TO is filled by its first-sync call: the members of the SHGs under CBO 2.
        assertEquals("Anita Kumari", column("select name from MEMBER_STOCK_PAID_TO where parent_cbo_id = 2 and member_id = 7"));
    }

    @Test
    public void theFirstSyncTakesEveryPageOfTheVouchersAndTheirLedger() throws Exception {
        SyncServerStandIn server = AppSession.server();
        // The page size is set before the fresh install so every paged download in the first sync
        // uses pages of three rows.
        server.setPageSize(3);
        AppCompatActivity activity = AppSession.freshInstall();
        AppSession.register(activity, AppSession.USER);
        AppSession.confirm(true);

        // voucher:debit account and the ledger's lines, as the stand-in holds them
        StringBuilder vouchers = new StringBuilder();
        // Builds "id:debit" pairs joined by commas in the server's row order. Voucher 1 with debit
        // 2 followed by voucher 2 with debit 3 gives "1:2,2:3".
        for (JsonObject voucher : server.rows("t_acc_voucher")) {
            vouchers.append(vouchers.length() == 0 ? "" : ",").append(voucher.get("voucher_id").getAsInt())
                    .append(':').append(voucher.get("debit_account").getAsInt());
        }
        // More than three vouchers on the server means more than one page of three, so a sync that
        // stops after the first page fails the next check.
        assertTrue(server.rows("t_acc_voucher").size() > 3);
        // The local side is sorted by voucher_id, so it equals the server string only when the
        // server's rows are in ascending id order and none are missing.
        assertEquals(vouchers.toString(), column("select group_concat(voucher_id || ':' || debit_account)"
                + " from (select * from t_acc_voucher order by voucher_id)"));
        double amount = 0;
        for (JsonObject line : server.rows("t_voucher_ledger")) {
            amount += line.get("amount").getAsDouble();
        }
        // Count and one-decimal sum are compared together. Locale.ROOT keeps the decimal point a
        // dot, matching SQLite's printf.
        assertEquals(server.rows("t_voucher_ledger").size() + String.format(Locale.ROOT, " %.1f", amount),
                column("select count(*) || ' ' || printf('%.1f', sum(amount)) from t_voucher_ledger"));
    }

    /**
     * A voucher saved on the device and one added on the server are both present before the sync.
     * Afterwards the device voucher must be on the server under the next free id with its ledger
     * line. Locally it must have moved to that id, and the server's voucher must have come down.
     */
    @Test
    public void aLaterSyncPushesAVoucherSavedOnTheDeviceAndTakesTheServerId() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        // The date uses the yyyy-MM-dd pattern in the default locale, and the same string is
        // compared with the server row.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        saveReceipt("1", today, 251, 1200.0);
        String deviceId = column("select max(voucher_id) from t_acc_voucher");
        // Meanwhile another device sent a voucher of the same federation to the server.
        SyncServerStandIn server = AppSession.server();
        // otherId is one more than the largest server voucher id. With a maximum of 7, otherId is
        // 8, and the device's voucher is expected to get 9.
        int otherId = maxId(server.rows("t_acc_voucher"), "voucher_id") + 1;
        JsonObject otherVoucher = new JsonObject();
        otherVoucher.addProperty("voucher_id", otherId);
        otherVoucher.addProperty("voucher_date", today);
        otherVoucher.addProperty("cbo_id", 1);
        otherVoucher.addProperty("debit_account", 2);
        otherVoucher.addProperty("voucher_type_id", 2);
        server.addRow("t_acc_voucher", otherVoucher);
        JsonObject otherLedger = new JsonObject();
        otherLedger.addProperty("voucher_id", otherId);
        otherLedger.addProperty("ledger_index_id", 242);
        otherLedger.addProperty("amount", 300.0);
        server.addRow("t_voucher_ledger", otherLedger);

        syncFromTheDashboard(dashboard, AppSession.CBO);

        // The device voucher is sent after the other voucher exists, so it must receive the id
        // right after it.
        int serverId = otherId + 1;
        // Before the sync, the device's own voucher id must be above 5000.
        assertTrue(Integer.parseInt(deviceId) > 5000);
        List<JsonObject> vouchers = server.rows("t_acc_voucher");
        assertEquals(serverId + " " + today, vouchers.get(vouchers.size() - 1).get("voucher_id").getAsInt()
                + " " + vouchers.get(vouchers.size() - 1).get("voucher_date").getAsString());
        List<JsonObject> lines = server.rows("t_voucher_ledger");
        assertEquals(serverId + " 251 1200.0", ledger(lines.get(lines.size() - 1)));
        // With the next check, this shows that the local voucher now carries serverId and that
        // nothing is left under its device id.
        assertEquals("0", column("select count(*) from t_acc_voucher where voucher_id = " + deviceId));
        assertEquals("1200.0", column("select printf('%.1f', amount) from t_voucher_ledger where voucher_id = " + serverId));
        // The other device's voucher must now exist locally with its 300.0 ledger line.
        assertEquals("300.0", column("select printf('%.1f', amount) from t_voucher_ledger tvl join t_acc_voucher tav"
                + " on tav.voucher_id = tvl.voucher_id where tav.voucher_id = " + otherId));
    }

    /**
     * Taps Sync before the CBO list has been delivered to the sync dialog. Pressing the dialog's
     * Sync with nothing ticked must show the select_cbo_for_sync_string toast.
     */
    @Test
    public void syncTappedBeforeTheCboListHasComeAsksForACbo() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        dashboard.findViewById(R.id.btn_sync).performClick();
        // Running the pending transactions adds the dialog fragment, so findFragmentByTag can find
        // it.
        dashboard.getSupportFragmentManager().executePendingTransactions();
        // Only the first posted task runs: the click debounce's reset, not the list's delivery.
        shadowOf(Looper.getMainLooper()).runOneTask();
        DialogFragment choice = (DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("Sync CBO");
        choice.getView().findViewById(R.id.btnsync).performClick();
        AppSession.settle();
        assertEquals(dashboard.getString(R.string.select_cbo_for_sync_string), ShadowToast.getTextOfLatestToast());
    }

    /**
     * An SHG with a bank application is saved locally under device ids. After the sync, the group
     * must carry the next server CBO id, and its application must be under the next server
     * application id with its branch and account. The server's application 1 must keep branch 1.
     */
    @Test
    public void aLaterSyncMovesAnSHGMadeOnTheDeviceAndItsBankApplicationToTheServerIds() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        BRLPSSHGProfileBean shg = new BRLPSSHGProfileBean();
        shg.setGroup_name("Sita SHG");
        shg.setDistrict("101");
        shg.setBlock("1011");
        shg.setVillage("10111");
        shg.setBank_Name("3");
        shg.setBank_Branch("5");
        shg.setBank_Information("1");
        shg.setBank_account("7010020099");
        shg.setDate_of_Account_Opening("2026-12-01");
        shg.setAcc_status("1");
        BRLPSSHGProvider.getInstance(dashboard).saveSHG4Data(shg, "1", "Sita SHG", "1");
        String application = column("select max(application_id) from t_bulk_bank_acc");
        SyncServerStandIn server = AppSession.server();
        // Both expected ids are one more than the server's largest before the sync, computed now
        // because the sync adds rows.
        int serverApplication = maxId(server.rows("t_bulk_bank_acc"), "application_id") + 1;
        int serverCbo = maxId(server.rows("m_cbo"), "cbo_id") + 1;

        syncFromTheDashboard(dashboard, AppSession.CBO);

        // The locally saved application's id must be above 5000 before the sync.
        assertTrue(Integer.parseInt(application) > 5000);
        assertEquals(String.valueOf(serverCbo), column("select cbo_id from m_cbo where cbo_name = 'Sita SHG'"));
        // the application keeps its bank branch and its account: both tables moved to the server's id
        assertEquals("Naubatpur 7010020099", column("select mbb.branch_name || ' ' || tcam.acc_number from t_cbo_appl_mapping tcam"
                + " join t_bulk_bank_acc tbba on tbba.application_id = tcam.application_id"
                + " join m_bank_branch mbb on mbb.branch_id = tbba.branch_id where tcam.application_id = " + serverApplication));
        // Application 1 keeping branch_id 1 shows that moving the new application did not
        // overwrite an existing row.
        assertEquals("1", column("select branch_id from t_bulk_bank_acc where application_id = 1"));
    }

    /** A partner-wise receipt into the CBO's cash account, saved as its screen saves it. */
    private static void saveReceipt(String cboId, String date, int ledgerIndexId, double amount) {
        // Builds a receipt with debit account 2, credit account 1, stakeholder 1, voucher type 2
        // and one ledger line. It is saved through the provider, not through the screen.
        BRLPSPartnerWiseReceiptDialogBean receipt = new BRLPSPartnerWiseReceiptDialogBean();
        receipt.setCBOId(cboId);
        receipt.setVoucherDate(date);
        receipt.setDebitAccount("2");
        receipt.setCreditAccount("1");
        receipt.setCreditStakeHolderId("1");
        receipt.setVoucherTypeId("2");
        receipt.setRemarks("Sale of seed");
        PartnerWiseAccountIndexBean line = new PartnerWiseAccountIndexBean();
        line.setAccountIndexId(ledgerIndexId);
        line.setAmount(amount);
        List<PartnerWiseAccountIndexBean> lines = new ArrayList<>();
        lines.add(line);
        BRLPSPartnerWiseReceiptDialogProvider.getInstance(RuntimeEnvironment.getApplication())
                .savePartnerWiseReceiptDialogData(receipt, lines);
    }

    /** The dashboard's sync button, the CBO ticked in the sync dialog, its Sync button. */
    private static void syncFromTheDashboard(DashBoardActivity dashboard, String cboName) throws Exception {
        // AppSession.click presses the sync button. The "Sync CBO" fragment is then looked up, the
        // named CBO is ticked, and the dialog's own Sync is pressed.
        AppSession.click(dashboard, R.id.btn_sync);
        DialogFragment choice = (DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("Sync CBO");
        check(choice.getView().findViewById(R.id.lvcboselected), cboName);
        choice.getView().findViewById(R.id.btnsync).performClick();
        AppSession.settle();
    }

    private static void check(ListView list, String cboName) {
        // A ListView creates no child rows until it is measured and laid out. An exact 480 by 800
        // layout gives it rows to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's check box has the row's position as its id. After a fresh layout, child i
            // is position i, so findViewById(i) finds that row's box.
            CheckBox box = list.getChildAt(i).findViewById(i);
            // startsWith lets a label carry more text after the CBO's name. The first matching row
            // is ticked.
            if (box.getText().toString().startsWith(cboName)) {
                box.performClick();
                return;
            }
        }
        throw new AssertionError("The sync dialog lists no " + cboName);
    }

    private static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reads the text of android.R.id.message in the most recent dialog, the standard message
        // view of an alert.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Returns 0 for an empty list, so the first new id would be 1. Each row must hold the field as
     * an int.
     */
    private static int maxId(List<JsonObject> rows, String field) {
        int max = 0;
        for (JsonObject row : rows) {
            max = Math.max(max, row.get(field).getAsInt());
        }
        return max;
    }

    private static String ledger(JsonObject row) {
        // Gives "voucher ledger amount", with the amount printed as a double, so 1200 reads
        // 1200.0.
        return row.get("voucher_id").getAsInt() + " " + row.get("ledger_index_id").getAsInt() + " " + row.get("amount").getAsDouble();
    }

    /**
     * Returns null when the query finds no rows, and ignores any rows after the first. The
     * database is closed after each query.
     */
    private static String column(String sql) {
        SQLiteDatabase database = BRLPSDatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getReadableDatabase();
        try (Cursor cursor = database.rawQuery(sql, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            database.close();
        }
    }
}
