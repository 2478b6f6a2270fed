package com.jalvevan.brlps.src.syncadapter.provider;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import com.jalvevan.brlps.src.syncadapter.beans.MDevicesBean;
import com.jalvevan.brlps.src.syncadapter.beans.TVoucherLedgerBean;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Data access for the MDevices and TVoucherLedger tables. All reads and writes go through the
 * content provider, and writes are sent as one batch per call.
 */
public class JalvevanBRLPSDBDAO {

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
	public boolean deleteAllTVoucherLedgerBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver,List<TVoucherLedgerBean> tabVoucherPushBeen,boolean isInsert, boolean isUpdate) {
		printLog("Inside insertMPartnerBean()...");
		boolean boolVal = false;
		try {
			if(tabVoucherPushBeen != null) {

				ArrayList<ContentProviderOperation> batchForTVoucherledger = new ArrayList<>();
				if(isInsert)
					printLog("Total tabVoucherPushBeen Recs for inserts ["+tabVoucherPushBeen.size()+"]");
				else if(isUpdate)
					printLog("Total tabVoucherPushBeen Recs for updates ["+tabVoucherPushBeen.size()+"]");
				for (TVoucherLedgerBean filesBean : tabVoucherPushBeen) {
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

}
