/*
 * Maps each trigger value from the view model's start stream to a new specials LiveData taken from
 * the repository.
 */
package com.quarovex.yaapteka.ui.specials;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.quarovex.yaapteka.repository.SpecialsRepository;

public final class SpecialsSwitchMapFunction<I, O> implements Function {
  public final SpecialsRepository specialsRepository;

  public SpecialsSwitchMapFunction(SpecialsRepository specialsRepository) {
    this.specialsRepository = specialsRepository;
  }

  @Override
  public final LiveData apply(Object it) {
    // The value must be an Integer or the cast throws. Its value does not shape the request, which
    // always passes false.
    Integer trigger = (Integer)it;
    return this.specialsRepository.get(false);
  }
}
