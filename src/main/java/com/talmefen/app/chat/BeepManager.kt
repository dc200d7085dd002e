/*
 * Plays the chat message sound unless the chat is muted. The mute flag is read from MmkvUtil
 * storage once, then kept in memory and written back each time it is toggled.
 */
package com.talmefen.app.chat

import android.content.Context
import android.media.MediaPlayer
import com.talmefen.app.R
import com.talmefen.app.utils.MmkvUtil

class BeepManager {
    private var mMute: Boolean? = null //是否静音
    private var mPlayer: MediaPlayer? = null

    /**
     * The stored flag is read only on the first call, and a null result counts as not muted.
     */
    fun isMute(): Boolean {
        if(mMute == null) {
            mMute = MmkvUtil.decodeBoolean("chatImMute")
        }
        return mMute ?: false
    }

    fun changeMute(): Boolean {
        mMute = !isMute()
        MmkvUtil.encode("chatImMute", mMute == true)
        return mMute ?: false
    }

    fun play(context: Context) {
        if(isMute()) {
            return
        } else {
            if(mPlayer == null) {
                mPlayer = MediaPlayer.create(context, R.raw.message)
            }
            mPlayer?.start()
        }
    }

    fun onDestroy() {
        mPlayer?.release()
        mPlayer = null
    }
}
