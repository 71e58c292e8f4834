package com.quarovex.yaapteka.di;

import androidx.lifecycle.ViewModelProvider;
import com.quarovex.yaapteka.repository.RegionsRepository;
import com.quarovex.yaapteka.repository.permissons.SuspendPermission;
import com.quarovex.yaapteka.ui.common.BaseInjectableActivity_MembersInjector;
import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragment;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragmentModule;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragmentModule_ProvidePermissionFactory;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragmentModule_ProvidesViewModelFactoryFactory;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragmentProvider_ContributeFeedbackFragment;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragment_MembersInjector;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity;
import com.quarovex.yaapteka.ui.navigation.NavigationActivityModule;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity_MembersInjector;
import com.quarovex.yaapteka.ui.order_check.OrderCheckFragmentProvider_ContributeOrderCheckFragment;
import com.quarovex.yaapteka.ui.stores.StoresFragment;
import com.quarovex.yaapteka.ui.stores.StoresFragmentModule;
import com.quarovex.yaapteka.ui.stores.StoresFragmentModule_ProvidePermissionFactory;
import com.quarovex.yaapteka.ui.stores.StoresFragmentModule_ProvidesViewModelFactoryFactory;
import com.quarovex.yaapteka.ui.stores.StoresFragmentProvider_ContributeStoresFragment;
import com.quarovex.yaapteka.ui.stores.StoresFragment_MembersInjector;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Root component: holds the app-wide providers. Nested subcomponents read them through
 * DaggerAppComponent.this, so any provider they use must be set here before a subcomponent asks
 * for it.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<RegionsRepository> regionsRepositoryProvider;

  /**
   * Inner, not static, so its fragment subcomponents can reach both this activity's dispatching
   * injector and the app-level repository providers of the enclosing component.
   */
  public final class NavigationActivitySubcomponentImpl
      implements ActivityModule_ContributeNavigationActivity$yaapteka_1_2_3_release.NavigationActivitySubcomponent {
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
     * Sets every fragment factory provider once. This must run before the dispatching injector
     * looks any of them up, or the lookup meets a null field. Every get() below returns a new
     * factory instance; the factories hold no state, so nothing is cached.
     */
    private void initialize(final NavigationActivityModule navigationActivityModule,
        final NavigationActivity navigationActivityArg) {
      // Each of these providers has one job: it maps a fragment contribution to its factory type.
      // When a fragment is added, its entry must be wired here with a field to match, or that
      // fragment cannot be injected under this activity.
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
            // The confirm-code factory has a prefixed class name; this provider must return that
            // class, not one named after the others.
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
      // The last three contributions come from the order_check, feedback and stores packages
      // rather than NavigationFragmentsProvider. They are registered under this activity all the
      // same, so those fragments can only be injected while hosted here.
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
     * Fills the base-class injector field first, then the activity's own view-model factory, and
     * returns the same instance it was given.
     */
    private NavigationActivity injectNavigationActivity(NavigationActivity instance) {
      BaseInjectableActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      NavigationActivity_MembersInjector.injectViewModelFactory(instance, getNamedViewModelProviderFactory());
      return instance;
    }

    /**
     * Entry point called with the live activity; all work is delegated so the injection steps stay
     * in one place.
     */
    @Override
    public void inject(NavigationActivity activity) {
      injectNavigationActivity(activity);
    }

    /**
     * One instance per StoresFragment. It keeps the module and the fragment it was created for, so
     * the permission and the view-model factory are built for that fragment and not for another.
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
       * Builds a new factory on each call. The repositories are read from the app component at
       * call time. The permission comes from getSuspendPermission, so it is tied to this
       * subcomponent's fragment. The argument order must match the module method's parameters:
       * stores, regions, permission.
       */
      private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
        return StoresFragmentModule_ProvidesViewModelFactoryFactory.providesViewModelFactory(storesFragmentModule, DaggerAppComponent.this.storesRepositoryProvider.get(), DaggerAppComponent.this.regionsRepositoryProvider.get(), getSuspendPermission());
      }

      /**
       * Passes the fragment held by this subcomponent, so the permission object is created against
       * the same fragment that gets injected.
       */
      private SuspendPermission getSuspendPermission() {
        return StoresFragmentModule_ProvidePermissionFactory.providePermission(storesFragmentModule, storesFragment);
      }

      private StoresFragment injectStoresFragment(StoresFragment instance) {
        // The fragment gets the activity subcomponent's dispatching injector, so children of this
        // fragment are resolved through the same map of factories.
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
     * Returned by the stores provider in initialize. Each create call yields a separate
     * subcomponent for one fragment.
     */
    public final class StoresFragmentSubcomponentFactory
        implements StoresFragmentProvider_ContributeStoresFragment.StoresFragmentSubcomponent.Factory {
      @Override
      public StoresFragmentProvider_ContributeStoresFragment.StoresFragmentSubcomponent create(StoresFragment instance) {
        // A null fragment fails here with NullPointerException at creation time, before a
        // subcomponent holding null could be handed out.
        Objects.requireNonNull(instance);
        // A fresh StoresFragmentModule per fragment, so no module instance is shared between two
        // fragments.
        return new StoresFragmentSubcomponentImpl(new StoresFragmentModule(), instance);
      }

      /**
       * Private, so only the enclosing activity subcomponent can make these factories.
       */
      private StoresFragmentSubcomponentFactory() {
      }
    }

    /**
     * Per-fragment subcomponent for FeedbackFragment. It has the same shape as the stores one, but
     * its view-model factory needs more repositories, and the fragment also takes a second
     * factory.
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

      private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
        // Arguments follow the module method's parameter order: files, stores, feedback and client
        // repositories, then the permission. Reordering them breaks the call if the types differ,
        // or silently swaps them if they match.
        return FeedbackFragmentModule_ProvidesViewModelFactoryFactory.providesViewModelFactory(feedbackFragmentModule, DaggerAppComponent.this.filesRepositoryProvider.get(), DaggerAppComponent.this.storesRepositoryProvider.get(), DaggerAppComponent.this.feedbackRepositoryProvider.get(), DaggerAppComponent.this.clientRepositoryProvider.get(), getSuspendPermission());
      }

      /**
       * Built from the fragment held by this subcomponent, as in the stores subcomponent.
       */
      private SuspendPermission getSuspendPermission() {
        return FeedbackFragmentModule_ProvidePermissionFactory.providePermission(feedbackFragmentModule, feedbackFragment);
      }

      private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
        // As with stores, the child injector is the enclosing activity subcomponent's dispatching
        // injector.
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        FeedbackFragment_MembersInjector.injectViewModelFactory(instance, getNamedViewModelProviderFactory());
        // This second factory comes from the app component rather than from this subcomponent, so
        // it is not built with the fragment's permission or its repositories. The cast is needed
        // because that provider's element type is not declared as ViewModelProvider.Factory at
        // this point.
        FeedbackFragment_MembersInjector.injectAuthVModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      /**
       * Entry point for a FeedbackFragment; it fills the injector and both factories on the given
       * instance.
       */
      @Override
      public void inject(FeedbackFragment feedbackFragment) {
        injectFeedbackFragment(feedbackFragment);
      }
    }
  }
}
