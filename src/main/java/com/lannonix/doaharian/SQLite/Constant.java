package com.lannonix.doaharian.SQLite;

public class Constant {
    /**
     * Fields
     */
    // database version
    public static final int DATABASE_VERSION = 1;

    // database name
    public static final String DATABASE_NAME = "ebook.db";

    // table name
    public static final String TABLE_BOOKMARK = "bookmark";


    // colom for table bookmark
    public static final String BOOKMARK_RECID = "recid";
    /**
     * Bookmarks are found by title alone, so this column is the key for updates, deletes and
     * searches.
     */
    public static final String BOOKMARK_JUDUL = "judul";
    public static final String BOOKMARK_PAGE = "page";
    public static final String BOOKMARK_STATUS = "status";
    /**
     * Constructor
     */
    public Constant() {
    }
}
