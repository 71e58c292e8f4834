/*
 * Builds the app's object graph with Dagger. Builder.build supplies fresh AppModule, ApiModule and
 * DaoModule instances plus the Application, and the constructor runs initialize, which assigns
 * every Provider field so that each binding is created after the providers it captures.
 * inject(YaAptekaApplication) then gives the application a worker factory and a
 * DispatchingAndroidInjector that maps ten activity and service classes to subcomponent factories.
 * When a subcomponent injects, it reads repositories, DAOs and view model factories from this
 * component's providers; the navigation, deep-link, web and confirm-code activities also add their
 * fragment classes to their own maps so those fragments can be injected through them.
 * DoubleCheck-wrapped providers hand out one shared object per component, and the rest build a new
 * object on every get().
 */
package com.quarovex.yaapteka.di;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.ListenableWorker;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.quarovex.yaapteka.YaAptekaApplication;
import com.quarovex.yaapteka.YaAptekaApplication_MembersInjector;
import com.quarovex.yaapteka.api.ApiService;
import com.quarovex.yaapteka.db.AboutDao;
import com.quarovex.yaapteka.db.ArticlesDao;
import com.quarovex.yaapteka.db.CartItemsDao;
import com.quarovex.yaapteka.db.CitiesDao;
import com.quarovex.yaapteka.db.ClientDao;
import com.quarovex.yaapteka.db.Database;
import com.quarovex.yaapteka.db.FeedbackDao;
import com.quarovex.yaapteka.db.ItemsGroupsDao;
import com.quarovex.yaapteka.db.NoveltiesDao;
import com.quarovex.yaapteka.db.ParametersDao;
import com.quarovex.yaapteka.db.RegionsDao;
import com.quarovex.yaapteka.db.SpecialsDao;
import com.quarovex.yaapteka.db.StoresDao;
import com.quarovex.yaapteka.db.SuggestionDao;
import com.quarovex.yaapteka.fcm.FcmService;
import com.quarovex.yaapteka.fcm.FcmService_MembersInjector;
import com.quarovex.yaapteka.repository.AccountRepository;
import com.quarovex.yaapteka.repository.AccountRepository_Factory;
import com.quarovex.yaapteka.repository.AppRepository;
import com.quarovex.yaapteka.repository.AppRepository_Factory;
import com.quarovex.yaapteka.repository.ArticlesRepository;
import com.quarovex.yaapteka.repository.ArticlesRepository_Factory;
import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ClientRepository_Factory;
import com.quarovex.yaapteka.repository.FeedbackRepository;
import com.quarovex.yaapteka.repository.FeedbackRepository_Factory;
import com.quarovex.yaapteka.repository.FilesRepository;
import com.quarovex.yaapteka.repository.FilesRepository_Factory;
import com.quarovex.yaapteka.repository.ItemsGroupsRepository;
import com.quarovex.yaapteka.repository.ItemsGroupsRepository_Factory;
import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.ItemsRepository_Factory;
import com.quarovex.yaapteka.repository.NoveltiesRepository;
import com.quarovex.yaapteka.repository.NoveltiesRepository_Factory;
import com.quarovex.yaapteka.repository.OrdersRepository;
import com.quarovex.yaapteka.repository.OrdersRepository_Factory;
import com.quarovex.yaapteka.repository.ParametersRepository;
import com.quarovex.yaapteka.repository.ParametersRepository_Factory;
import com.quarovex.yaapteka.repository.RegionsRepository;
import com.quarovex.yaapteka.repository.RegionsRepository_Factory;
import com.quarovex.yaapteka.repository.SpecialsRepository;
import com.quarovex.yaapteka.repository.SpecialsRepository_Factory;
import com.quarovex.yaapteka.repository.StoresRepository;
import com.quarovex.yaapteka.repository.StoresRepository_Factory;
import com.quarovex.yaapteka.repository.location.SuspendLocationProvider;
import com.quarovex.yaapteka.repository.permissons.SuspendPermission;
import com.quarovex.yaapteka.repository.workers.SyncCartWorker;
import com.quarovex.yaapteka.repository.workers.SyncCartWorker_Factory_Factory;
import com.quarovex.yaapteka.ui.about.AboutFragment;
import com.quarovex.yaapteka.ui.about.AboutFragment_MembersInjector;
import com.quarovex.yaapteka.ui.about.AboutViewModel;
import com.quarovex.yaapteka.ui.about.AboutViewModel_Factory;
import com.quarovex.yaapteka.ui.articles.ArticlesFragment;
import com.quarovex.yaapteka.ui.articles.ArticlesFragment_MembersInjector;
import com.quarovex.yaapteka.ui.articles.ArticlesViewModel;
import com.quarovex.yaapteka.ui.articles.ArticlesViewModel_Factory;
import com.quarovex.yaapteka.ui.articles_detail.ArticleDetailViewModel;
import com.quarovex.yaapteka.ui.articles_detail.ArticleDetailViewModel_Factory;
import com.quarovex.yaapteka.ui.articles_detail.ArticlesDetailFragment;
import com.quarovex.yaapteka.ui.articles_detail.ArticlesDetailFragment_MembersInjector;
import com.quarovex.yaapteka.ui.auth.AuthFragment;
import com.quarovex.yaapteka.ui.auth.AuthFragment_MembersInjector;
import com.quarovex.yaapteka.ui.auth.AuthViewModel;
import com.quarovex.yaapteka.ui.auth.AuthViewModel_Factory;
import com.quarovex.yaapteka.ui.cart.CartFragment;
import com.quarovex.yaapteka.ui.cart.CartFragment_MembersInjector;
import com.quarovex.yaapteka.ui.cart.CartViewModel;
import com.quarovex.yaapteka.ui.cart.CartViewModel_Factory;
import com.quarovex.yaapteka.ui.chat.ChatFragment;
import com.quarovex.yaapteka.ui.citychoose.CityChooseActivity;
import com.quarovex.yaapteka.ui.citychoose.CityChooseActivity_MembersInjector;
import com.quarovex.yaapteka.ui.citychoose.CityChooseViewModel;
import com.quarovex.yaapteka.ui.citychoose.CityChooseViewModel_Factory;
import com.quarovex.yaapteka.ui.common.BaseInjectableActivity_MembersInjector;
import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeActivity;
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeFragment;
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeFragmentProvider_ContributeConfirmCodeFragment;
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeFragment_MembersInjector;
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeViewModel;
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeViewModel_Factory;
import com.quarovex.yaapteka.ui.deeplinks.DeepLinksActivityModule;
import com.quarovex.yaapteka.ui.deeplinks.DeepLinksActivityModule_ProvidesViewModelFactoryFactory;
import com.quarovex.yaapteka.ui.deeplinks.DeeplinksHandlerActivity;
import com.quarovex.yaapteka.ui.deeplinks.DeeplinksHandlerActivity_MembersInjector;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragment;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragmentModule;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragmentModule_ProvidePermissionFactory;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragmentModule_ProvidesViewModelFactoryFactory;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragmentProvider_ContributeFeedbackFragment;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragment_MembersInjector;
import com.quarovex.yaapteka.ui.guess_city.LocationCityActivity;
import com.quarovex.yaapteka.ui.guess_city.LocationCityActivity_MembersInjector;
import com.quarovex.yaapteka.ui.guess_city.LocationCityViewModel;
import com.quarovex.yaapteka.ui.guess_city.LocationCityViewModel_Factory;
import com.quarovex.yaapteka.ui.home.HomeFragment;
import com.quarovex.yaapteka.ui.home.HomeFragment_MembersInjector;
import com.quarovex.yaapteka.ui.home.HomeViewModel;
import com.quarovex.yaapteka.ui.home.HomeViewModel_Factory;
import com.quarovex.yaapteka.ui.image_preview.ImagePreviewActivity;
import com.quarovex.yaapteka.ui.item_detail.ItemDetailFragment;
import com.quarovex.yaapteka.ui.item_detail.ItemDetailFragment_MembersInjector;
import com.quarovex.yaapteka.ui.item_detail.ItemDetailViewModel;
import com.quarovex.yaapteka.ui.item_detail.ItemDetailViewModel_Factory;
import com.quarovex.yaapteka.ui.item_search.ItemsSearchFragment;
import com.quarovex.yaapteka.ui.item_search.ItemsSearchFragment_MembersInjector;
import com.quarovex.yaapteka.ui.item_search.ItemsSearchViewModel;
import com.quarovex.yaapteka.ui.item_search.ItemsSearchViewModel_Factory;
import com.quarovex.yaapteka.ui.items.ItemsFragment;
import com.quarovex.yaapteka.ui.items.ItemsFragment_MembersInjector;
import com.quarovex.yaapteka.ui.items.ItemsViewModel;
import com.quarovex.yaapteka.ui.items.ItemsViewModel_Factory;
import com.quarovex.yaapteka.ui.items_filter.FasetFragment;
import com.quarovex.yaapteka.ui.items_filter.FilterFragment;
import com.quarovex.yaapteka.ui.items_groups.ItemsGroupsFragment;
import com.quarovex.yaapteka.ui.items_groups.ItemsGroupsFragment_MembersInjector;
import com.quarovex.yaapteka.ui.items_groups.ItemsGroupsViewModel;
import com.quarovex.yaapteka.ui.items_groups.ItemsGroupsViewModel_Factory;
import com.quarovex.yaapteka.ui.items_scan.ItemsScanFragment;
import com.quarovex.yaapteka.ui.items_scan.ItemsScanFragment_MembersInjector;
import com.quarovex.yaapteka.ui.items_scan.ItemsScanViewModel;
import com.quarovex.yaapteka.ui.items_scan.ItemsScanViewModel_Factory;
import com.quarovex.yaapteka.ui.menu.MenuFragment;
import com.quarovex.yaapteka.ui.menu.MenuFragment_MembersInjector;
import com.quarovex.yaapteka.ui.menu.MenuViewModel;
import com.quarovex.yaapteka.ui.menu.MenuViewModel_Factory;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity;
import com.quarovex.yaapteka.ui.navigation.NavigationActivityModule;
import com.quarovex.yaapteka.ui.navigation.NavigationActivityModule_ProvidesViewModelFactoryFactory;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity_MembersInjector;
import com.quarovex.yaapteka.ui.novelties.NoveltiesFragment;
import com.quarovex.yaapteka.ui.novelties.NoveltiesFragment_MembersInjector;
import com.quarovex.yaapteka.ui.novelties.NoveltiesViewModel;
import com.quarovex.yaapteka.ui.novelties.NoveltiesViewModel_Factory;
import com.quarovex.yaapteka.ui.novelties_detail.NoveltyDetailFragment;
import com.quarovex.yaapteka.ui.novelties_detail.NoveltyDetailFragment_MembersInjector;
import com.quarovex.yaapteka.ui.novelties_detail.NoveltyDetailViewModel;
import com.quarovex.yaapteka.ui.novelties_detail.NoveltyDetailViewModel_Factory;
import com.quarovex.yaapteka.ui.order_check.OrderCheckFragment;
import com.quarovex.yaapteka.ui.order_check.OrderCheckFragmentModule;
import com.quarovex.yaapteka.ui.order_check.OrderCheckFragmentModule_ProvidePermissionFactory;
import com.quarovex.yaapteka.ui.order_check.OrderCheckFragmentModule_ProvidesViewModelFactoryFactory;
import com.quarovex.yaapteka.ui.order_check.OrderCheckFragmentProvider_ContributeOrderCheckFragment;
import com.quarovex.yaapteka.ui.order_check.OrderCheckFragment_MembersInjector;
import com.quarovex.yaapteka.ui.order_confirm.OrderConfirmFragment;
import com.quarovex.yaapteka.ui.order_confirm.OrderConfirmFragment_MembersInjector;
import com.quarovex.yaapteka.ui.order_confirm.OrderConfirmViewModel;
import com.quarovex.yaapteka.ui.order_confirm.OrderConfirmViewModel_Factory;
import com.quarovex.yaapteka.ui.order_detail.OrderDetailFragment;
import com.quarovex.yaapteka.ui.order_detail.OrderDetailFragment_MembersInjector;
import com.quarovex.yaapteka.ui.order_detail.OrderDetailViewModel;
import com.quarovex.yaapteka.ui.order_detail.OrderDetailViewModel_Factory;
import com.quarovex.yaapteka.ui.orders.OrdersFragment;
import com.quarovex.yaapteka.ui.orders.OrdersFragment_MembersInjector;
import com.quarovex.yaapteka.ui.orders.OrdersViewModel;
import com.quarovex.yaapteka.ui.orders.OrdersViewModel_Factory;
import com.quarovex.yaapteka.ui.specials.SpecialsFragment;
import com.quarovex.yaapteka.ui.specials.SpecialsFragment_MembersInjector;
import com.quarovex.yaapteka.ui.specials.SpecialsViewModel;
import com.quarovex.yaapteka.ui.specials.SpecialsViewModel_Factory;
import com.quarovex.yaapteka.ui.specials_detail.SpecialDetailFragment;
import com.quarovex.yaapteka.ui.specials_detail.SpecialDetailFragment_MembersInjector;
import com.quarovex.yaapteka.ui.specials_detail.SpecialDetailViewModel;
import com.quarovex.yaapteka.ui.specials_detail.SpecialDetailViewModel_Factory;
import com.quarovex.yaapteka.ui.splash.SplashActivity;
import com.quarovex.yaapteka.ui.splash.SplashActivity_MembersInjector;
import com.quarovex.yaapteka.ui.splash.SplashViewModel;
import com.quarovex.yaapteka.ui.splash.SplashViewModel_Factory;
import com.quarovex.yaapteka.ui.stores.StoresFragment;
import com.quarovex.yaapteka.ui.stores.StoresFragmentModule;
import com.quarovex.yaapteka.ui.stores.StoresFragmentModule_ProvidePermissionFactory;
import com.quarovex.yaapteka.ui.stores.StoresFragmentModule_ProvidesViewModelFactoryFactory;
import com.quarovex.yaapteka.ui.stores.StoresFragmentProvider_ContributeStoresFragment;
import com.quarovex.yaapteka.ui.stores.StoresFragment_MembersInjector;
import com.quarovex.yaapteka.ui.web.WebActivity;
import com.quarovex.yaapteka.ui.web.WebFragment;
import com.quarovex.yaapteka.ui.web.WebFragmentProvider_ContributeWebFragment;
import com.quarovex.yaapteka.ui.web.WebFragment_MembersInjector;
import com.quarovex.yaapteka.ui.web.WebViewModel;
import com.quarovex.yaapteka.ui.web.WebViewModel_Factory;
import com.quarovex.yaapteka.ui.welcome.WelcomeActivity;
import com.quarovex.yaapteka.util.IdentifyUtils;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import java.util.Map;
import java.util.Objects;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Root component; one instance per Builder.build call. Every nested subcomponent and factory class
 * is an inner, non-static class, so it keeps a reference to this instance and reads its provider
 * fields directly instead of taking them as constructor arguments. The unchecked and rawtypes
 * suppression covers the raw (Provider) casts that let providers of different element types share
 * one map value type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Kept after construction because getSuspendLocationProvider calls the module's static provide
  // method itself instead of going through the provideSuspendLocationProvider field.
  private final AppModule appModule;

  // The same Application instance that applicationProvider wraps; read only by
  // getSuspendLocationProvider, together with appModule.
  private final Application application;

  // Scoped, so every DAO provider below is fed the same Database object. Each DAO provider is
  // scoped as well, so each DAO method on DaoModule runs at most once per component.
  private Provider<Database> provideDatabaseProvider;

  // Scoped ApiService built from the OkHttpClient and Gson providers. Every repository, the
  // sync-cart worker factory and the hand-built repositories in the helper methods share this one
  // instance.
  private Provider<ApiService> provideAloeService$yaapteka_1_2_3_releaseProvider;

  // Feeds only the ApiService binding here; scoped, so one Gson object exists per component.
  private Provider<Gson> provideGson$yaapteka_1_2_3_releaseProvider;

  // Scoped; read only by the ItemsGroupsViewModel provider, so all such view models share one
  // ItemsGroupsRepository.
  private Provider<ItemsGroupsRepository> itemsGroupsRepositoryProvider;

  // Scoped; shared by the menu, cart and web view models, so all three read and write through one
  // ParametersRepository.
  private Provider<ParametersRepository> parametersRepositoryProvider;

  // Not wrapped in DoubleCheck, so the home, novelties and novelty-detail view models each get
  // their own NoveltiesRepository per get(); the novelties DAO, city DAO and ApiService inside
  // them stay shared.
  private Provider<NoveltiesRepository> noveltiesRepositoryProvider;

  // Scoped and widely read: the city-choose, splash, confirm-code, location-city and order-detail
  // view models, plus the navigation, deep-link, stores and order-check factories, all receive
  // this same RegionsRepository.
  private Provider<RegionsRepository> regionsRepositoryProvider;

  // Scoped; the most shared repository in this component. It feeds most view models, the orders
  // and regions repositories, the sync-cart worker factory and the named factories of the
  // navigation and deep-link activities.
  private Provider<ItemsRepository> itemsRepositoryProvider;

  // Unscoped: every get() builds a new CartViewModel from the items, orders, parameters and client
  // repositories. It is reached through the ViewModel map under CartViewModel.class, not read
  // directly.
  private Provider<CartViewModel> cartViewModelProvider;

  // Unscoped, like every ViewModel provider field in this class; the class key in the ViewModel
  // map is the only way it is reached.
  private Provider<ItemDetailViewModel> itemDetailViewModelProvider;

  private Provider<ItemsGroupsViewModel> itemsGroupsViewModelProvider;

  private Provider<ItemsSearchViewModel> itemsSearchViewModelProvider;

  private Provider<ItemsScanViewModel> itemsScanViewModelProvider;

  // Holds the 24-entry map from ViewModel class to provider. The values are providers, not view
  // models, so fetching the map builds no view model; one is built only when a value's get() is
  // called.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Scoped: one ViewModelFactory, built over the class-keyed map, is handed to every activity and
  // fragment injected with viewModelFactoryProvider.get(), so they all share the same factory
  // object.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Read only by ItemsRepository, which is scoped, so the suggestion DAO is fetched once.
  private Provider<SuggestionDao> provideSuggestionDao$yaapteka_1_2_3_releaseProvider;

  // Scoped; read at inject time by the stores and feedback fragment subcomponents of both the
  // navigation and deep-link activities.
  private Provider<StoresRepository> storesRepositoryProvider;

  // InstanceFactory returns the same Application from every get(). It is the first field assigned
  // because the database, account, identify-utils, OkHttp, items, files, auth and confirm-code
  // bindings capture it.
  private Provider<Application> applicationProvider;

  // Feeds only ParametersRepository.
  private Provider<ParametersDao> provideParametersDao$yaapteka_1_2_3_releaseProvider;

  // Unscoped: each get() asks AppModule for a SuspendLocationProvider, so the orders, regions and
  // stores repositories each receive a separate one.
  private Provider<SuspendLocationProvider> provideSuspendLocationProvider;

  // Unscoped, so the home, cart, order-confirm, orders and order-detail view models each get a
  // separate OrdersRepository. The order-check and deep-link paths do not use this field; they
  // build theirs through getOrdersRepository.
  private Provider<OrdersRepository> ordersRepositoryProvider;

  // Scoped; shared by ArticlesRepository, RegionsRepository and the hand-built repository in
  // getArticlesRepository.
  private Provider<ArticlesDao> provideArticlesDao$yaapteka_1_2_3_releaseProvider;

  // Unscoped provider reached under ItemsViewModel.class; built from the scoped items and client
  // repositories.
  private Provider<ItemsViewModel> itemsViewModelProvider;

  // Scoped; shared by NoveltiesRepository and RegionsRepository.
  private Provider<NoveltiesDao> provideNoveltiesDao$yaapteka_1_2_3_releaseProvider;

  // Unscoped. HomeViewModel takes six repositories, so its provider can only be created after the
  // orders, specials, articles, client, items and novelties providers exist.
  private Provider<HomeViewModel> homeViewModelProvider;

  // Scoped, built from the Application alone; ClientRepository is its only consumer.
  private Provider<AccountRepository> accountRepositoryProvider;

  // Scoped; only the two feedback fragment subcomponents read it.
  private Provider<FeedbackRepository> feedbackRepositoryProvider;

  // Scoped; pairs the about DAO with the ApiService and feeds AboutViewModel only.
  private Provider<AppRepository> appRepositoryProvider;

  // Unscoped; ArticlesViewModel, ArticleDetailViewModel and HomeViewModel each get their own
  // instance over the shared DAOs.
  private Provider<ArticlesRepository> articlesRepositoryProvider;

  // Scoped; shared by SpecialsRepository, RegionsRepository and getSpecialsRepository.
  private Provider<SpecialsDao> provideSpecialsDao$yaapteka_1_2_3_releaseProvider;

  // Unscoped; same pattern as the articles repository, for specials: the specials, special-detail
  // and home view models each get their own.
  private Provider<SpecialsRepository> specialsRepositoryProvider;

  private Provider<ArticlesViewModel> articlesViewModelProvider;

  private Provider<NoveltiesViewModel> noveltiesViewModelProvider;

  // Scoped; used by RegionsRepository and StoresRepository.
  private Provider<StoresDao> provideStoresDao$yaapteka_1_2_3_releaseProvider;

  // Scoped; read only by AppRepository.
  private Provider<AboutDao> provideAboutDao$yaapteka_1_2_3_releaseProvider;

  private Provider<AboutViewModel> aboutViewModelProvider;

  // Not wrapped in DoubleCheck, so every get() asks AppModule for a new IdentifyUtils.
  // ClientRepository, RegionsRepository and FeedbackRepository are scoped, so each of them ends up
  // holding one IdentifyUtils of its own.
  private Provider<IdentifyUtils> provideIdentifyUtilsProvider;

  // Scoped; the client, items and orders repositories, the sync-cart worker factory and
  // getOrdersRepository all share it.
  private Provider<CartItemsDao> provideCartItemsDao$yaapteka_1_2_3_releaseProvider;

  // Scoped, built from the Application only; read only by the feedback fragment subcomponents.
  private Provider<FilesRepository> filesRepositoryProvider;

  // Scoped; nearly every repository and the sync-cart worker factory take it, which is why it is
  // the first DAO assigned in initialize.
  private Provider<CitiesDao> provideCityDao$yaapteka_1_2_3_releaseProvider;

  private Provider<CityChooseViewModel> cityChooseViewModelProvider;

  // Unscoped: each get() builds a new SyncCartWorker.Factory over the scoped items, client, DAO
  // and API providers. This provider is the only value in the worker map.
  private Provider<SyncCartWorker.Factory> factoryProvider;

  // One-entry map from ListenableWorker subclass to a provider of ChildWorkerFactory;
  // SyncCartWorker.class is its only key.
  private Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> mapOfClassOfAndProviderOfChildWorkerFactoryProvider;

  // Like the other nine subcomponent-factory providers, an anonymous Provider assigned in
  // initialize that returns a new factory on every get(); the factory carries no state beyond its
  // link to this component.
  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeCityChooseActivity$yaapteka_1_2_3_release.CityChooseActivitySubcomponent.Factory> cityChooseActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeNavigationActivity$yaapteka_1_2_3_release.NavigationActivitySubcomponent.Factory> navigationActivitySubcomponentFactoryProvider;

  // Scoped and shared app-wide, including by FcmService. It must be assigned before
  // ItemsRepository, which captures this provider.
  private Provider<ClientRepository> clientRepositoryProvider;

  private Provider<ActivityModule_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent.Factory> imagePreviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeWebActivityActivity$yaapteka_1_2_3_release.WebActivitySubcomponent.Factory> webActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeDeeplinksHandlerActivity$yaapteka_1_2_3_release.DeeplinksHandlerActivitySubcomponent.Factory> deeplinksHandlerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeConfirmCodeActivity.ConfirmCodeActivitySubcomponent.Factory> confirmCodeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLocationCityActivity.LocationCityActivitySubcomponent.Factory> locationCityActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeFcmService$yaapteka_1_2_3_release.FcmServiceSubcomponent.Factory> fcmServiceSubcomponentFactoryProvider;

  private Provider<ArticleDetailViewModel> articleDetailViewModelProvider;

  private Provider<AuthViewModel> authViewModelProvider;

  private Provider<ConfirmCodeViewModel> confirmCodeViewModelProvider;

  private Provider<LocationCityViewModel> locationCityViewModelProvider;

  private Provider<MenuViewModel> menuViewModelProvider;

  private Provider<NoveltyDetailViewModel> noveltyDetailViewModelProvider;

  private Provider<OrderConfirmViewModel> orderConfirmViewModelProvider;

  private Provider<OrderDetailViewModel> orderDetailViewModelProvider;

  private Provider<OrdersViewModel> ordersViewModelProvider;

  // Read only by ClientRepository.
  private Provider<ClientDao> provideClientDao$yaapteka_1_2_3_releaseProvider;

  private Provider<FeedbackDao> provideFeedbackDao$yaapteka_1_2_3_releaseProvider;

  // Scoped; read by ItemsGroupsRepository and RegionsRepository.
  private Provider<ItemsGroupsDao> provideItemsGroupsDao$yaapteka_1_2_3_releaseProvider;

  // Scoped OkHttpClient built from the Application; the ApiService binding is its only consumer
  // here.
  private Provider<OkHttpClient> provideOkHttpClient$yaapteka_1_2_3_releaseProvider;

  // Read only by RegionsRepository.
  private Provider<RegionsDao> provideRegionsDao$yaapteka_1_2_3_releaseProvider;

  private Provider<SpecialDetailViewModel> specialDetailViewModelProvider;

  private Provider<SpecialsViewModel> specialsViewModelProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<WebViewModel> webViewModelProvider;

  // Scoped worker factory, fetched when the application is injected and handed to it.
  private Provider<YaAptekaWorkerFactory> yaAptekaWorkerFactoryProvider;
  // Private, so callers go through builder(). The two fields are stored for the hand-built helper
  // methods, and initialize then fills every provider before the constructor returns, so any later
  // inject call sees a complete graph.
  private DaggerAppComponent(
      AppModule appModuleParam, ApiModule apiModuleParam, DaoModule daoModuleParam,
      Application applicationParam) {
    // Only getSuspendLocationProvider reads this field; initialize receives the module as a
    // parameter instead.
    this.appModule = appModuleParam;
    this.application = applicationParam;
    // After this returns, every provider field is non-null; the class maps built at inject time
    // depend on that.
    initialize(appModuleParam, apiModuleParam, daoModuleParam, applicationParam);
  }

  // Entry point; the returned builder must be given an Application before build(), or build throws
  // IllegalStateException.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Calls the module's provide method directly rather than through provideSuspendLocationProvider.
  // Every call asks the module again, so each getOrdersRepository call gets its own location
  // provider.
  private SuspendLocationProvider getSuspendLocationProvider() {
    return AppModule_ProvideSuspendLocationProviderFactory.provideSuspendLocationProvider(appModule, application);
  }

  // Builds an OrdersRepository by hand from the current provider values, so each call returns a
  // new repository while the scoped city DAO, ClientRepository, cart DAO, ItemsRepository and
  // ApiService inside it stay shared. Used by both order-check fragment subcomponents and the
  // deep-link view model factory.
  private OrdersRepository getOrdersRepository() {
    return new OrdersRepository(getSuspendLocationProvider(), provideCityDao$yaapteka_1_2_3_releaseProvider.get(), clientRepositoryProvider.get(), provideCartItemsDao$yaapteka_1_2_3_releaseProvider.get(), itemsRepositoryProvider.get(), provideAloeService$yaapteka_1_2_3_releaseProvider.get());
  }

  // Same hand-built pattern as getOrdersRepository: a new ArticlesRepository per call over the
  // shared city DAO, articles DAO and ApiService. Read only by the deep-link view model factory.
  private ArticlesRepository getArticlesRepository() {
    return new ArticlesRepository(provideCityDao$yaapteka_1_2_3_releaseProvider.get(), provideArticlesDao$yaapteka_1_2_3_releaseProvider.get(), provideAloeService$yaapteka_1_2_3_releaseProvider.get());
  }

  // A new SpecialsRepository per call over the shared city DAO, specials DAO and ApiService; read
  // only by the deep-link view model factory.
  private SpecialsRepository getSpecialsRepository() {
    return new SpecialsRepository(provideCityDao$yaapteka_1_2_3_releaseProvider.get(), provideSpecialsDao$yaapteka_1_2_3_releaseProvider.get(), provideAloeService$yaapteka_1_2_3_releaseProvider.get());
  }

  // Ten entries, one per activity or service class this component can inject directly. Guava's
  // ImmutableMap rejects null values and duplicate keys, so initialize must have assigned every
  // field and each class may appear once. Example: injecting a WelcomeActivity looks up
  // WelcomeActivity.class, calls the provider for a new WelcomeActivitySubcomponentFactory, and
  // its create returns a WelcomeActivitySubcomponentImpl that sets only the injector.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(10).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(NavigationActivity.class, (Provider) navigationActivitySubcomponentFactoryProvider).put(DeeplinksHandlerActivity.class, (Provider) deeplinksHandlerActivitySubcomponentFactoryProvider).put(CityChooseActivity.class, (Provider) cityChooseActivitySubcomponentFactoryProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider).put(LocationCityActivity.class, (Provider) locationCityActivitySubcomponentFactoryProvider).put(ImagePreviewActivity.class, (Provider) imagePreviewActivitySubcomponentFactoryProvider).put(WebActivity.class, (Provider) webActivitySubcomponentFactoryProvider).put(ConfirmCodeActivity.class, (Provider) confirmCodeActivitySubcomponentFactoryProvider).put(FcmService.class, (Provider) fcmServiceSubcomponentFactoryProvider).build();
  }

  // Injector keyed by class; the string-keyed map is empty.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // A new injector over a new map on every call. The application receives one, and the splash,
    // city-choose, welcome, location-city and image-preview subcomponents call this same method,
    // so they resolve against the same ten classes and cannot inject any fragment.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Wires the provider graph; scoped bindings are wrapped in DoubleCheck so each is created once.
  private void initialize(final AppModule appModuleParam, final ApiModule apiModuleParam,
      final DaoModule daoModuleParam, final Application applicationParam) {
    // Must be the first assignment: the factories created below store the provider object passed
    // to them, so a field still null at that moment would stay null inside them and fail on first
    // use.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck builds the Database on the first get() and returns that same object afterwards;
    // AppModule's database method runs at most once.
    this.provideDatabaseProvider = DoubleCheck.provider(AppModule_ProvideDatabaseFactory.create(appModuleParam, applicationProvider));
    // The city DAO is assigned before any repository because almost all of them capture it.
    this.provideCityDao$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(DaoModule_ProvideCityDao$yaapteka_1_2_3_releaseFactory.create(daoModuleParam, provideDatabaseProvider));
    this.provideCartItemsDao$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(DaoModule_ProvideCartItemsDao$yaapteka_1_2_3_releaseFactory.create(daoModuleParam, provideDatabaseProvider));
    this.provideSuggestionDao$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(DaoModule_ProvideSuggestionDao$yaapteka_1_2_3_releaseFactory.create(daoModuleParam, provideDatabaseProvider));
    // Scoped account repository, needed by ClientRepository, which is why it precedes that
    // binding.
    this.accountRepositoryProvider = DoubleCheck.provider(AccountRepository_Factory.create(applicationProvider));
    this.provideClientDao$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(DaoModule_ProvideClientDao$yaapteka_1_2_3_releaseFactory.create(daoModuleParam, provideDatabaseProvider));
    // No DoubleCheck here, so this binding yields a new IdentifyUtils per get().
    this.provideIdentifyUtilsProvider = AppModule_ProvideIdentifyUtilsFactory.create(appModuleParam, applicationProvider);
    // Scoped, so one OkHttpClient backs the ApiService.
    this.provideOkHttpClient$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClient$yaapteka_1_2_3_releaseFactory.create(apiModuleParam, applicationProvider));
    this.provideGson$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(ApiModule_ProvideGson$yaapteka_1_2_3_releaseFactory.create(apiModuleParam));
    // Needs the OkHttpClient and Gson providers already assigned, since it captures both.
    this.provideAloeService$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(ApiModule_ProvideAloeService$yaapteka_1_2_3_releaseFactory.create(apiModuleParam, provideOkHttpClient$yaapteka_1_2_3_releaseProvider, provideGson$yaapteka_1_2_3_releaseProvider));
    // ClientRepository captures account, client DAO, cart DAO, identify utils and ApiService
    // providers, all assigned above.
    this.clientRepositoryProvider = DoubleCheck.provider(ClientRepository_Factory.create(accountRepositoryProvider, provideClientDao$yaapteka_1_2_3_releaseProvider, provideCartItemsDao$yaapteka_1_2_3_releaseProvider, provideIdentifyUtilsProvider, provideAloeService$yaapteka_1_2_3_releaseProvider));
    // ItemsRepository comes after ClientRepository because it captures clientRepositoryProvider;
    // swapping these two would hand it a null provider.
    this.itemsRepositoryProvider = DoubleCheck.provider(ItemsRepository_Factory.create(applicationProvider, provideCityDao$yaapteka_1_2_3_releaseProvider, provideCartItemsDao$yaapteka_1_2_3_releaseProvider, provideSuggestionDao$yaapteka_1_2_3_releaseProvider, clientRepositoryProvider, provideAloeService$yaapteka_1_2_3_releaseProvider));
    // The worker factory binding is unscoped; it reuses the scoped items, client, DAO and API
    // providers assigned above.
    this.factoryProvider = SyncCartWorker_Factory_Factory.create(itemsRepositoryProvider, provideCityDao$yaapteka_1_2_3_releaseProvider, provideCartItemsDao$yaapteka_1_2_3_releaseProvider, clientRepositoryProvider, provideAloeService$yaapteka_1_2_3_releaseProvider);
    // builder(1) sizes the map for its single SyncCartWorker entry. The raw cast lets a provider
    // of SyncCartWorker.Factory stand where a provider of ChildWorkerFactory is expected.
    this.mapOfClassOfAndProviderOfChildWorkerFactoryProvider = MapProviderFactory.<Class<? extends ListenableWorker>, ChildWorkerFactory>builder(1).put(SyncCartWorker.class, (Provider) factoryProvider).build();
    // Scoped; built lazily on its first get(), which happens in injectYaAptekaApplication.
    this.yaAptekaWorkerFactoryProvider = DoubleCheck.provider(YaAptekaWorkerFactory_Factory.create(mapOfClassOfAndProviderOfChildWorkerFactoryProvider));
    // From here on, view model providers are plain factories without DoubleCheck: each get()
    // constructs a new view model.
    this.itemsViewModelProvider = ItemsViewModel_Factory.create(itemsRepositoryProvider, clientRepositoryProvider);
    this.itemDetailViewModelProvider = ItemDetailViewModel_Factory.create(itemsRepositoryProvider, clientRepositoryProvider);
    // The items-groups DAO is assigned just before the repository that captures it, and before
    // RegionsRepository, which also takes it.
    this.provideItemsGroupsDao$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(DaoModule_ProvideItemsGroupsDao$yaapteka_1_2_3_releaseFactory.create(daoModuleParam, provideDatabaseProvider));
    // Scoped repository over the items-groups DAO, the city DAO and the ApiService.
    this.itemsGroupsRepositoryProvider = DoubleCheck.provider(ItemsGroupsRepository_Factory.create(provideItemsGroupsDao$yaapteka_1_2_3_releaseProvider, provideCityDao$yaapteka_1_2_3_releaseProvider, provideAloeService$yaapteka_1_2_3_releaseProvider));
    this.itemsGroupsViewModelProvider = ItemsGroupsViewModel_Factory.create(itemsGroupsRepositoryProvider);
    this.itemsScanViewModelProvider = ItemsScanViewModel_Factory.create(itemsRepositoryProvider, clientRepositoryProvider);
    // Assigned before the orders, regions and stores repositories, which all capture it.
    this.provideSuspendLocationProvider = AppModule_ProvideSuspendLocationProviderFactory.create(appModuleParam, applicationProvider);
    // Unscoped orders repository; the home, cart, order-confirm, orders and order-detail view
    // models capture this provider.
    this.ordersRepositoryProvider = OrdersRepository_Factory.create(provideSuspendLocationProvider, provideCityDao$yaapteka_1_2_3_releaseProvider, clientRepositoryProvider, provideCartItemsDao$yaapteka_1_2_3_releaseProvider, itemsRepositoryProvider, provideAloeService$yaapteka_1_2_3_releaseProvider);
    this.provideSpecialsDao$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(DaoModule_ProvideSpecialsDao$yaapteka_1_2_3_releaseFactory.create(daoModuleParam, provideDatabaseProvider));
    // Specials, articles and novelties repositories follow one pattern: the scoped DAO is assigned
    // just before the unscoped repository that captures it.
    this.specialsRepositoryProvider = SpecialsRepository_Factory.create(provideCityDao$yaapteka_1_2_3_releaseProvider, provideSpecialsDao$yaapteka_1_2_3_releaseProvider, provideAloeService$yaapteka_1_2_3_releaseProvider);
    this.provideArticlesDao$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(DaoModule_ProvideArticlesDao$yaapteka_1_2_3_releaseFactory.create(daoModuleParam, provideDatabaseProvider));
    this.articlesRepositoryProvider = ArticlesRepository_Factory.create(provideCityDao$yaapteka_1_2_3_releaseProvider, provideArticlesDao$yaapteka_1_2_3_releaseProvider, provideAloeService$yaapteka_1_2_3_releaseProvider);
    this.provideNoveltiesDao$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(DaoModule_ProvideNoveltiesDao$yaapteka_1_2_3_releaseFactory.create(daoModuleParam, provideDatabaseProvider));
    this.noveltiesRepositoryProvider = NoveltiesRepository_Factory.create(provideCityDao$yaapteka_1_2_3_releaseProvider, provideNoveltiesDao$yaapteka_1_2_3_releaseProvider, provideAloeService$yaapteka_1_2_3_releaseProvider);
    // Placed after all six providers it captures; moving it above the orders repository assignment
    // would hand a null provider to the factory.
    this.homeViewModelProvider = HomeViewModel_Factory.create(ordersRepositoryProvider, specialsRepositoryProvider, articlesRepositoryProvider, clientRepositoryProvider, itemsRepositoryProvider, noveltiesRepositoryProvider);
    // Regions and stores DAOs must exist before RegionsRepository, the next scoped binding,
    // captures them.
    this.provideRegionsDao$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(DaoModule_ProvideRegionsDao$yaapteka_1_2_3_releaseFactory.create(daoModuleParam, provideDatabaseProvider));
    this.provideStoresDao$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(DaoModule_ProvideStoresDao$yaapteka_1_2_3_releaseFactory.create(daoModuleParam, provideDatabaseProvider));
    // RegionsRepository captures eleven providers: the location provider, items repository,
    // regions, stores, items-groups, city, articles, specials and novelties DAOs, identify utils
    // and the ApiService. It is scoped, so those unscoped inputs are each fetched once, when it is
    // first built.
    this.regionsRepositoryProvider = DoubleCheck.provider(RegionsRepository_Factory.create(provideSuspendLocationProvider, itemsRepositoryProvider, provideRegionsDao$yaapteka_1_2_3_releaseProvider, provideStoresDao$yaapteka_1_2_3_releaseProvider, provideItemsGroupsDao$yaapteka_1_2_3_releaseProvider, provideCityDao$yaapteka_1_2_3_releaseProvider, provideArticlesDao$yaapteka_1_2_3_releaseProvider, provideSpecialsDao$yaapteka_1_2_3_releaseProvider, provideNoveltiesDao$yaapteka_1_2_3_releaseProvider, provideIdentifyUtilsProvider, provideAloeService$yaapteka_1_2_3_releaseProvider));
    // City-choose and splash view models need regionsRepositoryProvider, so they follow it.
    this.cityChooseViewModelProvider = CityChooseViewModel_Factory.create(regionsRepositoryProvider, itemsRepositoryProvider);
    this.splashViewModelProvider = SplashViewModel_Factory.create(regionsRepositoryProvider);
    this.provideParametersDao$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(DaoModule_ProvideParametersDao$yaapteka_1_2_3_releaseFactory.create(daoModuleParam, provideDatabaseProvider));
    // Scoped parameters repository; the menu, cart and web view models share it.
    this.parametersRepositoryProvider = DoubleCheck.provider(ParametersRepository_Factory.create(provideParametersDao$yaapteka_1_2_3_releaseProvider, provideAloeService$yaapteka_1_2_3_releaseProvider));
    this.menuViewModelProvider = MenuViewModel_Factory.create(clientRepositoryProvider, parametersRepositoryProvider);
    // AuthViewModel takes the Application directly, as ConfirmCodeViewModel does below.
    this.authViewModelProvider = AuthViewModel_Factory.create(clientRepositoryProvider, applicationProvider);
    this.confirmCodeViewModelProvider = ConfirmCodeViewModel_Factory.create(clientRepositoryProvider, regionsRepositoryProvider, itemsRepositoryProvider, applicationProvider);
    this.locationCityViewModelProvider = LocationCityViewModel_Factory.create(regionsRepositoryProvider);
    // The cart view model captures the parameters repository, so it must come after that
    // assignment.
    this.cartViewModelProvider = CartViewModel_Factory.create(itemsRepositoryProvider, ordersRepositoryProvider, parametersRepositoryProvider, clientRepositoryProvider);
    this.orderConfirmViewModelProvider = OrderConfirmViewModel_Factory.create(clientRepositoryProvider, ordersRepositoryProvider, itemsRepositoryProvider);
    this.ordersViewModelProvider = OrdersViewModel_Factory.create(clientRepositoryProvider, ordersRepositoryProvider);
    // OrderDetailViewModel reads the items, unscoped orders and scoped regions repositories.
    this.orderDetailViewModelProvider = OrderDetailViewModel_Factory.create(itemsRepositoryProvider, ordersRepositoryProvider, regionsRepositoryProvider);
    this.itemsSearchViewModelProvider = ItemsSearchViewModel_Factory.create(itemsRepositoryProvider);
    this.specialsViewModelProvider = SpecialsViewModel_Factory.create(specialsRepositoryProvider);
    this.specialDetailViewModelProvider = SpecialDetailViewModel_Factory.create(specialsRepositoryProvider, itemsRepositoryProvider, clientRepositoryProvider);
    this.noveltiesViewModelProvider = NoveltiesViewModel_Factory.create(noveltiesRepositoryProvider);
    this.noveltyDetailViewModelProvider = NoveltyDetailViewModel_Factory.create(noveltiesRepositoryProvider, itemsRepositoryProvider, clientRepositoryProvider);
    this.articlesViewModelProvider = ArticlesViewModel_Factory.create(articlesRepositoryProvider);
    this.articleDetailViewModelProvider = ArticleDetailViewModel_Factory.create(articlesRepositoryProvider, itemsRepositoryProvider, clientRepositoryProvider);
    this.webViewModelProvider = WebViewModel_Factory.create(parametersRepositoryProvider);
    this.provideAboutDao$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(DaoModule_ProvideAboutDao$yaapteka_1_2_3_releaseFactory.create(daoModuleParam, provideDatabaseProvider));
    // AppRepository is scoped; AboutViewModel is its only reader.
    this.appRepositoryProvider = DoubleCheck.provider(AppRepository_Factory.create(provideAboutDao$yaapteka_1_2_3_releaseProvider, provideAloeService$yaapteka_1_2_3_releaseProvider));
    this.aboutViewModelProvider = AboutViewModel_Factory.create(appRepositoryProvider);
    // builder(24) matches the 24 put calls. The map stores the provider object each field holds at
    // this point, so every ViewModel provider must already be assigned, which is why this step
    // comes after the last of them.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(24).put(ItemsViewModel.class, (Provider) itemsViewModelProvider).put(ItemDetailViewModel.class, (Provider) itemDetailViewModelProvider).put(ItemsGroupsViewModel.class, (Provider) itemsGroupsViewModelProvider).put(ItemsScanViewModel.class, (Provider) itemsScanViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(CityChooseViewModel.class, (Provider) cityChooseViewModelProvider).put(SplashViewModel.class, (Provider) splashViewModelProvider).put(MenuViewModel.class, (Provider) menuViewModelProvider).put(AuthViewModel.class, (Provider) authViewModelProvider).put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider).put(LocationCityViewModel.class, (Provider) locationCityViewModelProvider).put(CartViewModel.class, (Provider) cartViewModelProvider).put(OrderConfirmViewModel.class, (Provider) orderConfirmViewModelProvider).put(OrdersViewModel.class, (Provider) ordersViewModelProvider).put(OrderDetailViewModel.class, (Provider) orderDetailViewModelProvider).put(ItemsSearchViewModel.class, (Provider) itemsSearchViewModelProvider).put(SpecialsViewModel.class, (Provider) specialsViewModelProvider).put(SpecialDetailViewModel.class, (Provider) specialDetailViewModelProvider).put(NoveltiesViewModel.class, (Provider) noveltiesViewModelProvider).put(NoveltyDetailViewModel.class, (Provider) noveltyDetailViewModelProvider).put(ArticlesViewModel.class, (Provider) articlesViewModelProvider).put(ArticleDetailViewModel.class, (Provider) articleDetailViewModelProvider).put(WebViewModel.class, (Provider) webViewModelProvider).put(AboutViewModel.class, (Provider) aboutViewModelProvider).build();
    // Scoped, so one ViewModelFactory is shared by every injected screen that receives it.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Subcomponent factory providers carry no DoubleCheck: every get() makes a new, stateless
    // factory. They are read only when a class map is built at inject time, so their place in this
    // method does not affect the bindings above.
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.navigationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeNavigationActivity$yaapteka_1_2_3_release.NavigationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeNavigationActivity$yaapteka_1_2_3_release.NavigationActivitySubcomponent.Factory get() {
        return new NavigationActivitySubcomponentFactory();
      }
    };
    this.deeplinksHandlerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeDeeplinksHandlerActivity$yaapteka_1_2_3_release.DeeplinksHandlerActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeDeeplinksHandlerActivity$yaapteka_1_2_3_release.DeeplinksHandlerActivitySubcomponent.Factory get() {
        return new DeeplinksHandlerActivitySubcomponentFactory();
      }
    };
    this.cityChooseActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCityChooseActivity$yaapteka_1_2_3_release.CityChooseActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeCityChooseActivity$yaapteka_1_2_3_release.CityChooseActivitySubcomponent.Factory get() {
        return new CityChooseActivitySubcomponentFactory();
      }
    };
    this.welcomeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory get() {
        return new WelcomeActivitySubcomponentFactory();
      }
    };
    this.locationCityActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeLocationCityActivity.LocationCityActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeLocationCityActivity.LocationCityActivitySubcomponent.Factory get() {
        return new LocationCityActivitySubcomponentFactory();
      }
    };
    this.imagePreviewActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent.Factory get() {
        return new ImagePreviewActivitySubcomponentFactory();
      }
    };
    this.webActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeWebActivityActivity$yaapteka_1_2_3_release.WebActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeWebActivityActivity$yaapteka_1_2_3_release.WebActivitySubcomponent.Factory get() {
        return new WebActivitySubcomponentFactory();
      }
    };
    this.confirmCodeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeConfirmCodeActivity.ConfirmCodeActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeConfirmCodeActivity.ConfirmCodeActivitySubcomponent.Factory get() {
        return new ConfirmCodeActivitySubcomponentFactory();
      }
    };
    // FcmService goes through the same class map as the activities, so its factory sits among the
    // activity factories.
    this.fcmServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ContributeFcmService$yaapteka_1_2_3_release.FcmServiceSubcomponent.Factory>() {
      @Override
      public ServiceModule_ContributeFcmService$yaapteka_1_2_3_release.FcmServiceSubcomponent.Factory get() {
        return new FcmServiceSubcomponentFactory();
      }
    };
    // Files, stores and feedback repositories are assigned last; no view model in the map captures
    // them, and the fragment subcomponents read them only at inject time.
    this.filesRepositoryProvider = DoubleCheck.provider(FilesRepository_Factory.create(applicationProvider));
    // StoresRepository captures the unscoped location provider, so it receives its own
    // SuspendLocationProvider when first built.
    this.storesRepositoryProvider = DoubleCheck.provider(StoresRepository_Factory.create(provideSuspendLocationProvider, provideCityDao$yaapteka_1_2_3_releaseProvider, provideStoresDao$yaapteka_1_2_3_releaseProvider, provideAloeService$yaapteka_1_2_3_releaseProvider));
    this.provideFeedbackDao$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(DaoModule_ProvideFeedbackDao$yaapteka_1_2_3_releaseFactory.create(daoModuleParam, provideDatabaseProvider));
    // Captures the unscoped identify-utils provider alongside the feedback DAO and ApiService.
    this.feedbackRepositoryProvider = DoubleCheck.provider(FeedbackRepository_Factory.create(provideAloeService$yaapteka_1_2_3_releaseProvider, provideFeedbackDao$yaapteka_1_2_3_releaseProvider, provideIdentifyUtilsProvider));
  }

  // Sets the injector first, then the worker factory. The first get() on
  // yaAptekaWorkerFactoryProvider builds the worker factory here, over its one-entry worker map.
  private YaAptekaApplication injectYaAptekaApplication(YaAptekaApplication instance) {
    YaAptekaApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    YaAptekaApplication_MembersInjector.injectWorkerFactory(instance, yaAptekaWorkerFactoryProvider.get());
    return instance;
  }

  @Override
  public void inject(YaAptekaApplication application) {
    // The only inject method on the root component; other classes are injected through the
    // subcomponent factories in the map handed over here.
    injectYaAptekaApplication(application);
  }

  // Stateless factory; create rejects a null activity with the NullPointerException from
  // Objects.requireNonNull and returns a new subcomponent on each call.
  public final class SplashActivitySubcomponentFactory
      implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory {

    private SplashActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      Objects.requireNonNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  // Each create gets a fresh NavigationActivityModule, so no module object is shared between
  // navigation activity subcomponents.
  public final class NavigationActivitySubcomponentFactory
      implements ActivityModule_ContributeNavigationActivity$yaapteka_1_2_3_release.NavigationActivitySubcomponent.Factory {

    private NavigationActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_ContributeNavigationActivity$yaapteka_1_2_3_release.NavigationActivitySubcomponent create(
        NavigationActivity activity) {
      Objects.requireNonNull(activity);
      return new NavigationActivitySubcomponentImpl(new NavigationActivityModule(), activity);
    }
  }

  // Gives the deep-link subcomponent both a NavigationActivityModule and a
  // DeepLinksActivityModule, because its inject sets the navigation view model factory as well as
  // its own.
  public final class DeeplinksHandlerActivitySubcomponentFactory implements ActivityModule_ContributeDeeplinksHandlerActivity$yaapteka_1_2_3_release.DeeplinksHandlerActivitySubcomponent.Factory {
    private DeeplinksHandlerActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_ContributeDeeplinksHandlerActivity$yaapteka_1_2_3_release.DeeplinksHandlerActivitySubcomponent create(DeeplinksHandlerActivity activity) {
      Objects.requireNonNull(activity);
      return new DeeplinksHandlerActivitySubcomponentImpl(new NavigationActivityModule(), new DeepLinksActivityModule(), activity);
    }
  }

  // create rejects null, then returns a subcomponent that needs only root providers.
  public final class CityChooseActivitySubcomponentFactory
      implements ActivityModule_ContributeCityChooseActivity$yaapteka_1_2_3_release.CityChooseActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeCityChooseActivity$yaapteka_1_2_3_release.CityChooseActivitySubcomponent create(
        CityChooseActivity activity) {
      Objects.requireNonNull(activity);
      return new CityChooseActivitySubcomponentImpl(activity);
    }

    private CityChooseActivitySubcomponentFactory() {}
  }

  // Same contract as the other activity factories: null rejected, a new subcomponent per call.
  public final class WelcomeActivitySubcomponentFactory
      implements ActivityModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent create(
        WelcomeActivity activity) {
      Objects.requireNonNull(activity);
      return new WelcomeActivitySubcomponentImpl(activity);
    }

    private WelcomeActivitySubcomponentFactory() {}
  }

  // Null rejected; the returned subcomponent sets the root injector and the shared
  // ViewModelFactory.
  public final class LocationCityActivitySubcomponentFactory
      implements ActivityModule_ContributeLocationCityActivity.LocationCityActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeLocationCityActivity.LocationCityActivitySubcomponent create(
        LocationCityActivity activity) {
      Objects.requireNonNull(activity);
      return new LocationCityActivitySubcomponentImpl(activity);
    }

    private LocationCityActivitySubcomponentFactory() {}
  }

  // The image-preview subcomponent it returns sets only the root injector.
  public final class ImagePreviewActivitySubcomponentFactory implements ActivityModule_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent.Factory {
    private ImagePreviewActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent create(ImagePreviewActivity activity) {
      Objects.requireNonNull(activity);
      return new ImagePreviewActivitySubcomponentImpl(activity);
    }
  }

  // The created web subcomponent builds its own fragment factory provider in its constructor,
  // before it can inject anything.
  public final class WebActivitySubcomponentFactory implements ActivityModule_ContributeWebActivityActivity$yaapteka_1_2_3_release.WebActivitySubcomponent.Factory {
    private WebActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_ContributeWebActivityActivity$yaapteka_1_2_3_release.WebActivitySubcomponent create(WebActivity activity) {
      Objects.requireNonNull(activity);
      return new WebActivitySubcomponentImpl(activity);
    }
  }

  // The confirm-code subcomponent it returns carries its own ConfirmCodeFragment binding.
  public final class ConfirmCodeActivitySubcomponentFactory implements ActivityModule_ContributeConfirmCodeActivity.ConfirmCodeActivitySubcomponent.Factory {
    private ConfirmCodeActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_ContributeConfirmCodeActivity.ConfirmCodeActivitySubcomponent create(ConfirmCodeActivity activity) {
      Objects.requireNonNull(activity);
      return new ConfirmCodeActivitySubcomponentImpl(activity);
    }
  }

  // Service counterpart of the activity factories; a null service is rejected the same way.
  public final class FcmServiceSubcomponentFactory implements ServiceModule_ContributeFcmService$yaapteka_1_2_3_release.FcmServiceSubcomponent.Factory {
    private FcmServiceSubcomponentFactory() {
    }

    @Override
    public ServiceModule_ContributeFcmService$yaapteka_1_2_3_release.FcmServiceSubcomponent create(FcmService service) {
      Objects.requireNonNull(service);
      return new FcmServiceSubcomponentImpl(service);
    }
  }

  // Injects the splash activity with the root ten-entry injector and the shared ViewModelFactory.
  public final class SplashActivitySubcomponentImpl
      implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {

    private SplashActivitySubcomponentImpl(SplashActivity splashActivityParam) {
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * The unqualified getDispatchingAndroidInjectorOfObject resolves to the root method, since
     * this class declares none.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseInjectableActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The scoped provider returns the same ViewModelFactory the fragments receive.
      SplashActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for the navigation activity. It holds 26 fragment factory providers, and its
  // class map joins them to the root's ten entries, so both the fragments and the activities stay
  // resolvable from inside it.
  public final class NavigationActivitySubcomponentImpl implements ActivityModule_ContributeNavigationActivity$yaapteka_1_2_3_release.NavigationActivitySubcomponent {
    /**
     * Kept so getNamedViewModelProviderFactory can pass it on each call.
     */
    private final NavigationActivityModule navigationActivityModule;

    /**
     * One provider per fragment class in this subcomponent's map; each is an anonymous Provider
     * assigned in initialize.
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

    /**
     * Runs initialize before returning, so the 26 fields are non-null when inject builds the map;
     * Guava's ImmutableMap builder would throw NullPointerException on a null value.
     */
    private NavigationActivitySubcomponentImpl(NavigationActivityModule navigationActivityModuleParam,
        NavigationActivity activity) {
      this.navigationActivityModule = navigationActivityModuleParam;
      initialize(navigationActivityModuleParam, activity);
    }

    /**
     * Each anonymous provider returns a new fragment factory per get(). The factories are inner
     * classes of this subcomponent, so they reach both its injector method and the root providers.
     */
    private void initialize(final NavigationActivityModule navigationActivityModule,
        final NavigationActivity navigationActivityArg) {
      this.itemsFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeItemsFragment.ItemsFragmentSubcomponent.Factory>() {
          @Override
          public NavigationFragmentsProvider_ContributeItemsFragment.ItemsFragmentSubcomponent.Factory get() {
            return new ItemsFragmentSubcomponentFactory();
          }
        };
      this.itemDetailFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeItemDetailFragment.ItemDetailFragmentSubcomponent.Factory>() {
          @Override
          public NavigationFragmentsProvider_ContributeItemDetailFragment.ItemDetailFragmentSubcomponent.Factory get() {
            return new ItemDetailFragmentSubcomponentFactory();
          }
        };
      this.itemsGroupsFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeItemsGroupsFragment.ItemsGroupsFragmentSubcomponent.Factory>() {
          @Override
          public NavigationFragmentsProvider_ContributeItemsGroupsFragment.ItemsGroupsFragmentSubcomponent.Factory get() {
            return new ItemsGroupsFragmentSubcomponentFactory();
          }
        };
      this.itemsScanFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeItemsScanFragment.ItemsScanFragmentSubcomponent.Factory>() {
          @Override
          public NavigationFragmentsProvider_ContributeItemsScanFragment.ItemsScanFragmentSubcomponent.Factory get() {
            return new ItemsScanFragmentSubcomponentFactory();
          }
        };
      this.homeFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeHomeFragment.HomeFragmentSubcomponent.Factory>() {
          @Override
          public NavigationFragmentsProvider_ContributeHomeFragment.HomeFragmentSubcomponent.Factory get() {
            return new HomeFragmentSubcomponentFactory();
          }
        };
      this.menuFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeMenuFragment.MenuFragmentSubcomponent.Factory>() {
          @Override
          public NavigationFragmentsProvider_ContributeMenuFragment.MenuFragmentSubcomponent.Factory get() {
            return new MenuFragmentSubcomponentFactory();
          }
        };
      this.filterFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeFilterFragment.FilterFragmentSubcomponent.Factory>() {
          @Override
          public NavigationFragmentsProvider_ContributeFilterFragment.FilterFragmentSubcomponent.Factory get() {
            return new FilterFragmentSubcomponentFactory();
          }
        };
      this.fasetFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeFasetFragment.FasetFragmentSubcomponent.Factory>() {
          @Override
          public NavigationFragmentsProvider_ContributeFasetFragment.FasetFragmentSubcomponent.Factory get() {
            return new FasetFragmentSubcomponentFactory();
          }
        };
      this.authFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeAuthFragment.AuthFragmentSubcomponent.Factory>() {
          @Override
          public NavigationFragmentsProvider_ContributeAuthFragment.AuthFragmentSubcomponent.Factory get() {
            return new AuthFragmentSubcomponentFactory();
          }
        };
      // ConfirmCodeFragment here maps to the NavigationFragmentsProvider variant of its
      // subcomponent; the confirm-code activity uses a different subcomponent type for the same
      // fragment class.
      this.confirmCodeFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent.Factory>() {
          @Override
          public NavigationFragmentsProvider_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent.Factory get() {
            return new NFP_CCCF_ConfirmCodeFragmentSubcomponentFactory();
          }
        };
      this.cartFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeCartFragment.CartFragmentSubcomponent.Factory>() {
          @Override
          public NavigationFragmentsProvider_ContributeCartFragment.CartFragmentSubcomponent.Factory get() {
            return new CartFragmentSubcomponentFactory();
          }
        };
      this.orderConfirmFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeOrderConfirmFragment.OrderConfirmFragmentSubcomponent.Factory>() {
          @Override
          public NavigationFragmentsProvider_ContributeOrderConfirmFragment.OrderConfirmFragmentSubcomponent.Factory get() {
            return new OrderConfirmFragmentSubcomponentFactory();
          }
        };
      this.ordersFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeOrdersFragment.OrdersFragmentSubcomponent.Factory>() {
          @Override
          public NavigationFragmentsProvider_ContributeOrdersFragment.OrdersFragmentSubcomponent.Factory get() {
            return new OrdersFragmentSubcomponentFactory();
          }
        };
      this.orderDetailFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent.Factory>() {
          @Override
          public NavigationFragmentsProvider_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent.Factory get() {
            return new OrderDetailFragmentSubcomponentFactory();
          }
        };
      this.chatFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeChatFragment.ChatFragmentSubcomponent.Factory>() {
          @Override
          public NavigationFragmentsProvider_ContributeChatFragment.ChatFragmentSubcomponent.Factory get() {
            return new ChatFragmentSubcomponentFactory();
          }
        };
      this.specialsFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeSpecialsFragment.SpecialsFragmentSubcomponent.Factory>() {
          @Override
          public NavigationFragmentsProvider_ContributeSpecialsFragment.SpecialsFragmentSubcomponent.Factory get() {
            return new SpecialsFragmentSubcomponentFactory();
          }
        };
      this.specialDetailFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeSpecialDetailFragment.SpecialDetailFragmentSubcomponent.Factory>() {
          @Override
          public NavigationFragmentsProvider_ContributeSpecialDetailFragment.SpecialDetailFragmentSubcomponent.Factory get() {
            return new SpecialDetailFragmentSubcomponentFactory();
          }
        };
      this.itemsSearchFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeItemsSearchFragment.ItemsSearchFragmentSubcomponent.Factory>() {
          @Override
          public NavigationFragmentsProvider_ContributeItemsSearchFragment.ItemsSearchFragmentSubcomponent.Factory get() {
            return new ItemsSearchFragmentSubcomponentFactory();
          }
        };
      this.noveltiesFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeNoveltiesFragment.NoveltiesFragmentSubcomponent.Factory>() {
          @Override
          public NavigationFragmentsProvider_ContributeNoveltiesFragment.NoveltiesFragmentSubcomponent.Factory get() {
            return new NoveltiesFragmentSubcomponentFactory();
          }
        };
      this.noveltyDetailFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeNoveltyDetailFragment.NoveltyDetailFragmentSubcomponent.Factory>() {
          @Override
          public NavigationFragmentsProvider_ContributeNoveltyDetailFragment.NoveltyDetailFragmentSubcomponent.Factory get() {
            return new NoveltyDetailFragmentSubcomponentFactory();
          }
        };
      this.articlesFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeArticlesFragment.ArticlesFragmentSubcomponent.Factory>() {
          @Override
          public NavigationFragmentsProvider_ContributeArticlesFragment.ArticlesFragmentSubcomponent.Factory get() {
            return new ArticlesFragmentSubcomponentFactory();
          }
        };
      this.articlesDetailFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeArticlesDetailFragment.ArticlesDetailFragmentSubcomponent.Factory>() {
          @Override
          public NavigationFragmentsProvider_ContributeArticlesDetailFragment.ArticlesDetailFragmentSubcomponent.Factory get() {
            return new ArticlesDetailFragmentSubcomponentFactory();
          }
        };
      this.aboutFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeAboutFragment.AboutFragmentSubcomponent.Factory>() {
          @Override
          public NavigationFragmentsProvider_ContributeAboutFragment.AboutFragmentSubcomponent.Factory get() {
            return new AboutFragmentSubcomponentFactory();
          }
        };
      // The order-check, feedback and stores factories come from their own provider modules; they
      // are the fragments here whose subcomponents carry a per-fragment module and keep the
      // fragment.
      this.orderCheckFragmentSubcomponentFactoryProvider = new Provider<OrderCheckFragmentProvider_ContributeOrderCheckFragment.OrderCheckFragmentSubcomponent.Factory>() {
          @Override
          public OrderCheckFragmentProvider_ContributeOrderCheckFragment.OrderCheckFragmentSubcomponent.Factory get() {
            return new OrderCheckFragmentSubcomponentFactory();
          }
        };
      this.feedbackFragmentSubcomponentFactoryProvider = new Provider<FeedbackFragmentProvider_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Factory>() {
          @Override
          public FeedbackFragmentProvider_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Factory get() {
            return new FeedbackFragmentSubcomponentFactory();
          }
        };
      this.storesFragmentSubcomponentFactoryProvider = new Provider<StoresFragmentProvider_ContributeStoresFragment.StoresFragmentSubcomponent.Factory>() {
          @Override
          public StoresFragmentProvider_ContributeStoresFragment.StoresFragmentSubcomponent.Factory get() {
            return new StoresFragmentSubcomponentFactory();
          }
        };
    }

    /**
     * A new injector per call over this subcomponent's 36-entry map. The navigation activity gets
     * one, and each fragment subcomponent nested here calls this method again for its fragment.
     * Example: a CartFragment is looked up as CartFragment.class, a new
     * CartFragmentSubcomponentFactory creates a CartFragmentSubcomponentImpl, and its inject sets
     * this injector and the shared ViewModelFactory.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf = getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
      // No injector factories are bound by string key
      Map<String, Provider<AndroidInjector.Factory<?>>> stringKeyedFactories = ImmutableMap.of();
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf, stringKeyedFactories);
    }

    // Activities, the service and the fragments of this subcomponent, each mapped to its injector factory
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 36 is the ten root entries plus the 26 fragment entries below; Guava's builder throws
      // IllegalArgumentException at build if the same class is put twice.
      ImmutableMap.Builder<Class<?>, Provider<AndroidInjector.Factory<?>>> builder = ImmutableMap.builderWithExpectedSize(36);
      // Root entries are read through DaggerAppComponent.this, so they are the same provider
      // objects the root map uses.
      builder.put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider);
      builder.put(NavigationActivity.class, (Provider) DaggerAppComponent.this.navigationActivitySubcomponentFactoryProvider);
      builder.put(DeeplinksHandlerActivity.class, (Provider) DaggerAppComponent.this.deeplinksHandlerActivitySubcomponentFactoryProvider);
      builder.put(CityChooseActivity.class, (Provider) DaggerAppComponent.this.cityChooseActivitySubcomponentFactoryProvider);
      builder.put(WelcomeActivity.class, (Provider) DaggerAppComponent.this.welcomeActivitySubcomponentFactoryProvider);
      builder.put(LocationCityActivity.class, (Provider) DaggerAppComponent.this.locationCityActivitySubcomponentFactoryProvider);
      builder.put(ImagePreviewActivity.class, (Provider) DaggerAppComponent.this.imagePreviewActivitySubcomponentFactoryProvider);
      builder.put(WebActivity.class, (Provider) DaggerAppComponent.this.webActivitySubcomponentFactoryProvider);
      builder.put(ConfirmCodeActivity.class, (Provider) DaggerAppComponent.this.confirmCodeActivitySubcomponentFactoryProvider);
      builder.put(FcmService.class, (Provider) DaggerAppComponent.this.fcmServiceSubcomponentFactoryProvider);
      // Fragment entries read this subcomponent's own fields, set in initialize.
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
      return builder.build();
    }

    /**
     * A new ViewModelProvider.Factory per call from NavigationActivityModule, fed the scoped
     * regions, client and items repositories, so every call passes the same three repository
     * objects.
     */
    private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
      return NavigationActivityModule_ProvidesViewModelFactoryFactory.providesViewModelFactory(navigationActivityModule,
          DaggerAppComponent.this.regionsRepositoryProvider.get(),
          DaggerAppComponent.this.clientRepositoryProvider.get(),
          DaggerAppComponent.this.itemsRepositoryProvider.get());
    }

    /**
     * Injector first, then the module-built factory; the navigation activity receives this named
     * factory, not the shared ViewModelFactory.
     */
    private NavigationActivity injectNavigationActivity(NavigationActivity instance) {
      BaseInjectableActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      NavigationActivity_MembersInjector.injectViewModelFactory(instance, getNamedViewModelProviderFactory());
      return instance;
    }

    @Override
    public void inject(NavigationActivity activity) {
      injectNavigationActivity(activity);
    }

    /**
     * Per-fragment subcomponent that keeps both the module and the fragment, because the
     * permission object is built from the fragment itself.
     */
    public final class StoresFragmentSubcomponentImpl
        implements StoresFragmentProvider_ContributeStoresFragment.StoresFragmentSubcomponent {
      private final StoresFragmentModule storesFragmentModule;

      private final StoresFragment storesFragment;

      private StoresFragmentSubcomponentImpl(StoresFragmentModule storesFragmentModuleParam,
          StoresFragment storesFragmentArg) {
        this.storesFragment = storesFragmentArg;
        this.storesFragmentModule = storesFragmentModuleParam;
      }

      /**
       * A fresh factory per call, combining the scoped stores and regions repositories with a
       * SuspendPermission tied to this fragment.
       */
      private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
        return StoresFragmentModule_ProvidesViewModelFactoryFactory.providesViewModelFactory(storesFragmentModule, DaggerAppComponent.this.storesRepositoryProvider.get(), DaggerAppComponent.this.regionsRepositoryProvider.get(), getSuspendPermission());
      }

      /**
       * Asks StoresFragmentModule for a permission built from the fragment captured at create
       * time; a new one per call.
       */
      private SuspendPermission getSuspendPermission() {
        return StoresFragmentModule_ProvidePermissionFactory.providePermission(storesFragmentModule, storesFragment);
      }

      /**
       * Injector from the enclosing navigation subcomponent, then the stores-specific factory in
       * place of the shared one.
       */
      private StoresFragment injectStoresFragment(StoresFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        StoresFragment_MembersInjector.injectViewModelFactory(instance, getNamedViewModelProviderFactory());
        return instance;
      }

      @Override
      public void inject(StoresFragment storesFragment) {
        injectStoresFragment(storesFragment);
      }
    }

    /**
     * Builds a new StoresFragmentModule for each fragment, so module objects are not shared
     * between fragments.
     */
    public final class StoresFragmentSubcomponentFactory
        implements StoresFragmentProvider_ContributeStoresFragment.StoresFragmentSubcomponent.Factory {
      @Override
      public StoresFragmentProvider_ContributeStoresFragment.StoresFragmentSubcomponent create(StoresFragment instance) {
        Objects.requireNonNull(instance);
        return new StoresFragmentSubcomponentImpl(new StoresFragmentModule(), instance);
      }

      private StoresFragmentSubcomponentFactory() {
      }
    }

    /**
     * Keeps module and fragment for the same reason as the stores subcomponent: its permission
     * object is tied to the fragment.
     */
    public final class FeedbackFragmentSubcomponentImpl
        implements FeedbackFragmentProvider_ContributeFeedbackFragment.FeedbackFragmentSubcomponent {
      private final FeedbackFragmentModule feedbackFragmentModule;

      private final FeedbackFragment feedbackFragment;

      private FeedbackFragmentSubcomponentImpl(FeedbackFragmentModule feedbackFragmentModuleParam,
          FeedbackFragment feedbackFragmentArg) {
        this.feedbackFragment = feedbackFragmentArg;
        this.feedbackFragmentModule = feedbackFragmentModuleParam;
      }

      /**
       * Five inputs: the scoped files, stores, feedback and client repositories plus a fresh
       * SuspendPermission for this fragment.
       */
      private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
        return FeedbackFragmentModule_ProvidesViewModelFactoryFactory.providesViewModelFactory(feedbackFragmentModule, DaggerAppComponent.this.filesRepositoryProvider.get(), DaggerAppComponent.this.storesRepositoryProvider.get(), DaggerAppComponent.this.feedbackRepositoryProvider.get(), DaggerAppComponent.this.clientRepositoryProvider.get(), getSuspendPermission());
      }

      /**
       * Built from the fragment captured at create time, so the permission belongs to this
       * FeedbackFragment.
       */
      private SuspendPermission getSuspendPermission() {
        return FeedbackFragmentModule_ProvidePermissionFactory.providePermission(feedbackFragmentModule, feedbackFragment);
      }

      /**
       * Three steps: injector, the feedback-specific factory, then the shared ViewModelFactory
       * into a second field. The fragment therefore holds two distinct factories.
       */
      private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        FeedbackFragment_MembersInjector.injectViewModelFactory(instance, getNamedViewModelProviderFactory());
        FeedbackFragment_MembersInjector.injectAuthVModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(FeedbackFragment feedbackFragment) {
        injectFeedbackFragment(feedbackFragment);
      }
    }

    /**
     * Fresh FeedbackFragmentModule per create; null rejected.
     */
    public final class FeedbackFragmentSubcomponentFactory implements FeedbackFragmentProvider_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Factory {
      @Override
      public FeedbackFragmentProvider_ContributeFeedbackFragment.FeedbackFragmentSubcomponent create(FeedbackFragment fragment) {
        Objects.requireNonNull(fragment);
        return new FeedbackFragmentSubcomponentImpl(new FeedbackFragmentModule(), fragment);
      }

      private FeedbackFragmentSubcomponentFactory() {}
    }

    /**
     * Order-check subcomponent; the fields keep the fragment for the permission call and the
     * module for the factory call.
     */
    public final class OrderCheckFragmentSubcomponentImpl implements OrderCheckFragmentProvider_ContributeOrderCheckFragment.OrderCheckFragmentSubcomponent {
      private final OrderCheckFragment fragment;
      private final OrderCheckFragmentModule orderCheckFragmentModule;

      private OrderCheckFragmentSubcomponentImpl(OrderCheckFragmentModule orderCheckFragmentModule,
          OrderCheckFragment fragment) {
        this.fragment = fragment;
        this.orderCheckFragmentModule = orderCheckFragmentModule;
      }

      private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
        // Uses getOrdersRepository, so each call makes a new OrdersRepository with a new
        // SuspendLocationProvider inside, next to the scoped regions repository.
        return OrderCheckFragmentModule_ProvidesViewModelFactoryFactory.providesViewModelFactory(orderCheckFragmentModule,
            DaggerAppComponent.this.getOrdersRepository(),
            DaggerAppComponent.this.regionsRepositoryProvider.get(),
            getSuspendPermission());
      }

      /**
       * Permission built from this subcomponent's fragment through OrderCheckFragmentModule.
       */
      private SuspendPermission getSuspendPermission() {
        return OrderCheckFragmentModule_ProvidePermissionFactory.providePermission(orderCheckFragmentModule, fragment);
      }

      /**
       * Injector from the navigation subcomponent, then the order-check factory.
       */
      private OrderCheckFragment injectOrderCheckFragment(OrderCheckFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        OrderCheckFragment_MembersInjector.injectViewModelFactory(instance, getNamedViewModelProviderFactory());
        return instance;
      }

      @Override
      public void inject(OrderCheckFragment orderCheckFragment) {
        injectOrderCheckFragment(orderCheckFragment);
      }
    }

    /**
     * Fresh module per fragment; null rejected.
     */
    public final class OrderCheckFragmentSubcomponentFactory implements OrderCheckFragmentProvider_ContributeOrderCheckFragment.OrderCheckFragmentSubcomponent.Factory {
      @Override
      public OrderCheckFragmentProvider_ContributeOrderCheckFragment.OrderCheckFragmentSubcomponent create(OrderCheckFragment fragment) {
        Objects.requireNonNull(fragment);
        return new OrderCheckFragmentSubcomponentImpl(new OrderCheckFragmentModule(), fragment);
      }

      private OrderCheckFragmentSubcomponentFactory() {}
    }

    /**
     * About subcomponent: injector plus the shared ViewModelFactory, the shape most fragments here
     * follow.
     */
    public final class AboutFragmentSubcomponentImpl implements NavigationFragmentsProvider_ContributeAboutFragment.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragment fragment) {
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The same factory object the activities receive, since the provider is scoped.
        AboutFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(AboutFragment aboutFragment) {
        injectAboutFragment(aboutFragment);
      }
    }

    /**
     * Null rejected; a new subcomponent per fragment.
     */
    public final class AboutFragmentSubcomponentFactory implements NavigationFragmentsProvider_ContributeAboutFragment.AboutFragmentSubcomponent.Factory {
      @Override
      public NavigationFragmentsProvider_ContributeAboutFragment.AboutFragmentSubcomponent create(AboutFragment fragment) {
        Objects.requireNonNull(fragment);
        return new AboutFragmentSubcomponentImpl(fragment);
      }

      private AboutFragmentSubcomponentFactory() {}
    }

    /**
     * Same shape as the about subcomponent: navigation injector plus the shared ViewModelFactory.
     */
    public final class ArticlesDetailFragmentSubcomponentImpl implements NavigationFragmentsProvider_ContributeArticlesDetailFragment.ArticlesDetailFragmentSubcomponent {
      private ArticlesDetailFragmentSubcomponentImpl(ArticlesDetailFragment fragment) {
      }

      private ArticlesDetailFragment injectArticlesDetailFragment(ArticlesDetailFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ArticlesDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ArticlesDetailFragment articlesDetailFragment) {
        injectArticlesDetailFragment(articlesDetailFragment);
      }
    }

    public final class ArticlesDetailFragmentSubcomponentFactory implements NavigationFragmentsProvider_ContributeArticlesDetailFragment.ArticlesDetailFragmentSubcomponent.Factory {
      @Override
      public NavigationFragmentsProvider_ContributeArticlesDetailFragment.ArticlesDetailFragmentSubcomponent create(ArticlesDetailFragment fragment) {
        Objects.requireNonNull(fragment);
        return new ArticlesDetailFragmentSubcomponentImpl(fragment);
      }

      private ArticlesDetailFragmentSubcomponentFactory() {}
    }

    /**
     * Navigation injector plus the shared ViewModelFactory.
     */
    public final class ArticlesFragmentSubcomponentImpl implements NavigationFragmentsProvider_ContributeArticlesFragment.ArticlesFragmentSubcomponent {
      private ArticlesFragmentSubcomponentImpl(ArticlesFragment fragment) {
      }

      private ArticlesFragment injectArticlesFragment(ArticlesFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ArticlesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ArticlesFragment articlesFragment) {
        injectArticlesFragment(articlesFragment);
      }
    }

    public final class ArticlesFragmentSubcomponentFactory implements NavigationFragmentsProvider_ContributeArticlesFragment.ArticlesFragmentSubcomponent.Factory {
      @Override
      public NavigationFragmentsProvider_ContributeArticlesFragment.ArticlesFragmentSubcomponent create(ArticlesFragment fragment) {
        Objects.requireNonNull(fragment);
        return new ArticlesFragmentSubcomponentImpl(fragment);
      }

      private ArticlesFragmentSubcomponentFactory() {}
    }

    /**
     * Navigation injector plus the shared ViewModelFactory.
     */
    public final class NoveltyDetailFragmentSubcomponentImpl implements NavigationFragmentsProvider_ContributeNoveltyDetailFragment.NoveltyDetailFragmentSubcomponent {
      private NoveltyDetailFragmentSubcomponentImpl(NoveltyDetailFragment fragment) {
      }

      private NoveltyDetailFragment injectNoveltyDetailFragment(NoveltyDetailFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        NoveltyDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(NoveltyDetailFragment noveltyDetailFragment) {
        injectNoveltyDetailFragment(noveltyDetailFragment);
      }
    }

    public final class NoveltyDetailFragmentSubcomponentFactory implements NavigationFragmentsProvider_ContributeNoveltyDetailFragment.NoveltyDetailFragmentSubcomponent.Factory {
      @Override
      public NavigationFragmentsProvider_ContributeNoveltyDetailFragment.NoveltyDetailFragmentSubcomponent create(NoveltyDetailFragment fragment) {
        Objects.requireNonNull(fragment);
        return new NoveltyDetailFragmentSubcomponentImpl(fragment);
      }

      private NoveltyDetailFragmentSubcomponentFactory() {}
    }

    /**
     * Navigation injector plus the shared ViewModelFactory.
     */
    public final class NoveltiesFragmentSubcomponentImpl implements NavigationFragmentsProvider_ContributeNoveltiesFragment.NoveltiesFragmentSubcomponent {
      private NoveltiesFragmentSubcomponentImpl(NoveltiesFragment fragment) {
      }

      private NoveltiesFragment injectNoveltiesFragment(NoveltiesFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        NoveltiesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(NoveltiesFragment noveltiesFragment) {
        injectNoveltiesFragment(noveltiesFragment);
      }
    }

    public final class NoveltiesFragmentSubcomponentFactory implements NavigationFragmentsProvider_ContributeNoveltiesFragment.NoveltiesFragmentSubcomponent.Factory {
      @Override
      public NavigationFragmentsProvider_ContributeNoveltiesFragment.NoveltiesFragmentSubcomponent create(NoveltiesFragment fragment) {
        Objects.requireNonNull(fragment);
        return new NoveltiesFragmentSubcomponentImpl(fragment);
      }

      private NoveltiesFragmentSubcomponentFactory() {}
    }

    /**
     * Navigation injector plus the shared ViewModelFactory.
     */
    public final class ItemsSearchFragmentSubcomponentImpl implements NavigationFragmentsProvider_ContributeItemsSearchFragment.ItemsSearchFragmentSubcomponent {
      private ItemsSearchFragmentSubcomponentImpl(ItemsSearchFragment fragment) {
      }

      private ItemsSearchFragment injectItemsSearchFragment(ItemsSearchFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ItemsSearchFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ItemsSearchFragment itemsSearchFragment) {
        injectItemsSearchFragment(itemsSearchFragment);
      }
    }

    public final class ItemsSearchFragmentSubcomponentFactory implements NavigationFragmentsProvider_ContributeItemsSearchFragment.ItemsSearchFragmentSubcomponent.Factory {
      @Override
      public NavigationFragmentsProvider_ContributeItemsSearchFragment.ItemsSearchFragmentSubcomponent create(ItemsSearchFragment fragment) {
        Objects.requireNonNull(fragment);
        return new ItemsSearchFragmentSubcomponentImpl(fragment);
      }

      private ItemsSearchFragmentSubcomponentFactory() {}
    }

    /**
     * Navigation injector plus the shared ViewModelFactory.
     */
    public final class SpecialDetailFragmentSubcomponentImpl implements NavigationFragmentsProvider_ContributeSpecialDetailFragment.SpecialDetailFragmentSubcomponent {
      private SpecialDetailFragmentSubcomponentImpl(SpecialDetailFragment fragment) {
      }

      private SpecialDetailFragment injectSpecialDetailFragment(SpecialDetailFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SpecialDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SpecialDetailFragment specialDetailFragment) {
        injectSpecialDetailFragment(specialDetailFragment);
      }
    }

    public final class SpecialDetailFragmentSubcomponentFactory implements NavigationFragmentsProvider_ContributeSpecialDetailFragment.SpecialDetailFragmentSubcomponent.Factory {
      @Override
      public NavigationFragmentsProvider_ContributeSpecialDetailFragment.SpecialDetailFragmentSubcomponent create(SpecialDetailFragment fragment) {
        Objects.requireNonNull(fragment);
        return new SpecialDetailFragmentSubcomponentImpl(fragment);
      }

      private SpecialDetailFragmentSubcomponentFactory() {}
    }

    /**
     * Navigation injector plus the shared ViewModelFactory.
     */
    public final class SpecialsFragmentSubcomponentImpl implements NavigationFragmentsProvider_ContributeSpecialsFragment.SpecialsFragmentSubcomponent {
      private SpecialsFragmentSubcomponentImpl(SpecialsFragment fragment) {
      }

      private SpecialsFragment injectSpecialsFragment(SpecialsFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SpecialsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SpecialsFragment specialsFragment) {
        injectSpecialsFragment(specialsFragment);
      }
    }

    public final class SpecialsFragmentSubcomponentFactory implements NavigationFragmentsProvider_ContributeSpecialsFragment.SpecialsFragmentSubcomponent.Factory {
      @Override
      public NavigationFragmentsProvider_ContributeSpecialsFragment.SpecialsFragmentSubcomponent create(SpecialsFragment fragment) {
        Objects.requireNonNull(fragment);
        return new SpecialsFragmentSubcomponentImpl(fragment);
      }

      private SpecialsFragmentSubcomponentFactory() {}
    }

    /**
     * The chat subcomponent sets only the injector; ChatFragment gets no view model factory here.
     */
    public final class ChatFragmentSubcomponentImpl implements NavigationFragmentsProvider_ContributeChatFragment.ChatFragmentSubcomponent {
      private ChatFragmentSubcomponentImpl(ChatFragment fragment) {
      }

      private ChatFragment injectChatFragment(ChatFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(ChatFragment chatFragment) {
        injectChatFragment(chatFragment);
      }
    }

    public final class ChatFragmentSubcomponentFactory implements NavigationFragmentsProvider_ContributeChatFragment.ChatFragmentSubcomponent.Factory {
      @Override
      public NavigationFragmentsProvider_ContributeChatFragment.ChatFragmentSubcomponent create(ChatFragment fragment) {
        Objects.requireNonNull(fragment);
        return new ChatFragmentSubcomponentImpl(fragment);
      }

      private ChatFragmentSubcomponentFactory() {}
    }

    /**
     * Navigation injector plus the shared ViewModelFactory.
     */
    public final class OrderDetailFragmentSubcomponentImpl implements NavigationFragmentsProvider_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent {
      private OrderDetailFragmentSubcomponentImpl(OrderDetailFragment fragment) {
      }

      private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        OrderDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(OrderDetailFragment orderDetailFragment) {
        injectOrderDetailFragment(orderDetailFragment);
      }
    }

    public final class OrderDetailFragmentSubcomponentFactory implements NavigationFragmentsProvider_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent.Factory {
      @Override
      public NavigationFragmentsProvider_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent create(OrderDetailFragment fragment) {
        Objects.requireNonNull(fragment);
        return new OrderDetailFragmentSubcomponentImpl(fragment);
      }

      private OrderDetailFragmentSubcomponentFactory() {}
    }

    /**
     * Navigation injector plus the shared ViewModelFactory.
     */
    public final class OrdersFragmentSubcomponentImpl implements NavigationFragmentsProvider_ContributeOrdersFragment.OrdersFragmentSubcomponent {
      private OrdersFragmentSubcomponentImpl(OrdersFragment fragment) {
      }

      private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        OrdersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(OrdersFragment ordersFragment) {
        injectOrdersFragment(ordersFragment);
      }
    }

    public final class OrdersFragmentSubcomponentFactory implements NavigationFragmentsProvider_ContributeOrdersFragment.OrdersFragmentSubcomponent.Factory {
      @Override
      public NavigationFragmentsProvider_ContributeOrdersFragment.OrdersFragmentSubcomponent create(OrdersFragment fragment) {
        Objects.requireNonNull(fragment);
        return new OrdersFragmentSubcomponentImpl(fragment);
      }

      private OrdersFragmentSubcomponentFactory() {}
    }

    /**
     * Null rejected; returns a subcomponent that needs no per-fragment module.
     */
    public final class OrderConfirmFragmentSubcomponentFactory
        implements NavigationFragmentsProvider_ContributeOrderConfirmFragment.OrderConfirmFragmentSubcomponent.Factory {

      private OrderConfirmFragmentSubcomponentFactory() {
      }

      @Override
      public NavigationFragmentsProvider_ContributeOrderConfirmFragment.OrderConfirmFragmentSubcomponent create(
          OrderConfirmFragment fragment) {
        Objects.requireNonNull(fragment);
        return new OrderConfirmFragmentSubcomponentImpl(fragment);
      }
    }

    public final class OrderConfirmFragmentSubcomponentImpl
        implements NavigationFragmentsProvider_ContributeOrderConfirmFragment.OrderConfirmFragmentSubcomponent {

      private OrderConfirmFragmentSubcomponentImpl(OrderConfirmFragment orderConfirmFragmentParam) {
      }

      @Override
      public void inject(OrderConfirmFragment fragment) {
        injectOrderConfirmFragment(fragment);
      }

      private OrderConfirmFragment injectOrderConfirmFragment(OrderConfirmFragment instance) {
        // The unqualified call resolves to NavigationActivitySubcomponentImpl's method, the
        // nearest enclosing class that declares one, not the root method; the fragment therefore
        // gets the 36-entry injector.
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // viewModelFactoryProvider is declared only on the root, so the unqualified name reaches
        // that scoped field.
        OrderConfirmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    public final class CartFragmentSubcomponentFactory
        implements NavigationFragmentsProvider_ContributeCartFragment.CartFragmentSubcomponent.Factory {

      private CartFragmentSubcomponentFactory() {
      }

      @Override
      public NavigationFragmentsProvider_ContributeCartFragment.CartFragmentSubcomponent create(CartFragment fragment) {
        Objects.requireNonNull(fragment);
        return new CartFragmentSubcomponentImpl(fragment);
      }
    }

    public final class CartFragmentSubcomponentImpl
        implements NavigationFragmentsProvider_ContributeCartFragment.CartFragmentSubcomponent {

      private CartFragmentSubcomponentImpl(CartFragment cartFragmentParam) {
      }

      @Override
      public void inject(CartFragment fragment) {
        injectCartFragment(fragment);
      }

      private CartFragment injectCartFragment(CartFragment instance) {
        // Resolves to the navigation subcomponent's injector method, as in the order-confirm
        // subcomponent.
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CartFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the ConfirmCodeFragment subcomponent inside the navigation activity; its type
     * differs from the one the confirm-code activity uses for the same fragment class.
     */
    public final class NFP_CCCF_ConfirmCodeFragmentSubcomponentFactory
        implements NavigationFragmentsProvider_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent.Factory {

      private NFP_CCCF_ConfirmCodeFragmentSubcomponentFactory() {
      }

      @Override
      public NavigationFragmentsProvider_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent create(
          ConfirmCodeFragment fragment) {
        Objects.requireNonNull(fragment);
        return new NFP_CCCF_ConfirmCodeFragmentSubcomponentImpl(fragment);
      }
    }

    public final class NFP_CCCF_ConfirmCodeFragmentSubcomponentImpl
        implements NavigationFragmentsProvider_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent {

      private NFP_CCCF_ConfirmCodeFragmentSubcomponentImpl(ConfirmCodeFragment confirmCodeFragmentParam) {
      }

      @Override
      public void inject(ConfirmCodeFragment fragment) {
        injectConfirmCodeFragment(fragment);
      }

      private ConfirmCodeFragment injectConfirmCodeFragment(ConfirmCodeFragment instance) {
        // Navigation injector, then the shared ViewModelFactory.
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ConfirmCodeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    public final class AuthFragmentSubcomponentFactory
        implements NavigationFragmentsProvider_ContributeAuthFragment.AuthFragmentSubcomponent.Factory {

      private AuthFragmentSubcomponentFactory() {
      }

      @Override
      public NavigationFragmentsProvider_ContributeAuthFragment.AuthFragmentSubcomponent create(AuthFragment fragment) {
        Objects.requireNonNull(fragment);
        return new AuthFragmentSubcomponentImpl(fragment);
      }
    }

    public final class AuthFragmentSubcomponentImpl
        implements NavigationFragmentsProvider_ContributeAuthFragment.AuthFragmentSubcomponent {

      private AuthFragmentSubcomponentImpl(AuthFragment authFragmentParam) {
      }

      @Override
      public void inject(AuthFragment fragment) {
        injectAuthFragment(fragment);
      }

      private AuthFragment injectAuthFragment(AuthFragment instance) {
        // Navigation injector, then the shared ViewModelFactory.
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        AuthFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    public final class FasetFragmentSubcomponentFactory
        implements NavigationFragmentsProvider_ContributeFasetFragment.FasetFragmentSubcomponent.Factory {

      private FasetFragmentSubcomponentFactory() {
      }

      @Override
      public NavigationFragmentsProvider_ContributeFasetFragment.FasetFragmentSubcomponent create(FasetFragment fragment) {
        Objects.requireNonNull(fragment);
        return new FasetFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Faset subcomponent: sets only the injector, no view model factory.
     */
    public final class FasetFragmentSubcomponentImpl
        implements NavigationFragmentsProvider_ContributeFasetFragment.FasetFragmentSubcomponent {

      private FasetFragmentSubcomponentImpl(FasetFragment fasetFragmentParam) {
      }

      @Override
      public void inject(FasetFragment fragment) {
        injectFasetFragment(fragment);
      }

      private FasetFragment injectFasetFragment(FasetFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    public final class FilterFragmentSubcomponentFactory
        implements NavigationFragmentsProvider_ContributeFilterFragment.FilterFragmentSubcomponent.Factory {

      private FilterFragmentSubcomponentFactory() {
      }

      @Override
      public NavigationFragmentsProvider_ContributeFilterFragment.FilterFragmentSubcomponent create(FilterFragment fragment) {
        Objects.requireNonNull(fragment);
        return new FilterFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Filter subcomponent: sets only the injector, no view model factory.
     */
    public final class FilterFragmentSubcomponentImpl
        implements NavigationFragmentsProvider_ContributeFilterFragment.FilterFragmentSubcomponent {

      private FilterFragmentSubcomponentImpl(FilterFragment filterFragmentParam) {
      }

      @Override
      public void inject(FilterFragment fragment) {
        injectFilterFragment(fragment);
      }

      private FilterFragment injectFilterFragment(FilterFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    public final class MenuFragmentSubcomponentFactory
        implements NavigationFragmentsProvider_ContributeMenuFragment.MenuFragmentSubcomponent.Factory {

      private MenuFragmentSubcomponentFactory() {
      }

      @Override
      public NavigationFragmentsProvider_ContributeMenuFragment.MenuFragmentSubcomponent create(MenuFragment fragment) {
        Objects.requireNonNull(fragment);
        return new MenuFragmentSubcomponentImpl(fragment);
      }
    }

    public final class MenuFragmentSubcomponentImpl
        implements NavigationFragmentsProvider_ContributeMenuFragment.MenuFragmentSubcomponent {

      private MenuFragmentSubcomponentImpl(MenuFragment menuFragmentParam) {
      }

      @Override
      public void inject(MenuFragment fragment) {
        injectMenuFragment(fragment);
      }

      /**
       * Navigation injector, then the shared ViewModelFactory.
       */
      private MenuFragment injectMenuFragment(MenuFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        MenuFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    public final class HomeFragmentSubcomponentFactory
        implements NavigationFragmentsProvider_ContributeHomeFragment.HomeFragmentSubcomponent.Factory {

      private HomeFragmentSubcomponentFactory() {
      }

      @Override
      public NavigationFragmentsProvider_ContributeHomeFragment.HomeFragmentSubcomponent create(HomeFragment fragment) {
        Objects.requireNonNull(fragment);
        return new HomeFragmentSubcomponentImpl(fragment);
      }
    }

    public final class HomeFragmentSubcomponentImpl
        implements NavigationFragmentsProvider_ContributeHomeFragment.HomeFragmentSubcomponent {

      private HomeFragmentSubcomponentImpl(HomeFragment homeFragmentParam) {
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * Navigation injector, then the shared ViewModelFactory.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    public final class ItemsScanFragmentSubcomponentFactory
        implements NavigationFragmentsProvider_ContributeItemsScanFragment.ItemsScanFragmentSubcomponent.Factory {

      private ItemsScanFragmentSubcomponentFactory() {
      }

      @Override
      public NavigationFragmentsProvider_ContributeItemsScanFragment.ItemsScanFragmentSubcomponent create(
          ItemsScanFragment fragment) {
        Objects.requireNonNull(fragment);
        return new ItemsScanFragmentSubcomponentImpl(fragment);
      }
    }

    public final class ItemsScanFragmentSubcomponentImpl
        implements NavigationFragmentsProvider_ContributeItemsScanFragment.ItemsScanFragmentSubcomponent {

      private ItemsScanFragmentSubcomponentImpl(ItemsScanFragment itemsScanFragmentParam) {
      }

      @Override
      public void inject(ItemsScanFragment fragment) {
        injectItemsScanFragment(fragment);
      }

      /**
       * Navigation injector, then the shared ViewModelFactory.
       */
      private ItemsScanFragment injectItemsScanFragment(ItemsScanFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ItemsScanFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    public final class ItemsGroupsFragmentSubcomponentFactory
        implements NavigationFragmentsProvider_ContributeItemsGroupsFragment.ItemsGroupsFragmentSubcomponent.Factory {

      private ItemsGroupsFragmentSubcomponentFactory() {
      }

      @Override
      public NavigationFragmentsProvider_ContributeItemsGroupsFragment.ItemsGroupsFragmentSubcomponent create(
          ItemsGroupsFragment fragment) {
        Objects.requireNonNull(fragment);
        return new ItemsGroupsFragmentSubcomponentImpl(fragment);
      }
    }

    public final class ItemsGroupsFragmentSubcomponentImpl
        implements NavigationFragmentsProvider_ContributeItemsGroupsFragment.ItemsGroupsFragmentSubcomponent {

      private ItemsGroupsFragmentSubcomponentImpl(ItemsGroupsFragment itemsGroupsFragmentParam) {
      }

      @Override
      public void inject(ItemsGroupsFragment fragment) {
        injectItemsGroupsFragment(fragment);
      }

      /**
       * Navigation injector, then the shared ViewModelFactory.
       */
      private ItemsGroupsFragment injectItemsGroupsFragment(ItemsGroupsFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ItemsGroupsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    public final class ItemDetailFragmentSubcomponentFactory
        implements NavigationFragmentsProvider_ContributeItemDetailFragment.ItemDetailFragmentSubcomponent.Factory {

      private ItemDetailFragmentSubcomponentFactory() {
      }

      @Override
      public NavigationFragmentsProvider_ContributeItemDetailFragment.ItemDetailFragmentSubcomponent create(
          ItemDetailFragment fragment) {
        Objects.requireNonNull(fragment);
        return new ItemDetailFragmentSubcomponentImpl(fragment);
      }
    }

    public final class ItemDetailFragmentSubcomponentImpl
        implements NavigationFragmentsProvider_ContributeItemDetailFragment.ItemDetailFragmentSubcomponent {

      private ItemDetailFragmentSubcomponentImpl(ItemDetailFragment itemDetailFragmentParam) {
      }

      @Override
      public void inject(ItemDetailFragment fragment) {
        injectItemDetailFragment(fragment);
      }

      /**
       * Navigation injector, then the shared ViewModelFactory.
       */
      private ItemDetailFragment injectItemDetailFragment(ItemDetailFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ItemDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    public final class ItemsFragmentSubcomponentFactory
        implements NavigationFragmentsProvider_ContributeItemsFragment.ItemsFragmentSubcomponent.Factory {

      private ItemsFragmentSubcomponentFactory() {
      }

      @Override
      public NavigationFragmentsProvider_ContributeItemsFragment.ItemsFragmentSubcomponent create(ItemsFragment fragment) {
        Objects.requireNonNull(fragment);
        return new ItemsFragmentSubcomponentImpl(fragment);
      }
    }

    public final class ItemsFragmentSubcomponentImpl
        implements NavigationFragmentsProvider_ContributeItemsFragment.ItemsFragmentSubcomponent {

      private ItemsFragmentSubcomponentImpl(ItemsFragment itemsFragmentParam) {
      }

      @Override
      public void inject(ItemsFragment fragment) {
        injectItemsFragment(fragment);
      }

      /**
       * Navigation injector, then the shared ViewModelFactory.
       */
      private ItemsFragment injectItemsFragment(ItemsFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ItemsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
  // Deep-link subcomponent. It repeats the navigation subcomponent's 26 fragment bindings with its
  // own nested classes, so fragments shown by the deep-link activity are injected through its map,
  // and it sets two view model factories on the activity.
  public final class DeeplinksHandlerActivitySubcomponentImpl
      implements ActivityModule_ContributeDeeplinksHandlerActivity$yaapteka_1_2_3_release.DeeplinksHandlerActivitySubcomponent {
    /**
     * Source of the second, deep-link view model factory.
     */
    private final DeepLinksActivityModule deepLinksActivityModule;

    /**
     * Source of the navigation view model factory set on this activity.
     */
    private final NavigationActivityModule navigationActivityModule;
    private Provider<NavigationFragmentsProvider_ContributeItemsFragment.ItemsFragmentSubcomponent.Factory> itemsFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeItemDetailFragment.ItemDetailFragmentSubcomponent.Factory> itemDetailFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeItemsGroupsFragment.ItemsGroupsFragmentSubcomponent.Factory> itemsGroupsFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeItemsScanFragment.ItemsScanFragmentSubcomponent.Factory> itemsScanFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeMenuFragment.MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeFilterFragment.FilterFragmentSubcomponent.Factory> filterFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeFasetFragment.FasetFragmentSubcomponent.Factory> fasetFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeAuthFragment.AuthFragmentSubcomponent.Factory> authFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent.Factory> confirmCodeFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeCartFragment.CartFragmentSubcomponent.Factory> cartFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeOrderConfirmFragment.OrderConfirmFragmentSubcomponent.Factory> orderConfirmFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeOrdersFragment.OrdersFragmentSubcomponent.Factory> ordersFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent.Factory> orderDetailFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeSpecialsFragment.SpecialsFragmentSubcomponent.Factory> specialsFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeSpecialDetailFragment.SpecialDetailFragmentSubcomponent.Factory> specialDetailFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeItemsSearchFragment.ItemsSearchFragmentSubcomponent.Factory> itemsSearchFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeNoveltiesFragment.NoveltiesFragmentSubcomponent.Factory> noveltiesFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeNoveltyDetailFragment.NoveltyDetailFragmentSubcomponent.Factory> noveltyDetailFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeArticlesFragment.ArticlesFragmentSubcomponent.Factory> articlesFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeArticlesDetailFragment.ArticlesDetailFragmentSubcomponent.Factory> articlesDetailFragmentSubcomponentFactoryProvider;

    private Provider<NavigationFragmentsProvider_ContributeAboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    private Provider<OrderCheckFragmentProvider_ContributeOrderCheckFragment.OrderCheckFragmentSubcomponent.Factory> orderCheckFragmentSubcomponentFactoryProvider;

    private Provider<FeedbackFragmentProvider_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Factory> feedbackFragmentSubcomponentFactoryProvider;

    private Provider<StoresFragmentProvider_ContributeStoresFragment.StoresFragmentSubcomponent.Factory> storesFragmentSubcomponentFactoryProvider;

    /**
     * Stores both modules and runs initialize before returning, so every fragment provider is set
     * before inject builds the map.
     */
    private DeeplinksHandlerActivitySubcomponentImpl(
        NavigationActivityModule navigationActivityModuleParam,
        DeepLinksActivityModule deepLinksActivityModuleParam, DeeplinksHandlerActivity activity) {
      this.navigationActivityModule = navigationActivityModuleParam;
      this.deepLinksActivityModule = deepLinksActivityModuleParam;
      initialize(navigationActivityModuleParam, deepLinksActivityModuleParam, activity);
    }

    /**
     * Same 26 anonymous providers as in the navigation subcomponent; each get() returns a new
     * factory from this subcomponent's nested classes.
     */
    private void initialize(NavigationActivityModule navigationActivityModule, DeepLinksActivityModule deepLinksActivityModule, final DeeplinksHandlerActivity deeplinksHandlerActivity) {
      // The unqualified ItemsFragmentSubcomponentFactory resolves to the class nested in this
      // subcomponent, not the one in the navigation subcomponent.
      this.itemsFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeItemsFragment.ItemsFragmentSubcomponent.Factory>() {
        @Override
        public NavigationFragmentsProvider_ContributeItemsFragment.ItemsFragmentSubcomponent.Factory get() {
          return new ItemsFragmentSubcomponentFactory();
        }
      };
      this.itemDetailFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeItemDetailFragment.ItemDetailFragmentSubcomponent.Factory>() {
        @Override
        public NavigationFragmentsProvider_ContributeItemDetailFragment.ItemDetailFragmentSubcomponent.Factory get() {
          return new ItemDetailFragmentSubcomponentFactory();
        }
      };
      this.itemsGroupsFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeItemsGroupsFragment.ItemsGroupsFragmentSubcomponent.Factory>() {
        @Override
        public NavigationFragmentsProvider_ContributeItemsGroupsFragment.ItemsGroupsFragmentSubcomponent.Factory get() {
          return new ItemsGroupsFragmentSubcomponentFactory();
        }
      };
      this.itemsScanFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeItemsScanFragment.ItemsScanFragmentSubcomponent.Factory>() {
        @Override
        public NavigationFragmentsProvider_ContributeItemsScanFragment.ItemsScanFragmentSubcomponent.Factory get() {
          return new ItemsScanFragmentSubcomponentFactory();
        }
      };
      this.homeFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeHomeFragment.HomeFragmentSubcomponent.Factory>() {
        @Override
        public NavigationFragmentsProvider_ContributeHomeFragment.HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory();
        }
      };
      this.menuFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeMenuFragment.MenuFragmentSubcomponent.Factory>() {
        @Override
        public NavigationFragmentsProvider_ContributeMenuFragment.MenuFragmentSubcomponent.Factory get() {
          return new MenuFragmentSubcomponentFactory();
        }
      };
      this.filterFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeFilterFragment.FilterFragmentSubcomponent.Factory>() {
        @Override
        public NavigationFragmentsProvider_ContributeFilterFragment.FilterFragmentSubcomponent.Factory get() {
          return new FilterFragmentSubcomponentFactory();
        }
      };
      this.fasetFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeFasetFragment.FasetFragmentSubcomponent.Factory>() {
        @Override
        public NavigationFragmentsProvider_ContributeFasetFragment.FasetFragmentSubcomponent.Factory get() {
          return new FasetFragmentSubcomponentFactory();
        }
      };
      this.authFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeAuthFragment.AuthFragmentSubcomponent.Factory>() {
        @Override
        public NavigationFragmentsProvider_ContributeAuthFragment.AuthFragmentSubcomponent.Factory get() {
          return new AuthFragmentSubcomponentFactory();
        }
      };
      this.confirmCodeFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent.Factory>() {
        @Override
        public NavigationFragmentsProvider_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent.Factory get() {
          // Resolves to this subcomponent's nested confirm-code fragment factory.
          return new NFP_CCCF_ConfirmCodeFragmentSubcomponentFactory();
        }
      };
      this.cartFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeCartFragment.CartFragmentSubcomponent.Factory>() {
        @Override
        public NavigationFragmentsProvider_ContributeCartFragment.CartFragmentSubcomponent.Factory get() {
          return new CartFragmentSubcomponentFactory();
        }
      };
      this.orderConfirmFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeOrderConfirmFragment.OrderConfirmFragmentSubcomponent.Factory>() {
        @Override
        public NavigationFragmentsProvider_ContributeOrderConfirmFragment.OrderConfirmFragmentSubcomponent.Factory get() {
          return new OrderConfirmFragmentSubcomponentFactory();
        }
      };
      this.ordersFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeOrdersFragment.OrdersFragmentSubcomponent.Factory>() {
        @Override
        public NavigationFragmentsProvider_ContributeOrdersFragment.OrdersFragmentSubcomponent.Factory get() {
          return new OrdersFragmentSubcomponentFactory();
        }
      };
      this.orderDetailFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent.Factory>() {
        @Override
        public NavigationFragmentsProvider_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent.Factory get() {
          return new OrderDetailFragmentSubcomponentFactory();
        }
      };
      this.chatFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeChatFragment.ChatFragmentSubcomponent.Factory>() {
        @Override
        public NavigationFragmentsProvider_ContributeChatFragment.ChatFragmentSubcomponent.Factory get() {
          return new ChatFragmentSubcomponentFactory();
        }
      };
      this.specialsFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeSpecialsFragment.SpecialsFragmentSubcomponent.Factory>() {
        @Override
        public NavigationFragmentsProvider_ContributeSpecialsFragment.SpecialsFragmentSubcomponent.Factory get() {
          return new SpecialsFragmentSubcomponentFactory();
        }
      };
      this.specialDetailFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeSpecialDetailFragment.SpecialDetailFragmentSubcomponent.Factory>() {
        @Override
        public NavigationFragmentsProvider_ContributeSpecialDetailFragment.SpecialDetailFragmentSubcomponent.Factory get() {
          return new SpecialDetailFragmentSubcomponentFactory();
        }
      };
      this.itemsSearchFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeItemsSearchFragment.ItemsSearchFragmentSubcomponent.Factory>() {
        @Override
        public NavigationFragmentsProvider_ContributeItemsSearchFragment.ItemsSearchFragmentSubcomponent.Factory get() {
          return new ItemsSearchFragmentSubcomponentFactory();
        }
      };
      this.noveltiesFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeNoveltiesFragment.NoveltiesFragmentSubcomponent.Factory>() {
        @Override
        public NavigationFragmentsProvider_ContributeNoveltiesFragment.NoveltiesFragmentSubcomponent.Factory get() {
          return new NoveltiesFragmentSubcomponentFactory();
        }
      };
      this.noveltyDetailFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeNoveltyDetailFragment.NoveltyDetailFragmentSubcomponent.Factory>() {
        @Override
        public NavigationFragmentsProvider_ContributeNoveltyDetailFragment.NoveltyDetailFragmentSubcomponent.Factory get() {
          return new NoveltyDetailFragmentSubcomponentFactory();
        }
      };
      this.articlesFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeArticlesFragment.ArticlesFragmentSubcomponent.Factory>() {
        @Override
        public NavigationFragmentsProvider_ContributeArticlesFragment.ArticlesFragmentSubcomponent.Factory get() {
          return new ArticlesFragmentSubcomponentFactory();
        }
      };
      this.articlesDetailFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeArticlesDetailFragment.ArticlesDetailFragmentSubcomponent.Factory>() {
        @Override
        public NavigationFragmentsProvider_ContributeArticlesDetailFragment.ArticlesDetailFragmentSubcomponent.Factory get() {
          return new ArticlesDetailFragmentSubcomponentFactory();
        }
      };
      this.aboutFragmentSubcomponentFactoryProvider = new Provider<NavigationFragmentsProvider_ContributeAboutFragment.AboutFragmentSubcomponent.Factory>() {
        @Override
        public NavigationFragmentsProvider_ContributeAboutFragment.AboutFragmentSubcomponent.Factory get() {
          return new AboutFragmentSubcomponentFactory();
        }
      };
      this.orderCheckFragmentSubcomponentFactoryProvider = new Provider<OrderCheckFragmentProvider_ContributeOrderCheckFragment.OrderCheckFragmentSubcomponent.Factory>() {
        @Override
        public OrderCheckFragmentProvider_ContributeOrderCheckFragment.OrderCheckFragmentSubcomponent.Factory get() {
          return new OrderCheckFragmentSubcomponentFactory();
        }
      };
      this.feedbackFragmentSubcomponentFactoryProvider = new Provider<FeedbackFragmentProvider_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Factory>() {
        @Override
        public FeedbackFragmentProvider_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Factory get() {
          return new FeedbackFragmentSubcomponentFactory();
        }
      };
      this.storesFragmentSubcomponentFactoryProvider = new Provider<StoresFragmentProvider_ContributeStoresFragment.StoresFragmentSubcomponent.Factory>() {
        @Override
        public StoresFragmentProvider_ContributeStoresFragment.StoresFragmentSubcomponent.Factory get() {
          return new StoresFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Builds a new DispatchingAndroidInjector and a new class map on every call. Each caller therefore sees whatever the
     * provider fields hold at that moment.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf =
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
      // The second argument is the shared ImmutableMap.of() value, the same object on every call.
      Map<String, Provider<AndroidInjector.Factory<?>>> emptyMap = ImmutableMap.of();
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf, emptyMap);
    }

    /**
     * Same inputs as the navigation subcomponent's named factory; the repository fields resolve to
     * the root's scoped providers, and a new factory is made per call.
     */
    private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
      return NavigationActivityModule_ProvidesViewModelFactoryFactory
          .providesViewModelFactory(navigationActivityModule, regionsRepositoryProvider.get(),
              clientRepositoryProvider.get(), itemsRepositoryProvider.get());
    }

    /**
     * Second factory from DeepLinksActivityModule: the scoped items and client repositories plus
     * new orders, specials and articles repositories from the root's hand-built helpers, so each
     * call builds three fresh repositories.
     */
    private ViewModelProvider.Factory getNamedViewModelProviderFactory2() {
      return DeepLinksActivityModule_ProvidesViewModelFactoryFactory
          .providesViewModelFactory(deepLinksActivityModule, itemsRepositoryProvider.get(),
              getOrdersRepository(), getSpecialsRepository(), getArticlesRepository(),
              clientRepositoryProvider.get());
    }

    // Binds every injectable activity, service and fragment class to its injector factory.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 36 equals the number of put calls below, 10 activity and service bindings plus 26 fragment
      // bindings. Keep it in step when a binding is added or removed.
      ImmutableMap.Builder<Class<?>, Provider<AndroidInjector.Factory<?>>> builder = ImmutableMap.builderWithExpectedSize(36);
      // Root entries are read through DaggerAppComponent.this, the same provider objects the root
      // map holds.
      builder.put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider);
      builder.put(NavigationActivity.class, (Provider) DaggerAppComponent.this.navigationActivitySubcomponentFactoryProvider);
      builder.put(DeeplinksHandlerActivity.class,
          (Provider) DaggerAppComponent.this.deeplinksHandlerActivitySubcomponentFactoryProvider);
      builder.put(CityChooseActivity.class, (Provider) DaggerAppComponent.this.cityChooseActivitySubcomponentFactoryProvider);
      builder.put(WelcomeActivity.class, (Provider) DaggerAppComponent.this.welcomeActivitySubcomponentFactoryProvider);
      builder.put(LocationCityActivity.class, (Provider) DaggerAppComponent.this.locationCityActivitySubcomponentFactoryProvider);
      builder.put(ImagePreviewActivity.class, (Provider) DaggerAppComponent.this.imagePreviewActivitySubcomponentFactoryProvider);
      builder.put(WebActivity.class, (Provider) DaggerAppComponent.this.webActivitySubcomponentFactoryProvider);
      builder.put(ConfirmCodeActivity.class, (Provider) DaggerAppComponent.this.confirmCodeActivitySubcomponentFactoryProvider);
      builder.put(FcmService.class, (Provider) DaggerAppComponent.this.fcmServiceSubcomponentFactoryProvider);
      // Fragment entries come from this subcomponent's own fields; the classes match the
      // navigation map, but the providers yield this subcomponent's factories.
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
      return builder.build();
    }

    @Override
    public void inject(DeeplinksHandlerActivity activity) {
      // Delegates to injectDeeplinksHandlerActivity, which sets three fields.
      injectDeeplinksHandlerActivity(activity);
    }

    /**
     * Injector, then the navigation factory through NavigationActivity_MembersInjector, then the
     * deep-link factory into its own field; the two factories are separate objects.
     */
    private DeeplinksHandlerActivity injectDeeplinksHandlerActivity(DeeplinksHandlerActivity instance) {
      BaseInjectableActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      NavigationActivity_MembersInjector.injectViewModelFactory(instance, getNamedViewModelProviderFactory());
      DeeplinksHandlerActivity_MembersInjector.injectViewModelFactoryDL(instance, getNamedViewModelProviderFactory2());
      return instance;
    }

    /**
     * Fresh StoresFragmentModule per fragment; null rejected.
     */
    public final class StoresFragmentSubcomponentFactory implements StoresFragmentProvider_ContributeStoresFragment.StoresFragmentSubcomponent.Factory {
      @Override
      public StoresFragmentProvider_ContributeStoresFragment.StoresFragmentSubcomponent create(StoresFragment fragment) {
        Objects.requireNonNull(fragment);
        return new StoresFragmentSubcomponentImpl(new StoresFragmentModule(), fragment);
      }

      private StoresFragmentSubcomponentFactory() {}
    }

    /**
     * Keeps the fragment because the permission object is built from it.
     */
    public final class StoresFragmentSubcomponentImpl implements StoresFragmentProvider_ContributeStoresFragment.StoresFragmentSubcomponent {
      private final StoresFragment storesFragment;

      private final StoresFragmentModule storesFragmentModule;

      private StoresFragmentSubcomponentImpl(StoresFragmentModule storesFragmentModule, StoresFragment storesFragment) {

        this.storesFragment = storesFragment;
        this.storesFragmentModule = storesFragmentModule;
      }

      private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
        // storesRepositoryProvider and regionsRepositoryProvider are declared only on the root, so
        // the unqualified names reach its scoped fields.
        return StoresFragmentModule_ProvidesViewModelFactoryFactory.providesViewModelFactory(storesFragmentModule, storesRepositoryProvider.get(), regionsRepositoryProvider.get(), getSuspendPermission());
      }

      private SuspendPermission getSuspendPermission() {
        // A new permission per call, tied to the captured fragment.
        return StoresFragmentModule_ProvidePermissionFactory.providePermission(storesFragmentModule, storesFragment);
      }

      @Override
      public void inject(StoresFragment fragment) {
        injectStoresFragment(fragment);
      }

      private StoresFragment injectStoresFragment(StoresFragment instance) {
        // Resolves to the deep-link subcomponent's method, so the fragment's injector covers the
        // deep-link map of 36 classes.
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        StoresFragment_MembersInjector.injectViewModelFactory(instance, getNamedViewModelProviderFactory());
        return instance;
      }
    }

    /**
     * Deep-link counterpart of the order-check subcomponent; keeps module and fragment for the
     * factory and permission calls.
     */
    public final class OrderCheckFragmentSubcomponentImpl
        implements OrderCheckFragmentProvider_ContributeOrderCheckFragment.OrderCheckFragmentSubcomponent {
      private final OrderCheckFragmentModule orderCheckFragmentModule;

      private final OrderCheckFragment orderCheckFragment;

      private OrderCheckFragmentSubcomponentImpl(OrderCheckFragmentModule orderCheckFragmentModuleParam,
          OrderCheckFragment orderCheckFragmentParam) {
        this.orderCheckFragmentModule = orderCheckFragmentModuleParam;
        this.orderCheckFragment = orderCheckFragmentParam;
      }

      private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
        // getOrdersRepository resolves to the root helper, giving a new repository on each call.
        return OrderCheckFragmentModule_ProvidesViewModelFactoryFactory.providesViewModelFactory(orderCheckFragmentModule, getOrdersRepository(), regionsRepositoryProvider.get(), getSuspendPermission());
      }

      private SuspendPermission getSuspendPermission() {
        return OrderCheckFragmentModule_ProvidePermissionFactory.providePermission(orderCheckFragmentModule, orderCheckFragment);
      }

      private OrderCheckFragment injectOrderCheckFragment(OrderCheckFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        OrderCheckFragment_MembersInjector.injectViewModelFactory(instance, getNamedViewModelProviderFactory());
        return instance;
      }

      @Override
      public void inject(OrderCheckFragment fragment) {
        injectOrderCheckFragment(fragment);
      }
    }

    /**
     * Fresh OrderCheckFragmentModule per fragment; null rejected.
     */
    public final class OrderCheckFragmentSubcomponentFactory
        implements OrderCheckFragmentProvider_ContributeOrderCheckFragment.OrderCheckFragmentSubcomponent.Factory {
      @Override
      public OrderCheckFragmentProvider_ContributeOrderCheckFragment.OrderCheckFragmentSubcomponent create(OrderCheckFragment orderCheckFragment) {
        Objects.requireNonNull(orderCheckFragment);
        return new OrderCheckFragmentSubcomponentImpl(new OrderCheckFragmentModule(), orderCheckFragment);
      }

      private OrderCheckFragmentSubcomponentFactory() {}
    }

    /**
     * Deep-link counterpart of the feedback subcomponent; keeps module and fragment for the
     * permission call.
     */
    public final class FeedbackFragmentSubcomponentImpl
        implements FeedbackFragmentProvider_ContributeFeedbackFragment.FeedbackFragmentSubcomponent {
      private final FeedbackFragmentModule feedbackFragmentModule;

      private final FeedbackFragment feedbackFragment;

      private FeedbackFragmentSubcomponentImpl(FeedbackFragmentModule feedbackFragmentModuleParam,
          FeedbackFragment feedbackFragmentParam) {
        this.feedbackFragmentModule = feedbackFragmentModuleParam;
        this.feedbackFragment = feedbackFragmentParam;
      }

      private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
        // Same five inputs as the navigation version; the repository fields resolve to the root's
        // scoped providers.
        return FeedbackFragmentModule_ProvidesViewModelFactoryFactory.providesViewModelFactory(feedbackFragmentModule, filesRepositoryProvider.get(), storesRepositoryProvider.get(), feedbackRepositoryProvider.get(), clientRepositoryProvider.get(), getSuspendPermission());
      }

      private SuspendPermission getSuspendPermission() {
        return FeedbackFragmentModule_ProvidePermissionFactory.providePermission(feedbackFragmentModule, feedbackFragment);
      }

      private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
        // Injector from the deep-link subcomponent, then two factories, as in the navigation
        // version.
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        FeedbackFragment_MembersInjector.injectViewModelFactory(instance, getNamedViewModelProviderFactory());
        // Second field gets the root's shared ViewModelFactory.
        FeedbackFragment_MembersInjector.injectAuthVModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(FeedbackFragment fragment) {
        injectFeedbackFragment(fragment);
      }
    }

    /**
     * Fresh FeedbackFragmentModule per fragment; null rejected.
     */
    public final class FeedbackFragmentSubcomponentFactory
        implements FeedbackFragmentProvider_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Factory {
      @Override
      public FeedbackFragmentProvider_ContributeFeedbackFragment.FeedbackFragmentSubcomponent create(FeedbackFragment feedbackFragment) {
        Objects.requireNonNull(feedbackFragment);
        return new FeedbackFragmentSubcomponentImpl(new FeedbackFragmentModule(), feedbackFragment);
      }

      private FeedbackFragmentSubcomponentFactory() {}
    }

    /**
     * Deep-link injector plus the shared ViewModelFactory.
     */
    public final class AboutFragmentSubcomponentImpl
        implements NavigationFragmentsProvider_ContributeAboutFragment.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragment fragment) {
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        AboutFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }
    }

    public final class AboutFragmentSubcomponentFactory
        implements NavigationFragmentsProvider_ContributeAboutFragment.AboutFragmentSubcomponent.Factory {
      @Override
      public NavigationFragmentsProvider_ContributeAboutFragment.AboutFragmentSubcomponent create(AboutFragment aboutFragment) {
        Objects.requireNonNull(aboutFragment);
        return new AboutFragmentSubcomponentImpl(aboutFragment);
      }

      private AboutFragmentSubcomponentFactory() {}
    }

    /**
     * Deep-link injector plus the shared ViewModelFactory.
     */
    public final class ArticlesDetailFragmentSubcomponentImpl
        implements NavigationFragmentsProvider_ContributeArticlesDetailFragment.ArticlesDetailFragmentSubcomponent {
      private ArticlesDetailFragmentSubcomponentImpl(ArticlesDetailFragment fragment) {
      }

      private ArticlesDetailFragment injectArticlesDetailFragment(ArticlesDetailFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ArticlesDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ArticlesDetailFragment fragment) {
        injectArticlesDetailFragment(fragment);
      }
    }

    public final class ArticlesDetailFragmentSubcomponentFactory
        implements NavigationFragmentsProvider_ContributeArticlesDetailFragment.ArticlesDetailFragmentSubcomponent.Factory {
      @Override
      public NavigationFragmentsProvider_ContributeArticlesDetailFragment.ArticlesDetailFragmentSubcomponent create(ArticlesDetailFragment articlesDetailFragment) {
        Objects.requireNonNull(articlesDetailFragment);
        return new ArticlesDetailFragmentSubcomponentImpl(articlesDetailFragment);
      }

      private ArticlesDetailFragmentSubcomponentFactory() {}
    }

    /**
     * Deep-link injector plus the shared ViewModelFactory.
     */
    public final class ArticlesFragmentSubcomponentImpl
        implements NavigationFragmentsProvider_ContributeArticlesFragment.ArticlesFragmentSubcomponent {
      private ArticlesFragmentSubcomponentImpl(ArticlesFragment fragment) {
      }

      private ArticlesFragment injectArticlesFragment(ArticlesFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ArticlesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ArticlesFragment fragment) {
        injectArticlesFragment(fragment);
      }
    }

    public final class ArticlesFragmentSubcomponentFactory
        implements NavigationFragmentsProvider_ContributeArticlesFragment.ArticlesFragmentSubcomponent.Factory {
      @Override
      public NavigationFragmentsProvider_ContributeArticlesFragment.ArticlesFragmentSubcomponent create(ArticlesFragment articlesFragment) {
        Objects.requireNonNull(articlesFragment);
        return new ArticlesFragmentSubcomponentImpl(articlesFragment);
      }

      private ArticlesFragmentSubcomponentFactory() {}
    }

    /**
     * Deep-link injector plus the shared ViewModelFactory.
     */
    public final class NoveltyDetailFragmentSubcomponentImpl
        implements NavigationFragmentsProvider_ContributeNoveltyDetailFragment.NoveltyDetailFragmentSubcomponent {
      private NoveltyDetailFragmentSubcomponentImpl(NoveltyDetailFragment fragment) {
      }

      private NoveltyDetailFragment injectNoveltyDetailFragment(NoveltyDetailFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        NoveltyDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(NoveltyDetailFragment fragment) {
        injectNoveltyDetailFragment(fragment);
      }
    }

    public final class NoveltyDetailFragmentSubcomponentFactory
        implements NavigationFragmentsProvider_ContributeNoveltyDetailFragment.NoveltyDetailFragmentSubcomponent.Factory {
      @Override
      public NavigationFragmentsProvider_ContributeNoveltyDetailFragment.NoveltyDetailFragmentSubcomponent create(NoveltyDetailFragment noveltyDetailFragment) {
        Objects.requireNonNull(noveltyDetailFragment);
        return new NoveltyDetailFragmentSubcomponentImpl(noveltyDetailFragment);
      }

      private NoveltyDetailFragmentSubcomponentFactory() {}
    }

    /**
     * Deep-link injector plus the shared ViewModelFactory.
     */
    public final class NoveltiesFragmentSubcomponentImpl
        implements NavigationFragmentsProvider_ContributeNoveltiesFragment.NoveltiesFragmentSubcomponent {
      private NoveltiesFragmentSubcomponentImpl(NoveltiesFragment fragment) {
      }

      private NoveltiesFragment injectNoveltiesFragment(NoveltiesFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        NoveltiesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(NoveltiesFragment fragment) {
        injectNoveltiesFragment(fragment);
      }
    }

    public final class NoveltiesFragmentSubcomponentFactory
        implements NavigationFragmentsProvider_ContributeNoveltiesFragment.NoveltiesFragmentSubcomponent.Factory {
      @Override
      public NavigationFragmentsProvider_ContributeNoveltiesFragment.NoveltiesFragmentSubcomponent create(NoveltiesFragment noveltiesFragment) {
        Objects.requireNonNull(noveltiesFragment);
        return new NoveltiesFragmentSubcomponentImpl(noveltiesFragment);
      }

      private NoveltiesFragmentSubcomponentFactory() {}
    }

    /**
     * Deep-link injector plus the shared ViewModelFactory.
     */
    public final class ItemsSearchFragmentSubcomponentImpl
        implements NavigationFragmentsProvider_ContributeItemsSearchFragment.ItemsSearchFragmentSubcomponent {
      private ItemsSearchFragmentSubcomponentImpl(ItemsSearchFragment fragment) {
      }

      private ItemsSearchFragment injectItemsSearchFragment(ItemsSearchFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ItemsSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ItemsSearchFragment fragment) {
        injectItemsSearchFragment(fragment);
      }
    }

    public final class ItemsSearchFragmentSubcomponentFactory
        implements NavigationFragmentsProvider_ContributeItemsSearchFragment.ItemsSearchFragmentSubcomponent.Factory {
      @Override
      public NavigationFragmentsProvider_ContributeItemsSearchFragment.ItemsSearchFragmentSubcomponent create(ItemsSearchFragment itemsSearchFragment) {
        Objects.requireNonNull(itemsSearchFragment);
        return new ItemsSearchFragmentSubcomponentImpl(itemsSearchFragment);
      }

      private ItemsSearchFragmentSubcomponentFactory() {}
    }

    /**
     * Deep-link injector plus the shared ViewModelFactory.
     */
    public final class SpecialDetailFragmentSubcomponentImpl
        implements NavigationFragmentsProvider_ContributeSpecialDetailFragment.SpecialDetailFragmentSubcomponent {
      private SpecialDetailFragmentSubcomponentImpl(SpecialDetailFragment fragment) {
      }

      private SpecialDetailFragment injectSpecialDetailFragment(SpecialDetailFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        SpecialDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SpecialDetailFragment fragment) {
        injectSpecialDetailFragment(fragment);
      }
    }

    public final class SpecialDetailFragmentSubcomponentFactory
        implements NavigationFragmentsProvider_ContributeSpecialDetailFragment.SpecialDetailFragmentSubcomponent.Factory {
      @Override
      public NavigationFragmentsProvider_ContributeSpecialDetailFragment.SpecialDetailFragmentSubcomponent create(SpecialDetailFragment specialDetailFragment) {
        Objects.requireNonNull(specialDetailFragment);
        return new SpecialDetailFragmentSubcomponentImpl(specialDetailFragment);
      }

      private SpecialDetailFragmentSubcomponentFactory() {}
    }

    /**
     * Deep-link injector plus the shared ViewModelFactory.
     */
    public final class SpecialsFragmentSubcomponentImpl
        implements NavigationFragmentsProvider_ContributeSpecialsFragment.SpecialsFragmentSubcomponent {
      private SpecialsFragmentSubcomponentImpl(SpecialsFragment fragment) {
      }

      private SpecialsFragment injectSpecialsFragment(SpecialsFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        SpecialsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SpecialsFragment fragment) {
        injectSpecialsFragment(fragment);
      }
    }

    public final class SpecialsFragmentSubcomponentFactory
        implements NavigationFragmentsProvider_ContributeSpecialsFragment.SpecialsFragmentSubcomponent.Factory {
      @Override
      public NavigationFragmentsProvider_ContributeSpecialsFragment.SpecialsFragmentSubcomponent create(SpecialsFragment specialsFragment) {
        Objects.requireNonNull(specialsFragment);
        return new SpecialsFragmentSubcomponentImpl(specialsFragment);
      }

      private SpecialsFragmentSubcomponentFactory() {}
    }

    /**
     * Sets only the injector; ChatFragment gets no view model factory in this subcomponent either.
     */
    public final class ChatFragmentSubcomponentImpl
        implements NavigationFragmentsProvider_ContributeChatFragment.ChatFragmentSubcomponent {
      private ChatFragmentSubcomponentImpl(ChatFragment fragment) {
      }

      private ChatFragment injectChatFragment(ChatFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(ChatFragment fragment) {
        injectChatFragment(fragment);
      }
    }

    public final class ChatFragmentSubcomponentFactory
        implements NavigationFragmentsProvider_ContributeChatFragment.ChatFragmentSubcomponent.Factory {
      @Override
      public NavigationFragmentsProvider_ContributeChatFragment.ChatFragmentSubcomponent create(ChatFragment chatFragment) {
        Objects.requireNonNull(chatFragment);
        return new ChatFragmentSubcomponentImpl(chatFragment);
      }

      private ChatFragmentSubcomponentFactory() {}
    }

    public final class OrdersFragmentSubcomponentFactory implements
        NavigationFragmentsProvider_ContributeOrdersFragment.OrdersFragmentSubcomponent.Factory {

      @Override
      public NavigationFragmentsProvider_ContributeOrdersFragment.OrdersFragmentSubcomponent create(
          OrdersFragment fragment) {
        Objects.requireNonNull(fragment);
        return new OrdersFragmentSubcomponentImpl(fragment);
      }

      private OrdersFragmentSubcomponentFactory() {
      }
    }

    /**
     * Deep-link injector plus the shared ViewModelFactory, reached by its qualified root name.
     */
    public final class OrdersFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeOrdersFragment.OrdersFragmentSubcomponent {

      private OrdersFragmentSubcomponentImpl(OrdersFragment fragment) {
      }

      private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        OrdersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(OrdersFragment fragment) {
        injectOrdersFragment(fragment);
      }
    }

    public final class OrderDetailFragmentSubcomponentFactory implements
        NavigationFragmentsProvider_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent.Factory {

      @Override
      public NavigationFragmentsProvider_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent create(
          OrderDetailFragment fragment) {
        Objects.requireNonNull(fragment);
        return new OrderDetailFragmentSubcomponentImpl(fragment);
      }

      private OrderDetailFragmentSubcomponentFactory() {
      }
    }

    /**
     * Deep-link injector plus the shared ViewModelFactory.
     */
    public final class OrderDetailFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent {

      private OrderDetailFragmentSubcomponentImpl(OrderDetailFragment fragment) {
      }

      private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        OrderDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(OrderDetailFragment fragment) {
        injectOrderDetailFragment(fragment);
      }
    }

    public final class OrderConfirmFragmentSubcomponentFactory implements
        NavigationFragmentsProvider_ContributeOrderConfirmFragment.OrderConfirmFragmentSubcomponent.Factory {

      @Override
      public NavigationFragmentsProvider_ContributeOrderConfirmFragment.OrderConfirmFragmentSubcomponent create(
          OrderConfirmFragment fragment) {
        Objects.requireNonNull(fragment);
        return new OrderConfirmFragmentSubcomponentImpl(fragment);
      }

      private OrderConfirmFragmentSubcomponentFactory() {
      }
    }

    /**
     * Deep-link injector plus the shared ViewModelFactory.
     */
    public final class OrderConfirmFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeOrderConfirmFragment.OrderConfirmFragmentSubcomponent {

      private OrderConfirmFragmentSubcomponentImpl(OrderConfirmFragment fragment) {
      }

      private OrderConfirmFragment injectOrderConfirmFragment(OrderConfirmFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        OrderConfirmFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(OrderConfirmFragment fragment) {
        injectOrderConfirmFragment(fragment);
      }
    }

    public final class CartFragmentSubcomponentFactory implements
        NavigationFragmentsProvider_ContributeCartFragment.CartFragmentSubcomponent.Factory {

      @Override
      public NavigationFragmentsProvider_ContributeCartFragment.CartFragmentSubcomponent create(
          CartFragment fragment) {
        Objects.requireNonNull(fragment);
        return new CartFragmentSubcomponentImpl(fragment);
      }

      private CartFragmentSubcomponentFactory() {
      }
    }

    /**
     * Deep-link injector plus the shared ViewModelFactory.
     */
    public final class CartFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeCartFragment.CartFragmentSubcomponent {

      private CartFragmentSubcomponentImpl(CartFragment fragment) {
      }

      private CartFragment injectCartFragment(CartFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CartFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(CartFragment fragment) {
        injectCartFragment(fragment);
      }
    }

    public final class NFP_CCCF_ConfirmCodeFragmentSubcomponentFactory implements
        NavigationFragmentsProvider_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent.Factory {

      @Override
      public NavigationFragmentsProvider_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent create(
          ConfirmCodeFragment fragment) {
        Objects.requireNonNull(fragment);
        return new NFP_CCCF_ConfirmCodeFragmentSubcomponentImpl(fragment);
      }

      private NFP_CCCF_ConfirmCodeFragmentSubcomponentFactory() {
      }
    }

    /**
     * Deep-link version of the navigation confirm-code fragment subcomponent: injector plus the
     * shared ViewModelFactory.
     */
    public final class NFP_CCCF_ConfirmCodeFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent {

      private NFP_CCCF_ConfirmCodeFragmentSubcomponentImpl(ConfirmCodeFragment fragment) {
      }

      private ConfirmCodeFragment injectConfirmCodeFragment(ConfirmCodeFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ConfirmCodeFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ConfirmCodeFragment fragment) {
        injectConfirmCodeFragment(fragment);
      }
    }

    public final class AuthFragmentSubcomponentFactory implements
        NavigationFragmentsProvider_ContributeAuthFragment.AuthFragmentSubcomponent.Factory {

      @Override
      public NavigationFragmentsProvider_ContributeAuthFragment.AuthFragmentSubcomponent create(
          AuthFragment fragment) {
        Objects.requireNonNull(fragment);
        return new AuthFragmentSubcomponentImpl(fragment);
      }

      private AuthFragmentSubcomponentFactory() {
      }
    }

    /**
     * Deep-link injector plus the shared ViewModelFactory.
     */
    public final class AuthFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeAuthFragment.AuthFragmentSubcomponent {

      private AuthFragmentSubcomponentImpl(AuthFragment fragment) {
      }

      private AuthFragment injectAuthFragment(AuthFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        AuthFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(AuthFragment fragment) {
        injectAuthFragment(fragment);
      }
    }

    public final class FasetFragmentSubcomponentFactory implements
        NavigationFragmentsProvider_ContributeFasetFragment.FasetFragmentSubcomponent.Factory {

      @Override
      public NavigationFragmentsProvider_ContributeFasetFragment.FasetFragmentSubcomponent create(
          FasetFragment fragment) {
        Objects.requireNonNull(fragment);
        return new FasetFragmentSubcomponentImpl(fragment);
      }

      private FasetFragmentSubcomponentFactory() {
      }
    }

    /**
     * Sets only the injector, no view model factory.
     */
    public final class FasetFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeFasetFragment.FasetFragmentSubcomponent {

      private FasetFragmentSubcomponentImpl(FasetFragment fragment) {
      }

      private FasetFragment injectFasetFragment(FasetFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(FasetFragment fragment) {
        injectFasetFragment(fragment);
      }
    }

    public final class FilterFragmentSubcomponentFactory implements
        NavigationFragmentsProvider_ContributeFilterFragment.FilterFragmentSubcomponent.Factory {

      @Override
      public NavigationFragmentsProvider_ContributeFilterFragment.FilterFragmentSubcomponent create(
          FilterFragment fragment) {
        Objects.requireNonNull(fragment);
        return new FilterFragmentSubcomponentImpl(fragment);
      }

      private FilterFragmentSubcomponentFactory() {
      }
    }

    /**
     * Sets only the injector, no view model factory.
     */
    public final class FilterFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeFilterFragment.FilterFragmentSubcomponent {

      private FilterFragmentSubcomponentImpl(FilterFragment fragment) {
      }

      private FilterFragment injectFilterFragment(FilterFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(FilterFragment fragment) {
        injectFilterFragment(fragment);
      }
    }

    public final class MenuFragmentSubcomponentFactory implements
        NavigationFragmentsProvider_ContributeMenuFragment.MenuFragmentSubcomponent.Factory {

      @Override
      public NavigationFragmentsProvider_ContributeMenuFragment.MenuFragmentSubcomponent create(
          MenuFragment fragment) {
        Objects.requireNonNull(fragment);
        return new MenuFragmentSubcomponentImpl(fragment);
      }

      private MenuFragmentSubcomponentFactory() {
      }
    }

    /**
     * Deep-link injector plus the shared ViewModelFactory.
     */
    public final class MenuFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeMenuFragment.MenuFragmentSubcomponent {

      private MenuFragmentSubcomponentImpl(MenuFragment fragment) {
      }

      private MenuFragment injectMenuFragment(MenuFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        MenuFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(MenuFragment fragment) {
        injectMenuFragment(fragment);
      }
    }

    public final class HomeFragmentSubcomponentFactory implements
        NavigationFragmentsProvider_ContributeHomeFragment.HomeFragmentSubcomponent.Factory {

      @Override
      public NavigationFragmentsProvider_ContributeHomeFragment.HomeFragmentSubcomponent create(
          HomeFragment fragment) {
        Objects.requireNonNull(fragment);
        return new HomeFragmentSubcomponentImpl(fragment);
      }

      private HomeFragmentSubcomponentFactory() {
      }
    }

    /**
     * Deep-link injector plus the shared ViewModelFactory.
     */
    public final class HomeFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeHomeFragment.HomeFragmentSubcomponent {

      private HomeFragmentSubcomponentImpl(HomeFragment fragment) {
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }
    }

    public final class ItemsScanFragmentSubcomponentFactory implements
        NavigationFragmentsProvider_ContributeItemsScanFragment.ItemsScanFragmentSubcomponent.Factory {

      @Override
      public NavigationFragmentsProvider_ContributeItemsScanFragment.ItemsScanFragmentSubcomponent create(
          ItemsScanFragment fragment) {
        Objects.requireNonNull(fragment);
        return new ItemsScanFragmentSubcomponentImpl(fragment);
      }

      private ItemsScanFragmentSubcomponentFactory() {
      }
    }

    /**
     * Deep-link injector plus the shared ViewModelFactory.
     */
    public final class ItemsScanFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeItemsScanFragment.ItemsScanFragmentSubcomponent {

      private ItemsScanFragmentSubcomponentImpl(ItemsScanFragment fragment) {
      }

      private ItemsScanFragment injectItemsScanFragment(ItemsScanFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ItemsScanFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ItemsScanFragment fragment) {
        injectItemsScanFragment(fragment);
      }
    }

    public final class ItemsGroupsFragmentSubcomponentFactory implements
        NavigationFragmentsProvider_ContributeItemsGroupsFragment.ItemsGroupsFragmentSubcomponent.Factory {

      @Override
      public NavigationFragmentsProvider_ContributeItemsGroupsFragment.ItemsGroupsFragmentSubcomponent create(
          ItemsGroupsFragment fragment) {
        Objects.requireNonNull(fragment);
        return new ItemsGroupsFragmentSubcomponentImpl(fragment);
      }

      private ItemsGroupsFragmentSubcomponentFactory() {
      }
    }

    /**
     * Deep-link injector plus the shared ViewModelFactory.
     */
    public final class ItemsGroupsFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeItemsGroupsFragment.ItemsGroupsFragmentSubcomponent {

      private ItemsGroupsFragmentSubcomponentImpl(ItemsGroupsFragment fragment) {
      }

      private ItemsGroupsFragment injectItemsGroupsFragment(ItemsGroupsFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ItemsGroupsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ItemsGroupsFragment fragment) {
        injectItemsGroupsFragment(fragment);
      }
    }

    public final class ItemDetailFragmentSubcomponentFactory implements
        NavigationFragmentsProvider_ContributeItemDetailFragment.ItemDetailFragmentSubcomponent.Factory {

      @Override
      public NavigationFragmentsProvider_ContributeItemDetailFragment.ItemDetailFragmentSubcomponent create(
          ItemDetailFragment fragment) {
        Objects.requireNonNull(fragment);
        return new ItemDetailFragmentSubcomponentImpl(fragment);
      }

      private ItemDetailFragmentSubcomponentFactory() {
      }
    }

    /**
     * Deep-link injector plus the shared ViewModelFactory.
     */
    public final class ItemDetailFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeItemDetailFragment.ItemDetailFragmentSubcomponent {

      private ItemDetailFragmentSubcomponentImpl(ItemDetailFragment fragment) {
      }

      private ItemDetailFragment injectItemDetailFragment(ItemDetailFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ItemDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ItemDetailFragment fragment) {
        injectItemDetailFragment(fragment);
      }
    }

    public final class ItemsFragmentSubcomponentFactory implements
        NavigationFragmentsProvider_ContributeItemsFragment.ItemsFragmentSubcomponent.Factory {

      @Override
      public NavigationFragmentsProvider_ContributeItemsFragment.ItemsFragmentSubcomponent create(
          ItemsFragment fragment) {
        Objects.requireNonNull(fragment);
        return new ItemsFragmentSubcomponentImpl(fragment);
      }

      private ItemsFragmentSubcomponentFactory() {
      }
    }

    /**
     * Deep-link injector plus the shared ViewModelFactory.
     */
    public final class ItemsFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeItemsFragment.ItemsFragmentSubcomponent {

      private ItemsFragmentSubcomponentImpl(ItemsFragment fragment) {
      }

      private ItemsFragment injectItemsFragment(ItemsFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ItemsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ItemsFragment fragment) {
        injectItemsFragment(fragment);
      }
    }
  }
  // City-choose subcomponent: the root injector plus the shared ViewModelFactory; it adds no
  // fragment bindings.
  public final class CityChooseActivitySubcomponentImpl
      implements ActivityModule_ContributeCityChooseActivity$yaapteka_1_2_3_release.CityChooseActivitySubcomponent {
    private CityChooseActivitySubcomponentImpl(CityChooseActivity activity) {}

    private CityChooseActivity injectCityChooseActivity(CityChooseActivity activity) {
      // The explicit DaggerAppComponent.this call uses the ten-entry root map.
      BaseInjectableActivity_MembersInjector.injectAndroidInjector(activity,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      CityChooseActivity_MembersInjector.injectViewModelFactory(activity,
          DaggerAppComponent.this.viewModelFactoryProvider.get());
      return activity;
    }

    @Override
    public void inject(CityChooseActivity activity) {
      injectCityChooseActivity(activity);
    }
  }

  // Welcome subcomponent: sets only the root injector.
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

  // Location-city subcomponent: the root injector plus the shared ViewModelFactory.
  public final class LocationCityActivitySubcomponentImpl
      implements ActivityModule_ContributeLocationCityActivity.LocationCityActivitySubcomponent {
    private LocationCityActivitySubcomponentImpl(LocationCityActivity activity) {}

    private LocationCityActivity injectLocationCityActivity(LocationCityActivity activity) {
      BaseInjectableActivity_MembersInjector.injectAndroidInjector(activity,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      LocationCityActivity_MembersInjector.injectViewModelFactory(activity,
          DaggerAppComponent.this.viewModelFactoryProvider.get());
      return activity;
    }

    @Override
    public void inject(LocationCityActivity activity) {
      injectLocationCityActivity(activity);
    }
  }

  // Image-preview subcomponent: sets only the root injector.
  public final class ImagePreviewActivitySubcomponentImpl implements ActivityModule_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent {
    private ImagePreviewActivitySubcomponentImpl(ImagePreviewActivity activity) {
    }

    private ImagePreviewActivity injectImagePreviewActivity(ImagePreviewActivity instance) {
      BaseInjectableActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(ImagePreviewActivity activity) {
      injectImagePreviewActivity(activity);
    }
  }

  // Web subcomponent; its class map extends the root's ten entries with WebFragment only.
  public final class WebActivitySubcomponentImpl implements ActivityModule_ContributeWebActivityActivity$yaapteka_1_2_3_release.WebActivitySubcomponent {
    /**
     * Assigned in initialize; a new WebFragmentSubcomponentFactory per get().
     */
    private Provider<WebFragmentProvider_ContributeWebFragment.WebFragmentSubcomponent.Factory> webFragmentSubcomponentFactoryProvider;

    /**
     * A new injector per call over this subcomponent's 11-entry map; the web activity and its
     * WebFragment each get one.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * initialize runs before any map is built; a null provider in the map would make Guava's
     * builder throw NullPointerException.
     */
    private WebActivitySubcomponentImpl(WebActivity activity) {
      initialize(activity);
    }

    /**
     * 11 entries: the ten root ones plus WebFragment. The root field names resolve to
     * DaggerAppComponent's fields, since this class declares only the WebFragment provider.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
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

    /**
     * The web activity gets only the injector here, no view model factory.
     */
    private WebActivity injectWebActivity(WebActivity instance) {
      BaseInjectableActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(WebActivity activity) {
      injectWebActivity(activity);
    }

    /**
     * Null rejected; a new WebFragment subcomponent per call.
     */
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
        // The qualified call picks this subcomponent's 11-entry injector rather than the root one.
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, WebActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // viewModelFactoryProvider resolves to the root's scoped field.
        WebFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(WebFragment fragment) {
        injectWebFragment(fragment);
      }
    }
  }

  // Confirm-code subcomponent; its class map extends the root's ten entries with
  // ConfirmCodeFragment only, using the ConfirmCodeFragmentProvider subcomponent type.
  public final class ConfirmCodeActivitySubcomponentImpl implements ActivityModule_ContributeConfirmCodeActivity.ConfirmCodeActivitySubcomponent {
    /**
     * Assigned in initialize; a new confirm-code fragment factory per get().
     */
    private Provider<ConfirmCodeFragmentProvider_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent.Factory> confirmCodeFragmentSubcomponentFactoryProvider;

    /**
     * A new injector per call over this subcomponent's 11-entry map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * initialize must run first so the fragment provider is non-null when the map is built.
     */
    private ConfirmCodeActivitySubcomponentImpl(ConfirmCodeActivity activity) {
      initialize(activity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 11 entries: the ten root ones plus ConfirmCodeFragment.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(11).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(NavigationActivity.class, (Provider) navigationActivitySubcomponentFactoryProvider).put(DeeplinksHandlerActivity.class, (Provider) deeplinksHandlerActivitySubcomponentFactoryProvider).put(CityChooseActivity.class, (Provider) cityChooseActivitySubcomponentFactoryProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider).put(LocationCityActivity.class, (Provider) locationCityActivitySubcomponentFactoryProvider).put(ImagePreviewActivity.class, (Provider) imagePreviewActivitySubcomponentFactoryProvider).put(WebActivity.class, (Provider) webActivitySubcomponentFactoryProvider).put(ConfirmCodeActivity.class, (Provider) confirmCodeActivitySubcomponentFactoryProvider).put(FcmService.class, (Provider) fcmServiceSubcomponentFactoryProvider).put(ConfirmCodeFragment.class, (Provider) confirmCodeFragmentSubcomponentFactoryProvider).build();
    }

    private void initialize(final ConfirmCodeActivity activity) {
      this.confirmCodeFragmentSubcomponentFactoryProvider = new Provider<ConfirmCodeFragmentProvider_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent.Factory>() {
        @Override
        public ConfirmCodeFragmentProvider_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent.Factory get() {
          return new CCFP_CCCF_ConfirmCodeFragmentSubcomponentFactory();
        }
      };
    }

    private ConfirmCodeActivity injectConfirmCodeActivity(ConfirmCodeActivity instance) {
      // The activity gets only the injector, no view model factory.
      BaseInjectableActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(ConfirmCodeActivity activity) {
      injectConfirmCodeActivity(activity);
    }

    /**
     * Null rejected; a new fragment subcomponent per call.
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

    /**
     * Injects the fragment with this activity's 11-entry injector and the shared ViewModelFactory.
     */
    public final class CCFP_CCCF_ConfirmCodeFragmentSubcomponentImpl implements ConfirmCodeFragmentProvider_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent {
      private CCFP_CCCF_ConfirmCodeFragmentSubcomponentImpl(ConfirmCodeFragment fragment) {
      }

      private ConfirmCodeFragment injectConfirmCodeFragment(ConfirmCodeFragment instance) {
        // The qualified call selects the confirm-code subcomponent's injector rather than the root
        // one.
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, ConfirmCodeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ConfirmCodeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ConfirmCodeFragment fragment) {
        injectConfirmCodeFragment(fragment);
      }
    }
  }

  // FcmService subcomponent; it sets no injector, only the client repository.
  public final class FcmServiceSubcomponentImpl implements ServiceModule_ContributeFcmService$yaapteka_1_2_3_release.FcmServiceSubcomponent {
    private FcmServiceSubcomponentImpl(FcmService service) {
    }

    private FcmService injectFcmService(FcmService instance) {
      // Scoped provider, so the service holds the same ClientRepository as the rest of the
      // component.
      FcmService_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FcmService service) {
      injectFcmService(service);
    }
  }

  // Collects the one required input; the three modules are created inside build, not supplied by
  // callers.
  public static final class Builder implements AppComponent.Builder {
    /**
     * Null until application() is called; build checks it.
     */
    private Application application;

    private Builder() {
    }

    /**
     * requireNonNull rejects null at once with NullPointerException, so build's own check fires
     * only when application() was never called.
     */
    @Override
    public Builder application(Application app) {
      this.application = Objects.requireNonNull(app);
      return this;
    }

    /**
     * Each build creates a separate component with its own scoped instances; two builds would not
     * share a Database or ApiService.
     */
    @Override
    public AppComponent build() {
      // Guards against a build() call with no application() call before it.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Fresh modules for every component; the constructor runs initialize before returning it.
      return new DaggerAppComponent(new AppModule(), new ApiModule(), new DaoModule(), application);
    }
  }
}
