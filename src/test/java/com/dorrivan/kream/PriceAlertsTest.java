/*
 * Robolectric tests walk from the push settings page to the price alert list, then to one
 * product's alert page, and check both the screen and the backend's stored alerts. setUp starts
 * one backend for the whole class. Each test signs in, puts alerts straight into the backend's
 * list, drives the screens, and polls with settle until the views and counts match. The helpers
 * find the first list in a view tree, read its adapter size and build fragment results. Both tests
 * share the backend, so alerts left by one remain for the other; the brand test clears the list
 * before and after it runs.
 */
package com.dorrivan.kream;

import static com.dorrivan.kream.AccountTest.current;
import static com.dorrivan.kream.MainTabsTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivan.kream.ui.setting.SettingDestination;
import com.dorrivan.kream.ui.setting.notification.AddPriceNotificationFragment;
import com.dorrivan.kream.ui.setting.notification.NotificationItem;
import com.dorrivan.kream.ui.setting.notification.NotificationSettingViewModel;
import com.dorrivan.kream.ui.setting.notification.PriceNotificationFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The price alerts against the backend stand-in: the push settings' price alert row
 * opens the alerts, an alert opens its product's alert page, where a new one is added and one deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class)
public class PriceAlertsTest {
    /**
     * Set once in setUp and shared by both tests and the alerts helper, so backend state carries
     * from one test to the next.
     */
    static backend.Backend stand;

    /**
     * Runs once for the class; the in-memory key store is installed before the backend is started.
     */
    @BeforeClass
    public static void setUp() {
        InMemoryAndroidKeyStore.install();
        stand = AppStartTest.startBackend();
    }

    /**
     * The backend's price alert list, which the tests add to, clear and read to check what the app
     * stored.
     */
    static java.util.List<backend.PriceAlert> alerts() {
        return stand.getState().getPriceAlerts();
    }

