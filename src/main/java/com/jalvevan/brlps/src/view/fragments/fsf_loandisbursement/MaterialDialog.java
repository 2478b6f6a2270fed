/*
 * Runs a dialog for choosing a material and entering its quantity and rate, either as a new line
 * or to edit one line of an already submitted list. getInstance packs the material list, the
 * submitted list, the edit flag, the edit position and the receipt flag into the arguments, and
 * onStart reads them back on each start. In edit mode onStart fills the fields from the submitted
 * entry; otherwise it listens for spinner choices. submitData checks the input, builds a
 * StockWiseMaterialrBean, dismisses the dialog and hands the bean to the first of three callers
 * set through the setters. If none has been set, the bean is dropped.
 */
package com.jalvevan.brlps.src.view.fragments.fsf_loandisbursement;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.BRLPMaterialTypeBean;
import com.jalvevan.brlps.src.beans.StockWiseMaterialrBean;
import com.jalvevan.brlps.src.utilities.DecimalDigitsInputFilter;
import com.jalvevan.brlps.src.view.adapters.partnerwise.CustomPartnerAdapter;
import com.jalvevan.brlps.src.view.fragments.BRLPSStoreManagementPaymentFragment;
import com.jalvevan.brlps.src.view.fragments.BRLPSStoreManagementReceiptFragment;
import com.jalvevan.brlps.src.view.fragments.CustomDialogFragment;

import java.util.ArrayList;

public class MaterialDialog extends CustomDialogFragment {

