package com.dorrivan.kream.ui.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorrivan.kream.AppStartTest;
import com.dorrivan.kream.InMemoryAndroidKeyStore;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ShadowStartingApplication;
import com.dorrivan.kream.models.market.PreviewBid;
import com.dorrivan.kream.models.product.SalesCategory;
import com.dorrivan.kream.ui.product.ProductDetailActivity;
import com.dorrivan.kream.ui.product.ProductDetailArgs;
import com.dorrivan.kream.ui.trade.buy.BuyProductActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The purchase's exclusive variant: an exclusive product's Buy previews buying now at its exclusive price, the buy entry opens
 * the exclusive review on that preview, and its terms, agreed, place the purchase with the registered card (it waits
 * for its payment).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class)
public class BuyExclusiveReviewTest {
    private static backend.Backend stand;

    @BeforeClass
    public static void setUp() {
        InMemoryAndroidKeyStore.install();
        stand = AppStartTest.startBackend();
    }

    @Test
    public void exclusiveBuy_reviewsAtTheExclusivePriceAndPlacesThePurchase() throws Exception {
        TradeScreens.signIn("buyer@market.example", "market1234!");
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
            .putExtra("product_detail_args_key", new ProductDetailArgs.DefaultArgs(41, null, "external"));
        Activity product = Robolectric.buildActivity(ProductDetailActivity.class, detail).setup().get();
        assertTrue(TradeScreens.texts(product), TradeScreens.settle(() -> TradeScreens.shows(product, "Buy exclusive 139,000원"), 20000));
        // the footer takes a tap a second after the clock's start; it opens the size pick, whose buy button buys size 250
        TradeScreens.settle(() -> SystemClock.elapsedRealtime() > 1500, 5000);
        assertTrue(TradeScreens.tapExact(product, "Buy exclusive 139,000원"));
        View[] sizes = new View[1];
        assertTrue(TradeScreens.settle(() -> (sizes[0] = dialog(product)) != null, 5000));
        assertTrue(click(sizes[0], "250"));
        TradeScreens.settle(() -> false, 500);
        assertTrue(clickUp(sizes[0].findViewById(R.id.lowest_ask_price)));
        Intent[] started = new Intent[1];
        TradeScreens.settle(() -> {
            for (Intent next; (next = shadowOf(product).getNextStartedActivity()) != null; ) {
                if (BuyProductActivity.class.getName().equals(next.getComponent().getClassName())) started[0] = next;
            }
            return started[0] != null;
        }, 20000);
        assertNotNull("no buy screen: " + TradeScreens.texts(product), started[0]);
        assertEquals(SalesCategory.EXCLUSIVE, started[0].getSerializableExtra("category"));
        PreviewBid preview = started[0].getParcelableExtra("previewBidKey");
        assertNotNull("no preview", preview);
        assertEquals(139000.0, preview.getPrice(), 0.0);

        // The exclusive review: the product on the size, the user's address, and the checkout once the stand-in reviewed
        // buying now at the exclusive price.
        Activity activity = Robolectric.buildActivity(BuyProductActivity.class, started[0]).setup().get();
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "Exclusive order review")
            && TradeScreens.shows(activity, "Stride Runner 1 Exclusive Navy") && TradeScreens.shows(activity, "테헤란로 152")
            && TradeScreens.shows(activity, "동의하고 계속하기"), 20000));
        // The checkout opens the terms; continuing unchecked is refused with the app's message, agreed it places the purchase.
        TradeScreens.refuseThenAgreeBuyTerms(activity);
        // Paid with the registered card: the purchase waits for its payment (the gateway answers unpaid), and the completion shows.
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "결제가 완료되면"), 20000));
        backend.Quote bid = stand.getState().getBids().stream().filter(b -> b.getUserId() == 1 && b.getProductId() == 41).reduce((a, b) -> b).get();
        assertEquals("payment", bid.getStatus());
        assertEquals("250", bid.getOption());
        assertEquals(139000.0, bid.getPrice(), 0.0);
    }

    /** The product page's size pick (a dialog of the detail fragment's), once it shows, or null. */
    private static View dialog(Activity activity) {
        return dialog(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
    }

    private static View dialog(java.util.List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                return ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
            }
            View inner = dialog(fragment.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }

    /** Clicks the view showing exactly [text], or its nearest parent that takes clicks. */
    private static boolean click(View root, String text) {
        return TradeScreens.walk(root, (view, node, shown) -> {
            if (node != null || !(view instanceof TextView) || !text.equals(String.valueOf(((TextView) view).getText()).trim())) return false;
            return clickUp(view);
        });
    }

    /** Clicks the view or its nearest parent that takes clicks. */
    private static boolean clickUp(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) return v.performClick();
        }
        return false;
    }
}
