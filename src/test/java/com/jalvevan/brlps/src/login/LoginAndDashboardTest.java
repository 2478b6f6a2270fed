/*
 * Robolectric tests that drive the login screen, the CBO choice, the dashboard figures, the drawer
 * and the options menu through real views, then check the results against the app's SQLite tables
 * and shared preferences. Each test begins with AppSession.dashboard(), and every UI action goes
 * through click(), which performs the click and then calls AppSession.settle() before any
 * assertion runs. Dashboard data is written through the app's own DAOs with dates counted back
 * from today, so the expected totals and chart positions stay the same on any run date. The
 * private helpers build vouchers, read single database rows, and fetch views, fragments and dialog
 * text for the assertions.
 */
package com.jalvevan.brlps.src.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.BRLPSCBOWisePaymentPaidToBean;
import com.jalvevan.brlps.src.beans.BRLPSCBOWiseReceiptPaidToBean;
import com.jalvevan.brlps.src.beans.BRLPSPaymentDetailBean;
import com.jalvevan.brlps.src.beans.BRLPSRecieptDetailBean;
import com.jalvevan.brlps.src.beans.BRLPSSelectCBOBean;
import com.jalvevan.brlps.src.beans.BRLPSStoreRecieptDetailBean;
import com.jalvevan.brlps.src.beans.StockWiseMaterialrBean;
import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.host.AndroidHost;
import com.jalvevan.brlps.src.host.AppSession;
import com.jalvevan.brlps.src.networks.daos.BRLPSPaymentDAO;
import com.jalvevan.brlps.src.networks.daos.BRLPSRecieptDAO;
import com.jalvevan.brlps.src.networks.daos.BRLPSStoreRecieptDAO;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.view.activities.DashBoardActivity;
import com.jalvevan.brlps.src.view.activities.UserManagementActivity;
import com.jalvevan.brlps.src.view.fragments.BRLPSLoanDisburment2CBOExceptFSF;
import com.jalvevan.brlps.src.view.fragments.BRLPSLoginFragment;
import com.jalvevan.brlps.src.view.fragments.BRLPSSHGProfileFragment;
import com.jalvevan.brlps.src.view.fragments.BRLPSSelectCBOFragment;
import com.jalvevan.brlps.src.view.fragments.SyncCBOSelectionDialogFragment;
import com.jalvevan.brlps.src.view.fragments.dashboard.DashboardFragment;
import com.jalvevan.brlps.src.view.fragments.reports.ReportsTabFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, language, remember me, CBO choice, dashboard figures, navigation. */
@RunWith(RobolectricTestRunner.class)
public class LoginAndDashboardTest {

