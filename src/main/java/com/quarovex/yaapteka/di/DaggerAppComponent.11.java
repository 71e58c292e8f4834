package com.quarovex.yaapteka.di;

import android.app.Application;
import com.quarovex.yaapteka.ui.auth.AuthFragment;
import com.quarovex.yaapteka.ui.auth.AuthFragment_MembersInjector;
import com.quarovex.yaapteka.ui.cart.CartFragment;
import com.quarovex.yaapteka.ui.cart.CartFragment_MembersInjector;
import com.quarovex.yaapteka.ui.common.BaseInjectableActivity_MembersInjector;
import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeFragment;
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeFragment_MembersInjector;
import com.quarovex.yaapteka.ui.home.HomeFragment;
import com.quarovex.yaapteka.ui.home.HomeFragment_MembersInjector;
import com.quarovex.yaapteka.ui.item_detail.ItemDetailFragment;
import com.quarovex.yaapteka.ui.item_detail.ItemDetailFragment_MembersInjector;
import com.quarovex.yaapteka.ui.items.ItemsFragment;
import com.quarovex.yaapteka.ui.items.ItemsFragment_MembersInjector;
import com.quarovex.yaapteka.ui.items_filter.FasetFragment;
import com.quarovex.yaapteka.ui.items_filter.FilterFragment;
import com.quarovex.yaapteka.ui.items_groups.ItemsGroupsFragment;
import com.quarovex.yaapteka.ui.items_groups.ItemsGroupsFragment_MembersInjector;
import com.quarovex.yaapteka.ui.items_scan.ItemsScanFragment;
import com.quarovex.yaapteka.ui.items_scan.ItemsScanFragment_MembersInjector;
import com.quarovex.yaapteka.ui.menu.MenuFragment;
import com.quarovex.yaapteka.ui.menu.MenuFragment_MembersInjector;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity;
import com.quarovex.yaapteka.ui.navigation.NavigationActivityModule;
import com.quarovex.yaapteka.ui.order_confirm.OrderConfirmFragment;
import com.quarovex.yaapteka.ui.order_confirm.OrderConfirmFragment_MembersInjector;
import com.quarovex.yaapteka.ui.splash.SplashActivity;
import com.quarovex.yaapteka.ui.splash.SplashActivity_MembersInjector;
import java.util.Objects;

import inject.Provider;

/**
 * Application-wide injector. Nested subcomponent classes are inner (non-static), so every activity
 * and fragment subcomponent reads this instance's viewModelFactoryProvider rather than holding its
 * own copy.
 */
public final class DaggerAppComponent implements AppComponent {

  private final Application application;

  /**
   * Read by every inject method below with a fresh get() per injected object. Whether two screens
   * receive the same ViewModelFactory depends entirely on how this provider is built, not on the
   * call sites.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Collects the Application before the component graph is built. Its constructor is private, so
   * instances can only be made from inside DaggerAppComponent.
   */
  public static final class Builder implements AppComponent.Builder {

    private Application application;

    private Builder() {
    }

    @Override
    public Builder application(Application applicationParam) {
      // A null argument is rejected here with NullPointerException, so application can never be
      // set back to null after a successful call.
      this.application = Objects.requireNonNull(applicationParam);
      return this;
    }

    @Override
    public AppComponent build() {
      // Because the setter already refuses null, this check only fires when application(...) was
      // never called at all.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Every build() call makes new module instances, so two built components share no module
      // state, only the Application passed in.
      return new DaggerAppComponent(
          new AppModule(),
          new ApiModule(),
          new DaoModule(),
          application);
    }
  }

  /**
   * Creates the splash activity's subcomponent. It is an inner class, so the subcomponent it
   * returns is bound to this component instance.
   */
  public final class SplashActivitySubcomponentFactory
      implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory {

    private SplashActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      // A null activity fails here, before any subcomponent object exists.
      Objects.requireNonNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injects a SplashActivity using the parent component's shared ViewModelFactory provider.
   */
  public final class SplashActivitySubcomponentImpl
      implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {

