/*
 * Shows the list of specials in a RecyclerView built from a SpecialsSection followed by a
 * StateSection for loading, empty and error states. The view model is created lazily in this
 * fragment's own ViewModelStore with the injected factory, so injection must finish before the
 * view model is first read. onViewCreated builds or reuses the two sections, wires their click
 * streams and sets up the list. onActivityCreated then observes the specials resource and the
 * image ratio, and both observers rely on the sections already existing. A retry click asks the
 * view model to reload, and a click on a special opens its detail page by id.
 */
package com.quarovex.yaapteka.ui.specials;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.analytics.AnUtils;
import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment;
import com.quarovex.yaapteka.ui.specials_detail.SpecialDetailFragment;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.MultiSection;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SpacesItemDecoration;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.StateSection;
import com.quarovex.yaapteka.valueobject.Resource;
import com.quarovex.yaapteka.valueobject.Special;

import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;


public final class SpecialsFragment extends BasePageInjectableFragment {

  /**
   * Set once in the static initializer.
   */
  @NonNull
  public static final Companion Companion;

  public static SpecialsFragment newInstance() {
      return Companion.newInstance();
  }

  /**
   * Lazy holder for the SpecialsViewModel: the first getValue creates it and later calls return
   * the same instance.
   */
  private final Lazy viewModelDelegate$delegate;
  /**
   * Created on the first onViewCreated and reused if the view is created again, while the adapter
   * is rebuilt each time.
   */
  private SpecialsSection specialsSection;
  private StateSection stateSection;

  static {
    Companion = new Companion(null);
  }

