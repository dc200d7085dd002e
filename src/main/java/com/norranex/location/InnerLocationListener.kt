package com.norranex.location

/**
 * Same code values as NorranexLocationListener; lat and lng default to null.
 */
interface InnerLocationListener {

    companion object {
        const val SUCCESS = 200
        const val TIME_OUT = 300
        const val FAIL = 400
    }

    fun onResult(code: Int, lat: Double? = null, lng: Double? = null, desc: String? = null)
}
