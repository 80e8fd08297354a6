/*
 * Drives the real app under Robolectric against a backend that runs in the test process. The user
 * signs in by having the backend's tokens saved before the main activity is built, so Home starts
 * signed in. Each UI step runs through await(), which idles the main looper in 50 ms slices and
 * checks again until its condition holds or 20 seconds pass. After a step, the test reads the
 * backend's state under its lock to confirm the change arrived there. Rows are found by text; the
 * nearest ancestor that holds a follow button counts as a row.
 */
package com.dorrivan.kream.ui.notification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrivan.kream.AppStartTest;
import com.dorrivan.kream.InMemoryAndroidKeyStore;
import com.dorrivan.kream.KreamApp;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ShadowStartingApplication;
import com.dorrivan.kream.models.user.UserCredential;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The notification inbox: from Home's bell a signed-in user sees the shopping tab's
 * notifications, deletes one (long press, then the edit sheet's delete), and follows back a
 * follower from the style tab; the stand-in holds both changes. Back closes the inbox.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class)
public class NotificationInboxJobTest {
    /**
     * Set once for the class in startBackend and read by notificationIds and following.
     */
    static backend.Backend stand;

    @BeforeClass
    public static void startBackend() {
        InMemoryAndroidKeyStore.install();
        stand = AppStartTest.startBackend();
    }

    @Test
    public void theBellsInbox_deletesANotificationAndFollowsBack() throws Exception {
        KreamApp app = (KreamApp) RuntimeEnvironment.getApplication();
        // Logging in on the backend and saving the tokens before the activity exists makes Home's
        // first load run as this user.
        UserCredential credential = stand.getState().login("buyer@market.example", "market1234!");
        app.getAuthPreference().saveTokens(credential.getAccessToken(), credential.getRefreshToken());
        // This id filters the backend's notifications and follows later in the test.
        int userId = credential.getUser().getId();

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        View root = main.getWindow().getDecorView();
        // This click matches Compose content descriptions and returns false until the bell's node
        // exists, so await retries it.
        await(() -> click(root, "Notifications"));

        // The shopping tab comes first; its seeded notifications by title.
        await(() -> find(root, "가격 변동") != null && find(root, "응모 마감 임박") != null);
        // The long press goes to the row, which is found by climbing up from the title text.
        rowOf(find(root, "가격 변동")).performLongClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Clicking the sheet's messageText view deletes the notification. The row disappearing
        // from the list is awaited before the backend is read.
        sheet.findViewById(R.id.messageText).performClick();
        await(() -> find(root, "가격 변동") == null);
        // Id 1 is gone while id 4, which belongs to the same user, remains, so the delete removed
        // one notification and not the whole list.
        assertFalse(notificationIds(userId).contains(1L));
        assertTrue(notificationIds(userId).contains(4L));

        // The style tab: seoyeon follows the user, who follows back from the notification.
        ViewPager2 pager = findPager(root);
        assertNotNull(pager);
        // Item 1 is the style tab. Switching without smooth scroll leaves no scroll animation to
        // wait for.
        pager.setCurrentItem(1, false);
        String followed = "seoyeon님이 회원님을 팔로우하기 시작했습니다.";
        await(() -> find(root, followed) != null);
        // The follow button is looked up inside the follower's own row, not taken as the first
        // follow button on screen.
        rowOf(find(root, followed)).findViewById(R.id.follow_button).performClick();
        // following() reads the backend's follow pairs, so this passes only once the follow has
        // reached the backend.
        await(() -> following(userId).contains("seoyeon"));
    }

