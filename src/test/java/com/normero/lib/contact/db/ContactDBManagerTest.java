/*
 * Exercises ContactDBManager's contact storage under Robolectric. Saving a list replaces the
 * table, saving one contact updates it by id, deleting goes by user name, and each signed-in user
 * has a separate database. Each test closes the manager first and signs in as user 42, so
 * getInstance opens that user's database. Switching users needs closeDB before the new login, as
 * eachUserHasOwnDatabase shows.
 */
package com.normero.lib.contact.db;

import android.content.Context;

import com.normero.lib.account.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ContactDBManagerTest {
    private final Context mContext = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // closeDB before loginAs makes the next getInstance open the database of the user set
        // here, not one left by an earlier test.
        ContactDBManager.closeDB();
        loginAs("42");
    }

    @After
    public void tearDown() {
        ContactDBManager.closeDB();
    }

    private void loginAs(String userId) {
        UserInfo userInfo = new UserInfo();
        userInfo.user_id = userId;
        UserInfo.updateUserBean(mContext, userInfo);
    }

    /**
     * The user name goes to the constructor and the nickname is derived from it, so every field
     * read back can be told apart per contact.
     */
    private static ContactDBModel contact(String id, String name, String imID, int sex) {
        ContactDBModel model = new ContactDBModel(name);
        model.setContactID(id);
        model.setImID(imID);
        model.setNickName("nick " + name);
        model.setSex(sex);
        return model;
    }

    @Test
    public void saveContactListReplacesTheTableAndReadsBack() {
        ContactDBManager db = ContactDBManager.getInstance(mContext);
        db.saveContactList(Arrays.asList(contact("1", "ann", "im_ann", 1), contact("2", "bob", "im_bob", 2)));
        // The second list drops ann and gives bob a new IM id. Afterwards only ids 2 and 3 remain,
        // and ann's IM id finds nothing.
        db.saveContactList(Arrays.asList(contact("2", "bob", "im_bob2", 2), contact("3", "cid", "im_cid", 1)));

        Map<String, ContactDBModel> all = db.getContactList();
        assertEquals(new HashSet<>(Arrays.asList("2", "3")), all.keySet());
        ContactDBModel bob = db.getContactByIMID("im_bob2");
        assertEquals("bob", bob.getUserName());
        assertEquals("nick bob", bob.getNickName());
        assertEquals(2, bob.getSex());
        assertNull(db.getContactByIMID("im_ann"));
    }

    @Test
    public void saveContactUpdatesByIdAndDeleteRemovesByName() {
        ContactDBManager db = ContactDBManager.getInstance(mContext);
        db.saveContact(contact("7", "eve", "im_eve", 2));
        // The same id 7 is saved twice: one row remains, holding the second save's IM id and sex.
        db.saveContact(contact("7", "eve", "im_eve_new", 1));

        assertEquals(1, db.getContactList().size());
        ContactDBModel eve = db.getContact("eve");
        assertEquals("im_eve_new", eve.getImID());
        assertEquals(1, eve.getSex());

        db.saveContact(contact("8", "fay", "im_fay", 2));
        db.deleteContact("eve");
        assertNull(db.getContact("eve"));
        assertEquals(Collections.singleton("8"), db.getContactList().keySet());
    }

    @Test
    public void eachUserHasOwnDatabase() {
        ContactDBManager.getInstance(mContext).saveContact(contact("1", "ann", "im_ann", 1));

        // Closing before logging in as 43 makes getInstance open user 43's empty database;
        // switching back to 42 finds ann again.
        ContactDBManager.closeDB();
        loginAs("43");
        assertEquals(0, ContactDBManager.getInstance(mContext).getContactList().size());

        ContactDBManager.closeDB();
        loginAs("42");
        assertEquals("ann", ContactDBManager.getInstance(mContext).getContactByIMID("im_ann").getUserName());
    }
}
