/*
 * Caches menu and player lists in a local SQLite database, with one table for each. Each save
 * method first deletes every row of its table. It then inserts the list with the list index as
 * primary key and the object's own id in menu_id or player_id, so the table mirrors the last saved
 * list. The search methods read back rows whose name contains the query and rebuild MenuData or
 * PlayerData objects; they return null instead of a list when the query fails. Raising
 * DATABASE_VERSION makes onUpgrade drop and recreate both tables.
 */
package com.prineria.gameshowvietnam.Model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Local database for menus and players
 */
public class SQLDatabase extends SQLiteOpenHelper{

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "game_show";

    // Table names
    private static final String TABLE_MENU = "game_show_vn";
    private static final String TABLE_PLAYER = "player_vn";

    // Column names
    private static final String KEY_ID = "id";
    private static final String KEY_MENU_ID = "menu_id";
    private static final String KEY_PLAYER_ID = "player_id";
    private static final String KEY_NAME = "name";
    private static final String KEY_REAL = "real_name";
    private static final String KEY_SEEN = "seen";
    private static final String KEY_YEAR = "year";
    private static final String KEY_ADDRESS ="address";

    private static final String KEY_FORTE = "forte";
    private static final String KEY_IMAGE ="image";

    public SQLDatabase(Context context)
    {
        // SQLiteOpenHelper opens the file lazily. onCreate runs on the first getReadableDatabase
        // or getWritableDatabase call, not here.
        super(context,DATABASE_NAME,null,DATABASE_VERSION);
    }
    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is the row key and is filled with the list position; menu_id holds MenuData.getId().
        String CREATE_MENU_TABLE = "CREATE TABLE " + TABLE_MENU + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_MENU_ID + " INTEGER,"
                + KEY_NAME + " TEXT," + KEY_SEEN + " INTEGER,"
                + KEY_IMAGE + " TEXT" + ")";
        db.execSQL(CREATE_MENU_TABLE);



