/*
 * Stand-in for PersistentCookieJar's CookieCache (com.franmontiel.persistentcookiejar.cache),
 * which is not served here: the in-memory set of cookies a PersistentCookieJar answers from.
 */
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {

    /** Adds the cookies, replacing any held with the same name, domain and path. */
    void addAll(Collection<Cookie> cookies);

    void clear();
}
