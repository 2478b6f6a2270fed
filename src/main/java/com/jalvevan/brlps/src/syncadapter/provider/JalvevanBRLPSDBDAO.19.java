package com.jalvevan.brlps.src.syncadapter.provider;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import com.jalvevan.brlps.src.syncadapter.beans.MPMaterialVoucherBean;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads, batch-writes and deletes material voucher partner and other records,
 * and records the sync status.
 */
public class JalvevanBRLPSDBDAO {

	public static final String TAG = JalvevanBRLPSDBDAO.class.getSimpleName();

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
		List<MPMaterialVoucherBean> parseTabVoucherPushBeenList = new ArrayList<MPMaterialVoucherBean>();
		// An empty result leaves moveToFirst false, so an empty list is returned, never null.
		if (cursor.moveToFirst()) {
			do {
				MPMaterialVoucherBean parsericdsAllBean = new MPMaterialVoucherBean();

				parsericdsAllBean.setVoucher_id(cursor.getInt(cursor.getColumnIndexOrThrow("VOUCHER_ID")));
				parsericdsAllBean.setPartner_id(cursor.getInt(cursor.getColumnIndexOrThrow("PARTNER_ID")));

				parseTabVoucherPushBeenList.add(parsericdsAllBean);
			} while (cursor.moveToNext());
		}
		if (cursor != null) {
			cursor.close();
		}
		printLog("getAllparseTabVoucherPushBean =" + parseTabVoucherPushBeenList);
		return parseTabVoucherPushBeenList;
	}

	/**
	 * Deletes every row whose VOUCHER_ID matches a bean in the list. The flags only choose the log
	 * text. An empty list still applies an empty batch and returns true. Returns false on a null
	 * list or any exception.
	 */
	public boolean deleteMPMaterialVoucherPartner(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver,
			List<MPMaterialVoucherBean> tabVoucherPushBeen, boolean isInsert, boolean isUpdate) {
		boolean returnStatus = true;
		printLog("Inside insertMPartnerBean()...");
		try {
			if (tabVoucherPushBeen != null) {
				List<Long> lenderIdMappedForLoan = new ArrayList<Long>();
				ArrayList<ContentProviderOperation> batchForTVoucherledger = new ArrayList<ContentProviderOperation>();
				if (isInsert) {
					printLog("Total tabVoucherPushBeen Recs for inserts [" + tabVoucherPushBeen.size() + "]");
				} else if (isUpdate) {
					printLog("Total tabVoucherPushBeen Recs for updates [" + tabVoucherPushBeen.size() + "]");
				}
				for (MPMaterialVoucherBean filesBean : tabVoucherPushBeen) {
					printLog("Updating MPartnerBean with new rec:" + filesBean);
					batchForTVoucherledger.add(ContentProviderOperation
							.newDelete(FeedContract.MPMaterialVoucherPartner.CONTENT_URI)
							.withSelection("VOUCHER_ID = ?", new String[] { filesBean.getVoucher_id() + "" })
							.build());

				}
				// All deletes go to the provider in one applyBatch call. Observers are notified
				// only after it returns, and the sync flag is false so no upload is requested.
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForTVoucherledger);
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
		List<MPMaterialVoucherBean> parseTabVoucherPushBeenList = new ArrayList<MPMaterialVoucherBean>();
		if (cursor.moveToFirst()) {
			do {
				MPMaterialVoucherBean parsericdsAllBean = new MPMaterialVoucherBean();

				parsericdsAllBean.setVoucher_id(cursor.getInt(cursor.getColumnIndexOrThrow("VOUCHER_ID")));
				parsericdsAllBean.setOther(cursor.getString(cursor.getColumnIndexOrThrow("OTHER")));
				parseTabVoucherPushBeenList.add(parsericdsAllBean);
			} while (cursor.moveToNext());
		}
		if (cursor != null) {
			cursor.close();
		}
		printLog("getAllparseTabVoucherPushBean =" + parseTabVoucherPushBeenList);
		return parseTabVoucherPushBeenList;
	}

	/**
	 * Deletes every other-voucher row whose VOUCHER_ID matches a bean in the list, with the same
	 * return rules as the partner delete.
	 */
	public boolean deleteMPMaterialVoucherOther(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver,
			List<MPMaterialVoucherBean> tabVoucherPushBeen, boolean isInsert, boolean isUpdate) {
		boolean returnStatus = true;
		printLog("Inside insertMPartnerBean()...");
		try {
			if (tabVoucherPushBeen != null) {
				List<Long> lenderIdMappedForLoan = new ArrayList<Long>();
				ArrayList<ContentProviderOperation> batchForTVoucherledger = new ArrayList<ContentProviderOperation>();
				if (isInsert) {
					printLog("Total tabVoucherPushBeen Recs for inserts [" + tabVoucherPushBeen.size() + "]");
				} else if (isUpdate) {
					printLog("Total tabVoucherPushBeen Recs for updates [" + tabVoucherPushBeen.size() + "]");
				}
				for (MPMaterialVoucherBean filesBean : tabVoucherPushBeen) {
					printLog("Updating MPartnerBean with new rec:" + filesBean);
					batchForTVoucherledger.add(ContentProviderOperation
							.newDelete(FeedContract.MPMaterialVoucherOther.CONTENT_URI)
							.withSelection("VOUCHER_ID = ?", new String[] { filesBean.getVoucher_id() + "" })
							.build());

				}
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForTVoucherledger);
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
