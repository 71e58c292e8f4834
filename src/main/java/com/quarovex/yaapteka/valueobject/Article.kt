/*
 * Holds an article parsed by Gson from the annotated JSON keys, and lets a sectioned list adapter
 * tell articles apart and spot changes. Identity comes from the inherited id. Content equality
 * joins data-class equality, which covers only the constructor fields, with the inherited name.
 */
package com.quarovex.yaapteka.valueobject

import com.google.gson.annotations.SerializedName
import com.quarovex.yaapteka.api.base.Fetchable
import com.quarovex.yaapteka.ui.widget.sectionedadapter.Diffable

data class Article(
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("image_ratio")
        val imageRatio: Double?,
        @SerializedName("description")
        var description: String?,
        @SerializedName("preview_description")
        val previewDescription: String?,
        @SerializedName("detail_description")
        val detailDescription: String?,
        @SerializedName("date_publish_start")
        val datePublishStart: Long?,
        @SerializedName("date_publish_end")
        val datePublishEnd: Long?,
        @SerializedName("is_main")
        val isMain: Boolean?
) : BaseEntity(), Diffable<Article>, Fetchable {

    /**
     * Two articles count as the same item when their ids match, even if every other field differs.
     */
    override fun areItemsTheSame(other: Article) = this.id == other.id

    /**
     * True when the article fields and title are equal, so a changed article is rebound; getPayload
     * never gives a payload.
     */
    override fun areContentsTheSame(other: Article) = this == other && name == other.name

    override fun getPayload(other: Article): Any? {
        return null
    }
}
