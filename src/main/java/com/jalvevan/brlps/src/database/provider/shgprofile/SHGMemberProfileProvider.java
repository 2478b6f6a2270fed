/*
 * Reads lookup and member data from the app's local SQLite database and writes new self-help-group
 * member records into it. Each query method runs one parameterised SELECT through the shared
 * BRLPSDatabaseHelper and returns the cursor already moved to its first row, or null if the query
 * threw; the caller owns and must close it. The insert methods each run one statement in their own
 * transaction and report success as a boolean. A new member is stored by calling
 * insert_m_cbo_member, reading the new id with getMemberID, then passing that id to the other
 * insert methods; each insert commits independently of the others.
 */
package com.jalvevan.brlps.src.database.provider.shgprofile;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jalvevan.brlps.src.beans.shgprofile.SHGMemberSubmitBean;
import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;

public class SHGMemberProfileProvider {
	/**
	 * Shared helper that opens the database; this class never closes the database it hands out.
	 */
	private final BRLPSDatabaseHelper brlpsDatabaseHelper;
	/**
	 * Process-wide instance created lazily by getInstance.
	 */
	private static SHGMemberProfileProvider memberProfileProvider = null;
	private String TAG = SHGMemberProfileProvider.class.getName();
	/**
	 * Kept so getVillageList can read the saved block id from shared preferences.
	 */
	private Context mContext;

	public SHGMemberProfileProvider(Context context) {
		mContext = context;
		brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(mContext);
	}

	/**
	 * The first call fixes the context and helper for the rest of the process; contexts passed on
	 * later calls are ignored.
	 */
	public static SHGMemberProfileProvider getInstance(Context context) {
		if (memberProfileProvider == null) {
			memberProfileProvider = new SHGMemberProfileProvider(context);
		}
		return memberProfileProvider;
	}

	/**
	 * Returns every district row with its id, name and Hindi name; no parameters are bound.
	 */
	public Cursor getDistrict() {
		Cursor cursor = null;
		StringBuilder query = new StringBuilder();
		query.append("Select DISTRICT_ID, DISTRICT_NAME,DISTRICT_NAME_HINDI from M_DISTRICT");
		SQLiteDatabase database = null;
		try {
			database = brlpsDatabaseHelper.getReadableDatabase();
			// An empty argument array is required by rawQuery's signature when the SQL has no
			// placeholders.
			cursor = database.rawQuery(query.toString(), new String[] {});
			// The result of moveToFirst is ignored, so an empty table still yields a non-null
			// cursor with no current row; callers should check getCount or the move result.
			cursor.moveToFirst();
		} catch (Exception e) {
			Log.d("", e.getMessage());
		}
		return cursor;
	}

	/**
	 * Returns the blocks of one district; districtID is bound to the single placeholder.
	 */
	public Cursor getBlockList(final String districtID) {
		Cursor cursor = null;
		StringBuilder query = new StringBuilder();
		query.append("Select BLOCK_ID, BLOCK_NAME, BLOCK_NAME_HINDI from M_BLOCK where DISTRICT_ID = ?");
		SQLiteDatabase database = null;
		try {
			database = brlpsDatabaseHelper.getReadableDatabase();
			cursor = database.rawQuery(query.toString(), new String[] { districtID });
			cursor.moveToFirst();
		} catch (Exception e) {
			Log.d("", e.getMessage());
		}
		return cursor;
	}

	public Cursor getVillageList(final String blockId) {
		Cursor cursor = null;
		StringBuilder query = new StringBuilder();
		// The block id is read from the saved preferences rather than the argument
		String id = JalvevanSharedPrefUtil.getString(mContext, "block_id");
		// The bound value comes only from the preference, so the list follows whatever block was
		// saved last.
		query.append("Select VILLAGE_ID, VILLAGE_NAME, VILLAGE_NAME_HINDI from M_VILLAGE where BLOCK_ID = ?");
		SQLiteDatabase database = null;
		try {
			database = brlpsDatabaseHelper.getReadableDatabase();
			cursor = database.rawQuery(query.toString(), new String[] { id });
			cursor.moveToFirst();
		} catch (Exception e) {
			Log.d("", e.getMessage());
		}
		return cursor;
	}

