/*
 * Second step of the profile stepper: it collects group details, fills four spinners from
 * presenter lookups, and writes the entries into a shared profile bean. Loading is chained.
 * onCreate, or onResume while the Type spinner still has no adapter, asks the presenter for types.
 * Picking a type requests meeting frequencies. loadFrequencyData fills the frequency and
 * meeting-day spinners, then requests the "promoted by" list. Each spinner listener stores the
 * picked item's ID or text in a field. onNextClicked checks the text fields in a fixed order,
 * copies everything into detailBean and passes it to BRLPSSHGProfileBankFragment before moving on.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.beans.BRLPSSHGProfileBean;
import com.jalvevan.brlps.src.beans.MeetingDayBean;
import com.jalvevan.brlps.src.beans.MeetingfrequencyBean;
import com.jalvevan.brlps.src.beans.PromotedByBean;
import com.jalvevan.brlps.src.beans.TypeBean;
import com.jalvevan.brlps.src.presenters.BRLPSSHGLocationProfilePresenter;
import com.jalvevan.brlps.src.presenters.BRLPSSHGgroupProfilePresenter;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.views.BRLPSSHGgroupView;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BRLPSSHGProfileGroupFragment extends JalvevanBaseFragment implements BRLPSSHGgroupView, BlockingStep {
    /**
     * Query codes handed to BRLPSSHGgroupProfilePresenter.invokeQuery to choose which lookup list
     * it loads and sends back.
     */
    public static final int INVOKE_TYPE = 1;
    public static final int INVOKE_FREQUENCY = 2;
    public static final int INVOKE_PROMOTED = 3;
    /**
     * Shared static bean supplied through setLocationSHGData; it must be set before Next passes
     * validation, because onNextClicked writes into it without a null check.
     */
    public static BRLPSSHGProfileBean detailBean;
    /**
     * The ID fields hold the IDs of the current Promoted by, Type and Meeting frequency picks and
     * stay null until a listener fires; the CBO fields are read from shared preferences in
     * onCreateView.
     */
    String FrequencyID, Promoted_byID, TypeID, selectedCboName, selectedCboId, Promoted_Byvalue, Meeting_Dayvalue, Typevalue;
    @BindView(R.id.Name_of_Cm)
    EditText Name_of_Cm;
    @BindView(R.id.til_Name_of_Cm)
    TextInputLayout til_Name_of_Cm;
    @BindView(R.id.Name_of_VO)
    EditText Name_of_VO;
    @BindView(R.id.til_Name_of_VO)
    TextInputLayout til_Name_of_VO;
    @BindView(R.id.Any_Other_Saving)
    EditText Any_Other_Saving;
    @BindView(R.id.til_Any_Other_Saving)
    TextInputLayout til_Any_Other_Saving;
    @BindView(R.id.group_name)
    EditText group_name;
    @BindView(R.id.til_group_name)
    TextInputLayout til_group_name;
    @BindView(R.id.group_name_hindi)
    EditText group_name_hindi;
    @BindView(R.id.til_group_name_hindi)
    TextInputLayout til_group_name_hindi;
    @BindView(R.id.Meeting_Day)
    Spinner weeklyMeetingDaySpinner;
    @BindView(R.id.Meeting_Day1)
    Spinner monthlyMeetingDaySpinner;
    @BindView(R.id.HRF_Saving)
    EditText HRF_Saving;
    @BindView(R.id.til_HRF_Saving)
    TextInputLayout til_HRF_Saving;
    @BindView(R.id.Tola_mola)
    EditText Tola_mola;
    @BindView(R.id.til_Tola_mola)
    TextInputLayout til_Tola_mola;
    @BindView(R.id.date_of_formation)
    EditText date_of_formation;
    @BindView(R.id.til_date)
    TextInputLayout til_date;
    @BindView(R.id.Promoted_by)
    Spinner Promoted_by;
    @BindView(R.id.Type)
    Spinner Type;
    @BindView(R.id.Meeting_frequency)
    Spinner Meeting_frequency;
    BRLPSSHGLocationProfilePresenter brlpsshgProfilePresenter;
    List<TypeBean> typeBeanList = new ArrayList<>();
    List<PromotedByBean> promotedByBeanList = new ArrayList<>();
    List<MeetingDayBean> meetingDayBeanList = new ArrayList<>();
    List<MeetingfrequencyBean> meetingfrequencyBeanList = new ArrayList<>();
    /**
     * Every spinner listener in this class writes its position here, so it holds the position from
     * whichever spinner changed last.
     */
    public int selectedTypePosition = -1;
    private ArrayAdapter<String> brlpsPromotedByDropDownAdapter;
    /**
     * Reused for the Type, frequency, monthly and weekly adapters in turn; after loadFrequencyData
     * it points at the weekly-day adapter.
     */
    private ArrayAdapter<String> brlpsTypeDropDownAdapter;
    String selectedWeeklyMeetingDay, selectedMonthlyMeetingDay;

    /**
     * Today's date, refreshed on each tap and used as the date picker's starting value.
     */
    private int mYear, mMonth, mDay;

    /**
     * Unlike the parent profile fragment, a new instance is made on every call.
     */
    public static BRLPSSHGProfileGroupFragment getInstance() {
        return new BRLPSSHGProfileGroupFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.f_shg_detail_step2, container, false);
        ButterKnife.bind(this, view);
        // Hides the soft keyboard, so the step does not open with it showing.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        // The CBO name read here is later shown in the Name_of_VO field when the type list
        // arrives.
        selectedCboId = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
        selectedCboName = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_name");
        // Opens a date picker when the drawable on the right of the field is tapped
        date_of_formation.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables() is the right-hand drawable, since the array is
                // ordered left, top, right, bottom.
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap counts only if it lands inside the drawable's width at the right edge:
                    // with a 600 px field and a 48 px icon, x must be at least 552.
                    if (event.getX() >= (date_of_formation.getWidth() - date_of_formation.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {

                        final Calendar c = Calendar.getInstance();
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);
                        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                                new DatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker view, int year,
                                                          int monthOfYear, int dayOfMonth) {
                                        // DatePicker months run from 0, so 1 is added: picking
                                        // March gives monthOfYear 2, which is passed to formatDate
                                        // as 3.
                                        date_of_formation.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1, year));
                                    }
                                }, mYear, mMonth, mDay);
                        // Caps the picker at the present moment, so a formation date in the future
                        // can't be chosen.
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        datePickerDialog.show();
                        // Returning true consumes the tap on the icon; taps anywhere else return
                        // false and reach the EditText as usual.
                        return true;
                    }
                }
                return false;
            }
        });

        return view;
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
    public void loadFrequencyDayData(List<MeetingDayBean> meetingDayBeanList) {

    }

    @Override
    public void loadFrequencyMonthData(List<MeetingDayBean> meetingDayBeanList) {

    }

    /**
     * Shows the "promoted by" names in list order, so spinner position n maps back to
     * promotedByBeanList entry n when the ID is looked up.
     */
    @Override
    public void loadPromotedByData(final List<PromotedByBean> promotedByBeanList) {
        this.promotedByBeanList = promotedByBeanList;
        ArrayList<String> promotedByList = new ArrayList<>();
        for (PromotedByBean type : promotedByBeanList) {
            promotedByList.add(type.getPromotedByType());
        }
        brlpsPromotedByDropDownAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, promotedByList);

        Promoted_by.setAdapter(brlpsPromotedByDropDownAdapter);
        brlpsPromotedByDropDownAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Promoted_by.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedTypePosition = position;
                // Saves the ID instead of the shown text; onNextClicked writes this ID into the
                // bean.
                Promoted_byID = promotedByBeanList.get(position).getPromotedByID();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Fills the Type spinner from the lookup result and also prefills the VO name with the CBO
     * name from shared preferences.
     */
    @Override
    public void loadTypeData(final List<TypeBean> typeBeanList) {
        Name_of_VO.setText(selectedCboName);
        this.typeBeanList = typeBeanList;
        ArrayList<String> typeList = new ArrayList<>();
        for (TypeBean type : typeBeanList) {
            typeList.add(type.getTypeName());
        }
        brlpsTypeDropDownAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, typeList);

        Type.setAdapter(brlpsTypeDropDownAdapter);
        brlpsTypeDropDownAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedTypePosition = position;
                // Every type selection, including the first item that Android spinners report once
                // laid out, starts a new frequency query, and that reloads the frequency and
                // meeting-day spinners.
                TypeID = typeBeanList.get(position).getTypeId();

                BRLPSSHGgroupProfilePresenter presenter = new BRLPSSHGgroupProfilePresenter();
                presenter.setView(BRLPSSHGProfileGroupFragment.this);
                presenter.invokeQuery(INVOKE_FREQUENCY);
                presenter.renderFrequencyScript(getActivity());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Fills the frequency spinner, then loads the monthly and weekly meeting-day lists from
     * string-array resources, then starts the "promoted by" query, so the promoted list always
     * arrives after a frequency load.
     */
    @Override
    public void loadFrequencyData(final List<MeetingfrequencyBean> meetingfrequencyBeanList) {
        this.meetingfrequencyBeanList = meetingfrequencyBeanList;
        ArrayList<String> meetingfrequencyList = new ArrayList<>();
        for (MeetingfrequencyBean type : meetingfrequencyBeanList) {
            meetingfrequencyList.add(type.getMeetingType());
        }
        brlpsTypeDropDownAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, meetingfrequencyList);

        Meeting_frequency.setAdapter(brlpsTypeDropDownAdapter);
        brlpsTypeDropDownAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Meeting_frequency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedTypePosition = position;
                FrequencyID = meetingfrequencyBeanList.get(position).getMeetingID();
                // Frequency ID "0" shows the weekly day spinner and hides the monthly one; any
                // other ID, such as "1", shows the monthly spinner. Only the shown day is meant to
                // be picked, though both day fields are saved.
                if ("0".equals(FrequencyID)) {
                    weeklyMeetingDaySpinner.setVisibility(View.VISIBLE);
                    monthlyMeetingDaySpinner.setVisibility(View.GONE);
                } else {
                    weeklyMeetingDaySpinner.setVisibility(View.GONE);
                    monthlyMeetingDaySpinner.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // The resource array is copied into a final list, so the listener can map a position back
        // to its text.
        String[] monthly = getResources().getStringArray(R.array.monthly_data);
        final ArrayList<String> meetingList = new ArrayList<>();
        for (String title : monthly) {
            meetingList.add(title);
        }
        brlpsTypeDropDownAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, meetingList);

        monthlyMeetingDaySpinner.setAdapter(brlpsTypeDropDownAdapter);
        brlpsTypeDropDownAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        monthlyMeetingDaySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedTypePosition = position;
                // The day text itself is kept, not an ID, and is saved later with
                // setMonthlyMeetingDay.
                selectedMonthlyMeetingDay = meetingList.get(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        String[] weekly = getResources().getStringArray(R.array.weekly_data);
        final ArrayList<String> meetingList1 = new ArrayList<>();
        for (String title : weekly) {
            meetingList1.add(title);
        }
        brlpsTypeDropDownAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, meetingList1);

        weeklyMeetingDaySpinner.setAdapter(brlpsTypeDropDownAdapter);
        brlpsTypeDropDownAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        weeklyMeetingDaySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedTypePosition = position;
                selectedWeeklyMeetingDay = meetingList1.get(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Requests the "promoted by" list; the results come back through loadPromotedByData.
        BRLPSSHGgroupProfilePresenter presenter = new BRLPSSHGgroupProfilePresenter();
        presenter.setView(this);
        presenter.invokeQuery(INVOKE_PROMOTED);
        presenter.renderPromotedScript(getActivity());
    }


    @Override
    public void onResume() {
        super.onResume();
        // The type list is requested on resume, as well as in onCreate, only while the Type
        // spinner has no adapter yet, so loaded selections are kept.
        if (Type.getAdapter() == null) {
            BRLPSSHGgroupProfilePresenter presenter = new BRLPSSHGgroupProfilePresenter();
            presenter.setView(this);
            presenter.invokeQuery(INVOKE_TYPE);
            presenter.renderTypeScript(getActivity());
        }

    }

    /**
     * Starts the type lookup as early as possible; the results come back through loadTypeData,
     * which fills the Type spinner.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BRLPSSHGgroupProfilePresenter presenter = new BRLPSSHGgroupProfilePresenter();
        presenter.setView(this);
        presenter.invokeQuery(INVOKE_TYPE);
        presenter.renderTypeScript(getActivity());

    }

    /**
     * Takes the bean filled by the earlier step; onNextClicked adds this step's fields to the same
     * object.
     */
    public static void setLocationSHGData(BRLPSSHGProfileBean loactionBean) {
        detailBean = loactionBean;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    /**
     * Clears the error messages and empties the text fields; Name_of_VO and date_of_formation keep
     * their text, and til_date keeps its error.
     */
    private void setDefaultValues() {

        til_group_name.setError(null);
        til_group_name_hindi.setError(null);
        til_HRF_Saving.setError(null);
        til_Any_Other_Saving.setError(null);
        til_Name_of_Cm.setError(null);
        til_Name_of_VO.setError(null);
        til_Tola_mola.setError(null);

        group_name.setText("");
        group_name_hindi.setText("");
        HRF_Saving.setText("");
        Any_Other_Saving.setText("");
        Name_of_Cm.setText("");
        Tola_mola.setText("");

    }

    /**
     * Only the first empty field in this order gets an error, and the step does not advance. For
     * example, a filled group name with an empty Hindi name marks only the Hindi field. Errors set
     * earlier are not cleared here, and Name_of_VO is not checked.
     */
    @Override
    @UiThread
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        if (group_name.getText().length() == 0) {
            til_group_name.setError(getString(R.string.errorGroupName));

        } else if (group_name_hindi.getText().length() == 0) {
            til_group_name_hindi.setError(getString(R.string.errorGroupNameHindi));

        } else if (HRF_Saving.getText().length() == 0) {
            til_HRF_Saving.setError(getString(R.string.errorHRF));


        } else if (Any_Other_Saving.getText().length() == 0) {
            til_Any_Other_Saving.setError(getString(R.string.errorAnySaving));


        } else if (Name_of_Cm.getText().length() == 0) {
            til_Name_of_Cm.setError(getString(R.string.errorCM));


        } else if (Tola_mola.getText().length() == 0) {
            til_Tola_mola.setError(getString(R.string.errorTolaMola));

        } else if (date_of_formation.getText().length() == 0) {
            til_date.setError(getString(R.string.required_msg));
        }

        else {

            // Runs only when all seven checked fields have text, and copies the text values as
            // plain strings.
            detailBean.setGroup_name(group_name.getText().toString());
            detailBean.setGroup_name_hindi(group_name_hindi.getText().toString());
            detailBean.setAny_Other_Saving(Any_Other_Saving.getText().toString());
            detailBean.setName_of_Cm(Name_of_Cm.getText().toString());
            detailBean.setName_of_VO(Name_of_VO.getText().toString());
            detailBean.setHRF_Saving(HRF_Saving.getText().toString());

            // The spinner IDs can still be null if no selection was ever reported for that
            // spinner.
            detailBean.setPromoted_by(Promoted_byID);
            detailBean.setMeeting_frequency(FrequencyID);
            detailBean.setType(TypeID);
            // The date is stored in the format produced by convertDateToSQLiteFormat, not in the
            // displayed form.
            detailBean.setDate_of_formation(JalvevanUtils.convertDateToSQLiteFormat(date_of_formation.getText().toString()));
            detailBean.setWeeklyMeetingDay(selectedWeeklyMeetingDay);
            detailBean.setMonthlyMeetingDay(selectedMonthlyMeetingDay);
            detailBean.setTola_MOholla(Tola_mola.getText().toString());

            // Hands the same bean to the next step before advancing, so it can add its own fields.
            BRLPSSHGProfileBankFragment.setGroupSHGData(detailBean);
            callback.goToNextStep();
        }

    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }


    @Override
    @UiThread
    public void onCompleteClicked(final StepperLayout.OnCompleteClickedCallback callback) {

    }


    /**
     * Goes back without saving; values typed on this step are not written to detailBean.
     */
    @Override
    @UiThread
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    /**
     * Returning null tells the stepper the step has no error, so it goes on to call onNextClicked,
     * where the real checks run.
     */
    @Override
    public VerificationError verifyStep() {

        return null;
    }

}
