/*
 * Supplies the SuspendPermission for the stores screen. It resolves the StoresFragment and passes
 * it to the module's providePermission. The static helper checks the result with
 * Objects.requireNonNull, so if the module returns null, a NullPointerException is thrown at once
 * instead of a null being injected.
 */
package com.quarovex.yaapteka.ui.stores;

import com.quarovex.yaapteka.repository.permissons.SuspendPermission;

import java.util.Objects;

import javax.inject.Provider;

public final class StoresFragmentModule_ProvidePermissionFactory implements Provider<SuspendPermission> {
  private final StoresFragmentModule module;

  private final Provider<StoresFragment> fragmentProvider;

  public StoresFragmentModule_ProvidePermissionFactory(StoresFragmentModule module,
      Provider<StoresFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SuspendPermission get() {
    // The fragment is resolved on every get(), and the module creates a new permission object each
    // time.
    return providePermission(module, fragmentProvider.get());
  }

  public static StoresFragmentModule_ProvidePermissionFactory create(StoresFragmentModule module,
      Provider<StoresFragment> fragmentProvider) {
    return new StoresFragmentModule_ProvidePermissionFactory(module, fragmentProvider);
  }

  /**
   * Static, so callers holding a module and a fragment can use it without building this provider.
   */
  public static SuspendPermission providePermission(StoresFragmentModule instance,
      StoresFragment fragment) {
    return Objects.requireNonNull(instance.providePermission(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
