/*
 * Shows a group of sections as one row that scrolls sideways, using a nested RecyclerView. The
 * constructor puts the sections into its own SectionedAdapter, and createViewHolder gives each
 * holder that adapter, the snapping choice and a Handler shared by every holder. With autoSlide,
 * each holder posts a runnable that scrolls to the next item every SLIDER_TIME and re-posts
 * itself. The attach and detach callbacks start and stop that timer, and clear drops every pending
 * post on the shared Handler.
 */
package com.quarovex.yaapteka.ui.widget.sectionedadapter;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.quarovex.yaapteka.R;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;

public final class HorizontalSectionWrapper extends BaseSection<HorizontalSectionWrapper.ViewHolder> {
    public static final Companion Companion = new Companion();
    /**
     * Eight seconds between automatic advances.
     */
    private static final long SLIDER_TIME = TimeUnit.SECONDS.toMillis(8);
    /**
     * One adapter instance is given to every holder this wrapper creates, so all nested lists show
     * the same sections.
     */
    private final SectionedAdapter adapter;
    private final boolean autoSlide;
    /**
     * Created in the constructor, so it posts to the looper of the thread that built the wrapper.
     */
    private final Handler handler;
    private final boolean isPager;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Index of the item the slider last moved to or the user last snapped to.
         */
        private int currentSalePosition;
        private final Handler handler;
        /**
         * Set before a programmatic scroll, so the scroll listener can tell it apart from a user
         * swipe.
         */
        private boolean scheduledScroll;
        /**
         * Stays null unless autoSlide is on, which turns startSlider and stopSlider into no-ops.
         */
        private Runnable slideRunnable;

        private static final void slideToNext(ViewHolder viewHolder, SectionedAdapter sectionedAdapter, RecyclerView recyclerView) {
            // Wraps to the start once the index reaches the item count: with 3 items, index 2
            // becomes 3, which resets to 0.
            viewHolder.currentSalePosition++;
            if (viewHolder.currentSalePosition >= sectionedAdapter.getItemCount()) {
                viewHolder.currentSalePosition = 0;
            }
            viewHolder.scheduledScroll = true;
            recyclerView.smoothScrollToPosition(viewHolder.currentSalePosition);
            // Re-arms the timer, which keeps the advance going every SLIDER_TIME.
            viewHolder.startSlider$yaapteka_1_2_3_release();
        }

        public final void startSlider$yaapteka_1_2_3_release() {
            Runnable runnable = this.slideRunnable;
            if (runnable != null) {
                // Removing before posting keeps at most one slide pending, even when startSlider
                // is called again before the delay ends.
                this.handler.removeCallbacks(runnable);
                this.handler.postDelayed(this.slideRunnable, HorizontalSectionWrapper.SLIDER_TIME);
            }
        }

        public final void stopSlider$yaapteka_1_2_3_release() {
            Runnable runnable = this.slideRunnable;
            if (runnable != null) {
                this.handler.removeCallbacks(runnable);
            }
        }

        public ViewHolder(View view, Handler handler, SectionedAdapter sectionedAdapter, boolean isPager, boolean autoSlide) {
            super(view);
            SnapHelper snapHelper;
            this.handler = handler;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.horizontal_recycler_view);
            recyclerView.setAdapter(sectionedAdapter);
            recyclerView.addItemDecoration(new SpacesItemDecoration(recyclerView.getResources().getDimensionPixelSize(R.dimen.base_0), 1));
            if (isPager) {
                // A pager snaps one item per page; otherwise items snap to the start edge.
                snapHelper = new PagerSnapHelper();
            } else {
                snapHelper = new GravitySnapHelper(Gravity.START);
            }
            snapHelper.attachToRecyclerView(recyclerView);
            if (autoSlide) {
                this.slideRunnable = () -> slideToNext(this, sectionedAdapter, recyclerView);
                final SnapHelper attachedSnapHelper = snapHelper;
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
                    public void onScrolled(RecyclerView rv, int dx, int dy) {
                    }

                    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
                    public void onScrollStateChanged(RecyclerView rv, int newState) {
                        super.onScrollStateChanged(rv, newState);
                        // Acts only when scrolling comes to rest (state 0, idle).
                        if (newState != 0) {
                            return;
                        }
                        // A manual swipe to another page restarts the auto-slide timer
                        if (!ViewHolder.this.scheduledScroll) {
                            View snapView = attachedSnapHelper.findSnapView(rv.getLayoutManager());
                            if (snapView != null) {
                                int childAdapterPosition = rv.getChildAdapterPosition(snapView);
                                // Skips positions with no adapter index and the position already
                                // tracked, so resting on the same item does not reset the timer.
                                if (childAdapterPosition != -1 && childAdapterPosition != ViewHolder.this.currentSalePosition) {
                                    ViewHolder.this.currentSalePosition = childAdapterPosition;
                                    ViewHolder.this.startSlider$yaapteka_1_2_3_release();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        // The programmatic scroll has ended, so the flag is cleared and the next
                        // idle state is read as a user swipe.
                        ViewHolder.this.scheduledScroll = false;
                    }
                });
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.section_horizontal_wrapper;
    }

    @Override
    public int getSize() {
        // The wrapper takes one row in the outer list, holding the whole nested list.
        return 1;
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, int i, List<? extends Object> list) {
    }

    @Override
    public void onViewRecycled(ViewHolder viewHolder) {
        viewHolder.stopSlider$yaapteka_1_2_3_release();
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder viewHolder) {
        viewHolder.startSlider$yaapteka_1_2_3_release();
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder viewHolder) {
        viewHolder.stopSlider$yaapteka_1_2_3_release();
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public HorizontalSectionWrapper(boolean isPager, boolean autoSlide, BaseSection<?>... baseSections) {
        this.isPager = isPager;
        this.autoSlide = autoSlide;
        this.handler = new Handler();
        SectionedAdapter sectionedAdapter = new SectionedAdapter();
        this.adapter = sectionedAdapter;
        // Copies the varargs array before passing it on, so the adapter does not share the
        // caller's array.
        sectionedAdapter.addSections(Arrays.copyOf(baseSections, baseSections.length));
    }

    public final void clear() {
        // A null token removes every callback and message on the Handler, stopping the slides of
        // all holders at once.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view, this.handler, this.adapter, this.isPager, this.autoSlide);
    }
}
