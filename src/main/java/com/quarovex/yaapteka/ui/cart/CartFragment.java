/*
 * Shows the shopping cart as a sectioned RecyclerView list made of a discount note, a header, a
 * special-offer note, the cart items, related items and a shared state row for loading, empty and
 * error. onViewCreated builds the sections once and keeps them in fields, and onActivityCreated
 * ties CartViewModel LiveData to handlers that fill those sections and switch the empty, content
 * and info layouts. onResume starts every load. Click and quantity streams from both item sections
 * are merged for BaseItemsFragment, and the cart rows are either passed to the order check screen
 * or cleared after a confirm dialog. handleItemsResource relies on onCreateOptionsMenu having
 * already stored the menu.
 */
package com.quarovex.yaapteka.ui.cart;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.analytics.AnEvent;
import com.quarovex.yaapteka.analytics.AnUtils;
import com.quarovex.yaapteka.ui.items.BaseItemsFragment;
import com.quarovex.yaapteka.ui.items.BaseItemsViewModel;
import com.quarovex.yaapteka.ui.items.ItemsSection;
import com.quarovex.yaapteka.ui.order_check.OrderCheckFragment;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.FocusSection;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.HorizontalSectionWrapper;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.StateSection;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.TextHeaderSection;
import com.quarovex.yaapteka.util.DimensionUtilsKt;
import com.quarovex.yaapteka.util.ErrorDialogsKt;
import com.quarovex.yaapteka.util.PriceUtilsKt;
import com.quarovex.yaapteka.valueobject.CartItem;
import com.quarovex.yaapteka.valueobject.Item;
import com.quarovex.yaapteka.valueobject.Parameter;
import com.quarovex.yaapteka.valueobject.Resource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import androidx.paging.PagedList;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public final class CartFragment extends BaseItemsFragment {

    /**
     * Holds the factory method that the static newInstance delegates to.
     */
    public static final class Companion {
        private Companion() {
        }

        public final CartFragment newInstance() {
            return new CartFragment();
        }
    }
    /**
     * Created in the constructor and resolved on the first getValue, so the factory is read at
     * that moment rather than at construction.
     */
    private final Lazy viewModelDelegate;
    /**
     * Action view of the clear entry. It stays null until addMenu runs for the first non-empty
     * cart, showEmptyContent hides it, and a later non-empty result shows it again.
     */
    private TextView clearMenu;
    /**
     * Stored by onCreateOptionsMenu. addMenu adds the clear entry only while this menu has no
     * items.
     */
    private Menu menu;
    /**
     * Each section field is created in onViewCreated only while it is null, so the same instances
     * and their data outlive view recreation.
     */
    private LimitedItemsSection itemsSection;
    private SpecialInfoSection specialInfoSection;
    /**
     * Shown only after hasOrders reports false and the discount text loads successfully.
     */
    DiscountInfoSection discountInfoSection;
    private HeaderSection headerSection;
    private TextHeaderSection relatedHeaderSection;
    private ItemsSection relatedItemsSection;
    private StateSection stateSection;
    /**
     * Set from outside through setViewModelFactory and read lazily by viewModelDelegate, so it has
     * to be set before the first getViewModel call.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public static final Companion Companion = new Companion();

    public static CartFragment newInstance() {
        return Companion.newInstance();
    }

    private final CartViewModel getViewModel() {
        return (CartViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_cart;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public BaseItemsViewModel viewModel() {
        return getViewModel();
    }

    /**
     * Copies an item's new cart quantity into whichever section shows it, searching cart rows
     * first and related rows second. Ids are compared rather than references, so the argument can
     * be a different instance. Only the first match is updated, and only that row is redrawn
     * through onChanged(index, 1, null). If neither section holds the id, nothing happens.
     */
    @Override
    public void onItemChanges(Item item) {
        // Linear search by id. Afterwards cartIndex is the index of the first match, or -1 when
        // there is none.
        Iterator<Item> it = this.itemsSection.getData().iterator();
        int cartIndex = 0;
        while (true) {
            if (!it.hasNext()) {
                cartIndex = -1;
                break;
            } else if (item.getId() == it.next().getId()) {
                break;
            } else {
                cartIndex++;
            }
        }
        // The item is not in the cart, so the related list is searched instead. Its data is null
        // until the first page arrives.
        if (cartIndex == -1) {
            int relatedIndex = -1;
            List<Item> relatedData = this.relatedItemsSection.getData();
            if (relatedData != null) {
                int index = 0;
                for (Item relatedItem : relatedData) {
                    if (item.getId() == relatedItem.getId()) {
                        relatedIndex = index;
                        break;
                    }
                    index++;
                }
            }
            if (relatedIndex == -1) {
                return;
            }
            // handleRelatedItems fills this section with a PagedList, whose get can return null
            // for a position that is not loaded yet, which is why the result is checked.
            Item relatedItem = relatedData.get(relatedIndex);
            if (relatedItem != null) {
                relatedItem.setInCartQuantity(item.getInCartQuantity());
            }
            this.relatedItemsSection.onChanged(relatedIndex, 1, null);
            return;
        }
        // Example: cart ids [5, 9] and an incoming item with id 9 and quantity 3 give cartIndex 1,
        // so row 1 gets quantity 3 and only that row is rebound.
        this.itemsSection.getData().get(cartIndex).setInCartQuantity(item.getInCartQuantity());
        this.itemsSection.onChanged(cartIndex, 1, null);
    }

    @Override
    public CharSequence getTitle(Context context, int i) {
        String string = getString(R.string.title_cart);
        return string;
    }

    public CartFragment() {
        // Passed as a lambda, so the injected factory is read when the view model is first needed
        // and not when the fragment is constructed.
        Function0<ViewModelProvider.Factory> factoryProducer = () -> getViewModelFactory();
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CartViewModel.class), new ViewModelStoreProducer(new FragmentOwnerProducer(this)), factoryProducer);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Every observer is bound to the view lifecycle, so it is dropped when the view is
        // destroyed and registered again when the activity is next created.
        getViewModel().getCartItems().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object o) {
                CartFragment.this.handleItemsResource((Resource) o);
            }
        });
        getViewModel().getRelatedItems().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object o) {
                CartFragment.this.handleRelatedItems((PagedList<Item>) o);
            }
        });
        getViewModel().getClearCartResource().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object o) {
                CartFragment cartFragment = CartFragment.this;
                cartFragment.handleClearCartResource((Resource) o);
            }
        });
        getViewModel().getHasOrders().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object o) {
                // The discount text is requested and shown only for a user without orders. A true
                // value leaves the section hidden as onViewCreated set it.
                if (!(Boolean) o) {
                    CartFragment.this.getViewModel().getDiscountInfoText().observe(CartFragment.this.getViewLifecycleOwner(), new Observer() {
                        @Override
                        public final void onChanged(Object o) {
                            Resource resource = (Resource) o;
                            // Only a successful result updates the section. A successful result
                            // with null data still shows the section, with null text.
                            if (resource.isSucceed()) {
                                Parameter data = (Parameter) resource.getData();
                                CartFragment.this.discountInfoSection.setData(data == null ? null : data.getValue());
                                CartFragment.this.discountInfoSection.show(true);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The price summary layout stays hidden until a SUCCESS result that carries items.
        View root = getView();
        ((ConstraintLayout) (root == null ? null : root.findViewById(R.id.infoLayout))).setVisibility(View.GONE);
        root = getView();
        View emptyAction = root == null ? null : root.findViewById(R.id.emptyAction);
        // Both button subscriptions go through the scope handler's autoDisposable, so they end
        // with that scope and are subscribed again on each onViewCreated.
        RxView.clicks(emptyAction).as(getScopeHandler().<Unit>autoDisposable()).subscribe(unit -> openCatalog());
        root = getView();
        View checkout = root == null ? null : root.findViewById(R.id.checkout);
        RxView.clicks(checkout).as(getScopeHandler().<Unit>autoDisposable()).subscribe(unit -> openOrderCheck());
        // Optional sections start hidden and are shown later by the handlers once their data is
        // known.
        if (this.discountInfoSection == null) {
            this.discountInfoSection = new DiscountInfoSection();
            this.discountInfoSection.show(false);
        }
        if (this.specialInfoSection == null) {
            this.specialInfoSection = new SpecialInfoSection();
            this.specialInfoSection.show(false);
        }
        if (this.headerSection == null) {
            this.headerSection = new HeaderSection();
            this.headerSection.show(false);
        }
        if (this.itemsSection == null) {
            LimitedItemsSection itemsSection = new LimitedItemsSection();
            this.itemsSection = itemsSection;
            // The state row's alone flag follows whether the cart section is empty.
            itemsSection.setOnEmptinessChanged(new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean bool) {
                    invoke(bool.booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(boolean z) {
                    CartFragment.this.stateSection.alone(z);
                }
            });
        }
        // A cart row whose quantity reaches zero emits its item, and removeItem then takes that
        // item out of the list.
        this.itemsSection.itemCountIsZero().as(getScopeHandler().<Item>autoDisposable()).subscribe(item -> removeItem(item));
        if (this.relatedHeaderSection == null) {
            String string = getString(R.string.header_related_items);
            this.relatedHeaderSection = new TextHeaderSection(string, null, false, false);
            this.relatedHeaderSection.setMargins(10, 10, 35, 15);
            this.relatedHeaderSection.show(false);
        }
        if (this.relatedItemsSection == null) {
            this.relatedItemsSection = new ItemsSection(1);
            // The related header is visible only while the related section has rows.
            this.relatedItemsSection.setOnEmptinessChanged(new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean bool) {
                    invoke(bool.booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(boolean z) {
                    BaseSection baseSection = CartFragment.this.relatedHeaderSection;
                    baseSection.show(!z);
                }
            });
        }
        // The state row starts as the only content, since no cart data has loaded yet.
        if (this.stateSection == null) {
            StateSection.Builder builder = new StateSection.Builder();
            String string2 = getString(R.string.label_empty);
            StateSection.Builder emptyMessage = builder.setEmptyMessage(string2);
            String string3 = getString(R.string.button_retry);
            StateSection.Builder errorAction = emptyMessage.setErrorAction(string3);
            String string4 = getString(R.string.loading_items);
            this.stateSection = errorAction.setLoaderMessage(string4).setAlone(true).build();
        }
        this.stateSection.errorActionClicks().as(getScopeHandler().<BaseSection.Click>autoDisposable()).subscribe(click -> retryLoading());
        SectionedAdapter sectionedAdapter = new SectionedAdapter();
        // The order of sections here is the order in which they are listed on screen, from top to
        // bottom.
        sectionedAdapter.addSections(new FocusSection(), this.discountInfoSection, this.headerSection, this.specialInfoSection, this.itemsSection, this.relatedHeaderSection, new HorizontalSectionWrapper(false, false, this.relatedItemsSection), this.stateSection);
        FragmentActivity activity = getActivity();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        root = getView();
        ((RecyclerView) (root == null ? null : root.findViewById(R.id.recyclerView))).setLayoutManager(linearLayoutManager);
        root = getView();
        ((RecyclerView) (root == null ? null : root.findViewById(R.id.recyclerView))).setItemAnimator(new DefaultItemAnimator());
        root = getView();
        ((RecyclerView) (root == null ? null : root.findViewById(R.id.recyclerView))).setAdapter(sectionedAdapter);
    }

    private final void openCatalog() {
        AnUtils.Companion.logEvent(AnEvent.Companion.getTRANSITION_CART_TO_CATALOG());
        switchTab(R.id.nav_catalog);
    }

    /**
     * Builds one CartItem per cart row from its id and quantity, with the third argument false,
     * and opens OrderCheckFragment with that list. collectionSizeOrDefault only presizes the
     * temporary list.
     */
    private final void openOrderCheck() {
        ArrayList<CartItem> list = new ArrayList<>();
        List<Item> data = this.itemsSection.getData();
        Collection<CartItem> cartItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
        for (Item item : data) {
            cartItems.add(new CartItem(item.getId(), item.getInCartQuantity(), false));
        }
        list.addAll(cartItems);
        AnUtils.Companion.logEvent(AnEvent.Companion.getTRANSITION_CART_TO_CHOOSE_STORE());
        nextFragment(OrderCheckFragment.Companion.newInstance(list));
    }

    /**
     * Works on a copy so the section's own list is not changed in place. remove uses equals and
     * drops only the first equal entry. When the last row goes, the empty view is shown instead of
     * setting an empty list.
     */
    private final void removeItem(Item item) {
        List<Item> list = CollectionsKt.toMutableList(this.itemsSection.getData());
        list.remove(item);
        if (list.size() > 0) {
            this.itemsSection.setData(list);
        } else {
            showEmptyContent();
        }
    }

    private final void retryLoading() {
        getViewModel().startLoading();
    }

    /**
     * Data is shown whenever the resource carries any, whatever its status, so a LOADING or ERROR
     * resource with a cached list still fills the section. The menu is updated next, and the
     * status-specific handling runs last.
     */
    private final void handleItemsResource(Resource<? extends List<Item>> resource) {
        List<Item> data;
        if (!(resource == null || (data = resource.getData()) == null)) {
            showContent(data);
        }
        if (resource != null) {
            List<Item> data2 = resource.getData();
            if (!(data2 == null || data2.isEmpty())) {
                Menu menu2 = this.menu;
                // The first non-empty result adds the clear entry. Later results only make it
                // visible again after showEmptyContent hid it.
                if (menu2.size() == 0) {
                    addMenu();
                } else if (this.clearMenu != null) {
                    this.clearMenu.setVisibility(View.VISIBLE);
                }
            }
        }
        Resource.Status status = resource != null ? resource.getStatus() : null;
        if (status != null) {
            switch (status) {
                case SUCCESS: {
                    showProgress(false);
                    List<Item> data3 = resource.getData();
                    // A SUCCESS with null or empty data switches to the empty view. Otherwise the
                    // price layout and header appear and related items are requested.
                    if (data3 == null || data3.isEmpty()) {
                        showEmptyContent();
                    } else {
                        View root = getView();
                        ((ConstraintLayout) (root == null ? null : root.findViewById(R.id.infoLayout))).setVisibility(View.VISIBLE);
                        this.headerSection.show(true);
                        getViewModel().getRelated();
                    }
                    break;
                }
                case ERROR: {
                    Context context = getContext();
                    if (context != null) {
                        Throwable error = resource.getError();
                        String message = error != null ? ErrorDialogsKt.getMessage(error, context) : null;
                        // With no context or no message derived from the error, nothing is shown.
                        // The big error is used when the cart section has no rows, and an
                        // in-section message keeps the existing rows visible.
                        if (message != null) {
                            List<Item> sectionData = this.itemsSection.getData();
                            if (sectionData == null || sectionData.isEmpty()) {
                                this.stateSection.showErrorBig(resource.getError());
                            } else {
                                this.stateSection.showErrorInSection(message);
                            }
                        }
                    }
                    break;
                }
                case LOADING:
                    showProgress(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The list returned by clearing replaces the cart contents. LOADING is ignored here.
     */
    private final void handleClearCartResource(Resource<? extends List<Item>> resource) {
        switch (resource.getStatus()) {
            case SUCCESS: {
                List<Item> data = resource.getData();
                if (data == null || data.isEmpty()) {
                    showEmptyContent();
                } else {
                    showContent(resource.getData());
                }
                break;
            }
            case ERROR: {
                Context context = getContext();
                if (context != null) {
                    Throwable error = resource.getError();
                    String message = error != null ? ErrorDialogsKt.getMessage(error, context) : null;
                    if (message != null) {
                        showErrorInContent(message);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * The PagedList is handed over directly, and the section's emptiness callback toggles the
     * related header.
     */
    private final void handleRelatedItems(PagedList<Item> itemPage) {
        this.relatedItemsSection.setData(itemPage);
    }

    /**
     * The cart section yields an Observable that is converted with BUFFER so no click is dropped
     * under backpressure, and it is merged with the related section's Flowable. This reads fields
     * set in onViewCreated, so it must run after onViewCreated.
     */
    @Override
    public Flowable<Item> itemClicks() {
        Flowable<Item> itemClicks = this.itemsSection.itemClicks().toFlowable(BackpressureStrategy.BUFFER);
        Flowable<Item> relatedClicks = this.relatedItemsSection.itemClicks();
        Objects.requireNonNull(relatedClicks, "other is null");
        return Flowable.merge(itemClicks, relatedClicks);
    }

    @Override
    public Flowable<Item> quantityChange() {
        Flowable<Item> quantityChanges = this.itemsSection.quantityChangeClicks().toFlowable(BackpressureStrategy.BUFFER);
        Flowable<Item> relatedQuantityChanges = this.relatedItemsSection.quantityChangeClicks();
        Objects.requireNonNull(relatedQuantityChanges, "other is null");
        return Flowable.merge(quantityChanges, relatedQuantityChanges);
    }

    /**
     * Only cart rows report admission; related rows do not take part here.
     */
    @Override
    public Flowable<Item> reportAdmission() {
        return this.itemsSection.reportAdmissionClicks().toFlowable(BackpressureStrategy.BUFFER);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Needed so onCreateOptionsMenu runs and stores the menu that handleItemsResource uses.
        setHasOptionsMenu(true);
        setHasShadowAppBar(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu2, MenuInflater menuInflater) {
        this.menu = menu2;
        super.onCreateOptionsMenu(menu2, menuInflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnUtils.Companion.logScreen("экран_Корзина");
        // The cart is reloaded on every resume, not only on first creation.
        getViewModel().startLoading();
    }

    /**
     * Builds a red, padded text view, sets it as the action view of menu item id 1 and asks for it
     * to be always shown, since 2 is MenuItem.SHOW_AS_ACTION_ALWAYS. Colour, padding, size and
     * font are applied only when a context is available.
     */
    private final void addMenu() {
        this.clearMenu = new TextView(getContext());
        TextView textView = this.clearMenu;
        if (textView != null) {
            textView.setText(getString(R.string.button_clear));
        }
        Context context = getContext();
        if (context != null) {
            TextView textView2 = this.clearMenu;
            if (textView2 != null) {
                textView2.setTextColor(ContextCompat.getColor(context, R.color.red));
            }
            TextView textView3 = this.clearMenu;
            if (textView3 != null) {
                textView3.setPadding(DimensionUtilsKt.dpToPx(16.0f, context), 0, DimensionUtilsKt.dpToPx(16.0f, context), 0);
            }
            TextView textView4 = this.clearMenu;
            if (textView4 != null) {
                textView4.setTextSize(16.0f);
            }
            TextView textView5 = this.clearMenu;
            if (textView5 != null) {
                textView5.setTypeface(ResourcesCompat.getFont(context, R.font.robotoregular));
            }
        }
        TextView textView6 = this.clearMenu;
        if (textView6 != null) {
            textView6.setOnClickListener(v -> onClearMenuClick());
        }
        Menu menu2 = this.menu;
        menu2.add(0, 1, 1, R.string.button_reset).setActionView(this.clearMenu).setShowAsAction(2);
    }

    /**
     * Logs the event and opens a confirmation dialog. The cart is cleared only if the positive
     * button is pressed.
     */
    public final void onClearMenuClick() {
        AnUtils.Companion.logEvent(AnEvent.Companion.getEVENT_CART_CLEAR());
        clearCart();
    }

    private final void clearCart() {
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle);
        String message = getString(R.string.text_clear_cart);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton(R.string.button_yes, (dialogInterface, i) -> confirmClearCart(dialogInterface, i));
        alertDialogBuilder.setNegativeButton(R.string.button_no, (dialogInterface, i) -> dialogInterface.dismiss());
        alertDialogBuilder.show();
    }

    /**
     * The result of clearing comes back through getClearCartResource and is handled by
     * handleClearCartResource.
     */
    public final void confirmClearCart(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        getViewModel().clearCart();
    }

    /**
     * Switches from the empty view to the content view, gives the list to the cart section and
     * writes a price summary into quantityAndAmount. Related items are requested at the end, even
     * for a null list.
     */
    private final void showContent(List<Item> list) {
        SpannableStringBuilder spannableStringBuilder;
        View root = getView();
        ((ConstraintLayout) (root == null ? null : root.findViewById(R.id.emptyView))).setVisibility(View.GONE);
        root = getView();
        ((ConstraintLayout) (root == null ? null : root.findViewById(R.id.contentView))).setVisibility(View.VISIBLE);
        this.stateSection.alone(list == null || list.isEmpty());
        this.itemsSection.setData(list);
        if (list != null) {
            // Each row adds quantity times its minimum and maximum price, and a missing bound
            // counts as 0. Example: 2 × (min 100, max 120) plus 1 × (min 50, max 50) gives 250 and
            // 290, shown as a range with the exact-prices label. Equal totals show a single amount
            // and hide the label.
            double maxTotal = 0.0d;
            double minTotal = 0.0d;
            for (Item item : list) {
                minTotal += ((double) item.getInCartQuantity()) * (item.getPrice().getMin() != null ? item.getPrice().getMin().doubleValue() : 0.0d);
                maxTotal += ((double) item.getInCartQuantity()) * (item.getPrice().getMax() != null ? item.getPrice().getMax().doubleValue() : 0.0d);
            }
            if (minTotal == maxTotal) {
                root = getView();
                ((TextView) (root == null ? null : root.findViewById(R.id.labelExactPrices))).setVisibility(View.GONE);
                root = getView();
                Context context = ((TextView) (root == null ? null : root.findViewById(R.id.quantityAndAmount))).getContext();
                spannableStringBuilder = new SpannableStringBuilder(PriceUtilsKt.getRubFormatted(Double.valueOf(minTotal), context));
            } else {
                root = getView();
                ((TextView) (root == null ? null : root.findViewById(R.id.labelExactPrices))).setVisibility(View.VISIBLE);
                root = getView();
                Context context2 = ((TextView) (root == null ? null : root.findViewById(R.id.quantityAndAmount))).getContext();
                String rubFormatted = PriceUtilsKt.getRubFormatted(Double.valueOf(minTotal), context2);
                SpannableStringBuilder minAmount = PriceUtilsKt.pennySizeSpan(new SpannableStringBuilder(rubFormatted), 0.87f);
                root = getView();
                Context context3 = ((TextView) (root == null ? null : root.findViewById(R.id.quantityAndAmount))).getContext();
                SpannableStringBuilder maxAmount = PriceUtilsKt.pennySizeSpan(new SpannableStringBuilder(PriceUtilsKt.getRubFormatted(Double.valueOf(maxTotal), context3)), 0.87f);
                SpannableStringBuilder append = minAmount.append((CharSequence) " — ").append((CharSequence) maxAmount);
                spannableStringBuilder = new SpannableStringBuilder(append);
            }
            // Last item in the cart that belongs to a special offer, if any
            ListIterator<Item> listIterator = list.listIterator(list.size());
            Item specialItem = null;
            while (true) {
                if (!listIterator.hasPrevious()) {
                    break;
                }
                Item previous = listIterator.previous();
                if (previous.getSpecialId() != null) {
                    specialItem = previous;
                    break;
                }
            }
            // Any special-offer item is enough to load the special text. Observers are removed
            // before observing again, so repeated showContent calls keep a single observer.
            if (specialItem != null) {
                getViewModel().getSpecialInfoText().removeObservers(getViewLifecycleOwner());
                getViewModel().getSpecialInfoText().observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public final void onChanged(Object o) {
                        Resource resource = (Resource) o;
                        if (resource.isSucceed()) {
                            Parameter data = (Parameter) resource.getData();
                            CartFragment.this.specialInfoSection.setData(data == null ? null : data.getValue());
                            CartFragment.this.specialInfoSection.show(true);
                        }
                    }
                });
            } else {
                this.specialInfoSection.show(false);
            }
            root = getView();
            ((TextView) (root == null ? null : root.findViewById(R.id.quantityAndAmount))).setText(spannableStringBuilder);
        }
        getViewModel().getRelated();
    }

    /**
     * The message is shown only when the cart section is empty. Otherwise the state row is hidden
     * and the rows stay on screen.
     */
    private final void showErrorInContent(String str) {
        if (this.itemsSection.getSize() == 0) {
            this.stateSection.showErrorInSection(str);
        } else {
            this.stateSection.hide();
        }
    }

    private final void showProgress(boolean z) {
        if (z) {
            this.stateSection.showLoading();
        } else {
            this.stateSection.hide();
        }
    }

    /**
     * Hides the content, the price summary and the clear action. Section data and related items
     * are left as they are.
     */
    private final void showEmptyContent() {
        View root = getView();
        ((ConstraintLayout) (root == null ? null : root.findViewById(R.id.emptyView))).setVisibility(View.VISIBLE);
        root = getView();
        ((ConstraintLayout) (root == null ? null : root.findViewById(R.id.contentView))).setVisibility(View.GONE);
        root = getView();
        ((ConstraintLayout) (root == null ? null : root.findViewById(R.id.infoLayout))).setVisibility(View.GONE);
        TextView textView = this.clearMenu;
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        return this.viewModelFactory;
    }

    /**
     * The injection point for the factory. It must be called before the first getViewModel call.
     */
    public final void setViewModelFactory(ViewModelProvider.Factory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }
}
