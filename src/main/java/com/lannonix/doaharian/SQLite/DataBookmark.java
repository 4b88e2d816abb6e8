/*
 * Holds one bookmark's JUDUL, PAGE and STATUS strings; addDataBookmark copies them into the
 * matching bookmark table columns.
 */
package com.lannonix.doaharian.SQLite;

public class DataBookmark {
    //private variables
    private String JUDUL;
    private String PAGE;
    private String STATUS;

    /**
     * Leaves all three fields null; inserting such an object stores NULL in each column.
     */
    public DataBookmark() {
    }

    public DataBookmark(String _judul, String _page, String _status) {
        this.JUDUL = _judul;
        this.PAGE = _page;
        this.STATUS = _status;
    }

    public void setJUDUL(String judul) {
        this.JUDUL = judul;
    }

    public void setPAGE(String page) {
        this.PAGE = page;
    }

    public void setSTATUS(String status) {
        this.STATUS = status;
    }

    public String getJUDUL() {
        return this.JUDUL;
    }

    public String getPAGE() {
        return this.PAGE;
    }

    public String getSTATUS() {
        return this.STATUS;
    }
}
