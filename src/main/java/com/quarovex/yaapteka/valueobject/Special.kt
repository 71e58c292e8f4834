/*
 * Holds a special's image, descriptions, publish-time bounds and main flag as parsed by Gson;
 * every property is nullable, so a missing JSON key leaves null. The id used for diffing is
 * inherited rather than declared here.
 */
package com.quarovex.yaapteka.valueobject

import com.google.gson.annotations.SerializedName
import com.quarovex.yaapteka.api.base.Fetchable
import com.quarovex.yaapteka.ui.widget.sectionedadapter.Diffable

data class Special(

    @SerializedName("image_url") val imageUrl: String?,

    @SerializedName("image_ratio") val imageRatio: Double?,

    @SerializedName("preview_description") val previewDescription: String?,

    @SerializedName("detail_description") val detailDescription: String?,

    @SerializedName("date_publish_start") val datePublishStart: Long?,

    @SerializedName("date_publish_end") val datePublishEnd: Long?,

    @SerializedName("is_main") val isMain: Boolean?

) : BaseEntity(), Diffable<Special>, Fetchable {

    override fun areItemsTheSame(other: Special): Boolean = id == other.id

    /**
     * Always true, so a changed description or date under the same id is not reported as a content
     * change.
     */
    override fun areContentsTheSame(other: Special): Boolean = true

    override fun getPayload(other: Special): Any? = null
}
