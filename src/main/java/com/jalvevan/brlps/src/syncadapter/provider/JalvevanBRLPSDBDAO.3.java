package com.jalvevan.brlps.src.syncadapter.provider;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.RemoteException;

import com.jalvevan.brlps.src.beans.MCommitteeBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPCBOMemberCommitteeBean;
import com.jalvevan.brlps.src.syncadapter.beans.MemberStockPaidToBean;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads and writes the sync adapter's local tables through a ContentResolver, turning cursor rows
 * into beans and bean lists into ContentProviderOperation batches.
 */
public class JalvevanBRLPSDBDAO {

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
		List<MCommitteeBean> itemGroups = null;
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
		itemGroups = new ArrayList<MCommitteeBean>();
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

				itemGroups.add(typesBean);
			} while (cursor.moveToNext());
		}
		if (cursor != null)
			cursor.close();


		printLog("getAllMCommitteeBean =" + itemGroups);
		return itemGroups;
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
		List<MPCBOMemberCommitteeBean> itemGroups = null;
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
		itemGroups = new ArrayList<MPCBOMemberCommitteeBean>();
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
				itemGroups.add(typesBean);
			} while (cursor.moveToNext());
		}
		if (cursor != null)
			cursor.close();

		printLog("getAllMCommitteeBean =" + itemGroups);
		return itemGroups;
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

}
