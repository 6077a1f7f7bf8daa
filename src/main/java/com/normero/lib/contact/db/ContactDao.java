/*
 * Package-private table and column names, shared by the open helper's CREATE statement and by the
 * manager's queries and ContentValues. Changing a name here changes the schema for new files and
 * every query at once.
 */
package com.normero.lib.contact.db;

/**
 * 联系人数据库表
 */
class ContactDao {
    static final String TABLE_NAME = "_normero_contact";

    static final String COLUMN_ID = "_contact_id";
    static final String COLUMN_NICK = "_nickName";
    static final String COLUMN_AVATAR = "_avatar";
    static final String COLUMN_NAME = "_userName";
    static final String COLUMN_PHONE_NUM = "_phoneNum";
    static final String COLUMN_INITIAL_LETTER = "_initialLetter";
    static final String COLUMN_IM_ID = "_imID";
    static final String COLUMN_E_MAIL = "_email";
    static final String COLUMN_SEX = "_sex";

}
