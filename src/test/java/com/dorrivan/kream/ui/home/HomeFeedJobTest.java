package com.dorrivan.kream.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivan.kream.AppStartTest;
import com.dorrivan.kream.InMemoryAndroidKeyStore;
import com.dorrivan.kream.KreamApp;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ShadowStartingApplication;
import com.dorrivan.kream.models.home.RecommendationCollectionHelp;
import com.dorrivan.kream.models.user.UserCredential;
import com.dorrivan.kream.ui.widget.compose.mapper.StableRecommendationCollectionFeedback;
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem;
import com.dorrivan.kream.ui.account.LoginSignupActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;
import kotlinx.collections.immutable.ExtensionsKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home feed from the app's start, signed out: a product row shows its header, the second
 * collection tab loads its own rows, the search row opens the search screen in Home's container, and
 * a product card's wish asks a signed-out user to sign in; signed in, the recommendation row and its
 * feedback.
 */
@RunWith(RobolectricTestRunner.class)
// A phone-sized screen (as drive has it), so that Home's first rows are all laid out.
@Config(shadows = ShadowStartingApplication.class, qualifiers = "w360dp-h720dp")
public class HomeFeedJobTest {
    static backend.Backend stand;

    @BeforeClass
    public static void startBackend() {
        InMemoryAndroidKeyStore.install();
        stand = AppStartTest.startBackend();
    }

    @Test
    public void homesTabs_searchRowAndWish() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity main = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        View root = main.getWindow().getDecorView();
        await(() -> find(root, "Northpeak Down Parka Navy") != null);
        // A product row shows its header: its title (seed: home_containers' "Just Dropped") and description.
        await(() -> find(root, "Just Dropped") != null && find(root, "발매 상품") != null);

        // The ranking tab (h/tabs/2 in the stand-in's seed) lists its own products.
        await(() -> click(root, "랭킹"));
        await(() -> find(root, "Northpeak Trail 2 Olive") != null);

        await(() -> click(root, "추천"));
        await(() -> click(root, "Search brands and products"));
        await(() -> composeShows(root, "인기 검색어"));
        main.onBackPressed();
        await(() -> !composeShows(root, "인기 검색어"));

