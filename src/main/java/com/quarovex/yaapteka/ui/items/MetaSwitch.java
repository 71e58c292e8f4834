/*
 * Maps a Listing to its meta LiveData, so ItemsViewModel's meta follows whichever listing is
 * current.
 */
package com.quarovex.yaapteka.ui.items;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.quarovex.yaapteka.api.base.Meta;
import com.quarovex.yaapteka.repository.paging.Listing;
import com.quarovex.yaapteka.valueobject.Item;

public final class MetaSwitch<I, O> implements Function<Listing<Item>, LiveData<Meta>> {
    public MetaSwitch() {
    }

    @Override
    public final LiveData<Meta> apply(Listing<Item> input) {
        // The listing must be non-null because its getter is called directly.
        Listing it = input;
        return it.getMeta();
    }
}
