/*
 * Shared constants: numeric codes for loan operations, plan status, results, stakeholder, ledger
 * and voucher kinds, and text labels for committees, roles, statuses and activities. Every member
 * is public static final, so callers read them directly and the compiler copies the primitive and
 * string values into calling classes. Several groups reuse the same numbers, so a code has meaning
 * only alongside the group it came from.
 */
package com.jalvevan.brlps.src.utilities;

public class StandardVariables {
    public static final String REPORT_PATH = "";
    public static final String REGISTER_JASPER_PATH = "";
    public static final String HTML = "html";
    public static final String PDF = "pdf";
    public static final String REPORT = "report";
    /**
     * Loan operation type codes run from 1 to 8 with no gaps and no repeats, so one int can carry
     * any of them.
     */
    public static final int LOANOPERATIONTYPEDISBURSAL = 1;
    public static final int LOANOPERATIONTYPEREPAYMENT = 2;
    public static final int LOANOPERATIONTYPEINTEREST = 3;
    public static final int LOANOPERATIONTYPESAVING = 4;
    public static final int LOANOPERATIONTYPEFINE = 5;

    public static final int LOANOPERATIONTYPEHRFSAVING = 6;
    public static final int LOANOPERATIONTYPERECEIVABLE = 7;
    public static final int LOANOPERATIONTYPEREPAID = 8;

    /**
     * The MP action codes and the MP status codes use overlapping ranges; for example, CREATEMP
     * and MPOPENED are both 1, so compare a value only with constants from its own group.
     */
    public static final int VIEWMP = 4;
    public static final int CREATEMP = 1;
    public static final int EDITMP = 2;
    public static final int MPOPENED = 1;
    public static final int MPSUBMITTED = 2;
    public static final int MPREJECTED = 4;
    public static final int MPAPPROVED = 3;
    /**
     * Result codes use 0 for a generic exception and 1 for success, while the specific failures
     * are negative, from -1 for UNIQUECONSTRAIN down to -8, with no repeats, so any value below
     * zero is one of these failures.
     */
    public static final int EXCEPTION = 0;
    public static final int SUCCESSFULL = 1;
    public static final int RETURNAPPROVEMP = 1;
    public static final int RETURNREJECTMP = 1;
    public static final int REPAYMENT_EXCEPTION = -2;
    public static final int LOANAMOUNT_EXCEPTION = -3;
    public static final int LOANDATE_EXCEPTION = -4;
    public static final int FUND_BALANCE_EXCEPTION = -5;
    public static final int BALANCE_EXCEPTION = -6;
    public static final int LOANID_EXCEPTION = -8;
    public static final int INSTALLMENT_EXCEPTION = -7;

    public static final int UNIQUECONSTRAIN = -1;
    public static final int PROFITLOSS = 1;

    public static final String ECCOMMITTEETYPE = "EC";
    public static final String RGBCOMMITTEETYPE = "RGB";
    public static final String GBCOMMITTEETYPE = "GB";
    public static final String OBCOMMITTEETYPE = "OB";
    public static final String LCMCOMMITTEETYPE = "LCM";

    /**
     * Loan state codes are 0, 1 and 2; DBINACTIVE and DBACTIVE reuse 0 and 1 as stored flags,
     * while UIINACTIVE and UIACTIVE are text labels.
     */
    public static final int LOANOPEN = 0;
    public static final int LOANCLOSE = 1;
    public static final int LOANINVALID = 2;

    public static final int DBINACTIVE = 0;
    public static final int DBACTIVE = 1;

    public static final String UIINACTIVE = "Inactive";
    public static final String UIACTIVE = "Active";

    public static final String NOFRILLACCOUNTTYPE = "No Frill";
    public static final int OTHERSTAKEHOLDER = 4;
    public static final int BANKACCOUNT = 1;
    public static final int CASHACCOUNT = 2;
    public static final int OTHERACCOUNT = 3;

    public static final String SHG = "SHG";
    public static final String VO = "VO";
    public static final String CLF = "CLF";
    public static final String PC = "PC";
    public static final String PG = "PG";
    public static final String TLC = "TLC";
    public static final String PARTNERTYPE="Contractor";

    /**
     * The account type codes are 1, 4, 5 and 6; this class gives no name to 2 or 3.
     */
    public static final int ACCOUNTSASSET = 1;
    public static final int ACCOUNTSEXPENSE = 5;
    public static final int ACCOUNTSINCOME = 6;
    public static final int ACCOUNTSLIABILITY = 4;

    public static final int STORE = 2;
    /**
     * The store voucher codes 1 and 2 overlap the accounts voucher codes 1 to 4 further down, so
     * the calling context decides which kind is meant.
     */
    public static final int STORERECEIPTVOUCHER = 1;
    public static final int STOREWITHDRAWALVOUCHER = 2;

    public static final int MEMBERSTAKEHOLDER = 2;

    public static final String VILLAGE = "Village";
    public static final String BLOCK = "Block";
    public static final String BLOCKPROJECTMANAGER = "BPM";
    public static final String DISTRICTKPROJECTMANAGER = "DPM";
    public static final String STATEPROJECTMANAGER = "SPM";

