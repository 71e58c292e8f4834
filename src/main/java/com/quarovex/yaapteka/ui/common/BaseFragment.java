/*
 * Base for app fragments that adjusts shared chrome in the host activity when the fragment's view
 * is created and destroyed. onCreateView inflates the layout the subclass names. It then shows or
 * hides the activity's app bar shadow (on Lollipop and later only), its toolbar and its tab layout
 * according to three flags, and subclasses fill the tabs through addTabs. onDestroyView removes
 * and hides those tabs again and hides the soft keyboard. The shadow and toolbar flags are read
 * only in onCreateView, so their setters must run before the view is created to take effect.
 */
package com.quarovex.yaapteka.ui.common;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.util.KeyboardKt;

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends Fragment {
    // Subscriptions made while the view lives are bound to the view's lifecycle (made in onViewCreated, they end
    // with the view), others to the fragment's.
    private ScopeHandler scopeHandler = new ScopeHandler(() -> AndroidLifecycleScopeProvider
            .from(getView() == null ? this : getViewLifecycleOwner()).requestScope());
    /**
     * Defaults show the app bar shadow and the toolbar, while hasTabs starts false, so the tab
     * layout is left alone unless a subclass opts in.
     */
    private boolean hasShadowAppBar = true;
    private boolean hasTabs;
    private boolean hasToolbar = true;

    /**
     * Does nothing unless hasTabs is set, and each step looks the tab layout up again and skips it
     * when the activity is gone or has no R.id.tabLayout.
     */
    private final void clearTabs() {
        TabLayout tabLayout;
        if (this.hasTabs) {
            FragmentActivity activity = getActivity();
            if (!(activity == null || (tabLayout = (TabLayout) activity.findViewById(R.id.tabLayout)) == null)) {
                tabLayout.removeAllTabs();
            }
            FragmentActivity activity2 = getActivity();
            TabLayout tabLayout2 = activity2 == null ? null : (TabLayout) activity2.findViewById(R.id.tabLayout);
            if (tabLayout2 != null) {
                tabLayout2.setVisibility(View.GONE);
            }
        }
    }

    public void _$_clearFindViewByIdCache() {
    }

    /**
     * Hook for subclasses with tabs, called from onCreateView with the activity's tab layout; the
     * default adds nothing.
     */
    public void addTabs(TabLayout tabLayout) {
        Intrinsics.checkNotNullParameter(tabLayout, "tabLayout");
    }

    public abstract int getLayoutResId();

    public final ScopeHandler getScopeHandler() {
        return this.scopeHandler;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the container adds the returned view itself later.
        View view = layoutInflater.inflate(getLayoutResId(), viewGroup, false);
        // Below API 21 the shadow is never touched and keeps whatever visibility it already had.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (!this.hasShadowAppBar) {
                FragmentActivity activity = getActivity();
                View appBarShadow = activity == null ? null : activity.findViewById(R.id.appBarShadow);
                if (appBarShadow != null) {
                    appBarShadow.setVisibility(View.GONE);
                }
            } else {
                FragmentActivity activity2 = getActivity();
                View appBarShadow = activity2 == null ? null : activity2.findViewById(R.id.appBarShadow);
                if (appBarShadow != null) {
                    appBarShadow.setVisibility(View.VISIBLE);
                }
            }
        }
        FragmentActivity activity3 = getActivity();
        Toolbar toolbar = activity3 == null ? null : (Toolbar) activity3.findViewById(R.id.toolbar);
        if (toolbar != null) {
            FragmentActivity activity4 = getActivity();
            Toolbar toolbar2 = activity4 == null ? null : (Toolbar) activity4.findViewById(R.id.toolbar);
            Intrinsics.checkNotNull(toolbar2);
            toolbar2.setVisibility(this.hasToolbar ? View.VISIBLE : View.GONE);
        }
        if (this.hasTabs) {
            FragmentActivity activity5 = getActivity();
            TabLayout tabLayout = activity5 == null ? null : (TabLayout) activity5.findViewById(R.id.tabLayout);
            if (tabLayout != null) {
                tabLayout.setVisibility(View.VISIBLE);
            }
            FragmentActivity activity6 = getActivity();
            TabLayout tabLayout2 = activity6 == null ? null : (TabLayout) activity6.findViewById(R.id.tabLayout);
            // Unlike the lookups above, a missing tab layout here throws NullPointerException, so
            // a fragment with hasTabs set needs a host activity that has R.id.tabLayout.
            Intrinsics.checkNotNull(tabLayout2);
            addTabs(tabLayout2);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard is hidden only when both the activity and the view are still available;
        // otherwise that step is skipped.
        clearTabs();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            View view = getView();
            if (view != null) {
                KeyboardKt.hideKeyboard(activity, view);
            }
        }
    }

    public final boolean getHasShadowAppBar() {
        return this.hasShadowAppBar;
    }

    public final void setHasShadowAppBar(boolean hasShadowAppBar) {
        this.hasShadowAppBar = hasShadowAppBar;
    }

    /**
     * Affects only views created after the call, and it also decides whether onDestroyView clears
     * the tabs.
     */
    public final void setHasTabs(boolean hasTabs) {
        this.hasTabs = hasTabs;
    }

    public final void setHasToolbar(boolean hasToolbar) {
        this.hasToolbar = hasToolbar;
    }

    public final void setScopeHandler(ScopeHandler scopeHandler) {
        Intrinsics.checkNotNullParameter(scopeHandler, "<set-?>");
        this.scopeHandler = scopeHandler;
    }
}
