/*
 * Exposes the specials list and the minimum image ratio from SpecialsRepository. The list is a
 * switchMap over startSpecials: each posted trigger makes SpecialsSwitchMapFunction ask the
 * repository again, and the output switches to that new LiveData. The constructor posts one
 * trigger, so the first load starts without any call from the fragment.
 */
package com.quarovex.yaapteka.ui.specials;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.quarovex.yaapteka.repository.SpecialsRepository;
import com.quarovex.yaapteka.valueobject.Resource;
import com.quarovex.yaapteka.valueobject.Special;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * ViewModel для спиcка спецпредложений
 */

public final class SpecialsViewModel extends ViewModel {
  @NonNull
  private final LiveData<Double> specialsRatio;


  public SpecialsViewModel(@NotNull SpecialsRepository specialsRepository) {

    super();
    Intrinsics.checkNotNullParameter(specialsRepository, "specialsRepository");

    this.specialsRatio = specialsRepository.getImagesMinRatio();

    // startSpecials is already set here even though it is declared below, because Java runs field
    // initializers before the constructor body.
    LiveData<Resource<List<Special>>> specialsLive = Transformations
            .switchMap(this.startSpecials, (Function)(new SpecialsSwitchMapFunction<>(specialsRepository)));
    this.specials = specialsLive;
    this.reloadSpecials();
  }

  private final MutableLiveData<Integer> startSpecials = new MutableLiveData<>();
  private final LiveData<Resource<List<Special>>> specials;

  @NotNull
  public final LiveData<Resource<List<Special>>> getSpecials() {

    return this.specials;
  }

  @NotNull
  public final LiveData<Double> getSpecialsRatio() {
    return this.specialsRatio;
  }

  public final void reloadSpecials() {
    // postValue delivers on the main thread later, so this can be called from any thread. Posting
    // the same value 0 each time still sets off a new request.
    this.startSpecials.postValue(0);
  }
}
