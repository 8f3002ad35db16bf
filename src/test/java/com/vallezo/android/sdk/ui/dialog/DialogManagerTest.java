/*
 * Checks DialogManager's per-key handling of ProgressDialog and the dialog's own views. The tests
 * cover reuse while a dialog is showing, dismissal by the cancel button or the back key with the
 * callback run once, and a dialog built without a cancel button. The fields are created anew for
 * each test, so dismissed starts at 0 every time.
 */
package com.vallezo.android.sdk.ui.dialog;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.vallezo.android.sdk.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final DialogManager manager = new DialogManager();
    private final KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
    private int dismissed;
    private final DialogManager.DismissCallback callback = () -> dismissed++;

    @Test
    public void showsMessageAndProgressAndCancelButtonDismissesOnce() {
        ProgressDialog dialog = manager.showDialog(activity, "k", R.string.wifi_dialog_content, callback);
        assertTrue(dialog.isShowing());
        // While the dialog for "k" is showing, another show with the same key returns that dialog
        // and ignores the new message and callback.
        assertSame(dialog, manager.showDialog(activity, "k", R.string.ok, null));
        TextView message = dialog.findViewById(R.id.textView_toast_message);
        TextView progress = dialog.findViewById(R.id.textView_progress_message);
        assertEquals(activity.getString(R.string.wifi_dialog_content), message.getText().toString());
        // The progress line stays hidden until setProgressMessageView gives it text.
        assertEquals(View.GONE, progress.getVisibility());
        dialog.setProgressMessageView("3 of 10");
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals("3 of 10", progress.getText().toString());

        assertTrue(dialog.findViewById(R.id.button_cancel).performClick());
        assertFalse(dialog.isShowing());
        assertEquals(1, dismissed);
        // Dismissal removes the key, so the next show builds a new dialog.
        assertNull(manager.getDialog("k"));
        assertNotSame(dialog, manager.showDialog(activity, "k", R.string.ok, callback));
    }

    @Test
    public void backDismissesAndRunsCallbackOnce() {
        ProgressDialog dialog = manager.showDialog(activity, "k", R.string.ok, callback);
        assertTrue(dialog.dispatchKeyEvent(back));
        assertFalse(dialog.isShowing());
        assertEquals(1, dismissed);
        // A second back on the dismissed dialog is still consumed but does not run the callback
        // again.
        assertTrue(dialog.dispatchKeyEvent(back));
        assertEquals(1, dismissed);
    }

    @Test
    public void dialogsAreKeptPerKeyAndUnshownOnesStay() {
        ProgressDialog a = manager.obtainDialog(activity, "a", R.string.ok, callback);
        assertNotSame(a, manager.obtainDialog(activity, "b", R.string.ok, callback));
        // Dismissing a dialog that was never shown keeps it stored under its key and does not call
        // back.
        manager.dismissDialog("a");
        assertSame(a, manager.getDialog("a"));
        assertEquals(0, dismissed);
    }

    @Test
    public void withoutCancelButtonBackStillCancels() {
        ProgressDialog dialog = new ProgressDialog(activity, "Loading", false);
        // Without the cancel button, the button and the divider are INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.button_cancel).getVisibility());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.divider_line).getVisibility());
        dialog.show();
        assertTrue(dialog.dispatchKeyEvent(back));
        assertFalse(dialog.isShowing());
    }
}
