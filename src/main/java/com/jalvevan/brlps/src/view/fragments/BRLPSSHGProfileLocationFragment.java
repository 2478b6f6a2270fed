/*
 * Runs the location step of a stepper form: the user picks a district, then a block, then a
 * village from three chained spinners, and the chosen ids go on to the group step. Each query goes
 * through a freshly built presenter with this fragment as its view. The presenter answers through
 * loadDistrictData, loadBlockData and loadVillageData, which refill a spinner and attach a
 * listener that starts the next query down the chain. The selected ids and positions live in
 * fields shared by these callbacks, and onNextClicked copies the three ids into a profile bean
 * handed to BRLPSSHGProfileGroupFragment before moving on.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.beans.BRLPSSHGProfileBean;
import com.jalvevan.brlps.src.beans.BlockBean;
import com.jalvevan.brlps.src.beans.DistrictBean;
import com.jalvevan.brlps.src.beans.VillageBean;
import com.jalvevan.brlps.src.presenters.BRLPSSHGLocationProfilePresenter;
import com.jalvevan.brlps.src.view.views.BRLPSSHGLocationView;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.List;

/*
 ******************************************************************************
 Location step of the SHG profile: district, block and village selection
 ******************************************************************************
 */
public class BRLPSSHGProfileLocationFragment extends JalvevanBaseFragment implements BRLPSSHGLocationView, BlockingStep {
    /**
     * Query codes passed to invokeQuery below: INVOKE_DISTRICT for districts, INVOKE_BLOCK for
     * blocks and INVOKE_VILLAGE for villages.
     */
    public static final int INVOKE_BLOCK = 2;
    public static final int INVOKE_DISTRICT = 1;
    public static final int INVOKE_SHGPROFILE = 4;
    public static final int INVOKE_VILLAGE = 3;
    /**
     * Bean lists are kept in the same order as the names shown in each spinner, so a spinner
     * position indexes straight into them; each load replaces the list wholesale.
     */
    List<DistrictBean> districtBeanList = new ArrayList<>();
    List<BlockBean> blockBeanList = new ArrayList<>();
    List<VillageBean> villageBeanList = new ArrayList<>();
    @BindView(R.id.district)
    Spinner districtSpinner;
    @BindView(R.id.block)
    Spinner blockSpinner;
    @BindView(R.id.village)
    Spinner villageSpinner;
    /**
     * Ids of the current district, block and village; each is null until the matching spinner
     * reports a selection.
     */
    String districtID, blockID, villageID, selectedCboId;
    BRLPSSHGLocationProfilePresenter brlpsshgProfilePresenter;
    private ArrayAdapter<String> brlpsDistrictDropDownAdapter, brlpsBlockDropDownAdapter, brlpsVillageDropDownAdapter;
    private int mYear, mMonth, mDay;
    private BRLPSSHGProfileBean brlpsshgProfileBean;
    String Meeting_frequencyvalue, Meeting_Dayvalue;
    String Promoted_byvalue;

    String districtvalue, blockvalue, villagevalue, Name_of_VOvalue, Bank_Namevalue, Bank_Branchvalue;

    /**
     * Positions stay -1 until a spinner reports a selection; only the district, block and village
     * positions are ever set below.
     */
    public int selectedDistrictPosition = -1;
    public int selectedBlockPosition = -1;
    public int selectedVillagePosition = -1;
    public int selectedSHGProfile = -1;


    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public BRLPSSHGProfileLocationFragment() {

    }

    /*
    ****************************************************************************
    * Create a new instance of this fragment
    ****************************************************************************
     */
    public static BRLPSSHGProfileLocationFragment getInstance() {
        return new BRLPSSHGProfileLocationFragment();
    }

    /*
    ****************************************************************************
    * Implement onCreateView for inflating layout attached to fragment,
     * Initialize butterKnife
          ****************************************************************************
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_shg_detail_step1, container, false);
        // Binding fills districtSpinner, blockSpinner and villageSpinner; the onResume check and
        // every load method read them, so they are null until this line runs.
        ButterKnife.bind(this, view);

        /*
        ****************************************************************************
        * Hide keyboard on launch activity
        ****************************************************************************
         */
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        return view;

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reload the district list
        // Districts are loaded on resume only while the spinner has no adapter, as well as in
        // onCreate. Each load replaces the district adapter and its listener.
        if (districtSpinner.getAdapter() == null) {
            BRLPSSHGLocationProfilePresenter presenter = new BRLPSSHGLocationProfilePresenter();
            presenter.setView(this);
            presenter.invokeQuery(INVOKE_DISTRICT);
            presenter.renderDisrictScript(getActivity());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void updatePaymentList(Boolean status) {

    }

    @Override
    public void loginFailureResponse() {

    }

    @Override
    public void displayError() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh presenter is built for each query. The district query and script fill the
        // district spinner through loadDistrictData.
        BRLPSSHGLocationProfilePresenter presenter = new BRLPSSHGLocationProfilePresenter();
        presenter.setView(this);
        presenter.invokeQuery(INVOKE_DISTRICT);
        presenter.renderDisrictScript(getActivity());

    }

