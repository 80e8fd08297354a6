package com.dorrivan.kream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.dorrivan.kream.models.user.UserCredential;
import com.dorrivan.kream.ui.transaction.Tab;
import com.dorrivan.kream.ui.transaction.buy.BuyingActivity;
import com.dorrivan.kream.ui.transaction.sell.SellingActivity;
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingActivity;

import java.time.Duration;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function0;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The buying and selling histories as a signed-in user reaches them, against the backend
 * stand-in's seed: the screens as the app builds them (DI component, view models, Retrofit).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class, qualifiers = "w360dp-h720dp")
public class HistoryJobsTest {
    static backend.Backend stand;

    @BeforeClass
    public static void start() {
        InMemoryAndroidKeyStore.install();
        stand = AppStartTest.startBackend();
    }

    /** Signs in with the tokens the stand-in's login issues, kept where the app keeps them. */
    static void signIn(String email, String password) {
        UserCredential credential = stand.getState().login(email, password);
        KreamApp.getInstance().authPreference.saveTokens(credential.getAccessToken(), credential.getRefreshToken());
    }

    /** The texts the screen shows, its views' and its Compose nodes'. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewRootForTest) nodeTexts(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    static void nodeTexts(SemanticsNode node, StringBuilder out) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            out.append(node.getConfig().get(SemanticsProperties.INSTANCE.getText())).append('\n');
        }
        for (SemanticsNode child : node.getChildren()) nodeTexts(child, out);
    }

    /** Runs the main looper until the screen's texts pass the check, or 20 seconds. */
    static String await(View root, Predicate<String> check) throws InterruptedException {
        String texts = texts(root);
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && !check.test(texts); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            texts = texts(root);
        }
        return texts;
    }

    // The buying history's in-progress tab (as the My tab opens it) lists the buyer's orders under way, not the finished one.
    @Test
    public void buyingProcessingTab_listsTheBuyersOrdersUnderWay() throws Exception {
        signIn("buyer@market.example", "market1234!");
        Intent intent = new Intent(KreamApp.getInstance(), BuyingActivity.class).putExtra("tab_key", Tab.Processing);
        View root = Robolectric.buildActivity(BuyingActivity.class, intent).setup().get().getWindow().getDecorView();
        String texts = await(root, t -> t.contains("Loomwear Pocket Tee White") && t.contains("Northpeak Fleece Jacket Grey"));
        assertTrue(texts, texts.contains("Loomwear Pocket Tee White") && texts.contains("Northpeak Fleece Jacket Grey"));
        assertTrue(texts, !texts.contains("Northpeak Trail 2 Olive"));
    }

    // A purchase whose refund is requested offers its details on the buying detail, which open the refund's
    // info (the return info screen): the amount refunded and the return shipment as the order holds them.
    @Test
    public void refundDetails_showTheRefundOfThePurchase() throws Exception {
        signIn("bidder@market.example", "bidder1234!");
        Intent intent = new Intent(KreamApp.getInstance(), BuyingActivity.class).putExtra("tab_key", Tab.Processing).putExtra("bid_id_key", 1081);
        View root = Robolectric.buildActivity(BuyingActivity.class, intent).setup().get().getWindow().getDecorView();
        await(root, t -> t.contains("Refund details"));
        click(root, "Refund details");
        String texts = await(root, t -> t.contains("Refund amount"));
        // The refund is the price less the return shipping, as the request's review says (152,000원 - 5,000원).
        assertTrue(texts, texts.contains("Refund amount") && texts.contains("147,000원") && texts.contains("Not shipped yet"));
        assertTrue(texts, texts.contains("Refund requested") && texts.contains("Stride Runner 1 High Black"));
    }

    // The deferred items list (its link) shows each item's time left to answer; a row's Answer opens the item's
    // detail in the list's own container, with the choices and the terms to agree to before confirming.
    @Test
    public void deferredList_answerOpensTheItemsDetail() throws Exception {
        signIn("buyer@market.example", "market1234!");
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("kreamapp://deferred"))).setup().get();
        View root = main.getWindow().getDecorView();
        await(root, t -> t.contains("Time left to answer") && t.contains("Answer"));
        // the row's buttons take a click 300 ms after the last (setOnThrottledClickListener, on the clock since start)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        click(root, "Answer");
        String texts = await(root, t -> t.contains("Northpeak Fleece Jacket Grey"));
        assertTrue(texts, texts.contains("Buy the item as inspected") && texts.contains("I have checked the inspection result and agree to the terms of my answer."));
        assertTrue("confirm is on before an answer", !find(root, "Confirm").isEnabled());
    }

    // The stored inventory link opens the requested tab on its first status: the user's items to ship, not the
    // ones in storage or paid out.
    @Test
    public void inventoryLink_listsTheItemsToShip() throws Exception {
        signIn("buyer@market.example", "market1234!");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("kreamapp://my/inventory?tab=requested"));
        Activity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        Intent started = null;
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && started == null; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            started = shadowOf(main).getNextStartedActivity();
            if (started != null && !InventorySellingActivity.class.getName().equals(started.getComponent().getClassName())) started = null;
        }
        assertTrue("the link opened no stored inventory", started != null);
        View root = Robolectric.buildActivity(InventorySellingActivity.class, started).setup().get().getWindow().getDecorView();
        String texts = await(root, t -> t.contains("Stride Court Classic Cream") && t.contains("Stride Runner 1 Low White"));
        assertTrue(texts, texts.contains("Stride Court Classic Cream") && texts.contains("Stride Runner 1 Low White"));
        assertTrue(texts, texts.contains("Shipment required") && !texts.contains("Stride Runner 1 High Black"));
    }

    // The selling link opens the selling history on its tab, which lists the seller's orders under way.
    @Test
    public void sellingLink_opensTheSellersOrdersUnderWay() throws Exception {
        signIn("seller@market.example", "seller1234!");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("kreamapp://my/selling?tab=processing"));
        Activity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        Intent started = null;
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && started == null; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            started = shadowOf(main).getNextStartedActivity();
            if (started != null && !SellingActivity.class.getName().equals(started.getComponent().getClassName())) started = null;
        }
        assertTrue("the link opened no selling history", started != null);
        assertEquals(Tab.Processing, started.getSerializableExtra("tab_key"));
        View root = Robolectric.buildActivity(SellingActivity.class, started).setup().get().getWindow().getDecorView();
        String texts = await(root, t -> t.contains("Loomwear Pocket Tee White") && t.contains("Stride Runner 1 Low White"));
        assertTrue(texts, texts.contains("Loomwear Pocket Tee White") && texts.contains("Stride Runner 1 Low White"));
        assertTrue(texts, !texts.contains("Northpeak Trail 2 Olive"));
    }

    /** Clicks the shown view whose text is [text] (or its clickable parent, as a button's label). */
    static void click(View root, String text) {
        View view = find(root, text);
        assertTrue("not on screen: " + text, view != null);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    // A standing ask's selling detail (the list opens it by the ask's id) deletes the ask once confirmed: it leaves the stand-in's market.
    @Test
    public void sellingDetail_deletesTheAskOnceConfirmed() throws Exception {
        signIn("seller@market.example", "seller1234!");
        Intent intent = new Intent(KreamApp.getInstance(), SellingActivity.class).putExtra("tab_key", Tab.Request).putExtra("ask_id_key", 49);
        View root = Robolectric.buildActivity(SellingActivity.class, intent).setup().get().getWindow().getDecorView();
        String texts = await(root, t -> t.contains("Selling details") && t.contains("Delete ask"));
        assertTrue(texts, texts.contains("Loomwear Canvas Tote Natural") && texts.contains("89,000원"));
        click(root, "Delete ask");
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && ShadowDialog.getLatestDialog() == null; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && stand.getState().getAsks().stream().anyMatch(a -> a.getId() == 49); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("the ask still stands", stand.getState().getAsks().stream().noneMatch(a -> a.getId() == 49));
    }

    // The selling detail's "Enter tracking number" opens the shipment entry: with a courier picked, a number the
    // stand-in refuses shows its message and the entry stays; a good one saves it, and the detail shows the order shipped.
    @Test
    public void addShipment_savesTheTrackingNumberOfAnOrderAwaitingShipment() throws Exception {
        signIn("seller@market.example", "seller1234!");
        Intent intent = new Intent(KreamApp.getInstance(), SellingActivity.class).putExtra("tab_key", Tab.Processing).putExtra("ask_id_key", 1004);
        View root = Robolectric.buildActivity(SellingActivity.class, intent).setup().get().getWindow().getDecorView();
        await(root, t -> t.contains("Enter tracking number"));
        click(root, "Enter tracking number");
        await(root, t -> t.contains("Choose a courier"));
        click(root, "Choose a courier");
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && ShadowDialog.getLatestDialog() == null; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "대한통운");
        EditText number = root.findViewById(R.id.tracking_number_input);
        number.setText("AB-1234");
        click(root, "Save");
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && ShadowToast.getLatestToast() == null; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals("송장번호를 숫자로 입력해주세요.", ShadowToast.getTextOfLatestToast());
        number.setText("612345678901");
        click(root, "Save");
        String texts = await(root, t -> t.contains("Shipped"));
        assertTrue(texts, texts.contains("Shipped") && texts.contains("대한통운 612345678901"));
    }

    /** Clicks the Compose node under [root] whose text is [text] (or its clickable parent). */
    static void clickNode(View root, String text) {
        SemanticsNode node = findNode(root, text);
        assertTrue("not on screen: " + text, node != null);
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        ((Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SemanticsNode findNode(View view, String text) {
        if (view instanceof ViewRootForTest) return findNode(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = findNode(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static SemanticsNode findNode(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
            && node.getConfig().get(SemanticsProperties.INSTANCE.getText()).stream().anyMatch(t -> text.equals(t.getText()))) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findNode(child, text);
            if (found != null) return found;
        }
        return null;
    }

    // The deferred order's "Keep on deferred" opens the choice (the modal's texts, "not applied" selected); choosing
    // "applied" and saving stores it on the order, and the detail shows it.
    @Test
    public void keepOnDeferred_storesTheSellersChoiceOnTheDeferredOrder() throws Exception {
        signIn("seller@market.example", "seller1234!");
        Intent intent = new Intent(KreamApp.getInstance(), SellingActivity.class).putExtra("tab_key", Tab.Processing).putExtra("ask_id_key", 1005);
        View root = Robolectric.buildActivity(SellingActivity.class, intent).setup().get().getWindow().getDecorView();
        await(root, t -> t.contains("Not applied"));
        click(root, "Keep on deferred");
        String texts = await(root, t -> t.contains("While the buyer decides"));
        assertTrue(texts, texts.contains("While the buyer decides") && texts.contains("신청"));
        clickNode(root, "신청");
        clickNode(root, "Save");
        texts = await(root, t -> t.contains("Applied"));
        assertTrue(texts, texts.contains("Keep in storage") && texts.contains("Applied"));
        assertTrue(stand.getState().getOrders().stream().anyMatch(o -> o.getId() == 1005 && o.getKeepOnDeferred()));
    }

    // The lists' loading placeholders repeat their sample as often as it fits along the list: a full-width 40dp row down the
    // 720dp window (not the window's width over the row's width, one row), a full-height 90dp card across its 360dp.
    @Test
    public void shimmerPlaceholders_repeatTheSampleAlongTheList() throws Exception {
        androidx.activity.ComponentActivity activity = Robolectric.buildActivity(androidx.activity.ComponentActivity.class).setup().get();
        androidx.compose.ui.platform.ComposeView column = new androidx.compose.ui.platform.ComposeView(activity);
        column.setContent((composer, changed) -> {
            com.dorrivan.kream.ui.widget.compose.ShimmerKt.ShimmerColumn(null, (c, ch) -> shimmerSample(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f), c), 40, composer, 0, 1);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(column);
        int[] rows = {0};
        com.dorrivan.kream.ui.trade.TradeScreens.settle(() -> (rows[0] = samples(column)) > 2, 5000);
        assertEquals(1 + 720 / 40, rows[0]);
        androidx.compose.ui.platform.ComposeView row = new androidx.compose.ui.platform.ComposeView(activity);
        row.setContent((composer, changed) -> {
            com.dorrivan.kream.ui.widget.compose.ShimmerKt.ShimmerRow(null, (c, ch) -> shimmerSample(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1f), c), 90, composer, 0, 1);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(row);
        com.dorrivan.kream.ui.trade.TradeScreens.settle(() -> (rows[0] = samples(row)) > 2, 5000);
        assertEquals(1 + 360 / 90, rows[0]);
    }

    /** A placeholder sample: an empty spacer of that size, tagged "sample". */
    static kotlin.Unit shimmerSample(androidx.compose.ui.Modifier size, androidx.compose.runtime.Composer composer) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(size, false, p -> {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setTestTag(p, "sample");
            return kotlin.Unit.INSTANCE;
        }), composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** How many samples the view shows (the placeholder's hidden measuring sample among them). */
    static int samples(View view) {
        int[] count = {0};
        com.dorrivan.kream.ui.trade.TradeScreens.walk(view, (v, node, text) -> {
            if (node != null && "sample".equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null))) count[0]++;
            return false;
        });
        return count[0];
    }
}
