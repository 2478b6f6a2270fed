/*
 * Drives the dashboard's CBO-wise and partner-wise receipt and payment pages through their views,
 * then reads the database to check what each submit saved or left unsaved, and reads the dashboard
 * totals afterwards. Every test gets its dashboard from AppSession and finds the shown tab page
 * with page(). It fills the form through helpers that each end with AppSession.settle(), and it
 * answers confirmation dialogs with answer(). rows() queries through BRLPSDatabaseHelper and turns
 * each row into strings, so expected rows are compared as text, with amounts written as
 * Double.toString gives them, such as "150.0". withoutCashAccount changes m_account directly so
 * that the save path fails while the screens stay usable.
 */
package com.jalvevan.brlps.src;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.host.AppSession;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.activities.DashBoardActivity;
import com.jalvevan.brlps.src.view.fragments.CBOWisePaymentFragment;
import com.jalvevan.brlps.src.view.fragments.CBOWiseReceiptFragment;
import com.jalvevan.brlps.src.view.fragments.partnerwise.PartnerWisePaymentDialogFragment;
import com.jalvevan.brlps.src.view.fragments.partnerwise.PartnerWiseReceiptDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * CBO-wise and partner-wise receipts and payments, entered through the dashboard's
 * screens and found in t_acc_voucher / t_voucher_ledger and in the dashboard's totals.
 */
@RunWith(RobolectricTestRunner.class)
public class CboAndPartnerVoucherTest {

    /**
     * Of the vouchers with a remark: type, the CBO's own (cash or bank) account, the name of the
     * other side, ledger and amount of each line.
     */
    private static final String CBO_WISE_VOUCHERS = "select v.voucher_type_id,"
            + " case v.voucher_type_id when 2 then v.debit_account else v.credit_account end,"
            + " c.cbo_name || '-' || t.type_short_name, li.description, l.amount from t_acc_voucher v"
            + " join t_voucher_ledger l on l.voucher_id = v.voucher_id"
            + " join m_ledger_index li on li.ledger_index_id = l.ledger_index_id"
            + " join m_cbo c on c.cbo_id = (case v.voucher_type_id when 2 then v.credit_account else v.debit_account end)"
            + " join m_cbo_type t on t.cbo_type_id = c.cbo_type_id where v.remarks = ? and v.cbo_id = ?";

    /**
     * The receipt total is read before anything is entered, so the final check compares a
     * difference and does not depend on what the session already holds.
     */
    @Test
    public void cboWiseReceiptSavesAVoucherForTheCboThatPaid() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        double receipts = shownAmount(dashboard, R.id.tv_receiptsValue);
        click(dashboard.findViewById(R.id.btn_cboWise));
        View form = page(dashboard, CBOWiseReceiptFragment.class);
        pickToday(form.findViewById(R.id.dateViewLayout));
        type(form, R.id.remark, "Grant share from SHG");
        // Only the first row of the list gets an amount, and the payer name is read from that same
        // row, so the expected name is whichever CBO the list shows first.
        View row = ((RecyclerView) form.findViewById(R.id.listview)).getChildAt(0);
        type(row, R.id.quantity_label, "150");
        String payer = shown(row, R.id.material_label);
        // The ledger is taken as the label the spinner shows, which is what the query's
        // m_ledger_index description must equal.
        String ledger = selected(form, R.id.ledger_spinner);
        click(form.findViewById(R.id.submit));
        // The latest dialog is answered each time, so the second positive answer goes to whatever
        // dialog the first one led to.
        answer(DialogInterface.BUTTON_POSITIVE);
        answer(DialogInterface.BUTTON_POSITIVE);

