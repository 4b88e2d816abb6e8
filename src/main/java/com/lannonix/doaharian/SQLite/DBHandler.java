/*
 * Creates and queries one SQLite table, named by Constant.TABLE_BOOKMARK, with every table and
 * column name taken from Constant. SQLiteOpenHelper runs onCreate when getWritableDatabase opens a
 * database that has no schema yet, so each method here that opens the database can rely on the
 * table existing. Rows are inserted from DataBookmark objects and later found, updated or removed
 * by their judul text rather than by recid. The two select methods return open Cursors over judul,
 * page and status.
 */
package com.lannonix.doaharian.SQLite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandler extends SQLiteOpenHelper {
    /**
     * Constructor
     */
    public DBHandler(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // The name and version parameters are not used; the helper always opens
        // Constant.DATABASE_NAME at Constant.DATABASE_VERSION.
        super(context, Constant.DATABASE_NAME, factory, Constant.DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // recid is INTEGER PRIMARY KEY, so SQLite makes it the rowid and assigns it when
        // addDataBookmark leaves it out; status is TEXT, which is why selectBookmarkList compares
        // it with the string '1'.
        String CREATE_BOOKMARK_TABLE = "CREATE TABLE IF NOT EXISTS " +
                Constant.TABLE_BOOKMARK + "(" +
                Constant.BOOKMARK_RECID + " INTEGER PRIMARY KEY," +
                Constant.BOOKMARK_JUDUL + " TEXT," +
                Constant.BOOKMARK_PAGE + " TEXT," +
                Constant.BOOKMARK_STATUS + " TEXT "
                + ")";
        db.execSQL(CREATE_BOOKMARK_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    //Delete data
    public void deleteAll(String tbl) {
        SQLiteDatabase db = getWritableDatabase();
        // Removes every row but keeps the table, so later inserts still work.
        String command = "DELETE FROM " + tbl;
        db.execSQL(command);
        db.close();
    }

    public void addDataBookmark(DataBookmark listDataBookmark) {

        ContentValues values = new ContentValues();
        values.put(Constant.BOOKMARK_JUDUL, listDataBookmark.getJUDUL());
        values.put(Constant.BOOKMARK_PAGE, listDataBookmark.getPAGE());
        values.put(Constant.BOOKMARK_STATUS, listDataBookmark.getSTATUS());
        SQLiteDatabase db = getWritableDatabase();
        db.insert(Constant.TABLE_BOOKMARK, null, values);
        db.close();
    }

    // Updating bookmark status
    public void updateStatus(String status, String judul) throws SQLException {
        SQLiteDatabase db = getWritableDatabase();
        String command = "UPDATE " + Constant.TABLE_BOOKMARK + " SET " +
                Constant.BOOKMARK_STATUS + " = ? " +
                "WHERE " + Constant.BOOKMARK_JUDUL + " = ? ";
        // Every row whose judul equals the argument is changed, so rows with duplicate judul
        // values all get the same status.
        db.execSQL(command, new Object[]{status, judul});
        db.close();
    }

    // Deleting single bookmark
    public void deleteBookmark(String judul) throws SQLException {
        SQLiteDatabase db = getWritableDatabase();
        String command = "DELETE FROM " + Constant.TABLE_BOOKMARK +
                " WHERE " + Constant.BOOKMARK_JUDUL + " = ?";
        db.execSQL(command, new Object[]{judul});
    }

    // select bookmark
    public Cursor selectBookmark(String key) throws SQLException {
        SQLiteDatabase db = getWritableDatabase();
        String command = "SELECT " +
                Constant.BOOKMARK_JUDUL + "," +
                Constant.BOOKMARK_PAGE + "," +
                Constant.BOOKMARK_STATUS +
                " FROM " + Constant.TABLE_BOOKMARK + " " +
                "WHERE " +
                Constant.BOOKMARK_JUDUL + " LIKE " + "? ";
        // The key is wrapped in % wildcards, so "pagi" matches any judul containing it, an empty
        // key matches every non-null judul, and any % or _ inside the key also act as wildcards.
        // The caller owns the returned Cursor and must close it.
        return db.rawQuery(command, new String[]{"%" + key + "%"});
    }

    // select bookmark ke list
    public Cursor selectBookmarkList(String key) throws SQLException {
        SQLiteDatabase db = getWritableDatabase();
        String command = "SELECT " +
                Constant.BOOKMARK_JUDUL + "," +
                Constant.BOOKMARK_PAGE + "," +
                Constant.BOOKMARK_STATUS +
                " FROM " + Constant.TABLE_BOOKMARK + " " +
                "WHERE " +
                Constant.BOOKMARK_JUDUL + " LIKE " + "? " +
                " AND " + Constant.BOOKMARK_STATUS + " = '1' ";
        // Same substring match as selectBookmark, but only rows whose status is the text '1' are
        // returned.
        return db.rawQuery(command, new String[]{"%" + key + "%"});
    }

    // check table
    public boolean isTableExists(String tableName) {
        boolean isTableExists = false;
        SQLiteDatabase db = getWritableDatabase();

        if (tableName == null || db == null || !db.isOpen()) {
            return false;
        }

        Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = ?", new String[]{tableName});
        // DISTINCT leaves at most one row, so the count is 0 or 1; the cursor is closed in both
        // branches before returning.
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                isTableExists = true;
                cursor.close();
            } else {
                cursor.close();
            }
        }
        return isTableExists;
    }
}
