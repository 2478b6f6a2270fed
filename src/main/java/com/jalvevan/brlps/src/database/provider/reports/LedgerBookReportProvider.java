/*
 * Lists account vouchers for one CBO from the local SQLite database by joining each voucher to its
 * ledger lines and their ledger descriptions. getLedgerBookDetails assembles its SQL from optional
 * pieces: an extra name column and join for CBO reports, and account and ledger filters that are
 * skipped when their id is "0". It then picks the argument array whose length matches the
 * placeholders it added. getContraVoucherDetails runs one fixed query. Both use the singleton's
 * database helper and return a cursor moved to its first row.
 */
package com.jalvevan.brlps.src.database.provider.reports;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

public class LedgerBookReportProvider {

    private static LedgerBookReportProvider ledgerBookReportProvider = null;
    public static final String TAG = LedgerBookReportProvider.class.getSimpleName();
    private Context mContext = null;
    private BRLPSDatabaseHelper brlpsDatabaseHelper = null;

    public LedgerBookReportProvider(Context context) {
        this.mContext = context;
        brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(mContext);
    }

    /**
     * The instance is created on the first call with that call's context; later calls return it
     * unchanged.
     */
    public static LedgerBookReportProvider getInstance(Context context) {
        if (ledgerBookReportProvider == null) {
            ledgerBookReportProvider = new LedgerBookReportProvider(context);
        }
        return ledgerBookReportProvider;
    }


    /**
     * debitCreditAccountId and LedgerIndexId are dereferenced before the try block, and so is
     * voucherTypeId when bCBOReportsIfTrue is true, so none of them may be null. voucherTypeId is
     * compared with Integer.toString of the payment and receipt constants, so it must be written
     * the same way, with no padding or leading zeros.
     */
    public Cursor getLedgerBookDetails(String cboId, String voucherTypeId, String fromDate, String toDate, String debitCreditAccountId, String LedgerIndexId, boolean bCBOReportsIfTrue) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        StringBuilder sb = new StringBuilder();

        sb.append(" select tav.voucher_id,  tav.voucher_date,  mli.description,  tvl.amount,  tav.cbo_id, debit_account, credit_account, debit_stakeholder_id, credit_stakeholder_id,   tav.voucher_type_id ")
        ;

        // For CBO reports the select list gains mcbo.cbo_name. It is joined on debit_account for
        // payment vouchers and on credit_account for receipt vouchers, and the inner join drops
        // vouchers whose account has no CBO_STOCK_PAID_TO row.
        if(bCBOReportsIfTrue==true){
            if(voucherTypeId.equalsIgnoreCase(Integer.toString(JalvevanConstants.PAYMENT_VOUCHER_TYPE_ID))) {
                sb.append(", mcbo.cbo_name ");
                sb.append( " from t_acc_voucher tav  join t_voucher_ledger tvl  ON tvl.voucher_id = tav.voucher_id  JOIN m_ledger_index mli ON mli.ledger_index_id = tvl.ledger_index_id ");
                sb.append( "join CBO_STOCK_PAID_TO mcbo on mcbo.cbo_id = tav.debit_account ");
            }
            else if(voucherTypeId.equalsIgnoreCase(Integer.toString(JalvevanConstants.RECEIPT_VOUCHER_TYPE_ID))){
                sb.append(", mcbo.cbo_name ");
                sb.append( " from t_acc_voucher tav  join t_voucher_ledger tvl  ON tvl.voucher_id = tav.voucher_id  JOIN m_ledger_index mli ON mli.ledger_index_id = tvl.ledger_index_id ");
                sb.append( "join CBO_STOCK_PAID_TO mcbo on mcbo.cbo_id = tav.credit_account ");
            }

        }
        else
        {
            sb.append( " from t_acc_voucher tav  join t_voucher_ledger tvl  ON tvl.voucher_id = tav.voucher_id  JOIN m_ledger_index mli ON mli.ledger_index_id = tvl.ledger_index_id ");
        }

