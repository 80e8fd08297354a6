/*
 * Drives the raffle screens under Robolectric against a backend started in-process, checking the
 * outcome both in the UI and in the backend's state. The static stand is set once before any test
 * and read by every helper, so both tests share one backend and whatever state the earlier test
 * left. Each UI step is polled with await, which advances the main looper and sleeps briefly so
 * the app's background work can finish. View-based rows are found through rowOf and rowAction,
 * Compose rows through clickRemove and clickableBelow, and backend sets are read as locked
 * snapshots through entries and subscriptions.
 */
package com.dorrivan.kream.ui.product.raffle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivan.kream.AppStartTest;
import com.dorrivan.kream.InMemoryAndroidKeyStore;
import com.dorrivan.kream.MainActivity;
import com.dorrivan.kream.KreamApp;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ShadowStartingApplication;
import com.dorrivan.kream.ui.home.HomeFeedJobTest;
import com.dorrivan.kream.models.user.UserCredential;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import kotlin.jvm.functions.Function0;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Raffles: a signed-in user opens a product's raffles as the raffle list does and enters
 * a store's raffle, then cancels the entry; the stand-in holds the entry in between.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class)
public class RaffleJobTest {
    /**
     * Assigned only in startBackend; every helper dereferences it, so none may run before the
     * class setup.
     */
    static backend.Backend stand;

    @BeforeClass
    public static void startBackend() {
        // Runs once for the class, before the first test builds any activity.
        InMemoryAndroidKeyStore.install();
        stand = AppStartTest.startBackend();
    }

    @Test
    public void enteringAStoresRaffle_isHeldByTheBackendUntilCancelled() throws Exception {
        KreamApp app = (KreamApp) RuntimeEnvironment.getApplication();
        // Signs in directly against the backend's state rather than through the UI, and the saved
        // tokens make the app's own requests go out as this user.
        UserCredential credential = stand.getState().login("buyer@market.example", "market1234!");
        app.getAuthPreference().saveTokens(credential.getAccessToken(), credential.getRefreshToken());
        int userId = credential.getUser().getId();

        // Product 4's raffles, seeded: Peak Store's raffle 201 and an offline one.
        Intent open = new Intent(app, ProductRaffleDetailActivity.class).putExtra("productIdKey", 4);
        // setup() drives the activity through create, start and resume, so its raffle list starts
        // loading here.
        Activity activity = Robolectric.buildActivity(ProductRaffleDetailActivity.class, open).setup().get();
        View root = activity.getWindow().getDecorView();
        // The rows arrive asynchronously, so the first lookup is polled rather than done once.
        await(() -> rowAction(root, "Peak Store") != null);

        View action = rowAction(root, "Peak Store");
        action.performClick();
        // The backend's record is awaited before the UI state, so a selected button cannot pass
        // before the entry is actually held.
        await(() -> entries(userId).contains(201));
        // The row is looked up again and null-checked on each poll instead of reusing action, so
        // the check does not depend on a view from before the update.
        await(() -> rowAction(root, "Peak Store") != null && rowAction(root, "Peak Store").isSelected());
        assertEquals(app.getString(R.string.raffleJoined), ShadowToast.getTextOfLatestToast());

        rowAction(root, "Peak Store").performClick();
        await(() -> !entries(userId).contains(201));
        await(() -> rowAction(root, "Peak Store") != null && !rowAction(root, "Peak Store").isSelected());
        assertEquals(app.getString(R.string.raffleJoinCanceled), ShadowToast.getTextOfLatestToast());
        // Confirms the other seeded raffle was never entered by either click.
        assertFalse(entries(userId).contains(202));
    }

