package com.quarovex.yaapteka.di;
import androidx.lifecycle.ViewModelProvider;
import com.quarovex.yaapteka.repository.RegionsRepository;
import com.quarovex.yaapteka.repository.permissons.SuspendPermission;
import com.quarovex.yaapteka.ui.about.AboutFragment;
import com.quarovex.yaapteka.ui.about.AboutFragment_MembersInjector;
import com.quarovex.yaapteka.ui.articles.ArticlesFragment;
import com.quarovex.yaapteka.ui.articles.ArticlesFragment_MembersInjector;
import com.quarovex.yaapteka.ui.articles_detail.ArticlesDetailFragment;
import com.quarovex.yaapteka.ui.articles_detail.ArticlesDetailFragment_MembersInjector;
import com.quarovex.yaapteka.ui.chat.ChatFragment;
import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragment;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragmentModule;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragmentProvider_ContributeFeedbackFragment;
import com.quarovex.yaapteka.ui.item_search.ItemsSearchFragment;
import com.quarovex.yaapteka.ui.item_search.ItemsSearchFragment_MembersInjector;
import com.quarovex.yaapteka.ui.novelties.NoveltiesFragment;
import com.quarovex.yaapteka.ui.novelties.NoveltiesFragment_MembersInjector;
import com.quarovex.yaapteka.ui.novelties_detail.NoveltyDetailFragment;
import com.quarovex.yaapteka.ui.novelties_detail.NoveltyDetailFragment_MembersInjector;
import com.quarovex.yaapteka.ui.order_check.OrderCheckFragment;
import com.quarovex.yaapteka.ui.order_check.OrderCheckFragmentModule;
import com.quarovex.yaapteka.ui.order_check.OrderCheckFragmentModule_ProvidePermissionFactory;
import com.quarovex.yaapteka.ui.order_check.OrderCheckFragmentModule_ProvidesViewModelFactoryFactory;
import com.quarovex.yaapteka.ui.order_check.OrderCheckFragmentProvider_ContributeOrderCheckFragment;
import com.quarovex.yaapteka.ui.order_check.OrderCheckFragment_MembersInjector;
import com.quarovex.yaapteka.ui.order_detail.OrderDetailFragment;
import com.quarovex.yaapteka.ui.order_detail.OrderDetailFragment_MembersInjector;
import com.quarovex.yaapteka.ui.orders.OrdersFragment;
import com.quarovex.yaapteka.ui.orders.OrdersFragment_MembersInjector;
import com.quarovex.yaapteka.ui.specials.SpecialsFragment;
import com.quarovex.yaapteka.ui.specials.SpecialsFragment_MembersInjector;
import com.quarovex.yaapteka.ui.specials_detail.SpecialDetailFragment;
import com.quarovex.yaapteka.ui.specials_detail.SpecialDetailFragment_MembersInjector;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Root component. Its fields hold the providers that every fragment subcomponent below reads
 * through DaggerAppComponent.this, so they must be assigned before any fragment is injected;
 * calling get() on an unassigned provider throws NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read only by the order-check subcomponent. It feeds the order-check view model factory
   * together with the orders repository and the per-fragment permission.
   */
  private Provider<RegionsRepository> regionsRepositoryProvider;
  /**
   * Shared by every navigation fragment except the order-check and chat fragments. Each injection
   * calls get() again, so whether fragments share one factory instance depends on how this
   * provider is built.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Activity-level subcomponent. Each fragment has a Factory/Impl pair here, and every Impl first
   * installs the dispatching injector from this activity, so child fragments are injected from the
   * same graph.
   */
  public final class NavigationActivitySubcomponentImpl implements ActivityModule_ContributeNavigationActivity$yaapteka_1_2_3_release.NavigationActivitySubcomponent {

    /**
     * The feedback subcomponent gets a fresh FeedbackFragmentModule on every create, so no module
     * state carries over from one fragment instance to the next.
     */
    public final class FeedbackFragmentSubcomponentFactory implements FeedbackFragmentProvider_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Factory {
      @Override
      public FeedbackFragmentProvider_ContributeFeedbackFragment.FeedbackFragmentSubcomponent create(FeedbackFragment fragment) {
        // Fails fast with NullPointerException before any subcomponent exists; a null fragment
        // never reaches a module.
        Objects.requireNonNull(fragment);
        return new FeedbackFragmentSubcomponentImpl(new FeedbackFragmentModule(), fragment);
      }

      /**
       * The private constructor, together with being an inner class, means instances only come
       * from the enclosing activity subcomponent.
       */
      private FeedbackFragmentSubcomponentFactory() {}
    }

    /**
     * This is the only subcomponent here that keeps its fragment and module. That is because its
     * SuspendPermission is built from the fragment itself rather than taken from the root graph.
     */
    public final class OrderCheckFragmentSubcomponentImpl implements OrderCheckFragmentProvider_ContributeOrderCheckFragment.OrderCheckFragmentSubcomponent {
      private final OrderCheckFragment fragment;
      private final OrderCheckFragmentModule orderCheckFragmentModule;

      /**
       * The module is passed first and the fragment second, which is the reverse of the factory's
       * create argument. Keep the order in step with the callers.
       */
      private OrderCheckFragmentSubcomponentImpl(OrderCheckFragmentModule orderCheckFragmentModule,
          OrderCheckFragment fragment) {
        this.fragment = fragment;
        this.orderCheckFragmentModule = orderCheckFragmentModule;
      }

      /**
       * Builds a new ViewModelProvider.Factory on every call instead of using the shared
       * viewModelFactoryProvider. The result is bound to this fragment's repositories and
       * permission, and is not reused across fragments.
       */
      private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
        // Argument order follows the module method: module, orders repository, regions repository,
        // permission. getOrdersRepository() and regionsRepositoryProvider.get() are both evaluated
        // on every call.
        return OrderCheckFragmentModule_ProvidesViewModelFactoryFactory.providesViewModelFactory(orderCheckFragmentModule,
            DaggerAppComponent.this.getOrdersRepository(),
            DaggerAppComponent.this.regionsRepositoryProvider.get(),
            getSuspendPermission());
      }

      /**
       * Each call produces a permission built around the stored fragment. Because the factory
       * above calls this once per injection, each injection gets its own SuspendPermission.
       */
      private SuspendPermission getSuspendPermission() {
        return OrderCheckFragmentModule_ProvidePermissionFactory.providePermission(orderCheckFragmentModule, fragment);
      }

      /**
       * The Android injector is set before the view model factory. A fragment that reads its
       * injector while the factory is being set up then already sees it, because building the
       * factory may touch the fragment through getSuspendPermission.
       */
      private OrderCheckFragment injectOrderCheckFragment(OrderCheckFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The factory comes from the per-fragment module, not from the root
        // viewModelFactoryProvider used by the other fragments.
        OrderCheckFragment_MembersInjector.injectViewModelFactory(instance, getNamedViewModelProviderFactory());
        return instance;
      }

      @Override
      public void inject(OrderCheckFragment orderCheckFragment) {
        injectOrderCheckFragment(orderCheckFragment);
      }
    }

    /**
     * Each create gets a fresh OrderCheckFragmentModule, so the module keeps nothing between two
     * fragment instances.
     */
    public final class OrderCheckFragmentSubcomponentFactory implements OrderCheckFragmentProvider_ContributeOrderCheckFragment.OrderCheckFragmentSubcomponent.Factory {
      @Override
      public OrderCheckFragmentProvider_ContributeOrderCheckFragment.OrderCheckFragmentSubcomponent create(OrderCheckFragment fragment) {
        // A null fragment would otherwise be stored and only fail later, inside providePermission.
        Objects.requireNonNull(fragment);
        return new OrderCheckFragmentSubcomponentImpl(new OrderCheckFragmentModule(), fragment);
      }

      private OrderCheckFragmentSubcomponentFactory() {}
    }

    /**
     * Holds no state. The fragment passed in is not kept, because injection takes everything else
     * from the activity or root graph.
     */
    public final class AboutFragmentSubcomponentImpl implements NavigationFragmentsProvider_ContributeAboutFragment.AboutFragmentSubcomponent {
      /**
       * The parameter is accepted but unused; the instance to fill arrives again through inject.
       */
      private AboutFragmentSubcomponentImpl(AboutFragment fragment) {

      }

      /**
       * The injector is set first, then the shared view model factory. The same two steps in the
       * same order are repeated by the articles, novelties, search, specials and orders
       * subcomponents below.
       */
      private AboutFragment injectAboutFragment(AboutFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Each injection calls get() on the root provider, so a new fragment instance receives
        // whatever that provider returns at that moment.
        AboutFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(AboutFragment aboutFragment) {
        injectAboutFragment(aboutFragment);
      }
    }

    /**
     * Same pattern as the other factories: null check, then a stateless Impl. No module is needed
     * because no per-fragment bindings exist.
     */
    public final class AboutFragmentSubcomponentFactory implements NavigationFragmentsProvider_ContributeAboutFragment.AboutFragmentSubcomponent.Factory {
      @Override
      public NavigationFragmentsProvider_ContributeAboutFragment.AboutFragmentSubcomponent create(AboutFragment fragment) {
        Objects.requireNonNull(fragment);
        return new AboutFragmentSubcomponentImpl(fragment);
      }

      private AboutFragmentSubcomponentFactory() {}
    }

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
     * The chat subcomponent only installs the Android injector. ChatFragment gets no view model
     * factory from this graph, so any factory it needs must come from elsewhere.
     */
    public final class ChatFragmentSubcomponentImpl implements NavigationFragmentsProvider_ContributeChatFragment.ChatFragmentSubcomponent {
      private ChatFragmentSubcomponentImpl(ChatFragment fragment) {

      }

      /**
       * Only the base-fragment injector is set. Adding a field injection to ChatFragment means
       * adding a step here as well.
       */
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
     * The order detail and orders subcomponents use the shared root factory. Unlike order check,
     * they receive no per-fragment SuspendPermission.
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
     * Same stateless pattern. The fragment argument is dropped and the instance is only touched
     * inside inject.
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
  }
}
