/*
 * Group setup callbacks that extend LoadDataView: type, promoted-by and meeting-frequency lists,
 * plus day and month options. A Boolean update status and two failure signals complete the set.
 */
package com.jalvevan.brlps.src.view.views;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;
import com.jalvevan.brlps.src.beans.MeetingDayBean;
import com.jalvevan.brlps.src.beans.MeetingfrequencyBean;
import com.jalvevan.brlps.src.beans.PromotedByBean;
import com.jalvevan.brlps.src.beans.TypeBean;

import java.util.List;

public interface BRLPSSHGgroupView extends LoadDataView {

    void updatePaymentList(Boolean result);


    void loadTypeData(List<TypeBean> typeBeans);

    void loadPromotedByData(List<PromotedByBean> promotedByBeans);

    void loadFrequencyData (List<MeetingfrequencyBean> meetingfrequencyBeans);

    /**
     * Day options and month options below both use MeetingDayBean lists, so one row type serves
     * both choices.
     */
    void loadFrequencyDayData (List<MeetingDayBean> meetingDayBeans);

    void loadFrequencyMonthData (List<MeetingDayBean> meetingMonthBeans);

    void displayError();

    void loginFailureResponse();
}
