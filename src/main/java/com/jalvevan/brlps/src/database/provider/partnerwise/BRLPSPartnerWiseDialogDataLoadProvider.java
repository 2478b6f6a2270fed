/*
 * Reads the data behind partner-wise dialogs for one CBO from the local SQLite database, through
 * the shared BRLPSDatabaseHelper. The scalar lookups run a parameterized query, keep the first
 * column of the last row read, close their cursor, and return "" when the query throws. The
 * cursor-returning methods hand back an open cursor already moved to its first row, so the caller
 * must close it; if the query throws, they log the message and return null. The ledger-head
 * methods call the CBO type and theme lookups first and use the results as filter values in their
 * own query.
 */
package com.jalvevan.brlps.src.database.provider.partnerwise;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

public class BRLPSPartnerWiseDialogDataLoadProvider {
    private Context mContext;
    public static final String TAG = BRLPSPartnerWiseDialogDataLoadProvider.class.getSimpleName();
    BRLPSDatabaseHelper brlpsDatabaseHelper = null;
    /**
     * Created by the first getInstance call and reused after that, so any Context passed on a
     * later call is ignored.
     */
    private static BRLPSPartnerWiseDialogDataLoadProvider brlpsPartnerWiseDialogDataLoadProvider = null;

    /**
     * The constructor is public, so separate instances can also be created; each one takes its
     * helper from BRLPSDatabaseHelper.getInstance.
     */
    public BRLPSPartnerWiseDialogDataLoadProvider(Context context) {
        this.mContext = context;
        brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(mContext);
    }

    public static BRLPSPartnerWiseDialogDataLoadProvider getInstance(Context context) {
        if (brlpsPartnerWiseDialogDataLoadProvider == null) {
            brlpsPartnerWiseDialogDataLoadProvider = new BRLPSPartnerWiseDialogDataLoadProvider(context);
        }
        return brlpsPartnerWiseDialogDataLoadProvider;
    }

