package com.jalvevan.brlps.src.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Opens the app's local database brlps.sqlite. On first use onCreate builds the tables from
 * assets/schema.sql and loads the reference data of assets/seed.sql.
 *
 * Callers close the SQLiteDatabase they got after each use, also when it came from the shared
 * instance, and the content provider keeps an instance of its own next to the singleton. So every
 * instance hands out the one SQLiteDatabase of the singleton, one connection pool on the file, and
 * each getReadableDatabase or getWritableDatabase call takes a reference on it that the caller's
 * close() gives back. The database itself stays open for the life of the process, and a close()
 * on one thread never closes it under another thread or under an open cursor.
 */
public class BRLPSDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "brlps.sqlite";
    private static final int DATABASE_VERSION = 1;
    private static final String SCHEMA_ASSET = "schema.sql";
    private static final String SEED_ASSET = "seed.sql";

    private static BRLPSDatabaseHelper brlpsDatabaseHelper = null;

    private final Context mContext;

    public BRLPSDatabaseHelper(Context context) {
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context.getApplicationContext();
    }

    /**
     * Returns the shared instance, built on the application context. A new one is built only
     * when the application context changes, which happens between Robolectric tests and never in
     * a running app.
     */
    public static synchronized BRLPSDatabaseHelper getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (brlpsDatabaseHelper == null || brlpsDatabaseHelper.mContext != appContext) {
            brlpsDatabaseHelper = new BRLPSDatabaseHelper(appContext);
        }
        return brlpsDatabaseHelper;
    }

    /**
     * Makes sure the database exists and is open, creating it on the first call. Later calls
     * only take and give back a reference, so callers may run it before every access.
     *
     * @throws IOException if the schema or seed asset cannot be read; the database is then left
     *                     uncreated and the next call tries again
     */
    public void createDatabase() throws IOException {
        try {
            getWritableDatabase().close();
        } catch (SQLException e) {
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Returns the shared database with one more reference on it; the caller's close() releases
     * that reference.
     */
    @Override
    public SQLiteDatabase getWritableDatabase() {
        return acquireSharedDatabase();
    }

    /**
     * Same database as getWritableDatabase: one connection pool serves reads and writes.
     */
    @Override
    public SQLiteDatabase getReadableDatabase() {
        return acquireSharedDatabase();
    }

    private SQLiteDatabase acquireSharedDatabase() {
        BRLPSDatabaseHelper owner = getInstance(mContext);
        synchronized (BRLPSDatabaseHelper.class) {
            SQLiteDatabase database = owner.openOwnDatabase();
            database.acquireReference();
            return database;
        }
    }

    /**
     * SQLiteOpenHelper keeps the opened database and opens it again if it has been closed.
     */
    private SQLiteDatabase openOwnDatabase() {
        return super.getWritableDatabase();
    }

    /**
     * Runs in the transaction SQLiteOpenHelper opens for it, so a failure leaves no half-built
     * database behind.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            executeAsset(db, SCHEMA_ASSET);
            executeAsset(db, SEED_ASSET);
        } catch (IOException e) {
            throw new SQLException("Cannot read the database asset", e);
        }
    }

    /**
     * There is only version 1 so far.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Executes the statements of an SQL asset. A statement ends at a line ending with ";";
     * blank lines and lines starting with "--" are skipped.
     */
    private void executeAsset(SQLiteDatabase db, String assetName) throws IOException {
        InputStream inputStream = mContext.getAssets().open(assetName);
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            StringBuilder statement = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                String trimmed = line.trim();
                if (trimmed.isEmpty() || trimmed.startsWith("--")) {
                    continue;
                }
                statement.append(line).append('\n');
                if (trimmed.endsWith(";")) {
                    db.execSQL(statement.toString());
                    statement.setLength(0);
                }
            }
        } finally {
            inputStream.close();
        }
    }
}
