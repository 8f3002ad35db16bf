/*
 * Shows a non-touch-cancelable loading dialog with a message, an optional progress line and cancel
 * and confirm buttons. A single cancel listener serves both the cancel button and the back key, so
 * either path reaches the same handler. DialogManager installs that listener to dismiss the dialog
 * and run its callback.
 */
package com.vallezo.android.sdk.ui.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.vallezo.android.sdk.ui.R;
import com.vallezo.android.sdk.ui.view.EllipsizingTextView;

public class ProgressDialog extends BaseDialog {

    private static final String TAG = ProgressDialog.class.getSimpleName();
    private EllipsizingTextView messageView;
    private EllipsizingTextView progressMessageView;
    private ImageView cancelButton = null;
    private ImageView confirmButton = null;
    private View.OnClickListener cancelListener = null;
    private boolean canceled = false;

    /**
     * @param context     - context
     * @param message     - message to display
     * @param showCancelButton    - whether the cancel button and its divider are visible
     */
    public ProgressDialog(Context context, String message, boolean showCancelButton) {
        super(context, R.style.dialog_progress);
        // The layout must be inflated first, or the findViewById calls below return nothing to
        // bind.
        setContentView(R.layout.dialog_loading);

        this.messageView = findViewById(R.id.textView_toast_message);
        this.progressMessageView = findViewById(R.id.textView_progress_message);
        this.messageView.setText(message);

        cancelButton = findViewById(R.id.button_cancel);
        confirmButton = findViewById(R.id.button_confirm);

        // INVISIBLE rather than GONE keeps the space of the divider and cancel button, so the rest
        // of the layout does not shift.
        if (!showCancelButton) {
            findViewById(R.id.divider_line).setVisibility(View.INVISIBLE);
            cancelButton.setVisibility(View.INVISIBLE);
        }

        // Outside taps are ignored, so only the back key or cancel button can close it through the
        // cancel path.
        setCanceledOnTouchOutside(false);
    }

    public ProgressDialog(Context context, int messageResourceId, boolean showCancelButton) {
        // Resolves the string resource and delegates to the String constructor.
        this(context, context.getResources().getString(messageResourceId), showCancelButton);
    }

    public void setMessageView(String message) {
        // Skips setText when the shown text already equals the new message.
        if (messageView.getText().equals(message)) {
            return;
        }
        messageView.setText(message);
    }


    public void setProgressMessageView(String message) {
        // The progress line is made visible on every call, so the first call reveals it.
        progressMessageView.setVisibility(View.VISIBLE);
        progressMessageView.setText(message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // cancel() runs before the listener, so the dialog is already cancelling when the
            // handler runs. The cancel button is passed as the clicked view, so the handler sees
            // the same source as a real button tap.
            cancel();
            if (cancelListener != null) {
                cancelListener.onClick(cancelButton);
            }
            // Returning true consumes the back key, so the superclass does not handle it a second
            // time.
            return true;
        }
        else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void setCancelListener(final View.OnClickListener listener) {
        // The field is kept for the back key path, while the button gets the listener directly.
        // Setting null clears both paths.
        cancelListener = listener;
        cancelButton.setOnClickListener(cancelListener);
    }
}
