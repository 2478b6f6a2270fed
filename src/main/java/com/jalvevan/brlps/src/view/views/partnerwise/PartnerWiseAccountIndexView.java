/*
 * Declares an account index screen's methods; success passes one index bean together with an int
 * position, and there is an error case.
 */
package com.jalvevan.brlps.src.view.views.partnerwise;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;
import com.jalvevan.brlps.src.beans.partnerwise.PartnerWiseAccountIndexBean;

public interface PartnerWiseAccountIndexView extends LoadDataView {
    void onSuccess(PartnerWiseAccountIndexBean partnerWiseAccountIndexBean, int position);

    void onError();
}
