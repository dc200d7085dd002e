/*
 * Callback that receives the emotion item the user tapped in the grid.
 */
package com.talmefen.app.chat.emotion

import com.talmefen.app.chat.bean.EmotionBean

interface EmotionListener {
    fun onEmotionClick(bean : EmotionBean)
}
