package com.jalvevan.brlps.src.syncadapter.syncmanager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds one table operation for JalvevanSyncManager: the table, then any number of where
 * clauses, then query, insert, update or delete. Each where clause is put in parentheses and the
 * clauses are joined with AND, so a caller's selection with OR keeps its meaning.
 */
public class JalvevanSelectionBuilder {

    private String mTable = null;
    private final StringBuilder mSelection = new StringBuilder();
    private final List<String> mSelectionArgs = new ArrayList<>();

    /**
     * Sets the table the operation works on.
     */
    public JalvevanSelectionBuilder table(String table) {
        mTable = table;
        return this;
    }

    /**
     * Adds a clause to the selection. A null or empty selection adds nothing, its arguments
     * included.
     */
    public JalvevanSelectionBuilder where(String selection, String... selectionArgs) {
        if (TextUtils.isEmpty(selection)) {
            return this;
        }
        if (mSelection.length() > 0) {
            mSelection.append(" AND ");
        }
        mSelection.append("(").append(selection).append(")");
        if (selectionArgs != null) {
            mSelectionArgs.addAll(Arrays.asList(selectionArgs));
        }
        return this;
    }

    /**
     * Selects the given columns (all columns for null) of the rows matching the selection.
     */
    public Cursor query(SQLiteDatabase db, String[] columns, String orderBy) {
        return db.query(requireTable(), columns, getSelection(), getSelectionArgs(),
                null, null, orderBy);
    }

    /**
     * Inserts one row; returns its row id, or -1 on failure.
     */
    public long insert(SQLiteDatabase db, String nullColumnHack, ContentValues values) {
        return db.insert(requireTable(), nullColumnHack, values);
    }

    /**
     * Updates the rows matching the selection, all rows when there is none; returns their count.
     */
    public int update(SQLiteDatabase db, ContentValues values) {
        return db.update(requireTable(), values, getSelection(), getSelectionArgs());
    }

    /**
     * Deletes the rows matching the selection, all rows when there is none; returns their count.
     */
    public int delete(SQLiteDatabase db) {
        return db.delete(requireTable(), getSelection(), getSelectionArgs());
    }

    private String getSelection() {
        return mSelection.length() > 0 ? mSelection.toString() : null;
    }

    private String[] getSelectionArgs() {
        return mSelectionArgs.isEmpty() ? null : mSelectionArgs.toArray(new String[0]);
    }

    /**
     * JalvevanSyncManager passes a null table for a URI it does not know.
     */
    private String requireTable() {
        if (mTable == null) {
            throw new IllegalStateException("Table not specified");
        }
        return mTable;
    }
}
