/*
 * A welcome slide whose image is a bundled resource id instead of a URL, so imageUrl is always
 * null and imageIsResource is always true. It parcels itself field by field through writeToParcel
 * and the Parcel constructor, which CREATOR calls.
 */
package com.quarovex.yaapteka.valueobject

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

import com.quarovex.yaapteka.ui.welcome.WelcomeSlide

class LocalWelcomeSlide(override var title: String?, override var description: String?, override var imageResId: Int, override var padding: Rect, override var crop: Boolean) : WelcomeSlide {
    override val imageUrl: String?
        get() = null

    override fun imageIsResource(): Boolean = true

    override fun describeContents(): Int = 0

    /**
     * Fields must be written in the same order that the Parcel constructor reads them, or the
     * values are read into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(imageResId)
        // Rect is written with writeValue, so reading it back needs a class loader.
        parcel.writeValue(padding)
        // The Boolean is stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (crop) 1 else 0)
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readValue(Rect::class.java.classLoader) as Rect,
        parcel.readInt() != 0
    )

    companion object CREATOR : Parcelable.Creator<LocalWelcomeSlide> {
        override fun createFromParcel(parcel: Parcel) = LocalWelcomeSlide(parcel)
        override fun newArray(size: Int) = arrayOfNulls<LocalWelcomeSlide?>(size)
    }
}
