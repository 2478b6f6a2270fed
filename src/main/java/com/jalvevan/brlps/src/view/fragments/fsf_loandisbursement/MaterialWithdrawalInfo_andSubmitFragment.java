/*
 * Shows the details of a loan disbursement passed in through the fragment arguments, then walks
 * the user through choosing a register type, adding material rows and submitting them. Each
 * request goes to a new FSFMaterialWithdrawalAndSubmitPresenter, set to one of the INVOKE_* modes,
 * and the results come back through the FSFDisbursementView callbacks. initDataMateria fills the
 * register spinner, and materialList stores the material catalogue for the chosen register.
 * submitMaterialDialog grows the row list, and dataSaved navigates away after a successful save.
 * The register handlers and the two buttons share the fields registerPosition,
 * selectedRegisterType, storeTypeId, listMaterial and materiallist.
 */
package com.jalvevan.brlps.src.view.fragments.fsf_loandisbursement;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.beans.BRLPMaterialTypeBean;
import com.jalvevan.brlps.src.beans.BRLPSLoanDistributionBean;
import com.jalvevan.brlps.src.beans.BRLPSRegisterTypeBean;
import com.jalvevan.brlps.src.beans.StockWiseMaterialrBean;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_DataSavedBean;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_LoanDisbursementBean;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_MaterialBean;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_SubmitBean;
import com.jalvevan.brlps.src.presenters.fsf_loan_disbursement.FSFMaterialWithdrawalAndSubmitPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.adapters.FSFLoanDisbursment.MaterialAdapter;
import com.jalvevan.brlps.src.view.adapters.partnerwise.CustomPartnerAdapter;
import com.jalvevan.brlps.src.view.views.FSFDisbursementView;

import java.util.ArrayList;
import java.util.List;

public class MaterialWithdrawalInfo_andSubmitFragment extends JalvevanBaseFragment implements FSFDisbursementView {

