package com.jalvevan.brlps.src.syncadapter.provider;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.RemoteException;
import com.jalvevan.brlps.src.beans.MCommitteeBean;
import com.jalvevan.brlps.src.beans.TabVoucherPushBean;
import com.jalvevan.brlps.src.syncadapter.beans.CBOStockPaidToBean;
import com.jalvevan.brlps.src.syncadapter.beans.MAccountBean;
import com.jalvevan.brlps.src.syncadapter.beans.MBankBean;
import com.jalvevan.brlps.src.syncadapter.beans.MBankBranchBean;
import com.jalvevan.brlps.src.syncadapter.beans.MCBOBean;
import com.jalvevan.brlps.src.syncadapter.beans.MCBOPaidToBean;
import com.jalvevan.brlps.src.syncadapter.beans.MCBOReceivedFromBean;
import com.jalvevan.brlps.src.syncadapter.beans.MCBOSHGMemberBean;
import com.jalvevan.brlps.src.syncadapter.beans.MCboMemberBean;
import com.jalvevan.brlps.src.syncadapter.beans.MDevicesBean;
import com.jalvevan.brlps.src.syncadapter.beans.MLedgerIndexBean;
import com.jalvevan.brlps.src.syncadapter.beans.MLoanInterestBean;
import com.jalvevan.brlps.src.syncadapter.beans.MLoginMemberBean;
import com.jalvevan.brlps.src.syncadapter.beans.MMemberGroupBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPCBOMemberBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPCBOMemberCommitteeBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPCBOPartnerBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPLoanRepaymentBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPMaterialVoucherBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPParentCBOBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPartnerBean;
import com.jalvevan.brlps.src.syncadapter.beans.MemberStockPaidToBean;
import com.jalvevan.brlps.src.syncadapter.beans.MpCboMemberGroupBean;
import com.jalvevan.brlps.src.syncadapter.beans.MpLoanAccVoucherBean;
import com.jalvevan.brlps.src.syncadapter.beans.MpMaterialStoreTypeBean;
import com.jalvevan.brlps.src.syncadapter.beans.TAdjustmentVoucherBean;
import com.jalvevan.brlps.src.syncadapter.beans.TBulkBankAccBean;
import com.jalvevan.brlps.src.syncadapter.beans.TCBOApplMappingBean;
import com.jalvevan.brlps.src.syncadapter.beans.TCBOLoanRegisterBean;
import com.jalvevan.brlps.src.syncadapter.beans.TMaterialItemBean;
import com.jalvevan.brlps.src.syncadapter.beans.TMaterialVoucherBean;
import com.jalvevan.brlps.src.syncadapter.beans.TVoucherLedgerBean;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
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

    /*
 * Reads and writes sync tables through a ContentResolver. All batches go to the
 * "com.jalvevan.brlps.src.syncadapter" authority, and each write is followed by a change notification
 * on the table's content URI.
 */

    /**
     *
     *  Method replaces the application id of the given records
     *  in the bulk bank account and application mapping tables
     *  with the generated application id
     *
     *
     * @param mContentResolver
     * @param tBulkBankAccBeans
     * @return false if the list is null or a batch fails
     */
    public boolean replaceApplicationIdForTBulkBankAcc(ContentResolver mContentResolver,
                                        List<TBulkBankAccBean> tBulkBankAccBeans){
        printLog("Inside replaceApplicationIdForTBULKBANKACC()...");
        boolean success=false;
        try{
         if(tBulkBankAccBeans!=null){
            for (TBulkBankAccBean filesBean : tBulkBankAccBeans) {
                    // A fresh pair of batches is built for every bean and applied at once. If a
                    // later bean fails, the updates already applied for earlier beans stay in
                    // place, but the method returns false.
                    ArrayList<ContentProviderOperation> batchForTBulkBankAcc = new ArrayList<>();
                    ArrayList<ContentProviderOperation> batchForTCBOApplMapping = new ArrayList<>();
                    // TBulkBankAcc rows whose APPLICATION_ID equals the bean's application id are
                    // moved to the generated application id.
                    ContentProviderOperation ope=ContentProviderOperation
                                .newUpdate(FeedContract.TBulkBankAcc.CONTENT_URI)
                                    .withSelection("APPLICATION_ID= ?",
                                            new String[]{filesBean.getApplication_id()+""})
                            .withValue("APPLICATION_ID",filesBean.getGenerated_application_id())
                                .build();
                    batchForTBulkBankAcc.add(ope);
                    // Apply the transaction.
                    mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForTBulkBankAcc);
                    // syncToNetwork is false, so observers of the table are told to refresh
                    // without a network sync being requested.
                    mContentResolver.notifyChange(FeedContract.TBulkBankAcc.CONTENT_URI, null, false);

                    // TCBOApplMapping rows are selected by the same application id.
                    ope=ContentProviderOperation
                            .newUpdate(FeedContract.TCBOApplMapping.CONTENT_URI)
                            .withSelection("APPLICATION_ID= ?",
                                    new String[]{filesBean.getApplication_id()+""})
                            .withValue("APPLICATION_ID",filesBean.getGenerated_application_id())
                            .build();
                    batchForTCBOApplMapping.add(ope);
                    // Apply the transaction.
                    mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForTCBOApplMapping);
                    // syncToNetwork is false, so observers of the table are told to refresh
                    // without a network sync being requested.
                    mContentResolver.notifyChange(FeedContract.TCBOApplMapping.CONTENT_URI, null, false);
            }
            // This is reached only after every bean has been applied. An empty list also returns
            // true, while a null list skips this line and returns false.
            success=true;
        }
         }catch (RemoteException ie) {
            success=false;
            printLog("RemoteException in insertFiles:"+ie.getMessage());
        } catch (OperationApplicationException ie) {
            success=false;
            printLog("OperationApplicationException in insertFiles:"+ie.getMessage());
        }catch (Exception ie){
            success=false;
            printLog("Exception in insertFiles:"+ie.getMessage());
        }
        return success;
    }


    /**
     * Reads application mapping records matching the where clause and,
     * if a last sync date is given, created or updated since that date.
     */
    public List<TCBOApplMappingBean> getAllTCBOApplMappingBean(ContentResolver mContentResolver,
                                                            String lastSuccessSyncDate, String whereClause)
            throws IOException, XmlPullParserException,
            RemoteException, OperationApplicationException, ParseException {
        printLog("Inside getAllTCBOApplMappingBean()...");
        Uri uri=FeedContract.TCBOApplMapping.CONTENT_URI;
        String where="";
        if((whereClause!=null && !whereClause.isEmpty())){
            where=whereClause;
            // " and " is added only when both a where clause and a sync date are given, so a lone
            // part is never left with a dangling connector.
            if((lastSuccessSyncDate!=null && !lastSuccessSyncDate.isEmpty())){
                where+=" and ";
            }
        }
        if(lastSuccessSyncDate!=null && !lastSuccessSyncDate.isEmpty()){
            // The date is passed through parseForDate and then inlined into the SQL text, because
            // no selection arguments are used.
            lastSuccessSyncDate=parseForDate(lastSuccessSyncDate);
            where+= "strftime('%Y-%m-%d %H:%M:%S', created_on) between strftime('%Y-%m-%d %H:%M:%S',  '"+lastSuccessSyncDate+"') " +
                    "and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";

            where+= "or strftime('%Y-%m-%d %H:%M:%S', updated_on) between strftime('%Y-%m-%d %H:%M:%S',  '"+lastSuccessSyncDate+"') " +
                    "and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
        }
        printLog("where clause="+where);
        // Selection arguments are null, so every value must already be inside the where string.
        Cursor query = mContentResolver.query(uri,FeedContract.TCBOApplMapping.PROJECTION, where, null, null);
        // Assertions are off by default on Android. A null cursor therefore reaches moveToFirst
        // and throws NullPointerException, which the insert methods catch and turn into false.
        assert query != null;
        List<TCBOApplMappingBean> typesBeans=new ArrayList<>();
        // An empty cursor yields an empty list. This method never returns null.
        if(query.moveToFirst()){
            do {
                TCBOApplMappingBean typesBean=new TCBOApplMappingBean();
                typesBean.setApplication_id(query.getInt(query.getColumnIndexOrThrow("APPLICATION_ID")));
                typesBean.setAcc_number(query.getString(query.getColumnIndexOrThrow("ACC_NUMBER")));
                typesBean.setAcc_opening_date(query.getString(query.getColumnIndexOrThrow("ACC_OPENING_DATE")));
                typesBean.setAcc_opening_status(query.getInt(query.getColumnIndexOrThrow("ACC_OPENING_STATUS")));
                typesBean.setCbo_id(query.getInt(query.getColumnIndexOrThrow("CBO_ID")));
                typesBean.setCreated_on(query.getString(query.getColumnIndexOrThrow("CREATED_ON")));
                typesBean.setUpdated_on(query.getString(query.getColumnIndexOrThrow("UPDATED_ON")));
                typesBean.setCreated_by(query.getInt(query.getColumnIndexOrThrow("CREATED_BY")));
                typesBean.setUpdated_by(query.getInt(query.getColumnIndexOrThrow("UPDATED_BY")));
                typesBeans.add(typesBean);
            }while (query.moveToNext());
        }
        if (query != null)
            query.close();
        printLog("getAllTCBOApplMappingBean ="+typesBeans);
        return typesBeans;
    }




    /**
     *
     *  Method Inserts records to the Db, or updates them
     *  where they already exist
     *
     *
     * @param icdsDAO
     * @param mContentResolver
     * @param TCBOApplMappingBean
     * @param isInsert
     * @param isUpdate
     * @return false if the list is null or the batch fails
     */
    public boolean insertTCBOApplMappingBean(JalvevanBRLPSDBDAO icdsDAO,ContentResolver mContentResolver,
                                                  List<TCBOApplMappingBean> TCBOApplMappingBean,
                                                  boolean isInsert,boolean isUpdate){
        printLog("Inside insertTCBOApplMappingBean()...");
        boolean success=false;
        try {
            // A single batch collects the operations for the whole list and is applied once after
            // the loop. If it fails, the method returns false and none of the later notification
            // or success steps run.
            final ArrayList<ContentProviderOperation> batch = new ArrayList<>();
            if (TCBOApplMappingBean != null) {
                if(isInsert)
                    printLog("Total TCBOApplMappingBean Recs for inserts ["+TCBOApplMappingBean.size()+"]");
                // The counter only numbers the log lines and has no effect on what is written.
                int iRecCnt=0;
                for(TCBOApplMappingBean filesBean : TCBOApplMappingBean) {
                    // isInsert takes precedence over isUpdate. If both are false, no operation is
                    // added, yet the empty batch is still applied and the method returns true.
                    if(isInsert){
                        String accNumber=filesBean.getAcc_number();
                        // The existence check reads the database before anything in this batch is
                        // applied. So two beans with the same key in one list both count as new
                        // and both become inserts.
                        List<TCBOApplMappingBean> alreadyExistsList= icdsDAO.getAllTCBOApplMappingBean(mContentResolver,
                                null, "APPLICATION_ID=" + filesBean.getApplication_id()+" and "+
                                "ACC_NUMBER="+(accNumber!=null ? DatabaseUtils.sqlEscapeString(accNumber) : "null")
                                +" and CBO_ID="+filesBean.getCbo_id());
                        printLog("alreadyExistsList=" + alreadyExistsList);
                        if (alreadyExistsList == null || alreadyExistsList.isEmpty()) {
                            printLog("Inside TCBOApplMappingBean Rec doesn't exist hence inserting..."+"["+(iRecCnt++)+"]");
                            ContentProviderOperation ope=ContentProviderOperation
                                    .newInsert(FeedContract.TCBOApplMapping.CONTENT_URI)
                                    .withValue("APPLICATION_ID",filesBean.getApplication_id())
                                    .withValue("ACC_NUMBER",filesBean.getAcc_number())
                                    .withValue("ACC_OPENING_DATE",filesBean.getAcc_opening_date())
                                    .withValue("ACC_OPENING_STATUS",filesBean.getAcc_opening_status())
                                    .withValue("CBO_ID",filesBean.getCbo_id())
                                    .withValue("CREATED_ON",filesBean.getCreated_on())
                                    .withValue("UPDATED_ON",filesBean.getUpdated_on())
                                    .withValue("CREATED_BY",filesBean.getCreated_by())
                                    .withValue("UPDATED_BY",filesBean.getUpdated_by())
                                    .build();
                            batch.add(ope);
                            }else{
                                printLog("Inside TCBOApplMappingBean Rec already exists hence updating..."+"["+(iRecCnt++)+"]");
                                printLog("Updating TCBOApplMappingBean with new rec:" + filesBean);
                                // The three key columns form the selection and are never
                                // rewritten. A null account number is sent as the text "null"
                                // through the +"" conversion.
                                ContentProviderOperation ope=ContentProviderOperation
                                        .newUpdate(FeedContract.TCBOApplMapping.CONTENT_URI)
                                        .withSelection("APPLICATION_ID= ? and ACC_NUMBER= ? and CBO_ID= ? ",
                                                new String[]{filesBean.getApplication_id()+"",
                                                        filesBean.getAcc_number()+"",filesBean.getCbo_id()+""})
                                        .withValue("ACC_OPENING_DATE", filesBean.getAcc_opening_date())
                                        .withValue("ACC_OPENING_STATUS", filesBean.getAcc_opening_status())
                                        .withValue("CREATED_ON", filesBean.getCreated_on())
                                        .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                        .withValue("CREATED_BY", filesBean.getCreated_by())
                                        .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                        .build();
                                batch.add(ope);
                        }
                    }else if(isUpdate){
                            printLog("Inside TCBOApplMappingBean Rec already exists hence updating***..."+"["+(iRecCnt++)+"]");
                            // The three key columns form the selection and are never rewritten. A
                            // null account number is sent as the text "null" through the +""
                            // conversion.
                            ContentProviderOperation ope=ContentProviderOperation
                                    .newUpdate(FeedContract.TCBOApplMapping.CONTENT_URI)
                                    .withSelection("APPLICATION_ID= ? and ACC_NUMBER= ? and CBO_ID= ? ",
                                            new String[]{filesBean.getApplication_id()+"",
                                                    filesBean.getAcc_number()+"",filesBean.getCbo_id()+""})

                                    .withValue("ACC_OPENING_DATE", filesBean.getAcc_opening_date())
                                    .withValue("ACC_OPENING_STATUS", filesBean.getAcc_opening_status())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .build();
                            batch.add(ope);
                    }
            }

            // Apply the transaction.
            mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
            // The change is notified once for the whole batch, after it has been applied.
            mContentResolver.notifyChange(FeedContract.TCBOApplMapping.CONTENT_URI, null, false);
            printLog("Outside Parser for loop");
            // Success is set only after applyBatch returns. Any exception in the loop or in the
            // batch leaves it false.
            success=true;
        }else{
                // A null list returns false without touching the database.
                printLog("No new inserts on server side of insertTCBOApplMappingBean");
        }
        }catch (RemoteException ie) {
            success=false;
            printLog("RemoteException in insertFiles:"+ie.getMessage());
        } catch (OperationApplicationException ie) {
            success=false;
            printLog("OperationApplicationException in insertFiles:"+ie.getMessage());
        }catch (Exception ie){
            success=false;
            printLog("Exception in insertFiles:"+ie.getMessage());
        }
        return success;
    }

    /**
     * Reads stock paid-to CBO records matching the where clause.
     * Reading stops at the first row that fails.
     */
    public List<CBOStockPaidToBean> getAllCBOStockPaidToBean(ContentResolver mContentResolver,
                                                            String lastSuccessSyncDate, String whereClause)
            throws IOException, XmlPullParserException,
            RemoteException, OperationApplicationException, ParseException {
        printLog("Inside getAllCBOStockPaidToBean()...");
        Uri uri= FeedContract.CBOStockPaidTo.CONTENT_URI;
        String where="";
        if((whereClause!=null && !whereClause.isEmpty())){
            where=whereClause;
            // The sync date only decides whether " and " is appended. No date condition follows it
            // in this method.
            if((lastSuccessSyncDate!=null && !lastSuccessSyncDate.isEmpty())){
                where+=" and ";
            }
        }
        printLog("where clause=" + where);
        Cursor query = mContentResolver.query(uri, FeedContract.CBOStockPaidTo.PROJECTION, where, null, null);
        assert query != null;
        List<CBOStockPaidToBean> typesBeans=new ArrayList<>();
        // An empty cursor yields an empty list. This method never returns null.
        if (query.moveToFirst()) {
            // The try wraps the whole read loop. The first row that throws ends reading, but the
            // rows read before it are still returned and the cursor is still closed.
            try {
                do {
                    CBOStockPaidToBean typesBean = new CBOStockPaidToBean();
                    typesBean.setParent_cbo_id(query.getInt(query.getColumnIndexOrThrow("PARENT_CBO_ID")));
                    typesBean.setCbo_id(query.getInt(query.getColumnIndexOrThrow("CBO_ID")));
                    typesBean.setCbo_name(query.getString(query.getColumnIndexOrThrow("CBO_NAME")));
                    typesBean.setCbo_name_hindi(query.getString(query.getColumnIndexOrThrow("CBO_NAME_HINDI")));
                    typesBean.setType_short_name(query.getString(query.getColumnIndexOrThrow("TYPE_SHORT_NAME")));
                    typesBean.setType_short_name_hindi(query.getString(query.getColumnIndexOrThrow("TYPE_SHORT_NAME_HINDI")));
                    typesBeans.add(typesBean);
                } while (query.moveToNext());
            }catch (Exception e){
                printLog("Exception="+e.getLocalizedMessage());
            }
        }
        if (query != null)
            query.close();
        printLog("getAllCBOStockPaidToBean ="+typesBeans);
        return typesBeans;
    }




    /**
     *
     *  Method Inserts records to the Db, or updates them
     *  where they already exist
     *
     *
     * @param icdsDAO
     * @param mContentResolver
     * @param CBOStockPaidToBean
     * @param isInsert
     * @param isUpdate
     * @return false if the list is null or the batch fails
     */
    public boolean insertCBOStockPaidToBean(JalvevanBRLPSDBDAO icdsDAO,ContentResolver mContentResolver,
                                       List<CBOStockPaidToBean> CBOStockPaidToBean,
                                       boolean isInsert,boolean isUpdate){
        printLog("Inside insertCBOStockPaidToBean()...");
        boolean success=false;
        try {
            final ArrayList<ContentProviderOperation> batch = new ArrayList<>();
            if (CBOStockPaidToBean != null) {
                if(isInsert)
                    printLog("Total CBOStockPaidToBean Recs for inserts ["+CBOStockPaidToBean.size()+"]");
                // The counter only numbers the log lines and has no effect on what is written.
                int iRecCnt=0;
                for(CBOStockPaidToBean filesBean : CBOStockPaidToBean) {
                    if(isInsert){
                        // The sync date is null here, so the existence check filters on
                        // PARENT_CBO_ID and CBO_ID only.
                        List<CBOStockPaidToBean> alreadyExistsList= icdsDAO.getAllCBOStockPaidToBean(mContentResolver,
                             null, "PARENT_CBO_ID=" + filesBean.getParent_cbo_id()+
                                        " AND CBO_ID="+filesBean.getCbo_id());
                        printLog("alreadyExistsList=" + alreadyExistsList);
                        if (alreadyExistsList == null || alreadyExistsList.isEmpty()) {
                                printLog("Inside CBOStockPaidToBean Rec doesn't exist hence inserting..."+"["+(iRecCnt++)+"]");
                                ContentProviderOperation ope=ContentProviderOperation
                                        .newInsert(FeedContract.CBOStockPaidTo.CONTENT_URI)
                                        .withValue("PARENT_CBO_ID",filesBean.getParent_cbo_id())
                                        .withValue("CBO_ID",filesBean.getCbo_id())
                                        .withValue("CBO_NAME",filesBean.getCbo_name())
                                        .withValue("CBO_NAME_HINDI",filesBean.getCbo_name_hindi())
                                        .withValue("TYPE_SHORT_NAME",filesBean.getType_short_name())
                                        .withValue("TYPE_SHORT_NAME_HINDI",filesBean.getType_short_name_hindi())
                                        .build();
                                batch.add(ope);
                        }else{
                            printLog("Inside CBOStockPaidToBean( Rec already exists hence updating..."+"["+(iRecCnt++)+"]");
                            printLog("Updating CBOStockPaidToBean( with new rec:" + filesBean);
                            ContentProviderOperation ope=ContentProviderOperation
                                    .newUpdate(FeedContract.CBOStockPaidTo.CONTENT_URI)
                                    .withSelection("PARENT_CBO_ID= ? AND CBO_ID= ? ",
                                            new String[]{filesBean.getParent_cbo_id()+"",
                                                    filesBean.getCbo_id()+""})
                                    .withValue("CBO_NAME", filesBean.getCbo_name())
                                    .withValue("CBO_NAME_HINDI", filesBean.getCbo_name_hindi())
                                    .withValue("TYPE_SHORT_NAME", filesBean.getType_short_name())
                                    .withValue("TYPE_SHORT_NAME_HINDI", filesBean.getType_short_name_hindi())
                                    .build();
                            batch.add(ope);
                        }
                    }else if(isUpdate){
                        printLog("Inside CBOStockPaidToBean Rec already exists hence updating***..."+"["+(iRecCnt++)+"]");
                        ContentProviderOperation ope=ContentProviderOperation
                                .newUpdate(FeedContract.CBOStockPaidTo.CONTENT_URI)
                                .withSelection("PARENT_CBO_ID= ? and CBO_ID= ? ",
                                        new String[]{filesBean.getParent_cbo_id()+"",
                                                filesBean.getCbo_id()+""})
                                .withValue("CBO_NAME", filesBean.getCbo_name())
                                .withValue("CBO_NAME_HINDI", filesBean.getCbo_name_hindi())
                                .withValue("TYPE_SHORT_NAME", filesBean.getType_short_name())
                                .withValue("TYPE_SHORT_NAME_HINDI", filesBean.getType_short_name_hindi())
                                .build();
                        batch.add(ope);
                    }
                }

                // Apply the transaction.
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
                // The change is notified once for the whole batch, after it has been applied.
                mContentResolver.notifyChange(FeedContract.CBOStockPaidTo.CONTENT_URI, null, false);
                printLog("Outside Parser for loop");
                // Success is set only after applyBatch returns. Any exception in the loop or in
                // the batch leaves it false.
                success=true;
            }else{
                // A null list returns false without touching the database.
                printLog("No new inserts on server side of insertCBOStockPaidToBean(");
            }
        }catch (RemoteException ie) {
            success=false;
            printLog("RemoteException in insertFiles:"+ie.getMessage());
        } catch (OperationApplicationException ie) {
            success=false;
            printLog("OperationApplicationException in insertFiles:"+ie.getMessage());
        }catch (Exception ie){
            success=false;
            printLog("Exception in insertFiles:"+ie.getMessage());
        }
        return success;
    }



    /**
     * Reads stock paid-to member records matching the where clause.
     * Reading stops at the first row that fails.
     */
    public List<MemberStockPaidToBean> getAllMemberStockPaidToBean(ContentResolver mContentResolver,
                                                               String lastSuccessSyncDate, String whereClause)
            throws IOException, XmlPullParserException,
            RemoteException, OperationApplicationException, ParseException {
        printLog("Inside getAllMemberStockPaidToBean()...");
        Uri uri= FeedContract.MemberStockPaidTo.CONTENT_URI;
        String where="";
        if((whereClause!=null && !whereClause.isEmpty())){
            where=whereClause;
            // The sync date only decides whether " and " is appended. No date condition follows it
            // in this method.
            if((lastSuccessSyncDate!=null && !lastSuccessSyncDate.isEmpty())){
                where+=" and ";
            }
        }
        printLog("where clause=" + where);
        Cursor query = mContentResolver.query(uri, FeedContract.MemberStockPaidTo.PROJECTION, where, null, null);
        assert query != null;
        List<MemberStockPaidToBean> typesBeans=new ArrayList<>();
        // An empty cursor yields an empty list. This method never returns null.
        if (query.moveToFirst()) {
            // The try wraps the whole read loop. The first row that throws ends reading, but the
            // rows read before it are still returned and the cursor is still closed.
            try {
                do {
                    MemberStockPaidToBean typesBean = new MemberStockPaidToBean();
                    typesBean.setParent_cbo_id(query.getInt(query.getColumnIndexOrThrow
                            ("PARENT_CBO_ID")));
                    typesBean.setMember_id(query.getInt(query.getColumnIndexOrThrow("MEMBER_ID")));
                    typesBean.setCbo_name(query.getString(query.getColumnIndexOrThrow("CBO_NAME")));
                    typesBean.setCbo_name_hindi(query.getString(query.getColumnIndexOrThrow("CBO_NAME_HINDI")));
                    typesBean.setName(query.getString(query.getColumnIndexOrThrow("NAME")));
                    typesBean.setName_hindi(query.getString(query.getColumnIndexOrThrow("NAME_HINDI")));
                    typesBean.setHusband_name(query.getString(query.getColumnIndexOrThrow("HUSBAND_NAME")));
                    typesBean.setHusband_name_hindi(query.getString(query.getColumnIndexOrThrow
                            ("HUSBAND_NAME_HINDI")));
                    typesBean.setFather_name(query.getString(query.getColumnIndexOrThrow("FATHER_NAME")));
                    typesBean.setFather_name_hindi(query.getString(query.getColumnIndexOrThrow
                            ("FATHER_NAME_HINDI")));
                    typesBeans.add(typesBean);
                } while (query.moveToNext());
            }catch (Exception e){
                printLog("Exception"+e.getLocalizedMessage());
            }
        }
        if (query != null)
            query.close();
        printLog("getAllMemberStockPaidToBean ="+typesBeans);
        return typesBeans;
    }

    /*
 * Reads and writes the sync adapter's local tables through a ContentResolver, turning cursor rows
 * into beans and bean lists into ContentProviderOperation batches.
 */

	/**
	 * Writes member stock rows keyed by PARENT_CBO_ID and MEMBER_ID. isInsert wins over isUpdate.
	 * With isInsert, each bean becomes an insert or an update depending on whether its key already
	 * exists. With only isUpdate, every bean becomes an update, which touches zero rows when the
	 * key is missing. With neither flag the batch stays empty. A null list or any exception
	 * returns false.
	 */
	public boolean insertMemberStockPaidToBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver,
						List<MemberStockPaidToBean> memberStockPaidToBeans, boolean isInsert,
						boolean isUpdate) {
		printLog("Inside insertCBOStockPaidToBean()...");
		boolean isInserted = false;
		try {
			if (memberStockPaidToBeans != null) {
				ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();
				if(isInsert)
				printLog("Total MemberStockPaidToBean Recs for inserts ["+memberStockPaidToBeans.size()+"]");
				int iRecCnt = 0;
				for (MemberStockPaidToBean filesBean : memberStockPaidToBeans) {
					if(isInsert){
						// The lookup sees only rows already stored, not operations queued earlier
						// in this batch, so two beans with the same new key in one list both
						// become inserts.
						List<MemberStockPaidToBean> alreadyExistsList = icdsDAO.
								getAllMemberStockPaidToBean(mContentResolver, null,
										"PARENT_CBO_ID=" + DatabaseUtils.sqlEscapeString("" + filesBean.getParent_cbo_id()) + " and " +
												"MEMBER_ID=" + DatabaseUtils.sqlEscapeString("" + filesBean.getMember_id()));
						printLog("alreadyExistsList=" + alreadyExistsList);
						if (alreadyExistsList == null || alreadyExistsList.isEmpty()) {
							printLog("Inside CBOStockPaidToBean Rec doesn't exist hence inserting..."+ "["+ iRecCnt++ + "]");
							batch.add(ContentProviderOperation.newInsert(
									FeedContract.MemberStockPaidTo.CONTENT_URI) // Specify
									// which
									// content
									// provider
									// is
									// to
									// be
									// dealt
									// with
									// here
									.withValue(
											"PARENT_CBO_ID",
											filesBean.getParent_cbo_id())
									.withValue(
											"MEMBER_ID",
											filesBean.getMember_id())
									.withValue(
											"CBO_NAME",
											filesBean.getCbo_name())
									.withValue(
											"CBO_NAME_HINDI",
											filesBean.getCbo_name_hindi())
									.withValue("NAME",
											filesBean.getName())
									.withValue("NAME_HINDI",
											filesBean.getName_hindi())
									.withValue("HUSBAND_NAME",
											filesBean.getHusband_name())
									.withValue("HUSBAND_NAME_HINDI",
											filesBean.getHusband_name_hindi())
									.withValue("FATHER_NAME",
											filesBean.getFather_name())
									.withValue("FATHER_NAME_HINDI",
											filesBean.getFather_name_hindi()).build());
						} else {
							printLog("Inside MemberStockPaidToBean( Rec already exists hence updating..."+ "["+ iRecCnt++ + "]");
							printLog("Updating MemberStockPaidToBean( with new rec:"+ filesBean);
							// The key columns appear only in the selection, so an update never
							// changes PARENT_CBO_ID or MEMBER_ID.
							batch.add(ContentProviderOperation.newUpdate(
									FeedContract.MemberStockPaidTo.CONTENT_URI) // Specify
									// which
									// content
									// provider
									// is
									// to
									// be
									// dealt
									// with
									// here
									.withSelection(
											"PARENT_CBO_ID= ? and MEMBER_ID= ? ",
											new String[]{
													"" + filesBean.getParent_cbo_id(),
													"" + filesBean.getMember_id()})
									.withValue(
											"CBO_NAME",
											filesBean.getCbo_name())
									.withValue(
											"CBO_NAME_HINDI",
											filesBean.getCbo_name_hindi())
									.withValue("NAME",
											filesBean.getName())
									.withValue("NAME_HINDI",
											filesBean.getName_hindi())
									.withValue("HUSBAND_NAME",
											filesBean.getHusband_name())
									.withValue("HUSBAND_NAME_HINDI",
											filesBean.getHusband_name_hindi())
									.withValue("FATHER_NAME",
											filesBean.getFather_name())
									.withValue("FATHER_NAME_HINDI",
											filesBean.getFather_name_hindi()).build());
						}
					} else if(isUpdate){
						printLog("Inside CBOStockPaidToBean Rec already exists hence updating***..."+ "["+ iRecCnt++ + "]");
						batch.add(ContentProviderOperation.newUpdate(
								FeedContract.MemberStockPaidTo.CONTENT_URI) // Specify
								// which
								// content
								// provider
								// is
								// to
								// be
								// dealt
								// with
								// here
								.withSelection(
										"PARENT_CBO_ID= ? and MEMBER_ID= ? ",
										new String[]{
												"" + filesBean.getParent_cbo_id(),
												"" + filesBean.getMember_id()})
								.withValue("CBO_NAME",
										filesBean.getCbo_name())
								.withValue("CBO_NAME_HINDI",
										filesBean.getCbo_name_hindi())
								.withValue("NAME",
										filesBean.getName())
								.withValue("NAME_HINDI",
										filesBean.getName_hindi())
								.withValue("HUSBAND_NAME",
										filesBean.getHusband_name())
								.withValue("HUSBAND_NAME_HINDI",
										filesBean.getHusband_name_hindi())
								.withValue("FATHER_NAME",
										filesBean.getFather_name())
								.withValue("FATHER_NAME_HINDI",
										filesBean.getFather_name_hindi()).build());
					}
				}
				// Every queued operation runs in this one call after the loop. The authority names
				// the provider that executes them, so it has to be the one serving the
				// FeedContract URIs. An empty list still gets here and returns true.
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
				mContentResolver.notifyChange(FeedContract.MemberStockPaidTo.CONTENT_URI,
						null, // No local observer
						false); // IMPORTANT: Do not sync to network
				// Set only after applyBatch and notifyChange both return; a failure in either
				// jumps to a catch and leaves false.
				isInserted = true;
				printLog("Outside Parser for loop");
			}else{
				printLog("No new inserts on server side of insertMemberStockPaidToBean(");
			}
		} catch (RemoteException ie) {
			// Failures are logged and swallowed; the caller learns of them only through the false
			// result.
			printLog("RemoteException in insertFiles:" + ie.getMessage());
		} catch (OperationApplicationException ie) {
			printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
		} catch (Exception ie) {
			printLog("Exception in insertFiles:" + ie.getMessage());
		}
		return isInserted;
	}

	/**
	 * Returns MCommittee rows matching whereClause, narrowed to rows whose created_on or
	 * updated_on lies between the parsed lastSuccessSyncDate and the current local time. Either
	 * filter may be null or empty. Never returns null; an empty cursor gives an empty list.
	 */
	public List<MCommitteeBean> getAllMCommitteeBean(ContentResolver mContentResolver, String lastSuccessSyncDate, String whereClause)
			throws IOException, XmlPullParserException,
			RemoteException, OperationApplicationException, ParseException {
		printLog("Inside getAllMCommitteeBean()...");
		List<MCommitteeBean> committeeBeans = null;
		Uri uri = FeedContract.MCommittee.CONTENT_URI;
		String selection = "";
		String[] selectionArgs = null;
		// The joining " and " is added only when both filters are present, e.g. a whereClause of
		// "CBO_ID=3" alone gives selection "CBO_ID=3" and null selectionArgs.
		if (whereClause != null && !whereClause.isEmpty()) {
			selection = whereClause;
			if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty())
				selection = selection + " and ";
		}

		if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
			String value = parseForDate(lastSuccessSyncDate);

			// strftime on both sides brings the stored text and the bound value to one 'YYYY-MM-DD
			// HH:MM:SS' form, so BETWEEN compares them as strings in time order. The upper bound
			// is the device's local time.
			selection = selection + "strftime('%Y-%m-%d %H:%M:%S', "
					+ "created_on" + ") between strftime('%Y-%m-%d %H:%M:%S',  "
					+ "?) and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";

			selection = selection + "or strftime('%Y-%m-%d %H:%M:%S', "
					+ "updated_on" + ") between strftime('%Y-%m-%d %H:%M:%S',  "
					+ "?) and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
			// The same parsed date binds both ? placeholders, the created_on range first and the
			// updated_on range second.
			selectionArgs = new String[]{value, value};
		}
		printLog("where clause=" + selection);

		final Cursor cursor = mContentResolver.query(uri,
				FeedContract.MCommittee.PROJECTION, selection, selectionArgs,
				null);
		assert cursor != null;
		committeeBeans = new ArrayList<MCommitteeBean>();
		if (cursor.moveToFirst()) {
			do {
				MCommitteeBean typesBean = new MCommitteeBean();
				// getColumnIndexOrThrow throws IllegalArgumentException when PROJECTION lacks a
				// column, so PROJECTION and these names must stay in step.
				typesBean.setCommittee_id(cursor.getInt(cursor.getColumnIndexOrThrow("COMMITTEE_ID")));
				typesBean.setCommittee_name(cursor.getString(cursor.getColumnIndexOrThrow("COMMITTEE_NAME")));
				typesBean.setCommittee_type_id(cursor.getInt(cursor.getColumnIndexOrThrow("COMMITTEE_TYPE_ID")));
				typesBean.setCbo_id(cursor.getInt(cursor.getColumnIndexOrThrow("CBO_ID")));
				typesBean.setCreated_by(cursor.getInt(cursor.getColumnIndexOrThrow("CREATED_BY")));
				typesBean.setCreated_on(cursor.getString(cursor.getColumnIndexOrThrow("CREATED_ON")));
				typesBean.setUpdated_by(cursor.getInt(cursor.getColumnIndexOrThrow("UPDATED_BY")));
				typesBean.setUpdated_on(cursor.getString(cursor.getColumnIndexOrThrow("UPDATED_ON")));
				typesBean.setRecord_status(cursor.getInt(cursor.getColumnIndexOrThrow("RECORD_STATUS")));
				typesBean.setCommittee_name_hindi(cursor.getString(cursor.getColumnIndexOrThrow("COMMITTEE_NAME_HINDI")));
				typesBean.setState_id(cursor.getString(cursor.getColumnIndexOrThrow("STATE_ID")));
				typesBean.setDistrict_id(cursor.getString(cursor.getColumnIndexOrThrow("DISTRICT_ID")));
				typesBean.setBlock_id(cursor.getString(cursor.getColumnIndexOrThrow("BLOCK_ID")));
				typesBean.setVillage_id(cursor.getString(cursor.getColumnIndexOrThrow("VILLAGE_ID")));

				committeeBeans.add(typesBean);
			} while (cursor.moveToNext());
		}
		if (cursor != null)
			cursor.close();


		printLog("getAllMCommitteeBean =" + committeeBeans);
		return committeeBeans;
	}
	/**
	 * Same insert-or-update rules as insertMemberStockPaidToBean, keyed on COMMITTEE_ID alone.
	 * Inserts write COMMITTEE_ID; updates rewrite every other column, CREATED_BY and CREATED_ON
	 * included.
	 */
	public boolean insertMCommitteeBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver, List<MCommitteeBean> mCommitteeBeans, boolean isInsert, boolean isUpdate) {
		printLog("Inside insertMLoanInterestBean()...");

		boolean isInserted = false;
		try {
			if (mCommitteeBeans != null) {
				ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();

				if(isInsert)
					printLog("Total MCommitteeBean Recs for inserts ["+mCommitteeBeans.size()+"]");

				int iRecCnt = 0;

				for (MCommitteeBean filesBean : mCommitteeBeans) {
					if(isInsert){
						// COMMITTEE_ID is an int, so it goes into the selection unquoted, e.g.
						// COMMITTEE_ID=42.
						List<MCommitteeBean> alreadyExistsList = icdsDAO.
								getAllMCommitteeBean(mContentResolver, null,
										"COMMITTEE_ID=" + filesBean.getCommittee_id());
						printLog("alreadyExistsList=" + alreadyExistsList);
						if (alreadyExistsList == null || alreadyExistsList.isEmpty()) {
							printLog("Inside MCommitteeBean Rec doesn't exist hence inserting..."+ "["+ iRecCnt++ + "]");
							batch.add(ContentProviderOperation.newInsert(
									FeedContract.MCommittee.CONTENT_URI) // Specify
									// which
									// content
									// provider
									// is
									// to
									// be
									// dealt
									// with
									// here
									.withValue("COMMITTEE_ID", filesBean.getCommittee_id())
									.withValue("COMMITTEE_NAME", filesBean.getCommittee_name())
									.withValue("COMMITTEE_TYPE_ID", filesBean.getCommittee_type_id())
									.withValue("CBO_ID", filesBean.getCbo_id())
									.withValue("CREATED_BY", filesBean.getCreated_by())
									.withValue("CREATED_ON", filesBean.getCreated_on())
									.withValue("UPDATED_BY", filesBean.getUpdated_by())
									.withValue("UPDATED_ON", filesBean.getUpdated_on())
									.withValue("RECORD_STATUS", filesBean.getRecord_status())
									.withValue("COMMITTEE_NAME_HINDI", filesBean.getCommittee_name_hindi())
									.withValue("STATE_ID", filesBean.getState_id())
									.withValue("DISTRICT_ID", filesBean.getDistrict_id())
									.withValue("BLOCK_ID", filesBean.getBlock_id())
									.withValue("VILLAGE_ID", filesBean.getVillage_id()).build());
						} else {
							printLog("Inside MCommitteeBean( Rec already exists hence updating..."+ "["+ iRecCnt++ + "]");
							printLog("Updating MCommitteeBean( with new rec:"+ filesBean);
							batch.add(ContentProviderOperation.newUpdate(
									FeedContract.MCommittee.CONTENT_URI) // Specify
									// which
									// content
									// provider
									// is
									// to
									// be
									// dealt
									// with
									// here
									.withSelection(
											"COMMITTEE_ID"
													+ "= ? ",
											new String[]{
													"" + filesBean.getCommittee_id()})
									.withValue("COMMITTEE_NAME", filesBean.getCommittee_name())
									.withValue("COMMITTEE_TYPE_ID", filesBean.getCommittee_type_id())
									.withValue("CBO_ID", filesBean.getCbo_id())
									.withValue("CREATED_BY", filesBean.getCreated_by())
									.withValue("CREATED_ON", filesBean.getCreated_on())
									.withValue("UPDATED_BY", filesBean.getUpdated_by())
									.withValue("UPDATED_ON", filesBean.getUpdated_on())
									.withValue("RECORD_STATUS", filesBean.getRecord_status())
									.withValue("COMMITTEE_NAME_HINDI", filesBean.getCommittee_name_hindi())
									.withValue("STATE_ID", filesBean.getState_id())
									.withValue("DISTRICT_ID", filesBean.getDistrict_id())
									.withValue("BLOCK_ID", filesBean.getBlock_id())
									.withValue("VILLAGE_ID", filesBean.getVillage_id())
									.build());
						}
					}else if(isUpdate){
						printLog("Inside MCommitteeBean Rec already exists hence updating***..." + "[" + iRecCnt++ + "]");
						// Without isInsert no existence check runs; a bean whose COMMITTEE_ID is
						// not stored updates nothing and adds no row.
						batch.add(ContentProviderOperation.newUpdate(
								FeedContract.MCommittee.CONTENT_URI)
								.withSelection(
										"COMMITTEE_ID"
												+ "= ?",
										new String[]{"" + filesBean.getCommittee_id()})
								.withValue("COMMITTEE_NAME", filesBean.getCommittee_name())
								.withValue("COMMITTEE_TYPE_ID", filesBean.getCommittee_type_id())
								.withValue("CBO_ID", filesBean.getCbo_id())
								.withValue("CREATED_BY", filesBean.getCreated_by())
								.withValue("CREATED_ON", filesBean.getCreated_on())
								.withValue("UPDATED_BY", filesBean.getUpdated_by())
								.withValue("UPDATED_ON", filesBean.getUpdated_on())
								.withValue("RECORD_STATUS", filesBean.getRecord_status())
								.withValue("COMMITTEE_NAME_HINDI", filesBean.getCommittee_name_hindi())
								.withValue("STATE_ID", filesBean.getState_id())
								.withValue("DISTRICT_ID", filesBean.getDistrict_id())
								.withValue("BLOCK_ID", filesBean.getBlock_id())
								.withValue("VILLAGE_ID", filesBean.getVillage_id()).build());
					}
				}
				// The batch is applied only after every existence check has run, so the checks
				// never see rows from this list.
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter",
						batch);
				mContentResolver.notifyChange(FeedContract.MCommittee.CONTENT_URI,
						null, // No local observer
						false); // IMPORTANT: Do not sync to network
				isInserted = true;

				printLog("Outside Parser for loop");
			} else {
				printLog("No new inserts on server side of insertMemberStockPaidToBean(");
			}
		} catch (RemoteException ie) {
			printLog("RemoteException in insertFiles:" + ie.getMessage());
		} catch (OperationApplicationException ie) {
			printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
		} catch (Exception ie) {
			printLog("Exception in insertFiles:" + ie.getMessage());
		}
		return isInserted;
	}

	/**
	 * Returns MPCBOMemberCommittee rows with the same filter rules as getAllMCommitteeBean, using
	 * the CREATED_ON and UPDATED_ON columns. Never returns null.
	 */
	public List<MPCBOMemberCommitteeBean> getAllMPCBOMemberCommitteeBean(ContentResolver mContentResolver, String lastSuccessSyncDate, String whereClause)
			throws IOException, XmlPullParserException,
			RemoteException, OperationApplicationException, ParseException {
		printLog("Inside getAllMCommitteeBean()...");
		List<MPCBOMemberCommitteeBean> memberCommitteeBeans = null;
		Uri uri = FeedContract.MPCBOMemberCommittee.CONTENT_URI;
		String selection = "";
		String[] selectionArgs = null;
		if (whereClause != null && !whereClause.isEmpty()) {
			selection = whereClause;
			if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty())
				selection = selection + " and ";
		}

		if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
			String value = parseForDate(lastSuccessSyncDate);

			selection = selection + "strftime('%Y-%m-%d %H:%M:%S', "
					+ "CREATED_ON" + ") between strftime('%Y-%m-%d %H:%M:%S',  "
					+ "?) and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";

			selection = selection + "or strftime('%Y-%m-%d %H:%M:%S', "
					+ "UPDATED_ON" + ") between strftime('%Y-%m-%d %H:%M:%S',  "
					+ "?) and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
			// One parsed date fills both placeholders, as in getAllMCommitteeBean.
			selectionArgs = new String[]{value, value};
		}
		printLog("where clause=" + selection);

		final Cursor cursor = mContentResolver.query(uri,
				FeedContract.MPCBOMemberCommittee.PROJECTION, selection, selectionArgs,
				null);
		assert cursor != null;
		memberCommitteeBeans = new ArrayList<MPCBOMemberCommitteeBean>();
		if (cursor.moveToFirst()) {
			do {
				MPCBOMemberCommitteeBean typesBean = new MPCBOMemberCommitteeBean();
				typesBean.setMember_id(cursor.getInt(cursor.getColumnIndexOrThrow("MEMBER_ID")));
				typesBean.setCbo_id(cursor.getInt(cursor.getColumnIndexOrThrow("CBO_ID")));
				typesBean.setCommittee_id(cursor.getInt(cursor.getColumnIndexOrThrow("COMMITTEE_ID")));
				typesBean.setDesignation_id(cursor.getInt(cursor.getColumnIndexOrThrow("DESIGNATION_ID")));
				typesBean.setId(cursor.getInt(cursor.getColumnIndexOrThrow("ID")));
				typesBean.setRecord_status(cursor.getInt(cursor.getColumnIndexOrThrow("RECORD_STATUS")));
				typesBean.setCreated_by(cursor.getInt(cursor.getColumnIndexOrThrow("CREATED_BY")));
				typesBean.setCreated_on(cursor.getString(cursor.getColumnIndexOrThrow("CREATED_ON")));
				typesBean.setUpdated_by(cursor.getInt(cursor.getColumnIndexOrThrow("UPDATED_BY")));
				typesBean.setUpdated_on(cursor.getString(cursor.getColumnIndexOrThrow("UPDATED_ON")));
				memberCommitteeBeans.add(typesBean);
			} while (cursor.moveToNext());
		}
		if (cursor != null)
			cursor.close();

		printLog("getAllMCommitteeBean =" + memberCommitteeBeans);
		return memberCommitteeBeans;
	}

	/**
	 * Moves each committee from getCommittee_id to getGenerated_committee_id, first in MCommittee
	 * and then in MPCBOMemberCommittee. Returns false for a null list or on any exception; an
	 * empty list returns true.
	 */
	public boolean replaceCommitteeIdForMCommittee(ContentResolver mContentResolver,
												   List<MCommitteeBean> mCommitteeBeans) {
		boolean isInserted = true;
		printLog("Inside replaceCommitteeIdForMCommittee()...");
		try {
			if (mCommitteeBeans != null) {
				for (MCommitteeBean filesBean : mCommitteeBeans) {
					// Each bean gets its own two batches and is committed before the next bean
					// starts. An exception therefore leaves earlier beans, and possibly this
					// bean's MCommittee row, already renamed while the method returns false.
					ArrayList<ContentProviderOperation> batchForMCommittee = new ArrayList<ContentProviderOperation>();
					ArrayList<ContentProviderOperation> batchForMPCBOMemberCommittee = new ArrayList<ContentProviderOperation>();


					// Both updates select on the old id and write the generated one. Because beans
					// are applied in list order, a generated id equal to a later bean's old id
					// gets renamed again: 1→2 followed by 2→3 leaves the first committee at 3.
					batchForMCommittee.add(ContentProviderOperation.newUpdate(
							FeedContract.MCommittee.CONTENT_URI) // Specify
							// which
							// content
							// provider
							// is
							// to
							// be
							// dealt
							// with
							// here
							.withSelection(
									"COMMITTEE_ID"
											+ "= ?",
									new String[]{"" + filesBean.getCommittee_id()})
							.withValue("COMMITTEE_ID", filesBean.getGenerated_committee_id())
							.build());
					mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter",
							batchForMCommittee);
					mContentResolver.notifyChange(FeedContract.MCommittee.CONTENT_URI,
							null, // No local observer
							false); // IMPORTANT: Do not sync to network

					//updating for MPCBOMemberCommittee
					batchForMPCBOMemberCommittee.add(ContentProviderOperation.newUpdate(
							FeedContract.MPCBOMemberCommittee.CONTENT_URI) // Specify
							// which
							// content
							// provider
							// is
							// to
							// be
							// dealt
							// with
							// here
							.withSelection(
									"COMMITTEE_ID"
											+ "= ?",
									new String[]{"" + filesBean.getCommittee_id()})
							.withValue("COMMITTEE_ID", filesBean.getGenerated_committee_id())
							.build());
					// Member rows still holding the old id move to the new one in a separate
					// applyBatch call, so the two tables are not changed atomically for a bean.
					mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter",
							batchForMPCBOMemberCommittee);
					mContentResolver.notifyChange(FeedContract.MPCBOMemberCommittee.CONTENT_URI,
							null, // No local observer
							false); // IMPORTANT: Do not sync to network

				}
			} else {
				isInserted = false;
			}
		} catch (RemoteException ie) {
			printLog("RemoteException in insertFiles:" + ie.getMessage());
			isInserted = false;
		} catch (OperationApplicationException ie) {
			printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
			isInserted = false;
		} catch (Exception ie) {
			printLog("Exception in insertFiles:" + ie.getMessage());
			isInserted = false;
		}
		return isInserted;
	}

    /*
 * Reads and writes sync tables through a ContentResolver. Writes are collected into one
 * ContentProviderOperation batch per call.
 */
	

	/**
	 * Inserting or updating the data in the MPCBOMemberCommittee table
	 * */
	public   boolean insertMPCBOMemberCommitteeBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver, List<MPCBOMemberCommitteeBean> MPCBOMemberCommitteeBean, 
			boolean isInsert,boolean isUpdate)

	{
		int iRecCnt=0;
		boolean isOK=false;
		
		printLog("Inside insertMPCBOMemberCommitteeBean()...");

		try
		{
			if(MPCBOMemberCommitteeBean==null){
				printLog("No new inserts on server side of insertMPCBOMemberCommitteeBean(");
				// A null list is treated as nothing to sync and reported as failure, unlike an
				// empty list.
				isOK=false;
			}
			else{
				ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();

				if(isInsert){
					printLog("Total MPCBOMemberCommitteeBean Recs for inserts ["+MPCBOMemberCommitteeBean.size()+"]");
				}

				for (MPCBOMemberCommitteeBean filesBean : MPCBOMemberCommitteeBean) {
					if(isInsert){
						//check whether a record with this committee id already exists in local db
						List<MPCBOMemberCommitteeBean> alreadyExistsList=icdsDAO.getAllMPCBOMemberCommitteeBean(mContentResolver,null,"COMMITTEE_ID="+filesBean.getCommittee_id());
						printLog( "alreadyExistsList="+alreadyExistsList);

						if(alreadyExistsList!=null && !alreadyExistsList.isEmpty()){
							// iRecCnt is used only to number the log lines; it does not affect
							// what is written.
							printLog("Inside MPCBOMemberCommitteeBean( Rec already exists hence updating...["+iRecCnt+++"]");
							printLog("Updating MPCBOMemberCommitteeBean( with new rec:"+filesBean);
							// Existence was decided by COMMITTEE_ID alone, but this update only
							// touches rows whose MEMBER_ID, CBO_ID, COMMITTEE_ID and
							// DESIGNATION_ID all match. The four key columns are never rewritten;
							// only ID, status and audit columns change.
							batch.add(ContentProviderOperation.newUpdate(FeedContract.MPCBOMemberCommittee.CONTENT_URI)
									.withSelection("MEMBER_ID= ? and CBO_ID= ? and " +
											"COMMITTEE_ID= ? and DESIGNATION_ID= ? ", new String[] { filesBean.getMember_id()+"",filesBean.getCbo_id()+"",filesBean.getCommittee_id()+"",filesBean.getDesignation_id()+"" })
									.withValue("ID",filesBean.getId())
									.withValue("RECORD_STATUS",filesBean.getRecord_status())
									.withValue("CREATED_BY",filesBean.getCreated_by())
									.withValue("CREATED_ON",filesBean.getCreated_on())
									.withValue("UPDATED_BY",filesBean.getUpdated_by())
									.withValue("UPDATED_ON",filesBean.getUpdated_on())
									.build());
						}
						else{
							printLog("Inside MPCBOMemberCommitteeBean Rec doesn't exist hence inserting...["+iRecCnt+++"]");
							batch.add(ContentProviderOperation.newInsert(FeedContract.MPCBOMemberCommittee.CONTENT_URI)
									.withValue("MEMBER_ID", filesBean.getMember_id())
									.withValue("CBO_ID", filesBean.getCbo_id())
									.withValue("COMMITTEE_ID", filesBean.getCommittee_id())
									.withValue("DESIGNATION_ID",filesBean.getDesignation_id())
									.withValue("ID",filesBean.getId())
									.withValue("RECORD_STATUS",filesBean.getRecord_status())
									.withValue("CREATED_BY",filesBean.getCreated_by())
									.withValue("CREATED_ON",filesBean.getCreated_on())
									.withValue("UPDATED_BY",filesBean.getUpdated_by())
									.withValue("UPDATED_ON",filesBean.getUpdated_on())
									.build());
						}
					}
					else{
						if(isUpdate){
							printLog("Inside CBOStockPaidToBean Rec already exists hence updating***...["+iRecCnt+++"]");
							batch.add(ContentProviderOperation.newUpdate(FeedContract.MPCBOMemberCommittee.CONTENT_URI)
									.withSelection("MEMBER_ID= ? and CBO_ID= ? and " +
											"COMMITTEE_ID= ? and DESIGNATION_ID= ? ", new String[] { filesBean.getMember_id()+"",filesBean.getCbo_id()+"",filesBean.getCommittee_id()+"",filesBean.getDesignation_id()+"" })
									.withValue("ID",filesBean.getId())
									.withValue("RECORD_STATUS",filesBean.getRecord_status())
									.withValue("CREATED_BY",filesBean.getCreated_by())
									.withValue("CREATED_ON",filesBean.getCreated_on())
									.withValue("UPDATED_BY",filesBean.getUpdated_by())
									.withValue("UPDATED_ON",filesBean.getUpdated_on())
									.build());
						}
					}

				}//end of for loop

				//apply the bulk inserts/updates in one shot 		
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter",batch);
				// Notify the Resolver
				mContentResolver.notifyChange(FeedContract.MPCBOMemberCommittee.CONTENT_URI, null,false);

				printLog("Outside Parser for loop");
				isOK=true;
			}//end of if else

		}

		catch (RemoteException ie) {
			printLog("RemoteException in insertFiles:"+ie.getMessage());
			isOK=false;
		}
		catch (OperationApplicationException ie) {
			printLog("OperationApplicationException in insertFiles:"+ie.getMessage());
			isOK=false;
		}
		catch (Exception ie) {
			printLog("Exception in insertFiles:"+ie.getMessage());
			isOK=false;
		}

		return isOK;

	}

	/**
	 * Returns MCBOSHGMember rows matching whereClause and/or the last-sync date window. The result
	 * is never null and is empty when no row matches.
	 */
	public  List<MCBOSHGMemberBean>  getAllMCBOSHGMemberBean(
			ContentResolver mContentResolver, String lastSuccessSyncDate,String whereClause) throws IOException,XmlPullParserException, RemoteException,OperationApplicationException, ParseException {
		printLog( "Inside getAllMCBOSHGMemberBean()...");

		Cursor cursor = null;    
		Uri uri=FeedContract.MCBOSHGMember.CONTENT_URI;

		String lastSuccessSyncDateCondition="";

		if(whereClause!=null && !whereClause.isEmpty()){
			lastSuccessSyncDateCondition=whereClause;
			if(lastSuccessSyncDate!=null && !lastSuccessSyncDate.isEmpty()){
				// The " and " joiner is added only when a date condition will follow. This stops a
				// dangling "and" when just the caller's clause is used.
				lastSuccessSyncDateCondition=lastSuccessSyncDateCondition+" and ";
			}
		}

		//add the lastSuccessSyncDate related condition if available
		if(lastSuccessSyncDate!=null && !lastSuccessSyncDate.isEmpty()){
			lastSuccessSyncDate=parseForDate(lastSuccessSyncDate);
			// Both sides go through strftime, so they compare as 'YYYY-MM-DD HH:MM:SS' text. The
			// upper bound is the device's local current time. For example, whereClause
			// "MEMBER_ID=5" plus a sync date gives "MEMBER_ID=5 and strftime(...CREATED_ON)
			// between ...".
			lastSuccessSyncDateCondition=lastSuccessSyncDateCondition+"strftime('%Y-%m-%d %H:%M:%S', CREATED_ON) between strftime('%Y-%m-%d %H:%M:%S',  '"+lastSuccessSyncDate+"') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
			lastSuccessSyncDateCondition=lastSuccessSyncDateCondition+"or strftime('%Y-%m-%d %H:%M:%S', UPDATED_ON) between strftime('%Y-%m-%d %H:%M:%S',  '"+lastSuccessSyncDate+"') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";

		}

		printLog( "where clause="+lastSuccessSyncDateCondition);

		// With no whereClause and no sync date, the selection is an empty string and every row of
		// the table is returned.
		cursor = mContentResolver.query(uri, FeedContract.MCBOSHGMember.PROJECTION, lastSuccessSyncDateCondition, null, null);    

		// The code below dereferences the cursor directly and assumes the query returned one.
		assert cursor != null;


		List<MCBOSHGMemberBean> typesBeans = new ArrayList<MCBOSHGMemberBean>();

		//should come here only in case of data available
		if (cursor.moveToFirst()){
			do{

				MCBOSHGMemberBean typesBean = new MCBOSHGMemberBean();
				typesBean.setMember_id(cursor.getInt(cursor.getColumnIndexOrThrow("MEMBER_ID")));
				typesBean.setCategory(cursor.getInt(cursor.getColumnIndexOrThrow("CATEGORY")));
				typesBean.setCaste(cursor.getString(cursor.getColumnIndexOrThrow("CASTE")));

				typesBean.setReligion(cursor.getString(cursor.getColumnIndexOrThrow("RELIGION")));
				typesBean.setTola_name(cursor.getString(cursor.getColumnIndexOrThrow("TOLA_NAME")));
				typesBean.setCreated_by(cursor.getInt(cursor.getColumnIndexOrThrow("CREATED_BY")));

				typesBean.setUpdated_by(cursor.getInt(cursor.getColumnIndexOrThrow("UPDATED_BY")));
				typesBean.setCreated_on(cursor.getString(cursor.getColumnIndexOrThrow("CREATED_ON")));
				typesBean.setUpdated_on(cursor.getString(cursor.getColumnIndexOrThrow("UPDATED_ON")));
				typesBean.setRecord_status(cursor.getInt(cursor.getColumnIndexOrThrow("RECORD_STATUS")));
				typesBean.setCbo_id(cursor.getInt(cursor.getColumnIndexOrThrow("CBO_ID")));
				typesBean.setEndorsed_by_gramsabha(cursor.getInt(cursor.getColumnIndexOrThrow("ENDORSED_BY_GRAMSABHA")));



				typesBeans.add(typesBean);
			}while (cursor.moveToNext());
		}


		// The cursor is closed only on the normal path. An exception from getColumnIndexOrThrow
		// above leaves it open.
		if(cursor!=null){
			cursor.close();
		}

		printLog("getAllMCBOSHGMemberBean ="+typesBeans);

		return typesBeans;
	}

		/**
		 * Same contract as insertMPCBOMemberCommitteeBean, keyed by MEMBER_ID: null list gives
		 * false, isInsert wins over isUpdate, and every exception maps to false.
		 */
		public boolean insertMCBOSHGMemberBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver, List<MCBOSHGMemberBean> MCBOSHGMemberBean,
			boolean isInsert,boolean isUpdate)

	{
		int iRecCnt=0;
		boolean isOK=false;

		printLog("Inside insertMLoanInterestBean()...");

		try
		{
			if(MCBOSHGMemberBean==null){
				printLog("No new inserts on server side of insertMCBOSHGMemberBean(");
				isOK=false;
			}
			else{
				ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();

				if(isInsert){
					printLog("Total MCBOSHGMemberBean Recs for inserts ["+MCBOSHGMemberBean.size()+"]");
				}

				for (MCBOSHGMemberBean filesBean : MCBOSHGMemberBean) {
					if(isInsert){
						//check whether a record with this member id already exists in local db
						List<MCBOSHGMemberBean> alreadyExistsList=icdsDAO.getAllMCBOSHGMemberBean(mContentResolver,null,"MEMBER_ID="+filesBean.getMember_id());
						printLog( "alreadyExistsList="+alreadyExistsList);

						if(alreadyExistsList!=null && !alreadyExistsList.isEmpty()){
							printLog("Inside MCBOSHGMemberBean( Rec already exists hence updating...["+iRecCnt+++"]");
							printLog("Updating MCBOSHGMemberBean( with new rec:"+filesBean);
							// The selection uses MEMBER_ID only, the same key the existence check
							// used. Every other column, including the CREATED_* audit fields, is
							// overwritten with the server values.
							batch.add(ContentProviderOperation.newUpdate(FeedContract.MCBOSHGMember.CONTENT_URI)
									.withSelection("MEMBER_ID= ? ", new String[] { filesBean.getMember_id()+"" })
									.withValue("CATEGORY",filesBean.getCategory())
									.withValue("CASTE",filesBean.getCaste())
									.withValue("RELIGION", filesBean.getReligion())
									.withValue("TOLA_NAME", filesBean.getTola_name())
									.withValue("CREATED_BY",filesBean.getCreated_by())
									.withValue("UPDATED_BY",filesBean.getUpdated_by())
									.withValue("CREATED_ON",filesBean.getCreated_on())
									.withValue("UPDATED_ON",filesBean.getUpdated_on())
									.withValue("RECORD_STATUS",filesBean.getRecord_status())
									.withValue("CBO_ID",filesBean.getCbo_id())
									.withValue("ENDORSED_BY_GRAMSABHA",filesBean.getEndorsed_by_gramsabha())
									.build());
						}
						else{
							printLog("Inside MCBOSHGMemberBean Rec doesn't exist hence inserting...["+iRecCnt+++"]");
							batch.add(ContentProviderOperation.newInsert(FeedContract.MCBOSHGMember.CONTENT_URI)
									.withValue("MEMBER_ID", filesBean.getMember_id())
									.withValue("CATEGORY", filesBean.getCategory())
									.withValue("CASTE", filesBean.getCaste())
									.withValue("RELIGION",filesBean.getReligion())
									.withValue("TOLA_NAME",filesBean.getTola_name())
									.withValue("CREATED_BY",filesBean.getCreated_by())
									.withValue("UPDATED_BY",filesBean.getUpdated_by())
									.withValue("CREATED_ON",filesBean.getCreated_on())
									.withValue("UPDATED_ON",filesBean.getUpdated_on())
									.withValue("RECORD_STATUS",filesBean.getRecord_status())
									.withValue("CBO_ID",filesBean.getCbo_id())
									.withValue("ENDORSED_BY_GRAMSABHA",filesBean.getEndorsed_by_gramsabha())
									.build());
						}
					}
					else{
						if(isUpdate){
							printLog("Inside MCBOSHGMemberBean Rec already exists hence updating***...["+iRecCnt+++"]");
							batch.add(ContentProviderOperation.newUpdate(FeedContract.MCBOSHGMember.CONTENT_URI)
									.withSelection("MEMBER_ID= ?", new String[] { filesBean.getMember_id()+"" })
									.withValue("CATEGORY", filesBean.getCategory())
									.withValue("CASTE", filesBean.getCaste())
									.withValue("RELIGION",filesBean.getReligion())
									.withValue("TOLA_NAME",filesBean.getTola_name())
									.withValue("CREATED_BY",filesBean.getCreated_by())
									.withValue("UPDATED_BY",filesBean.getUpdated_by())
									.withValue("CREATED_ON",filesBean.getCreated_on())
									.withValue("UPDATED_ON",filesBean.getUpdated_on())
									.withValue("RECORD_STATUS",filesBean.getRecord_status())
									.withValue("CBO_ID",filesBean.getCbo_id())
									.withValue("ENDORSED_BY_GRAMSABHA",filesBean.getEndorsed_by_gramsabha())
									.build());
						}
					}

				}//end of for loop

				//apply the bulk inserts/updates in one shot
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter",batch);
				// Notify the Resolver
				mContentResolver.notifyChange(FeedContract.MCBOSHGMember.CONTENT_URI, null,false);

				printLog("Outside Parser for loop");
				isOK=true;
			}//end of if else

		}

		catch (RemoteException ie) {
			printLog("RemoteException in insertFiles:"+ie.getMessage());
			isOK=false;
		}
		catch (OperationApplicationException ie) {
			printLog("OperationApplicationException in insertFiles:"+ie.getMessage());
			isOK=false;
		}
		catch (Exception ie) {
			printLog("Exception in insertFiles:"+ie.getMessage());
			isOK=false;
		}

		return isOK;

	}

	/**
	 * Returns MLoanInterest rows matching whereClause and/or the last-sync date window, as a list
	 * that is never null.
	 */
	public  List<MLoanInterestBean>  getAllMLoanInterestBean(
			ContentResolver mContentResolver, String lastSuccessSyncDate,String whereClause) throws IOException,XmlPullParserException, RemoteException,OperationApplicationException, ParseException {
		printLog( "Inside getAllMLoanInterestBean()...");

		Cursor cursor = null;    
		Uri uri=FeedContract.MLoanInterest.CONTENT_URI;

		String lastSuccessSyncDateCondition="";

		if(whereClause!=null && !whereClause.isEmpty()){
			lastSuccessSyncDateCondition=whereClause;
			if(lastSuccessSyncDate!=null && !lastSuccessSyncDate.isEmpty()){
				lastSuccessSyncDateCondition=lastSuccessSyncDateCondition+" and ";
			}
		}

		//add the lastSuccessSyncDate related condition if available
		if(lastSuccessSyncDate!=null && !lastSuccessSyncDate.isEmpty()){
			lastSuccessSyncDate=parseForDate(lastSuccessSyncDate);
			// Same date window as the MCBOSHGMember query. The date string from parseForDate is
			// quoted straight into the SQL instead of being passed as a selection argument.
			lastSuccessSyncDateCondition=lastSuccessSyncDateCondition+"strftime('%Y-%m-%d %H:%M:%S', created_on) between strftime('%Y-%m-%d %H:%M:%S',  '"+lastSuccessSyncDate+"') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
			lastSuccessSyncDateCondition=lastSuccessSyncDateCondition+"or strftime('%Y-%m-%d %H:%M:%S', updated_on) between strftime('%Y-%m-%d %H:%M:%S',  '"+lastSuccessSyncDate+"') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";

		}

		printLog( "where clause="+lastSuccessSyncDateCondition);

		cursor = mContentResolver.query(uri, FeedContract.MLoanInterest.PROJECTION, lastSuccessSyncDateCondition, null, null);    

		assert cursor != null;


		List<MLoanInterestBean> typesBeans = new ArrayList<MLoanInterestBean>();

		//should come here only in case of data available
		if (cursor.moveToFirst()){
			do{

				MLoanInterestBean typesBean = new MLoanInterestBean();
				typesBean.setLoan_interest_rate(cursor.getInt(cursor.getColumnIndexOrThrow("LOAN_INTEREST_RATE")));
				typesBean.setLoan_type_id(cursor.getInt(cursor.getColumnIndexOrThrow("LOAN_TYPE_ID")));
				typesBean.setCreated_by(cursor.getInt(cursor.getColumnIndexOrThrow("CREATED_BY")));
				typesBean.setCreated_on(cursor.getString(cursor.getColumnIndexOrThrow("CREATED_ON")));

				typesBean.setUpdated_by(cursor.getInt(cursor.getColumnIndexOrThrow("UPDATED_BY")));
				typesBean.setUpdated_on(cursor.getString(cursor.getColumnIndexOrThrow("UPDATED_ON")));
				typesBean.setRecord_status(cursor.getInt(cursor.getColumnIndexOrThrow("RECORD_STATUS")));
				typesBean.setStart_date(cursor.getString(cursor.getColumnIndexOrThrow("START_DATE")));
				typesBean.setEnd_date(cursor.getString(cursor.getColumnIndexOrThrow("END_DATE")));
				typesBean.setLoan_interest_id(cursor.getInt(cursor.getColumnIndexOrThrow("LOAN_INTEREST_ID")));
				typesBean.setCbo_type_id(cursor.getInt(cursor.getColumnIndexOrThrow("CBO_TYPE_ID")));


				typesBeans.add(typesBean);
			}while (cursor.moveToNext());
		}


		if(cursor!=null){
			cursor.close();
		}

		printLog("getAllMLoanInterestBean ="+typesBeans);

		return typesBeans;
	}
   /**
    * Writes loan interest records to the provider in one batch. isInsert wins over isUpdate. With
    * isInsert, each record is updated when its LOAN_INTEREST_ID is stored and inserted otherwise.
    * With only isUpdate, every record becomes an update. With neither, the empty batch is still
    * applied and true is returned. Returns false for a null list or any exception, which is logged
    * and not rethrown. The batch goes to the provider registered under the authority
    * "com.jalvevan.brlps.src.syncadapter", which has to be the one serving the FeedContract URIs.
    */
   public boolean insertMLoanInterestBean(JalvevanBRLPSDBDAO icdsDAO,
                                       ContentResolver mContentResolver,
                                       List<MLoanInterestBean> loanInterestBeans
            , boolean isInsert, boolean isUpdate) {
        printLog("Inside insertMLoanInterestBean()...");
        boolean isInserted = false;
        ArrayList<ContentProviderOperation> operations;
        try {
            if (loanInterestBeans != null) {
                // Counts processed records for the log lines only; it has no effect on what is
                // written.
                int iRecCnt = 0;
                operations = new ArrayList<ContentProviderOperation>();
                if (isInsert) {
                    printLog("Total MLoanInterestBean Recs for inserts [" + loanInterestBeans.size() + "]");
                }
                for (MLoanInterestBean filesBean : loanInterestBeans) {

                    if (isInsert) {
                        // Existence is checked against stored rows only, and the batch is applied
                        // after the loop. Two entries with the same LOAN_INTEREST_ID in one list
                        // therefore both take the insert path. Each record costs one provider
                        // query before anything is written.
                        List<MLoanInterestBean> alreadyExistsList = icdsDAO.getAllMLoanInterestBean(mContentResolver,
                                null, "LOAN_INTEREST_ID=" + filesBean.getLoan_interest_id());
                        printLog("alreadyExistsList=" + alreadyExistsList);
                        if (alreadyExistsList != null && !alreadyExistsList.isEmpty()) {
                            printLog("Inside MLoanInterestBean( Rec already exists hence updating..." +
                                    "[" + (iRecCnt++) + "]");
                            printLog("Updating MLoanInterestBean( with new rec:" + filesBean);

                            // Every column except the key is rewritten, CREATED_BY and CREATED_ON
                            // included, so the incoming record replaces the stored values
                            // wholesale.
                            operations.add(ContentProviderOperation.newUpdate(FeedContract.MLoanInterest.CONTENT_URI)
                                    .withSelection("LOAN_INTEREST_ID= ? ",
                                            new String[]{filesBean.getLoan_interest_id() + ""})
                                    .withValue("LOAN_TYPE_ID", filesBean.getLoan_type_id())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                    .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                    .withValue("START_DATE", filesBean.getStart_date())
                                    .withValue("END_DATE", filesBean.getEnd_date())
                                    .withValue("LOAN_INTEREST_RATE", filesBean.getLoan_interest_rate())
                                    .withValue("CBO_TYPE_ID", filesBean.getCbo_type_id())

                                    .build());

                        } else {
                            printLog("Inside CBOStockPaidToBean Rec doesn't exist hence inserting..." +
                                    "[" + (iRecCnt++) + "]");

                            operations.add(ContentProviderOperation.newInsert(FeedContract.MLoanInterest.CONTENT_URI)
                                    .withValue("LOAN_INTEREST_RATE", filesBean.getLoan_interest_rate())
                                    .withValue("LOAN_TYPE_ID", filesBean.getLoan_type_id())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                    .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                    .withValue("START_DATE", filesBean.getStart_date())
                                    .withValue("END_DATE", filesBean.getEnd_date())
                                    .withValue("LOAN_INTEREST_ID", filesBean.getLoan_interest_id())
                                    .withValue("CBO_TYPE_ID", filesBean.getCbo_type_id())

                                    .build());

                        }
                    } else if (isUpdate) {
                        // No existence query on this path. An id that is not stored matches no
                        // row, and the record leaves no trace beyond the log line.
                        printLog("Inside CBOStockPaidToBean Rec already exists hence updating***..." +
                                "[" + (iRecCnt++) + "]");

                        operations.add(ContentProviderOperation.newUpdate(FeedContract.MLoanInterest.CONTENT_URI)
                                .withSelection("LOAN_INTEREST_ID= ?",
                                        new String[]{filesBean.getLoan_interest_id() + ""})
                                .withValue("LOAN_TYPE_ID", filesBean.getLoan_type_id())
                                .withValue("CREATED_BY", filesBean.getCreated_by())
                                .withValue("CREATED_ON", filesBean.getCreated_on())
                                .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                .withValue("START_DATE", filesBean.getStart_date())
                                .withValue("END_DATE", filesBean.getEnd_date())
                                .withValue("LOAN_INTEREST_RATE", filesBean.getLoan_interest_rate())
                                .withValue("CBO_TYPE_ID", filesBean.getCbo_type_id())
                                .build());


                    }

                }
                // Apply the transactionalized batches of <ContentProviderOperations> to the ContentProvider
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", operations);
                // Passing false for syncToNetwork notifies observers of the table without
                // requesting a network sync for data that was just written locally.
                mContentResolver.notifyChange(FeedContract.MLoanInterest.CONTENT_URI, null, false);
                printLog("Outside Parser for loop");
                // Reached only when applyBatch and notifyChange returned without throwing.
                isInserted = true;
            } else {
                printLog("No new inserts on server side of insertMemberStockPaidToBean(");
            }
        } catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage())
            ;
        } catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage())
            ;
        } catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage())
            ;
        }
        return isInserted;
    }


    /**
     * Reads material-store-type rows matching whereClause. lastSuccessSyncDate only decides
     * whether " and " is appended and adds no date filter of its own; callers in this class pass
     * null. A null or empty clause leaves the selection as an empty string.
     */
    public List<MpMaterialStoreTypeBean> getAllMpMaterialStoreTypeBean(ContentResolver mContentResolver,
                                                         String lastSuccessSyncDate, String whereClause)
            throws IOException, XmlPullParserException, RemoteException,
            OperationApplicationException, ParseException {
        printLog("Inside getAllMpMaterialStoreTypeBean()...");
        Uri thisContentUri = FeedContract.MpMaterialStoreType.CONTENT_URI;
        String where = "";
        if (whereClause != null && !whereClause.isEmpty()) {
            where = whereClause;
            if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
                where = where + " and ";
            }
        }
        printLog("where clause=" + where);
        Cursor c = mContentResolver.query(thisContentUri, FeedContract.MpMaterialStoreType.PROJECTION, where, null, null);
        assert c != null;
        List<MpMaterialStoreTypeBean> typesBeans = new ArrayList<MpMaterialStoreTypeBean>();
        // An empty cursor skips the loop and yields an empty list, never null. The insert methods
        // rely on this in their isEmpty check.
        if (c.moveToFirst()) {
            boolean hasNext;
            do {
                // A failed row read, such as getColumnIndexOrThrow throwing for a missing column,
                // ends the loop. The rows read so far are returned and the cursor is still closed
                // below.
                try {
                    MpMaterialStoreTypeBean typesBean = new MpMaterialStoreTypeBean();
                    typesBean.setMaterial_id(c.getInt(c.getColumnIndexOrThrow("MATERIAL_ID")));
                    typesBean.setStore_type_id(c.getInt(c.getColumnIndexOrThrow("STORE_TYPE_ID")));
                    typesBean.setTrx_id(c.getInt(c.getColumnIndexOrThrow("TRX_ID")));
                    typesBeans.add(typesBean);
                    hasNext = c.moveToNext();
                } catch (Exception e) {
                    printLog("Exception" + e.getLocalizedMessage());
                    break;
                }
            } while (hasNext);
        }
        if (c != null) {
            c.close();
        }
        printLog("getAllMpMaterialStoreTypeBean =" + typesBeans);
        return typesBeans;
    }

    /**
     * Batch writer for material-store-type rows. The flag precedence, the empty batch when neither
     * flag is set, and the false result on a null list or exception all follow
     * insertMLoanInterestBean.
     */
    public boolean insertMpMaterialStoreTypeBean(JalvevanBRLPSDBDAO icdsDAO,
                                              ContentResolver mContentResolver,
                                              List<MpMaterialStoreTypeBean> materialStoreTypeBeans,
                                              boolean isInsert, boolean isUpdate) {
        printLog("Inside insertMpMaterialStoreTypeBean()...");
        boolean isInserted = false;
        ArrayList<ContentProviderOperation> operations;
        try {
            if (materialStoreTypeBeans != null) {
                int iRecCnt = 0;
                operations = new ArrayList<ContentProviderOperation>();
                if (isInsert) {
                    printLog("Total MpMaterialStoreTypeBean Recs for inserts [" + materialStoreTypeBeans.size() + "]");
                }
                for (MpMaterialStoreTypeBean filesBean : materialStoreTypeBeans) {

                    if (isInsert) {
                        // Existence needs MATERIAL_ID, STORE_TYPE_ID and TRX_ID to all match. The
                        // update below selects by MATERIAL_ID and STORE_TYPE_ID alone, so it
                        // rewrites TRX_ID on every stored row with that pair. A pair arriving with
                        // a TRX_ID not yet stored is inserted as another row.
                        List<MpMaterialStoreTypeBean> alreadyExistsList = icdsDAO.getAllMpMaterialStoreTypeBean(mContentResolver,
                                null, "MATERIAL_ID=" + filesBean.getMaterial_id()
                                        + " and STORE_TYPE_ID=" + filesBean.getStore_type_id()
                                        + " and TRX_ID=" + filesBean.getTrx_id());
                        printLog("alreadyExistsList=" + alreadyExistsList);
                        if (alreadyExistsList != null && !alreadyExistsList.isEmpty()) {
                            printLog("Inside MpMaterialStoreTypeBean Rec already exists hence updating..." +
                                    "[" + (iRecCnt++) + "]");
                            printLog("Updating MpMaterialStoreTypeBean with new rec:" + filesBean);

                            operations.add(ContentProviderOperation.newUpdate(FeedContract.MpMaterialStoreType.CONTENT_URI)
                                    .withSelection("MATERIAL_ID= ? and " +
                                                    "STORE_TYPE_ID= ? ",

                                            new String[]{filesBean.getMaterial_id() + "",
                                                    filesBean.getStore_type_id() + ""})
                                    .withValue("TRX_ID", filesBean.getTrx_id())

                                    .build());

                        } else {
                            printLog("Inside MpMaterialStoreTypeBean Rec doesn't exist hence inserting..." +
                                    "[" + (iRecCnt++) + "]");

                            operations.add(ContentProviderOperation.newInsert(FeedContract.MpMaterialStoreType.CONTENT_URI)
                                    .withValue("MATERIAL_ID", filesBean.getMaterial_id())
                                    .withValue("STORE_TYPE_ID", filesBean.getStore_type_id())
                                    .withValue("TRX_ID", filesBean.getTrx_id())

                                    .build());

                        }
                    } else if (isUpdate) {
                        printLog("Inside MpMaterialStoreTypeBean Rec already exists hence updating***..." +
                                "[" + (iRecCnt++) + "]");

                        operations.add(ContentProviderOperation.newUpdate(FeedContract.MpMaterialStoreType.CONTENT_URI)
                                .withSelection("MATERIAL_ID= ? and " +
                                                "STORE_TYPE_ID= ?  ",
                                        new String[]{filesBean.getMaterial_id() + "",
                                                filesBean.getStore_type_id() + ""})
                                .withValue("TRX_ID", filesBean.getTrx_id())

                                .build());


                    }

                }
                // Apply the transactionalized batches of <ContentProviderOperations> to the ContentProvider
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", operations);
                // Same notification rule as for loan interest: observers are told, and no network
                // sync is requested.
                mContentResolver.notifyChange(FeedContract.MpMaterialStoreType.CONTENT_URI, null, false);
                printLog("Outside Parser for loop");
                isInserted = true;
            } else {
                printLog("No new inserts on server side of insertMpMaterialStoreTypeBean");
            }
        } catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage())
            ;
        } catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage())
            ;
        } catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage())
            ;
        }
        return isInserted;
    }

    /**
     * Reads partner rows matching whereClause, optionally limited to rows created or updated since
     * lastSuccessSyncDate. Unlike the store-type reader, there is no per-row catch. A column read
     * failure propagates to the caller, which for insertMPCBOPartnerBean ends in its catch and a
     * false result.
     */
    public List<MPCBOPartnerBean> getAllMPCBOPartnerBean(ContentResolver mContentResolver,
                                                         String lastSuccessSyncDate, String whereClause)
            throws IOException, XmlPullParserException, RemoteException,
            OperationApplicationException, ParseException {
        printLog("Inside getAllMPCBOPartnerBean()...");
        Uri thisContentUri = FeedContract.MPCBOPartner.CONTENT_URI;
        String where = "";
        if (whereClause != null && !whereClause.isEmpty()) {
            where = whereClause;
            if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
                where = where + " and ";
            }
        }


        // Date window: a row matches when created_on or updated_on lies between the parsed sync
        // date and the device's local now. Both sides go through the same strftime pattern, so
        // they are compared as 'YYYY-MM-DD HH:MM:SS' text. The parsed date is spliced into the SQL
        // text, not bound as an argument, so parseForDate has to return something strftime
        // accepts.
        if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
            lastSuccessSyncDate = parseForDate(lastSuccessSyncDate);

            where = where + "strftime('%Y-%m-%d %H:%M:%S', created_on"
                    + ") between strftime('%Y-%m-%d %H:%M:%S',  '" + lastSuccessSyncDate + "') "
                    + "and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
            where = where + "or strftime('%Y-%m-%d %H:%M:%S', updated_on"
                    + ") between strftime('%Y-%m-%d %H:%M:%S',  '" + lastSuccessSyncDate + "') "
                    + "and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";

        }
        printLog("where clause=" + where);
        Cursor c = mContentResolver.query(thisContentUri, FeedContract.MPCBOPartner.PROJECTION, where, null, null);
        assert c != null;
        List<MPCBOPartnerBean> typesBeans = new ArrayList<MPCBOPartnerBean>();
        if (c.moveToFirst()) {
            do {
                MPCBOPartnerBean typesBean = new MPCBOPartnerBean();
                typesBean.setId(c.getInt(c.getColumnIndexOrThrow("ID")));
                typesBean.setCbo_id(c.getInt(c.getColumnIndexOrThrow("CBO_ID")));
                typesBean.setPartner_id(c.getInt(c.getColumnIndexOrThrow("PARTNER_ID")));
                typesBean.setCreated_by(c.getInt(c.getColumnIndexOrThrow("CREATED_BY")));
                // Timestamps are kept as the stored text, unparsed, so they round-trip unchanged
                // into the update and insert values.
                typesBean.setCreated_on(c.getString(c.getColumnIndexOrThrow("CREATED_ON")));
                typesBean.setUpdated_by(c.getInt(c.getColumnIndexOrThrow("UPDATED_BY")));
                typesBean.setUpdated_on(c.getString(c.getColumnIndexOrThrow("UPDATED_ON")));
                typesBeans.add(typesBean);
            } while (c.moveToNext());
        }
        if (c != null) {
            c.close();
        }
        printLog("getAllMPCBOPartnerBean =" + typesBeans);
        return typesBeans;
    }

    /**
     * Same insert/update rules as insertMLoanInterestBean, applied to CBO partner rows. Returns
     * true only after the batch and notification went through.
     */
    public boolean insertMPCBOPartnerBean(JalvevanBRLPSDBDAO icdsDAO,
                                  ContentResolver mContentResolver,
                                  List<MPCBOPartnerBean> MPCBOPartnerBeans, boolean isInsert, boolean isUpdate) {
        printLog("Inside insertMPCBOPartnerBean()...");
        boolean isInserted = false;
        ArrayList<ContentProviderOperation> operations;
        try {
            if (MPCBOPartnerBeans != null) {
                int iRecCnt = 0;
                operations = new ArrayList<ContentProviderOperation>();
                if (isInsert) {
                    printLog("Total MPCBOPartnerBeans Recs for inserts [" + MPCBOPartnerBeans.size() + "]");
                }
                for (MPCBOPartnerBean filesBean : MPCBOPartnerBeans) {

                    if (isInsert) {
                        // Existence is keyed on CBO_ID alone, while the update selects on CBO_ID
                        // and PARTNER_ID. As with loan interest, duplicates inside one list are
                        // not seen here because nothing is written until the batch is applied.
                        List<MPCBOPartnerBean> alreadyExistsList = icdsDAO.getAllMPCBOPartnerBean(mContentResolver, null, "CBO_ID=" + filesBean.getCbo_id());
                        printLog("alreadyExistsList=" + alreadyExistsList);
                        if (alreadyExistsList != null && !alreadyExistsList.isEmpty()) {
                            printLog("Inside MPCBOPartnerBean Rec already exists hence updating..." +
                                    "[" + (iRecCnt++) + "]");
                            printLog("Updating MPCBOPartnerBean with new rec:" + filesBean);

                            // ID and the created fields are overwritten from the incoming record.
                            // CBO_ID and PARTNER_ID stay as they are because they form the
                            // selection.
                            operations.add(ContentProviderOperation.newUpdate(FeedContract.MPCBOPartner.CONTENT_URI)
                                    .withSelection("CBO_ID= ? and "
                                                    + "PARTNER_ID=?",
                                            new String[]{filesBean.getCbo_id() + "", filesBean.getPartner_id()+""})
                                    .withValue("ID", filesBean.getId())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())

                                    .build());

                        } else {
                            printLog("Inside MPCBOPartnerBean Rec doesn't exist hence inserting..." +
                                    "[" + (iRecCnt++) + "]");

                            operations.add(ContentProviderOperation.newInsert(FeedContract.MPCBOPartner.CONTENT_URI)
                                    .withValue("ID", filesBean.getId())
                                    .withValue("CBO_ID", filesBean.getCbo_id())
                                    .withValue("PARTNER_ID", filesBean.getPartner_id())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())

                                    .build());

                        }
                    } else if (isUpdate) {
                        printLog("Inside MPCBOPartnerBean Rec already exists hence updating***..." +
                                "[" + (iRecCnt++) + "]");

                        operations.add(ContentProviderOperation.newUpdate(FeedContract.MPCBOPartner.CONTENT_URI)
                                .withSelection("CBO_ID= ? and "
                                                + "PARTNER_ID=?",
                                        new String[]{filesBean.getCbo_id() + "", filesBean.getPartner_id()+""})
                                .withValue("ID", filesBean.getId())
                                .withValue("CREATED_BY", filesBean.getCreated_by())
                                .withValue("CREATED_ON", filesBean.getCreated_on())
                                .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                .withValue("UPDATED_ON", filesBean.getUpdated_on())

                                .build());


                    }

                }
                // Apply the transactionalized batches of <ContentProviderOperations> to the ContentProvider
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", operations);
                mContentResolver.notifyChange(FeedContract.MPCBOPartner.CONTENT_URI, null, false);
                printLog("Outside Parser for loop");
                isInserted = true;
            } else {
                printLog("No new inserts on server side of insertMLedgerIndexBean");

            }
        } catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage())
            ;
        } catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage())
            ;
        } catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage())
            ;
        }
        return isInserted;
    }

    /*
 * Data access for partner and voucher rows through the sync adapter's content provider. Reads
 * build bean lists from cursors, and writes are queued as one batch per call.
 */

    /**
     * Returns partner rows matching whereClause, lastSuccessSyncDate, or both. With neither, the
     * selection stays empty and the query has no filter. An empty result gives an empty list,
     * never null.
     */
    public List<MPartnerBean> getAllMPartnerBean(ContentResolver mContentResolver, String lastSuccessSyncDate, String whereClause) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        printLog("Inside getAllMPartnerBean()...");
        String selection = "";
        Uri uri = FeedContract.MPartner.CONTENT_URI;
        // The " and " joiner is added only when both parts are present, so a lone clause never
        // gets a dangling connective.
        if (whereClause != null && !whereClause.isEmpty()) {
            selection = whereClause;
            if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
                selection += " and ";
            }
        }
        if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
            String lastSyncDate = parseForDate(lastSuccessSyncDate);
            // This line opens the parenthesis and the next line closes it. The
            // created_on/updated_on OR stays grouped, so an ANDed whereClause applies to both
            // branches. BETWEEN includes both ends, and the upper bound is the device's local time
            // now, so rows stamped in the future are left out.
            selection += "(strftime('%Y-%m-%d %H:%M:%S', created_on) between strftime('%Y-%m-%d %H:%M:%S',  '" + lastSyncDate + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
            selection += "or strftime('%Y-%m-%d %H:%M:%S', updated_on) between strftime('%Y-%m-%d %H:%M:%S',  '" + lastSyncDate + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime')))";
        }
        printLog("where clause=" + selection);
        // Selection args are null because all values are already concatenated into the selection
        // string.
        Cursor mCursor = mContentResolver.query(uri, FeedContract.MPartner.PROJECTION, selection, null, null);
        assert mCursor != null;
        MPartnerBean typesBean = null;
        List<MPartnerBean> typesBeans = new ArrayList<>();
        if (mCursor.moveToFirst()) {
            do {
                typesBean = new MPartnerBean();
                // getColumnIndexOrThrow throws IllegalArgumentException if PROJECTION lacks one of
                // these columns. The column names here must stay in step with
                // FeedContract.MPartner.
                typesBean.setPartner_id(mCursor.getInt(mCursor.getColumnIndexOrThrow("PARTNER_ID")));
                typesBean.setPartner_name(mCursor.getString(mCursor.getColumnIndexOrThrow("PARTNER_NAME")));
                typesBean.setDescription(mCursor.getString(mCursor.getColumnIndexOrThrow("DESCRIPTION")));
                typesBean.setAddress(mCursor.getString(mCursor.getColumnIndexOrThrow("ADDRESS")));
                typesBean.setContact_person(mCursor.getString(mCursor.getColumnIndexOrThrow("CONTACT_PERSON")));
                typesBean.setContact_email(mCursor.getString(mCursor.getColumnIndexOrThrow("CONTACT_EMAIL")));
                typesBean.setContact_number(mCursor.getString(mCursor.getColumnIndexOrThrow("CONTACT_NUMBER")));
                typesBean.setPartner_type_id(mCursor.getInt(mCursor.getColumnIndexOrThrow("PARTNER_TYPE_ID")));
                typesBean.setCreated_by(mCursor.getInt(mCursor.getColumnIndexOrThrow("CREATED_BY")));
                typesBean.setCreated_on(mCursor.getString(mCursor.getColumnIndexOrThrow("CREATED_ON")));
                typesBean.setUpdated_on(mCursor.getString(mCursor.getColumnIndexOrThrow("UPDATED_ON")));
                typesBean.setUpdated_by(mCursor.getInt(mCursor.getColumnIndexOrThrow("UPDATED_BY")));
                typesBean.setRecord_status(mCursor.getInt(mCursor.getColumnIndexOrThrow("RECORD_STATUS")));
                typesBean.setPartner_name_hindi(mCursor.getString(mCursor.getColumnIndexOrThrow("PARTNER_NAME_HINDI")));
                typesBean.setDescription_hindi(mCursor.getString(mCursor.getColumnIndexOrThrow("DESCRIPTION_HINDI")));
                typesBean.setAddress_hindi(mCursor.getString(mCursor.getColumnIndexOrThrow("ADDRESS_HINDI")));
                typesBean.setContact_person_hindi(mCursor.getString(mCursor.getColumnIndexOrThrow("CONTACT_PERSON_HINDI")));
                typesBeans.add(typesBean);
            } while (mCursor.moveToNext());
        }
        // Closing the cursor before returning releases it. The beans hold copied values, not
        // cursor references.
        if (mCursor != null) {
            mCursor.close();
        }
        printLog("getAllMPartnerBean =" + typesBeans);
        return typesBeans;
    }



    /**
     * Queues an upsert per bean and applies all of them in one applyBatch call. isInsert wins over
     * isUpdate. With both false the batch is empty, yet it is still applied and true is returned.
     * A null list returns false without touching the provider. Every exception is logged and
     * turned into false.
     */
    public boolean insertMPartnerBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver, List<MPartnerBean> MPartnerBeans, boolean isInsert, boolean isUpdate) {
        printLog("Inside insertMPartnerBean()...");
        boolean success = false;
        try {
            if (MPartnerBeans != null) {
                ArrayList<ContentProviderOperation> batch = new ArrayList<>();
                List<MPartnerBean> alreadyExistsList;
                MPartnerBean filesBean = null;
                if (isInsert) {
                    printLog("Total MPartnerBeans Recs for inserts [" + MPartnerBeans.size() + "]");
                }
                int iRecCnt = 0;
                for (Iterator<MPartnerBean> iter = MPartnerBeans.iterator(); iter.hasNext(); ) {
                    filesBean = iter.next();
                    if (isInsert) {
                        // Existence is checked against the table, not the pending batch. Two beans
                        // with the same PARTNER_ID that are absent from the table therefore both
                        // become inserts. This costs one query per bean.
                        alreadyExistsList = icdsDAO.getAllMPartnerBean(mContentResolver, null, "PARTNER_ID=" + filesBean.getPartner_id());
                        printLog("alreadyExistsList=" + alreadyExistsList);
                        if (alreadyExistsList != null && !alreadyExistsList.isEmpty()) {
                            printLog("Inside MPartnerBean Rec already exists hence updating..." + "[" + iRecCnt++ + "]");
                            printLog("Updating MPartnerBean with new rec:" + filesBean);
                            // The update matches on PARTNER_ID and rewrites every other column, so
                            // the key itself is never changed here.
                            batch.add(ContentProviderOperation.newUpdate(FeedContract.MPartner.CONTENT_URI).withSelection("PARTNER_ID= ?", new String[]{"" + filesBean.getPartner_id()}).withValue("PARTNER_NAME", filesBean.getPartner_name()).withValue("DESCRIPTION", filesBean.getDescription()).withValue("ADDRESS", filesBean.getAddress()).withValue("CONTACT_PERSON", filesBean.getContact_person()).withValue("CONTACT_EMAIL", filesBean.getContact_email()).withValue("CONTACT_NUMBER", filesBean.getContact_number()).withValue("PARTNER_TYPE_ID", filesBean.getPartner_type_id()).withValue("CREATED_BY", filesBean.getCreated_by()).withValue("CREATED_ON", filesBean.getCreated_on()).withValue("UPDATED_BY", filesBean.getUpdated_by()).withValue("UPDATED_ON", filesBean.getUpdated_on()).withValue("RECORD_STATUS", filesBean.getRecord_status()).withValue("PARTNER_NAME_HINDI", filesBean.getPartner_name_hindi()).withValue("DESCRIPTION_HINDI", filesBean.getDescription_hindi()).withValue("ADDRESS_HINDI", filesBean.getAddress_hindi()).withValue("CONTACT_PERSON_HINDI", filesBean.getContact_person_hindi()).build());
                        } else {
                            printLog("Inside MPartnerBean Rec doesn't exist hence inserting..." + "[" + iRecCnt++ + "]");
                            batch.add(ContentProviderOperation.newInsert(FeedContract.MPartner.CONTENT_URI).withValue("PARTNER_ID", filesBean.getPartner_id()).withValue("PARTNER_NAME", filesBean.getPartner_name()).withValue("DESCRIPTION", filesBean.getDescription()).withValue("ADDRESS", filesBean.getAddress()).withValue("CONTACT_PERSON", filesBean.getContact_person()).withValue("CONTACT_EMAIL", filesBean.getContact_email()).withValue("CONTACT_NUMBER", filesBean.getContact_number()).withValue("PARTNER_TYPE_ID", filesBean.getPartner_type_id()).withValue("CREATED_BY", filesBean.getCreated_by()).withValue("CREATED_ON", filesBean.getCreated_on()).withValue("UPDATED_BY", filesBean.getUpdated_by()).withValue("UPDATED_ON", filesBean.getUpdated_on()).withValue("RECORD_STATUS", filesBean.getRecord_status()).withValue("PARTNER_NAME_HINDI", filesBean.getPartner_name_hindi()).withValue("DESCRIPTION_HINDI", filesBean.getDescription_hindi()).withValue("ADDRESS_HINDI", filesBean.getAddress_hindi()).withValue("CONTACT_PERSON_HINDI", filesBean.getContact_person_hindi()).build());
                        }
                    } else if (isUpdate) {
                        printLog("Inside MPartnerBean Rec already exists hence updating***..." + "[" + iRecCnt++ + "]");
                        // In update-only mode no lookup is made. A bean with no matching row
                        // updates zero rows, and nothing reports it.
                        batch.add(ContentProviderOperation.newUpdate(FeedContract.MPartner.CONTENT_URI).withSelection("PARTNER_ID= ?", new String[]{"" + filesBean.getPartner_id()}).withValue("PARTNER_NAME", filesBean.getPartner_name()).withValue("DESCRIPTION", filesBean.getDescription()).withValue("ADDRESS", filesBean.getAddress()).withValue("CONTACT_PERSON", filesBean.getContact_person()).withValue("CONTACT_EMAIL", filesBean.getContact_email()).withValue("CONTACT_NUMBER", filesBean.getContact_number()).withValue("PARTNER_TYPE_ID", filesBean.getPartner_type_id()).withValue("CREATED_BY", filesBean.getCreated_by()).withValue("CREATED_ON", filesBean.getCreated_on()).withValue("UPDATED_BY", filesBean.getUpdated_by()).withValue("UPDATED_ON", filesBean.getUpdated_on()).withValue("RECORD_STATUS", filesBean.getRecord_status()).withValue("PARTNER_NAME_HINDI", filesBean.getPartner_name_hindi()).withValue("DESCRIPTION_HINDI", filesBean.getDescription_hindi()).withValue("ADDRESS_HINDI", filesBean.getAddress_hindi()).withValue("CONTACT_PERSON_HINDI", filesBean.getContact_person_hindi()).build());
                    }
                }
                // Nothing is written until this call, so an exception while building the batch
                // leaves the table untouched.
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
                // syncToNetwork is false: observers are told of the change, but no upload sync is
                // requested by this notification.
                mContentResolver.notifyChange(FeedContract.MPartner.CONTENT_URI, null, false);
                printLog("Outside Parser for loop");
                success = true;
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
        return success;
    }



    /**
     * Returns voucher push rows filtered like getAllMPartnerBean, with an optional PARENT_CBO_ID
     * IN filter appended last.
     */
    public List<TabVoucherPushBean> getAllparseTabVoucherPushBean(ContentResolver mContentResolver, String lastSuccessSyncDate, String whereClause, String syncSelectedCboId, Object[] cboIdArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        printLog("Inside getAllparseTabVoucherPushBean()...");
        String selection = "";
        Uri uri = FeedContract.TabVoucherPush.CONTENT_URI;
        if (whereClause != null && !whereClause.isEmpty()) {
            selection = whereClause;
            if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
                selection += " and ";
            }
        }

        if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
            String lastSyncDateTacc = parseForDate(lastSuccessSyncDate);

            selection += "(strftime('%Y-%m-%d %H:%M:%S', CREATED_ON) between strftime('%Y-%m-%d %H:%M:%S',  '" + lastSyncDateTacc + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
            selection += "or strftime('%Y-%m-%d %H:%M:%S', UPDATED_ON) between strftime('%Y-%m-%d %H:%M:%S',  '" + lastSyncDateTacc + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime')))";

        }

        StringBuilder stringBuilder = new StringBuilder();

        // Joins the ids with commas and no trailing separator. For example, [3, 7, 9] gives
        // "3,7,9". Each element's toString() is used as is, so a null element throws
        // NullPointerException.
        if (cboIdArray != null) {
            int syncLoopSize = cboIdArray.length;
            for (int i = 0; i < syncLoopSize; i++) {
                if (i == syncLoopSize - 1) {
                    stringBuilder.append((cboIdArray[i]).toString());
                } else {
                    stringBuilder.append((cboIdArray[i]).toString() + ",");
                }
            }
            printLog("PARENT_CBO_ID in ( " + stringBuilder + " )");
            selection += " and PARENT_CBO_ID in ( " + stringBuilder + " )";
        }

        printLog("where clause=" + selection);

        Cursor mCursor = mContentResolver.query(uri, FeedContract.TabVoucherPush.PROJECTION, selection, null, null);
        assert mCursor != null;
        TabVoucherPushBean typesBean = null;
        List<TabVoucherPushBean> typesBeans = new ArrayList<>();
        if (mCursor.moveToFirst()) {
            do {
                typesBean = new TabVoucherPushBean();

                // Column names must match FeedContract.TabVoucherPush.PROJECTION, or
                // getColumnIndexOrThrow throws.
                typesBean.setVoucher_id(mCursor.getInt(mCursor.getColumnIndexOrThrow("VOUCHER_ID")));
                typesBean.setVoucher_date(mCursor.getString(mCursor.getColumnIndexOrThrow("VOUCHER_DATE")));
                typesBean.setCbo_id(mCursor.getInt(mCursor.getColumnIndexOrThrow("CBO_ID")));
                typesBean.setDebit_account(mCursor.getInt(mCursor.getColumnIndexOrThrow("DEBIT_ACCOUNT")));
                typesBean.setCredit_account(mCursor.getInt(mCursor.getColumnIndexOrThrow("CREDIT_ACCOUNT")));
                typesBean.setRemarks(mCursor.getString(mCursor.getColumnIndexOrThrow("REMARKS")));
                typesBean.setOther_name(mCursor.getString(mCursor.getColumnIndexOrThrow("OTHER_NAME")));
                typesBean.setDebit_stakeholder_id(mCursor.getInt(mCursor.getColumnIndexOrThrow("DEBIT_STAKEHOLDER_ID")));
                typesBean.setVoucher_type_id(mCursor.getInt(mCursor.getColumnIndexOrThrow("VOUCHER_TYPE_ID")));
                typesBean.setCreated_on(mCursor.getString(mCursor.getColumnIndexOrThrow("CREATED_ON")));
                typesBean.setCreated_by(mCursor.getInt(mCursor.getColumnIndexOrThrow("CREATED_BY")));
                typesBean.setCredit_stakeholder_id(mCursor.getInt(mCursor.getColumnIndexOrThrow("CREDIT_STAKEHOLDER_ID")));
                typesBean.setUpdated_on(mCursor.getString(mCursor.getColumnIndexOrThrow("UPDATED_ON")));
                typesBean.setUpdated_by(mCursor.getInt(mCursor.getColumnIndexOrThrow("UPDATED_BY")));

                typesBeans.add(typesBean);
            } while (mCursor.moveToNext());
        }
        if (mCursor != null) {
            mCursor.close();
        }
        printLog("getAllparseTabVoucherPushBean =" + typesBeans);
        return typesBeans;
    }



    /**
     * Queues one delete per bean, matching VOUCHER_ID against the TAccVoucher URI, and applies
     * them together. isInsert only gates a log line. A null list returns false, and any exception
     * is logged and yields false.
     */
    public boolean deleteTabVoucherPush(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver, List<TabVoucherPushBean> tabVoucherPushBeen, boolean isInsert, boolean isUpdate) {
        printLog("Inside insertMPartnerBean()...");
        boolean success = false;
        try {
            if (tabVoucherPushBeen != null) {
                ArrayList<ContentProviderOperation> batchForTAccVoucher = new ArrayList<>();

                TabVoucherPushBean filesBean = null;

                if (isInsert) {
                    printLog("Total tabVoucherPushBeen Recs for inserts [" + tabVoucherPushBeen.size() + "]");
                }


                for (Iterator<TabVoucherPushBean> iter = tabVoucherPushBeen.iterator(); iter.hasNext(); ) {

                    filesBean = iter.next();
                    printLog("Updating MPartnerBean with new rec:" + filesBean);


                    // A VOUCHER_ID with no matching row deletes nothing and raises no error.
                    batchForTAccVoucher.add(ContentProviderOperation.newDelete(FeedContract.TAccVoucher.CONTENT_URI).withSelection("VOUCHER_ID = ?", new String[]{"" + filesBean.getVoucher_id()}).build());

                }
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForTAccVoucher);

                // Only TAccVoucher observers are notified, without requesting a network sync.
                mContentResolver.notifyChange(FeedContract.TAccVoucher.CONTENT_URI, null, false);

                printLog("Outside Parser for loop");
                success = true;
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
        return success;
    }

    /**
     * Queues all rows into a single batch that is applied once at the end. isInsert takes
     * precedence over isUpdate. With isInsert, each voucher becomes an update if a row with its
     * VOUCHER_ID exists and an insert otherwise. With only isUpdate, every voucher becomes an
     * update without a lookup. With neither flag, an empty batch is applied and true is returned.
     * Any exception is logged and gives false.
     */
    public boolean insertTabVoucherPushBean(JalvevanBRLPSDBDAO jalvevanBRLPSDBDAO, ContentResolver contentResolver,
                                            List<TabVoucherPushBean> listTabVoucherPush, boolean isInsert,
                                            boolean isUpdate) {
        printLog("Inside insertTabVoucherPushBean()...");
        boolean success = false;
        try {

            if (listTabVoucherPush != null) {
                ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();
                if (isInsert) {
                    printLog("Total TabVoucherPushBean Recs for inserts [" + listTabVoucherPush.size() + "]");
                }
                int iRecCnt = 0;
                for (TabVoucherPushBean tabVoucherPushBean : listTabVoucherPush) {

                    if (isInsert) {
                        // Existence is checked against rows already stored, not against operations
                        // queued earlier in this batch. A voucher id that appears twice in the
                        // list is therefore queued as two inserts.
                        List<TabVoucherPushBean> alreadyExistsList = jalvevanBRLPSDBDAO.getAllparseTabVoucherPushBean(contentResolver, null, "VOUCHER_ID=" + tabVoucherPushBean.getVoucher_id(), "", null);
                        printLog("alreadyExistsList=" + alreadyExistsList);
                        if (alreadyExistsList != null && !alreadyExistsList.isEmpty()) {
                            // iRecCnt is only advanced inside log messages. It numbers the queued
                            // operations for the log and affects nothing else.
                            printLog("Inside TabVoucherPushBean Rec already exists hence updating...[" + iRecCnt++ + "]");
                            printLog("Updating TabVoucherPushBean with new rec:" + tabVoucherPushBean);
                            // The update selects on VOUCHER_ID and leaves that column unchanged,
                            // so only the insert branch writes VOUCHER_ID.
                            batch.add(ContentProviderOperation.newUpdate(FeedContract.TabVoucherPush.CONTENT_URI)
                                    .withSelection("VOUCHER_ID= ? ",
                                            new String[]{"" + tabVoucherPushBean.getVoucher_id()})
                                    .withValue("VOUCHER_DATE", tabVoucherPushBean.getVoucher_date())
                                    .withValue("CBO_ID", tabVoucherPushBean.getCbo_id())
                                    .withValue("DEBIT_ACCOUNT", tabVoucherPushBean.getDebit_account())
                                    .withValue("CREDIT_ACCOUNT", tabVoucherPushBean.getCredit_account())
                                    .withValue("REMARKS", tabVoucherPushBean.getRemarks())
                                    .withValue("OTHER_NAME", tabVoucherPushBean.getOther_name())
                                    .withValue("DEBIT_STAKEHOLDER_ID", tabVoucherPushBean.getDebit_stakeholder_id())
                                    .withValue("VOUCHER_TYPE_ID", tabVoucherPushBean.getVoucher_type_id())
                                    .withValue("CREATED_BY", tabVoucherPushBean.getCreated_by())
                                    .withValue("CREDIT_STAKEHOLDER_ID", tabVoucherPushBean.getCredit_stakeholder_id())
                                    .withValue("UPDATED_BY", tabVoucherPushBean.getUpdated_by())
                                    .build());
                        } else {
                            printLog("Inside TabVoucherPushBean Rec doesn't exist hence inserting...[" + iRecCnt++ + "]");
                            batch.add(ContentProviderOperation.newInsert(FeedContract.TabVoucherPush.CONTENT_URI)
                                    .withValue("VOUCHER_ID", tabVoucherPushBean.getVoucher_id())
                                    .withValue("VOUCHER_DATE", tabVoucherPushBean.getVoucher_date())
                                    .withValue("CBO_ID", tabVoucherPushBean.getCbo_id())
                                    .withValue("DEBIT_ACCOUNT", tabVoucherPushBean.getDebit_account())
                                    .withValue("CREDIT_ACCOUNT", tabVoucherPushBean.getCredit_account())
                                    .withValue("REMARKS", tabVoucherPushBean.getRemarks())
                                    .withValue("OTHER_NAME", tabVoucherPushBean.getOther_name())
                                    .withValue("DEBIT_STAKEHOLDER_ID", tabVoucherPushBean.getDebit_stakeholder_id())
                                    .withValue("VOUCHER_TYPE_ID", tabVoucherPushBean.getVoucher_type_id())
                                    .withValue("CREATED_BY", tabVoucherPushBean.getCreated_by())
                                    .withValue("CREDIT_STAKEHOLDER_ID", tabVoucherPushBean.getCredit_stakeholder_id())
                                    .withValue("UPDATED_BY", tabVoucherPushBean.getUpdated_by())
                                    .build());
                        }
                    } else if (isUpdate) {
                        // There is no existence check here. A voucher with no stored row matches
                        // zero rows and is not created.
                        printLog("Inside TabVoucherPushBean Rec already exists hence updating***...[" + iRecCnt++ + "]");
                        batch.add(ContentProviderOperation.newUpdate(FeedContract.TabVoucherPush.CONTENT_URI)
                                .withSelection("VOUCHER_ID= ? ",
                                        new String[]{"" + tabVoucherPushBean.getVoucher_id()})
                                .withValue("VOUCHER_DATE", tabVoucherPushBean.getVoucher_date())
                                .withValue("CBO_ID", tabVoucherPushBean.getCbo_id())
                                .withValue("DEBIT_ACCOUNT", tabVoucherPushBean.getDebit_account())
                                .withValue("CREDIT_ACCOUNT", tabVoucherPushBean.getCredit_account())
                                .withValue("REMARKS", tabVoucherPushBean.getRemarks())
                                .withValue("OTHER_NAME", tabVoucherPushBean.getOther_name())
                                .withValue("DEBIT_STAKEHOLDER_ID", tabVoucherPushBean.getDebit_stakeholder_id())
                                .withValue("VOUCHER_TYPE_ID", tabVoucherPushBean.getVoucher_type_id())
                                .withValue("CREATED_BY", tabVoucherPushBean.getCreated_by())
                                .withValue("CREDIT_STAKEHOLDER_ID", tabVoucherPushBean.getCredit_stakeholder_id())
                                .withValue("UPDATED_BY", tabVoucherPushBean.getUpdated_by())
                                .build());
                    }
                }
                // The authority string must be the one the provider is registered under. An
                // unknown authority throws, lands in the generic catch and returns false.
                contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
                // Observers are notified only after the batch has been applied. Passing false for
                // syncToNetwork keeps this local write from requesting another sync.
                contentResolver.notifyChange(FeedContract.TabVoucherPush.CONTENT_URI, null, false);
                success = true;
                printLog("Outside Parser for loop");
            } else {
                // A null list is treated as nothing received from the server: no provider call is
                // made, and false is returned just as for a failure.
                success = false;
                printLog("No new inserts on server side of insertTabVoucherPushBean");
            }
        } catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage());
        } catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
        } catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage());
        }
        return success;
    }

    /**
     * To replace the voucher id for all the tables mapped with TACCVOUCHER
     */
    public boolean replaceVoucherIdForTACCVOUCHER(ContentResolver contentResolver,
                                                  List<TabVoucherPushBean> listTabVoucherPushParser) {
        // Every update selects rows by the old id from getVoucher_id and writes
        // getGenerated_voucher_id, so a second run for the same voucher finds no rows left with
        // the old id. A null list returns false without touching the provider; an empty list
        // returns true.
        printLog("Inside replaceVoucherIdForTACCVOUCHER()...");
        boolean success = false;
        try {
            if (listTabVoucherPushParser != null) {
                for (TabVoucherPushBean tabVoucherPushBean : listTabVoucherPushParser) {
                    ArrayList<ContentProviderOperation> batchForTAccVoucher = new ArrayList<ContentProviderOperation>();
                    ArrayList<ContentProviderOperation> batchForMPLoanAccVoucher = new ArrayList<ContentProviderOperation>();
                    ArrayList<ContentProviderOperation> batchForMPLoanRepayment = new ArrayList<ContentProviderOperation>();
                    ArrayList<ContentProviderOperation> batchForTabVoucherLedger = new ArrayList<ContentProviderOperation>();
                    ArrayList<ContentProviderOperation> batchForAdjustedVoucherId = new ArrayList<ContentProviderOperation>();
                    ArrayList<ContentProviderOperation> batchForAdjustmentVoucherId = new ArrayList<ContentProviderOperation>();

                    batchForTAccVoucher.add(ContentProviderOperation.newUpdate(FeedContract.TabVoucherPush.CONTENT_URI)
                            .withSelection("VOUCHER_ID= ?", new String[]{"" + tabVoucherPushBean.getVoucher_id()})
                            .withValue("VOUCHER_ID", tabVoucherPushBean.getGenerated_voucher_id())
                            .build());
                    // Each table is rewritten by its own applyBatch call, so the six updates for
                    // one voucher do not succeed or fail together. If one throws, the catch below
                    // ends the whole loop. Earlier tables then hold the generated id, later ones
                    // still hold the old id, and false is returned.
                    contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForTAccVoucher);
                    contentResolver.notifyChange(FeedContract.TabVoucherPush.CONTENT_URI, null, false);

                    batchForMPLoanAccVoucher.add(ContentProviderOperation.newUpdate(FeedContract.MPLoanAccVoucher.CONTENT_URI)
                            .withSelection("VOUCHER_ID= ?", new String[]{"" + tabVoucherPushBean.getVoucher_id()})
                            .withValue("VOUCHER_ID", tabVoucherPushBean.getGenerated_voucher_id())
                            .build());
                    contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForMPLoanAccVoucher);
                    contentResolver.notifyChange(FeedContract.MPLoanAccVoucher.CONTENT_URI, null, false);

                    batchForMPLoanRepayment.add(ContentProviderOperation.newUpdate(FeedContract.MPLoanRepayment.CONTENT_URI)
                            .withSelection("VOUCHER_ID= ?", new String[]{"" + tabVoucherPushBean.getVoucher_id()})
                            .withValue("VOUCHER_ID", tabVoucherPushBean.getGenerated_voucher_id())
                            .build());
                    contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForMPLoanRepayment);
                    contentResolver.notifyChange(FeedContract.MPLoanRepayment.CONTENT_URI, null, false);

                    batchForTabVoucherLedger.add(ContentProviderOperation.newUpdate(FeedContract.TVoucherLedger.CONTENT_URI)
                            .withSelection("VOUCHER_ID= ?", new String[]{"" + tabVoucherPushBean.getVoucher_id()})
                            .withValue("VOUCHER_ID", tabVoucherPushBean.getGenerated_voucher_id())
                            .build());
                    contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForTabVoucherLedger);
                    contentResolver.notifyChange(FeedContract.TVoucherLedger.CONTENT_URI, null, false);

                    // TAdjustmentVoucher refers to vouchers through two columns, so it gets two
                    // separate updates. A row whose ADJUSTED_VOUCHER_ID and ADJUSTMENT_VOUCHER_ID
                    // both hold the old id is rewritten in both columns.
                    batchForAdjustedVoucherId.add(ContentProviderOperation.newUpdate(FeedContract.TAdjustmentVoucher.CONTENT_URI)
                            .withSelection("ADJUSTED_VOUCHER_ID= ?", new String[]{"" + tabVoucherPushBean.getVoucher_id()})
                            .withValue("ADJUSTED_VOUCHER_ID", tabVoucherPushBean.getGenerated_voucher_id())
                            .build());
                    contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForAdjustedVoucherId);
                    contentResolver.notifyChange(FeedContract.TAdjustmentVoucher.CONTENT_URI, null, false);

                    batchForAdjustmentVoucherId.add(ContentProviderOperation.newUpdate(FeedContract.TAdjustmentVoucher.CONTENT_URI)
                            .withSelection("ADJUSTMENT_VOUCHER_ID= ?", new String[]{"" + tabVoucherPushBean.getVoucher_id()})
                            .withValue("ADJUSTMENT_VOUCHER_ID", tabVoucherPushBean.getGenerated_voucher_id())
                            .build());
                    contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForAdjustmentVoucherId);
                    contentResolver.notifyChange(FeedContract.TAdjustmentVoucher.CONTENT_URI, null, false);

                }
                success = true;
            } else {
                success = false;
            }
        } catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage());
        } catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
        } catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage());
        }
        return success;
    }

    /**
     * To replace the voucher id for all the tables mapped with TMATERIALVOUCHER table
     */
    public boolean replaceVoucherIdForTMaterialVoucher(ContentResolver contentResolver,
                                                       List<TMaterialVoucherBean> listTMaterialVoucherBean) {
        // Same per-table pattern as replaceVoucherIdForTACCVOUCHER, with one applyBatch per table.
        // A failure part way leaves this voucher's tables split between old and generated ids, and
        // the remaining vouchers are skipped. A null list returns false; an empty list returns
        // true.
        printLog("Inside replaceVoucherIdForTMaterialVoucher()...");
        boolean success = false;
        try {
            if (listTMaterialVoucherBean != null) {
                for (TMaterialVoucherBean tMaterialVoucherBean : listTMaterialVoucherBean) {
                    ArrayList<ContentProviderOperation> batchForTMaterialVoucher = new ArrayList<ContentProviderOperation>();
                    ArrayList<ContentProviderOperation> batchForTMaterialItems = new ArrayList<ContentProviderOperation>();
                    ArrayList<ContentProviderOperation> batchForMpMaterialVoucherPartner = new ArrayList<ContentProviderOperation>();
                    ArrayList<ContentProviderOperation> batchForMpMaterialVoucherMember = new ArrayList<ContentProviderOperation>();
                    ArrayList<ContentProviderOperation> batchForMpMaterialVoucherCbo = new ArrayList<ContentProviderOperation>();
                    ArrayList<ContentProviderOperation> batchForMpMaterialVoucherOther = new ArrayList<ContentProviderOperation>();
                    ArrayList<ContentProviderOperation> batchForMPLoanAccVoucher = new ArrayList<ContentProviderOperation>();

                    batchForTMaterialVoucher.add(ContentProviderOperation.newUpdate(FeedContract.TMaterialVoucher.CONTENT_URI)
                            .withSelection("VOUCHER_ID= ?", new String[]{"" + tMaterialVoucherBean.getVoucher_id()})
                            .withValue("VOUCHER_ID", tMaterialVoucherBean.getGenerated_voucher_id())
                            .build());
                    contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForTMaterialVoucher);
                    contentResolver.notifyChange(FeedContract.TMaterialVoucher.CONTENT_URI, null, false);

                    batchForTMaterialItems.add(ContentProviderOperation.newUpdate(FeedContract.TMaterialItem.CONTENT_URI)
                            .withSelection("VOUCHER_ID= ?", new String[]{"" + tMaterialVoucherBean.getVoucher_id()})
                            .withValue("VOUCHER_ID", tMaterialVoucherBean.getGenerated_voucher_id())
                            .build());
                    contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForTMaterialItems);
                    contentResolver.notifyChange(FeedContract.TMaterialItem.CONTENT_URI, null, false);

                    batchForMpMaterialVoucherPartner.add(ContentProviderOperation.newUpdate(FeedContract.MPMaterialVoucherPartner.CONTENT_URI)
                            .withSelection("VOUCHER_ID= ?", new String[]{"" + tMaterialVoucherBean.getVoucher_id()})
                            .withValue("VOUCHER_ID", tMaterialVoucherBean.getGenerated_voucher_id())
                            .build());
                    contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForMpMaterialVoucherPartner);
                    contentResolver.notifyChange(FeedContract.MPMaterialVoucherPartner.CONTENT_URI, null, false);

                    batchForMpMaterialVoucherMember.add(ContentProviderOperation.newUpdate(FeedContract.MPMaterialVoucherMember.CONTENT_URI)
                            .withSelection("VOUCHER_ID= ?", new String[]{"" + tMaterialVoucherBean.getVoucher_id()})
                            .withValue("VOUCHER_ID", tMaterialVoucherBean.getGenerated_voucher_id())
                            .build());
                    contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForMpMaterialVoucherMember);
                    contentResolver.notifyChange(FeedContract.MPMaterialVoucherMember.CONTENT_URI, null, false);

                    batchForMpMaterialVoucherCbo.add(ContentProviderOperation.newUpdate(FeedContract.MPMaterialVoucherCBO.CONTENT_URI)
                            .withSelection("VOUCHER_ID= ?", new String[]{"" + tMaterialVoucherBean.getVoucher_id()})
                            .withValue("VOUCHER_ID", tMaterialVoucherBean.getGenerated_voucher_id())
                            .build());
                    contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForMpMaterialVoucherCbo);
                    contentResolver.notifyChange(FeedContract.MPMaterialVoucherCBO.CONTENT_URI, null, false);

                    batchForMpMaterialVoucherOther.add(ContentProviderOperation.newUpdate(FeedContract.MPMaterialVoucherOther.CONTENT_URI)
                            .withSelection("VOUCHER_ID= ?", new String[]{"" + tMaterialVoucherBean.getVoucher_id()})
                            .withValue("VOUCHER_ID", tMaterialVoucherBean.getGenerated_voucher_id())
                            .build());
                    contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForMpMaterialVoucherOther);
                    contentResolver.notifyChange(FeedContract.MPMaterialVoucherOther.CONTENT_URI, null, false);

                    // The loan voucher link here is MATERIAL_VOUCHER_ID. Its own VOUCHER_ID column
                    // is rewritten by replaceVoucherIdForTACCVOUCHER, not here.
                    batchForMPLoanAccVoucher.add(ContentProviderOperation.newUpdate(FeedContract.MPLoanAccVoucher.CONTENT_URI)
                            .withSelection("MATERIAL_VOUCHER_ID= ?", new String[]{"" + tMaterialVoucherBean.getVoucher_id()})
                            .withValue("MATERIAL_VOUCHER_ID", tMaterialVoucherBean.getGenerated_voucher_id())
                            .build());
                    contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForMPLoanAccVoucher);
                    contentResolver.notifyChange(FeedContract.MPLoanAccVoucher.CONTENT_URI, null, false);
                }
                success = true;
            } else {
                success = false;
            }
        } catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage());
        } catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
        } catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage());
        }
        return success;
    }

    /**
     * Returns MPParentCBO rows matching whereClause. When LastSuccessSyncDate is given, the result
     * is further limited to rows created or updated between that date and now, both ends included.
     * For example, whereClause "CBO_ID=5" with a date gives "CBO_ID=5 and (created_on between ...
     * or updated_on between ...)". With neither argument the selection stays empty. The result is
     * an empty list, not null, when nothing matches.
     */
    public List<MPParentCBOBean> getAllMPParentCBOBean(ContentResolver mContentResolver, String LastSuccessSyncDate,
                                                       String whereClause) throws IOException, XmlPullParserException, RemoteException,
            OperationApplicationException, ParseException {
        printLog("Inside getAllMPParentCBOBean()...");
        Uri myUri = FeedContract.MPParentCBO.CONTENT_URI;
        String where = "";
        if (whereClause != null && !whereClause.isEmpty()) {
            where += whereClause;

            // The " and " joiner is added only when both parts are present; without it the
            // caller's clause and the date test would run together.
            if (LastSuccessSyncDate != null && !LastSuccessSyncDate.isEmpty()) {
                where += " and ";
            }
        }

        if (LastSuccessSyncDate != null && !LastSuccessSyncDate.isEmpty()) {
            // The date is reformatted by parseForDate and then written into the SQL text itself,
            // not passed as a selection argument. Both sides of each between go through strftime,
            // so they are compared as text in the same layout. A timestamp strftime cannot read
            // gives NULL and fails that half of the or. Rows stamped later than the device's
            // current local time are left out.
            LastSuccessSyncDate = parseForDate(LastSuccessSyncDate);

            // Rows created or updated since the last sync, grouped so the caller's clause applies to both
            where += "(strftime('%Y-%m-%d %H:%M:%S', created_on)" +
                    " between strftime('%Y-%m-%d %H:%M:%S',  '" + LastSuccessSyncDate + "') " + "and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
            where += "or strftime('%Y-%m-%d %H:%M:%S', updated_on)" +
                    " between strftime('%Y-%m-%d %H:%M:%S',  '" + LastSuccessSyncDate + "') " + "and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime')))";
        }

        printLog("where clause=" + where);

        Cursor mCursor = mContentResolver.query(myUri, FeedContract.MPParentCBO.PROJECTION, where, null, null);
        assert mCursor != null;
        List<MPParentCBOBean> listParsedMPParentCBOBean = new ArrayList<MPParentCBOBean>();
        if (mCursor.moveToFirst()) {
            do {
                MPParentCBOBean mpParentCBOBean = new MPParentCBOBean();

                // getColumnIndexOrThrow throws IllegalArgumentException if PROJECTION lacks any of
                // these columns. That exception is unchecked, so it reaches the caller even though
                // it is not declared.
                mpParentCBOBean.setId(mCursor.getInt(mCursor.getColumnIndexOrThrow("ID")));
                mpParentCBOBean.setCbo_id(mCursor.getInt(mCursor.getColumnIndexOrThrow("CBO_ID")));
                mpParentCBOBean.setParent_cbo_id(mCursor.getInt(mCursor.getColumnIndexOrThrow("PARENT_CBO_ID")));
                mpParentCBOBean.setRecord_status(mCursor.getInt(mCursor.getColumnIndexOrThrow("RECORD_STATUS")));
                mpParentCBOBean.setCreated_by(mCursor.getInt(mCursor.getColumnIndexOrThrow("CREATED_BY")));
                mpParentCBOBean.setCreated_on((mCursor.getString(mCursor.getColumnIndexOrThrow("CREATED_ON"))));
                mpParentCBOBean.setUpdated_on((mCursor.getString(mCursor.getColumnIndexOrThrow("UPDATED_ON"))));
                mpParentCBOBean.setUpdated_by(mCursor.getInt(mCursor.getColumnIndexOrThrow("UPDATED_BY")));

                listParsedMPParentCBOBean.add(mpParentCBOBean);
            } while (mCursor.moveToNext());
        }
        if (mCursor != null) {
            mCursor.close();
        }
        printLog("getAllMPParentCBOBean =" + listParsedMPParentCBOBean);
        return listParsedMPParentCBOBean;
    }

    /*
 * Reads and writes the sync adapter's tables through a ContentResolver, batching writes with
 * ContentProviderOperation.
 */
    /**
     * Queues one provider operation per bean and applies them together. isInsert takes precedence
     * over isUpdate. With isInsert, each bean is looked up by CBO_ID and is updated if found or
     * inserted if not. With only isUpdate, every bean becomes an update. With neither flag,
     * nothing is queued. Returns false for a null list or any exception.
     */
    public boolean insertMPParentCBOBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver,
                                         List<MPParentCBOBean> MPParentCBOBeans, boolean isInsert, boolean isUpdate){
        printLog("Inside insertMPParentCBOBean()...");
        boolean isInserted = false;
        try {
            if(MPParentCBOBeans != null){
                ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();
                if(isInsert){
                    printLog("Total MPParentCBOBeans Recs for inserts [" + MPParentCBOBeans.size() + "]");
                }
                int iRecCnt = 0;
                for(MPParentCBOBean filesBean : MPParentCBOBeans){
                    // The existence check reads the table before any operation in this batch is
                    // applied. Two beans with the same CBO_ID in one list are therefore both seen
                    // as new, and both are queued as inserts.
                    if(isInsert){
                        // Existing rows are updated, new ones inserted
                        List<MPParentCBOBean> alreadyExistsList = icdsDAO.getAllMPParentCBOBean(mContentResolver, null,
                                "CBO_ID=" + filesBean.getCbo_id());
                        printLog("alreadyExistsList=" + alreadyExistsList);
                        if(alreadyExistsList != null && !alreadyExistsList.isEmpty()){
                            // iRecCnt is bumped inside the log text and serves only as a running
                            // count in the log.
                            printLog("Inside MPParentCBOBean Rec already exists hence updating..."+ "[" + iRecCnt++ +"]");
                            printLog("Updating MPParentCBOBean with new rec:"+filesBean);
                            // CBO_ID and PARENT_CBO_ID are the selection and stay unchanged; every
                            // other listed column is overwritten from the bean.
                            batch.add(ContentProviderOperation
                                    .newUpdate(FeedContract.MPParentCBO.CONTENT_URI)
                                    .withSelection("CBO_ID= ? and PARENT_CBO_ID=?"
                                            , new String[]{filesBean.getCbo_id()+"",""+filesBean.getParent_cbo_id()})
                                    .withValue("ID", filesBean.getId())
                                    .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                    .build());
                        } else {
                            printLog("Inside MPParentCBOBean Rec doesn't exist hence inserting..."+ "[" + iRecCnt++ +"]");
                            batch.add(ContentProviderOperation.newInsert(FeedContract.MPParentCBO.CONTENT_URI)
                                    .withValue("ID", filesBean.getId())
                                    .withValue("CBO_ID", filesBean.getCbo_id())
                                    .withValue("PARENT_CBO_ID", filesBean.getParent_cbo_id())
                                    .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                    .build());
                        }
                    } else if(isUpdate){
                        printLog("Inside MPParentCBOBean Rec already exists hence updating***..."+ "[" + iRecCnt++ +"]");
                        batch.add(ContentProviderOperation
                                .newUpdate(FeedContract.MPParentCBO.CONTENT_URI)
                                .withSelection("CBO_ID= ? and PARENT_CBO_ID=?"
                                        , new String[]{filesBean.getCbo_id()+"",""+filesBean.getParent_cbo_id()})
                                .withValue("ID", filesBean.getId())
                                .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                .withValue("CREATED_BY", filesBean.getCreated_by())
                                .withValue("CREATED_ON", filesBean.getCreated_on())
                                .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                .build());
                    }
                }
                // All queued operations go to the provider in one applyBatch call after the loop.
                // The authority string must match the one the provider is registered under;
                // otherwise the call throws and the method returns false.
                mContentResolver.applyBatch(
                        "com.jalvevan.brlps.src.syncadapter", batch);
                // True is set only after applyBatch returns. An empty list, or both flags false,
                // still reaches here with an empty batch and returns true with nothing written.
                isInserted = true;
                // Observers of this URI are told of the change. Passing false for syncToNetwork
                // keeps this notification from requesting another network sync.
                mContentResolver.notifyChange(FeedContract.MPParentCBO.CONTENT_URI, null, false);
                printLog("Outside Parser for loop");
            } else {
                printLog("No new inserts on server side of insertMLedgerIndexBean");
                isInserted = false;
            }
        } catch (RemoteException ie){
            printLog("RemoteException in insertFiles:" + ie.getMessage());
            isInserted = false;
        } catch (OperationApplicationException ie){
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
            isInserted = false;
        } catch (Exception ie){
            printLog("Exception in insertFiles:" + ie.getMessage());
            isInserted = false;
        }
        return isInserted;
    }

    /**
     * Reads MLedgerIndex rows through the provider. Rows are filtered by an optional caller where
     * clause and, when a last sync date is given, by created_on or updated_on falling between that
     * date and now.
     */
    public List<MLedgerIndexBean> getAllMLedgerIndexBean(ContentResolver mContentResolver, String lastSuccessSyncDate,
                                                         String whereClause) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        printLog("Inside getAllMLedgerIndexBean()...");
        Uri uri = FeedContract.MLedgerIndex.CONTENT_URI; // Get all entries
        String where = "";
        String order = null;
        // The caller's clause and the date filter are joined with " and ". For example,
        // whereClause "LEDGER_INDEX_ID=5" with no sync date gives where "LEDGER_INDEX_ID=5". With
        // neither, where stays an empty string.
        if(whereClause != null && !whereClause.isEmpty()){
            where = whereClause;
            if(lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()){
                where = where + " and ";
            }
        }
        if(lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()){
            // The converted date is pasted inside single quotes in the SQL text, not bound as an
            // argument. BETWEEN includes both ends and stops at the device's local "now", so rows
            // stamped later than the current local time are not returned.
            String lastSyncDate = parseForDate(lastSuccessSyncDate);
            where = where + "strftime('%Y-%m-%d %H:%M:%S', created_on) between strftime('%Y-%m-%d %H:%M:%S',  '"
                    +lastSyncDate+"') "
                    + "and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))" ;
            where = where + "or strftime('%Y-%m-%d %H:%M:%S', updated_on) between strftime('%Y-%m-%d %H:%M:%S',  '"
                    +lastSyncDate+"') "
                    + "and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
        }
        printLog("where clause="+where);
        Cursor c = mContentResolver.query(uri, FeedContract.MLedgerIndex.PROJECTION, where, null, order);
        assert c != null;
        List<MLedgerIndexBean> typesBeans = new ArrayList<>();
        // An empty result gives an empty list, never null.
        if (c.moveToFirst()) {
            do{
                MLedgerIndexBean typesBean = new MLedgerIndexBean();
                // getColumnIndexOrThrow throws if the column is not in PROJECTION. Under the
                // insert methods, that lands in their catch-all and they return false. getInt
                // yields 0 for a NULL column.
                typesBean.setLedger_index_id(c.getInt(c.getColumnIndexOrThrow(
                        "LEDGER_INDEX_ID")));
                typesBean.setCbo_type_id(c.getInt(c.getColumnIndexOrThrow(
                        "CBO_TYPE_ID")));
                typesBean.setDescription(c.getString(c.getColumnIndexOrThrow(
                        "DESCRIPTION")));
                typesBean.setAccount_nature_id(c.getInt(c.getColumnIndexOrThrow(
                        "ACCOUNT_NATURE_ID")));
                typesBean.setCreated_by(c.getInt(c.getColumnIndexOrThrow(
                        "CREATED_BY")));
                typesBean.setCreated_on(c.getString(c.getColumnIndexOrThrow(
                        "CREATED_ON")));
                typesBean.setUpdated_on(c.getString(c.getColumnIndexOrThrow(
                        "UPDATED_ON")));
                typesBean.setCreated_by(c.getInt(c.getColumnIndexOrThrow(
                        "CREATED_BY")));
                typesBean.setRecord_status(c.getInt(c.getColumnIndexOrThrow(
                        "RECORD_STATUS")));
                typesBean.setDescription_hindi(c.getString(c.getColumnIndexOrThrow(
                        "DESCRIPTION_HINDI")));
                typesBean.setVoucher_type(c.getInt(c.getColumnIndexOrThrow(
                        "VOUCHER_TYPE")));
                typesBean.setLedger_group(c.getInt(c.getColumnIndexOrThrow(
                        "LEDGER_GROUP")));
                typesBean.setTheme_id(c.getInt(c.getColumnIndexOrThrow(
                        "THEME_ID")));
                typesBeans.add(typesBean);
            } while (c.moveToNext());
        }
        if(c != null)
            c.close();
        printLog("getAllMLedgerIndexBean ="+typesBeans);
        return typesBeans;
    }

    /**
     * Same contract as insertMPParentCBOBean, but rows are matched on LEDGER_INDEX_ID for both the
     * lookup and the update selection.
     */
    public boolean insertMLedgerIndexBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver,
                                          List<MLedgerIndexBean> MLedgerIndexBeans, boolean isInsert, boolean isUpdate){
        printLog("Inside insertMLedgerIndexBean()...");
        boolean isInserted = false;
        try {
            if(MLedgerIndexBeans != null){
                ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();
                if(isInsert){
                    printLog("Total MLedgerIndexBeans Recs for inserts [" + MLedgerIndexBeans.size() + "]");
                }
                int iRecCnt = 0;
                for(MLedgerIndexBean filesBean : MLedgerIndexBeans){
                    if(isInsert){
                        // Existing rows are updated, new ones inserted
                        List<MLedgerIndexBean> alreadyExistsList = icdsDAO.getAllMLedgerIndexBean(mContentResolver,
                                null, "LEDGER_INDEX_ID="
                                        +filesBean.getLedger_index_id());
                        printLog("alreadyExistsList="+alreadyExistsList);
                        if(alreadyExistsList != null && !alreadyExistsList.isEmpty()){
                            printLog("Inside MLedgerIndexBean Rec already exists hence updating..."
                                    + "[" + iRecCnt++ +"]");
                            printLog("Updating MLedgerIndexBean with new rec:"+filesBean);
                            // The update writes every column except LEDGER_INDEX_ID, which is the
                            // match key.
                            batch.add(ContentProviderOperation
                                    .newUpdate(FeedContract.MLedgerIndex.CONTENT_URI)
                                    .withSelection("LEDGER_INDEX_ID= ?", new String[]{filesBean.getLedger_index_id()+""})
                                    .withValue("CBO_TYPE_ID", filesBean.getCbo_type_id())
                                    .withValue("DESCRIPTION", filesBean.getDescription())
                                    .withValue("ACCOUNT_NATURE_ID", filesBean.getAccount_nature_id())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                    .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                    .withValue("DESCRIPTION_HINDI", filesBean.getDescription_hindi())
                                    .withValue("VOUCHER_TYPE", filesBean.getVoucher_type())
                                    .withValue("LEDGER_GROUP", filesBean.getLedger_group())
                                    .withValue("THEME_ID", filesBean.getTheme_id())
                                    .build());
                        } else {
                            printLog("Inside MLedgerIndexBean Rec doesn't exist hence inserting..."
                                    + "[" + iRecCnt++ +"]");
                            batch.add(ContentProviderOperation.newInsert(FeedContract.MLedgerIndex.CONTENT_URI)
                                    .withValue("LEDGER_INDEX_ID", filesBean.getLedger_index_id())
                                    .withValue("CBO_TYPE_ID", filesBean.getCbo_type_id())
                                    .withValue("DESCRIPTION", filesBean.getDescription())
                                    .withValue("ACCOUNT_NATURE_ID", filesBean.getAccount_nature_id())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                    .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                    .withValue("DESCRIPTION_HINDI", filesBean.getDescription_hindi())
                                    .withValue("VOUCHER_TYPE", filesBean.getVoucher_type())
                                    .withValue("LEDGER_GROUP", filesBean.getLedger_group())
                                    .withValue("THEME_ID", filesBean.getTheme_id())
                                    .build());
                        }
                    } else if(isUpdate){
                        printLog("Inside MLedgerIndexBean Rec already exists hence updating***..."
                                + "[" + iRecCnt++ +"]");
                        batch.add(ContentProviderOperation
                                .newUpdate(FeedContract.MLedgerIndex.CONTENT_URI)
                                .withSelection("LEDGER_INDEX_ID= ?", new String[]{filesBean.getLedger_index_id()+""})
                                .withValue("CBO_TYPE_ID", filesBean.getCbo_type_id())
                                .withValue("DESCRIPTION", filesBean.getDescription())
                                .withValue("ACCOUNT_NATURE_ID", filesBean.getAccount_nature_id())
                                .withValue("CREATED_BY", filesBean.getCreated_by())
                                .withValue("CREATED_ON", filesBean.getCreated_on())
                                .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                .withValue("DESCRIPTION_HINDI", filesBean.getDescription_hindi())
                                .withValue("VOUCHER_TYPE", filesBean.getVoucher_type())
                                .withValue("LEDGER_GROUP", filesBean.getLedger_group())
                                .withValue("THEME_ID", filesBean.getTheme_id())
                                .build());
                    }
                }
                mContentResolver.applyBatch(
                        "com.jalvevan.brlps.src.syncadapter", batch);
                isInserted = true;
                mContentResolver.notifyChange(
                        FeedContract.MLedgerIndex.CONTENT_URI, // URI where data was modified
                        null,                           // No local observer
                        false);
                printLog("Outside Parser for loop");
            } else {
                printLog("No new inserts on server side of insertMLedgerIndexBean");
                isInserted = false;
            }
        } catch (RemoteException ie){
            printLog("RemoteException in insertFiles:" + ie.getMessage());
            isInserted = false;
        } catch (OperationApplicationException ie){
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
            isInserted = false;
        } catch (Exception ie){
            printLog("Exception in insertFiles:" + ie.getMessage());
            isInserted = false;
        }
        return isInserted;
    }

    /**
     * Same filtering as getAllMLedgerIndexBean, applied to the MBankBranch table.
     */
    public List<MBankBranchBean> getAllMBankBranchBean(ContentResolver mContentResolver, String lastSuccessSyncDate,
                                                       String whereClause) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        printLog("Inside getAllMBankBranchBean()...");
        Uri uri = FeedContract.MBankBranch.CONTENT_URI; // Get all entries
        String where = "";
        String order = null;
        if(whereClause != null && !whereClause.isEmpty()){
            where = whereClause;
            if(lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()){
                where = where + " and ";
            }
        }
        if(lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()){
            String lastSyncDate = parseForDate(lastSuccessSyncDate);
            where = where + "strftime('%Y-%m-%d %H:%M:%S', created_on) between strftime('%Y-%m-%d %H:%M:%S',  '"
                    +lastSyncDate+"') "
                    + "and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))" ;
            where = where + "or strftime('%Y-%m-%d %H:%M:%S', updated_on) between strftime('%Y-%m-%d %H:%M:%S',  '"
                    +lastSyncDate+"') "
                    + "and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
        }
        printLog("where clause="+where);
        Cursor c = mContentResolver.query(uri, FeedContract.MBankBranch.PROJECTION, where, null, order);
        assert c != null;
        List<MBankBranchBean> typesBeans = new ArrayList<>();
        if (c.moveToFirst()) {
            do{
                MBankBranchBean typesBean = new MBankBranchBean();
                typesBean.setBranch_id(c.getInt(c.getColumnIndexOrThrow(
                        "BRANCH_ID")));
                typesBean.setBank_id(c.getInt(c.getColumnIndexOrThrow(
                        "BANK_ID")));
                typesBean.setBranch_ifsc(c.getString(c.getColumnIndexOrThrow(
                        "BRANCH_IFSC")));
                // State, district, block and village ids are read as strings, while BANK_ID and
                // BRANCH_CODE are read with getInt.
                typesBean.setState_id(c.getString(c.getColumnIndexOrThrow(
                        "STATE_ID")));
                typesBean.setDistrict_id(c.getString(c.getColumnIndexOrThrow(
                        "DISTRICT_ID")));
                typesBean.setBlock_id(c.getString(c.getColumnIndexOrThrow(
                        "BLOCK_ID")));
                typesBean.setVillage_id(c.getString(c.getColumnIndexOrThrow(
                        "VILLAGE_ID")));
                typesBean.setCreated_by(c.getInt(c.getColumnIndexOrThrow(
                        "CREATED_BY")));
                typesBean.setCreated_on(c.getString(c.getColumnIndexOrThrow(
                        "CREATED_ON")));
                typesBean.setUpdated_on(c.getString(c.getColumnIndexOrThrow(
                        "UPDATED_ON")));
                typesBean.setRecord_status(c.getInt(c.getColumnIndexOrThrow(
                        "RECORD_STATUS")));
                typesBean.setBranch_name(c.getString(c.getColumnIndexOrThrow(
                        "BRANCH_NAME")));
                typesBean.setBranch_name_hindi(c.getString(c.getColumnIndexOrThrow(
                        "BRANCH_NAME_HINDI")));
                typesBean.setAddress(c.getString(c.getColumnIndexOrThrow(
                        "ADDRESS")));
                typesBean.setAddress_hindi(c.getString(c.getColumnIndexOrThrow(
                        "ADDRESS_HINDI")));
                typesBean.setContact_person(c.getString(c.getColumnIndexOrThrow(
                        "CONTACT_PERSON")));
                typesBean.setContact_person_hindi(c.getString(c.getColumnIndexOrThrow(
                        "CONTACT_PERSON_HINDI")));
                typesBean.setContact_email(c.getString(c.getColumnIndexOrThrow(
                        "CONTACT_EMAIL")));
                typesBean.setContact_number(c.getString(c.getColumnIndexOrThrow(
                        "CONTACT_NUMBER")));
                typesBean.setBranch_code(c.getInt(c.getColumnIndexOrThrow(
                        "BRANCH_CODE")));
                typesBeans.add(typesBean);
            } while (c.moveToNext());
        }
        if(c != null)
            c.close();
        printLog("getAllMBankBranchBean ="+typesBeans);
        return typesBeans;
    }

    /**
     * Upserts MBankBranch rows keyed on BRANCH_ID and applies them as one batch under the
     * "com.jalvevan.brlps.src.syncadapter" authority. It returns true only if the list is non-null
     * and the batch and notification finish without an exception. A null list returns false. An
     * empty list still applies an empty batch and returns true. isInsert takes precedence over
     * isUpdate. If both are false, no operations are queued, but the empty batch is still applied
     * and true is returned.
     */
    public boolean insertMBankBranchBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver, List<MBankBranchBean> MBankBranchBeans, boolean isInsert, boolean isUpdate) {
        printLog("Inside insertMBankBranchBean()...");
        boolean isTrue = false;
        try {

            if (MBankBranchBeans != null) {
                ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();
                int iRecCnt = 0;
                if (isInsert) printLog("Total MBankBranchBeans Recs for inserts [" + MBankBranchBeans.size() + "]");
                for (MBankBranchBean filesBean : MBankBranchBeans) {
                    // Insert mode runs one provider query per bean to choose between insert and
                    // update. The check only sees rows already stored, not beans queued earlier in
                    // this batch. So two beans with the same BRANCH_ID in one list both become
                    // inserts when that branch is not yet stored.
                    if(isInsert) {
                        // Look the branch up by its own key, the same key the update selects on
                        List<MBankBranchBean> alreadyExistsList = icdsDAO.getAllMBankBranchBean(mContentResolver, null, "BRANCH_ID=" + filesBean.getBranch_id());
                        printLog("alreadyExistsList="+alreadyExistsList);
                        if (alreadyExistsList != null && !alreadyExistsList.isEmpty()) {
                            printLog("Inside MBankBranchBean Rec already exists hence updating..." + "[" + iRecCnt++ + "]");
                            printLog("Updating MBankBranchBean with new rec:" + filesBean);
                            // BRANCH_ID is the selection key, so it is left out of the values and
                            // the stored key never changes. CREATED_BY and CREATED_ON are still
                            // overwritten from the incoming bean.
                            batch.add(ContentProviderOperation.newUpdate(FeedContract.MBankBranch.CONTENT_URI)
                                    .withSelection("BRANCH_ID= ?", new String[]{"" + filesBean.getBranch_id()})
                                    .withValue("BANK_ID", filesBean.getBank_id())
                                    .withValue("BRANCH_IFSC", filesBean.getBranch_ifsc())
                                    .withValue("STATE_ID", filesBean.getState_id())
                                    .withValue("DISTRICT_ID", filesBean.getDistrict_id())
                                    .withValue("BLOCK_ID", filesBean.getBlock_id())
                                    .withValue("VILLAGE_ID", filesBean.getVillage_id())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                    .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                    .withValue("BRANCH_NAME", filesBean.getBranch_name())
                                    .withValue("BRANCH_NAME_HINDI", filesBean.getBranch_name_hindi())
                                    .withValue("ADDRESS", filesBean.getAddress())
                                    .withValue("ADDRESS_HINDI", filesBean.getAddress_hindi())
                                    .withValue("CONTACT_PERSON", filesBean.getContact_person())
                                    .withValue("CONTACT_PERSON_HINDI", filesBean.getContact_person_hindi())
                                    .withValue("CONTACT_EMAIL", filesBean.getContact_email())
                                    .withValue("CONTACT_NUMBER", filesBean.getContact_number())
                                    .withValue("BRANCH_CODE", filesBean.getBranch_code())
                                    .build());
                        } else {
                            printLog("Inside MBankBranchBean Rec doesn't exist hence inserting..." + "[" + iRecCnt++ + "]");
                            // Only the insert path writes BRANCH_ID, because it is the key every
                            // later update selects on.
                            batch.add(ContentProviderOperation.newInsert(FeedContract.MBankBranch.CONTENT_URI)
                                    .withValue("BRANCH_ID", filesBean.getBranch_id())
                                    .withValue("BANK_ID", filesBean.getBank_id())
                                    .withValue("BRANCH_IFSC", filesBean.getBranch_ifsc())
                                    .withValue("STATE_ID", filesBean.getState_id())
                                    .withValue("DISTRICT_ID", filesBean.getDistrict_id())
                                    .withValue("BLOCK_ID", filesBean.getBlock_id())
                                    .withValue("VILLAGE_ID", filesBean.getVillage_id())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                    .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                    .withValue("BRANCH_NAME", filesBean.getBranch_name())
                                    .withValue("BRANCH_NAME_HINDI", filesBean.getBranch_name_hindi())
                                    .withValue("ADDRESS", filesBean.getAddress())
                                    .withValue("ADDRESS_HINDI", filesBean.getAddress_hindi())
                                    .withValue("CONTACT_PERSON", filesBean.getContact_person())
                                    .withValue("CONTACT_PERSON_HINDI", filesBean.getContact_person_hindi())
                                    .withValue("CONTACT_EMAIL", filesBean.getContact_email())
                                    .withValue("CONTACT_NUMBER", filesBean.getContact_number())
                                    .withValue("BRANCH_CODE", filesBean.getBranch_code())
                                    .build());
                        }
                    }
                    else if (isUpdate){
                        // Update-only mode queues the update without checking that the row exists.
                        // No expected count is set, so an update that matches no BRANCH_ID changes
                        // nothing and does not fail the batch.
                        printLog("Inside MBankBranchBean Rec already exists hence updating***..." + "[" + iRecCnt++ + "]");
                        batch.add(ContentProviderOperation.newUpdate(FeedContract.MBankBranch.CONTENT_URI)
                                .withSelection("BRANCH_ID= ?", new String[]{"" + filesBean.getBranch_id()})
                                .withValue("BANK_ID", filesBean.getBank_id())
                                .withValue("BRANCH_IFSC", filesBean.getBranch_ifsc())
                                .withValue("STATE_ID", filesBean.getState_id())
                                .withValue("DISTRICT_ID", filesBean.getDistrict_id())
                                .withValue("BLOCK_ID", filesBean.getBlock_id())
                                .withValue("VILLAGE_ID", filesBean.getVillage_id())
                                .withValue("CREATED_BY", filesBean.getCreated_by())
                                .withValue("CREATED_ON", filesBean.getCreated_on())
                                .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                .withValue("BRANCH_NAME", filesBean.getBranch_name())
                                .withValue("BRANCH_NAME_HINDI", filesBean.getBranch_name_hindi())
                                .withValue("ADDRESS", filesBean.getAddress())
                                .withValue("ADDRESS_HINDI", filesBean.getAddress_hindi())
                                .withValue("CONTACT_PERSON", filesBean.getContact_person())
                                .withValue("CONTACT_PERSON_HINDI", filesBean.getContact_person_hindi())
                                .withValue("CONTACT_EMAIL", filesBean.getContact_email())
                                .withValue("CONTACT_NUMBER", filesBean.getContact_number())
                                .withValue("BRANCH_CODE", filesBean.getBranch_code())
                                .build());
                    }
                }
                // All queued operations go to the provider in a single call. If it throws,
                // notifyChange is skipped and false is returned.
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
                // syncToNetwork is false, so observers of the URI are told to reload without this
                // change requesting another upload sync.
                mContentResolver.notifyChange( FeedContract.MBankBranch.CONTENT_URI, null, false);
                isTrue = true;
                printLog("Outside Parser for loop");
            } else {
                printLog("No new inserts on server side of insertMBankBranchBean");
                isTrue = false;
            }
        } catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage());
            isTrue = false;
        } catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
            isTrue = false;
        } catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage());
            isTrue = false;

        }
        return isTrue;
    }

    /**
     * Reads MBank rows matching an optional caller clause and an optional sync-date window. It
     * never returns null. When no row matches, it returns an empty list. If both arguments are
     * null or empty, the selection passed is an empty string.
     */
    public List<MBankBean> getAllMBankBean(ContentResolver mContentResolver, String lastSuccessSyncDate, String whereClause) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        // Run query
        printLog("Inside getAllMBankBean()...");
        Uri uri = FeedContract.MBank.CONTENT_URI;
        String selectionClause = "";
        // The " and " joiner is added only when both a clause and a sync date are present, so
        // either one alone produces a selection with no dangling connector.
        if (whereClause != null && !whereClause.isEmpty()) {
            selectionClause = whereClause;
            if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty())
                selectionClause = selectionClause + " and ";
        }
        if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {

            // The sync date goes through parseForDate before being quoted into the SQL. Wrapping
            // both sides in strftime with the same format makes the comparison run on normalised
            // 'YYYY-MM-DD HH:MM:SS' text rather than on whatever format each column holds.
            String parsedLastSyncDate = parseForDate(lastSuccessSyncDate);
            // BETWEEN includes both ends, so a row stamped exactly at the last sync time is
            // returned again. The upper bound is the device's current local time, so rows stamped
            // later than now are not returned.
            selectionClause = selectionClause + "strftime('%Y-%m-%d %H:%M:%S', CREATED_ON) " +
                    "between strftime('%Y-%m-%d %H:%M:%S',  '" + parsedLastSyncDate + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
            selectionClause = selectionClause + "or strftime('%Y-%m-%d %H:%M:%S', UPDATED_ON) " +
                    "between strftime('%Y-%m-%d %H:%M:%S',  '" + parsedLastSyncDate + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
        }

        printLog("where clause=" + selectionClause);
        // Every column read below uses getColumnIndexOrThrow. If PROJECTION lacks one of them, the
        // read throws instead of returning a wrong column.
        Cursor cursor = mContentResolver.query(uri, FeedContract.MBank.PROJECTION, selectionClause, null, null);

        assert (cursor != null);
        List<MBankBean> typesBeans = new ArrayList<MBankBean>();
        // moveToFirst is false on an empty cursor, so the loop is skipped and the empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {
                MBankBean typesBean = new MBankBean();
                typesBean.setBank_id(cursor.getInt(cursor.getColumnIndexOrThrow("BANK_ID")));
                typesBean.setBank_short_name(cursor.getString(cursor.getColumnIndexOrThrow("BANK_SHORT_NAME")));
                typesBean.setBank_full_name(cursor.getString(cursor.getColumnIndexOrThrow("BANK_FULL_NAME")));
                typesBean.setBank_short_name_hindi(cursor.getString(cursor.getColumnIndexOrThrow("BANK_SHORT_NAME_HINDI")));
                typesBean.setBank_full_name_hindi(cursor.getString(cursor.getColumnIndexOrThrow("BANK_FULL_NAME_HINDI")));
                typesBean.setRecord_status(cursor.getInt(cursor.getColumnIndexOrThrow("RECORD_STATUS")));
                typesBean.setCreated_by(cursor.getInt(cursor.getColumnIndexOrThrow("CREATED_BY")));
                typesBean.setCreated_on(cursor.getString(cursor.getColumnIndexOrThrow("CREATED_ON")));
                typesBean.setUpdated_by(cursor.getInt(cursor.getColumnIndexOrThrow("UPDATED_BY")));
                typesBean.setUpdated_on(cursor.getString(cursor.getColumnIndexOrThrow("UPDATED_ON")));
                typesBean.setBank_type(cursor.getInt(cursor.getColumnIndexOrThrow("BANK_TYPE")));
                typesBean.setBank_code(cursor.getInt(cursor.getColumnIndexOrThrow("BANK_CODE")));
                typesBeans.add(typesBean);
            } while (cursor.moveToNext());
        }
        if(cursor != null)
            cursor.close();
        printLog("getAllMBankBean =" + typesBeans);
        return typesBeans;
    }


    /**
     * Same upsert flow as insertMBankBranchBean, keyed on BANK_ID against MBank, with the same
     * return rules for null, empty and failing input.
     */
    public boolean insertMBankBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver, List<MBankBean> MBankBeans, boolean isInsert, boolean isUpdate) {
        printLog("Inside insertMBankBean()...");
        boolean isTrue = false;
        try {

            if (MBankBeans != null) {
                ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();
                int iRecCnt = 0;
                if (isInsert) printLog("Total MBankBeans Recs for inserts [" + MBankBeans.size() + "]");
                for (MBankBean filesBean : MBankBeans) {
                    if(isInsert) {
                        // This looks the bank up by BANK_ID, the same key the update selects on,
                        // so the insert-or-update choice and the update's target always refer to
                        // the same row.
                        List<MBankBean> alreadyExistsList = icdsDAO.getAllMBankBean(mContentResolver, null, "BANK_ID=" + filesBean.getBank_id());
                        printLog("alreadyExistsList="+alreadyExistsList);
                        if (alreadyExistsList != null && !alreadyExistsList.isEmpty()) {
                            printLog("Inside MBankBean Rec already exists hence updating..." + "[" + iRecCnt++ + "]");
                            printLog("Updating MBankBean with new rec:" + filesBean);
                            // BANK_ID is the selection key and is left out of the values. Only the
                            // insert below writes it.
                            batch.add(ContentProviderOperation.newUpdate(FeedContract.MBank.CONTENT_URI)
                                    .withSelection("BANK_ID= ?", new String[]{"" + filesBean.getBank_id()})
                                    .withValue("BANK_SHORT_NAME", filesBean.getBank_short_name())
                                    .withValue("BANK_FULL_NAME", filesBean.getBank_full_name())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                    .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                    .withValue("BANK_SHORT_NAME_HINDI", filesBean.getBank_short_name_hindi())
                                    .withValue("BANK_FULL_NAME_HINDI", filesBean.getBank_full_name_hindi())
                                    .withValue("BANK_TYPE", filesBean.getBank_type())
                                    .withValue("BANK_CODE", filesBean.getBank_code())
                                    .build());
                        } else {
                            printLog("Inside MBankBean Rec doesn't exist hence inserting..." + "[" + iRecCnt++ + "]");
                            batch.add(ContentProviderOperation.newInsert(FeedContract.MBank.CONTENT_URI)
                                    .withValue("BANK_ID", filesBean.getBank_id())
                                    .withValue("BANK_SHORT_NAME", filesBean.getBank_short_name())
                                    .withValue("BANK_FULL_NAME", filesBean.getBank_full_name())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                    .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                    .withValue("BANK_SHORT_NAME_HINDI", filesBean.getBank_short_name_hindi())
                                    .withValue("BANK_FULL_NAME_HINDI", filesBean.getBank_full_name_hindi())
                                    .withValue("BANK_TYPE", filesBean.getBank_type())
                                    .withValue("BANK_CODE", filesBean.getBank_code())
                                    .build());
                        }
                    }
                    else if (isUpdate){
                        // The update is queued without an existence check. A BANK_ID with no
                        // stored row is silently left unwritten rather than inserted.
                        printLog("Inside MBankBean Rec already exists hence updating***..." + "[" + iRecCnt++ + "]");
                        batch.add(ContentProviderOperation.newUpdate(FeedContract.MBank.CONTENT_URI)
                                .withSelection("BANK_ID= ?", new String[]{"" + filesBean.getBank_id()})
                                .withValue("BANK_SHORT_NAME", filesBean.getBank_short_name())
                                .withValue("BANK_FULL_NAME", filesBean.getBank_full_name())
                                .withValue("CREATED_BY", filesBean.getCreated_by())
                                .withValue("CREATED_ON", filesBean.getCreated_on())
                                .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                .withValue("BANK_SHORT_NAME_HINDI", filesBean.getBank_short_name_hindi())
                                .withValue("BANK_FULL_NAME_HINDI", filesBean.getBank_full_name_hindi())
                                .withValue("BANK_TYPE", filesBean.getBank_type())
                                .withValue("BANK_CODE", filesBean.getBank_code())
                                .build());
                    }
                }
                // The whole list is applied in one call. Any exception here skips the change
                // notification and makes the method return false.
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
                mContentResolver.notifyChange( FeedContract.MBank.CONTENT_URI, null, false);
                isTrue = true;
                printLog("Outside Parser for loop");
            } else {
                printLog("No new inserts on server side of insertMBankBean");
                isTrue = false;
            }
        } catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage());
            isTrue = false;
        } catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
            isTrue = false;
        } catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage());
            isTrue = false;

        }
        return isTrue;
    }

    /**
     * Same selection building as getAllMBankBean, against MAccount with its own projection. It
     * returns an empty list, never null, when nothing matches.
     */
    public List<MAccountBean> getAllMAccountBean(ContentResolver mContentResolver, String lastSuccessSyncDate, String whereClause) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        // Run query
        printLog("Inside getAllMAccountBean()...");
        Uri uri = FeedContract.MAccount.CONTENT_URI;
        String selectionClause = "";
        if (whereClause != null && !whereClause.isEmpty()) {
            selectionClause = whereClause;
            if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty())
                selectionClause = selectionClause + " and ";
        }
        if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {

            String parsedLastSyncDate = parseForDate(lastSuccessSyncDate);
            // The lowercase created_on and updated_on refer to the same columns read below as
            // CREATED_ON and UPDATED_ON, because SQLite column names are case-insensitive.
            selectionClause = selectionClause + "strftime('%Y-%m-%d %H:%M:%S', created_on) " +
                    "between strftime('%Y-%m-%d %H:%M:%S',  '" + parsedLastSyncDate + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
            selectionClause = selectionClause + "or strftime('%Y-%m-%d %H:%M:%S', updated_on) " +
                    "between strftime('%Y-%m-%d %H:%M:%S',  '" + parsedLastSyncDate + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
        }

        printLog("where clause=" + selectionClause);
        // Column reads below use getColumnIndexOrThrow, so MAccount.PROJECTION must include all
        // nine columns named there.
        Cursor cursor = mContentResolver.query(uri, FeedContract.MAccount.PROJECTION, selectionClause, null, null);

        assert (cursor != null);
        List<MAccountBean> typesBeans = new ArrayList<MAccountBean>();
        if (cursor.moveToFirst()) {
            do {
                MAccountBean typesBean = new MAccountBean();
                typesBean.setAccount_id(cursor.getInt(cursor.getColumnIndexOrThrow("ACCOUNT_ID")));
                typesBean.setCbo_id(cursor.getInt(cursor.getColumnIndexOrThrow("CBO_ID")));
                typesBean.setAcc_type_id(cursor.getInt(cursor.getColumnIndexOrThrow("ACC_TYPE_ID")));
                typesBean.setAccount_number(cursor.getString(cursor.getColumnIndexOrThrow("ACCOUNT_NUMBER")));
                typesBean.setRecord_status(cursor.getInt(cursor.getColumnIndexOrThrow("RECORD_STATUS")));
                typesBean.setCreated_by(cursor.getInt(cursor.getColumnIndexOrThrow("CREATED_BY")));
                typesBean.setCreated_on(cursor.getString(cursor.getColumnIndexOrThrow("CREATED_ON")));
                typesBean.setUpdated_by(cursor.getInt(cursor.getColumnIndexOrThrow("UPDATED_BY")));
                typesBean.setUpdated_on(cursor.getString(cursor.getColumnIndexOrThrow("UPDATED_ON")));
                typesBeans.add(typesBean);
            } while (cursor.moveToNext());
        }
        if(cursor != null)
            cursor.close();
        printLog("getAllMAccountBean =" + typesBeans);
        return typesBeans;
    }

    /*
 * Data-access helpers that write sync beans into the FeedContract tables through ContentResolver
 * batches and read them back as bean lists.
 */

    public boolean insertMAccountBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver,
                                      List<MAccountBean> MAccountBeans,
                                      boolean isInsert, boolean isUpdate){

        printLog("Inside insertMAccountBean()...");
        boolean result=false;
        try {
            if (MAccountBeans != null) {
                ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();

                if(isInsert){
                    printLog("Total MAccountBeans Recs for inserts ["+MAccountBeans.size()+"]");
                }else if(isUpdate){
                    printLog("Total MAccountBeans Recs for updates ["+MAccountBeans.size()+"]");
                }
                int iRecCnt=0;
                for (MAccountBean filesBean : MAccountBeans) {
                    // isInsert takes precedence over isUpdate. When both are false, nothing is
                    // queued, yet the empty batch is still applied and the method returns true.
                    if(isInsert){
                        // The existence check reads the table before any queued operation runs. If
                        // the same ACCOUNT_ID appears twice in one list, both copies see "absent"
                        // and are queued as inserts.
                        List<MAccountBean> alreadyExistsList =
                                icdsDAO.getAllMAccountBean(mContentResolver,
                                        null,
                                        "ACCOUNT_ID=" + filesBean.getAccount_id());
                        printLog("alreadyExistsList="+alreadyExistsList);
                        if(alreadyExistsList != null && !alreadyExistsList.isEmpty()){
                            printLog("Inside MAccountBean Rec already exists hence updating..."+"["+iRecCnt+"]");
                            iRecCnt++;
                            printLog("Updating MAccountBean with new rec:"+filesBean);
                            // ACCOUNT_ID is only the selection key here. It is not in the values,
                            // so an update never moves a row to another id.
                            batch.add(ContentProviderOperation
                                    .newUpdate(FeedContract.MAccount.CONTENT_URI)
                                    .withSelection("ACCOUNT_ID= ?",
                                            new String[]{filesBean.getAccount_id()+""})
                                    .withValue("CBO_ID",filesBean.getCbo_id() )
                                    .withValue("ACC_TYPE_ID",filesBean.getAcc_type_id() )
                                    .withValue("CREATED_BY",filesBean.getCreated_by() )
                                    .withValue("CREATED_ON",filesBean.getCreated_on() )
                                    .withValue("UPDATED_BY",filesBean.getUpdated_by() )
                                    .withValue("UPDATED_ON",filesBean.getUpdated_on() )
                                    .withValue("RECORD_STATUS",filesBean.getRecord_status() )
                                    .withValue("ACCOUNT_NUMBER",filesBean.getAccount_number() )
                                    .build());

                        }else{

                            printLog("Inside MCBOPaidToBean Rec doesn't exist hence inserting..."+"["+iRecCnt+"]");
                            iRecCnt++;
                            batch.add(ContentProviderOperation.newInsert(FeedContract.MAccount.CONTENT_URI)
                                    .withValue("ACCOUNT_ID",filesBean.getAccount_id() )
                                    .withValue("CBO_ID",filesBean.getCbo_id() )
                                    .withValue("ACC_TYPE_ID",filesBean.getAcc_type_id() )
                                    .withValue("CREATED_BY",filesBean.getCreated_by() )
                                    .withValue("CREATED_ON",filesBean.getCreated_on() )
                                    .withValue("UPDATED_BY",filesBean.getUpdated_by() )
                                    .withValue("UPDATED_ON",filesBean.getUpdated_on() )
                                    .withValue("RECORD_STATUS",filesBean.getRecord_status() )
                                    .withValue("ACCOUNT_NUMBER",filesBean.getAccount_number() )
                                    .build());
                        }
                    }else if(isUpdate){
                        printLog("Inside MPCBOMemberBean Rec already exists hence updating***..."+"["+iRecCnt+"]");
                        iRecCnt++;
                        // In update mode there is no existence check. A bean whose ACCOUNT_ID has
                        // no row matches nothing and is silently left out, not inserted.
                        batch.add(ContentProviderOperation
                                .newUpdate(FeedContract.MAccount.CONTENT_URI)
                                .withSelection("ACCOUNT_ID= ?",
                                        new String[]{filesBean.getAccount_id()+""})
                                .withValue("CBO_ID",filesBean.getCbo_id() )
                                .withValue("ACC_TYPE_ID",filesBean.getAcc_type_id() )
                                .withValue("CREATED_BY",filesBean.getCreated_by() )
                                .withValue("CREATED_ON",filesBean.getCreated_on() )
                                .withValue("UPDATED_BY",filesBean.getUpdated_by() )
                                .withValue("UPDATED_ON",filesBean.getUpdated_on() )
                                .withValue("RECORD_STATUS",filesBean.getRecord_status() )
                                .withValue("ACCOUNT_NUMBER",filesBean.getAccount_number() )
                                .build());
                    }


                }
                // Any exception from the batch skips notifyChange and makes the method return
                // false. The authority string must be the one serving FeedContract.MAccount.
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
                // Passing false for syncToNetwork tells observers the data changed without
                // requesting an upload sync for this local write.
                mContentResolver.notifyChange(FeedContract.MAccount.CONTENT_URI, null,false);
                printLog("Outside Parser for loop");
                // This is true even for an empty list, because an empty batch applies without
                // error.
                result=true;
            }else{
                printLog("No new inserts on server side of insertMAccountBean");
                result=false;
            }
        }catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage());
            result=false;
        }catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
            result=false;
        }catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage());
            result=false;
        }
        return result;
    }

    /**
     * Replaces each bean's ACCOUNT_ID with its generated id. Returns false for a null list and
     * true for an empty one.
     */
    public boolean replaceAccountIdForMAccount(ContentResolver mContentResolver,
                                               List<MAccountBean> mAccountBeans){
        boolean result=true;
        printLog("Inside replaceAccountIdForMAccount()...");
        try {
            if (mAccountBeans != null) {
                for (MAccountBean filesBean : mAccountBeans) {
                    // Each bean gets its own batch, applied immediately. If one bean fails, the
                    // loop stops, earlier rows keep their new ids, and the method returns false.
                    ArrayList<ContentProviderOperation> batchForMAccount = new ArrayList<ContentProviderOperation>();
                    batchForMAccount.add(ContentProviderOperation
                            .newUpdate(FeedContract.MAccount.CONTENT_URI)
                            .withSelection("ACCOUNT_ID= ?",
                                    new String[]{filesBean.getAccount_id()+""})
                            .withValue("ACCOUNT_ID", filesBean.getGenerated_account_id())
                            .build());
                    mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForMAccount);
                    mContentResolver.notifyChange(FeedContract.MAccount.CONTENT_URI, null, false);
                }
            }else{
                result=false;
            }
        }catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage());
            result=false;
        }catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
            result=false;
        }catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage());
            result=false;
        }
        return result;
    }


    /**
     * Reads paid-to rows matching whereClause into beans. The result is never null; a cursor with
     * no rows gives an empty list.
     */
    public List<MCBOPaidToBean> getAllMCBOPaidToBean(ContentResolver mContentResolver,
                                                     String lastSuccessSyncDate, String whereClause) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        printLog("Inside getAllMCBOPaidToBean()...");
        String where = "";
        Cursor c;
        Uri uri = FeedContract.MCBOPaidTo.CONTENT_URI;

        // A null or empty whereClause leaves the selection empty, so every row in the table is
        // returned. lastSuccessSyncDate is only tested for emptiness, and only when whereClause is
        // present.
        if(whereClause != null && !whereClause.isEmpty()){
            where = whereClause;

            if(lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()){
                where = where + " and ";
            }
        }

        printLog("where clause="+where);

        // whereClause is used as raw selection text with no selection args, so callers must give
        // it valid syntax and quoted literals.
        c= mContentResolver.query(uri,
                FeedContract.MCBOPaidTo.PROJECTION, where,
                null, null);
        assert c != null;


        List<MCBOPaidToBean> typesBeans = new ArrayList<MCBOPaidToBean>();
        if (c.moveToFirst()) {
            do {
                MCBOPaidToBean typesBean = new MCBOPaidToBean();
                // getColumnIndexOrThrow throws if PROJECTION lacks one of these columns. The
                // cursor is then left open and the exception goes to the caller.
                typesBean.setParent_cbo_id(c.getInt(c.getColumnIndexOrThrow("PARENT_CBO_ID")));
                typesBean.setCbo_id(c.getInt(c.getColumnIndexOrThrow("CBO_ID")));
                typesBean.setCbo_name(c.getString(c.getColumnIndexOrThrow("CBO_NAME")));
                typesBean.setCbo_name_hindi(c.getString(c.getColumnIndexOrThrow("CBO_NAME_HINDI")));
                typesBean.setType_short_name(c.getString(c.getColumnIndexOrThrow("TYPE_SHORT_NAME")));
                typesBean.setType_short_name_hindi(c.getString(c.getColumnIndexOrThrow("TYPE_SHORT_NAME_HINDI")));
                typesBeans.add(typesBean);
            } while (c.moveToNext());
        }
        if (c != null) {
            c.close();
        }
        printLog("getAllMCBOPaidToBean ="+ typesBeans);
        return typesBeans;
    }

    /**
     * This works like insertMAccountBean, but a row is identified by the pair CBO_ID and
     * PARENT_CBO_ID rather than by a single id.
     */
    public boolean insertMCBOPaidToBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver,
                                        List<MCBOPaidToBean> MCBOPaidToBeans,
                                        boolean isInsert, boolean isUpdate){

        printLog("Inside insertMCBOPaidToBean()...");
        boolean result=false;
        try {
            if (MCBOPaidToBeans != null) {
                ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();

                if(isInsert){
                    printLog("Total MCBOPaidToBeans Recs for inserts ["+MCBOPaidToBeans.size()+"]");
                }else if(isUpdate){
                    printLog("Total MCBOPaidToBeans Recs for updates ["+MCBOPaidToBeans.size()+"]");
                }
                int iRecCnt=0;
                for (MCBOPaidToBean filesBean : MCBOPaidToBeans) {
                    if(isInsert){
                        // Both key parts must match for an existing row to count. A bean with the
                        // same CBO_ID under a different PARENT_CBO_ID is inserted as a new row.
                        List<MCBOPaidToBean> alreadyExistsList =
                                icdsDAO.getAllMCBOPaidToBean(mContentResolver,
                                        null,
                                        "CBO_ID=" + filesBean.getCbo_id() +
                                        " and PARENT_CBO_ID=" + filesBean.getParent_cbo_id() );
                        printLog("alreadyExistsList="+alreadyExistsList);
                        if(alreadyExistsList != null && !alreadyExistsList.isEmpty()){
                            printLog("Inside MCBOPaidToBean Rec already exists hence updating..."+"["+iRecCnt+"]");
                            iRecCnt++;
                            printLog("Updating MCBOPaidToBean with new rec:"+filesBean);
                            // Only the name and short-name columns are rewritten. The two key
                            // columns stay as they are.
                            batch.add(ContentProviderOperation
                                    .newUpdate(FeedContract.MCBOPaidTo.CONTENT_URI)
                                    .withSelection("CBO_ID= ? and PARENT_CBO_ID=?",
                                            new String[]{filesBean.getCbo_id()+"",filesBean.getParent_cbo_id()+""})
                                    .withValue("CBO_NAME",filesBean.getCbo_name() )
                                    .withValue("CBO_NAME_HINDI",filesBean.getCbo_name_hindi() )
                                    .withValue("TYPE_SHORT_NAME",filesBean.getType_short_name() )
                                    .withValue("TYPE_SHORT_NAME_HINDI",filesBean.getType_short_name_hindi() )
                                    .build());

                        }else{

                            printLog("Inside MCBOPaidToBean Rec doesn't exist hence inserting..."+"["+iRecCnt+"]");
                            iRecCnt++;
                            batch.add(ContentProviderOperation.newInsert(FeedContract.MCBOPaidTo.CONTENT_URI)
                                    .withValue("CBO_ID",filesBean.getCbo_id() )
                                    .withValue("PARENT_CBO_ID",filesBean.getParent_cbo_id() )
                                    .withValue("CBO_NAME",filesBean.getCbo_name() )
                                    .withValue("CBO_NAME_HINDI",filesBean.getCbo_name_hindi() )
                                    .withValue("TYPE_SHORT_NAME",filesBean.getType_short_name() )
                                    .withValue("TYPE_SHORT_NAME_HINDI",filesBean.getType_short_name_hindi() )
                                    .build());
                        }
                    }else if(isUpdate){
                        // In update mode, a bean with no row matching both keys changes nothing
                        // and adds no row.
                        printLog("Inside MPCBOMemberBean Rec already exists hence updating***..."+"["+iRecCnt+"]");
                        iRecCnt++;
                        batch.add(ContentProviderOperation
                                .newUpdate(FeedContract.MCBOPaidTo.CONTENT_URI)
                                .withSelection("CBO_ID= ? and PARENT_CBO_ID=?",
                                        new String[]{filesBean.getCbo_id()+"",filesBean.getParent_cbo_id()+""})
                                .withValue("CBO_NAME",filesBean.getCbo_name() )
                                .withValue("CBO_NAME_HINDI",filesBean.getCbo_name_hindi() )
                                .withValue("TYPE_SHORT_NAME",filesBean.getType_short_name() )
                                .withValue("TYPE_SHORT_NAME_HINDI",filesBean.getType_short_name_hindi() )
                                .build());
                    }


                }
                // Any exception here skips the notification and returns false. When both flags are
                // false, an empty batch is applied and the method returns true.
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
                // Passing false for syncToNetwork notifies observers of the change without asking
                // for an upload sync.
                mContentResolver.notifyChange(FeedContract.MCBOPaidTo.CONTENT_URI, null,false);
                printLog("Outside Parser for loop");
                result=true;
            }else{
                printLog("No new inserts on server side of insertMCBOPaidToBean");
                result=false;
            }
        }catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage());
            result=false;
        }catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
            result=false;
        }catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage());
            result=false;
        }
        return result;
    }

    /**
     * This mirrors getAllMCBOPaidToBean against the MCBOReceivedFrom table, with the same
     * selection rules and the same empty-list result.
     */
    public List<MCBOReceivedFromBean> getAllMCBOReceivedFromBean(ContentResolver mContentResolver,
                                                                 String lastSuccessSyncDate, String whereClause) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        printLog("Inside getAllMCBOReceivedFromBean()...");
        String where = "";
        Cursor c;
        Uri uri = FeedContract.MCBOReceivedFrom.CONTENT_URI;

        // A null or empty whereClause means an empty selection, so all rows are returned.
        if(whereClause != null && !whereClause.isEmpty()){
            where = whereClause;

            if(lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()){
                where = where + " and ";
            }
        }

        printLog("where clause="+where);

        c= mContentResolver.query(uri,
                FeedContract.MCBOReceivedFrom.PROJECTION, where,
                null, null);
        assert c != null;


        List<MCBOReceivedFromBean> typesBeans = new ArrayList<MCBOReceivedFromBean>();
        if (c.moveToFirst()) {
            do {
                MCBOReceivedFromBean typesBean = new MCBOReceivedFromBean();
                typesBean.setParent_cbo_id(c.getInt(c.getColumnIndexOrThrow("PARENT_CBO_ID")));
                typesBean.setCbo_id(c.getInt(c.getColumnIndexOrThrow("CBO_ID")));
                typesBean.setCbo_name(c.getString(c.getColumnIndexOrThrow("CBO_NAME")));
                typesBean.setCbo_name_hindi(c.getString(c.getColumnIndexOrThrow("CBO_NAME_HINDI")));
                typesBean.setType_short_name(c.getString(c.getColumnIndexOrThrow("TYPE_SHORT_NAME")));
                typesBean.setType_short_name_hindi(c.getString(c.getColumnIndexOrThrow("TYPE_SHORT_NAME_HINDI")));
                typesBeans.add(typesBean);
            } while (c.moveToNext());
        }
        if (c != null) {
            c.close();
        }
        printLog("getAllMCBOReceivedFromBean ="+ typesBeans);
        return typesBeans;
    }

    /**
     * This mirrors insertMCBOPaidToBean for the MCBOReceivedFrom table, keyed on CBO_ID plus
     * PARENT_CBO_ID.
     */
    public boolean insertMCBOReceivedFromBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver,
                                              List<MCBOReceivedFromBean> MCBOReceivedFromBeans,
                                              boolean isInsert, boolean isUpdate){

        printLog("Inside insertMCBOReceivedFromBean()...");
        boolean result=false;
        try {
            if (MCBOReceivedFromBeans != null) {
                ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();

                if(isInsert){
                    printLog("Total MCBOReceivedFromBeans Recs for inserts ["+MCBOReceivedFromBeans.size()+"]");
                }else if(isUpdate){
                    printLog("Total MCBOReceivedFromBeans Recs for updates ["+MCBOReceivedFromBeans.size()+"]");
                }
                int iRecCnt=0;
                for (MCBOReceivedFromBean filesBean : MCBOReceivedFromBeans) {
                    if(isInsert){
                        // The lookup runs against the table state from before this batch.
                        // Duplicate key pairs within one list therefore both become inserts.
                        List<MCBOReceivedFromBean> alreadyExistsList =
                                icdsDAO.getAllMCBOReceivedFromBean(mContentResolver,
                                        null,
                                        "CBO_ID=" + filesBean.getCbo_id() +
                                                " and PARENT_CBO_ID=" + filesBean.getParent_cbo_id() );
                        printLog("alreadyExistsList="+alreadyExistsList);
                        if(alreadyExistsList != null && !alreadyExistsList.isEmpty()){
                            printLog("Inside MCBOReceivedFromBean Rec already exists hence updating..."+"["+iRecCnt+"]");
                            iRecCnt++;
                            printLog("Updating MCBOReceivedFromBean with new rec:"+filesBean);
                            // The key columns serve only as the selection. Only the descriptive
                            // columns are overwritten.
                            batch.add(ContentProviderOperation
                                    .newUpdate(FeedContract.MCBOReceivedFrom.CONTENT_URI)
                                    .withSelection("CBO_ID= ? and PARENT_CBO_ID=?",
                                            new String[]{filesBean.getCbo_id()+"",filesBean.getParent_cbo_id()+""})
                                    .withValue("CBO_NAME",filesBean.getCbo_name() )
                                    .withValue("CBO_NAME_HINDI",filesBean.getCbo_name_hindi() )
                                    .withValue("TYPE_SHORT_NAME",filesBean.getType_short_name() )
                                    .withValue("TYPE_SHORT_NAME_HINDI",filesBean.getType_short_name_hindi() )
                                    .build());

                        }else{

                            printLog("Inside MCBOReceivedFromBean Rec doesn't exist hence inserting..."+"["+iRecCnt+"]");
                            iRecCnt++;
                            batch.add(ContentProviderOperation.newInsert(FeedContract.MCBOReceivedFrom.CONTENT_URI)
                                    .withValue("CBO_ID",filesBean.getCbo_id() )
                                    .withValue("PARENT_CBO_ID",filesBean.getParent_cbo_id() )
                                    .withValue("CBO_NAME",filesBean.getCbo_name() )
                                    .withValue("CBO_NAME_HINDI",filesBean.getCbo_name_hindi() )
                                    .withValue("TYPE_SHORT_NAME",filesBean.getType_short_name() )
                                    .withValue("TYPE_SHORT_NAME_HINDI",filesBean.getType_short_name_hindi() )
                                    .build());
                        }
                    }else if(isUpdate){
                        printLog("Inside MPCBOMemberBean Rec already exists hence updating***..."+"["+iRecCnt+"]");
                        iRecCnt++;
                        // In update mode, no existence check is made. A missing key pair results
                        // in an update that affects no rows.
                        batch.add(ContentProviderOperation
                                .newUpdate(FeedContract.MCBOReceivedFrom.CONTENT_URI)
                                .withSelection("CBO_ID= ? and PARENT_CBO_ID=?",
                                        new String[]{filesBean.getCbo_id()+"",filesBean.getParent_cbo_id()+""})
                                .withValue("CBO_NAME",filesBean.getCbo_name() )
                                .withValue("CBO_NAME_HINDI",filesBean.getCbo_name_hindi() )
                                .withValue("TYPE_SHORT_NAME",filesBean.getType_short_name() )
                                .withValue("TYPE_SHORT_NAME_HINDI",filesBean.getType_short_name_hindi() )
                                .build());
                    }


                }
                // If the batch fails, the method returns false and observers are not notified.
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
                mContentResolver.notifyChange(FeedContract.MCBOReceivedFrom.CONTENT_URI, null,false);
                printLog("Outside Parser for loop");
                result=true;
            }else{
                printLog("No new inserts on server side of insertMCBOReceivedFromBean");
                result=false;
            }
        }catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage());
            result=false;
        }catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
            result=false;
        }catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage());
            result=false;
        }
        return result;
    }

    /*
 * Database access methods that read and write member, member group and CBO records
 * through the content resolver.
 */

    /**
     * Returns member rows matching whereClause and, when lastSuccessSyncDate is non-empty, created
     * or updated since that date. Never returns null; the list is empty when nothing matches.
     */
    public List<MPCBOMemberBean> getAllMPCBOMemberBean(ContentResolver mContentResolver,
                                                       String lastSuccessSyncDate,
                                                       String whereClause)
            throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        printLog("Inside getAllMPCBOMemberBean()...");

        Uri uri = FeedContract.MpCboMember.CONTENT_URI;
        String where_clause = "";
        // For example, whereClause "MEMBER_ID=5" with a sync date gives "MEMBER_ID=5 and
        // <created_on window> or <updated_on window>". With only one of the two, the joining " and
        // " is left out. With neither, an empty selection string is passed.
        if (whereClause!=null && !whereClause.isEmpty()) {
            where_clause = whereClause;
            if (lastSuccessSyncDate!=null && !lastSuccessSyncDate.isEmpty()) {
                where_clause += " and ";
            }
        }
        if (lastSuccessSyncDate!=null && !lastSuccessSyncDate.isEmpty()) {
            String sqliteSyncDate = null;
            sqliteSyncDate = parseForDate(lastSuccessSyncDate);

            // Both sides go through strftime with the same format, so the comparison is between
            // text of the form YYYY-MM-DD HH:MM:SS, and BETWEEN includes both ends. The window
            // runs from the last sync to the device's current local time. sqliteSyncDate is placed
            // in the SQL as a quoted literal. If SQLite cannot parse it, strftime yields NULL and
            // the date test matches no row.
            where_clause = where_clause+"strftime('%Y-%m-%d %H:%M:%S', created_on) between strftime('%Y-%m-%d %H:%M:%S',  '"+sqliteSyncDate+"') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
            where_clause = where_clause + "or strftime('%Y-%m-%d %H:%M:%S', updated_on) between strftime('%Y-%m-%d %H:%M:%S',  '" + sqliteSyncDate + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";

        }
        printLog("where clause="+where_clause);

        Cursor c = mContentResolver.query(uri, FeedContract.MpCboMember.PROJECTION, where_clause, null, null);
        // query may return null. Assert statements are normally disabled on Android, so a null
        // cursor surfaces as a NullPointerException at moveToFirst. The insert methods catch that
        // and report false.
        assert c != null;
        List<MPCBOMemberBean> typesBeans = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                MPCBOMemberBean typesBean = new MPCBOMemberBean();
                // getColumnIndexOrThrow throws IllegalArgumentException for a column missing from
                // the cursor, so PROJECTION must hold every column read in this loop.
                typesBean.setMember_id(c.getInt(c.getColumnIndexOrThrow("MEMBER_ID")));
                typesBean.setCbo_id(c.getInt(c.getColumnIndexOrThrow("CBO_ID")));
                typesBean.setDesignation_id(c.getInt(c.getColumnIndexOrThrow("DESIGNATION_ID")));
                typesBean.setRecord_status(c.getInt(c.getColumnIndexOrThrow("RECORD_STATUS")));
                typesBean.setId(c.getInt(c.getColumnIndexOrThrow("ID")));
                typesBean.setCreated_by(c.getString(c.getColumnIndexOrThrow("CREATED_BY")));
                typesBean.setCreated_on(c.getString(c.getColumnIndexOrThrow("CREATED_ON")));
                typesBean.setUpdated_by(c.getString(c.getColumnIndexOrThrow("UPDATED_BY")));
                typesBean.setUpdated_on(c.getString(c.getColumnIndexOrThrow("UPDATED_ON")));
                typesBeans.add(typesBean);
            } while (c.moveToNext());
        }
        if (c != null) {
            c.close();
        }//end if

        printLog("getAllMPCBOMemberBean ="+typesBeans);
        return typesBeans;
    }//end method


    /**
     * Queues one operation per bean and applies them all in a single applyBatch call. Returns
     * false for a null list or any exception, and true otherwise. That includes an empty list or
     * neither flag set, where an empty batch is applied. isInsert takes precedence over isUpdate.
     * icdsDAO serves only the existence lookups.
     */
    public boolean insertMPCBOMemberBean(JalvevanBRLPSDBDAO icdsDAO,
                                      ContentResolver mContentResolver,
                                      List<MPCBOMemberBean> MPCBOMemberBeans,
                                      boolean isInsert,
                                      boolean isUpdate) {
        printLog("Inside insertMPCBOMemberBean()...");
        try {
            if (MPCBOMemberBeans != null) {
                ArrayList<ContentProviderOperation> batch = new ArrayList<>();
                if (isInsert) {
                    printLog("Total MCBOBeans Recs for inserts ["+MPCBOMemberBeans.size()+"]");
                } else if (isUpdate) {
                    printLog("Total MCBOBeans Recs for updates ["+MPCBOMemberBeans.size()+"]");
                }
                int iRecCnt = 0;
                // iRecCnt advances in the loop header, so in the log lines it is the zero-based
                // index of the current bean.
                for (Iterator iterator = MPCBOMemberBeans.iterator(); iterator.hasNext(); iRecCnt++) {
                    MPCBOMemberBean mfilesBean = (MPCBOMemberBean) iterator.next();
                    if (isInsert) {
                        // The lookup sees only rows already stored, not inserts queued earlier in
                        // this batch, so two beans with the same MEMBER_ID in one list both become
                        // inserts. Existence is keyed on MEMBER_ID alone, while the update below
                        // matches CBO_ID, MEMBER_ID and DESIGNATION_ID together. A member already
                        // stored under another CBO or designation therefore takes the update path
                        // with a selection that matches none of its rows.
                        List<MPCBOMemberBean>  alreadyExistsList = icdsDAO.getAllMPCBOMemberBean(mContentResolver,null,"MEMBER_ID="+mfilesBean.getMember_id());
                        printLog("alreadyExistsList="+alreadyExistsList);
                        if (alreadyExistsList==null || alreadyExistsList.isEmpty()) {
                            printLog("Inside MPCBOMemberBean Rec doesn't exist hence inserting...["+iRecCnt+"]");
                            batch.add(ContentProviderOperation.newInsert(FeedContract.MpCboMember.CONTENT_URI)
                                    .withValue("CBO_ID", mfilesBean.getCbo_id())
                                    .withValue("MEMBER_ID", mfilesBean.getMember_id())
                                    .withValue("DESIGNATION_ID", mfilesBean.getDesignation_id())
                                    .withValue("ID", mfilesBean.getId())
                                    .withValue("CREATED_BY", mfilesBean.getCreated_by())
                                    .withValue("CREATED_ON", mfilesBean.getCreated_on())
                                    .withValue("UPDATED_BY", mfilesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", mfilesBean.getUpdated_on())
                                    .withValue("RECORD_STATUS", mfilesBean.getRecord_status())
                                    .build());
                        } else {
                            printLog("Inside MPCBOMemberBean Rec already exists hence updating...["+iRecCnt+"]");
                            printLog("Updating MPCBOMemberBean with new rec:"+mfilesBean);
                            batch.add(ContentProviderOperation.newUpdate(FeedContract.MpCboMember.CONTENT_URI)
                                    .withSelection("CBO_ID= ? and MEMBER_ID= ? and DESIGNATION_ID=?", new String[]{""+mfilesBean.getCbo_id(),""+mfilesBean.getMember_id(),""+mfilesBean.getDesignation_id()})

                                    .withValue("ID", mfilesBean.getId())
                                    .withValue("CREATED_BY", mfilesBean.getCreated_by())
                                    .withValue("CREATED_ON", mfilesBean.getCreated_on())
                                    .withValue("UPDATED_BY", mfilesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", mfilesBean.getUpdated_on())
                                    .withValue("RECORD_STATUS", mfilesBean.getRecord_status())
                                    .build());
                        }
                    } else if (isUpdate) {
                        printLog("Inside MPCBOMemberBean Rec already exists hence updating***...["+iRecCnt+"]");
                        batch.add(ContentProviderOperation.newUpdate(FeedContract.MpCboMember.CONTENT_URI)
                                .withSelection("CBO_ID= ? and MEMBER_ID= ? and DESIGNATION_ID=?", new String[]{""+mfilesBean.getCbo_id(),""+mfilesBean.getMember_id(),""+mfilesBean.getDesignation_id()})
                                .withValue("ID", mfilesBean.getId())
                                .withValue("CREATED_BY", mfilesBean.getCreated_by())
                                .withValue("CREATED_ON", mfilesBean.getCreated_on())
                                .withValue("UPDATED_BY", mfilesBean.getUpdated_by())
                                .withValue("UPDATED_ON", mfilesBean.getUpdated_on())
                                .withValue("RECORD_STATUS", mfilesBean.getRecord_status())
                                .build());
                    }
                }
                // The authority string routes the batch to the provider registered under it, so it
                // must equal that provider's declared authority.
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
                // Observers of the table URI are told to reload. Passing false requests no network
                // sync for this change.
                mContentResolver.notifyChange(FeedContract.MpCboMember.CONTENT_URI, null, false);
                printLog("Outside Parser for loop");
                return true;
            } else {
                printLog("No new inserts on server side of insertMPCBOMemberBean");
                return false;
            }
        } catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage());
            return false;
        } catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
            return false;
        } catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage());
            return false;
        }
    }

    /**
     * Filters like getAllMPCBOMemberBean but reads only MEMBER_ID and MEMBER_GROUP_ID. The date
     * filter still needs CREATED_ON and UPDATED_ON columns in this table. SQLite column names are
     * case-insensitive, so the upper-case spelling here matches the lower-case one used in the
     * other getters. Never returns null.
     */
    public List<MpCboMemberGroupBean> getAllMpCboMemberGroupBean(ContentResolver mContentResolver,
                                                              String lastSuccessSyncDate,
                                                              String whereClause)
            throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        printLog("Inside getAllMpCboMemberGroupBean()...");

        Uri uri = FeedContract.MpCboMemberGroup.CONTENT_URI;
        String where_clause = "";
        if (whereClause!=null && !whereClause.isEmpty()) {
            where_clause = whereClause;
            if (lastSuccessSyncDate!=null && !lastSuccessSyncDate.isEmpty()) {
                where_clause += " and ";
            }
        }
        if (lastSuccessSyncDate!=null && !lastSuccessSyncDate.isEmpty()) {
            String sqliteSyncDate = null;
            sqliteSyncDate = parseForDate(lastSuccessSyncDate);

            where_clause = where_clause+"strftime('%Y-%m-%d %H:%M:%S', CREATED_ON) between strftime('%Y-%m-%d %H:%M:%S',  '"+sqliteSyncDate+"') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
            where_clause = where_clause + "or strftime('%Y-%m-%d %H:%M:%S', UPDATED_ON) between strftime('%Y-%m-%d %H:%M:%S',  '" + sqliteSyncDate + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";

        }
        printLog("where clause="+where_clause);

        Cursor c = mContentResolver.query(uri, FeedContract.MpCboMemberGroup.PROJECTION, where_clause, null, null);
        assert c != null;
        List<MpCboMemberGroupBean> typesBeans = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                MpCboMemberGroupBean typesBean = new MpCboMemberGroupBean();
                typesBean.setMember_id(c.getInt(c.getColumnIndexOrThrow("MEMBER_ID")));
                typesBean.setMember_group_id(c.getInt(c.getColumnIndexOrThrow("MEMBER_GROUP_ID")));
                typesBeans.add(typesBean);
            } while (c.moveToNext());
        }
        if (c != null) {
            c.close();
        }//end if

        printLog("getAllMpCboMemberGroupBean ="+typesBeans);
        return typesBeans;
    }//end method


    /**
     * Mirrors insertMPCBOMemberBean for member-group links, with the same return values and the
     * same precedence of isInsert over isUpdate.
     */
    public boolean insertMpCboMemberGroupBean(JalvevanBRLPSDBDAO icdsDAO,
                                         ContentResolver mContentResolver,
                                         List<MpCboMemberGroupBean> MpCboMemberGroupBeans,
                                         boolean isInsert,
                                         boolean isUpdate) {
        printLog("Inside insertMpCboMemberGroupBean()...");
        try {
            if (MpCboMemberGroupBeans != null) {
                ArrayList<ContentProviderOperation> batch = new ArrayList<>();
                if (isInsert) {
                    printLog("Total MCBOBeans Recs for inserts ["+ MpCboMemberGroupBeans.size()+"]");
                } else if (isUpdate) {
                    printLog("Total MCBOBeans Recs for updates ["+ MpCboMemberGroupBeans.size()+"]");
                }
                int iRecCnt = 0;
                // iRecCnt is the zero-based index of the current bean, used only in log output.
                for (Iterator iterator = MpCboMemberGroupBeans.iterator(); iterator.hasNext(); iRecCnt++) {
                    MpCboMemberGroupBean mfilesBean = (MpCboMemberGroupBean) iterator.next();
                    if (isInsert) {
                        // Same rule as the member lookup: existence is keyed on MEMBER_ID alone
                        // and sees only stored rows. A member already in any group takes the
                        // update path, and repeated members within one list are all inserted.
                        List<MpCboMemberGroupBean>  alreadyExistsList = icdsDAO.getAllMpCboMemberGroupBean(mContentResolver,null,"MEMBER_ID="+mfilesBean.getMember_id());
                        printLog("alreadyExistsList="+alreadyExistsList);
                        if (alreadyExistsList==null || alreadyExistsList.isEmpty()) {
                            printLog("Inside MpCboMemberGroupBean Rec doesn't exist hence inserting...["+iRecCnt+"]");
                            batch.add(ContentProviderOperation.newInsert(FeedContract.MpCboMemberGroup.CONTENT_URI)
                                    .withValue("MEMBER_ID", mfilesBean.getMember_id())
                                    .withValue("MEMBER_GROUP_ID", mfilesBean.getMember_group_id())
                                    .build());
                        } else {
                            printLog("Inside MpCboMemberGroupBean Rec already exists hence updating...["+iRecCnt+"]");
                            printLog("Updating MpCboMemberGroupBean with new rec:"+mfilesBean);
                            batch.add(ContentProviderOperation.newUpdate(FeedContract.MpCboMemberGroup.CONTENT_URI)
                                    .withSelection("MEMBER_ID= ? and MEMBER_GROUP_ID= ?", new String[]{""+mfilesBean.getMember_id(),""+mfilesBean.getMember_group_id()})
                                    .build());
                        }
                    } else if (isUpdate) {
                        printLog("Inside MpCboMemberGroupBean Rec already exists hence updating***...["+iRecCnt+"]");
                        batch.add(ContentProviderOperation.newUpdate(FeedContract.MpCboMemberGroup.CONTENT_URI)
                                .withSelection("MEMBER_ID= ? and MEMBER_GROUP_ID= ?", new String[]{""+mfilesBean.getMember_id(),""+mfilesBean.getMember_group_id()})
                                .build());
                    }
                }
                // Nothing from the loop reaches the provider until this call, so an exception
                // while building the batch leaves the table untouched.
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
                mContentResolver.notifyChange(FeedContract.MpCboMemberGroup.CONTENT_URI, null, false);
                printLog("Outside Parser for loop");
                return true;
            } else {
                printLog("No new inserts on server side of insertMpCboMemberGroupBean");
                return false;
            }
        } catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage());
            return false;
        } catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
            return false;
        } catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage());
            return false;
        }
    }

    /**
     * Returns CBO rows with the same where-clause and sync-date handling as the other getters;
     * never null, empty when nothing matches.
     */
    public List<MCBOBean> getAllMCBOBean(ContentResolver mContentResolver,
                                         String lastSuccessSyncDate,
                                         String whereClause)
            throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        printLog("Inside getAllMCBOBean()...");

        Uri uri = FeedContract.MCBO.CONTENT_URI;
        String where_clause = "";
        if (whereClause!=null && !whereClause.isEmpty()) {
            where_clause = whereClause;
            if (lastSuccessSyncDate!=null && !lastSuccessSyncDate.isEmpty()) {
                where_clause += " and ";
            }
        }

        if (lastSuccessSyncDate!=null && !lastSuccessSyncDate.isEmpty()) {
            String sqliteSyncDate = null;
            sqliteSyncDate = parseForDate(lastSuccessSyncDate);

            where_clause = where_clause+"strftime('%Y-%m-%d %H:%M:%S', created_on) between strftime('%Y-%m-%d %H:%M:%S',  '"+sqliteSyncDate+"') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
            where_clause = where_clause + "or strftime('%Y-%m-%d %H:%M:%S', updated_on) between strftime('%Y-%m-%d %H:%M:%S',  '" + sqliteSyncDate + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
        }
        printLog("where clause="+where_clause);

        // Every column read below must be present in FeedContract.MCBO.PROJECTION, or
        // getColumnIndexOrThrow throws before the cursor is closed.
        Cursor c = mContentResolver.query(uri, FeedContract.MCBO.PROJECTION, where_clause, null, null);
        assert c != null;
        List<MCBOBean> typesBeans = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                MCBOBean typesBean = new MCBOBean();
                typesBean.setCbo_id(c.getInt(c.getColumnIndexOrThrow("CBO_ID")));
                typesBean.setCbo_name(c.getString(c.getColumnIndexOrThrow("CBO_NAME")));
                typesBean.setDistrict_id(c.getString(c.getColumnIndexOrThrow("DISTRICT_ID")));
                typesBean.setBlock_id(c.getString(c.getColumnIndexOrThrow("BLOCK_ID")));
                typesBean.setVillage_id(c.getString(c.getColumnIndexOrThrow("VILLAGE_ID")));
                typesBean.setCbo_type_id(c.getInt(c.getColumnIndexOrThrow("CBO_TYPE_ID")));
                typesBean.setTheme_id(c.getString(c.getColumnIndexOrThrow("THEME_ID")));
                typesBean.setLatitute(c.getDouble(c.getColumnIndexOrThrow("LATITUTE")));
                typesBean.setLongitude(c.getDouble(c.getColumnIndexOrThrow("LONGITUDE")));
                typesBean.setTola_mohalla_name(c.getString(c.getColumnIndexOrThrow("TOLA_MOHALLA_NAME")));
                typesBean.setMeeting_periodicity(c.getString(c.getColumnIndexOrThrow("MEETING_PERIODICITY")));
                typesBean.setCreated_by(c.getInt(c.getColumnIndexOrThrow("CREATED_BY")));
                typesBean.setCreated_on(c.getString(c.getColumnIndexOrThrow("CREATED_ON")));
                typesBean.setUpdated_by(c.getInt(c.getColumnIndexOrThrow("UPDATED_BY")));
                typesBean.setUpdated_on(c.getString(c.getColumnIndexOrThrow("UPDATED_ON")));
                typesBean.setRecord_status(c.getInt(c.getColumnIndexOrThrow("RECORD_STATUS")));
                typesBean.setState_id(c.getString(c.getColumnIndexOrThrow("STATE_ID")));
                typesBean.setDistrict_id(c.getString(c.getColumnIndexOrThrow("DISTRICT_ID")));
                typesBean.setBlock_id(c.getString(c.getColumnIndexOrThrow("BLOCK_ID")));
                typesBean.setVillage_id(c.getString(c.getColumnIndexOrThrow("VILLAGE_ID")));
                typesBean.setMeeting_day(c.getString(c.getColumnIndexOrThrow("MEETING_DAY")));
                typesBean.setMeeting_date(c.getString(c.getColumnIndexOrThrow("MEETING_DATE")));
                typesBean.setGeneral_saving_amount(c.getInt(c.getColumnIndexOrThrow("GENERAL_SAVING_AMOUNT")));
                typesBean.setHrf_saving_amount(c.getInt(c.getColumnIndexOrThrow("HRF_SAVING_AMOUNT")));
                typesBean.setShare_rate(c.getInt(c.getColumnIndexOrThrow("SHARE_RATE")));
                typesBean.setMeeting_start_time(c.getString(c.getColumnIndexOrThrow("MEETING_START_TIME")));
                typesBean.setState_id(c.getString(c.getColumnIndexOrThrow("STATE_ID")));
                typesBean.setFormation_date(c.getString(c.getColumnIndexOrThrow("FORMATION_DATE")));
                typesBean.setScheme_id(c.getInt(c.getColumnIndexOrThrow("SCHEME_ID")));
                typesBean.setCbo_name_hindi(c.getString(c.getColumnIndexOrThrow("CBO_NAME_HINDI")));
                typesBean.setOther_saving_1(c.getInt(c.getColumnIndexOrThrow("OTHER_SAVING_1")));
                typesBean.setOther_saving_2(c.getInt(c.getColumnIndexOrThrow("OTHER_SAVING_2")));
                typesBean.setOther_saving_3(c.getInt(c.getColumnIndexOrThrow("OTHER_SAVING_3")));
                typesBean.setMembership_fee(c.getInt(c.getColumnIndexOrThrow("MEMBERSHIP_FEE")));
                typesBean.setRegistration_number(c.getInt(c.getColumnIndexOrThrow("REGISTRATION_NUMBER")));
                typesBean.setRegistration_date(c.getString(c.getColumnIndexOrThrow("REGISTRATION_DATE")));
                typesBeans.add(typesBean);
            } while (c.moveToNext());
        }
        if (c != null) {
            c.close();
        }//end if

        printLog("getAllMCboMember ="+typesBeans);
        return typesBeans;
    }//end method
	
/**
 * Queues one insert or update per bean, then applies them all in a single batch after the loop.
 * Returns true once that batch is applied. This includes an empty list, and the case where both
 * flags are false (the batch is then empty). Returns false for a null list or on any exception.
 * When both flags are true, the insert path is taken.
 */
public boolean insertMCBO(JalvevanBRLPSDBDAO icdsDAO,ContentResolver mContentResolver, List<MCBOBean> MCBOBeans, boolean isInsert, boolean isUpdate){
	boolean isDBUpdated = false;
	int iRecCnt = 0;
	printLog("Inside insertMCboMember()...");
	try{
		 
	     if(MCBOBeans!=null ){
	          ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();
	      		   	 					     
	   	     if(isInsert){
	   	    	printLog("Total MCBOBeans Recs for inserts ["+MCBOBeans.size()+"]");
	   	     }
	   	     else if(isUpdate){
	   	    	 printLog("Total MCBOBeans Recs for updates ["+MCBOBeans.size()+"]"); 
	   	     }
	   	     
		     for (MCBOBean filesBean : MCBOBeans) {
	             	 
	             if (isInsert) {
	            	 // An insert turns into an update when the CBO is already stored locally
	            	 List<MCBOBean> alreadyExistsList =  icdsDAO.getAllMCBOBean(mContentResolver,null,"CBO_ID="+DatabaseUtils.sqlEscapeString(""+filesBean.getCbo_id()));
	            	 printLog("alreadyExistsList="+alreadyExistsList);
                     if(alreadyExistsList!=null && !alreadyExistsList.isEmpty()){
                    	 printLog("Inside MCBO Rec already exists hence updating...["+iRecCnt+"]");
                    	 // The counter only numbers log lines.
                    	 iRecCnt++;
                    	 printLog("Updating MCBO with new rec:"+filesBean);
                    	 
	            		 // Matches on CBO_ID and rewrites every other column, but never CBO_ID
	            		 // itself.
	            		 batch.add(ContentProviderOperation.newUpdate(FeedContract.MCBO.CONTENT_URI)
									.withSelection("CBO_ID= ?",new String[]{""+filesBean.getCbo_id()})
									.withValue("CBO_NAME", filesBean.getCbo_name())
									.withValue("DISTRICT_ID", filesBean.getDistrict_id())
									.withValue("BLOCK_ID", filesBean.getBlock_id())
									.withValue("VILLAGE_ID", filesBean.getVillage_id())
									.withValue("CBO_TYPE_ID", filesBean.getCbo_type_id())
									.withValue("THEME_ID", filesBean.getTheme_id())
									.withValue("LATITUTE", filesBean.getLatitute())
									.withValue("LONGITUDE", filesBean.getLongitude())
									.withValue("TOLA_MOHALLA_NAME", filesBean.getTola_mohalla_name())
									.withValue("MEETING_PERIODICITY", filesBean.getMeeting_periodicity())
									.withValue("MEETING_DAY", filesBean.getMeeting_day())
									.withValue("MEETING_DATE", filesBean.getMeeting_date())
									.withValue("GENERAL_SAVING_AMOUNT", filesBean.getGeneral_saving_amount())
									.withValue("HRF_SAVING_AMOUNT", filesBean.getHrf_saving_amount())
									.withValue("CREATED_BY", filesBean.getCreated_by())
									.withValue("CREATED_ON", filesBean.getCreated_on())
									.withValue("UPDATED_BY", filesBean.getUpdated_by())
									.withValue("UPDATED_ON", filesBean.getUpdated_on())
									.withValue("RECORD_STATUS", filesBean.getRecord_status())
									.withValue("SHARE_RATE", filesBean.getShare_rate())
									.withValue("MEETING_START_TIME", filesBean.getMeeting_start_time())
									.withValue("STATE_ID", filesBean.getState_id())
									.withValue("FORMATION_DATE", filesBean.getFormation_date())
									.withValue("SCHEME_ID", filesBean.getScheme_id())
									.withValue("CBO_NAME_HINDI", filesBean.getCbo_name_hindi())
									.withValue("OTHER_SAVING_1", filesBean.getOther_saving_1())
									.withValue("OTHER_SAVING_2", filesBean.getOther_saving_2())
									.withValue("OTHER_SAVING_3", filesBean.getOther_saving_3())
									.withValue("MEMBERSHIP_FEE", filesBean.getMembership_fee())
									.withValue("REGISTRATION_NUMBER", filesBean.getRegistration_number())
									.withValue("REGISTRATION_DATE", filesBean.getRegistration_date())
									.build());	
                   	    }
	            	 else{
	                        printLog("Inside MCBO Rec doesn't exist hence inserting...["+iRecCnt+"]");
	            	        iRecCnt++;
	            	        // Only the insert path writes CBO_ID.
	            	        batch.add(ContentProviderOperation.newInsert(FeedContract.MCBO.CONTENT_URI)
									 .withValue("CBO_ID", filesBean.getCbo_id())
									 .withValue("CBO_NAME", filesBean.getCbo_name())
									 .withValue("DISTRICT_ID", filesBean.getDistrict_id())
									 .withValue("BLOCK_ID", filesBean.getBlock_id())
									 .withValue("VILLAGE_ID", filesBean.getVillage_id())
									 .withValue("CBO_TYPE_ID", filesBean.getCbo_type_id())
									 .withValue("THEME_ID", filesBean.getTheme_id())
									 .withValue("LATITUTE", filesBean.getLatitute())
									 .withValue("LONGITUDE", filesBean.getLongitude())
									 .withValue("TOLA_MOHALLA_NAME", filesBean.getTola_mohalla_name())
									 .withValue("MEETING_PERIODICITY", filesBean.getMeeting_periodicity())
									 .withValue("MEETING_DAY", filesBean.getMeeting_day())
									 .withValue("MEETING_DATE", filesBean.getMeeting_date())
									 .withValue("GENERAL_SAVING_AMOUNT", filesBean.getGeneral_saving_amount())
									 .withValue("HRF_SAVING_AMOUNT", filesBean.getHrf_saving_amount())
									 .withValue("CREATED_BY", filesBean.getCreated_by())
									 .withValue("CREATED_ON", filesBean.getCreated_on())
									 .withValue("UPDATED_BY", filesBean.getUpdated_by())
									 .withValue("UPDATED_ON", filesBean.getUpdated_on())
									 .withValue("RECORD_STATUS", filesBean.getRecord_status())
									 .withValue("SHARE_RATE", filesBean.getShare_rate())
									 .withValue("MEETING_START_TIME", filesBean.getMeeting_start_time())
									 .withValue("STATE_ID", filesBean.getState_id())
									 .withValue("FORMATION_DATE", filesBean.getFormation_date())
									 .withValue("SCHEME_ID", filesBean.getScheme_id())
									 .withValue("CBO_NAME_HINDI", filesBean.getCbo_name_hindi())
									 .withValue("OTHER_SAVING_1", filesBean.getOther_saving_1())
									 .withValue("OTHER_SAVING_2", filesBean.getOther_saving_2())
									 .withValue("OTHER_SAVING_3", filesBean.getOther_saving_3())
									 .withValue("MEMBERSHIP_FEE", filesBean.getMembership_fee())
									 .withValue("REGISTRATION_NUMBER", filesBean.getRegistration_number())
									 .withValue("REGISTRATION_DATE", filesBean.getRegistration_date())
									 .build());   
                         }
	             }
	             else if(isUpdate){
	          	    printLog("Inside MCBO Rec already exists hence updating***...["+iRecCnt+"]");
                    iRecCnt++;
	                
	            	batch.add(ContentProviderOperation.newUpdate(FeedContract.MCBO.CONTENT_URI)
									.withSelection("CBO_ID= ?",new String[]{""+filesBean.getCbo_id()})
									.withValue("CBO_NAME", filesBean.getCbo_name())
									.withValue("DISTRICT_ID", filesBean.getDistrict_id())
									.withValue("BLOCK_ID", filesBean.getBlock_id())
									.withValue("VILLAGE_ID", filesBean.getVillage_id())
									.withValue("CBO_TYPE_ID", filesBean.getCbo_type_id())
									.withValue("THEME_ID", filesBean.getTheme_id())
									.withValue("LATITUTE", filesBean.getLatitute())
									.withValue("LONGITUDE", filesBean.getLongitude())
									.withValue("TOLA_MOHALLA_NAME", filesBean.getTola_mohalla_name())
									.withValue("MEETING_PERIODICITY", filesBean.getMeeting_periodicity())
									.withValue("MEETING_DAY", filesBean.getMeeting_day())
									.withValue("MEETING_DATE", filesBean.getMeeting_date())
									.withValue("GENERAL_SAVING_AMOUNT", filesBean.getGeneral_saving_amount())
									.withValue("HRF_SAVING_AMOUNT", filesBean.getHrf_saving_amount())
									.withValue("CREATED_BY", filesBean.getCreated_by())
									.withValue("CREATED_ON", filesBean.getCreated_on())
									.withValue("UPDATED_BY", filesBean.getUpdated_by())
									.withValue("UPDATED_ON", filesBean.getUpdated_on())
									.withValue("RECORD_STATUS", filesBean.getRecord_status())
									.withValue("SHARE_RATE", filesBean.getShare_rate())
									.withValue("MEETING_START_TIME", filesBean.getMeeting_start_time())
									.withValue("STATE_ID", filesBean.getState_id())
									.withValue("FORMATION_DATE", filesBean.getFormation_date())
									.withValue("SCHEME_ID", filesBean.getScheme_id())
									.withValue("CBO_NAME_HINDI", filesBean.getCbo_name_hindi())
									.withValue("OTHER_SAVING_1", filesBean.getOther_saving_1())
									.withValue("OTHER_SAVING_2", filesBean.getOther_saving_2())
									.withValue("OTHER_SAVING_3", filesBean.getOther_saving_3())
									.withValue("MEMBERSHIP_FEE", filesBean.getMembership_fee())
									.withValue("REGISTRATION_NUMBER", filesBean.getRegistration_number())
									.withValue("REGISTRATION_DATE", filesBean.getRegistration_date())
									.build());	
	            }
	        }
	       // Runs once, after every bean has been queued, so the existence checks above never see
	       // rows added earlier in this same call.
	       mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
	       // Passing false for syncToNetwork notifies observers without asking for an upload sync.
	       mContentResolver.notifyChange(FeedContract.MCBO.CONTENT_URI,null, false);
	       		       
	      printLog("Outside Parser for loop");
	       isDBUpdated = true;
	     }
	     else{
	            printLog("No new inserts on server side of insertMCbo");
	            isDBUpdated = false;
	     }
	     
	}catch(RemoteException ie){
		printLog("RemoteException in insertFiles:"+ie.getMessage());
		isDBUpdated = false;
	 }
	 catch(OperationApplicationException ie){
		printLog("OperationApplicationException in insertFiles:"+ie.getMessage());
		isDBUpdated = false;
	 }
	 catch(Exception ie){
		printLog("Exception in insertFiles:"+ie.getMessage());
		isDBUpdated = false;
	 }
	
	return isDBUpdated;	
}

// Replaces each CBO's local id with its server-generated id in every table that refers to it
public boolean replaceCBOIDForMCBO(ContentResolver mContentResolver, List<MCBOBean> MCBOBeans){
	boolean isDBUpdated = false;
	printLog("Inside insertMCboMember()...");
	try{
	
	     if(MCBOBeans!=null ){
		     // Each bean is handled on its own. An exception stops the loop and returns false, but
		     // beans and tables already rewritten keep the generated id.
		     for (MCBOBean filesBean : MCBOBeans) {
	             	 
		    	 ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();
		    	 ArrayList<ContentProviderOperation> batch_maccount = new ArrayList<ContentProviderOperation>();
		    	 ArrayList<ContentProviderOperation> batch_mcommittee = new ArrayList<ContentProviderOperation>();
		    	 ArrayList<ContentProviderOperation> batch_tcboapplmapping = new ArrayList<ContentProviderOperation>();
		    	 ArrayList<ContentProviderOperation> batch_mcboshgmember = new ArrayList<ContentProviderOperation>();
		    	 ArrayList<ContentProviderOperation> batch_mpcbomembercommittee = new ArrayList<ContentProviderOperation>();
	             	 
		    	 batch.add(ContentProviderOperation.newUpdate(FeedContract.MCBO.CONTENT_URI)
							.withSelection("CBO_ID= ?",new String[]{""+filesBean.getCbo_id()})
							.withValue("CBO_ID", filesBean.getGenerated_cbo_id())
							.build());	
		    	 // MCBO is rewritten first, then each table that refers to it, each in its own
		    	 // applyBatch. If a later table fails, the earlier tables hold the generated id
		    	 // while the rest still hold the old one.
		    	 mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
				 mContentResolver.notifyChange(FeedContract.MCBO.CONTENT_URI,null, false);
				 
				 // Rows are selected by the old id and given the generated one. A table with no
				 // row for this CBO simply updates nothing.
				 batch_maccount.add(ContentProviderOperation.newUpdate(FeedContract.MAccount.CONTENT_URI)
							.withSelection("CBO_ID= ?",new String[]{""+filesBean.getCbo_id()})
							.withValue("CBO_ID", filesBean.getGenerated_cbo_id())
							.build());	
		    	 mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch_maccount);
				 mContentResolver.notifyChange(FeedContract.MAccount.CONTENT_URI,null, false);
				 
				 batch_mcommittee.add(ContentProviderOperation.newUpdate(FeedContract.MCommittee.CONTENT_URI)
							.withSelection("CBO_ID= ?",new String[]{""+filesBean.getCbo_id()})
							.withValue("CBO_ID", filesBean.getGenerated_cbo_id())
							.build());	
		    	 mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch_mcommittee);
				 mContentResolver.notifyChange(FeedContract.MCommittee.CONTENT_URI,null, false);
				 
				 batch_tcboapplmapping.add(ContentProviderOperation.newUpdate(FeedContract.TCBOApplMapping.CONTENT_URI)
							.withSelection("CBO_ID= ? ",new String[]{""+filesBean.getCbo_id()})
							.withValue("CBO_ID", filesBean.getGenerated_cbo_id())
							.build());	
		    	 mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch_tcboapplmapping);
				 mContentResolver.notifyChange(FeedContract.TCBOApplMapping.CONTENT_URI,null, false);

				 batch_mcboshgmember.add(ContentProviderOperation.newUpdate(FeedContract.MCBOSHGMember.CONTENT_URI)
							.withSelection("CBO_ID= ?",new String[]{""+filesBean.getCbo_id()})
							.withValue("CBO_ID", filesBean.getGenerated_cbo_id())
							.build());	
		    	 mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch_mcboshgmember);
				 mContentResolver.notifyChange(FeedContract.MCBOSHGMember.CONTENT_URI,null, false);
				 
				 batch_mpcbomembercommittee.add(ContentProviderOperation.newUpdate(FeedContract.MPCBOMemberCommittee.CONTENT_URI)
							.withSelection("CBO_ID= ?",new String[]{""+filesBean.getCbo_id()})
							.withValue("CBO_ID", filesBean.getGenerated_cbo_id())
							.build());	
		    	 mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch_mpcbomembercommittee);
				 mContentResolver.notifyChange(FeedContract.MPCBOMemberCommittee.CONTENT_URI,null, false);
		     }
		       		       
		       // Also reached for an empty list. A null list leaves the result false.
		       isDBUpdated = true;
	     }    
	}
	catch(RemoteException ie){
		printLog("RemoteException in insertFiles:"+ie.getMessage());
		isDBUpdated = false;
	 }
	 catch(OperationApplicationException ie){
		printLog("OperationApplicationException in insertFiles:"+ie.getMessage());
		isDBUpdated = false;
	 }
	 catch(Exception ie){
		printLog("Exception in insertFiles:"+ie.getMessage());
		isDBUpdated = false;
	 }
	
	return isDBUpdated;	
}

/**
 * Returns members matching whereClause and/or changed since lastSuccessSyncDate. With neither
 * given, the where string stays empty. Failures are thrown to the caller rather than reported as
 * false.
 */
public List<MCboMemberBean> getAllMCboMemberBean(ContentResolver mContentResolver, String lastSuccessSyncDate, String whereClause ) throws IOException, XmlPullParserException,RemoteException, OperationApplicationException, ParseException{
	printLog("Inside getAllMCboMemberBean()...");
	
	Uri uri = FeedContract.MCboMember.CONTENT_URI;
	String where = "";
	Cursor cursor = null;
	
	// The caller's clause and the date filter are joined with " and ". For example, whereClause
	// "BLOCK_ID='7'" plus a sync date gives "BLOCK_ID='7' and strftime(..created_on) between .. or
	// strftime(..updated_on) between ..".
	if((whereClause!=null && !whereClause.isEmpty())){
		where+=whereClause;
		if(lastSuccessSyncDate!=null && !lastSuccessSyncDate.isEmpty())
			where+= " and ";
	}
	
	if(lastSuccessSyncDate!=null && !lastSuccessSyncDate.isEmpty()){
		
		String lastSuccessSyncDateNew = parseForDate(lastSuccessSyncDate);
		
		// Records created or updated between the last successful sync and now
		where += "strftime('%Y-%m-%d %H:%M:%S', created_on) between strftime('%Y-%m-%d %H:%M:%S',  "
					+ DatabaseUtils.sqlEscapeString(lastSuccessSyncDateNew) + ") and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
		
		where += "or strftime('%Y-%m-%d %H:%M:%S', updated_on) between strftime('%Y-%m-%d %H:%M:%S',  "
					+ DatabaseUtils.sqlEscapeString(lastSuccessSyncDateNew) + ") and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
		
	}
			
	printLog("where clause="+where);
		
	cursor = mContentResolver.query(uri, FeedContract.MCboMember.PROJECTION, where, null, null);
	// Java assertions are normally off on Android, so a null cursor shows up as a
	// NullPointerException at moveToFirst.
	assert cursor != null;
		
	MCboMemberBean typesBean = null; 
	List<MCboMemberBean> typesBeans = new ArrayList<MCboMemberBean>();
	
	// An empty result skips the loop and returns an empty list, never null.
	if (cursor.moveToFirst()) {
		
		do {
			
			 typesBean = new MCboMemberBean();
			 // getColumnIndexOrThrow throws if a column is missing from the projection, so every
			 // name read here must be in FeedContract.MCboMember.PROJECTION.
			 typesBean.setMember_id(cursor.getString(cursor.getColumnIndexOrThrow("MEMBER_ID")));
	         typesBean.setName(cursor.getString(cursor.getColumnIndexOrThrow("NAME")));
	         typesBean.setFather_name(cursor.getString(cursor.getColumnIndexOrThrow("FATHER_NAME")));
	         typesBean.setHusband_name(cursor.getString(cursor.getColumnIndexOrThrow("HUSBAND_NAME")));
	         typesBean.setDob(cursor.getString(cursor.getColumnIndexOrThrow("DOB")));
	         typesBean.setGender(cursor.getString(cursor.getColumnIndexOrThrow("GENDER")));
	         typesBean.setAddress(cursor.getString(cursor.getColumnIndexOrThrow("ADDRESS")));
	         typesBean.setEducation(cursor.getString(cursor.getColumnIndexOrThrow("EDUCATION")));
	         typesBean.setDate_of_joining(cursor.getString(cursor.getColumnIndexOrThrow("DATE_OF_JOINING")));
	         typesBean.setEmail_address(cursor.getString(cursor.getColumnIndexOrThrow("EMAIL_ADDRESS")));
	         typesBean.setPhone_no(cursor.getString(cursor.getColumnIndexOrThrow("PHONE_NO")));
	         typesBean.setCreated_by(cursor.getString(cursor.getColumnIndexOrThrow("CREATED_BY")));
	         typesBean.setCreated_on(cursor.getString(cursor.getColumnIndexOrThrow("CREATED_ON")));
	         typesBean.setUpdated_by(cursor.getString(cursor.getColumnIndexOrThrow("UPDATED_BY")));
	         typesBean.setUpdated_on(cursor.getString(cursor.getColumnIndexOrThrow("UPDATED_ON")));
	         typesBean.setRecord_status(cursor.getInt(cursor.getColumnIndexOrThrow("RECORD_STATUS")));
	         typesBean.setState_id(cursor.getString(cursor.getColumnIndexOrThrow("STATE_ID")));
	         typesBean.setDistrict_id(cursor.getString(cursor.getColumnIndexOrThrow("DISTRICT_ID")));
	         typesBean.setBlock_id(cursor.getString(cursor.getColumnIndexOrThrow("BLOCK_ID")));
	         typesBean.setVillage_id(cursor.getString(cursor.getColumnIndexOrThrow("VILLAGE_ID")));
	         typesBean.setName_hindi(cursor.getString(cursor.getColumnIndexOrThrow("NAME_HINDI")));
	         typesBean.setFather_name_hindi(cursor.getString(cursor.getColumnIndexOrThrow("FATHER_NAME_HINDI")));
	         typesBean.setHusband_name_hindi(cursor.getString(cursor.getColumnIndexOrThrow("HUSBAND_NAME_HINDI")));
	         typesBean.setPost_office(cursor.getString(cursor.getColumnIndexOrThrow("POSTOFFICE")));
	         typesBean.setThana(cursor.getString(cursor.getColumnIndexOrThrow("THANA")));
	         typesBean.setKyc_type(cursor.getString(cursor.getColumnIndexOrThrow("KYC_TYPE")));
	         typesBean.setKyc_number(cursor.getString(cursor.getColumnIndexOrThrow("KYC_NUMBER")));
	         typesBean.setEbs_member_id(cursor.getString(cursor.getColumnIndexOrThrow("EBS_MEMBER_ID")));
	         typesBean.setSecc_pin_no(cursor.getInt(cursor.getColumnIndexOrThrow("SECC_PIN_NO")));
	         typesBean.setStateid(cursor.getInt(cursor.getColumnIndexOrThrow("STATEID")));
	         typesBean.setDistrictid(cursor.getInt(cursor.getColumnIndexOrThrow("DISTRICTID")));
	         typesBean.setBlockid(cursor.getInt(cursor.getColumnIndexOrThrow("BLOCKID")));
	         typesBean.setVillageid(cursor.getInt(cursor.getColumnIndexOrThrow("VILLAGEID")));
	       	 	        	         
	         typesBeans.add(typesBean);
			 
		} while (cursor.moveToNext());		
	}
					
	// The cursor cannot be null at this point, since moveToFirst has already been called on it.
	if (cursor != null) { cursor.close(); }
		
	printLog("getAllMCboMember ="+typesBeans);
	return typesBeans;		
	}


	public boolean insertMCboMember(JalvevanBRLPSDBDAO icdsDAO,ContentResolver mContentResolver, List<MCboMemberBean> MCboMemberBeans,boolean isInsert,boolean isUpdate){
		printLog("Inside insertMCboMember()...");
		boolean isInserted = false;
		try {
			if(MCboMemberBeans!=null){
				ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();
				if(isInsert){
					printLog("Total MCboMemberBeans Recs for inserts ["+MCboMemberBeans.size()+"]");
				}else if(isUpdate){
					printLog("Total MCboMemberBeans Recs for updates ["+MCboMemberBeans.size()+"]");
				}
				int iRecCnt=0;
				for (MCboMemberBean filesBean : MCboMemberBeans) {
					if(isInsert){
						boolean alreadyExists = memberExists(mContentResolver, FeedContract.MCboMember.CONTENT_URI, ""+filesBean.getMember_id());
						printLog("alreadyExists="+alreadyExists);
						if(alreadyExists){
							printLog("Inside MCboMember Rec already exists hence updating...["+(iRecCnt++)+"]");
							printLog("Updating MCboMembers with new rec:"+filesBean);
							batch.add(ContentProviderOperation.newUpdate(FeedContract.MCboMember.CONTENT_URI)
									.withSelection("MEMBER_ID= ?", new String[]{""+filesBean.getMember_id()})
									.withValue("NAME",filesBean.getName())
									.withValue("FATHER_NAME",filesBean.getFather_name())
									.withValue("HUSBAND_NAME",filesBean.getHusband_name())
									.withValue("DOB",filesBean.getDob())
									.withValue("GENDER",filesBean.getGender())
									.withValue("ADDRESS",filesBean.getAddress())
									.withValue("EDUCATION",filesBean.getEducation())
									.withValue("DATE_OF_JOINING",filesBean.getDate_of_joining())
									.withValue("EMAIL_ADDRESS",filesBean.getEmail_address())
									.withValue("PHONE_NO",filesBean.getPhone_no())
									.withValue("CREATED_BY",filesBean.getCreated_by())
									.withValue("CREATED_ON",filesBean.getCreated_on())
									.withValue("UPDATED_BY",filesBean.getUpdated_by())
									.withValue("UPDATED_ON",filesBean.getUpdated_on())
									.withValue("RECORD_STATUS",filesBean.getRecord_status())
									.withValue("STATE_ID",filesBean.getState_id())
									.withValue("DISTRICT_ID",filesBean.getDistrict_id())
									.withValue("BLOCK_ID",filesBean.getBlock_id())
									.withValue("VILLAGE_ID",filesBean.getVillage_id())
									.withValue("NAME_HINDI",filesBean.getName_hindi())
									.withValue("FATHER_NAME_HINDI",filesBean.getFather_name_hindi())
									.withValue("HUSBAND_NAME_HINDI",filesBean.getHusband_name_hindi())
									.withValue("POSTOFFICE",filesBean.getPost_office())
									.withValue("THANA",filesBean.getThana())
									.withValue("KYC_TYPE",filesBean.getKyc_type())
									.withValue("KYC_NUMBER",filesBean.getKyc_number())
									.withValue("EBS_MEMBER_ID",filesBean.getEbs_member_id())
									.withValue("SECC_PIN_NO",filesBean.getSecc_pin_no())
									.withValue("STATEID",filesBean.getStateid())
									.withValue("DISTRICTID",filesBean.getDistrictid())
									.withValue("BLOCKID",filesBean.getBlockid())
									.withValue("VILLAGEID",filesBean.getVillageid())

									.build());
						}else{
							printLog("Inside MCboMembers Rec doesn't exist hence inserting...["+(iRecCnt++)+"]");
							batch.add(ContentProviderOperation.newInsert(FeedContract.MCboMember.CONTENT_URI)
											.withValue("MEMBER_ID", filesBean.getMember_id())
											.withValue("NAME",filesBean.getName())
									.withValue("FATHER_NAME",filesBean.getFather_name())
									.withValue("HUSBAND_NAME",filesBean.getHusband_name())
									.withValue("DOB",filesBean.getDob())
									.withValue("GENDER",filesBean.getGender())
									.withValue("ADDRESS",filesBean.getAddress())
									.withValue("EDUCATION",filesBean.getEducation())
									.withValue("DATE_OF_JOINING",filesBean.getDate_of_joining())
									.withValue("EMAIL_ADDRESS",filesBean.getEmail_address())
									.withValue("PHONE_NO",filesBean.getPhone_no())
									.withValue("CREATED_BY",filesBean.getCreated_by())
									.withValue("CREATED_ON",filesBean.getCreated_on())
									.withValue("UPDATED_BY",filesBean.getUpdated_by())
									.withValue("UPDATED_ON",filesBean.getUpdated_on())
									.withValue("RECORD_STATUS",filesBean.getRecord_status())
									.withValue("STATE_ID",filesBean.getState_id())
									.withValue("DISTRICT_ID",filesBean.getDistrict_id())
									.withValue("BLOCK_ID",filesBean.getBlock_id())
									.withValue("VILLAGE_ID",filesBean.getVillage_id())
									.withValue("NAME_HINDI",filesBean.getName_hindi())
									.withValue("FATHER_NAME_HINDI",filesBean.getFather_name_hindi())
									.withValue("HUSBAND_NAME_HINDI",filesBean.getHusband_name_hindi())
									.withValue("POSTOFFICE",filesBean.getPost_office())
									.withValue("THANA",filesBean.getThana())
									.withValue("KYC_TYPE",filesBean.getKyc_type())
									.withValue("KYC_NUMBER",filesBean.getKyc_number())
									.withValue("EBS_MEMBER_ID",filesBean.getEbs_member_id())
									.withValue("SECC_PIN_NO",filesBean.getSecc_pin_no())
									.withValue("STATEID",filesBean.getStateid())
									.withValue("DISTRICTID",filesBean.getDistrictid())
									.withValue("BLOCKID",filesBean.getBlockid())
									.withValue("VILLAGEID",filesBean.getVillageid())
									.build());
						}
					}else if(isUpdate){
						printLog("Inside MCboMembers Rec already exists hence updating***...["+(iRecCnt++)+"]");
						batch.add(ContentProviderOperation.newUpdate(FeedContract.MCboMember.CONTENT_URI)
								.withSelection("MEMBER_ID= ?", new String[]{""+filesBean.getMember_id()})
								.withValue("NAME",filesBean.getName())
								.withValue("FATHER_NAME",filesBean.getFather_name())
								.withValue("HUSBAND_NAME",filesBean.getHusband_name())
								.withValue("DOB",filesBean.getDob())
								.withValue("GENDER",filesBean.getGender())
								.withValue("ADDRESS",filesBean.getAddress())
								.withValue("EDUCATION",filesBean.getEducation())
								.withValue("DATE_OF_JOINING",filesBean.getDate_of_joining())
								.withValue("EMAIL_ADDRESS",filesBean.getEmail_address())
								.withValue("PHONE_NO",filesBean.getPhone_no())
								.withValue("CREATED_BY",filesBean.getCreated_by())
								.withValue("CREATED_ON",filesBean.getCreated_on())
								.withValue("UPDATED_BY",filesBean.getUpdated_by())
								.withValue("UPDATED_ON",filesBean.getUpdated_on())
								.withValue("RECORD_STATUS",filesBean.getRecord_status())
								.withValue("STATE_ID",filesBean.getState_id())
								.withValue("DISTRICT_ID",filesBean.getDistrict_id())
								.withValue("BLOCK_ID",filesBean.getBlock_id())
								.withValue("VILLAGE_ID",filesBean.getVillage_id())
								.withValue("NAME_HINDI",filesBean.getName_hindi())
								.withValue("FATHER_NAME_HINDI",filesBean.getFather_name_hindi())
								.withValue("HUSBAND_NAME_HINDI",filesBean.getHusband_name_hindi())
								.withValue("POSTOFFICE",filesBean.getPost_office())
								.withValue("THANA",filesBean.getThana())
								.withValue("KYC_TYPE",filesBean.getKyc_type())
								.withValue("KYC_NUMBER",filesBean.getKyc_number())
								.withValue("EBS_MEMBER_ID",filesBean.getEbs_member_id())
								.withValue("SECC_PIN_NO",filesBean.getSecc_pin_no())
								.withValue("STATEID",filesBean.getStateid())
								.withValue("DISTRICTID",filesBean.getDistrictid())
								.withValue("BLOCKID",filesBean.getBlockid())
								.withValue("VILLAGEID",filesBean.getVillageid())
								.build());
					}
				}
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter",batch);
				mContentResolver.notifyChange(FeedContract.MCboMember.CONTENT_URI, null, false);
				isInserted = true;
				printLog("Outside Parser for loop");
			}else{
				printLog("No new inserts on server side of insertMCboMember");
			}
		} catch (RemoteException ie) {
			printLog("RemoteException in insertFiles:"+ie.getMessage());
		} catch (OperationApplicationException ie) {
			printLog("OperationApplicationException in insertFiles:"+ie.getMessage());
		} catch (Exception ie) {
			printLog("Exception in insertFiles:"+ie.getMessage());
		}
		return isInserted;
	}

    public boolean replaceMemberIdForMCboMember(ContentResolver mContentResolver, List<MCboMemberBean> mCboMemberBeans) {
        printLog("Inside replaceApplicationIdForTBULKBANKACC()...");
        boolean isInserted = false;
        if (mCboMemberBeans != null) {
            try {
                for (MCboMemberBean filesBean : mCboMemberBeans) {
                    ArrayList<ContentProviderOperation> batchForMCboMember = new ArrayList<ContentProviderOperation>();
                    ArrayList<ContentProviderOperation> batchForMCboShgMember = new ArrayList<ContentProviderOperation>();
                    ArrayList<ContentProviderOperation> batchForMpCboMemberGroup = new ArrayList<ContentProviderOperation>();
                    ArrayList<ContentProviderOperation> batchForMpCboMemberCommittee = new ArrayList<ContentProviderOperation>();
                        batchForMCboMember.add(ContentProviderOperation.newUpdate(FeedContract.MCboMember.CONTENT_URI)
                                .withSelection("MEMBER_ID= ?", new String[]{"" + filesBean.getMember_id()})
                                .withValue("MEMBER_ID", filesBean.getGenerated_member_id())
                                .build());
                    mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForMCboMember);
                    mContentResolver.notifyChange(FeedContract.MCboMember.CONTENT_URI, null, false);

                    batchForMCboShgMember.add(ContentProviderOperation.newUpdate(FeedContract.MCBOSHGMember.CONTENT_URI)
                            .withSelection("MEMBER_ID= ?", new String[]{"" + filesBean.getMember_id()})
                            .withValue("MEMBER_ID", filesBean.getGenerated_member_id())
                            .build());
                    mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForMCboShgMember);
                    mContentResolver.notifyChange(FeedContract.MCBOSHGMember.CONTENT_URI, null, false);


                    batchForMpCboMemberGroup.add(ContentProviderOperation.newUpdate(FeedContract.MpCboMemberGroup.CONTENT_URI)
                            .withSelection("MEMBER_ID= ?", new String[]{"" + filesBean.getMember_id()})
                            .withValue("MEMBER_ID", filesBean.getGenerated_member_id())
                            .build());
                    mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForMpCboMemberGroup);
                    mContentResolver.notifyChange(FeedContract.MpCboMemberGroup.CONTENT_URI, null, false);

                    batchForMpCboMemberCommittee.add(ContentProviderOperation.newUpdate(FeedContract.MPCBOMemberCommittee.CONTENT_URI)
                            .withSelection("MEMBER_ID= ?", new String[]{"" + filesBean.getMember_id()})
                            .withValue("MEMBER_ID", filesBean.getGenerated_member_id())
                            .build());
                    mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForMpCboMemberCommittee);
                    mContentResolver.notifyChange(FeedContract.MPCBOMemberCommittee.CONTENT_URI, null, false);
                }
                isInserted = true;
            } catch (RemoteException ie) {
                printLog("RemoteException in insertFiles:" + ie.getMessage());
            } catch (OperationApplicationException ie) {
                printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
            } catch (Exception ie) {
                printLog("Exception in insertFiles:" + ie.getMessage());
            }
        }
        return isInserted;
    }


    public  List<MLoginMemberBean> getAllMLoginMemberBean(ContentResolver mContentResolver,String lastSuccessSyncDate, String whereClause)
            throws IOException, XmlPullParserException,RemoteException, OperationApplicationException, ParseException {
        printLog("Inside getAllMLoginMemberBean()...");
        Uri uri = FeedContract.MLoginMember.CONTENT_URI;
        String selection = "";
        if (whereClause != null && !whereClause.isEmpty()) {
            selection = whereClause;
            if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
                selection = selection + " and ";
            }
        }
        printLog("where clause=" + selection);
        Cursor c = mContentResolver.query(uri, FeedContract.MLoginMember.PROJECTION, selection, null, null);
        assert c != null;
        List<MLoginMemberBean> MLoginMemberList = new ArrayList<MLoginMemberBean>();
        if (c.moveToFirst()){
            do{
                MLoginMemberBean MLoginMemberBean = new MLoginMemberBean();
                MLoginMemberBean.setMember_id(c.getString(c.getColumnIndexOrThrow("MEMBER_ID")));
                MLoginMemberBean.setUsername(c.getString(c.getColumnIndexOrThrow("USERNAME")));
                MLoginMemberBean.setPassword(c.getString(c.getColumnIndexOrThrow("PASSWORD")));
                MLoginMemberBean.setRecord_status(c.getInt(c.getColumnIndexOrThrow("RECORD_STATUS")));
                MLoginMemberBean.setEmail_id(c.getString(c.getColumnIndexOrThrow("EMAIL_ID")));
                MLoginMemberList.add(MLoginMemberBean);
            }while(c.moveToNext());
        }
        if (c != null) {
            c.close();
        }
        printLog("getAllMLoginMember ="+MLoginMemberList);
        return MLoginMemberList;
    }


	public boolean insertMLoginMember(JalvevanBRLPSDBDAO icdsDAO,ContentResolver mContentResolver, List<MLoginMemberBean> MLoginMemberBeans,boolean isInsert,boolean isUpdate){
		printLog("Inside insertMLoginMember()...");
		boolean isInserted = false;
		try {
			if(MLoginMemberBeans!=null){
				ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();
				if(isInsert){
					printLog("Total MLoginMemberBeans Recs for inserts ["+MLoginMemberBeans.size()+"]");
				}else if(isUpdate){
					printLog("Total MLoginMemberBeans Recs for updates ["+MLoginMemberBeans.size()+"]");
				}
				int iRecCnt=0;
				for (MLoginMemberBean filesBean : MLoginMemberBeans) {
					if(isInsert){
						boolean alreadyExists = memberExists(mContentResolver, FeedContract.MLoginMember.CONTENT_URI, ""+filesBean.getMember_id());
						printLog("alreadyExists="+alreadyExists);
						if(alreadyExists){
							printLog("Inside MLoginMember Rec already exists hence updating...["+(iRecCnt++)+"]");
							printLog("Updating MLoginMemberBeans with new rec:"+filesBean);
							batch.add(ContentProviderOperation.newUpdate(FeedContract.MLoginMember.CONTENT_URI)
									.withSelection("MEMBER_ID= ?", new String[]{""+filesBean.getMember_id()})
									.withValue("USERNAME",filesBean.getUsername())
									.withValue("PASSWORD",filesBean.getPassword())
									.withValue("EMAIL_ID",filesBean.getEmail_id())
									.withValue("RECORD_STATUS",filesBean.getRecord_status())
									.build());
						}else{
							printLog("Inside MLoginMemberBeans Rec doesn't exist hence inserting...["+(iRecCnt++)+"]");
							batch.add(ContentProviderOperation.newInsert(FeedContract.MLoginMember.CONTENT_URI)
									.withValue("MEMBER_ID", filesBean.getMember_id())
									.withValue("USERNAME",filesBean.getUsername())
									.withValue("PASSWORD",filesBean.getPassword())
									.withValue("EMAIL_ID",filesBean.getEmail_id())
									.withValue("RECORD_STATUS",filesBean.getRecord_status())
									.build());
						}
					}else if(isUpdate){
						printLog("Inside MLoginMemberBeans Rec already exists hence updating***...["+(iRecCnt++)+"]");
						batch.add(ContentProviderOperation.newUpdate(FeedContract.MLoginMember.CONTENT_URI)
								.withSelection("MEMBER_ID= ?", new String[]{""+filesBean.getMember_id()})
								.withValue("USERNAME",filesBean.getUsername())
								.withValue("PASSWORD",filesBean.getPassword())
								.withValue("EMAIL_ID",filesBean.getEmail_id())
								.withValue("RECORD_STATUS",filesBean.getRecord_status())
								.build());
					}
				}
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter",batch);
				mContentResolver.notifyChange(FeedContract.MLoginMember.CONTENT_URI, null, false);
				isInserted = true;
				printLog("Outside Parser for loop");
			}else{
				printLog("No new inserts on server side of insertMLoginMember");
			}
		} catch (RemoteException ie) {
			printLog("RemoteException in insertFiles:"+ie.getMessage());
		} catch (OperationApplicationException ie) {
			printLog("OperationApplicationException in insertFiles:"+ie.getMessage());
		} catch (Exception ie) {
			printLog("Exception in insertFiles:"+ie.getMessage());
		}
		return isInserted;
	}

	private boolean memberExists(ContentResolver mContentResolver, Uri uri, String memberId) {
		Cursor c = mContentResolver.query(uri, null, "MEMBER_ID= ?", new String[]{memberId}, null);
		if (c == null) {
			return false;
		}
		try {
			return c.moveToFirst();
		} finally {
			c.close();
		}
	}

    /*
 * Data access for the MDevices and TVoucherLedger tables. All reads and writes go through the
 * content provider, and writes are sent as one batch per call.
 */

	/**
	 * Gets the All MDevices List...
	 *
	 * @param mContentResolver the m content resolver
	 * @param lastSuccessSyncDate the last success sync date
	 * @return all MDevices beans
	 */
	public List<MDevicesBean> getAllMDevices(ContentResolver mContentResolver,String  lastSuccessSyncDate,String additionalWhereClause) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
		printLog("Inside getAllMDevices()...");
		List<MDevicesBean> typesBeans = null;
		Uri uri = FeedContract.MDevices.CONTENT_URI;
		String whereClause  = "";
		List<String> args = new ArrayList<>();
		// " and " is added only when both the extra clause and a sync date are present.
		if(additionalWhereClause != null && !additionalWhereClause.isEmpty()) {
			whereClause = whereClause + additionalWhereClause;
			if(lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty())
				whereClause = whereClause + " and ";
		}
		if(lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
			String parsedDate = parseForDate(lastSuccessSyncDate);

			// Both sides go through the same strftime format, so BETWEEN compares equal-shaped
			// text and includes both ends. Rows stamped from the last sync up to the current local
			// time match.
			whereClause = whereClause +"strftime('%Y-%m-%d %H:%M:%S', created_on) between strftime('%Y-%m-%d %H:%M:%S',  ?) and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
			args.add(parsedDate);
			whereClause = whereClause +"or strftime('%Y-%m-%d %H:%M:%S', updated_on) between strftime('%Y-%m-%d %H:%M:%S',  ?) and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
			args.add(parsedDate);
		}
		printLog("where clause="+whereClause);

		String selection = whereClause;
		// With no placeholders in the selection, null is passed instead of an empty array.
		String[] selectionArgs = args.isEmpty() ? null : args.toArray(new String[0]);

		Cursor cursor = mContentResolver.query(uri, FeedContract.MDevices.PROJECTION, selection, selectionArgs, null);
		assert cursor != null;
		typesBeans = new ArrayList<>();
		// An empty cursor yields an empty list, never null.
		if (cursor.moveToFirst()) {
			do {
				MDevicesBean typesBean = new MDevicesBean();
				typesBean.setIMEI_NO(cursor.getString(cursor.getColumnIndexOrThrow("IMEI_NO")));
				typesBean.setMEMBER_ID(cursor.getString(cursor.getColumnIndexOrThrow("MEMBER_ID")));
				typesBean.setUPDATED_BY(cursor.getInt(cursor.getColumnIndexOrThrow("UPDATED_BY")));
				typesBean.setUPDATED_ON(cursor.getString(cursor.getColumnIndexOrThrow("UPDATED_ON")));
				typesBean.setRECORD_STATUS(cursor.getInt(cursor.getColumnIndexOrThrow("RECORD_STATUS")));
				typesBean.setCREATED_BY(cursor.getInt(cursor.getColumnIndexOrThrow("CREATED_BY")));
				typesBean.setCREATED_ON(cursor.getString(cursor.getColumnIndexOrThrow("CREATED_ON")));
				typesBeans.add(typesBean);
			} while (cursor.moveToNext());
		}
		if(cursor != null) {
			cursor.close();
		}
		printLog("getAllMDevices ="+typesBeans);
		return typesBeans;
	}

	/**
	 * Insert MDevices.
	 *
	 * @param icdsDAO the DAO used to look up already existing rows
	 * @param mContentResolver the m content resolver
	 * @param MDevicesBeans the MDevices beans
	 * @return true, if successful
	 */
	public boolean insertMDevices(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver,List<MDevicesBean> MDevicesBeans,boolean isInsert, boolean isUpdate) {
		printLog("Inside insertMDevices()...");
		boolean boolVal = false;
		try {
			if(MDevicesBeans != null) {

				List<MDevicesBean> alreadyExistsList = null;
				ArrayList<ContentProviderOperation> batch = new ArrayList<>();
				if(isInsert)
					printLog("Total MDevices Recs for inserts ["+MDevicesBeans.size()+"]");
				else if(isUpdate)
					printLog("Total MDevices Recs for updates ["+MDevicesBeans.size()+"]");
				int iRecCnt = 0;
				for (MDevicesBean filesBean : MDevicesBeans) {
					if(isInsert) {
						// Quote and escape the IMEI so it is compared as a literal value
						String imeiNo = filesBean.getIMEI_NO();
						// Single quotes are doubled so the IMEI stays one SQL literal, e.g. 12'34
						// becomes '12''34'. A null IMEI is written as the bare word null.
						alreadyExistsList = icdsDAO.getAllMDevices(mContentResolver, null,"IMEI_NO="+(imeiNo != null ? "'" + imeiNo.replace("'", "''") + "'" : "null"));
						printLog("alreadyExistsList=" + alreadyExistsList);
						if (alreadyExistsList != null && !alreadyExistsList.isEmpty()) {
							printLog("Inside MDevices Rec already exists hence updating..." +
									"[" + iRecCnt++ + "]");
							// Update a list to the content provider
							printLog("Updating MDevices with new rec:" + filesBean);
							// Rows are matched on IMEI alone. The update also rewrites CREATED_BY
							// and CREATED_ON.
							batch.add(
									ContentProviderOperation.newUpdate(FeedContract.MDevices.CONTENT_URI)
											.withSelection("IMEI_NO= ?",
													new String[]{"" + filesBean.getIMEI_NO()})
											.withValue("MEMBER_ID", filesBean.getMEMBER_ID())
											.withValue("UPDATED_BY", filesBean.getUPDATED_BY() != null?filesBean.getUPDATED_BY():"0")
											.withValue("UPDATED_ON","datetime('now','localtime')")
											.withValue("RECORD_STATUS", filesBean.getRECORD_STATUS())
											.withValue("CREATED_BY",filesBean.getCREATED_BY() != null?filesBean.getCREATED_BY():"0")
											.withValue("CREATED_ON","datetime('now','localtime')")
											.build());
						} else {
							printLog("Inside MDevices Rec doesn't exist hence inserting..." +
									"[" + iRecCnt++ + "]");
							batch.add(ContentProviderOperation.newInsert(FeedContract.MDevices.CONTENT_URI)
									.withValue("MEMBER_ID", filesBean.getMEMBER_ID())
									.withValue("UPDATED_BY", filesBean.getUPDATED_BY() != null ? filesBean.getUPDATED_BY() : "0")
									.withValue("UPDATED_ON", "datetime('now','localtime')")
									.withValue("RECORD_STATUS", filesBean.getRECORD_STATUS())
									.withValue("CREATED_ON", "datetime('now','localtime')")
									.withValue("CREATED_BY", filesBean.getCREATED_BY() != null?filesBean.getCREATED_BY():"0")
									.withValue("IMEI_NO", filesBean.getIMEI_NO())
									.build());
						}
					}
					else if(isUpdate) {
						printLog("Inside MDevices Rec already exists hence updating***..." +
								"[" + iRecCnt++ + "]");
						// Update a list to the content provider
						batch.add(
								ContentProviderOperation.newUpdate(FeedContract.MDevices.CONTENT_URI)
										.withSelection("IMEI_NO= ?",
												new String[]{"" + filesBean.getIMEI_NO()})
										.withValue("MEMBER_ID", filesBean.getMEMBER_ID())
										.withValue("UPDATED_BY",filesBean.getUPDATED_BY() != null?filesBean.getUPDATED_BY():"0")
										.withValue("UPDATED_ON","datetime('now','localtime')")
										.withValue("RECORD_STATUS", filesBean.getRECORD_STATUS())
										.withValue("CREATED_ON","datetime('now','localtime')")
										.withValue("CREATED_BY",filesBean.getCREATED_BY() != null?filesBean.getCREATED_BY():"0")
										.build());
					}
				}
				// All queued operations go to the provider in one call. A RemoteException or
				// OperationApplicationException is caught below and the method returns false.
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
				// Passing false for syncToNetwork keeps this local change from requesting an
				// upload sync.
				mContentResolver.notifyChange(FeedContract.MDevices.CONTENT_URI, // URI where data was modified
						null,                           // No local observer
						false);
				printLog("Outside Parser for loop");
				boolVal = true;
			}else {
				printLog("No new inserts on server side of insertMDevices");
			}
		} catch (RemoteException ie) {
			printLog("RemoteException in insertFiles:"+ie.getMessage());
		} catch (OperationApplicationException ie) {
			printLog("OperationApplicationException in insertFiles:"+ie.getMessage());
		} catch (Exception ie) {
			printLog("Exception in insertFiles:"+ie.getMessage());
		}
		return boolVal;
	}

	/**
	 * Reads voucher ledger rows. Filters on the extra clause, the sync date window and the
	 * PARENT_CBO_ID list, each only when given. The filters are joined with " and ".
	 */
	public List<TVoucherLedgerBean> getAllTVoucherLedgerBean(ContentResolver mContentResolver, String lastSuccessSyncDate,
															  String additionalWhereClause, String syncSelectedCboId, Object[] cboIdArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
		// The list is created before the try, so any failure returns the beans read so far,
		// possibly none, instead of throwing.
		List<TVoucherLedgerBean> typesBeans = new ArrayList<>();
		printLog("Inside getAllparseTabVoucherPushBean()...");
		try {
			Uri uri = FeedContract.TVoucherLedger.CONTENT_URI;
			String whereClause = "";
			List<String> args = new ArrayList<>();
			if (additionalWhereClause != null && !additionalWhereClause.isEmpty()) {
				whereClause = whereClause + additionalWhereClause;
				if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty())
					whereClause = whereClause + " and ";
			}
			if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
				String parsedDate = parseForDate(lastSuccessSyncDate);
				whereClause = whereClause + "strftime('%Y-%m-%d %H:%M:%S', CREATED_ON) between strftime('%Y-%m-%d %H:%M:%S',  ?) and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
				args.add(parsedDate);
			}
			StringBuilder cboIds = new StringBuilder();
			StringBuilder cboPlaceholders = new StringBuilder();
			if (cboIdArray != null) {
				int syncLoopSize = cboIdArray.length;
				for (int i = 0; i < syncLoopSize; i++) {
					// Builds one ? per id with commas only between them, e.g. 3 ids give "?,?,?".
					if (i == (syncLoopSize - 1)) {
						cboIds.append(cboIdArray[i].toString());
						cboPlaceholders.append("?");
					} else {
						cboIds.append(cboIdArray[i].toString() + ",");
						cboPlaceholders.append("?,");
					}
					// Ids are added to args after the sync-date value, in the same order as their
					// placeholders appear in the clause. The additional clause must therefore
					// carry no ? of its own.
					args.add(cboIdArray[i].toString());
				}
				printLog("PARENT_CBO_ID in ( " + cboIds + " )");
				String orClause = "PARENT_CBO_ID in ( " + cboPlaceholders + " )";
				// " and " is added only when an earlier condition exists.
				whereClause = whereClause + (whereClause.isEmpty() ? "" : " and ") + orClause;
			}
			printLog("where clause=" + whereClause);

			String selection = whereClause;
			String[] selectionArgs = args.isEmpty() ? null : args.toArray(new String[0]);

			Cursor cursor = mContentResolver.query(uri, FeedContract.TVoucherLedger.PROJECTION, selection, selectionArgs, null);
			assert cursor != null;
			if (cursor.moveToFirst()) {
				do {
					TVoucherLedgerBean typesBean = new TVoucherLedgerBean();
					typesBean.setVoucher_id(cursor.getInt(cursor.getColumnIndexOrThrow("VOUCHER_ID")));
					typesBean.setLedger_index_id(cursor.getInt(cursor.getColumnIndexOrThrow("LEDGER_INDEX_ID")));
					typesBean.setAmount(cursor.getDouble(cursor.getColumnIndexOrThrow("AMOUNT")));
					typesBeans.add(typesBean);
				} while (cursor.moveToNext());
			}
			if (cursor != null) {
				cursor.close();
			}
			printLog("getAllparseTabVoucherPushBean =" + typesBeans);
		} catch (Exception e) {
			printLog("getAllparseTabVoucherPushBean =" + e.getLocalizedMessage());
		}
		return typesBeans;
	}

	/**
	 * Queues one delete per bean by VOUCHER_ID. Every ledger row of that voucher goes, whatever
	 * its ledger index. A repeated voucher id just matches nothing the second time. The isInsert
	 * and isUpdate flags only change the log line.
	 */
	public boolean deleteAllTVoucherLedgerBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver,List<TVoucherLedgerBean> tVoucherLedgerBeans,boolean isInsert, boolean isUpdate) {
		printLog("Inside insertMPartnerBean()...");
		boolean boolVal = false;
		try {
			if(tVoucherLedgerBeans != null) {

				ArrayList<ContentProviderOperation> batchForTVoucherledger = new ArrayList<>();
				if(isInsert)
					printLog("Total tabVoucherPushBeen Recs for inserts ["+tVoucherLedgerBeans.size()+"]");
				else if(isUpdate)
					printLog("Total tabVoucherPushBeen Recs for updates ["+tVoucherLedgerBeans.size()+"]");
				for (TVoucherLedgerBean filesBean : tVoucherLedgerBeans) {
						printLog("Updating MPartnerBean with new rec:" + filesBean);
						batchForTVoucherledger.add(
							ContentProviderOperation.newDelete(FeedContract.TVoucherLedger.CONTENT_URI)
									.withSelection("VOUCHER_ID = ?",
											new String[]{"" + filesBean.getVoucher_id()})
									.build());

				}
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForTVoucherledger);
				mContentResolver.notifyChange(FeedContract.TVoucherLedger.CONTENT_URI, // URI where data was modified
						null,                           // No local observer
						false);
				printLog("Outside Parser for loop");
				boolVal = true;
			}else {
				printLog("No new inserts on server side of insertMLedgerIndexBean");
			}
		} catch (RemoteException ie) {
			printLog("RemoteException in insertFiles:"+ie.getMessage());
		} catch (OperationApplicationException ie) {
			printLog("OperationApplicationException in insertFiles:"+ie.getMessage());
		} catch (Exception ie) {
			printLog("Exception in insertFiles:"+ie.getMessage());
		}
		return boolVal;
	}


	/**
	 * Upserts ledger rows keyed on the VOUCHER_ID and LEDGER_INDEX_ID pair. Only AMOUNT is written
	 * on update. The isInsert and isUpdate flags behave as in insertMDevices.
	 */
	public boolean insertTVoucherLedgerBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver,List<TVoucherLedgerBean> tVoucherLedgerBeans,boolean isInsert, boolean isUpdate) {
		printLog("Inside insertTVoucherLedgerBean()...");
		boolean boolVal = false;
		try {
			if(tVoucherLedgerBeans != null) {

				List<TVoucherLedgerBean> alreadyExistsList = null;
				ArrayList<ContentProviderOperation> batchForTVoucherledger = new ArrayList<>();
				if(isInsert)
					printLog("Total TVoucherLedgerBean Recs for inserts ["+tVoucherLedgerBeans.size()+"]");
				else if(isUpdate)
					printLog("Total TVoucherLedgerBean Recs for updates ["+tVoucherLedgerBeans.size()+"]");
				int iRecCnt = 0;
				for (TVoucherLedgerBean filesBean : tVoucherLedgerBeans) {
					if(isInsert) {
						// The existence check reads only rows already stored. The batch is applied
						// after the loop, so two beans with the same voucher and ledger ids in one
						// list both become inserts. A failed lookup returns an empty list, so it
						// also ends in an insert.
						alreadyExistsList = icdsDAO.getAllTVoucherLedgerBean(mContentResolver, null,"VOUCHER_ID="+filesBean.getVoucher_id()+" and LEDGER_INDEX_ID="+filesBean.getLedger_index_id(),"",null);
						printLog("alreadyExistsList=" + alreadyExistsList);
						if (alreadyExistsList != null && !alreadyExistsList.isEmpty()) {
							printLog("Inside TVoucherLedgerBean Rec already exists hence updating..." +
									"[" + iRecCnt++ + "]");
							// Update a list to the content provider
							printLog("Updating TVoucherLedgerBean with new rec:" + filesBean);
							// The update selection uses both key columns, the same pair used by
							// the existence check above.
							batchForTVoucherledger.add(
									ContentProviderOperation.newUpdate(FeedContract.TVoucherLedger.CONTENT_URI)
											.withSelection("VOUCHER_ID= ? and LEDGER_INDEX_ID= ? ",
													new String[]{"" + filesBean.getVoucher_id(),""+filesBean.getLedger_index_id()})
											.withValue("AMOUNT", filesBean.getAmount())
											.build());
						} else {
							printLog("Inside TVoucherLedgerBean Rec doesn't exist hence inserting..." +
									"[" + iRecCnt++ + "]");
							batchForTVoucherledger.add(ContentProviderOperation.newInsert(FeedContract.TVoucherLedger.CONTENT_URI)
									.withValue("VOUCHER_ID", filesBean.getVoucher_id())
									.withValue("LEDGER_INDEX_ID", filesBean.getLedger_index_id())
									.withValue("AMOUNT", filesBean.getAmount())
									.build());

						}
					}
					else if(isUpdate) {
						printLog("Inside TVoucherLedgerBean Rec already exists hence updating***..." +
								"[" + iRecCnt++ + "]");
						// Update a list to the content provider
						batchForTVoucherledger.add(
								ContentProviderOperation.newUpdate(FeedContract.TVoucherLedger.CONTENT_URI)
										.withSelection("VOUCHER_ID= ? and LEDGER_INDEX_ID= ? ",
												new String[]{"" + filesBean.getVoucher_id(),""+filesBean.getLedger_index_id()})
										.withValue("AMOUNT", filesBean.getAmount())
										.build());
					}
				}
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForTVoucherledger);
				mContentResolver.notifyChange(FeedContract.TVoucherLedger.CONTENT_URI, // URI where data was modified
						null,                           // No local observer
						false);
				printLog("Outside Parser for loop");
				boolVal = true;
			}else {
				printLog("No new inserts on server side of insertTVocherLedgerBean");
			}
		} catch (RemoteException ie) {
			printLog("RemoteException in insertFiles:"+ie.getMessage());
		} catch (OperationApplicationException ie) {
			printLog("OperationApplicationException in insertFiles:"+ie.getMessage());
		} catch (Exception ie) {
			printLog("Exception in insertFiles:"+ie.getMessage());
		}
		return boolVal;
	}
	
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
    public boolean deleteTCBOLoanRegisterBean(final JalvevanBRLPSDBDAO icdsDAO, final ContentResolver mContentResolver, final List<TCBOLoanRegisterBean> tcboLoanRegisterBeans, boolean isInsert, boolean isUpdate) {
        printLog("Inside insertMPartnerBean()...");
        try{
            boolean deleteSuccess;
            if (tcboLoanRegisterBeans != null) {
                ArrayList<ContentProviderOperation> batch = new ArrayList<>();
                if(isInsert)printLog("Total tabVoucherPushBeen Recs for inserts [" + tcboLoanRegisterBeans.size() + "]");
                else if(isUpdate)printLog("Total tabVoucherPushBeen Recs for updates [" + tcboLoanRegisterBeans.size() + "]");
                for (TCBOLoanRegisterBean filesBean : tcboLoanRegisterBeans) {
                    printLog("Updating MPartnerBean with new rec:" + filesBean);

                    batch.add(
                            ContentProviderOperation
                                    .newDelete(FeedContract.TCBOLoanRegister.CONTENT_URI)
                                    .withSelection("LOAN_REGISTER_ID = ?", new String[]{filesBean.getLoan_register_id()+""})
                                    .build());
                }
                // All deletes go through one applyBatch call on the sync adapter authority.
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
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

    /*
 * Reads and writes voucher tables through the sync adapter's content provider. Each write method
 * sends its operations in one applyBatch call and then posts a change notification on the table
 * URI.
 */

	/**
	 * Deletes every TAdjustmentVoucher row whose ADJUSTED_VOUCHER_ID matches a bean in the list.
	 * Returns false on a null list or on any exception; the exception is logged and not rethrown.
	 */
	public boolean deleteTAdjustmentVoucher(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver, List<TAdjustmentVoucherBean> adjustmentVoucherBeans, boolean isInsert, boolean isUpdate) {
	    printLog("Inside insertMPartnerBean()...");
		boolean status = false;

		try {

		    if (adjustmentVoucherBeans != null) {

                List<TAdjustmentVoucherBean> alreadyExistsList = new ArrayList<TAdjustmentVoucherBean>();
                ArrayList<ContentProviderOperation> deleteBatch = new ArrayList<ContentProviderOperation>();

                if (isInsert) {
                    printLog("Total tabVoucherPushBeen Recs for inserts [" + adjustmentVoucherBeans.size() + "]");
                } else if (isUpdate) {
                    printLog("Total tabVoucherPushBeen Recs for updates [" + adjustmentVoucherBeans.size() + "]");
                }

                for (TAdjustmentVoucherBean filesBean : adjustmentVoucherBeans) {
                    printLog("Updating MPartnerBean with new rec:" + filesBean);

                    deleteBatch.add(ContentProviderOperation.newDelete(FeedContract.TAdjustmentVoucher.CONTENT_URI)
                            .withSelection("ADJUSTED_VOUCHER_ID = ?", new String[]{filesBean.getAdjusted_voucher_id() + ""})
                            .build());
                }
                // All deletes go through one applyBatch call, and the isInsert and isUpdate flags
                // only change the log message. An empty list still applies an empty batch and
                // returns true, while a null list returns false.
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", deleteBatch);
                // syncToNetwork is false, so observers of the URI are told to refresh without a
                // new network sync being requested.
                mContentResolver.notifyChange(FeedContract.TAdjustmentVoucher.CONTENT_URI, null, false);
                printLog("Outside Parser for loop");
                status = true;
            }else
            {
                status = false;
                printLog("No new inserts on server side of insertMLedgerIndexBean");
            }
		}  catch (RemoteException ie) {
			status = false;
			printLog("RemoteException in insertFiles:" + ie.getMessage());
		} catch (OperationApplicationException ie) {
			status = false;
			printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
		} catch (Exception ie) {
			status = false;
			printLog("Exception in insertFiles:" + ie.getMessage());
		}
		return status;
	}

	/**
	 * Writes the beans into TAdjustmentVoucher in one batch. With isInsert each bean becomes an
	 * insert, and with isUpdate each bean updates the rows matching its ADJUSTED_VOUCHER_ID. With
	 * neither flag set no operations are added, yet the empty batch is applied and true is
	 * returned.
	 */
	public boolean insertTAdjustmentVoucherBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver, List<TAdjustmentVoucherBean> adjustmentVoucherBeans, boolean isInsert, boolean isUpdate) {
		
		printLog("Inside insertTVoucherLedgerBean()...");

		int iRecCnt = 0;
		boolean status = false;
		
		try {
			
			if (adjustmentVoucherBeans != null) {
				
				ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();

				if (isInsert) {
                    printLog("Total TVoucherLedgerBean Recs for inserts [" + adjustmentVoucherBeans.size() + "]");
				} else if (isUpdate) {
                    printLog("Total TVoucherLedgerBean Recs for updates [" + adjustmentVoucherBeans.size() + "]");
				}
				// No existence lookup is done here, so inserts always take the insert path
				List<TAdjustmentVoucherBean> alreadyExistsList = null;
				for (TAdjustmentVoucherBean filesBean : adjustmentVoucherBeans) {

					if (isInsert) {

						printLog("alreadyExistsList=" + alreadyExistsList);

						if (alreadyExistsList == null || alreadyExistsList.isEmpty()) {
							printLog("Inside TCBOLoanRegisterBean Rec doesn't exist hence inserting...[" + iRecCnt + "]");
							iRecCnt++;

							batch.add(ContentProviderOperation.newInsert(FeedContract.TAdjustmentVoucher.CONTENT_URI)
                                    .withValue("ADJUSTED_VOUCHER_ID", filesBean.getAdjusted_voucher_id())
                                    .withValue("ADJUSTMENT_VOUCHER_ID", filesBean.getAdjustment_voucher_id())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
									.build());


						} else {
							printLog("Inside TCBOLoanRegisterBean Rec already exists hence updating...[" + iRecCnt + "]");
							iRecCnt++;

							printLog("Updating TCBOLoanRegisterBean with new rec:" + filesBean);

							batch.add(ContentProviderOperation.newUpdate(FeedContract.TAdjustmentVoucher.CONTENT_URI)
									.withSelection("ADJUSTED_VOUCHER_ID = ?", new String[]{filesBean.getAdjusted_voucher_id() + ""})
									.withValue("ADJUSTED_VOUCHER_ID", filesBean.getAdjusted_voucher_id())
                                    .withValue("ADJUSTMENT_VOUCHER_ID", filesBean.getAdjustment_voucher_id())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .build());


						}
					} else if (isUpdate) {
						printLog("Inside TCBOLoanRegisterBean Rec already exists hence updating***...[" + iRecCnt + "]");
						iRecCnt++;

						batch.add(ContentProviderOperation.newUpdate(FeedContract.TAdjustmentVoucher.CONTENT_URI)
								.withSelection("ADJUSTED_VOUCHER_ID = ?", new String[]{filesBean.getAdjusted_voucher_id() + ""})
								.withValue("ADJUSTED_VOUCHER_ID", filesBean.getAdjusted_voucher_id())
                                .withValue("ADJUSTMENT_VOUCHER_ID", filesBean.getAdjustment_voucher_id())
                                .withValue("CREATED_BY", filesBean.getCreated_by())
                                .build());


					}
				}
				
				// A failing operation raises OperationApplicationException, which is caught below,
				// and the method then returns false.
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
				mContentResolver.notifyChange(FeedContract.TAdjustmentVoucher.CONTENT_URI, null, false);
				
				printLog("Outside Parser for loop");

				status = true;
			}else
			{
				status = false;
				printLog("No new inserts on server side of insertTCBOLoanRegisterBean");
			}

        } catch (RemoteException ie) {
			status = false;
			printLog("RemoteException in insertFiles:" + ie.getMessage());
		} catch (OperationApplicationException ie) {
			status = false;
			printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
		} catch (Exception ie) {
			status = false;
			printLog("Exception in insertFiles:" + ie.getMessage());
		}
		return status;
	}

    /**
     * Returns material vouchers matching the caller condition. The result can be narrowed to
     * records created or updated since lastSuccessSyncDate and to the given parent CBO ids.
     * Returns an empty list when no row matches.
     */
    public List<TMaterialVoucherBean> getTTMaterialVoucherBean(ContentResolver mContentResolver, String lastSuccessSyncDate, String whereClause, String syncSelectedCboId, Object[] cBoIdArr) throws IOException, XmlPullParserException, RemoteException,
	OperationApplicationException , ParseException{

		printLog("Inside getTTMaterialVoucherBean()...");

		Uri uri = FeedContract.TMaterialVoucher.CONTENT_URI;

		Cursor cursor;

		String whereClauseMod = "";

		// The " and " joiner is written only when both a caller condition and a sync date are
		// present. With only one of them, no joiner is added.
		if (whereClause != null && !whereClause.isEmpty()) {
            whereClauseMod = whereClause;

            if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
                whereClauseMod += " and ";
            }
        }

        // Records created or updated between the last sync and now
        if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
            // The parsed date is placed inside strftime, so it must be in a form SQLite's date
            // functions accept. Otherwise strftime yields NULL and the between test matches no
            // rows.
            String sDt = parseForDate(lastSuccessSyncDate);

            // The OR of the CREATED_ON and UPDATED_ON ranges is wrapped in parentheses so that a
            // caller condition joined with " and " applies to both ranges. Both ranges start at
            // the same parsed sync time and end at the device's local current time. Example:
            // whereClause "VOUCHER_ID=5" with a sync date gives "VOUCHER_ID=5 and (... CREATED_ON
            // between ... or ... UPDATED_ON between ...)".
            whereClauseMod = whereClauseMod +
                    "(strftime('%Y-%m-%d %H:%M:%S', CREATED_ON) between strftime('%Y-%m-%d %H:%M:%S',  '" + sDt + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))" +
                    "or strftime('%Y-%m-%d %H:%M:%S', UPDATED_ON) between strftime('%Y-%m-%d %H:%M:%S',  '" + sDt + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime')))";

        }

        StringBuilder cboSb = new StringBuilder();

        if (cBoIdArr != null) {
            int sLoopLen = cBoIdArr.length;

            // Joins the ids with commas and no trailing comma, e.g. {3, 7, 9} becomes "3,7,9".
            // Each element's toString() is used as is, so a null element throws.
            for (int i = 0; i < sLoopLen; i++) {
                if (i == (sLoopLen - 1)) {
                    cboSb.append(cBoIdArr[i].toString());
                } else {
                    cboSb.append(cBoIdArr[i].toString() + ",");
                }
            }

            printLog("PARENT_CBO_ID in ( " + cboSb + " )");

            // The clause begins with " and ", so it relies on a caller condition or a sync-date
            // range already being in whereClauseMod.
            whereClauseMod += " and PARENT_CBO_ID in ( " + cboSb + " )";
        }

		printLog("where clause=" + whereClauseMod);

		cursor = mContentResolver.query(uri, FeedContract.TMaterialVoucher.PROJECTION, whereClauseMod, null, null);
		
		assert cursor != null;

		List<TMaterialVoucherBean> parseGeneralBeans = new ArrayList<TMaterialVoucherBean>();

		// getColumnIndexOrThrow throws IllegalArgumentException if PROJECTION lacks one of these
		// columns.
		if (cursor.moveToFirst()) {
			do {
                TMaterialVoucherBean tMaterialVoucherBean = new TMaterialVoucherBean();
                tMaterialVoucherBean.setVoucher_id(cursor.getInt(cursor.getColumnIndexOrThrow("VOUCHER_ID")));
                tMaterialVoucherBean.setV_date(cursor.getString(cursor.getColumnIndexOrThrow("V_DATE")));
                tMaterialVoucherBean.setCreated_by(cursor.getInt(cursor.getColumnIndexOrThrow("CREATED_BY")));
                tMaterialVoucherBean.setCreated_on(cursor.getString(cursor.getColumnIndexOrThrow("CREATED_ON")));
                tMaterialVoucherBean.setUpdated_by(cursor.getInt(cursor.getColumnIndexOrThrow("UPDATED_BY")));
                tMaterialVoucherBean.setUpdated_on(cursor.getString(cursor.getColumnIndexOrThrow("UPDATED_ON")));
                tMaterialVoucherBean.setCbo_id(cursor.getInt(cursor.getColumnIndexOrThrow("CBO_ID")));
                tMaterialVoucherBean.setStore_type_id(cursor.getInt(cursor.getColumnIndexOrThrow("STORE_TYPE_ID")));
                tMaterialVoucherBean.setStakeholder_id(cursor.getInt(cursor.getColumnIndexOrThrow("STAKEHOLDER_ID")));
                tMaterialVoucherBean.setType_of_entry(cursor.getInt(cursor.getColumnIndexOrThrow("TYPE_OF_ENTRY")));
                tMaterialVoucherBean.setRemark(cursor.getString(cursor.getColumnIndexOrThrow("REMARK")));

                parseGeneralBeans.add(tMaterialVoucherBean);

            } while (cursor.moveToNext());

        }
		
		if (cursor != null) {
			cursor.close();
		}
		
		printLog("getAllparseTabVoucherPushBean =" + parseGeneralBeans );
		return parseGeneralBeans;
	}

	/**
	 * Deletes each TMaterialVoucher row whose VOUCHER_ID matches a bean. Null, empty and failing
	 * input are handled the same way as in deleteTAdjustmentVoucher.
	 */
	public boolean deleteTMaterialVoucher(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver, List<TMaterialVoucherBean> materialVoucherBeans, boolean isInsert, boolean isUpdate) {
		printLog("Inside insertMPartnerBean()...");
		boolean status = false;

		try {

			if (materialVoucherBeans != null) {

				List<TMaterialVoucherBean> alreadyExistsList = new ArrayList<TMaterialVoucherBean>();
				ArrayList<ContentProviderOperation> deleteBatch = new ArrayList<ContentProviderOperation>();

				if (isInsert) {
					printLog("Total tabVoucherPushBeen Recs for inserts [" + materialVoucherBeans.size() + "]");
				} else if (isUpdate) {
					printLog("Total tabVoucherPushBeen Recs for updates [" + materialVoucherBeans.size() + "]");
				}

				for (TMaterialVoucherBean filesBean : materialVoucherBeans) {

					printLog("Updating MPartnerBean with new rec:" + filesBean);

					deleteBatch.add(ContentProviderOperation.newDelete(FeedContract.TMaterialVoucher.CONTENT_URI)
							.withSelection("VOUCHER_ID = ?", new String[]{filesBean.getVoucher_id() + ""})
							.build());

				}
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", deleteBatch);
				mContentResolver.notifyChange(FeedContract.TMaterialVoucher.CONTENT_URI, null, false);
				printLog("Outside Parser for loop");
				status = true;
			}else
			{
				status = false;
				printLog("No new inserts on server side of insertMLedgerIndexBean");
			}
		}  catch (RemoteException ie) {
			status = false;
			printLog("RemoteException in insertFiles:" + ie.getMessage());
		} catch (OperationApplicationException ie) {
			status = false;
			printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
		} catch (Exception ie) {
			status = false;
			printLog("Exception in insertFiles:" + ie.getMessage());
		}
		return status;
	}

	/**
	 * When isInsert is set, beans whose VOUCHER_ID is not yet in TMaterialVoucher are inserted and
	 * the rest are updated. With isUpdate every bean becomes an update. CREATED_ON and UPDATED_ON
	 * are not written by either path.
	 */
	public boolean insertTMaterialVoucherBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver, List<TMaterialVoucherBean> materialVoucherBeans, boolean isInsert, boolean isUpdate) {

		printLog("Inside insertTMaterialVoucherBean()...");

		int iRecCnt = 0;
		boolean status = false;

		try {

			if (materialVoucherBeans != null) {

				ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();

				if (isInsert) {
					printLog("Total TMaterialVoucherBean Recs for inserts [" + materialVoucherBeans.size() + "]");
				} else if (isUpdate) {
					printLog("Total TMaterialVoucherBean Recs for updates [" + materialVoucherBeans.size() + "]");
				}
				List<TMaterialVoucherBean> alreadyExistsList = null;
				for (TMaterialVoucherBean filesBean : materialVoucherBeans) {

					if (isInsert) {
						// Existence is checked against the table as it stands before this batch
						// runs. Two beans with the same VOUCHER_ID in one list therefore both take
						// the insert path. The lookup passes no sync date and no CBO ids, so only
						// the VOUCHER_ID condition applies.
						alreadyExistsList = icdsDAO.getTTMaterialVoucherBean(mContentResolver, null, "VOUCHER_ID=" + filesBean.getVoucher_id(), "", null);

						printLog("alreadyExistsList=" + alreadyExistsList);

						if (alreadyExistsList == null || alreadyExistsList.isEmpty()) {
							printLog("Inside TCBOLoanRegisterBean Rec doesn't exist hence inserting...[" + iRecCnt + "]");
							iRecCnt++;

							batch.add(ContentProviderOperation.newInsert(FeedContract.TMaterialVoucher.CONTENT_URI)
									.withValue("VOUCHER_ID", filesBean.getVoucher_id())
									.withValue("V_DATE", filesBean.getV_date())
									.withValue("CBO_ID", filesBean.getCbo_id())
									.withValue("STORE_TYPE_ID", filesBean.getStore_type_id())
									.withValue("STAKEHOLDER_ID", filesBean.getStakeholder_id())
									.withValue("TYPE_OF_ENTRY", filesBean.getType_of_entry())
									.withValue("REMARK", filesBean.getRemark())
									.withValue("CREATED_BY", filesBean.getCreated_by())
									.withValue("UPDATED_BY", filesBean.getUpdated_by())
									.build());


						} else {
							printLog("Inside TCBOLoanRegisterBean Rec already exists hence updating...[" + iRecCnt + "]");
							iRecCnt++;

							printLog("Updating TCBOLoanRegisterBean with new rec:" + filesBean);

							// VOUCHER_ID is the selection key and is not rewritten by the update.
							batch.add(ContentProviderOperation.newUpdate(FeedContract.TMaterialVoucher.CONTENT_URI)
									.withSelection("VOUCHER_ID= ? ", new String[]{filesBean.getVoucher_id() + ""})
									.withValue("V_DATE", filesBean.getV_date())
									.withValue("CBO_ID", filesBean.getCbo_id())
									.withValue("STORE_TYPE_ID", filesBean.getStore_type_id())
									.withValue("STAKEHOLDER_ID", filesBean.getStakeholder_id())
									.withValue("TYPE_OF_ENTRY", filesBean.getType_of_entry())
									.withValue("REMARK", filesBean.getRemark())
									.withValue("CREATED_BY", filesBean.getCreated_by())
									.withValue("UPDATED_BY", filesBean.getUpdated_by())
									.build());


						}
					} else if (isUpdate) {
						printLog("Inside TCBOLoanRegisterBean Rec already exists hence updating***...[" + iRecCnt + "]");
						iRecCnt++;

						batch.add(ContentProviderOperation.newUpdate(FeedContract.TMaterialVoucher.CONTENT_URI)
								.withSelection("VOUCHER_ID= ? ", new String[]{filesBean.getVoucher_id() + ""})
								.withValue("V_DATE", filesBean.getV_date())
								.withValue("CBO_ID", filesBean.getCbo_id())
								.withValue("STORE_TYPE_ID", filesBean.getStore_type_id())
								.withValue("STAKEHOLDER_ID", filesBean.getStakeholder_id())
								.withValue("TYPE_OF_ENTRY", filesBean.getType_of_entry())
								.withValue("REMARK", filesBean.getRemark())
								.withValue("CREATED_BY", filesBean.getCreated_by())
								.withValue("UPDATED_BY", filesBean.getUpdated_by())
								.build());


					}
				}

				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
				mContentResolver.notifyChange(FeedContract.TMaterialVoucher.CONTENT_URI, null, false);

				printLog("Outside Parser for loop");

				status = true;
			}else
			{
				status = false;
				printLog("No new inserts on server side of insertTCBOLoanRegisterBean");
			}

		} catch (RemoteException ie) {
			status = false;
			printLog("RemoteException in insertFiles:" + ie.getMessage());
		} catch (OperationApplicationException ie) {
			status = false;
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
		} catch (Exception ie) {
			status = false;
            printLog("Exception in insertFiles:" + ie.getMessage());
		}
		return status;
	}

	/**
	 * Works like getTTMaterialVoucherBean, but the sync-date filter checks only CREATED_ON. Rows
	 * that were only updated since the last sync are not returned.
	 */
	public List<TMaterialItemBean> getTTMaterialItemBean(ContentResolver mContentResolver, String lastSuccessSyncDate, String whereClause, String syncSelectedCboId, Object[] cBoIdArr) throws IOException, XmlPullParserException, RemoteException,
			OperationApplicationException , ParseException{

		printLog("Inside getTTMaterialItemBean()...");

		Uri uri = FeedContract.TMaterialItem.CONTENT_URI;

		Cursor cursor;

		String whereClauseMod = "";

		if (whereClause != null && !whereClause.isEmpty()) {
			whereClauseMod = whereClause;

			if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
				whereClauseMod += " and ";
			}
		}

		// Records created between the last sync and now
		if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
			String sDt = parseForDate(lastSuccessSyncDate);

			whereClauseMod = whereClauseMod+
					"strftime('%Y-%m-%d %H:%M:%S', CREATED_ON) between strftime('%Y-%m-%d %H:%M:%S',  '" + sDt + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";

		}

		StringBuilder cboSb = new StringBuilder();

		if (cBoIdArr != null) {
			int sLoopLen = cBoIdArr.length;

			for (int i = 0; i < sLoopLen; i++) {
				if (i == (sLoopLen - 1)) {
					cboSb.append(cBoIdArr[i].toString());
				} else {
					cboSb.append(cBoIdArr[i].toString() + ",");
				}
			}

			printLog("PARENT_CBO_ID in ( " + cboSb + " )");
			whereClauseMod += " and PARENT_CBO_ID in ( " + cboSb + " )";
		}

		printLog("where clause=" + whereClauseMod);

		cursor = mContentResolver.query(uri, FeedContract.TMaterialItem.PROJECTION, whereClauseMod, null, null);

		assert cursor != null;

		List<TMaterialItemBean> parseGeneralBeans = new ArrayList<TMaterialItemBean>();

		if (cursor.moveToFirst()) {
			do {
				TMaterialItemBean tMaterialItemBean = new TMaterialItemBean();

				tMaterialItemBean.setVoucher_id(cursor.getInt(cursor.getColumnIndexOrThrow("VOUCHER_ID")));
				tMaterialItemBean.setMaterial_id(cursor.getInt(cursor.getColumnIndexOrThrow("MATERIAL_ID")));
				tMaterialItemBean.setQuantity(cursor.getInt(cursor.getColumnIndexOrThrow("QUANTITY")));
				tMaterialItemBean.setRate(cursor.getDouble(cursor.getColumnIndexOrThrow("RATE")));

				parseGeneralBeans.add(tMaterialItemBean);

			} while (cursor.moveToNext());

		}

		if (cursor != null) {
			cursor.close();
		}

		printLog("getAllparseTabVoucherPushBean =" + parseGeneralBeans );
		return parseGeneralBeans;
	}

    /*
 * Reads and writes the material item, loan voucher and loan repayment tables through the content
 * resolver, sending each list of beans as one applyBatch call.
 */
	
	/**
	 * Deletes every TMaterialItem row whose VOUCHER_ID matches a bean, whatever its MATERIAL_ID.
	 * The two flags only choose the log line. Returns true once the batch is applied, and false
	 * for a null list or any exception.
	 */
	public boolean deleteTMaterialItems(
			JalvevanBRLPSDBDAO icdsDAO,
			ContentResolver mContentResolver,
			List<TMaterialItemBean> materialItemBeans,
			boolean isInsert,boolean isUpdate) {
		printLog("Inside insertMPartnerBean()...");
		boolean isInserted = false;
		Uri contentUri = FeedContract.TMaterialItem.CONTENT_URI;
		try {

			if (materialItemBeans != null) {

				List<TMaterialItemBean> getAllMGEntryMembers = new ArrayList<>();

				ArrayList<ContentProviderOperation> deleteBatch = new ArrayList<ContentProviderOperation>();

				if (isInsert) {
					printLog("Total tabVoucherPushBeen Recs for inserts ["
							+ materialItemBeans.size() + "]");
				}else if (isUpdate) {
					printLog("Total tabVoucherPushBeen Recs for updates ["
							+ materialItemBeans.size() + "]");
				}

				String voucherId;
				for (TMaterialItemBean filesBean : materialItemBeans) {
					
					printLog("Updating MPartnerBean with new rec:"
							+ filesBean);

					// Two beans with the same voucher id, say 5 and 5, queue two deletes. The
					// second one matches no rows.
					voucherId = "" + filesBean.getVoucher_id();
					
					deleteBatch
							.add(ContentProviderOperation
									.newDelete(contentUri)
									.withSelection("VOUCHER_ID = ?",
											new String[] { voucherId })
									.build());
				}
				// The authority string must match the provider's authority, or the batch is
				// rejected.
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter",
						deleteBatch);
				// Passing false for syncToNetwork means this local change does not request an
				// upload sync.
				mContentResolver.notifyChange(contentUri, null, false);
				isInserted = true; 

				printLog("Outside Parser for loop");
			} else {
				printLog("No new inserts on server side of insertMLedgerIndexBean");
			}
		} catch (RemoteException ie) {
			printLog("RemoteException in insertFiles:" + ie.getMessage());
			isInserted = false;
		} catch (OperationApplicationException ie) {
			printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
			isInserted = false;
		} catch (Exception ie) {
			printLog("Exception in insertFiles:" + ie.getMessage());
			isInserted = false;
		}

		return isInserted;
	}
	
	/**
	 * Adds or updates TMaterialItem rows keyed by VOUCHER_ID and MATERIAL_ID. isInsert takes
	 * precedence over isUpdate. If both are false, an empty batch is applied and the method still
	 * returns true.
	 */
	public boolean insertTMaterialItemBean(JalvevanBRLPSDBDAO icdsDAO,
			ContentResolver mContentResolver,
			List<TMaterialItemBean> materialItemBeans, boolean isInsert,boolean isUpdate) {
		printLog("Inside insertTVoucherLedgerBean()...");
		boolean isInserted = false;
		Uri insertUri = FeedContract.TMaterialItem.CONTENT_URI;
		try {

			if (materialItemBeans != null) {

				ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();

				if (isInsert) {
					printLog("Total TMaterialItemBean Recs for inserts ["
							+ materialItemBeans.size() + "]");
				}else if (isUpdate) {
					printLog("Total TMaterialItemBean Recs for updates ["
							+ materialItemBeans.size() + "]");
				}

				// Only feeds the log lines, counting the beans handled so far.
				int iRecCnt = 0;
				for (TMaterialItemBean filesBean : materialItemBeans) {

					
					// The existence check reads only rows already stored, not operations queued
					// earlier in this batch. So two beans with the same key in one list both
					// become inserts.
					if (isInsert) {
						List<TMaterialItemBean> alreadyExistsList = icdsDAO
								.getTTMaterialItemBean(mContentResolver, null,
										"VOUCHER_ID="+ filesBean.getVoucher_id() + " and "
												+ "MATERIAL_ID" + "="
												+ filesBean.getMaterial_id(),
										"", null);

							printLog("alreadyExistsList=" + alreadyExistsList);

							if (alreadyExistsList != null
									&& !alreadyExistsList.isEmpty()) {
								// Record already exists
		
								printLog("Inside TMaterialItemBean Rec already exists hence updating...["
										+ iRecCnt++ + "]");
		
								printLog("Updating TMaterialItemBean with new rec:"
										+ filesBean);
		
								// The key columns stay unchanged. Only QUANTITY and RATE are
								// rewritten.
								batch.add(ContentProviderOperation
										.newUpdate(insertUri)
										.withSelection(
												"VOUCHER_ID"
														+ "= ? and "
														+ "MATERIAL_ID"
														+ "= ? ",
												new String[] {
														""
																+ filesBean.getVoucher_id(),
														""
																+ filesBean.getMaterial_id() })
										.withValue("QUANTITY",
														filesBean.getQuantity())
										.withValue("RATE",
												filesBean.getRate())
										.build());
		
							} else {
		
								printLog("Inside TMaterialItemBean Rec doesn't exist hence inserting...["
										+ iRecCnt++ + "]");
		
								batch.add(ContentProviderOperation
										.newInsert(insertUri)
										.withValue("VOUCHER_ID",
												filesBean.getVoucher_id())
										.withValue("MATERIAL_ID",
												filesBean.getMaterial_id())
										.withValue("QUANTITY",
												filesBean.getQuantity())
										.withValue("RATE",
														filesBean.getRate())
										.build());
		
							}
					}else if (isUpdate) {
						printLog("Inside TMaterialItemBean Rec already exists hence updating***..."
								+ "["+ iRecCnt++ + "]");
						
						batch.add(ContentProviderOperation
								.newUpdate(insertUri)
								.withSelection(
										"VOUCHER_ID"
												+ "= ? and "
												+ "MATERIAL_ID"
												+ "= ? ",
										new String[] {
												""+ filesBean.getVoucher_id(),
												""+ filesBean.getMaterial_id() })
								.withValue("QUANTITY",
										filesBean.getQuantity())
								.withValue("RATE",
										filesBean.getRate())
								.build());
					}

				}

				// Nothing is written until this call. Any exception is logged and turned into a
				// false return.
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
				mContentResolver.notifyChange(FeedContract.TMaterialItem.CONTENT_URI, null,
						false);
				isInserted = true; 

				printLog("Outside Parser for loop");
			} else {
				printLog("No new inserts on server side of insertTMaterialItemBean");
			}
		} catch (RemoteException ie) {
			printLog("RemoteException in insertFiles:" + ie.getMessage());
			isInserted = false;
		} catch (OperationApplicationException ie) {
			printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
			isInserted = false;
		} catch (Exception ie) {
			printLog("Exception in insertFiles:" + ie.getMessage());
			isInserted = false;
		}

		return isInserted;
	}
	
	/**
	 * Returns loan account vouchers matching the caller's clause, the last-sync window and the
	 * parent CBO ids. Each of the three parts is optional.
	 */
	public List<MpLoanAccVoucherBean> getMPLoanAccVoucher(ContentResolver mContentResolver,
			String lastSuccessSyncDate, String whereClause,
			String syncSelectedCboId, Object[] cboIdArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
		printLog("Inside TAdjustmentVoucher()...");
		Uri uri;
		String whereClauseStr = "";

		uri = FeedContract.MPLoanAccVoucher.CONTENT_URI;

		// " and " is added only when a date filter follows, so a clause alone is left as it is.
		if (whereClause != null && !whereClause.isEmpty()) {
			whereClauseStr = whereClause;
			if(lastSuccessSyncDate!=null && !lastSuccessSyncDate.isEmpty()){
				whereClauseStr = whereClauseStr + " and ";
			}
		}

		if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {

			// The parsed value is placed in the SQL as the lower bound of the window.
			String lastSyncedTimeStamp = parseForDate(lastSuccessSyncDate);
			
			// Records created or updated between the last sync and now
			whereClauseStr = whereClauseStr
					+ "(strftime('%Y-%m-%d %H:%M:%S', "
					+ "RECORD_CREATED_ON"
					+ ") between "
					+ "strftime('%Y-%m-%d %H:%M:%S',  '"
					+ lastSyncedTimeStamp
					+ "') and "
					+ "strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";

			// Rows count if either their created or updated time falls in the window. The
			// parenthesis opened before RECORD_CREATED_ON closes at the end of this part, so the
			// OR stays inside it and cannot escape the outer " and ".
			whereClauseStr = whereClauseStr
					+ "or strftime('%Y-%m-%d %H:%M:%S', "
					+ "RECORD_UPDATED_ON"
					+ ") between "
					+ "strftime('%Y-%m-%d %H:%M:%S',  '"
					+ lastSyncedTimeStamp
					+ "') and "
					+ "strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime')))";
		}
		
		// Joins the ids with commas and no trailing comma. For example {3, 7, 9} becomes "3,7,9",
		// giving "PARENT_CBO_ID in ( 3,7,9 )".
		StringBuilder stringBuilder = new StringBuilder();

		if (null != cboIdArray) {

			int syncLoopSize = cboIdArray.length;

			for (int i = 0; i < syncLoopSize; i++) {

				if (i == syncLoopSize - 1) {
					stringBuilder.append(cboIdArray[i].toString());
				} else {
					stringBuilder.append(cboIdArray[i].toString() + ",");
				}

			}
			printLog("PARENT_CBO_ID"+ " in ( "
					+ stringBuilder + " )");
			whereClauseStr = whereClauseStr + " and "+ "PARENT_CBO_ID"+" in ( "
					+ stringBuilder + " )";

		}

		printLog("where clause=" + whereClauseStr);


		Cursor c = mContentResolver.query(uri,
				FeedContract.MPLoanAccVoucher.PROJECTION, whereClauseStr, null, null);


		assert c != null;

		List<MpLoanAccVoucherBean> loanAccVoucherBeans = new ArrayList<>();

		// getColumnIndexOrThrow throws if a column is missing from the projection.
		if (c.moveToFirst()) {
			do {
				MpLoanAccVoucherBean accVoucherBean = new MpLoanAccVoucherBean();
				
				int voucher_id = c.getInt(c
						.getColumnIndexOrThrow("VOUCHER_ID"));
				accVoucherBean.setVoucher_id(voucher_id);
				
				int loan_register_id = c.getInt(c
						.getColumnIndexOrThrow("LOAN_REGISTER_ID"));
				accVoucherBean.setLoan_register_id(loan_register_id);

				int material_voucher_id = c.getInt(c
						.getColumnIndexOrThrow("MATERIAL_VOUCHER_ID"));
				accVoucherBean.setMaterial_voucher_id(material_voucher_id);
				
				int record_created_by = c.getInt(c
						.getColumnIndexOrThrow("RECORD_CREATED_BY"));
				accVoucherBean.setRecord_created_by(record_created_by);
				
				String record_created_on = c.getString(c
						.getColumnIndexOrThrow("RECORD_CREATED_ON"));
				accVoucherBean.setRecord_created_on(record_created_on);
				
				int record_updated_by = c.getInt(c
						.getColumnIndexOrThrow("RECORD_UPDATED_BY"));
				accVoucherBean.setRecord_updated_by(record_updated_by);
				
				String record_updated_on = c.getString(c
						.getColumnIndexOrThrow("RECORD_UPDATED_ON"));
				accVoucherBean.setRecord_updated_on(record_updated_on);
				
				
				loanAccVoucherBeans.add(accVoucherBean);

			} while (c.moveToNext());
		}
		if (c != null) {
			c.close();
		}
		
		printLog("getAllparseTabVoucherPushBean =" + loanAccVoucherBeans);

		return loanAccVoucherBeans;
	}
	
	/**
	 * Deletes every MPLoanAccVoucher row whose VOUCHER_ID matches a bean, whatever its
	 * LOAN_REGISTER_ID. The flags only choose the log line.
	 */
	public boolean deleteMPLoanAccVoucher(
			JalvevanBRLPSDBDAO icdsDAO,
			ContentResolver mContentResolver,
			List<MpLoanAccVoucherBean> loanAccVoucherBeans,
			boolean isInsert,boolean isUpdate) {
		printLog("Inside insertMPartnerBean()...");
		boolean isInserted = false;
		Uri contentUri = FeedContract.MPLoanAccVoucher.CONTENT_URI;
		try {

			if (loanAccVoucherBeans != null) {

				List<MpLoanAccVoucherBean> getAllMGEntryMembers = new ArrayList<>();

				ArrayList<ContentProviderOperation> deleteBatch = new ArrayList<ContentProviderOperation>();

				if (isInsert) {
					printLog("Total tabVoucherPushBeen Recs for inserts ["
							+ loanAccVoucherBeans.size() + "]");
				}else if (isUpdate) {
					printLog("Total tabVoucherPushBeen Recs for updates ["
							+ loanAccVoucherBeans.size() + "]");
				}

				String voucherId;
				for (MpLoanAccVoucherBean filesBean : loanAccVoucherBeans) {
					
					printLog("Updating MPartnerBean with new rec:"
							+ filesBean);

					voucherId = "" + filesBean.getVoucher_id();
					
					deleteBatch
							.add(ContentProviderOperation
									.newDelete(contentUri)
									.withSelection("VOUCHER_ID = ?",
											new String[] { voucherId })
									.build());
				}
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter",
						deleteBatch);
				mContentResolver.notifyChange(contentUri, null, false);
				isInserted = true; 

				printLog("Outside Parser for loop");
			} else {
				printLog("No new inserts on server side of insertMLedgerIndexBean");
			}
		} catch (RemoteException ie) {
			printLog("RemoteException in insertFiles:" + ie.getMessage());
			isInserted = false;
		} catch (OperationApplicationException ie) {
			printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
			isInserted = false;
		} catch (Exception ie) {
			printLog("Exception in insertFiles:" + ie.getMessage());
			isInserted = false;
		}

		return isInserted;
	}
	
	/**
	 * Adds or updates MPLoanAccVoucher rows keyed by VOUCHER_ID and LOAN_REGISTER_ID. isInsert
	 * takes precedence. With both flags false, an empty batch is applied and true is returned.
	 */
	public boolean insertMpLoanAccVoucherBean(JalvevanBRLPSDBDAO icdsDAO,
			ContentResolver mContentResolver,
			List<MpLoanAccVoucherBean> mpLoanAccVoucherBeans, boolean isInsert,boolean isUpdate) {
		printLog("Inside insertTVoucherLedgerBean()...");
		boolean isInserted = false;
		Uri insertUri = FeedContract.MPLoanAccVoucher.CONTENT_URI;
		try {

			if (mpLoanAccVoucherBeans != null) {

				ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();

				if (isInsert) {
					printLog("Total MpLoanAccVoucherBean Recs for inserts ["
							+ mpLoanAccVoucherBeans.size() + "]");
				}else if (isUpdate) {
					printLog("Total MpLoanAccVoucherBean Recs for updates ["
							+ mpLoanAccVoucherBeans.size() + "]");
				}

				int iRecCnt = 0;
				for (MpLoanAccVoucherBean filesBean : mpLoanAccVoucherBeans) {

					
					if (isInsert) {
						// The lookup passes a null sync date and a null id array. Only the key
						// clause filters, so the result is exactly the stored rows with this key.
						List<MpLoanAccVoucherBean> alreadyExistsList = icdsDAO.getMPLoanAccVoucher(mContentResolver, null,
								"VOUCHER_ID="+ filesBean.getVoucher_id() + " and "
												+ "LOAN_REGISTER_ID" + "="
												+ filesBean.getLoan_register_id(),
										"", null);

							printLog("alreadyExistsList=" + alreadyExistsList);

							if (alreadyExistsList != null
									&& !alreadyExistsList.isEmpty()) {
								// Record already exists
		
								printLog("Inside TMaterialItemBean Rec already exists hence updating...["
										+ iRecCnt++ + "]");
		
								printLog("Updating TMaterialItemBean with new rec:"
										+ filesBean);
		
								// Writes MATERIAL_VOUCHER_ID and the two user columns only.
								// RECORD_CREATED_ON and RECORD_UPDATED_ON are never written by
								// this method.
								batch.add(ContentProviderOperation
										.newUpdate(insertUri)
										.withSelection(
												"VOUCHER_ID"
														+ "= ? and "
														+ "LOAN_REGISTER_ID"
														+ "= ? ",
												new String[] {
														""
																+ filesBean.getVoucher_id(),
														""
																+ filesBean.getLoan_register_id() })
										.withValue("MATERIAL_VOUCHER_ID",
														filesBean.getMaterial_voucher_id())
										.withValue("RECORD_CREATED_BY",
														filesBean.getRecord_created_by())
										.withValue("RECORD_UPDATED_BY",
												filesBean.getRecord_updated_by())
										.build());
		
							} else {
		
								printLog("Inside TMaterialItemBean Rec doesn't exist hence inserting...["
										+ iRecCnt++ + "]");
		
								batch.add(ContentProviderOperation
										.newInsert(insertUri)
										.withValue("VOUCHER_ID",
												filesBean.getVoucher_id())
										.withValue("LOAN_REGISTER_ID",
												filesBean.getLoan_register_id())
										.withValue("MATERIAL_VOUCHER_ID",
												filesBean.getMaterial_voucher_id())
										.withValue("RECORD_CREATED_BY",
														filesBean.getRecord_created_by())
										.withValue("RECORD_UPDATED_BY",
														filesBean.getRecord_updated_by())
										
										.build());
		
							}
					}else if (isUpdate) {
						
						printLog("Inside TMaterialItemBean Rec already exists hence updating***..."
								+ "["+ iRecCnt++ + "]");
						
						// No existence check in update mode. A missing row is simply left absent.
						batch.add(ContentProviderOperation
								.newUpdate(insertUri)
								.withSelection(
										"VOUCHER_ID"
												+ "= ? and "
												+ "LOAN_REGISTER_ID"
												+ "= ? ",
										new String[] {
												""+ filesBean.getVoucher_id(),
												""+ filesBean.getLoan_register_id() })
								.withValue("MATERIAL_VOUCHER_ID",
										filesBean.getMaterial_voucher_id())
								.withValue("RECORD_CREATED_BY",
										filesBean.getRecord_created_by())
								.withValue("RECORD_UPDATED_BY",
										filesBean.getRecord_updated_by())
								.build());
				}

				}
				// All operations queued above are sent in this single call.
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter",
						batch);
				mContentResolver.notifyChange(
						FeedContract.MPLoanAccVoucher.CONTENT_URI, null, false);
				isInserted = true; 

				printLog("Outside Parser for loop");
			} else {
				printLog("No new inserts on server side of insertTMaterialItemBean");
			}
		} catch (RemoteException ie) {
			printLog("RemoteException in insertFiles:" + ie.getMessage());
			isInserted = false;
		} catch (OperationApplicationException ie) {
			printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
			isInserted = false;
		} catch (Exception ie) {
			printLog("Exception in insertFiles:" + ie.getMessage());
			isInserted = false;
		}

		return isInserted;
	}

	/**
	 * Returns loan repayments matching the caller's clause, the CREATED_ON window and the parent
	 * CBO ids. Only VOUCHER_ID and LOAN_REGISTER_ID are copied into each bean.
	 */
	public List<MPLoanRepaymentBean> getMPLoanRepayment(ContentResolver mContentResolver,
			String lastSuccessSyncDate, String whereClause,
			String syncSelectedCboId, Object[] cboIdArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
		printLog("Inside getMPLoanRepayment()...");
		Uri uri;
		String whereClauseStr = "";

		uri = FeedContract.MPLoanRepayment.CONTENT_URI;

		// " and " joins the caller's clause only when a date filter follows.
		if (whereClause != null && !whereClause.isEmpty()) {
			whereClauseStr = whereClause;
			if(lastSuccessSyncDate!=null && !lastSuccessSyncDate.isEmpty()){
				whereClauseStr = whereClauseStr + " and ";
			}
		}

		if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {


			String lastSyncedTimeStamp = parseForDate(lastSuccessSyncDate);
			
			// A single condition here, so no grouping parentheses are needed. strftime formats
			// both sides as text like "2020-01-02 03:04:05", and BETWEEN then compares the strings
			// in time order.
			whereClauseStr = whereClauseStr
					+ "strftime('%Y-%m-%d %H:%M:%S', "+"CREATED_ON"+") between "
					+ "strftime('%Y-%m-%d %H:%M:%S',  '"
					+ lastSyncedTimeStamp
					+ "') and "
					+ "strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
		}
		
		StringBuilder stringBuilder = new StringBuilder();

		// Same comma joining as in getMPLoanAccVoucher, for example {4, 8} becomes "4,8".
		if (null != cboIdArray) {

			int syncLoopSize = cboIdArray.length;

			for (int i = 0; i < syncLoopSize; i++) {

				if (i == syncLoopSize - 1) {
					stringBuilder.append(cboIdArray[i].toString());
				} else {
					stringBuilder.append(cboIdArray[i].toString() + ",");
				}

			}
			printLog("PARENT_CBO_ID"+ " in ( "
					+ stringBuilder + " )");
			whereClauseStr = whereClauseStr + " and "+ "PARENT_CBO_ID"+" in ( "
					+ stringBuilder + " )";

		}

		printLog("where clause=" + whereClauseStr);


		Cursor c = mContentResolver.query(uri,
				FeedContract.MPLoanRepayment.PROJECTION, whereClauseStr, null, null);


		assert c != null;

		List<MPLoanRepaymentBean> loanRepaymentBeans = new ArrayList<>();

		// moveToFirst returns false on an empty cursor, so an empty list is returned and the
		// cursor is still closed.
		if (c.moveToFirst()) {
			do {
				MPLoanRepaymentBean mpLoanRepaymentBean = new MPLoanRepaymentBean();
				
				int voucher_id = c.getInt(c
						.getColumnIndexOrThrow("VOUCHER_ID"));
				mpLoanRepaymentBean.setVoucher_id(voucher_id);
				
				int loan_register_id = c.getInt(c
						.getColumnIndexOrThrow("LOAN_REGISTER_ID"));
				mpLoanRepaymentBean.setLoan_register_id(loan_register_id);

				
				loanRepaymentBeans.add(mpLoanRepaymentBean);

			} while (c.moveToNext());
		}
		if (c != null) {
			c.close();
		}
		
		printLog("getAllparseTabVoucherPushBean =" + loanRepaymentBeans);

		return loanRepaymentBeans;
	}

	/**
	 * Deletes every MPLoanRepayment row whose VOUCHER_ID matches a bean, whatever its
	 * LOAN_REGISTER_ID. The flags only choose the log line.
	 */
	public boolean deleteMPLoanRepayment(
			JalvevanBRLPSDBDAO icdsDAO,
			ContentResolver mContentResolver,
			List<MPLoanRepaymentBean> loanRepaymentBeans,
			boolean isInsert,boolean isUpdate) {
		printLog("Inside insertMPartnerBean()...");
		boolean isInserted = false;
		Uri contentUri = FeedContract.MPLoanRepayment.CONTENT_URI;
		try {

			if (loanRepaymentBeans != null) {

				List<MPLoanRepaymentBean> getAllMGEntryMembers = new ArrayList<>();

				ArrayList<ContentProviderOperation> deleteBatch = new ArrayList<ContentProviderOperation>();

				if (isInsert) {
					printLog("Total tabVoucherPushBeen Recs for inserts ["
							+ loanRepaymentBeans.size() + "]");
				}else if (isUpdate) {
					printLog("Total tabVoucherPushBeen Recs for updates ["
							+ loanRepaymentBeans.size() + "]");
				}

				String voucherId;
				for (MPLoanRepaymentBean filesBean : loanRepaymentBeans) {
					
					printLog("Updating MPartnerBean with new rec:"
							+ filesBean);

					voucherId = "" + filesBean.getVoucher_id();
					
					deleteBatch
							.add(ContentProviderOperation
									.newDelete(contentUri)
									.withSelection("VOUCHER_ID = ?",
											new String[] { voucherId })
									.build());
				}
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter",
						deleteBatch);
				// false keeps this delete from requesting an upload sync.
				mContentResolver.notifyChange(contentUri, null, false);
				isInserted = true; 

				printLog("Outside Parser for loop");
			} else {
				printLog("No new inserts on server side of insertMLedgerIndexBean");
			}
		} catch (RemoteException ie) {
			printLog("RemoteException in insertFiles:" + ie.getMessage());
			isInserted = false;
		} catch (OperationApplicationException ie) {
			printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
			isInserted = false;
		} catch (Exception ie) {
			printLog("Exception in insertFiles:" + ie.getMessage());
			isInserted = false;
		}

		return isInserted;
	}

    /*
 * Data access helpers over the sync adapter's content provider tables in FeedContract. Write
 * methods return true only when a non-null list was batched without any exception. Read methods
 * return a list that is empty, never null, when no rows match.
 */


    /** insert MPLoanRepayment records **/
    public boolean insertMPLoanRepaymentBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver,
                                               List<MPLoanRepaymentBean> loanRepaymentBeans, boolean isInsert, boolean isUpdate) {
        printLog("Inside insertMPLoanRepaymentBean()...");

        // A null list returns false without touching the provider. An empty list is not the same
        // case: it applies an empty batch and returns true.
        boolean response = false;
        try {
            if(loanRepaymentBeans != null) {

                ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();

                // isInsert wins when both flags are set. With both false the loop adds nothing, an
                // empty batch is applied, and the method still returns true.
                if(isInsert) {
                    printLog("Total MPLoanRepaymentBean Recs for inserts [" + loanRepaymentBeans.size() + "]");
                }
                else if(isUpdate) {
                    printLog("Total MPLoanRepaymentBean Recs for updates [" + loanRepaymentBeans.size() + "]");
                }
                int i=0;
                int iRecCnt = 0;
                // alreadyExistsList stays null here. The condition below only avoids calling
                // isEmpty() on it because `0 != i` is false first and && short-circuits.
                List<MPLoanRepaymentBean> alreadyExistsList = null;

                for (MPLoanRepaymentBean filesBean : loanRepaymentBeans) {
                    if(isInsert) {

                        printLog("alreadyExistsList="+alreadyExistsList);

                        // i is never advanced, so this always takes the insert branch
                        if(0 != i && alreadyExistsList.isEmpty() == false)
                        {

                            // iRecCnt is used only to number log lines. The post-increment makes
                            // the first logged record [0].
                            printLog("Inside MPLoanRepaymentBean Rec already exists hence updating..." + "[" + iRecCnt++ + "]");
                            printLog("Updating MPLoanRepaymentBean with new rec:" + filesBean);

                            batch.add(ContentProviderOperation.newUpdate(FeedContract.MPLoanRepayment.CONTENT_URI)
                                    .withValue("VOUCHER_ID", filesBean.getVoucher_id())
                                    .withValue("LOAN_REGISTER_ID",filesBean.getLoan_register_id())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .build());

                        } else {
                            printLog("Inside MPLoanRepaymentBean Rec doesn't exist hence inserting..." + "[" + iRecCnt++ + "]");

                            batch.add(ContentProviderOperation.newInsert(FeedContract.MPLoanRepayment.CONTENT_URI)
                                    .withValue("VOUCHER_ID", filesBean.getVoucher_id())
                                    .withValue("LOAN_REGISTER_ID",filesBean.getLoan_register_id())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .build());

                        }

                    } else if(isUpdate) {
                        printLog("Inside MPLoanRepaymentBean Rec already exists hence updating***..." + "[" + iRecCnt++ + "]");

                        // Only the isUpdate flag leads here. No existence check is made, and one
                        // update is queued per bean.
                        batch.add(ContentProviderOperation.newUpdate(FeedContract.MPLoanRepayment.CONTENT_URI)

                                .withValue("VOUCHER_ID", filesBean.getVoucher_id())
                                .withValue("LOAN_REGISTER_ID",filesBean.getLoan_register_id())
                                .withValue("CREATED_ON", filesBean.getCreated_on())
                                .build());

                    }

                }

                // All operations built above go to the provider in one applyBatch call under this
                // authority, so nothing is written until the loop has finished. If it throws,
                // control jumps to the catch blocks and notifyChange is skipped.
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
                mContentResolver.notifyChange(FeedContract.MPLoanRepayment.CONTENT_URI, null, false);

                printLog("Outside Parser for loop");
                response = true;
            } else {
                printLog("No new inserts on server side of insertMPLoanRepaymentBean");
                response = false;
            }

        } catch(RemoteException ie) {

            printLog("RemoteException in insertFiles:"+ie.getMessage());
            response = false;
        } catch (OperationApplicationException ie) {

            printLog("OperationApplicationException in insertFiles:"+ie.getMessage());
            response = false;
        } catch (Exception ie) {

            printLog("Exception in insertFiles:"+ie.getMessage());
            response = false;
        }

        return response;
    }



    /**
     * Builds a selection from up to three parts joined with " and ": the caller's whereClause, a
     * CREATED_ON window since lastSyncDate, and a PARENT_CBO_ID list. Any part that is null or
     * empty is left out. All values are written into the selection text, so selectionArgs is null.
     */
    public List<MPMaterialVoucherBean> getMPMaterialVoucherCBO(ContentResolver mContentResolver, String lastSyncDate, String whereClause, String syncSelectedCboId,Object[] cboIdArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException,ParseException {
        printLog("Inside getMPMaterialVoucherCBO()...");
        Uri uri = FeedContract.MPMaterialVoucherCBO.CONTENT_URI;
        MPMaterialVoucherBean typesBean ;


        String where = "";
        // " and " is added only when a date part will follow, so no dangling conjunction remains.
        // For example, whereClause "VOUCHER_ID=5" plus a lastSyncDate gives "VOUCHER_ID=5 and
        // strftime(...) between ...".
        if(whereClause != null && !whereClause.isEmpty()) {
            where = whereClause;
            if(lastSyncDate != null && !lastSyncDate.isEmpty()) {
                where = where + " and ";
            }
        }
        // Both sides go through the same fixed-width strftime format, year first, so comparing the
        // text also compares by time. The window runs from parseForDate(lastSyncDate) to the
        // device's current local time. A CREATED_ON that SQLite cannot parse yields NULL, and that
        // row is left out.
        if (lastSyncDate != null && !lastSyncDate.isEmpty()) {


            where = where + "strftime('%Y-%m-%d %H:%M:%S', CREATED_ON) between strftime('%Y-%m-%d %H:%M:%S',  " +"'"+ parseForDate(lastSyncDate) +"'"+") and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";


        }

        StringBuilder cboListAsStringBuilder = new StringBuilder();
        if (cboIdArray != null) {
            int syncLoopSize = cboIdArray.length;

            // Joins the ids with commas and no trailing comma, e.g. {3, 7, 9} becomes "3,7,9".
            // toString() is called on every element, so none may be null.
            for (int i = 0; i < syncLoopSize; i++) {
                if (i == syncLoopSize - 1) {
                    cboListAsStringBuilder.append(cboIdArray[i].toString());
                } else {
                    cboListAsStringBuilder.append(cboIdArray[i].toString() + ",");
                }
            }

            printLog("PARENT_CBO_ID in ( " + cboListAsStringBuilder + " )");
            where = (where.isEmpty() ? "" : where + " and ") + "PARENT_CBO_ID in ( "
                    + cboListAsStringBuilder + " )";
        }


        printLog("where clause=" + where);
        Cursor cur = mContentResolver.query(uri, FeedContract.MPMaterialVoucherCBO.PROJECTION, where, null, null);
        assert cur != null;
        List<MPMaterialVoucherBean> typesBeans = new ArrayList<MPMaterialVoucherBean>();
        // moveToFirst() is false for a cursor with no rows, so the loop is skipped and an empty
        // list is returned.
        if (cur.moveToFirst()) {
            do {

                typesBean = new MPMaterialVoucherBean();



                // getColumnIndexOrThrow throws IllegalArgumentException if the projection lacks
                // the column. That exception is not caught here and reaches the caller.
                typesBean.setVoucher_id(cur.getInt(cur.getColumnIndexOrThrow("VOUCHER_ID")));
                typesBean.setCbo_id(cur.getInt(cur.getColumnIndexOrThrow("CBO_ID")));

                typesBeans.add(typesBean);

            } while (cur.moveToNext());
        }
        // The cursor is closed only after every row has been copied into beans. The beans hold
        // plain ints and do not depend on the cursor.
        if (cur != null) {
            cur.close();
        }

        printLog("getAllparseTabVoucherPushBean =" + typesBeans);
        return typesBeans;
    }


    /**
     * delete MPMaterialVoucherCBO records
     **/
    public boolean deleteMPMaterialVoucherCBO(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver,
                                          List<MPMaterialVoucherBean> materialVoucherBeans, boolean isInsert, boolean isUpdate) {
        printLog("Inside insertMPartnerBean()...");
        boolean response = false;

        try {
            if (materialVoucherBeans != null) {

                List<MPMaterialVoucherBean> alreadyExistsList = new ArrayList<MPMaterialVoucherBean>();
                ArrayList<ContentProviderOperation> deleteBatch = new ArrayList<ContentProviderOperation>();

                if (isInsert) {
                    printLog("Total tabVoucherPushBeen Recs for inserts [" + materialVoucherBeans.size() + "]");
                } else if (isUpdate) {
                    printLog("Total tabVoucherPushBeen Recs for updates [" + materialVoucherBeans.size() + "]");
                }

                for (MPMaterialVoucherBean filesBean : materialVoucherBeans) {

                    printLog("Updating MPartnerBean with new rec:" + filesBean);
                    // The id is passed as a selection argument, with the int turned into its
                    // string form through + "".
                    deleteBatch.add(ContentProviderOperation.newDelete(FeedContract.MPMaterialVoucherCBO.CONTENT_URI)
                            .withSelection("VOUCHER_ID = ?", new String[]{filesBean.getVoucher_id() + ""})
                            .build());
                }
                // The deletes run as one batch, and observers are notified only if it returned
                // without throwing.
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", deleteBatch);
                mContentResolver.notifyChange(FeedContract.MPMaterialVoucherCBO.CONTENT_URI, null, false);

                printLog("Outside Parser for loop");
                response = true;
            } else {
                printLog("No new inserts on server side of insertMLedgerIndexBean");
                response = false;
            }

        } catch (RemoteException ie) {

            printLog("RemoteException in insertFiles:" + ie.getMessage());
            response = false;
        } catch (OperationApplicationException ie) {

            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
            response = false;
        } catch (Exception ie) {

            printLog("Exception in insertFiles:" + ie.getMessage());
            response = false;
        }
        return response;
    }

    /** insert MPMaterialVoucherForCBOBean**/
    public boolean insertMPMaterialVoucherForCBOBean(JalvevanBRLPSDBDAO icdsDAO,
                                                        ContentResolver mContentResolver,
                                                        List<MPMaterialVoucherBean> materialVoucherBeans, boolean isInsert, boolean isUpdate) {
        printLog("Inside insertMPLoanRepaymentBean()...");

        boolean response = false;
        try {
            if(materialVoucherBeans != null) {

                ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();

                if(isInsert) {
                    printLog("Total MPMaterialVoucherBean Recs for inserts [" + materialVoucherBeans.size() + "]");
                }
                else if(isUpdate) {
                    printLog("Total MPMaterialVoucherBean Recs for updates [" + materialVoucherBeans.size() + "]");
                }
                int iRecCnt = 0;
                List<MPMaterialVoucherBean> alreadyExistsList = null;

                for (MPMaterialVoucherBean filesBean : materialVoucherBeans) {
                    if(isInsert) {

                        // The existence check reads the table as it stood before this batch. If
                        // two beans in one list share a VOUCHER_ID and no row exists yet, both
                        // take the insert branch.
                        alreadyExistsList = icdsDAO.getMPMaterialVoucherCBO(mContentResolver, null, "VOUCHER_ID=" + filesBean.getVoucher_id(), "",null );
                        printLog("alreadyExistsList="+alreadyExistsList);

                        // An existing voucher gets only its CBO_ID replaced. Every row carrying
                        // that VOUCHER_ID is updated.
                        if(null != alreadyExistsList &&   alreadyExistsList.isEmpty() == false)
                        {

                            printLog("Inside MPMaterialVoucherBean Rec already exists hence updating..." + "[" + iRecCnt++ + "]");
                            printLog("Updating MPMaterialVoucherBean with new rec:" + filesBean);

                            batch.add(ContentProviderOperation.newUpdate(FeedContract.MPMaterialVoucherCBO.CONTENT_URI)
                                    .withSelection("VOUCHER_ID= ? ", new String[]{"" + filesBean.getVoucher_id()})
                                    .withValue("CBO_ID", filesBean.getCbo_id())
                                    .build());

                        } else {
                            printLog("Inside MPMaterialVoucherBean Rec doesn't exist hence inserting..." + "[" + iRecCnt++ + "]");

                            batch.add(ContentProviderOperation.newInsert(FeedContract.MPMaterialVoucherCBO.CONTENT_URI)
                                    .withValue("VOUCHER_ID", filesBean.getVoucher_id())
                                    .withValue("CBO_ID", filesBean.getCbo_id())
                                    .build());

                        }

                    } else if(isUpdate) {
                        printLog("Inside MPMaterialVoucherBean Rec already exists hence updating***..." + "[" + iRecCnt++ + "]");

                        // Update mode never inserts. A voucher with no row matches nothing and
                        // stays absent.
                        batch.add(ContentProviderOperation.newUpdate(FeedContract.MPMaterialVoucherCBO.CONTENT_URI)
                                .withSelection("VOUCHER_ID= ? ", new String[]{"" + filesBean.getVoucher_id()})
                                .withValue("CBO_ID", filesBean.getCbo_id())
                                .build());

                    }

                }

                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
                mContentResolver.notifyChange(FeedContract.MPMaterialVoucherCBO.CONTENT_URI, null, false);

                printLog("Outside Parser for loop");
                response = true;
            } else {
                printLog("No new inserts on server side of insertMPMaterialVoucherForCBOBean");
                response = false;
            }

        } catch(RemoteException ie) {

            printLog("RemoteException in insertFiles:"+ie.getMessage());
            response = false;
        } catch (OperationApplicationException ie) {

            printLog("OperationApplicationException in insertFiles:"+ie.getMessage());
            response = false;
        } catch (Exception ie) {

            printLog("Exception in insertFiles:"+ie.getMessage());
            response = false;
        }

        return response;
    }

    /**
     * Same selection building and row reading as getMPMaterialVoucherCBO, but against the member
     * table, filling MEMBER_ID in place of CBO_ID.
     */
    public List<MPMaterialVoucherBean> getMPMaterialVoucherMember(ContentResolver mContentResolver, String lastSyncDate, String whereClause, String syncSelectedCboId,Object[] cboIdArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException,ParseException {
        printLog("Inside getMPMaterialVoucherMember()...");
        Uri uri = FeedContract.MPMaterialVoucherMember.CONTENT_URI;
        MPMaterialVoucherBean typesBean;

        String where = "";
        if(whereClause != null && !whereClause.isEmpty()) {
            where = whereClause;
            if(lastSyncDate != null && !lastSyncDate.isEmpty()) {
                where = where + " and ";
            }
        }
        if (lastSyncDate != null && !lastSyncDate.isEmpty()) {


           where = where + "strftime('%Y-%m-%d %H:%M:%S', CREATED_ON) between strftime('%Y-%m-%d %H:%M:%S',  " +"'"+ parseForDate(lastSyncDate) +"'"+") and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";


        }

        StringBuilder cboListAsStringBuilder = new StringBuilder();
        if (cboIdArray != null) {
            int syncLoopSize = cboIdArray.length;

            for (int i = 0; i < syncLoopSize; i++) {
                if (i == syncLoopSize - 1) {
                    cboListAsStringBuilder.append(cboIdArray[i].toString());
                } else {
                    cboListAsStringBuilder.append(cboIdArray[i].toString() + ",");
                }
            }

            printLog("PARENT_CBO_ID in ( " + cboListAsStringBuilder + " )");
            where = (where.isEmpty() ? "" : where + " and ") + "PARENT_CBO_ID in ( "
                    + cboListAsStringBuilder + " )";
        }


        printLog("where clause=" + where);

        Cursor cur = mContentResolver.query(uri, FeedContract.MPMaterialVoucherMember.PROJECTION, where, null, null);
        assert cur != null;
        List<MPMaterialVoucherBean> typesBeans = new ArrayList<MPMaterialVoucherBean>();
        if (cur.moveToFirst()) {
            do {
                typesBean = new MPMaterialVoucherBean();

                typesBean.setVoucher_id(cur.getInt(cur.getColumnIndexOrThrow("VOUCHER_ID")));
                typesBean.setMember_id(cur.getInt(cur.getColumnIndexOrThrow("MEMBER_ID")));

                typesBeans.add(typesBean);

            } while (cur.moveToNext());
        }
        if (cur != null) {
            cur.close();
        }

        printLog("getAllparseTabVoucherPushBean =" + typesBeans);
        return typesBeans;
    }

    /**
     * delete MPMaterialVoucherMember all
     **/
    public boolean deleteMPMaterialVoucherMember(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver,
                                              List<MPMaterialVoucherBean> materialVoucherBeans, boolean isInsert, boolean isUpdate) {
        printLog("Inside insertMPartnerBean()...");
        boolean response = false;

        try {
            if (materialVoucherBeans != null) {

                List<MPMaterialVoucherBean> alreadyExistsList = new ArrayList<MPMaterialVoucherBean>();
                ArrayList<ContentProviderOperation> deleteBatch = new ArrayList<ContentProviderOperation>();

                if (isInsert) {
                    printLog("Total tabVoucherPushBeen Recs for inserts [" + materialVoucherBeans.size() + "]");
                } else if (isUpdate) {
                    printLog("Total tabVoucherPushBeen Recs for updates [" + materialVoucherBeans.size() + "]");
                }

                for (MPMaterialVoucherBean filesBean : materialVoucherBeans) {

                    printLog("Updating MPartnerBean with new rec:" + filesBean);
                    deleteBatch.add(ContentProviderOperation.newDelete(FeedContract.MPMaterialVoucherMember.CONTENT_URI)
                            .withSelection("VOUCHER_ID = ?", new String[]{filesBean.getVoucher_id() + ""})
                            .build());
                }
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", deleteBatch);
                mContentResolver.notifyChange(FeedContract.MPMaterialVoucherMember.CONTENT_URI, null, false);

                printLog("Outside Parser for loop");
                response = true;
            } else {
                printLog("No new inserts on server side of insertMLedgerIndexBean");
                response = false;
            }

        } catch (RemoteException ie) {

            printLog("RemoteException in insertFiles:" + ie.getMessage());
            response = false;
        } catch (OperationApplicationException ie) {

            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
            response = false;
        } catch (Exception ie) {

            printLog("Exception in insertFiles:" + ie.getMessage());
            response = false;
        }
        return response;
    }

    /** insert MPMaterialVoucherForMemberBean**/
    public boolean insertMPMaterialVoucherForMemberBean(JalvevanBRLPSDBDAO icdsDAO,
                                                     ContentResolver mContentResolver,
                                                     List<MPMaterialVoucherBean> materialVoucherBeans, boolean isInsert, boolean isUpdate) {
        printLog("Inside insertMPLoanRepaymentBean()...");

        boolean response = false;
        try {
            if(materialVoucherBeans != null) {

                ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();

                if(isInsert) {
                    printLog("Total MPMaterialVoucherBean Recs for inserts [" + materialVoucherBeans.size() + "]");
                }
                else if(isUpdate) {
                    printLog("Total MPMaterialVoucherBean Recs for updates [" + materialVoucherBeans.size() + "]");
                }
                int iRecCnt = 0;
                List<MPMaterialVoucherBean> alreadyExistsList = null;

                for (MPMaterialVoucherBean filesBean : materialVoucherBeans) {
                    if(isInsert) {

                        // Checked per bean before the batch runs, so duplicates within one list
                        // are not seen as existing.
                        alreadyExistsList =  icdsDAO.getMPMaterialVoucherMember(mContentResolver, null,"VOUCHER_ID=" + filesBean.getVoucher_id(), "",null);
                        printLog("alreadyExistsList="+alreadyExistsList);

                        if(null != alreadyExistsList &&   alreadyExistsList.isEmpty() == false)
                        {

                            printLog("Inside MPMaterialVoucherBean Rec already exists hence updating..." + "[" + iRecCnt++ + "]");
                            printLog("Updating MPMaterialVoucherBean with new rec:" + filesBean);

                            batch.add(ContentProviderOperation.newUpdate(FeedContract.MPMaterialVoucherMember.CONTENT_URI)
                                    .withSelection("VOUCHER_ID= ? ", new String[]{"" + filesBean.getVoucher_id()})
                                    .withValue("MEMBER_ID", filesBean.getMember_id())
                                    .build());

                        } else {
                            printLog("Inside MPMaterialVoucherBean Rec doesn't exist hence inserting..." + "[" + iRecCnt++ + "]");

                            batch.add(ContentProviderOperation.newInsert(FeedContract.MPMaterialVoucherMember.CONTENT_URI)
                                    .withValue("VOUCHER_ID", filesBean.getVoucher_id())
                                    .withValue("MEMBER_ID", filesBean.getMember_id())
                                    .build());

                        }

                    } else if(isUpdate) {
                        printLog("Inside MPMaterialVoucherBean Rec already exists hence updating***..." + "[" + iRecCnt++ + "]");

                        // Changes only MEMBER_ID on rows with this VOUCHER_ID. Nothing is inserted
                        // if no row matches.
                        batch.add(ContentProviderOperation.newUpdate(FeedContract.MPMaterialVoucherMember.CONTENT_URI)
                                .withSelection("VOUCHER_ID= ? ", new String[]{"" + filesBean.getVoucher_id()})
                                .withValue("MEMBER_ID", filesBean.getMember_id())
                                .build());

                    }

                }

                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
                mContentResolver.notifyChange(FeedContract.MPMaterialVoucherMember.CONTENT_URI, null, false);

                printLog("Outside Parser for loop");
                response = true;
            } else {
                printLog("No new inserts on server side of insertMPMaterialVoucherForCBOBean");
                response = false;
            }

        } catch(RemoteException ie) {

            printLog("RemoteException in insertFiles:"+ie.getMessage());
            response = false;
        } catch (OperationApplicationException ie) {

            printLog("OperationApplicationException in insertFiles:"+ie.getMessage());
            response = false;
        } catch (Exception ie) {

            printLog("Exception in insertFiles:"+ie.getMessage());
            response = false;
        }

        return response;
    }

    /*
 * Reads, batch-writes and deletes material voucher partner and other records,
 * and records the sync status.
 */


	/**
	 * Returns one bean per matching row, carrying only VOUCHER_ID and PARTNER_ID. The filter is
	 * ANDed from three optional parts: whereClause, a creation-time window from
	 * lastSuccessSyncDate, and a PARENT_CBO_ID list. If all three are absent, the where string is
	 * empty and every row is returned.
	 */
	public List<MPMaterialVoucherBean> getMPMaterialVoucherPartner(ContentResolver mContentResolver,
			String lastSuccessSyncDate, String whereClause, String syncSelectedCboId, Object[] cboIdArray)
			throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
		printLog("Inside getMPMaterialVoucherPartner()...");
		Uri uri = FeedContract.MPMaterialVoucherPartner.CONTENT_URI;
		String sortOrder = null;
		String where = "";
		if ((null != whereClause) && (!whereClause.isEmpty())) {
			where = whereClause;
			// The joining " and " is added only when the date condition will follow, so a lone
			// whereClause never ends in a dangling "and".
			if ((null != lastSuccessSyncDate) && (!lastSuccessSyncDate.isEmpty())) {
				where += " and ";
			}
		}

		/*Fetch only recs created after last successful sync*/
		if ((null != lastSuccessSyncDate) && (!lastSuccessSyncDate.isEmpty())) {
			where += "strftime('%Y-%m-%d %H:%M:%S', CREATED_ON) between strftime('%Y-%m-%d %H:%M:%S',  '"
					+ parseForDate(lastSuccessSyncDate) + "') "
					+ "and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
		}
		// Joins the ids with commas and no trailing comma, so [3, 7, 12] becomes "3,7,12". An
		// empty array still appends the filter, with nothing between the parentheses.
		StringBuilder CBOFilter = new StringBuilder();
		if (cboIdArray != null) {
			int noOfcboId = cboIdArray.length;
			for (int i = 0; i < noOfcboId; i++) {
				if (i == noOfcboId - 1) {
					CBOFilter.append(cboIdArray[i].toString());
				} else {
					CBOFilter.append(cboIdArray[i].toString() + ",");
				}
			}
			printLog("PARENT_CBO_ID in ( " + CBOFilter + " )");
			where += (where.isEmpty() ? "" : " and ") + "PARENT_CBO_ID in ( " + CBOFilter + " )";
		}
		printLog("where clause=" + where);
		Cursor cursor = mContentResolver.query(uri, FeedContract.MPMaterialVoucherPartner.PROJECTION, where, null,
				sortOrder);
		assert cursor != null;
		List<MPMaterialVoucherBean> materialVoucherBeans = new ArrayList<MPMaterialVoucherBean>();
		// An empty result leaves moveToFirst false, so an empty list is returned, never null.
		if (cursor.moveToFirst()) {
			do {
				MPMaterialVoucherBean materialVoucherBean = new MPMaterialVoucherBean();

				materialVoucherBean.setVoucher_id(cursor.getInt(cursor.getColumnIndexOrThrow("VOUCHER_ID")));
				materialVoucherBean.setPartner_id(cursor.getInt(cursor.getColumnIndexOrThrow("PARTNER_ID")));

				materialVoucherBeans.add(materialVoucherBean);
			} while (cursor.moveToNext());
		}
		if (cursor != null) {
			cursor.close();
		}
		printLog("getAllparseTabVoucherPushBean =" + materialVoucherBeans);
		return materialVoucherBeans;
	}

	/**
	 * Deletes every row whose VOUCHER_ID matches a bean in the list. The flags only choose the log
	 * text. An empty list still applies an empty batch and returns true. Returns false on a null
	 * list or any exception.
	 */
	public boolean deleteMPMaterialVoucherPartner(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver,
			List<MPMaterialVoucherBean> materialVoucherBeans, boolean isInsert, boolean isUpdate) {
		boolean returnStatus = true;
		printLog("Inside insertMPartnerBean()...");
		try {
			if (materialVoucherBeans != null) {
				List<Long> lenderIdMappedForLoan = new ArrayList<Long>();
				ArrayList<ContentProviderOperation> deleteBatch = new ArrayList<ContentProviderOperation>();
				if (isInsert) {
					printLog("Total tabVoucherPushBeen Recs for inserts [" + materialVoucherBeans.size() + "]");
				} else if (isUpdate) {
					printLog("Total tabVoucherPushBeen Recs for updates [" + materialVoucherBeans.size() + "]");
				}
				for (MPMaterialVoucherBean filesBean : materialVoucherBeans) {
					printLog("Updating MPartnerBean with new rec:" + filesBean);
					deleteBatch.add(ContentProviderOperation
							.newDelete(FeedContract.MPMaterialVoucherPartner.CONTENT_URI)
							.withSelection("VOUCHER_ID = ?", new String[] { filesBean.getVoucher_id() + "" })
							.build());

				}
				// All deletes go to the provider in one applyBatch call. Observers are notified
				// only after it returns, and the sync flag is false so no upload is requested.
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", deleteBatch);
				mContentResolver.notifyChange(FeedContract.MPMaterialVoucherPartner.CONTENT_URI, null, false);
				printLog("Outside Parser for loop");
			} else {
				returnStatus = false;
				printLog("No new inserts on server side of insertMLedgerIndexBean");
			}

		} catch (RemoteException e) {
			printLog("RemoteException in insertFiles:" + e.getMessage());
			returnStatus = false;
		} catch (OperationApplicationException e) {
			printLog("OperationApplicationException in insertFiles:" + e.getMessage());
			returnStatus = false;
		} catch (Exception e) {
			printLog("Exception in insertFiles:" + e.getMessage());
			returnStatus = false;
		}
		return returnStatus;
	}

	/**
	 * Upserts partner rows keyed by VOUCHER_ID. With isInsert, each bean is updated if its voucher
	 * exists, otherwise inserted; isInsert wins when both flags are set. With isUpdate alone,
	 * every bean is an update, and a missing row is left as is. With neither flag, an empty batch
	 * is still applied and true is returned. Returns false on a null list or any exception.
	 */
	public boolean insertMPMaterialVoucherForPartnerBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver,
			List<MPMaterialVoucherBean> materialVoucherBeans, boolean isInsert, boolean isUpdate) {
		boolean returnStatus = true;
		printLog("Inside insertMPLoanRepaymentBean()...");
		try {
			if (materialVoucherBeans != null) {
				int recCnt = 0;
				ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();
				if (isInsert) {
					printLog("Total MPMaterialVoucherBean Recs for inserts [" + materialVoucherBeans.size() + "]");
				} else if (isUpdate) {
					printLog("Total MPMaterialVoucherBean Recs for updates [" + materialVoucherBeans.size() + "]");
				}
				for (MPMaterialVoucherBean filesBean : materialVoucherBeans) {
					if (isInsert) {
						//checking the data in tab before adding for the duplicates
						List<MPMaterialVoucherBean> alreadyExistsList = icdsDAO.getMPMaterialVoucherPartner(
								mContentResolver, null, "VOUCHER_ID=" + filesBean.getVoucher_id(), "", null);
						printLog("alreadyExistsList=" + alreadyExistsList);
						if ((alreadyExistsList != null) && (!alreadyExistsList.isEmpty())) {
							/*rec already exists, so update it*/
							printLog("Inside MPMaterialVoucherBean Rec already exists hence updating...[" + recCnt + "]");
							recCnt++;
							printLog("Updating MPMaterialVoucherBean with new rec:" + filesBean);
							batch.add(ContentProviderOperation.newUpdate(FeedContract.MPMaterialVoucherPartner.CONTENT_URI)
									.withSelection("VOUCHER_ID= ? ",
											new String[] { filesBean.getVoucher_id() + "" })
									.withValue("PARTNER_ID", filesBean.getPartner_id()).build());
						} else {
							/*rec doesn't exist, so insert it*/
							printLog("Inside MPMaterialVoucherBean Rec doesn't exist hence inserting...[" + recCnt + "]");
							recCnt++;
							batch.add(ContentProviderOperation.newInsert(FeedContract.MPMaterialVoucherPartner.CONTENT_URI)
									.withValue("VOUCHER_ID", filesBean.getVoucher_id())
									.withValue("PARTNER_ID", filesBean.getPartner_id()).build());
						}
					} else if (isUpdate) {
						printLog("Inside MPMaterialVoucherBean Rec already exists hence updating***..." + "[" + recCnt
								+ "]");
						recCnt++;
						batch.add(ContentProviderOperation.newUpdate(FeedContract.MPMaterialVoucherPartner.CONTENT_URI)
								.withSelection("VOUCHER_ID= ? ", new String[] { filesBean.getVoucher_id() + "" })
								.withValue("PARTNER_ID", filesBean.getPartner_id()).build());
					}
				}
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
				mContentResolver.notifyChange(FeedContract.MPMaterialVoucherPartner.CONTENT_URI, null, false);
				printLog("Outside Parser for loop");
			} else {
				returnStatus = false;
				printLog("No new inserts on server side of insertMPMaterialVoucherForCBOBean");
			}

		} catch (RemoteException e) {
			printLog("RemoteException in insertFiles:" + e.getMessage());
			returnStatus = false;
		} catch (OperationApplicationException e) {
			printLog("OperationApplicationException in insertFiles:" + e.getMessage());
			returnStatus = false;
		} catch (Exception e) {
			printLog("Exception in insertFiles:" + e.getMessage());
			returnStatus = false;
		}
		return returnStatus;
	}

	/**
	 * Same filtering as the partner query, but reads VOUCHER_ID and OTHER from the other-voucher
	 * table.
	 */
	public List<MPMaterialVoucherBean> getMPMaterialVoucherOther(ContentResolver mContentResolver,
			String lastSuccessSyncDate, String whereClause, String syncSelectedCboId, Object[] cboIdArray)
			throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
		printLog("Inside getMPMaterialVoucherOther()...");
		Uri uri = FeedContract.MPMaterialVoucherOther.CONTENT_URI;
		String sortOrder = null;
		String where = "";
		if ((null != whereClause) && (!whereClause.isEmpty())) {
			where = whereClause;
			if ((null != lastSuccessSyncDate) && (!lastSuccessSyncDate.isEmpty())) {
				where += " and ";
			}
		}

		/*Fetch only recs created after last successful sync*/
		if ((null != lastSuccessSyncDate) && (!lastSuccessSyncDate.isEmpty())) {
			where += "strftime('%Y-%m-%d %H:%M:%S', CREATED_ON) between strftime('%Y-%m-%d %H:%M:%S',  '"
					+ parseForDate(lastSuccessSyncDate) + "') "
					+ "and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
		}
		StringBuilder CBOFilter = new StringBuilder();
		if (cboIdArray != null) {
			int noOfcboId = cboIdArray.length;
			for (int i = 0; i < noOfcboId; i++) {
				if (i == noOfcboId - 1) {
					CBOFilter.append(cboIdArray[i].toString());
				} else {
					CBOFilter.append(cboIdArray[i].toString() + ",");
				}
			}
			printLog("PARENT_CBO_ID in ( " + CBOFilter + " )");
			where += (where.isEmpty() ? "" : " and ") + "PARENT_CBO_ID in ( " + CBOFilter + " )";
		}
		printLog("where clause=" + where);
		Cursor cursor = mContentResolver.query(uri, FeedContract.MPMaterialVoucherOther.PROJECTION, where, null,
				sortOrder);
		assert cursor != null;
		List<MPMaterialVoucherBean> materialVoucherBeans = new ArrayList<MPMaterialVoucherBean>();
		if (cursor.moveToFirst()) {
			do {
				MPMaterialVoucherBean materialVoucherBean = new MPMaterialVoucherBean();

				materialVoucherBean.setVoucher_id(cursor.getInt(cursor.getColumnIndexOrThrow("VOUCHER_ID")));
				materialVoucherBean.setOther(cursor.getString(cursor.getColumnIndexOrThrow("OTHER")));
				materialVoucherBeans.add(materialVoucherBean);
			} while (cursor.moveToNext());
		}
		if (cursor != null) {
			cursor.close();
		}
		printLog("getAllparseTabVoucherPushBean =" + materialVoucherBeans);
		return materialVoucherBeans;
	}

	/**
	 * Deletes every other-voucher row whose VOUCHER_ID matches a bean in the list, with the same
	 * return rules as the partner delete.
	 */
	public boolean deleteMPMaterialVoucherOther(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver,
			List<MPMaterialVoucherBean> materialVoucherBeans, boolean isInsert, boolean isUpdate) {
		boolean returnStatus = true;
		printLog("Inside insertMPartnerBean()...");
		try {
			if (materialVoucherBeans != null) {
				List<Long> lenderIdMappedForLoan = new ArrayList<Long>();
				ArrayList<ContentProviderOperation> deleteBatch = new ArrayList<ContentProviderOperation>();
				if (isInsert) {
					printLog("Total tabVoucherPushBeen Recs for inserts [" + materialVoucherBeans.size() + "]");
				} else if (isUpdate) {
					printLog("Total tabVoucherPushBeen Recs for updates [" + materialVoucherBeans.size() + "]");
				}
				for (MPMaterialVoucherBean filesBean : materialVoucherBeans) {
					printLog("Updating MPartnerBean with new rec:" + filesBean);
					deleteBatch.add(ContentProviderOperation
							.newDelete(FeedContract.MPMaterialVoucherOther.CONTENT_URI)
							.withSelection("VOUCHER_ID = ?", new String[] { filesBean.getVoucher_id() + "" })
							.build());

				}
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", deleteBatch);
				mContentResolver.notifyChange(FeedContract.MPMaterialVoucherOther.CONTENT_URI, null, false);
				printLog("Outside Parser for loop");
			} else {
				returnStatus = false;
				printLog("No new inserts on server side of insertMLedgerIndexBean");
			}

		} catch (RemoteException e) {
			printLog("RemoteException in insertFiles:" + e.getMessage());
			returnStatus = false;
		} catch (OperationApplicationException e) {
			printLog("OperationApplicationException in insertFiles:" + e.getMessage());
			returnStatus = false;
		} catch (Exception e) {
			printLog("Exception in insertFiles:" + e.getMessage());
			returnStatus = false;
		}
		return returnStatus;
	}

	/**
	 * Upserts the OTHER column keyed by VOUCHER_ID, with the same flag, duplicate and return rules
	 * as the partner upsert.
	 */
	public boolean insertMPMaterialVoucherForOtherBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver,
			List<MPMaterialVoucherBean> materialVoucherBeans, boolean isInsert, boolean isUpdate) {
		boolean returnStatus = true;
		printLog("Inside insertMPMaterialVoucherForOtherBean()...");
		try {
			if (materialVoucherBeans != null) {
				int recCnt = 0;
				ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();
				if (isInsert) {
					printLog("Total MPMaterialVoucherBean Recs for inserts [" + materialVoucherBeans.size() + "]");
				} else if (isUpdate) {
					printLog("Total MPMaterialVoucherBean Recs for updates [" + materialVoucherBeans.size() + "]");
				}
				for (MPMaterialVoucherBean filesBean : materialVoucherBeans) {
					if (isInsert) {
						//checking the data in tab before adding for the duplicates
						List<MPMaterialVoucherBean> alreadyExistsList = icdsDAO.getMPMaterialVoucherOther(
								mContentResolver, null, "VOUCHER_ID=" + filesBean.getVoucher_id(), "", null);
						printLog("alreadyExistsList=" + alreadyExistsList);
						if ((alreadyExistsList != null) && (!alreadyExistsList.isEmpty())) {
							/*rec already exists, so update it*/
							printLog("Inside MPMaterialVoucherBean Rec already exists hence updating...[" + recCnt + "]");
							recCnt++;
							printLog("Updating MPMaterialVoucherBean with new rec:" + filesBean);
							batch.add(ContentProviderOperation.newUpdate(FeedContract.MPMaterialVoucherOther.CONTENT_URI)
									.withSelection("VOUCHER_ID= ? ",
											new String[] { filesBean.getVoucher_id() + "" })
									.withValue("OTHER", filesBean.getOther()).build());
						} else {
							/*rec doesn't exist, so insert it*/
							printLog("Inside MPMaterialVoucherBean Rec doesn't exist hence inserting...[" + recCnt + "]");
							recCnt++;
							batch.add(ContentProviderOperation.newInsert(FeedContract.MPMaterialVoucherOther.CONTENT_URI)
									.withValue("VOUCHER_ID", filesBean.getVoucher_id())
									.withValue("OTHER", filesBean.getOther()).build());
						}
					} else if (isUpdate) {
						printLog("Inside MPMaterialVoucherBean Rec already exists hence updating***..." + "[" + recCnt
								+ "]");
						recCnt++;
						batch.add(ContentProviderOperation.newUpdate(FeedContract.MPMaterialVoucherOther.CONTENT_URI)
								.withSelection("VOUCHER_ID= ? ", new String[] { filesBean.getVoucher_id() + "" })
								.withValue("OTHER", filesBean.getOther()).build());
					}
				}
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
				mContentResolver.notifyChange(FeedContract.MPMaterialVoucherOther.CONTENT_URI, null, false);
				printLog("Outside Parser for loop");
			} else {
				returnStatus = false;
				printLog("No new inserts on server side of insertMPMaterialVoucherForCBOBean");
			}

		} catch (RemoteException e) {
			printLog("RemoteException in insertFiles:" + e.getMessage());
			returnStatus = false;
		} catch (OperationApplicationException e) {
			printLog("OperationApplicationException in insertFiles:" + e.getMessage());
			returnStatus = false;
		} catch (Exception e) {
			printLog("Exception in insertFiles:" + e.getMessage());
			returnStatus = false;
		}
		return returnStatus;
	}

	/**
	 * insertLastSyncDetails to insert the Last sync date and time and Pass/Fail
	 * Status
	 */
	public boolean insertLastSyncDetails(ContentResolver mContentResolver, String syncAttemptDateTime, String syncStatus,
			String syncSelectedCboId, Object[] cboIdArray) throws IOException, XmlPullParserException, RemoteException,
			OperationApplicationException, ParseException {
		printLog("Inside insertLastSyncDetails()...");
		boolean returnStatus = true;
		// A null array still runs the loop once, so one row is always written.
		int noOfcboId = 1;
		if (cboIdArray != null) {
			noOfcboId = cboIdArray.length;
		}
		for (int j = 0; j < noOfcboId; j++) {
			if (cboIdArray != null) {
				syncSelectedCboId = cboIdArray[j].toString();
			} else {
				// Only an empty id becomes "all"; a null id is stored as null.
				if ((syncSelectedCboId != null) && (syncSelectedCboId.equalsIgnoreCase(""))) {
					syncSelectedCboId = "all";
				}
			}
			Uri uri = FeedContract.LastSync.CONTENT_URI;
			ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();

			// The query only feeds the count in the log below; its rows do not affect what is
			// inserted.
			Cursor cursor = mContentResolver.query(uri, FeedContract.LastSync.PROJECTION, null, null, null);
			assert cursor != null;
			printLog("Found " + cursor.getCount() + " local entries...");

			/*Add the rec*/
			batch.add(ContentProviderOperation.newInsert(FeedContract.LastSync.CONTENT_URI)
					.withValue("last_sync_attempt", syncAttemptDateTime)
					.withValue("last_sync_status", syncStatus)
					.withValue("PARENT_CBO_ID", syncSelectedCboId).build());
			if (cursor != null) {
				cursor.close();
			}
			mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
			mContentResolver.notifyChange(FeedContract.LastSync.CONTENT_URI, null, false);
			printLog("Outside Parser for loop");
		}
		return returnStatus;
	}

	/**
	 * This function will parse parse last sync date to 2014-09-16 16:42:00
	 * format
	 */
	private String parseForDate(String lastSyncDate) throws ParseException {
		// Input must be "yyyyMMddHHmmss". For example, "20140916164200" becomes "2014-09-16
		// 16:42:00". That output matches the strftime pattern the date window compares against.
		// Unparseable input throws ParseException to the query's caller.
		SimpleDateFormat ft = new SimpleDateFormat("yyyyMMddHHmmss");
		Date date = ft.parse(lastSyncDate);

		SimpleDateFormat ft1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String finalDate = ft1.format(date);
		printLog("finalDate: " + finalDate);
		return finalDate;
	}

	/**
	 * This function will be used to print the logs.
	 */
	private void printLog(String logStr) {
		// Every message from this class is written with the error log type.
		JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, logStr);
	}
}