    /**
     * The login screen checks one field per submit: first the user name, then the password, then
     * the credentials. Only a correct pair moves on to the CBO choice.
     */
    @Test
    public void loginChecksTheSyncedUserOfflineAndListsItsCbos() throws Exception {
        AppSession.dashboard();
        Activity app = AndroidHost.startApp();
        assertTrue(shown(app, R.id.content_frame) instanceof BRLPSLoginFragment);
        EditText user = app.findViewById(R.id.et_user_name);
        EditText password = app.findViewById(R.id.et_password);

        // Both fields are empty here, but only the user name error is asserted. The password error
        // is checked once the name is filled.
        click(app.findViewById(R.id.btn_login));
        assertEquals(app.getString(R.string.error_user_name), String.valueOf(user.getError()));
        user.setText(AppSession.USER);
        click(app.findViewById(R.id.btn_login));
        assertEquals(app.getString(R.string.error_password), String.valueOf(password.getError()));
        // A password with one extra character is wrong. The test expects the error label, a
        // cleared user name field and the login fragment still in place.
        password.setText(AppSession.PASSWORD + "x");
        click(app.findViewById(R.id.btn_login));
        assertTrue(app.findViewById(R.id.tv_login_error).isShown());
        assertEquals("", user.getText().toString());
        assertTrue(shown(app, R.id.content_frame) instanceof BRLPSLoginFragment);

        user.setText(AppSession.USER);
        password.setText(AppSession.PASSWORD);
        click(app.findViewById(R.id.btn_login));
        assertTrue(shown(app, R.id.content_frame) instanceof BRLPSSelectCBOFragment);
        Spinner cbos = app.findViewById(R.id.select_cbo_spinner);
        // Position 0 is the placeholder row, so a count above one means at least one real CBO was
        // listed. The loop below also starts at 1 for this reason.
        assertTrue(cbos.getCount() > 1);
        // Each CBO reads "name type/block/district" with the block and district of that CBO.
        for (int i = 1; i < cbos.getCount(); i++) {
            BRLPSSelectCBOBean cbo = (BRLPSSelectCBOBean) cbos.getItemAtPosition(i);
            // row() asserts that the join finds a row, so a CBO without a matching block or
            // district fails here before the endsWith check.
            String[] place = row(app, "select b.block_name, d.district_name from m_cbo c join m_block b on b.block_id = c.block_id"
                    + " join m_district d on d.district_id = c.district_id where c.cbo_id = ?", cbo.getCboId());
            // The CBO name is passed as the assertion message, so a failure names the entry that
            // is wrong.
            assertTrue(cbo.getCboName(), cbo.getCboName().endsWith("/" + place[0] + "/" + place[1]));
        }
        // Submit on the placeholder row asks for a choice and stays.
        click(app.findViewById(R.id.btn_submit));
        assertEquals(app.getString(R.string.select_cbo), ShadowToast.getTextOfLatestToast());
        // A null next started activity means the submit launched nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * The Hindi choice and the remember-me box are both set before login, and the test then checks
     * each of their effects in turn.
     */
    @Test
    public void languageAndRememberMeAreKeptForTheNextStart() throws Exception {
        AppSession.dashboard();
        Activity app = AndroidHost.startApp();
        ((EditText) app.findViewById(R.id.et_user_name)).setText(AppSession.USER);
        ((EditText) app.findViewById(R.id.et_password)).setText(AppSession.PASSWORD);
        click(app.findViewById(R.id.hindi_language));
        click(app.findViewById(R.id.checkBoxRememberMe));
        click(app.findViewById(R.id.btn_login));

        // Once Hindi is chosen, the preference read with the "en" argument holds "hi".
        assertEquals("hi", JalvevanSharedPrefUtil.getString(app, "en"));
        Spinner cbos = app.findViewById(R.id.select_cbo_spinner);
        BRLPSSelectCBOBean cbo = (BRLPSSelectCBOBean) cbos.getItemAtPosition(1);
        TextView label = (TextView) cbos.getAdapter().getView(1, null, cbos);
        // The spinner's rendered label at position 1 must be the Hindi name. The assertNotEquals
        // below makes sure the two names differ, so an English label could not pass by chance.
        assertEquals(cbo.getCboNameHindi(), label.getText().toString());
        assertNotEquals(cbo.getCboName(), cbo.getCboNameHindi());

        // A fresh start must show the remembered user name and password filled in.
        Activity next = AndroidHost.startApp();
        assertEquals(AppSession.USER, ((EditText) next.findViewById(R.id.et_user_name)).getText().toString());
        assertEquals(AppSession.PASSWORD, ((EditText) next.findViewById(R.id.et_password)).getText().toString());
        ((EditText) next.findViewById(R.id.et_password)).setText("sunita456");
        // The password is only edited on the second start, with no login, yet a third start shows
        // the edited value.
        assertEquals("sunita456", ((EditText) AndroidHost.startApp().findViewById(R.id.et_password)).getText().toString());
    }

    /**
     * Totals cover only the last fifteen days. Receipts are 1000 + 2500 = 3500, since the 9000
     * from 15 days ago falls outside the window. Payments are 400 + 300 = 700, and the balance is
     * 3500 − 700 = 2800.
     */
    @Test
    public void dashboardShowsTheChosenCbosLastFifteenDays() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        Context context = dashboard.getApplicationContext();
        String cboId = JalvevanSharedPrefUtil.getString(context, "selected_cbo_id");
        // The bank entries use the CBO's m_account row with acc_type_id 1, and the cash entries
        // use account "2", as the inline comments mark.
        String bank = row(dashboard, "select account_id from m_account where cbo_id = ? and acc_type_id = 1", cboId)[0];
        receipt(context, cboId, "2", 0, 1000);      // cash, today
        receipt(context, cboId, bank, 4, 2500);     // bank, 4 days ago
        receipt(context, cboId, "2", 15, 9000);     // before the 15 days
        payment(context, cboId, "2", 0, 400);
        payment(context, cboId, bank, 10, 300);
        stockReceipt(context, cboId, "1", 10);

        click(dashboard.findViewById(R.id.btn_dashboard));
        assertEquals("3500.00", text(dashboard, R.id.tv_receiptsValue));
        assertEquals("700.00", text(dashboard, R.id.tv_paymentsValue));
        assertEquals("2800.00", text(dashboard, R.id.tv_balanceValue));
        // Each pie lists cash first and bank second: receipts give 1000 then 2500, and payments
        // give 400 then 300.
        assertEquals(Arrays.asList(1000f, 2500f), values(((PieChart) dashboard.findViewById(R.id.receiptsPieChart)).getData().getDataSet().getEntries()));
        assertEquals(Arrays.asList(400f, 300f), values(((PieChart) dashboard.findViewById(R.id.paymentsPieChart)).getData().getDataSet().getEntries()));
        BarChart receipts = dashboard.findViewById(R.id.receiptsBarChart);
        // X label 14 is today's dd/MM, so index 0 is 14 days ago. An entry from d days ago lands
        // at index 14 − d: 4 days ago is index 10, 10 days ago is index 4, and 15 days ago would
        // be −1, which is outside the chart.
        assertEquals(new SimpleDateFormat("dd/MM").format(Calendar.getInstance().getTime()), receipts.getData().getXLabels().get(14));
        // Data set 0 holds the cash series and data set 1 holds the bank series, in both bar
        // charts.
        assertEquals(day(14, 1000f), values(receipts.getData().getDataSets().get(0).getEntries()));
        assertEquals(day(10, 2500f), values(receipts.getData().getDataSets().get(1).getEntries()));
        BarChart payments = dashboard.findViewById(R.id.paymentsBarChart);
        assertEquals(day(14, 400f), values(payments.getData().getDataSets().get(0).getEntries()));
        assertEquals(day(4, 300f), values(payments.getData().getDataSets().get(1).getEntries()));
        RecyclerView stock = dashboard.findViewById(R.id.dashboardStockRegisterRecyclerView);
        assertEquals(1, stock.getAdapter().getItemCount());
        View row = stock.getLayoutManager().findViewByPosition(0);
        assertEquals(row(dashboard, "select material_name from m_material where material_id = 1")[0], text(row, R.id.tv_material));
        // The single stock receipt of 10 units of material 1 shows 10 received, 0 withdrawn and a
        // balance of 10.
        assertEquals(Arrays.asList("10", "0", "10"), Arrays.asList(text(row, R.id.tv_received), text(row, R.id.tv_withdrawal), text(row, R.id.tv_balance)));

        // The options menu's CBO change goes back to the choice; another CBO shows its own figures.
        shadowOf(dashboard).clickMenuItem(R.id.menu_select_cbo);
        // Robolectric records a started activity without launching it, so the test builds
        // UserManagementActivity from the recorded intent itself.
        Intent change = shadowOf(dashboard).getNextStartedActivity();
        assertTrue(dashboard.isFinishing());
        Activity choice = Robolectric.buildActivity(UserManagementActivity.class, change).setup().get();
        AppSession.settle();
        Spinner cbos = choice.findViewById(R.id.select_cbo_spinner);
        // Starts at 1 to skip the placeholder row, then steps past the CBO that is currently
        // chosen.
        int another = 1;
        while (((BRLPSSelectCBOBean) cbos.getItemAtPosition(another)).getCboId().equals(cboId)) {
            another++;
        }
        cbos.setSelection(another);
        AppSession.settle();
        click(choice.findViewById(R.id.btn_submit));
        DashBoardActivity other = Robolectric.buildActivity(DashBoardActivity.class, shadowOf(choice).getNextStartedActivity()).setup().get();
        AppSession.settle();
        // No vouchers were written for the other CBO, so its receipts total is zero and its
        // receipts pie has no data at all.
        assertEquals("0.00", text(other, R.id.tv_receiptsValue));
        assertNull(((PieChart) other.findViewById(R.id.receiptsPieChart)).getData());
    }

