/*
 * Drives the Wi-Fi check against Robolectric's shadowed ConnectivityManager. A connected active
 * network returns true and shows no dialog. A missing or disconnected one returns false and shows
 * an alert: its positive button opens Wi-Fi settings and its negative button only dismisses it.
 */
package com.vallezo.android.sdk.ui.network;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;

import com.vallezo.android.sdk.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class WifiConnectionUtilsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private void setNetwork(NetworkInfo.State state) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null clears the active network; otherwise it is a Wi-Fi NetworkInfo marked available
        // with the given state, so only the state varies between tests.
        shadowOf(cm).setActiveNetworkInfo(state == null ? null : ShadowNetworkInfo.newInstance(
                null, ConnectivityManager.TYPE_WIFI, 0, true, state));
    }

    @Test
    public void connectedNetworkNeedsNoDialog() {
        setNetwork(NetworkInfo.State.CONNECTED);
        assertTrue(WifiConnectionUtils.ensureWifiConnected(activity));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withoutNetworkOkOpensWifiSettings() {
        setNetwork(null);
        // Having no active network at all is handled like a disconnected one: false, and a dialog.
        assertFalse(WifiConnectionUtils.ensureWifiConnected(activity));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.wifi_dialog_title), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.wifi_dialog_content), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Button clicks reach the dialog through posted messages, so the main looper must run
        // before the started activity and the dismissal can be checked.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, intent.getAction());
        // Besides the settings action, the intent must carry the boolean extra
        // closeWindowOnConnected set to true.
        assertTrue(intent.getBooleanExtra("closeWindowOnConnected", false));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void disconnectedNetworkCancelStartsNothing() {
        setNetwork(NetworkInfo.State.DISCONNECTED);
        assertFalse(WifiConnectionUtils.ensureWifiConnected(activity));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Cancel dismisses the dialog without queuing any activity start.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
