/*
 * Keeps an ordered list of open activities, most recently pushed last; pushing one already listed
 * moves it to the end. When removeActivity empties the list, or when finishAllActivity finishes
 * every listed activity, CameraProviderMgr.clear() is called.
 */
package com.talmefen.app.idcard

import androidx.appcompat.app.AppCompatActivity
import java.util.LinkedList

object IdCardActivityMgr {
    private val mActivityList = LinkedList<AppCompatActivity>()

    fun pushActivity(activity: AppCompatActivity) {
        if (mActivityList.contains(activity)) {
            // An activity that is already last is left in place, so the list never holds
            // duplicates.
            if (mActivityList.last != activity) {
                val iterator = mActivityList.iterator()
                while (iterator.hasNext()) {
                    val a = iterator.next()
                    if (a == activity) {
                        iterator.remove()
                        break
                    }
                }
                // 重新放到最后
                mActivityList.add(activity)
            }
        } else {
            // 加入队列
            mActivityList.add(activity)
        }
    }

    fun removeActivity(activity: AppCompatActivity) {
        // 从堆栈中移除
        mActivityList.remove(activity)
        if (mActivityList.isEmpty()) {
            CameraProviderMgr.clear()
        }
    }

    fun finishAllActivity() {
        mActivityList.forEach {
            it.finish()
        }
        CameraProviderMgr.clear()
    }
}
