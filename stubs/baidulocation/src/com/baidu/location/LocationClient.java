/*
 * Stand-in for the Baidu location SDK's LocationClient (com.baidu.location), which is not served
 * here. The app only records the user's privacy consent with it; no position is available here.
 */
package com.baidu.location;

public class LocationClient {

    private static boolean sAgreePrivacy;

    public static void setAgreePrivacy(boolean agree) {
        sAgreePrivacy = agree;
    }

    public static boolean isAgreePrivacy() {
        return sAgreePrivacy;
    }
}
