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

/** Job 16's review: buying now from the price screen opens the review on the user's address, reviewed against the stand-in; its terms, then the order placed. */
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
}