  public SpecialsFragment() {

    // The factory is read only when the view model is first requested
    Function0<ViewModelProvider.Factory> factoryProducer = new Function0<ViewModelProvider.Factory>() {
      @Override
      public ViewModelProvider.Factory invoke() {
        return SpecialsFragment.this.getViewModelFactory();
      }
    };

    // The store comes from this fragment itself, so the view model lives in this fragment's
    // ViewModelStore, not the activity's.
    viewModelDelegate$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SpecialsViewModel.class),
            new ViewModelStoreProducer(new FragmentProducer(this)), factoryProducer);

  }


  @Override
  public int getLayoutResId() {
    return R.layout.fragment_specials;
  }

  @Nullable
  @Override
  public CharSequence getTitle(@NotNull Context context, int pos) {
    Intrinsics.checkNotNullParameter(context, "context");
    String title = context.getString(R.string.label_all_specials);
    Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.label_all_specials)");
    return title;
  }

  @NonNull
  @Inject
  public ViewModelProvider.Factory viewModelFactory;

  /**
   * The first read runs factoryProducer, so this throws if viewModelFactory has not been injected
   * yet.
   */
  @NonNull
  private final SpecialsViewModel getViewModel() {
    return (SpecialsViewModel) viewModelDelegate$delegate.getValue();
  }

  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Both observers are bound to the view lifecycle owner, so each recreated view registers fresh
    // ones.
    getViewModel().getSpecials().observe((LifecycleOwner) this.getViewLifecycleOwner(), (Observer) (new Observer<Resource>() {
      public void onChanged(Resource t) {
        handleSpecialResource((Resource) t);
      }
    }));
    getViewModel().getSpecialsRatio().observe((LifecycleOwner) this.getViewLifecycleOwner(), (Observer) (new Observer<Double>() {
      public void onChanged(@Nullable Double ratio) {
        // A null ratio is ignored. A non-null one goes to specialsSection, which onViewCreated has
        // created by this point.
        if (ratio != null) {
          SpecialsSection section = specialsSection;
          if (section != null) {
            section.setRatio(ratio);
            return;
          }

          Intrinsics.throwUninitializedPropertyAccessException("specialsSection");
          throw null;
        }
      }
    }));
  }

  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setHasShadowAppBar(false);
  }

  public void onResume() {
    super.onResume();
    // Runs on every resume, so returning to this screen passes the fixed screen name to AnUtils
    // again.
    AnUtils.Companion.logScreen("экран_СписАкций");
  }

  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Built only once per fragment, with the empty message and the retry label taken from string
    // resources.
    if (this.stateSection == null) {
      StateSection.Builder builder = new StateSection.Builder(true);
      String emptyMessage = this.getString(R.string.label_empty);
      Intrinsics.checkNotNullExpressionValue(emptyMessage, "getString(R.string.label_empty)");
      StateSection.Builder emptyBuilder = builder.setEmptyMessage(emptyMessage);
      String retryText = this.getString(R.string.button_retry);
      Intrinsics.checkNotNullExpressionValue(retryText, "getString(R.string.button_retry)");
      this.stateSection = emptyBuilder.setErrorAction(retryText).build();
    }

    StateSection stateSection = this.stateSection;
    if (stateSection != null) {
      // Subscriptions are made on every onViewCreated and tied to the scope handler's
      // auto-dispose. A retry click leads to the view model reloading specials.
      stateSection.errorActionClicks().as(getScopeHandler().<BaseSection.Click>autoDisposable()).subscribe(
              ck -> onErrorActionClick(this, ck));
      if (this.specialsSection == null) {
        this.specialsSection = new SpecialsSection();
      }

      SpecialsSection specialsSection = this.specialsSection;
      if (specialsSection != null) {
        specialsSection.specialClicks().as(getScopeHandler().<Special>autoDisposable())
                .subscribe(sp -> onSpecialClick(this, sp));
        // A new adapter is made for each view. specialsSection is added before stateSection.
        SectionedAdapter adapter = new SectionedAdapter();
        BaseSection[] sections = new BaseSection[]{(BaseSection) this.specialsSection};
        if (this.specialsSection == null) {
          Intrinsics.throwUninitializedPropertyAccessException("specialsSection");
          throw null;
        } else {
          adapter.addSections(sections);
          sections = new BaseSection[]{(BaseSection) this.stateSection};
          if (this.stateSection == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateSection");
            throw null;
          } else {
            adapter.addSections(sections);
            ((RecyclerView) this.getView().findViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(this.getContext()));
            ((RecyclerView) this.getView().findViewById(R.id.recyclerView)).setItemAnimator(new DefaultItemAnimator());
            ((RecyclerView) this.getView().findViewById(R.id.recyclerView)).addItemDecoration(new SpacesItemDecoration(this.getResources().getDimensionPixelSize(R.dimen.base_10), 1));
            ((RecyclerView) this.getView().findViewById(R.id.recyclerView)).setAdapter(adapter);
          }
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("specialsSection");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("stateSection");
      throw null;
    }
  }

  @Override
  public void _$_clearFindViewByIdCache() {
  }

  /**
   * Holds the static factory; newInstance creates a fragment with no arguments bundle.
   */
  public static final class Companion {
    @NotNull
    public final SpecialsFragment newInstance() {
      return new SpecialsFragment();
    }

    private Companion() {
    }

    /**
     * The marker is unused; this constructor only lets the static initializer reach the private
     * one.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }


  /**
   * Entry points for the click subscriptions in onViewCreated. Each passes the fragment explicitly
   * to a private static handler.
   */
  public static void onErrorActionClick(SpecialsFragment fragment, BaseSection.Click ck) {
    reloadOnErrorAction(fragment, ck);
  }

  public static void onSpecialClick(SpecialsFragment fragment, Special sp) {
    openSpecialDetail(fragment, sp);
  }

  /**
   * Throws an uninitialized-property exception rather than returning null when injection has not
   * run.
   */
  @NonNull
  public final ViewModelProvider.Factory getViewModelFactory() {
    ViewModelProvider.Factory factory = this.viewModelFactory;
    if (factory != null) {
      return factory;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
      throw null;
    }
  }

  public final void setViewModelFactory(@NonNull ViewModelProvider.Factory p) {
    Intrinsics.checkNotNullParameter(p, "<set-?>");
    this.viewModelFactory = p;
  }

  /**
   * Checks success first, then loading, then error. Success hides the progress and hands the list
   * to specialsSection, and loading shows the progress. An error hides the progress and shows a
   * big error in stateSection, but a null error object only hides the progress. A resource in none
   * of these states changes nothing.
   */
  private void handleSpecialResource(Resource<List<Special>> re) {
    if (re.isSucceed()) {
      showProgress(false);
      MultiSection section = specialsSection;
      if (section != null) {
        section.setData((List) re.getData());
        return;
      }

      Intrinsics.throwUninitializedPropertyAccessException("specialsSection");
      throw null;
    } else if (re.isLoading()) {
      showProgress(true);
    } else if (re.isError()) {
      showProgress(false);
      Throwable err = re.getError();
      if (err != null) {
        StateSection state = stateSection;
        if (state != null) {
          state.showErrorBig(err);
          return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("stateSection");
        throw null;
      }
    }
  }


  /**
   * The reload produces a fresh repository request, and its results arrive through the specials
   * observer.
   */
  private static void reloadOnErrorAction(SpecialsFragment fr, BaseSection.Click ck) {
    Intrinsics.checkNotNullParameter(fr, "this$0");
    fr.getViewModel().reloadSpecials();
  }

  private static void openSpecialDetail(SpecialsFragment fr, Special sp) {
    Intrinsics.checkNotNullParameter(fr, "this$0");
    // Only the special's id reaches the detail fragment, which is then passed to the base
    // fragment's nextFragment.
    SpecialDetailFragment detailFragment = SpecialDetailFragment.Companion.newInstance(sp.getId());
    fr.nextFragment(detailFragment);
  }

  /**
   * true shows stateSection's loading state and false hides the section; both throw if
   * stateSection was never created.
   */
  private void showProgress(boolean show) {
    if (show) {
      StateSection state = stateSection;
      if (state != null) {
        state.showLoading();
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("stateSection");
        throw null;
      }
    } else {
      StateSection state = stateSection;
      if (state != null) {
        state.hide();
        return;
      }

      Intrinsics.throwUninitializedPropertyAccessException("stateSection");
      throw null;
    }
  }
}