        // Same layout as the menu table plus four player text columns. searchPlayers reads by
        // position in its own SELECT, not by this column order.
        String CREATE_PLAYER_TABLE = "CREATE TABLE " + TABLE_PLAYER + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_PLAYER_ID + " INTEGER,"
                + KEY_NAME + " TEXT," + KEY_SEEN + " INTEGER,"
                + KEY_REAL + " TEXT," + KEY_YEAR + " TEXT,"
                + KEY_ADDRESS + " TEXT," + KEY_FORTE + " TEXT," + KEY_IMAGE + " TEXT" + ")";
        db.execSQL(CREATE_PLAYER_TABLE);


    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MENU);
        // Both tables are dropped, so cached menus and players are lost on upgrade and must be
        // saved again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PLAYER);

        // Create tables again
        onCreate(db);
    }

    /**
     * Returns matching rows in cursor order, an empty list when nothing matches, and null when the
     * query throws SQLiteException or the cursor is null. The query is wrapped as "%query%", so
     * "ai" matches any name containing ai. A % or _ inside the query acts as a wildcard, and a
     * null query becomes the text "null".
     */
    public List<MenuData> searchMenus(String query)
    {
        List<MenuData> results = null;
        SQLiteDatabase db = null;
        Cursor cursor = null;

        try {
            results = new ArrayList<MenuData>();
            db = this.getReadableDatabase();
            cursor = db.rawQuery("SELECT " + KEY_ID + "," + KEY_MENU_ID + ","
                    + KEY_NAME + "," + KEY_SEEN + ","
                    + KEY_IMAGE + " FROM " + TABLE_MENU
                    + " WHERE " + KEY_NAME + " LIKE ?", new String[]{"%" + query + "%"});
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Column 0, the row index, is skipped. The MenuData id comes from menu_id at
                    // index 1, followed by name, seen and image at indexes 2 to 4.
                    MenuData temp = new MenuData(cursor.getInt(1),
                            cursor.getString(2),
                            cursor.getInt(3),cursor.getString(4));
                    results.add(temp);

                }
            }else
            {

                return  null;
            }
        }catch ( SQLiteException e)
        {
            e.printStackTrace();
            return null;
        }finally {
            // Runs on every exit, including the early null returns, so an opened cursor is closed.
            if (cursor != null) {
                cursor.close();
            }
        }


        return  results;
    }

    public void clearMenus()
    {
        // The connection is closed after the delete, so the next getWritableDatabase call reopens
        // it.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM "+TABLE_MENU);

        db.close();
    }
    /**
     * Replaces the whole menu table: for a list of three, rows get ids 0, 1 and 2 whatever their
     * menu ids are. Inserts run one by one without a transaction. A failed insert returns -1
     * without stopping the loop. A null list throws NullPointerException.
     */
    public void saveMenus(List<MenuData> data)
    {
        // Must run before inserting, because reusing ids 0 to n-1 on a non-empty table would
        // collide with old primary keys.
        clearMenus();
        SQLiteDatabase db = this.getWritableDatabase();

        for(int i = 0;i<data.size();i++)
        {
            ContentValues values = new ContentValues();
            values.put(KEY_ID, i);
            values.put(KEY_MENU_ID,data.get(i).getId());
            values.put(KEY_NAME,data.get(i).getName());
            values.put(KEY_SEEN,data.get(i).getSeen());
            values.put(KEY_IMAGE,data.get(i).getImage());
            // Inserting Row
            db.insert(TABLE_MENU, null, values);
        }
    }


    public List<PlayerData> searchPlayers(String query)
    {
        List<PlayerData> results = null;
        SQLiteDatabase db = null;
        Cursor cursor = null;

        try {
            results = new ArrayList<PlayerData>();
            db = this.getReadableDatabase();
            // Selects nine columns. image comes last at index 8 but is passed as the constructor's
            // fourth argument.
            cursor = db.rawQuery("SELECT " + KEY_ID + "," + KEY_PLAYER_ID + ","
                    + KEY_NAME + "," + KEY_SEEN + ","
                    + KEY_REAL + "," + KEY_YEAR + ","
                    +KEY_ADDRESS +"," + KEY_FORTE + "," +
                    KEY_IMAGE + " FROM " + TABLE_PLAYER
                    + " WHERE " + KEY_NAME + " LIKE ?", new String[]{"%" + query + "%"});
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // player_id at index 1 becomes the PlayerData id. real_name, year, address and
                    // forte at indexes 4 to 7 go through the setters because the constructor takes
                    // only four fields, and the event list stays unset.
                    PlayerData temp = new PlayerData(cursor.getInt(1),
                            cursor.getString(2),
                            cursor.getInt(3),cursor.getString(8));
                    temp.setRealName(cursor.getString(4));
                    temp.setYear(cursor.getString(5));
                    temp.setAddress(cursor.getString(6));
                    temp.setForte(cursor.getString(7));
                    results.add(temp);

                }
            }else
            {

                return  null;
            }
        }catch ( SQLiteException e)
        {
            e.printStackTrace();
            return null;
        }finally {
            if (cursor != null) {
                cursor.close();
            }
        }


        return  results;
    }

    public void clearPlayers()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM "+TABLE_PLAYER);

        db.close();
    }
    /**
     * Uses the same replace-all scheme as saveMenus: it clears the table, then stores each player
     * at its list index with getId() in player_id. The event list is not stored.
     */
    public void savePlayers(List<PlayerData> data)
    {
        // Clearing first keeps the index-based primary keys from colliding with rows of an earlier
        // save.
        clearPlayers();
        SQLiteDatabase db = this.getWritableDatabase();

        for(int i = 0;i<data.size();i++)
        {
            ContentValues values = new ContentValues();
            values.put(KEY_ID, i);
            values.put(KEY_PLAYER_ID,data.get(i).getId());
            values.put(KEY_NAME,data.get(i).getName());
            values.put(KEY_SEEN,data.get(i).getSeen());
            values.put(KEY_REAL,data.get(i).getRealName());
            values.put(KEY_YEAR,data.get(i).getYear());
            values.put(KEY_ADDRESS,data.get(i).getAddress());
            values.put(KEY_FORTE,data.get(i).getForte());
            values.put(KEY_IMAGE,data.get(i).getImage());
            // Inserting Row
            db.insert(TABLE_PLAYER, null, values);
        }
    }
}
