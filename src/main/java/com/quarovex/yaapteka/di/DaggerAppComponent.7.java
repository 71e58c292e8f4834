package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.auth.AuthFragment;
import com.quarovex.yaapteka.ui.auth.AuthFragment_MembersInjector;
import com.quarovex.yaapteka.ui.cart.CartFragment;
import com.quarovex.yaapteka.ui.cart.CartFragment_MembersInjector;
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
import com.quarovex.yaapteka.ui.order_confirm.OrderConfirmFragment;
import com.quarovex.yaapteka.ui.order_confirm.OrderConfirmFragment_MembersInjector;
import com.quarovex.yaapteka.ui.order_detail.OrderDetailFragment;
import com.quarovex.yaapteka.ui.order_detail.OrderDetailFragment_MembersInjector;
import com.quarovex.yaapteka.ui.orders.OrdersFragment;
import com.quarovex.yaapteka.ui.orders.OrdersFragment_MembersInjector;
import java.util.Objects;

import sa.a_2;

/**
 * Wires the app's object graph. Each fragment type below has a factory and an impl pair that set
 * that fragment's injected fields.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Read through get() on every fragment injection and never cached in the subcomponents below. It
   * must be assigned before the first inject call, or that call fails with a NullPointerException.
   */
  private a_2<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The fragment subcomponents below are non-static inner classes. Each one needs a live instance
   * of this activity subcomponent, and through it of DaggerAppComponent, to reach the view model
   * provider and getDispatchingAndroidInjectorOfObject().
   */
  public final class DeeplinksHandlerActivitySubcomponentImpl implements
      ActivityModule_ContributeDeeplinksHandlerActivity$yaapteka_1_2_3_release.DeeplinksHandlerActivitySubcomponent {

    /**
     * Factory for the orders screen. The factories below follow the same shape and differ only in
     * the fragment type they accept.
     */
    public final class OrdersFragmentSubcomponentFactory implements
        NavigationFragmentsProvider_ContributeOrdersFragment.OrdersFragmentSubcomponent.Factory {

      @Override
      public NavigationFragmentsProvider_ContributeOrdersFragment.OrdersFragmentSubcomponent create(
          OrdersFragment fragment) {
        // Fails fast with a NullPointerException on a null fragment, so no subcomponent is ever
        // built for one.
        Objects.requireNonNull(fragment);
        return new OrdersFragmentSubcomponentImpl(fragment);
      }

      /**
       * Private constructor: only code inside the enclosing classes can create this factory. Java
       * lets enclosing classes reach private members of their nested classes.
       */
      private OrdersFragmentSubcomponentFactory() {
      }
    }

    /**
     * A new impl is returned on every create call. It keeps no fields of its own, so everything it
     * injects comes from the enclosing component.
     */
    public final class OrdersFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeOrdersFragment.OrdersFragmentSubcomponent {

      private OrdersFragmentSubcomponentImpl(OrdersFragment fragment) {
      }

      /**
       * Sets fields in supertype-then-subtype order, as Dagger members injection does. The base
       * page's android injector goes first, then this fragment's own view model factory. Returns
       * the same instance it was given.
       */
      private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // get() is called once per injection, so whether two fragments end up sharing one factory
        // depends on the provider, not on this code.
        OrdersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      /**
       * The helper's return value is dropped, so callers see the effect only through the
       * fragment's injected fields.
       */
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

    public final class OrderDetailFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent {

      private OrderDetailFragmentSubcomponentImpl(OrderDetailFragment fragment) {
      }

      /**
       * Same two steps in the same order as the orders screen: base android injector first, then
       * the view model factory.
       */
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

    public final class OrderConfirmFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeOrderConfirmFragment.OrderConfirmFragmentSubcomponent {

      private OrderConfirmFragmentSubcomponentImpl(OrderConfirmFragment fragment) {
      }

      /**
       * Same two steps and order as the orders screen. The factory is fetched fresh from the
       * provider for each injected instance.
       */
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

    public final class CartFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeCartFragment.CartFragmentSubcomponent {

      private CartFragmentSubcomponentImpl(CartFragment fragment) {
      }

      /**
       * Same two steps and order as the orders screen, applied to the cart fragment.
       */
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

    /**
     * Same create contract as the other factories, for the confirm-code fragment. Only the class
     * name prefix differs.
     */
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

    public final class NFP_CCCF_ConfirmCodeFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent {

      private NFP_CCCF_ConfirmCodeFragmentSubcomponentImpl(ConfirmCodeFragment fragment) {
      }

      /**
       * Same two steps and order as the orders screen, applied to the confirm-code fragment.
       */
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

    public final class AuthFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeAuthFragment.AuthFragmentSubcomponent {

      private AuthFragmentSubcomponentImpl(AuthFragment fragment) {
      }

      /**
       * Same two steps and order as the orders screen, applied to the auth fragment.
       */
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
        // Rejects a null fragment before building the subcomponent, like every other factory here.
        Objects.requireNonNull(fragment);
        return new FasetFragmentSubcomponentImpl(fragment);
      }

      private FasetFragmentSubcomponentFactory() {
      }
    }

    public final class FasetFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeFasetFragment.FasetFragmentSubcomponent {

      private FasetFragmentSubcomponentImpl(FasetFragment fragment) {
      }

      /**
       * Only the base-class android injector is set here, and this fragment gets no view model
       * factory. If it gains an injected factory, a matching members-injector call has to be added
       * here as well.
       */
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

    public final class FilterFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeFilterFragment.FilterFragmentSubcomponent {

      private FilterFragmentSubcomponentImpl(FilterFragment fragment) {
      }

      /**
       * As with the faset fragment, only the base-class android injector is set, with no view
       * model factory.
       */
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

    public final class MenuFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeMenuFragment.MenuFragmentSubcomponent {

      private MenuFragmentSubcomponentImpl(MenuFragment fragment) {
      }

      /**
       * Same two steps and order as the orders screen, applied to the menu fragment.
       */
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

    public final class HomeFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeHomeFragment.HomeFragmentSubcomponent {

      private HomeFragmentSubcomponentImpl(HomeFragment fragment) {
      }

      /**
       * Same two steps and order as the orders screen, applied to the home fragment.
       */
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

    public final class ItemsScanFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeItemsScanFragment.ItemsScanFragmentSubcomponent {

      private ItemsScanFragmentSubcomponentImpl(ItemsScanFragment fragment) {
      }

      /**
       * Same two steps and order as the orders screen, applied to the scan fragment.
       */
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

    public final class ItemsGroupsFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeItemsGroupsFragment.ItemsGroupsFragmentSubcomponent {

      private ItemsGroupsFragmentSubcomponentImpl(ItemsGroupsFragment fragment) {
      }

      /**
       * Same two steps and order as the orders screen, applied to the groups fragment.
       */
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

    public final class ItemDetailFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeItemDetailFragment.ItemDetailFragmentSubcomponent {

      private ItemDetailFragmentSubcomponentImpl(ItemDetailFragment fragment) {
      }

      /**
       * Same two steps and order as the orders screen, applied to the item detail fragment.
       */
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

    public final class ItemsFragmentSubcomponentImpl implements
        NavigationFragmentsProvider_ContributeItemsFragment.ItemsFragmentSubcomponent {

      private ItemsFragmentSubcomponentImpl(ItemsFragment fragment) {
      }

      /**
       * Same two steps and order as the orders screen, applied to the items list fragment.
       */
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
}
