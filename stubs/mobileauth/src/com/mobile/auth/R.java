/*
 * Stand-in for the resource class of the China Mobile sign-in SDK (com.mobile.auth.R), which is
 * not served here. The app reads one style from it, which is appcompat's; it points at that
 * style's id in the app's own resources.
 */
package com.mobile.auth;

public final class R {

    private R() {
    }

    public static final class style {
        public static final int Theme_AppCompat_Light_DarkActionBar =
                com.talmefen.app.R.style.Theme_AppCompat_Light_DarkActionBar;

        private style() {
        }
    }
}
