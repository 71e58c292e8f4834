package com.quarovex.yaapteka;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Job test classes against the API stand-in whose spinners select as on a device (Robolectric's own selection tells
 * the listener of any setSelection, even of -1, and reports an item of an empty adapter).
 */
public abstract class WithRealSpinnerSelection extends WithApiStub {

    @BeforeClass
    public static void useRealSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void useDefaultSpinnerSelection() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }
}
