package com.jalvevan.brlps.src.syncadapter.provider;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import com.jalvevan.brlps.src.syncadapter.beans.MCBOSHGMemberBean;
import com.jalvevan.brlps.src.syncadapter.beans.MLoanInterestBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPCBOMemberCommitteeBean;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads and writes sync tables through a ContentResolver. Writes are collected into one
 * ContentProviderOperation batch per call.
 */
public class JalvevanBRLPSDBDAO {
	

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
				// CBO_TYPE_ID is read into the same setter further down, after this call.
				typesBean.setCbo_type_id(cursor.getInt(cursor.getColumnIndexOrThrow("LOAN_TYPE_ID")));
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

}
