package com.quarovex.yaapteka.di;

import androidx.lifecycle.p0_2;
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
import com.quarovex.yaapteka.ui.citychoose.CityChooseActivity_MembersInjector;
import com.quarovex.yaapteka.ui.common.BaseInjectableActivity_MembersInjector;
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeActivity;
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeFragment;
import com.quarovex.yaapteka.ui.deeplinks.DeepLinksActivityModule;
import com.quarovex.yaapteka.ui.deeplinks.DeepLinksActivityModule_ProvidesViewModelFactoryFactory;
import com.quarovex.yaapteka.ui.deeplinks.DeeplinksHandlerActivity;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragment;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragmentProvider_ContributeFeedbackFragment;
import com.quarovex.yaapteka.ui.guess_city.LocationCityActivity;
import com.quarovex.yaapteka.ui.guess_city.LocationCityActivity_MembersInjector;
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

import o9.b_2;

import r5.d_2;
import r5.g_2;

import sa.a_2;

/**
 * Component that holds the app-wide providers. The inner subcomponent classes read them through
 * DaggerAppComponent.this, so those fields must be set before any subcomponent injects.
 */
public final class DaggerAppComponent implements AppComponent {

  private a_2<RegionsRepository> regionsRepositoryProvider;

  private a_2<ClientRepository> clientRepositoryProvider;

  private a_2<ItemsRepository> itemsRepositoryProvider;

  private a_2<ViewModelFactory> viewModelFactoryProvider;

  private a_2<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private a_2<ActivityModule_ContributeNavigationActivity$yaapteka_1_2_3_release.NavigationActivitySubcomponent.Factory>
      navigationActivitySubcomponentFactoryProvider;

  private a_2<ActivityModule_ContributeDeeplinksHandlerActivity$yaapteka_1_2_3_release.DeeplinksHandlerActivitySubcomponent.Factory>
      deeplinksHandlerActivitySubcomponentFactoryProvider;

  private a_2<ActivityModule_ContributeCityChooseActivity$yaapteka_1_2_3_release.CityChooseActivitySubcomponent.Factory>
      cityChooseActivitySubcomponentFactoryProvider;

  private a_2<ActivityModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory>
      welcomeActivitySubcomponentFactoryProvider;

  private a_2<ActivityModule_ContributeLocationCityActivity.LocationCityActivitySubcomponent.Factory>
      locationCityActivitySubcomponentFactoryProvider;

  private a_2<ActivityModule_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent.Factory>
      imagePreviewActivitySubcomponentFactoryProvider;

  private a_2<ActivityModule_ContributeWebActivityActivity$yaapteka_1_2_3_release.WebActivitySubcomponent.Factory>
      webActivitySubcomponentFactoryProvider;

  private a_2<ActivityModule_ContributeConfirmCodeActivity.ConfirmCodeActivitySubcomponent.Factory>
      confirmCodeActivitySubcomponentFactoryProvider;

  private a_2<ServiceModule_ContributeFcmService$yaapteka_1_2_3_release.FcmServiceSubcomponent.Factory>
      fcmServiceSubcomponentFactoryProvider;

  /**
   * Injects a LocationCityActivity with the shared injector and the app-wide view model factory.
   */
  public final class LocationCityActivitySubcomponentImpl
      implements ActivityModule_ContributeLocationCityActivity.LocationCityActivitySubcomponent {
    /**
     * The activity is only used to pick this subcomponent. It is not stored, because injection
     * takes the instance again in inject().
     */
    private LocationCityActivitySubcomponentImpl(LocationCityActivity activity) {}

    private LocationCityActivity injectLocationCityActivity(LocationCityActivity activity) {
      // The base-class injector goes in before the activity's own view model factory. Both come
      // from the outer component, not from per-activity state.
      BaseInjectableActivity_MembersInjector.injectAndroidInjector(activity,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      // The provider is typed as ViewModelFactory but the injector takes p0_2. The cast throws
      // ClassCastException at injection time if ViewModelFactory stops being a p0_2.
      LocationCityActivity_MembersInjector.injectViewModelFactory(activity,
          (p0_2) DaggerAppComponent.this.viewModelFactoryProvider.get());
      return activity;
    }

    @Override
    public void inject(LocationCityActivity activity) {
      injectLocationCityActivity(activity);
    }
  }

  /**
   * Hands out LocationCityActivity subcomponents. The private constructor means only the enclosing
   * component can create one.
   */
  public final class LocationCityActivitySubcomponentFactory
      implements ActivityModule_ContributeLocationCityActivity.LocationCityActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeLocationCityActivity.LocationCityActivitySubcomponent create(
        LocationCityActivity activity) {
      // A null activity fails here with NullPointerException at creation, not later inside
      // inject().
      Objects.requireNonNull(activity);
      return new LocationCityActivitySubcomponentImpl(activity);
    }

    private LocationCityActivitySubcomponentFactory() {}
  }

