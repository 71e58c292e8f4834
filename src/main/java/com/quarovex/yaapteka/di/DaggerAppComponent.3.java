package com.quarovex.yaapteka.di;

import android.app.Application;
import com.google.common.collect.ImmutableMap;
import com.quarovex.yaapteka.YaAptekaApplication;
import com.quarovex.yaapteka.YaAptekaApplication_MembersInjector;
import com.quarovex.yaapteka.api.ApiService;
import com.quarovex.yaapteka.db.ArticlesDao;
import com.quarovex.yaapteka.db.CartItemsDao;
import com.quarovex.yaapteka.db.CitiesDao;
import com.quarovex.yaapteka.db.SpecialsDao;
import com.quarovex.yaapteka.fcm.FcmService;
import com.quarovex.yaapteka.fcm.FcmService_MembersInjector;
import com.quarovex.yaapteka.repository.ArticlesRepository;
import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.OrdersRepository;
import com.quarovex.yaapteka.repository.SpecialsRepository;
import com.quarovex.yaapteka.repository.location.SuspendLocationProvider;
import com.quarovex.yaapteka.ui.citychoose.CityChooseActivity;
import com.quarovex.yaapteka.ui.common.BaseInjectableActivity_MembersInjector;
import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeActivity;
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeFragment;
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeFragmentProvider_ContributeConfirmCodeFragment;
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeFragment_MembersInjector;
import com.quarovex.yaapteka.ui.deeplinks.DeeplinksHandlerActivity;
import com.quarovex.yaapteka.ui.guess_city.LocationCityActivity;
import com.quarovex.yaapteka.ui.image_preview.ImagePreviewActivity;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity;
import com.quarovex.yaapteka.ui.splash.SplashActivity;
import com.quarovex.yaapteka.ui.web.WebActivity;
import com.quarovex.yaapteka.ui.web.WebFragment;
import com.quarovex.yaapteka.ui.web.WebFragmentProvider_ContributeWebFragment;
import com.quarovex.yaapteka.ui.web.WebFragment_MembersInjector;
import com.quarovex.yaapteka.ui.welcome.WelcomeActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;
import java.util.Objects;
import javax.inject.Provider;

