/*
 * Stores favorite wallpapers in one SQLite table: onCreate builds the table, addWallpaper inserts
 * a row, readAllData hands back a cursor over every row, and deleteOneRowByUrl removes rows by
 * their url. When an insert fails, the user is told with a Toast shown through the Context kept at
 * construction.
 */
package com.hd.wallpapers.ai.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Kept only so that insert and delete failures can show a Toast.
     */
    private final Context context;
    private static final String DATABASE_NAME = "Ai.db";
    /**
     * Raising this makes onUpgrade run, which drops the table and so loses every saved favorite.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NAME = "favorite_table";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_WALL_NAME = "wallpaper_name";
    private static final String COLUMN_AUTHOR_NAME = "author";
    private static final String COLUMN_THUMB_URL = "thumb_url";
    private static final String COLUMN_URL = "url";
    private static final String COLUMN_FEATURED = "is_featured";
    private static final String COLUMN_CATEGORY = "category";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column but _id is TEXT with no unique constraint, so the same url can be saved
        // more than once.
        String createTable = "CREATE TABLE " + TABLE_NAME +
                " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COLUMN_WALL_NAME + " TEXT, " +
                COLUMN_AUTHOR_NAME + " TEXT, " +
                COLUMN_THUMB_URL + " TEXT, " +
                COLUMN_URL + " TEXT, " +
                COLUMN_FEATURED + " TEXT, " +
                COLUMN_CATEGORY + " TEXT);";
        db.execSQL(createTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    /**
     * featured is boxed, and a null value is stored as the text "null" by String.valueOf.
     */
    public void addWallpaper(String name, String author, String thumb, String url, Boolean featured, String category) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_WALL_NAME, name);
        cv.put(COLUMN_AUTHOR_NAME, author);
        cv.put(COLUMN_THUMB_URL, thumb);
        cv.put(COLUMN_URL, url);
        // Kept as "true" or "false", the text that the details screen reads from the "f" extra.
        cv.put(COLUMN_FEATURED, String.valueOf(featured));
        cv.put(COLUMN_CATEGORY, category);
        // insert returns the new row id, or -1 when the row could not be written.
        long result = db.insert(TABLE_NAME, null, cv);
        if (result == -1) {
            Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The caller owns the returned cursor and must close it; SELECT * returns the columns in table
     * order, starting with _id.
     */
    public Cursor readAllData() {
        String query = "SELECT * FROM " + TABLE_NAME;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        if (db != null) {
            cursor = db.rawQuery(query, null);
        }
        return cursor;
    }

    public void deleteOneRowByUrl(String url) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The url is matched as a bound argument, so every duplicate row with that url is removed
        // together.
        long result = db.delete(TABLE_NAME, "url=?", new String[]{url});
        if (result == -1) {
            Toast.makeText(context, "Failed to Delete.", Toast.LENGTH_SHORT).show();
        }
    }
}
