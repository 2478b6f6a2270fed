/*
 * Reads and writes stock payment data for one CBO through BRLPSStorePaymentProvider and returns
 * the results as RxJava Observables. Callers normally use getInstance, which keeps one DAO built
 * on the application context, and that DAO keeps one provider for all its calls.
 * getPaymentDataLoadBean runs its cursor queries in a fixed order: registers first, then materials
 * for each register, then units and balances for each material, then the three received-from
 * lists. It packs them all into one BRLPSStorePaymentDataLoadBean. Both public methods do their
 * database work on the calling thread before returning, and the Observable only hands over the
 * finished result.
 */
package com.jalvevan.brlps.src.networks.daos;

import android.content.Context;
import android.database.Cursor;

import com.jalvevan.brlps.src.beans.BRLPMaterialTypeBean;
import com.jalvevan.brlps.src.beans.BRLPSRegisterTypeBean;
import com.jalvevan.brlps.src.beans.BRLPSStorePaymentDataLoadBean;
import com.jalvevan.brlps.src.beans.BRLPSStorePaymentDetailBean;
import com.jalvevan.brlps.src.beans.BRLPSStoreReceivedFromBean;
import com.jalvevan.brlps.src.beans.StockWiseMaterialrBean;
import com.jalvevan.brlps.src.database.provider.BRLPSStorePaymentProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class BRLPSStorePaymentDAO {

	public static final String TAG = BRLPSStorePaymentDAO.class.getSimpleName();

	/**
	 * Set on the first getInstance call; every later call returns this object and ignores the
	 * Context it is given.
	 */
	private static BRLPSStorePaymentDAO brlpsStorePaymentDAO = null;
	private Context mContext;
	private BRLPSStorePaymentProvider brlpsStorePaymentProvider;

	/**
	 * Wraps the application context rather than the one passed in, so the static instance does not
	 * keep a screen's context alive.
	 */
	public static BRLPSStorePaymentDAO getInstance(Context context) {
		if (brlpsStorePaymentDAO == null) {
			brlpsStorePaymentDAO = new BRLPSStorePaymentDAO(context.getApplicationContext());
		}
		return brlpsStorePaymentDAO;
	}

	/**
	 * Public, so calling it directly makes a separate DAO with whatever context is passed instead
	 * of the shared one; the provider is still obtained through its own getInstance.
	 */
	public BRLPSStorePaymentDAO(Context context) {
		this.mContext = context;
		brlpsStorePaymentProvider = BRLPSStorePaymentProvider.getInstance(context);
	}

	/**
	 * Stock data is saved as soon as this method is called, not on subscription. A failed save is
	 * emitted as false; an exception the provider does not catch is thrown to the caller and never
	 * reaches onError.
	 */
	public Observable saveStorePaymentContent(final BRLPSStorePaymentDetailBean brlpsStorePaymentDetailBean, final List<StockWiseMaterialrBean>  stockWiseMaterialrBeen) {
		// The message is built even though printLog discards it, so a null detail bean throws
		// NullPointerException here before the save runs.
		printLog("amount:" + brlpsStorePaymentDetailBean.getCboName());
   final boolean saved = brlpsStorePaymentProvider.savePaymentStockData(brlpsStorePaymentDetailBean,stockWiseMaterialrBeen);
		// Each subscriber only receives the save's result and then completion; subscribing again
		// does not save again.
		return Observable.create(new Observable.OnSubscribe<Boolean>() {
			@Override
			public void call(Subscriber subscriber) {
				try {
					subscriber.onNext(saved);
					subscriber.onCompleted();
				} catch (Exception e) {
					subscriber.onError(e);
				}
			}
		});


	}
	/**
	 * Every query runs before this method returns; date is passed only to the balance query. If no
	 * register rows come back, the register and material lists are empty, but the received-from
	 * lists are still loaded.
	 */
	public Observable getPaymentDataLoadBean(String selectedCboId, String register_type, String material_id, String date) {
		final BRLPSStorePaymentDataLoadBean brlpsStorePaymentDataLoadBean = new BRLPSStorePaymentDataLoadBean();

//to get register_type
		List<BRLPSRegisterTypeBean> brlpsRegisterTypeBeanList = new ArrayList<BRLPSRegisterTypeBean>();
/*fetching RegisterDetails*/
		Cursor cboRegisterTypeCursor = brlpsStorePaymentProvider.getRegisterDetails(selectedCboId);
// Register cursor: column 0 is the id and column 1 the display name; a null or empty cursor leaves
// the list empty, and the material loop below then runs zero times.
if (cboRegisterTypeCursor!=null && cboRegisterTypeCursor.moveToFirst()) {
	do {
	BRLPSRegisterTypeBean brlpsRegisterTypeBean = new BRLPSRegisterTypeBean();
	brlpsRegisterTypeBean.setRegisterName(cboRegisterTypeCursor.getString(1));
	brlpsRegisterTypeBean.setRegisterId(cboRegisterTypeCursor.getString(0));
	brlpsRegisterTypeBeanList.add(brlpsRegisterTypeBean);
}while (cboRegisterTypeCursor.moveToNext());

}
// Each cursor is closed as soon as it has been read, so the loops below never hold more than one
// query result open at a time.
if (cboRegisterTypeCursor!=null) cboRegisterTypeCursor.close();


// to get material data
		ArrayList<BRLPMaterialTypeBean> brlpMaterialTypeBeanList = new ArrayList<BRLPMaterialTypeBean>();
		BRLPMaterialTypeBean brlpMaterialTypeBean = new BRLPMaterialTypeBean();
		// One material query per register; each material bean records the register it came from
		// because the balance query later needs that register and material pair.
		for (BRLPSRegisterTypeBean brlpsRegisterTypeBean:brlpsRegisterTypeBeanList) {
			String register_id =brlpsRegisterTypeBean.getRegisterId();
			//fetching getMaterial details
			Cursor cboMaterialTypeCursor = brlpsStorePaymentProvider.getMaterialDetails(selectedCboId,register_id);
			if (cboMaterialTypeCursor!=null && cboMaterialTypeCursor.moveToFirst()) {
				do {
					BRLPMaterialTypeBean brlpMaterialTypeBean2 = new BRLPMaterialTypeBean();
					brlpMaterialTypeBean2.setMaterialId(cboMaterialTypeCursor.getString(0) );
					brlpMaterialTypeBean2.setMaterialType(cboMaterialTypeCursor.getString(1));
					brlpMaterialTypeBean2.setRegister_id(register_id);
					brlpMaterialTypeBeanList.add(brlpMaterialTypeBean2);
				}while (cboMaterialTypeCursor.moveToNext());

			}
			if (cboMaterialTypeCursor!=null) cboMaterialTypeCursor.close();
		}
		String materialType="";
		String materialId="";
		if (!brlpMaterialTypeBeanList.isEmpty()) {
			for (BRLPMaterialTypeBean brlpMaterialTypeBean4 : brlpMaterialTypeBeanList) {
				materialId=brlpMaterialTypeBean4.getMaterialId();
				materialType= brlpMaterialTypeBean4.getMaterialType();
				//fetching getmuDetails details
				Cursor muCursor = brlpsStorePaymentProvider.getmuDetails(materialType,selectedCboId,materialId);
				// When the unit query returns several rows, each row overwrites the one before, so
				// the bean keeps the last row's unit id and name; no rows leaves the unit fields
				// unset.
				if (muCursor!=null && muCursor.moveToFirst()) {
					do {
						brlpMaterialTypeBean4.setUnitId(muCursor.getString(0));
						brlpMaterialTypeBean4.setUnitName(muCursor.getString(1));
					}while (muCursor.moveToNext());
				}
				if (muCursor!=null) muCursor.close();
			}
		}
		List<BRLPMaterialTypeBean> brlpMaterialList = new ArrayList<BRLPMaterialTypeBean>();
		if (!brlpMaterialTypeBeanList.isEmpty()) {
			// The list handed to the caller is brlpMaterialList, built here. A material appears
			// once per balance row, or once without balance fields when the balance cursor is null
			// or empty.
			for (BRLPMaterialTypeBean brlpMaterialTypeBean1 : brlpMaterialTypeBeanList) {

					materialId = brlpMaterialTypeBean1.getMaterialId();
                    String register_id = brlpMaterialTypeBean1.getRegister_id();
					//fetching getBalanceDetails for material balance quantity details
					Cursor materialBalanceCursor =  brlpsStorePaymentProvider.getBalanceDetails(register_id,materialId,selectedCboId,date);
			if (materialBalanceCursor!=null && materialBalanceCursor.moveToFirst()) {
				do {
					// Columns: 0 id, 1 name, 2 received, 3 withdrawn, 4 balance; the balance is
					// stored both as an int and as the quantity string. Each row writes into the
					// same bean and adds it again, so two rows give two references to one bean
					// that holds the second row's values.
					brlpMaterialTypeBean1.setMaterialId(materialBalanceCursor.getString(0));
					brlpMaterialTypeBean1.setMaterialName(materialBalanceCursor.getString(1));
					brlpMaterialTypeBean1.setReceivedQty(materialBalanceCursor.getInt(2));
					brlpMaterialTypeBean1.setWithdrawalQty(materialBalanceCursor.getInt(3));
					brlpMaterialTypeBean1.setBalanceQty(materialBalanceCursor.getInt(4));
					brlpMaterialTypeBean1.setQuantity(materialBalanceCursor.getString(4));

					brlpMaterialList.add(brlpMaterialTypeBean1);

				}while (materialBalanceCursor.moveToNext());
			}
else
{
	brlpMaterialList.add(brlpMaterialTypeBean1);
}
			if (materialBalanceCursor!=null) materialBalanceCursor.close();
			}
		}

/*to get received from CBO data*/

		List<BRLPSStoreReceivedFromBean> brlpsStoreReceivedFromCboBeanList = new ArrayList<BRLPSStoreReceivedFromBean>();
		BRLPSStoreReceivedFromBean brlpsStoreReceivedFromBean = new BRLPSStoreReceivedFromBean();
/*fetching ReceivedFrom details*/
		Cursor recievedFromcboCursor = brlpsStorePaymentProvider.getReceivedFromDetailscbo(selectedCboId);
		if (recievedFromcboCursor!=null && recievedFromcboCursor.moveToFirst()) {
			do {
				BRLPSStoreReceivedFromBean brlpsStoreReceivedFromBean1 = new BRLPSStoreReceivedFromBean();
				brlpsStoreReceivedFromBean1.setCboId(recievedFromcboCursor.getString(0));
				// Both names get column 3 appended after a hyphen with no spaces, e.g. column 1 =
				// A and column 3 = B gives A-B.
				brlpsStoreReceivedFromBean1.setCboName(recievedFromcboCursor.getString(1) + "-" + recievedFromcboCursor.getString(3));
				brlpsStoreReceivedFromBean1.setCboNameHindi(recievedFromcboCursor.getString(2) + "-" + recievedFromcboCursor.getString(3));
				brlpsStoreReceivedFromCboBeanList.add(brlpsStoreReceivedFromBean1);

			}while (recievedFromcboCursor.moveToNext());

		}
		if (recievedFromcboCursor!=null) recievedFromcboCursor.close();
/*to get received from member data*/
		List<BRLPSStoreReceivedFromBean> brlpsStoreReceivedFromMemberBeanList = new ArrayList<BRLPSStoreReceivedFromBean>();
		BRLPSStoreReceivedFromBean brlpsStoreReceivedFromBeanmember = new BRLPSStoreReceivedFromBean();
/*fetching ReceivedFrom details*/
		Cursor recievedFrommemberCursor = brlpsStorePaymentProvider.getReceivedFromDetailsmember(selectedCboId);
		if (recievedFrommemberCursor!=null && recievedFrommemberCursor.moveToFirst()) {
			do {
				BRLPSStoreReceivedFromBean brlpsStoreReceivedFromBean1 = new BRLPSStoreReceivedFromBean();
				// Member rows take the id from column 1 and the name from column 2; column 0 is
				// not read and no Hindi name is set.
				brlpsStoreReceivedFromBean1.setCboId(recievedFrommemberCursor.getString(1));
				brlpsStoreReceivedFromBean1.setCboName(recievedFrommemberCursor.getString(2));
				brlpsStoreReceivedFromMemberBeanList.add(brlpsStoreReceivedFromBean1);

			}while (recievedFrommemberCursor.moveToNext());
		}
		if (recievedFrommemberCursor!=null) recievedFrommemberCursor.close();
/*to get received from partner data*/
		List<BRLPSStoreReceivedFromBean> brlpsStoreReceivedFromPartnerBeanList = new ArrayList<BRLPSStoreReceivedFromBean>();
		BRLPSStoreReceivedFromBean brlpsStoreReceivedFromPartnerBean = new BRLPSStoreReceivedFromBean();
/*fetching ReceivedFrom details*/
		Cursor recievedFrompartnerCursor = brlpsStorePaymentProvider.getReceivedFromDetailsPartner(selectedCboId);
		if (recievedFrompartnerCursor!=null && recievedFrompartnerCursor.moveToFirst()) {
			do {
				BRLPSStoreReceivedFromBean brlpsStoreReceivedFromBean1 = new BRLPSStoreReceivedFromBean();
				// Partner rows use columns 0 and 1 for id and name, with no Hindi name.
				brlpsStoreReceivedFromBean1.setCboId(recievedFrompartnerCursor.getString(0));
				brlpsStoreReceivedFromBean1.setCboName(recievedFrompartnerCursor.getString(1));
				brlpsStoreReceivedFromPartnerBeanList.add(brlpsStoreReceivedFromBean1);

			}while (recievedFrompartnerCursor.moveToNext());

		}
		if (recievedFrompartnerCursor!=null) recievedFrompartnerCursor.close();
		// The register list is returned as read, including registers that produced no materials.
		brlpsStorePaymentDataLoadBean.setBrlpsRegisterTypeBeanList(brlpsRegisterTypeBeanList);
		brlpsStorePaymentDataLoadBean.setBrlpsMaterialTypeBeanList(brlpMaterialList);
		brlpsStorePaymentDataLoadBean.setBrlpscboWiseReceiptPaidTocboBeanList(brlpsStoreReceivedFromCboBeanList);
		brlpsStorePaymentDataLoadBean.setBrlpscboWiseReceiptPaidTomemberBeanList(brlpsStoreReceivedFromMemberBeanList);
		brlpsStorePaymentDataLoadBean.setBrlpscboWiseReceiptPaidTopartnerBeanList(brlpsStoreReceivedFromPartnerBeanList);

		// Emits the bean built above; if onNext throws, the catch passes that exception to onError
		// instead of completing.
		return Observable.create(new Observable.OnSubscribe<BRLPSStorePaymentDataLoadBean>() {
			@Override
			public void call(Subscriber subscriber) {
				try {
					subscriber.onNext(brlpsStorePaymentDataLoadBean);
					subscriber.onCompleted();
				} catch (Exception e) {
					subscriber.onError(e);
				}
			}
		});
	}

	/**
	 * Discards its message, so none of the calls produce output.
	 */
	private void printLog(String message) {
	}



}