        // voucher_type_id in (?, 3) always returns type 3 vouchers next to the requested type. The
        // first four placeholders are bound as cboId, voucherTypeId, fromDate, toDate in every
        // branch below.
        sb.append( " where tav.cbo_id = ? and tav.voucher_id = tvl.voucher_id   and voucher_type_id in (?, 3) and tav.voucher_date >= ? and tav.voucher_date <= ?  and tvl.ledger_index_id = mli.ledger_index_id "
        );

        // An id of "0" means no account filter; otherwise payment vouchers match on debit_account
        // and every other type matches on credit_account.
        if(!debitCreditAccountId.equalsIgnoreCase("0")) {
            if (voucherTypeId.equalsIgnoreCase(Integer.toString(JalvevanConstants.PAYMENT_VOUCHER_TYPE_ID))) {
                sb.append(" and debit_account = ? ");
            } else {
                sb.append(" and credit_account = ? ");
            }
        }

        // This clause comes after the account clause, so its placeholder is always the last one
        // bound.
        if(!LedgerIndexId.equalsIgnoreCase("0")){
            sb.append(" and tvl.ledger_index_id = ? ");
        }

        //Order by clause
        sb.append("  order by tav.voucher_id "
                + " ");

        try {
            db = brlpsDatabaseHelper.getReadableDatabase();
            // The branch uses the same two "0" tests as the clauses above, so the number of
            // arguments equals the number of placeholders. For example, account "12" with ledger
            // "0" adds only the account clause and binds five values, the last being "12".
            if((!debitCreditAccountId.equalsIgnoreCase("0")) && (!LedgerIndexId.equalsIgnoreCase("0")) ){
                cursor = db.rawQuery(sb.toString(), new String[]{cboId,  voucherTypeId, fromDate, toDate, debitCreditAccountId, LedgerIndexId });
            }
            else if(!debitCreditAccountId.equalsIgnoreCase("0"))
            {
                cursor = db.rawQuery(sb.toString(), new String[]{cboId,  voucherTypeId, fromDate, toDate, debitCreditAccountId  });
            }
            else if(!LedgerIndexId.equalsIgnoreCase("0")){
                cursor = db.rawQuery(sb.toString(), new String[]{cboId,  voucherTypeId, fromDate, toDate, LedgerIndexId});
            }
            else {
                cursor = db.rawQuery(sb.toString(), new String[]{cboId,  voucherTypeId, fromDate, toDate  });
            }

            // The cursor is moved to the first row so callers can read at once; with no matches
            // the cursor is simply empty.
            cursor.moveToFirst();

        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {
            if (db != null) {
                db.close();
            }
        }

        return cursor;
    }

    /**
     * Returns only voucher_type_id 3 rows, the type that getLedgerBookDetails adds to every
     * listing. It has the same columns and ordering but no account, ledger or CBO-name options.
     */
    public Cursor getContraVoucherDetails(String cboId, String fromFormattedDate, String toFormattedDate) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        StringBuilder sb = new StringBuilder();

        sb.append(" select tav.voucher_id, tav.voucher_date, mli.description, tvl.amount, tav.cbo_id, debit_account, credit_account, debit_stakeholder_id, credit_stakeholder_id,  tav.voucher_type_id from t_acc_voucher tav join t_voucher_ledger tvl ON tvl.voucher_id = tav.voucher_id JOIN m_ledger_index mli ON mli.ledger_index_id = tvl.ledger_index_id where tav.cbo_id = ? and tav.voucher_id = tvl.voucher_id  and voucher_type_id = 3 and tav.voucher_date >= ? and tav.voucher_date <= ? and tvl.ledger_index_id = mli.ledger_index_id order by tav.voucher_id   ");

        try {
            db = brlpsDatabaseHelper.getReadableDatabase();
            cursor = db.rawQuery(sb.toString(), new String[]{cboId, fromFormattedDate, toFormattedDate });
            cursor.moveToFirst();

        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {
            if (db != null) {
                db.close();
            }
        }

        return cursor;
    }

    private void printLog(String message) {
        JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, message);
    }
}
