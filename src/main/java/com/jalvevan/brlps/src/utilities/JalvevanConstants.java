/*
 * Collects app-wide fixed values of two kinds: string keys and labels that other code matches by
 * exact text, and small integer codes for accounts, stakeholders, vouchers, entry types and invoke
 * actions. Every field is public static final, so users take the value in at compile time and need
 * rebuilding after an edit. Several codes reuse the same numbers across groups, so a number only
 * has meaning together with the group it came from.
 */
package com.jalvevan.brlps.src.utilities;

/**
 * Use for define constant.
 */
public class JalvevanConstants {

    /**
     * JalvevanLogs copies this flag into isLogNeeded when that class loads; while true, printLog
     * writes debug, error and info messages, and false silences every call.
     */
    public static final boolean LOGS_ENABLED_IF_TRUE = true;
    public static final String APP_LOCALE = "en";


    /**
     * Each string here is a distinct literal; the code that sets a key and the code that reads it
     * must use the same constant, since matching is by exact text.
     */
    public static final String GO_TO_LOGIN_FRAGMENT = "goToLoginFragment";
    public static final String RELOAD_FRAGMENT_CONSTANT = "reloadFragment";
    public static final String RELOAD_CBO_WISE_FRAGMENT_CONSTANT = "reloadCBOWiseFragment";
    public static final String RELOAD_PARTNER_WISE_FRAGMENT_CONSTANT =
            "reloadPartnerWiseFragment";
    public static final String RELOAD_STORE_MANAGEMENT_FRAGMENT_CONSTANT =
            "reloadStoreManagementFragment";
    public static final String EDIT_RECEIPT_FRAGMENT_CONSTANT =
            "editReceiptFragment";
    public static final String EDIT_PAYMENT_FRAGMENT_CONSTANT =
            "editPaymentFragment";


    public static final String KEY_REMEMBER = "remember";
    public static final String KEY_PASSWORD = "password";
    public static final String SHARED_PREF_FIRST_LAUNCH = "first_launch";


    public static final String ACTION_LOGOUT = "action_logout";
    public static final String ACTION_EXIT = "action_exit";

    public static final String LOGIN_MEMBER_DISTRICT_ID = "district_id";
    public static final String LOGIN_MEMBER_BLOCK_ID = "block_id";
    public static final String MEMBER_ID = "member_id";
    public static final String USER_NAME = "user_name";
    public static final String SELECTED_CBO_ID = "selected_cbo_id";
    public static final String SELECTED_CBO_NAME = "selected_cbo_name";

    public static final String SELECTED_CBO = "selectedCBO";
    public static final String SYNC_SELECTED_CBO_ID = "sync_selected_cbo_id";

    public static final int DASHBOARD_MAX_DAYS_REPORT = 15;
    /**
     * Loan status labels compared as text, so the capitalised forms Open, Close and Invalid must
     * match the values they are checked against.
     */
    public static final String LOANSTATUS_Open = "Open";
    public static final String LOANSTATUS_Close = "Close";
    public static final String LOANSTATUS_Invalid = "Invalid";

    public static final String PARENT_CBO_ID = "parentCBOID";
    public static final String PARENT_CBO_TYPE_ID = "parentCBO_Type_ID";
    public static final String LOAN_REGISTER_ID = "loanRegisterId";
    public static final String S_CBO_NAME = "sCBOName";
    public static final String SELECTED_CBOTYPE_ID = "cbo_type_id";
    public static final String SELECTED_LOAN_TYPE_ID = "selectedloanTypeId";
    public static final String S_LOAN_TYPE = "sLoanType";


    public static final String LOAN_AMOUNT = "loanAmt";
    public static final String OUT_STANDING_INTEREST = "outstandingInterest";
    public static final String TOTAL_PRINCIPLE_DEMAND = "totalPrincipalDemand";
    public static final String SELECTED_DATE = "selectedDate";
    public static final String PARENT_CBO_ID_ALL = "all";
    public static final String SHG_PROFILE_OR_MEMBER_CREATED = "SHG_PROFILE_OR_MEMBER_CREATED";
    public static final String IS_SELECT_CBO_CALL = "selectCBOCall";
    /**
     * Codes run 0 to 9 with no gaps or repeats; a new code should take 10, since two actions
     * sharing a number could not be told apart.
     */
    public static final int INVOKE_INIT_DATA = 0;
    public static final int INVOKE_AVAIL_FUND = 1;
    public static final int INVOKE_BALANCE = 2;
    public static final int INVOKE_SAVE_DATA = 3;
    public static final int INVOKE_CBO_LIST_DATA = 4;
    public static final int INVOKE_LOAN_DISBURSEMENT_VOUCHER_LIST_DATA = 5;
    public static final int INVOKE_DELETE_LOAN_VOUCHERS = 6;
    public static final int INVOKE_LOAN_REPAYMENT_VOUCHER_LIST_DATA = 7;
    public static final int INVOKE_CANCEL_LOAN_VOUCHERS = 8;
    public static final int INVOKE_LOAN_REPAYMENT_INSTALLMENT_VOUCHER_LIST_DATA = 9;
    public static final int CASH_ACCOUNT_ID = 2;         //Account id of Cash

    /**
     * Account stakeholder ids equal the credit ids below (bank 5, cash 4) but not the debit ids
     * (bank 1, cash 2), so the two groups are not interchangeable.
     */
    public static final int ACC_STAKEHOLDER_ID_BANK = 5;
    public static final int ACC_STAKEHOLDER_ID_CASH = 4;

    public static final int DEBIT_STAKEHOLDER_ID_BANK = 1;
    public static final int DEBIT_STAKEHOLDER_ID_CASH = 2;
    public static final int CREDIT_STAKEHOLDER_ID_BANK = 5;
    public static final int CREDIT_STAKEHOLDER_ID_CASH = 4;
    /**
     * Payment is 1 and receipt is 2 for both type of entry and voucher type; only the voucher
     * types add contra as 3.
     */
    public static final int PAYMENT_TYPE_OF_ENTRY = 1;
    public static final int RECEIPT_TYPE_OF_ENTRY = 2;
    public static final int PAYMENT_VOUCHER_TYPE_ID = 1;
    public static final int RECEIPT_VOUCHER_TYPE_ID = 2;
    public static final int CONTRA_VOUCHER_TYPE_ID = 3;

    /**
     * Stock entries reverse that order: receipt is 1 and payment is 2, so a stock payment has the
     * same number as an ordinary receipt.
     */
    public static final int STOCK_RECEIPT_TYPE_OF_ENTRY_ID = 1;
    public static final int STOCK_PAYMENT_TYPE_OF_ENTRY_ID = 2;

    /**
     * Bank is 1 and cash is 2. Cash shares the value 2 with CASH_ACCOUNT_ID and
     * DEBIT_STAKEHOLDER_ID_CASH, yet each group is read on its own.
     */
    public static final int ACC_TYPE_BANK = 1;
    public static final int ACC_TYPE_CASH = 2;


}