  /**
   * WelcomeActivity gets only the shared injector. Unlike the city activities, it receives no view
   * model factory.
   */
  public final class WelcomeActivitySubcomponentImpl
      implements ActivityModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent {
    private WelcomeActivitySubcomponentImpl(WelcomeActivity activity) {}

    private WelcomeActivity injectWelcomeActivity(WelcomeActivity activity) {
      BaseInjectableActivity_MembersInjector.injectAndroidInjector(activity,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return activity;
    }

    @Override
    public void inject(WelcomeActivity activity) {
      injectWelcomeActivity(activity);
    }
  }

  public final class WelcomeActivitySubcomponentFactory
      implements ActivityModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent create(
        WelcomeActivity activity) {
      // Rejects a null activity before a subcomponent exists, as the other factories do.
      Objects.requireNonNull(activity);
      return new WelcomeActivitySubcomponentImpl(activity);
    }

    private WelcomeActivitySubcomponentFactory() {}
  }

  /**
   * Same shape as the LocationCityActivity subcomponent: shared injector first, then the app-wide
   * view model factory.
   */
  public final class CityChooseActivitySubcomponentImpl
      implements ActivityModule_ContributeCityChooseActivity$yaapteka_1_2_3_release.CityChooseActivitySubcomponent {
    private CityChooseActivitySubcomponentImpl(CityChooseActivity activity) {}

    private CityChooseActivity injectCityChooseActivity(CityChooseActivity activity) {
      BaseInjectableActivity_MembersInjector.injectAndroidInjector(activity,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      // This is the same cast to p0_2 as in the LocationCityActivity subcomponent, and it fails
      // the same way if the types drift apart.
      CityChooseActivity_MembersInjector.injectViewModelFactory(activity,
          (p0_2) DaggerAppComponent.this.viewModelFactoryProvider.get());
      return activity;
    }

    @Override
    public void inject(CityChooseActivity activity) {
      injectCityChooseActivity(activity);
    }
  }

  public final class CityChooseActivitySubcomponentFactory
      implements ActivityModule_ContributeCityChooseActivity$yaapteka_1_2_3_release.CityChooseActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeCityChooseActivity$yaapteka_1_2_3_release.CityChooseActivitySubcomponent create(
        CityChooseActivity activity) {
      // Rejects a null activity before a subcomponent exists.
      Objects.requireNonNull(activity);
      return new CityChooseActivitySubcomponentImpl(activity);
    }

    private CityChooseActivitySubcomponentFactory() {}
  }

