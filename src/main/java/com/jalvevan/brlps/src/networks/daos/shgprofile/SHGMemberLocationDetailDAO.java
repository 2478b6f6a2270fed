/*
 * Reads district, block, village, SHG, member and lookup rows through SHGMemberProfileProvider
 * cursors, copies each row into beans by fixed column positions, and wraps the result in an RxJava
 * 1 Observable that emits that one value and then completes. Each location lookup takes the ID of
 * the level above it (district, then block, then village, then SHG, then members), and the member
 * form's lookups come from getMemberdetailInit, getCastList and getOfficeBearer. Every query runs
 * synchronously inside the method that is called, and the returned Observable only replays the
 * value that was already built. One shared instance holds the provider and the first Context it
 * was given. submitMemberDetail writes a new member through four provider inserts in a fixed order
 * and emits the result of the last one.
 */
package com.jalvevan.brlps.src.networks.daos.shgprofile;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.BlockBean;
import com.jalvevan.brlps.src.beans.DistrictBean;
import com.jalvevan.brlps.src.beans.VillageBean;
import com.jalvevan.brlps.src.beans.shgprofile.CastBean;
import com.jalvevan.brlps.src.beans.shgprofile.CategoryBean;
import com.jalvevan.brlps.src.beans.shgprofile.KYCBean;
import com.jalvevan.brlps.src.beans.shgprofile.OfficeBearerBean;
import com.jalvevan.brlps.src.beans.shgprofile.ReligionBean;
import com.jalvevan.brlps.src.beans.shgprofile.SHGBean;
import com.jalvevan.brlps.src.beans.shgprofile.SHGLocationDetailBean;
import com.jalvevan.brlps.src.beans.shgprofile.SHGMemberDetailBean;
import com.jalvevan.brlps.src.beans.shgprofile.SHGMemberDetailMainBean;
import com.jalvevan.brlps.src.beans.shgprofile.SHGMemberSubmitBean;
import com.jalvevan.brlps.src.database.provider.shgprofile.SHGMemberProfileProvider;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Observable;
import rx.Subscriber;

/**
 * Stateless apart from the shared provider and Context, so each call builds fresh beans and no
 * result is cached between calls.
 */
public class SHGMemberLocationDetailDAO {
    // Log Cat Integration
    private static final String TAG = SHGMemberLocationDetailDAO.class.getSimpleName();
    /**
     * Lazily created single instance that getInstance hands out; it stays set for the life of the
     * process.
     */
    private static SHGMemberLocationDetailDAO memberLocationDetailDAO;
    private SHGMemberProfileProvider memberprofileProvider;
    /**
     * Only getSGHList reads this stored Context, to fetch the saved district and block IDs;
     * getMemberdetailInit uses its own context argument instead.
     */
    private Context mContext;


    /**
     * The Context passed on the first call is the one stored in the shared instance; later callers
     * get that same object, and their argument is ignored.
     */
    public static SHGMemberLocationDetailDAO getInstance(Context mContext) {

        if (memberLocationDetailDAO == null) {
            memberLocationDetailDAO = new SHGMemberLocationDetailDAO(mContext);
        }
        return memberLocationDetailDAO;
    }

    /**
     * The constructor is public, so calling it directly yields a separate DAO, although the
     * provider still comes from its own getInstance.
     */
    public SHGMemberLocationDetailDAO(Context mContext) {
        this.mContext = mContext;
        memberprofileProvider = SHGMemberProfileProvider.getInstance(mContext);
    }

