/*
 * Tags which source produced a successful fix: GPS or the network fallback.
 */
package com.norranex.location

enum class NorranexLocationType{
    SELF_GPS,
    SELF_NETWORK
}
