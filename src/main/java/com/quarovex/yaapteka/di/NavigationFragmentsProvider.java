/*
 * Lists the fragments that dagger.android can members-inject. For each abstract method, Dagger
 * creates a subcomponent for the returned fragment type and binds that subcomponent's factory into
 * a map keyed by the fragment's class. Later, a dispatching injector looks up a fragment's exact
 * runtime class in that map, builds the subcomponent with the instance and fills its @Inject
 * members. The methods are never called and their order does not matter. Nothing takes effect
 * unless a component includes this module.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.about.AboutFragment;
import com.quarovex.yaapteka.ui.articles.ArticlesFragment;
import com.quarovex.yaapteka.ui.articles_detail.ArticlesDetailFragment;
import com.quarovex.yaapteka.ui.auth.AuthFragment;
import com.quarovex.yaapteka.ui.cart.CartFragment;
import com.quarovex.yaapteka.ui.chat.ChatFragment;
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeFragment;
import com.quarovex.yaapteka.ui.home.HomeFragment;
import com.quarovex.yaapteka.ui.item_detail.ItemDetailFragment;
import com.quarovex.yaapteka.ui.item_search.ItemsSearchFragment;
import com.quarovex.yaapteka.ui.items.ItemsFragment;
import com.quarovex.yaapteka.ui.items_filter.FasetFragment;
import com.quarovex.yaapteka.ui.items_filter.FilterFragment;
import com.quarovex.yaapteka.ui.items_groups.ItemsGroupsFragment;
import com.quarovex.yaapteka.ui.items_scan.ItemsScanFragment;
import com.quarovex.yaapteka.ui.menu.MenuFragment;
import com.quarovex.yaapteka.ui.novelties.NoveltiesFragment;
import com.quarovex.yaapteka.ui.novelties_detail.NoveltyDetailFragment;
import com.quarovex.yaapteka.ui.order_confirm.OrderConfirmFragment;
import com.quarovex.yaapteka.ui.order_detail.OrderDetailFragment;
import com.quarovex.yaapteka.ui.orders.OrdersFragment;
import com.quarovex.yaapteka.ui.specials.SpecialsFragment;
import com.quarovex.yaapteka.ui.specials_detail.SpecialDetailFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Abstract because the module only carries declarations; Dagger never creates an instance of it.
 */
@Module
public abstract class NavigationFragmentsProvider {
    /**
     * Every method here follows one pattern: an abstract, parameterless method whose return type
     * names the fragment to register. To make a new fragment injectable, add a method like this
     * one. A fragment left out has no map entry, and asking to inject it throws.
     */
    @ContributesAndroidInjector
    public abstract HomeFragment contributeHomeFragment();

    @ContributesAndroidInjector
    public abstract ItemsFragment contributeItemsFragment();

    @ContributesAndroidInjector
    public abstract ItemDetailFragment contributeItemDetailFragment();

    @ContributesAndroidInjector
    public abstract CartFragment contributeCartFragment();

    @ContributesAndroidInjector
    public abstract MenuFragment contributeMenuFragment();

    @ContributesAndroidInjector
    public abstract AuthFragment contributeAuthFragment();

    @ContributesAndroidInjector
    public abstract ConfirmCodeFragment contributeConfirmCodeFragment();

    @ContributesAndroidInjector
    public abstract ItemsGroupsFragment contributeItemsGroupsFragment();

    @ContributesAndroidInjector
    public abstract ItemsSearchFragment contributeItemsSearchFragment();

    @ContributesAndroidInjector
    public abstract ItemsScanFragment contributeItemsScanFragment();

    @ContributesAndroidInjector
    public abstract SpecialsFragment contributeSpecialsFragment();

    @ContributesAndroidInjector
    public abstract SpecialDetailFragment contributeSpecialDetailFragment();

    @ContributesAndroidInjector
    public abstract NoveltiesFragment contributeNoveltiesFragment();

    @ContributesAndroidInjector
    public abstract NoveltyDetailFragment contributeNoveltyDetailFragment();

    @ContributesAndroidInjector
    public abstract AboutFragment contributeAboutFragment();

    @ContributesAndroidInjector
    public abstract ArticlesFragment contributeArticlesFragment();

    @ContributesAndroidInjector
    public abstract ArticlesDetailFragment contributeArticlesDetailFragment();

    @ContributesAndroidInjector
    public abstract ChatFragment contributeChatFragment();

    @ContributesAndroidInjector
    public abstract OrdersFragment contributeOrdersFragment();

    @ContributesAndroidInjector
    public abstract OrderDetailFragment contributeOrderDetailFragment();

    @ContributesAndroidInjector
    public abstract OrderConfirmFragment contributeOrderConfirmFragment();

    /**
     * FilterFragment and FasetFragment come from the same package but need separate entries,
     * because lookup is by class, not by package.
     */
    @ContributesAndroidInjector
    public abstract FilterFragment contributeFilterFragment();

    /**
     * Returning the same fragment type from two methods would bind one key twice and fail the
     * build.
     */
    @ContributesAndroidInjector
    public abstract FasetFragment contributeFasetFragment();


}