    @Test
    public void aRaffleInSaved_opensItsProductsRaffles_andItsRemoveTurnsThatProductsAlertOff() throws Exception {
        KreamApp app = (KreamApp) RuntimeEnvironment.getApplication();
        UserCredential credential = stand.getState().login("buyer@market.example", "market1234!");
        app.getAuthPreference().saveTokens(credential.getAccessToken(), credential.getRefreshToken());
        int userId = credential.getUser().getId();
        // Alerts on for products 4 (Northpeak Trail 2 Olive, product raffle 2) and 10 (product raffle 1).
        synchronized (stand.getState()) {
            // Wrapped in a HashSet because Set.of is immutable and the remove action must be able
            // to take product 4 out.
            stand.getState().getRaffleSubscriptions().put(userId, new HashSet<>(Set.of(4, 10)));
        }

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // Each click below sits inside await, so it is retried until it reports true once the
        // tab's content has loaded.
        root.findViewById(R.id.savedTab).performClick();
        await(() -> HomeFeedJobTest.click(root, "Raffle"));
        await(() -> HomeFeedJobTest.click(root, "Northpeak Trail 2 Olive"));
        // A one-element array, because the lambda can only capture effectively final locals.
        Intent[] detail = new Intent[1];
        await(() -> {
            // Drains every started intent on each poll, keeping the last one aimed at the raffle
            // detail screen.
            for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(ProductRaffleDetailActivity.class.getName())) detail[0] = next;
            }
            return detail[0] != null;
        });
        assertEquals(4, detail[0].getIntExtra("productIdKey", -1));

        // The row's remove icon turns that product's alert off, and only that one.
        assertTrue(clickRemove(root, "Northpeak Trail 2 Olive"));
        await(() -> !subscriptions(userId).contains(4));
        assertTrue(subscriptions(userId).contains(10));
    }

    /**
     * Copies the set under the lock so the caller polls a stable snapshot; a user with no entry
     * gives an empty set.
     */
    static Set<Integer> subscriptions(int userId) {
        synchronized (stand.getState()) {
            Set<Integer> ids = stand.getState().getRaffleSubscriptions().get(userId);
            return ids == null ? Set.of() : Set.copyOf(ids);
        }
    }

    /** Clicks the other clickable inside the Compose row showing [text] (its remove icon). */
    static boolean clickRemove(View view, String text) {
        // Only a shown Compose host is searched: the node with the text is found, then climbed to
        // its first ancestor with an OnClick action, the row.
        if (view instanceof ViewRootForTest && view.isShown()) {
            SemanticsNode row = HomeFeedJobTest.nodeWithText(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            while (row != null && !row.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) row = row.getParent();
            // The search starts at the row's children, so the row's own click is skipped and the
            // first clickable inside it is used.
            SemanticsNode target = row == null ? null : clickableBelow(row);
            if (target != null) {
                AccessibilityAction<Function0<Boolean>> click = target.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
                // Invokes the semantics action directly rather than sending a touch, then stops
                // the whole walk.
                click.getAction().invoke();
                return true;
            }
        }
        // Otherwise recurses into children in order, and the first host that clicks ends the
        // search.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickRemove(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Depth-first: each child is checked before its descendants, and null comes back when no
     * clickable lies below.
     */
    static SemanticsNode clickableBelow(SemanticsNode node) {
        for (SemanticsNode child : node.getChildren()) {
            if (child.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return child;
            SemanticsNode hit = clickableBelow(child);
            if (hit != null) return hit;
        }
        return null;
    }

    static Set<Integer> entries(int userId) {
        synchronized (stand.getState()) {
            Set<Integer> entries = stand.getState().getRaffleEntries().get(userId);
            return entries == null ? Set.of() : Set.copyOf(entries);
        }
    }

    /** The enter button of the raffle row whose store is [owner]. */
    static View rowAction(View root, String owner) {
        View row = rowOf(root, owner);
        return row == null ? null : row.findViewById(R.id.actionButton);
    }

    static View rowOf(View view, String owner) {
        // A row is recognised by a priceText TextView whose text equals owner, then climbed until
        // an ancestor contains an actionButton.
        if (view instanceof TextView && owner.contentEquals(((TextView) view).getText()) && view.getId() == R.id.priceText) {
            View row = view;
            while (row.findViewById(R.id.actionButton) == null) row = (View) row.getParent();
            return row;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowOf(((ViewGroup) view).getChildAt(i), owner);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Waits up to 20 seconds of wall time; each round advances the main looper by 50 ms of
     * simulated time, checks, then sleeps 20 ms so background threads can progress.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        // After the deadline the condition is checked one last time, failing with "timed out" if
        // it still does not hold.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
