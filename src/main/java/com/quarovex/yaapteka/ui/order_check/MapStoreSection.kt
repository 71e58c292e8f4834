/*
 * Shows one OrderCheckStore card, which may be null, and turns taps on its two buttons into
 * streams. The ViewHolder tags both buttons with itself and routes their clicks to this section.
 * onClick then dispatches by view id: the select button emits the section's current data and the
 * availability button emits Unit. Both processors are returned typed as Flowable, so callers can
 * subscribe but cannot emit through the returned reference.
 */
package com.quarovex.yaapteka.ui.order_check

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SingleSection
import com.quarovex.yaapteka.util.linkPhone
import com.quarovex.yaapteka.util.stripUnderlines
import com.quarovex.yaapteka.valueobject.OrderCheckStore
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_map_check_store.*
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

class MapStoreSection : SingleSection<OrderCheckStore, MapStoreSection.ViewHolder>(), View.OnClickListener {

    private val selectClick = PublishProcessor.create<OrderCheckStore>()

    fun selectClicks(): Flowable<OrderCheckStore> {
        return selectClick
    }

    private val toggleClick = PublishProcessor.create<Unit>()

    fun toggleClicks(): Flowable<Unit> {
        return toggleClick
    }

    override fun getLayoutId() = R.layout.item_map_check_store

    override fun bindViewHolder(viewHolder: ViewHolder, data: OrderCheckStore?, payloads: List<*>) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view, this)
    }

    override fun onClick(v: View) {
        val holder = v.tag
        // The tag check ignores clicks from views that were not wired up by this section's holder.
        if (holder is ViewHolder) {
            when (v.id) {
                // The value sent comes from the section's own data, not from the holder, so it is
                // whatever store the section holds at the moment of the tap.
                R.id.bsSelect -> selectClick.onNext(data)
                R.id.bsAvailability -> toggleClick.onNext(Unit)
            }
        }
    }

    class ViewHolder(override val containerView: View, clickListener: View.OnClickListener) : RecyclerView.ViewHolder(containerView),
            LayoutContainer {

        init {
            with(containerView) {
                bsSelect.tag = this@ViewHolder
                bsSelect.setOnClickListener(clickListener)
                bsAvailability.tag = this@ViewHolder
                bsAvailability.setOnClickListener(clickListener)
            }
        }

        fun bind(data: OrderCheckStore?) {
            // When data is null, every text field is set to null, which clears the card.
            bsStoreAddress.text = data?.address
            bsStoreBrand.text = data?.brand
            bsStoreName.text = data?.name
            bsSchedule.text = data?.schedule
            bsPhone.text = data?.phone
            bsPhone.linkPhone()
            bsPhone.stripUnderlines()
            with(bsAvailability) {
                // %s prints each count through its string form, so 3 and 5 give "В наличии 3 из
                // 5", and null data prints "null" for both counts.
                text = String.format("В наличии %s из %s", data?.availableItems, data?.totalItems)
            }
        }
    }
}
