/*
 * A news entry parsed by Gson from snake_case JSON, with every field nullable and id inherited
 * from BaseEntity. List diffing matches entries by id and never reports them as changed.
 */
package com.quarovex.yaapteka.valueobject

import com.google.gson.annotations.SerializedName
import com.quarovex.yaapteka.api.base.Fetchable
import com.quarovex.yaapteka.ui.widget.sectionedadapter.Diffable

data class Novelty(
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("image_ratio")
    val imageRatio: Double?,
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
) : BaseEntity(), Diffable<Novelty>, Fetchable {


    /**
     * Always true, so an entry whose id is unchanged is never reported as changed, even when its
     * text or image differs.
     */
    override fun areContentsTheSame(other: Novelty): Boolean = true

    /**
     * Matches on the id inherited from BaseEntity.
     */
    override fun areItemsTheSame(other: Novelty): Boolean = id == other.id

    override fun getPayload(other: Novelty): Any? = null
}
