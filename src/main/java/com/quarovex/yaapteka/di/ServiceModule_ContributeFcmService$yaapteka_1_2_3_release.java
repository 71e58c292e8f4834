/*
 * Registers FcmService in the class-keyed injector-factory map, so dispatching injection for that
 * service builds the subcomponent below and injects the instance.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.fcm.FcmService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ServiceModule_ContributeFcmService$yaapteka_1_2_3_release.FcmServiceSubcomponent.class
)
public abstract class ServiceModule_ContributeFcmService$yaapteka_1_2_3_release {
  private ServiceModule_ContributeFcmService$yaapteka_1_2_3_release() {}

  /**
   * Keyed by the exact FcmService class; a duplicate key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(FcmService.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FcmServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface FcmServiceSubcomponent extends AndroidInjector<FcmService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FcmService> {}
  }
}
