/*
 * Drives the loan screens from the federation dashboard the way a user would: picking dates in the
 * date picker, choosing spinner items, typing into fields and pressing buttons. After each step it
 * runs AppSession.settle, so posted work and requested syncs finish before anything is checked.
 * Each test then compares the shown alert text, the on-screen figures and the rows saved in the
 * SQLite tables, read through row(). The helpers build on each other: loanTab opens the loan
 * pager, disbursementForm and loanListForNewLoan prepare it, and repaymentForm opens a separate
 * activity from the repayment list. The FSF helpers go from the loan step to the material step and
 * its dialog.
 */
package com.jalvevan.brlps.src.loans;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.BRLPSStoreRecieptDetailBean;
import com.jalvevan.brlps.src.beans.StockWiseMaterialrBean;
import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.host.AndroidHost;
import com.jalvevan.brlps.src.host.AppSession;
import com.jalvevan.brlps.src.networks.daos.BRLPSStoreRecieptDAO;
import com.jalvevan.brlps.src.view.activities.BRLPSRepaymentViewActivity;
import com.jalvevan.brlps.src.view.activities.DashBoardActivity;
import com.jalvevan.brlps.src.view.fragments.BRLPSLoanDisburment2CBOExceptFSF;
import com.jalvevan.brlps.src.view.fragments.fsf_loandisbursement.FSFLoanDisbursementToCBOFragment;
import com.jalvevan.brlps.src.view.fragments.fsf_loandisbursement.MaterialDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The loan jobs from the dashboard of the stand-in's first federation (CBO 1, a VO with the SHGs
 * Laxmi (11) and Durga (12), cash account 2 holding 25000): disbursement to member CBOs, loan
 * repayment and the FSF material loan, checked in the rows they save.
 */
@RunWith(RobolectricTestRunner.class)
public class LoanJobsTest {

    /**
     * Ids are kept as strings because row() returns every column as text.
     */
    private static final String CASH_ACCOUNT = "2";
    private static final String LAXMI = "11";
    private static final String DURGA = "12";

    private DashBoardActivity dashboard;

    @Before
    public void reachDashboard() throws Exception {
        // Every test starts from a fresh install through registration, sync, login and the CBO
        // choice, so no test sees rows saved by another.
        dashboard = AppSession.dashboard();
    }

    @Test
    public void disbursesLoansToMemberCBOs() throws Exception {
        View form = disbursementForm("2025-01-15");
        enterLoan(form, "Laxmi SHG", "10000", "10");
        enterLoan(form, "Durga SHG", "5000", "5");
        click(form, R.id.btn_calculate);
        List<String> shown = AndroidHost.shownTexts(form);
        // The expected figures fit interest = amount × 0.12 × (installments + 1) / 2. That gives
        // 10000 × 0.12 × 5.5 = 6600 and 5000 × 0.12 × 3 = 1800. 16600 and 6800 are amount plus
        // interest, and 1800 must be shown for Durga.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("6600.00", "16600.00", "1800.00", "6800.00")));
        // a redraw, as on scrolling, binds the rows again: the total must not count them twice
        ((RecyclerView) form.findViewById(R.id.listviewCBOwithcalloan)).getAdapter().notifyDataSetChanged();
        // Settling after notifyDataSetChanged lets the rebind finish before submitting, so the
        // saved totals reflect any double counting.
        AppSession.settle();

        click(form, R.id.btnSumbit);

        assertEquals("Loan disbursed successfully", alertMessage());
        // Each entry holds the CBO id, the expected amount, the installments and the interest for
        // one borrower, checked in both the loan register and its voucher.
        for (String[] loan : new String[][]{{LAXMI, "10000.00", "10", "6600.00"}, {DURGA, "5000.00", "5", "1800.00"}}) {
            assertEquals(Arrays.asList(loan[1], loan[2], loan[3], "2025-01-15", "1"),
                    row("select printf('%.2f', LOAN_AMOUNT), LOAN_INSTALLMENTS, printf('%.2f', INTEREST_AMOUNT), LOAN_DATE, LOAN_FROM_CBO_ID"
                            + " from t_cbo_loan_register where CBO_ID = ? and LOAN_TYPE_ID = 1", loan[0]));
            // the payment voucher from cash to the borrower, linked to the loan, with the CIF
            // disbursement ledger of a VO (id 211)
            assertEquals(Arrays.asList("1", "1", CASH_ACCOUNT, "2025-01-15", "211", loan[1]),
                    row("select v.VOUCHER_TYPE_ID, v.CBO_ID, v.CREDIT_ACCOUNT, v.VOUCHER_DATE, l.LEDGER_INDEX_ID, printf('%.2f', l.AMOUNT)"
                            + " from t_cbo_loan_register r join mp_loan_accvoucher m on m.LOAN_REGISTER_ID = r.LOAN_REGISTER_ID"
                            + " join t_acc_voucher v on v.VOUCHER_ID = m.VOUCHER_ID join t_voucher_ledger l on l.VOUCHER_ID = v.VOUCHER_ID"
                            + " where r.CBO_ID = ? and v.DEBIT_ACCOUNT = r.CBO_ID", loan[0]));
        }
    }

