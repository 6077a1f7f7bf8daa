/*
 * Gives synchronized read and write access to a contact table kept in a separate SQLite file for
 * each user. The singleton takes the user id from the stored UserInfo when it is first built.
 * closeDB closes that file and clears the singleton, so the next getInstance opens the file of
 * whichever user is stored then. Contacts move between ContactDBModel and table rows through
 * getContentValues and getContactModelByCursor.
 */
package com.normero.lib.contact.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.normero.lib.account.UserInfo;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 联系人的数据库管理(数据库访问，crud)
 */
public class ContactDBManager {

    /**
     * Set only when the context is non-null and a stored user has a non-empty user_id at
     * construction. The data methods call it directly, so they need that state.
     */
    private ContactDBOpenHelper dbHelper;
    private ContactDBManager(Context context) {
        if (context != null) {
            UserInfo userInfo = UserInfo.getInstance(context);
            if (userInfo != null && !TextUtils.isEmpty(userInfo.user_id)) {
                dbHelper = new ContactDBOpenHelper(context, userInfo.user_id);
            }
        }
    }

    /**
     * 单一实例
     */
    static private ContactDBManager dbMgr = null;
    /**
     * The context matters only on the first call. Later calls return the same manager whatever
     * context they pass, until closeDB clears it.
     */
    public synchronized static ContactDBManager getInstance(Context context) {
        if (dbMgr == null) {
            dbMgr = new ContactDBManager(context);
        }
        return dbMgr;
    }

    /**
     * 关闭数据库
     */
    public synchronized static void closeDB() {
        if (dbMgr != null) {
            if (dbMgr.dbHelper != null) {
                dbMgr.dbHelper.closeDB();
            }
        }
        // Cleared even when dbHelper was null, so a manager built before any user was stored is
        // dropped and rebuilt on the next getInstance.
        dbMgr = null;
    }

    /**
     * 保存contact list
     * @param contactList   数据库模型实体的集合
     */
    public synchronized void saveContactList(List<ContactDBModel> contactList) {
       SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            // Deleting every row first leaves the table holding just this list. Entries with the
            // same contact ID then overwrite each other, so the last one wins. There is no
            // transaction, so each statement commits on its own.
            db.delete(ContactDao.TABLE_NAME, null, null);

            for (ContactDBModel user : contactList) {
                db.replace(ContactDao.TABLE_NAME, null, getContentValues(user));
            }
        }
    }

    /**
     * 查询所有联系人
     * @return  以联系人id为键的联系人map
     */
    public synchronized Map<String, ContactDBModel> getContactList() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Map<String, ContactDBModel> users = new Hashtable<String, ContactDBModel>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from " + ContactDao.TABLE_NAME , null);

            try {
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        ContactDBModel user = getContactModelByCursor(cursor);
                        if (user != null) {
                            // Hashtable rejects a null key. A row with a null contact ID throws
                            // inside the try, the stack trace is printed, and the map keeps only
                            // the rows read before it.
                            users.put(user.getContactID(), user);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return users;
    }


    /**
     * 根据联系人姓名删除联系人
     * @param username  名称/账号
     */
    public synchronized void deleteContact(String username) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            // User name is not a key, so every row with this name is removed.
            db.delete(ContactDao.TABLE_NAME, ContactDao.COLUMN_NAME + " = ?", new String[] {username});
        }
    }

    /**
     * 通过userName 查询 contact
     */
    public synchronized ContactDBModel getContact(String userName) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ContactDBModel user = null;
        if (db.isOpen()) {
            // String.valueOf turns a null name into the text "null". That matches rows whose name
            // is literally "null", not rows holding NULL.
            Cursor cursor = db.rawQuery("select * from " + ContactDao.TABLE_NAME + " where " + ContactDao.COLUMN_NAME + " = ?", new String[] {String.valueOf(userName)});
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    // When several rows share the name, only the first one the cursor returns is
                    // used.
                    user = getContactModelByCursor(cursor);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return user;
    }

    public synchronized ContactDBModel getContactByIMID(String imID) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ContactDBModel user = null;
        if (db.isOpen()) {
            // Same lookup as getContact but on the IM id column, with the same "null" text
            // conversion and first-row rule.
            Cursor cursor = db.rawQuery("select * from " + ContactDao.TABLE_NAME + " where " + ContactDao.COLUMN_IM_ID + " = ?", new String[] {String.valueOf(imID)});
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    user = getContactModelByCursor(cursor);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return user;
    }

    /**
     * 保存或者替换联系人到数据表中
     * @param user  对象实体
     */
    public synchronized void saveContact(ContactDBModel user) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            // replace removes any row with the same contact ID and inserts a new one. Columns left
            // out of the values therefore end up NULL instead of keeping their old data.
            db.replace(ContactDao.TABLE_NAME, null, getContentValues(user));
        }
    }


    /**
     * Null string fields are left out, so their columns get NULL. Sex is a primitive int and is
     * always written, 0 when unset.
     */
    private ContentValues getContentValues(ContactDBModel user) {
        ContentValues values = new ContentValues();
        if(user.getContactID() != null)
            values.put(ContactDao.COLUMN_ID, user.getContactID());
        if (user.getNickName() != null)
            values.put(ContactDao.COLUMN_NICK, user.getNickName());
        if(user.getAvatar() != null)
            values.put(ContactDao.COLUMN_AVATAR, user.getAvatar());
        if(user.getUserName() != null)
            values.put(ContactDao.COLUMN_NAME, user.getUserName());
        if(user.getPhoneNum() != null)
            values.put(ContactDao.COLUMN_PHONE_NUM, user.getPhoneNum());
        if(user.getImID() != null)
            values.put(ContactDao.COLUMN_IM_ID,user.getImID());
        if(user.getEmail() != null)
            values.put(ContactDao.COLUMN_E_MAIL,user.getEmail());
        if(user.getInitialLetter() != null)
            values.put(ContactDao.COLUMN_INITIAL_LETTER,user.getInitialLetter());
        values.put(ContactDao.COLUMN_SEX, user.getSex());
        return values;
    }

    // 由游标当前行构造联系人模型
    private ContactDBModel getContactModelByCursor(Cursor cursor) {
        ContactDBModel user = null;
        if (cursor != null) {
            String username = cursor.getString(cursor.getColumnIndex(ContactDao.COLUMN_NAME));
            String contactID = cursor.getString(cursor.getColumnIndex(ContactDao.COLUMN_ID));
            String nick = cursor.getString(cursor.getColumnIndex(ContactDao.COLUMN_NICK));
            String avatar = cursor.getString(cursor.getColumnIndex(ContactDao.COLUMN_AVATAR));
            String imID = cursor.getString(cursor.getColumnIndex(ContactDao.COLUMN_IM_ID));
            String  email= cursor.getString(cursor.getColumnIndex(ContactDao.COLUMN_E_MAIL));
            String phoneNum = cursor.getString(cursor.getColumnIndex(ContactDao.COLUMN_PHONE_NUM));
            String initialLetter = cursor.getString(cursor.getColumnIndex(ContactDao.COLUMN_INITIAL_LETTER));
            int sex = cursor.getInt(cursor.getColumnIndex(ContactDao.COLUMN_SEX));

            // The user name goes through the constructor and the other columns through setters, so
            // every field the table holds is copied.
            user = new ContactDBModel(username);
            user.setNickName(nick);
            user.setAvatar(avatar);
            user.setContactID(contactID);
            user.setEmail(email);
            user.setImID(imID);
            user.setPhoneNum(phoneNum);
            user.setInitialLetter(initialLetter);
            user.setSex(sex);
        }
        return user;
    }

}
