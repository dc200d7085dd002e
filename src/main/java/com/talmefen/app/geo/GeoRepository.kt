package com.talmefen.app.geo

import com.google.gson.JsonObject
import com.talmefen.app.area.bean.AddressComponent
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Turns a position into an address on the server (reverse geocoding).
 */
class GeoRepository : BaseRepository() {

    /**
     * Sends the latitude and longitude as a JSON body and returns the address the server finds.
     */
    suspend fun reverse(latitude: Double, longitude: Double): RepResult<AddressComponent> {
        val json = JsonObject()
        json.addProperty("latitude", latitude)
        json.addProperty("longitude", longitude)
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        return net { HttpRequestManger.apiService.reverse(requestBody) }
    }
}