  /**
   * Subcomponent for DeeplinksHandlerActivity. It keeps both the deep-link and the navigation
   * modules and owns the factory providers for the 26 fragments it can inject.
   */
  public final class DeeplinksHandlerActivitySubcomponentImpl
      implements ActivityModule_ContributeDeeplinksHandlerActivity$yaapteka_1_2_3_release.DeeplinksHandlerActivitySubcomponent {
    private final DeepLinksActivityModule deepLinksActivityModule;

    private final NavigationActivityModule navigationActivityModule;

    private a_2<NavigationFragmentsProvider_ContributeHomeFragment.HomeFragmentSubcomponent.Factory>
        homeFragmentSubcomponentFactoryProvider;

    private a_2<NavigationFragmentsProvider_ContributeMenuFragment.MenuFragmentSubcomponent.Factory>
        menuFragmentSubcomponentFactoryProvider;

    private a_2<NavigationFragmentsProvider_ContributeOrdersFragment.OrdersFragmentSubcomponent.Factory>
        ordersFragmentSubcomponentFactoryProvider;

    private a_2<NavigationFragmentsProvider_ContributeCartFragment.CartFragmentSubcomponent.Factory>
        cartFragmentSubcomponentFactoryProvider;

    private a_2<NavigationFragmentsProvider_ContributeArticlesDetailFragment.ArticlesDetailFragmentSubcomponent.Factory>
        articlesDetailFragmentSubcomponentFactoryProvider;

    private a_2<NavigationFragmentsProvider_ContributeItemsScanFragment.ItemsScanFragmentSubcomponent.Factory>
        itemsScanFragmentSubcomponentFactoryProvider;

    private a_2<NavigationFragmentsProvider_ContributeItemsSearchFragment.ItemsSearchFragmentSubcomponent.Factory>
        itemsSearchFragmentSubcomponentFactoryProvider;

    private a_2<NavigationFragmentsProvider_ContributeItemsFragment.ItemsFragmentSubcomponent.Factory>
        itemsFragmentSubcomponentFactoryProvider;

    private a_2<NavigationFragmentsProvider_ContributeItemDetailFragment.ItemDetailFragmentSubcomponent.Factory>
        itemDetailFragmentSubcomponentFactoryProvider;

    private a_2<NavigationFragmentsProvider_ContributeItemsGroupsFragment.ItemsGroupsFragmentSubcomponent.Factory>
        itemsGroupsFragmentSubcomponentFactoryProvider;

    private a_2<NavigationFragmentsProvider_ContributeNoveltiesFragment.NoveltiesFragmentSubcomponent.Factory>
        noveltiesFragmentSubcomponentFactoryProvider;

    private a_2<NavigationFragmentsProvider_ContributeNoveltyDetailFragment.NoveltyDetailFragmentSubcomponent.Factory>
        noveltyDetailFragmentSubcomponentFactoryProvider;

    private a_2<NavigationFragmentsProvider_ContributeArticlesFragment.ArticlesFragmentSubcomponent.Factory>
        articlesFragmentSubcomponentFactoryProvider;

    private a_2<NavigationFragmentsProvider_ContributeChatFragment.ChatFragmentSubcomponent.Factory>
        chatFragmentSubcomponentFactoryProvider;

    private a_2<NavigationFragmentsProvider_ContributeSpecialsFragment.SpecialsFragmentSubcomponent.Factory>
        specialsFragmentSubcomponentFactoryProvider;

    private a_2<NavigationFragmentsProvider_ContributeSpecialDetailFragment.SpecialDetailFragmentSubcomponent.Factory>
        specialDetailFragmentSubcomponentFactoryProvider;

    private a_2<NavigationFragmentsProvider_ContributeAuthFragment.AuthFragmentSubcomponent.Factory>
        authFragmentSubcomponentFactoryProvider;

    private a_2<NavigationFragmentsProvider_ContributeAboutFragment.AboutFragmentSubcomponent.Factory>
        aboutFragmentSubcomponentFactoryProvider;

    private a_2<NavigationFragmentsProvider_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent.Factory>
        confirmCodeFragmentSubcomponentFactoryProvider;

    private a_2<NavigationFragmentsProvider_ContributeFilterFragment.FilterFragmentSubcomponent.Factory>
        filterFragmentSubcomponentFactoryProvider;

    private a_2<NavigationFragmentsProvider_ContributeFasetFragment.FasetFragmentSubcomponent.Factory>
        fasetFragmentSubcomponentFactoryProvider;

    private a_2<NavigationFragmentsProvider_ContributeOrderConfirmFragment.OrderConfirmFragmentSubcomponent.Factory>
        orderConfirmFragmentSubcomponentFactoryProvider;

    private a_2<NavigationFragmentsProvider_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent.Factory>
        orderDetailFragmentSubcomponentFactoryProvider;

    private a_2<OrderCheckFragmentProvider_ContributeOrderCheckFragment.OrderCheckFragmentSubcomponent.Factory>
        orderCheckFragmentSubcomponentFactoryProvider;

    private a_2<FeedbackFragmentProvider_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Factory>
        feedbackFragmentSubcomponentFactoryProvider;

    private a_2<StoresFragmentProvider_ContributeStoresFragment.StoresFragmentSubcomponent.Factory>
        storesFragmentSubcomponentFactoryProvider;

    /**
     * Builds a new b_2 and a new class map on every call. Each caller therefore sees whatever the
     * provider fields hold at that moment.
     */
    private b_2<Object> getDispatchingAndroidInjectorOfObject() {
      Map mapOfClassOfAndProviderOfAndroidInjectorFactoryOf =
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
      // The second constructor argument is the shared g_2.g value, the same object on every call.
      d_2 emptyMap = g_2.g;
      return new b_2<>(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf, emptyMap);
    }

    private DeeplinksHandlerActivitySubcomponentImpl(
        NavigationActivityModule navigationActivityModuleParam,
        DeepLinksActivityModule deepLinksActivityModuleParam, DeeplinksHandlerActivity activity) {
      // Both modules are stored before initialize() runs. Any helper reached from initialize()
      // that reads these fields sees them set, not null.
      this.navigationActivityModule = navigationActivityModuleParam;
      this.deepLinksActivityModule = deepLinksActivityModuleParam;
      initialize(navigationActivityModuleParam, deepLinksActivityModuleParam, activity);
    }

    /**
     * Builds a factory from the navigation module. It uses the outer component's region, client
     * and items repositories, fetched with get() on each call.
     */
    private p0_2 getNamedViewModelProviderFactory() {
      return NavigationActivityModule_ProvidesViewModelFactoryFactory
          .providesViewModelFactory(navigationActivityModule, regionsRepositoryProvider.get(),
              clientRepositoryProvider.get(), itemsRepositoryProvider.get());
    }

    /**
     * This is a second factory, from the deep-link module, with a different repository set: items,
     * orders, specials, articles and client. The two are not interchangeable.
     */
    private p0_2 getNamedViewModelProviderFactory2() {
      return DeepLinksActivityModule_ProvidesViewModelFactoryFactory
          .providesViewModelFactory(deepLinksActivityModule, itemsRepositoryProvider.get(),
              getOrdersRepository(), getSpecialsRepository(), getArticlesRepository(),
              clientRepositoryProvider.get());
    }

    // Binds every injectable activity, service and fragment class to its injector factory.
    private Map<Class<?>, a_2<o9.a_2.a_3<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 36 equals the number of b calls below, 10 activity and service bindings plus 26 fragment
      // bindings. Keep it in step when a binding is added or removed.
      d_2.a_2 builder = d_2.a(36);
      // The outer component's activity and service factories go into the same map as this
      // subcomponent's fragment factories. One lookup then covers both kinds of target.
      builder.b(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider);
      builder.b(NavigationActivity.class, DaggerAppComponent.this.navigationActivitySubcomponentFactoryProvider);
      builder.b(DeeplinksHandlerActivity.class,
          DaggerAppComponent.this.deeplinksHandlerActivitySubcomponentFactoryProvider);
      builder.b(CityChooseActivity.class, DaggerAppComponent.this.cityChooseActivitySubcomponentFactoryProvider);
      builder.b(WelcomeActivity.class, DaggerAppComponent.this.welcomeActivitySubcomponentFactoryProvider);
      builder.b(LocationCityActivity.class, DaggerAppComponent.this.locationCityActivitySubcomponentFactoryProvider);
      builder.b(ImagePreviewActivity.class, DaggerAppComponent.this.imagePreviewActivitySubcomponentFactoryProvider);
      builder.b(WebActivity.class, DaggerAppComponent.this.webActivitySubcomponentFactoryProvider);
      builder.b(ConfirmCodeActivity.class, DaggerAppComponent.this.confirmCodeActivitySubcomponentFactoryProvider);
      builder.b(FcmService.class, DaggerAppComponent.this.fcmServiceSubcomponentFactoryProvider);
      // From here on, the fragment providers are this subcomponent's own fields, not the outer
      // component's.
      builder.b(ItemsFragment.class, itemsFragmentSubcomponentFactoryProvider);
      builder.b(ItemDetailFragment.class, itemDetailFragmentSubcomponentFactoryProvider);
      builder.b(ItemsGroupsFragment.class, itemsGroupsFragmentSubcomponentFactoryProvider);
      builder.b(ItemsScanFragment.class, itemsScanFragmentSubcomponentFactoryProvider);
      builder.b(HomeFragment.class, homeFragmentSubcomponentFactoryProvider);
      builder.b(MenuFragment.class, menuFragmentSubcomponentFactoryProvider);
      builder.b(FilterFragment.class, filterFragmentSubcomponentFactoryProvider);
      builder.b(FasetFragment.class, fasetFragmentSubcomponentFactoryProvider);
      builder.b(AuthFragment.class, authFragmentSubcomponentFactoryProvider);
      builder.b(ConfirmCodeFragment.class, confirmCodeFragmentSubcomponentFactoryProvider);
      builder.b(CartFragment.class, cartFragmentSubcomponentFactoryProvider);
      builder.b(OrderConfirmFragment.class, orderConfirmFragmentSubcomponentFactoryProvider);
      builder.b(OrdersFragment.class, ordersFragmentSubcomponentFactoryProvider);
      builder.b(OrderDetailFragment.class, orderDetailFragmentSubcomponentFactoryProvider);
      builder.b(ChatFragment.class, chatFragmentSubcomponentFactoryProvider);
      builder.b(SpecialsFragment.class, specialsFragmentSubcomponentFactoryProvider);
      builder.b(SpecialDetailFragment.class, specialDetailFragmentSubcomponentFactoryProvider);
      builder.b(ItemsSearchFragment.class, itemsSearchFragmentSubcomponentFactoryProvider);
      builder.b(NoveltiesFragment.class, noveltiesFragmentSubcomponentFactoryProvider);
      builder.b(NoveltyDetailFragment.class, noveltyDetailFragmentSubcomponentFactoryProvider);
      builder.b(ArticlesFragment.class, articlesFragmentSubcomponentFactoryProvider);
      builder.b(ArticlesDetailFragment.class, articlesDetailFragmentSubcomponentFactoryProvider);
      builder.b(AboutFragment.class, aboutFragmentSubcomponentFactoryProvider);
      // OrderCheck, Feedback and Stores come from their own provider types, not from the
      // navigation fragment set. They still share this one map.
      builder.b(OrderCheckFragment.class, orderCheckFragmentSubcomponentFactoryProvider);
      builder.b(FeedbackFragment.class, feedbackFragmentSubcomponentFactoryProvider);
      builder.b(StoresFragment.class, storesFragmentSubcomponentFactoryProvider);
      return builder.a();
    }
  }
}
