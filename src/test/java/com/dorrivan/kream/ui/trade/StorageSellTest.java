package com.dorrivan.kream.ui.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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
import org.robolectric.shadows.ShadowToast;

import java.util.stream.Collectors;

import com.dorrivan.kream.models.market.TransactionStatus;

/**
 * Storage selling from product detail's size dialog (its extras): the options list the product's sizes from the
 * stand-in, and a quantity counts its deposit (3,000원 a unit); a quantity over the size's limit is refused. The request
 * is reviewed, its terms refused unchecked and then agreed, and the confirmed request stores its items to ship.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class)
public class StorageSellTest {
    private static backend.Backend stand;

    @BeforeClass
    public static void setUp() {
        InMemoryAndroidKeyStore.install();
        stand = AppStartTest.startBackend();
    }

    @Test
    public void request_reviewedAndConfirmed() throws Exception {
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
        // The review: the items, the user's return address and the checkout button (the terms' button).
        assertTrue(TradeScreens.tap(activity, "Request storage"));
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "Review storage request")
            && TradeScreens.shows(activity, "2 items") && TradeScreens.shows(activity, "테헤란로 152") && TradeScreens.shows(activity, "동의하고 계속하기"), 20000));
        // The terms: continuing unchecked is refused with the app's message; agreed, the request is confirmed.
        assertTrue(TradeScreens.tapExact(activity, "동의하고 계속하기"));
        View[] sheet = new View[1];
        assertTrue(TradeScreens.settle(() -> (sheet[0] = TradeScreens.sheet(activity)) != null, 5000));
        assertTrue(TradeScreens.tapExact(sheet[0], "동의하고 계속하기"));
        TradeScreens.settle(() -> false, 500);
        assertEquals("Agree to every required term", String.valueOf(ShadowToast.getTextOfLatestToast()));
        long before = requested();
        assertTrue(TradeScreens.tapExact(sheet[0], "[필수] 보관 판매 이용 정책 확인 및 동의"));
        assertTrue(TradeScreens.tapExact(sheet[0], "[필수] 발송 기한 초과·검수 불합격 시 보증금 페널티 동의"));
        TradeScreens.settle(() -> false, 500);
        assertTrue(TradeScreens.tapExact(sheet[0], "동의하고 계속하기"));
        // The completion: the quantity and the warehouse; the stand-in stores the two units to ship.
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "Storage request received")
            && TradeScreens.shows(activity, "Quantity 2"), 20000));
        assertEquals(before + 2, requested());
    }

    @Test
    @Config(qualifiers = "h1600dp") // tall enough for the list to lay out its second size
    public void request_keepsTheSizesInTheirOrder() throws Exception {
        TradeScreens.signIn("buyer@market.example", "market1234!");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestInventorySellActivity.class)
            .putExtra("productIdKey", 2)
            .putExtra("prevScreenNameKey", "product_detail");
        Activity activity = Robolectric.buildActivity(RequestInventorySellActivity.class, intent).setup().get();
        // The second size first, then the first: the request lists them in the sizes' order, not the order typed.
        // (typed again until the deposit counts them: a row typed into while the sizes still load can lose its count)
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "9,000원") || TradeScreens.shows(activity, "240")
            && TradeScreens.type(activity, 1, "0") && TradeScreens.type(activity, 1, "1") && TradeScreens.type(activity, 0, "0") && TradeScreens.type(activity, 0, "2") && false, 20000));
        int before = stand.getState().getStorageReviews().size();
        assertTrue(TradeScreens.tap(activity, "Request storage"));
        assertTrue(TradeScreens.settle(() -> stand.getState().getStorageReviews().size() > before, 20000));
        assertEquals("[230, 240]", stand.getState().getStorageReviews().get(before).getSecond().getItems().stream()
            .map(item -> item.getProductOption().getKey()).collect(Collectors.toList()).toString());
    }

    /** The buyer's stored items of the product waiting to be shipped. */
    private static long requested() {
        return stand.getState().getInventory().stream()
            .filter(item -> item.getUserId() == 1 && item.getProductId() == 2 && item.getStatus() == TransactionStatus.SHIPMENT_REQUIRED)
            .count();
    }
}