        // For a receipt (type 2) the query joins m_cbo through the credit account, so the third
        // column is the paying CBO's name joined to its type short name with a dash.
        List<String[]> saved = rows(CBO_WISE_VOUCHERS, "Grant share from SHG", cboId());
        assertEquals(1, saved.size());
        // The expected row holds voucher type "2", the CBO's active cash account on the debit
        // side, the payer as shown, the ledger as shown, and 150 as rows() formats it.
        assertArrayEquals(new String[]{"2", cashAccount(), payer, ledger, "150.0"}, saved.get(0));
        // Going back to the dashboard before reading lets the total be shown again; the 0.001
        // tolerance covers parsing it as a double.
        click(dashboard.findViewById(R.id.btn_dashboard));
        assertEquals(receipts + 150, shownAmount(dashboard, R.id.tv_receiptsValue), 0.001);
    }

    /**
     * Each submit reports only the first check that fails, so the steps fix one field at a time:
     * date, then cheque number length, then remark, then ledger lines.
     */
    @Test
    public void cboWiseReceiptChecksDateChequeRemarkAndTotalInTurn() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        int vouchers = rows("select voucher_id from t_acc_voucher").size();
        click(dashboard.findViewById(R.id.btn_cboWise));
        View form = page(dashboard, CBOWiseReceiptFragment.class);

        // With nothing filled in, the date fails first, giving both a required-field toast and an
        // error on tv_date.
        click(form.findViewById(R.id.submit));
        assertEquals(string(R.string.required_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(string(R.string.required_msg), ((TextView) form.findViewById(R.id.tv_date)).getError().toString());

        pickToday(form.findViewById(R.id.dateViewLayout));
        // Bank is chosen so that the cheque date and cheque number take part in the checks that
        // follow.
        click(form.findViewById(R.id.bank));
        pickToday(form.findViewById(R.id.chequeDateViewLayout));
        type(form, R.id.cheque_no, "12345");
        click(form.findViewById(R.id.submit));
        // A five-digit cheque number gives the length error, and the six digits typed next clear
        // it, so six digits pass the length check.
        assertEquals(string(R.string.cheque_length), error(form, R.id.til_cheque_no));

        type(form, R.id.cheque_no, "123456");
        click(form.findViewById(R.id.submit));
        assertEquals(null, error(form, R.id.til_cheque_no));
        assertEquals(string(R.string.errorReamrk), error(form, R.id.til_remark));

        // Once a remark is entered and no row has an amount, the only check left is the ledger
        // details one, shown as a toast.
        type(form, R.id.remark, "Nothing entered");
        click(form.findViewById(R.id.submit));
        assertEquals(null, error(form, R.id.til_remark));
        assertEquals(string(R.string.Ledger_details), ShadowToast.getTextOfLatestToast());
        // None of the refused submits may add a voucher, so the count taken before opening the
        // screen must still hold.
        assertEquals(vouchers, rows("select voucher_id from t_acc_voucher").size());
    }

    @Test
    public void cboWiseReceiptIntoCashWithoutACashAccountIsReportedAsNotSaved() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        // The cash account is made inactive before the screen opens, and the test expects the
        // screen still to accept entry up to the save.
        withoutCashAccount();
        int vouchers = rows("select voucher_id from t_acc_voucher").size();
        click(dashboard.findViewById(R.id.btn_cboWise));
        View form = page(dashboard, CBOWiseReceiptFragment.class);
        pickToday(form.findViewById(R.id.dateViewLayout));
        type(form, R.id.remark, "Grant share without a cash account");
        type(((RecyclerView) form.findViewById(R.id.listview)).getChildAt(0), R.id.quantity_label, "150");
        click(form.findViewById(R.id.submit));
        // Only one confirmation is answered here, while the successful receipt answers two; the
        // failure toast is expected straight after the first.
        answer(DialogInterface.BUTTON_POSITIVE);

        assertEquals(string(R.string.errorDataSave), ShadowToast.getTextOfLatestToast());
        assertEquals(vouchers, rows("select voucher_id from t_acc_voucher").size());
    }

    @Test
    public void cboWisePaymentSavesAVoucherForThePaidCbo() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        double payments = shownAmount(dashboard, R.id.tv_paymentsValue);
        click(dashboard.findViewById(R.id.btn_cboWise));
        // Tab index 1 of the CBO-wise screen holds the payment page, and tab 0 holds the receipt
        // page used in the tests above.
        selectTab(dashboard, 1);
        View form = page(dashboard, CBOWisePaymentFragment.class);
        pickToday(form.findViewById(R.id.dateViewLayout));
        type(form, R.id.remark, "Grant paid to SHG");
        View row = ((RecyclerView) form.findViewById(R.id.listview)).getChildAt(0);
        type(row, R.id.quantity_label, "60");
        String payee = shown(row, R.id.material_label);
        String ledger = selected(form, R.id.ledger_spinner);
        click(form.findViewById(R.id.submit));
        answer(DialogInterface.BUTTON_POSITIVE);
        answer(DialogInterface.BUTTON_POSITIVE);

        // For a payment (type 1) the query's case statements swap sides: the CBO's own account is
        // the credit account and the paid CBO is found through the debit account.
        List<String[]> saved = rows(CBO_WISE_VOUCHERS, "Grant paid to SHG", cboId());
        assertEquals(1, saved.size());
        // The expected row is voucher type "1", the cash account, the payee name shown in the row,
        // the ledger label and "60.0".
        assertArrayEquals(new String[]{"1", cashAccount(), payee, ledger, "60.0"}, saved.get(0));
        click(dashboard.findViewById(R.id.btn_dashboard));
        assertEquals(payments + 60, shownAmount(dashboard, R.id.tv_paymentsValue), 0.001);
    }

    @Test
    public void cboWisePaymentFromCashWithoutACashAccountIsReportedAsNotSaved() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        click(dashboard.findViewById(R.id.btn_cboWise));
        selectTab(dashboard, 1);
        View form = page(dashboard, CBOWisePaymentFragment.class);
        pickToday(form.findViewById(R.id.dateViewLayout));
        // Only once the screen has its cash balance: on a fresh screen the balance would be 0 and
        // the payment refused before any save.
        withoutCashAccount();
        // The count is taken after the account change so that only the submit's effect is
        // measured.
        int vouchers = rows("select voucher_id from t_acc_voucher").size();
        type(form, R.id.remark, "Grant paid without a cash account");
        type(((RecyclerView) form.findViewById(R.id.listview)).getChildAt(0), R.id.quantity_label, "60");
        click(form.findViewById(R.id.submit));
        answer(DialogInterface.BUTTON_POSITIVE);

        assertEquals(string(R.string.errorDataSave), ShadowToast.getTextOfLatestToast());
        assertEquals(vouchers, rows("select voucher_id from t_acc_voucher").size());
    }

    @Test
    public void paymentsAboveTheCashBalanceAreRefused() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        click(dashboard.findViewById(R.id.btn_cboWise));
        selectTab(dashboard, 1);
        View form = page(dashboard, CBOWisePaymentFragment.class);
        // The balance label is parsed as the cash balance. It must be positive so that balance + 1
        // is refused as an overdraft and not for a zero balance.
        double balance = Double.parseDouble(shown(form, R.id.balance));
        assertTrue(balance > 0);
        pickToday(form.findViewById(R.id.dateViewLayout));
        type(form, R.id.remark, "More than the cash");
        // balance + 1 goes through JalvevanUtils.decimalRoundOff to become the typed text, so the
        // amount is one unit above the balance shown.
        type(((RecyclerView) form.findViewById(R.id.listview)).getChildAt(0), R.id.quantity_label,
                JalvevanUtils.decimalRoundOff(balance + 1));
        // The toast history is cleared so that the check below reads a toast raised by this
        // submit, not one left over from opening the screen.
        ShadowToast.reset();
        click(form.findViewById(R.id.submit));
        assertEquals(string(R.string.balance_validate), ShadowToast.getTextOfLatestToast());
        // The voucher count is checked by this remark alone, so vouchers saved earlier in the
        // session do not matter.
        assertEquals(0, rows("select voucher_id from t_acc_voucher where remarks = ?", "More than the cash").size());

        // The same balance is then tested on the partner-wise payment page, where the line dialog
        // refuses the amount with an error on its amount field.
        openPartnerWiseFromTheDrawer(dashboard);
        selectTab(dashboard, 1);
        View partnerForm = page(dashboard, PartnerWisePaymentDialogFragment.class);
        View line = addLine(dashboard, partnerForm);
        type(line, R.id.amountEditText, JalvevanUtils.decimalRoundOff(balance + 1));
        click(line.findViewById(R.id.submitBtn));
        assertEquals(string(R.string.insufficient_balance_account_msg), error(line, R.id.til_amount));
        // No children in the account-index list shows that the refused line never reached the
        // page.
        assertEquals(0, ((RecyclerView) partnerForm.findViewById(R.id.accountIndexRecyclerView)).getChildCount());
    }

    @Test
    public void partnerWiseReceiptSavesItsLinesAndRefusesARepeatedLedger() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        double receipts = shownAmount(dashboard, R.id.tv_receiptsValue);
        click(dashboard.findViewById(R.id.btn_partnerWise));
        View form = page(dashboard, PartnerWiseReceiptDialogFragment.class);
        // The partner-wise pages take the date as typed text from today() rather than through a
        // date picker.
        type(form, R.id.receiptDateEditText, today());
        type(form, R.id.remarksEditText, "Seeds sold to partner");
        String partner = selected(form, R.id.receivedFromPartnerSpinner);
        // The first line keeps the ledger its spinner selects by default and gets 300, which is
        // added to the page.
        View line = addLine(dashboard, form);
        String ledger = selected(line, R.id.accountIndexSpinner);
        type(line, R.id.amountEditText, "300");
        click(line.findViewById(R.id.submitBtn));
        // A second line with the same default ledger is refused as a duplicate. Its dialog is then
        // cancelled, so only the 300 line is submitted.
        line = addLine(dashboard, form);
        type(line, R.id.amountEditText, "50");
        click(line.findViewById(R.id.submitBtn));
        assertEquals(string(R.string.duplicate_entry_message), ShadowToast.getTextOfLatestToast());
        click(line.findViewById(R.id.cancelBtn));
        click(form.findViewById(R.id.submitBtn));
        answer(DialogInterface.BUTTON_POSITIVE);

        // The query expects a partner receipt to keep the partner id in credit_account and the
        // CBO's cash account in debit_account.
        List<String[]> saved = rows("select v.voucher_type_id, v.debit_account, p.partner_name, li.description, l.amount"
                + " from t_acc_voucher v join t_voucher_ledger l on l.voucher_id = v.voucher_id"
                + " join m_ledger_index li on li.ledger_index_id = l.ledger_index_id"
                + " join m_partner p on p.partner_id = v.credit_account where v.remarks = ? and v.cbo_id = ?",
                "Seeds sold to partner", cboId());
        assertEquals(1, saved.size());
        // The expected row is type "2", the cash account, the partner name shown in the spinner,
        // the first line's ledger and "300.0"; the refused 50 line leaves no row.
        assertArrayEquals(new String[]{"2", cashAccount(), partner, ledger, "300.0"}, saved.get(0));
        click(dashboard.findViewById(R.id.btn_dashboard));
        assertEquals(receipts + 300, shownAmount(dashboard, R.id.tv_receiptsValue), 0.001);
    }

    @Test
    public void partnerWisePaymentToAnOtherAccountSavesTheVoucherAndItsLine() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        double payments = shownAmount(dashboard, R.id.tv_paymentsValue);
        // paymentToOther leaves the page set to the Other stakeholder, today's date and the remark
        // "Hall rent paid", which the query below selects on.
        View form = paymentToOther(dashboard);
        View line = addLine(dashboard, form);
        String ledger = selected(line, R.id.accountIndexSpinner);
        type(line, R.id.amountEditText, "40");
        click(line.findViewById(R.id.submitBtn));
        click(form.findViewById(R.id.submitBtn));
        answer(DialogInterface.BUTTON_POSITIVE);

        List<String[]> saved = rows("select v.voucher_type_id, v.credit_account, v.debit_account, v.debit_stakeholder_id,"
                + " li.description, l.amount from t_acc_voucher v join t_voucher_ledger l on l.voucher_id = v.voucher_id"
                + " join m_ledger_index li on li.ledger_index_id = l.ledger_index_id where v.remarks = ? and v.cbo_id = ?",
                "Hall rent paid", cboId());
        // The CBO's account of type 3 is expected as debit_account, with debit_stakeholder_id "3"
        // and the cash account on the credit side.
        String otherAccount = rows("select account_id from m_account where cbo_id = ? and acc_type_id = 3", cboId()).get(0)[0];
        assertEquals(1, saved.size());
        assertArrayEquals(new String[]{"1", cashAccount(), otherAccount, "3", ledger, "40.0"}, saved.get(0));
        click(dashboard.findViewById(R.id.btn_dashboard));
        assertEquals(payments + 40, shownAmount(dashboard, R.id.tv_paymentsValue), 0.001);
    }

    @Test
    public void partnerWisePaymentToOtherNeedsAnOtherAccount() throws Exception {
        // CBO_2 is used, and the test expects it to lack an account of the Other type. The submit
        // is then refused with required_msg and no voucher gets the remark.
        DashBoardActivity dashboard = AppSession.dashboard(AppSession.CBO_2);
        View form = paymentToOther(dashboard);
        View line = addLine(dashboard, form);
        type(line, R.id.amountEditText, "40");
        click(line.findViewById(R.id.submitBtn));
        click(form.findViewById(R.id.submitBtn));

        assertEquals(string(R.string.required_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows("select voucher_id from t_acc_voucher where remarks = ?", "Hall rent paid").size());
    }

    @Test
    public void partnerWiseReceiptIntoCashWithoutACashAccountIsReportedNotSaved() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        // The cash account is turned off before the page opens, and the whole receipt is then
        // entered; only the final submit is expected to fail.
        withoutCashAccount();
        int vouchers = rows("select voucher_id from t_acc_voucher").size();
        click(dashboard.findViewById(R.id.btn_partnerWise));
        View form = page(dashboard, PartnerWiseReceiptDialogFragment.class);
        type(form, R.id.receiptDateEditText, today());
        type(form, R.id.remarksEditText, "Seeds sold to partner");
        View line = addLine(dashboard, form);
        type(line, R.id.amountEditText, "300");
        click(line.findViewById(R.id.submitBtn));
        click(form.findViewById(R.id.submitBtn));

        assertEquals(string(R.string.errorDataSave), ShadowToast.getTextOfLatestToast());
        assertEquals(vouchers, rows("select voucher_id from t_acc_voucher").size());
    }

    @Test
    public void partnerWisePaymentFromCashWithoutACashAccountIsReportedNotSaved() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        View form = paymentToOther(dashboard);
        // Only once the screen has its cash balance: on a fresh screen the balance would be 0 and
        // the line refused before any save.
        withoutCashAccount();
        // The count is taken after the account change, so only the submit's effect is compared.
        int vouchers = rows("select voucher_id from t_acc_voucher").size();
        View line = addLine(dashboard, form);
        type(line, R.id.amountEditText, "40");
        click(line.findViewById(R.id.submitBtn));
        click(form.findViewById(R.id.submitBtn));

        assertEquals(string(R.string.errorDataSave), ShadowToast.getTextOfLatestToast());
        assertEquals(vouchers, rows("select voucher_id from t_acc_voucher").size());
    }

    // ---------------------------------------------------------------------------------------------

    private static void click(View view) throws Exception {
        view.performClick();
        // Every helper that acts ends with this call, so tests never need to call it after a
        // helper.
        AppSession.settle();
    }

    /**
     * setText replaces the whole content, so typing into the same field again, as with the cheque
     * number, does not append.
     */
    private static void type(View root, int id, String text) throws Exception {
        ((EditText) root.findViewById(id)).setText(text);
        AppSession.settle();
    }

    private static String shown(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The spinner's selected view is read as a TextView, so the result is the label the user sees,
     * not an id.
     */
    private static String selected(View root, int id) {
        return ((TextView) ((Spinner) root.findViewById(id)).getSelectedView()).getText().toString();
    }

    /**
     * Returns null when the layout shows no error, which lets tests check that an error was
     * cleared with assertEquals(null, ...).
     */
    private static String error(View root, int id) {
        CharSequence error = ((TextInputLayout) root.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    private static double shownAmount(DashBoardActivity dashboard, int id) {
        // Throws NumberFormatException if the total is not plain numeric text.
        return Double.parseDouble(((TextView) dashboard.findViewById(id)).getText().toString());
    }

    private static String string(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }

    private static String today() {
        Calendar now = Calendar.getInstance();
        // Calendar months are zero-based, hence the +1; on 5 March the call gets day 5, month 3
        // and the year.
        return JalvevanUtils.formatDate(now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR));
    }

    /** Opens the date picker of a date field and accepts the day it offers, today. */
    private static void pickToday(View dateLayout) throws Exception {
        // The picker opens on today's date, so accepting it unchanged gives today.
        click(dateLayout);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppSession.settle();
    }

    private static void answer(int button) throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        AppSession.settle();
    }

    private static void selectTab(DashBoardActivity dashboard, int index) throws Exception {
        ((TabLayout) dashboard.findViewById(R.id.tabLayout)).getTabAt(index).select();
        AppSession.settle();
    }

    private static void openPartnerWiseFromTheDrawer(DashBoardActivity dashboard) throws Exception {
        ((NavigationView) dashboard.findViewById(R.id.navigation_view)).getMenu()
                .performIdentifierAction(R.id.menu_partner, 0);
        AppSession.settle();
    }

    /** The view of the tab page of the given class in the screen the dashboard shows. */
    private static View page(DashBoardActivity dashboard, Class<? extends Fragment> pageClass) {
        // The tab pages are children of the fragment in dashboard_content_frame. A page missing
        // from its child fragment manager fails the test with the class name.
        Fragment tabs = dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_content_frame);
        for (Fragment fragment : tabs.getChildFragmentManager().getFragments()) {
            if (pageClass.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(pageClass.getSimpleName() + " is not shown");
    }

    /** The partner-wise payment page with Other as stake holder, dated today, remark "Hall rent paid". */
    private static View paymentToOther(DashBoardActivity dashboard) throws Exception {
        openPartnerWiseFromTheDrawer(dashboard);
        selectTab(dashboard, 1);
        View form = page(dashboard, PartnerWisePaymentDialogFragment.class);
        ((Spinner) form.findViewById(R.id.stakeHolderSpinner)).setSelection(1);
        AppSession.settle();
        type(form, R.id.receiptDateEditText, today());
        type(form, R.id.remarksEditText, "Hall rent paid");
        return form;
    }

    /** Taps the form's add button and returns the account-index dialog it opens. */
    private static View addLine(DashBoardActivity dashboard, View form) throws Exception {
        click(form.findViewById(R.id.addBtn));
        // The dialog is looked up by tag in the activity's fragment manager, not the page's. If it
        // was never added, getView is called on null.
        return ((DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("Account Index Dialog")).getView();
    }

    /** Makes the selected CBO's cash account inactive, so it has no active cash account. */
    private static void withoutCashAccount() {
        // Writes straight to the database: the selected CBO's accounts of type 2 get record_status
        // 0, so cashAccount() no longer finds them.
        BRLPSDatabaseHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("update m_account set record_status = 0 where cbo_id = ? and acc_type_id = 2", new Object[]{cboId()});
    }

    private static String cboId() {
        // Read from shared preferences on each call, so it follows whichever CBO AppSession
        // selected for the test.
        return JalvevanSharedPrefUtil.getString(org.robolectric.RuntimeEnvironment.getApplication(), "selected_cbo_id");
    }

    private static String cashAccount() {
        // Takes the first active cash account (type 2, status 1); get(0) throws
        // IndexOutOfBoundsException when none is active, as after withoutCashAccount.
        return rows("select account_id from m_account where cbo_id = ? and acc_type_id = 2 and record_status = 1",
                cboId()).get(0)[0];
    }

    private static List<String[]> rows(String sql, String... args) {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        SQLiteDatabase database = BRLPSDatabaseHelper.getInstance(context).getReadableDatabase();
        List<String[]> rows = new ArrayList<>();
        try (Cursor cursor = database.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                String[] row = new String[cursor.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    // Float columns and any column named amount are read with getDouble, so an
                    // amount stored as the integer 150 still comes back as "150.0"; other columns
                    // use getString.
                    row[i] = cursor.getType(i) == Cursor.FIELD_TYPE_FLOAT || cursor.getColumnName(i).equalsIgnoreCase("amount")
                            ? Double.toString(cursor.getDouble(i)) : cursor.getString(i);
                }
                rows.add(row);
            }
        } finally {
            // try-with-resources closes the cursor first; the finally then closes the database
            // handle taken from the helper.
            database.close();
        }
        return rows;
    }
}
