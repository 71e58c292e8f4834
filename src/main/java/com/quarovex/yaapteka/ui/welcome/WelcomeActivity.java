/*
 * Shows a two-page onboarding pager with Skip and Next buttons, a page indicator and analytics
 * logging. onCreate builds both slides from string, image and padding resources, wires the adapter
 * to the ViewPager and the indicator, and logs the first screen. Page changes log the new screen
 * and update the controls. Next moves forward or, on the last page, opens LocationCityActivity and
 * finishes, while Skip jumps to the last page. The pagerAdapter field is set in onCreate and read
 * by every handler, so the handlers depend on onCreate having run.
 */
package com.quarovex.yaapteka.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.analytics.AnEvent;
import com.quarovex.yaapteka.analytics.AnUtils;
import com.quarovex.yaapteka.ui.common.BaseInjectableActivity;
import com.quarovex.yaapteka.ui.guess_city.LocationCityActivity;
import com.quarovex.yaapteka.ui.stores.ClickDispatcher;
import com.quarovex.yaapteka.valueobject.LocalWelcomeSlide;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeActivity extends BaseInjectableActivity {
    public static final Companion Companion = new Companion(null);

    /**
     * Static shortcut so Java callers can launch the screen without going through Companion.
     */
    public static void start(Context context) {
        Companion.start(context);
    }
    private WelcomePagerAdapter pagerAdapter;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            // A null context throws NullPointerException here rather than being skipped.
            Intrinsics.checkNotNullParameter(context, "context");

            context.startActivity(new Intent(context, WelcomeActivity.class));
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_welcome);
        // The light status bar flag needs API 23; older devices keep their default status bar
        // colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        ((TextView) findViewById(R.id.buttonSkip)).setOnClickListener(new ClickDispatcher(this, 1));

        ((TextView) findViewById(R.id.buttonNext)).setOnClickListener(v -> onNextClick(this, v));

        // Slides are listed in page order; positions 0 and 1 must line up with the cases in
        // logCurrentScreen and logSkip.
        ArrayList<WelcomeSlide> slides = new ArrayList<>();

        // Both slides keep an empty title; they differ only in description, image and padding.
        String title = "";
        String description = getString(R.string.welcome_description_1);
        int imageResId = R.drawable.welcome1;
        // Rect arguments are left, top, right and bottom, in pixels resolved from dimension
        // resources.
        Rect padding = new Rect(getResources().getDimensionPixelSize(R.dimen.base_46),
                getResources().getDimensionPixelSize(R.dimen.base_73),
                getResources().getDimensionPixelSize(R.dimen.base_46),
                getResources().getDimensionPixelSize(R.dimen.base_0));
        boolean crop = false;
        WelcomeSlide slide = new LocalWelcomeSlide(title,
                description,
                imageResId,
                padding,
                crop);
        slides.add(slide);

        title = "";
        description = getString(R.string.welcome_description_2);
        imageResId = R.drawable.welcome2;
        padding = new Rect(getResources().getDimensionPixelSize(R.dimen.base_48),
                getResources().getDimensionPixelSize(R.dimen.base_81),
                getResources().getDimensionPixelSize(R.dimen.base_48),
                getResources().getDimensionPixelSize(R.dimen.base_0));
        crop = false;
        slide = new LocalWelcomeSlide(title,
                description,
                imageResId,
                padding,
                crop);
        slides.add(slide);

        // The adapter must exist before the pager and indicator are wired and before any click
        // arrives, since those steps and handlers read this field.
        pagerAdapter = new WelcomePagerAdapter(getSupportFragmentManager(), slides);

        ((ViewPager) findViewById(R.id.pager)).setAdapter(pagerAdapter);
        ((ViewPager) findViewById(R.id.pager)).addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public void onPageSelected(int position) {
                logCurrentScreen(position);
                updateUI(position);
            }
        });
        ((CircleIndicator) findViewById(R.id.indicator)).setViewPager(((ViewPager) findViewById(R.id.pager)));
        // The indicator observes the adapter so its dots follow any change in the slide count.
        PagerAdapter adapter = pagerAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(((CircleIndicator) findViewById(R.id.indicator)).getDataSetObserver());
        }

        // Logged explicitly because onPageSelected does not fire for the page shown at start.
        logCurrentScreen(0);
    }

    /**
     * Positions other than 0 and 1 log nothing.
     */
    private final void logCurrentScreen(int position) {
        if (position == 0) {
            AnUtils.Companion.logScreen("экран_ВелкомСлайд1");
        } else if (position == 1) {
            AnUtils.Companion.logScreen("экран_ВелкомСлайд2");
        }
    }

    private final void logSkip() {
        // Skip is recorded as an event only when pressed on the first page; on any later page
        // nothing is logged.
        if (((ViewPager) findViewById(R.id.pager)).getCurrentItem() == 0) {
            AnUtils.Companion.logEvent(AnEvent.Companion.getEVENT_WELCOME_1_SKIP());
        }
    }

    /**
     * Entry point used by the Next button's lambda.
     */
    public static void onNextClick(WelcomeActivity welcomeActivity, View view) {
        handleNextClick(welcomeActivity, view);
    }

    /**
     * Entry point used by ClickDispatcher with code 1.
     */
    public static void onSkipClick(WelcomeActivity welcomeActivity, View view) {
        handleSkipClick(welcomeActivity, view);
    }

    public final void updateUI(int position) {
        // count is the index of the last page: with 2 slides it is 1, and with no adapter it is 0.
        // At position 0, 1 > 0 shows Skip; at position 1 Skip becomes INVISIBLE, keeping its
        // layout space, and the controls stay visible in both branches.
        int count = pagerAdapter == null ? 0 : pagerAdapter.getCount() - 1;
        if (count > position) {
            ((ConstraintLayout) findViewById(R.id.controls)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.buttonSkip)).setVisibility(View.VISIBLE);
        } else {
            ((ConstraintLayout) findViewById(R.id.controls)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.buttonSkip)).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Logs first, while getCurrentItem still reports the page where Skip was pressed, then
     * smooth-scrolls to the last page; the resulting onPageSelected hides Skip.
     */
    private static final void handleSkipClick(WelcomeActivity welcomeActivity, View view) {
        Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
        welcomeActivity.logSkip();
        WelcomePagerAdapter _welcomePagerAdapter = welcomeActivity.pagerAdapter;
        if (_welcomePagerAdapter != null) {
            int last = _welcomePagerAdapter.getCount() - 1;
            ((ViewPager) welcomeActivity.findViewById(R.id.pager)).setCurrentItem(last, true);
        }
    }

    private static final void handleNextClick(WelcomeActivity welcomeActivity, View view) {
        Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
        int current = ((ViewPager) welcomeActivity.findViewById(R.id.pager)).getCurrentItem();
        WelcomePagerAdapter _welcomePagerAdapter = welcomeActivity.pagerAdapter;
        // checkNotNull throws if Next is pressed while no adapter is set.
        Integer count = _welcomePagerAdapter == null ? null : Integer.valueOf(_welcomePagerAdapter.getCount());
        Intrinsics.checkNotNull(count);
        // With 2 slides: at page 0, 2 > 1, so it advances to page 1; at page 1, 2 > 2 is false, so
        // the city screen opens.
        if (count.intValue() > current + 1) {
            ((ViewPager) welcomeActivity.findViewById(R.id.pager)).setCurrentItem(current + 1, true);
        } else {
            LocationCityActivity.Companion.start(welcomeActivity);
            // Finishing removes the onboarding screen, so Back from the city screen does not
            // return here.
            welcomeActivity.finish();
        }
    }
}
