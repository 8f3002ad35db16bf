package com.vallezo.android.sdk.ui.gesture;

import android.view.KeyEvent;

public class KeyEventUtils {
    /**
     * True when the event's flags are exactly 0x80000008.
     */
    static public boolean hasSpecialFlags(KeyEvent event) {
        // Exact match: any additional or missing flag bit yields false.
        return event.getFlags() == 0x80000008;
    }
}
