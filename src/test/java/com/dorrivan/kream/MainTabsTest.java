package com.dorrivan.kream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivan.kream.ui.account.LoginSignupActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main tabs from the app's start, against the backend stand-in: a tab's tooltip; Saved asks a signed-out user
 * to sign in; once signed in, Saved lists the user's wishes and My shows the user's profile. A
 * signed-in start loads the user and, when they hold deferred bids, offers them in a popup, once however often
 * the user loads; it opens the deferred bids.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class)
public class MainTabsTest {
    @BeforeClass
    public static void setUp() {
        InMemoryAndroidKeyStore.install();
        AppStartTest.startBackend();
    }

    @Test
    public void savedAsksForSignIn_thenSavedAndMyShowTheUsersContent() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // The main tabs' info (stand-in's seed) gives Shop a tooltip over the bottom navigation.
        assertTrue("no tab tooltip", settle(() -> shows(root, "New arrivals are in the Shop"), 20000));

        root.findViewById(R.id.savedTab).performClick();
        settle(() -> false, 300);
        Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginSignupActivity.class.getName(), login.getComponent().getClassName());

        // Signed in as the stand-in's account (the tokens its login issues, kept where the app keeps them).
        JSONObject credential = post("auth/login", "{\"email\":\"buyer@market.example\",\"password\":\"market1234!\"}");
        KreamApp.getInstance().authPreference.saveTokens(credential.getString("access_token"), credential.getString("refresh_token"));

        root.findViewById(R.id.savedTab).performClick();
        assertTrue("Saved lists no wished product", settle(() -> AppStartTest.texts(root).contains("Stride Runner 1 Low White"), 20000));

        root.findViewById(R.id.myTab).performClick();
        assertTrue("My shows no profile", settle(() -> shows(root, "@haneul"), 20000));
    }

    @Test
    public void signedInStart_withADeferredBid_showsTheDeferredBidPopupOnce_whichOpensTheDeferredBids() throws Exception {
        // The stand-in's bidder holds a deferred bid (seed.json).
        JSONObject credential = post("auth/login", "{\"email\":\"bidder@market.example\",\"password\":\"bidder1234!\"}");
        KreamApp.getInstance().authPreference.saveTokens(credential.getString("access_token"), credential.getString("refresh_token"));
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String message = main.getString(R.string.deferredBidPopupMessage);
        assertTrue("no deferred-bid popup", settle(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), message);
        }, 20000));
        Dialog popup = ShadowDialog.getLatestDialog();

        // The user loads again (as when My opens): no second popup stacks on the first.
        KreamApp.getInstance().refreshUser();
        settle(() -> false, 3000);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> shows(d.getWindow().getDecorView(), message)).count());

        // Its Confirm opens the deferred bids: the bidder's deferred order (its answer's countdown row).
        ((androidx.appcompat.app.AlertDialog) popup).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("no deferred order listed", settle(() -> {
            View row = main.findViewById(R.id.left_text);
            return row != null && row.isShown();
        }, 20000));
    }

    static JSONObject post(String path, String body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("app.start.api") + "api/" + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
        return new JSONObject(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** Runs the main looper (the requests answer on background threads) until the condition holds. */
    static boolean settle(BooleanSupplier done, long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            if (done.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
