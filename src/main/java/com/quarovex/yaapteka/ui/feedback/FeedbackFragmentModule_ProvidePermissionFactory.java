/*
 * Wraps the module's permission method as a Provider, fetching the fragment from its own provider
 * each time a SuspendPermission is requested.
 */
package com.quarovex.yaapteka.ui.feedback;

import com.quarovex.yaapteka.repository.permissons.SuspendPermission;

import java.util.Objects;
import javax.inject.Provider;

public final class FeedbackFragmentModule_ProvidePermissionFactory implements Provider<SuspendPermission> {
  private final FeedbackFragmentModule module;

  private final Provider<FeedbackFragment> fragmentProvider;

  public FeedbackFragmentModule_ProvidePermissionFactory(FeedbackFragmentModule module,
      Provider<FeedbackFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SuspendPermission get() {
    // Each call asks the fragment provider again and gets a new SuspendPermission from the module.
    return providePermission(module, fragmentProvider.get());
  }

  public static FeedbackFragmentModule_ProvidePermissionFactory create(FeedbackFragmentModule module,
      Provider<FeedbackFragment> fragmentProvider) {
    return new FeedbackFragmentModule_ProvidePermissionFactory(module, fragmentProvider);
  }

  public static SuspendPermission providePermission(FeedbackFragmentModule instance,
      FeedbackFragment fragment) {
    // If the module returns null, this throws NullPointerException with this message.
    return Objects.requireNonNull(instance.providePermission(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
