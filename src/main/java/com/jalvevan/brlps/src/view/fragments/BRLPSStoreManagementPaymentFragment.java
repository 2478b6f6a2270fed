/*
 * Records a stock payment for the CBO whose id and name were saved in shared preferences: the user
 * picks a date, a register type and who the payment is received from, adds materials through a
 * dialog, and submits. init hands the CBO id, register type and date to a load presenter, and
 * loadPaymentData fills the spinners from the bean it returns. Added materials are collected in
 * stockWiseMaterialrBeanList, which is shared with the material dialog and the list adapter.
 * submit validates the form and passes a detail bean and that list to a save presenter;
 * updatePaymentList or loginFailureResponse report the outcome. A local broadcast and every date
 * change trigger a fresh init.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.beans.BRLPMaterialTypeBean;
import com.jalvevan.brlps.src.beans.BRLPSStorePaymentDataLoadBean;
import com.jalvevan.brlps.src.beans.BRLPSStorePaymentDetailBean;
import com.jalvevan.brlps.src.beans.StockWiseMaterialrBean;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_DataSavedBean;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_LoanDisbursementBean;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_MaterialBean;
import com.jalvevan.brlps.src.database.provider.CBOWiseReceiptPaymentProvider;
import com.jalvevan.brlps.src.presenters.BRLPSStorePaymentLoadDataPresenter;
import com.jalvevan.brlps.src.presenters.BRLPSStorePaymentPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.adapters.BRLPSPaidToDropdowncboAdapter;
import com.jalvevan.brlps.src.view.adapters.BRLPSPaidToDropdownmemberAdapter;
import com.jalvevan.brlps.src.view.adapters.BRLPSPaidToDropdownpartnerAdapter;
import com.jalvevan.brlps.src.view.adapters.BRLPSRegisterTypeDropDownAdapter;
import com.jalvevan.brlps.src.view.adapters.StockPaymentListAdapter;
import com.jalvevan.brlps.src.view.fragments.fsf_loandisbursement.MaterialDialog;
import com.jalvevan.brlps.src.view.views.BRLPSStorePaymentView;
import com.jalvevan.brlps.src.view.views.FSFDisbursementView;
import com.jalvevan.brlps.src.view.views.StockWiseAccountIndexView;

import java.util.ArrayList;
import java.util.Calendar;

public class BRLPSStoreManagementPaymentFragment extends JalvevanBaseFragment implements BRLPSStorePaymentView, StockWiseAccountIndexView, FSFDisbursementView {

    /**
     * Not read anywhere in this class; only INVOKE_INITIAL_DATA is passed to the load presenter.
     */
    public static int INVOKE_SGH_LIST = 1;
    public static int INVOKE_INITIAL_DATA = 0;
    @BindView(R.id.nameother)
    EditText nameother;
    @BindView(R.id.receiptDateEditText)
    TextView etDate;
    @BindView(R.id.namepartner)
    EditText namepartner;
    @BindView(R.id.namemember)
    EditText namemember;
    @BindView(R.id.namecbo)
    EditText namecbo;
    @BindView(R.id.cheque_no)
    TextView cheque_no;
    @BindView(R.id.cheque_input)
    TextInputLayout cheque_input;
    @BindView(R.id.nameother_input)
    TextInputLayout nameother_input;
    @BindView(R.id.date_input)
    TextInputLayout date_input;
    @BindView(R.id.submit1)
    FloatingActionButton submit1;
    @BindView(R.id.listview)
    RecyclerView listview;

    /**
     * Holds the balance date that init sends to the presenter. It starts as
     * getCurrentDateForBalance() and becomes the SQLite-format form of each date picked, so
     * reloads from the broadcast or the save alert reuse the last chosen date.
     */
    String date;
    BRLPSStorePaymentPresenter brlpsStorePaymentPresenter;
    @BindView(R.id.other)
    RadioButton other;
    @BindView(R.id.partner)
    RadioButton partner;
    @BindView(R.id.cbo)
    RadioButton cbo;
    @BindView(R.id.member)
    RadioButton member;
    /**
     * Register id of the selected register-type row. It stays null until that spinner reports a
     * selection, and onClick refuses to open the material dialog while it is null.
     */
    String register_type;
    @BindView(R.id.selection)
    RadioGroup selection;
    @BindView(R.id.received_from_member)
    LinearLayout received_from_member;
    @BindView(R.id.received_from_partner)
    LinearLayout received_from_partner;
    @BindView(R.id.received_from_other)
    LinearLayout recieved_from_other;
    @BindView(R.id.received_from_cbo)
    LinearLayout received_from_cbo;
    @BindView(R.id.received_from_spinner_member)
    Spinner received_from_spinner_member;
    @BindView(R.id.received_from_spinner_cbo)
    Spinner received_from_spinner_cbo;
    @BindView(R.id.received_from_spinner_partner)
    Spinner received_from_spinner_partner;
    @BindView(R.id.received_from_spinner_other)
    Spinner received_from_spinner_other;

    @BindView(R.id.register_type_spinner)
    Spinner register_type_spinner;
    /**
     * Ids taken from the CBO, partner and member spinners through getCboId(). submit copies one of
     * them into received_from, picked by STAKEHOLDER_ID.
     */
    String received_cbo;
    String received_partner;
    String received_member;
    /**
     * One shared instance handed out by getInstance, kept until that instance is destroyed.
     */
    private static BRLPSStoreManagementPaymentFragment brlpsStoreManagementPaymentFragment = null;
    /**
     * Stakeholder code: "1" partner, "2" member, "3" CBO, "4" other, as set by
     * setValuesBasedOnStakeHolder. The default "1" stays in effect if no radio button is checked.
     */
    String STAKEHOLDER_ID = "1";
    @BindView(R.id.cbo_name)
    TextView cbo_name;
    BRLPSStorePaymentDetailBean brlpsStorePaymentDetailBean;
    String quantity;
    String material_type;
    private int mYear, mMonth, mDay;
    String material_id;
    String selectedCboId;
    String selectedCboName;

    /**
     * Every material type for the CBO. loadPaymentData replaces this reference with the loaded
     * list, and onClick filters it by register_type before opening the dialog.
     */
    ArrayList<BRLPMaterialTypeBean> brlpMaterialTypeBeanList = new ArrayList<>();
    BRLPSStorePaymentLoadDataPresenter brlpsstockPaymenttLoadDataPresenter;
    /**
     * Materials added for the current payment. This same list object goes to the material dialog,
     * the adapter and the save presenter, so it is only cleared in place, never reassigned.
     */
    private ArrayList<StockWiseMaterialrBean> stockWiseMaterialrBeanList = new ArrayList<>();
    StockPaymentListAdapter mAdapter;
    private boolean bLoadAdapter = false;

    private BRLPSPaymentMaterialFragment brlpsMaterialFragment;


    public BRLPSStoreManagementPaymentFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the instance on first call and returns that same object on every later call until
     * it is destroyed.
     */
    public static BRLPSStoreManagementPaymentFragment getInstance() {
        if (brlpsStoreManagementPaymentFragment == null) {
            brlpsStoreManagementPaymentFragment = new BRLPSStoreManagementPaymentFragment();
        }
        return brlpsStoreManagementPaymentFragment;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The keyboard is hidden against the new view's window token before anything else is
        // shown.
        View rootview = inflater.inflate(R.layout.f_store_dashboard_payment, container, false);
        ButterKnife.bind(this, rootview);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootview.getWindowToken(), 0);

        date = JalvevanUtils.getCurrentDateForBalance();
        // The CBO id and name come from shared preferences, and both must be in place before
        // init(date) below, which sends the id to the presenter.
        selectedCboId = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
        submit1.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.clr_btn_login)));
        selectedCboId = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
        selectedCboName = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_name");
        brlpMaterialTypeBeanList.clear();
        stockWiseMaterialrBeanList.clear();
        // Pairs with the unregister in onDestroyView, so each created view holds exactly one
        // registration of this receiver.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mMessageReceiver,
                new IntentFilter("reloadStoreManagementFragment"));
        init(date);

        // Opens a date picker only when the touch ends over the right compound drawable. Index 2
        // of getCompoundDrawables() is the right one. With a 600px field and a 48px icon, any
        // release at x >= 552 opens the picker.
        etDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;
                boolean bFlag = false;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getX() >= (etDate.getWidth() - etDate.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        Calendar c = Calendar.getInstance();
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);
                        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                                new DatePickerDialog.OnDateSetListener() {

                                    @Override
                                    public void onDateSet(DatePicker view, int year,
                                                          int monthOfYear, int dayOfMonth) {
                                        // DatePicker months are 0-based, so monthOfYear + 1 gives
                                        // the calendar month. The field shows the formatted date,
                                        // while the date field keeps the SQLite form for the
                                        // presenter.
                                        date = JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1, year);
                                        etDate.setText(date);
                                        date = JalvevanUtils.convertDateToSQLiteFormat(date);

                                        /*reload the data for the selected date*/
                                        init(date);
                                    }
                                }, mYear, mMonth, mDay);
                        // Capping the picker at the current time keeps future dates from being
                        // chosen.
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        datePickerDialog.show();

                        bFlag = true;
                    }

                }
                // Returning true consumes only the release over the icon. Every other touch falls
                // through to normal handling.
                return bFlag;
            }
        });
        return rootview;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops a broadcast from calling init after the views are gone.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMessageReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The shared instance is cleared only if it is this object, so getInstance builds a new
        // one next time and never returns a destroyed fragment.
        if (brlpsStoreManagementPaymentFragment == this) {
            brlpsStoreManagementPaymentFragment = null;
        }
        super.onDestroy();
    }


    /**
     * Checks run in order and stop at the first failure: remark, displayed date, typed name when
     * "other" is checked, then at least one material. The date check reads the text shown in
     * etDate, not the date field.
     */
    @OnClick(R.id.submit1)
    public void submit() {
        setDefaultValues(false);
        if (cheque_no.getText().length() == 0) {
            cheque_input.setError(getString(R.string.errorReamrk));
        } else if (etDate.getText().length() == 0) {
            date_input.setError(getString(R.string.errorDate));
        } else if (other.isChecked() && nameother.getText().length() == 0) {
            nameother_input.setError(getString(R.string.name_selection));
        } else if(stockWiseMaterialrBeanList.size() == 0){
            Toast.makeText(getContext(), R.string.material_detail, Toast.LENGTH_SHORT).show();
        } else{
            showDialog();
            BRLPSStorePaymentDetailBean brlpsStorePaymentDetailBean = new BRLPSStorePaymentDetailBean();
            brlpsStorePaymentDetailBean.setRemark(cheque_no.getText().toString());
            brlpsStorePaymentDetailBean.setName(nameother.getText().toString());
            brlpsStorePaymentDetailBean.setRegister_type(register_type);
            brlpsStorePaymentDetailBean.setTypeOfEntry(Integer.toString(JalvevanConstants.STOCK_PAYMENT_TYPE_OF_ENTRY_ID));
            brlpsStorePaymentDetailBean.setCboId(selectedCboId);
            brlpsStorePaymentDetailBean.setCreatedBy(JalvevanSharedPrefUtil.getString(getContext(), "member_id"));
            brlpsStorePaymentDetailBean.setUpdatedBy(JalvevanSharedPrefUtil.getString(getContext(), "member_id"));
            brlpsStorePaymentDetailBean.setStackHolderId(STAKEHOLDER_ID);
            // Only one of these four checks can match. It picks which captured value becomes
            // received_from. For "4" this is the typed name, which is also stored as the name
            // above.
            if (STAKEHOLDER_ID.equalsIgnoreCase("1")) {
                brlpsStorePaymentDetailBean.setReceived_from(received_partner);
            }
            if (STAKEHOLDER_ID.equalsIgnoreCase("2")) {
                brlpsStorePaymentDetailBean.setReceived_from(received_member);
            }
            if (STAKEHOLDER_ID.equalsIgnoreCase("3")) {
                brlpsStorePaymentDetailBean.setReceived_from(received_cbo);
            }
            if (STAKEHOLDER_ID.equalsIgnoreCase("4")) {
                brlpsStorePaymentDetailBean.setReceived_from(nameother.getText().toString());
            }
            // The date sent is converted from the displayed text, so the saved date is the one
            // shown to the user.
            brlpsStorePaymentDetailBean.setDate(JalvevanUtils.convertDateToSQLiteFormat(etDate.getText().toString()));
            // A fresh save presenter is made for each submit. This local variable shadows the
            // field of the same name, which stays unset.
            BRLPSStorePaymentPresenter brlpsStorePaymentPresenter = new BRLPSStorePaymentPresenter();
            brlpsStorePaymentPresenter.setView(this);
            brlpsStorePaymentPresenter.renderScript(getContext(), brlpsStorePaymentDetailBean, stockWiseMaterialrBeanList);
        }

    }

    /**
     * With true, the whole form is reset after a successful save, including both lists. With
     * false, only the three input errors are cleared so that a new validation pass starts clean.
     */
    private void setDefaultValues(boolean flag) {

        if (flag == true) {
            etDate.setText("");
            received_from_spinner_cbo.setSelection(0);
            received_from_spinner_other.setSelection(0);
            received_from_spinner_member.setSelection(0);
            received_from_spinner_partner.setSelection(0);
            nameother.setText("");
            cheque_no.setText("");
            register_type_spinner.setSelection(0);
            stockWiseMaterialrBeanList.clear();
            cheque_input.setError(null);
            nameother_input.setError(null);
            date_input.setError(null);
            // Called here because the adapter still holds a reference to the list cleared above,
            // and it must be told the list is now empty.
            mAdapter.notifyDataSetChanged();
            brlpMaterialTypeBeanList.clear();
        } else {
            cheque_input.setError(null);
            nameother_input.setError(null);
            date_input.setError(null);
        }
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads with the current date field, so an external reload keeps the user's chosen
            // date.
            init(date);
        }
    };
    private void alertUser(String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The OK button resets the form first and then reloads with the previous date
                // value. etDate is emptied, but date is not, so the reload uses the last picked
                // date.
                setDefaultValues(true);
                init(date);
            }
        });
        alertDialog.show();
    }
    private void alertmaterial(String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This alert shows when onClick is used without a register type. OK only dismisses
                // the progress dialog.
                dismissDialog();
            }
        });
        alertDialog.show();
    }

    @Override
    public void updatePaymentList(Boolean status) {
        // The save presenter calls this as a success callback. The user sees a saved message, and
        // its OK button clears the form and reloads the data.
        dismissDialog();
        alertUser(getResources().getString(R.string.app_name), getResources().getString(R.string.data_saved_msg));
    }

    @Override
    public void loginFailureResponse() {
        dismissDialog();
        // Only the save presenter calls this; the form is left as entered.
        Toast.makeText(getContext(), R.string.errorDataSave, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayError() {

    }

    @Override
    public void loadPaymentData(final BRLPSStorePaymentDataLoadBean brlpsStorePaymentDataLoadBean) {
        // The loaded list replaces the existing reference. The earlier list object, cleared in
        // init, is no longer used by this fragment.
        brlpMaterialTypeBeanList = (ArrayList<BRLPMaterialTypeBean>) brlpsStorePaymentDataLoadBean.getBrlpsMaterialTypeBeanList();

        cbo_name.setText(selectedCboName);

        // Each spinner gets a new adapter only when its list is non-null and non-empty. Otherwise
        // the spinner keeps whatever adapter it had before.
        if (brlpsStorePaymentDataLoadBean.getBrlpsRegisterTypeBeanList() != null && !brlpsStorePaymentDataLoadBean.getBrlpsRegisterTypeBeanList().isEmpty()) {
            BRLPSRegisterTypeDropDownAdapter brlpsRegisterTypeDropDownAdapter = new BRLPSRegisterTypeDropDownAdapter(getContext(), R.layout.custom_spinner_row, brlpsStorePaymentDataLoadBean.getBrlpsRegisterTypeBeanList());
            register_type_spinner.setAdapter(brlpsRegisterTypeDropDownAdapter);
        }

        if (brlpsStorePaymentDataLoadBean.getBrlpscboWiseReceiptPaidTomemberBeanList() != null && !brlpsStorePaymentDataLoadBean.getBrlpscboWiseReceiptPaidTomemberBeanList().isEmpty()) {
            BRLPSPaidToDropdownmemberAdapter brlpsPaidToDropdownmemberAdapter = new BRLPSPaidToDropdownmemberAdapter(getContext(), R.layout.custom_spinner_row, brlpsStorePaymentDataLoadBean.getBrlpscboWiseReceiptPaidTomemberBeanList());
            received_from_spinner_member.setAdapter(brlpsPaidToDropdownmemberAdapter);
        }
        if (brlpsStorePaymentDataLoadBean.getBrlpscboWiseReceiptPaidTocboBeanList() != null && !brlpsStorePaymentDataLoadBean.getBrlpscboWiseReceiptPaidTocboBeanList().isEmpty()) {
            BRLPSPaidToDropdowncboAdapter brlpsPaidToDropdowncboAdapter = new BRLPSPaidToDropdowncboAdapter(getContext(), R.layout.custom_spinner_row, brlpsStorePaymentDataLoadBean.getBrlpscboWiseReceiptPaidTocboBeanList());
            received_from_spinner_cbo.setAdapter(brlpsPaidToDropdowncboAdapter);
        }
        if (brlpsStorePaymentDataLoadBean.getBrlpscboWiseReceiptPaidTopartnerBeanList() != null && !brlpsStorePaymentDataLoadBean.getBrlpscboWiseReceiptPaidTopartnerBeanList().isEmpty()) {
            BRLPSPaidToDropdownpartnerAdapter brlpsPaidToDropdownpartnerAdapter = new BRLPSPaidToDropdownpartnerAdapter(getContext(), R.layout.custom_spinner_row, brlpsStorePaymentDataLoadBean.getBrlpscboWiseReceiptPaidTopartnerBeanList());
            received_from_spinner_partner.setAdapter(brlpsPaidToDropdownpartnerAdapter);
        }

        // These selection listeners capture this load's bean, so a position is always read from
        // the list that backs the current adapter. Both the member and the partner rows supply
        // their id through getCboId().
        received_from_spinner_member.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                received_member = brlpsStorePaymentDataLoadBean.getBrlpscboWiseReceiptPaidTomemberBeanList().get(position).getCboId();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        received_from_spinner_cbo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                received_cbo = brlpsStorePaymentDataLoadBean.getBrlpscboWiseReceiptPaidTocboBeanList().get(position).getCboId();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        received_from_spinner_partner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                received_partner = brlpsStorePaymentDataLoadBean.getBrlpscboWiseReceiptPaidTopartnerBeanList().get(position).getCboId();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Changing the register type sets the id used to filter materials in the add dialog, and
        // drops the materials chosen for the previous one.
        register_type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // A spinner also reports its first selection once its adapter is laid out, so
                // register_type gets the first row's id without any user action. That first report
                // also empties the material list.
                bLoadAdapter = false;
                stockWiseMaterialrBeanList.clear();
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
                register_type = brlpsStorePaymentDataLoadBean.getBrlpsRegisterTypeBeanList().get(position).getRegisterId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        // Any change to the radio group re-runs the visibility mapping. The direct call below
        // applies it once for the button that is already checked when the data arrives.
        selection.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                setValuesBasedOnStakeHolder();

            }
        });

        setValuesBasedOnStakeHolder();
    }

    /**
     * Exactly one of the four "received from" layouts is shown, matching the checked button, and
     * STAKEHOLDER_ID is set to that button's code. Only "other" enables the name input. Its
     * spinner is disabled, so the name must be typed.
     */
    private void setValuesBasedOnStakeHolder() {

        if (cbo.isChecked()) {
            nameother_input.setEnabled(false);
            STAKEHOLDER_ID = "3";
            received_from_member.setVisibility(View.GONE);
            recieved_from_other.setVisibility(View.GONE);
            received_from_partner.setVisibility(View.GONE);
            received_from_cbo.setVisibility(View.VISIBLE);
            nameother.setError(null);
        } else if (partner.isChecked()) {
            nameother_input.setEnabled(false);
            STAKEHOLDER_ID = "1";
            received_from_member.setVisibility(View.GONE);
            recieved_from_other.setVisibility(View.GONE);
            received_from_cbo.setVisibility(View.GONE);
            received_from_partner.setVisibility(View.VISIBLE);
            nameother.setError(null);
        } else if (member.isChecked()) {
            nameother_input.setEnabled(false);
            STAKEHOLDER_ID = "2";
            received_from_cbo.setVisibility(View.GONE);
            recieved_from_other.setVisibility(View.GONE);
            received_from_partner.setVisibility(View.GONE);
            received_from_member.setVisibility(View.VISIBLE);
            nameother.setError(null);
        } else if (other.isChecked()) {
            nameother_input.setEnabled(true);
            STAKEHOLDER_ID = "4";
            received_from_member.setVisibility(View.GONE);
            received_from_cbo.setVisibility(View.GONE);
            received_from_partner.setVisibility(View.GONE);
            recieved_from_other.setVisibility(View.VISIBLE);
            received_from_spinner_other.setEnabled(false);

        }

    }

    @OnClick(R.id.adding)
    public void onClick() {

        // Materials are only offered for a chosen register type, because the list below is
        // filtered by it.
        if (register_type == null) {
            alertmaterial(getString(R.string.register_warning_title), getString(R.string.register_warning_data));
        } else {
            Bundle args = new Bundle();
            args.putParcelableArrayList("Receipt", brlpMaterialTypeBeanList);
            args.putParcelableArrayList("partnerWiseAccountIndexBeanList", stockWiseMaterialrBeanList);
            args.putString("register_id", register_type);
            // The dialog list starts with a placeholder whose id is "0", followed by the materials
            // whose register_id matches register_type, ignoring case. With ids "1", "2", "1" and
            // register_type "1", the list holds the placeholder plus two entries.
            ArrayList<BRLPMaterialTypeBean> brlpMaterialTypeBeanFinalList = new ArrayList<>();
            BRLPMaterialTypeBean brlpMaterialTypeBean = new BRLPMaterialTypeBean();
            brlpMaterialTypeBean.setMaterialId("0");
            brlpMaterialTypeBean.setMaterialType(getString(R.string.select_material_msg));
            brlpMaterialTypeBeanFinalList.add(brlpMaterialTypeBean);
            for (BRLPMaterialTypeBean materialTypeBean : brlpMaterialTypeBeanList) {
                String register_id = materialTypeBean.getRegister_id();
                Log.e(CBOWiseReceiptPaymentProvider.TAG, "register_id: " + register_id + " register_type: " + register_type);
                if (register_id != null && register_id.equalsIgnoreCase(register_type)) {

                    brlpMaterialTypeBeanFinalList.add(materialTypeBean);
                }
            }

            // The dialog receives the live material list and this fragment as its view. Items it
            // submits come back through submitMaterialDialog.
            MaterialDialog materialDialog = MaterialDialog.getInstance(brlpMaterialTypeBeanFinalList, getContext(), stockWiseMaterialrBeanList, false, -1,false);
            materialDialog.setStoreManagementPaymentFragmentView(this);
            // The context is cast to FragmentActivity to get its support fragment manager, so this
            // fragment must be hosted by one.
            materialDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), TAG);
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(FSF_LoanDisbursementBean bean) {

    }

    @Override
    public void bankBalnce(FSF_LoanDisbursementBean bean) {

    }

    @Override
    public void availableFund(double availFund) {

    }

    @Override
    public void initDataMateria(FSF_MaterialBean bean) {

    }

    @Override
    public void onSuccess(StockWiseMaterialrBean stockWiseMaterialrBean) {
        // Appends the item and rebuilds the adapter and layout manager, as submitMaterialDialog
        // does, but this adapter is not given the fragment as its view.
        stockWiseMaterialrBeanList.add(stockWiseMaterialrBean);
        mAdapter = new StockPaymentListAdapter(getContext(), stockWiseMaterialrBeanList, brlpMaterialTypeBeanList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        listview.setLayoutManager(mLayoutManager);
        listview.setItemAnimator(new DefaultItemAnimator());
        listview.setAdapter(mAdapter);
    }

    @Override
    public void materialList(ArrayList<BRLPMaterialTypeBean> listMaterial) {

    }

    @Override
    public void submitMaterialDialog(StockWiseMaterialrBean bean, boolean isUpdate, int updatePosition) {

        // With isUpdate, updatePosition must be a valid index into the current list, since set
        // replaces that row. Otherwise the bean is appended.
        if (isUpdate) {
            stockWiseMaterialrBeanList.set(updatePosition, bean);
        } else {
            stockWiseMaterialrBeanList.add(bean);
        }

        // A new adapter is built on every submit. setView(this) lets the rows call back into this
        // fragment.
        mAdapter = new StockPaymentListAdapter(getContext(), stockWiseMaterialrBeanList, brlpMaterialTypeBeanList);
        mAdapter.setView(this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        listview.setLayoutManager(mLayoutManager);
        listview.setItemAnimator(new DefaultItemAnimator());
        listview.setAdapter(mAdapter);

    }

    @Override
    public void dataSaved(FSF_DataSavedBean dataSavedBean) {

    }

    @Override
    public void onError() {

    }

    /**
     * The lists are emptied before the new load starts, so materials added for an earlier date or
     * register type are never kept. The adapter is notified because it still shares the material
     * list.
     */
    private void init(String dateForBalance) {
        brlpMaterialTypeBeanList.clear();
        stockWiseMaterialrBeanList.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // A new load presenter is created for each call. It receives this fragment as its view,
        // the initial-data query id, the CBO id, the current register_type and material_id, and
        // the requested date.
        brlpsstockPaymenttLoadDataPresenter = new BRLPSStorePaymentLoadDataPresenter();
        brlpsstockPaymenttLoadDataPresenter.setView(this);
        brlpsstockPaymenttLoadDataPresenter.setInvokeQuery(INVOKE_INITIAL_DATA);
        brlpsstockPaymenttLoadDataPresenter.renderScript(getContext(), selectedCboId, register_type, material_id, dateForBalance);
    }
}
