package com.jalvevan.brlps.src.syncadapter.provider;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import com.jalvevan.brlps.src.syncadapter.beans.MCboMemberBean;
import com.jalvevan.brlps.src.syncadapter.beans.MLoginMemberBean;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class JalvevanBRLPSDBDAO {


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

}
