/*
 * Public result callback with SUCCESS, TIME_OUT or FAIL codes; coordinates and type are passed
 * only on success.
 */
package com.norranex.location

interface NorranexLocationListener {
    companion object {
        const val SUCCESS = 200
        const val TIME_OUT = 300
        const val FAIL = 400
    }

    fun onResult(
        code: Int,
        lat: Double? = null,
        lng: Double? = null,
        type: NorranexLocationType? = null,
        desc: String? = null
    )
}
