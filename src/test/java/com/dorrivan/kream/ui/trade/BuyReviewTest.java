package com.dorrivan.kream.ui.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;


import com.dorrivan.kream.AppStartTest;
import com.dorrivan.kream.InMemoryAndroidKeyStore;
import com.dorrivan.kream.ShadowStartingApplication;
import com.dorrivan.kream.models.market.TransactionType;
import com.dorrivan.kream.ui.trade.buy.BuyProductActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The purchase's review: buying now from the price screen opens the review on the user's address, reviewed against the stand-in; its terms, then the order placed; its points row. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class)
public class BuyReviewTest {
    private static backend.Backend stand;

    @BeforeClass
    public static void setUp() {
        InMemoryAndroidKeyStore.install();
        stand = AppStartTest.startBackend();
    }

    @Test
    public void buyNow_reviewsTheOrder() throws Exception {
        TradeScreens.signIn("buyer@market.example", "market1234!");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyProductActivity.class)
            .putExtra("transactionType", TransactionType.Buy)
            .putExtra("productIdKey", 2)
            .putExtra("baseProductIdKey", 2)
            .putExtra("product_selected_option_key", "240");
        Activity activity = Robolectric.buildActivity(BuyProductActivity.class, intent).setup().get();
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "Buy now price"), 20000));
        // Buying now (the tab, chosen again) previews the lowest ask with its fees.
        assertTrue(TradeScreens.tapExact(activity, "Bid"));
        TradeScreens.settle(() -> false, 500);
        assertTrue(TradeScreens.tapExact(activity, "Buy now"));
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "188,800원"), 20000));
        assertTrue(TradeScreens.tap(activity, "Buy it now"));
        // The review: the user's address, and the stand-in's review of buying now at the lowest ask, the best coupon applied.
        assertTrue(TradeScreens.texts(activity) + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), TradeScreens.settle(() -> TradeScreens.shows(activity, "테헤란로 152")
            && TradeScreens.shows(activity, "동의하고 계속하기"), 20000));
        // The checkout opens the terms; continuing unchecked is refused with the app's message, agreed it places the order.
        TradeScreens.refuseThenAgreeBuyTerms(activity);
        // Paid with the registered card: the bid is stored waiting for its payment (the gateway answers unpaid), and the completion shows.
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "결제가 완료되면"), 20000));
        assertEquals("payment", stand.getState().getBids().stream().filter(bid -> bid.getUserId() == 1 && bid.getProductId() == 2).reduce((a, b) -> b).get().getStatus());
        // The review took the best coupon the buyer may use at the price (its "use the best coupon"), and the bid spent it.
        assertTrue(!stand.getState().getCouponHolders().get(501).contains(1));
    }

    /**
     * The review's points row: its Points guide opens the points help sheet with the app's guides; points asked for
     * beyond what the buyer holds are cut to what they hold, the total falls by them, and the order placed spends them.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void reviewPoints_guideAndTotal() throws Exception {
        TradeScreens.signIn("buyer@market.example", "market1234!");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyProductActivity.class)
            .putExtra("transactionType", TransactionType.Buy)
            .putExtra("productIdKey", 1)
            .putExtra("baseProductIdKey", 1)
            .putExtra("product_selected_option_key", "230");
        Activity activity = Robolectric.buildActivity(BuyProductActivity.class, intent).setup().get();
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "Buy now price"), 20000));
        assertTrue(TradeScreens.tapExact(activity, "Bid"));
        TradeScreens.settle(() -> false, 500);
        assertTrue(TradeScreens.tapExact(activity, "Buy now"));
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "163,600원"), 20000));
        assertTrue(TradeScreens.tap(activity, "Buy it now"));
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "합계"), 20000));
        // the discount rows sit below the first screen
        TradeScreens.walk(activity.getWindow().getDecorView(), (view, node, shown) -> node != null
            && node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollBy())
            && node.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollBy()).getAction().invoke(0f, 300f));
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "Points guide") && TradeScreens.shows(activity, "3,000P"), 20000));
        assertTrue(TradeScreens.tapExact(activity, "Points guide"));
        android.view.View[] sheet = new android.view.View[1];
        assertTrue(TradeScreens.settle(() -> (sheet[0] = TradeScreens.sheet(activity)) != null, 5000));
        String guide = RuntimeEnvironment.getApplication().getString(com.dorrivan.kream.R.string.helpGuideDefault1);
        assertTrue(TradeScreens.walk(sheet[0], (view, node, text) -> guide.equals(text)));
        assertTrue(TradeScreens.tapExact(sheet[0], "Confirm"));
        assertTrue(TradeScreens.settle(() -> TradeScreens.sheet(activity) == null, 5000));
        long before = total(activity);
        assertTrue(TradeScreens.type(activity, "5000"));
        assertTrue(TradeScreens.done(activity));
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> total(activity) == before - 3000, 20000));
        TradeScreens.refuseThenAgreeBuyTerms(activity);
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "결제가 완료되면"), 20000));
        assertEquals(0.0, stand.getState().user(1).getUsableCredit(), 0.0);
    }

    /** The review's total (its "합계" row), in won. */
    private static long total(Activity activity) {
        String[] texts = TradeScreens.texts(activity).split("\n");
        for (int i = 0; i + 1 < texts.length; i++) {
            if (texts[i].equals("합계")) return Long.parseLong(texts[i + 1].replaceAll("[^0-9]", ""));
        }
        return -1;
    }
}