    /**
     * Used both as the log tag and as the fragment-manager tag when the material dialog is shown.
     */
    private String TAG = MaterialWithdrawalInfo_andSubmitFragment.class.getName();
    /**
     * Argument key written by getInstance and read back in onActivityCreated.
     */
    public static final String KEY_BUNDLE = "bundle";
    private List<BRLPSRegisterTypeBean> listRegisterType;
    private List<String> listRegisterName;
    private ArrayList<BRLPMaterialTypeBean> listMaterial;
    private MaterialAdapter mAdapter;
    private String sDate, storeTypeId;
    private BRLPSLoanDistributionBean bean;
    /**
     * Spinner index of the chosen register; 0 means nothing usable is chosen, and both buttons
     * refuse to proceed while it is 0 or less.
     */
    private int registerPosition;
    private String selectedRegisterType = "";
    /**
     * Material rows added through the dialog; emptied whenever a different register id is chosen,
     * and it must hold at least one row before submitting.
     */
    private ArrayList<StockWiseMaterialrBean> materiallist = new ArrayList<>();
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_bank_account)
    TextView tvBankAccount;
    @BindView(R.id.tv_cbo_name)
    TextView tvCBOName;
    @BindView(R.id.tv_loan_type)
    TextView tvLoanType;
    @BindView(R.id.tv_loanAmt)
    TextView tvLoanAmt;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_interest_rate)
    TextView tvInterestRate;
    @BindView(R.id.tv_availFund)
    TextView tvAvailableFund;

    @BindView(R.id.spinnerRegistrationType)
    Spinner spinnerRegistrationType;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.recycleView_material)
    android.support.v7.widget.RecyclerView recyclerViewMaterial;
    @BindView(R.id.btn_openMaterialDialog)
    FloatingActionButton btn_add_material;
    @BindView(R.id.btn_Submit)
    FloatingActionButton btnSumbit;
    private String parentCBOID;
    private String selectedCBOName;
    private String cboID;

    /**
     * Mode codes passed to setInvokeQueries so the presenter knows which query a render call
     * belongs to.
     */
    public static final int INVOKE_REGISTER_TYPE = 0;
    public static final int INVOKE_MATERIALS = 1;
    public static final int INVOKE_SUBMIT = 2;


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so the bound text views already exist when they are filled
        // here.
        Bundle arg = getArguments();
        FSF_MaterialBean materialBean = null;
        if (arg != null) {
            bean = arg.getParcelable(KEY_BUNDLE);

            parentCBOID = bean.getLoanFromCBO_ID();
            selectedCBOName = bean.getSelectedCBO();
            cboID = bean.getCbo();

            sDate = bean.getDate();

            tvDate.setText(sDate);
            tvBankAccount.setText(bean.getBankName());
            tvCBOName.setText(selectedCBOName);
            tvLoanType.setText(bean.getLoanType());
            // Each amount is turned into text with toString, parsed as a double and shown through
            // decimalRoundOff; submitData later reads the loan amount back from this rounded text.
            tvLoanAmt.setText(JalvevanUtils.decimalRoundOff(Double.parseDouble(bean.getLoanAmt().toString())));
            tvInterestRate.setText(JalvevanUtils.decimalRoundOff(Double.parseDouble(bean.getInterestRate().toString())));
            tvAvailableFund.setText(JalvevanUtils.decimalRoundOff(Double.parseDouble(bean.getAvaialableFund().toString())));
            tvBalance.setText(JalvevanUtils.decimalRoundOff(Double.parseDouble(bean.getBalance().toString())));

            // The request bean is only built when arguments exist, so without arguments no
            // register types are ever requested.
            materialBean = new FSF_MaterialBean();
            materialBean.setCBOID(parentCBOID);
            materialBean.setCBOID_Selected(bean.getSelectedCBO());

        }


        FSFMaterialWithdrawalAndSubmitPresenter presenter = new FSFMaterialWithdrawalAndSubmitPresenter();
        presenter.setView(this);
        // The mode is set before the render call that it labels.
        presenter.setInvokeQueries(INVOKE_REGISTER_TYPE);
        if (materialBean != null) {
            presenter.renderScriptForRegisterType(getActivity(), materialBean);
        }

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.f_material_withdrawal_info_and_submit, container, false);
        ButterKnife.bind(this, view);

        btnSumbit.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.clr_btn_login)));
        btn_add_material.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.clr_btn_login)));

        return view;
    }


    /**
     * Stores the loan bean as a parcelable under KEY_BUNDLE; onActivityCreated unpacks it.
     */
    public static MaterialWithdrawalInfo_andSubmitFragment getInstance(BRLPSLoanDistributionBean bean) {
        MaterialWithdrawalInfo_andSubmitFragment fragment = new MaterialWithdrawalInfo_andSubmitFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_BUNDLE, bean);
        fragment.setArguments(bundle);
        return fragment;
    }


    @OnClick(R.id.btn_openMaterialDialog)
    public void openMaterialDialog(View view) {
        // The error goes on the spinner's currently shown row view, which is cast to TextView.
        if (registerPosition <= 0) {
            ((TextView) spinnerRegistrationType.getSelectedView()).setError(getString(R.string.errorRegisterType));
        } else {
            // The dialog gets the current catalogue and the shared row list, and setview hands
            // this fragment to it as its view.
            MaterialDialog materialDialog = MaterialDialog.getInstance(listMaterial, getActivity(), materiallist, false, -1, false);
            materialDialog.setview(this);
            materialDialog.show(getActivity().getSupportFragmentManager(), TAG);
        }
    }


    @OnClick(R.id.btn_Submit)
    public void submitData(View view) {
        // The checks run in order (register, remark, at least one material row) and only the first
        // failure is reported.
        if (selectedRegisterType.isEmpty() || registerPosition <= 0) {
            ((TextView) spinnerRegistrationType.getSelectedView()).setError(getString(R.string.errorRegisterType));
        } else if (etRemark.getText().toString().isEmpty()) {
            etRemark.setError(getString(R.string.errorReamrk));
        } else if (materiallist.size() <= 0) {
            showAlert(getActivity().getResources().getString(R.string.material_detail));
        } else {
            FSF_SubmitBean saveBean = new FSF_SubmitBean();
            saveBean.setDate(tvDate.getText().toString());
            saveBean.setParentCBOID(parentCBOID);
            // The parent and own CBO type ids are both taken from the same getCboTypeId value.
            saveBean.setParentCBOTypeID(bean.getCboTypeId());

            saveBean.setCboID(cboID);
            saveBean.setCboTypeId(bean.getCboTypeId());
            saveBean.setDebitStackHolder(bean.getDebitStackHolderID());
            saveBean.setCreditStackHolder(bean.getCreditStackHolderID());
            saveBean.setCreditAcc(bean.getCreditAcc());
            saveBean.setDebitAcC(bean.getDebitAcc());

            saveBean.setRemark(etRemark.getText().toString());
            saveBean.setMaterialrBeanArrayList(materiallist);
            // The loan amount is the displayed, already rounded text rather than the raw bean
            // value.
            saveBean.setLoanAmt(tvLoanAmt.getText().toString());

            saveBean.setLoanTypeId(bean.getLoanTypeId());
            saveBean.setLoanInstallment(bean.getInstallment());
            saveBean.setLoanReason("");
            saveBean.setCreatedBy(bean.getCreatedBy());
            // The creator id is copied into all three audit fields.
            saveBean.setRecordCreatedBy(bean.getCreatedBy());
            saveBean.setRecordUpdatedBy(bean.getCreatedBy());
            saveBean.setVoucherTypeId(bean.getVoucherTypeID());

            saveBean.setStore_type_id(storeTypeId);
            saveBean.setInterestAmt(bean.getInterestAmt());
            saveBean.setLoanfromCBOID(bean.getLoanFromCBO_ID());
            saveBean.setStackHolderid(bean.getCboTypeId_Selected());
            FSFMaterialWithdrawalAndSubmitPresenter presenter = new FSFMaterialWithdrawalAndSubmitPresenter();
            presenter.setView(this);
            presenter.setInvokeQueries(INVOKE_SUBMIT);
            // The outcome of the save arrives through dataSaved.
            presenter.renderScriptForSubmit(getActivity(), saveBean);
        }
    }


    @Override
    public void initData(FSF_LoanDisbursementBean dataBean) {

        Log.d(TAG, dataBean.toString());
    }

    @Override
    public void bankBalnce(FSF_LoanDisbursementBean bean) {

    }

    @Override
    public void availableFund(double fund) {

    }

    @Override
    public void initDataMateria(FSF_MaterialBean bean) {

        Log.d(TAG, bean.toString());
        // The names list is built in the same order as listRegisterType, so one spinner position
        // indexes both lists.
        listRegisterType = bean.getBrlpsRegisterTypeBeen();
        listRegisterName = new ArrayList<>();
        for (BRLPSRegisterTypeBean registerBean : listRegisterType) {
            listRegisterName.add(registerBean.getRegisterName());
        }

        CustomPartnerAdapter registerAdapter = new CustomPartnerAdapter(getContext(), android.R.layout.simple_spinner_item, listRegisterName);
        spinnerRegistrationType.setAdapter(registerAdapter);
        spinnerRegistrationType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is treated as a non-choice and only resets registerPosition.
                if (position != 0) {
                    registerPosition = position;
                    selectedRegisterType = listRegisterName.get(position);
                    BRLPSRegisterTypeBean registerTypeBean = listRegisterType.get(position);
                    // Rows belong to one register id, so switching ids clears them; for example,
                    // going from register "A" to "B" empties the list, while picking "B" again
                    // keeps it. On the first pick storeTypeId is still null, so nothing is
                    // cleared.
                    if (storeTypeId != null && !storeTypeId.equals(registerTypeBean.getRegisterId())) {
                        materiallist.clear();
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    storeTypeId = registerTypeBean.getRegisterId();

                    FSFMaterialWithdrawalAndSubmitPresenter presenter = new FSFMaterialWithdrawalAndSubmitPresenter();
                    presenter.setView(MaterialWithdrawalInfo_andSubmitFragment.this);
                    presenter.setInvokeQueries(INVOKE_MATERIALS);
                    // Materials are fetched for the register id, parent CBO and date on every real
                    // selection, and the results arrive in materialList.
                    presenter.renderScriptForMaterials(getActivity(), storeTypeId, parentCBOID, sDate);

                } else {
                    // Only the index is reset, while selectedRegisterType and storeTypeId keep
                    // their last values; the registerPosition checks still block both buttons.
                    registerPosition = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    @Override
    public void onSuccess(StockWiseMaterialrBean bean) {
        Log.d(TAG, bean.toString());
    }


    @Override
    public void materialList(ArrayList<BRLPMaterialTypeBean> materialTypeList) {
        // This catalogue is what the dialog and the row adapter receive.
        listMaterial = materialTypeList;
    }

    @Override
    public void submitMaterialDialog(StockWiseMaterialrBean bean, boolean isUpdate, int position) {
        // An edit replaces the row at the given position and a new entry is appended; the adapter
        // and layout manager are then rebuilt from the whole list on every call.
        if (isUpdate) {
            materiallist.set(position, bean);
        } else {
            materiallist.add(bean);
        }
        mAdapter = new MaterialAdapter(getActivity(), materiallist, listMaterial);
        mAdapter.setView(this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewMaterial.setLayoutManager(mLayoutManager);
        recyclerViewMaterial.setItemAnimator(new DefaultItemAnimator());
        recyclerViewMaterial.setAdapter(mAdapter);
    }

    @Override
    public void dataSaved(FSF_DataSavedBean dataSavedBean) {
        boolean isdataSaved = dataSavedBean.isDataSaved();
        // Only a successful save shows the toast and swaps in FSFLoanDisbursementToCBOFragment;
        // otherwise this screen stays as it is.
        if (isdataSaved) {
            Toast.makeText(dataSavedBean.getContext(), "Data Saved ", Toast.LENGTH_SHORT).show();

            replaceFragmentWithTagAndBackStack(R.id.dashboard_content_frame, FSFLoanDisbursementToCBOFragment.getInstance(), "FSFLoanDisbursment");
        }
    }

    /**
     * Simple message dialog whose Ok button only dismisses it; used when no material rows were
     * added.
     */
    public void showAlert(String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setMessage(message);
        dialog.setPositiveButton("Ok", (dialog1, which) -> dialog1.dismiss());
        dialog.show();
    }
}
