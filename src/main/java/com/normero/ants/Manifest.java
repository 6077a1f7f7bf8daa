/*
 * Holds the two custom permission names as constants so code can refer to them without repeating
 * the strings.
 */
package com.normero.ants;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.normero.ants.permission.C2D_MESSAGE";

        public static final String MIPUSH_RECEIVE = "com.normero.ants.permission.MIPUSH_RECEIVE";

    }

}
