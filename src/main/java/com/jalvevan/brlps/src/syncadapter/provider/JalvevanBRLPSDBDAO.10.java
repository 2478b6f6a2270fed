package com.jalvevan.brlps.src.syncadapter.provider;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import com.jalvevan.brlps.src.syncadapter.beans.MAccountBean;
import com.jalvevan.brlps.src.syncadapter.beans.MCBOPaidToBean;
import com.jalvevan.brlps.src.syncadapter.beans.MCBOReceivedFromBean;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Data-access helpers that write sync beans into the FeedContract tables through ContentResolver
 * batches and read them back as bean lists.
 */
public class JalvevanBRLPSDBDAO {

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

}
