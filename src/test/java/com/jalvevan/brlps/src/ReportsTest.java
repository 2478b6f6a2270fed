/*
 * Saves receipts, payments, store entries, a loan and its repayment directly through the providers
 * and LoanManagementDAO, then opens the dashboard's report screen, sets each tab's filters and
 * checks the totals and rows it shows. logIn runs before each test: it gets the dashboard from
 * AppSession and reads the selected CBO, its type and its first active child CBO, which all the
 * save helpers use. The report helpers find a tab among the child fragments of the dashboard's
 * content fragment and follow each action with AppSession.settle(). Every range picked is March
 * 2023, so earlier entries feed opening balances and later ones fall outside.
 */
package com.jalvevan.brlps.src;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvevan.brlps.src.beans.BRLPSCBOWisePaymentPaidToBean;
import com.jalvevan.brlps.src.beans.BRLPSCBOWiseReceiptPaidToBean;
import com.jalvevan.brlps.src.beans.BRLPSLoanDistributionBean;
import com.jalvevan.brlps.src.beans.BRLPSPaymentDetailBean;
import com.jalvevan.brlps.src.beans.BRLPSRecieptDetailBean;
import com.jalvevan.brlps.src.beans.BRLPSStorePaymentDetailBean;
import com.jalvevan.brlps.src.beans.BRLPSStoreRecieptDetailBean;
import com.jalvevan.brlps.src.beans.LoanRecycleViewBean;
import com.jalvevan.brlps.src.beans.StockWiseMaterialrBean;
import com.jalvevan.brlps.src.beans.loan_repayment.SubmitBean;
import com.jalvevan.brlps.src.database.provider.BRLPSStorePaymentProvider;
import com.jalvevan.brlps.src.database.provider.BRLPSStoreRecieptProvider;
import com.jalvevan.brlps.src.database.provider.CBOWiseReceiptPaymentProvider;
import com.jalvevan.brlps.src.database.provider.LoanMangementProvider;
import com.jalvevan.brlps.src.host.AndroidHost;
import com.jalvevan.brlps.src.host.AppSession;
import com.jalvevan.brlps.src.networks.daos.LoanManagementDAO;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.view.activities.DashBoardActivity;
import com.jalvevan.brlps.src.view.activities.LoanRepaymentInstallmentActivity;
import com.jalvevan.brlps.src.view.fragments.reports.BankBookReportsFragment;
import com.jalvevan.brlps.src.view.fragments.reports.CashBookReportsFragment;
import com.jalvevan.brlps.src.view.fragments.reports.LedgerBookReportsFragment;
import com.jalvevan.brlps.src.view.fragments.reports.LoanDisbursementReportsFragment;
import com.jalvevan.brlps.src.view.fragments.reports.StockRegisterReportFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The five report tabs, opened from the dashboard's report button, on entries saved through the
 * providers the receipt, payment, loan and store screens call. Dates are in 2023, before the
 * stand-in's opening vouchers, so the figures hold only what each test saves.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    private DashBoardActivity dashboard;
    private Context context;
    /**
     * The selected CBO from shared preferences; every saved voucher, store entry and loan belongs
     * to it.
     */
    private String cboId;
    /**
     * The CBO type is used to build ledger ids and is passed into the loan and repayment saves.
     */
    private String cboTypeId;
    /**
     * The lowest active child CBO id of the selected CBO. scalar() gives null here when there is
     * no such child, because min() still returns one row.
     */
    private String shgId;

    @Before
    public void logIn() throws Exception {
        dashboard = AppSession.dashboard();
        context = dashboard.getApplicationContext();
        cboId = JalvevanSharedPrefUtil.getString(context, "selected_cbo_id");
        cboTypeId = JalvevanSharedPrefUtil.getString(context, "cbo_type_id");
        shgId = firstChildCbo();
    }

    @Test
    public void ledgerBookListsTheRangesReceiptsWithTheirTotal() throws Exception {
        // Two March receipts fall in the range, 500 from shgId and 250 from the other child; the
        // April 100 falls outside it, so the total is 750.00 over two rows.
        receipt("2023-03-05", "4", "2", shgId, 500);
        receipt("2023-03-20", "4", "2", otherChildCbo(), 250);
        receipt("2023-04-02", "4", "2", shgId, 100);
        LedgerBookReportsFragment ledger = reports(LedgerBookReportsFragment.class);
        // Position 1 of the voucher type spinner is chosen so that the report covers the receipts
        // saved above.
        select(ledger, R.id.voucherTypeSpinner, 1);
        range(ledger, "01/03/2023", "31/03/2023");
        click(ledger, R.id.get_ledger_report);
        assertEquals("750.00", text(ledger, R.id.totalAmountView));
        assertEquals(2, rows(ledger, R.id.adjustmentVoucherDetailsRecyclerView));

        // Narrowing the report to one CBO leaves 500.00, so the test relies on position 1 being
        // shgId. With a single active child, both receipts would belong to it.
        select(ledger, R.id.voucherForCBOSpinner, 1);
        click(ledger, R.id.get_ledger_report);
        assertEquals("500.00", text(ledger, R.id.totalAmountView));
    }

    @Test
    public void cashBookShowsOpeningAndClosingBalanceAndThePayments() throws Exception {
        // The February 1000 is the opening balance for March. March holds a 300 payment and a 200
        // receipt, so the closing balance is 1000 + 200 − 300 = 900, and the total shows the 300
        // paid.
        receipt("2023-02-10", "4", "2", shgId, 1000);
        payment("2023-03-12", shgId, 300);
        receipt("2023-03-15", "4", "2", shgId, 200);
        CashBookReportsFragment cash = reports(CashBookReportsFragment.class);
        range(cash, "01/03/2023", "31/03/2023");
        click(cash, R.id.btn_get_details);
        assertEquals("1000.00", text(cash, R.id.openingBalanceView));
        assertEquals("300.00", text(cash, R.id.totalAmountView));
        assertEquals("900.00", text(cash, R.id.closingBalanceView));
    }

    @Test
    public void bankBookShowsTheReceiptsIntoTheBank() throws Exception {
        // The CBO's account of type 1 receives the bank receipts (stakeholder 5). The cash receipt
        // of 70 (stakeholder 4, account "2") must stay out of the bank book.
        String bankAccount = accountOf(cboId, 1);
        receipt("2023-01-05", "5", bankAccount, shgId, 100);
        receipt("2023-03-08", "5", bankAccount, shgId, 400);
        receipt("2023-03-09", "4", "2", shgId, 70);
        BankBookReportsFragment bank = reports(BankBookReportsFragment.class);
        select(bank, R.id.voucherTypeSpinner, 1);
        range(bank, "01/03/2023", "31/03/2023");
        click(bank, R.id.btn_get_details);
        // The January 100 is the opening balance, the March 400 is the period total, and the
        // closing balance is 100 + 400 = 500.
        assertEquals("100.00", text(bank, R.id.openingBalanceView));
        assertEquals("400.00", text(bank, R.id.totalAmountView));
        assertEquals("500.00", text(bank, R.id.closingBalanceView));
    }

    @Test
    public void stockRegisterShowsReceivedIssuedAndBalancePerMaterial() throws Exception {
        // Within March, 10 are received and 4 issued, leaving 6; the April issue of 1 is outside
        // the range. The row's texts are expected in that order, after the material name.
        storeEntry(true, "2023-03-03", "10");
        storeEntry(false, "2023-03-09", "4");
        storeEntry(false, "2023-04-09", "1");
        StockRegisterReportFragment stock = reports(StockRegisterReportFragment.class);
        range(stock, "01/03/2023", "31/03/2023");
        click(stock, R.id.btn_get_details);
        View row = row(stock, R.id.dashboardStockRegisterRecyclerView, 0);
        assertEquals(Arrays.asList(materialName(), "10", "4", "6"), AndroidHost.shownTexts(row));
    }

    @Test
    public void loanReportListsTheLoanAndOpensItsRepayment() throws Exception {
        // A 10000 loan on 2 March, repaid on 20 March with 1000 principal and 120 interest.
        String loanId = disburseLoan("2023-03-02", "10000");
        repay(loanId, "2023-03-20", "1000", "120");
        LoanDisbursementReportsFragment loans = reports(LoanDisbursementReportsFragment.class);
        select(loans, R.id.spinner_cbo, 1);
        range(loans, "01/03/2023", "31/03/2023");
        click(loans, R.id.btn_get_details);
        View row = row(loans, R.id.repaymentListView, 0);
        List<String> shown = AndroidHost.shownTexts(row);
        // The row only has to contain the loan id and amount among its texts; the message prints
        // all of them on failure.
        assertTrue(shown.toString(), shown.contains(loanId) && shown.contains("10000"));

        // The adapter sets each clickable view's id to its row position.
        row.findViewById(0).performClick();
        // Robolectric records a started activity instead of launching it, so the intent is taken
        // from the shadow and the installment screen is built from it here.
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        Activity installments = Robolectric.buildActivity(LoanRepaymentInstallmentActivity.class, opened).setup().get();
        AppSession.settle();
        View repayment = ((RecyclerView) installments.findViewById(R.id.loanCancellationRecyclerView)).getChildAt(0);
        // The repayment is expected back with the date as 20/03/2023 and the amounts shown as
        // doubles, "1000.0" and "120.0".
        assertEquals(Arrays.asList(loanId, "20/03/2023", "1000.0", "120.0"), Arrays.asList(
                text(repayment, R.id.tv_loan_register_id), text(repayment, R.id.tv_voucher_date),
                text(repayment, R.id.tv_principal_repayment_amount), text(repayment, R.id.tv_interest_repayment_amount)));
    }

    @Test
    public void getDetailsNamesAnEmptyOrMalformedDateAndAToDateBeforeTheFromDate() throws Exception {
        LedgerBookReportsFragment ledger = reports(LedgerBookReportsFragment.class);
        // The first submit has no dates at all and gives required_msg.
        click(ledger, R.id.get_ledger_report);
        assertEquals(context.getString(R.string.required_msg), ShadowToast.getTextOfLatestToast());

        ((TextView) ledger.getView().findViewById(R.id.tv_transaction_date_from)).setText("31/04/2023");
        click(ledger, R.id.get_ledger_report);
        assertEquals(context.getString(R.string.date_format_msg), ShadowToast.getTextOfLatestToast());

        // A to-date before the from-date gives date_error_msg. The list is then expected to have
        // no adapter or an empty one.
        range(ledger, "20/03/2023", "10/03/2023");
        click(ledger, R.id.get_ledger_report);
        assertEquals(context.getString(R.string.date_error_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(ledger, R.id.adjustmentVoucherDetailsRecyclerView));
    }

    // ---- the report screens ----

    private <T extends Fragment> T reports(Class<T> tab) throws Exception {
        // Each call taps the report button again and then searches the content fragment's children
        // for the requested tab class.
        dashboard.findViewById(R.id.btn_report).performClick();
        AppSession.settle();
        Fragment host = dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_content_frame);
        for (Fragment page : host.getChildFragmentManager().getFragments()) {
            if (tab.isInstance(page)) {
                return tab.cast(page);
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /** Picks the to-date first: the to-picker may not go below a from-date already picked. */
    private void range(Fragment screen, String from, String to) throws Exception {
        pick(screen.getView().findViewById(R.id.transactionDateToViewLayout), to);
        pick(screen.getView().findViewById(R.id.transactionDateFromViewLayout), from);
    }

    private void pick(View dateLayout, String ddMMyyyy) throws Exception {
        dateLayout.performClick();
        AppSession.settle();
        // The text is split on "/" into day, month and year. updateDate takes a zero-based month,
        // so "31/03/2023" becomes (2023, 2, 31).
        String[] d = ddMMyyyy.split("/");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(Integer.parseInt(d[2]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[0]));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppSession.settle();
    }

    private void select(Fragment screen, int spinnerId, int position) throws Exception {
        ((Spinner) screen.getView().findViewById(spinnerId)).setSelection(position);
        AppSession.settle();
    }

    private void click(Fragment screen, int buttonId) throws Exception {
        screen.getView().findViewById(buttonId).performClick();
        AppSession.settle();
    }

    private static String text(Fragment screen, int textViewId) {
        return text(screen.getView(), textViewId);
    }

    private static String text(View view, int textViewId) {
        return ((TextView) view.findViewById(textViewId)).getText().toString();
    }

    private static int rows(Fragment screen, int listId) {
        RecyclerView list = screen.getView().findViewById(listId);
        // A list with no adapter counts as zero rows, so a report that never ran also gives 0.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(Fragment screen, int listId, int position) {
        RecyclerView list = screen.getView().findViewById(listId);
        // findViewByPosition returns null for a row that has not been laid out.
        return list.getLayoutManager().findViewByPosition(position);
    }

    // ---- entries, saved as the receipt, payment, store and loan screens save them ----

    /** A CBO-wise receipt: debit stakeholder 4 with account "2" is cash, 5 with an account id is bank. */
    private void receipt(String date, String debitStakeholder, String debitAccount, String fromCbo, double amount) {
        BRLPSRecieptDetailBean voucher = new BRLPSRecieptDetailBean();
        voucher.setCboId(cboId);
        voucher.setDebitAccount(debitAccount);
        voucher.setDebitStackHolderId(debitStakeholder);
        voucher.setCreditStackHolderId("2");
        // Voucher type "2" is a receipt, the same value the CBO-wise test queries treat as a
        // receipt.
        voucher.setVoucherTypeId("2");
        voucher.setVoucher_date(date);
        // The ledger id comes from the CBO type and the operation code; see ledger().
        voucher.setLedger(ledger(41));
        voucher.setRemark("report test");
        BRLPSCBOWiseReceiptPaidToBean from = new BRLPSCBOWiseReceiptPaidToBean();
        from.setCboId(fromCbo);
        from.setAmount(amount);
        CBOWiseReceiptPaymentProvider.getInstance(context).saveReceiptData(voucher, Arrays.asList(from));
    }

    /** A CBO-wise cash payment. */
    private void payment(String date, String toCbo, double amount) {
        BRLPSPaymentDetailBean voucher = new BRLPSPaymentDetailBean();
        voucher.setCboId(cboId);
        // A cash payment mirrors the receipt helper's cash side: account "2" with stakeholder 4,
        // here as the credit side.
        voucher.setCreditAccount("2");
        voucher.setCreditStackHolderId("4");
        voucher.setDebitStackHolderId("2");
        voucher.setVoucherTypeId("1");
        voucher.setVoucher_date(date);
        voucher.setLedger(ledger(43));
        voucher.setRemark("report test");
        BRLPSCBOWisePaymentPaidToBean to = new BRLPSCBOWisePaymentPaidToBean();
        to.setCboId(toCbo);
        to.setAmount(amount);
        CBOWiseReceiptPaymentProvider.getInstance(context).savePaymentData(voucher, Arrays.asList(to));
    }

    /** A store receipt from (or issue to) the first SHG of the first material. */
    private void storeEntry(boolean receipt, String date, String quantity) {
        StockWiseMaterialrBean line = new StockWiseMaterialrBean();
        // Always material 1 at rate 10, with the quantity passed as text. Receipts and issues
        // differ only in the bean, the entry type and the provider.
        line.setMaterialId("1");
        line.setQuantity(quantity);
        line.setRate("10");
        ArrayList<StockWiseMaterialrBean> lines = new ArrayList<>(Arrays.asList(line));
        if (receipt) {
            BRLPSStoreRecieptDetailBean entry = new BRLPSStoreRecieptDetailBean();
            entry.setCboId(cboId);
            entry.setStackHolderId("3");
            entry.setReceived_from(shgId);
            entry.setTypeOfEntry("1");
            entry.setRegister_type("1");
            entry.setDate(date);
            entry.setRemark("report test");
            BRLPSStoreRecieptProvider.getInstance(context).saveReceiptStockData(entry, lines);
        } else {
            BRLPSStorePaymentDetailBean entry = new BRLPSStorePaymentDetailBean();
            entry.setCboId(cboId);
            entry.setStackHolderId("3");
            entry.setReceived_from(shgId);
            entry.setTypeOfEntry("2");
            entry.setRegister_type("1");
            entry.setDate(date);
            entry.setRemark("report test");
            BRLPSStorePaymentProvider.getInstance(context).savePaymentStockData(entry, lines);
        }
    }

    /** A CIF loan in cash to the first SHG, in 10 installments; returns its register id. */
    private String disburseLoan(String date, String amount) {
        LoanRecycleViewBean row = new LoanRecycleViewBean();
        row.setCboId(shgId);
        row.setLoanAmt(amount);
        row.setInstallment("10");
        row.setTotalInterest("1200");
        BRLPSLoanDistributionBean loan = new BRLPSLoanDistributionBean();
        loan.setLoanRecycleBeanList(Arrays.asList(row));
        loan.setLoanFromCBO_ID(cboId);
        loan.setDate(date);
        loan.setTillDate(date);
        loan.setDebitAcc(cboId);
        loan.setCreditAcc(accountOf(cboId, 2));
        loan.setRemark("");
        loan.setDebitStackHolderID("2");
        loan.setCreditStackHolderID("4");
        loan.setVoucherTypeID("1");
        loan.setCreatedBy("1");
        loan.setRecordCreatedBy("1");
        loan.setLoanTypeId("1");
        loan.setLoanReason("");
        loan.setCboTypeId(cboTypeId);
        // saveLoan must report success before the register id is read.
        assertTrue(LoanMangementProvider.getInstance(context).saveLoan(loan));
        // The highest register id is taken as this loan's, which holds only while no other loan is
        // saved in between.
        return scalar("select max(LOAN_REGISTER_ID) from T_CBO_LOAN_REGISTER");
    }

    private void repay(String loanId, String date, String principal, String interest) {
        SubmitBean repayment = new SubmitBean();
        repayment.setCboId(cboId);
        repayment.setCboTypeId(cboTypeId);
        repayment.setMemberId("1");
        repayment.setDate(date);
        repayment.setBorrowerCBOId(shgId);
        repayment.setDebitAccount(accountOf(cboId, 2));
        repayment.setDebitStackHolder("4");
        repayment.setLoanTypeId("1");
        repayment.setLoanRegisterId(loanId);
        repayment.setPrinciplePay(principal);
        repayment.setInterestPay(interest);
        repayment.setTotalPrincipleDemand("10000");
        repayment.setOutstandingAmt(10000);
        // The returned stream is subscribed here to run the repayment save. The result is checked
        // only later, through the installment screen.
        LoanManagementDAO.getInstance(context).saveLoanRepaymentData(repayment, context).subscribe();
    }

    // ---- ids from the synced data ----

    private String ledger(int operation) {
        // Ledger id = CBO type × 100 + operation; with type 2, operation 41 gives "241".
        return Integer.toString(Integer.parseInt(cboTypeId) * 100 + operation);
    }

    private String firstChildCbo() {
        // With a single active child, this and otherChildCbo return the same id.
        return scalar("select min(CBO_ID) from mp_parent_cbo where PARENT_CBO_ID = ? and RECORD_STATUS = 1", cboId);
    }

    private String otherChildCbo() {
        return scalar("select max(CBO_ID) from mp_parent_cbo where PARENT_CBO_ID = ? and RECORD_STATUS = 1", cboId);
    }

    private String accountOf(String cbo, int accountType) {
        // Returns one matching account if a CBO has several of the type, and null when it has
        // none.
        return scalar("select ACCOUNT_ID from M_ACCOUNT where CBO_ID = ? and ACC_TYPE_ID = ?", cbo, Integer.toString(accountType));
    }

    private String materialName() {
        return scalar("select MATERIAL_NAME from m_material where MATERIAL_ID = 1");
    }

    private String scalar(String sql, String... args) {
        android.database.Cursor c = com.jalvevan.brlps.src.database.BRLPSDatabaseHelper.getInstance(context)
                .getReadableDatabase().rawQuery(sql, args);
        try {
            // Aggregates such as min and max return one row even when nothing matches, so the row
            // exists and holds null.
            c.moveToFirst();
            return c.getString(0);
        } finally {
            c.close();
        }
    }
}
