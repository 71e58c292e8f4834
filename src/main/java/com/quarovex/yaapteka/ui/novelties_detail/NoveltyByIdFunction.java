/*
 * Turns a novelty id into the repository's LiveData for that novelty; used in switchMap, so each
 * new id replaces the observed source.
 */
package com.quarovex.yaapteka.ui.novelties_detail;

import androidx.lifecycle.LiveData;

import com.quarovex.yaapteka.repository.NoveltiesRepository;

import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;

public final class NoveltyByIdFunction<I, O> implements Function {
	public final NoveltiesRepository noveltiesRepository;

	public NoveltyByIdFunction(NoveltiesRepository noveltiesRepository) {
		this.noveltiesRepository = noveltiesRepository;
	}

	@Override
	public final LiveData apply(Object o) {
		Long it = (Long) o;
		NoveltiesRepository repository = this.noveltiesRepository;
		// A null id throws here, before the repository is asked.
		Intrinsics.checkNotNullExpressionValue(it, "it");
		return repository.getById(it);
	}
}
