/*
 * Records a stock receipt for the CBO saved in shared preferences, from a partner, a member,
 * another CBO or a typed name, along with the material lines it brings in. onCreateView binds the
 * views and calls init, which clears the lists and asks BRLPSStoreRecieptLoadDataPresenter for
 * data. The presenter answers through loadRecieptData, which fills the spinners and installs the
 * selection listeners. The register-type button opens MaterialDialog, which reports lines back
 * through submitMaterialDialog. submit validates the form and passes a detail bean and the lines
 * to BRLPSStoreRecieptPresenter; on success updatePaymentList resets the form, reloads it and
 * broadcasts "reloadStoreManagementFragment".
 */
package com.jalvevan.brlps.src.view.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.jalvevan.brlps.src.beans.BRLPSRegisterTypeBean;
import com.jalvevan.brlps.src.beans.BRLPSStoreReceiptDataLoadBean;
import com.jalvevan.brlps.src.beans.BRLPSStoreReceivedFromBean;
import com.jalvevan.brlps.src.beans.BRLPSStoreRecieptDetailBean;
import com.jalvevan.brlps.src.beans.StockWiseMaterialrBean;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_DataSavedBean;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_LoanDisbursementBean;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_MaterialBean;
import com.jalvevan.brlps.src.database.provider.CBOWiseReceiptPaymentProvider;
import com.jalvevan.brlps.src.presenters.BRLPSStoreRecieptLoadDataPresenter;
import com.jalvevan.brlps.src.presenters.BRLPSStoreRecieptPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.adapters.BRLPSPaidToDropdowncboAdapter;
import com.jalvevan.brlps.src.view.adapters.BRLPSPaidToDropdownmemberAdapter;
import com.jalvevan.brlps.src.view.adapters.BRLPSPaidToDropdownpartnerAdapter;
import com.jalvevan.brlps.src.view.adapters.BRLPSRegisterTypeDropDownAdapter;
import com.jalvevan.brlps.src.view.adapters.partnerwise.StockReceiptListAdapter;
import com.jalvevan.brlps.src.view.fragments.fsf_loandisbursement.MaterialDialog;
import com.jalvevan.brlps.src.view.views.BRLPSStoreRecieptView;
import com.jalvevan.brlps.src.view.views.FSFDisbursementView;
import com.jalvevan.brlps.src.view.views.StockWiseAccountIndexView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Implements three view interfaces; only the receipt, load and material-line callbacks do anything
 * here, and the FSF disbursement callbacks are empty.
 */
public class BRLPSStoreManagementReceiptFragment extends JalvevanBaseFragment implements BRLPSStoreRecieptView, StockWiseAccountIndexView,FSFDisbursementView {
    private BRLPSReceiptMaterialFragment brlpsMaterialFragment;
    /**
     * A single shared instance is handed out until it is destroyed, so field values such as the
     * material lists, the selected register type and STAKEHOLDER_ID carry over each time this
     * fragment is shown again meanwhile.
     */
    private static BRLPSStoreManagementReceiptFragment brlpsStoreManagementReceiptFragment = null;

    /**
     * Lazily creates the shared instance and hands back the same object on every call until
     * onDestroy clears it.
     */
    public static BRLPSStoreManagementReceiptFragment getInstance() {
        if (brlpsStoreManagementReceiptFragment == null)
            brlpsStoreManagementReceiptFragment = new BRLPSStoreManagementReceiptFragment();
        return brlpsStoreManagementReceiptFragment;
    }

