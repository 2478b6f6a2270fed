/*
 * Reads voucher-related lists and lookups from the app's SQLite database through one shared
 * BRLPSDatabaseHelper. Each list method runs one parameterised query and returns the open Cursor
 * already moved to its first row. When a query throws, the error is only logged, so the caller may
 * get null. getThemeID and getCBOTypeId read a single value, close their own cursor and supply the
 * bind values for getLedgerIndexDetails. getVoucherDetailsList assembles a two-branch UNION from
 * fragments picked by voucher type and stakeholder, so that each voucher's amount is reduced by
 * any adjustments booked against it.
 */
package com.jalvevan.brlps.src.database.provider.contraentry;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;
import com.jalvevan.brlps.src.utilities.StandardVariables;

public class AdjustmentProvider {
    public static final String TAG = AdjustmentProvider.class.getSimpleName();

    /**
     * Cached instance handed out by getInstance; it is created on the first call and kept for the
     * life of the process.
     */
    private static AdjustmentProvider adjustmentProvider = null;
    private Context mContext;
    private BRLPSDatabaseHelper brlpsDatabaseHelper = null;


    /**
     * Takes the helper from BRLPSDatabaseHelper.getInstance, so instances built here and through
     * getInstance share that helper.
     */
    public AdjustmentProvider(Context c) {

        mContext = c;
        brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(mContext);

    }
    /**
     * Lazily creates the cached instance; only the Context passed on the very first call is kept,
     * and the arguments of later calls are ignored.
     */
    public static AdjustmentProvider getInstance(Context c) {
        if (adjustmentProvider == null) {
            adjustmentProvider = new AdjustmentProvider(c);

        }
        return adjustmentProvider;
    }

    /**
     * Lists the child CBOs whose parent is cboId, with names in both languages and the short name
     * of the CBO type. Only rows active in both mp_parent_cbo and m_cbo are returned. The cursor
     * is left open, so the caller must close it.
     */
    public Cursor getVoucherForCBOList(String cboId) {

        String sql = " SELECT mpc.cbo_id,         mc.cbo_name,         mc.cbo_name_hindi,         mct.type_short_name,         mct.type_short_name_hindi   FROM   mp_parent_cbo mpc         JOIN m_cbo mc           ON mpc.cbo_id = mc.cbo_id         JOIN m_cbo_type mct           ON mct.cbo_type_id = mc.cbo_type_id   WHERE  mpc.parent_cbo_id = ?         AND mpc.record_status = 1         AND mc.record_status = 1 ";

        SQLiteDatabase myDataBase = null;
        Cursor cursor = null;
        try {
            myDataBase = brlpsDatabaseHelper
                    .getReadableDatabase();
            cursor = myDataBase.rawQuery(sql,
                    new String[]{cboId});
            // Positions the cursor on the first row; on an empty result this returns false and the
            // cursor stays before the first row, so callers should check getCount or the return of
            // a move.
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }
        return cursor;
    }

    /**
     * Lists the CBO's active accounts of account type 3, with the account type name and, where
     * present, branch and bank names. The chain of LEFT joins through the application mapping and
     * bulk bank account tables keeps every account, so when no mapping exists the branch and bank
     * columns come back NULL.
     */
    public Cursor getVoucherForOtherList(String cboId) {

        String sql = " select MA.ACCOUNT_ID,ma.account_number,mat.acc_type_name,mat.acc_type_name_hindi,MBB.BRANCH_NAME,MBB.BRANCH_NAME_HINDI\n" +
                ",MB.BANK_SHORT_NAME,MB.BANK_SHORT_NAME_HINDI from m_account ma join m_account_type mat on mat.acc_type_id = ma.acc_type_id\n" +
                "LEFT OUTER JOIN t_cbo_appl_mapping tcam on tcam.acc_number = ma.account_number LEFT OUTER JOIN t_bulk_bank_acc tbba on \n" +
                "tbba.application_id = tcam.application_id LEFT JOIN M_BANK_BRANCH MBB ON MBB.BRANCH_ID = TBBA.BRANCH_ID LEFT JOIN M_BANK MB \n" +
                "ON MB.BANK_ID = MBB.BANK_ID where ma.cbo_id = ? and ma.ACC_TYPE_ID = 3 and ma.record_status = 1 ";

        SQLiteDatabase myDataBase = null;
        Cursor cursor = null;
        try {
            myDataBase = brlpsDatabaseHelper
                    .getReadableDatabase();
            cursor = myDataBase.rawQuery(sql,
                    new String[]{cboId});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }
        return cursor;
    }

