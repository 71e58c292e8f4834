/*
 * Shows a single row whose content follows a private state. The show and hide calls all go through
 * setState, which turns each change into one insert, removal or change notice for row 0.
 * bindViewHolder then reads the state and the stored texts to fill that row. A tap on the row's
 * action button goes out on one of two PublishProcessor streams, chosen by the state at the moment
 * of the tap. The empty-state texts can be replaced on each call; the loader message and error
 * action stay as built.
 */
package com.quarovex.yaapteka.ui.widget.sectionedadapter

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarovex.yaapteka.R
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import java.io.IOException

/**
 * One row telling the state of a list: loading, empty, or failed (with a retry action); no row while
 * hidden. Alone (the list has nothing else to show) or with a big error, the row fills the list.
 */
class StateSection private constructor(
    private val emptyMessage: String?,
    private val emptyAction: String?,
    private val errorAction: String?,
    private val loaderMessage: String?,
    private var alone: Boolean
) : BaseSection<StateSection.ViewHolder>() {

    private enum class State { HIDDEN, LOADING, EMPTY, ERROR_BIG, ERROR_IN_SECTION }

    private var state = State.HIDDEN
    private var error: Throwable? = null
    private var errorMessage: CharSequence? = null
    /**
     * These start as the built texts; showEmpty with arguments replaces them, and the no-argument
     * showEmpty puts the built ones back.
     */
    private var shownEmptyMessage = emptyMessage
    private var shownEmptyAction = emptyAction

    /**
     * A PublishProcessor passes on only the clicks made after a subscriber joins; earlier clicks
     * are dropped.
     */
    private val errorActionClick = PublishProcessor.create<Click>()
    private val emptyActionClick = PublishProcessor.create<Click>()

    class Builder @JvmOverloads constructor(private var alone: Boolean = false) {
        private var emptyMessage: String? = null
        private var emptyAction: String? = null
        private var errorAction: String? = null
        private var loaderMessage: String? = null

        fun setEmptyMessage(emptyMessage: String) = apply { this.emptyMessage = emptyMessage }
        fun setEmptyAction(emptyAction: String) = apply { this.emptyAction = emptyAction }
        fun setErrorAction(errorAction: String) = apply { this.errorAction = errorAction }
        fun setLoaderMessage(loaderMessage: String) = apply { this.loaderMessage = loaderMessage }
        fun setAlone(alone: Boolean) = apply { this.alone = alone }

        fun build() = StateSection(emptyMessage, emptyAction, errorAction, loaderMessage, alone)
    }

    fun errorActionClicks(): Flowable<Click> = errorActionClick

    fun emptyActionClicks(): Flowable<Click> = emptyActionClick

    fun showLoading() = setState(State.LOADING)

    fun showEmpty() = showEmpty(emptyMessage, emptyAction)

    /**
     * Shows the empty state with its own message and action instead of the built ones.
     */
    fun showEmpty(emptyMessage: String?, emptyAction: String?) {
        shownEmptyMessage = emptyMessage
        shownEmptyAction = emptyAction
        setState(State.EMPTY)
    }

    fun showErrorBig(error: Throwable?) {
        this.error = error
        setState(State.ERROR_BIG)
    }

    fun showErrorInSection(message: CharSequence?) {
        errorMessage = message
        setState(State.ERROR_IN_SECTION)
    }

    fun hide() = setState(State.HIDDEN)

    fun alone(alone: Boolean) {
        if (this.alone == alone) return
        this.alone = alone
        // Only the row height depends on alone, so a change notice rebinds the row; when hidden,
        // size is 0 and the notice covers no rows.
        notifyItemRangeChanged(0, size, null)
    }

    private fun setState(newState: State) {
        val oldState = state
        // The state is set before notifying, so size already reads 1 after an insert and 0 after a
        // removal when the adapter recounts and the emptiness check runs.
        state = newState
        // Examples: HIDDEN to LOADING inserts row 0, LOADING to HIDDEN removes it, LOADING to
        // EMPTY changes it, and HIDDEN to HIDDEN sends nothing.
        when {
            oldState == State.HIDDEN && newState != State.HIDDEN -> notifyItemRangeInserted(0, 1)
            oldState != State.HIDDEN && newState == State.HIDDEN -> notifyItemRangeRemoved(0, 1)
            newState != State.HIDDEN -> notifyItemRangeChanged(0, 1, null)
        }
    }

    override val size get() = if (state == State.HIDDEN) 0 else 1

    override fun getLayoutId() = R.layout.item_state

    override fun createViewHolder(view: View) = ViewHolder(view)

    override fun bindViewHolder(viewHolder: ViewHolder, position: Int, payloads: List<Any>) {
        val context = viewHolder.itemView.context
        // Before the list is attached lonelyHeight is 0 and the row wraps its content; a list 800
        // px high with 16 px top and bottom padding gives 768.
        val lonelyHeight = observable?.lonelyHeight ?: 0
        viewHolder.itemView.layoutParams.height =
            if ((alone || state == State.ERROR_BIG) && lonelyHeight > 0) lonelyHeight
            else ViewGroup.LayoutParams.WRAP_CONTENT

        viewHolder.progress.visibility = if (state == State.LOADING) View.VISIBLE else View.GONE
        viewHolder.message.text = when (state) {
            State.LOADING -> loaderMessage
            State.EMPTY -> shownEmptyMessage
            // An IOException gets the connection message; any other error, or a null one, gets the
            // generic message.
            State.ERROR_BIG -> context.getString(
                if (error is IOException) R.string.error_connection else R.string.error_unknown)
            State.ERROR_IN_SECTION -> errorMessage
            State.HIDDEN -> null
        }
        val action = when (state) {
            State.EMPTY -> shownEmptyAction
            State.ERROR_BIG, State.ERROR_IN_SECTION -> errorAction
            else -> null
        }
        viewHolder.action.text = action
        viewHolder.action.visibility = if (action == null) View.GONE else View.VISIBLE
        // The listener reads the state at the moment of the tap, not at bind time.
        viewHolder.action.setOnClickListener {
            if (state == State.EMPTY) emptyActionClick.onNext(Click) else errorActionClick.onNext(Click)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val progress: ProgressBar = view.findViewById(R.id.progressBar)
        val message: TextView = view.findViewById(R.id.message)
        val action: TextView = view.findViewById(R.id.action)
    }
}
