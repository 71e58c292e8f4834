/*
 * Declares an abstract method that yields a FeedbackFragment.
 */
package com.quarovex.yaapteka.ui.feedback;

public abstract class FeedbackFragmentProvider {

    public abstract FeedbackFragment contributeFeedbackFragment();
}