    public static final int ACCOUNTSPAYMENTVOUCHER = 1;
    public static final int ACCOUNTSRECEIPTVOUCHER = 2;
    public static final int ACCOUNTSCONTRAVOUCHER = 3;
    public static final int ACCOUNTSADJUSTMENTVOUCHER = 4;

    public static final String DAIRY = "Dairy";
    /**
     * The value holds literal % characters, so a plain equals comparison against ordinary text
     * matches only that exact string.
     */
    public static final String NONFARM = "NON%FARM%";
    public static final int ACCOUNTSCBOLEDGERGROUP = 1;
    public static final int ACCOUNTSMEMBERLEDGERGROUP = 2;
    public static final int ACCOUNTSOTHERLEDGERGROUP = 3;

    public static final int RRB = 1;
    public static final int CommercialBank = 2;

    public static final String CONTEXT_NAME = "cbo";

    public static final String STATE = "state";
    public static final String DISTRICT = "district";


    public static final int ASSESSMP = 3;
    public static final int CANNOTREPAY = 3;
    public static final int INVALIDREPAYMENT = 2;
    public static final String CBOMEMBER = "CBO Member";
    public static final long ROLTAADMIN=1000000034;
    public static final long OWNERDESIGNATION = 35;
    public static final int FSFLEDGER = 98;

    /**
     * This stakeholder numbering gives partner 1, member 2, CBO 3 and other 4, while the ACC set
     * gives member 1, CBO 2, other 3, cash 4, bank 5 and partner 6. Converting between the two
     * sets needs a mapping, not reuse of the number.
     */
    public static final int PARTNERSTAKEHOLDER = 1;
    public static final int CBOSTAKEHOLDER = 3;
    public static final int ACCCBOSTAKEHOLDER = 2;
    public static final int ACCMEMBERSTAKEHOLDER = 1;
    public static final int ACCPARTNERSTAKEHOLDER = 6;
    public static final int ACCBANKSTAKEHOLDER = 5;
    public static final int ACCCASHSTAKEHOLDER = 4;
    public static final int ACCOTHERSTAKEHOLDER = 3;


    /**
     * Grievance status codes run from 0 to 3 in the order open, in progress, forwarded, resolved.
     */
    public static final int GRIEVANCE_STATUS_OPEN=0;
    public static final int GRIEVANCE_STATUS_IN_PROGRESS=1;
    public static final int GRIEVANCE_STATUS_FORWARD=2;
    public static final int GRIEVANCE_STATUS_RESOLVED=3;

    public static final int ACCOUNTS_PROFIT_LOSS = 1;
    public static final int TRADING_PROFIT_LOSS = 2;

    /**
     * This is a float, so an int divided by it gives a float; for example, 90 / 4.5 gives 20.0.
     */
    public static final float POPULATIONHHRATIO = (float) 4.5;

    public static final int TMPAPPSTATUS = 1;
    public static final int TMPREJSTATUS = 0;

    /**
     * String comparisons against these labels are case-sensitive, so stored text must match the
     * spelling and capitals shown.
     */
    public static final String MISTATUSCATEGORYFORAPPLICATION = "AP";
    public static final String MISTATUSCATEGORYFORCLAIM = "CS";
    public static final String SENTTOBPIU="Sent to BPIU";
    public static final String AMOUNTCOLLECTEDSTATUS="Amount collected";
    public static final String INSURANCEDONE="Insurance Done";
    public static final String SENTTODPCU="Sent to DPCU";
    public static final String VERIFIEDBYBPIU="Verified by BPIU";
    public static final String VERIFIEDBYDPCU="Verified by DPCU";
    public static final String SENTTOSPMU="Sent to SPMU";
    public static final String SENTTOLIC="Sent to LIC";
    public static final String CLAIMSETTALMENT="Claim Settled";
    public static final String FORMFILLED="Form Filled";
    public static final String INTERESTED="Interested";
    public static final String MEMBER="Member";

    public static final String ACTIVITYFARMING="Regular Farming";
    public static final String ACTIVITYLACBANGLE="Lac Bangle";
    public static final String ACTIVITYSIKKI="Sikki";
    public static final String ACTIVITYAGARBATTI="Aggarbatti";
    public static final String ACTIVITYSUJANI="Sujani";
    public static final String ACTIVITYMADHUBANI="Madhubani Painting";

    public static final String TREASURER="Treasurer";
    public static final String PARAPROFESSIONAL="Para Professional";
    public static final String TRAINEE="Trainee";
    /**
     * Lower-case and capitalised variants sit side by side, and each one matches only text in its
     * own case; STAFF and STAFFMEMBER also differ only in the capital S.
     */
    public static final String paraprofessional="para professional";
    public static final String STAFF="staff";
    public static final String STAFFMEMBER="Staff";

    /**
     * The \n splits the footer into two lines in plain-text bodies; an HTML body would show it as
     * one run.
     */
    public static final String EMAILFOOTER="Disclaimer- This is an auto generated email, please do not reply to this email.\n*** This message is intended only for the person or entity to which it is addressed and may contain confidential and/or privileged information. If you have received this message in error, please notify the sender immediately and delete this message from your system ***";
    public static final int NULL_VALUES = 4;

    public static final String LANGUAGEHINDI = "hi";
    public static final String LANGUAGEENGLISH = "en";

    /**
     * The class keeps no instance state, so an instance adds nothing beyond the static fields.
     */
    public StandardVariables() {
        super();
    }

}
