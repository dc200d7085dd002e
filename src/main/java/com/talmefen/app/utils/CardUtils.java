package com.talmefen.app.utils;

public final class CardUtils {

    private CardUtils() {
    }

    public static boolean isMobile(String phone) {
        return Utils.isPhoneNumber(phone);
    }

    public static String getShowCardNum(String iccid, String iccidShort) {
        return Utils.getShowCardNum(iccid, iccidShort);
    }
}
