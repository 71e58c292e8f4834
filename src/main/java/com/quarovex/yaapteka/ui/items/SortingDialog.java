/*
 * Dialog fragment that lists ItemsSort options in a RecyclerView and reports the chosen one to its
 * parent fragment. It is made through newInstance, which stores a request code in its arguments.
 * setData supplies the options and picks the one to check, either before or after the view exists.
 * onViewCreated builds a SortSection once and sends its clicks through onSortSelected and
 * handleSortSelected to sortClick. sortClick passes the sort to the parent's onActivityResult with
 * that request code and then dismisses the dialog.
 */
package com.quarovex.yaapteka.ui.items;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.ui.widget.DividerSectionItemDecoration;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.CheckableMultiSection;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter;
import com.quarovex.yaapteka.valueobject.ItemsSort;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Flowable;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SortingDialog extends DialogFragment {

    /**
     * Key of the extra holding the chosen sort. sortClick writes the same text as a literal, so
     * both must change together.
     */
    public static final String RESULT_SORT = "result_sort";
    /**
     * Argument key for the request code. newInstance and sortClick use the same text as literals,
     * so all three must match.
     */
    public static final String ARGS_REQUEST_CODE = "args_request_code";

    public SortingDialog() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The section is created only once and reused when the view is rebuilt, so it keeps its
        // check state. currentSort, set by setData or a click, decides the initial check.
        if (this.sortSection == null) {
            this.sortSection = new SortSection(this.sortList);
            this.sortSection.setChecked(this.currentSort, true);
        }

        // Clicks from the section reach sortClick through onSortSelected and handleSortSelected.
        Flowable<ItemsSort> sortClicks = this.sortSection.sortClicks();
        AndroidLifecycleScopeProvider scopeProvider = AndroidLifecycleScopeProvider.from(this);
        // Sort clicks are delivered only while this dialog's lifecycle scope is active.
        sortClicks.as(AutoDispose.<ItemsSort>autoDisposable(scopeProvider)).subscribe(sort -> onSortSelected(this, sort));
        SectionedAdapter adapter = new SectionedAdapter();
        adapter.addSection(this.sortSection);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        // Dividers follow the layout manager's orientation and are registered for the sort section
        // only.
        DividerSectionItemDecoration decoration = new DividerSectionItemDecoration(ContextCompat.getDrawable(this.requireActivity(), R.drawable.divider), layoutManager.getOrientation(), false, true);
        decoration.addSection(this.sortSection);
        View root = this.getView();
        // This runs after onCreateView, so getView returns the inflated fragment_sort layout. The
        // lookup is repeated before each setup call.
        RecyclerView recyclerView = root == null ? null : (RecyclerView) root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager((RecyclerView.LayoutManager) layoutManager);
        root = this.getView();
        recyclerView = root == null ? null : (RecyclerView) root.findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator((RecyclerView.ItemAnimator) (new DefaultItemAnimator()));
        root = this.getView();
        recyclerView = root == null ? null : (RecyclerView) root.findViewById(R.id.recyclerView);
        recyclerView.addItemDecoration((RecyclerView.ItemDecoration) decoration);
        root = this.getView();
        recyclerView = root == null ? null : (RecyclerView) root.findViewById(R.id.recyclerView);
        recyclerView.setAdapter((RecyclerView.Adapter) adapter);
    }


    /**
     * Static entry point for click events. It only forwards to handleSortSelected, which calls
     * sortClick on the given dialog.
     */
    public static void onSortSelected(SortingDialog sortingDialog, ItemsSort itemsSort) {
        handleSortSelected(sortingDialog, itemsSort);
    }

    /**
     * Starts empty until setData replaces it. onViewCreated builds the section from whatever list
     * is held at that moment.
     */
    private List<ItemsSort> sortList = CollectionsKt.emptyList();

    private SortSection sortSection;

    /**
     * Sort shown as checked, updated by setData and by each click.
     */
    private ItemsSort currentSort;

    private static final void handleSortSelected(SortingDialog dialog, ItemsSort sort) {
        dialog.sortClick(sort);
    }

    private final void sortClick(ItemsSort sort) {
        this.currentSort = sort;
        Fragment parentFragment = this.getParentFragment();
        // Without a parent fragment nothing is reported, but the dialog still dismisses.
        if (parentFragment != null) {
            Intent intent = new Intent();
            intent.putExtra("result_sort", this.currentSort);
            // requireArguments throws when the dialog has no arguments, so it must be made through
            // newInstance. The result code passed is -1.
            parentFragment.onActivityResult(this.requireArguments().getInt("args_request_code"), -1, intent);
        }

        this.dismiss();
    }


    public final List<ItemsSort> getData() {
        return this.sortList;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window is adjusted before it is shown. getWindow may return null, so the background
        // is set only when a window exists.
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager attaches the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_sort, container, false);
    }



    public final void setData(List<ItemsSort> sortList) {
        this.sortList = sortList;
        // Preselect the first checked sort, falling back to the first one.
        Iterator<ItemsSort> iterator = sortList.iterator();
        ItemsSort checked = null;
        while (iterator.hasNext()) {
            ItemsSort next = iterator.next();
            if (next.isChecked()) {
                checked = next;
                break;
            }
        }
        ItemsSort sort = checked;
        // An empty list fails here on get(0), so callers must pass at least one sort. Example: for
        // sorts A, B, C with only B checked, B becomes currentSort; with none checked, A does.
        if (sort == null) {
            sort = sortList.get(0);
        }

        this.currentSort = sort;
        // If the view already exists, the current section gets the new check; otherwise
        // onViewCreated applies currentSort later.
        if (this.sortSection != null) {
            CheckableMultiSection section = this.sortSection;
            section.setChecked(sort, true);
        }
    }

    /**
     * Simple class name, also returned by Companion.getTAG.
     */
    public static final String TAG = SortingDialog.class.getSimpleName();
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Delegates to Companion.newInstance, so Java callers need not go through the companion.
     */
    public static SortingDialog newInstance(int requestCode) {
        return Companion.newInstance(requestCode);
    }

    public void _$_clearFindViewByIdCache() {
    }

    public static final class Companion {
        public final String getTAG() {
            return SortingDialog.TAG;
        }

        /**
         * Stores the request code under the argument key that sortClick later reads back.
         */
        public final SortingDialog newInstance(int requestCode) {
            Bundle bundle = new Bundle();
            bundle.putInt("args_request_code", requestCode);
            SortingDialog dialog = new SortingDialog();
            dialog.setArguments(bundle);
            return dialog;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
