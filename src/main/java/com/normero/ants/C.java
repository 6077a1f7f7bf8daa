/*
 * Shared constants: 20 items per list page, plus bundle keys and event names.
 */
package com.normero.ants;

public class C {
    /**
     * 页面加载的个数
     */
    public static final int PAGE_COUNT = 20;

    public static final String VH_CLASS = "vh";//ViewHolder 对象

    public static final String HEAD_DATA = "data";

    public static final String COUNT = "count";

    public static final String EVENT_REFLASH = "refresh";

    public static final String EVENT_COLLECTION = "collection";//收藏事件
}
