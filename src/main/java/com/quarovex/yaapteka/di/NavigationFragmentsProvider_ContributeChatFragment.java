/*
 * Registers ChatFragment with dagger.android by binding the factory of a dedicated subcomponent
 * into the injector map under the ChatFragment class key.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.chat.ChatFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NavigationFragmentsProvider_ContributeChatFragment.ChatFragmentSubcomponent.class
)
public abstract class NavigationFragmentsProvider_ContributeChatFragment {
  private NavigationFragmentsProvider_ContributeChatFragment() {}

  /**
   * Without this map entry, asking to inject a ChatFragment finds no factory and throws.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatFragment> {}
  }
}
