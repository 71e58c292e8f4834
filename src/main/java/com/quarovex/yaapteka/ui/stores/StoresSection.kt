/*
 * Binds Store items into item_store rows of a sectioned adapter and exposes clicks on each row's
 * show-on-map button as a stream. Each ViewHolder stores itself as the button's tag and sends its
 * clicks to the section. The section looks up the holder's adapter position, fetches the store at
 * that position and emits it through storeClicks.
 */
package com.quarovex.yaapteka.ui.stores

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.sectionedadapter.MultiSection
import com.quarovex.yaapteka.valueobject.Store
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

class StoresSection : MultiSection<Store, StoresSection.ViewHolder>(), View.OnClickListener {

    /**
     * A PublishProcessor does not replay, so clicks made while nothing subscribes are lost.
     */
    private val storeClick = PublishProcessor.create<Store>()

    override fun getLayoutId(): Int = R.layout.item_store

    override fun createViewHolder(v: View): ViewHolder =
        ViewHolder(v, this)

    override fun bindViewHolder(holder: ViewHolder, data: Store, position: Int, payload: List<Any>?) {
        holder.bind(data)
    }

    override fun onClick(v: View) {
        // The tag is the ViewHolder set in its init; a view with any other tag is ignored.
        val holder = v.tag
        if(holder is ViewHolder) {
            val pos = getAdapterPositionForViewHolder(holder)
            // NO_POSITION means the holder has no current adapter position, such as during
            // removal, so the click is dropped.
            if(pos == RecyclerView.NO_POSITION)
                return
            val store = getData(pos)
            // Only the showOnMap button emits; any other view id does nothing.
            when(v.id) {
                R.id.showOnMap -> {
                    storeClick.onNext(store)
                }
            }
        }
    }

    fun storeClicks(): Flowable<Store> = storeClick

    class ViewHolder(val containerView: View, listener: View.OnClickListener) :
        RecyclerView.ViewHolder(containerView) {

        init {
            // The tag lets the shared listener find this holder from the clicked view.
            containerView.findViewById<AppCompatButton>(R.id.showOnMap).tag = this
            containerView.findViewById<AppCompatButton>(R.id.showOnMap).setOnClickListener(listener)
        }

        fun bind(data: Store) {
            containerView.findViewById<TextView>(R.id.storeAddress).text = data.address
            // A null brand uses GONE, so the brand view takes no space.
            if (data.brand == null) {
                containerView.findViewById<TextView>(R.id.storeBrand).visibility = View.GONE
            } else {
                containerView.findViewById<TextView>(R.id.storeBrand).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.storeBrand).text = data.brand
            }
            containerView.findViewById<TextView>(R.id.storeName).text = data.name
            // Double.MAX_VALUE is treated like null: a distance of 1.5 is shown through
            // getDistanceString, while MAX_VALUE or null makes the view INVISIBLE and keeps its
            // space in the row.
            if (data.distance != Double.MAX_VALUE && data.distance != null) {
                containerView.findViewById<TextView>(R.id.distance).text = data.getDistanceString(itemView.context)
                containerView.findViewById<TextView>(R.id.distance).visibility = View.VISIBLE
            } else {
                containerView.findViewById<TextView>(R.id.distance).visibility = View.INVISIBLE
            }
            containerView.findViewById<TextView>(R.id.schedule).text = data.schedule
        }
    }
}
