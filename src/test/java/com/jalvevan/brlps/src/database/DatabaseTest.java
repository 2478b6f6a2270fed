/*
 * Exercises the app's local SQLite store in three ways under Robolectric. One test batch-inserts a
 * login row through the content resolver and reads it back with a plain query and with
 * BRLPSLoginProvider.doLogin. Another has the helper's shared instance and a separately built
 * helper open the same database, and expects a handle taken earlier to keep working after another
 * caller closes one. The last walks the seeded district, block and village pickers from top to
 * bottom.
 */
package com.jalvevan.brlps.src.database;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvevan.brlps.src.database.provider.BRLPSLoginProvider;
import com.jalvevan.brlps.src.database.provider.BRLPSSHGProvider;
import com.jalvevan.brlps.src.syncadapter.provider.FeedContract;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The local database as its callers use it: the content provider, the helper and the seed. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * The Application Robolectric creates for the running test; the resolver, the providers and
     * both helpers are all built from it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void rowsBatchInsertedThroughTheProviderServeQueriesAndLogin() throws Exception {
        ContentResolver resolver = context.getContentResolver();
        ArrayList<ContentProviderOperation> batch = new ArrayList<>();
        batch.add(ContentProviderOperation.newInsert(FeedContract.MLoginMember.CONTENT_URI)
                .withValue("MEMBER_ID", 7).withValue("USERNAME", "asha")
                .withValue("PASSWORD", JalvevanUtils.encryptPassword("secret"))
                .withValue("RECORD_STATUS", 1).build());
        // applyBatch routes every operation by this authority, so the insert only lands if
        // MLoginMember.CONTENT_URI belongs to FeedContract.CONTENT_AUTHORITY.
        resolver.applyBatch(FeedContract.CONTENT_AUTHORITY, batch);

        Cursor query = resolver.query(FeedContract.MLoginMember.CONTENT_URI, FeedContract.MLoginMember.PROJECTION,
                "MEMBER_ID= ?", new String[]{"7"}, null);
        // moveToFirst is false on an empty cursor, so this fails if the batch insert stored
        // nothing.
        assertTrue(query.moveToFirst());
        // Column 1 of MLoginMember.PROJECTION is expected to hold the user name, so reordering the
        // projection breaks this check.
        assertEquals("asha", query.getString(1));
        query.close();

        // The password goes in through the same encryptPassword call that produced the stored
        // value, so the two match exactly as the insert wrote them.
        Cursor login = new BRLPSLoginProvider(context).doLogin("asha", JalvevanUtils.encryptPassword("secret"));
        assertEquals(1, login.getCount());
        // No moveToFirst comes before getInt, so the test relies on doLogin returning a cursor
        // already positioned on its row.
        assertEquals(7, login.getInt(0));
        login.close();
    }

    @Test
    public void oneCallersCloseLeavesTheDatabaseOpenForTheOthers() throws Exception {
        BRLPSDatabaseHelper shared = BRLPSDatabaseHelper.getInstance(context);
        BRLPSDatabaseHelper providersOwn = new BRLPSDatabaseHelper(context);
        // createDatabase runs on the shared instance before any handle is taken, so the
        // t_last_sync table already exists when the insert below runs.
        shared.createDatabase();

        SQLiteDatabase reader = shared.getReadableDatabase();
        // The reader was taken first from the same helper; closing this writable handle must not
        // close the reader used further down.
        shared.getWritableDatabase().close();
        SQLiteDatabase writer = providersOwn.getWritableDatabase();
        writer.execSQL("insert into t_last_sync (last_sync_attempt, last_sync_status, PARENT_CBO_ID) values (?, ?, ?)",
                new Object[]{"2026-01-01 10:00:00", 1, "all"});
        writer.close();

        // The count is read through the first helper's reader, so a row written through the second
        // helper must be visible there; 1 also assumes t_last_sync starts empty.
        Cursor written = reader.rawQuery("select count(*) from t_last_sync", null);
        assertTrue(written.moveToFirst());
        assertEquals(1, written.getInt(0));
        written.close();
        reader.close();
    }

    @Test
    public void everyDistrictOfTheSeedHasBlocksAndEveryBlockHasVillages() {
        BRLPSSHGProvider pickers = new BRLPSSHGProvider(context);
        Cursor districts = pickers.getDistrictDetails();
        assertTrue(districts.getCount() > 0);
        // The do-while reads getString(0) before any move, relying on the picker cursors arriving
        // positioned on their first row; the count assertion guarantees the row exists.
        do {
            Cursor blocks = pickers.getBlockDetails(districts.getString(0));
            assertTrue(blocks.getCount() > 0);
            do {
                Cursor villages = pickers.getVillageDetails(blocks.getString(0));
                assertTrue(villages.getCount() > 0);
                villages.close();
            } while (blocks.moveToNext());
            blocks.close();
        } while (districts.moveToNext());
        districts.close();
    }
}
