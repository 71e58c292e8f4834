package com.quarovex.yaapteka.ui.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.quarovex.yaapteka.repository.AppRepository
import com.quarovex.yaapteka.valueobject.About
import com.quarovex.yaapteka.valueobject.Resource

/**
 * The about sections, loaded once per ViewModel from the app info.
 */
class AboutViewModel(appRepository: AppRepository) : ViewModel() {

    val about: LiveData<Resource<List<About>>> = appRepository.getAbout()
}
