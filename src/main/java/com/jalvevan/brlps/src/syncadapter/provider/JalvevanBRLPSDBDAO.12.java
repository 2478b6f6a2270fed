package com.jalvevan.brlps.src.syncadapter.provider;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.RemoteException;
import com.jalvevan.brlps.src.syncadapter.beans.MCBOBean;
import com.jalvevan.brlps.src.syncadapter.beans.MCboMemberBean;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class JalvevanBRLPSDBDAO {
	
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

}