    /**
     * Drawer entries replace the dashboard content frame. With SHG_PROFILE_OR_MEMBER_CREATED set,
     * some entries show the sync prompt instead of opening, while the reports entry still opens.
     */
    @Test
    public void drawerOpensItsScreenAndTheSyncLockPromptsInstead() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        NavigationView drawer = dashboard.findViewById(R.id.navigation_view);
        drawer.getMenu().performIdentifierAction(R.id.menu_loan, 0);
        AppSession.settle();
        assertTrue(shown(dashboard, R.id.dashboard_content_frame) instanceof BRLPSLoanDisburment2CBOExceptFSF);
        assertEquals(dashboard.getString(R.string.loan_disbursement_title), dashboard.getTitle().toString());
        // Indexes 3, 7 and 2 are positions in the drawer menu and change if its items are
        // reordered.
        assertTrue(drawer.getMenu().getItem(3).isChecked());
        // getCreatedFromResId compares the drawable resource each bottom button was built from.
        // The loan button turns selected and the dashboard button turns unselected.
        assertEquals(R.drawable.ic_loan_selected, shadowOf(((ImageView) dashboard.findViewById(R.id.btn_LoanDisbersment)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_dashboard_unselected, shadowOf(((ImageView) dashboard.findViewById(R.id.btn_dashboard)).getDrawable()).getCreatedFromResId());

        JalvevanSharedPrefUtil.putBoolean(dashboard, "SHG_PROFILE_OR_MEMBER_CREATED", true);
        click(dashboard.findViewById(R.id.btn_cboWise));
        assertEquals(dashboard.getString(R.string.message_for_sync), dialogMessage());
        // The negative button only closes the prompt, and the screen shown does not change.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        drawer.getMenu().performIdentifierAction(R.id.menu_reports, 0);
        AppSession.settle();
        assertTrue(shown(dashboard, R.id.dashboard_content_frame) instanceof ReportsTabFragment);
        drawer.getMenu().performIdentifierAction(R.id.menu_partner, 0);
        AppSession.settle();
        assertTrue(shown(dashboard, R.id.dashboard_content_frame) instanceof ReportsTabFragment);
        // After the prompt from menu_partner, the reports fragment is still shown and the drawer's
        // check mark stays on it rather than moving to the item that prompted.
        assertTrue("the drawer still marks the screen shown", drawer.getMenu().getItem(7).isChecked());
        assertFalse(drawer.getMenu().getItem(2).isChecked());
        assertEquals(dashboard.getString(R.string.message_for_sync), dialogMessage());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The positive button opens the sync CBO selection dialog under the tag "Sync CBO".
        assertTrue(dashboard.getSupportFragmentManager().findFragmentByTag("Sync CBO") instanceof SyncCBOSelectionDialogFragment);
    }

    /**
     * Back from a screen opened by the options menu returns to the dashboard fragment. Back on the
     * dashboard itself, and logout, each ask for confirmation before the activity finishes.
     */
    @Test
    public void optionsMenuBackAndLogoutAskFirst() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        shadowOf(dashboard).clickMenuItem(R.id.menu_shg_profile);
        AppSession.settle();
        assertTrue(shown(dashboard, R.id.dashboard_content_frame) instanceof BRLPSSHGProfileFragment);
        dashboard.onBackPressed();
        AppSession.settle();
        assertTrue(shown(dashboard, R.id.dashboard_content_frame) instanceof DashboardFragment);

        dashboard.onBackPressed();
        assertEquals(dashboard.getString(R.string.exit_message), dialogMessage());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        // Declining the exit prompt leaves the activity running.
        assertFalse(dashboard.isFinishing());
        shadowOf(dashboard).clickMenuItem(R.id.menu_logout);
        assertEquals(dashboard.getString(R.string.logout_message), dialogMessage());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(dashboard.isFinishing());
    }

