package com.talmefen.app.common

/**
 * Registers NorranexObserver instances and broadcasts a message string to them.
 */
interface NorranexObservable {
    fun addObserver(observer: NorranexObserver)
    fun removeObserver(observer: NorranexObserver)
    fun notifyObservers(message: String)
}
