/*
 * Drives the sell screen through Robolectric. Each test signs in as the same user, opens
 * SellProductActivity on product 1 in size 230 with the extras product detail passes, and waits
 * for the prices to load before acting. The ask tests type a price, press Done to commit it, and
 * read the fee preview the backend answers; one then edits the committed field in place through
 * its Compose insert action. The sell-now test relies on the opening preview alone to move on to
 * the review. All three share the backend started once for the class.
 */
package com.dorrivan.kream.ui.trade;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.text.AnnotatedString;

import com.dorrivan.kream.AppStartTest;
import com.dorrivan.kream.InMemoryAndroidKeyStore;
import com.dorrivan.kream.ShadowStartingApplication;
import com.dorrivan.kream.models.market.TransactionType;
import com.dorrivan.kream.ui.trade.sell.SellProductActivity;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An ask placed from product detail's Sell (its extras), previewed against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class)
public class SellProductTest {
    /**
     * Runs once for the whole class: the in-memory key store is installed before the backend
     * starts, and every test then works against that one backend's state.
     */
    @BeforeClass
    public static void setUp() {
        InMemoryAndroidKeyStore.install();
        AppStartTest.startBackend();
    }

    @Test
    public void ask_previewsThePayout() throws Exception {
        TradeScreens.signIn("buyer@market.example", "market1234!");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellProductActivity.class)
            .putExtra("productIdKey", 1)
            .putExtra("product_selected_option_key", "230")
            .putExtra("transactionType", TransactionType.Ask)
            .putExtra("prevScreenNameKey", "product_detail");
        Activity activity = Robolectric.buildActivity(SellProductActivity.class, intent).setup().get();
        // The product's prices loaded (the highest bid is the sell-now price), the ask price typed and done.
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "129,000원"), 20000));
        TradeScreens.type(activity, "180000");
        // The condition never holds, so this call only lets the screen run for up to half a second
        // between typing and Done.
        TradeScreens.settle(() -> false, 500);
        TradeScreens.done(activity);
        // The preview's fees (3% processing) show, and the ask price stands formatted.
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "5,400원"), 10000));
        // Checked without waiting, since the fee found above already shows the preview has
        // arrived.
        assertTrue(TradeScreens.shows(activity, "180,000원"));
    }

    @Test
    public void ask_typedPriceEditedAfterItsPreview() throws Exception {
        TradeScreens.signIn("buyer@market.example", "market1234!");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellProductActivity.class)
            .putExtra("productIdKey", 1)
            .putExtra("product_selected_option_key", "230")
            .putExtra("transactionType", TransactionType.Ask)
            .putExtra("prevScreenNameKey", "product_detail");
        Activity activity = Robolectric.buildActivity(SellProductActivity.class, intent).setup().get();
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "129,000원"), 20000));
        // Same start as the first ask test, so the field holds 180000 when the extra digit is
        // inserted.
        TradeScreens.type(activity, "180000");
        TradeScreens.settle(() -> false, 500);
        TradeScreens.done(activity);
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "5,400원"), 10000));
        // A 0 typed at the end of the price the field holds again: 1,800,000원 is previewed (3%: 54,000원).
        assertTrue(TradeScreens.walk(activity.getWindow().getDecorView(), (view, node, shown) -> {
            // The insert action is looked up on each semantics node; a node without one, or with a
            // null action, makes the lambda answer false, so a true here only comes from an insert
            // that reported success.
            AccessibilityAction<Function1<AnnotatedString, Boolean>> insert =
                node == null ? null : TradeScreens.get(node.getConfig(), SemanticsActions.INSTANCE.getInsertTextAtCursor());
            return insert != null && insert.getAction() != null
                && insert.getAction().invoke(new AnnotatedString("0", Collections.emptyList(), Collections.emptyList()));
        }));
        TradeScreens.settle(() -> false, 500);
        // Done commits the edited price a second time, so the preview is asked for the new value
        // rather than the first one.
        TradeScreens.done(activity);
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "54,000원"), 10000));
    }

    @Test
    public void sellNow_previewsTheBidAsItOpens() throws Exception {
        TradeScreens.signIn("buyer@market.example", "market1234!");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellProductActivity.class)
            .putExtra("productIdKey", 1)
            .putExtra("product_selected_option_key", "230")
            .putExtra("transactionType", TransactionType.Sell)
            .putExtra("prevScreenNameKey", "product_detail");
        Activity activity = Robolectric.buildActivity(SellProductActivity.class, intent).setup().get();
        // Selling now at the size's highest bid: its field shows the formatted bid, whose digits are previewed as the tab
        // opens (no switch to Ask and back), so "Sell it now" goes on to the review.
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "Sell it now"), 20000));
        // A fixed three-second pause gives the preview started as the tab opens time to finish
        // before the tap.
        TradeScreens.settle(() -> false, 3000);
        assertTrue(TradeScreens.tapExact(activity, "Sell it now"));
        // Finding the payout account row is how the test knows the review opened.
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "Payout account"), 20000));
    }
}
