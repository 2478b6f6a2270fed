/*
 * Collects a member's personal, address, KYC and group-role details as one step of a stepstone
 * StepperLayout flow, checks them, and hands them to SHGMemberDetailPreseneter to save. onCreate
 * asks the presenter for the spinner source lists, which come back through initData. Choosing a
 * category sends a second query, and its reply, castList, refills the caste spinner. Listeners
 * keep every selection and picked date in fields. onCompleteClicked reads those fields and the
 * text inputs, copies them into the static memberBean stored earlier through setBundleBean, and
 * submits it. dataSaved then reports the result.
 */
package com.jalvevan.brlps.src.view.fragments.shgprofile;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.beans.shgprofile.CastBean;
import com.jalvevan.brlps.src.beans.shgprofile.CategoryBean;
import com.jalvevan.brlps.src.beans.shgprofile.KYCBean;
import com.jalvevan.brlps.src.beans.shgprofile.OfficeBearerBean;
import com.jalvevan.brlps.src.beans.shgprofile.ReligionBean;
import com.jalvevan.brlps.src.beans.shgprofile.SHGMemberDetailBean;
import com.jalvevan.brlps.src.beans.shgprofile.SHGMemberDetailMainBean;
import com.jalvevan.brlps.src.beans.shgprofile.SHGMemberSubmitBean;
import com.jalvevan.brlps.src.presenters.shgprofile.SHGMemberDetailPreseneter;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.adapters.partnerwise.CustomPartnerAdapter;
import com.jalvevan.brlps.src.view.views.shgprofile.SHGMemberDetailView;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves both as the presenter's view and as a blocking stepper step, so leaving the step forward
 * happens only through Complete.
 */
public class MemberDetailFragment extends JalvevanBaseFragment implements SHGMemberDetailView, BlockingStep {
    public static final String KEY_CBOID = "keycboid";
    /**
     * Static, so every instance shares it. setBundleBean must store it before Complete is pressed,
     * because onCompleteClicked reads its location fields and fills it.
     */
    private static SHGMemberSubmitBean memberBean;
    public List<CategoryBean> categoryList;
    public String[] eduList;
    public List<OfficeBearerBean> officeList;
    public List<ReligionBean> religionList;
    public List<KYCBean> kycList;
    public List<CastBean> castList;
    public String[] genderList;
    /**
     * Query codes passed to invokeQuery before each presenter request: 0 for initial spinner data,
     * 1 for castes and 3 for submitting.
     */
    public static final int INVOKE_INITDATA = 0;
    public static final int INVOKE_CAST = 1;
    public static final int INNVOKE_SUBMIT = 3;
    Date date, date1;
    Context mContext;
    @BindView(R.id.spinnerGender)
    Spinner spinnerGender;
    @BindView(R.id.spinnercategory)
    Spinner spinnercategory;
    /**
     * Static copies of the location values, read again from memberBean on each Complete.
     */
    private static String cboID, district, block, village;
    private ArrayAdapter<String> categoryAdapter, genderAdapter, eduAdapter, kycAdapter, officeAdapter, religionAdapter, castAdapter;
    /**
     * castID starts at "0", which onCompleteClicked treats as no caste chosen, so submitting is
     * blocked until a caste with another ID is selected.
     */
    private String castID = "0", categoryID, categoryName, gender, educationTitle;
    private String eductionID;
    @BindView(R.id.et_member_name)
    EditText et_membername;
    @BindView(R.id.et_member_name_hindi)
    EditText et_membernamehindi;
    @BindView(R.id.et_spousename)
    EditText et_spousename;
    @BindView(R.id.et_spousenamehindi)
    EditText et_spousenamehindi;
    @BindView(R.id.et_fathername)
    EditText et_fathername;
    @BindView(R.id.et_fathernamehindi)
    EditText et_fathernamehindi;
    @BindView(R.id.et_datebirth)
    EditText et_datebirth;
    @BindView(R.id.et_dateofjoing)
    EditText et_datejoining;
    @BindView(R.id.et_emailid)
    EditText et_emailId;
    @BindView(R.id.et_kycnumber)
    EditText etkycnumber;
    @BindView(R.id.et_phonenumber)
    EditText et_phonenumber;
    @BindView(R.id.et_tolamola)
    EditText et_tolamola;
    @BindView(R.id.et_postoffice)
    EditText et_postoffice;
    @BindView(R.id.et_thana)
    EditText et_thana;
    @BindView(R.id.spinnereducation)
    Spinner spinnereduction;
    @BindView(R.id.spinnerreligion)
    Spinner spinnerreligion;
    @BindView(R.id.spinnerofficebearer)
    Spinner spinnerofficebeare;
    @BindView(R.id.spinnercaste)
    Spinner spinnercaste;
    @BindView(R.id.spinnerKYC)
    Spinner spinnerKYC;
    @BindView(R.id.til_membername)
    TextInputLayout til_membername;
    @BindView(R.id.til_spousename)
    TextInputLayout til_spousename;
    @BindView(R.id.til_datebirth)
    TextInputLayout til_datebirth;
    @BindView(R.id.til_dateofjoining)
    TextInputLayout til_datejoining;
    @BindView(R.id.til_fathername)
    TextInputLayout til_fathername;
    @BindView(R.id.til_emailid)
    TextInputLayout til_emailid;
    @BindView(R.id.til_kycnumber)
    TextInputLayout til_kycnumber;
    @BindView(R.id.til_phonenumber)
    TextInputLayout til_phonenumber;
    @BindView(R.id.til_tolamola)
    TextInputLayout til_tolamola;
    @BindView(R.id.til_postoffice)
    TextInputLayout til_postoffice;
    @BindView(R.id.til_thana)
    TextInputLayout til_thana;

