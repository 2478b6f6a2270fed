/*
 * Lets a member choose one CBO from a list and then opens the dashboard with it. onCreateView
 * shows a progress dialog, asks the presenter for the member's list and reads the last saved
 * choice from shared preferences. The presenter replies through displayCBOList, which dismisses
 * the dialog and either fills the spinner or shows a no-data message. The spinner listener keeps
 * the current choice in fields, and the submit button saves it back to shared preferences before
 * starting DashBoardActivity and finishing the current activity.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.beans.BRLPSSelectCBOBean;
import com.jalvevan.brlps.src.presenters.BRLPSSelectCBOPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.view.activities.DashBoardActivity;
import com.jalvevan.brlps.src.view.adapters.BRLPSSelectCBOSpinnerAdapter;
import com.jalvevan.brlps.src.view.views.BRLPSSelectCBOView;

import java.util.List;

public class BRLPSSelectCBOFragment extends JalvevanBaseFragment implements BRLPSSelectCBOView {

    public static final String TAG = BRLPSSelectCBOFragment.class.getSimpleName();

    @BindView(R.id.select_cbo_spinner)
    Spinner selectCboSpinner;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;


    /**
     * Set only when the presenter returns a non-empty list; the spinner listener indexes it by
     * position, matching the adapter built from the same list.
     */
    List<BRLPSSelectCBOBean> selectCBOBeanList;
    String selectedCboId, selectedCboName, selectedCboTypeID, selectedCboNameHindi;
    BRLPSSelectCBOPresenter brlpsSelectCBOPresenter;
    /**
     * Member whose CBOs are requested; it is kept only in this field and not in the fragment's
     * arguments, so the no-argument constructor leaves it null.
     */
    String memberId;

    public BRLPSSelectCBOFragment() {

    }

    public static BRLPSSelectCBOFragment getInstance(String memberId) {
        return new BRLPSSelectCBOFragment(memberId);
    }


    @SuppressLint("ValidFragment")
    public BRLPSSelectCBOFragment(String memberId) {
        this.memberId = memberId;
    }


    /*
    ********************************************************************************
    * Implement on CreateView to inflate layout to the screen
    ********************************************************************************
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Inflate the fragment layout
        View view = inflater.inflate(R.layout.f_select_cbo, container, false);
        // Initialize ButterKnife
        ButterKnife.bind(this, view);
        // Show progress bar while list is loading
        showDialog();
        // instantiate presenter and connect to the business worker
        brlpsSelectCBOPresenter = new BRLPSSelectCBOPresenter();
        // Invoke render script with the fragment context
        brlpsSelectCBOPresenter.renderScript(getContext(), memberId);
        // Set presenter view to this fragment
        brlpsSelectCBOPresenter.setView(this);
        // Starting from the saved choice lets submit succeed with the earlier CBO even if the
        // spinner never reports a selection; selectedCboNameHindi has no saved value and stays
        // null until a selection.
        selectedCboId = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
        selectedCboName = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_name");
        selectedCboTypeID= JalvevanSharedPrefUtil.getString(getContext(),"cbo_type_id");
        // Attach Listener to implement onClick on selected item
        selectCboSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Display logs if required
                printLog("Position:" + position);
                printLog("List CBO ID:" + selectCBOBeanList.get(position).getCboId());
                printLog("List CBO Name:" + selectCBOBeanList.get(position).getCboName());

                 // Each selection overwrites all four fields from the bean at that position,
                 // replacing the values read from preferences.
                 selectedCboId = selectCBOBeanList.get(position).getCboId();
                 selectedCboName = selectCBOBeanList.get(position).getCboName();
                selectedCboNameHindi = selectCBOBeanList.get(position).getCboNameHindi();
                selectedCboTypeID=selectCBOBeanList.get(position).getCbotypeId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Hide keyboard on launch activity
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        return view;
    }


    @Override
    public void displayCBOList(List<BRLPSSelectCBOBean> brlpsSelectCBOBeanList) {
        // Dismiss dialog if visible
        dismissDialog();
        // On an empty list the spinner is hidden, and any selectCBOBeanList from an earlier reply
        // is kept as it was.
        if (!brlpsSelectCBOBeanList.isEmpty()) {
            selectCBOBeanList = brlpsSelectCBOBeanList;
            tvNoData.setVisibility(View.GONE);
            selectCboSpinner.setVisibility(View.VISIBLE);
            // The adapter needs a context, so it is built only while the fragment is attached; a
            // reply after detaching leaves the spinner without an adapter.
            if (getContext() != null && isAdded()) {
                // initialize array adapter with custom rows
                BRLPSSelectCBOSpinnerAdapter brlpsSelectCBOSpinnerAdapter = new BRLPSSelectCBOSpinnerAdapter(getContext(),
                        R.layout.custom_spinner_row, brlpsSelectCBOBeanList);
                // Set adapter to the spinner on the activity
                selectCboSpinner.setAdapter(brlpsSelectCBOSpinnerAdapter);
            }
        } else {
            selectCboSpinner.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void displayError() {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void printLog(String msg) {
    }

    @OnClick(R.id.btn_submit)
    public void onClick() {
        // Submit needs both a name and an id and rejects the id "0"; for example, a saved id of
        // "0" with no new selection shows the select_cbo toast instead of navigating.
        if (selectedCboName != null && selectedCboId != null && !selectedCboId.equalsIgnoreCase("0")) {
            // These are the same three keys read in onCreateView, so the next visit starts from
            // this choice.
            JalvevanSharedPrefUtil.putString(getActivity().getApplicationContext(), "selected_cbo_id", selectedCboId);
            JalvevanSharedPrefUtil.putString(getActivity().getApplicationContext(), "selected_cbo_name", selectedCboName);
            JalvevanSharedPrefUtil.putString(getActivity().getApplicationContext(),"cbo_type_id",selectedCboTypeID);
            startActivity(new Intent(getActivity(), DashBoardActivity.class));
            // Finishing the hosting activity removes it from the back stack, so Back from the
            // dashboard does not return here.
            getActivity().finish();
        } else {
            Toast.makeText(getContext(), getString(R.string.select_cbo), Toast.LENGTH_LONG).show();
        }
    }
}
