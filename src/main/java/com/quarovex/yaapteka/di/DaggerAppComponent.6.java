package com.quarovex.yaapteka.di;

import androidx.lifecycle.ViewModelProvider;
import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.FeedbackRepository;
import com.quarovex.yaapteka.repository.FilesRepository;
import com.quarovex.yaapteka.repository.RegionsRepository;
import com.quarovex.yaapteka.repository.StoresRepository;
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
import com.quarovex.yaapteka.ui.feedback.FeedbackFragmentModule_ProvidePermissionFactory;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragmentModule_ProvidesViewModelFactoryFactory;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragmentProvider_ContributeFeedbackFragment;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragment_MembersInjector;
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
import com.quarovex.yaapteka.ui.specials.SpecialsFragment;
import com.quarovex.yaapteka.ui.specials.SpecialsFragment_MembersInjector;
import com.quarovex.yaapteka.ui.specials_detail.SpecialDetailFragment;
import com.quarovex.yaapteka.ui.specials_detail.SpecialDetailFragment_MembersInjector;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Root component. It holds the app-wide providers that the nested activity and fragment
 * subcomponents read through the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers live on the outer component. The nested subcomponents are inner classes that
   * read these fields directly, so every fragment draws from the same providers.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<RegionsRepository> regionsRepositoryProvider;

  private Provider<ClientRepository> clientRepositoryProvider;

  private Provider<StoresRepository> storesRepositoryProvider;

  private Provider<FilesRepository> filesRepositoryProvider;

  private Provider<FeedbackRepository> feedbackRepositoryProvider;

  /*
   * Subcomponent of the deeplinks handler activity, with the subcomponents of the fragments it injects.
   */
  public final class DeeplinksHandlerActivitySubcomponentImpl
      implements ActivityModule_ContributeDeeplinksHandlerActivity$yaapteka_1_2_3_release.DeeplinksHandlerActivitySubcomponent {

    /**
     * Unlike the navigation-screen subcomponents below, this one keeps both a module and the
     * fragment, because its view model factory needs a permission tied to that fragment.
     */
    public final class OrderCheckFragmentSubcomponentImpl
        implements OrderCheckFragmentProvider_ContributeOrderCheckFragment.OrderCheckFragmentSubcomponent {
      /**
       * Kept for the life of the subcomponent because both the view model factory and the
       * permission are requested through it on each injection.
       */
      private final OrderCheckFragmentModule orderCheckFragmentModule;

      /**
       * Held so the permission can be built for this exact fragment.
       */
      private final OrderCheckFragment orderCheckFragment;

      private OrderCheckFragmentSubcomponentImpl(OrderCheckFragmentModule orderCheckFragmentModuleParam,
          OrderCheckFragment orderCheckFragmentParam) {
        this.orderCheckFragmentModule = orderCheckFragmentModuleParam;
        this.orderCheckFragment = orderCheckFragmentParam;
      }

      private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
        // This subcomponent caches nothing. Each call asks the module again and reads the regions
        // provider afresh, so the factory and its permission are built at injection time rather
        // than when the subcomponent is created.
        return OrderCheckFragmentModule_ProvidesViewModelFactoryFactory.providesViewModelFactory(orderCheckFragmentModule, getOrdersRepository(), regionsRepositoryProvider.get(), getSuspendPermission());
      }

      private SuspendPermission getSuspendPermission() {
        // The permission is bound to the fragment given to the factory, not to the one later
        // passed to inject. Callers are expected to inject that same instance.
        return OrderCheckFragmentModule_ProvidePermissionFactory.providePermission(orderCheckFragmentModule, orderCheckFragment);
      }

      private OrderCheckFragment injectOrderCheckFragment(OrderCheckFragment instance) {
        // Base-class members are set before the subclass's own fields, following the inheritance
        // order. Every inject method below keeps the same order.
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        OrderCheckFragment_MembersInjector.injectViewModelFactory(instance, getNamedViewModelProviderFactory());
        return instance;
      }

      @Override
      public void inject(OrderCheckFragment fragment) {
        // Injection happens in place. The helper returns the same object, so its result is not
        // needed.
        injectOrderCheckFragment(fragment);
      }
    }

    /**
     * Builds one subcomponent per fragment instance; nothing is reused between calls to create.
     */
    public final class OrderCheckFragmentSubcomponentFactory
        implements OrderCheckFragmentProvider_ContributeOrderCheckFragment.OrderCheckFragmentSubcomponent.Factory {
      @Override
      public OrderCheckFragmentProvider_ContributeOrderCheckFragment.OrderCheckFragmentSubcomponent create(OrderCheckFragment orderCheckFragment) {
        // A null fragment fails here with NullPointerException at creation, instead of later
        // during injection.
        Objects.requireNonNull(orderCheckFragment);
        // Each subcomponent gets its own new module, so no module state is shared between two
        // order-check fragments.
        return new OrderCheckFragmentSubcomponentImpl(new OrderCheckFragmentModule(), orderCheckFragment);
      }

      /**
       * Private so that only the enclosing activity subcomponent can create this factory.
       */
      private OrderCheckFragmentSubcomponentFactory() {}
    }

    /**
     * Like the order-check subcomponent, this keeps the module and the fragment, because its
     * permission and screen factory both depend on them.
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
        // The four repositories come from the shared providers and are read anew on every call.
        // Only the permission is specific to this fragment.
        return FeedbackFragmentModule_ProvidesViewModelFactoryFactory.providesViewModelFactory(feedbackFragmentModule, filesRepositoryProvider.get(), storesRepositoryProvider.get(), feedbackRepositoryProvider.get(), clientRepositoryProvider.get(), getSuspendPermission());
      }

      private SuspendPermission getSuspendPermission() {
        // As with the order-check screen, the permission is built from the fragment captured in
        // create, so inject should receive that same instance.
        return FeedbackFragmentModule_ProvidePermissionFactory.providePermission(feedbackFragmentModule, feedbackFragment);
      }

      private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
        // The base-class injector goes first, before either view model factory, so the same order
        // holds here as in the other screens.
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        FeedbackFragment_MembersInjector.injectViewModelFactory(instance, getNamedViewModelProviderFactory());
        // This fragment holds two factories from different sources. The module-built one above
        // serves its own screen, and the shared component-wide one serves the auth view model. The
        // two injections must not be swapped.
        FeedbackFragment_MembersInjector.injectAuthVModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(FeedbackFragment fragment) {
        injectFeedbackFragment(fragment);
      }
    }

    public final class FeedbackFragmentSubcomponentFactory
        implements FeedbackFragmentProvider_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Factory {
      @Override
      public FeedbackFragmentProvider_ContributeFeedbackFragment.FeedbackFragmentSubcomponent create(FeedbackFragment feedbackFragment) {
        Objects.requireNonNull(feedbackFragment);
        // Each subcomponent gets a fresh module, so two feedback fragments never share one.
        return new FeedbackFragmentSubcomponentImpl(new FeedbackFragmentModule(), feedbackFragment);
      }

      private FeedbackFragmentSubcomponentFactory() {}
    }

    public final class AboutFragmentSubcomponentImpl
        implements NavigationFragmentsProvider_ContributeAboutFragment.AboutFragmentSubcomponent {
      /**
       * The fragment is accepted but not kept, because no binding of this screen depends on the
       * instance.
       */
      private AboutFragmentSubcomponentImpl(AboutFragment fragment) {

      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The shared view model factory is fetched from its provider on every inject call, not
        // once at creation.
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

    public final class ChatFragmentSubcomponentImpl
        implements NavigationFragmentsProvider_ContributeChatFragment.ChatFragmentSubcomponent {
      private ChatFragmentSubcomponentImpl(ChatFragment fragment) {

      }

      private ChatFragment injectChatFragment(ChatFragment instance) {
        // Only the base-class injector is set here. This fragment receives no view model factory.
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
  }
}
