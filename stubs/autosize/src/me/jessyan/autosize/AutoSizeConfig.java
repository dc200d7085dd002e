/*
 * Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize), which is not served here.
 * It keeps the settings the app gives it; screens are laid out at the platform's own density.
 */
package me.jessyan.autosize;

public final class AutoSizeConfig {

    private static final AutoSizeConfig sInstance = new AutoSizeConfig();

    private boolean mExcludeFontScale;

    public static AutoSizeConfig getInstance() {
        return sInstance;
    }

    public boolean isExcludeFontScale() {
        return mExcludeFontScale;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        mExcludeFontScale = excludeFontScale;
        return this;
    }
}