  /**
   * Spinner position i maps directly to listMaterial.get(i), because the adapter names are built
   * from this list in the same order.
   */
  ArrayList<BRLPMaterialTypeBean> listMaterial;
  public static final String KEY_MATERIL_LIST = "materiallist";
  public static final String KEY_MATERIAL_UPDATE = "materialupdate";
  public static final String KEY_SELECTED_MATERIAL_POSITION = "position";
  public static final String KEY_ISMATERIALRECEIPTIFTRUE = "isMaterialReceiptIfTrue";
  /**
   * Private because only getInstance writes this key. onStart reads it into submitedMaterialList.
   */
  private static final String KEY_SUBMITED_MATERIAL_LIST = "submitedmateriallist";
  public String selected_materialType = "";
  private String materialId, quantityValue;
  private Context mContext;
  private boolean isMaterialUpdate, isMaterialReceiptIfTrue;
  /**
   * Stays 0 until the spinner reports a choice. submitData treats position 0 as no material chosen
   * in new-entry mode.
   */
  private int materialPosition;
  private int updatePositioin;
  private MaterialWithdrawalInfo_andSubmitFragment view;
  @BindView(R.id.material_spinner) Spinner material_spinner;
  @BindView(R.id.quantity) EditText quantity;
  @BindView(R.id.quantity_input) TextInputLayout quantity_input;
  @BindView(R.id.rate_input) TextInputLayout rate_input;
  @BindView(R.id.mu) TextView mu;
  @BindView(R.id.rate) EditText rate;
  @BindView(R.id.tv_selectedmaterial) TextView tvSelectedMaterial;
  private ArrayList<StockWiseMaterialrBean> submitedMaterialList;
  private BRLPSStoreManagementPaymentFragment storeManagementPaymentFragmentView;
  private BRLPSStoreManagementReceiptFragment storeManagementReceiptFragmentView;
  /**
   * The upper limit for the entered quantity, checked in submitData unless the dialog is in
   * receipt mode.
   */
  private double availableQnty = 0;
  /**
   * Makes edit mode copy quantity and rate from the entry only on the first start, so later starts
   * keep what the user typed.
   */
  private boolean isUpdateValuesFilled;

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.f_material, container, false);
    ButterKnife.bind(this, view);
    // Quantity and rate get the same DecimalDigitsInputFilter, so both fields accept the same
    // number format.
    quantity.setFilters(new InputFilter[] { new DecimalDigitsInputFilter(7, 2)});
    rate.setFilters(new InputFilter[] { new DecimalDigitsInputFilter(7, 2)});
    return view;
  }

  /**
   * Runs on every start, so the listener is set again when the dialog returns to the foreground.
   * The adapter is set on the first start only, so the chosen material and the edited values stay.
   */
  @Override public void onStart() {
    super.onStart();
    Bundle bundle = getArguments();
    if (bundle != null) {

      // The list is read again on every start. The listener below therefore always indexes the
      // current arguments.
      listMaterial = bundle.getParcelableArrayList(KEY_MATERIL_LIST);

      ArrayList<String> listMaterialName = new ArrayList<>();
      if (listMaterial != null) {

        for (BRLPMaterialTypeBean bean : listMaterial) {
          listMaterialName.add(bean.getMaterialType());
        }
        // The adapter is built on every start but only installed when the spinner has none yet.
        CustomPartnerAdapter materialNameAdapter =
            new CustomPartnerAdapter(getContext(), android.R.layout.simple_spinner_item,
                listMaterialName);

        if (material_spinner.getAdapter() == null) {
          material_spinner.setAdapter(materialNameAdapter);
        }
      }
      // submitData calls size() on this list, so callers must pass a non-null list even when
      // adding a new entry.
      submitedMaterialList = bundle.getParcelableArrayList(KEY_SUBMITED_MATERIAL_LIST);
      isMaterialUpdate = bundle.getBoolean(KEY_MATERIAL_UPDATE);
      updatePositioin = bundle.getInt(KEY_SELECTED_MATERIAL_POSITION);
      isMaterialReceiptIfTrue = bundle.getBoolean(KEY_ISMATERIALRECEIPTIFTRUE);
    }

    // Edit mode hides the spinner and shows the chosen material as fixed text, so the material of
    // an existing line cannot change.
    if (isMaterialUpdate) {
      if (!isUpdateValuesFilled) {
        quantity.setText(submitedMaterialList.get(updatePositioin).getQuantity());
        rate.setText(submitedMaterialList.get(updatePositioin).getRate());
        isUpdateValuesFilled = true;
      }
      // The unit and the material fields are refreshed on every start. Only quantity and rate are
      // guarded by isUpdateValuesFilled.
      mu.setText(submitedMaterialList.get(updatePositioin).getMu());
      material_spinner.setVisibility(View.GONE);
      tvSelectedMaterial.setVisibility(View.VISIBLE);
      tvSelectedMaterial.setText(submitedMaterialList.get(updatePositioin).getMaterial());

      // These values feed the bean that submitData builds, just as the spinner listener does in
      // new-entry mode.
      selected_materialType = submitedMaterialList.get(updatePositioin).getMaterial();
      materialId = submitedMaterialList.get(updatePositioin).getMaterialId();
      availableQnty = submitedMaterialList.get(updatePositioin).getAvailableQnty();
    } else {
      // The listener is set again on each start. Each spinner choice updates the unit, the chosen
      // id and the available quantity.
      material_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          mu.setText(listMaterial.get(position).getUnitName());
          materialPosition = position;
          selected_materialType = listMaterial.get(position).getMaterialType();
          materialId = listMaterial.get(position).getMaterialId();
          quantityValue = listMaterial.get(position).getQuantity();
          // A missing quantity counts as zero stock. Any positive entry then fails the stock check
          // unless the dialog is in receipt mode.
          if (quantityValue == null) {
            availableQnty = 0;
          } else {
            // For example, a quantity of "12.5" sets availableQnty to 12.5, so an entry of 13 is
            // rejected later.
            availableQnty = Double.parseDouble(quantityValue);
          }
        }

        @Override public void onNothingSelected(AdapterView<?> parent) {

        }
      });
    }

  }

  /**
   * Clears earlier errors so that only the failure found by this submit is shown.
   */
  private void setDefaultValues() {
    quantity_input.setError(null);
    rate_input.setError(null);
    rate.setError(null);
    quantity.setError(null);
  }

  @OnClick(R.id.cancelBtn) public void cancelDialog() {
    dismiss();
  }

  @OnClick(R.id.submitBtn) public void submitData() {
    setDefaultValues();
    // In new-entry mode position 0 counts as no choice. The error is set on the spinner's shown
    // item view, which must be a TextView for the cast to work.
    if (materialPosition <= 0 && !isMaterialUpdate) {
      ((TextView) material_spinner.getSelectedView()).setError(
          getString(R.string.errormaterialtype));
      return;
    } else if (!rate.getText().toString().isEmpty() && rate.getText().toString().equals(".")) {
      rate_input.setError(getString(R.string.enter_valid_rate_msg));
      return;
    } else if (!rate.getText().toString().isEmpty()) {
      String amountStr = rate.getText().toString();
      double amount = Double.parseDouble(amountStr);
      // Rates below 1, such as 0.5, are rejected. An empty rate passes here and is caught after
      // the duplicate check.
      if (amount < 1) {
        rate_input.setError(getString(R.string.enter_valid_rate_msg));
        return;
      }
    }

    // Quantity follows the same rules as rate: a lone "." is refused, and so is any value below 1.
    if (!quantity.getText().toString().isEmpty() && quantity.getText().toString()
        .equals(".")) {
      quantity_input.setError(getString(R.string.enter_valid_qty_msg));
      return;
    } else if (!quantity.getText().toString().isEmpty()) {
      String quantityText = quantity.getText().toString();
      double enteredQuantity = Double.parseDouble(quantityText);
      if (enteredQuantity < 1) {
        quantity_input.setError(getString(R.string.enter_valid_qty_msg));
        return;
      }
    }

    // For example, with availableQnty 10 and an entry of 12, the message ends with "10.0", since
    // String.valueOf on a double keeps the decimal part.
    if (!quantity.getText().toString().isEmpty()) {
      double quantityValue = Double.parseDouble(quantity.getText().toString());
      if (quantityValue > availableQnty && !isMaterialReceiptIfTrue) {
        quantity_input.setError(
            getString(R.string.errorAvailablQuantity) + String.valueOf(availableQnty));
        return;
      }
    }

    // Only new entries are compared by materialId, ignoring case. In edit mode the entry would
    // otherwise match itself.
    if (submitedMaterialList.size() != 0 && !isMaterialUpdate) {
      for (int i = 0; i < submitedMaterialList.size(); i++) {
        StockWiseMaterialrBean bean = submitedMaterialList.get(i);
        if (bean.getMaterialId().equalsIgnoreCase(materialId)) {
          // This is shown as a separate alert, and the dialog stays open so another material can
          // be picked.
          showAlert(getString(R.string.errorSameMaterialAvailable));
          return;
        }
      }
    }

    // Empty fields are reported only after the format, stock and duplicate checks have passed.
    if (quantity.getText().toString().isEmpty()) {
      quantity_input.setError(getString(R.string.quantity_selection));
      return;
    } else if (rate.getText().toString().isEmpty()) {
      rate_input.setError(getString(R.string.rate_selection));
      return;
    }

    // The bean carries the unit as displayed and the quantity and rate as typed text.
    StockWiseMaterialrBean stockWiseMaterialrBean = new StockWiseMaterialrBean();
    stockWiseMaterialrBean.setMaterial(selected_materialType);
    stockWiseMaterialrBean.setMu(mu.getText().toString());
    stockWiseMaterialrBean.setQuantity(quantity.getText().toString());
    stockWiseMaterialrBean.setRate(rate.getText().toString());
    stockWiseMaterialrBean.setMaterialId(materialId);
    stockWiseMaterialrBean.setAvailableQnty(availableQnty);
    // The dialog is dismissed before the callback, so the caller receives the bean after it has
    // closed.
    dismiss();
    // Only one caller receives the result, tried in this order: withdrawal view, then receipt
    // view, then payment view.
    if (view != null) {
      view.submitMaterialDialog(stockWiseMaterialrBean, isMaterialUpdate, updatePositioin);
    } else if (storeManagementReceiptFragmentView != null) {
      storeManagementReceiptFragmentView.submitMaterialDialog(stockWiseMaterialrBean,
          isMaterialUpdate, updatePositioin);
    } else if (storeManagementPaymentFragmentView != null) {
      storeManagementPaymentFragmentView.submitMaterialDialog(stockWiseMaterialrBean,
          isMaterialUpdate, updatePositioin);
    }
  }

  /**
   * Builds the dialog with its inputs stored as arguments, so onStart can restore them.
   */
  public static MaterialDialog getInstance(ArrayList<BRLPMaterialTypeBean> listMaterial,
      Context activity, ArrayList<StockWiseMaterialrBean> materiallist, boolean ismaterialUpdate,
      int updatedMaterialPos, boolean isMaterialReceiptIfTrue) {

    MaterialDialog fragment = new MaterialDialog();

    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList(KEY_MATERIL_LIST, listMaterial);
    bundle.putParcelableArrayList(KEY_SUBMITED_MATERIAL_LIST, materiallist);
    bundle.putBoolean(KEY_MATERIAL_UPDATE, ismaterialUpdate);
    bundle.putInt(KEY_SELECTED_MATERIAL_POSITION, updatedMaterialPos);
    bundle.putBoolean(KEY_ISMATERIALRECEIPTIFTRUE, isMaterialReceiptIfTrue);
    fragment.setArguments(bundle);

    return fragment;
  }

  /**
   * One of the three setters must be called before the user submits, or submitData has nowhere to
   * deliver the bean.
   */
  public void setview(MaterialWithdrawalInfo_andSubmitFragment view) {
    this.view = view;
  }

  public void setStoreManagementReceiptFragmentView(
      BRLPSStoreManagementReceiptFragment storeManagementReceiptFragmentView) {
    this.storeManagementReceiptFragmentView = storeManagementReceiptFragmentView;
  }

  public void setStoreManagementPaymentFragmentView(
      BRLPSStoreManagementPaymentFragment storeManagementPaymentFragmentView) {
    this.storeManagementPaymentFragmentView = storeManagementPaymentFragmentView;
  }

  /**
   * Opens a separate dialog over this one. Its "Ok" button closes only the alert.
   */
  public void showAlert(String message) {

    AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
    dialog.setMessage(message);

    dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });

    dialog.show();
  }
}