    public static int INVOKE_SGH_LIST = 1, INVOKE_INITIAL_DATA = 0;
    private boolean bLoadAdapter = false;
    @BindView(R.id.other)
    RadioButton other;
    @BindView(R.id.member)
    RadioButton member;
    @BindView(R.id.partner)
    RadioButton partner;
    @BindView(R.id.cbo)
    RadioButton cbo;
    @BindView(R.id.register_type_spinner)
    Spinner register_type_spinner;
    @BindView(R.id.received_from_member)
    LinearLayout received_from_member;
    @BindView(R.id.received_from_partner)
    LinearLayout received_from_partner;
    @BindView(R.id.received_from_cbo)
    LinearLayout received_from_cbo;
    @BindView(R.id.received_from_other)
    LinearLayout recieved_from_other;
    @BindView(R.id.received_from_spinner_other)
    Spinner received_from_spinner_other;
    @BindView(R.id.received_from_spinner_cbo)
    Spinner received_from_spinner_cbo;
    @BindView(R.id.received_from_spinner_member)
    Spinner received_from_spinner_member;
    @BindView(R.id.received_from_spinner_partner)
    Spinner received_from_spinner_partner;
    @BindView(R.id.submit1)
    FloatingActionButton submit1;
    @BindView(R.id.receiptDateEditText)
    TextView etDate;
    @BindView(R.id.cheque_input)
    TextInputLayout cheque_input;
    @BindView(R.id.date_input)
    TextInputLayout date_input;
    @BindView(R.id.nameother_input)
    TextInputLayout nameother_input;
    @BindView(R.id.cbo_name)
    EditText cbo_name;
    @BindView(R.id.namecbo)
    EditText namecbo;
    @BindView(R.id.namepartner)
    EditText namepartner;
    @BindView(R.id.nameother)
    EditText nameother;
    @BindView(R.id.cheque_no)
    EditText cheque_no;
    @BindView(R.id.selection)
    RadioGroup selection;
    @BindView(R.id.listview)
    RecyclerView listview;