    @BindView(R.id.til_membernamehindi)
    TextInputLayout til_membernamehindi;
    @BindView(R.id.til_spousenamehindi)
    TextInputLayout til_spousenamehindi;
    @BindView(R.id.til_fathernamehindi)
    TextInputLayout til_fathernamehindi;

    @BindView(R.id.isToiletAvailableSpinner)
    Spinner isToiletAvailableSpinner;

    Calendar dob = Calendar.getInstance();
    Calendar today = Calendar.getInstance();
    /**
     * mYear, mMonth and mDay hold today's date each time a picker opens, with mMonth zero-based as
     * Calendar returns it. mAge and mJoining are year differences computed on Complete.
     */
    private int mYear, mMonth, mDay, mJoining, mAge;
    private DatePickerDialog dateOfBirthPickerDialog;
    /**
     * Only the year parts of the picked dates, used for the age and joining-age checks. Both stay
     * 0 until a date is picked.
     */
    private int dateOfBirthYear, dateOfJoiningYear;
    /**
     * The picked birth date after JalvevanUtils.convertDateToSQLiteFormat. It also feeds the
     * joining picker's minimum date.
     */
    private String dateOfBirth;
    private String dateOfJoining;
    private String designationId;
    private String designationName;
    private String commiteeId;
    private String committeeName;
    private String kycDescription;
    private String kycID;
    private String religionID;
    private String religionName;
    private final String  sEmailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";
    /**
     * With matches the input must be exactly ten digits, so "98765 43210" fails because of the
     * space.
     */
    private final String  sPhoneNumberPattern = "[0-9]{10}$";
    /**
     * Latin letters, digits, spaces and the characters . _ @ - are accepted, so "Ram Kumar"
     * passes.
     */
    private final String  sTextDigitsPattern = "[a-zA-Z0-9 ._@-]+";
    /**
     * Devanagari or Latin letters, spaces and the characters . _ @ - are accepted.
     */
    private final String  sHindiTextPattern = "[\\p{InDevanagari}a-zA-Z ._@-]+";
    /**
     * Accepts 10 to 16 digits only: a 12-digit number passes, and one with letters or dashes does
     * not.
     */
    private final String  sKYCNumberPattern = "[0-9]{10,16}$";
    private String castName;
    /**
     * Set by the toilet spinner, and true only for its first option.
     */
    private boolean isToiletAvailable = false;

    /**
     * Returns a new fragment. The member bean is not passed here but through setBundleBean.
     */
    public static MemberDetailFragment getInstance() {
        return new MemberDetailFragment();
    }

