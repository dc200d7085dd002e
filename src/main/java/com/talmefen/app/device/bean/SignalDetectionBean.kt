/*
 * Carries two nullable integer times and a nullable list of item beans, which can be sent through
 * an Android Parcel or Java serialization. CREATOR hands each incoming parcel to the secondary
 * constructor, which must read fields in the same order that writeToParcel writes them.
 */
package com.talmefen.app.device.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class SignalDetectionBean(
    val signalTime: Int?,
    val realNameTime: Int?,
    val voList: List<SignalDetectionItemBean>?
) : Parcelable, Serializable {
    /**
     * The cast after readValue turns a written null back into null rather than zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createTypedArrayList(SignalDetectionItemBean)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(signalTime)
        parcel.writeValue(realNameTime)
        // Each element is written through its own writeToParcel; a null list reads back as null
        // through createTypedArrayList.
        parcel.writeTypedList(voList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignalDetectionBean> {
        override fun createFromParcel(parcel: Parcel): SignalDetectionBean {
            return SignalDetectionBean(parcel)
        }

        override fun newArray(size: Int): Array<SignalDetectionBean?> {
            return arrayOfNulls(size)
        }
    }
}
