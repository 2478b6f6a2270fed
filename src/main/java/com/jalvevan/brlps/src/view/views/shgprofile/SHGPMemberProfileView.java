/*
 * Declares a member profile screen's methods, each receiving one list: member detail beans, SHG
 * beans, and block, village and district beans. It does not extend LoadDataView and declares no
 * success or error method.
 */
package com.jalvevan.brlps.src.view.views.shgprofile;

import com.jalvevan.brlps.src.beans.BlockBean;
import com.jalvevan.brlps.src.beans.DistrictBean;
import com.jalvevan.brlps.src.beans.VillageBean;
import com.jalvevan.brlps.src.beans.shgprofile.SHGBean;
import com.jalvevan.brlps.src.beans.shgprofile.SHGMemberDetailBean;

import java.util.List;

public interface SHGPMemberProfileView {

	void initialDataMemberDetail(List<SHGMemberDetailBean> shgMemDetailList);

	void shgmemberList(List<SHGBean> shgmemList);

	void blockList(List<BlockBean> blockList);

	void villageList(List<VillageBean> shgVillageList);

	void districtList(List<DistrictBean> shgdistrictList);
}
