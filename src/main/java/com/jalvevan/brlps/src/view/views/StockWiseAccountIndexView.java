/*
 * Stock ledger callbacks that extend LoadDataView: a material bean on success, or an argument-free
 * error.
 */
package com.jalvevan.brlps.src.view.views;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;
import com.jalvevan.brlps.src.beans.StockWiseMaterialrBean;

public interface StockWiseAccountIndexView extends LoadDataView {
    void onSuccess(StockWiseMaterialrBean body);

    void onError();

}
