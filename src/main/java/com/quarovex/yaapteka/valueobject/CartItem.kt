/*
 * Stores a cart line, made of an item id and a quantity, and passes it between Android components
 * as a Parcelable. The parcel constructor reads the fields in the order writeToParcel writes them:
 * long, int, then synced as one byte.
 */
package com.quarovex.yaapteka.valueobject

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quarovex.yaapteka.api.base.ExcludeSerialization

/**
 * Only synced is marked with ExcludeSerialization, yet all three fields are written to the parcel.
 */
data class CartItem(
        @SerializedName("id")
        val itemId: Long,
        var quantity: Int,
        @ExcludeSerialization
        val synced: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readByte() != 0.toByte())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(itemId)
        parcel.writeInt(quantity)
        parcel.writeByte(if (synced) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartItem> {
        override fun createFromParcel(parcel: Parcel): CartItem {
            return CartItem(parcel)
        }

        override fun newArray(size: Int): Array<CartItem?> {
            return arrayOfNulls(size)
        }
    }
}
