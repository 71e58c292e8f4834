package com.quarovex.yaapteka.db

import androidx.lifecycle.LiveData
import com.quarovex.yaapteka.valueobject.CartItem

/**
 * The cart as kept on the device: one row per item with its quantity, and whether the server has it yet
 * (isSynced 0: a local change that the cart sync still has to send).
 */
interface CartItemsDao {
    suspend fun setCartQuantity(itemId: Long, quantity: Int, isSynced: Int = 0)

    suspend fun removeFromCart(itemId: Long)

    suspend fun setSynced(itemId: Long)

    suspend fun clearCart()

    fun getCartCount(): LiveData<Int>

    suspend fun getCartItems(): List<CartItem>

    suspend fun getCartItemsIds(): List<Long>

    suspend fun getForSync(): MutableList<CartItem>

    suspend fun getCartQuantity(itemId: Long): Int?
}
