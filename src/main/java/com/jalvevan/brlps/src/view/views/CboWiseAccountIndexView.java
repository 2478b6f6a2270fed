/*
 * Ledger callbacks that extend LoadDataView. A single success carries one ledger bean with a
 * position and a financial-year flag, while the full detail list arrives separately as an
 * ArrayList.
 */
package com.jalvevan.brlps.src.view.views;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;
import com.jalvevan.brlps.src.beans.CboWiseLedgerBean;

import java.util.ArrayList;

public interface CboWiseAccountIndexView extends LoadDataView {
    void onSuccess(CboWiseLedgerBean ledgerBean, int position, boolean finYear);

    void onError();

    void updatedCBOWiserLedgerDetailList(ArrayList<CboWiseLedgerBean> ledgerBeans);

}
