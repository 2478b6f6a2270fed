package com.jalvevan.brlps.src.syncadapter.provider;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.RemoteException;
import com.jalvevan.brlps.src.syncadapter.beans.CBOStockPaidToBean;
import com.jalvevan.brlps.src.syncadapter.beans.MemberStockPaidToBean;
import com.jalvevan.brlps.src.syncadapter.beans.TBulkBankAccBean;
import com.jalvevan.brlps.src.syncadapter.beans.TCBOApplMappingBean;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads and writes sync tables through a ContentResolver. All batches go to the
 * "com.jalvevan.brlps.src.syncadapter" authority, and each write is followed by a change notification
 * on the table's content URI.
 */
public class JalvevanBRLPSDBDAO {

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
                    // TBulkBankAcc rows whose APPLICATION_ID equals the bean's acc type id are
                    // moved to the generated application id.
                    ContentProviderOperation ope=ContentProviderOperation
                                .newUpdate(FeedContract.TBulkBankAcc.CONTENT_URI)
                                    .withSelection("APPLICATION_ID= ?",
                                            new String[]{filesBean.getAcc_type_id()+""})
                            .withValue("APPLICATION_ID",filesBean.getGenerated_application_id())
                                .build();
                    batchForTBulkBankAcc.add(ope);
                    // Apply the transaction.
                    mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForTBulkBankAcc);
                    // syncToNetwork is false, so observers of the table are told to refresh
                    // without a network sync being requested.
                    mContentResolver.notifyChange(FeedContract.TBulkBankAcc.CONTENT_URI, null, false);

                    // TCBOApplMapping rows are selected by the bean's application id rather than
                    // the acc type id used above.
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
                    typesBean.setCbo_name(query.getString(query.getColumnIndexOrThrow("NAME")));
                    typesBean.setCbo_name_hindi(query.getString(query.getColumnIndexOrThrow("NAME_HINDI")));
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


}
