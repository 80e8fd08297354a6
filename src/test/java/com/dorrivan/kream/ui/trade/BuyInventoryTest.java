package com.dorrivan.kream.ui.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.dorrivan.kream.AppStartTest;
import com.dorrivan.kream.InMemoryAndroidKeyStore;
import com.dorrivan.kream.ShadowStartingApplication;
import com.dorrivan.kream.models.market.PreviewBid;
import com.dorrivan.kream.models.market.TransactionType;
import com.dorrivan.kream.ui.product.ProductDetailActivity;
import com.dorrivan.kream.ui.trade.buy.BuyProductActivity;
import com.dorrivan.kream.util.UriScheme;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The 95 and 100 purchases: a 95 item's Buy and a size's quick buy (its 100-price) preview the purchase where
 * they are chosen, and the buy screens open the buy review on that preview, which places the purchase of the item.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class)
public class BuyInventoryTest {
    private static backend.Backend stand;

    @BeforeClass
    public static void setUp() {
        InMemoryAndroidKeyStore.install();
        stand = AppStartTest.startBackend();
    }

    @Test
    public void buy95_theItemsPreviewOpensTheReview() throws Exception {
        TradeScreens.signIn("buyer@market.example", "market1234!");
        Activity page = open("kreamapp://shop/product95/9501", "Stride Runner 1 Low White");
        assertTrue(TradeScreens.tapExact(page, "Buy"));
        Intent buy = started(page);
        assertEquals(TransactionType.Buy95, buy.getSerializableExtra("transactionType"));
        assertEquals(9501, buy.getIntExtra("inventoryId", -1));
        PreviewBid preview = buy.getParcelableExtra("previewBidKey");
        assertNotNull("the item's preview is handed on", preview);
        assertEquals(119000.0, preview.getPrice(), 0.0);
        placed(buy, 1, 119000.0);
    }

    @Test
    public void buy100_quickBuyAtTheSizes100Price() throws Exception {
        TradeScreens.signIn("buyer@market.example", "market1234!");
        Activity detail = open("kreamapp://shop/product?id=10", "Stride Racer Volt");
        assertTrue(TradeScreens.tapExact(detail, "Buy"));
        View[] dialog = new View[1];
        assertTrue(TradeScreens.settle(() -> (dialog[0] = TradeScreens.sheet(detail)) != null, 10000));
        assertTrue(click(dialog[0], "260"));
        // the size's quick buy shows its 100-price: the cheapest stored item selling live (198,000원 of 198,000 and 207,000)
        assertTrue(TradeScreens.settle(() -> click(dialog[0], "198,000원"), 5000));
        Intent buy = started(detail);
        assertEquals(TransactionType.Buy100, buy.getSerializableExtra("transactionType"));
        PreviewBid preview = buy.getParcelableExtra("previewBidKey");
        assertNotNull("the quick buy's preview is handed on", preview);
        assertEquals(198000.0, preview.getPrice(), 0.0);
        placed(buy, 10, 198000.0);
    }

    /** Opens [link] (a product or a 95 item), signed in, once it shows [name] and its bottom bar takes taps. */
    private static Activity open(String link, String name) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UriScheme.INSTANCE.handleUri(from, Uri.parse(link), true, null);
        Activity activity = Robolectric.buildActivity(ProductDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, name), 20000));
        // the Buy bar takes a tap a second (clickableRipple's interval), counted from the clock's start
        TradeScreens.settle(() -> SystemClock.elapsedRealtime() > 1500, 5000);
        return activity;
    }

    /** The buy screens [activity] starts (after the preview comes back). */
    private static Intent started(Activity activity) throws Exception {
        Intent[] buy = new Intent[1];
        TradeScreens.settle(() -> {
            for (Intent next; buy[0] == null && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (BuyProductActivity.class.getName().equals(next.getComponent().getClassName())) buy[0] = next;
            }
            return buy[0] != null;
        }, 20000);
        assertNotNull("no buy screen: " + TradeScreens.texts(activity), buy[0]);
        return buy[0];
    }

    /** The buy screens on [intent]: the review of the preview's purchase, its terms agreed, the purchase placed at [price]. */
    private static void placed(Intent intent, int productId, double price) throws Exception {
        Activity activity = Robolectric.buildActivity(BuyProductActivity.class, intent).setup().get();
        // the review (the buy review, on the user's address), reviewed against the stand-in: its checkout shows
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "테헤란로 152")
            && TradeScreens.shows(activity, "동의하고 계속하기"), 20000));
        assertTrue(TradeScreens.tapExact(activity, "동의하고 계속하기"));
        View[] sheet = new View[1];
        assertTrue(TradeScreens.settle(() -> (sheet[0] = TradeScreens.sheet(activity)) != null, 5000));
        assertTrue(TradeScreens.tapExact(sheet[0], "[필수] 구매 조건 확인 및 결제 진행 동의"));
        assertTrue(TradeScreens.tapExact(sheet[0], "[필수] 검수 기준 및 교환/환불 불가 동의"));
        TradeScreens.settle(() -> false, 500);
        assertTrue(TradeScreens.tapExact(sheet[0], "동의하고 계속하기"));
        // paid with the registered card: the purchase waits for its payment (the gateway answers unpaid), the completion shows
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "결제가 완료되면"), 20000));
        backend.Quote bid = stand.getState().getBids().stream().filter(b -> b.getUserId() == 1 && b.getProductId() == productId)
            .reduce((a, b) -> b).get();
        assertEquals("payment", bid.getStatus());
        assertEquals(price, bid.getPrice(), 0.0);
    }

    /** Clicks the view (in the size dialog) showing exactly [text]: its nearest parent that takes clicks. */
    private static boolean click(View root, String text) {
        return TradeScreens.walk(root, (view, node, shown) -> {
            if (node != null || !(view instanceof TextView) || shown == null || !shown.trim().equals(text)) return false;
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) return v.performClick();
            }
            return false;
        });
    }
}
