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
import com.quarovex.yaapteka.db.ItemsGroupsDao;
import com.quarovex.yaapteka.db.NoveltiesDao;
import com.quarovex.yaapteka.db.ParametersDao;
import com.quarovex.yaapteka.db.RegionsDao;
import com.quarovex.yaapteka.db.SpecialsDao;
import com.quarovex.yaapteka.db.StoresDao;
import com.quarovex.yaapteka.db.SuggestionDao;
import com.quarovex.yaapteka.repository.AccountRepository;
import com.quarovex.yaapteka.repository.AppRepository;
import com.quarovex.yaapteka.repository.ArticlesRepository;
import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.FeedbackRepository;
import com.quarovex.yaapteka.repository.FilesRepository;
import com.quarovex.yaapteka.repository.ItemsGroupsRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.NoveltiesRepository;
import com.quarovex.yaapteka.repository.OrdersRepository;
import com.quarovex.yaapteka.repository.ParametersRepository;
import com.quarovex.yaapteka.repository.RegionsRepository;
import com.quarovex.yaapteka.repository.SpecialsRepository;
import com.quarovex.yaapteka.repository.StoresRepository;
import com.quarovex.yaapteka.repository.location.SuspendLocationProvider;
import com.quarovex.yaapteka.repository.workers.SyncCartWorker;
import com.quarovex.yaapteka.ui.about.AboutViewModel;
import com.quarovex.yaapteka.ui.articles.ArticlesViewModel;
import com.quarovex.yaapteka.ui.articles_detail.ArticleDetailViewModel;
import com.quarovex.yaapteka.ui.auth.AuthViewModel;
import com.quarovex.yaapteka.ui.cart.CartViewModel;
import com.quarovex.yaapteka.ui.citychoose.CityChooseViewModel;
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeViewModel;
import com.quarovex.yaapteka.ui.guess_city.LocationCityViewModel;
import com.quarovex.yaapteka.ui.home.HomeViewModel;
import com.quarovex.yaapteka.ui.item_detail.ItemDetailViewModel;
import com.quarovex.yaapteka.ui.item_search.ItemsSearchViewModel;
import com.quarovex.yaapteka.ui.items.ItemsViewModel;
import com.quarovex.yaapteka.ui.items_groups.ItemsGroupsViewModel;
import com.quarovex.yaapteka.ui.items_scan.ItemsScanViewModel;
import com.quarovex.yaapteka.ui.menu.MenuViewModel;
import com.quarovex.yaapteka.ui.novelties.NoveltiesViewModel;
import com.quarovex.yaapteka.ui.novelties_detail.NoveltyDetailViewModel;
import com.quarovex.yaapteka.ui.order_confirm.OrderConfirmViewModel;
import com.quarovex.yaapteka.ui.order_detail.OrderDetailViewModel;
import com.quarovex.yaapteka.ui.orders.OrdersViewModel;
import com.quarovex.yaapteka.ui.specials.SpecialsViewModel;
import com.quarovex.yaapteka.ui.specials_detail.SpecialDetailViewModel;
import com.quarovex.yaapteka.ui.splash.SplashViewModel;
import com.quarovex.yaapteka.ui.web.WebViewModel;
import com.quarovex.yaapteka.util.IdentifyUtils;
import java.util.Map;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import r5.g_2;

