package com.jalvevan.brlps.src.syncadapter.provider;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import com.jalvevan.brlps.src.syncadapter.beans.TAdjustmentVoucherBean;
import com.jalvevan.brlps.src.syncadapter.beans.TCBOLoanRegisterBean;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class JalvevanBRLPSDBDAO {
	
	/**
	 * Builds one selection from up to three parts (the caller's clause, a sync-date window and a
	 * PARENT_CBO_ID list) and maps every matching row to a bean. It returns an empty list when
	 * nothing matches. Each column is read by name, so a column missing from PROJECTION throws
	 * IllegalArgumentException.
	 */
	public List<TCBOLoanRegisterBean> getTCBOLoanRegisterBean(final ContentResolver mContentResolver, final String lastSuccessSyncDate, final String whereClause, final String syncSelectedCboId, final Object[] cboIdArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {

        printLog("Inside getTCBOLoanRegisterBean()...");
        final Uri uri = FeedContract.TCBOLoanRegister.CONTENT_URI;

        String where = "";
        // The caller's clause is used exactly as given. The " and " joiner is added only when a
        // date term follows, so a caller clause on its own stays valid SQL.
        if( whereClause != null && !whereClause.isEmpty() ){
            where = whereClause;
            if( lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty() ){
                where = where + " and ";
            }
        }
        // Both ends of the window go through strftime, so they are compared as text in the same
        // 'YYYY-MM-DD HH:MM:SS' layout. The upper bound is device local time. BETWEEN includes
        // both ends, so a row stamped exactly at the last sync time is returned again on the next
        // sync.
        if( lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty() ){

            // The result is placed inside single quotes as a SQL literal. If strftime cannot read
            // it, strftime yields NULL and the window matches no rows.
            String parsedStartDate = parseForDate(lastSuccessSyncDate);

            // Records created or updated between the last successful sync and now
            where = where + "(strftime('%Y-%m-%d %H:%M:%S', RECORD_CREATED_ON) between strftime('%Y-%m-%d %H:%M:%S',  '" + parsedStartDate + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
            where = where + "or strftime('%Y-%m-%d %H:%M:%S', RECORD_UPDATED_ON) between strftime('%Y-%m-%d %H:%M:%S',  '" + parsedStartDate + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))" + ")" ;

        }
        // Ids are joined with commas and no trailing comma, e.g. {3, 7, 9} gives "3,7,9". A null
        // element throws NullPointerException from toString(). An empty array gives "in (  )",
        // which SQLite accepts and which matches no rows.
        StringBuilder selArgs = new StringBuilder();
        if( cboIdArray != null ) {
            int totArgs = cboIdArray.length;
            for (int i = 0; i < totArgs; i++) {
                if (i == totArgs - 1) {
                    selArgs.append(cboIdArray[i].toString());
                } else {
                    selArgs.append(cboIdArray[i].toString() + ",");
                }
            }
            printLog("PARENT_CBO_ID in ( " + selArgs + " )");
            where = where + " and PARENT_CBO_ID in ( " + selArgs + " )";
        }
        printLog("where clause="+where);
        // selectionArgs is null because every value is already written into the selection text.
        Cursor cursor = mContentResolver.query(uri, FeedContract.TCBOLoanRegister.PROJECTION, where, null, null);
        assert cursor != null;
        List<TCBOLoanRegisterBean> typesBeans = new ArrayList<>();
        // moveToFirst() is false on an empty cursor, so the loop is skipped and the empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {
                TCBOLoanRegisterBean typesBean = new TCBOLoanRegisterBean();
                typesBean.setLoan_register_id(cursor.getInt(cursor.getColumnIndexOrThrow("LOAN_REGISTER_ID")));
                typesBean.setCbo_id(cursor.getInt(cursor.getColumnIndexOrThrow("CBO_ID")));
                typesBean.setLoan_type_id(cursor.getInt(cursor.getColumnIndexOrThrow("LOAN_TYPE_ID")));
                typesBean.setLoan_amount(cursor.getDouble(cursor.getColumnIndexOrThrow("LOAN_AMOUNT")));
                typesBean.setLoan_installments(cursor.getInt(cursor.getColumnIndexOrThrow("LOAN_INSTALLMENTS")));
                typesBean.setLoan_date(cursor.getString(cursor.getColumnIndexOrThrow("LOAN_DATE")));
                typesBean.setLoan_reason(cursor.getString(cursor.getColumnIndexOrThrow("LOAN_REASON")));
                typesBean.setInterest_amount(cursor.getDouble(cursor.getColumnIndexOrThrow("INTEREST_AMOUNT")));
                typesBean.setPaid(cursor.getDouble(cursor.getColumnIndexOrThrow("PAID")));
                typesBean.setTill_date(cursor.getString(cursor.getColumnIndexOrThrow("TILL_DATE")));
                typesBean.setLoan_from_cbo_id(cursor.getInt(cursor.getColumnIndexOrThrow("LOAN_FROM_CBO_ID")));
                typesBean.setRecord_updated_by(cursor.getInt(cursor.getColumnIndexOrThrow("RECORD_UPDATED_BY")));
                typesBean.setRecord_updated_on(cursor.getString(cursor.getColumnIndexOrThrow("RECORD_UPDATED_ON")));
                typesBean.setRecord_created_by(cursor.getInt(cursor.getColumnIndexOrThrow("RECORD_CREATED_BY")));
                typesBean.setRecord_created_on(cursor.getString(cursor.getColumnIndexOrThrow("RECORD_CREATED_ON")));

                typesBeans.add(typesBean);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        printLog("getTCBOLoanRegisterBean ="+typesBeans);
        return typesBeans;
    }

    /**
     * Deletes one row per bean, keyed only on LOAN_REGISTER_ID. isInsert and isUpdate only choose
     * which log line is printed. Returns true once the batch is applied, even if no rows matched;
     * an empty list applies an empty batch and also returns true. Returns false for a null list or
     * for any exception, which is logged and not rethrown.
     */
    public boolean deleteTCBOLoanRegisterBean(final JalvevanBRLPSDBDAO icdsDAO, final ContentResolver mContentResolver, final List<TCBOLoanRegisterBean> tabVoucherPushBeen, boolean isInsert, boolean isUpdate) {
        printLog("Inside insertMPartnerBean()...");
        try{
            boolean deleteSuccess;
            if (tabVoucherPushBeen != null) {
                ArrayList<ContentProviderOperation> batch2 = new ArrayList<>();
                if(isInsert)printLog("Total tabVoucherPushBeen Recs for inserts [" + tabVoucherPushBeen.size() + "]");
                else if(isUpdate)printLog("Total tabVoucherPushBeen Recs for updates [" + tabVoucherPushBeen.size() + "]");
                for (TCBOLoanRegisterBean filesBean : tabVoucherPushBeen) {
                    printLog("Updating MPartnerBean with new rec:" + filesBean);

                    batch2.add(
                            ContentProviderOperation
                                    .newDelete(FeedContract.TCBOLoanRegister.CONTENT_URI)
                                    .withSelection("LOAN_REGISTER_ID = ?", new String[]{filesBean.getLoan_register_id()+""})
                                    .build());
                }
                // All deletes go through one applyBatch call on the sync adapter authority.
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch2);
                // Passing false for syncToNetwork lets observers refresh without asking for an
                // upload sync.
                mContentResolver.notifyChange(FeedContract.TCBOLoanRegister.CONTENT_URI, null, false);
                printLog("Outside Parser for loop");
                deleteSuccess = true;
            } else {
                printLog("No new inserts on server side of insertMLedgerIndexBean");
                deleteSuccess = false;
            }
            return deleteSuccess;
        }catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage());
        } catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
        } catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage());
        }
        return false;
    }
    /**
     * Upsert by LOAN_REGISTER_ID. isInsert takes precedence over isUpdate. If both are false, no
     * operation is queued, but the empty batch is still applied and the method returns true.
     * Exceptions are logged and reported as false.
     */
    public boolean insertTCBOLoanRegisterBean(final JalvevanBRLPSDBDAO icdsDAO, final ContentResolver mContentResolver, final List<TCBOLoanRegisterBean> TCBOLoanRegisterBean, boolean isInsert, boolean isUpdate) {
        printLog("Inside insertTCBOLoanRegisterBean()...");
        try{

            boolean insertSuccess;
            if (TCBOLoanRegisterBean != null) {
                List<TCBOLoanRegisterBean> alreadyExistsList;
                ArrayList<ContentProviderOperation> batch = new ArrayList<>();
                if(isInsert)printLog("Total TCBOLoanRegisterBean Recs for inserts [" + TCBOLoanRegisterBean.size() + "]");
                else if(isUpdate)printLog("Total TCBOLoanRegisterBean Recs for updates [" + TCBOLoanRegisterBean.size() + "]");

                int recCnt=0;

                for (TCBOLoanRegisterBean filesBean : TCBOLoanRegisterBean) {
                    if( isInsert ) {
                        // Each existence check queries the provider before the batch runs. If two
                        // beans in one list share an id, both see no row and both are queued as
                        // inserts. Passing a null date and a null id array limits the filter to
                        // the id alone.
                        alreadyExistsList = icdsDAO.getTCBOLoanRegisterBean(mContentResolver, null, "LOAN_REGISTER_ID=" + filesBean.getLoan_register_id(), "", null);
                        printLog("alreadyExistsList=" + alreadyExistsList);
                        if (alreadyExistsList == null || alreadyExistsList.isEmpty()) {
                            printLog("Inside TCBOLoanRegisterBean Rec doesn't exist hence inserting...[" + recCnt++ + "]");

                            // RECORD_CREATED_ON and RECORD_UPDATED_ON are not written here. The
                            // date window in getTCBOLoanRegisterBean depends on those two columns.
                            batch.add(
                                    ContentProviderOperation
                                            .newInsert(FeedContract.TCBOLoanRegister.CONTENT_URI)
                                            .withValue("LOAN_REGISTER_ID", filesBean.getLoan_register_id())
                                            .withValue("CBO_ID", filesBean.getCbo_id())
                                            .withValue("LOAN_TYPE_ID", filesBean.getLoan_type_id())
                                            .withValue("LOAN_AMOUNT", filesBean.getLoan_amount())
                                            .withValue("LOAN_INSTALLMENTS", filesBean.getLoan_installments())
                                            .withValue("LOAN_DATE", filesBean.getLoan_date())
                                            .withValue("RECORD_UPDATED_BY", filesBean.getRecord_updated_by())
                                            .withValue("RECORD_CREATED_BY", filesBean.getRecord_created_by())
                                            .withValue("LOAN_REASON", filesBean.getLoan_reason())
                                            .withValue("INTEREST_AMOUNT", filesBean.getInterest_amount())
                                            .withValue("PAID", filesBean.getPaid())
                                            .withValue("TILL_DATE", filesBean.getTill_date())
                                            .withValue("LOAN_FROM_CBO_ID", filesBean.getLoan_from_cbo_id())
                                            .build());
                        } else {
                            printLog("Inside TCBOLoanRegisterBean Rec already exists hence updating...[" + recCnt++ + "]");
                            printLog("Updating TCBOLoanRegisterBean with new rec:" + filesBean);

                            // Leaves LOAN_REGISTER_ID as it is and rewrites all other written
                            // columns, including RECORD_CREATED_BY.
                            batch.add(
                                    ContentProviderOperation
                                            .newUpdate(FeedContract.TCBOLoanRegister.CONTENT_URI)
                                            .withSelection("LOAN_REGISTER_ID= ? ", new String[]{filesBean.getLoan_register_id()+""})
                                            .withValue("CBO_ID", filesBean.getCbo_id())
                                            .withValue("LOAN_TYPE_ID", filesBean.getLoan_type_id())
                                            .withValue("LOAN_AMOUNT", filesBean.getLoan_amount())
                                            .withValue("LOAN_INSTALLMENTS", filesBean.getLoan_installments())
                                            .withValue("LOAN_DATE", filesBean.getLoan_date())
                                            .withValue("RECORD_UPDATED_BY", filesBean.getRecord_updated_by())
                                            .withValue("RECORD_CREATED_BY", filesBean.getRecord_created_by())
                                            .withValue("LOAN_REASON", filesBean.getLoan_reason())
                                            .withValue("INTEREST_AMOUNT", filesBean.getInterest_amount())
                                            .withValue("PAID", filesBean.getPaid())
                                            .withValue("TILL_DATE", filesBean.getTill_date())
                                            .withValue("LOAN_FROM_CBO_ID", filesBean.getLoan_from_cbo_id())
                                            .build());
                        }
                    }else if( isUpdate ) {
                        // This path has no existence check. An id with no local row updates
                        // nothing, and nothing reports it.
                        printLog("Inside TCBOLoanRegisterBean Rec already exists hence updating***...[" + recCnt++ + "]");
                        batch.add(
                                ContentProviderOperation
                                        .newUpdate(FeedContract.TCBOLoanRegister.CONTENT_URI)
                                        .withSelection("LOAN_REGISTER_ID= ? ", new String[]{filesBean.getLoan_register_id()+""})
                                        .withValue("CBO_ID", filesBean.getCbo_id())
                                        .withValue("LOAN_TYPE_ID", filesBean.getLoan_type_id())
                                        .withValue("LOAN_AMOUNT", filesBean.getLoan_amount())
                                        .withValue("LOAN_INSTALLMENTS", filesBean.getLoan_installments())
                                        .withValue("LOAN_DATE", filesBean.getLoan_date())
                                        .withValue("RECORD_UPDATED_BY", filesBean.getRecord_updated_by())
                                        .withValue("RECORD_CREATED_BY", filesBean.getRecord_created_by())
                                        .withValue("LOAN_REASON", filesBean.getLoan_reason())
                                        .withValue("INTEREST_AMOUNT", filesBean.getInterest_amount())
                                        .withValue("PAID", filesBean.getPaid())
                                        .withValue("TILL_DATE", filesBean.getTill_date())
                                        .withValue("LOAN_FROM_CBO_ID", filesBean.getLoan_from_cbo_id())
                                        .build());
                    }
                }
                // Operations run in the order they were queued, one per bean in list order.
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
                mContentResolver.notifyChange(FeedContract.TCBOLoanRegister.CONTENT_URI, null, false);
                printLog("Outside Parser for loop");
                insertSuccess = true;
            } else {
                printLog("No new inserts on server side of insertTCBOLoanRegisterBean");
                insertSuccess = false;
            }
            return insertSuccess;
        }catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage());
        } catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
        } catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage());
        }
        return false;
    }

    /**
     * For each bean, LOAN_REGISTER_ID is moved from the local id to the generated id in
     * MPLoanAccVoucher, then MPLoanRepayment, then TCBOLoanRegister. Each table is its own batch.
     * If a later batch fails, the earlier tables keep the new id, the remaining beans are skipped,
     * and the method returns false. Beans run in list order: if A maps 5 to 9 and a later B maps 9
     * to 12, A's rows end at 12. A null list returns false; an empty list returns true.
     */
    public boolean replaceVoucherIdForTCBOLOANREGISTER(final ContentResolver mContentResolver, final List<TCBOLoanRegisterBean> tcboLoanRegisterBeanList) {
        printLog("Inside replaceVoucherIdForTCBOLOANREGISTER()...");
        try{
            boolean updateSuccess;
            if (tcboLoanRegisterBeanList != null) {

                for (TCBOLoanRegisterBean filesBean : tcboLoanRegisterBeanList) {
                    ArrayList<ContentProviderOperation> batchForMPLoanAccVoucher = new ArrayList<>();
                    ArrayList<ContentProviderOperation> batchForMPLoanRepayment = new ArrayList<>();
                    ArrayList<ContentProviderOperation> batchForTCBOLoanRegister = new ArrayList<>();

                    // Replace the local loan register id with the generated one in every dependent table
                    batchForMPLoanAccVoucher.add(
                            ContentProviderOperation
                                    .newUpdate(FeedContract.MPLoanAccVoucher.CONTENT_URI)
                                    .withSelection("LOAN_REGISTER_ID= ?", new String[]{filesBean.getLoan_register_id() + ""})
                                    .withValue("LOAN_REGISTER_ID",filesBean.getGenerated_loan_register_id())
                                    .build());
                    // The batch is applied before the next table is queued, so changes in each
                    // table are visible before the next update runs.
                    mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForMPLoanAccVoucher);
                    mContentResolver.notifyChange(FeedContract.MPLoanAccVoucher.CONTENT_URI, null, false);
                    batchForMPLoanRepayment.add(
                            ContentProviderOperation
                                    .newUpdate(FeedContract.MPLoanRepayment.CONTENT_URI)
                                    .withSelection("LOAN_REGISTER_ID= ?", new String[]{filesBean.getLoan_register_id() + ""})
                                    .withValue("LOAN_REGISTER_ID",filesBean.getGenerated_loan_register_id())
                                    .build());
                    mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForMPLoanRepayment);
                    mContentResolver.notifyChange(FeedContract.MPLoanRepayment.CONTENT_URI, null, false);
                    batchForTCBOLoanRegister.add(
                            ContentProviderOperation
                                    .newUpdate(FeedContract.TCBOLoanRegister.CONTENT_URI)
                                    .withSelection("LOAN_REGISTER_ID= ?", new String[]{filesBean.getLoan_register_id() + ""})
                                    .withValue("LOAN_REGISTER_ID",filesBean.getGenerated_loan_register_id())
                                    .build());
                    mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForTCBOLoanRegister);
                    mContentResolver.notifyChange(FeedContract.TCBOLoanRegister.CONTENT_URI, null, false);

                }
                updateSuccess = true;
            } else {
                updateSuccess = false;
            }
            return updateSuccess;
        } catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage());
        } catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
        } catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage());
        }
        return false;
    }

    /**
     * Same selection building as getTCBOLoanRegisterBean. The date window here tests only
     * CREATED_ON, so edited rows that keep their old CREATED_ON are not returned. Because the date
     * test is a single term, it needs no surrounding parentheses.
     */
    public List<TAdjustmentVoucherBean> getTAdjustmentVoucherBean(final ContentResolver mContentResolver, final String lastSuccessSyncDate, final String whereClause, final String syncSelectedCboId, final Object[] cboIdArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        printLog("Inside TAdjustmentVoucher()...");
        final Uri uri = FeedContract.TAdjustmentVoucher.CONTENT_URI;

        String where = "";
        if( whereClause != null && !whereClause.isEmpty() ){
            where = whereClause;
            if( lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty() ){
                where = where + " and ";
            }
        }
        if( lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty() ){

            String parsedStartDate = parseForDate(lastSuccessSyncDate);

            where = where + "strftime('%Y-%m-%d %H:%M:%S', CREATED_ON) between strftime('%Y-%m-%d %H:%M:%S',  '" + parsedStartDate + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";

        }
        StringBuilder selArgs = new StringBuilder();
        if( cboIdArray != null ) {
            int totArgs = cboIdArray.length;
            for (int i = 0; i < totArgs; i++) {
                if (i == totArgs - 1) {
                    selArgs.append(cboIdArray[i].toString());
                } else {
                    selArgs.append(cboIdArray[i].toString() + ",");
                }
            }
            printLog("PARENT_CBO_ID in ( " + selArgs + " )");
            where = where + " and PARENT_CBO_ID in ( " + selArgs + " )";
        }
        printLog("where clause="+where);
        Cursor cursor = mContentResolver.query(uri, FeedContract.TAdjustmentVoucher.PROJECTION, where, null, null);
        assert cursor != null;
        List<TAdjustmentVoucherBean> typesBeans = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                TAdjustmentVoucherBean typesBean = new TAdjustmentVoucherBean();
                // Only four columns are mapped; any other column in PROJECTION is ignored.
                typesBean.setAdjusted_voucher_id(cursor.getInt(cursor.getColumnIndexOrThrow("ADJUSTED_VOUCHER_ID")));
                typesBean.setAdjustment_voucher_id(cursor.getInt(cursor.getColumnIndexOrThrow("ADJUSTMENT_VOUCHER_ID")));
                typesBean.setCreated_by(cursor.getInt(cursor.getColumnIndexOrThrow("CREATED_BY")));
                typesBean.setCreated_on(cursor.getString(cursor.getColumnIndexOrThrow("CREATED_ON")));
                typesBeans.add(typesBean);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        printLog("getAllparseTabVoucherPushBean ="+typesBeans);
        return typesBeans;
    }
}
