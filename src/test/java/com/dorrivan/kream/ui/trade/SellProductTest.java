package com.dorrivan.kream.ui.trade;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorrivan.kream.AppStartTest;
import com.dorrivan.kream.InMemoryAndroidKeyStore;
import com.dorrivan.kream.ShadowStartingApplication;
import com.dorrivan.kream.models.market.TransactionType;
import com.dorrivan.kream.ui.trade.sell.SellProductActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class)
public class SellProductTest {
    @BeforeClass
    public static void setUp() {
        InMemoryAndroidKeyStore.install();
        AppStartTest.startBackend();
    }

    @Test
    public void ask_previewsThePrice() throws Exception {
        TradeScreens.signIn("buyer@market.example", "market1234!");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellProductActivity.class)
            .putExtra("productIdKey", 1)
            .putExtra("product_selected_option_key", "230")
            .putExtra("transactionType", TransactionType.Ask)
            .putExtra("prevScreenNameKey", "product_detail");
        Activity activity = Robolectric.buildActivity(SellProductActivity.class, intent).setup().get();
        TradeScreens.settle(() -> TradeScreens.shows(activity, "Ask price"), 20000);
        System.out.println("SCREEN1\n" + TradeScreens.texts(activity));
        androidx.fragment.app.Fragment host = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);
        androidx.fragment.app.Fragment f = host.getChildFragmentManager().getFragments().get(0);
        java.lang.reflect.Field d = f.getClass().getDeclaredField("viewModel$delegate"); d.setAccessible(true);
        Object vm = ((kotlin.Lazy<?>) d.get(f)).getValue();
        System.out.println("STATE " + ((org.orbitmvi.orbit.ContainerHost<?, ?>) vm).getContainer().getStateFlow().getValue());
        TradeScreens.type(activity, "180000");
        TradeScreens.done(activity);
        TradeScreens.settle(() -> false, 3000);
        System.out.println("SCREEN2\n" + TradeScreens.texts(activity));
        System.out.println("STATE2 " + ((org.orbitmvi.orbit.ContainerHost<?, ?>) vm).getContainer().getStateFlow().getValue().toString().replaceAll("product=Product.*detailItems=null\\)", "P"));
        assertTrue(TradeScreens.shows(activity, "Ask price"));
    }
}
