/*
 * Drives the dashboard's contra-entry pages through Robolectric as a user would, then checks the
 * results by reading the app's SQLite database directly. Each test gets a dashboard from
 * AppSession and opens a page with open(). It fills fields with type, pick and selectItem, taps
 * with click and answers dialogs with confirm; each helper calls AppSession.settle() so queued UI
 * work runs before the next step or assertion. Loan tests first create a loan, and sometimes a
 * repayment, through LoanManagementDAO so the cancellation and deletion pages have rows to show.
 * Database checks go through query(), which voucher() and maxVoucherId() build on; comparing
 * maxVoucherId() before and after an attempt proves that no voucher was written.
 */
package com.jalvevan.brlps.src.contraentry;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.BRLPSLoanDistributionBean;
import com.jalvevan.brlps.src.beans.LoanRecycleViewBean;
import com.jalvevan.brlps.src.beans.loan_repayment.SubmitBean;
import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.host.AppSession;
import com.jalvevan.brlps.src.networks.daos.LoanManagementDAO;
import com.jalvevan.brlps.src.view.activities.DashBoardActivity;
import com.jalvevan.brlps.src.view.fragments.contraentry.AdjustmentFragment;
import com.jalvevan.brlps.src.view.fragments.contraentry.ContraCashDepositDialogFragment;
import com.jalvevan.brlps.src.view.fragments.contraentry.ContraCashWithdrawalDialogFragment;
import com.jalvevan.brlps.src.view.fragments.contraentry.ContraEntryTabFragment;
import com.jalvevan.brlps.src.view.fragments.contraentry.LoanCancellationFragment;
import com.jalvevan.brlps.src.view.fragments.contraentry.LoanDeletionFragment;

import androidx.test.platform.app.InstrumentationRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The contra tab of the dashboard (ContraEntryTabFragment) and the jobs of its five pages, each
 * from the dashboard the user reaches after login and CBO choice. The stand-in's first federation
 * (CBO 1) has cash account 2 with 25000 and bank account 1 with 150000; the second (CBO 2) has a
 * savings receipt, voucher 5 of 2000 from its SHG 13, to adjust and reverse.
 */
@RunWith(RobolectricTestRunner.class)
public class ContraEntryTest {

    /**
     * Tab indices handed to TabLayout.getTabAt in open(); the page itself is then found by class
     * among the tab fragment's child fragments, not by this index.
     */
    private static final int DEPOSIT = 0, WITHDRAWAL = 1, ADJUSTMENT = 2, LOAN_CANCELLATION = 3, LOAN_DELETION = 4;

    @Test
    public void depositsCashIntoTheBankAccount() throws Exception {
        View page = open(AppSession.dashboard(), DEPOSIT, ContraCashDepositDialogFragment.class);
        // The balance label shows cash account 2 before anything is deposited, so the later labels
        // can be checked as this value minus each deposit.
        assertEquals("Rs. 25000.00", text(page, R.id.cashBankBalanceTextView));

        pickToday(page, R.id.transactionDateViewLayout);
        pickToday(page, R.id.meetingDateViewLayout);
        type(page, R.id.amountEditText, "5000");
        click(page, R.id.submitBtn);
        // The voucher is written only after the positive button of the confirmation dialog is
        // tapped, so the voucher check must follow this step.
        confirm(DialogInterface.BUTTON_POSITIVE);

        // Fields follow voucher(): type 3, CBO 1, debit account 1, credit account 2, ledger 291
        // and the amount printed with two decimals; a deposit therefore debits the bank and
        // credits the cash account.
        assertEquals("3|1|1|2|291|5000.00", voucher(maxVoucherId()));
        // 25000 - 5000 = 20000, which shows the label is refreshed from the saved voucher without
        // reopening the page.
        assertEquals("Rs. 20000.00", text(page, R.id.cashBankBalanceTextView));
        // A second deposit on the same page is confirmed as well.
        pickToday(page, R.id.transactionDateViewLayout);
        pickToday(page, R.id.meetingDateViewLayout);
        type(page, R.id.amountEditText, "1000");
        click(page, R.id.submitBtn);
        // Checks that a new dialog was shown; otherwise confirm() would tap a button on the first,
        // already dismissed dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        confirm(DialogInterface.BUTTON_POSITIVE);
        // 20000 - 1000 = 19000, so the second deposit is saved against the balance left by the
        // first.
        assertEquals("Rs. 19000.00", text(page, R.id.cashBankBalanceTextView));
    }

