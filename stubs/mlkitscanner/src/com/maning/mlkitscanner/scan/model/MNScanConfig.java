/*
 * Stand-in for MNMLKitScanner's MNScanConfig (com.maning.mlkitscanner.scan.model), which is not
 * served here: the scan screen's options.
 */
package com.maning.mlkitscanner.scan.model;

/**
 * Keeps two options only; MNScanManager.startScan here ignores the config, which the library
 * applies to its scan screen.
 */
public class MNScanConfig {

    private final boolean ignoreOnlyOneStartWithHttp;
    private final boolean showPhotoAlbum;

    private MNScanConfig(Builder b) {
        ignoreOnlyOneStartWithHttp = b.ignoreOnlyOneStartWithHttp;
        showPhotoAlbum = b.showPhotoAlbum;
    }

    public boolean isIgnoreOnlyOneStartWithHttp() {
        return ignoreOnlyOneStartWithHttp;
    }

    public boolean isShowPhotoAlbum() {
        return showPhotoAlbum;
    }

    public static class Builder {
        private boolean ignoreOnlyOneStartWithHttp;
        private boolean showPhotoAlbum = true;

        public Builder setIgnoreOnlyOneStartWithHttp(boolean ignore) {
            ignoreOnlyOneStartWithHttp = ignore;
            return this;
        }

        public Builder isShowPhotoAlbum(boolean show) {
            showPhotoAlbum = show;
            return this;
        }

        public MNScanConfig builder() {
            return new MNScanConfig(this);
        }
    }
}