    @Test
    public void priceAlerts_aPriceOffTheThousandsIsRoundedDown_anAlertForTheChosenSizeIsListed_oneIsDeleted() throws Exception {
        SettingPagesTest.signIn("buyer@market.example", "market1234!");
        int buyer = stand.getState().userByEmail("buyer@market.example").getId();
        // Seeds one alert for product 2 at size 240, so the alert list later shows a product row
        // plus this alert's row, a count of 2.
        alerts().add(new backend.PriceAlert(1, buyer, 2, "240", "bid", 151000.0, new java.util.Date()));

        // Push notifications > Price alerts: the product's row and its alert's row.
        FragmentActivity activity = SettingPagesTest.openPage(SettingDestination.Menu.Notification.INSTANCE);
        // Waits up to 20 seconds for the settings fragment to have models; only then is its view
        // model read below.
        assertTrue(settle(() -> current(activity) instanceof com.dorrivan.kream.ui.setting.notification.NotificationSettingFragment && !new ViewModelProvider(current(activity)).get(NotificationSettingViewModel.class).getState().getModels().isEmpty(), 20000));
        NotificationSettingViewModel settings = new ViewModelProvider(current(activity)).get(NotificationSettingViewModel.class);
        // Each arrow item is clicked through the view model's callback rather than a view; this is
        // what opens the price alert list.
        for (Object item : settings.getState().getModels()) {
            if (item instanceof NotificationItem.ArrowItem) settings.getOnClickArrowItem().invoke((NotificationItem.ArrowItem) item);
        }
        assertTrue("no alert list", settle(() -> current(activity) instanceof PriceNotificationFragment && count(rows(current(activity).requireView())) == 2, 20000));

        // The alert's row opens the product's page, with that alert.
        rows(current(activity).requireView()).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Position 1 is the alert's row; position 0 holds the product row.
        assertTrue("no alert page", settle(() -> current(activity) instanceof AddPriceNotificationFragment
                && count(activity.findViewById(R.id.rv_price_notification)) == 1, 20000));
        Fragment page = current(activity);

        // Size 260 (the size sheet's result), then a price off the thousands: the page rounds it down.
        page.getChildFragmentManager().setFragmentResult("SelectSizeKey", bundle("newSize", "260"));
        // The size text changes only after the page handles the fragment result sent under
        // SelectSizeKey with newSize 260.
        assertTrue(settle(() -> "260".contentEquals(((android.widget.TextView) activity.findViewById(R.id.tv_selected_size)).getText()), 20000));
        EditText price = activity.findViewById(R.id.et_price);
        price.requestFocus();
        // Focus comes first and clearFocus after, so the page formats the text: 151500 is rounded
        // down to 151,000.
        price.setText("151500");
        price.clearFocus();
        assertEquals("151,000", price.getText().toString());
        assertTrue(settle(() -> activity.findViewById(R.id.btn_confirm).isEnabled(), 5000));

        // Confirm: the alert is stored for 260 and heads the page's list.
        activity.findViewById(R.id.btn_confirm).performClick();
        // Two alerts: the seeded one at index 0 and the new one, appended at index 1.
        assertTrue("not added", settle(() -> alerts().size() == 2 && count(activity.findViewById(R.id.rv_price_notification)) == 2, 20000));
        assertEquals("260", alerts().get(1).getOption());
        assertEquals(151000.0, alerts().get(1).getPrice(), 0.0);
        // The page loads the product again at the chosen size, not the opening one.
        assertTrue(settle(() -> "260".contentEquals(((android.widget.TextView) activity.findViewById(R.id.tv_selected_size)).getText()), 20000));

        // The older alert's remove icon deletes it; back, the list loads again and shows the new one.
        RecyclerView pageRows = activity.findViewById(R.id.rv_price_notification);
        // The new alert heads the page's list at 0, so position 1 is the older 240 alert; its Q6
        // view is clicked.
        pageRows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.Q6).performClick();
        assertTrue("not deleted", settle(() -> alerts().size() == 1 && count(activity.findViewById(R.id.rv_price_notification)) == 1, 20000));
        assertEquals("260", alerts().get(0).getOption());
        // The deletion loads the product again at the chosen size, not the opening one.
        android.widget.TextView size = activity.findViewById(R.id.tv_selected_size);
        // The result is ignored: this only gives a reload up to 3 seconds to change the size,
        // which the next line must find still 260.
        settle(() -> !"260".contentEquals(size.getText()), 3000);
        assertEquals("260", size.getText().toString());
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back on the list, there should be the product row plus the remaining alert at position
        // 1, whose oi text reads 260.
        assertTrue("list not reloaded", settle(() -> current(activity) instanceof PriceNotificationFragment
                && count(rows(current(activity).requireView())) == 2
                && rows(current(activity).requireView()).findViewHolderForAdapterPosition(1) != null
                && "260".contentEquals(((android.widget.TextView) rows(current(activity).requireView())
                        .findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.oi)).getText()), 20000));
    }

    @Test
    public void priceAlerts_theProductRowIsTitledWithItsBrand() throws Exception {
        SettingPagesTest.signIn("buyer@market.example", "market1234!");
        int buyer = stand.getState().userByEmail("buyer@market.example").getId();
        // Clears alerts left by the other test, so this product has one alert and the list has
        // exactly two rows.
        alerts().clear();
        alerts().add(new backend.PriceAlert(7, buyer, 2, "250", "bid", 120000.0, new java.util.Date()));
        try {
            FragmentActivity activity = SettingPagesTest.openPage(SettingDestination.Menu.Notification.INSTANCE);
            assertTrue(settle(() -> current(activity) instanceof com.dorrivan.kream.ui.setting.notification.NotificationSettingFragment && !new ViewModelProvider(current(activity)).get(NotificationSettingViewModel.class).getState().getModels().isEmpty(), 20000));
            NotificationSettingViewModel settings = new ViewModelProvider(current(activity)).get(NotificationSettingViewModel.class);
            for (Object item : settings.getState().getModels()) {
                if (item instanceof NotificationItem.ArrowItem) settings.getOnClickArrowItem().invoke((NotificationItem.ArrowItem) item);
            }
            assertTrue("no alert list", settle(() -> current(activity) instanceof PriceNotificationFragment && count(rows(current(activity).requireView())) == 2
                    && rows(current(activity).requireView()).findViewHolderForAdapterPosition(0) != null, 20000));
            // Product 2 (Stride Runner 1 High Black): its brand over its name.
            android.view.View product = rows(current(activity).requireView()).findViewHolderForAdapterPosition(0).itemView;
            // The title shows the brand alone and the subtitle the full product name.
            assertEquals("Stride", ((android.widget.TextView) product.findViewById(R.id.title)).getText().toString());
            assertEquals("Stride Runner 1 High Black", ((android.widget.TextView) product.findViewById(R.id.subtitle)).getText().toString());
        } finally {
            // Runs even when an assertion fails, so this alert never leaks into the other test.
            alerts().clear();
        }
    }

    /**
     * Builds the one-string result that the alert page reads as the chosen size.
     */
    static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * Returns -1 for a null view, a non-list or a missing adapter, so comparisons with 1 or 2 fail
     * and settle keeps polling instead of throwing.
     */
    static int count(android.view.View list) {
        return list instanceof RecyclerView && ((RecyclerView) list).getAdapter() != null ? ((RecyclerView) list).getAdapter().getItemCount() : -1;
    }

    /**
     * Depth-first search that returns the view itself if it is a RecyclerView, else the first one
     * found among its children, else null.
     */
    static RecyclerView rows(android.view.View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = rows(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
