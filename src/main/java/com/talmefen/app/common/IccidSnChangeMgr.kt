/*
 * Holds the current iccidOrSn value and calls every registered observer's update only when
 * updateIccidOrSn receives a value different from the stored one. Observers are kept in a list
 * without duplicates and are called in the order they were added.
 */
package com.talmefen.app.common

object IccidSnChangeMgr : NorranexObservable {

    private val observers = ArrayList<NorranexObserver>()
    /**
     * Starts empty, so the first non-empty update always notifies.
     */
    private var mIccidOrSn: String = ""

    override fun addObserver(observer: NorranexObserver) {
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    override fun removeObserver(observer: NorranexObserver) {
        observers.remove(observer)
    }

    override fun notifyObservers(iccidOrSn: String) {
        for (observer in observers) {
            observer.update(iccidOrSn)
        }
    }

    fun updateIccidOrSn(iccidOrSn: String) {
        val last = mIccidOrSn
        mIccidOrSn = iccidOrSn
        if (last != iccidOrSn) {
            //iccid或sn信息变化
            IccidSnChangeMgr.notifyObservers(iccidOrSn)
        }
    }
}