    /**
     * Writes one receipt voucher with a single line for the same CBO that carries the whole
     * amount. The voucher is dated daysAgo days before today and saved through the app's DAO, so
     * the dashboard reads it like data the app wrote itself.
     */
    private static void receipt(Context context, String cboId, String debitAccount, int daysAgo, double amount) {
        BRLPSRecieptDetailBean voucher = new BRLPSRecieptDetailBean();
        voucher.setCboId(cboId);
        voucher.setDebitAccount(debitAccount);
        voucher.setVoucherTypeId("2");
        voucher.setVoucher_date(date(daysAgo));
        voucher.setLedger("241");
        BRLPSCBOWiseReceiptPaidToBean from = new BRLPSCBOWiseReceiptPaidToBean();
        from.setCboId(cboId);
        from.setAmount(amount);
        BRLPSRecieptDAO.getInstance(context).saveRecieptContent(voucher, Arrays.asList(from));
    }

    /**
     * Writes one payment voucher the same way as receipt(), but against a credit account and with
     * its own voucher type and ledger.
     */
    private static void payment(Context context, String cboId, String creditAccount, int daysAgo, double amount) {
        BRLPSPaymentDetailBean voucher = new BRLPSPaymentDetailBean();
        voucher.setCboId(cboId);
        voucher.setCreditAccount(creditAccount);
        voucher.setVoucherTypeId("1");
        voucher.setVoucher_date(date(daysAgo));
        voucher.setLedger("243");
        BRLPSCBOWisePaymentPaidToBean to = new BRLPSCBOWisePaymentPaidToBean();
        to.setCboId(cboId);
        to.setAmount(amount);
        BRLPSPaymentDAO.getInstance(context).savePaymentContent(voucher, Arrays.asList(to));
    }

