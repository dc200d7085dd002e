package com.talmefen.app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.milarix.basemvvm.base.Ktx;
import com.talmefen.app.widget.StraightLineProgress;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * Small helpers shared by the screens: number and money formatting, text checks, clipboard,
 * other apps.
 */
public final class Utils {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime = 0;

    private Utils() {
    }

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * true when the click may go on: at least one second since the last accepted click.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    public static boolean isPhoneNumber(String phone) {
        return phone != null && Pattern.compile("^(1[3-9])\\d{9}$").matcher(phone).matches();
    }

    /**
     * The short number when the card has one, else the full ICCID.
     */
    public static String getShowCardNum(String iccid, String iccidShort) {
        return TextUtils.isEmpty(iccidShort) ? (iccid == null ? "" : iccid) : iccidShort;
    }

    private static String format(double value, String pattern, RoundingMode mode) {
        DecimalFormat format = new DecimalFormat(pattern);
        format.setRoundingMode(mode);
        return format.format(value);
    }

    public static String getNoMoreThanOneDigits(double value) {
        return format(value, "0.#", RoundingMode.HALF_UP);
    }

    public static String getNoMoreThanOneDigitsHalfUp(double value) {
        return format(value, "0.#", RoundingMode.HALF_UP);
    }

    public static String getNoMoreThanOneDigitsHalfDown(double value) {
        return format(value, "0.#", RoundingMode.HALF_DOWN);
    }

    /**
     * The total of the used and left values as they are shown, so shown used + left = total.
     */
    public static String getTotalFlowNoMoreThanOneDigits(double used, double leave) {
        BigDecimal total = new BigDecimal(getNoMoreThanOneDigitsHalfUp(used))
                .add(new BigDecimal(getNoMoreThanOneDigitsHalfDown(leave)));
        return format(total.doubleValue(), "0.#", RoundingMode.HALF_UP);
    }

    public static String getNoMoreThanZoreDigits(double value) {
        return format(value, "0", RoundingMode.HALF_UP);
    }

    public static String getNoMoreThanTwoDigits(double value) {
        return format(value, "0.##", RoundingMode.HALF_UP);
    }

    public static float roundFloatOneDecimal(float value) {
        return new BigDecimal(String.valueOf(value)).setScale(1, RoundingMode.HALF_UP).floatValue();
    }

    public static float roundFloatTwoDecimal(float value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * 0 when the text is not a number.
     */
    public static BigDecimal stringToBigDecimal(String value) {
        try {
            return new BigDecimal(value.trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    public static double stringToDouble(String value) {
        return stringToDoublePro(value, 0.0);
    }

    public static double stringToDoublePro(String value, double defaultValue) {
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static long strToLongWithoutException(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    public static boolean moneyIsZeroOrLess(String money) {
        return stringToBigDecimal(money).compareTo(BigDecimal.ZERO) <= 0;
    }

    /**
     * Fen to yuan with two decimals, e.g. 1250 gives "12.50".
     */
    public static String getMoneyByYuan(long fen) {
        return new BigDecimal(fen).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).toPlainString();
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(Ktx.INSTANCE.getApp(), colorRes);
    }

    /**
     * "#RGB" to "#RRGGBB".
     */
    public static String convertToFullHexColor(String color) {
        StringBuilder full = new StringBuilder("#");
        for (int i = 1; i < color.length(); i++) {
            full.append(color.charAt(i)).append(color.charAt(i));
        }
        return full.toString();
    }

    /**
     * A line break after every two characters, e.g. "4G5G" gives "4G\n5G".
     */
    public static String addLineBreaksEveryTwoWord(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (i > 0 && i % 2 == 0) {
                result.append('\n');
            }
            result.append(text.charAt(i));
        }
        return result.toString();
    }

    /**
     * Used and total flow of a package, in GB from the MB values.
     */
    public static void setStraightLineProgress(StraightLineProgress progressView, Integer surplusMb, Integer usedMb) {
        int surplus = surplusMb == null ? 0 : surplusMb;
        int used = usedMb == null ? 0 : usedMb;
        progressView.setTotalProgress((surplus + used) / 1024f);
        progressView.setProgress(used / 1024f);
    }

    public static void copyTextToSystem(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text == null ? "" : text));
    }

    /**
     * Copies and tells the user.
     */
    public static void copyTextToSystemPro(Context context, String label, String text) {
        copyTextToSystem(context, label, text);
        ToastUtil.showInMid("复制成功");
    }

    public static void openBrowser(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showInMid("未找到可用的浏览器");
        }
    }

    public static void dialPhoneNumber(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean appIsInstalled(String packageName) {
        return appIsInstalled(Ktx.INSTANCE.getApp(), packageName);
    }

    public static boolean appIsInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The installed version code of a package, -1 when it is not installed.
     */
    public static long getVersionCode(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /**
     * Whether the device runs an ABI that the bundled native libraries are built for.
     */
    public static boolean ndkSupportABI() {
        for (String abi : Build.SUPPORTED_ABIS) {
            if ("arm64-v8a".equals(abi) || "armeabi-v7a".equals(abi) || "x86_64".equals(abi) || "x86".equals(abi)) {
                return true;
            }
        }
        return false;
    }

    public static Bitmap getBitmapFromUri2(ContentResolver resolver, Uri uri) {
        if (resolver == null || uri == null) {
            return null;
        }
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
