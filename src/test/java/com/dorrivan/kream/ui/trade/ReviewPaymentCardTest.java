package com.dorrivan.kream.ui.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import com.dorrivan.kream.AppStartTest;
import com.dorrivan.kream.InMemoryAndroidKeyStore;
import com.dorrivan.kream.ShadowStartingApplication;
import com.dorrivan.kream.models.market.TransactionType;
import com.dorrivan.kream.ui.trade.buy.BuyProductActivity;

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
 * The purchase's payment card on the review: the card's change icon opens the payment methods (select mode), another card
 * is made the default there, and back on the review the new card shows (the review follows the signed-in user) and
 * the order placed with it is charged to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class)
public class ReviewPaymentCardTest {
    private static backend.Backend stand;

    @BeforeClass
    public static void setUp() {
        InMemoryAndroidKeyStore.install();
        stand = AppStartTest.startBackend();
    }

    @Test
    public void cardChangedOnTheReview_isShownAndCharged() throws Exception {
        TradeScreens.signIn("buyer@market.example", "market1234!");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyProductActivity.class)
            .putExtra("transactionType", TransactionType.Buy)
            .putExtra("productIdKey", 2)
            .putExtra("baseProductIdKey", 2)
            .putExtra("product_selected_option_key", "240");
        Activity activity = Robolectric.buildActivity(BuyProductActivity.class, intent).setup().get();
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "Buy now price"), 20000));
        assertTrue(TradeScreens.tapExact(activity, "Bid"));
        TradeScreens.settle(() -> false, 500);
        assertTrue(TradeScreens.tapExact(activity, "Buy now"));
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "188,800원"), 20000));
        assertTrue(TradeScreens.tap(activity, "Buy it now"));
        // The review pays with the registered card (신한, ...1234), further down its list.
        assertTrue(TradeScreens.settle(() -> TradeScreens.shows(activity, "테헤란로 152") && TradeScreens.shows(activity, "동의하고 계속하기"), 20000));
        assertTrue(TradeScreens.settle(() -> scroll(activity) && showsCard(activity, "1234"), 10000));
        // The quick pay's registration (a quick pay row without an account: the stand-in offers none) opens the card
        // registration (its action had no destination), whose back returns to the review.
        androidx.fragment.app.Fragment review = reviewFragment(activity);
        new androidx.lifecycle.ViewModelProvider(review).get(com.dorrivan.kream.ui.trade.buy.review.normal.BuyProductReviewViewModel.class).navigateRegisterQuickPay();
        assertTrue(TradeScreens.settle(() -> androidx.navigation.fragment.NavHostFragment.findNavController(review).getCurrentDestination().getId()
            == com.dorrivan.kream.R.id.newPaymentFragment, 5000));
        ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        assertTrue(TradeScreens.settle(() -> TradeScreens.shows(activity, "동의하고 계속하기") && scroll(activity) && showsCard(activity, "1234"), 10000));
        // The card's icon opens the payment methods in select mode; 현대 (...5678) is made the default.
        assertTrue(TradeScreens.texts(activity), clickBeside(activity, "1234"));
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "현대"), 10000));
        assertTrue(tapRow(activity, "현대"));
        assertTrue(TradeScreens.settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        assertTrue(TradeScreens.tapExact(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm"));
        // Back on the review: the new default card shows, and the order placed is charged to it.
        assertTrue(TradeScreens.settle(() -> TradeScreens.shows(activity, "동의하고 계속하기") && scroll(activity)
            && showsCard(activity, "5678"), 10000));
        assertFalse(TradeScreens.texts(activity), showsCard(activity, "1234"));
        assertTrue(TradeScreens.tapExact(activity, "동의하고 계속하기"));
        View[] sheet = new View[1];
        assertTrue(TradeScreens.settle(() -> (sheet[0] = TradeScreens.sheet(activity)) != null, 5000));
        assertTrue(TradeScreens.tapExact(sheet[0], "[필수] 구매 조건 확인 및 결제 진행 동의"));
        assertTrue(TradeScreens.tapExact(sheet[0], "[필수] 검수 기준 및 교환/환불 불가 동의"));
        TradeScreens.settle(() -> false, 500);
        assertTrue(TradeScreens.tapExact(sheet[0], "동의하고 계속하기"));
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "결제가 완료되면"), 20000));
        backend.Quote bid = stand.getState().getBids().stream().filter(b -> b.getUserId() == 1 && b.getProductId() == 2).reduce((a, b) -> b).get();
        assertEquals("stored", bid.getPaymentMethod());
        assertNotNull(bid.getPayment());
        assertEquals(42, bid.getPayment().getId());
        assertEquals(Integer.valueOf(11), bid.getAddressId());
    }

    /** Scrolls the review's list down (its payment methods are below the first screen). */
    private static boolean scroll(Activity activity) {
        return TradeScreens.walk(activity.getWindow().getDecorView(), (view, node, shown) -> {
            if (node == null || !node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) return false;
            node.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction().invoke(0f, 3000f);
            return true;
        });
    }

    /** Clicks the list row (a view) showing exactly [text]. */
    private static boolean tapRow(Activity activity, String text) {
        return TradeScreens.walk(activity.getWindow().getDecorView(), (view, node, shown) -> {
            if (node != null || shown == null || !shown.trim().equals(text)) return false;
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) return v.performClick();
            }
            return false;
        });
    }

    /** The review page in the activity's nav host. */
    private static androidx.fragment.app.Fragment reviewFragment(Activity activity) {
        for (androidx.fragment.app.Fragment host : ((androidx.appcompat.app.AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment page : host.getChildFragmentManager().getFragments()) {
                if (page instanceof com.dorrivan.kream.ui.trade.buy.review.normal.BuyProductReviewFragment) return page;
            }
        }
        throw new AssertionError("no review");
    }

    /** Whether the review shows the card with the last digits [last4] (its masked number). */
    private static boolean showsCard(Activity activity, String last4) {
        return TradeScreens.texts(activity).lines().anyMatch(line -> line.contains("••") && line.trim().endsWith(last4));
    }

    /** Clicks the clickable node beside the one showing [text] in its clickable parent (the card row's text-less icon). */
    private static boolean clickBeside(Activity activity, String text) {
        SemanticsNode[] row = new SemanticsNode[1];
        TradeScreens.walk(activity.getWindow().getDecorView(), (view, node, shown) -> {
            if (node == null || shown == null || !shown.contains("••") || !shown.endsWith(text)) return false;
            for (SemanticsNode n = node.getParent(); n != null; n = n.getParent()) {
                if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) { row[0] = n; return true; }
            }
            return false;
        });
        return row[0] != null && clickInside(row[0]);
    }

    private static boolean clickInside(SemanticsNode node) {
        for (SemanticsNode child : node.getChildren()) {
            if (child.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                AccessibilityAction<Function0<Boolean>> click = child.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
                click.getAction().invoke();
                return true;
            }
            if (clickInside(child)) return true;
        }
        return false;
    }
}
