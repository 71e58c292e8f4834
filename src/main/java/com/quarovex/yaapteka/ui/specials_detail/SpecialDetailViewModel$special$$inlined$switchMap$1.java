/*
 * Maps a special's id to the repository's LiveData for that special, for use as a switchMap
 * function. Each new id yields whatever SpecialsRepository.getById returns, and the id is passed
 * on exactly as received, including null.
 */
package com.quarovex.yaapteka.ui.specials_detail;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.quarovex.yaapteka.repository.SpecialsRepository;
import com.quarovex.yaapteka.valueobject.Resource;
import com.quarovex.yaapteka.valueobject.Special;

public final class SpecialDetailViewModel$special$$inlined$switchMap$1<I, O> implements Function<Long, LiveData<Resource<Special>>> {
    /**
     * The repository captured at construction serves every apply call.
     */
    public final SpecialsRepository $specialsRepository$inlined;

    public SpecialDetailViewModel$special$$inlined$switchMap$1(SpecialsRepository specialsRepository) {
        this.$specialsRepository$inlined = specialsRepository;
    }

    @Override
    public final LiveData<Resource<Special>> apply(Long l) {
        SpecialsRepository specialsRepository = this.$specialsRepository$inlined;

        return specialsRepository.getById(l);
    }
}