    @Test
    public void refusesADisbursementAboveTheAvailableFund() throws Exception {
        View form = disbursementForm("2025-01-15");
        enterLoan(form, "Laxmi SHG", "20000", "10");
        enterLoan(form, "Durga SHG", "6000", "6");
        click(form, R.id.btn_calculate);

        click(form, R.id.btnSumbit);

        // 20000 + 6000 = 26000 is more than the 25000 in the cash account, so the whole
        // disbursement is refused.
        assertEquals("Loan amount exceeds the available fund", alertMessage());
        // Neither a loan row nor a payment voucher may exist, not even for the first borrower's
        // share.
        assertEquals("0", row("select count(*) from t_cbo_loan_register").get(0));
        assertEquals("0", row("select count(*) from t_acc_voucher where VOUCHER_TYPE_ID = 1").get(0));
    }

    @Test
    public void recordsALoanRepayment() throws Exception {
        // The loan is found by loan type here; the other repayment tests find it by CBO.
        View repaymentForm = repaymentForm(loanListForNewLoan(true));
        assertTrue(AndroidHost.shownTexts(repaymentForm).containsAll(Arrays.asList("Laxmi SHG", "CIF", "10000.00", "6600.00")));
        // "." is not a valid amount, so the save is refused with a validation alert before
        // anything is written.
        pay(repaymentForm, ".", "120");
        assertEquals("Please enter valid principal paid amount", alertMessage());

        pay(repaymentForm, "1000", "120");

        assertEquals("Save data successfully", alertMessage());
        // The repayment row links loan register 1, the only loan disbursed in this test, to its
        // receipt voucher.
        String voucher = row("select VOUCHER_ID from MP_LOAN_REPAYMENT where LOAN_REGISTER_ID = 1").get(0);
        // VOUCHER_TYPE_ID 2 is checked as the repayment receipt here, while type 1 is the
        // disbursement payment. Cash is debited and the SHG credited on the repayment date.
        assertEquals(Arrays.asList("2", "1", CASH_ACCOUNT, LAXMI, "2025-02-15"),
                row("select VOUCHER_TYPE_ID, CBO_ID, DEBIT_ACCOUNT, CREDIT_ACCOUNT, VOUCHER_DATE from t_acc_voucher where VOUCHER_ID = ?", voucher));
        // interest on the VO's CIF interest ledger (213), principal on its repayment ledger (212)
        assertEquals("212:1000.00,213:120.00", row("select group_concat(t, ',') from (select LEDGER_INDEX_ID || ':'"
                + " || printf('%.2f', AMOUNT) t from t_voucher_ledger where VOUCHER_ID = ? order by LEDGER_INDEX_ID)", voucher).get(0));
        // 1000 of 10000 repaid leaves principal outstanding, so PAID stays null.
        assertNull(row("select PAID from t_cbo_loan_register where LOAN_REGISTER_ID = 1").get(0));
    }

