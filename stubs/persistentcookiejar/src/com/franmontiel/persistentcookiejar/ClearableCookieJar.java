/*
 * Stand-in for PersistentCookieJar's ClearableCookieJar (com.franmontiel.persistentcookiejar),
 * which is not served here: an OkHttp 3 CookieJar that can also be emptied.
 */
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {

    /** Drops the cookies that last only for this session (those without an expiry). */
    void clearSession();

    /** Drops every cookie, in memory and in storage. */
    void clear();
}