/**
 * Unchecked and raw-type warnings are suppressed for the whole class, so a mismatched Provider
 * type argument in this class is not reported at compile time and shows up only as a
 * ClassCastException where the value is used.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Set once at construction; every binding that needs the module reads this same instance.
  private final AppModule appModule;

  // Held directly and also wrapped by applicationProvider, so both give the same Application
  // object.
  private final Application application;

  // One Provider per binding; whether get() returns one shared Database or a new one each call
  // depends on how the binding is scoped, not on this field.
  private Provider<Database> provideDatabaseProvider;

  // Names carrying the $yaapteka_1_2_3_release suffix follow the module methods they wrap;
  // renaming such a method changes the matching field name here.
  private Provider<ApiService> provideAloeService$yaapteka_1_2_3_releaseProvider;

  private Provider<Gson> provideGson$yaapteka_1_2_3_releaseProvider;

  private Provider<ItemsGroupsRepository> itemsGroupsRepositoryProvider;

  private Provider<ParametersRepository> parametersRepositoryProvider;

  private Provider<NoveltiesRepository> noveltiesRepositoryProvider;

  private Provider<RegionsRepository> regionsRepositoryProvider;

  private Provider<ItemsRepository> itemsRepositoryProvider;

  private Provider<CartViewModel> cartViewModelProvider;

  private Provider<ItemDetailViewModel> itemDetailViewModelProvider;

  private Provider<ItemsGroupsViewModel> itemsGroupsViewModelProvider;

  private Provider<ItemsSearchViewModel> itemsSearchViewModelProvider;

  private Provider<ItemsScanViewModel> itemsScanViewModelProvider;

  // Keys are ViewModel classes and values are Providers, so an entry builds a ViewModel only when
  // get() is called on it, not when the map is built.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // The factory depends on the map above, so every ViewModel it can create must have a provider
  // entry in that map.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<SuggestionDao> provideSuggestionDao$yaapteka_1_2_3_releaseProvider;

  private Provider<StoresRepository> storesRepositoryProvider;

  // Exposes the Application field as a Provider so that bindings taking an Application can be
  // wired like every other dependency.
  private Provider<Application> applicationProvider;

  private Provider<ParametersDao> provideParametersDao$yaapteka_1_2_3_releaseProvider;

  private Provider<SuspendLocationProvider> provideSuspendLocationProvider;

  private Provider<OrdersRepository> ordersRepositoryProvider;

  private Provider<ArticlesDao> provideArticlesDao$yaapteka_1_2_3_releaseProvider;

  private Provider<ItemsViewModel> itemsViewModelProvider;

  private Provider<NoveltiesDao> provideNoveltiesDao$yaapteka_1_2_3_releaseProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<FeedbackRepository> feedbackRepositoryProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<ArticlesRepository> articlesRepositoryProvider;

  private Provider<SpecialsDao> provideSpecialsDao$yaapteka_1_2_3_releaseProvider;

  private Provider<SpecialsRepository> specialsRepositoryProvider;

  private Provider<ArticlesViewModel> articlesViewModelProvider;

  private Provider<NoveltiesViewModel> noveltiesViewModelProvider;

  private Provider<StoresDao> provideStoresDao$yaapteka_1_2_3_releaseProvider;

  private Provider<AboutDao> provideAboutDao$yaapteka_1_2_3_releaseProvider;

  private Provider<AboutViewModel> aboutViewModelProvider;

  private Provider<IdentifyUtils> provideIdentifyUtilsProvider;

  private Provider<CartItemsDao> provideCartItemsDao$yaapteka_1_2_3_releaseProvider;

  private Provider<FilesRepository> filesRepositoryProvider;

  private Provider<CitiesDao> provideCityDao$yaapteka_1_2_3_releaseProvider;

  private Provider<CityChooseViewModel> cityChooseViewModelProvider;

  // Factory for SyncCartWorker; it is the value the worker map is expected to hold for that worker
  // class.
  private Provider<SyncCartWorker.Factory> factoryProvider;

  // Keyed by ListenableWorker subclass; a worker class with no entry here has no
  // ChildWorkerFactory to build it through this map.
  private Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> mapOfClassOfAndProviderOfChildWorkerFactoryProvider;

  // The activity and service subcomponent factories are what the class-keyed map at the injector
  // is built from; an activity or service with no factory here cannot be injected through it.
  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeCityChooseActivity$yaapteka_1_2_3_release.CityChooseActivitySubcomponent.Factory> cityChooseActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeNavigationActivity$yaapteka_1_2_3_release.NavigationActivitySubcomponent.Factory> navigationActivitySubcomponentFactoryProvider;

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

  private Provider<ClientDao> provideClientDao$yaapteka_1_2_3_releaseProvider;

  private Provider<FeedbackDao> provideFeedbackDao$yaapteka_1_2_3_releaseProvider;

  private Provider<ItemsGroupsDao> provideItemsGroupsDao$yaapteka_1_2_3_releaseProvider;

  private Provider<OkHttpClient> provideOkHttpClient$yaapteka_1_2_3_releaseProvider;

  private Provider<RegionsDao> provideRegionsDao$yaapteka_1_2_3_releaseProvider;

  private Provider<SpecialDetailViewModel> specialDetailViewModelProvider;

  private Provider<SpecialsViewModel> specialsViewModelProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<WebViewModel> webViewModelProvider;

  // Depends on the worker map above, so that map must be wired before this provider is used.
  private Provider<YaAptekaWorkerFactory> yaAptekaWorkerFactoryProvider;

  // Injector keyed by class; the string-keyed map is empty.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // Each call builds a new injector from the class-keyed map and caches nothing, so callers
    // should keep the returned instance rather than call this per injection.
    return new DispatchingAndroidInjector<>(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), g_2.g);
  }
}
