package com.dorrivan.kream.ui.trade;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorrivan.kream.AppStartTest;
import com.dorrivan.kream.InMemoryAndroidKeyStore;
import com.dorrivan.kream.ShadowStartingApplication;
import com.dorrivan.kream.ui.trade.inventory.RequestInventorySellActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 18: storage selling from product detail's size dialog (its extras): the options list the product's sizes from the
 * stand-in, and a quantity counts its deposit (3,000원 a unit); a quantity over the size's limit is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class)
public class StorageSellTest {
    @BeforeClass
    public static void setUp() {
        InMemoryAndroidKeyStore.install();
        AppStartTest.startBackend();
    }

    @Test
    public void options_countTheDeposit() throws Exception {
        TradeScreens.signIn("buyer@market.example", "market1234!");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestInventorySellActivity.class)
            .putExtra("productIdKey", 2)
            .putExtra("prevScreenNameKey", "product_detail");
        Activity activity = Robolectric.buildActivity(RequestInventorySellActivity.class, intent).setup().get();
        // The product's sizes loaded (a row each, with its quantity field).
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "230") && TradeScreens.type(activity, "2"), 20000));
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "6,000원"), 10000));
        // Over the limit of 10: the row keeps its quantity.
        TradeScreens.type(activity, "11");
        TradeScreens.settle(() -> false, 500);
        assertTrue(TradeScreens.texts(activity), TradeScreens.shows(activity, "6,000원"));
    }
}
