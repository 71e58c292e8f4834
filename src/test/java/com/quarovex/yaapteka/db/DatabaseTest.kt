/*
 * Opens the app's database through Database.build on the Robolectric application context for each
 * test and closes it afterwards. The tests check the DAO queries that the cart, city, region,
 * search history and feedback code depend on. Test bodies run in runBlocking, and city inserts
 * move to Dispatchers.IO.
 */
package com.quarovex.yaapteka.db

import androidx.test.core.app.ApplicationProvider
import com.quarovex.yaapteka.valueobject.CartItem
import com.quarovex.yaapteka.valueobject.City
import com.quarovex.yaapteka.valueobject.CurrentCity
import com.quarovex.yaapteka.valueobject.FeedbackSubject
import com.quarovex.yaapteka.valueobject.Region
import com.quarovex.yaapteka.valueobject.Suggest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The DAO rules the jobs stand on, on the app's database as Database.build opens it. */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val db = Database.build(ApplicationProvider.getApplicationContext())

    @After
    fun close() = db.close()

    // The blocking DAO calls refuse the main thread, as in the app.
    private suspend fun insertCities(vararg cities: City) = withContext(Dispatchers.IO) { db.cityDao().insertAll(cities.toList()) }

    /**
     * The constructor is given only regionId; id and name are set on the built object.
     */
    private fun city(id: Long, regionId: Long, name: String) =
        City(regionId = regionId).apply { this.id = id; this.name = name }

    @Test
    fun cartQuantitiesAreSyncedOnlyUntilTheNextLocalChange() = runBlocking {
        val cart = db.cartItemsDao()
        cart.setCartQuantity(7, 2)
        cart.setCartQuantity(9, 1, 1)
        // Item 7, stored without a third argument, comes back as pending with synced false. Item
        // 9, given a third argument of 1, is not returned.
        assertEquals(listOf(CartItem(7, 2, false)), cart.getForSync())

        cart.setSynced(7)
        assertEquals(emptyList<CartItem>(), cart.getForSync())
        // A new local quantity after setSynced puts item 7 back among the pending rows, now with
        // quantity 3.
        cart.setCartQuantity(7, 3)
        assertEquals(listOf(CartItem(7, 3, false)), cart.getForSync())
        assertEquals(3, cart.getCartQuantity(7))

        cart.removeFromCart(7)
        assertNull(cart.getCartQuantity(7))
        // Removing item 7 deletes its row rather than keeping a zero quantity, so only item 9 is
        // left.
        assertEquals(listOf(9L), cart.getCartItemsIds())
    }

    @Test
    fun theCityChosenLastIsTheCurrentOne() = runBlocking {
        val cities = db.cityDao()
        insertCities(city(1, 10, "Москва"), city(2, 20, "Казань"))
        cities.setCurrentCity(CurrentCity(1))
        cities.setCurrentCity(CurrentCity(2))
        // The second setCurrentCity replaces the first, so city 2 is the one returned.
        assertEquals("Казань", cities.currentCity().name)
        assertEquals(2L, cities.currentCityId())
    }

    @Test
    fun regionsComeWithTheirCitiesThatMatchTheSearch() = runBlocking {
        db.regionsDao().insertAll(listOf(10L, 20L).map { id -> Region().apply { this.id = id; name = "region $id" } })
        insertCities(city(1, 10, "Москва"), city(2, 10, "Мытищи"), city(3, 20, "Казань"))

        // The search "моС" matches Москва whatever the case. Only regions with a matching city
        // come back, and each carries only its matching cities.
        val found = db.regionsDao().getAll("моС")
        assertEquals(listOf(10L), found.map { it.id })
        assertEquals(listOf("Москва"), found[0].cities.map { it.name })
        // An empty search returns every region with all its cities: region 10 with two and region
        // 20 with one.
        assertEquals(listOf(2, 1), db.regionsDao().getAll("").map { it.cities.size })
    }

    @Test
    fun searchHistoryKeepsTheFiveLatestAndARepeatComesBackOnTop() = runBlocking {
        val history = db.suggestionDao()
        for (query in listOf("a", "b", "c", "d", "e", "f", "a")) history.insert(Suggest(query, true, null))
        // Seven inserts including a repeated "a": the list is newest first and capped at five, and
        // the second "a" replaces the first rather than taking two slots.
        assertEquals(listOf("a", "f", "e", "d", "c"), history.getSuggestions().map { it.name })
    }

    @Test
    fun versionedTablesShowWhatIsNotDeletedAndKnowTheirLatestVersion() = runBlocking {
        val feedback = db.feedbackDao()
        // On an empty table the maximum version is null, not zero.
        assertNull(feedback.getMaxVersion())
        feedback.insertAll(listOf(1L to false, 2L to true).map { (id, deleted) ->
            FeedbackSubject().apply { this.id = id; name = "subject $id"; isDeleted = deleted; version = 40 + id }
        })
        assertEquals(listOf(1L), feedback.getAll().map { it.id })
        // Versions are 40 + id, so 41 and 42. The maximum counts the deleted row too, while getAll
        // hides it.
        assertEquals(42L, feedback.getMaxVersion())
    }
}
