/*
 * Location callbacks that extend LoadDataView: district, block and village lists each arrive
 * through their own method, together with a Boolean update status and two failure signals.
 */
package com.jalvevan.brlps.src.view.views;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;
import com.jalvevan.brlps.src.beans.BlockBean;
import com.jalvevan.brlps.src.beans.DistrictBean;
import com.jalvevan.brlps.src.beans.VillageBean;

import java.util.List;

public interface BRLPSSHGLocationView extends LoadDataView {
    void loadDistrictData(List<DistrictBean> districtBeans);

    void updatePaymentList(Boolean result);

    void loadBlockData(List<BlockBean> blockBeans);

    void loadVillageData(List<VillageBean> villageBeans);

    void displayError();

    void loginFailureResponse();
}