    @Override
    public void loadDistrictData(final List<DistrictBean> districtList) {
        districtBeanList = districtList;
        ArrayList<String> districtNameList = new ArrayList<>();
        // Names are added in list order, so spinner position N shows districtList entry N.
        for (DistrictBean districtBean : districtBeanList) {
            districtNameList.add(districtBean.getDistrictName());
        }
        brlpsDistrictDropDownAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, districtNameList);
        districtSpinner.setAdapter(brlpsDistrictDropDownAdapter);
        brlpsDistrictDropDownAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Each call attaches a new listener that captures this call's districtList, replacing the
        // listener set by any earlier load.
        districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedDistrictPosition = position;
                // Example: with districts [A, B], choosing position 1 sets districtID to B's id
                // and asks for B's blocks; loadBlockData then clears blockID and villageID and
                // refills the block spinner.
                districtID = districtList.get(position).getDistrictId();
                BRLPSSHGLocationProfilePresenter presenter = new BRLPSSHGLocationProfilePresenter();
                presenter.setView(BRLPSSHGProfileLocationFragment.this);
                presenter.invokeQuery(INVOKE_BLOCK);
                presenter.renderBlockScript(getActivity(), districtID);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void loadBlockData(final List<BlockBean> blockList) {
        blockBeanList = blockList;
        // selectedBlockPosition and selectedVillagePosition are not reset here and keep the values
        // from the previous district until the new spinners report.
        blockID = null;
        villageID = null;
        ArrayList<String> blockNameList = new ArrayList<>();
        for (BlockBean blockBean : blockBeanList) {
            blockNameList.add(blockBean.getBlockName());
        }
        brlpsBlockDropDownAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, blockNameList);
        blockSpinner.setAdapter(brlpsBlockDropDownAdapter);
        brlpsBlockDropDownAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        blockSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedBlockPosition = position;
                // Reads the field blockBeanList, which at this point is the blockList stored by
                // this same load.
                blockID = blockBeanList.get(position).getBlockId();
                // Picking a block starts the village query for that block id, whose answer arrives
                // in loadVillageData.
                BRLPSSHGLocationProfilePresenter presenter = new BRLPSSHGLocationProfilePresenter();
                presenter.setView(BRLPSSHGProfileLocationFragment.this);
                presenter.invokeQuery(INVOKE_VILLAGE);
                presenter.renderVillageScript(getActivity(), blockID);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void loadVillageData(final List<VillageBean> villageList) {
        villageBeanList = villageList;
        // Only villageID is cleared; blockID stays as the block whose villages these are.
        villageID = null;
        ArrayList<String> villageNameList = new ArrayList<>();
        for (VillageBean villageBean : villageBeanList) {
            villageNameList.add(villageBean.getVillageName());
        }
        brlpsVillageDropDownAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, villageNameList);
        villageSpinner.setAdapter(brlpsVillageDropDownAdapter);
        brlpsVillageDropDownAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        villageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedVillagePosition = position;
                // The village is the last link in the chain, so selecting one only records its id
                // and position.
                villageID = villageBeanList.get(position).getVillageId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @UiThread
    @Override
    public void onNextClicked(final StepperLayout.OnNextClickedCallback callback) {
        // Only the three ids are sent forward. An id whose spinner has not reported a selection is
        // still null and is copied as null. When a new district's blocks (or a new block's
        // villages) are loaded, blockID and villageID are cleared until the refilled spinners report.
        BRLPSSHGProfileBean detailBean = new BRLPSSHGProfileBean();

        detailBean.setBlock(blockID);
        detailBean.setDistrict(districtID);
        detailBean.setVillage(villageID);


        // Only district, block and village are set on the bean; the group step receives it through
        // a static setter, so it is held at class level rather than passed along with the step.
        BRLPSSHGProfileGroupFragment.setLocationSHGData(detailBean);

        // The step advances whether or not all three ids are set, since nothing here checks them.
        callback.goToNextStep();

    }

    @Override
    public VerificationError verifyStep() {
        // Returning null tells the stepper this step has no verification error, so Next is never
        // held back here.
        return null;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(@NonNull VerificationError verificationError) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @UiThread
    @Override
    public void onCompleteClicked(final StepperLayout.OnCompleteClickedCallback callback) {

    }

    /**
     * Neither this callback nor the completion callback above is invoked, so the stepper takes no
     * action on Back or Complete from this step.
     */
    @UiThread
    @Override
    public void onBackClicked(final StepperLayout.OnBackClickedCallback callback) {

    }

}
