/*
 * Keeps live activities in creation order, with the last one on top, and can finish them by
 * instance or by exact class.
 */
package com.milarix.basemvvm.ext.lifecycle

import android.app.Activity
import java.util.LinkedList

/**
 * 打开着的页面栈（创建时入栈、销毁时出栈，由 [com.milarix.basemvvm.base.Ktx] 登记）。
 */
object KtxActivityManger {

    private val mActivityList = LinkedList<Activity>()

    /** 栈顶页面 */
    val currentActivity: Activity?
        get() = mActivityList.lastOrNull()

    fun pushActivity(activity: Activity) {
        // Removing first keeps each activity in the list once and moves a re-pushed one to the
        // top.
        mActivityList.remove(activity)
        mActivityList.add(activity)
    }

    fun popActivity(activity: Activity) {
        mActivityList.remove(activity)
    }

    internal fun clear() {
        mActivityList.clear()
    }

    /**
     * 关闭该类的所有页面，其他页面不动
     */
    fun finishActivity(clazz: Class<*>) {
        // filter copies the matches, so finishActivity can remove from the list during the loop.
        // Subclasses of clazz are not matched.
        mActivityList.filter { it.javaClass == clazz }.forEach { finishActivity(it) }
    }

    fun finishActivity(activity: Activity) {
        // Removed at once; the later onActivityDestroyed pop then finds nothing to remove.
        mActivityList.remove(activity)
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

    /**
     * 主页（MainActivity）是否还开着
     */
    fun hasMainActivity(): Boolean =
        mActivityList.any { it.javaClass.simpleName == "MainActivity" && !it.isFinishing }
}
