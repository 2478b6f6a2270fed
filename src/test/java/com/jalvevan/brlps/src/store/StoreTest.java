/*
 * Drives the store screens opened from the dashboard's stock button and checks the material
 * vouchers they save. Each test sets the dashboard field first, because the helpers read it.
 * storePage opens the store once and then only switches the ViewPager tab. pickToday, addMaterial,
 * click and ok drive the shown page. voucher, line and value read back t_material_voucher,
 * T_MATERIAL_ITEMS and the partner or CBO mapping tables, and value requires exactly one row.
 */
package com.jalvevan.brlps.src.store;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.BRLPSStoreReceivedFromBean;
import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.host.AndroidHost;
import com.jalvevan.brlps.src.host.AppSession;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.activities.DashBoardActivity;
import com.jalvevan.brlps.src.view.fragments.BRLPSStoreManagementPaymentFragment;
import com.jalvevan.brlps.src.view.fragments.BRLPSStoreManagementReceiptFragment;
import com.jalvevan.brlps.src.view.fragments.fsf_loandisbursement.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The store's jobs from the dashboard: a material receipt and a material issue, each saved as a
 * material voucher with its lines and the party it came from or went to, and an issue of more
 * than the stock, which the material dialog refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /**
     * Null until a test assigns it; storePage, addMaterial and voucher dereference it.
     */
    private DashBoardActivity dashboard;

    /**
     * A receipt of 10 at a rate of 25 must save a voucher with entry type 1 and stakeholder 1, a
     * line for material 7, and a partner mapping to the partner the spinner had selected.
     */
    @Test
    public void aReceiptSavesTheVoucherItsLineAndThePartner() throws Exception {
        dashboard = AppSession.dashboard();
        String partnerId = receive("10", "25", "Seed delivery");

        String voucherId = voucher("Seed delivery", "1", "1");
        // The line reads "7 10 25.0": material 7, quantity 10 and rate 25, with the rate shown as
        // 25.0.
        assertEquals("7 10 25.0", line(voucherId));
        assertEquals(partnerId, value("select PARTNER_ID from mp_material_voucher_partner where VOUCHER_ID = ?", voucherId));
    }

    @Test
    public void anIssueSavesTheVoucherItsLineAndTheCboAndTheDashboardCountsTheStock() throws Exception {
        dashboard = AppSession.dashboard();
        // The receipt of 10 comes first so that the issue of 4 has stock to draw from.
        receive("10", "25", "Seed delivery");

        View issue = storePage(1);
        pickToday(issue);
        ((EditText) issue.findViewById(R.id.cheque_no)).setText("To the SHG");
        // Once the CBO choice is clicked, the CBO spinner's selected bean is read before
        // submitting, giving the id the mapping must hold.
        click(issue.findViewById(R.id.cbo));
        Spinner cbos = issue.findViewById(R.id.received_from_spinner_cbo);
        String cboId = ((BRLPSStoreReceivedFromBean) cbos.getSelectedItem()).getCboId();
        addMaterial(issue, "4", "30");
        click(issue.findViewById(R.id.submit1));
        ok();

        // An issue to a CBO is told apart from a receipt by entry type 2 and stakeholder 3.
        String voucherId = voucher("To the SHG", "2", "3");
        assertEquals("7 4 30.0", line(voucherId));
        assertEquals(cboId, value("select CBO_ID from mp_material_voucher_cbo where VOUCHER_ID = ?", voucherId));

        click(dashboard.findViewById(R.id.btn_dashboard));
        List<String> stock = AndroidHost.shownTexts(dashboard.findViewById(R.id.dashboardStockRegisterRecyclerView));
        // The dashboard's stock register must show the material with 10 received, 4 issued and 6
        // left, 10 − 4 = 6. The list's texts are the failure message.
        assertTrue(stock.toString(), stock.containsAll(Arrays.asList("Fertilizer", "10", "4", "6")));
    }

    /**
     * An issue of 11 against a stock of 10 must put errorAvailablQuantity followed by the
     * available 10.0 on the quantity field. The dialog must stay shown and the issue page's list
     * must have no adapter.
     */
    @Test
    public void anIssueOfMoreThanTheStockIsRefused() throws Exception {
        dashboard = AppSession.dashboard();
        receive("10", "25", "Seed delivery");

        View issue = storePage(1);
        View dialog = addMaterial(issue, "11", "30");

        TextInputLayout quantity = dialog.findViewById(R.id.quantity_input);
        assertEquals(dashboard.getString(R.string.errorAvailablQuantity) + "10.0", String.valueOf(quantity.getError()));
        assertTrue(dialog.isShown());
        assertNull(((RecyclerView) issue.findViewById(R.id.listview)).getAdapter());
    }

    /** A receipt of Fertilizer (the first material of the first register) from the partner shown
     *  first, whose id it returns. */
    private String receive(String quantity, String rate, String remark) throws Exception {
        // Records the partner selected by default before adding the line, so the returned id is
        // the one the saved mapping must match.
        View receipt = storePage(0);
        pickToday(receipt);
        ((EditText) receipt.findViewById(R.id.cheque_no)).setText(remark);
        Spinner partners = receipt.findViewById(R.id.received_from_spinner_partner);
        // The partner is a BRLPSStoreReceivedFromBean, like a CBO, and its id is read with
        // getCboId.
        String partnerId = ((BRLPSStoreReceivedFromBean) partners.getSelectedItem()).getCboId();
        addMaterial(receipt, quantity, rate);
        click(receipt.findViewById(R.id.submit1));
        ok();
        return partnerId;
    }

    /** Shows tab 0 (receipt) or 1 (issue) of the store, opened by the dashboard's store button. */
    private View storePage(int tab) throws Exception {
        // The store is opened only when the pager is not yet in the dashboard, so a second call in
        // the same test just switches tabs.
        if (dashboard.findViewById(R.id.pager) == null) {
            click(dashboard.findViewById(R.id.btn_Stock));
        }
        ((ViewPager) dashboard.findViewById(R.id.pager)).setCurrentItem(tab);
        AppSession.settle();
        // Each tab's fragment comes from its class's static getInstance, and its view is the page
        // the helpers act on.
        Fragment page = tab == 0 ? BRLPSStoreManagementReceiptFragment.getInstance() : BRLPSStoreManagementPaymentFragment.getInstance();
        return page.getView();
    }

    /** Taps the date field's calendar icon and takes the picker's date, today. */
    private void pickToday(View page) throws Exception {
        TextView date = page.findViewById(R.id.receiptDateEditText);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP at getRight() − 1, one pixel from the top, reaches the icon on the
        // date field's right side.
        date.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, date.getRight() - 1, 1, 0));
        AppSession.settle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // No date is set, so the picker's default date, today, is taken.
        AppSession.settle();
    }

    /** Adds the first material of the register through the material dialog; returns the dialog's view. */
    private View addMaterial(View page, String quantity, String rate) throws Exception {
        click(page.findViewById(R.id.btn));
        View view = null;
        // Goes through every fragment the dashboard holds and keeps the last MaterialDialog found.
        // If there is none, view stays null and the next line throws.
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MaterialDialog) {
                view = fragment.getView();
            }
        }
        ((Spinner) view.findViewById(R.id.material_spinner)).setSelection(1);
        AppSession.settle();
        ((EditText) view.findViewById(R.id.quantity)).setText(quantity);
        ((EditText) view.findViewById(R.id.rate)).setText(rate);
        // The dialog's view is returned so the refusal test can read its quantity error after this
        // submit.
        click(view.findViewById(R.id.submitBtn));
        return view;
    }

    /** Presses OK on the saved message. */
    private void ok() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppSession.settle();
    }

    /**
     * Every click here is followed by AppSession.settle before the test reads the screen.
     */
    private static void click(View view) throws Exception {
        view.performClick();
        AppSession.settle();
    }

    /** The id of the voucher saved today with the remark, checking its entry and stakeholder types and CBO. */
    private String voucher(String remark, String typeOfEntry, String stakeholder) {
        // The voucher must carry the CBO stored under selected_cbo_id in shared preferences and
        // store type 4. Its V_DATE must equal JalvevanUtils.getCurrentDateForBalance() at query
        // time.
        String cboId = JalvevanSharedPrefUtil.getString(dashboard, "selected_cbo_id");
        return value("select VOUCHER_ID from t_material_voucher where REMARK = ? and TYPE_OF_ENTRY = ? and STAKEHOLDER_ID = ?"
                        + " and CBO_ID = ? and STORE_TYPE_ID = 4 and V_DATE = ?",
                remark, typeOfEntry, stakeholder, cboId, JalvevanUtils.getCurrentDateForBalance());
    }

    private String line(String voucherId) {
        // The three columns are joined with spaces so one string compare checks material, quantity
        // and rate.
        return value("select MATERIAL_ID || ' ' || QUANTITY || ' ' || RATE from T_MATERIAL_ITEMS where VOUCHER_ID = ?", voucherId);
    }

    /** The single value the query finds. */
    private static String value(String sql, String... args) {
        SQLiteDatabase db = BRLPSDatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getReadableDatabase();
        // The args bind to the ? placeholders in order, so remarks and ids need no quoting in the
        // SQL.
        try (Cursor cursor = db.rawQuery(sql, args)) {
            // Zero rows or more than one row fail with the SQL as the message, so a duplicate save
            // is caught as well as a missing one.
            assertEquals(sql, 1, cursor.getCount());
            cursor.moveToFirst();
            return cursor.getString(0);
        } finally {
            // The readable database is closed after each query.
            db.close();
        }
    }
}