    @Test
    public void aRepaymentOfTheWholeOutstandingPrincipalClosesTheLoan() throws Exception {
        View list = loanListForNewLoan(false);
        // The first payment of 4000 principal and 1200 interest leaves 6000 of the 10000 principal
        // outstanding.
        pay(repaymentForm(list), "4000", "1200");
        confirm();

        // Pressing Go again reloads the list so the next form shows the reduced outstanding
        // amount.
        click(list, R.id.btnGo);
        View repaymentForm = repaymentForm(list);
        assertTrue(AndroidHost.shownTexts(repaymentForm).contains("6000.00"));
        // 12% a year on the 6000 outstanding for the 10 installments, less the 1200 paid
        assertEquals("6000.00", ((TextView) repaymentForm.findViewById(R.id.tv_outstandingInterest)).getText().toString());
        // 6000.50 is 50 paise over the outstanding principal, so it is refused. The count of 1
        // proves only the first repayment was stored.
        pay(repaymentForm, "6000.50", "0");
        assertEquals("Please check outstanding amount", alertMessage());
        assertEquals("1", row("select count(*) from MP_LOAN_REPAYMENT").get(0));

        pay(repaymentForm, "6000", "0");
        assertEquals("Save data successfully", alertMessage());
        // Paying the whole remaining principal sets PAID to 1 on the loan.
        assertEquals("1", row("select PAID from t_cbo_loan_register where LOAN_REGISTER_ID = 1").get(0));
        confirm();

        click(list, R.id.btnGo);
        // Column 6 of the list row is the status that read "Open" before.
        assertEquals("Close", loanRow(list).get(6));
    }

    @Test
    public void paidAmountsAreComparedInPaise() throws Exception {
        View list = loanListForNewLoan(false);
        // 4000.03 leaves 5999.97, an amount that floating-point subtraction can miss by a fraction
        // of a paisa. Paying exactly that must still set PAID.
        pay(repaymentForm(list), "4000.03", "1200");
        confirm();

        click(list, R.id.btnGo);
        View repaymentForm = repaymentForm(list);
        assertTrue(AndroidHost.shownTexts(repaymentForm).contains("5999.97"));
        pay(repaymentForm, "5999.97", "0");
        assertEquals("1", row("select PAID from t_cbo_loan_register where LOAN_REGISTER_ID = 1").get(0));
    }

    @Test
    public void disbursesAnFsfMaterialLoan() throws Exception {
        receiveRiceIntoTheFoodGrainStore();
        View form = fsfLoanForm();
        click(form, R.id.btn_calculate);
        Spinner cbos = form.findViewById(R.id.spinnerCBO);
        // Calculating with no CBO chosen puts the error on the spinner's selected view, not in an
        // alert.
        assertEquals("Please select a CBO", String.valueOf(((TextView) cbos.getSelectedView()).getError()));

        View materials = fsfMaterialStep(form);
        addMaterial("Rice", "20", "30");
        type(materials, R.id.et_remark, "Rice for Laxmi SHG");

        click(materials, R.id.btn_Submit);

        // After saving, the dashboard returns to the FSF loan screen.
        assertTrue(shownScreen() instanceof FSFLoanDisbursementToCBOFragment);
        // The loan must carry the step-one values: 600 in 4 installments with 90 interest on
        // 10/03/2025.
        String loan = row("select LOAN_REGISTER_ID from t_cbo_loan_register where CBO_ID = ? and LOAN_TYPE_ID = 2"
                + " and LOAN_AMOUNT = 600 and LOAN_INSTALLMENTS = 4 and INTEREST_AMOUNT = 90 and LOAN_DATE = '2025-03-10'", LAXMI).get(0);
        // Both accounting vouchers of the loan point to one material voucher, so distinct yields a
        // single id.
        String materialVoucher = row("select distinct MATERIAL_VOUCHER_ID from mp_loan_accvoucher where LOAN_REGISTER_ID = ?", loan).get(0);
        // The material voucher goes out of store type 3, the food grain store that received the
        // rice, dated on the loan date and carrying the typed remark.
        assertEquals(Arrays.asList("1", "3", "2", "2025-03-10", "Rice for Laxmi SHG", "1"),
                row("select CBO_ID, STORE_TYPE_ID, TYPE_OF_ENTRY, V_DATE, REMARK, CREATED_BY from t_material_voucher where VOUCHER_ID = ?", materialVoucher));
        // 20 × 30 = 600, the loan amount, is what the material item row must hold.
        assertEquals(Arrays.asList("1", "20", "30.00"),
                row("select MATERIAL_ID, QUANTITY, printf('%.2f', RATE) from T_MATERIAL_ITEMS where VOUCHER_ID = ?", materialVoucher));
        assertEquals(LAXMI, row("select CBO_ID from mp_material_voucher_cbo where VOUCHER_ID = ?", materialVoucher).get(0));
        // the disbursement (FSF ledger 221) and the receivable (ledger 98), both linked to the loan
        assertEquals("1:221:600.00,2:98:600.00", row("select group_concat(t, ',') from (select v.VOUCHER_TYPE_ID || ':' || l.LEDGER_INDEX_ID"
                + " || ':' || printf('%.2f', l.AMOUNT) t from mp_loan_accvoucher m join t_acc_voucher v on v.VOUCHER_ID = m.VOUCHER_ID"
                + " join t_voucher_ledger l on l.VOUCHER_ID = v.VOUCHER_ID where m.LOAN_REGISTER_ID = ? order by v.VOUCHER_ID)", loan).get(0));
    }

