/*
 * Declares an empty public class with no members in this package.
 */
package com.talmefen.app.widget;

public class widget {
}
