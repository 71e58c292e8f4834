package com.quarovex.yaapteka.ui.common;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;

/**
 * A page of the host activity's content frame. Moving between pages is asked of the host through
 * {@link FragmentListener}; a page that is not attached to such a host moves nowhere.
 */
public abstract class BasePageFragment extends BaseFragment {

    /**
     * Implemented by the activity that shows the pages.
     */
    public interface FragmentListener {
        void onNextFragment(BasePageFragment fragment);

        /**
         * Pops the given number of back stack entries, counted from the top.
         */
        void onBackFragment(int previousFragmentIndex);

        void onSwapFragment(Fragment fragment);

        void onToTopFragment();

        void onSwitchTab(@IdRes int tabId);

        void onFragmentResumed(BasePageFragment fragment);
    }

    private FragmentListener fragmentListener;

    /**
     * The toolbar title; width is the room the toolbar leaves for it, in pixels.
     */
    public abstract CharSequence getTitle(Context context, int width);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentListener) {
            fragmentListener = (FragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        fragmentListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (fragmentListener != null) {
            fragmentListener.onFragmentResumed(this);
        }
    }

    public final void nextFragment(BasePageFragment fragment) {
        if (fragmentListener != null) {
            fragmentListener.onNextFragment(fragment);
        }
    }

    public final void backFragment() {
        backFragment(1);
    }

    public final void backFragment(int count) {
        if (fragmentListener != null) {
            fragmentListener.onBackFragment(count);
        }
    }

    public final void toTopFragment() {
        if (fragmentListener != null) {
            fragmentListener.onToTopFragment();
        }
    }

    public final void switchTab(@IdRes int tabId) {
        if (fragmentListener != null) {
            fragmentListener.onSwitchTab(tabId);
        }
    }
}
