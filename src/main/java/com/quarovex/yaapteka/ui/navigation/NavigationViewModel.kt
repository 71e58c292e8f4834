package com.quarovex.yaapteka.ui.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarovex.yaapteka.repository.ClientRepository
import com.quarovex.yaapteka.repository.ItemsRepository
import com.quarovex.yaapteka.repository.RegionsRepository
import com.quarovex.yaapteka.valueobject.Region
import com.quarovex.yaapteka.valueobject.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class NavigationViewModel @Inject constructor(
    regionsRepository: RegionsRepository,
    private val clientRepository: ClientRepository,
    itemsRepository: ItemsRepository
) : ViewModel() {

    /**
     * Brings the stored regions and their cities up to date while the app's main screen is open.
     */
    val regions: LiveData<Resource<List<Region>>> = regionsRepository.getRegions("")

    /**
     * Number of items in the cart, for the cart tab's badge.
     */
    val cartCount: LiveData<Int> = itemsRepository.getCartCount()

    /**
     * Tells the server that the notification the app was opened from has been seen.
     */
    fun notification(notificationId: Int) {
        viewModelScope.launch {
            try {
                clientRepository.notification(notificationId)
            } catch (error: Throwable) {
                error.printStackTrace()
            }
        }
    }
}
