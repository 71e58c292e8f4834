package com.quarovex.yaapteka.di;

import androidx.lifecycle.ViewModelProvider;
import com.google.common.collect.ImmutableMap;
import com.quarovex.yaapteka.fcm.FcmService;
import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.RegionsRepository;
import com.quarovex.yaapteka.ui.about.AboutFragment;
import com.quarovex.yaapteka.ui.articles.ArticlesFragment;
import com.quarovex.yaapteka.ui.articles_detail.ArticlesDetailFragment;
import com.quarovex.yaapteka.ui.auth.AuthFragment;
import com.quarovex.yaapteka.ui.cart.CartFragment;
import com.quarovex.yaapteka.ui.chat.ChatFragment;
import com.quarovex.yaapteka.ui.citychoose.CityChooseActivity;
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeActivity;
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeFragment;
import com.quarovex.yaapteka.ui.deeplinks.DeepLinksActivityModule;
import com.quarovex.yaapteka.ui.deeplinks.DeeplinksHandlerActivity;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragment;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragmentProvider_ContributeFeedbackFragment;
import com.quarovex.yaapteka.ui.guess_city.LocationCityActivity;
import com.quarovex.yaapteka.ui.home.HomeFragment;
import com.quarovex.yaapteka.ui.image_preview.ImagePreviewActivity;
import com.quarovex.yaapteka.ui.item_detail.ItemDetailFragment;
import com.quarovex.yaapteka.ui.item_search.ItemsSearchFragment;
import com.quarovex.yaapteka.ui.items.ItemsFragment;
import com.quarovex.yaapteka.ui.items_filter.FasetFragment;
import com.quarovex.yaapteka.ui.items_filter.FilterFragment;
import com.quarovex.yaapteka.ui.items_groups.ItemsGroupsFragment;
import com.quarovex.yaapteka.ui.items_scan.ItemsScanFragment;
import com.quarovex.yaapteka.ui.menu.MenuFragment;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity;
import com.quarovex.yaapteka.ui.navigation.NavigationActivityModule;
import com.quarovex.yaapteka.ui.navigation.NavigationActivityModule_ProvidesViewModelFactoryFactory;
import com.quarovex.yaapteka.ui.novelties.NoveltiesFragment;
import com.quarovex.yaapteka.ui.novelties_detail.NoveltyDetailFragment;
import com.quarovex.yaapteka.ui.order_check.OrderCheckFragment;
import com.quarovex.yaapteka.ui.order_check.OrderCheckFragmentProvider_ContributeOrderCheckFragment;
import com.quarovex.yaapteka.ui.order_confirm.OrderConfirmFragment;
import com.quarovex.yaapteka.ui.order_detail.OrderDetailFragment;
import com.quarovex.yaapteka.ui.orders.OrdersFragment;
import com.quarovex.yaapteka.ui.specials.SpecialsFragment;
import com.quarovex.yaapteka.ui.specials_detail.SpecialDetailFragment;
import com.quarovex.yaapteka.ui.splash.SplashActivity;
import com.quarovex.yaapteka.ui.stores.StoresFragment;
import com.quarovex.yaapteka.ui.stores.StoresFragmentProvider_ContributeStoresFragment;
import com.quarovex.yaapteka.ui.web.WebActivity;
import com.quarovex.yaapteka.ui.welcome.WelcomeActivity;
import java.util.Map;
import java.util.Objects;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Inner subcomponents read these providers through DaggerAppComponent.this, so they are instance
   * fields of the component rather than locals.
   */
  private Provider<ActivityModule_ContributeCityChooseActivity$yaapteka_1_2_3_release.CityChooseActivitySubcomponent.Factory> cityChooseActivitySubcomponentFactoryProvider;

  private Provider<ClientRepository> clientRepositoryProvider;

  private Provider<ActivityModule_ContributeConfirmCodeActivity.ConfirmCodeActivitySubcomponent.Factory> confirmCodeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeDeeplinksHandlerActivity$yaapteka_1_2_3_release.DeeplinksHandlerActivitySubcomponent.Factory> deeplinksHandlerActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeFcmService$yaapteka_1_2_3_release.FcmServiceSubcomponent.Factory> fcmServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent.Factory> imagePreviewActivitySubcomponentFactoryProvider;

  private Provider<ItemsRepository> itemsRepositoryProvider;

  private Provider<ActivityModule_ContributeLocationCityActivity.LocationCityActivitySubcomponent.Factory> locationCityActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeNavigationActivity$yaapteka_1_2_3_release.NavigationActivitySubcomponent.Factory> navigationActivitySubcomponentFactoryProvider;

  private Provider<RegionsRepository> regionsRepositoryProvider;

  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeWebActivityActivity$yaapteka_1_2_3_release.WebActivitySubcomponent.Factory> webActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  /**
   * Creates the subcomponent for one DeeplinksHandlerActivity. It is an inner class, so the
   * subcomponent it returns can reach the enclosing component's providers.
   */
  public final class DeeplinksHandlerActivitySubcomponentFactory implements ActivityModule_ContributeDeeplinksHandlerActivity$yaapteka_1_2_3_release.DeeplinksHandlerActivitySubcomponent.Factory {
    /**
     * Private, so only DaggerAppComponent can create this factory.
     */
    private DeeplinksHandlerActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_ContributeDeeplinksHandlerActivity$yaapteka_1_2_3_release.DeeplinksHandlerActivitySubcomponent create(DeeplinksHandlerActivity activity) {
      // A null activity fails here with NullPointerException, before any module or subcomponent is
      // created.
      Objects.requireNonNull(activity);
      // Each create call makes fresh NavigationActivityModule and DeepLinksActivityModule
      // instances, so no module state is shared between deep-link subcomponents.
      return new DeeplinksHandlerActivitySubcomponentImpl(new NavigationActivityModule(), new DeepLinksActivityModule(), activity);
    }
  }

  /**
   * Subcomponent for one NavigationActivity. It holds the fragment injector factories and builds
   * the view model factory from the application-level repositories of the enclosing component.
   */
  public final class NavigationActivitySubcomponentImpl implements ActivityModule_ContributeNavigationActivity$yaapteka_1_2_3_release.NavigationActivitySubcomponent {
    private final NavigationActivityModule navigationActivityModule;

    /**
     * These fragment factory providers belong to one NavigationActivity subcomponent. They are
     * referenced only from this class's injector map.
     */
    private Provider<NavigationFragmentsProvider_ContributeAboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeArticlesDetailFragment.ArticlesDetailFragmentSubcomponent.Factory> articlesDetailFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeArticlesFragment.ArticlesFragmentSubcomponent.Factory> articlesFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeAuthFragment.AuthFragmentSubcomponent.Factory> authFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeCartFragment.CartFragmentSubcomponent.Factory> cartFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent.Factory> confirmCodeFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeFasetFragment.FasetFragmentSubcomponent.Factory> fasetFragmentSubcomponentFactoryProvider;

    private Provider<FeedbackFragmentProvider_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Factory> feedbackFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeFilterFragment.FilterFragmentSubcomponent.Factory> filterFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeItemDetailFragment.ItemDetailFragmentSubcomponent.Factory> itemDetailFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeItemsFragment.ItemsFragmentSubcomponent.Factory> itemsFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeItemsGroupsFragment.ItemsGroupsFragmentSubcomponent.Factory> itemsGroupsFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeItemsScanFragment.ItemsScanFragmentSubcomponent.Factory> itemsScanFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeItemsSearchFragment.ItemsSearchFragmentSubcomponent.Factory> itemsSearchFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeMenuFragment.MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeNoveltiesFragment.NoveltiesFragmentSubcomponent.Factory> noveltiesFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeNoveltyDetailFragment.NoveltyDetailFragmentSubcomponent.Factory> noveltyDetailFragmentSubcomponentFactoryProvider;

    private Provider<OrderCheckFragmentProvider_ContributeOrderCheckFragment.OrderCheckFragmentSubcomponent.Factory> orderCheckFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeOrderConfirmFragment.OrderConfirmFragmentSubcomponent.Factory> orderConfirmFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent.Factory> orderDetailFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeOrdersFragment.OrdersFragmentSubcomponent.Factory> ordersFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeSpecialDetailFragment.SpecialDetailFragmentSubcomponent.Factory> specialDetailFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeSpecialsFragment.SpecialsFragmentSubcomponent.Factory> specialsFragmentSubcomponentFactoryProvider;

    private Provider<StoresFragmentProvider_ContributeStoresFragment.StoresFragmentSubcomponent.Factory> storesFragmentSubcomponentFactoryProvider;

    private NavigationActivitySubcomponentImpl(NavigationActivityModule navigationActivityModuleParam,
        NavigationActivity activity) {
      // The module is kept in a field because getNamedViewModelProviderFactory needs it after
      // construction.
      this.navigationActivityModule = navigationActivityModuleParam;
      initialize(navigationActivityModuleParam, activity);

    }

    /**
     * Each call builds a new class-keyed map and a new dispatching injector; nothing here caches
     * them.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf = getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
      // No injector factories are bound by string key
      Map<String, Provider<AndroidInjector.Factory<?>>> stringKeyedFactories = ImmutableMap.of();
      // Lookup is by class only; the string-keyed map is always empty.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf, stringKeyedFactories);
    }

    // Activities, the service and the fragments of this subcomponent, each mapped to its injector factory
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Expected size 36 is the exact number of entries put below: ten activity and service
      // entries plus twenty-six fragment entries. Keep it in step when adding or removing a
      // mapping, since the builder only uses it as a sizing hint.
      ImmutableMap.Builder<Class<?>, Provider<AndroidInjector.Factory<?>>> builder = ImmutableMap.builderWithExpectedSize(36);
      // The casts go through the raw Provider type with unchecked warnings suppressed. Java
      // generics are invariant, so a provider of a specific subcomponent factory is not a
      // Provider<AndroidInjector.Factory<?>>. A wrongly typed provider here would fail only when
      // the entry is used, not at compile time.
      builder.put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider);
      // The map includes NavigationActivity itself, taken from the enclosing component, so the
      // same injector can also dispatch for the activity that owns this subcomponent.
      builder.put(NavigationActivity.class, (Provider) DaggerAppComponent.this.navigationActivitySubcomponentFactoryProvider);
      builder.put(DeeplinksHandlerActivity.class, (Provider) DaggerAppComponent.this.deeplinksHandlerActivitySubcomponentFactoryProvider);
      builder.put(CityChooseActivity.class, (Provider) DaggerAppComponent.this.cityChooseActivitySubcomponentFactoryProvider);
      builder.put(WelcomeActivity.class, (Provider) DaggerAppComponent.this.welcomeActivitySubcomponentFactoryProvider);
      builder.put(LocationCityActivity.class, (Provider) DaggerAppComponent.this.locationCityActivitySubcomponentFactoryProvider);
      builder.put(ImagePreviewActivity.class, (Provider) DaggerAppComponent.this.imagePreviewActivitySubcomponentFactoryProvider);
      builder.put(WebActivity.class, (Provider) DaggerAppComponent.this.webActivitySubcomponentFactoryProvider);
      builder.put(ConfirmCodeActivity.class, (Provider) DaggerAppComponent.this.confirmCodeActivitySubcomponentFactoryProvider);
      // FcmService is a service, not an activity, but it is looked up through the same class-keyed
      // map as the activities and fragments.
      builder.put(FcmService.class, (Provider) DaggerAppComponent.this.fcmServiceSubcomponentFactoryProvider);
      // From here on the providers are this subcomponent's own fields, so each
      // NavigationActivitySubcomponentImpl holds its own fragment factories. The entries above
      // read the enclosing component's shared providers.
      builder.put(ItemsFragment.class, (Provider) itemsFragmentSubcomponentFactoryProvider);
      builder.put(ItemDetailFragment.class, (Provider) itemDetailFragmentSubcomponentFactoryProvider);
      builder.put(ItemsGroupsFragment.class, (Provider) itemsGroupsFragmentSubcomponentFactoryProvider);
      builder.put(ItemsScanFragment.class, (Provider) itemsScanFragmentSubcomponentFactoryProvider);
      builder.put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider);
      builder.put(MenuFragment.class, (Provider) menuFragmentSubcomponentFactoryProvider);
      builder.put(FilterFragment.class, (Provider) filterFragmentSubcomponentFactoryProvider);
      builder.put(FasetFragment.class, (Provider) fasetFragmentSubcomponentFactoryProvider);
      builder.put(AuthFragment.class, (Provider) authFragmentSubcomponentFactoryProvider);
      builder.put(ConfirmCodeFragment.class, (Provider) confirmCodeFragmentSubcomponentFactoryProvider);
      builder.put(CartFragment.class, (Provider) cartFragmentSubcomponentFactoryProvider);
      builder.put(OrderConfirmFragment.class, (Provider) orderConfirmFragmentSubcomponentFactoryProvider);
      builder.put(OrdersFragment.class, (Provider) ordersFragmentSubcomponentFactoryProvider);
      builder.put(OrderDetailFragment.class, (Provider) orderDetailFragmentSubcomponentFactoryProvider);
      builder.put(ChatFragment.class, (Provider) chatFragmentSubcomponentFactoryProvider);
      builder.put(SpecialsFragment.class, (Provider) specialsFragmentSubcomponentFactoryProvider);
      builder.put(SpecialDetailFragment.class, (Provider) specialDetailFragmentSubcomponentFactoryProvider);
      builder.put(ItemsSearchFragment.class, (Provider) itemsSearchFragmentSubcomponentFactoryProvider);
      builder.put(NoveltiesFragment.class, (Provider) noveltiesFragmentSubcomponentFactoryProvider);
      builder.put(NoveltyDetailFragment.class, (Provider) noveltyDetailFragmentSubcomponentFactoryProvider);
      builder.put(ArticlesFragment.class, (Provider) articlesFragmentSubcomponentFactoryProvider);
      builder.put(ArticlesDetailFragment.class, (Provider) articlesDetailFragmentSubcomponentFactoryProvider);
      builder.put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider);
      builder.put(OrderCheckFragment.class, (Provider) orderCheckFragmentSubcomponentFactoryProvider);
      builder.put(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentFactoryProvider);
      builder.put(StoresFragment.class, (Provider) storesFragmentSubcomponentFactoryProvider);
      // Building fails with IllegalArgumentException if one class was put twice, so each class may
      // appear only once. The returned map is immutable.
      return builder.build();
    }

    /**
     * Each call asks the three repository providers again and builds the factory through the
     * stored module. Whether the same repository instances come back depends on how those
     * providers are bound.
     */
    private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
      return NavigationActivityModule_ProvidesViewModelFactoryFactory.providesViewModelFactory(navigationActivityModule,
          DaggerAppComponent.this.regionsRepositoryProvider.get(),
          DaggerAppComponent.this.clientRepositoryProvider.get(),
          DaggerAppComponent.this.itemsRepositoryProvider.get());
    }
  }
}
