/*
 * One welcome slide's text and image settings, Parcelable so slides can be passed in a Bundle or
 * Intent.
 */
package com.quarovex.yaapteka.ui.welcome

import android.graphics.Rect
import android.os.Parcelable

interface WelcomeSlide : Parcelable {
    var description: String?

    var imageResId: Int

    val imageUrl: String?

    var padding: Rect

    var crop: Boolean

    var title: String?

    fun imageIsResource(): Boolean
}
