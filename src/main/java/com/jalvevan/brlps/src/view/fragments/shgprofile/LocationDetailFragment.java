/*
 * Drives a stepper step where the user picks a district, then a block, then a village, then a
 * self-help group, with each spinner choice asking a fresh SHGMemberProfilePresenter for the next
 * level's list. onStart reads the CBO type id and member id from shared preferences and starts the
 * district query. The lists come back through the SHGPMemberProfileView methods, and each one
 * builds a spinner adapter and attaches a listener that fires the next query. Choosing an SHG sets
 * cboID and requests its members, which initialDataMemberDetail shows in the RecyclerView.
 * onNextClicked lets the stepper move on only once cboID is no longer "0", handing the chosen ids
 * to MemberDetailFragment through its static setBundleBean.
 */
package com.jalvevan.brlps.src.view.fragments.shgprofile;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.beans.BlockBean;
import com.jalvevan.brlps.src.beans.DistrictBean;
import com.jalvevan.brlps.src.beans.VillageBean;
import com.jalvevan.brlps.src.beans.shgprofile.SHGBean;
import com.jalvevan.brlps.src.beans.shgprofile.SHGMemberDetailBean;
import com.jalvevan.brlps.src.beans.shgprofile.SHGMemberSubmitBean;
import com.jalvevan.brlps.src.presenters.shgprofile.SHGMemberProfilePresenter;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.view.adapters.sghprofile.SHGMemberListAdapter;
import com.jalvevan.brlps.src.view.views.shgprofile.SHGPMemberProfileView;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BlockingStep so that onNextClicked, not verifyStep, decides whether the stepper may
 * advance.
 */
public class LocationDetailFragment extends JalvevanBaseFragment implements SHGPMemberProfileView, BlockingStep {

    /**
     * Held statically so that getInstance hands out the same fragment on every call until it is
     * destroyed.
     */
    private static LocationDetailFragment locationDetailFragment;

    /**
     * One adapter per spinner, rebuilt each time a new list arrives, so the spinner's positions
     * follow the order of the latest list.
     */
    private ArrayAdapter<String> districtNameAdapter;
    private ArrayAdapter<String> blockNameAdapter;
    private ArrayAdapter<String> villageNameAdapter;
    private ArrayAdapter<String> shgNameAdapter;