    /**
     * Stores the bean in a static field, so the last bean set is the one every instance of this
     * fragment fills and submits.
     */
    public static void setBundleBean(SHGMemberSubmitBean bundleBean) {

        memberBean = bundleBean;
    }

    /**
     * Asks for the initial spinner data before the view exists. initData writes to spinners bound
     * in onCreateView, so it relies on that reply arriving after binding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SHGMemberDetailPreseneter presenter = new SHGMemberDetailPreseneter();
        presenter.setView(this);
        presenter.invokeQuery(INVOKE_INITDATA);
        presenter.rederscriptforMemberInitialData(getActivity(), "");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mContext is null until this runs. dataSaved checks for that before its toast, and the
        // error dialog builds on it.
        mContext = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_member_detail, container, false);

        // Formats today's day, month plus 1 and year as text, then parses it back with the
        // dd/MM/yyyy pattern. A parse failure is only printed and leaves date null.
        final String current = JalvevanUtils.formatDateinDDMM(JalvevanUtils.getCurrentDay(), JalvevanUtils.getCurrentMonth() + 1, JalvevanUtils.getCurrentYear());
        try {
            date = new SimpleDateFormat("dd/MM/yyyy").parse(current);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Binding has to come before the listeners below, which use the bound fields.
        ButterKnife.bind(this, view);
        et_datebirth.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("new api")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the
                // right-hand drawable. The field must have one, because its bounds are read here.
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Opens the picker only when a touch is released over the right icon. With a
                    // 600px-wide field and a 48px icon, x must be at least 552. Other touches
                    // return false, so normal text editing still happens.
                    if (event.getX() >= (et_datebirth.getWidth() - et_datebirth.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        // Get Current Date
                        final Calendar c = Calendar.getInstance();
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);


                        dateOfBirthPickerDialog = new DatePickerDialog(getActivity(),
                                new DatePickerDialog.OnDateSetListener() {

                                    @Override
                                    public void onDateSet(DatePicker view, int year,
                                                          int monthOfYear, int dayOfMonth) {
                                        // DatePicker months are zero-based, so March arrives as 2
                                        // and is formatted as 3. The text is then read back and
                                        // converted to the stored format.
                                        et_datebirth.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1, year));
                                        dateOfBirthYear = year;
                                        dateOfBirth = et_datebirth.getText().toString();
                                        dateOfBirth = JalvevanUtils.convertDateToSQLiteFormat(dateOfBirth);
                                    }
                                }, mYear, mMonth, mDay);
                        // Future birth dates cannot be chosen.
                        dateOfBirthPickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        dateOfBirthPickerDialog.show();
                        return true;
                    }
                }
                return false;
            }

        });
        et_datejoining.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("new api")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Same right-icon hit test as the birth-date field, with the same requirement
                    // that a right-hand drawable exists.
                    if (event.getX() >= (et_datejoining.getWidth() - et_datejoining.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        // Get Current Date
                        final Calendar c = Calendar.getInstance();
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);
                        final DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                                new DatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker view, int year,
                                                          int monthOfYear, int dayOfMonth) {
                                        // Same month shift as for the birth date. Only the year is
                                        // also kept separately, for the joining-age check.
                                        et_datejoining.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1, year));
                                        dateOfJoiningYear = year;
                                        dateOfJoining = et_datejoining.getText().toString();
                                        dateOfJoining = JalvevanUtils.convertDateToSQLiteFormat(dateOfJoining);
                                    }
                                }, mYear, mMonth, mDay);
                        // Once the birth-date picker has been opened, this recomputes
                        // dateOfBirthinMillis from the picked birth date. The early setMinDate
                        // applies only when that picker's month differs from the current month and
                        // its day is not after today's day.
                        if (dateOfBirthPickerDialog != null) {
                            int fromDateDayofMonth = dateOfBirthPickerDialog.getDatePicker().getDayOfMonth();
                            dateOfBirthinMillis = JalvevanUtils.getTimeFromDate(dateOfBirth);
                            Log.e(TAG, "fromDateDayofMonth: " + fromDateDayofMonth + " dateOfBirthinMillis: " + dateOfBirthinMillis + " mDay: " + mDay);
                            if (dateOfBirthPickerDialog.getDatePicker().getMonth() != mMonth && fromDateDayofMonth <= mDay) {
                                datePickerDialog.getDatePicker().setMinDate(dateOfBirthinMillis);
                            }
                        }
                        // Whenever the birth date has converted to a nonzero time, joining dates
                        // before it are blocked. This applies the same minimum whatever the month
                        // test above decided.
                        if (dateOfBirthinMillis != 0) {
                            datePickerDialog.getDatePicker().setMinDate(dateOfBirthinMillis);
                        }
                        // Joining dates cannot be in the future either.
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        datePickerDialog.show();

                        return true;
                    }
                }
                return false;
            }
        });

        // The toilet options come from a string array resource. Only their order matters to the
        // listener below.
        String[] isToiletAvailableArray = getResources().getStringArray(R.array.isToiletAvailableSpinnerOptions);
        List<String> isToiletAvailableList = new ArrayList<>();
        for (String s: isToiletAvailableArray){
            isToiletAvailableList.add(s);
        }
        CustomPartnerAdapter isToiletAvailableAdapter = new CustomPartnerAdapter(getContext(), android.R.layout.simple_spinner_item, isToiletAvailableList);
        isToiletAvailableSpinner.setAdapter(isToiletAvailableAdapter);
        isToiletAvailableSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The first entry of the resource array maps to true, and every other position
                // maps to false.
                if(position == 0){
                    isToiletAvailable = true;
                }else{
                    isToiletAvailable = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void initialDataMemberDetail(List<SHGMemberDetailBean> memberList) {

    }

    /**
     * Fills every spinner except caste from one reply. Each display list is built in the same
     * order as its bean list, so a spinner position indexes straight into the bean list in the
     * listeners. A null bean list gives an empty spinner and a listener that does nothing.
     */
    @Override
    public void initData(SHGMemberDetailMainBean mainBean) {
        categoryList = mainBean.getCategoryList();
        eduList = mainBean.getEduList();
        officeList = mainBean.getOfficeBearerList();
        religionList = mainBean.getReligionList();
        kycList = mainBean.getKycList();
        genderList = mainBean.getGenderList();

        genderAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, genderList);
        spinnerGender.setAdapter(genderAdapter);
        spinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the shown gender text itself, not an ID.
                gender = genderList[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        eduAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, eduList);
        spinnereduction.setAdapter(eduAdapter);
        spinnereduction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The education ID comes from the position, counted from 1: the first entry gives
                // "1" and the third gives "3".
                int mId = position + 1;
                eductionID = String.valueOf(mId);
                educationTitle = eduList[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayList<String> religionNameArray = new ArrayList<>();
        if (religionList != null) {
            for (ReligionBean religionBean : religionList) {
                religionNameArray.add(religionBean.getReligionTitle());
            }
        }
        religionAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, religionNameArray);
        spinnerreligion.setAdapter(religionAdapter);
        spinnerreligion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (religionList != null) {
                    // Both values come from the same entry, so the religion ID and name always
                    // match one selection.
                    religionID = religionList.get(position).getReligionID();
                    religionName = religionList.get(position).getReligionTitle();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ArrayList<String> officeBearerArray = new ArrayList<>();
        if (officeList != null) {
            for (OfficeBearerBean officeBean : officeList) {
                officeBearerArray.add(officeBean.getDesignation_full_name());
            }
        }
        officeAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, officeBearerArray);
        spinnerofficebeare.setAdapter(officeAdapter);
        spinnerofficebeare.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (officeList != null) {
                    // Designation and committee values are read from the same office-bearer entry,
                    // so all four stay consistent with one selection.
                    designationId = officeList.get(position).getDesignation_id();
                    designationName = officeList.get(position).getDesignation_full_name();
                    commiteeId = officeList.get(position).getCommiteeID();
                    committeeName = officeList.get(position).getCommiteeName();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ArrayList<String> kycNameArray = new ArrayList<>();
        if (kycList != null) {
            for (KYCBean kycBean : kycList) {
                kycNameArray.add(kycBean.getDescription());
            }
        }
        kycAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, kycNameArray);
        spinnerKYC.setAdapter(kycAdapter);
        spinnerKYC.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (kycList != null) {
                    // The KYC type saved on submit is the entry's entitlement ID, not its
                    // position.
                    kycID = kycList.get(position).getEntitlement_id();
                    kycDescription = kycList.get(position).getDescription();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayList<String> categoryNameArray = new ArrayList<>();
        if (categoryList != null) {
            for (CategoryBean categoryBean : categoryList) {
                categoryNameArray.add(categoryBean.getCategoryName());
            }
        }
        categoryAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, categoryNameArray);
        spinnercategory.setAdapter(categoryAdapter);
        spinnercategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (categoryList != null) {
                    // Each category selection creates a new presenter that asks for that
                    // category's castes. The reply arrives through castList.
                    categoryID = categoryList.get(position).getCategoryID();
                    categoryName = categoryList.get(position).getCategoryName();
                    //presenter for Cast
                    SHGMemberDetailPreseneter presenter = new SHGMemberDetailPreseneter();
                    presenter.setView(MemberDetailFragment.this);
                    presenter.invokeQuery(INVOKE_CAST);
                    presenter.rederscriptforCast(getActivity(), categoryID);


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void castList(SHGMemberDetailMainBean mainBean) {
                castList = mainBean.getCastList();

                ArrayList<String> castNameArray = new ArrayList<>();
        if (castList != null) {
            for (CastBean castbean : castList) {
                castNameArray.add(castbean.getCastName());
            }
        }
        castAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, castNameArray);
        spinnercaste.setAdapter(castAdapter);
        spinnercaste.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (castList != null) {
                    // This ID feeds the "0" check in onCompleteClicked.
                    castID = castList.get(position).getCastId();
                    castName = castList.get(position).getCastName();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void dataSaved(boolean isDataSave) {
        // The failure toast needs mContext, which is null before onActivityCreated. The success
        // dialog uses getContext instead.
        Log.d("Is data saved", String.valueOf(isDataSave));
        // Success raises a dialog. A failed save shows a message to the user.
        if (isDataSave) {
            alertUser("Member Detail", "Data Save Successfully");
        } else if (mContext != null) {
            Toast.makeText(mContext, "Member Detail could not be saved", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        // Clears errors left by the previous attempt before checking again.
        setDefaultValues(false);
        String memberName = et_membername.getText().toString();
        String memberNameHindi = et_membernamehindi.getText().toString();
        String spouseName = et_spousename.getText().toString();
        String spouseNamehindi = et_spousenamehindi.getText().toString();
        String fatherName = et_fathername.getText().toString();
        String fatherNamehindi = et_fathernamehindi.getText().toString();
        String dateBirth = et_datebirth.getText().toString();
        String emailId = et_emailId.getText().toString();
        String kycNumber = etkycnumber.getText().toString();
        String phoneNumber = et_phonenumber.getText().toString();
        String dateofjoing = et_datejoining.getText().toString();
        String tolamola = et_tolamola.getText().toString();
        String postoffice = et_postoffice.getText().toString();
        String thana = et_thana.getText().toString();
        // memberBean is read here, before any validation, so it must already have been stored
        // through setBundleBean.
        cboID = MemberDetailFragment.memberBean.getCboID();
        district = MemberDetailFragment.memberBean.getDistrict();
        block = MemberDetailFragment.memberBean.getBlock();
        village = MemberDetailFragment.memberBean.getVillage();
        // Both values compare years only. A birth year 18 below the current year gives 18 whether
        // or not the birthday has come this year.
        mAge = (JalvevanUtils.getCurrentYear() - dateOfBirthYear);
        mJoining = (dateOfJoiningYear - dateOfBirthYear);
        Log.e(TAG, "mAge: " + mAge);
        if (memberName.isEmpty()) {
            til_membername.setError(getString(R.string.errorMemberName));
        } else if (!memberName.matches(sTextDigitsPattern)) {
            til_membername.setError(getString(R.string.errorMemberName));
        } else if (memberNameHindi.isEmpty()) {
            til_membernamehindi.setError(getString(R.string.errormemberNameHindi));
        } else if (!memberNameHindi.matches(sHindiTextPattern)) {
            til_membernamehindi.setError(getString(R.string.errormemberNameHindi));
        }else if (spouseName.isEmpty()) {
            til_spousename.setError(getString(R.string.errorspouseName));
        }else if (!spouseName.matches(sTextDigitsPattern)) {
            til_spousename.setError(getString(R.string.errorspouseName));
        }else if (spouseNamehindi.isEmpty()) {
            til_spousenamehindi.setError(getString(R.string.errorspouseNamehindi));
        }else if (!spouseNamehindi.matches(sHindiTextPattern)) {
            til_spousenamehindi.setError(getString(R.string.errorspouseNamehindi));
        } else if (dateBirth.isEmpty()) {
            til_datebirth.setError(getString(R.string.errordateBirth));
        }else if(mAge < 18){
            showDialogueWithErrorTitleAndMessage(mContext.getResources().getString(R.string.error), mContext.getResources().getString(R.string.message_ws_error));
        }else if (fatherName.isEmpty()) {
            til_fathername.setError(getString(R.string.errorfatherName));
        } else if (!fatherName.matches(sTextDigitsPattern)) {
            til_fathername.setError(getString(R.string.errorfatherName));
        }else if (fatherNamehindi.isEmpty()) {
            til_fathernamehindi.setError(getString(R.string.errorfatherNamehindi));
        } else if (!fatherNamehindi.matches(sHindiTextPattern)) {
            til_fathernamehindi.setError(getString(R.string.errorfatherNamehindi));
        } else if (emailId.isEmpty()) {
            til_emailid.setError(getString(R.string.erroremailId));
        }else if(!emailId.matches(sEmailPattern)) {
            til_emailid.setError(getString(R.string.erroremailId));
        } else if (phoneNumber.isEmpty()) {
            til_phonenumber.setError(getString(R.string.errorphoneNumber));
        }else if (phoneNumber.length() != 10) {
            til_phonenumber.setError(getString(R.string.errorphoneNumber));
        }else if (!phoneNumber.matches(sPhoneNumberPattern)) {
            til_phonenumber.setError(getString(R.string.errorphoneNumber));
        } else if (kycNumber.isEmpty()) {
            til_kycnumber.setError(getString(R.string.errorkycNumber));
        }else if (!kycNumber.matches(sKYCNumberPattern)) {
            til_kycnumber.setError(getString(R.string.errorkycNumber));
        } else if (kycNumber.length() < 10 || kycNumber.length() > 16) {
            til_kycnumber.setError(getString(R.string.errorkycNumber));
        } else if (dateofjoing.isEmpty()) {
            til_datejoining.setError(getString(R.string.errordateofjoing));
        }else if(mJoining < 18){
            showDialogueWithErrorTitleAndMessage(mContext.getResources().getString(R.string.error), mContext.getResources().getString(R.string.message_joining_error));
        }else if (tolamola.isEmpty()) {
            til_tolamola.setError(getString(R.string.errortolamola));
        } else if (!tolamola.matches(sTextDigitsPattern)) {
            til_tolamola.setError(getString(R.string.errortolamola));
        } else if (postoffice.isEmpty()) {
            til_postoffice.setError(getString(R.string.errorpostoffice));
        }else if (!postoffice.matches(sTextDigitsPattern)) {
            til_postoffice.setError(getString(R.string.errorpostoffice));
        } else if (thana.isEmpty()) {
            til_thana.setError(getString(R.string.errorthana));
        }else if (!thana.matches(sTextDigitsPattern)) {
            til_thana.setError(getString(R.string.errorthana));
        } else if (castID.equalsIgnoreCase("0")) {
            Toast.makeText(getActivity(), "Caste Required!!!", Toast.LENGTH_SHORT).show();
        } else {
            // Dates are converted again from the field text instead of being taken from
            // dateOfBirth and dateOfJoining. The pickers fill both in the same format.
            memberBean.setMemberName(memberName);
            memberBean.setMemberNamehindi(memberNameHindi);
            memberBean.setFatherName(fatherName);
            memberBean.setFatherNameHindi(fatherNamehindi);
            memberBean.setDateOfBirth(JalvevanUtils.convertDateToSQLiteFormat(dateBirth));
            memberBean.setDateofJoining(JalvevanUtils.convertDateToSQLiteFormat(dateofjoing));
            memberBean.setSpouseName(spouseName);
            memberBean.setSpouseNameHindi(spouseNamehindi);
            memberBean.setKycNumber(kycNumber);
            memberBean.setKycType(kycID);
            memberBean.setEmailId(emailId);
            memberBean.setTola(tolamola);
            memberBean.setPostOfiice(postoffice);
            memberBean.setThana(thana);
            memberBean.setCommiteename(committeeName);
            memberBean.setCommitteeId(commiteeId);
            memberBean.setDesignamtionId(designationId);
            memberBean.setDesignationname(designationName);
            memberBean.setCategory(categoryID);
            memberBean.setCategoryName(categoryName);
            memberBean.setCastId(castID);
            memberBean.setCast(castName);
            memberBean.setReligion(religionName);
            memberBean.setReligionID(religionID);
            // Fixed values are sent for the state and for the two member ID fields.
            memberBean.setStateId("10");
            memberBean.setEduction(educationTitle);
            memberBean.setGender(gender);
            memberBean.setPhonenumber(phoneNumber);
            memberBean.setEbs_member_id("0");
            memberBean.setSecc_pin_no("0");
            memberBean.setToiletAvailable(isToiletAvailable);

            // A new presenter is made for each submit, and its query code and view are set before
            // the request is rendered. callback.complete runs right after the request is handed
            // off, without waiting for dataSaved.
            SHGMemberDetailPreseneter shgMemberDetailPresenter = new SHGMemberDetailPreseneter();
            shgMemberDetailPresenter.invokeQuery(INNVOKE_SUBMIT);
            shgMemberDetailPresenter.setView(this);
            shgMemberDetailPresenter.renderscriptforMemberDetailSubmit(getActivity(), memberBean);
            callback.complete();
        }
    }

    /**
     * Removes the error text from all fourteen input layouts.
     */
    private void setDefaultValues(boolean flag) {
        til_datebirth.setError(null);
        til_datejoining.setError(null);
        til_emailid.setError(null);
        til_fathername.setError(null);
        til_fathernamehindi.setError(null);
        til_kycnumber.setError(null);
        til_membername.setError(null);
        til_membernamehindi.setError(null);
        til_phonenumber.setError(null);
        til_postoffice.setError(null);
        til_spousename.setError(null);
        til_spousenamehindi.setError(null);
        til_thana.setError(null);
        til_tolamola.setError(null);
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Back always moves to the previous step, with no checks.
        callback.goToPrevStep();
    }

    @Override
    public VerificationError verifyStep() {
        // Returning null tells the stepper the step has no verification error. The real checks run
        // in onCompleteClicked.
        return null;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }
    /**
     * Shown after a successful save. Pressing OK writes the SHG_PROFILE_OR_MEMBER_CREATED flag as
     * true with a synchronous commit, then leaves the screen as if Back were pressed. The flag is
     * written only from that button.
     */
    private void alertUser(String title, String msg) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(msg);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                JalvevanSharedPrefUtil.getSharedPreferencesEditor(getContext()).putBoolean("SHG_PROFILE_OR_MEMBER_CREATED", true).commit();
                getActivity().onBackPressed();
            }
        });
        alertDialog.show();

    }
    /**
     * The dialog cannot be cancelled, so the user must press the close button. It is built on
     * mContext, which onActivityCreated sets.
     */
    private void showDialogueWithErrorTitleAndMessage(String title, String message) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
        alert.setTitle(title);
        alert.setMessage(message);
        alert.setNegativeButton(getResources().getString(R.string.btn_close), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Stays 0 until the joining picker converts a chosen birth date. While it is 0, joining dates
     * get no minimum from it.
     */
    private long dateOfBirthinMillis = 0;


}