    /**
     * Writes one store receipt for today with a single material line. The quantity is stored as
     * text and the rate is fixed at "5".
     */
    private static void stockReceipt(Context context, String cboId, String materialId, int quantity) {
        BRLPSStoreRecieptDetailBean voucher = new BRLPSStoreRecieptDetailBean();
        voucher.setCboId(cboId);
        voucher.setTypeOfEntry("1");
        voucher.setStackHolderId("4");
        voucher.setReceived_from("Market");
        voucher.setDate(date(0));
        voucher.setRegister_type("1");
        StockWiseMaterialrBean item = new StockWiseMaterialrBean();
        item.setMaterialId(materialId);
        item.setQuantity(Integer.toString(quantity));
        item.setRate("5");
        BRLPSStoreRecieptDAO.getInstance(context).saveStoreRecieptContent(voucher, new ArrayList<>(Arrays.asList(item)));
    }

    /**
     * Calendar.add rolls over month and year ends, so any daysAgo gives a valid yyyy-MM-dd string.
     * A value of 0 gives today.
     */
    private static String date(int daysAgo) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -daysAgo);
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    /** Fifteen daily values, all 0 but the one at index. */
    private static List<Float> day(int index, float value) {
        List<Float> days = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            days.add(i == index ? value : 0f);
        }
        return days;
    }

    /**
     * Keeps the entries' y values in chart order, so comparing lists with assertEquals also checks
     * the order.
     */
    private static List<Float> values(List<? extends Entry> entries) {
        List<Float> values = new ArrayList<>();
        for (Entry entry : entries) {
            values.add(entry.getVal());
        }
        return values;
    }

    private static String[] row(Context context, String sql, String... args) {
        // Opens the helper's readable database and closes it in finally after reading, whether the
        // assertion passed or not.
        SQLiteDatabase db = BRLPSDatabaseHelper.getInstance(context).getReadableDatabase();
        try (Cursor cursor = db.rawQuery(sql, args)) {
            // An empty result fails the test with the SQL text as the message, instead of
            // returning null values.
            assertTrue(sql, cursor.moveToFirst());
            String[] values = new String[cursor.getColumnCount()];
            for (int i = 0; i < values.length; i++) {
                values[i] = cursor.getString(i);
            }
            return values;
        } finally {
            db.close();
        }
    }

    private static Fragment shown(Activity activity, int container) {
        // Returns the support fragment currently held in the given container, or null if the
        // container holds none.
        return ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(container);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String dialogMessage() {
        // The latest dialog must still be showing. Its text is read from android.R.id.message, the
        // view an AlertDialog uses for its message.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void click(View view) throws Exception {
        // settle() runs after every click, so the assertions that follow see the state left once
        // it returns.
        view.performClick();
        AppSession.settle();
    }
}
