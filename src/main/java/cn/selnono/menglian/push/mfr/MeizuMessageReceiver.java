/*
 * Subclasses the imported push receiver without adding or overriding anything.
 */
package cn.selnono.menglian.push.mfr;

import i9.d;

import org.android.agoo.mezu.MeizuPushReceiver;

@d
public final class MeizuMessageReceiver extends MeizuPushReceiver {
}
