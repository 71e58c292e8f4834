/*
 * Hosts a single RegionSection in a SectionedAdapter on a RecyclerView that is a plain activity's
 * content, then drives it by setting its data and clicking views in the first row. settle pumps
 * the main looper repeatedly so binding and layout finish before views are read. cityViews reads
 * the nested city list inside that first region row. The data is set twice before any tap, and one
 * entry in heard after a single city tap is what shows that the clicks reach the subscriber once.
 */
package com.quarovex.yaapteka.ui.citychoose

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter
import com.quarovex.yaapteka.valueobject.City
import com.quarovex.yaapteka.valueobject.Region
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The regions of the city choice: a tap on a region opens or closes its cities, and a tap on a city
 * reaches the section's one subscriber once, however often the regions were bound.
 */
@RunWith(RobolectricTestRunner::class)
class RegionSectionTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val section = RegionSection()
    private val list = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        // Without change animations a rebound region keeps its row, as a recycled row does.
        itemAnimator = null
        adapter = SectionedAdapter().also { it.addSection(section) }
        activity.setContentView(this)
    }

    /**
     * The region lists its cities with Тверь before Москва, and the test later expects that order
     * on screen unchanged.
     */
    private fun regions() = listOf(
        Region().apply {
            id = 1
            name = "Центральный"
            cities = listOf(City().apply { id = 2; name = "Тверь" }, City().apply { id = 1; name = "Москва" })
        }
    )

    /**
     * Fifty rounds of idling and 10 ms sleeps, about half a second, so nested adapters also finish
     * binding.
     */
    private fun settle() {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Child 0 is the only region row; its nested RecyclerView has one child per shown city.
     */
    private fun cityViews(): List<TextView> =
        list.getChildAt(0).findViewById<RecyclerView>(R.id.citiesRecyclerView).let { cities ->
            (0 until cities.childCount).map { cities.getChildAt(it).findViewById(R.id.cityName) }
        }

    @Test
    fun regionTapOpensItsCitiesAndACityTapIsHeardOnce() {
        val heard = mutableListOf<String>()
        section.cityClicks().subscribe { heard.add(it.name) }
        section.data = regions()
        settle()
        section.data = regions()
        settle()
        // A region starts closed, with no city rows bound.
        assertEquals(0, cityViews().size)

        list.getChildAt(0).findViewById<View>(R.id.name).performClick()
        settle()
        assertEquals(listOf("Тверь", "Москва"), cityViews().map { it.text.toString() })

        // Index 1 is Москва, following the region's own order.
        cityViews()[1].performClick()
        assertEquals(listOf("Москва"), heard)

        // A second tap on the region closes it again.
        list.getChildAt(0).findViewById<View>(R.id.name).performClick()
        settle()
        assertEquals(0, cityViews().size)
    }
}
