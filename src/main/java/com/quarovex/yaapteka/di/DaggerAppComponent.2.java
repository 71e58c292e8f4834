package com.quarovex.yaapteka.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import com.google.gson.Gson;
import com.quarovex.yaapteka.api.ApiService;
import com.quarovex.yaapteka.db.AboutDao;
import com.quarovex.yaapteka.db.ArticlesDao;
import com.quarovex.yaapteka.db.CartItemsDao;
import com.quarovex.yaapteka.db.CitiesDao;
import com.quarovex.yaapteka.db.ClientDao;
import com.quarovex.yaapteka.db.Database;
import com.quarovex.yaapteka.db.FeedbackDao;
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
import com.quarovex.yaapteka.repository.RegionsRepository_Factory;
import com.quarovex.yaapteka.repository.SpecialsRepository_Factory;
import com.quarovex.yaapteka.repository.StoresRepository_Factory;
import com.quarovex.yaapteka.repository.workers.SyncCartWorker;
import com.quarovex.yaapteka.repository.workers.SyncCartWorker_Factory_Factory;
import com.quarovex.yaapteka.ui.about.AboutViewModel;
import com.quarovex.yaapteka.ui.about.AboutViewModel_Factory;
import com.quarovex.yaapteka.ui.articles.ArticlesViewModel;
import com.quarovex.yaapteka.ui.articles.ArticlesViewModel_Factory;
import com.quarovex.yaapteka.ui.articles_detail.ArticleDetailViewModel;
import com.quarovex.yaapteka.ui.articles_detail.ArticleDetailViewModel_Factory;
import com.quarovex.yaapteka.ui.auth.AuthViewModel;
import com.quarovex.yaapteka.ui.auth.AuthViewModel_Factory;
import com.quarovex.yaapteka.ui.cart.CartViewModel;
import com.quarovex.yaapteka.ui.cart.CartViewModel_Factory;
import com.quarovex.yaapteka.ui.citychoose.CityChooseViewModel;
import com.quarovex.yaapteka.ui.citychoose.CityChooseViewModel_Factory;
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeViewModel;
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeViewModel_Factory;
import com.quarovex.yaapteka.ui.guess_city.LocationCityViewModel;
import com.quarovex.yaapteka.ui.guess_city.LocationCityViewModel_Factory;
import com.quarovex.yaapteka.ui.home.HomeViewModel;
import com.quarovex.yaapteka.ui.home.HomeViewModel_Factory;
import com.quarovex.yaapteka.ui.item_detail.ItemDetailViewModel;
import com.quarovex.yaapteka.ui.item_detail.ItemDetailViewModel_Factory;
import com.quarovex.yaapteka.ui.item_search.ItemsSearchViewModel;
import com.quarovex.yaapteka.ui.item_search.ItemsSearchViewModel_Factory;
import com.quarovex.yaapteka.ui.items.ItemsViewModel;
import com.quarovex.yaapteka.ui.items.ItemsViewModel_Factory;
import com.quarovex.yaapteka.ui.items_groups.ItemsGroupsViewModel;
import com.quarovex.yaapteka.ui.items_groups.ItemsGroupsViewModel_Factory;
import com.quarovex.yaapteka.ui.items_scan.ItemsScanViewModel;
import com.quarovex.yaapteka.ui.items_scan.ItemsScanViewModel_Factory;
import com.quarovex.yaapteka.ui.menu.MenuViewModel;
import com.quarovex.yaapteka.ui.menu.MenuViewModel_Factory;
import com.quarovex.yaapteka.ui.novelties.NoveltiesViewModel;
import com.quarovex.yaapteka.ui.novelties.NoveltiesViewModel_Factory;
import com.quarovex.yaapteka.ui.novelties_detail.NoveltyDetailViewModel;
import com.quarovex.yaapteka.ui.novelties_detail.NoveltyDetailViewModel_Factory;
import com.quarovex.yaapteka.ui.order_confirm.OrderConfirmViewModel;
import com.quarovex.yaapteka.ui.order_confirm.OrderConfirmViewModel_Factory;
import com.quarovex.yaapteka.ui.order_detail.OrderDetailViewModel;
import com.quarovex.yaapteka.ui.order_detail.OrderDetailViewModel_Factory;
import com.quarovex.yaapteka.ui.orders.OrdersViewModel;
import com.quarovex.yaapteka.ui.orders.OrdersViewModel_Factory;
import com.quarovex.yaapteka.ui.specials.SpecialsViewModel;
import com.quarovex.yaapteka.ui.specials.SpecialsViewModel_Factory;
import com.quarovex.yaapteka.ui.specials_detail.SpecialDetailViewModel;
import com.quarovex.yaapteka.ui.specials_detail.SpecialDetailViewModel_Factory;
import com.quarovex.yaapteka.ui.splash.SplashViewModel;
import com.quarovex.yaapteka.ui.splash.SplashViewModel_Factory;
import com.quarovex.yaapteka.ui.web.WebViewModel;
import com.quarovex.yaapteka.ui.web.WebViewModel_Factory;
import com.quarovex.yaapteka.util.IdentifyUtils;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

