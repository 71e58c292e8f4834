/*
 * Declares the injector for ImagePreviewActivity together with its factory. The bind method
 * exposes that factory as a general AndroidInjector.Factory.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.image_preview.ImagePreviewActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeImagePreviewActivity {
  /**
   * The private constructor keeps this declaration-only class from being instantiated or extended
   * from outside.
   */
  private ActivityModule_ContributeImagePreviewActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ImagePreviewActivitySubcomponent.Factory builder);

  public interface ImagePreviewActivitySubcomponent extends AndroidInjector<ImagePreviewActivity> {
    public interface Factory extends AndroidInjector.Factory<ImagePreviewActivity> {}
  }
}