	/**
	 * Only M_CBO rows with CBO_TYPE_ID 3 are returned, and the three bound values match the
	 * placeholders in order: district, block, village.
	 */
	public Cursor getSHGNames(final String cbotypeID, final String districtID, final String blockID, String villageID) {
		Cursor cursor = null;
		StringBuilder query = new StringBuilder();
		query.append("Select CBO_ID, CBO_NAME,CBO_NAME_HINDI from M_CBO where CBO_TYPE_ID = 3 and DISTRICT_ID = ? "
				+ "and BLOCK_ID = ? and VILLAGE_ID = ?");
		SQLiteDatabase database = null;
		try {
			database = brlpsDatabaseHelper.getReadableDatabase();
			cursor = database.rawQuery(query.toString(), new String[] { districtID, blockID, villageID });
			cursor.moveToFirst();
		} catch (Exception e) {
			Log.d("", e.getMessage());
		}
		return cursor;
	}

	/**
	 * Joins the member-to-CBO mapping to the member table and the village table, returning every
	 * member column plus the village name for one CBO. A member whose VILLAGE_ID has no match in
	 * m_village is dropped by the inner join.
	 */
	public Cursor getMemberDetails(String cboID) {
		Cursor cursor = null;
		StringBuilder query = new StringBuilder();
		query.append(
				"SELECT mc.*,mv.VILLAGE_NAME FROM   mp_cbo_member mp        JOIN m_cbo_member mc          ON mp.member_id = mc.member_id   Join m_village mv "
						+ " on mv.VILLAGE_ID = mc.VILLAGE_ID WHERE  mp.cbo_id = ? ");
		SQLiteDatabase database = null;
		try {
			database = brlpsDatabaseHelper.getReadableDatabase();
			cursor = database.rawQuery(query.toString(), new String[] { cboID });
			cursor.moveToFirst();
		} catch (Exception e) {
			Log.d("", e.getMessage());
		}
		return cursor;
	}
	/**
	 * Returns all rows of m_entitlements with id, description and Hindi description.
	 */
	public Cursor getKYCDetail() {
		Cursor cursor = null;
		StringBuilder query = new StringBuilder();
		query.append("select entitlement_id, description,DESCRIPTION_HINDI from m_entitlements ");
		SQLiteDatabase database = null;
		try {
			database = brlpsDatabaseHelper.getReadableDatabase();
			cursor = database.rawQuery(query.toString(), new String[]{});
			cursor.moveToFirst();
		} catch (Exception e) {
			Log.d("", e.getMessage());
		}
		return cursor;
	}
	
	/**
	 * Returns the castes belonging to one category, so it is called with an id taken from
	 * getCategory.
	 */
	public Cursor getCastDetail(String categoryID) {
		Cursor cursor = null;
		StringBuilder query = new StringBuilder();
		query.append("SELECT caste_id, caste, caste_hindi FROM m_caste where category_id = ?");
		SQLiteDatabase database = null;
		try {
			database = brlpsDatabaseHelper.getReadableDatabase();
			cursor = database.rawQuery(query.toString(), new String[] { categoryID });
			cursor.moveToFirst();
		} catch (Exception e) {
			Log.d("", e.getMessage());
		}
		return cursor;
	}

	/**
	 * Selects all columns, so the cursor's column order follows the m_religion table definition.
	 */
	public Cursor getReligionDetail() {
		Cursor cursor = null;
		StringBuilder query = new StringBuilder();
		query.append("Select * from m_religion");
		SQLiteDatabase database = null;
		try {
			database = brlpsDatabaseHelper.getReadableDatabase();
			cursor = database.rawQuery(query.toString(), new String[] {});
			cursor.moveToFirst();
		} catch (Exception e) {
			Log.d("", e.getMessage());
		}
		return cursor;
	}

	public Cursor getCategory() {
		Cursor cursor = null;
		StringBuilder query = new StringBuilder();
		query.append("Select CATEGORY_ID,CATEGORY,CATEGORY_HINDI from m_Category ");
		SQLiteDatabase database = null;
		try {
			database = brlpsDatabaseHelper.getReadableDatabase();
			cursor = database.rawQuery(query.toString(), new String[] {});
			cursor.moveToFirst();
		} catch (Exception e) {
			Log.e("member detail exp", e.getMessage());
		}
		return cursor;
	}