/**
 * Root object graph for the application. All fields are filled once by initialize(), and the
 * Application instance given there is the root every database, API and repository binding hangs
 * from.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AboutViewModel> aboutViewModelProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<ArticleDetailViewModel> articleDetailViewModelProvider;

  private Provider<ArticlesRepository> articlesRepositoryProvider;

  private Provider<ArticlesViewModel> articlesViewModelProvider;

  private Provider<AuthViewModel> authViewModelProvider;

  private Provider<CartViewModel> cartViewModelProvider;

  private Provider<ActivityModule_ContributeCityChooseActivity$yaapteka_1_2_3_release.CityChooseActivitySubcomponent.Factory> cityChooseActivitySubcomponentFactoryProvider;

  private Provider<CityChooseViewModel> cityChooseViewModelProvider;

  private Provider<ClientRepository> clientRepositoryProvider;

  private Provider<ActivityModule_ContributeConfirmCodeActivity.ConfirmCodeActivitySubcomponent.Factory> confirmCodeActivitySubcomponentFactoryProvider;

  private Provider<ConfirmCodeViewModel> confirmCodeViewModelProvider;

  private Provider<ActivityModule_ContributeDeeplinksHandlerActivity$yaapteka_1_2_3_release.DeeplinksHandlerActivitySubcomponent.Factory> deeplinksHandlerActivitySubcomponentFactoryProvider;

  private Provider<SyncCartWorker.Factory> factoryProvider;

  private Provider<ServiceModule_ContributeFcmService$yaapteka_1_2_3_release.FcmServiceSubcomponent.Factory> fcmServiceSubcomponentFactoryProvider;

  private Provider<FeedbackRepository> feedbackRepositoryProvider;

  private Provider<FilesRepository> filesRepositoryProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<ActivityModule_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent.Factory> imagePreviewActivitySubcomponentFactoryProvider;

  private Provider<ItemDetailViewModel> itemDetailViewModelProvider;

  private Provider<ItemsGroupsRepository> itemsGroupsRepositoryProvider;

  private Provider<ItemsGroupsViewModel> itemsGroupsViewModelProvider;

  private Provider<ItemsRepository> itemsRepositoryProvider;

  private Provider<ItemsScanViewModel> itemsScanViewModelProvider;

  private Provider<ItemsSearchViewModel> itemsSearchViewModelProvider;

  private Provider<ItemsViewModel> itemsViewModelProvider;

  private Provider<ActivityModule_ContributeLocationCityActivity.LocationCityActivitySubcomponent.Factory> locationCityActivitySubcomponentFactoryProvider;

  private Provider<LocationCityViewModel> locationCityViewModelProvider;

  private Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> mapOfClassOfAndProviderOfChildWorkerFactoryProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<MenuViewModel> menuViewModelProvider;

  private Provider<ActivityModule_ContributeNavigationActivity$yaapteka_1_2_3_release.NavigationActivitySubcomponent.Factory> navigationActivitySubcomponentFactoryProvider;

  private Provider<NoveltiesRepository> noveltiesRepositoryProvider;

  private Provider<NoveltiesViewModel> noveltiesViewModelProvider;

  private Provider<NoveltyDetailViewModel> noveltyDetailViewModelProvider;

  private Provider<OrderConfirmViewModel> orderConfirmViewModelProvider;

  private Provider<OrderDetailViewModel> orderDetailViewModelProvider;

  private Provider<OrdersRepository> ordersRepositoryProvider;

  private Provider<OrdersViewModel> ordersViewModelProvider;

  private Provider<ParametersRepository> parametersRepositoryProvider;

  private Provider<AboutDao> provideAboutDao$yaapteka_1_2_3_releaseProvider;

  private Provider<ApiService> provideAloeService$yaapteka_1_2_3_releaseProvider;

  private Provider<ArticlesDao> provideArticlesDao$yaapteka_1_2_3_releaseProvider;

  private Provider<CartItemsDao> provideCartItemsDao$yaapteka_1_2_3_releaseProvider;

  private Provider<CitiesDao> provideCityDao$yaapteka_1_2_3_releaseProvider;

  private Provider<ClientDao> provideClientDao$yaapteka_1_2_3_releaseProvider;

  private Provider<Database> provideDatabaseProvider;

  private Provider<FeedbackDao> provideFeedbackDao$yaapteka_1_2_3_releaseProvider;

  private Provider<Gson> provideGson$yaapteka_1_2_3_releaseProvider;

  private Provider<IdentifyUtils> provideIdentifyUtilsProvider;

  // Wires the provider graph; scoped bindings are wrapped in DoubleCheck so each is created once.
  private void initialize(final AppModule appModuleParam, final ApiModule apiModuleParam,
      final DaoModule daoModuleParam, final Application applicationParam) {
    // InstanceFactory hands back the very Application passed in on each get() and rejects null at
    // this call, so a missing Application fails while the component is being built rather than on
    // first injection.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The single Database that every DAO provider below reads from. It must be assigned before any
    // DAO line, because each factory captures the provider field's value at creation time and a
    // still-null field would only surface as an exception on first get().
    this.provideDatabaseProvider = DoubleCheck.provider(AppModule_ProvideDatabaseFactory.create(appModuleParam, applicationProvider));
    this.provideCityDao$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(DaoModule_ProvideCityDao$yaapteka_1_2_3_releaseFactory.create(daoModuleParam, provideDatabaseProvider));
    this.provideCartItemsDao$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(DaoModule_ProvideCartItemsDao$yaapteka_1_2_3_releaseFactory.create(daoModuleParam, provideDatabaseProvider));
    // The items repository at the items line reads this provider, so it has to stay above that
    // line.
    this.provideSuggestionDao$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(DaoModule_ProvideSuggestionDao$yaapteka_1_2_3_releaseFactory.create(daoModuleParam, provideDatabaseProvider));
    // Depends on nothing but the Application, so it can sit anywhere after the Application
    // provider. It must precede the client repository, which takes it as its first argument.
    this.accountRepositoryProvider = DoubleCheck.provider(AccountRepository_Factory.create(applicationProvider));
    this.provideClientDao$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(DaoModule_ProvideClientDao$yaapteka_1_2_3_releaseFactory.create(daoModuleParam, provideDatabaseProvider));
    // Not wrapped in DoubleCheck, so each get() runs the module method again. The client, regions
    // and feedback repositories share one IdentifyUtils only if that method itself returns a
    // shared object.
    this.provideIdentifyUtilsProvider = AppModule_ProvideIdentifyUtilsFactory.create(appModuleParam, applicationProvider);
    // The OkHttp client and Gson must both be assigned before the API service line that combines
    // them.
    this.provideOkHttpClient$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClient$yaapteka_1_2_3_releaseFactory.create(apiModuleParam, applicationProvider));
    this.provideGson$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(ApiModule_ProvideGson$yaapteka_1_2_3_releaseFactory.create(apiModuleParam));
    // One ApiService for the whole graph. Almost every repository below takes this provider, so
    // this line has to stay ahead of all of them.
    this.provideAloeService$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(ApiModule_ProvideAloeService$yaapteka_1_2_3_releaseFactory.create(apiModuleParam, provideOkHttpClient$yaapteka_1_2_3_releaseProvider, provideGson$yaapteka_1_2_3_releaseProvider));
    // Needs the account repository, client and cart DAOs, IdentifyUtils and the API service, all
    // assigned above. The items repository, the cart worker factory and most view models in turn
    // need this one.
    this.clientRepositoryProvider = DoubleCheck.provider(ClientRepository_Factory.create(accountRepositoryProvider, provideClientDao$yaapteka_1_2_3_releaseProvider, provideCartItemsDao$yaapteka_1_2_3_releaseProvider, provideIdentifyUtilsProvider, provideAloeService$yaapteka_1_2_3_releaseProvider));
    this.itemsRepositoryProvider = DoubleCheck.provider(ItemsRepository_Factory.create(applicationProvider, provideCityDao$yaapteka_1_2_3_releaseProvider, provideCartItemsDao$yaapteka_1_2_3_releaseProvider, provideSuggestionDao$yaapteka_1_2_3_releaseProvider, clientRepositoryProvider, provideAloeService$yaapteka_1_2_3_releaseProvider));
    // Unscoped, so every get() yields a new SyncCartWorker.Factory. Only the repositories and DAOs
    // it receives are shared, through their own DoubleCheck wrappers.
    this.factoryProvider = SyncCartWorker_Factory_Factory.create(itemsRepositoryProvider, provideCityDao$yaapteka_1_2_3_releaseProvider, provideCartItemsDao$yaapteka_1_2_3_releaseProvider, clientRepositoryProvider, provideAloeService$yaapteka_1_2_3_releaseProvider);
    // The capacity passed to builder() matches the one put() call. The raw Provider cast is needed
    // because the map's value type is Provider<ChildWorkerFactory> while factoryProvider is typed
    // Provider<SyncCartWorker.Factory>. A worker class not put here has no entry in this map.
    this.mapOfClassOfAndProviderOfChildWorkerFactoryProvider = MapProviderFactory.<Class<? extends ListenableWorker>, ChildWorkerFactory>builder(1).put(SyncCartWorker.class, (Provider) factoryProvider).build();
    // Takes the finished worker map, so it must come after the map line. DoubleCheck keeps one
    // YaAptekaWorkerFactory for the component.
    this.yaAptekaWorkerFactoryProvider = DoubleCheck.provider(YaAptekaWorkerFactory_Factory.create(mapOfClassOfAndProviderOfChildWorkerFactoryProvider));
    // View model providers are unscoped, so each get() constructs a new view model. How long an
    // instance is reused depends on whatever keeps the object returned from the factory.
    this.itemsViewModelProvider = ItemsViewModel_Factory.create(itemsRepositoryProvider, clientRepositoryProvider);
    this.itemDetailViewModelProvider = ItemDetailViewModel_Factory.create(itemsRepositoryProvider, clientRepositoryProvider);
    // This DAO is also read by the regions repository further down, which is why it is set up here
    // and not next to that repository.
    this.provideItemsGroupsDao$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(DaoModule_ProvideItemsGroupsDao$yaapteka_1_2_3_releaseFactory.create(daoModuleParam, provideDatabaseProvider));
    this.itemsGroupsRepositoryProvider = DoubleCheck.provider(ItemsGroupsRepository_Factory.create(provideItemsGroupsDao$yaapteka_1_2_3_releaseProvider, provideCityDao$yaapteka_1_2_3_releaseProvider, provideAloeService$yaapteka_1_2_3_releaseProvider));
    this.itemsGroupsViewModelProvider = ItemsGroupsViewModel_Factory.create(itemsGroupsRepositoryProvider);
    this.itemsScanViewModelProvider = ItemsScanViewModel_Factory.create(itemsRepositoryProvider, clientRepositoryProvider);
    // Unscoped: the orders, regions and stores repositories each receive their own instance from
    // this module method, unless the method returns a shared one.
    this.provideSuspendLocationProvider = AppModule_ProvideSuspendLocationProviderFactory.create(appModuleParam, applicationProvider);
    // Not wrapped in DoubleCheck, so the home, cart, order confirm, orders and order detail view
    // models each get a separate OrdersRepository. State held inside one of them is not seen by
    // the others.
    this.ordersRepositoryProvider = OrdersRepository_Factory.create(provideSuspendLocationProvider, provideCityDao$yaapteka_1_2_3_releaseProvider, clientRepositoryProvider, provideCartItemsDao$yaapteka_1_2_3_releaseProvider, itemsRepositoryProvider, provideAloeService$yaapteka_1_2_3_releaseProvider);
    this.provideSpecialsDao$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(DaoModule_ProvideSpecialsDao$yaapteka_1_2_3_releaseFactory.create(daoModuleParam, provideDatabaseProvider));
    // Also unscoped, like the articles and novelties repositories below. Each view model
    // requesting them gets its own instance while sharing the scoped DAOs and API service.
    this.specialsRepositoryProvider = SpecialsRepository_Factory.create(provideCityDao$yaapteka_1_2_3_releaseProvider, provideSpecialsDao$yaapteka_1_2_3_releaseProvider, provideAloeService$yaapteka_1_2_3_releaseProvider);
    this.provideArticlesDao$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(DaoModule_ProvideArticlesDao$yaapteka_1_2_3_releaseFactory.create(daoModuleParam, provideDatabaseProvider));
    this.articlesRepositoryProvider = ArticlesRepository_Factory.create(provideCityDao$yaapteka_1_2_3_releaseProvider, provideArticlesDao$yaapteka_1_2_3_releaseProvider, provideAloeService$yaapteka_1_2_3_releaseProvider);
    this.provideNoveltiesDao$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(DaoModule_ProvideNoveltiesDao$yaapteka_1_2_3_releaseFactory.create(daoModuleParam, provideDatabaseProvider));
    this.noveltiesRepositoryProvider = NoveltiesRepository_Factory.create(provideCityDao$yaapteka_1_2_3_releaseProvider, provideNoveltiesDao$yaapteka_1_2_3_releaseProvider, provideAloeService$yaapteka_1_2_3_releaseProvider);
    this.homeViewModelProvider = HomeViewModel_Factory.create(ordersRepositoryProvider, specialsRepositoryProvider, articlesRepositoryProvider, clientRepositoryProvider, itemsRepositoryProvider, noveltiesRepositoryProvider);
    this.provideRegionsDao$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(DaoModule_ProvideRegionsDao$yaapteka_1_2_3_releaseFactory.create(daoModuleParam, provideDatabaseProvider));
    this.provideStoresDao$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(DaoModule_ProvideStoresDao$yaapteka_1_2_3_releaseFactory.create(daoModuleParam, provideDatabaseProvider));
    // Reads the regions, stores, groups, city, articles, specials and novelties DAOs,
    // IdentifyUtils, the location provider and the items repository. Every one of those fields
    // must already be assigned, so this line cannot move above any of them.
    this.regionsRepositoryProvider = DoubleCheck.provider(RegionsRepository_Factory.create(provideSuspendLocationProvider, itemsRepositoryProvider, provideRegionsDao$yaapteka_1_2_3_releaseProvider, provideStoresDao$yaapteka_1_2_3_releaseProvider, provideItemsGroupsDao$yaapteka_1_2_3_releaseProvider, provideCityDao$yaapteka_1_2_3_releaseProvider, provideArticlesDao$yaapteka_1_2_3_releaseProvider, provideSpecialsDao$yaapteka_1_2_3_releaseProvider, provideNoveltiesDao$yaapteka_1_2_3_releaseProvider, provideIdentifyUtilsProvider, provideAloeService$yaapteka_1_2_3_releaseProvider));
    this.cityChooseViewModelProvider = CityChooseViewModel_Factory.create(regionsRepositoryProvider, itemsRepositoryProvider);
    this.splashViewModelProvider = SplashViewModel_Factory.create(regionsRepositoryProvider);
    this.provideParametersDao$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(DaoModule_ProvideParametersDao$yaapteka_1_2_3_releaseFactory.create(daoModuleParam, provideDatabaseProvider));
    // Scoped, so the menu, cart and web view models share one ParametersRepository.
    this.parametersRepositoryProvider = DoubleCheck.provider(ParametersRepository_Factory.create(provideParametersDao$yaapteka_1_2_3_releaseProvider, provideAloeService$yaapteka_1_2_3_releaseProvider));
    this.menuViewModelProvider = MenuViewModel_Factory.create(clientRepositoryProvider, parametersRepositoryProvider);
    this.authViewModelProvider = AuthViewModel_Factory.create(clientRepositoryProvider);
    // The only view model here that is handed the Application directly, next to its repositories.
    this.confirmCodeViewModelProvider = ConfirmCodeViewModel_Factory.create(clientRepositoryProvider, regionsRepositoryProvider, itemsRepositoryProvider, applicationProvider);
    this.locationCityViewModelProvider = LocationCityViewModel_Factory.create(regionsRepositoryProvider);
    this.cartViewModelProvider = CartViewModel_Factory.create(itemsRepositoryProvider, ordersRepositoryProvider, parametersRepositoryProvider, clientRepositoryProvider);
    this.orderConfirmViewModelProvider = OrderConfirmViewModel_Factory.create(clientRepositoryProvider, ordersRepositoryProvider, itemsRepositoryProvider);
    this.ordersViewModelProvider = OrdersViewModel_Factory.create(clientRepositoryProvider, ordersRepositoryProvider);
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
    // The About DAO is created just before this, since nothing earlier uses it.
    this.appRepositoryProvider = DoubleCheck.provider(AppRepository_Factory.create(provideAboutDao$yaapteka_1_2_3_releaseProvider, provideAloeService$yaapteka_1_2_3_releaseProvider));
    this.aboutViewModelProvider = AboutViewModel_Factory.create(appRepositoryProvider);
    // Builder capacity 24 equals the number of put() calls, and each raw cast widens a specific
    // view model provider to Provider<ViewModel>. This line must follow every view model provider,
    // the last of which is assigned just above. A view model class left out of this map has no
    // entry for the factory to look up.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(24).put(ItemsViewModel.class, (Provider) itemsViewModelProvider).put(ItemDetailViewModel.class, (Provider) itemDetailViewModelProvider).put(ItemsGroupsViewModel.class, (Provider) itemsGroupsViewModelProvider).put(ItemsScanViewModel.class, (Provider) itemsScanViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(CityChooseViewModel.class, (Provider) cityChooseViewModelProvider).put(SplashViewModel.class, (Provider) splashViewModelProvider).put(MenuViewModel.class, (Provider) menuViewModelProvider).put(AuthViewModel.class, (Provider) authViewModelProvider).put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider).put(LocationCityViewModel.class, (Provider) locationCityViewModelProvider).put(CartViewModel.class, (Provider) cartViewModelProvider).put(OrderConfirmViewModel.class, (Provider) orderConfirmViewModelProvider).put(OrdersViewModel.class, (Provider) ordersViewModelProvider).put(OrderDetailViewModel.class, (Provider) orderDetailViewModelProvider).put(ItemsSearchViewModel.class, (Provider) itemsSearchViewModelProvider).put(SpecialsViewModel.class, (Provider) specialsViewModelProvider).put(SpecialDetailViewModel.class, (Provider) specialDetailViewModelProvider).put(NoveltiesViewModel.class, (Provider) noveltiesViewModelProvider).put(NoveltyDetailViewModel.class, (Provider) noveltyDetailViewModelProvider).put(ArticlesViewModel.class, (Provider) articlesViewModelProvider).put(ArticleDetailViewModel.class, (Provider) articleDetailViewModelProvider).put(WebViewModel.class, (Provider) webViewModelProvider).put(AboutViewModel.class, (Provider) aboutViewModelProvider).build();
    // One ViewModelFactory for the component, built over the finished map above.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Activity subcomponent factories are wrapped in anonymous Providers, so nothing for that
    // activity is built until get() is called. Each get() returns a new factory object.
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
    // Same pattern for the messaging service: the subcomponent factory exists only once get() is
    // called.
    this.fcmServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ContributeFcmService$yaapteka_1_2_3_release.FcmServiceSubcomponent.Factory>() {
      @Override
      public ServiceModule_ContributeFcmService$yaapteka_1_2_3_release.FcmServiceSubcomponent.Factory get() {
        return new FcmServiceSubcomponentFactory();
      }
    };
    // None of the view models in the map above read these three repositories, so their position
    // only has to follow their own inputs. For the stores repository that means the location
    // provider and the stores DAO. Each is scoped and therefore created at most once.
    this.filesRepositoryProvider = DoubleCheck.provider(FilesRepository_Factory.create(applicationProvider));
    this.storesRepositoryProvider = DoubleCheck.provider(StoresRepository_Factory.create(provideSuspendLocationProvider, provideCityDao$yaapteka_1_2_3_releaseProvider, provideStoresDao$yaapteka_1_2_3_releaseProvider, provideAloeService$yaapteka_1_2_3_releaseProvider));
    // The feedback DAO is created immediately before its only reader in this method.
    this.provideFeedbackDao$yaapteka_1_2_3_releaseProvider = DoubleCheck.provider(DaoModule_ProvideFeedbackDao$yaapteka_1_2_3_releaseFactory.create(daoModuleParam, provideDatabaseProvider));
    this.feedbackRepositoryProvider = DoubleCheck.provider(FeedbackRepository_Factory.create(provideAloeService$yaapteka_1_2_3_releaseProvider, provideFeedbackDao$yaapteka_1_2_3_releaseProvider, provideIdentifyUtilsProvider));
  }
}
