package com.jalvevan.brlps.src.syncadapter.provider;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import com.jalvevan.brlps.src.syncadapter.beans.MMemberGroupBean;
import com.jalvevan.brlps.src.syncadapter.beans.TBulkBankAccBean;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads and writes the MMemberGroup and TBulkBankAcc tables and reads the last-sync table, all
 * through a ContentResolver.
 */
public class JalvevanBRLPSDBDAO {

    public static final String SQL_INSERT_OR_REPLACE = "__sql_insert_or_replace__";
    public static final String TAG = JalvevanBRLPSDBDAO.class.getSimpleName();

    /* Get last successful sync for the supplied CBO ids */
    public String getLastSuccessfulSync(ContentResolver mContentResolver, String syncSelectedCboId, Object[] CboIdArray) throws IOException, XmlPullParserException,
            RemoteException, OperationApplicationException, ParseException {

        printLog("Inside getLastSuccessfulSync()...");
        String lastSuccessfulSync = "";
        String selection = "last_sync_status = 1";
        StringBuilder stringBuilder = new StringBuilder();

        // With a null array there is no PARENT_CBO_ID filter, so the first query already considers
        // every successful row, including the 'all' ones.
        if(CboIdArray!=null){
            int syncLoopSize = CboIdArray.length;

            // Ids are joined with commas and no trailing comma. For example, the ids 12 and 15
            // give "PARENT_CBO_ID in ( 12,15 )". Each id's toString() text goes in exactly as
            // written.
            for (int i = 0; i < syncLoopSize; i++) {
                if (i == syncLoopSize - 1)
                    stringBuilder.append(CboIdArray[i].toString());
                else
                    stringBuilder.append(CboIdArray[i].toString() + ",");
            }
            printLog("PARENT_CBO_ID in ( " + stringBuilder + " )");
            selection += " and PARENT_CBO_ID in ( " + stringBuilder + " )";
        }

        // Specifies the contract query table
        Uri uri = FeedContract.LastSync.CONTENT_URI;

        // Order by id, newest first
        Cursor cursor = mContentResolver.query(uri, FeedContract.LastSync.PROJECTION, selection, null, "id DESC");
        assert cursor != null;
        // The query sorts by "id DESC", so the first row is the most recently recorded successful
        // sync.
        if (cursor.moveToFirst()) {
            lastSuccessfulSync = cursor.getString(cursor.getColumnIndexOrThrow("last_sync_attempt"));
        } else {
            // if no rows found, look for a successful sync recorded for 'all' CBOs
            selection = "last_sync_status = 1 and parent_cbo_id = 'all'";
            Uri uriForNoCBO = FeedContract.LastSync.CONTENT_URI;
            Cursor cursorForNoCBO = mContentResolver.query(uriForNoCBO, FeedContract.LastSync.PROJECTION, selection, null, "id DESC");
            assert cursorForNoCBO != null;
            if(cursorForNoCBO.moveToFirst()) {
                lastSuccessfulSync = cursorForNoCBO.getString(cursorForNoCBO.getColumnIndexOrThrow("last_sync_attempt"));
            }
            cursorForNoCBO.close();
        }

        printLog("Query:" + cursor.toString());
        printLog("Last successful sync=" + lastSuccessfulSync);
        cursor.close();

        return lastSuccessfulSync;
    }
    /* Get All MMemberGroupBean */
    public List<MMemberGroupBean> getAllMMemberGroupBean(ContentResolver mContentResolver, String lastSuccessSyncDate, String whereClause) throws IOException,
            XmlPullParserException, RemoteException, OperationApplicationException, ParseException {

        printLog("Inside getAllMMemberGroupBean()...");
        Uri uri = FeedContract.MMemberGroup.CONTENT_URI;

        // The selection is built from two optional parts: the caller's whereClause and the date
        // range from lastSuccessSyncDate. " and " joins them only when both are non-empty. When
        // both are null or empty, an empty selection is passed and this method adds no filter of
        // its own.
        String selection = "";
        if (null != whereClause && !whereClause.isEmpty()) {
            selection = whereClause;
            if (null != lastSuccessSyncDate && !lastSuccessSyncDate.isEmpty()) {
                selection += " and ";
            }
        }
        if (null != lastSuccessSyncDate && !lastSuccessSyncDate.isEmpty()) {
            String parsedLastSuccessSyncDate = parseForDate(lastSuccessSyncDate);

            // Both sides go through strftime so they share the 'YYYY-MM-DD HH:MM:SS' shape and
            // BETWEEN compares them as text. The upper bound is the device's local clock at query
            // time, so rows stamped ahead of that clock fall outside the range.
            selection += "strftime('%Y-%m-%d %H:%M:%S', created_on) between strftime('%Y-%m-%d %H:%M:%S',  '"+parsedLastSuccessSyncDate+"') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
            selection += "or strftime('%Y-%m-%d %H:%M:%S', updated_on) between strftime('%Y-%m-%d %H:%M:%S',  '"+parsedLastSuccessSyncDate+"') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";

        }
        printLog("where clause=" + selection);
        Cursor cursor = mContentResolver.query(uri, FeedContract.MMemberGroup.PROJECTION, selection, null, null);
        assert cursor != null;

        List<MMemberGroupBean> typesBeans = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                MMemberGroupBean typesBean = new MMemberGroupBean();
                // getColumnIndexOrThrow throws if the column is absent from the cursor, so
                // PROJECTION must list every column read here.
                typesBean.setMember_group_id(cursor.getInt(cursor.getColumnIndexOrThrow("MEMBER_GROUP_ID")));
                typesBean.setMember_group_sh(cursor.getString(cursor.getColumnIndexOrThrow("MEMBER_GROUP_SH")));
                typesBean.setDescription(cursor.getString(cursor.getColumnIndexOrThrow("DESCRIPTION")));
                typesBean.setCreated_by(cursor.getInt(cursor.getColumnIndexOrThrow("CREATED_BY")));
                typesBean.setCreated_on(cursor.getString(cursor.getColumnIndexOrThrow("CREATED_ON")));
                typesBean.setUpdated_by(cursor.getInt(cursor.getColumnIndexOrThrow("UPDATED_BY")));
                typesBean.setUpdated_on(cursor.getString(cursor.getColumnIndexOrThrow("UPDATED_ON")));
                typesBean.setRecord_status(cursor.getInt(cursor.getColumnIndexOrThrow("RECORD_STATUS")));
                typesBean.setMember_group_sh_hindi(cursor.getString(cursor.getColumnIndexOrThrow("MEMBER_GROUP_SH_HINDI")));
                typesBean.setDescription_hindi(cursor.getString(cursor.getColumnIndexOrThrow("DESCRIPTION_HINDI")));

                typesBeans.add(typesBean);
            } while (cursor.moveToNext());
        }
        if (cursor != null)
            cursor.close();

        printLog("getAllMMemberGroupBean =" + typesBeans);
        return typesBeans;
    }

    /**
     * Writes the beans in one applyBatch call, then notifies observers of the MMemberGroup URI.
     * Existence lookups go through icdsDAO rather than this instance.
     */
    public boolean insertMMemberGroupBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver, List<MMemberGroupBean> MMemberGroupBean, boolean isInsert,
                                          boolean isUpdate) {

        printLog("Inside insertTBulkBankAccBean()...");
        boolean status = false;
        try {
            // iRecCnt only numbers the log lines and does not affect what is written.
            int iRecCnt = 0;
            /* Inserting MMemberGroupBean Data */
            if (MMemberGroupBean != null) {
                ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();

                if (isInsert) {
                    printLog("Total MMemberGroupBean Recs for inserts [" + MMemberGroupBean.size() + "]");
                }

                for (MMemberGroupBean filesBean : MMemberGroupBean) {

                    // isInsert takes precedence: with it set, each bean becomes an update or an
                    // insert depending on whether its id is stored, and isUpdate is ignored. With
                    // both flags false, no operations are added, yet the empty batch is still
                    // applied and the method returns true.
                    if (isInsert) {

                        // check whether rec existed in the previous sync data
                        List<MMemberGroupBean> alreadyExistsList = icdsDAO.getAllMMemberGroupBean(mContentResolver, null, "MEMBER_GROUP_ID=" + filesBean.getMember_group_id());
                        printLog("alreadyExistsList=" + alreadyExistsList);

                        if (alreadyExistsList != null && !alreadyExistsList.isEmpty()) {

                            printLog("Inside MMemberGroupBean Rec already exists hence updating...[" + iRecCnt++ + "]");
                            printLog("Updating MMemberGroupBean with new rec:" + filesBean);

                            // MEMBER_GROUP_ID is the match key in the selection, so it is not
                            // rewritten. Every other column is overwritten with the bean's values.
                            batch.add(ContentProviderOperation.newUpdate(FeedContract.MMemberGroup.CONTENT_URI)
                                    .withSelection("MEMBER_GROUP_ID= ? ", new String[]{"" + filesBean.getMember_group_id()})
                                    .withValue("MEMBER_GROUP_SH", filesBean.getMember_group_sh())
                                    .withValue("DESCRIPTION", filesBean.getDescription())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                    .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                    .withValue("MEMBER_GROUP_SH_HINDI", filesBean.getMember_group_sh_hindi())
                                    .withValue("DESCRIPTION_HINDI", filesBean.getDescription_hindi()).build());
                        } else {
                            printLog("Inside MMemberGroupBean Rec doesn't exist hence inserting...[" + iRecCnt++ + "]");

                            batch.add(ContentProviderOperation.newInsert(FeedContract.MMemberGroup.CONTENT_URI)
                                    .withValue("MEMBER_GROUP_ID", filesBean.getMember_group_id())
                                    .withValue("MEMBER_GROUP_SH", filesBean.getMember_group_sh())
                                    .withValue("DESCRIPTION", filesBean.getDescription())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                    .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                    .withValue("MEMBER_GROUP_SH_HINDI", filesBean.getMember_group_sh_hindi())
                                    .withValue("DESCRIPTION_HINDI", filesBean.getDescription_hindi()).build());
                        }
                    } else if (isUpdate) {
                        printLog("Inside MMemberGroupBean Rec already exists hence updating***...[" + iRecCnt++ + "]");
                        batch.add(ContentProviderOperation.newUpdate(FeedContract.MMemberGroup.CONTENT_URI)
                                .withSelection("MEMBER_GROUP_ID= ? ", new String[]{"" + filesBean.getMember_group_id()})
                                .withValue("MEMBER_GROUP_SH", filesBean.getMember_group_sh())
                                .withValue("DESCRIPTION", filesBean.getDescription())
                                .withValue("CREATED_BY", filesBean.getCreated_by())
                                .withValue("CREATED_ON", filesBean.getCreated_on())
                                .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                .withValue("MEMBER_GROUP_SH_HINDI", filesBean.getMember_group_sh_hindi())
                                .withValue("DESCRIPTION_HINDI", filesBean.getDescription_hindi()).build());
                    }
                }// end of for
                // applyBatch
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
                // Passing false for syncToNetwork tells observers the table changed without asking
                // the sync framework to upload the change.
                mContentResolver.notifyChange(FeedContract.MMemberGroup.CONTENT_URI, null, false);
                printLog("Outside Parser for loop");
                status = true;
            } else {
                printLog("No new inserts on server side of insertMMemberGroupBean");
            }

        } catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage());
        } catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
        } catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage());
        }
        return status;
    }

    /* Get All TBulkBankAccBean */
    public List<TBulkBankAccBean> getAllTBulkBankAccBean(ContentResolver mContentResolver, String lastSuccessSyncDate, String whereClause) throws IOException,
            XmlPullParserException, RemoteException, OperationApplicationException, ParseException {

        printLog("Inside getAllTBulkBankAccBean()...");
        Uri uri = FeedContract.TBulkBankAcc.CONTENT_URI;

        // The selection is built the same way as in getAllMMemberGroupBean: the whereClause and
        // the date range, joined by " and " only when both are present.
        String selection = "";
        if (null != whereClause && !whereClause.isEmpty()) {
            selection = whereClause;
            if (null != lastSuccessSyncDate && !lastSuccessSyncDate.isEmpty()) {
                selection += " and ";
            }
        }
        if (null != lastSuccessSyncDate && !lastSuccessSyncDate.isEmpty()) {
            String parsedLastSuccessSyncDate = parseForDate(lastSuccessSyncDate);

            selection += "strftime('%Y-%m-%d %H:%M:%S', created_on) between strftime('%Y-%m-%d %H:%M:%S',  '"+parsedLastSuccessSyncDate+"') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
            selection += "or strftime('%Y-%m-%d %H:%M:%S', updated_on) between strftime('%Y-%m-%d %H:%M:%S',  '"+parsedLastSuccessSyncDate+"') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";

        }
        printLog("where clause=" + selection);
        Cursor cursor = mContentResolver.query(uri, FeedContract.TBulkBankAcc.PROJECTION, selection, null, null);
        assert cursor != null;

        List<TBulkBankAccBean> typesBeans = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                TBulkBankAccBean typesBean = new TBulkBankAccBean();
                // getColumnIndexOrThrow throws if the column is absent from the cursor, so
                // PROJECTION must list every column read here.
                typesBean.setApplication_id(cursor.getInt(cursor.getColumnIndexOrThrow("APPLICATION_ID")));
                typesBean.setBranch_id(cursor.getInt(cursor.getColumnIndexOrThrow("BRANCH_ID")));
                typesBean.setAcc_type_id(cursor.getInt(cursor.getColumnIndexOrThrow("ACC_TYPE_ID")));
                typesBean.setApplication_date(cursor.getString(cursor.getColumnIndexOrThrow("APPLICATION_DATE")));
                typesBean.setCreated_on(cursor.getString(cursor.getColumnIndexOrThrow("CREATED_ON")));
                typesBean.setUpdated_on(cursor.getString(cursor.getColumnIndexOrThrow("UPDATED_ON")));
                typesBean.setBank_id(cursor.getInt(cursor.getColumnIndexOrThrow("BANK_ID")));
                typesBean.setNo_of_applications(cursor.getInt(cursor.getColumnIndexOrThrow("NO_OF_APPLICATIONS")));
                typesBean.setStatus(cursor.getInt(cursor.getColumnIndexOrThrow("STATUS")));
                typesBean.setRemarks(cursor.getString(cursor.getColumnIndexOrThrow("REMARKS")));
                typesBean.setAccount_holder_type(cursor.getInt(cursor.getColumnIndexOrThrow("ACCOUNT_HOLDER_TYPE")));

                typesBeans.add(typesBean);
            } while (cursor.moveToNext());
        }
        if (cursor != null)
            cursor.close();

        printLog("getAllTBulkBankAccBean =" + typesBeans);
        return typesBeans;
    }

    /**
     * Writes the beans in one applyBatch call, then notifies observers of the TBulkBankAcc URI.
     * Existence lookups go through icdsDAO rather than this instance.
     */
    public boolean insertTBulkBankAccBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver, List<TBulkBankAccBean> TBulkBankAccBeans, boolean isInsert,
                                          boolean isUpdate) {

        printLog("Inside insertTBulkBankAccBean()...");
        boolean status = false;
        try {
            int iRecCnt = 0;
            /* Inserting TBulkBankAccBeans Data */
            if (TBulkBankAccBeans != null) {
                ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();

                if (isInsert) {
                    printLog("Total TBulkBankAccBeans Recs for inserts [" + TBulkBankAccBeans.size() + "]");
                }

                for (TBulkBankAccBean filesBean : TBulkBankAccBeans) {
                    if (isInsert) {

                        // check whether rec existed in the previous sync data
                        List<TBulkBankAccBean> alreadyExistsList = icdsDAO.getAllTBulkBankAccBean(mContentResolver, null, "APPLICATION_ID=" + filesBean.getApplication_id());
                        printLog("alreadyExistsList=" + alreadyExistsList);

                        if (alreadyExistsList != null && !alreadyExistsList.isEmpty()) {
                            printLog("Inside TBulkBankAccBean Rec already exists hence updating...[" + iRecCnt++ + "]");
                            printLog("Updating TBulkBankAccBean with new rec:" + filesBean);

                            // APPLICATION_ID is the match key in the selection, so it is not
                            // rewritten. Every other column is overwritten with the bean's values.
                            batch.add(ContentProviderOperation.newUpdate(FeedContract.TBulkBankAcc.CONTENT_URI)
                                    .withSelection("APPLICATION_ID= ? ", new String[]{"" + filesBean.getApplication_id()})
                                    .withValue("BRANCH_ID", filesBean.getBranch_id())
                                    .withValue("ACC_TYPE_ID", filesBean.getAcc_type_id())
                                    .withValue("APPLICATION_DATE", filesBean.getApplication_date())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                    .withValue("BANK_ID", filesBean.getBank_id())
                                    .withValue("NO_OF_APPLICATIONS", filesBean.getNo_of_applications())
                                    .withValue("STATUS", filesBean.getStatus())
                                    .withValue("REMARKS", filesBean.getRemarks())
                                    .withValue("ACCOUNT_HOLDER_TYPE", filesBean.getAccount_holder_type()).build());
                        } else {
                            printLog("Inside TBulkBankAccBean Rec doesn't exist hence inserting...[" + iRecCnt++ + "]");
                            batch.add(ContentProviderOperation.newInsert(FeedContract.TBulkBankAcc.CONTENT_URI)
                                    .withValue("APPLICATION_ID", filesBean.getApplication_id())
                                    .withValue("BRANCH_ID", filesBean.getBranch_id())
                                    .withValue("ACC_TYPE_ID", filesBean.getAcc_type_id())
                                    .withValue("APPLICATION_DATE", filesBean.getApplication_date())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                    .withValue("BANK_ID", filesBean.getBank_id())
                                    .withValue("NO_OF_APPLICATIONS", filesBean.getNo_of_applications())
                                    .withValue("STATUS", filesBean.getStatus())
                                    .withValue("REMARKS", filesBean.getRemarks())
                                    .withValue("ACCOUNT_HOLDER_TYPE", filesBean.getAccount_holder_type()).build());
                        }
                    } else if (isUpdate) {
                        printLog("Inside TBulkBankAccBean Rec already exists hence updating***...[" + iRecCnt++ + "]");
                        batch.add(ContentProviderOperation.newUpdate(FeedContract.TBulkBankAcc.CONTENT_URI)
                                .withSelection("APPLICATION_ID= ? ", new String[]{"" + filesBean.getApplication_id()})
                                .withValue("BRANCH_ID", filesBean.getBranch_id())
                                .withValue("ACC_TYPE_ID", filesBean.getAcc_type_id())
                                .withValue("APPLICATION_DATE", filesBean.getApplication_date())
                                .withValue("CREATED_ON", filesBean.getCreated_on())
                                .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                .withValue("BANK_ID", filesBean.getBank_id())
                                .withValue("NO_OF_APPLICATIONS", filesBean.getNo_of_applications())
                                .withValue("STATUS", filesBean.getStatus())
                                .withValue("REMARKS", filesBean.getRemarks())
                                .withValue("ACCOUNT_HOLDER_TYPE", filesBean.getAccount_holder_type()).build());
                    }
                }// end of for

                // applyBatch
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
                mContentResolver.notifyChange(FeedContract.TBulkBankAcc.CONTENT_URI, null, false);
                printLog("Outside Parser for loop");
                status = true;
            } else {
                printLog("No new inserts on server side of insertMLedgerIndexBean");
            }

        } catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage());
        } catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
        } catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage());
        }
        return status;
    }

}
