package com.jalvevan.brlps.src.syncadapter.provider;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import com.jalvevan.brlps.src.syncadapter.beans.MPLoanRepaymentBean;
import com.jalvevan.brlps.src.syncadapter.beans.MpLoanAccVoucherBean;
import com.jalvevan.brlps.src.syncadapter.beans.TMaterialItemBean;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads and writes the material item, loan voucher and loan repayment tables through the content
 * resolver, sending each list of beans as one applyBatch call.
 */
public class JalvevanBRLPSDBDAO {
	
	/**
	 * Deletes every TMaterialItem row whose VOUCHER_ID matches a bean, whatever its MATERIAL_ID.
	 * The two flags only choose the log line. Returns true once the batch is applied, and false
	 * for a null list or any exception.
	 */
	public boolean deleteTMaterialItems(
			JalvevanBRLPSDBDAO icdsDAO,
			ContentResolver mContentResolver,
			List<TMaterialItemBean> tabVoucherPushBeen,
			boolean isInsert,boolean isUpdate) {
		printLog("Inside insertMPartnerBean()...");
		boolean isInserted = false;
		Uri mpartnerUri = FeedContract.TMaterialItem.CONTENT_URI;
		try {

			if (tabVoucherPushBeen != null) {

				List<TMaterialItemBean> getAllMGEntryMembers = new ArrayList<>();

				ArrayList<ContentProviderOperation> batchForTVoucherledger = new ArrayList<ContentProviderOperation>();

				if (isInsert) {
					printLog("Total tabVoucherPushBeen Recs for inserts ["
							+ tabVoucherPushBeen.size() + "]");
				}else if (isUpdate) {
					printLog("Total tabVoucherPushBeen Recs for updates ["
							+ tabVoucherPushBeen.size() + "]");
				}

				String mpartnerNo;
				for (TMaterialItemBean filesBean : tabVoucherPushBeen) {
					
					printLog("Updating MPartnerBean with new rec:"
							+ filesBean);

					// Two beans with the same voucher id, say 5 and 5, queue two deletes. The
					// second one matches no rows.
					mpartnerNo = "" + filesBean.getVoucher_id();
					
					batchForTVoucherledger
							.add(ContentProviderOperation
									.newDelete(mpartnerUri)
									.withSelection("VOUCHER_ID = ?",
											new String[] { mpartnerNo })
									.build());
				}
				// The authority string must match the provider's authority, or the batch is
				// rejected.
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter",
						batchForTVoucherledger);
				// Passing false for syncToNetwork means this local change does not request an
				// upload sync.
				mContentResolver.notifyChange(mpartnerUri, null, false);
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
			String dateCriterionColumn, Object[] masterArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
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
			String newSyncTimeStamp = lastSyncedTimeStamp;
			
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
					+ newSyncTimeStamp
					+ "') and "
					+ "strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime')))";
		}
		
		// Joins the ids with commas and no trailing comma. For example {3, 7, 9} becomes "3,7,9",
		// giving "PARENT_CBO_ID in ( 3,7,9 )".
		StringBuilder stringBuilder = new StringBuilder();

		if (null != masterArray) {

			int syncLoopSize = masterArray.length;

			for (int i = 0; i < syncLoopSize; i++) {

				if (i == syncLoopSize - 1) {
					stringBuilder.append(masterArray[i].toString());
				} else {
					stringBuilder.append(masterArray[i].toString() + ",");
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

		List<MpLoanAccVoucherBean> mgEntryBeansMembersList = new ArrayList<>();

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
				
				
				mgEntryBeansMembersList.add(accVoucherBean);

			} while (c.moveToNext());
		}
		if (c != null) {
			c.close();
		}
		
		printLog("getAllparseTabVoucherPushBean =" + mgEntryBeansMembersList);

		return mgEntryBeansMembersList;
	}
	
	/**
	 * Deletes every MPLoanAccVoucher row whose VOUCHER_ID matches a bean, whatever its
	 * LOAN_REGISTER_ID. The flags only choose the log line.
	 */
	public boolean deleteMPLoanAccVoucher(
			JalvevanBRLPSDBDAO icdsDAO,
			ContentResolver mContentResolver,
			List<MpLoanAccVoucherBean> tabVoucherPushBeen,
			boolean isInsert,boolean isUpdate) {
		printLog("Inside insertMPartnerBean()...");
		boolean isInserted = false;
		Uri mpartnerUri = FeedContract.MPLoanAccVoucher.CONTENT_URI;
		try {

			if (tabVoucherPushBeen != null) {

				List<MpLoanAccVoucherBean> getAllMGEntryMembers = new ArrayList<>();

				ArrayList<ContentProviderOperation> batchForTVoucherledger = new ArrayList<ContentProviderOperation>();

				if (isInsert) {
					printLog("Total tabVoucherPushBeen Recs for inserts ["
							+ tabVoucherPushBeen.size() + "]");
				}else if (isUpdate) {
					printLog("Total tabVoucherPushBeen Recs for updates ["
							+ tabVoucherPushBeen.size() + "]");
				}

				String mpartnerNo;
				for (MpLoanAccVoucherBean filesBean : tabVoucherPushBeen) {
					
					printLog("Updating MPartnerBean with new rec:"
							+ filesBean);

					mpartnerNo = "" + filesBean.getVoucher_id();
					
					batchForTVoucherledger
							.add(ContentProviderOperation
									.newDelete(mpartnerUri)
									.withSelection("VOUCHER_ID = ?",
											new String[] { mpartnerNo })
									.build());
				}
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter",
						batchForTVoucherledger);
				mContentResolver.notifyChange(mpartnerUri, null, false);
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
			String dateCriterionColumn, Object[] masterArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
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
		if (null != masterArray) {

			int syncLoopSize = masterArray.length;

			for (int i = 0; i < syncLoopSize; i++) {

				if (i == syncLoopSize - 1) {
					stringBuilder.append(masterArray[i].toString());
				} else {
					stringBuilder.append(masterArray[i].toString() + ",");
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

		List<MPLoanRepaymentBean> mgEntryBeansMembersList = new ArrayList<>();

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

				
				mgEntryBeansMembersList.add(mpLoanRepaymentBean);

			} while (c.moveToNext());
		}
		if (c != null) {
			c.close();
		}
		
		printLog("getAllparseTabVoucherPushBean =" + mgEntryBeansMembersList);

		return mgEntryBeansMembersList;
	}

	/**
	 * Deletes every MPLoanRepayment row whose VOUCHER_ID matches a bean, whatever its
	 * LOAN_REGISTER_ID. The flags only choose the log line.
	 */
	public boolean deleteMPLoanRepayment(
			JalvevanBRLPSDBDAO icdsDAO,
			ContentResolver mContentResolver,
			List<MPLoanRepaymentBean> tabVoucherPushBeen,
			boolean isInsert,boolean isUpdate) {
		printLog("Inside insertMPartnerBean()...");
		boolean isInserted = false;
		Uri mpartnerUri = FeedContract.MPLoanRepayment.CONTENT_URI;
		try {

			if (tabVoucherPushBeen != null) {

				List<MPLoanRepaymentBean> getAllMGEntryMembers = new ArrayList<>();

				ArrayList<ContentProviderOperation> batchForTVoucherledger = new ArrayList<ContentProviderOperation>();

				if (isInsert) {
					printLog("Total tabVoucherPushBeen Recs for inserts ["
							+ tabVoucherPushBeen.size() + "]");
				}else if (isUpdate) {
					printLog("Total tabVoucherPushBeen Recs for updates ["
							+ tabVoucherPushBeen.size() + "]");
				}

				String mpartnerNo;
				for (MPLoanRepaymentBean filesBean : tabVoucherPushBeen) {
					
					printLog("Updating MPartnerBean with new rec:"
							+ filesBean);

					mpartnerNo = "" + filesBean.getVoucher_id();
					
					batchForTVoucherledger
							.add(ContentProviderOperation
									.newDelete(mpartnerUri)
									.withSelection("VOUCHER_ID = ?",
											new String[] { mpartnerNo })
									.build());
				}
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter",
						batchForTVoucherledger);
				// false keeps this delete from requesting an upload sync.
				mContentResolver.notifyChange(mpartnerUri, null, false);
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

}
