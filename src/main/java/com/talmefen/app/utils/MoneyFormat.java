package com.talmefen.app.utils;

public final class MoneyFormat {

    private MoneyFormat() {
    }

    /**
     * Fen to yuan, e.g. 1250 gives "12.50".
     */
    public static String format(long fen) {
        return Utils.getMoneyByYuan(fen);
    }
}
