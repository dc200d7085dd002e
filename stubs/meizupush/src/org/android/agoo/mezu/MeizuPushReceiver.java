/*
 * Stand-in for the Meizu channel receiver of Umeng/agoo push (org.android.agoo.mezu), which is not
 * served here. Meizu's push service never sends here, so a broadcast that does arrive is ignored.
 */
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
