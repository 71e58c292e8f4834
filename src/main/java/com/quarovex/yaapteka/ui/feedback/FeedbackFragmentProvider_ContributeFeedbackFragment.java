/*
 * Holds only abstract declarations: a subcomponent type that injects FeedbackFragment, its factory
 * type, and a binding from that factory to the general injector factory. The private constructor
 * keeps the class from being instantiated.
 */
package com.quarovex.yaapteka.ui.feedback;

import dagger.android.AndroidInjector;

/**
 * Binds the factory of the subcomponent that injects {@link FeedbackFragment}.
 */
public abstract class FeedbackFragmentProvider_ContributeFeedbackFragment {
  private FeedbackFragmentProvider_ContributeFeedbackFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedbackFragmentSubcomponent.Factory builder);

  public interface FeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {
    public interface Factory extends AndroidInjector.Factory<FeedbackFragment> {}
  }
}
