/*
 * Tells the splash screen whether a current city is set. The LiveData is taken once from
 * RegionsRepository in the constructor, and getHasCurrentCity returns that same instance to every
 * observer.
 */
package com.quarovex.yaapteka.ui.splash;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.quarovex.yaapteka.repository.RegionsRepository;

public final class SplashViewModel extends ViewModel {
    private final LiveData<Boolean> hasCurrentCity;

    public SplashViewModel(RegionsRepository regionsRepository) {
        hasCurrentCity = regionsRepository.hasCurrentCity();
    }

    public final LiveData<Boolean> getHasCurrentCity() {
        return hasCurrentCity;
    }
}
