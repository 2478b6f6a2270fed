/*
 * Connects every input of MemberDetailFragment's member form to its field: TextInputLayout
 * wrappers with their EditText fields, and a set of spinners for choice-type entries. The
 * constructor looks each id up in the given view and checks its type, so a layout missing any of
 * these views fails as soon as it is bound rather than later. unbind sets every bound field to
 * null and can run only once per binding. The two calls pair up: the fields are null before
 * construction and again after unbind.
 */
package com.jalvevan.brlps.src.view.fragments.shgprofile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

/**
 * Holds the fragment only between construction and unbind; a null target marks the binding as
 * spent.
 */
public class MemberDetailFragment_ViewBinding implements Unbinder {
  private MemberDetailFragment target;

  @UiThread
  public MemberDetailFragment_ViewBinding(MemberDetailFragment target, View source) {
    // Storing target first lets unbind find the fragment whose fields it must clear.
    this.target = target;

    // Wrappers and edit fields are bound separately, so error hints and typed text use different
    // fields of the fragment.
    target.til_membername = Utils.findRequiredViewAsType(source, R.id.til_membername, "field 'til_membername'", TextInputLayout.class);
    // The field name and the id differ here (et_membername against et_member_name), so search by
    // id when changing the layout.
    target.et_membername = Utils.findRequiredViewAsType(source, R.id.et_member_name, "field 'et_membername'", EditText.class);
    target.til_membernamehindi = Utils.findRequiredViewAsType(source, R.id.til_membernamehindi, "field 'til_membernamehindi'", TextInputLayout.class);
    target.et_membernamehindi = Utils.findRequiredViewAsType(source, R.id.et_member_name_hindi, "field 'et_membernamehindi'", EditText.class);
    target.til_spousename = Utils.findRequiredViewAsType(source, R.id.til_spousename, "field 'til_spousename'", TextInputLayout.class);
    target.et_spousename = Utils.findRequiredViewAsType(source, R.id.et_spousename, "field 'et_spousename'", EditText.class);
    target.til_spousenamehindi = Utils.findRequiredViewAsType(source, R.id.til_spousenamehindi, "field 'til_spousenamehindi'", TextInputLayout.class);
    target.et_spousenamehindi = Utils.findRequiredViewAsType(source, R.id.et_spousenamehindi, "field 'et_spousenamehindi'", EditText.class);
    target.til_datebirth = Utils.findRequiredViewAsType(source, R.id.til_datebirth, "field 'til_datebirth'", TextInputLayout.class);
    target.et_datebirth = Utils.findRequiredViewAsType(source, R.id.et_datebirth, "field 'et_datebirth'", EditText.class);
    // Choice-type inputs are Spinners; a view under this id of any other type makes the lookup
    // throw.
    target.spinnerGender = Utils.findRequiredViewAsType(source, R.id.spinnerGender, "field 'spinnerGender'", Spinner.class);
    target.til_fathername = Utils.findRequiredViewAsType(source, R.id.til_fathername, "field 'til_fathername'", TextInputLayout.class);
    target.et_fathername = Utils.findRequiredViewAsType(source, R.id.et_fathername, "field 'et_fathername'", EditText.class);
    target.til_fathernamehindi = Utils.findRequiredViewAsType(source, R.id.til_fathernamehindi, "field 'til_fathernamehindi'", TextInputLayout.class);
    target.et_fathernamehindi = Utils.findRequiredViewAsType(source, R.id.et_fathernamehindi, "field 'et_fathernamehindi'", EditText.class);
    target.til_emailid = Utils.findRequiredViewAsType(source, R.id.til_emailid, "field 'til_emailid'", TextInputLayout.class);
    // Field et_emailId is bound to id et_emailid; the error message quotes the field spelling.
    target.et_emailId = Utils.findRequiredViewAsType(source, R.id.et_emailid, "field 'et_emailId'", EditText.class);
    // From here the four wrappers are bound before their edit fields, unlike the alternating order
    // above; the order has no effect since each lookup stands alone.
    target.til_phonenumber = Utils.findRequiredViewAsType(source, R.id.til_phonenumber, "field 'til_phonenumber'", TextInputLayout.class);
    target.til_tolamola = Utils.findRequiredViewAsType(source, R.id.til_tolamola, "field 'til_tolamola'", TextInputLayout.class);
    target.til_postoffice = Utils.findRequiredViewAsType(source, R.id.til_postoffice, "field 'til_postoffice'", TextInputLayout.class);
    target.til_thana = Utils.findRequiredViewAsType(source, R.id.til_thana, "field 'til_thana'", TextInputLayout.class);
    target.et_phonenumber = Utils.findRequiredViewAsType(source, R.id.et_phonenumber, "field 'et_phonenumber'", EditText.class);
    target.et_tolamola = Utils.findRequiredViewAsType(source, R.id.et_tolamola, "field 'et_tolamola'", EditText.class);
    target.et_postoffice = Utils.findRequiredViewAsType(source, R.id.et_postoffice, "field 'et_postoffice'", EditText.class);
    target.et_thana = Utils.findRequiredViewAsType(source, R.id.et_thana, "field 'et_thana'", EditText.class);
    target.spinnerKYC = Utils.findRequiredViewAsType(source, R.id.spinnerKYC, "field 'spinnerKYC'", Spinner.class);
    target.til_kycnumber = Utils.findRequiredViewAsType(source, R.id.til_kycnumber, "field 'til_kycnumber'", TextInputLayout.class);
    // Field etkycnumber is bound to id et_kycnumber.
    target.etkycnumber = Utils.findRequiredViewAsType(source, R.id.et_kycnumber, "field 'etkycnumber'", EditText.class);
    // Field spinnereduction is bound to id spinnereducation; keep both spellings in mind when
    // renaming either one.
    target.spinnereduction = Utils.findRequiredViewAsType(source, R.id.spinnereducation, "field 'spinnereduction'", Spinner.class);
    target.til_datejoining = Utils.findRequiredViewAsType(source, R.id.til_dateofjoining, "field 'til_datejoining'", TextInputLayout.class);
    // Field et_datejoining is bound to id et_dateofjoing.
    target.et_datejoining = Utils.findRequiredViewAsType(source, R.id.et_dateofjoing, "field 'et_datejoining'", EditText.class);
    target.spinnercategory = Utils.findRequiredViewAsType(source, R.id.spinnercategory, "field 'spinnercategory'", Spinner.class);
    target.spinnercaste = Utils.findRequiredViewAsType(source, R.id.spinnercaste, "field 'spinnercaste'", Spinner.class);
    target.spinnerreligion = Utils.findRequiredViewAsType(source, R.id.spinnerreligion, "field 'spinnerreligion'", Spinner.class);
    // Field spinnerofficebeare is bound to id spinnerofficebearer.
    target.spinnerofficebeare = Utils.findRequiredViewAsType(source, R.id.spinnerofficebearer, "field 'spinnerofficebeare'", Spinner.class);
    target.isToiletAvailableSpinner = Utils.findRequiredViewAsType(source, R.id.isToiletAvailableSpinner, "field 'isToiletAvailableSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberDetailFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so if a later line failed, the binding would still count as
    // spent.
    this.target = null;

    // After this block the fragment holds no reference to any view of the bound layout.
    target.til_membername = null;
    target.et_membername = null;
    target.til_membernamehindi = null;
    target.et_membernamehindi = null;
    target.til_spousename = null;
    target.et_spousename = null;
    target.til_spousenamehindi = null;
    target.et_spousenamehindi = null;
    target.til_datebirth = null;
    target.et_datebirth = null;
    target.spinnerGender = null;
    target.til_fathername = null;
    target.et_fathername = null;
    target.til_fathernamehindi = null;
    target.et_fathernamehindi = null;
    target.til_emailid = null;
    target.et_emailId = null;
    target.til_phonenumber = null;
    target.til_tolamola = null;
    target.til_postoffice = null;
    target.til_thana = null;
    target.et_phonenumber = null;
    target.et_tolamola = null;
    target.et_postoffice = null;
    target.et_thana = null;
    target.spinnerKYC = null;
    target.til_kycnumber = null;
    target.etkycnumber = null;
    target.spinnereduction = null;
    target.til_datejoining = null;
    target.et_datejoining = null;
    target.spinnercategory = null;
    target.spinnercaste = null;
    target.spinnerreligion = null;
    target.spinnerofficebeare = null;
    target.isToiletAvailableSpinner = null;
  }
}
