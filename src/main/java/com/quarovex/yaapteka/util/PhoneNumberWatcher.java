/*
 * Reformats phone input on every edit. The digits are extracted, formatted by PhoneNumberWatcherKt
 * and written back in place of the whole text, and the cursor is then restored. The formatting
 * flag stops the clear and append calls, which fire this watcher again, from recursing.
 */
package com.quarovex.yaapteka.util;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

public final class PhoneNumberWatcher implements TextWatcher {
    private boolean formatting;
    private boolean removing;

    @Override
    public void afterTextChanged(Editable s) {
        if (!this.formatting) {
            this.formatting = true;
            String unformatted = PhoneNumberWatcherKt.getDigits(s.toString());
            // The offsets below add the number of formatting characters in front of each position;
            // a selection of 5, for example, becomes 11. Values of 11 or more are left unchanged.
            int selection = PhoneNumberWatcherKt.absIndex(s, unformatted);
            String formatted = PhoneNumberWatcherKt.formattingPhone(unformatted);
            // Move the cursor past the formatting characters inserted before it
            if (selection == 0) {
                selection += 2;
            } else if (selection < 3 || selection == 3 && this.removing) {
                selection += 4;
            } else if (selection < 7) {
                selection += 6;
            } else if (selection < 9) {
                selection += 7;
            } else if (selection < 11) {
                selection += 8;
            }

            s.clear();
            s.append(formatted);
            Selection.setSelection(s, selection);
            this.formatting = false;
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // An edit that inserts fewer characters than it replaces counts as a deletion.
        this.removing = after < count;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
