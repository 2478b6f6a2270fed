/*
 * Connects the group-details fragment to its inflated layout: the constructor finds each required
 * view in the source view by id, casts it to the field's type and stores it on the target, and
 * unbind later sets every one of those fields back to null. ButterKnife's findRequiredViewAsType
 * throws an exception naming the field when an id is absent or holds another view type, so the
 * layout must contain all of these views. The constructor must run before the fragment reads these
 * fields, and unbind may run only once per binding.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

public class BRLPSSHGProfileGroupFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound; null marks a binding that unbind has already cleared.
   */
  private BRLPSSHGProfileGroupFragment target;

  @UiThread
  public BRLPSSHGProfileGroupFragment_ViewBinding(BRLPSSHGProfileGroupFragment target, View source) {
    this.target = target;

    target.til_group_name = Utils.findRequiredViewAsType(source, R.id.til_group_name, "field 'til_group_name'", TextInputLayout.class);
    target.til_group_name_hindi = Utils.findRequiredViewAsType(source, R.id.til_group_name_hindi, "field 'til_group_name_hindi'", TextInputLayout.class);
    target.til_Name_of_Cm = Utils.findRequiredViewAsType(source, R.id.til_Name_of_Cm, "field 'til_Name_of_Cm'", TextInputLayout.class);
    target.til_Tola_mola = Utils.findRequiredViewAsType(source, R.id.til_Tola_mola, "field 'til_Tola_mola'", TextInputLayout.class);
    target.til_Any_Other_Saving = Utils.findRequiredViewAsType(source, R.id.til_Any_Other_Saving, "field 'til_Any_Other_Saving'", TextInputLayout.class);
    target.til_HRF_Saving = Utils.findRequiredViewAsType(source, R.id.til_HRF_Saving, "field 'til_HRF_Saving'", TextInputLayout.class);
    target.til_Name_of_VO = Utils.findRequiredViewAsType(source, R.id.til_Name_of_VO, "field 'til_Name_of_VO'", TextInputLayout.class);
    target.Name_of_VO = Utils.findRequiredViewAsType(source, R.id.Name_of_VO, "field 'Name_of_VO'", EditText.class);
    target.group_name = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'group_name'", EditText.class);
    target.group_name_hindi = Utils.findRequiredViewAsType(source, R.id.group_name_hindi, "field 'group_name_hindi'", EditText.class);
    target.Name_of_Cm = Utils.findRequiredViewAsType(source, R.id.Name_of_Cm, "field 'Name_of_Cm'", EditText.class);
    target.Any_Other_Saving = Utils.findRequiredViewAsType(source, R.id.Any_Other_Saving, "field 'Any_Other_Saving'", EditText.class);
    target.HRF_Saving = Utils.findRequiredViewAsType(source, R.id.HRF_Saving, "field 'HRF_Saving'", EditText.class);
    target.Tola_mola = Utils.findRequiredViewAsType(source, R.id.Tola_mola, "field 'Tola_mola'", EditText.class);
    target.Type = Utils.findRequiredViewAsType(source, R.id.Type, "field 'Type'", Spinner.class);
    target.Promoted_by = Utils.findRequiredViewAsType(source, R.id.Promoted_by, "field 'Promoted_by'", Spinner.class);
    target.Meeting_frequency = Utils.findRequiredViewAsType(source, R.id.Meeting_frequency, "field 'Meeting_frequency'", Spinner.class);
    // The field names differ from the ids here: weeklyMeetingDaySpinner is bound to Meeting_Day
    // and the next line binds monthlyMeetingDaySpinner to Meeting_Day1, so renaming either id in
    // the layout means changing these lines.
    target.weeklyMeetingDaySpinner = Utils.findRequiredViewAsType(source, R.id.Meeting_Day, "field 'weeklyMeetingDaySpinner'", Spinner.class);
    target.monthlyMeetingDaySpinner = Utils.findRequiredViewAsType(source, R.id.Meeting_Day1, "field 'monthlyMeetingDaySpinner'", Spinner.class);
    target.til_date = Utils.findRequiredViewAsType(source, R.id.til_date, "field 'til_date'", TextInputLayout.class);
    target.date_of_formation = Utils.findRequiredViewAsType(source, R.id.date_of_formation, "field 'date_of_formation'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BRLPSSHGProfileGroupFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the destroyed view hierarchy be released while the
    // fragment object itself lives on.
    target.til_group_name = null;
    target.til_group_name_hindi = null;
    target.til_Name_of_Cm = null;
    target.til_Tola_mola = null;
    target.til_Any_Other_Saving = null;
    target.til_HRF_Saving = null;
    target.til_Name_of_VO = null;
    target.Name_of_VO = null;
    target.group_name = null;
    target.group_name_hindi = null;
    target.Name_of_Cm = null;
    target.Any_Other_Saving = null;
    target.HRF_Saving = null;
    target.Tola_mola = null;
    target.Type = null;
    target.Promoted_by = null;
    target.Meeting_frequency = null;
    target.weeklyMeetingDaySpinner = null;
    target.monthlyMeetingDaySpinner = null;
    target.til_date = null;
    target.date_of_formation = null;
  }
}
