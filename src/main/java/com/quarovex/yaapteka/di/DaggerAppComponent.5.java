package com.quarovex.yaapteka.di;

import androidx.lifecycle.ViewModelProvider;
import com.quarovex.yaapteka.repository.RegionsRepository;
import com.quarovex.yaapteka.repository.permissons.SuspendPermission;
import com.quarovex.yaapteka.ui.common.BaseInjectableActivity_MembersInjector;
import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;
import com.quarovex.yaapteka.ui.deeplinks.DeepLinksActivityModule;
import com.quarovex.yaapteka.ui.deeplinks.DeeplinksHandlerActivity;
import com.quarovex.yaapteka.ui.deeplinks.DeeplinksHandlerActivity_MembersInjector;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragmentProvider_ContributeFeedbackFragment;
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

public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by the stores subcomponent on every view-model factory request. It must be assigned
   * before any StoresFragment is injected, or the get() call there throws NullPointerException.
   */
  private Provider<RegionsRepository> regionsRepositoryProvider;

  /**
   * Subcomponent for one DeeplinksHandlerActivity. It is a non-static inner class, so it and its
   * nested factories read the outer component's repository providers directly instead of receiving
   * them as arguments.
   */
  public final class DeeplinksHandlerActivitySubcomponentImpl implements ActivityModule_ContributeDeeplinksHandlerActivity$yaapteka_1_2_3_release.DeeplinksHandlerActivitySubcomponent {
    /**
     * Each provider field is null until initialize runs. It is assigned exactly once there and
     * never reassigned, so nothing here may be read before initialize completes.
     */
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
     * Each get() returns a new factory object and nothing is cached. Every request builds a fresh
     * factory, and no factory exists until a fragment of that kind asks for one. The modules and
     * activity parameters are not stored, because none of these factories use them.
     */
    private void initialize(NavigationActivityModule navigationActivityModule, DeepLinksActivityModule deepLinksActivityModule, final DeeplinksHandlerActivity deeplinksHandlerActivity) {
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
          // This factory's class name differs from the pattern the other entries use. The returned
          // type is still the ConfirmCodeFragment factory interface, and only that type matters to
          // callers.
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
      // The last three entries come from separate fragment-provider modules rather than
      // NavigationFragmentsProvider. They are wired the same way, so adding a fragment from
      // another module follows this shape.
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
     * The return value of the helper is dropped here, because the interface method is void.
     */
    @Override
    public void inject(DeeplinksHandlerActivity activity) {
      injectDeeplinksHandlerActivity(activity);
    }

    /**
     * Fields are set base-class first: the Android injector from BaseInjectableActivity, then
     * NavigationActivity's factory, then the DeeplinksHandlerActivity factory. Each setter writes
     * a separate field, so the order only matters if one of these injectors reads a field that an
     * earlier one sets.
     */
    private DeeplinksHandlerActivity injectDeeplinksHandlerActivity(DeeplinksHandlerActivity instance) {
      BaseInjectableActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Two different view-model factories go into two different fields. Swapping the getter calls
      // would still compile if both return ViewModelProvider.Factory, so keep each getter paired
      // with its own injector.
      NavigationActivity_MembersInjector.injectViewModelFactory(instance, getNamedViewModelProviderFactory());
      DeeplinksHandlerActivity_MembersInjector.injectViewModelFactoryDL(instance, getNamedViewModelProviderFactory2());
      return instance;
    }

    /**
     * Only the enclosing subcomponent can construct this factory, because its constructor is
     * private. Each create call yields an independent StoresFragmentSubcomponentImpl.
     */
    public final class StoresFragmentSubcomponentFactory implements StoresFragmentProvider_ContributeStoresFragment.StoresFragmentSubcomponent.Factory {
      @Override
      public StoresFragmentProvider_ContributeStoresFragment.StoresFragmentSubcomponent create(StoresFragment fragment) {
        // A null fragment fails here with NullPointerException at creation time. Otherwise it
        // would fail later, inside the permission provider during injection.
        Objects.requireNonNull(fragment);
        // A new StoresFragmentModule is made for every fragment, so no module state is shared
        // between two StoresFragment instances.
        return new StoresFragmentSubcomponentImpl(new StoresFragmentModule(), fragment);
      }

      private StoresFragmentSubcomponentFactory() {}
    }

    /**
     * Holds the fragment given to create and that fragment's own module. The permission, and
     * through it the view-model factory, are built from these two fields.
     */
    public final class StoresFragmentSubcomponentImpl implements StoresFragmentProvider_ContributeStoresFragment.StoresFragmentSubcomponent {
      private final StoresFragment storesFragment;

      private final StoresFragmentModule storesFragmentModule;

      private StoresFragmentSubcomponentImpl(StoresFragmentModule storesFragmentModule, StoresFragment storesFragment) {

        this.storesFragment = storesFragment;
        this.storesFragmentModule = storesFragmentModule;
      }

      /**
       * Builds a new factory on each call and queries both repository providers each time. Whether
       * the repositories are shared depends on how those providers are bound, not on this method.
       */
      private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
        // storesRepositoryProvider is resolved from an enclosing instance, as
        // regionsRepositoryProvider is. If either is still null, this line throws.
        return StoresFragmentModule_ProvidesViewModelFactoryFactory.providesViewModelFactory(storesFragmentModule, storesRepositoryProvider.get(), regionsRepositoryProvider.get(), getSuspendPermission());
      }

      /**
       * Uses the fragment stored at creation, not the one later passed to inject. The two are
       * expected to be the same object, and if they differ the permission is bound to the
       * creation-time fragment.
       */
      private SuspendPermission getSuspendPermission() {
        return StoresFragmentModule_ProvidePermissionFactory.providePermission(storesFragmentModule, storesFragment);
      }

      /**
       * The argument is injected as given. Nothing here checks that it is the instance this
       * subcomponent was created for.
       */
      @Override
      public void inject(StoresFragment fragment) {
        injectStoresFragment(fragment);
      }

      /**
       * The base-class Android injector is set before the fragment's own view-model factory,
       * matching the activity's order. A new view-model factory, and with it a new
       * SuspendPermission, is made on every injection.
       */
      private StoresFragment injectStoresFragment(StoresFragment instance) {
        // This uses the activity-level dispatching injector, so child fragments of a
        // StoresFragment resolve through the activity's bindings.
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        StoresFragment_MembersInjector.injectViewModelFactory(instance, getNamedViewModelProviderFactory());
        return instance;
      }
    }

  }
}
