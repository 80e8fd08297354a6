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

/** Job 16: a standing bid changed from the buying detail (its extras): the entry routes it to the bid screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class)
public class BuyProductTest {
    @BeforeClass
    public static void setUp() {
        InMemoryAndroidKeyStore.install();
        AppStartTest.startBackend();
    }

    @Test
    public void changeBid_opensTheBidScreen() throws Exception {
        TradeScreens.signIn("bidder@market.example", "bidder1234!");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyProductActivity.class)
            .putExtra("bid_id_key", 2)
            .putExtra("transactionType", TransactionType.Bid)
            .putExtra("baseProductIdKey", 1)
            .putExtra("prevScreenNameKey", "buying_detail");
        Activity activity = Robolectric.buildActivity(BuyProductActivity.class, intent).setup().get();
        // The entry hands the bid to the bid screen (not a review): its title and its checkout button.
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "Place a bid") && TradeScreens.shows(activity, "Place the bid"), 20000));
    }
}