    @Test
    public void amountsAboveTheCashOrBankBalanceAreRefused() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        // Voucher count before either refused attempt, compared at the end.
        int before = maxVoucherId();
        View deposit = open(dashboard, DEPOSIT, ContraCashDepositDialogFragment.class);
        pickToday(deposit, R.id.transactionDateViewLayout);
        pickToday(deposit, R.id.meetingDateViewLayout);
        // Half a rupee above the 25000 cash balance, so the check is made just past the limit.
        type(deposit, R.id.amountEditText, "25000.50");
        click(deposit, R.id.submitBtn);
        // The refusal shows up as the error of the amount's TextInputLayout, not as a toast or
        // dialog.
        assertEquals(string(R.string.insufficient_balance_account_msg), error(deposit, R.id.tilAmount));

        View withdrawal = open(dashboard, WITHDRAWAL, ContraCashWithdrawalDialogFragment.class);
        // One rupee above the 150000 bank balance.
        fillWithdrawal(withdrawal, "150001");
        click(withdrawal, R.id.submitBtn);
        assertEquals(string(R.string.insufficient_balance_account_msg), error(withdrawal, R.id.tilAmount));
        // Neither refused attempt wrote a voucher.
        assertEquals(before, maxVoucherId());
    }

    @Test
    public void withdrawsCashFromTheBankAccount() throws Exception {
        View page = open(AppSession.dashboard(), WITHDRAWAL, ContraCashWithdrawalDialogFragment.class);
        assertEquals("Rs. 150000.00", text(page, R.id.cashBankBalanceTextView));

        fillWithdrawal(page, "4000");
        click(page, R.id.submitBtn);
        confirm(DialogInterface.BUTTON_POSITIVE);

        // A withdrawal swaps the deposit's accounts: it debits account 2 and credits account 1,
        // under ledger 292.
        assertEquals("3|1|2|1|292|4000.00", voucher(maxVoucherId()));
    }

    @Test
    public void aWithdrawalIntoAMissingCashAccountIsReportedUnsaved() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        // Sets record_status to 0 for CBO 1's cash account type after the dashboard exists but
        // before the page opens, so only the save step runs without that account.
        BRLPSDatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("update m_account set record_status = 0 where cbo_id = ? and acc_type_id = 2", new Object[]{1});
        int before = maxVoucherId();
        View page = open(dashboard, WITHDRAWAL, ContraCashWithdrawalDialogFragment.class);

        fillWithdrawal(page, "4000");
        click(page, R.id.submitBtn);

        // The failed save is reported through a toast with the errorDataSave text.
        assertEquals(string(R.string.errorDataSave), ShadowToast.getTextOfLatestToast());
        assertEquals(before, maxVoucherId());
        // The amount field is not cleared after the failed save.
        assertEquals("4000", text(page, R.id.amountEditText));
    }

    @Test
    public void adjustsAPostedVoucherToAnotherLedger() throws Exception {
        // Uses the second CBO, whose receipt voucher 5 is the adjustment and reversal target.
        DashBoardActivity dashboard = AppSession.dashboard(AppSession.CBO_2);
        View page = searchReceipts(dashboard);
        assertEquals("5", rowText(page, R.id.adjustmentVoucherDetailsRecyclerView, 0, R.id.tv_voucher_id));

        // Tapping the edit icon starts a separate details activity; startedFrom builds and shows
        // it.
        AppCompatActivity details = startedFrom(dashboard, rowView(page, R.id.adjustmentVoucherDetailsRecyclerView, 0, R.id.iv_edit_btn));
        View form = details.findViewById(android.R.id.content);
        // The amount is shown as a double's string, so 2000 appears as "2000.0".
        assertEquals("2000.0", text(form, R.id.tv_amount));
        selectItem(form, R.id.ledgerSpinner, "Grant Received");
        type(form, R.id.amountEditText, "500");
        pickToday(form, R.id.dateViewLayout);
        type(form, R.id.remarkEditText, "Booked under the wrong ledger");
        click(form, R.id.submitBtn);
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertTrue(details.isFinishing());

        // An adjustment writes two vouchers in a row, so the first of the pair is one below the
        // highest id.
        int adjusting = maxVoucherId() - 1;
        // The two vouchers mirror each other: debit 13 and credit 4 under ledger 242, then debit 4
        // and credit 13 under ledger 241, both for 500.
        assertEquals("1|2|13|4|242|500.00", voucher(adjusting));
        assertEquals("2|2|4|13|241|500.00", voucher(adjusting + 1));
        // query() returns a single row here, so exactly one link row ties original voucher 5 to
        // the first voucher of the pair.
        assertEquals("5|" + adjusting, query("select adjusted_voucher_id, adjustment_voucher_id from t_adjustment_voucher"));

        click(page, R.id.btn_get_details);
        // 2000 - 500 = 1500: after a new search the original receipt is listed at the amount left
        // after the adjustment.
        assertEquals("1500.0", rowText(page, R.id.adjustmentVoucherDetailsRecyclerView, 0, R.id.tv_amount));
    }

    @Test
    public void anAdjustmentAboveTheOriginalAmountIsRefused() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard(AppSession.CBO_2);
        View page = searchReceipts(dashboard);
        int before = maxVoucherId();

        AppCompatActivity details = startedFrom(dashboard, rowView(page, R.id.adjustmentVoucherDetailsRecyclerView, 0, R.id.iv_edit_btn));
        View form = details.findViewById(android.R.id.content);
        // One paisa above the original 2000, so the limit is checked just past it.
        type(form, R.id.amountEditText, "2000.01");
        pickToday(form, R.id.dateViewLayout);
        type(form, R.id.remarkEditText, "Too much");
        click(form, R.id.submitBtn);

        // No voucher is written when the amount is refused.
        assertEquals(string(R.string.amount_validation_message), error(form, R.id.tilAmount));
        assertEquals(before, maxVoucherId());
    }

    @Test
    public void reversesAPostedVoucher() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard(AppSession.CBO_2);
        View page = searchReceipts(dashboard);

        click(page, rowView(page, R.id.adjustmentVoucherDetailsRecyclerView, 0, R.id.iv_delete_btn));
        confirm(DialogInterface.BUTTON_POSITIVE);

        // A reversal writes one voucher, the highest id right after the confirmation.
        int reversal = maxVoucherId();
        // The reversal uses the same type, accounts and ledger as the adjusting voucher above, but
        // for the full 2000.
        assertEquals("1|2|13|4|242|2000.00", voucher(reversal));
        assertEquals("5|" + reversal, query("select adjusted_voucher_id, adjustment_voucher_id from t_adjustment_voucher"));
        click(page, R.id.btn_get_details);
        // A reversed voucher no longer comes back in a new search.
        assertEquals(0, list(page, R.id.adjustmentVoucherDetailsRecyclerView).getAdapter().getItemCount());

        // The last transaction date leaves out both the reversed voucher and its reversal.
        AppSession.click(dashboard, R.id.btn_cboWise);
        // The fragment the cboWise button places in the content frame carries the last transaction
        // date read below.
        View receipts = dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_content_frame).getView();
        assertEquals("2024-04-01", text(receipts, R.id.lastTransactionDateView));
    }

    @Test
    public void cancelsALoanDisbursement() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        String loan = disburseLoan(dashboard);
        // Right after disburseLoan the highest voucher id is the loan's own voucher.
        int loanVoucher = maxVoucherId();
        // Kind 0 lists loan disbursements.
        View page = searchLoans(dashboard, LOAN_CANCELLATION, LoanCancellationFragment.class, 0);
        assertEquals(loan, rowText(page, R.id.loanCancellationRecyclerView, 0, R.id.tv_loan_register_id));

        click(page, rowView(page, R.id.loanCancellationRecyclerView, 0, R.id.iv_delete_btn));
        confirm(DialogInterface.BUTTON_POSITIVE);

        int reversal = maxVoucherId();
        // Type 2, CBO 1, debit 2, credit 11, ledger 211, for the full 5000 of the loan.
        assertEquals("2|1|2|11|211|5000.00", voucher(reversal));
        assertEquals(loanVoucher + "|" + reversal, query("select adjusted_voucher_id, adjustment_voucher_id from t_adjustment_voucher"));
        // The register row is kept, not deleted: paid becomes 2 and loan_amount becomes 0.
        assertEquals("2|0", query("select paid, loan_amount from t_cbo_loan_register where loan_register_id = " + loan));
        assertEquals(0, list(page, R.id.loanCancellationRecyclerView).getAdapter().getItemCount());
    }

    @Test
    public void cancelsALoanRepaymentInstalment() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        String loan = disburseLoan(dashboard);
        // One repayment of 1000 principal, so the instalment list has exactly one row.
        repay(dashboard, loan, "1000");
        int repayment = maxVoucherId();
        // Kind 1 lists repayments, so the loan shows up because of its instalment.
        View page = searchLoans(dashboard, LOAN_CANCELLATION, LoanCancellationFragment.class, 1);

        AppCompatActivity details = startedFrom(dashboard, rowView(page, R.id.loanCancellationRecyclerView, 0, R.id.iv_edit_btn));
        View instalments = details.findViewById(android.R.id.content);
        assertEquals(String.valueOf(repayment), rowText(instalments, R.id.loanCancellationRecyclerView, 0, R.id.tv_voucher_id));
        assertEquals("1000.0", rowText(instalments, R.id.loanCancellationRecyclerView, 0, R.id.tv_principal_repayment_amount));
        click(instalments, rowView(instalments, R.id.loanCancellationRecyclerView, 0, R.id.iv_delete_btn));
        confirm(DialogInterface.BUTTON_POSITIVE);
        // Confirming the instalment's cancellation finishes the details activity.
        assertTrue(details.isFinishing());
        // The page list is checked only after the dashboard is resumed, as it would be when the
        // finished activity closes.
        backTo(dashboard);
        assertEquals(0, list(page, R.id.loanCancellationRecyclerView).getAdapter().getItemCount());

        int reversal = maxVoucherId();
        // The reversal debits account 11 and credits account 2 under ledger 212, for the 1000
        // repaid.
        assertEquals("1|1|11|2|212|1000.00", voucher(reversal));
        assertEquals(repayment + "|" + reversal, query("select adjusted_voucher_id, adjustment_voucher_id from t_adjustment_voucher"));
        // The repayment's mapping row is removed, so the query finds no rows and returns null.
        assertNull(query("select voucher_id from mp_loan_repayment where loan_register_id = " + loan));
        // paid goes back to "0" once the only instalment is cancelled.
        assertEquals("0", query("select paid from t_cbo_loan_register where loan_register_id = " + loan));
    }

    @Test
    public void deletesALoanWithoutRepayments() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        String loan = disburseLoan(dashboard);
        int loanVoucher = maxVoucherId();
        View page = searchLoans(dashboard, LOAN_DELETION, LoanDeletionFragment.class, 0);
        assertEquals(loan, rowText(page, R.id.loanDeletionRecyclerView, 0, R.id.tv_loan_register_id));
        // Choosing another CBO and searching again shows that the list is filtered by the chosen
        // CBO.
        selectItem(page, R.id.voucherForCBOSpinner, "Durga SHG-SHG");
        click(page, R.id.btn_get_details);
        assertEquals("a CBO without loans shows none", 0, list(page, R.id.loanDeletionRecyclerView).getAdapter().getItemCount());
        selectItem(page, R.id.voucherForCBOSpinner, "Laxmi SHG-SHG");
        // The search is run again for the CBO that holds the loan before its row is tapped.
        click(page, R.id.btn_get_details);

        click(page, rowView(page, R.id.loanDeletionRecyclerView, 0, R.id.iv_delete_btn));
        confirm(DialogInterface.BUTTON_POSITIVE);

        assertEquals("the deleted loan leaves the list", 0, list(page, R.id.loanDeletionRecyclerView).getAdapter().getItemCount());
        // Deletion removes the register row, its voucher mapping, the voucher and the voucher's
        // ledger line; each query returns null when no row is left.
        assertNull(query("select loan_register_id from t_cbo_loan_register where loan_register_id = " + loan));
        assertNull(query("select voucher_id from mp_loan_accvoucher where loan_register_id = " + loan));
        assertNull(query("select voucher_id from t_acc_voucher where voucher_id = " + loanVoucher));
        assertNull(query("select voucher_id from t_voucher_ledger where voucher_id = " + loanVoucher));
    }

    // --- the screens

    /** Opens the contra tab from the dashboard's bottom button and shows the given page. */
    private static <T extends Fragment> View open(DashBoardActivity dashboard, int tab, Class<T> pageClass) throws Exception {
        // The contra button is tapped only when the tab fragment is not already in the content
        // frame, so a second open() on the same dashboard reuses it.
        if (!(dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_content_frame) instanceof ContraEntryTabFragment)) {
            AppSession.click(dashboard, R.id.btn_contraEntry);
        }
        ContraEntryTabFragment tabs = (ContraEntryTabFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_content_frame);
        TabLayout tabLayout = tabs.getView().findViewById(R.id.tabLayout);
        // Selecting the tab and then settling lets the pager create the page fragment before the
        // search below.
        tabLayout.getTabAt(tab).select();
        AppSession.settle();
        // The page is picked by class from the tab fragment's children; if none matches, the
        // exception names the missing class.
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (pageClass.isInstance(page)) {
                return page.getView();
            }
        }
        throw new IllegalStateException("No page " + pageClass.getSimpleName());
    }

    /** Receipts of 1 Apr 2024 to today for all CBOs, on the adjustment page. */
    private static View searchReceipts(DashBoardActivity dashboard) throws Exception {
        View page = open(dashboard, ADJUSTMENT, AdjustmentFragment.class);
        // Start date given as year, 1-based month and day; pick() converts the month for the
        // picker.
        pick(page, R.id.transactionDateFromViewLayout, 2024, 4, 1);
        pickToday(page, R.id.transactionDateToViewLayout);
        // The voucher type is matched by the app's own string resource, so the text is the same
        // one the spinner shows.
        selectItem(page, R.id.voucherTypeSpinner, string(R.string.receipt));
        click(page, R.id.btn_get_details);
        return page;
    }

    /** Loans of SHG 11 from 1 Apr 2024 to today, of the given kind (0 disbursement, 1 repayment). */
    private static <T extends Fragment> View searchLoans(DashBoardActivity dashboard, int tab, Class<T> pageClass, int kind) throws Exception {
        View page = open(dashboard, tab, pageClass);
        ((Spinner) page.findViewById(R.id.loanTypeSpinner)).setSelection(kind);
        // The CBO is chosen by its label as shown in the spinner.
        selectItem(page, R.id.voucherForCBOSpinner, "Laxmi SHG-SHG");
        pick(page, R.id.fromDateViewLayout, 2024, 4, 1);
        pickToday(page, R.id.toDateViewLayout);
        click(page, R.id.btn_get_details);
        return page;
    }

    private static void fillWithdrawal(View page, String amount) throws Exception {
        // A withdrawal also needs a cheque number and cheque date on top of the transaction and
        // meeting dates that a deposit needs.
        type(page, R.id.amountEditText, amount);
        pickToday(page, R.id.transactionDateViewLayout);
        type(page, R.id.chequeNumberEditText, "123456");
        pickToday(page, R.id.chequeDateViewLayout);
        pickToday(page, R.id.meetingDateViewLayout);
    }

    private static void pickToday(View root, int id) throws Exception {
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added here and pick() subtracts it again.
        pick(root, id, today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    /** Taps a date field and sets the date in the picker it opens. */
    private static void pick(View root, int id, int year, int month, int day) throws Exception {
        // Tapping the date field opens a DatePickerDialog, which is then the latest dialog.
        click(root, id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a 0-based month: pick(..., 2024, 4, 1) becomes updateDate(2024, 3, 1).
        picker.updateDate(year, month - 1, day);
        // Tapping OK fires the picker's listener, which writes the date into the page's field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppSession.settle();
    }

    private static void selectItem(View root, int id, String shown) throws Exception {
        Spinner spinner = root.findViewById(id);
        for (int i = 0; i < spinner.getCount(); i++) {
            // Each item is rendered through the adapter to read its label, since a spinner holds
            // only the selected view.
            View item = spinner.getAdapter().getView(i, null, spinner);
            // An item is either a bare TextView or a layout whose label is tv_spinner_text.
            TextView label = item instanceof TextView ? (TextView) item : item.findViewById(R.id.tv_spinner_text);
            // The first item whose label equals the text wins; if no label matches, the loop ends
            // in the exception below.
            if (shown.equals(label.getText().toString())) {
                spinner.setSelection(i);
                AppSession.settle();
                return;
            }
        }
        throw new IllegalStateException("No " + shown + " in the spinner");
    }

    private static void confirm(int button) throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        AppSession.settle();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static void click(View root, int id) throws Exception {
        click(root, root.findViewById(id));
    }

    private static void click(View root, View view) throws Exception {
        // Every tap is followed by settle(), so any dialog or list change it causes is in place
        // before the next helper reads it.
        view.performClick();
        AppSession.settle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String error(View root, int id) {
        // Returns null when the layout shows no error.
        CharSequence error = ((TextInputLayout) root.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    private static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    private static View rowView(View root, int listId, int row, int id) {
        // The row must be laid out already; for a row without a view holder
        // findViewHolderForAdapterPosition returns null and this line throws.
        return list(root, listId).findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    private static String rowText(View root, int listId, int row, int id) {
        return ((TextView) rowView(root, listId, row, id)).getText().toString();
    }

    /** The activity a tap starts, created and shown as Android would. */
    private static AppCompatActivity startedFrom(Activity from, View tapped) throws Exception {
        // Under Robolectric the tap only records the Intent on the activity's shadow; no activity
        // is created yet.
        tapped.performClick();
        AppSession.settle();
        // getNextStartedActivity removes that recorded Intent, so each started activity can be
        // taken only once.
        Intent started = shadowOf(from).getNextStartedActivity();
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(
                Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        AppSession.settle();
        return activity;
    }

    /** The dashboard shown again, as when the activity started from it finishes. */
    private static void backTo(Activity dashboard) throws Exception {
        // Pausing and then resuming the dashboard runs its resume path as when a finished child
        // activity returns to it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(dashboard);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(dashboard);
        AppSession.settle();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    // --- loans, made as the loan screens make them (LoanManagementDAO)

    /** A CIF loan of 5000 in 10 instalments from CBO 1's cash to its SHG 11, dated today. */
    private static String disburseLoan(Activity activity) throws Exception {
        // One loan row for borrower SHG 11: 5000 in 10 instalments with 300 total interest.
        LoanRecycleViewBean row = new LoanRecycleViewBean();
        row.setCboId("11");
        row.setLoanAmt("5000");
        row.setInstallment("10");
        row.setTotalInterest("300");
        List<LoanRecycleViewBean> rows = new ArrayList<>();
        rows.add(row);
        String today = today();
        BRLPSLoanDistributionBean bean = new BRLPSLoanDistributionBean();
        bean.setLoanRecycleBeanList(rows);
        // The lending CBO and the two accounts: account 1 as debit and account 2 as credit, with
        // stakeholder ids 2 and 4.
        bean.setLoanFromCBO_ID("1");
        bean.setDate(today);
        bean.setDebitAcc("1");
        bean.setCreditAcc("2");
        bean.setRemark("");
        bean.setDebitStackHolderID("2");
        bean.setCreditStackHolderID("4");
        bean.setVoucherTypeID("1");
        bean.setCreatedBy("1");
        bean.setLoanTypeId("1");
        bean.setInstallment("0");
        bean.setLoanReason("");
        bean.setRecordCreatedBy("1");
        bean.setRecordCreatedOn(today);
        bean.setTillDate(today);
        bean.setCboTypeId("2");
        // Saved through the DAO that the loan screens use, so all the tables those screens write
        // are filled.
        LoanManagementDAO.getInstance(activity).saveLoanContent(activity, bean);
        // The new loan has the highest register id, because it was inserted by the line above.
        return query("select max(loan_register_id) from t_cbo_loan_register");
    }

    /** A principal repayment of the loan from SHG 11 into CBO 1's cash, dated today. */
    private static void repay(Activity activity, String loan, String principal) throws Exception {
        SubmitBean bean = new SubmitBean();
        // CBO 1 receives the repayment from borrower 11, with account 2 as the debit account.
        bean.setCboId("1");
        bean.setCboTypeId("2");
        bean.setMemberId("1");
        bean.setDate(today());
        bean.setChequeDate(null);
        bean.setChequeNo("");
        bean.setBorrowerCBOId("11");
        bean.setDebitAccount("2");
        bean.setDebitStackHolder("4");
        // Interest is 0, so the whole payment is principal against the 5000 outstanding.
        bean.setInterestPay("0");
        bean.setLoanTypeId("1");
        bean.setLoanRegisterId(loan);
        bean.setPrinciplePay(principal);
        bean.setTotalInterestDeman("");
        bean.setTotalPrincipleDemand("5000");
        bean.setOutstandingAmt(5000.0);
        bean.setLoanOperationType("");
        // Saved through the same DAO method the repayment screen uses.
        LoanManagementDAO.getInstance(activity).saveLoanRepaymentData(bean, activity);
    }

    private static String today() {
        // Same yyyy-MM-dd form as the dates the tests store, taken in the default time zone like
        // pickToday.
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    // --- the database

    private static int maxVoucherId() {
        // If the voucher table is empty, query returns null and parseInt throws a
        // NumberFormatException.
        return Integer.parseInt(query("select max(voucher_id) from t_acc_voucher"));
    }

    /** Type, CBO, debit and credit account, ledger and amount of a voucher and its one line. */
    private static String voucher(int id) {
        // Because of the join, a voucher with more than one ledger line comes back as several rows
        // joined by ";", which would not equal a single-row expectation.
        return query("select tav.voucher_type_id, tav.cbo_id, tav.debit_account, tav.credit_account, tvl.ledger_index_id, printf('%.2f', tvl.amount)"
                + " from t_acc_voucher tav join t_voucher_ledger tvl on tvl.voucher_id = tav.voucher_id where tav.voucher_id = " + id);
    }

    /** The rows of a query, columns joined by "|" and rows by ";", or null when it has none. */
    private static String query(String sql) {
        // try-with-resources closes the cursor even when an assertion's query throws.
        try (Cursor cursor = BRLPSDatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(sql, null)) {
            StringBuilder rows = new StringBuilder();
            while (cursor.moveToNext()) {
                if (rows.length() > 0) {
                    // ";" goes only between rows, never before the first.
                    rows.append(';');
                }
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // A NULL column comes back from getString as null and is appended as the text
                    // "null".
                    rows.append(i > 0 ? "|" : "").append(cursor.getString(i));
                }
            }
            // An empty result gives null, not "", so assertNull can test that a row is gone.
            return rows.length() == 0 ? null : rows.toString();
        }
    }
}
