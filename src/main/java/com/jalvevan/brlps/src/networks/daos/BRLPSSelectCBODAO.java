/*
 * Builds the list of CBO choices for a member id. A fixed first entry with id "0" is labelled by
 * the select_cbo_string resource, and one entry follows per provider row. Each row's display text
 * joins name, type, block and district columns, in an English and a Hindi form that differ only in
 * the name column. The query and list building run when getCBOList is called. The returned
 * Observable emits that finished list once per subscription and then completes.
 */
package com.jalvevan.brlps.src.networks.daos;

import android.content.Context;
import android.database.Cursor;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.BRLPSSelectCBOBean;
import com.jalvevan.brlps.src.database.provider.BRLPSSelectCBOProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class BRLPSSelectCBODAO {

    public static final String TAG = BRLPSSelectCBODAO.class.getSimpleName();
    private static BRLPSSelectCBODAO brlpsSelectCBODAO = null;
    private Context mContext;
    private BRLPSSelectCBOProvider brlpsSelectCBOProvider;

    /**
     * Keyed on the application context, so the cached instance holds no Activity; later context
     * arguments are ignored.
     */
    public static BRLPSSelectCBODAO getInstance(Context context) {
        if (brlpsSelectCBODAO == null)
            brlpsSelectCBODAO = new BRLPSSelectCBODAO(context.getApplicationContext());
        return brlpsSelectCBODAO;
    }

    public BRLPSSelectCBODAO(Context context) {
        this.mContext = context;
        brlpsSelectCBOProvider = BRLPSSelectCBOProvider.getInstance(context);
    }


    public Observable getCBOList(String txtMemberId) {

        // Final so the OnSubscribe below can emit it. The placeholder added first always sits at
        // index 0, ahead of any database rows, so the list is never empty.
        final List<BRLPSSelectCBOBean> brlpsSelectCBOBeanList = new ArrayList<BRLPSSelectCBOBean>();
        BRLPSSelectCBOBean brlpsSelectCBOBean = new BRLPSSelectCBOBean();
        brlpsSelectCBOBean.setCboId("0");
        brlpsSelectCBOBean.setCboName(mContext.getString(R.string.select_cbo_string));
        brlpsSelectCBOBean.setCboNameHindi(mContext.getString(R.string.select_cbo_string));
        brlpsSelectCBOBeanList.add(brlpsSelectCBOBean);

        Cursor cboDetailCursor = brlpsSelectCBOProvider.getCBODetails(txtMemberId);
        if (cboDetailCursor != null && cboDetailCursor.moveToFirst()) {
            do {
                BRLPSSelectCBOBean brlpsSelectCBOBean1 = new BRLPSSelectCBOBean();
                // Column 3 is the CBO id and column 6 its type id. Columns 4 and 5 are the name
                // and the Hindi name, 7 the type, 28 the block and 25 the district.
                brlpsSelectCBOBean1.setCboId(cboDetailCursor.getString(3));

                String cbo_name = "";
                String cbo_name_hindi = "";
                String cbo_type = "";
                String block_name = "";
                String district_name = "";
                // Each part is added only when its column is non-null, with its separator already
                // attached, so a missing part drops out without a stray space or slash. Example:
                // name A, type T, block B, district D gives "A T/B/D"; with block null it gives "A
                // T/D".
                if (cboDetailCursor.getString(4) != null) {
                    cbo_name = cboDetailCursor.getString(4) + " ";
                }
                if (cboDetailCursor.getString(5) != null) {
                    cbo_name_hindi = cboDetailCursor.getString(5) + " ";
                }
                if (cboDetailCursor.getString(7) != null) {
                    cbo_type = cboDetailCursor.getString(7) + "/";
                }
                if (cboDetailCursor.getString(28) != null) {
                    block_name = cboDetailCursor.getString(28) + "/";
                }
                if (cboDetailCursor.getString(25) != null) {
                    district_name = cboDetailCursor.getString(25);
                }
                // The empty-string joins add nothing. The Hindi form swaps only the leading name
                // and reuses the same type, block and district suffix.
                String cboName = cbo_name + "" + cbo_type + "" + block_name + "" + district_name;
                String cboNameHindi = cbo_name_hindi + "" + cbo_type + "" + block_name + "" + district_name;
                brlpsSelectCBOBean1.setCboName(cboName);
                brlpsSelectCBOBean1.setCboNameHindi(cboNameHindi);
                brlpsSelectCBOBean1.setCbotypeId(cboDetailCursor.getString(6));
                brlpsSelectCBOBeanList.add(brlpsSelectCBOBean1);
            } while (cboDetailCursor.moveToNext());
        }
        // Closed once all rows are copied; the emitted list holds only strings, not cursor
        // references.
        if (cboDetailCursor != null) {
            cboDetailCursor.close();
        }

        return Observable.create(new Observable.OnSubscribe<List<BRLPSSelectCBOBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(brlpsSelectCBOBeanList);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }
}
