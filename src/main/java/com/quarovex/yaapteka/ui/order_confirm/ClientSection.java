/*
 * Renders the customer block of the order confirmation list. The block has a phone field and an
 * agreement text whose clickable word starts WebActivity. ViewHolder sets up the phone input once,
 * when the holder is created. bindViewHolder only prepares the agreement text and remembers the
 * holder. getPhone and validatePhone, called from outside the adapter, read the live field through
 * that remembered holder, so they only see user input after at least one bind.
 */
package com.quarovex.yaapteka.ui.order_confirm;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.ui.web.WebActivity;
import com.quarovex.yaapteka.ui.widget.CustomEditText;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;
import com.quarovex.yaapteka.util.ErrorResetWatcher;
import com.quarovex.yaapteka.util.PhoneNumberWatcher;
import com.quarovex.yaapteka.util.TextViewClickableKt;
import com.quarovex.yaapteka.util.ValidationKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class ClientSection extends BaseSection<ClientSection.ViewHolder> {
    /**
     * Number of rows this section reports through getSize. The no-argument constructor sets it to
     * 1.
     */
    private final int size;
    /**
     * Replaced on every bind and never cleared. It stays null until the first bind, and getPhone
     * and validatePhone both check for that.
     */
    @Nullable
    private ViewHolder viewHolder;

    /**
     * Passes mask 1, so the default-argument constructor below replaces the given 0 with 1.
     */
    public ClientSection() {
        this(0, 1, null);
    }

    public ClientSection(int size) {
        super();
        this.size = size;
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_client_section;
    }

    @NonNull
    @Override
    public ClientSection.ViewHolder createViewHolder(@NonNull View view) {
        return new ViewHolder(view);
    }

    /**
     * Remembers the holder for later phone reads. It then shows the agreement text and makes the
     * word named by label_auth_agreement_clickable open the agreement. The position and payload
     * are not used.
     */
    @Override
    public void bindViewHolder(@NonNull ViewHolder viewHolder,
                               int i,
                               @NonNull List<?> payload) {
        this.viewHolder = viewHolder;
        View containerView = viewHolder.getContainerView();
        ((TextView) (containerView != null ? containerView.findViewById(R.id.agreement) : null))
                .setVisibility(View.VISIBLE);
        TextViewClickableKt.setTextViewWordClickable(
                (TextView) (containerView != null ? containerView.findViewById(R.id.agreement) : null),
                R.string.label_auth_agreement_clickable,
                v -> openAgreement(viewHolder, v)
        );
    }

    /**
     * Takes the context from the agreement view and starts WebActivity with argument 0. It does
     * nothing when that context is null. The clicked view argument is ignored.
     */
    public static final void openAgreement(ViewHolder viewHolder, View view) {
        View containerView = viewHolder.getContainerView();
        Context context = ((TextView) (containerView != null ? containerView.findViewById(R.id.agreement) : null))
                .getContext();
        if (context != null) {
            WebActivity.Companion.start(context, 0);
        }
    }

    @Override
    public int getSize() {
        return this.size;
    }

    /**
     * Phone setup happens here rather than in bind, so each inflated row gets its watchers and
     * filter exactly once, not again on every rebind.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final View containerView;

        public void _$_clearFindViewByIdCache() {
        }

        @NonNull
        public View getContainerView() {
            return this.containerView;
        }

        public ViewHolder(@NonNull View containerView) {
            super(containerView);
            this.containerView = containerView;
            View root = this.getContainerView();
            CustomEditText phone = (CustomEditText) (root != null ? root.findViewById(R.id.phone) : null);
            // Both watchers run on every text change in the order they are added:
            // ErrorResetWatcher first, then PhoneNumberWatcher.
            phone.addTextChangedListener((new ErrorResetWatcher(phone)));
            phone.addTextChangedListener(new PhoneNumberWatcher());
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(18)};
            // setFilters replaces any filters declared in the layout with this single 18-character
            // cap.
            phone.setFilters(filters);
            phone.setOnFocusChangeListener((v, hasFocus) -> handlePhoneFocusChanged(this, v, hasFocus));
        }

        // On the first focus of an empty phone field, resets its text once and stops listening.
        public static final void handlePhoneFocusChanged(ViewHolder holder, View view, boolean hasFocus) {
            View root = holder.getContainerView();
            CustomEditText phone = (CustomEditText) (root != null ? root.findViewById(R.id.phone) : null);
            if (hasFocus && String.valueOf(phone.getText()).length() == 0) {
                // setText goes through both text watchers added in the constructor, even though
                // the text stays empty.
                phone.setText("");
                phone.setOnFocusChangeListener(null);
            }

        }

        /**
         * Delegates to ValidationKt.validatePhone on this holder's phone field.
         */
        public final boolean validatePhone() {
            View root = this.getContainerView();
            return ValidationKt.validatePhone((CustomEditText) (root != null ? root.findViewById(R.id.phone) : null));
        }
    }

    /**
     * Reads the phone text of the last bound holder. Appending it to a StringBuilder yields a
     * String copy, so later edits in the field do not change the returned value.
     */
    @NonNull
    public final String getPhone() {
        StringBuilder stringBuilder = new StringBuilder();
        ViewHolder holder = this.viewHolder;
        Editable phoneText = null;
        if (holder != null) {
            View root = holder.getContainerView();
            CustomEditText phone = (CustomEditText) (root != null ? root.findViewById(R.id.phone) : null);
            if (phone != null) {
                phoneText = phone.getText();
            }
        }
        return stringBuilder.append(phoneText).toString();
    }

    /**
     * If a holder has been bound, returns its validation result. If not, returns false and scrolls
     * the list to the position equal to its current number of attached child views.
     */
    public final boolean validatePhone(@NonNull RecyclerView recyclerView) {
        boolean valid = false;
        if (this.viewHolder != null) {
            ClientSection.ViewHolder holder = this.viewHolder;
            if (holder != null) {
                valid = holder.validatePhone();
            }
        } else {
            recyclerView.scrollToPosition(recyclerView.getChildCount());
        }

        return valid;
    }

    // Default-argument constructor: bit 0 of mask selects the default size.
    public ClientSection(int size, int mask, DefaultConstructorMarker marker) {
        // Example: (0, 1, null) gives size 1, while (5, 0, null) keeps size 5.
        this((mask & 1) != 0 ? 1 : size);
    }
}
