package com.dorrivan.kream.ui.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dorrivan.kream.AppStartTest;
import com.dorrivan.kream.InMemoryAndroidKeyStore;
import com.dorrivan.kream.KreamApp;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ShadowStartingApplication;
import com.dorrivan.kream.models.market.PreviewBid;
import com.dorrivan.kream.models.market.TransactionType;
import com.dorrivan.kream.models.product.SalesCategory;
import com.dorrivan.kream.ui.trade.buy.BuyProductActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The purchase's brand variant: a brand's own sale (category brand) previewed at the brand's price opens the
 * brand review, reviewed against the stand-in on the user's address; a general payment method, the terms
 * refused unchecked and then agreed, and the checkout opens the payment step (the gateway), where the
 * bid waits for its payment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class)
public class BuyBrandReviewTest {
    private static backend.Backend stand;

    @BeforeClass
    public static void setUp() {
        InMemoryAndroidKeyStore.install();
        stand = AppStartTest.startBackend();
    }

    @Test
    public void brandSale_reviewedAtTheBrandsPrice_goesToThePaymentStep() throws Exception {
        TradeScreens.signIn("buyer@market.example", "market1234!");
        // The preview product detail hands the buy screen (the brand's price for the size).
        PreviewBid preview = stand.getMoshi().adapter(PreviewBid.class).fromJson(
            signedInPost("m/preview_bid", "{\"option\":\"M\",\"product_id\":31,\"price\":71000,\"is_instant\":true}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyProductActivity.class)
            .putExtra("transactionType", TransactionType.Buy)
            .putExtra("productIdKey", 31)
            .putExtra("baseProductIdKey", 31)
            .putExtra("product_selected_option_key", "M")
            .putExtra("category", SalesCategory.BRAND)
            .putExtra("previewBidKey", preview);
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(BuyProductActivity.class, intent).setup().get();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getNavController();

        // The entry opens the brand review; the stand-in reviews buying the brand's sale on the user's address.
        assertTrue(TradeScreens.settle(() -> nav.getCurrentDestination().getId() == R.id.buyBrandProductReviewFragment, 10000));
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "테헤란로 152")
            && TradeScreens.shows(activity, "동의하고 계속하기"), 20000));
        // The brand's price for the size, then a general payment method (the card).
        // (each scroll is animated: it runs its course before the next, which would cancel it)
        boolean price = false;
        for (int i = 0; i < 20 && !(price && TradeScreens.shows(activity, "신용카드")); i++) {
            price |= TradeScreens.shows(activity, "71,000원");
            if (!TradeScreens.shows(activity, "신용카드")) scroll(activity);
            TradeScreens.settle(() -> false, 400);
        }
        assertTrue(TradeScreens.texts(activity), price && TradeScreens.shows(activity, "신용카드"));
        assertTrue(TradeScreens.tapExact(activity, "신용카드"));
        TradeScreens.settle(() -> false, 500);
        // The checkout opens the terms; continuing unchecked is refused with the app's message.
        assertTrue(TradeScreens.tapExact(activity, "동의하고 계속하기"));
        View[] sheet = new View[1];
        assertTrue(TradeScreens.settle(() -> (sheet[0] = TradeScreens.sheet(activity)) != null, 5000));
        assertTrue(TradeScreens.tapExact(sheet[0], "동의하고 계속하기"));
        TradeScreens.settle(() -> false, 500);
        assertEquals("Agree to every required term", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(TradeScreens.tapExact(sheet[0], "[필수] 구매 조건 확인 및 결제 진행 동의"));
        assertTrue(TradeScreens.tapExact(sheet[0], "[필수] 검수 기준 및 교환/환불 불가 동의"));
        TradeScreens.settle(() -> false, 500);
        assertTrue(TradeScreens.tapExact(sheet[0], "동의하고 계속하기"));
        // Agreed: the payment step (the gateway's page); the bid bought from the brand waits for its payment.
        assertTrue(TradeScreens.settle(() -> nav.getCurrentDestination().getId() == R.id.purchasePaymentFragment, 10000));
        assertTrue(TradeScreens.settle(() -> stand.getState().getBids().stream()
            .anyMatch(bid -> bid.getUserId() == 1 && bid.getProductId() == 31 && "payment".equals(bid.getStatus())), 10000));
    }

    /** Scrolls the review's list down a screen (its rows compose as they come into view). */
    private static boolean scroll(AppCompatActivity activity) {
        TradeScreens.walk(activity.getWindow().getDecorView(), (view, node, text) -> {
            if (node == null) return false;
            androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>> scroll =
                TradeScreens.get(node.getConfig(), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollBy());
            if (scroll == null || scroll.getAction() == null) return false;
            scroll.getAction().invoke(0f, 300f);
            return true;
        });
        return true;
    }

    /** A request of the signed-in user (the token the app keeps). */
    private static String signedInPost(String path, String body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("app.start.api") + "api/" + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.setRequestProperty("Authorization", "Bearer " + KreamApp.getInstance().authPreference.getAccessToken());
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