/**
 * Root object graph for the application. It holds one Provider per shared dependency and one
 * subcomponent factory per injectable activity or service. Each target class's AndroidInjector is
 * looked up by its exact Class key.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private final Application application;

  private Provider<ClientRepository> clientRepositoryProvider;

  private Provider<ItemsRepository> itemsRepositoryProvider;

  private Provider<CitiesDao> provideCityDao$yaapteka_1_2_3_releaseProvider;

  private Provider<ArticlesDao> provideArticlesDao$yaapteka_1_2_3_releaseProvider;

  private Provider<ApiService> provideAloeService$yaapteka_1_2_3_releaseProvider;

  private Provider<CartItemsDao> provideCartItemsDao$yaapteka_1_2_3_releaseProvider;

  private Provider<SpecialsDao> provideSpecialsDao$yaapteka_1_2_3_releaseProvider;

  private Provider<YaAptekaWorkerFactory> yaAptekaWorkerFactoryProvider;

  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeNavigationActivity$yaapteka_1_2_3_release.NavigationActivitySubcomponent.Factory> navigationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeDeeplinksHandlerActivity$yaapteka_1_2_3_release.DeeplinksHandlerActivitySubcomponent.Factory> deeplinksHandlerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeCityChooseActivity$yaapteka_1_2_3_release.CityChooseActivitySubcomponent.Factory> cityChooseActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLocationCityActivity.LocationCityActivitySubcomponent.Factory> locationCityActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent.Factory> imagePreviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeWebActivityActivity$yaapteka_1_2_3_release.WebActivitySubcomponent.Factory> webActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeConfirmCodeActivity.ConfirmCodeActivitySubcomponent.Factory> confirmCodeActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeFcmService$yaapteka_1_2_3_release.FcmServiceSubcomponent.Factory> fcmServiceSubcomponentFactoryProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Only appModule and application outlive the constructor, because getSuspendLocationProvider
   * reads them on every call. The api and dao modules are seen only by initialize.
   */
  private DaggerAppComponent(
      AppModule appModuleParam, ApiModule apiModuleParam, DaoModule daoModuleParam,
      Application applicationParam) {
    this.appModule = appModuleParam;
    this.application = applicationParam;
    initialize(appModuleParam, apiModuleParam, daoModuleParam, applicationParam);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Not held in a field. Every call goes back to the module, so each OrdersRepository built below
   * gets whatever the module returns for that call.
   */
  private SuspendLocationProvider getSuspendLocationProvider() {
    return AppModule_ProvideSuspendLocationProviderFactory.provideSuspendLocationProvider(appModule, application);
  }

  /**
   * A new OrdersRepository is constructed on each call. The DAOs, client repository, items
   * repository and api service come through providers, so whether they are shared depends on those
   * providers, not on this method.
   */
  private OrdersRepository getOrdersRepository() {
    return new OrdersRepository(getSuspendLocationProvider(), provideCityDao$yaapteka_1_2_3_releaseProvider.get(), clientRepositoryProvider.get(), provideCartItemsDao$yaapteka_1_2_3_releaseProvider.get(), itemsRepositoryProvider.get(), provideAloeService$yaapteka_1_2_3_releaseProvider.get());
  }

  private ArticlesRepository getArticlesRepository() {
    return new ArticlesRepository(provideCityDao$yaapteka_1_2_3_releaseProvider.get(), provideArticlesDao$yaapteka_1_2_3_releaseProvider.get(), provideAloeService$yaapteka_1_2_3_releaseProvider.get());
  }

  private SpecialsRepository getSpecialsRepository() {
    return new SpecialsRepository(provideCityDao$yaapteka_1_2_3_releaseProvider.get(), provideSpecialsDao$yaapteka_1_2_3_releaseProvider.get(), provideAloeService$yaapteka_1_2_3_releaseProvider.get());
  }

  /**
   * Class-to-factory table used by the application-level dispatching injector. The expected size
   * of 10 matches the ten puts; adding a binding without raising it still works but may resize.
   * The raw Provider casts are needed because Provider<SomeSubcomponent.Factory> is not assignable
   * to Provider<AndroidInjector.Factory<?>> under Java generics. ImmutableMap.Builder.build throws
   * IllegalArgumentException on a duplicate key, so each class may appear only once. The map is
   * rebuilt on every call.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(10).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(NavigationActivity.class, (Provider) navigationActivitySubcomponentFactoryProvider).put(DeeplinksHandlerActivity.class, (Provider) deeplinksHandlerActivitySubcomponentFactoryProvider).put(CityChooseActivity.class, (Provider) cityChooseActivitySubcomponentFactoryProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider).put(LocationCityActivity.class, (Provider) locationCityActivitySubcomponentFactoryProvider).put(ImagePreviewActivity.class, (Provider) imagePreviewActivitySubcomponentFactoryProvider).put(WebActivity.class, (Provider) webActivitySubcomponentFactoryProvider).put(ConfirmCodeActivity.class, (Provider) confirmCodeActivitySubcomponentFactoryProvider).put(FcmService.class, (Provider) fcmServiceSubcomponentFactoryProvider).build();
  }

  /**
   * The dispatching injector is set before the worker factory. Both come from this component, so
   * the application must be injected before either field is read.
   */
  private YaAptekaApplication injectYaAptekaApplication(YaAptekaApplication instance) {
    YaAptekaApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    YaAptekaApplication_MembersInjector.injectWorkerFactory(instance, yaAptekaWorkerFactoryProvider.get());
    return instance;
  }

  @Override
  public void inject(YaAptekaApplication application) {
    injectYaAptekaApplication(application);
  }

  public final class ImagePreviewActivitySubcomponentFactory implements ActivityModule_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent.Factory {
    private ImagePreviewActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent create(ImagePreviewActivity activity) {
      // Rejects a null activity with NullPointerException before any subcomponent exists. The same
      // check guards every factory below.
      Objects.requireNonNull(activity);
      return new ImagePreviewActivitySubcomponentImpl(activity);
    }
  }

  public final class WebActivitySubcomponentFactory implements ActivityModule_ContributeWebActivityActivity$yaapteka_1_2_3_release.WebActivitySubcomponent.Factory {
    private WebActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_ContributeWebActivityActivity$yaapteka_1_2_3_release.WebActivitySubcomponent create(WebActivity activity) {
      Objects.requireNonNull(activity);
      return new WebActivitySubcomponentImpl(activity);
    }
  }

  public final class ConfirmCodeActivitySubcomponentFactory implements ActivityModule_ContributeConfirmCodeActivity.ConfirmCodeActivitySubcomponent.Factory {
    private ConfirmCodeActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_ContributeConfirmCodeActivity.ConfirmCodeActivitySubcomponent create(ConfirmCodeActivity activity) {
      Objects.requireNonNull(activity);
      return new ConfirmCodeActivitySubcomponentImpl(activity);
    }
  }

  public final class FcmServiceSubcomponentFactory implements ServiceModule_ContributeFcmService$yaapteka_1_2_3_release.FcmServiceSubcomponent.Factory {
    private FcmServiceSubcomponentFactory() {
    }

    @Override
    public ServiceModule_ContributeFcmService$yaapteka_1_2_3_release.FcmServiceSubcomponent create(FcmService service) {
      Objects.requireNonNull(service);
      return new FcmServiceSubcomponentImpl(service);
    }
  }

  /**
   * Keeps no reference to the service. The only dependency it supplies is the component-wide
   * client repository.
   */
  public final class FcmServiceSubcomponentImpl implements ServiceModule_ContributeFcmService$yaapteka_1_2_3_release.FcmServiceSubcomponent {
    private FcmServiceSubcomponentImpl(FcmService service) {
    }

    private FcmService injectFcmService(FcmService instance) {
      FcmService_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FcmService service) {
      injectFcmService(service);
    }
  }

  public final class ConfirmCodeActivitySubcomponentImpl implements ActivityModule_ContributeConfirmCodeActivity.ConfirmCodeActivitySubcomponent {
    private Provider<ConfirmCodeFragmentProvider_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent.Factory> confirmCodeFragmentSubcomponentFactoryProvider;

    /**
     * Activity-scoped dispatching injector. The string-keyed map is always empty, so resolution is
     * by Class only. A new injector and map are built each time this is called.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private ConfirmCodeActivitySubcomponentImpl(ConfirmCodeActivity activity) {
      initialize(activity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 11 entries: the ten application-level bindings plus ConfirmCodeFragment. Because the
      // parent entries are copied in, anything injected through this activity's injector can still
      // reach every activity and service factory.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(11).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(NavigationActivity.class, (Provider) navigationActivitySubcomponentFactoryProvider).put(DeeplinksHandlerActivity.class, (Provider) deeplinksHandlerActivitySubcomponentFactoryProvider).put(CityChooseActivity.class, (Provider) cityChooseActivitySubcomponentFactoryProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider).put(LocationCityActivity.class, (Provider) locationCityActivitySubcomponentFactoryProvider).put(ImagePreviewActivity.class, (Provider) imagePreviewActivitySubcomponentFactoryProvider).put(WebActivity.class, (Provider) webActivitySubcomponentFactoryProvider).put(ConfirmCodeActivity.class, (Provider) confirmCodeActivitySubcomponentFactoryProvider).put(FcmService.class, (Provider) fcmServiceSubcomponentFactoryProvider).put(ConfirmCodeFragment.class, (Provider) confirmCodeFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * The activity parameter is unused here. Each get() returns a new fragment factory, which is
     * fine because that factory holds no state.
     */
    private void initialize(final ConfirmCodeActivity activity) {
      this.confirmCodeFragmentSubcomponentFactoryProvider = new Provider<ConfirmCodeFragmentProvider_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent.Factory>() {
        @Override
        public ConfirmCodeFragmentProvider_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent.Factory get() {
          return new CCFP_CCCF_ConfirmCodeFragmentSubcomponentFactory();
        }
      };
    }

    private ConfirmCodeActivity injectConfirmCodeActivity(ConfirmCodeActivity instance) {
      // The activity receives its own injector, not the application one. Without it,
      // ConfirmCodeFragment would not be found when the fragment asks its host to inject it.
      BaseInjectableActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(ConfirmCodeActivity activity) {
      injectConfirmCodeActivity(activity);
    }

    /**
     * Creates the fragment subcomponent. Like the activity factories, it throws
     * NullPointerException for a null fragment.
     */
    public final class CCFP_CCCF_ConfirmCodeFragmentSubcomponentFactory implements ConfirmCodeFragmentProvider_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent.Factory {
      private CCFP_CCCF_ConfirmCodeFragmentSubcomponentFactory() {
      }

      @Override
      public ConfirmCodeFragmentProvider_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent create(ConfirmCodeFragment fragment) {
        Objects.requireNonNull(fragment);
        return new CCFP_CCCF_ConfirmCodeFragmentSubcomponentImpl(fragment);
      }
    }

    public final class CCFP_CCCF_ConfirmCodeFragmentSubcomponentImpl implements ConfirmCodeFragmentProvider_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent {
      private CCFP_CCCF_ConfirmCodeFragmentSubcomponentImpl(ConfirmCodeFragment fragment) {
      }

      private ConfirmCodeFragment injectConfirmCodeFragment(ConfirmCodeFragment instance) {
        // Qualified this picks the enclosing activity subcomponent's injector. It also contains
        // ConfirmCodeFragment, so a nested fragment of the same type would resolve too.
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, ConfirmCodeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The view-model factory comes from the root component, so every fragment shares that
        // provider's lifetime rules.
        ConfirmCodeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ConfirmCodeFragment fragment) {
        injectConfirmCodeFragment(fragment);
      }
    }
  }

  public final class WebActivitySubcomponentImpl implements ActivityModule_ContributeWebActivityActivity$yaapteka_1_2_3_release.WebActivitySubcomponent {
    /**
     * Set in initialize, which the constructor calls. The table is built lazily by
     * getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf, so the field is never read before it
     * is assigned.
     */
    private Provider<WebFragmentProvider_ContributeWebFragment.WebFragmentSubcomponent.Factory> webFragmentSubcomponentFactoryProvider;

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private WebActivitySubcomponentImpl(WebActivity activity) {
      initialize(activity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Same layout as the confirm-code table: ten shared entries plus WebFragment, giving 11.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(11).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(NavigationActivity.class, (Provider) navigationActivitySubcomponentFactoryProvider).put(DeeplinksHandlerActivity.class, (Provider) deeplinksHandlerActivitySubcomponentFactoryProvider).put(CityChooseActivity.class, (Provider) cityChooseActivitySubcomponentFactoryProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider).put(LocationCityActivity.class, (Provider) locationCityActivitySubcomponentFactoryProvider).put(ImagePreviewActivity.class, (Provider) imagePreviewActivitySubcomponentFactoryProvider).put(WebActivity.class, (Provider) webActivitySubcomponentFactoryProvider).put(ConfirmCodeActivity.class, (Provider) confirmCodeActivitySubcomponentFactoryProvider).put(FcmService.class, (Provider) fcmServiceSubcomponentFactoryProvider).put(WebFragment.class, (Provider) webFragmentSubcomponentFactoryProvider).build();
    }

    private void initialize(final WebActivity activity) {
      this.webFragmentSubcomponentFactoryProvider = new Provider<WebFragmentProvider_ContributeWebFragment.WebFragmentSubcomponent.Factory>() {
        @Override
        public WebFragmentProvider_ContributeWebFragment.WebFragmentSubcomponent.Factory get() {
          return new WebFragmentSubcomponentFactory();
        }
      };
    }

    private WebActivity injectWebActivity(WebActivity instance) {
      BaseInjectableActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(WebActivity activity) {
      injectWebActivity(activity);
    }

    public final class WebFragmentSubcomponentFactory implements WebFragmentProvider_ContributeWebFragment.WebFragmentSubcomponent.Factory {
      private WebFragmentSubcomponentFactory() {
      }

      @Override
      public WebFragmentProvider_ContributeWebFragment.WebFragmentSubcomponent create(WebFragment fragment) {
        Objects.requireNonNull(fragment);
        return new WebFragmentSubcomponentImpl(fragment);
      }
    }

    public final class WebFragmentSubcomponentImpl implements WebFragmentProvider_ContributeWebFragment.WebFragmentSubcomponent {
      private WebFragmentSubcomponentImpl(WebFragment fragment) {
      }

      private WebFragment injectWebFragment(WebFragment instance) {
        // Uses the web activity's injector, so WebFragment and everything the root table knows
        // resolve from inside this fragment.
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, WebActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        WebFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(WebFragment fragment) {
        injectWebFragment(fragment);
      }
    }
  }

  /**
   * This activity declares no fragment bindings. It therefore uses the root-level injector instead
   * of building its own table.
   */
  public final class ImagePreviewActivitySubcomponentImpl implements ActivityModule_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent {
    private ImagePreviewActivitySubcomponentImpl(ImagePreviewActivity activity) {
    }

    private ImagePreviewActivity injectImagePreviewActivity(ImagePreviewActivity instance) {
      // DaggerAppComponent.this is needed because this class has no
      // getDispatchingAndroidInjectorOfObject of its own. The name resolves to the outer one.
      BaseInjectableActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(ImagePreviewActivity activity) {
      injectImagePreviewActivity(activity);
    }
  }

  /**
   * Collects the application instance. All modules are created inside build, so callers cannot
   * substitute them.
   */
  public static final class Builder implements AppComponent.Builder {
    private Application application;

    private Builder() {
    }

    @Override
    public Builder application(Application app) {
      // A null argument fails here with NullPointerException, not later in build.
      this.application = Objects.requireNonNull(app);
      return this;
    }

    @Override
    public AppComponent build() {
      // Calling build without application() throws IllegalStateException, with the message
      // "android.app.Application must be set".
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Every build call produces a separate graph with fresh module instances. Providers are not
      // shared between two components built from the same Builder.
      return new DaggerAppComponent(new AppModule(), new ApiModule(), new DaoModule(), application);
    }
  }
}