    @Test
    public void anFsfLoanChangedAfterCalculatingIsSavedWithItsOwnInterest() throws Exception {
        receiveRiceIntoTheFoodGrainStore();
        View form = fsfLoanForm();
        // 700 is calculated first and then replaced by 600 without recalculating before
        // submitting.
        type(form, R.id.et_loanAmt, "700");
        select(form, R.id.spinnerCBO, "Laxmi SHG-SHG");
        click(form, R.id.btn_calculate);
        type(form, R.id.et_loanAmt, "600");
        click(form, R.id.btnSubmit);
        select(shownScreen().getView(), R.id.spinnerRegistrationType, "Food Grain Store");
        addMaterial("Rice", "20", "30");
        type(shownScreen().getView(), R.id.et_remark, "Rice for Laxmi SHG");
        click(shownScreen().getView(), R.id.btn_Submit);

        // The saved interest must be 90, the figure for 600, and not the one calculated for 700.
        assertEquals("1", row("select count(*) from t_cbo_loan_register where LOAN_TYPE_ID = 2 and LOAN_AMOUNT = 600 and INTEREST_AMOUNT = 90").get(0));
    }

    @Test
    public void refusesAMaterialQuantityAboveTheStock() throws Exception {
        receiveRiceIntoTheFoodGrainStore();
        View materials = fsfMaterialStep(fsfLoanForm());

        View dialog = addMaterial("Rice", "60", "30");

        // Only 50 kg were received, so asking for 60 puts the stock limit on the quantity field.
        assertEquals("Quantity is more than the available stock: 50.0",
                String.valueOf(((TextInputLayout) dialog.findViewById(R.id.quantity_input)).getError()));
        // No material row may be added to the list after the refusal.
        assertEquals(0, ((RecyclerView) materials.findViewById(R.id.recycleView_material)).getChildCount());
    }

    // ---------------------------------------------------------------------------------------

    /** The loan screen (dashboard button) on the given tab: 0 disbursement, 1 repayment. */
    private View loanTab(int tab) throws Exception {
        // The loan screen stays shown between calls, so a second call only switches the tab.
        if (!(shownScreen() instanceof BRLPSLoanDisburment2CBOExceptFSF)) {
            dashboard.findViewById(R.id.btn_LoanDisbersment).performClick();
            AppSession.settle();
        }
        Fragment screen = shownScreen();
        ((ViewPager) screen.getView().findViewById(R.id.pager_loan2cbo)).setCurrentItem(tab);
        AppSession.settle();
        // The pager's child fragments are indexed by tab, so the tab number also picks the page's
        // view.
        return screen.getChildFragmentManager().getFragments().get(tab).getView();
    }

    /** The disbursement tab with date, cash account and CIF chosen. */
    private View disbursementForm(String date) throws Exception {
        View form = loanTab(0);
        // The date goes through the field's picker, so the form receives it as a user would enter
        // it.
        pickDate(form.findViewById(R.id.tv_currentdate), date);
        select(form, R.id.bankSpinner, "Cash");
        select(form, R.id.loanTypespinner, "CIF");
        return form;
    }

