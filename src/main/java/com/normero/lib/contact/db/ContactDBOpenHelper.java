/*
 * A package-private SQLiteOpenHelper that opens one database file per user, named from that user's
 * id. The helper creates the contact table the first time a file is opened. ContactDBManager
 * builds one helper per manager instance and closes it through closeDB.
 */
package com.normero.lib.contact.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 联系人数据库帮助类
 */
class ContactDBOpenHelper extends SQLiteOpenHelper {
    private final static int DATABASE_VERSION = 6;

    /**
     * Contact ID is the primary key, which is why replace in the manager overwrites a contact by
     * ID.
     */
    private final static String USERNAME_TABLE_CREATE =
            "CREATE TABLE " + ContactDao.TABLE_NAME + " ("
                    + ContactDao.COLUMN_ID + " TEXT PRIMARY KEY , "     //用户id
                    + ContactDao.COLUMN_NICK + " TEXT, "                //用户昵称
                    + ContactDao.COLUMN_AVATAR + " TEXT, "
                    + ContactDao.COLUMN_NAME + " TEXT, "
                    + ContactDao.COLUMN_PHONE_NUM + " TEXT, "
                    + ContactDao.COLUMN_INITIAL_LETTER + " TEXT, "
                    + ContactDao.COLUMN_IM_ID + " TEXT, "
                    + ContactDao.COLUMN_E_MAIL + " TEXT, "
                    + ContactDao.COLUMN_SEX + " INTEGER );";

    ContactDBOpenHelper(Context context, String currentUserID) {
        super(context, getUserDatabaseName(currentUserID), null, DATABASE_VERSION);
    }

    /**
     * 获取用户数据库的名称,以用户的id+_apes.db为名
     */
    private static String getUserDatabaseName(String currentUserID) {
        // For example, id "1024" gives "1024_apes.db"; a null id gives "null_apes.db" through
        // string concatenation.
        return currentUserID + "_apes.db";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(USERNAME_TABLE_CREATE);
    }

    public void dropTable(SQLiteDatabase db, boolean ifExists) {
        // For example, ifExists true gives: DROP TABLE IF EXISTS '_normero_contact'.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + '\'' + ContactDao.TABLE_NAME + '\'';
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 数据库没有更新版本，在版本升级的时候细化处理
    }

    public void closeDB() {
        try {
            // getWritableDatabase may open or create the file just to close it. Any exception is
            // printed and swallowed, so this method never throws to its caller.
            SQLiteDatabase db = getWritableDatabase();
            if (db != null) {
                db.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
