package com.dorrivan.kream.ui.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dorrivan.kream.AppStartTest;
import com.dorrivan.kream.InMemoryAndroidKeyStore;
import com.dorrivan.kream.KreamApp;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ShadowStartingApplication;
import com.dorrivan.kream.models.market.TransactionType;
import com.dorrivan.kream.ui.trade.buy.BuyProductActivity;
import com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentArgs;
import com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentFragmentArgs;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The purchase's payment step: buying now opens the payment gateway's page (the stand-in's gateway answers
 * unpaid), and reaching its return address checks the order. Unpaid, the app shows the server's message
 * and goes back to the order; paid by the test's own call, the order is stored and the completion shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class)
public class BuyPaymentTest {
    private static backend.Backend stand;

    @BeforeClass
    public static void setUp() {
        InMemoryAndroidKeyStore.install();
        stand = AppStartTest.startBackend();
    }

    @Test
    public void buyNow_unpaidGoesBackWithTheMessage_paidStoresTheOrderAndCompletes() throws Exception {
        TradeScreens.signIn("buyer@market.example", "market1234!");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyProductActivity.class)
            .putExtra("transactionType", TransactionType.Buy)
            .putExtra("productIdKey", 3)
            .putExtra("baseProductIdKey", 3)
            .putExtra("product_selected_option_key", "230");
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(BuyProductActivity.class, intent).setup().get();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getNavController();

        // Unpaid: the gateway's page reaches its return address, the order check answers unpaid.
        String page = openPayment(activity, nav, "request-1");
        WebView web = webView(activity);
        shadowOf(web).getWebViewClient().onPageFinished(web, page + "/return");
        assertTrue(TradeScreens.settle(() -> "결제가 완료되지 않았습니다.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000));
        assertTrue(TradeScreens.settle(() -> nav.getCurrentDestination().getId() != R.id.purchasePaymentFragment, 5000));

        // Paid (the test's own call to the gateway's stand-in): the order is stored and the completion shows.
        page = openPayment(activity, nav, "request-2");
        stand.getPayments().setPaid(page.substring(page.lastIndexOf('/') + 1));
        web = webView(activity);
        shadowOf(web).getWebViewClient().onPageFinished(web, page + "/return");
        assertTrue(TradeScreens.settle(() -> nav.getCurrentDestination().getId() == R.id.buyProductCompleteFragment, 10000));
        assertTrue(TradeScreens.texts(activity), TradeScreens.settle(() -> TradeScreens.shows(activity, "Stride Court Classic Cream"), 10000));
        assertEquals(1, stand.getState().getBids().stream().filter(bid -> bid.getUserId() == 1 && "matched".equals(bid.getStatus())).count());
    }

    /** The payment step on buying product 3 in 230 now at its lowest ask; answers the gateway page it loads. */
    private static String openPayment(AppCompatActivity activity, NavController nav, String requestKey) throws Exception {
        PurchasePaymentArgs args = new PurchasePaymentArgs(TransactionType.Buy, 3, "230", 139000.0,
            KreamApp.getInstance().getUser().getShippingAddress(), requestKey, "card", null, null, null, -1, -1, null, false, null, null);
        nav.navigate(R.id.purchasePaymentFragment, new PurchasePaymentFragmentArgs(args).toBundle());
        String[] page = new String[1];
        assertTrue(TradeScreens.settle(() -> {
            WebView web = webView(activity);
            page[0] = web == null ? null : shadowOf(web).getLastLoadedUrl();
            return page[0] != null && page[0].contains("/pg/pg-");
        }, 10000));
        assertNotNull(page[0]);
        return page[0];
    }

    private static WebView webView(AppCompatActivity activity) {
        WebView[] found = new WebView[1];
        TradeScreens.walk(activity.getWindow().getDecorView(), (view, node, text) -> {
            if (view instanceof WebView && view.isAttachedToWindow()) found[0] = (WebView) view;
            return false;
        });
        return found[0];
    }
}
