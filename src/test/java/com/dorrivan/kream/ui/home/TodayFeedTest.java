package com.dorrivan.kream.ui.home;

import static com.dorrivan.kream.ui.home.HomeFeedJobTest.await;
import static com.dorrivan.kream.ui.home.HomeFeedJobTest.click;
import static com.dorrivan.kream.ui.home.HomeFeedJobTest.find;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dorrivan.kream.AppStartTest;
import com.dorrivan.kream.InMemoryAndroidKeyStore;
import com.dorrivan.kream.ShadowStartingApplication;
import com.dorrivan.kream.ui.home.today.TodayFragment;
import com.dorrivan.kream.ui.product.ProductDetailActivity;

import today.TodayListener;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Today feed, which nothing in the app opens (README): started in the app's main activity, it
 * loads the home's default tab through its paged source and shows the rows it maps (the seed's slim
 * banner), and a tap on the banner opens its link, a product's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class, qualifiers = "w360dp-h720dp")
public class TodayFeedTest {

    static backend.Backend stand;

    @BeforeClass
    public static void startBackend() {
        InMemoryAndroidKeyStore.install();
        stand = AppStartTest.startBackend();
    }

    @Test
    public void feedShowsItsRowsAndABannerOpensItsLink() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        FragmentActivity main = Robolectric.buildActivity(
            Class.forName(launcher.getComponent().getClassName()).asSubclass(FragmentActivity.class), launcher).setup().get();
        TodayFragment today = new TodayFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, today).commitNow();
        View root = today.requireView();

        // Seed: the default tab's slim banner container (id 11), its first card.
        await(() -> find(root, "겨울 아우터 기획전") != null);
        while (shadowOf(main).getNextStartedActivity() != null) { }
        await(() -> click(root, "겨울 아우터 기획전"));
        await(() -> {
            for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && ProductDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        });
    }

    /** A pull to refresh while the feed cannot load (no network): its spinner stops once the failed load ends; with the network back, a pull loads the feed. */
    @Test
    public void failedLoad_endsThePullToRefresh_aLaterPullLoadsTheFeed() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        FragmentActivity main = Robolectric.buildActivity(
            Class.forName(launcher.getComponent().getClassName()).asSubclass(FragmentActivity.class), launcher).setup().get();
        int port = stand.getPort();
        stand.stop();
        TodayFragment today = new TodayFragment();
        try {
            main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, today).commitNow();
            today.getBinding().swipeRefresh.setRefreshing(true);
            new TodayListener(today, 0).onRefresh();
            await(() -> !today.getBinding().swipeRefresh.isRefreshing());
        } finally {
            stand = new backend.Backend(port).start();
        }
        new TodayListener(today, 0).onRefresh();
        await(() -> find(today.requireView(), "겨울 아우터 기획전") != null);
    }
}
