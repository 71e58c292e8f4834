/*
 * Clears the error state of a CustomEditText as soon as its text becomes non-empty. It never sets
 * an error, and emptying the field leaves the current state as it is.
 */
package com.quarovex.yaapteka.util;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarovex.yaapteka.ui.widget.CustomEditText;

public final class ErrorResetWatcher implements TextWatcher {
    private final CustomEditText editText;

    public ErrorResetWatcher(CustomEditText editText) {
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean hasText = false;
        if (s.length() > 0) {
            hasText = true;
        }

        if (hasText) {
            this.editText.setError(false);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