    @Override
    public void districtList(List<DistrictBean> districtList) {
        // The field keeps the list, but the listener below reads the parameter; names are added in
        // the same order, so spinner position 2 maps to districtList.get(2).
        this.districtList = districtList;
        ArrayList<String> districtNameList = new ArrayList<>();
        for (DistrictBean bean : districtList) {
            districtNameList.add(bean.getDistrictName());
        }
        districtNameAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, districtNameList);
        spinnerDistrict.setAdapter(districtNameAdapter);
        districtNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The listener is replaced on each delivery so it indexes the newest list; a selection
        // records the position and id, then requests that district's blocks.
        spinnerDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedDistrictPosition = position;
                districtID = districtList.get(position).getDistrictId();
                // Each selection uses a new presenter with this fragment as its view, and the
                // query code is set before the rederscriptforBlock call that carries the district
                // id.
                SHGMemberProfilePresenter shgMemberProfilePresenter = new SHGMemberProfilePresenter();
                shgMemberProfilePresenter.setView(LocationDetailFragment.this);
                shgMemberProfilePresenter.invokeQuery(INVOKE_BLOCK);
                shgMemberProfilePresenter.rederscriptforBlock(getActivity(), districtID);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Only the district id is cleared here; the block, village and SHG spinners keep
                // whatever they last showed.
                districtID = "";
            }
        });
    }

    @Override
    public void blockList(List<BlockBean> blockList) {
        this.blockList = blockList;
        ArrayList<String> blockNameList = new ArrayList<>();
        for (BlockBean bean : blockList) {
            blockNameList.add(bean.getBlockName());
        }
        blockNameAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, blockNameList);
        spinnerBlock.setAdapter(blockNameAdapter);
        blockNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerBlock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedBlockPosition = position;
                // Same pattern one level down: the chosen block's id is stored and its villages
                // are requested.
                blockID = blockList.get(position).getBlockId();
                SHGMemberProfilePresenter shgMemberProfilePresenter = new SHGMemberProfilePresenter();
                shgMemberProfilePresenter.setView(LocationDetailFragment.this);
                shgMemberProfilePresenter.invokeQuery(INVOKE_VILLAGE);
                shgMemberProfilePresenter.rederscriptforVillage(getActivity(), blockID);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // A blank block id is what the village query would see if a village were picked
                // with no block chosen.
                blockID = "";
            }
        });
    }

    @Override
    public void villageList(List<VillageBean> villageList) {
        this.villageList = villageList;
        ArrayList<String> villageNameList = new ArrayList<>();
        for (VillageBean bean : villageList) {
            villageNameList.add(bean.getVillageName());
        }
        villageNameAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, villageNameList);
        spinnerVillage.setAdapter(villageNameAdapter);
        villageNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerVillage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedVillagePosition = position;
                // The SHG query needs districtID and blockID from the earlier choices and
                // parentCBO_Type_ID read in onStart, so those must already be set when a village
                // is chosen.
                villageID = villageList.get(position).getVillageId();
                SHGMemberProfilePresenter shgMemberProfilePresenter = new SHGMemberProfilePresenter();
                shgMemberProfilePresenter.setView(LocationDetailFragment.this);
                shgMemberProfilePresenter.invokeQuery(INVOKE_SHGPROFILE);
                shgMemberProfilePresenter.rederscriptforSGH(getActivity(), parentCBO_Type_ID, districtID, blockID, villageID);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                villageID = "";
            }
        });
    }

    /**
     * An empty list clears the spinner and resets cboID to "0".
     */
    @Override
    public void shgmemberList(List<SHGBean> shgList) {
        this.shgList = shgList;
        ArrayList<String> shgNameList = new ArrayList<>();

        // Non-empty list: CBO names are added in list order, so a spinner position indexes
        // straight back into shgList.
        if (!shgList.isEmpty()) {
            for (SHGBean bean : shgList) {
                shgNameList.add(bean.getCboName());
            }
            shgNameAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, shgNameList);
            spinnerNameOfSHG.setAdapter(shgNameAdapter);
            shgNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerNameOfSHG.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Picking an SHG is the only place cboID gets a real id, which is what unlocks
                    // onNextClicked; it also requests that group's members.
                    cboID = shgList.get(position).getCboID();
                    SHGMemberProfilePresenter shgMemberProfilePresenter = new SHGMemberProfilePresenter();
                    shgMemberProfilePresenter.setView(LocationDetailFragment.this);
                    shgMemberProfilePresenter.invokeQuery(INVOKE_MEMBERLIST);
                    shgMemberProfilePresenter.rederscriptforMembersList(getActivity(), cboID);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            // Resetting to the sentinel stops an SHG chosen under an earlier village from carrying
            // into the next step.
            shgNameAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, shgNameList);
            spinnerNameOfSHG.setAdapter(shgNameAdapter);
            cboID = "0";
        }
    }

    @Override
    public void initialDataMemberDetail(List<SHGMemberDetailBean> memberList) {
        // A new adapter and layout manager on each delivery replace the member list shown for the
        // previously chosen SHG.
        SHGMemberListAdapter mAdapter = new SHGMemberListAdapter(getActivity(), memberList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recycleViewMemberList.setLayoutManager(mLayoutManager);
        recycleViewMemberList.setItemAnimator(new DefaultItemAnimator());
        recycleViewMemberList.setAdapter(mAdapter);
    }

    /**
     * Query codes handed to invokeQuery, one per level of the chain: 1 district, 2 block, 3
     * village, 4 SHG list, 5 member list.
     */
    public static final int INVOKE_DISTRICT = 1;
    public static final int INVOKE_BLOCK = 2;
    public static final int INVOKE_VILLAGE = 3;
    public static final int INVOKE_SHGPROFILE = 4;
    public static final int INVOKE_MEMBERLIST = 5;
    /**
     * Bound by ButterKnife in onCreateView; the view callbacks write to these, so they must be
     * bound before any list is delivered.
     */
    @BindView(R.id.spinnerDistrict)
    Spinner spinnerDistrict;
    @BindView(R.id.spinnerBlock)
    Spinner spinnerBlock;
    @BindView(R.id.spinnerVillage)
    Spinner spinnerVillage;
    @BindView(R.id.spinnerNameofSHG)
    Spinner spinnerNameOfSHG;
    @BindView(R.id.recycleview_memberlist)
    RecyclerView recycleViewMemberList;
    /**
     * -1 means nothing chosen yet; the district, block and village listeners overwrite these with
     * the latest selected index.
     */
    public int selectedDistrictPosition = -1;
    public int selectedBlockPosition = -1;
    public int selectedVillagePosition = -1;
    public int selectedSHGProfile = -1;
    List<DistrictBean> districtList = new ArrayList<>();
    List<BlockBean> blockList = new ArrayList<>();
    private List<VillageBean> villageList;
    private List<SHGBean> shgList;
    /**
     * Ids of the current choices: null before any selection, and "" after onNothingSelected for
     * that spinner.
     */
    private String villageID;
    private String blockID;
    private String districtID;
    private String parentCBOID;
    /**
     * "0" is the no-SHG sentinel; it is the only value onNextClicked checks.
     */
    private String cboID = "0";
    /**
     * Filled from shared preferences in onStart; parentCBO_Type_ID feeds the SHG query and
     * createdBy goes into the submit bean.
     */
    private String parentCBO_Type_ID;
    private String createdBy;

    /**
     * Lazily creates the shared instance on first call; later calls return that same object until
     * it is destroyed.
     */
    public static LocationDetailFragment getInstance() {
        if (locationDetailFragment == null) {
            locationDetailFragment = new LocationDetailFragment();
        }
        return locationDetailFragment;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.f_location_detail, container, false);
        // Binding ties the spinner and RecyclerView fields to this inflated view.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Read again on every start, and the district query is repeated, so returning to this step
        // rebuilds the chain from the top with current preference values.
        parentCBOID = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
        parentCBO_Type_ID = JalvevanSharedPrefUtil.getString(getContext(), "cbo_type_id");
        createdBy = JalvevanSharedPrefUtil.getString(getContext(), "member_id");
        SHGMemberProfilePresenter shgMemberProfilePresenter = new SHGMemberProfilePresenter();
        shgMemberProfilePresenter.setView(this);
        shgMemberProfilePresenter.invokeQuery(INVOKE_DISTRICT);
        shgMemberProfilePresenter.rederscriptforDistrict(getActivity());
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // While cboID is "0", a toast is shown and the callback is never invoked, so the stepper
        // stays on this step.
        if (cboID.equalsIgnoreCase("0")) {
            Toast.makeText(this.getActivity(), "Name of SHG Required!!!", Toast.LENGTH_SHORT).show();
        } else {
            MemberDetailFragment memberDetailFragment = new MemberDetailFragment();
            // The chosen district, block, village and SHG ids plus the creator's member id are
            // packed into a submit bean and passed through MemberDetailFragment's static setter
            // before goToNextStep.
            SHGMemberSubmitBean shgMemberSubmitBean = new SHGMemberSubmitBean();
            shgMemberSubmitBean.setDistrict(districtID);
            shgMemberSubmitBean.setBlock(blockID);
            shgMemberSubmitBean.setCboID(cboID);
            shgMemberSubmitBean.setVillage(villageID);
            shgMemberSubmitBean.setCreatedBy(createdBy);
            MemberDetailFragment.setBundleBean(shgMemberSubmitBean);
            callback.goToNextStep();
        }
    }
    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
    }


    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {

    }


    @Override
    public void onError(@NonNull VerificationError error) {

    }

    /**
     * A null result tells the stepper the step is valid; the actual gate is in onNextClicked.
     */
    @Override
    public VerificationError verifyStep() {
        return null;
    }


    @Override
    public void onSelected() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static is cleared only if it still points to this object, so destroying an older
        // instance cannot drop a newer shared one.
        if (locationDetailFragment == this) {
            locationDetailFragment = null;
        }
    }
}
