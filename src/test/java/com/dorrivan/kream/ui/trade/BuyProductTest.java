package com.dorrivan.kream.ui.trade;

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
import org.robolectric.shadows.ShadowToast;

/** A standing bid changed from the buying detail (its extras): a price off the thousands refused, then a new price previewed against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class)
public class BuyProductTest {
    @BeforeClass
    public static void setUp() {
        InMemoryAndroidKeyStore.install();
        AppStartTest.startBackend();
    }

    @Test
    public void changeBid_previewsTheNewPrice() throws Exception {
        TradeScreens.signIn("bidder@market.example", "bidder1234!");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyProductActivity.class)
            .putExtra("bid_id_key", 2)
            .putExtra("transactionType", TransactionType.Bid)
            .putExtra("baseProductIdKey", 1)
            .putExtra("prevScreenNameKey", "buying_detail");
        Activity activity = Robolectric.buildActivity(BuyProductActivity.class, intent).setup().get();
        assertTrue(TradeScreens.settle(() -> TradeScreens.shows(activity, "Bid price"), 20000));
        // The IME action (Done) is the only way the bid screen commits a typed price (BuyProductScreen's BidPriceInput,
        // as BidPriceTextFieldFocusListener): a price off the thousands is refused with the minimum's toast.
        TradeScreens.type(activity, "140500");
        TradeScreens.settle(() -> false, 500);
        TradeScreens.done(activity);
        TradeScreens.settle(() -> false, 1000);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Bids start at"));
        TradeScreens.type(activity, "140000");
        TradeScreens.settle(() -> false, 500);
        TradeScreens.done(activity);
        // The preview's total (the price, 1% processing and the shipping fee) fills the checkout bar.
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "144,400원"), 10000));
    }
}