    /**
     * Columns 0, 1 and 2 of each row map to ID, English name and Hindi name. A null cursor leaves
     * setDistrictList uncalled, while a cursor with no rows sets an empty list.
     */
    public Observable getDistrict() {
        final SHGLocationDetailBean bean = new SHGLocationDetailBean();
        List<DistrictBean> districtList = new ArrayList<>();
        Cursor cursor = memberprofileProvider.getDistrict();

        if (cursor != null) {

            // moveToFirst is false on an empty cursor, so the do/while body, which assumes a
            // current row, is skipped rather than reading past the end.
            if (cursor.moveToFirst()) {
                do {
                    DistrictBean districtBean = new DistrictBean();
                    districtBean.setDistrictId(cursor.getString(0));
                    districtBean.setDistrictName(cursor.getString(1));
                    districtBean.setDistrictNameHindi(cursor.getString(2));
                    districtList.add(districtBean);
                } while (cursor.moveToNext());
            }
            bean.setDistrictList(districtList);
            // The cursor is closed only after every row has been copied into Strings, so the bean
            // no longer depends on it.
            cursor.close();
        }
        // The query has already run by this point; every subscription receives the same bean
        // instance, and choosing a scheduler with subscribeOn would not move the database read off
        // the calling thread.
        return Observable.create(new Observable.OnSubscribe<Objects>() {
            @Override
            public void call(Subscriber subscriber) {

                // An exception thrown by the subscriber's onNext or onCompleted is caught here and
                // passed to onError instead of escaping from call.
                try {
                    subscriber.onNext(bean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }


    /**
     * Same three-column layout and null or empty behaviour as getDistrict, with the rows filtered
     * by the given district ID.
     */
    public Observable getBlockList(String districtID) {
        final SHGLocationDetailBean bean = new SHGLocationDetailBean();
        List<BlockBean> blockList = new ArrayList<>();
        Cursor cursor = memberprofileProvider.getBlockList(districtID);

        if (cursor != null) {

            if (cursor.moveToFirst()) {
                do {
                    BlockBean blockBean = new BlockBean();
                    blockBean.setBlockId(cursor.getString(0));
                    blockBean.setBlockName(cursor.getString(1));
                    blockBean.setBlockNameHindi(cursor.getString(2));
                    blockList.add(blockBean);
                } while (cursor.moveToNext());
            }

            bean.setBlockList(blockList);
            cursor.close();
        }

        return Observable.create(new Observable.OnSubscribe<Objects>() {
            @Override
            public void call(Subscriber subscriber) {

                try {
                    subscriber.onNext(bean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Villages for one block; columns 0 to 2 become ID, name and Hindi name in the bean's village
     * list.
     */
    public Observable getVillageList(String blockID) {
        final SHGLocationDetailBean bean = new SHGLocationDetailBean();

        List<VillageBean> villageList = new ArrayList<>();
        Cursor cursor = memberprofileProvider.getVillageList(blockID);

        if (cursor != null) {

            if (cursor.moveToFirst()) {
                do {
                    VillageBean villageBean = new VillageBean();
                    villageBean.setVillageId(cursor.getString(0));
                    villageBean.setVillageName(cursor.getString(1));
                    villageBean.setVillageNameHindi(cursor.getString(2));
                    villageList.add(villageBean);
                } while (cursor.moveToNext());
            }

            bean.setVillageList(villageList);
            cursor.close();
        }

        return Observable.create(new Observable.OnSubscribe<Objects>() {
            @Override
            public void call(Subscriber subscriber) {

                try {
                    subscriber.onNext(bean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * cboTypeID and villageID go to the query unchanged; each row's columns 0 to 2 become CBO ID,
     * name and Hindi name, stored as the bean's profile list.
     */
    public Observable getSGHList(String cboTypeID, String districtID, String blockID, String villageID) {
        final SHGLocationDetailBean bean = new SHGLocationDetailBean();
        List<SHGBean> shgList = new ArrayList<>();

        // District and block are taken from the stored preferences, not from the parameters
        String prefDistrictId = JalvevanSharedPrefUtil.getString(mContext, "district_id");
        String prefBlockId = JalvevanSharedPrefUtil.getString(mContext, "block_id");

        // Because the two preference values replace the parameters, changing districtID or blockID
        // here has no effect on which rows come back.
        Cursor cursor = memberprofileProvider.getSHGNames(cboTypeID, prefDistrictId, prefBlockId, villageID);

        if (cursor != null) {

            if (cursor.moveToFirst()) {
                do {
                    SHGBean profileBean = new SHGBean();
                    profileBean.setCboID(cursor.getString(0));
                    profileBean.setCboName(cursor.getString(1));
                    profileBean.setCboNameHindi(cursor.getString(2));
                    shgList.add(profileBean);
                } while (cursor.moveToNext());
            }

            bean.setProfileList(shgList);
            cursor.close();
        }

        return Observable.create(new Observable.OnSubscribe<Objects>() {
            @Override
            public void call(Subscriber subscriber) {

                try {
                    subscriber.onNext(bean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Unlike the location methods, this emits the member list itself rather than a wrapper bean; a
     * null or empty cursor yields an empty list, never null.
     */
    public Observable getSHGMembersList(Context context, String cboID) {

        final List<SHGMemberDetailBean> memberList = new ArrayList<>();
        Cursor cursor = memberprofileProvider.getMemberDetails(cboID);

        if (cursor != null) {

            if (cursor.moveToFirst()) {

                do {

                    // Columns 0 to 10 and 16 to 28 are read by position, and columns 11 to 15 are
                    // skipped, so any change to the provider query's column order shifts these
                    // fields silently.
                    SHGMemberDetailBean bean = new SHGMemberDetailBean();
                    bean.setMemberID(cursor.getString(0));
                    bean.setName(cursor.getString(1));
                    bean.setFathername(cursor.getString(2));
                    bean.setHusbandName(cursor.getString(3));
                    bean.setDob(cursor.getString(4));
                    bean.setGender(cursor.getString(5));
                    bean.setAddress(cursor.getString(6));
                    bean.setEducation(cursor.getString(7));
                    bean.setDateofjoining(cursor.getString(8));
                    bean.setEmailAddress(cursor.getString(9));
                    bean.setPhoneno(cursor.getString(10));
                    bean.setStateId(cursor.getString(16));
                    bean.setDistrictID(cursor.getString(17));
                    bean.setBlockID(cursor.getString(18));
                    bean.setVillageID(cursor.getString(19));
                    bean.setNameHindi(cursor.getString(20));
                    bean.setFatherNameHindi(cursor.getString(21));
                    bean.setHusbandNameHindi(cursor.getString(22));
                    bean.setPostOffice(cursor.getString(23));
                    bean.setThana(cursor.getString(24));
                    bean.setKycType(cursor.getString(25));
                    bean.setKycNumber(cursor.getString(26));
                    bean.setEbsMemberID(cursor.getString(27));
                    bean.setSeccPinNo(cursor.getString(28));
                    // mc.* ends with TOILET at 33, so VILLAGE_NAME is read by name.
                    bean.setVillageName(cursor.getString(cursor.getColumnIndex("VILLAGE_NAME")));
                    memberList.add(bean);

                } while (cursor.moveToNext());

            }

            cursor.close();
        }


        return Observable.create(new Observable.OnSubscribe<Objects>() {
            @Override
            public void call(Subscriber subscriber) {

                try {

                    subscriber.onNext(memberList);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }


    /**
     * Builds one bean holding every lookup the member form needs: education and gender arrays from
     * resources, plus KYC, category, religion and office bearer lists from four separate queries.
     */
    public Observable getMemberdetailInit(Context context, String cboID) {

        final SHGMemberDetailMainBean mainBean = new SHGMemberDetailMainBean();

        // The string arrays come from the context argument, not the stored mContext, so the
        // caller's resources and locale decide their contents.
        String[] eduArray = context.getResources().getStringArray(R.array.educationarray);
        mainBean.setEduList(eduArray);

        String[] genderArray = context.getResources().getStringArray(R.array.genderarray);
        mainBean.setGenderList(genderArray);

        Cursor kyccursor = memberprofileProvider.getKYCDetail();

        List<KYCBean> kycList = new ArrayList<>();
        // The list is set on the bean only when the cursor has at least one row; an empty result
        // leaves setKycList uncalled, unlike getDistrict, which sets an empty list.
        if (kyccursor != null && kyccursor.moveToFirst()) {
            do {
                KYCBean kycBean = new KYCBean();
                kycBean.setEntitlement_id(kyccursor.getString(0));
                kycBean.setDescription(kyccursor.getString(1));
                kycBean.setDescriptionHindi(kyccursor.getString(2));

                kycList.add(kycBean);
            } while (kyccursor.moveToNext());

            mainBean.setKycList(kycList);
        }
        // Closed outside the if so a cursor that returned no rows is still released.
        if (kyccursor != null) kyccursor.close();

        Cursor categoryCursor = memberprofileProvider.getCategory();
        List<CategoryBean> categoryList = new ArrayList<>();
        if (categoryCursor != null && categoryCursor.moveToFirst()) {
            do {
                CategoryBean categoryBean = new CategoryBean();
                categoryBean.setCategoryID(categoryCursor.getString(0));
                categoryBean.setCategoryName(categoryCursor.getString(1));
                categoryBean.setCategoryNameHindi(categoryCursor.getString(2));

                categoryList.add(categoryBean);
            } while (categoryCursor.moveToNext());

            mainBean.setCategoryList(categoryList);
        }
        if (categoryCursor != null) categoryCursor.close();


        Cursor cursorReligion = memberprofileProvider.getReligionDetail();
        List<ReligionBean> religionList = new ArrayList<>();
        if (cursorReligion != null && cursorReligion.moveToFirst()) {
            do {
                ReligionBean religionBean = new ReligionBean();
                religionBean.setReligionID(cursorReligion.getString(0));
                religionBean.setReligionTitle(cursorReligion.getString(1));
                // The Hindi title is taken from column 7 of the religion query, not column 2 as in
                // the other lookups, so columns 2 to 6 are not read.
                religionBean.setReligionTitleHindi(cursorReligion.getString(7));

                religionList.add(religionBean);
            } while (cursorReligion.moveToNext());

            mainBean.setReligionList(religionList);
        }
        if (cursorReligion != null) cursorReligion.close();


        // The committee type is fixed to "5" here, whereas getOfficeBearer takes it as an
        // argument; column 2 is the committee name and column 3 its ID.
        Cursor cursorOfficeBearer = memberprofileProvider.getOfficeBearer("5");
        List<OfficeBearerBean> officeList = new ArrayList<>();

        if (cursorOfficeBearer != null && cursorOfficeBearer.moveToFirst()) {
            do {
                OfficeBearerBean officeBean = new OfficeBearerBean();
                officeBean.setDesignation_id(cursorOfficeBearer.getString(0));
                officeBean.setDesignation_full_name(cursorOfficeBearer.getString(1));
                officeBean.setCommiteeName(cursorOfficeBearer.getString(2));
                officeBean.setCommiteeID(cursorOfficeBearer.getString(3));
                officeList.add(officeBean);
            } while (cursorOfficeBearer.moveToNext());

            mainBean.setOfficeBearerList(officeList);
        }
        if (cursorOfficeBearer != null) cursorOfficeBearer.close();


        return Observable.create(new Observable.OnSubscribe<Objects>() {
            @Override
            public void call(Subscriber subscriber) {

                try {

                    subscriber.onNext(mainBean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Returns a fresh main bean in which only the cast list is filled, for the category ID the
     * caller passes in; its other lists stay at their defaults.
     */
    public Observable getCastList(Context context, String categoryID) {

        final SHGMemberDetailMainBean mainBean = new SHGMemberDetailMainBean();


        Cursor cursorCast = memberprofileProvider.getCastDetail(categoryID);
        List<CastBean> castList = new ArrayList<>();

        if (cursorCast != null && cursorCast.moveToFirst()) {
            do {
                CastBean castBean = new CastBean();
                castBean.setCastId(cursorCast.getString(0));
                castBean.setCastName(cursorCast.getString(1));
                castBean.setCastNameHindi(cursorCast.getString(2));
                castList.add(castBean);
            } while (cursorCast.moveToNext());

            mainBean.setCastList(castList);
        }
        if (cursorCast != null) cursorCast.close();


        return Observable.create(new Observable.OnSubscribe<Objects>() {
            @Override
            public void call(Subscriber subscriber) {

                try {

                    subscriber.onNext(mainBean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Same column mapping as the office bearer block in getMemberdetailInit, but for any committee
     * type the caller chooses.
     */
    public Observable getOfficeBearer(Context context, String commiteeTypeID) {

        final SHGMemberDetailMainBean mainBean = new SHGMemberDetailMainBean();


        Cursor cursorOfficeBearer = memberprofileProvider.getOfficeBearer(commiteeTypeID);
        List<OfficeBearerBean> officeList = new ArrayList<>();
        if (cursorOfficeBearer != null && cursorOfficeBearer.moveToFirst()) {
            do {
                OfficeBearerBean officeBean = new OfficeBearerBean();
                officeBean.setDesignation_id(cursorOfficeBearer.getString(0));
                officeBean.setDesignation_full_name(cursorOfficeBearer.getString(1));
                officeBean.setCommiteeID(cursorOfficeBearer.getString(3));
                officeBean.setCommiteeName(cursorOfficeBearer.getString(2));
                officeList.add(officeBean);
            } while (cursorOfficeBearer.moveToNext());

            mainBean.setOfficeBearerList(officeList);
        }
        if (cursorOfficeBearer != null) cursorOfficeBearer.close();


        return Observable.create(new Observable.OnSubscribe<Objects>() {
            @Override
            public void call(Subscriber subscriber) {

                try {

                    subscriber.onNext(mainBean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * All four inserts run when this method is called, before the Observable exists; subscribing
     * does not write again, and a second subscription re-emits the same boolean.
     */
    public Observable submitMemberDetail(Context context, SHGMemberSubmitBean submitBean) {

        String memberID = "";
        String memberGroupID = "";


        Log.e(TAG, submitBean.toString());
        // The member row is inserted before any ID lookup, and the three later inserts all key on
        // the memberID read right after it, so this must stay first.
        memberprofileProvider.insert_m_cbo_member(submitBean);


        Cursor memberCursor = memberprofileProvider.getMemberID();

        if (memberCursor != null && memberCursor.moveToFirst()) {
            // Each row overwrites memberID, so the last row returned wins; for example, rows "101"
            // then "102" leave "102". With no rows, memberID stays "" and that empty string is
            // passed to every later insert.
            do {

                memberID = memberCursor.getString(0);

            } while (memberCursor.moveToNext());
        }
        if (memberCursor != null) memberCursor.close();
        Log.e(TAG, "memberID: " + memberID);


        memberprofileProvider.insert_m_cbo_shg_member(memberID, submitBean);


        // The group is found by the fixed label "CBO Member", and like memberID, the value from
        // the last returned row is the one kept.
        Cursor memberGroupCursor = memberprofileProvider.getMemberGroupID("CBO Member");

        if (memberGroupCursor != null && memberGroupCursor.moveToFirst()) {
            do {

                memberGroupID = memberGroupCursor.getString(0);
                memberGroupCursor.getString(1);

            } while (memberGroupCursor.moveToNext());
        }
        if (memberGroupCursor != null) memberGroupCursor.close();

        Log.e(TAG, "memberGroupID: " + memberGroupID);
        // Links the new member to that group; it runs after insert_m_cbo_shg_member and before the
        // committee insert.
        memberprofileProvider.insert_MP_CBO_MEMBER_GROUP(memberID, memberGroupID);


        Cursor memberCommitteeCursor = memberprofileProvider.getMemberCommiteeDesignation(submitBean);

        if (memberCommitteeCursor != null && memberCommitteeCursor.getCount() > 0) {
            memberCommitteeCursor.getCount();
        }

        if (memberCommitteeCursor != null) {
            memberCommitteeCursor.close();
        }

        Log.e(TAG, "CommitteeId: " + submitBean.getCommitteeId() + " DesignamtionId(): " + submitBean.getDesignamtionId());
        // The committee and designation IDs both come from the submitted bean, and only this
        // insert's boolean reaches subscribers.
        boolean isDatasave = memberprofileProvider.insert_MP_CBO_MEMBER_COMMITTEE(memberID, submitBean.getCommitteeId(), submitBean.getDesignamtionId(), submitBean);


        return Observable.create(new Observable.OnSubscribe<Objects>() {
            @Override
            public void call(Subscriber subscriber) {

                try {

                    // The captured boolean is boxed and emitted once, and then the stream
                    // completes.
                    subscriber.onNext(isDatasave);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }
}