	/**
	 * Lists distinct designation and committee pairs used in any CBO for one committee type.
	 * Although the joins are left joins, the WHERE test on the committee table discards rows that
	 * have no matching committee.
	 */
	public Cursor getOfficeBearer(String commiteeTypeId) {
		Cursor cursor = null;
		StringBuilder query = new StringBuilder();
		query.append(
				"select Distinct d.designation_id,d.DESIGNATION_FULL_NAME as designationName ,com.COMMITTEE_NAME,"
						+ "com.COMMITTEE_ID from  mp_cbo_member_committee mp  left join m_designation d on mp.designation_id = d.designation_id "
						+ "left join m_cbo cbo on mp.cbo_id = cbo.cbo_id left join m_committee com on "
						+ "com.committee_id = mp.committee_id  where Com.Committee_Type_Id = ? ");
		SQLiteDatabase database = null;
		try {
			database = brlpsDatabaseHelper.getReadableDatabase();
			cursor = database.rawQuery(query.toString(), new String[] { commiteeTypeId });
			cursor.moveToFirst();
		} catch (Exception e) {
			Log.e("member detail exp", e.getMessage());
		}
		return cursor;
	}

	// Adds the member details to M_CBO_MEMBER
	public boolean insert_m_cbo_member(final SHGMemberSubmitBean shgMemberSubmitBean) {
		// Starts true and is cleared only in the catch block, so any exception from opening the
		// database or executing the insert returns false.
		boolean issave = true;

		StringBuilder query = new StringBuilder();
		
		// The two datetime calls fill CREATED_ON and UPDATED_ON with local time, leaving 31
		// placeholders that the array below must fill in column order.
		query.append("insert into M_CBO_MEMBER (NAME,FATHER_NAME,HUSBAND_NAME,DOB,GENDER,ADDRESS,EDUCATION,"
				+ "DATE_OF_JOINING,EMAIL_ADDRESS,PHONE_NO,CREATED_BY,CREATED_ON,UPDATED_BY,UPDATED_ON,"
				+ "RECORD_STATUS,STATE_ID,DISTRICT_ID,BLOCK_ID,VILLAGE_ID,NAME_HINDI,FATHER_NAME_HINDI,HUSBAND_NAME_HINDI,"
				+ "POSTOFFICE,THANA,KYC_TYPE,KYC_NUMBER,EBS_MEMBER_ID,SECC_PIN_NO,STATEID,DISTRICTID,BLOCKID,VILLAGEID, TOILET)"
				+ "VALUES(?,?,?,?,?,?,?,?,?,?,?,datetime('now','localtime'),?,datetime('now','localtime'),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		SQLiteDatabase database = null;
		try {
			database = brlpsDatabaseHelper.getWritableDatabase();
			// If execSQL throws, setTransactionSuccessful is skipped and endTransaction in the
			// finally block rolls the insert back before the outer catch runs.
			database.beginTransaction();
			try {
			// The spouse name goes into HUSBAND_NAME. The 12th value, created-by, fills
			// UPDATED_BY, and the literal "1" fills RECORD_STATUS. State, district, block and
			// village are written twice: once into STATE_ID..VILLAGE_ID and once into
			// STATEID..VILLAGEID.
			database.execSQL(query.toString(), 
					new String[] { 
							shgMemberSubmitBean.getMemberName(), 
							shgMemberSubmitBean.getFatherName(),
							shgMemberSubmitBean.getSpouseName(), 
							shgMemberSubmitBean.getDateOfBirth(),
							shgMemberSubmitBean.getGender(),
							shgMemberSubmitBean.getAddress(), 
							shgMemberSubmitBean.getEduction(),
							shgMemberSubmitBean.getDateofJoining(), 
							shgMemberSubmitBean.getEmailId(),
							shgMemberSubmitBean.getPhonenumber(), 
							shgMemberSubmitBean.getCreatedBy(),
							shgMemberSubmitBean.getCreatedBy(), 
							"1",
							shgMemberSubmitBean.getStateId(),
							shgMemberSubmitBean.getDistrict(), 
							shgMemberSubmitBean.getBlock(),
							shgMemberSubmitBean.getVillage(), 
							shgMemberSubmitBean.getMemberNamehindi(),
							shgMemberSubmitBean.getFatherNameHindi(),
							shgMemberSubmitBean.getSpouseNameHindi(), 
							shgMemberSubmitBean.getPostOfiice(),
							shgMemberSubmitBean.getThana(), 
							shgMemberSubmitBean.getKycType(),
							shgMemberSubmitBean.getKycNumber(), 
							shgMemberSubmitBean.getEbs_member_id(),
							shgMemberSubmitBean.getSecc_pin_no(), 
							shgMemberSubmitBean.getStateId(),
							shgMemberSubmitBean.getDistrict(),
							shgMemberSubmitBean.getBlock(), 
							shgMemberSubmitBean.getVillage(),
							Boolean.toString(shgMemberSubmitBean.isToiletAvailable())});
			database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} catch (Exception e) {
			Log.e("member detail exp", e.getMessage());
			issave = false;
		}

		return issave;
	}
	
	/**
	 * Returns the row holding the largest MEMBER_ID. On an empty table the subquery gives NULL,
	 * the equality never matches, and the cursor has no rows.
	 */
	public Cursor getMemberID() {
		Cursor cursor = null;
		StringBuilder query = new StringBuilder();
		query.append("SELECT MEMBER_ID "
				+ "    FROM    M_CBO_MEMBER "
				+ "    WHERE   MEMBER_ID = (SELECT MAX(MEMBER_ID) "
				+ " FROM M_CBO_MEMBER)");
				
		SQLiteDatabase database = null;
		try {
			database = brlpsDatabaseHelper.getReadableDatabase();
			// No transaction or lock spans this read and the preceding insert, so the id read here
			// is simply the maximum at the time of the query.
			cursor = database.rawQuery(query.toString(), new String[] {});
			cursor.moveToFirst();
		} catch (Exception e) {
			Log.e("member detail exp", e.getMessage());
		}
		return cursor;
	}

	// Inserts the member into m_cbo_shg_member
	public boolean insert_m_cbo_shg_member(String memeberID,final SHGMemberSubmitBean shgMemberSubmitBean) {
		boolean issave = true;

		StringBuilder query = new StringBuilder();
		
		// Seven placeholders are followed by a local-time CREATED_ON. The array supplies member
		// id, category, caste, religion, tola, the endorsement flag and created-by in that order.
		query.append("insert into m_cbo_shg_member(member_id, category, caste, religion, tola_name, ENDORSED_BY_GRAMSABHA, CREATED_BY, CREATED_ON )"
				+ "values(?,?,?,?,?,?,?,datetime('now','localtime'))");

		SQLiteDatabase database = null;
		try {
			database = brlpsDatabaseHelper.getWritableDatabase();
			database.beginTransaction();
			try {
			database.execSQL(query.toString(),
					new String[] { 
							memeberID, 
							shgMemberSubmitBean.getCategory(), 
							shgMemberSubmitBean.getCastId(),
							shgMemberSubmitBean.getReligionID(),
							shgMemberSubmitBean.getTola(),
							"0",
							shgMemberSubmitBean.getCreatedBy() });			
			database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} catch (Exception e) {
			Log.e("member detail exp", e.getMessage());
			issave = false;
		}

		return issave;
	}
	
	// Looks up the member group by its short name
	public Cursor getMemberGroupID(String memberGroup) {
		Cursor cursor = null;
		StringBuilder query = new StringBuilder();
		// lower() is applied to both sides so the match ignores case; for example, "sc" and "SC"
		// both match a stored "Sc". The cursor holds every column of the matching group rows.
		query.append("select g.* from m_member_group g where lower(g.member_group_sh) = lower(?)");
				
		SQLiteDatabase database = null;
		try {
			database = brlpsDatabaseHelper.getReadableDatabase();
			cursor = database.rawQuery(query.toString(), new String[] { memberGroup });
			cursor.moveToFirst();
		} catch (Exception e) {
			Log.e("member detail exp", e.getMessage());
		}
		return cursor;
	}
	
	
	/**
	 * Links a member to a member group with both timestamps set to local time. CREATED_BY and
	 * UPDATED_BY are not set by this insert.
	 */
	public boolean insert_MP_CBO_MEMBER_GROUP(String memberID, String memberGroupID) {
		boolean issave = true;
		

		StringBuilder query = new StringBuilder();
		
		query.append("insert into MP_CBO_MEMBER_GROUP(member_id, member_group_id, CREATED_ON, UPDATED_ON)"
				+ " values(?,?,datetime('now','localtime'),datetime('now','localtime') )");

		SQLiteDatabase database = null;
		try {
			database = brlpsDatabaseHelper.getWritableDatabase();
			database.beginTransaction();
			try {
				// Both ids are bound as text in the order member, group.
				database.execSQL(query.toString(),
						new String[] { memberID, memberGroupID });
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} catch (Exception e) {
			Log.e("member detail exp", e.getMessage());
			issave = false;
		}

		return issave;
	}

	 /**
	  * Returns the names of members already holding the given designation in the given committee
	  * of the given CBO, so a caller can see whether that post is taken.
	  */
	 public Cursor getMemberCommiteeDesignation(SHGMemberSubmitBean memberSubmitBean)
	 {
		Cursor cursor = null;
		 StringBuilder query = new StringBuilder();
		query.append("select mcm.name from mp_cbo_member_committee mpcm ");
		query.append("left join m_cbo_member mcm on mcm.member_id= mpcm.member_id ");
		query.append("WHERE mpcm.cbo_id=?");
		query.append(" and mpcm.designation_id=?");
		query.append(" and mpcm.committee_id=?");
		// The subquery removes the designation whose full name is "member" in any letter case, so
		// ordinary membership never counts as an occupied post.
		query.append(" and mpcm.designation_id not in ( ");
		query.append("select m_designation.designation_id from m_designation WHERE upper(m_designation.designation_full_name) = upper('member') ");
		query.append(")");	
		SQLiteDatabase database = null;
		try {
			database = brlpsDatabaseHelper.getReadableDatabase();
			// String.valueOf turns the bean values into the text arguments rawQuery needs, bound
			// in the order cbo, designation, committee.
			cursor = database.rawQuery(query.toString(), new String[] {
					String.valueOf(memberSubmitBean.getCboID()),
					String.valueOf(memberSubmitBean.getDesignamtionId()),
					String.valueOf(memberSubmitBean.getCommitteeId()) });
			cursor.moveToFirst();
		} catch (Exception e) {
			Log.e("member detail exp", e.getMessage());
		}
		
		return cursor;
	}
	 
	 /**
	  * The CBO id comes from the bean, while the committee and designation come from the
	  * arguments. This lets one bean be reused for several committee rows of the same member.
	  */
	 public boolean insert_MP_CBO_MEMBER_COMMITTEE(String cbomemberID, String committeeID,
			String designationID, SHGMemberSubmitBean memberSubmitBean) {
		 boolean issave = true;
		 StringBuilder query = new StringBuilder();
		query.append("INSERT INTO MP_CBO_MEMBER_COMMITTEE (MEMBER_ID, CBO_ID, COMMITTEE_ID, DESIGNATION_ID, RECORD_STATUS ,"
				+ "CREATED_BY, CREATED_ON, UPDATED_BY, UPDATED_ON)"
				+ " VALUES (?,?,?,?,?,?,datetime('now','localtime'), ?, datetime('now','localtime'))");

		SQLiteDatabase database = null;
		try {
			database = brlpsDatabaseHelper.getWritableDatabase();
			database.beginTransaction();
			try {
			// "1" fills RECORD_STATUS, and created-by fills both CREATED_BY and UPDATED_BY. A
			// failed insert rolls back only this row and returns false.
			database.execSQL(query.toString(),
					new String[] { 
							cbomemberID, 
							memberSubmitBean.getCboID(), 
							committeeID, 
							designationID, "1", 
							memberSubmitBean.getCreatedBy(), 
							memberSubmitBean.getCreatedBy()});
			database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} catch (Exception e) {
			Log.e("member detail exp", e.getMessage());
			issave = false;
		}

		return issave;
	}

}