    /**
     * Lists the active partners mapped to the CBO through mp_cbo_partner, together with their
     * partner type. The cbo_id filter sits in the join condition, which for an inner join has the
     * same effect as a WHERE clause.
     */
    public Cursor getVoucherForPartnerList(String cboId) {

        String sql = " select m_partner.PARTNER_ID, partner_name, partner_name_hindi, m_partner_type.partner_type, \n" +
                "m_partner_type.partner_type_hindi from m_partner \n" +
                "join m_partner_type on m_partner.partner_type_id = m_partner_type.partner_type_id \n" +
                "join mp_cbo_partner on m_partner.partner_id = mp_cbo_partner.partner_id and mp_cbo_partner.cbo_id = ? and m_partner.record_status = 1 ";

        SQLiteDatabase myDataBase = null;
        Cursor cursor = null;
        try {
            myDataBase = brlpsDatabaseHelper
                    .getReadableDatabase();
            cursor = myDataBase.rawQuery(sql,
                    new String[]{cboId});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }
        return cursor;
    }


    /**
     * Looks up m_cbo.theme_id for the CBO. If no row matches or the query fails, it returns the
     * empty string. If several rows match, the loop leaves the value from the last row.
     */
    public String getThemeID(String cbo_id) {
        String sql = " select theme_id from m_cbo where cbo_id = ? ";

        SQLiteDatabase myDataBase = null;
        Cursor cursor = null;
        try {
            myDataBase = brlpsDatabaseHelper
                    .getReadableDatabase();
            cursor = myDataBase.rawQuery(sql,
                    new String[]{cbo_id});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }

        String theme_id = "";

        // Closes the cursor here, unlike the list methods, because only the extracted string
        // leaves this method.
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
     * Same pattern as getThemeID, but reads cbo_type_id: the empty string when no row is found,
     * and the last row's value when there are several.
     */
    public String getCBOTypeId(String cbo_id) {
        String sql = " select cbo_type_id from m_cbo where cbo_id = ? ";

        SQLiteDatabase myDataBase = null;
        Cursor cursor = null;
        try {
            myDataBase = brlpsDatabaseHelper
                    .getReadableDatabase();
            cursor = myDataBase.rawQuery(sql,
                    new String[]{cbo_id});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }

        String cbo_type_id = "";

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
     * Returns ledger index entries for the CBO's type and theme, limited to voucher types 1 and 2
     * and ledger groups 1 and 3, sorted by description. Both bind values come from the two lookups
     * above, each of which opens and closes its own cursor before this query runs.
     */
    public Cursor getLedgerIndexDetails(String cbo_id, String voucherType, String to) {

        // If the CBO is unknown, both lookups return the empty string, and the query then matches
        // only rows whose columns equal that empty string.
        String cbo_type_id = getCBOTypeId(cbo_id);

        String theme_id = getThemeID(cbo_id);

        SQLiteDatabase myDataBase = null;
        Cursor cursor = null;

        StringBuilder sql = new StringBuilder();

        sql.append(" select LEDGER_INDEX_ID, DESCRIPTION, DESCRIPTION_HINDI from m_ledger_index where CBO_TYPE_ID = ? and " +
                " voucher_type in (1, 2) and" +
                " theme_id = ? and ledger_group in (1, 3) order by description ");
        Log.e(TAG, "sql: " + sql);

        try {
            myDataBase = brlpsDatabaseHelper
                    .getReadableDatabase();
            cursor = myDataBase.rawQuery(sql.toString(),
                    new String[]{cbo_type_id, theme_id});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }

        return cursor;
    }


    /**
     * Lists the CBO's vouchers of voucher_type_id dated between fromDate and toDate inclusive, for
     * one stakeholder kind. When debit_credit_account_id is nonzero, it also restricts them to
     * that account. Each row's final_amount is amount minus the total of the adjustment vouchers
     * booked against it.
     */
    public Cursor getVoucherDetailsList(int voucher_type_id, int stakeHolderId, String fromDate, String toDate,
                                                    String cbo_id, int debit_credit_account_id) {

        Cursor cursor = null;

        String sqlPart1 = "";
        String sqlPart2 = "";
        String sqlPart3 = "";
        String sqlPart4 = "";
        String sqlPart5 = "";

        // Stakeholder ids: 1 = member, 2 = CBO, 6 = partner, anything else = other (3)
        if(voucher_type_id == JalvevanConstants.PAYMENT_VOUCHER_TYPE_ID) {

            // For payment vouchers the debit side names the stakeholder, so c_acc is NULL and
            // sqlPart1 fills d_acc. Either way sqlPart1 defines all of c_acc, c_acc_hindi, d_acc
            // and d_acc_hindi, which the outer select always names.
            sqlPart1 = ",null c_acc,null c_acc_hindi ";

            if(stakeHolderId == StandardVariables.ACCCBOSTAKEHOLDER) {
                // Only the CBO case defines mcbo_name, so sqlPart5 must add it to the outer select
                // in this case and only this case; otherwise the outer query names a column the
                // inner query lacks.
                sqlPart1 = sqlPart1 + ",mc.cbo_name d_acc,mc.cbo_name_hindi d_acc_hindi, mcbo.cbo_name mcbo_name ";

                sqlPart2 = " join m_cbo mc on mc.cbo_id = tav.cbo_id ";

                sqlPart3 = " and tav.debit_stakeholder_id = 2";

                // This is an inner join, so CBO-side vouchers whose debit account has no
                // CBO_STOCK_PAID_TO row drop out of the result.
                sqlPart4 = " join CBO_STOCK_PAID_TO mcbo on mcbo.cbo_id = tav.debit_account ";

                sqlPart5 = " mcbo_name, ";

            } else if(stakeHolderId == StandardVariables.ACCMEMBERSTAKEHOLDER) {
                sqlPart1 = sqlPart1 + ",mcm.name d_acc,mcm.name_hindi d_acc_hindi ";

                sqlPart2 = " join m_cbo_member mcm on mcm.member_id = tav.debit_account ";

                sqlPart3 = " and tav.debit_stakeholder_id = 1";

                sqlPart4 = " ";

                sqlPart5 = " ";
            } else if(stakeHolderId == StandardVariables.ACCPARTNERSTAKEHOLDER) {
                sqlPart1 = sqlPart1 + ",mp.partner_name d_acc,mp.partner_name_hindi d_acc_hindi ";

                sqlPart2 = " join m_partner mp on mp.partner_id = tav.debit_account ";

                sqlPart3 = " and tav.debit_stakeholder_id = 6";

                sqlPart4 = " ";

                sqlPart5 = " ";
            } else {
                sqlPart1 = sqlPart1 + ",'other' d_acc,'other' d_acc_hindi ";

                sqlPart2 = " ";

                sqlPart3 = " and tav.debit_stakeholder_id = 3";

                sqlPart4 = " ";

                sqlPart5 = " ";
            }

            // Zero means no account filter. The id is an int and is appended straight into the SQL
            // rather than bound, so no extra placeholder is added and the bind array below stays
            // aligned.
            if(debit_credit_account_id != 0) {
                sqlPart3 = sqlPart3 +
                        " and tav.debit_account = " + debit_credit_account_id + " ";
            }


        } else {

            // Mirror of the payment branch for every other voucher type: here the credit account
            // and CREDIT_STAKEHOLDER_ID pick the stakeholder, and d_acc is NULL.
            sqlPart1 = ",null d_acc,null d_acc_hindi ";

            if(stakeHolderId == StandardVariables.ACCCBOSTAKEHOLDER) {
                sqlPart1 = sqlPart1 + ",mc.cbo_name c_acc,mc.cbo_name_hindi c_acc_hindi, mcbo.cbo_name mcbo_name ";

                sqlPart2 = " join m_cbo mc on mc.cbo_id = tav.cbo_id ";

                sqlPart3 = " and tav.CREDIT_STAKEHOLDER_ID = 2";

                sqlPart4 = " join CBO_STOCK_PAID_TO mcbo on mcbo.cbo_id = tav.credit_account ";

                sqlPart5 = " mcbo_name, ";

            } else if(stakeHolderId == StandardVariables.ACCMEMBERSTAKEHOLDER) {
                sqlPart1 = sqlPart1 + ",mcm.name c_acc,mcm.name_hindi c_acc_hindi ";

                sqlPart2 = " join m_cbo_member mcm on mcm.member_id = tav.CREDIT_ACCOUNT ";

                sqlPart3 = " and tav.CREDIT_STAKEHOLDER_ID = 1";

                sqlPart4 = " ";
                sqlPart5 = " ";
            } else if(stakeHolderId == StandardVariables.ACCPARTNERSTAKEHOLDER) {
                sqlPart1 = sqlPart1 + ",mp.partner_name c_acc,mp.partner_name_hindi c_acc_hindi ";

                sqlPart2 = " join m_partner mp on mp.partner_id = tav.CREDIT_ACCOUNT ";

                sqlPart3 = " and tav.CREDIT_STAKEHOLDER_ID = 6";

                sqlPart4 = " ";

                sqlPart5 = " ";
            } else {
                sqlPart1 = sqlPart1 + ",'other' c_acc,'other' c_acc_hindi ";

                sqlPart2 = " ";
                sqlPart3 = " and tav.CREDIT_stakeholder_id = 3";

                sqlPart4 = " ";

                sqlPart5 = " ";
            }

            if(debit_credit_account_id != 0) {
                sqlPart3 = sqlPart3 +
                        " and tav.CREDIT_ACCOUNT = " + debit_credit_account_id + " ";
            }
        }


        StringBuilder sql = new StringBuilder();

        // The outer select computes final_amount from the derived table. For example, a 500
        // voucher with adjustments summing to 200 yields 300, and an unadjusted voucher keeps its
        // full amount because its adj_amount is 0.
        sql.append("select voucher_id, voucher_date," +
                "LEDGER_INDEX_ID,description, " +
                " description_hindi,(amount - adj_amount)final_amount,credit_account,debit_account, " +
                " credit_stakeholder_id, debit_stakeholder_id" +
                ", c_acc, c_acc_hindi ,d_acc, d_acc_hindi, ");

        sql.append(sqlPart5);

        sql.append(" amount, adj_amount from(");

        // First branch: vouchers that no T_ADJUSTMENT_VOUCHER row names as adjusted. The LEFT join
        // followed by the IS NULL test below keeps exactly those vouchers, with adj_amount fixed
        // at 0.
        sql.append("select tav.voucher_id, tav.voucher_date," +
                "tvl.LEDGER_INDEX_ID," +
                "mli.description, mli.description_hindi," +
                "  tvl.amount," +
                "tav.credit_account,tav.debit_account, tav.credit_stakeholder_id, " +
                " tav.debit_stakeholder_id ,0 adj_amount");

        sql.append(sqlPart1);

        sql.append(" from t_acc_voucher tav " +

                " join t_voucher_ledger tvl on tvl.voucher_id = tav.voucher_id " +

                " join m_ledger_index mli on mli.ledger_index_id = tvl.ledger_index_id and mli.record_status = 1 " +

                " left join mp_loan_ledger mpll on mpll.ledger_index_id = mli.ledger_index_id");

        sql.append(sqlPart2);

        sql.append(sqlPart4);

        sql.append(" left join T_ADJUSTMENT_VOUCHER tadv on tadv.ADJUSTED_VOUCHER_ID = tav.voucher_id");

        // The loan-ledger test keeps ledgers with no mp_loan_ledger link, plus loan ledgers whose
        // operation type is 7 or 8.
        sql.append(" where tadv.ADJUSTED_VOUCHER_ID is null and tav.voucher_type_id = ? and (mpll.ledger_index_id is null or mpll.LOAN_OPRATION_TYPE in (7,8)) and tav.voucher_date <= ?" +
                " and tav.voucher_date >= ? and tav.cbo_Id = ? ");

        sql.append(sqlPart3);

        // Second branch: vouchers that have been adjusted, reached through an inner join on
        // T_ADJUSTMENT_VOUCHER. A voucher adjusted twice yields two identical rows here, and UNION
        // (not UNION ALL) collapses them into one.
        sql.append(" union " +
                "select tav.voucher_id, tav.voucher_date,tvl.LEDGER_INDEX_ID,mli.description, mli.description_hindi, tvl.amount," +
                "tav.credit_account,tav.debit_account, tav.credit_stakeholder_id, tav.debit_stakeholder_id");

        // Sums the ledger amounts of adjustment vouchers linked to this voucher, counting only
        // those of the opposite type. If none of the linked vouchers has that type, the sum is
        // NULL, and so is final_amount.
        sql.append(",(select sum(amount) from  t_acc_voucher tadav join t_voucher_ledger tadvl on tadvl.voucher_id = tadav.voucher_id  join T_ADJUSTMENT_VOUCHER tadv on tadv.ADJUSTMENT_VOUCHER_ID = tadvl.voucher_id where tadv.ADJUSTED_VOUCHER_ID =tav.voucher_id and tadav.voucher_type_id = ?)adj_amount");

        sql.append(sqlPart1);
        sql.append(" from t_acc_voucher tav" +

                " join t_voucher_ledger tvl on tvl.voucher_id = tav.voucher_id" +

                " join m_ledger_index mli on mli.ledger_index_id = tvl.ledger_index_id and mli.record_status = 1" +

                " left join mp_loan_ledger mpll on mpll.ledger_index_id = mli.ledger_index_id");

        sql.append(sqlPart2);

        sql.append(sqlPart4);

        sql.append(" join T_ADJUSTMENT_VOUCHER tadv on tadv.ADJUSTED_VOUCHER_ID = tav.voucher_id");

        sql.append(" where tav.voucher_type_id = ? and (mpll.ledger_index_id is null or mpll.LOAN_OPRATION_TYPE in (7,8)) and tav.voucher_date <= ?" +
                " and tav.voucher_date >= ? and tav.cbo_Id = ? ");
        sql.append(sqlPart3);

        sql.append(")");

        // Adjustments are booked with the opposite voucher type (1 <-> 2)
        int adjustmentVoucherType = 3 - voucher_type_id;

        String voucher_type_idStr =  Integer.toString(voucher_type_id);
        String adjustmentVoucherTypeStr =  Integer.toString(adjustmentVoucherType);
        String toDateStr = String.valueOf(toDate);
        String fromDateStr = String.valueOf(fromDate);
        Log.e(TAG, "voucherTypeIdStr: " + voucher_type_idStr + " cboId: " + cbo_id);
        Log.e(TAG, "stakeHolderIdStr: " + stakeHolderId + " StandardVariables.ACCCBOSTAKEHOLDER: 2");
        Log.e(TAG, "sqlPart1: " + sqlPart1);
        Log.e(TAG, "sqlPart2: " + sqlPart2);
        Log.e(TAG, "sqlPart3: " + sqlPart3);
        Log.e(TAG, "sqlPart4: " + sqlPart4);
        Log.e(TAG, "sql: " + sql);

        SQLiteDatabase myDataBase = null;

        try {
            myDataBase = brlpsDatabaseHelper
                    .getReadableDatabase();
            // Bind values follow placeholder order in the SQL text. The first branch takes type,
            // toDate for the <= test, fromDate for the >= test, and cbo_id. Next comes the
            // subquery's adjustment type, then the second branch's four values again. Any new "?"
            // in the fragments must be inserted into this array at the matching position.
            cursor = myDataBase.rawQuery(sql.toString(),
                    new String[]{voucher_type_idStr, toDateStr, fromDateStr, cbo_id, adjustmentVoucherTypeStr,
                            voucher_type_idStr, toDateStr, fromDateStr, cbo_id });
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }

        return cursor;
    }

    /**
     * Sends the message to JalvevanLogs as an error entry under this class's tag. The message can
     * be null, because Exception.getMessage may return null.
     */
    private void printLog(String msg) {
        JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, msg);
    }

}
