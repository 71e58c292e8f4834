/*
 * Exposes the novelties resource stream and restarts its load on request: each value posted to
 * start makes switchMap fetch from the repository again and forward that new stream.
 */
package com.quarovex.yaapteka.ui.novelties;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.quarovex.yaapteka.repository.NoveltiesRepository;
import com.quarovex.yaapteka.valueobject.Novelty;
import com.quarovex.yaapteka.valueobject.Resource;

import java.util.List;

public final class NoveltiesViewModel extends ViewModel {
    private final MutableLiveData<Long> start = new MutableLiveData<>();
    private final LiveData<Resource<List<Novelty>>> novelties;

    public NoveltiesViewModel(@NonNull NoveltiesRepository noveltiesRepository) {
        // The input value is ignored and serves only as a trigger; get is always called with true.
        novelties = Transformations.switchMap(start, input -> noveltiesRepository.get(true));
        startLoading();
    }

    public LiveData<Resource<List<Novelty>>> getNovelties(){
        return novelties;
    }
    public void startLoading() {
        // Re-posts the current value, which is null at first; any post, even of an unchanged
        // value, notifies switchMap. postValue delivers later on the main thread.
        start.postValue(start.getValue());
    }

}
