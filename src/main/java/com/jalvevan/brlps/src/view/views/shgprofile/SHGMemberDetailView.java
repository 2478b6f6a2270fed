/*
 * Declares an SHG member detail screen's methods; unlike most views here, it does not extend
 * LoadDataView.
 */
package com.jalvevan.brlps.src.view.views.shgprofile;

import com.jalvevan.brlps.src.beans.shgprofile.SHGMemberDetailBean;
import com.jalvevan.brlps.src.beans.shgprofile.SHGMemberDetailMainBean;

import java.util.List;

public interface SHGMemberDetailView {
    void initData(SHGMemberDetailMainBean shgMemberDetailMainBean);

    void initialDataMemberDetail(List<SHGMemberDetailBean> shgMemDetailList);


    /**
     * Receives only a boolean save result; this interface declares no error method.
     */
    void dataSaved(boolean isSuccess);
    void castList(SHGMemberDetailMainBean shgMemberDetailMainBean);

}
