/*
 * Callback interface through which a chosen profession string is returned.
 */
package com.normero.ants.me.person_info;

public interface UpdateProfessionCallBack {
    /**
     * 返回职业
     * @param profession
     */
    void updateProfession(String profession);
}