    /**
     * Returns the theme_id of the m_cbo row that matches cboId. If several rows match, the loop
     * overwrites the value each time, so the last row read wins. It returns "" when no row
     * matches.
     */
    public String getThemeID(String cboId) {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        StringBuilder brlpsQueryBuilder = new StringBuilder();
        brlpsQueryBuilder.append(" select theme_id from m_cbo where cbo_id = ? ");
        String theme_id = "";
        try {
            db = brlpsDatabaseHelper.getReadableDatabase();
            cursor = db.rawQuery(brlpsQueryBuilder.toString(), new String[]{cboId});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }
        // The cursor is still null here if getReadableDatabase or rawQuery threw; the method then
        // skips reading and returns its default "". The moveToFirst below also rewinds a cursor
        // that the try block already positioned.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    theme_id = cursor.getString(0);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return theme_id;
    }
    /**
     * Uses the same pattern as getThemeID, but reads cbo_type_id. Its result selects the query in
     * getLedgerHeadForPartnerDetails, where "" falls into the branch that does not filter by
     * theme.
     */
    public String getCBOTypeId(String cboId) {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        StringBuilder brlpsQueryBuilder = new StringBuilder();
        brlpsQueryBuilder.append(" select cbo_type_id from m_cbo where cbo_id = ? ");
        String cbo_type_id = "";
        try {
            db = brlpsDatabaseHelper.getReadableDatabase();
            cursor = db.rawQuery(brlpsQueryBuilder.toString(), new String[]{cboId});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    cbo_type_id = cursor.getString(0);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return cbo_type_id;
    }

    /**
     * Because max() always yields one row, the loop runs once. The cursor returns null for a NULL
     * column, so a CBO with no qualifying vouchers gives null, not ""; only a failed query gives
     * "".
     */
    public String getLastTransactionDate(String cboId) {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        StringBuilder brlpsQueryBuilder = new StringBuilder();
        // The two left joins plus the IS NULL tests keep only vouchers that no
        // t_adjustment_voucher row names, as adjusted or as adjustment. max() over zero rows still
        // returns one row holding NULL.
        brlpsQueryBuilder.append(" select max(tav.voucher_date)tran_date from t_acc_voucher tav left join t_adjustment_voucher tadv on tadv.adjusted_voucher_id = tav.voucher_id left join t_adjustment_voucher adv on adv.adjustment_voucher_id = tav.voucher_id where tav.cbo_id = ? and tadv.adjusted_voucher_id is null and adv.adjustment_voucher_id is null ");
        String lastTransactionDate = "";
        try {
            db = brlpsDatabaseHelper.getReadableDatabase();
            cursor = db.rawQuery(brlpsQueryBuilder.toString(), new String[]{cboId});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    lastTransactionDate = cursor.getString(0);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return lastTransactionDate;
    }

    /**
     * Lists the active (record_status = 1) accounts of one type for the CBO. Because of the left
     * joins, the branch and bank columns come back null for an account with no application
     * mapping. An account number that maps to several applications appears once for each match.
     * The column order is fixed by the select list, so callers that read by index depend on it.
     */
    public Cursor getCashBankPaymentModeDetails(String cboId, String accTypeId) {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        StringBuilder brlpsQueryBuilder = new StringBuilder();
        brlpsQueryBuilder.append(" select MA.ACCOUNT_ID," +
                "ma.account_number," +
                "mat.acc_type_name," +
                " ma.ACC_TYPE_ID," +
                " ma.cbo_id," +
                " mat.acc_type_name_hindi," +
                "MBB.BRANCH_NAME," +
                "MBB.BRANCH_NAME_HINDI ," +
                "MB.BANK_SHORT_NAME," +
                "MB.BANK_SHORT_NAME_HINDI" +
                " from m_account ma " +
                "join m_account_type mat on mat.acc_type_id = ma.acc_type_id" +
                " LEFT OUTER JOIN t_cbo_appl_mapping tcam on tcam.acc_number = ma.account_number" +
                " LEFT OUTER JOIN t_bulk_bank_acc tbba on  tbba.application_id = tcam.application_id " +
                "LEFT JOIN M_BANK_BRANCH MBB ON MBB.BRANCH_ID = TBBA.BRANCH_ID" +
                " LEFT JOIN M_BANK MB  ON MB.BANK_ID = MBB.BANK_ID" +
                " where ma.cbo_id = ? and ma.ACC_TYPE_ID = ? and ma.record_status = 1 ");
        try {
            db = brlpsDatabaseHelper.getReadableDatabase();
            cursor = db.rawQuery(brlpsQueryBuilder.toString(), new String[]{cboId, accTypeId});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }
        return cursor;
    }

    /**
     * For each voucher ledger line, the query adds AMOUNT when the voucher type is 2 or 3 and the
     * debit account matches, and subtracts it when the type is 1 or 3 and the credit account
     * matches. Example: with the same account X passed for both ids, a type 2 voucher of 500 that
     * debits X and a type 1 voucher of 200 that credits X sum to 500 - 200 = 300. With no matching
     * rows, sum() returns one row holding NULL.
     */
    public Cursor getCashBankBalance(String debitAccountId, String creditAccountId, String cboId, String date) {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        StringBuilder brlpsQueryBuilder = new StringBuilder();
        brlpsQueryBuilder.append(" select sum((case when TAV.VOUCHER_TYPE_ID in (2,3) and tav.debit_account=? then (TVL.AMOUNT) else 0 end)-  (case when TAV.VOUCHER_TYPE_ID in (1,3) and tav.credit_account=? then (TVL.AMOUNT) else 0 end)) balance from T_ACC_VOUCHER TAV " +
                "  join t_voucher_ledger tvl on tvl.voucher_id = tav.voucher_id where tav.voucher_type_id in (1,2,3) " +
                "  and tav.cbo_id = ? and strftime('%s',tav.voucher_date) <= strftime('%s',?) and (tav.debit_account = ? or tav.credit_account = ?) ");
        // Both dates go through strftime('%s', ...), so the stored voucher_date and the date
        // argument must use a format that SQLite's date functions accept; a date they cannot parse
        // yields NULL and drops the row from the comparison.
        try {
            db = brlpsDatabaseHelper.getReadableDatabase();
            // The argument array must follow the placeholder order: debit and credit for the two
            // CASE tests, then cbo and date, then debit and credit again for the final account
            // filter.
            cursor = db.rawQuery(brlpsQueryBuilder.toString(),
                    new String[]{debitAccountId, creditAccountId, cboId, date, debitAccountId, creditAccountId});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }
        return cursor;
    }

    /**
     * Runs two lookups against m_cbo before the main query. It returns active ledger heads in
     * groups 1 and 3 for the CBO's type and the given voucher type, sorted by description.
     */
    public Cursor getLedgerHeadForPartnerDetails(String cboId, String voucherTypeId) {
        String cboTypeId = getCBOTypeId(cboId);
        String themeId = getThemeID(cboId);
        Cursor cursor = null;
        SQLiteDatabase db = null;
        StringBuilder brlpsQueryBuilder = new StringBuilder();
        // CBO type "4" ledger heads are additionally filtered by the CBO's theme
        if (cboTypeId.equalsIgnoreCase("4")) {
            brlpsQueryBuilder.append(" select LEDGER_INDEX_ID, DESCRIPTION, DESCRIPTION_HINDI from m_ledger_index " +
                    "where record_Status = 1 and CBO_TYPE_ID = ? and  voucher_type = ? and theme_id = ? and ledger_group in (3, 1) order by DESCRIPTION");
        } else {
            brlpsQueryBuilder.append(" select LEDGER_INDEX_ID, DESCRIPTION, DESCRIPTION_HINDI from m_ledger_index " +
                    "where record_Status = 1 and CBO_TYPE_ID = ? and  voucher_type = ? and ledger_group in (3, 1) order by DESCRIPTION");
        }
        try {
            db = brlpsDatabaseHelper.getReadableDatabase();
            // The "4" test must match the one above so that the number of arguments equals the
            // placeholders in the chosen query; a mismatch makes rawQuery throw, and the method
            // then returns null.
            if (cboTypeId.equalsIgnoreCase("4")) {
                cursor = db.rawQuery(brlpsQueryBuilder.toString(), new String[]{cboTypeId, voucherTypeId, themeId});
            } else {
                cursor = db.rawQuery(brlpsQueryBuilder.toString(), new String[]{cboTypeId, voucherTypeId});
            }
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }
        return cursor;
    }

    /**
     * Unlike the partner variant, this always filters on theme_id whatever the CBO type, keeps
     * only ledger group 3, and applies no ordering.
     */
    public Cursor getLedgerHeadForOtherDetails(String cboId, String voucherTypeId) {
        String cboTypeId = getCBOTypeId(cboId);
        String themeId = getThemeID(cboId);
        Cursor cursor = null;
        SQLiteDatabase db = null;
        StringBuilder brlpsQueryBuilder = new StringBuilder();
        brlpsQueryBuilder.append(" select LEDGER_INDEX_ID, DESCRIPTION, DESCRIPTION_HINDI from m_ledger_index " +
                " where record_Status = 1 and CBO_TYPE_ID = ? and  voucher_type = ? and theme_id= ? and ledger_group in (3) ");
        try {
            db = brlpsDatabaseHelper.getReadableDatabase();
            cursor = db.rawQuery(brlpsQueryBuilder.toString(), new String[]{cboTypeId, voucherTypeId, themeId});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }
        return cursor;
    }

    /**
     * Returns the active accounts of type 3 for the CBO. The select list drops ACC_TYPE_ID and
     * cbo_id compared with getCashBankPaymentModeDetails, so the column indexes after
     * account_number differ between the two cursors.
     */
    public Cursor getReceivedFromOtherDetails(String cboId) {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        StringBuilder brlpsQueryBuilder = new StringBuilder();
        brlpsQueryBuilder.append(" select MA.ACCOUNT_ID," +
                "ma.account_number," +
                "mat.acc_type_name," +
                "mat.acc_type_name_hindi," +
                "MBB.BRANCH_NAME," +
                "MBB.BRANCH_NAME_HINDI ," +
                "MB.BANK_SHORT_NAME," +
                "MB.BANK_SHORT_NAME_HINDI" +
                " from m_account ma " +
                "join m_account_type mat on mat.acc_type_id = ma.acc_type_id" +
                " LEFT OUTER JOIN t_cbo_appl_mapping tcam on tcam.acc_number = ma.account_number" +
                " LEFT OUTER JOIN t_bulk_bank_acc tbba on  tbba.application_id = tcam.application_id " +
                "LEFT JOIN M_BANK_BRANCH MBB ON MBB.BRANCH_ID = TBBA.BRANCH_ID" +
                " LEFT JOIN M_BANK MB  ON MB.BANK_ID = MBB.BANK_ID" +
                " where ma.cbo_id = ? and ma.ACC_TYPE_ID = 3 and ma.record_status = 1 ");
        try {
            db = brlpsDatabaseHelper.getReadableDatabase();
            cursor = db.rawQuery(brlpsQueryBuilder.toString(), new String[]{cboId});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }
        return cursor;
    }

    /**
     * The query text matches getReceivedFromOtherDetails apart from whitespace, so both return the
     * same rows and columns.
     */
    public Cursor getPaidToOtherDetails(String cboId) {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        StringBuilder brlpsQueryBuilder = new StringBuilder();
        brlpsQueryBuilder.append(" select MA.ACCOUNT_ID," +
                "ma.account_number," +
                "mat.acc_type_name," +
                "mat.acc_type_name_hindi," +
                "MBB.BRANCH_NAME," +
                "MBB.BRANCH_NAME_HINDI ," +
                "MB.BANK_SHORT_NAME," +
                "MB.BANK_SHORT_NAME_HINDI" +
                " from m_account ma " +
                "join m_account_type mat on mat.acc_type_id = ma.acc_type_id" +
                " LEFT OUTER JOIN t_cbo_appl_mapping tcam on tcam.acc_number = ma.account_number" +
                " LEFT OUTER JOIN t_bulk_bank_acc tbba on  tbba.application_id = tcam.application_id " +
                "LEFT JOIN M_BANK_BRANCH MBB ON MBB.BRANCH_ID = TBBA.BRANCH_ID" +
                " LEFT JOIN M_BANK MB  ON MB.BANK_ID = MBB.BANK_ID" +
                " where ma.cbo_id = ? and ma.ACC_TYPE_ID = 3 and ma.record_status = 1  ");
        try {
            db = brlpsDatabaseHelper.getReadableDatabase();
            cursor = db.rawQuery(brlpsQueryBuilder.toString(), new String[]{cboId});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }
        return cursor;
    }


    /**
     * Lists the active partners linked to the CBO through mp_cbo_partner, with their type names,
     * and applies no filter on partner type.
     */
    public Cursor getReceivedFromPartnerDetails(String cboId) {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        StringBuilder brlpsQueryBuilder = new StringBuilder();
        brlpsQueryBuilder.append(" select m_partner.PARTNER_ID, " +
                "partner_name, partner_name_hindi, m_partner_type.partner_type, " +
                " m_partner_type.partner_type_hindi from m_partner " +
                " join m_partner_type on m_partner.partner_type_id = m_partner_type.partner_type_id " +
                " join mp_cbo_partner on m_partner.partner_id = mp_cbo_partner.partner_id and mp_cbo_partner.cbo_id = ? and m_partner.record_status = 1 ");
        try {
            db = brlpsDatabaseHelper.getReadableDatabase();
            cursor = db.rawQuery(brlpsQueryBuilder.toString(), new String[]{cboId});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }
        return cursor;
    }

    /**
     * Extends the received-from query to keep only partner types whose upper-cased name starts
     * with SUP, CON or PUR; for example "Supplier" becomes "SUPPLIER" and matches SUP%. SQLite
     * reads the double-quoted patterns as string literals because no column has those names.
     */
    public Cursor getPaidToPartnerDetails(String cboId) {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        StringBuilder brlpsQueryBuilder = new StringBuilder();
        brlpsQueryBuilder.append(" select m_partner.PARTNER_ID," +
                "partner_name,partner_name_hindi,m_partner_type.partner_type, m_partner_type.partner_type_hindi from m_partner " +
                "join m_partner_type on m_partner.partner_type_id = m_partner_type.partner_type_id  " +
                "join mp_cbo_partner on m_partner.partner_id = mp_cbo_partner.partner_id and mp_cbo_partner.cbo_id = ? and m_partner.record_status = 1 " +
                " and (upper(m_partner_type.partner_type) like \"SUP%\" or upper(m_partner_type.partner_type) like \"CON%\"  or upper(m_partner_type.partner_type) like \"PUR%\" " +
                " )  ");
        try {
            db = brlpsDatabaseHelper.getReadableDatabase();
            cursor = db.rawQuery(brlpsQueryBuilder.toString(), new String[]{cboId});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }
        return cursor;
    }

    /**
     * Every query failure is sent to JalvevanLogs as an error under this class's TAG; the message
     * passed on from an exception may be null.
     */
    private void printLog(String msg) {
        JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, msg);
    }
}
