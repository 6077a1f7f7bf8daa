/*
 * Tells whether a value counts as empty, checking null first and then the few container types it
 * knows.
 */
package com.normero.lib.thirdutils.permission.util;

import java.util.List;
import java.util.Map;

public class ObjectUtils {
    /**
     * Types other than String, Map, List and Object[] return false even when empty, e.g. an empty
     * Set or an int[] of length 0.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof String && ((String) obj).trim().length() == 0) {
            return true;
        }
        if (obj instanceof Map) {
            return ((Map) obj).isEmpty();
        }
        if (obj instanceof List) {
            return ((List) obj).isEmpty();
        }
        if (obj instanceof Object[]) {
            return ((Object[]) obj).length == 0;
        }
        return false;
    }
}
