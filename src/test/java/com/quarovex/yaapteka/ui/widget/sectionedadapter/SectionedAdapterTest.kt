/*
 * Robolectric tests for SectionedAdapter built from three sections in the order header, state,
 * focus; JUnit makes a new instance per test, so every test starts with fresh sections and an
 * empty events list. An AdapterDataObserver logs each insert, remove and change notification as a
 * string, letting tests check the positions the adapter reports. bind creates and binds a holder
 * for one position the way a RecyclerView would, so a row's views can be read back without layout.
 */
package com.quarovex.yaapteka.ui.widget.sectionedadapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quarovex.yaapteka.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SectionedAdapterTest {

    private val header = TextHeaderSection("Акции")
    private val state = StateSection.Builder()
        .setEmptyMessage("Пусто")
        .setErrorAction("Повторить")
        .setLoaderMessage("Загрузка")
        .build()
    private val focus = FocusSection()
    /**
     * The order given to addSections is the row order, and each section's offset is its first row.
     */
    private val adapter = SectionedAdapter().apply { addSections(header, state, focus) }

    private val events = mutableListOf<String>()

    init {
        // Change notifications without a payload also reach the three-argument override, so every
        // change is logged; moves are not logged.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                events += "inserted $positionStart $itemCount"
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                events += "removed $positionStart $itemCount"
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                events += "changed $positionStart $itemCount"
            }
        })
    }

    private fun bind(position: Int): RecyclerView.ViewHolder {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        // The view type at the position decides which section creates the holder.
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        return holder
    }

    @Test
    fun sectionsFollowEachOtherAndShiftWhenOneChangesSize() {
        // A hidden state section takes no row, so the focus row follows the header directly.
        assertEquals(2, adapter.itemCount)
        // 2 rows: header at 0, the hidden state section with none, focus at 1.
        assertEquals(1, focus.offset)

        state.showLoading()
        assertEquals(3, adapter.itemCount)
        assertEquals(2, focus.offset)
        // Loading gives the state section 1 row at 1, pushing focus to 2.
        assertEquals(listOf("inserted 1 1"), events)

        header.show(false)
        assertEquals(0, state.offset)
        assertEquals(1, focus.offset)
        // Hiding the header removes row 0 and moves state to 0 and focus to 1.
        assertEquals("removed 0 1", events.last())

        state.hide()
        assertEquals(1, adapter.itemCount)
        assertEquals(0, focus.offset)
        // With the state section gone, only focus is left, at row 0.
        assertEquals("removed 0 1", events.last())
    }

    @Test
    fun eachRowIsCreatedAndBoundByItsOwnSection() {
        state.showLoading()
        assertEquals("Акции", (bind(0) as TextHeaderSection.ViewHolder).title.text.toString())
        assertEquals("Загрузка", (bind(1) as StateSection.ViewHolder).message.text.toString())
        assertEquals(FocusSection.ViewHolder::class.java, bind(2).javaClass)
    }

    @Test
    fun stateSectionSwitchesBetweenLoadingEmptyAndError() {
        state.showLoading()
        var holder = bind(1) as StateSection.ViewHolder
        assertEquals(View.VISIBLE, holder.progress.visibility)
        assertEquals("Загрузка", holder.message.text.toString())
        assertEquals(View.GONE, holder.action.visibility)

        state.showEmpty()
        // Switching from loading to empty keeps the row count and reports it as a change of row 1.
        assertEquals("changed 1 1", events.last())
        holder = bind(1) as StateSection.ViewHolder
        assertEquals(View.GONE, holder.progress.visibility)
        assertEquals("Пусто", holder.message.text.toString())
        // No empty action was given, so there is nothing to tap.
        assertEquals(View.GONE, holder.action.visibility)

        state.showErrorBig(java.io.IOException())
        holder = bind(1) as StateSection.ViewHolder
        val context = holder.itemView.context
        // An IOException is shown as the error_connection string, with the retry action visible.
        assertEquals(context.getString(R.string.error_connection), holder.message.text.toString())
        assertEquals(View.VISIBLE, holder.action.visibility)

        // The test observer subscribes before the click, so the click is counted.
        val retries = state.errorActionClicks().test()
        (holder.action as TextView).performClick()
        retries.assertValueCount(1)
    }

    @Test
    fun emptinessIsReportedOnlyWhenItChanges() {
        val emptiness = mutableListOf<Boolean>()
        header.setOnEmptinessChanged { emptiness += it }

        header.setData("Новинки")
        header.show(false)
        header.setData(null)
        header.setData("Статьи")

        // "Акции" to "Новинки" stays non-empty, null reports true, "Статьи" reports false; hiding
        // reports nothing.
        assertEquals(listOf(true, false), emptiness)
        // The hidden header changed its data without telling the list.
        assertEquals("removed 0 1", events.last())
    }
}
