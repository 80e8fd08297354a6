/*
 * Drives a refund request for a delivered purchase from start to end under Robolectric. It signs
 * the buyer in on the test backend and opens the buying detail for order 1003. It then goes
 * through the reason sheet, the description field, the photo picker and the review screen using
 * the app's real views, and checks the backend's order status, upload count and stored request.
 * The backend is started once for the class and kept in a static field. The view helpers await,
 * click and find come from HistoryJobsTest.
 */
package com.dorrivan.kream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.dorrivan.kream.models.market.TransactionStatus;
import com.dorrivan.kream.models.user.UserCredential;
import com.dorrivan.kream.ui.transaction.Tab;
import com.dorrivan.kream.ui.transaction.buy.BuyingActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A delivered purchase's return request as the buying detail opens it, against the backend
 * stand-in's seed: the screens as the app builds them (DI component, view models, Retrofit).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class, qualifiers = "w360dp-h720dp")
public class ReturnRequestTest {
    /**
     * Set once in start(). The test uses it both to log in and, at the end, to read the order and
     * the uploads straight from the backend state.
     */
    static backend.Backend stand;

    @BeforeClass
    public static void start() {
        InMemoryAndroidKeyStore.install();
        stand = AppStartTest.startBackend();
    }

    // "Request refund" on the delivered order: with a reason chosen, the form keeps its request button off
    // while the reason's required description is empty; typed, the review's "Request refund" moves the order to
    // refund requested, and the completion says so. A photo added through the form's picker (the system's photo picker,
    // a device part: the test answers it with a photo of the device's media store, stubs/device) is uploaded on the
    // request and the stored request carries the upload's id.
    @Test
    public void refundRequest_keepsTheButtonOffUntilTheDescriptionIsTyped_thenRequestsTheRefund() throws Exception {
        // Logs in directly on the backend state instead of through the sign-in screen, then hands
        // both tokens to the app's auth preference so the activity's requests carry them.
        UserCredential credential = stand.getState().login("buyer@market.example", "market1234!");
        KreamApp.getInstance().authPreference.saveTokens(credential.getAccessToken(), credential.getRefreshToken());
        // Tab.Finish and bid id 1003 pick the finished order the refund is for, and the same id
        // 1003 is looked up in the backend's orders at the end.
        Intent intent = new Intent(KreamApp.getInstance(), BuyingActivity.class).putExtra("tab_key", Tab.Finish).putExtra("bid_id_key", 1003);
        BuyingActivity activity = Robolectric.buildActivity(BuyingActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        String texts = HistoryJobsTest.await(root, t -> t.contains("Request refund"));
        HistoryJobsTest.click(root, "Request refund");
        texts = HistoryJobsTest.await(root, t -> t.contains("Refund request") && t.contains("Requests are accepted within 7 days of delivery."));
        assertTrue(texts, texts.contains("Northpeak Trail 2 Olive"));

        // The reason sheet opens as a dialog, so the loop idles the main looper in 50 ms steps for
        // up to 20 s until ShadowDialog reports one. A null after that time fails on the next
        // line.
        root.findViewById(R.id.frame_layout).performClick();
        Dialog reasons = null;
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && reasons == null; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            reasons = ShadowDialog.getLatestDialog();
        }
        View sheet = reasons.getWindow().getDecorView();
        HistoryJobsTest.await(sheet, t -> t.contains("Defective item"));
        HistoryJobsTest.click(sheet, "Defective item");
        // The chosen reason is awaited on the activity's root, not on the sheet, which confirms
        // that the sheet passed the choice back to the form.
        texts = HistoryJobsTest.await(root, t -> t.contains("Defective item"));
        // The description field appears only after a reason is chosen, so the test waits for
        // R.id.input before it reads the button.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && root.findViewById(R.id.input) == null; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        View button = root.findViewById(R.id.button_view);
        // Another 500 ms of idling lets any pending enable update run, so the disabled state is
        // not just an early read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse("the request is on with the required description empty", button.isEnabled());

        ((EditText) root.findViewById(R.id.input)).setText("The sole is coming apart at the toe.");
        // Each pass also sleeps 20 ms besides idling the looper, giving work that runs off the
        // main thread time to post its result.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && !button.isEnabled(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("the request stays off with the description typed", button.isEnabled());

        // The photo list is reached through the parent of the "Add photos (up to 3)" text, and its
        // first row is awaited before it is clicked.
        android.view.ViewGroup photos = ((View) HistoryJobsTest.find(root, "Add photos (up to 3)").getParent()).findViewById(R.id.textRecyclerId);
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && photos.getChildCount() < 1; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        photos.getChildAt(0).performClick();
        // Waits until the click has started an activity for result, then answers it as the system
        // picker would, with RESULT_OK and a media-store URI.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && shadowOf(activity).peekNextStartedActivityForResult() == null; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_PICK_IMAGES, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.parse("content://media/external/images/media/1")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Counts the uploads before the request, so the later check requires exactly one new
        // upload no matter what earlier uploads the backend holds.
        int uploads = stand.getState().getUploads().size();
        button.performClick();
        texts = HistoryJobsTest.await(root, t -> t.contains("Review your refund request") && t.contains("Refund amount"));
        // The review shows the refund amount with a thousands separator and the won sign, e.g.
        // 190,000원.
        assertTrue(texts, texts.contains("190,000원"));
        HistoryJobsTest.click(root, "Request refund");
        texts = HistoryJobsTest.await(root, t -> t.contains("Refund requested"));
        assertTrue(texts, texts.contains("Refund requested") && texts.contains("Buying history"));
        backend.Order order = stand.getState().getOrders().stream().filter(o -> o.getId() == 1003).findFirst().get();
        assertEquals(TransactionStatus.REFUND_REQUESTED, order.getStatus());
        assertEquals("the photo is not uploaded", uploads + 1, stand.getState().getUploads().size());
        // The stored request's string form must show the photo field's placeholder with the new
        // upload's id as its value. The expected id is the upload count after the request, so this
        // relies on upload ids following that count.
        assertTrue(String.valueOf(order.getReturnRequest()), String.valueOf(order.getReturnRequest()).contains("placeholder=Add photos (up to 3), value=" + (uploads + 1) + ","));
    }
}