    private SplashActivitySubcomponentImpl(SplashActivity splashActivityParam) {

    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * The base-class field (the Android injector) is set before the SplashActivity field, matching
     * the class hierarchy. The injected instance is returned, but inject(...) discards it.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseInjectableActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one navigation-activity subcomponent per NavigationActivity passed in.
   */
  public final class NavigationActivitySubcomponentFactory
      implements ActivityModule_ContributeNavigationActivity$yaapteka_1_2_3_release.NavigationActivitySubcomponent.Factory {

    private NavigationActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_ContributeNavigationActivity$yaapteka_1_2_3_release.NavigationActivitySubcomponent create(
        NavigationActivity activity) {
      Objects.requireNonNull(activity);
      // A new NavigationActivityModule is created for every activity, so nothing held by that
      // module is shared between two NavigationActivity instances.
      return new NavigationActivitySubcomponentImpl(new NavigationActivityModule(), activity);
    }
  }

  /**
   * Holds the fragment subcomponents for screens shown inside NavigationActivity. They are inner
   * classes of this class, so each fragment subcomponent belongs to one navigation subcomponent
   * instance. They reach viewModelFactoryProvider through two enclosing levels.
   */
  public final class NavigationActivitySubcomponentImpl
      implements ActivityModule_ContributeNavigationActivity$yaapteka_1_2_3_release.NavigationActivitySubcomponent {

    private NavigationActivitySubcomponentImpl(
        NavigationActivityModule navigationActivityModuleParam,
        NavigationActivity navigationActivityParam) {

    }

    /**
     * Each fragment factory below follows the same rule: a null fragment throws
     * NullPointerException before a subcomponent is created. Each create call returns a new
     * subcomponent object.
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

      /**
       * Fragment injection sets the base-class Android injector first, then the fragment's own
       * ViewModelFactory. The returned instance is the same object that was passed in.
       */
      private OrderConfirmFragment injectOrderConfirmFragment(OrderConfirmFragment instance) {
        // An unqualified call from a nested inner class resolves, per Java scoping, to the
        // innermost enclosing class that declares getDispatchingAndroidInjectorOfObject. Adding
        // that method to an intermediate class would change which injector fragments receive.
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Each order-confirm injection calls get() again, so re-injecting a recreated fragment
        // asks the provider anew.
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

      /**
       * Cart screen. Same two-step injection as the other fragments that use a ViewModelFactory.
       */
      private CartFragment injectCartFragment(CartFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CartFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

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

      /**
       * Confirm-code screen. Receives both the Android injector and the shared ViewModelFactory.
       */
      private ConfirmCodeFragment injectConfirmCodeFragment(ConfirmCodeFragment instance) {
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

      /**
       * Auth screen. Receives both the Android injector and the shared ViewModelFactory.
       */
      private AuthFragment injectAuthFragment(AuthFragment instance) {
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

    public final class FasetFragmentSubcomponentImpl
        implements NavigationFragmentsProvider_ContributeFasetFragment.FasetFragmentSubcomponent {

      private FasetFragmentSubcomponentImpl(FasetFragment fasetFragmentParam) {

      }

      @Override
      public void inject(FasetFragment fragment) {
        injectFasetFragment(fragment);
      }

      /**
       * Only the base-class Android injector is set for FasetFragment; no ViewModelFactory is
       * supplied to it from this component.
       */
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

    public final class FilterFragmentSubcomponentImpl
        implements NavigationFragmentsProvider_ContributeFilterFragment.FilterFragmentSubcomponent {

      private FilterFragmentSubcomponentImpl(FilterFragment filterFragmentParam) {

      }

      @Override
      public void inject(FilterFragment fragment) {
        injectFilterFragment(fragment);
      }

      /**
       * As with FasetFragment, FilterFragment gets only the Android injector and no
       * ViewModelFactory here.
       */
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
       * Menu screen. Receives both the Android injector and the shared ViewModelFactory.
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
       * Home screen. Receives both the Android injector and the shared ViewModelFactory.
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
       * Scan screen. Receives both the Android injector and the shared ViewModelFactory.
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
       * Item-groups screen. Receives both the Android injector and the shared ViewModelFactory.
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
       * Item-detail screen. Receives both the Android injector and the shared ViewModelFactory.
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
       * Items list screen. Receives both the Android injector and the shared ViewModelFactory.
       */
      private ItemsFragment injectItemsFragment(ItemsFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ItemsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