    // Back from the inbox returns to Home, as the inbox's own back arrow does; the app stays open.
    @Test
    public void back_closesTheInbox_whoseBackArrowShows() throws Exception {
        KreamApp app = (KreamApp) RuntimeEnvironment.getApplication();
        UserCredential credential = stand.getState().login("buyer@market.example", "market1234!");
        app.getAuthPreference().saveTokens(credential.getAccessToken(), credential.getRefreshToken());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        View root = main.getWindow().getDecorView();
        await(() -> click(root, "Notifications"));
        await(() -> find(root, "가격 변동") != null);

        ((androidx.activity.ComponentActivity) main).getOnBackPressedDispatcher().onBackPressed();
        await(() -> find(root, "가격 변동") == null);
        // If back had finished the activity instead of being handled inside the app, isFinishing
        // would be true.
        assertFalse("back closed the app", main.isFinishing());

        await(() -> click(root, "Notifications"));
        await(() -> find(root, "가격 변동") != null);
        // The inbox's back arrow is found by its content description, like the bell.
        await(() -> click(root, "Back"));
        await(() -> find(root, "가격 변동") == null);
    }

    static List<Long> notificationIds(int userId) {
        // The read holds the state object's monitor, and toList() returns a new list, so later
        // changes do not show through.
        synchronized (stand.getState()) {
            return stand.getState().getNotifications().stream().filter(n -> n.getUserId() == userId).map(n -> n.getItem().getId()).toList();
        }
    }

    static java.util.Set<String> following(int userId) {
        synchronized (stand.getState()) {
            // Maps the app user id to its social id; get() throws if no user has that id.
            String socialId = stand.getState().getUsers().stream().filter(u -> u.getId() == userId).findFirst().get().getSocialId();
            // Follows are pairs of follower and followed social ids; the result is the set of ids
            // this user follows.
            return stand.getState().getSocial().getFollows().stream().filter(f -> f.getFirst().equals(socialId))
                    .map(kotlin.Pair::getSecond).collect(java.util.stream.Collectors.toSet());
        }
    }

    /** The shown text view whose text is [text]. */
    static TextView find(View view, String text) {
        // A hidden view stops the search there, so no child of a hidden group is ever matched.
        if (!view.isShown()) return null;
        // contentEquals compares the characters of any CharSequence exactly, without trimming, so
        // spans do not matter but surrounding spaces do.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The notification row holding [view]: the one with the follow button. */
    static View rowOf(View view) {
        while (view.findViewById(R.id.follow_button) == null) view = (View) view.getParent();
        // findViewById also checks the view itself, so a view that holds the button is its own
        // row. If no ancestor holds one, the cast fails once the parent is no longer a View.
        return view;
    }

    /** The inbox's pager: the last one shown (Home's pager comes first). */
    static ViewPager2 findPager(View view) {
        // A view is checked before its children, and each later hit replaces an earlier one, so
        // the result is the last shown pager in depth-first order, or null if none is shown.
        ViewPager2 last = null;
        if (view instanceof ViewPager2 && view.isShown()) last = (ViewPager2) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager2 found = findPager(((ViewGroup) view).getChildAt(i));
                if (found != null) last = found;
            }
        }
        return last;
    }

    /** Clicks the Compose element described as [description]; false while there is none. */
    public static boolean click(View view, String description) {
        // A shown Compose host is searched through its node tree first, then every child view is
        // tried, so Compose content anywhere under view can match.
        if (view instanceof ViewRootForTest && view.isShown()) {
            if (clickNode(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), description)) return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), description)) return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    static boolean clickNode(SemanticsNode node, String description) {
        // A node matches when its content descriptions include the text exactly. The climb then
        // runs the click action of the nearest node with a non-null one, starting with the node
        // itself.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
            && node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).contains(description)) {
            for (SemanticsNode n = node; n != null; n = n.getParent()) {
                if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    AccessibilityAction<Function0<Boolean>> click = n.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
                    if (click.getAction() != null) {
                        click.getAction().invoke();
                        return true;
                    }
                }
            }
        }
        // When this node does not match, children are tried in order, and the first click that
        // succeeds ends the search.
        for (SemanticsNode child : node.getChildren()) {
            if (clickNode(child, description)) return true;
        }
        return false;
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            // The looper idles before the first check, so pending main-thread work runs even when
            // the condition already holds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        // One last check after the deadline, so the failure reports "timed out" only if the
        // condition still fails.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
