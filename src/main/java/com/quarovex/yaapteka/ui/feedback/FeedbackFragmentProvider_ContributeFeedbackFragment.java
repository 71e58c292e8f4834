package com.quarovex.yaapteka.ui.feedback;

/**
 * Binds the factory of the subcomponent that injects {@link FeedbackFragment}.
 */
public abstract class FeedbackFragmentProvider_ContributeFeedbackFragment {
  /**
   * The private constructor stops outside code from creating this class, which only holds
   * declarations.
   */
  private FeedbackFragmentProvider_ContributeFeedbackFragment() {}

  public abstract o9.a_2.a_3<?> bindAndroidInjectorFactory(FeedbackFragmentSubcomponent.Factory builder);

  public interface FeedbackFragmentSubcomponent extends o9.a_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends o9.a_2.a_3 {
      @Override
      o9.a_2 create(Object instance);
    }
  }
}
