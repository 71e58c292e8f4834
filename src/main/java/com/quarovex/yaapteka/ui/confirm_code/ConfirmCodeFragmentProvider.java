/*
 * Declares one abstract method that returns a ConfirmCodeFragment; it has no body and no state.
 */
package com.quarovex.yaapteka.ui.confirm_code;

public abstract class ConfirmCodeFragmentProvider {
    public abstract ConfirmCodeFragment contributeConfirmCodeFragment();
}
