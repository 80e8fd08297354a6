package com.dorrivan.kream.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorrivan.kream.AppStartTest;
import com.dorrivan.kream.InMemoryAndroidKeyStore;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ShadowStartingApplication;
import com.dorrivan.kream.models.app.Config;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The update gate at the app's start: the config the backend stand-in serves names a
 * minimum app version above this one (5.6.1, the manifest's), so the start ends in the forced
 * update dialog; its Confirm starts the update, which fails here (no Play Store) in the error dialog.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = ShadowStartingApplication.class)
public class UpdateGateTest {
    @BeforeClass
    public static void startBackendAboveThisVersion() throws Exception {
        InMemoryAndroidKeyStore.install();
        backend.Backend stand = AppStartTest.startBackend();
        stand.getState().setConfig(stand.getMoshi().adapter(Config.class).fromJson(
            "{\"android_version\":{\"minimum_version\":\"5.7.0\",\"current_version\":\"5.7.0\",\"minimum_os_version\":\"23\"},\"update_hash\":\"gate\"}"));
    }

    @Test
    public void aMinimumVersionAboveTheApps_showsTheForcedUpdateDialog_whoseConfirmStartsTheUpdate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> main = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(main, launcher).setup();

        Dialog dialog = null;
        for (long end = System.currentTimeMillis() + 20000; dialog == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            dialog = ShadowDialog.getLatestDialog();
        }
        assertNotNull("no update dialog", dialog);
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(app.getString(R.string.forceUpdateTitle), title.getText().toString());

        // Confirm starts Play's immediate update, which this host has no Play Store for: the update fails and
        // the error dialog, which can't be dismissed, keeps the app blocked.
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Dialog[] failed = new Dialog[1];
        for (long end = System.currentTimeMillis() + 20000; failed[0] == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != dialog && latest.isShowing()) failed[0] = latest;
        }
        assertNotNull("the forced update's Confirm started nothing", failed[0]);
        TextView failedTitle = failed[0].findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(app.getString(R.string.updateErrorTitle), failedTitle.getText().toString());
        assertEquals(false, shadowOf(failed[0]).isCancelable());
    }
}