    private void enterLoan(View form, String cbo, String amount, String installments) {
        RecyclerView rows = form.findViewById(R.id.listviewCBOwithcalloan);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            // A prefix match, so the row's label only has to begin with the CBO name.
            if (((TextView) row.getChildAt(0)).getText().toString().startsWith(cbo)) {
                ((TextView) row.getChildAt(1)).setText(amount);
                ((TextView) row.getChildAt(2)).setText(installments);
                return;
            }
        }
        throw new AssertionError("No loan row for " + cbo);
    }

    /** Disburses 10000 in 10 installments to Laxmi SHG on 15/01/2025 and finds it on the
     *  repayment tab on 15/02/2025, by CBO or by loan type: the tab, listing the loan. */
    private View loanListForNewLoan(boolean byLoanType) throws Exception {
        // The disbursement is confirmed before the repayment tab is opened, so the loan exists as
        // register 1.
        View form = disbursementForm("2025-01-15");
        enterLoan(form, "Laxmi SHG", "10000", "10");
        click(form, R.id.btn_calculate);
        click(form, R.id.btnSumbit);
        confirm();

        View list = loanTab(1);
        pickDate(list.findViewById(R.id.tv_currentdate), "2025-02-15");
        if (byLoanType) {
            click(list, R.id.rbloan);
            select(list, R.id.loanTypespinner, "CIF");
        } else {
            select(list, R.id.spinner_cbo, "Laxmi SHG-SHG");
        }
        click(list, R.id.btnGo);
        // 10 monthly installments from 15/01/2025 make the last one 15/11/2025; a new loan is
        // listed as Open.
        assertEquals(Arrays.asList("1", "Laxmi SHG", "CIF", "10000", "15/01/2025", "15/11/2025", "Open"), loanRow(list));
        return list;
    }

    private static List<String> loanRow(View list) {
        // Only the list's first row is read; each test disburses a single loan before using it.
        return AndroidHost.shownTexts(((RecyclerView) list.findViewById(R.id.repaymentListView)).getChildAt(0));
    }

    /** Taps the list's first loan: its repayment form, cash chosen. */
    private View repaymentForm(View list) throws Exception {
        ViewGroup row = (ViewGroup) ((RecyclerView) list.findViewById(R.id.repaymentListView)).getChildAt(0);
        row.getChildAt(0).performClick();
        AppSession.settle();
        // The tap only records an intent on the dashboard, so the repayment activity is built from
        // that intent here.
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        BRLPSRepaymentViewActivity repayment = Robolectric.buildActivity(BRLPSRepaymentViewActivity.class, started).setup().get();
        AppSession.settle();
        View repaymentForm = repayment.findViewById(R.id.content_frame);
        // Cash has to be chosen before any payment, since the repayment voucher debits the cash
        // account.
        select(repaymentForm, R.id.bankSpinner, "Cash");
        return repaymentForm;
    }

    private void pay(View repaymentForm, String principal, String interest) throws Exception {
        type(repaymentForm, R.id.et_principlePaid, principal);
        type(repaymentForm, R.id.et_InterestPaid, interest);
        click(repaymentForm, R.id.btnSumbit);
    }

    /** 50 kg of rice received into the VO's food grain store (store type 3) on 01/06/2024, through
     *  the store's save path. */
    private void receiveRiceIntoTheFoodGrainStore() throws Exception {
        BRLPSStoreRecieptDetailBean receipt = new BRLPSStoreRecieptDetailBean();
        receipt.setCboId("1");
        receipt.setStackHolderId("1");
        receipt.setReceived_from("1");
        receipt.setTypeOfEntry("1");
        receipt.setRemark("Rice purchase");
        receipt.setDate("2024-06-01");
        receipt.setRegister_type("3");
        receipt.setCreatedBy("1");
        receipt.setUpdatedBy("1");
        StockWiseMaterialrBean rice = new StockWiseMaterialrBean();
        rice.setMaterialId("1");
        rice.setQuantity("50");
        rice.setRate("30");
        // The rice goes in through the store DAO directly, not the store screens, giving the
        // material step 50 kg at 30 to draw on.
        BRLPSStoreRecieptDAO.getInstance(dashboard).saveStoreRecieptContent(receipt, new ArrayList<>(Arrays.asList(rice)));
    }

    /** The FSF screen (dashboard button) with date and cash account chosen. */
    private View fsfLoanForm() throws Exception {
        dashboard.findViewById(R.id.btn_fsfLoan).performClick();
        AppSession.settle();
        View loan = shownScreen().getView();
        pickDate(loan.findViewById(R.id.tv_date), "2025-03-10");
        select(loan, R.id.spinnerBank, "Cash");
        // 600 in 4 installments are the defaults that fsfMaterialStep and most FSF tests rely on.
        type(loan, R.id.et_loanAmt, "600");
        type(loan, R.id.et_number_of_installment, "4");
        return loan;
    }

    /** FSF step one (600 in 4 installments to Laxmi SHG, calculated) and step two with the food
     *  grain register chosen. */
    private View fsfMaterialStep(View loan) throws Exception {
        select(loan, R.id.spinnerCBO, "Laxmi SHG-SHG");
        click(loan, R.id.btn_calculate);
        // 90 = 600 × 0.06 × (4 + 1) / 2 and 690 = 600 + 90, the same rule as the CIF figures at a
        // lower rate.
        assertTrue(AndroidHost.shownTexts(loan).containsAll(Arrays.asList("6.00", "90.00", "690.00")));
        click(loan, R.id.btnSubmit);

        View materials = shownScreen().getView();
        select(materials, R.id.spinnerRegistrationType, "Food Grain Store");
        return materials;
    }

    /** Opens the material dialog and submits the material; returns the dialog's view. */
    private View addMaterial(String material, String quantity, String rate) throws Exception {
        click(shownScreen().getView(), R.id.btn_openMaterialDialog);
        View dialog = null;
        // The loop keeps the last MaterialDialog found; with none, dialog stays null and the
        // select call below fails.
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MaterialDialog) {
                dialog = fragment.getView();
            }
        }
        select(dialog, R.id.material_spinner, material);
        type(dialog, R.id.quantity, quantity);
        type(dialog, R.id.rate, rate);
        click(dialog, R.id.submitBtn);
        return dialog;
    }

    private Fragment shownScreen() {
        // Every dashboard screen is a fragment in this frame, so the shown one is whatever
        // occupies it.
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_content_frame);
    }

    /** Taps the field's calendar icon and sets the date (yyyy-MM-dd) in the picker. */
    private static void pickDate(TextView field, String date) throws Exception {
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP one pixel inside the right edge hits the calendar icon, and that
        // alone opens the picker.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.getRight() - 1, 1, 0));
        // The latest dialog is taken to be the picker just opened; the cast fails if the tap
        // opened none.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        String[] parts = date.split("-");
        // DatePickerDialog months are zero-based, so "2025-01-15" becomes (2025, 0, 15).
        picker.updateDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppSession.settle();
    }

    private static void select(View root, int spinnerId, String item) throws Exception {
        Spinner spinner = root.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            // Items match by their string form, so the label must equal the item's toString
            // exactly.
            if (item.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                AppSession.settle();
                return;
            }
        }
        throw new AssertionError("No " + item + " to choose");
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static void click(View root, int id) throws Exception {
        root.findViewById(id).performClick();
        AppSession.settle();
    }

    /**
     * Reads the message of the most recent dialog, so it must be called right after the step that
     * shows the alert.
     */
    private static String alertMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    private static void confirm() throws Exception {
        AppSession.confirm(true);
    }

    /** The first row of the query, every column as text (null stays null). */
    private List<String> row(String sql, String... args) {
        // The shared helper's handle is closed after each query; the database tests check that
        // this leaves the database open for the app's other callers.
        SQLiteDatabase db = BRLPSDatabaseHelper.getInstance(dashboard).getReadableDatabase();
        try (Cursor cursor = db.rawQuery(sql, args)) {
            // A query with no rows fails the test with its SQL instead of returning an empty list.
            assertTrue("No row for " + sql, cursor.moveToFirst());
            List<String> values = new ArrayList<>();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                values.add(cursor.getString(i));
            }
            return values;
        } finally {
            db.close();
        }
    }
}
