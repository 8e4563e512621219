/*
 * Holds the three custom permission names, client, service and vote, as string constants for code
 * that declares or checks them.
 */
package com.dravotix.wcsaaaj;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String CLIENT="com.normaltp.android.permission.CLIENT";
        public static final java.lang.String SERVICE="com.normaltp.android.permission.SERVICE";
        public static final java.lang.String VOTE="com.normaltp.android.permission.VOTE";
    }
}
