package com.vallezo.android.sdk.ui.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the library's dialogs, shown with the given theme.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
