/*
 * Pairs a name with a nullable signal value, sent through an Android Parcel or Java serialization.
 * The parcel constructor reads the string and then the value, in the order writeToParcel writes
 * them.
 */
package com.talmefen.app.device.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class SignalDetectionItemBean(val name: String?, val signal: Int?) : Parcelable, Serializable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // writeValue records a type tag, so a null signal survives the round trip.
        parcel.writeValue(signal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignalDetectionItemBean> {
        override fun createFromParcel(parcel: Parcel): SignalDetectionItemBean {
            return SignalDetectionItemBean(parcel)
        }

        override fun newArray(size: Int): Array<SignalDetectionItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