        await(() -> {
            View wish = root.findViewById(R.id.iconImage);
            return wish != null && wish.isShown() && wish.performClick();
        });
        await(() -> {
            for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && LoginSignupActivity.class.getName().equals(next.getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * The 추천 tab's recommendation row, signed in: its collections page by page (the second comes
     * with the first), and a collection's feedback sheet sends the chosen reason on its parent
     * product to the stand-in.
     */
    @Test
    public void recommendationRow_pagesAndFeedback() throws Exception {
        KreamApp app = (KreamApp) RuntimeEnvironment.getApplication();
        UserCredential credential = stand.getState().login("buyer@market.example", "market1234!");
        app.getAuthPreference().saveTokens(credential.getAccessToken(), credential.getRefreshToken());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        View root = main.getWindow().getDecorView();
        await(() -> find(root, "Northpeak Down Parka Navy") != null);
        // The row is the tab's last (seed: home_containers' container 15), just above the footer (whose views
        // stand one under another, so it can fill the small screen): the list's last items are scrolled to in
        // turn, each held a while, until the row shows.
        RecyclerView list = homeList(root);
        int[] turn = {0};
        await(() -> {
            if (composeShows(root, "러너 추천") && composeShows(root, "Stride Racer Volt") && composeShows(root, "1 / 4")) {
                return true;
            }
            list.scrollToPosition(Math.max(0, list.getAdapter().getItemCount() - 1 - (turn[0]++ / 10) % 3));
            return false;
        });
        await(() -> click(root, "Next"));
        await(() -> composeShows(root, "아우터 추천") && composeShows(root, "Northpeak Trail 2 Olive"));
        await(() -> click(root, "Previous"));
        await(() -> composeShows(root, "러너 추천"));
        await(() -> click(root, "Not for me"));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        await(() -> click(sheet, "관심 없는 상품이에요"));
        int userId = credential.getUser().getId();
        await(() -> {
            synchronized (stand.getState()) {
                Map<Integer, String> given = stand.getState().getRecommendationFeedback().get(userId);
                return given != null && "not_interested".equals(given.get(1));
            }
        });
    }

    /** The row's help sheet takes its items as arguments, which a restored app reads back from a parcel. */
    @Test
    public void recommendationHelp_readsBackFromAParcel() {
        RecommendationCollectionHelp help = new RecommendationCollectionHelp("추천 기준", null, ExtensionsKt.persistentListOf("최근 본 상품과 비슷해요"));
        Parcel parcel = Parcel.obtain();
        help.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(help, RecommendationCollectionHelp.CREATOR.createFromParcel(parcel));
    }

    /** The feedback sheet's argument, its reasons with it, reads back from a parcel too. */
    @Test
    public void recommendationFeedback_readsBackFromAParcel() {
        StableTextDisplayItem reason = new StableTextDisplayItem("관심 없는 상품이에요", null, null, null, null, null, null, null);
        StableRecommendationCollectionFeedback feedback = new StableRecommendationCollectionFeedback("Not for me", null, ExtensionsKt.persistentListOf(reason), 1);
        Parcel parcel = Parcel.obtain();
        feedback.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(feedback, StableRecommendationCollectionFeedback.CREATOR.createFromParcel(parcel));
    }

    /** Signing in while Home is shown reloads its tabs; the progress the reload shows goes once they come. */
    @Test
    public void signingInOnHome_reloadsTheTabs_andItsProgressGoes() throws Exception {
        KreamApp app = (KreamApp) RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        androidx.fragment.app.FragmentActivity main = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
            .asSubclass(androidx.fragment.app.FragmentActivity.class), launcher).setup().get();
        await(() -> find(main.getWindow().getDecorView(), "Northpeak Down Parka Navy") != null);
        HomeFragment home = home(main.getSupportFragmentManager());
        UserCredential credential = stand.getState().login("buyer@market.example", "market1234!");
        app.getAuthPreference().saveTokens(credential.getAccessToken(), credential.getRefreshToken());
        long reloaded = System.currentTimeMillis() + 2000;
        await(() -> System.currentTimeMillis() > reloaded);
        await(() -> home.getBinding().progress.getRoot().getVisibility() == View.GONE);
    }

    static HomeFragment home(androidx.fragment.app.FragmentManager manager) {
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            HomeFragment home = fragment instanceof HomeFragment ? (HomeFragment) fragment : home(fragment.getChildFragmentManager());
            if (home != null) {
                return home;
            }
        }
        return null;
    }

    /** The home list: the list with its load-state footer (a ConcatAdapter) around a shown product. */
    static RecyclerView homeList(View root) {
        for (View v = find(root, "Northpeak Down Parka Navy"); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof ConcatAdapter) {
                return (RecyclerView) v;
            }
        }
        throw new AssertionError("no home list");
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            if (done.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Clicks the shown view with that text, or its nearest clickable parent; in Compose, the node's. */
    public static boolean click(View root, String text) {
        for (View v = find(root, text); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                return v.performClick() || true;
            }
        }
        if (root instanceof ViewRootForTest && root.isShown()
            && clickNode(((ViewRootForTest) root).getSemanticsOwner().getUnmergedRootSemanticsNode(), text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (click(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether a shown Compose view has a node with that text (the search screen is Compose). */
    static boolean composeShows(View root, String text) {
        if (root instanceof ViewRootForTest && root.isShown()
            && nodeWithText(((ViewRootForTest) root).getSemanticsOwner().getUnmergedRootSemanticsNode(), text) != null) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (composeShows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static SemanticsNode nodeWithText(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
            ? node.getConfig().get(SemanticsProperties.INSTANCE.getText()) : List.of();
        if (texts.stream().anyMatch(t -> t.getText().equals(text))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode hit = nodeWithText(child, text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    static boolean clickNode(SemanticsNode root, String text) {
        SemanticsNode node = nodeWithText(root, text);
        if (node != null) {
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
        return false;
    }

    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().trim().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
