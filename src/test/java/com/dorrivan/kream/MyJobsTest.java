package com.dorrivan.kream;

import static com.dorrivan.kream.MainTabsTest.post;
import static com.dorrivan.kream.MainTabsTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.my.MyFragment;
import com.dorrivan.kream.ui.my.MyViewModel;
import com.dorrivan.kream.ui.my.coupon.CouponActivity;
import com.dorrivan.kream.ui.my.coupon.CouponViewModel;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The My tab's jobs (issue 29) from the app's start, signed in as the stand-in's buyer: the shopping
 * summary and shortcuts; coupons added by code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class)
public class MyJobsTest {
    @BeforeClass
    public static void setUp() throws Exception {
        InMemoryAndroidKeyStore.install();
        AppStartTest.startBackend();
    }

    static void signIn() throws Exception {
        JSONObject credential = post("auth/login", "{\"email\":\"buyer@market.example\",\"password\":\"market1234!\"}");
        KreamApp.getInstance().authPreference.saveTokens(credential.getString("access_token"), credential.getString("refresh_token"));
    }

    @Test
    public void myTab_showsTheBuyingSummaryAndTheShortcuts() throws Exception {
        signIn();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        root.findViewById(R.id.myTab).performClick();
        assertTrue("My shows no profile", settle(() -> MainTabsTest.shows(root, "@haneul"), 20000));
        MyViewModel model = new ViewModelProvider(find(((FragmentActivity) main).getSupportFragmentManager())).get(MyViewModel.class);
        // The buyer's two bids, four orders in progress and one finished (seed.json), and the shortcuts.
        assertTrue("no buying summary", settle(() -> model.getContainer().getStateFlow().getValue().getPurchaseSummary() != null, 20000));
        assertEquals(7, model.getContainer().getStateFlow().getValue().getPurchaseSummary().getTotal());
        assertEquals(2, model.getContainer().getStateFlow().getValue().getPurchaseSummary().getBiddingCount());
        assertEquals("kreamapp://my/coupon", model.getContainer().getStateFlow().getValue().getShoppingInfoItems().get(1).getIcon().getDestinationUrl());
    }

    static Fragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            Fragment found = fragment instanceof MyFragment ? fragment : find(fragment.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void couponByCode_aWrongCodeShowsTheMessage_theRightOneAddsTheCoupon() throws Exception {
        signIn();
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        CouponViewModel model = new ViewModelProvider(activity).get(CouponViewModel.class);
        model.onCouponInputChanged("NOT-A-CODE");
        model.redeemCoupon();
        assertTrue("no message for a wrong code", settle(() -> "유효하지 않은 쿠폰 코드입니다.".equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertTrue(model.getContainer().getStateFlow().getValue().isQueryError());

        model.onCouponInputChanged("FIRSTBUY");
        model.redeemCoupon();
        assertTrue("the code added no coupon", settle(() -> "쿠폰이 등록되었습니다.".equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertEquals("", model.getContainer().getStateFlow().getValue().getCouponQuery());
    }
}
