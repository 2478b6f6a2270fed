/*
 * Turns provider cursors and a few lists written in code into option lists, each carried in its
 * own new BRLPSSHGLoadDataBean and returned as an rx Observable. Each method does its database
 * work synchronously when it is called: it asks BRLPSSHGProvider for a cursor, copies column
 * values into beans row by row, closes the cursor and stores the list in the bean, and only then
 * builds the Observable. Subscribing does no further work. It emits that ready-made bean once and
 * completes, so a caller must call the method again to see changed rows. The only shared state is
 * the lazily created singleton and the provider it holds.
 */
package com.jalvevan.brlps.src.networks.daos;

import android.content.Context;
import android.database.Cursor;

import com.jalvevan.brlps.src.BankInfromationBean;
import com.jalvevan.brlps.src.beans.AccStatusBean;
import com.jalvevan.brlps.src.beans.BRLPSRecieptDetailBean;
import com.jalvevan.brlps.src.beans.BRLPSSHGLoadDataBean;
import com.jalvevan.brlps.src.beans.BankBranchBean;
import com.jalvevan.brlps.src.beans.BankNameBean;
import com.jalvevan.brlps.src.beans.BlockBean;
import com.jalvevan.brlps.src.beans.DistrictBean;
import com.jalvevan.brlps.src.beans.MeetingfrequencyBean;
import com.jalvevan.brlps.src.beans.PromotedByBean;
import com.jalvevan.brlps.src.beans.TypeBean;
import com.jalvevan.brlps.src.beans.VillageBean;
import com.jalvevan.brlps.src.database.provider.BRLPSSHGProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class BRLPSSHGProfileDAO {

    public static final String TAG = BRLPSSHGProfileDAO.class.getSimpleName();
    /**
     * getInstance builds this from the application context, so the static reference holds no
     * Activity.
     */
    private static BRLPSSHGProfileDAO brlpsshgProfileDAO = null;
    private Context mContext;
    private BRLPSSHGProvider brlpsshgProvider;

    /**
     * Returns the one cached instance, creating it on the first call; a context passed on any
     * later call is not used.
     */
    public static BRLPSSHGProfileDAO getInstance(Context context) {
        if (brlpsshgProfileDAO == null)
            brlpsshgProfileDAO = new BRLPSSHGProfileDAO(context.getApplicationContext());
        return brlpsshgProfileDAO;
    }

    /**
     * Fetches the provider once, and every query below reads through this reference. The
     * constructor is public, so a caller can also build an instance apart from the singleton.
     */
    public BRLPSSHGProfileDAO(Context context) {
        this.mContext = context;
        brlpsshgProvider = BRLPSSHGProvider.getInstance(context);
    }

    /**
     * Emits all district rows as id/name pairs. With no rows the bean still gets an empty list,
     * unlike the bank and type lookups below.
     */
    public Observable getSHGDistrictList() {

        final BRLPSSHGLoadDataBean brlpsshgLoadDataBean = new BRLPSSHGLoadDataBean();
        List<DistrictBean> districtBeanList = new ArrayList<DistrictBean>();

        //Local DB
        Cursor disrictDetailCursor = brlpsshgProvider.getDistrictDetails();
        // moveToFirst returns false on an empty cursor, so the do-while body runs only when a
        // first row exists and then once per row. A null cursor skips both the loop and the close.
        if (disrictDetailCursor != null && disrictDetailCursor.moveToFirst()) {
            do {
                DistrictBean districtBean = new DistrictBean();
                // Column 0 is taken as the id and column 1 as the name; getString hands back the
                // raw value, so a NULL column leaves a null field.
                districtBean.setDistrictId(disrictDetailCursor.getString(0));
                districtBean.setDistrictName(disrictDetailCursor.getString(1));
                districtBeanList.add(districtBean);
            } while (disrictDetailCursor.moveToNext());
        }
        // Closed before the Observable is built, since the beans already hold copied strings and
        // the subscription never touches the cursor.
        if (disrictDetailCursor != null) disrictDetailCursor.close();
        brlpsshgLoadDataBean.setDistrictBeanList(districtBeanList);

        // The bean is captured as final, so every subscription receives the same instance. An
        // exception thrown by the subscriber's onNext or onCompleted is passed to its onError.
        return Observable.create(new Observable.OnSubscribe<BRLPSSHGLoadDataBean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(brlpsshgLoadDataBean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Passes districtID to the provider unchanged and keeps column 0 as the block id and column 1
     * as the block name. An id with no matching rows yields an empty list, not an error.
     */
    public Observable getSHGBlockList(String districtID) {

        final BRLPSSHGLoadDataBean brlpsshgLoadDataBean = new BRLPSSHGLoadDataBean();
        List<BlockBean> blockBeanList = new ArrayList<BlockBean>();

        //Local DB
        Cursor blockDetailCursor = brlpsshgProvider.getBlockDetails(districtID);
        if (blockDetailCursor != null && blockDetailCursor.moveToFirst()) {
            do {
                BlockBean blockBean = new BlockBean();
                blockBean.setBlockId(blockDetailCursor.getString(0));
                blockBean.setBlockName(blockDetailCursor.getString(1));
                blockBeanList.add(blockBean);
            } while (blockDetailCursor.moveToNext());
        }
        if (blockDetailCursor != null) blockDetailCursor.close();
        // Set whether or not rows came back, so the bean's block list is an empty list rather than
        // unset when nothing matches.
        brlpsshgLoadDataBean.setBlockBeanList(blockBeanList);

        return Observable.create(new Observable.OnSubscribe<BRLPSSHGLoadDataBean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(brlpsshgLoadDataBean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Same pattern keyed by blockID, with the village id from column 0 and the name from column 1.
     */
    public Observable getSHGVillageList(String blockID) {

        final BRLPSSHGLoadDataBean brlpsshgLoadDataBean = new BRLPSSHGLoadDataBean();
        List<VillageBean> villageBeanList = new ArrayList<VillageBean>();

        //Local DB
        Cursor villageDetailCursor = brlpsshgProvider.getVillageDetails(blockID);
        if (villageDetailCursor != null && villageDetailCursor.moveToFirst()) {
            do {
                VillageBean villageBean = new VillageBean();
                villageBean.setVillageId(villageDetailCursor.getString(0));
                villageBean.setVillageName(villageDetailCursor.getString(1));
                villageBeanList.add(villageBean);
            } while (villageDetailCursor.moveToNext());
        }
        if (villageDetailCursor != null) villageDetailCursor.close();
        brlpsshgLoadDataBean.setVillageBeanList(villageBeanList);

        return Observable.create(new Observable.OnSubscribe<BRLPSSHGLoadDataBean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(brlpsshgLoadDataBean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Reads the bank name from column 2, not column 1 as the other lookups do; column 1 is skipped
     * for this cursor.
     */
    public Observable getSHGBankNameList() {

        final BRLPSSHGLoadDataBean brlpsshgLoadDataBean = new BRLPSSHGLoadDataBean();
        List<BankNameBean> bankNameBeanList = new ArrayList<BankNameBean>();

        //Local DB
        Cursor banknameDetailCursor = brlpsshgProvider.getBankNameDetails();
        if (banknameDetailCursor != null && banknameDetailCursor.moveToFirst()) {
            do {
                BankNameBean bankNameBean = new BankNameBean();
                bankNameBean.setBankID(banknameDetailCursor.getString(0));
                bankNameBean.setBankName(banknameDetailCursor.getString(2));
                bankNameBeanList.add(bankNameBean);
            } while (banknameDetailCursor.moveToNext());
            // Set inside the row branch, so an empty or null cursor leaves setBankNameBeen
            // uncalled and the bean keeps whatever default it has.
            brlpsshgLoadDataBean.setBankNameBeen(bankNameBeanList);
        }
        if (banknameDetailCursor != null) banknameDetailCursor.close();

        return Observable.create(new Observable.OnSubscribe<BRLPSSHGLoadDataBean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(brlpsshgLoadDataBean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Branches are filtered by bankID inside the provider; column 0 becomes the branch id and
     * column 1 the branch name.
     */
    public Observable getSHGBranchNamrList(String bankID) {

        final BRLPSSHGLoadDataBean brlpsshgLoadDataBean = new BRLPSSHGLoadDataBean();
        List<BankBranchBean> bankBranchBeanList = new ArrayList<BankBranchBean>();

        //Local DB
        Cursor bankbranchDetailCursor = brlpsshgProvider.getBankBranchDetails(bankID);
        if (bankbranchDetailCursor != null && bankbranchDetailCursor.moveToFirst()) {
            do {
                BankBranchBean bankBranchBean = new BankBranchBean();
                bankBranchBean.setBranchID(bankbranchDetailCursor.getString(0));
                bankBranchBean.setBranchName(bankbranchDetailCursor.getString(1));
                bankBranchBeanList.add(bankBranchBean);
            } while (bankbranchDetailCursor.moveToNext());
            // As with bank names, the list reaches the bean only when at least one branch row
            // exists.
            brlpsshgLoadDataBean.setBankBranchBeen(bankBranchBeanList);
        }
        if (bankbranchDetailCursor != null) bankbranchDetailCursor.close();

        return Observable.create(new Observable.OnSubscribe<BRLPSSHGLoadDataBean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(brlpsshgLoadDataBean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Column 0 of each bank information row is the id and column 1 its type.
     */
    public Observable getSHGBankInformationList() {

        final BRLPSSHGLoadDataBean brlpsshgLoadDataBean = new BRLPSSHGLoadDataBean();
        List<BankInfromationBean> bankInfromationBeanList = new ArrayList<BankInfromationBean>();

        //Local DB
        Cursor BankInformationDetailCursor = brlpsshgProvider.getBankInformationDetails();
        if (BankInformationDetailCursor != null && BankInformationDetailCursor.moveToFirst()) {
            do {
                BankInfromationBean bankInfromationBean = new BankInfromationBean();
                bankInfromationBean.setBankInfromationID(BankInformationDetailCursor.getString(0));
                bankInfromationBean.setBankInfromationType(BankInformationDetailCursor.getString(1));
                bankInfromationBeanList.add(bankInfromationBean);
            } while (BankInformationDetailCursor.moveToNext());
            // Only reached after at least one row is copied, so an empty table leaves this list
            // unassigned in the emitted bean.
            brlpsshgLoadDataBean.setBankInfromationBeanList(bankInfromationBeanList);
        }
        if (BankInformationDetailCursor != null) BankInformationDetailCursor.close();

        return Observable.create(new Observable.OnSubscribe<BRLPSSHGLoadDataBean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(brlpsshgLoadDataBean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }


    /**
     * Builds a fixed three-entry list in code with no database access: id "0" is open, "1" pending
     * and "2" closed.
     */
    public Observable getSHGAccStatusList() {

        final BRLPSSHGLoadDataBean brlpsshgLoadDataBean = new BRLPSSHGLoadDataBean();
        List<AccStatusBean> accStatusBeanList = new ArrayList<AccStatusBean>();

        AccStatusBean accStatusBean = new AccStatusBean();
        accStatusBean.setAccStatusID("0");
        accStatusBean.setAccStatus("open");
        accStatusBeanList.add(accStatusBean);

        // A new bean is created before each entry; reusing the earlier object would change the
        // element already in the list.
        accStatusBean = new AccStatusBean();
        accStatusBean.setAccStatusID("1");
        accStatusBean.setAccStatus("pending");
        accStatusBeanList.add(accStatusBean);

        accStatusBean = new AccStatusBean();
        accStatusBean.setAccStatusID("2");
        accStatusBean.setAccStatus("closed");
        accStatusBeanList.add(accStatusBean);

        brlpsshgLoadDataBean.setAccStatusBeanList(accStatusBeanList);
        return Observable.create(new Observable.OnSubscribe<List<BRLPSRecieptDetailBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(brlpsshgLoadDataBean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }


    /**
     * Column 0 is copied as the type id and column 1 as the type name. The list is set only when
     * rows exist.
     */
    public Observable getSHGTyperList() {

        final BRLPSSHGLoadDataBean brlpsshgLoadDataBean = new BRLPSSHGLoadDataBean();
        List<TypeBean> typeBeanList = new ArrayList<TypeBean>();

        //Local DB
        Cursor TypeDetailCursor = brlpsshgProvider.getTypehDetails();
        if (TypeDetailCursor != null && TypeDetailCursor.moveToFirst()) {
            do {
                TypeBean typeBean = new TypeBean();
                typeBean.setTypeId(TypeDetailCursor.getString(0));
                typeBean.setTypeName(TypeDetailCursor.getString(1));
                typeBeanList.add(typeBean);
            } while (TypeDetailCursor.moveToNext());
            brlpsshgLoadDataBean.setTypeBeanList(typeBeanList);
        }
        if (TypeDetailCursor != null) TypeDetailCursor.close();

        // Emits the bean even when the type list was never assigned, so subscribers must handle a
        // bean without that list.
        return Observable.create(new Observable.OnSubscribe<BRLPSSHGLoadDataBean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(brlpsshgLoadDataBean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Two fixed entries built in code, id "0" weekly and id "1" monthly; the provider is not used.
     */
    public Observable getSHGFrequencyList() {

        final BRLPSSHGLoadDataBean brlpsshgLoadDataBean = new BRLPSSHGLoadDataBean();
        List<MeetingfrequencyBean> meetingfrequencyBeanList = new ArrayList<MeetingfrequencyBean>();

        MeetingfrequencyBean meetingfrequencyBean = new MeetingfrequencyBean();
        meetingfrequencyBean.setMeetingType("weekly");
        meetingfrequencyBean.setMeetingID("0");
        meetingfrequencyBeanList.add(meetingfrequencyBean);

        meetingfrequencyBean = new MeetingfrequencyBean();
        meetingfrequencyBean.setMeetingType("monthly");
        meetingfrequencyBean.setMeetingID("1");
        meetingfrequencyBeanList.add(meetingfrequencyBean);

        brlpsshgLoadDataBean.setMeetingfrequencyBeanList(meetingfrequencyBeanList);

        return Observable.create(new Observable.OnSubscribe<List<BRLPSRecieptDetailBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(brlpsshgLoadDataBean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Three fixed promoter entries in list order, with ids "0", "1" and "2"; like the other lists
     * built in code, nothing is read from the database.
     */
    public Observable getSHGPromotedList() {

        final BRLPSSHGLoadDataBean brlpsshgLoadDataBean = new BRLPSSHGLoadDataBean();
        List<PromotedByBean> promotedByBeanList = new ArrayList<PromotedByBean>();

        PromotedByBean promotedByBean = new PromotedByBean();
        promotedByBean.setPromotedByID("0");
        promotedByBean.setPromotedByType("BRLPS");
        promotedByBeanList.add(promotedByBean);

        promotedByBean = new PromotedByBean();
        promotedByBean.setPromotedByType("SGSY");
        promotedByBean.setPromotedByID("1");
        promotedByBeanList.add(promotedByBean);

        promotedByBean = new PromotedByBean();
        promotedByBean.setPromotedByType("WDC");
        promotedByBean.setPromotedByID("2");
        promotedByBeanList.add(promotedByBean);

        brlpsshgLoadDataBean.setPromotedByBeanList(promotedByBeanList);

        return Observable.create(new Observable.OnSubscribe<List<BRLPSRecieptDetailBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(brlpsshgLoadDataBean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Writes nothing. It reads the district rows exactly as getSHGDistrictList does and emits them
     * in a new load bean.
     */
    public Observable saveData() {

        final BRLPSSHGLoadDataBean brlpsshgLoadDataBean = new BRLPSSHGLoadDataBean();
        List<DistrictBean> districtBeanList = new ArrayList<DistrictBean>();

        Cursor disrictDetailCursor = brlpsshgProvider.getDistrictDetails();
        if (disrictDetailCursor != null && disrictDetailCursor.moveToFirst()) {
            do {
                DistrictBean districtBean = new DistrictBean();
                districtBean.setDistrictId(disrictDetailCursor.getString(0));
                districtBean.setDistrictName(disrictDetailCursor.getString(1));
                districtBeanList.add(districtBean);
            } while (disrictDetailCursor.moveToNext());
        }
        if (disrictDetailCursor != null) disrictDetailCursor.close();
        // Always set, even to an empty list, matching getSHGDistrictList.
        brlpsshgLoadDataBean.setDistrictBeanList(districtBeanList);

        return Observable.create(new Observable.OnSubscribe<BRLPSSHGLoadDataBean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(brlpsshgLoadDataBean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

}
