/*
 * Maps a paging Listing to its network-state LiveData for use in switchMap; non-Listing input
 * throws ClassCastException.
 */
package com.quarovex.yaapteka.ui.novelties_detail;

import androidx.lifecycle.LiveData;

import com.quarovex.yaapteka.repository.paging.Listing;

import androidx.arch.core.util.Function;

public final class ListingToNetworkState<I, O> implements Function {

	@Override
	public final LiveData apply(Object listing) {
		return ((Listing) listing).getNetworkState();
	}
}