    /**
     * Encodes the chosen source: "1" partner, "2" member, "3" CBO, "4" other. The default "1"
     * matches the partner branch until setValuesBasedOnStakeHolder reads the radio group.
     */
    String STAKEHOLDER_ID = "1";
    private int mYear, mMonth, mDay;
    BRLPSStoreRecieptPresenter brlpsStoreRecieptPresenter;
    BRLPSStoreRecieptLoadDataPresenter brlpsstoreRecieptLoadDataPresenter;
    /**
     * The received_* fields hold ids picked by the spinner listeners. register_type stays null
     * until the register spinner first reports a selection, and onClick checks for that null.
     */
    String selectedCboId, recieved_from, received_member, received_cbo, received_partner, register_type, material_type, material_id, selectedCboName;
    /**
     * Filled by loadRecieptData with the presenter's list object. It is filtered by register id
     * before being shown in MaterialDialog.
     */
    ArrayList<BRLPMaterialTypeBean> brlpMaterialTypeBeanList = new ArrayList<>();
    /**
     * The material lines of the receipt being entered. The same list object goes to the adapter
     * and to MaterialDialog, and it is cleared by init, by a register change and by a full reset.
     */
    private ArrayList<StockWiseMaterialrBean> stockWiseMaterialrBeanList = new ArrayList<>();
    BRLPSStoreRecieptDetailBean brlpsStoreRecieptDetailBean;
    /**
     * Stays null until the first material line arrives, which is why init and the register
     * listener check it before notifying.
     */
    StockReceiptListAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.f_store_dashboard, container, false);
        ButterKnife.bind(this, rootview);
        // Hides the soft keyboard so it is not left open when the form first appears.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootview.getWindowToken(), 0);
        selectedCboId = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
        submit1.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.clr_btn_login)));
        selectedCboId = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
        selectedCboName = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_name");
        // Starts the first data load; the spinners get their contents only when the presenter
        // calls loadRecieptData.
        init();
        etDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index into getCompoundDrawables, whose array order is left, top, right, bottom.
                final int DRAWABLE_RIGHT = 2;
                // Only the finger-up event is tested. For example, with a 600 px wide field and a
                // 48 px icon, taps at x 552 or more open the picker.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Open the date picker only when the right-hand drawable is tapped
                    if (event.getX() >= (etDate.getWidth() - etDate.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        // The picker starts on today's date.
                        final Calendar c = Calendar.getInstance();
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);

                        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                                new DatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                        // DatePicker months are zero-based, so March arrives as 2
                                        // and is stored as 3.
                                        etDate.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1, year));
                                        // Picking a date reloads the data, and through init it
                                        // also discards any material lines already added.
                                        init();
                                    }
                                }, mYear, mMonth, mDay);
                        // Future dates cannot be chosen.
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        datePickerDialog.show();
                        // Consuming the event stops the field's normal touch handling; taps
                        // elsewhere return false and pass through.
                        return true;
                    }
                }
                return false;
            }
        });
        return rootview;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        // Clears the shared reference only if it still points to this object, so a newer instance
        // is not dropped.
        if (brlpsStoreManagementReceiptFragment == this) {
            brlpsStoreManagementReceiptFragment = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick(R.id.submit1)
    public void submit() {
        // Clears errors left over from an earlier attempt before validating again.
        setDefaultValues(false);
        // Checks run in order and only the first failing field gets an error; nothing is saved
        // until all pass.
        if (etDate.getText().length() == 0) {
            date_input.setError(getString(R.string.errorDate));
        } else if (cheque_no.getText().length() == 0) {
            cheque_input.setError(getString(R.string.errorReamrk));
        } else if (other.isChecked() && nameother.getText().length() == 0) {
            nameother_input.setError(getString(R.string.name_selection));
        } else if (stockWiseMaterialrBeanList.size() == 0) {
            Toast.makeText(getContext(), R.string.material_detail, Toast.LENGTH_SHORT).show();
        } else {
            // This progress dialog is closed by either updatePaymentList or loginFailureResponse.
            showDialog();
            // A new local bean is built on each submit; the field of the same name is not touched.
            BRLPSStoreRecieptDetailBean brlpsStoreRecieptDetailBean = new BRLPSStoreRecieptDetailBean();
            brlpsStoreRecieptDetailBean.setRemark(cheque_no.getText().toString());
            // The typed name is stored whichever source is chosen, and it is empty unless "other"
            // was used.
            brlpsStoreRecieptDetailBean.setName(nameother.getText().toString());
            brlpsStoreRecieptDetailBean.setRegister_type(register_type);
            brlpsStoreRecieptDetailBean.setTypeOfEntry(Integer.toString(JalvevanConstants.STOCK_RECEIPT_TYPE_OF_ENTRY_ID));
            brlpsStoreRecieptDetailBean.setCreatedBy(JalvevanSharedPrefUtil.getString(getContext(), "member_id"));
            brlpsStoreRecieptDetailBean.setUpdatedBy(JalvevanSharedPrefUtil.getString(getContext(), "member_id"));
            brlpsStoreRecieptDetailBean.setStackHolderId(STAKEHOLDER_ID);
            brlpsStoreRecieptDetailBean.setCboId(selectedCboId);
            // Converts the text written by JalvevanUtils.formatDate into the storage format.
            brlpsStoreRecieptDetailBean.setDate(JalvevanUtils.convertDateToSQLiteFormat(etDate.getText().toString()));

            // The source id follows STAKEHOLDER_ID. For example, with the member radio checked the
            // id is "2", so received_member, the id last reported by the member spinner, is
            // stored. With "4" the typed name is stored instead.
            if (STAKEHOLDER_ID.equalsIgnoreCase("1")) {
                brlpsStoreRecieptDetailBean.setReceived_from(received_partner);
            }
            if (STAKEHOLDER_ID.equalsIgnoreCase("2")) {
                brlpsStoreRecieptDetailBean.setReceived_from(received_member);
            }
            if (STAKEHOLDER_ID.equalsIgnoreCase("3")) {
                brlpsStoreRecieptDetailBean.setReceived_from(received_cbo);
            }
            if (STAKEHOLDER_ID.equalsIgnoreCase("4")) {
                brlpsStoreRecieptDetailBean.setReceived_from(nameother.getText().toString());
            }
            // A new presenter is made on every submit, and the view is set before renderScript so
            // its callbacks can reach this fragment.
            BRLPSStoreRecieptPresenter brlpsStoreRecieptPresenter = new BRLPSStoreRecieptPresenter();
            brlpsStoreRecieptPresenter.setView(this);
            brlpsStoreRecieptPresenter.renderScript(getContext(), brlpsStoreRecieptDetailBean, stockWiseMaterialrBeanList);
        }


    }


    /**
     * With true, the whole form is reset after a successful save; with false, only the error marks
     * are cleared. The true branch calls mAdapter directly. That is reached only after a save,
     * which needs at least one line, and adding a line always creates mAdapter.
     */
    private void setDefaultValues(boolean flag) {
        if (flag) {
            etDate.setText("");
            // Resetting a spinner selection can fire its listener again, which sets the stored id
            // back to the first entry.
            received_from_spinner_cbo.setSelection(0);
            received_from_spinner_member.setSelection(0);
            received_from_spinner_partner.setSelection(0);
            nameother.setText("");
            cheque_no.setText("");
            cheque_input.setError(null);
            nameother_input.setError(null);
            date_input.setError(null);
            // Going back to position 0 lets the register listener clear the lines and take the
            // first register id.
            register_type_spinner.setSelection(0);
            stockWiseMaterialrBeanList.clear();
            mAdapter.notifyDataSetChanged();
            brlpMaterialTypeBeanList.clear();
        } else {
            cheque_input.setError(null);
            nameother_input.setError(null);
            date_input.setError(null);
        }
    }

    /**
     * Success dialog: its OK button resets the form, reloads the data and notifies listeners, in
     * that order.
     */
    private void alertUser(String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The reset runs before init so the reload starts from an empty form.
                        setDefaultValues(true);
                        init();
                        sendMessage();
                    }
                });
        alertDialog.show();
    }

    /**
     * Warning dialog whose OK button only closes the progress dialog.
     */
    private void alertmaterial(String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismissDialog();

                    }
                });
        alertDialog.show();
    }

    @Override
    public void updatePaymentList(Boolean status) {
        dismissDialog();
        alertUser(getResources().getString(R.string.app_name), getResources().getString(R.string.data_saved_msg));
    }

    @Override
    public void loginFailureResponse() {
        // Closes the progress dialog opened in submit() and reports the failed save; the form is
        // left as entered.
        dismissDialog();
        Toast.makeText(getContext(), R.string.errorDataSave, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayError() {

    }

    @Override
    public void loadRecieptData(final BRLPSStoreReceiptDataLoadBean brlpsStoreReceiptDataLoadBean) {
        // Replaces the material list reference with the presenter's list. A later init clears this
        // new object.
        brlpMaterialTypeBeanList = (ArrayList<BRLPMaterialTypeBean>) brlpsStoreReceiptDataLoadBean.getBrlpsMaterialTypeBeanList();
        cbo_name.setText(selectedCboName);
        // A spinner gets a new adapter only when its list is non-null and non-empty; otherwise it
        // keeps its previous adapter.
        if (brlpsStoreReceiptDataLoadBean.getBrlpsRegisterTypeBeanList() != null && !brlpsStoreReceiptDataLoadBean.getBrlpsRegisterTypeBeanList().isEmpty()) {
            BRLPSRegisterTypeDropDownAdapter brlpsRegisterTypeDropDownAdapter = new BRLPSRegisterTypeDropDownAdapter(
                    getContext(),
                    R.layout.custom_spinner_row,
                    brlpsStoreReceiptDataLoadBean.getBrlpsRegisterTypeBeanList());
            register_type_spinner.setAdapter(brlpsRegisterTypeDropDownAdapter);
        }

        if (brlpsStoreReceiptDataLoadBean.getBrlpscboWiseReceiptPaidTomemberBeanList() != null && !brlpsStoreReceiptDataLoadBean.getBrlpscboWiseReceiptPaidTomemberBeanList().isEmpty()) {

            BRLPSPaidToDropdowncboAdapter brlpsPaidToDropdowncboAdapter = new BRLPSPaidToDropdowncboAdapter(getContext(), R.layout.custom_spinner_row,
                    brlpsStoreReceiptDataLoadBean.getBrlpscboWiseReceiptPaidTomemberBeanList()
            );
            received_from_spinner_member.setAdapter(brlpsPaidToDropdowncboAdapter);
        }
        if (brlpsStoreReceiptDataLoadBean.getBrlpscboWiseReceiptPaidTocboBeanList() != null && !brlpsStoreReceiptDataLoadBean.getBrlpscboWiseReceiptPaidTocboBeanList().isEmpty()) {

            BRLPSPaidToDropdownmemberAdapter brlpsPaidToDropdownmemberAdapter = new BRLPSPaidToDropdownmemberAdapter(getContext(), R.layout.custom_spinner_row,
                    brlpsStoreReceiptDataLoadBean.getBrlpscboWiseReceiptPaidTocboBeanList()
            );
            received_from_spinner_cbo.setAdapter(brlpsPaidToDropdownmemberAdapter);
        }
        if (brlpsStoreReceiptDataLoadBean.getBrlpscboWiseReceiptPaidTopartnerBeanList() != null && !brlpsStoreReceiptDataLoadBean.getBrlpscboWiseReceiptPaidTopartnerBeanList().isEmpty()) {

            BRLPSPaidToDropdownpartnerAdapter brlpsPaidToDropdownpartnerAdapter = new BRLPSPaidToDropdownpartnerAdapter(getContext(), R.layout.custom_spinner_row,
                    brlpsStoreReceiptDataLoadBean.getBrlpscboWiseReceiptPaidTopartnerBeanList()
            );
            received_from_spinner_partner.setAdapter(brlpsPaidToDropdownpartnerAdapter);
        }

        // Each listener indexes the loaded bean's list by spinner position. This works because
        // each spinner's adapter was built from that same list, so positions match one to one.
        received_from_spinner_member.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                received_member = brlpsStoreReceiptDataLoadBean.getBrlpscboWiseReceiptPaidTomemberBeanList().get(position).getCboId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        received_from_spinner_cbo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                received_cbo = brlpsStoreReceiptDataLoadBean.getBrlpscboWiseReceiptPaidTocboBeanList().get(position).getCboId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        received_from_spinner_partner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                received_partner = brlpsStoreReceiptDataLoadBean.getBrlpscboWiseReceiptPaidTopartnerBeanList().get(position).getCboId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Materials belong to a register type, so changing the register throws away the lines
        // already added.
        register_type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                bLoadAdapter = false;
                stockWiseMaterialrBeanList.clear();
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
                register_type = brlpsStoreReceiptDataLoadBean.getBrlpsRegisterTypeBeanList().get(position).getRegisterId();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        // Installed again on every load, replacing the previous listener.
        this.selection.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                setValuesBasedOnStakeHolder();
            }
        });

        // Applies the radio state right away so STAKEHOLDER_ID matches the checked button before
        // the user changes anything.
        setValuesBasedOnStakeHolder();

    }

    /**
     * Shows only the source layout that matches the checked radio button and sets STAKEHOLDER_ID.
     * If none is checked, nothing changes.
     */
    private void setValuesBasedOnStakeHolder() {
        if (cbo.isChecked()) {
            STAKEHOLDER_ID = "3";
            nameother.setEnabled(false);
            received_from_member.setVisibility(View.GONE);
            recieved_from_other.setVisibility(View.GONE);
            received_from_partner.setVisibility(View.GONE);
            received_from_cbo.setVisibility(View.VISIBLE);
            nameother.setError(null);
        } else if (partner.isChecked()) {
            nameother.setEnabled(false);
            STAKEHOLDER_ID = "1";
            received_from_member.setVisibility(View.GONE);
            recieved_from_other.setVisibility(View.GONE);
            received_from_cbo.setVisibility(View.GONE);
            received_from_partner.setVisibility(View.VISIBLE);
            nameother.setError(null);
        } else if (member.isChecked()) {
            nameother.setEnabled(false);
            STAKEHOLDER_ID = "2";
            received_from_cbo.setVisibility(View.GONE);
            recieved_from_other.setVisibility(View.GONE);
            received_from_partner.setVisibility(View.GONE);
            received_from_member.setVisibility(View.VISIBLE);
            nameother.setError(null);
        } else if (other.isChecked()) {
            // Only the "other" source uses the typed name field; its spinner stays disabled.
            nameother.setEnabled(true);
            STAKEHOLDER_ID = "4";
            received_from_member.setVisibility(View.GONE);
            received_from_cbo.setVisibility(View.GONE);
            received_from_partner.setVisibility(View.GONE);
            recieved_from_other.setVisibility(View.VISIBLE);
            received_from_spinner_other.setEnabled(false);
        }
    }

    @OnClick(R.id.buttonRegistertype)
    public void onClick() {
        // No register chosen yet, so materials cannot be filtered; a warning is shown instead.
        if (register_type == null) {
            alertmaterial(getString(R.string.register_warning_title), getString(R.string.register_warning_data));
        } else {

            Bundle args = new Bundle();
            args.putParcelableArrayList("Receipt", brlpMaterialTypeBeanList);
            args.putParcelableArrayList("partnerWiseAccountIndexBeanList", stockWiseMaterialrBeanList);
            args.putString("register_id", register_type);
            // Only materials belonging to the selected register type, after a placeholder entry
            ArrayList<BRLPMaterialTypeBean> brlpMaterialTypeBeanFinalList = new ArrayList<>();
            // A leading entry with id "0" acts as the prompt row in the dialog.
            BRLPMaterialTypeBean brlpMaterialTypeBean = new BRLPMaterialTypeBean();
            brlpMaterialTypeBean.setMaterialId("0");
            brlpMaterialTypeBean.setMaterialType(getString(R.string.select_material_msg));
            brlpMaterialTypeBeanFinalList.add(brlpMaterialTypeBean);
            for (BRLPMaterialTypeBean materialTypeBean : brlpMaterialTypeBeanList) {
                String register_id = materialTypeBean.getRegister_id();
                Log.e(CBOWiseReceiptPaymentProvider.TAG, "register_id: " + register_id + " register_type: " + register_type);
                // Keeps materials whose register id matches, ignoring case, and skips null ids.
                // For example, with register_type "2" and materials with ids "2", "3" and null,
                // the list becomes the prompt row plus the "2" material.
                if (register_id != null && register_id.equalsIgnoreCase(register_type)) {
                    brlpMaterialTypeBeanFinalList.add(materialTypeBean);
                }
            }
            // Passes the live line list; the dialog returns each line through submitMaterialDialog
            // on the fragment registered in the next call.
            MaterialDialog materialDialog =MaterialDialog.getInstance(brlpMaterialTypeBeanFinalList, getContext(), stockWiseMaterialrBeanList, false, -1, true);
            materialDialog.setStoreManagementReceiptFragmentView(this);
            // Assumes the context is a FragmentActivity, as the cast requires.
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


        // Appends the line and rebuilds the adapter and layout manager; unlike
        // submitMaterialDialog, it does not call setView on the adapter.
        stockWiseMaterialrBeanList.add(stockWiseMaterialrBean);
        mAdapter = new StockReceiptListAdapter(getContext(), stockWiseMaterialrBeanList, brlpMaterialTypeBeanList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        listview.setLayoutManager(mLayoutManager);
        listview.setItemAnimator(new DefaultItemAnimator());
        listview.setAdapter(mAdapter);
    }

    @Override
    public void materialList(ArrayList<BRLPMaterialTypeBean> listMaterial) {

    }

    @Override
    public void submitMaterialDialog(StockWiseMaterialrBean bean,boolean isUpdate,int updatePosition) {
        // An update replaces the line at updatePosition, which must be a valid index or set throws
        // IndexOutOfBoundsException; otherwise the line is appended.
        if (isUpdate) {
            stockWiseMaterialrBeanList.set(updatePosition,bean);
        }else {
            stockWiseMaterialrBeanList.add(bean);
        }
        // A fresh adapter is built for each change, and setView lets its rows call back into this
        // fragment.
        mAdapter = new StockReceiptListAdapter(getContext(), stockWiseMaterialrBeanList, brlpMaterialTypeBeanList);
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
     * Empties both lists and reloads from the presenter using the current CBO id, register_type
     * and material_id. register_type keeps its last value across reloads.
     */
    private void init() {
        brlpMaterialTypeBeanList.clear();
        stockWiseMaterialrBeanList.clear();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        brlpsstoreRecieptLoadDataPresenter = new BRLPSStoreRecieptLoadDataPresenter();
        brlpsstoreRecieptLoadDataPresenter.setView(this);
        brlpsstoreRecieptLoadDataPresenter.renderScript(getContext(), selectedCboId, register_type, material_id);
    }

    /**
     * Sends the action through LocalBroadcastManager, so only receivers registered in this app
     * process for that action hear it.
     */
    private void sendMessage() {
        Log.d("sender", "Broadcasting message");
        Intent intent = new Intent("reloadStoreManagementFragment");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }
}
