/*
 * Exercises the settings pages under Robolectric against a test backend that is started once for
 * the class. Each test signs a seeded user in, opens a page through the settings view model or the
 * profile activity, and drives its form through real views, dialogs and WebViews. It then checks
 * the change on the backend state, and in several tests on a second load of the page as well.
 * Waiting goes through settle with a condition and a millisecond limit, and dialogs are reached
 * through ShadowDialog's latest dialog. The backend field and the helpers signIn, openPage, row,
 * cards and switchOf are shared, and since the backend lives for the whole class, changes made by
 * one test remain in its state for the next.
 */
package com.dorrivan.kream;

import static com.dorrivan.kream.AccountTest.current;
import static com.dorrivan.kream.AccountTest.editor;
import static com.dorrivan.kream.MainTabsTest.post;
import static com.dorrivan.kream.MainTabsTest.settle;
import static com.dorrivan.kream.SignInTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.models.user.CashReceiptType;
import com.dorrivan.kream.ui.setting.SettingActivity;
import com.dorrivan.kream.ui.setting.SettingDestination;
import com.dorrivan.kream.ui.setting.SettingViewModel;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;
import android.webkit.WebView;

/**
 * The settings pages against the backend stand-in, each opened from the settings hub:
 * the address book with its postal code search, the cash receipt setting and the payout
 * account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class)
public class SettingPagesTest {
    /**
     * Created in setUp and never reset, so the seeded users' addresses, cards, preferences and
     * profile carry the changes made by each test that has already run.
     */
    static backend.Backend stand;

    @BeforeClass
    public static void setUp() {
        // The in-memory key store goes in before the backend starts and before any activity is
        // built, matching the other test classes' start.
        InMemoryAndroidKeyStore.install();
        stand = AppStartTest.startBackend();
    }

    /**
     * Builds a fresh SettingActivity and asks the view model of its current fragment to navigate
     * to the page. The page then loads asynchronously, so callers wait for its views before they
     * touch them.
     */
    static FragmentActivity openPage(SettingDestination page) throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        new ViewModelProvider(current(activity)).get(SettingViewModel.class).navigate(page);
        return activity;
    }

    /** The address form's postal code page appends the app's user agent to the WebView's own. */
    @Test
    public void postalCodePage_appendsTheAppsUserAgent() throws Exception {
        signIn("buyer@market.example", "market1234!");
        FragmentActivity activity = openPage(SettingDestination.Menu.Address.INSTANCE);
        // The list's first child is the new-address entry, so clicking it opens an empty address
        // form with its postal code button.
        assertTrue("no address list", settle(() -> activity.findViewById(R.id.secondRecyclerView) != null
                && ((RecyclerView) activity.findViewById(R.id.secondRecyclerView)).getChildCount() > 0, 20000));
        ((RecyclerView) activity.findViewById(R.id.secondRecyclerView)).getChildAt(0).performClick();
        assertTrue("no address form", settle(() -> activity.findViewById(R.id.findPostalCodeButton) != null, 5000));
        activity.findViewById(R.id.findPostalCodeButton).performClick();
        assertTrue("no postal code page", settle(() -> activity.findViewById(R.id.webView) != null, 5000));
        // The WebView's settings are read directly, because the test only checks the agent string
        // the page set and never loads content.
        String agent = ((WebView) activity.findViewById(R.id.webView)).getSettings().getUserAgentString();
        // The expected suffix is built from the SDK level and device model Robolectric reports,
        // and endsWith leaves the WebView's own agent in front unchecked.
        assertTrue(agent, agent.endsWith(" MARKETAPP/5.6.1 Android/" + android.os.Build.VERSION.SDK_INT + " " + android.os.Build.MODEL + " Mobile"));
    }

    @Test
    public void cashReceipt_aShortNumberKeepsSaveOff_thePhoneIsStoredAndShownOnTheNextLoad() throws Exception {
        // Signs in inline rather than through signIn, so the wait below accepts any loaded user,
        // not one with a matching email.
        JSONObject credential = post("auth/login", "{\"email\":\"buyer@market.example\",\"password\":\"market1234!\"}");
        KreamApp.getInstance().authPreference.saveTokens(credential.getString("access_token"), credential.getString("refresh_token"));
        KreamApp.getInstance().refreshUser();
        // Waits until refreshUser has put the user in the app, so the page does not open before
        // the signed-in user is known.
        assertTrue(settle(() -> KreamApp.getInstance().getUser() != null, 20000));
        FragmentActivity activity = openPage(SettingDestination.Menu.CashReceipt.INSTANCE);
        assertTrue("no cash receipt page", settle(() -> activity.findViewById(R.id.typeText) != null, 20000));

        // The type sheet: the phone number.
        activity.findViewById(R.id.typeText).performClick();
        // The type sheet counts as ready only once its list has laid out all three type rows, so
        // the click loop below does not search a half-filled list.
        assertTrue(settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null
                && ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildCount() == 3, 5000));
        ViewGroup types = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // The phone type is matched by the app's own hint string rather than a literal. Every row
        // is compared with it, and the matching one is clicked.
        String phone = activity.getString(R.string.cash_receipt_person_phone_hint);
        for (int i = 0; i < types.getChildCount(); i++) {
            if (phone.contentEquals(((TextView) types.getChildAt(i)).getText())) types.getChildAt(i).performClick();
        }
        View save = activity.findViewById(R.id.saveButton);
        // The identifier input is shown only for the phone type, so its appearance confirms that
        // the choice reached the form.
        assertTrue(settle(() -> activity.findViewById(R.id.identifierInput).isShown(), 5000));

        // Too short a number keeps Save off; the buyer's number with the agreement turns it on.
        type(activity, R.id.identifierInput, "0101");
        // The agreement is ticked while the number is still too short, so a disabled Save can come
        // only from the length rule. The always-false settle below is a 500 ms pause before Save
        // is read.
        activity.findViewById(R.id.agreementCheck).performClick();
        settle(() -> false, 500);
        assertFalse(save.isEnabled());
        type(activity, R.id.identifierInput, "01012345678");
        // Eleven digits together with the agreement must turn Save on within 5 s.
        assertTrue(settle(save::isEnabled, 5000));
        save.performClick();
        // Save asks for confirmation in an AlertDialog first, and only its positive button lets
        // the setting reach the backend.
        assertTrue(settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 5000));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The check goes against the backend's user, not the app's, so it proves the save request
        // arrived.
        assertTrue("not stored", settle(() -> stand.getState().userByEmail("buyer@market.example").getCashReceiptConfig() != null, 20000));
        assertEquals(CashReceiptType.PersonPhone, stand.getState().userByEmail("buyer@market.example").getCashReceiptConfig().getType());

        // The next load shows it.
        FragmentActivity again = openPage(SettingDestination.Menu.CashReceipt.INSTANCE);
        // The reloaded page counts as done only when its identifier field holds the stored number,
        // since the field is filled from the loaded setting.
        assertTrue(settle(() -> again.findViewById(R.id.identifierInput) != null && "01012345678".equals(editor(again, R.id.identifierInput)), 20000));
        // The type field shows the same hint text that was picked in the sheet.
        assertEquals(phone, ((TextView) again.findViewById(R.id.typeText)).getText().toString());
    }

    @Test
    public void addressBook_aShortPhoneKeepsSaveOff_anAddressFromThePostalCodePageIsAddedAsTheDefault() throws Exception {
        JSONObject credential = post("auth/login", "{\"email\":\"buyer@market.example\",\"password\":\"market1234!\"}");
        KreamApp.getInstance().authPreference.saveTokens(credential.getString("access_token"), credential.getString("refresh_token"));
        KreamApp.getInstance().refreshUser();
        assertTrue(settle(() -> KreamApp.getInstance().getUser() != null, 20000));
        FragmentActivity activity = openPage(SettingDestination.Menu.Address.INSTANCE);
        // The new-address row and the buyer's three addresses.
        assertTrue("no address list", settle(() -> activity.findViewById(R.id.secondRecyclerView) != null
                && ((RecyclerView) activity.findViewById(R.id.secondRecyclerView)).getAdapter().getItemCount() == 4, 20000));
        ((RecyclerView) activity.findViewById(R.id.secondRecyclerView)).getChildAt(0).performClick();
        // The form counts as open once the name input is on screen, not merely in the view tree.
        assertTrue("no address form", settle(() -> activity.findViewById(R.id.nameInput) != null && activity.findViewById(R.id.nameInput).isShown(), 5000));

        // The form's own check: too short a phone number shows its message and keeps Save off.
        ((EditText) activity.findViewById(R.id.nameInput)).setText("박새벽");
        ((EditText) activity.findViewById(R.id.phoneInput)).setText("0101234");
        // A seven-digit phone must bring up the form's error and keep Save off, and an
        // eleven-digit one must hide the error again.
        assertTrue(settle(() -> activity.findViewById(R.id.phoneError).isShown(), 5000));
        assertFalse(activity.findViewById(R.id.saveButton).isEnabled());
        ((EditText) activity.findViewById(R.id.phoneInput)).setText("01055556666");
        assertTrue(settle(() -> !activity.findViewById(R.id.phoneError).isShown(), 5000));

        // The postal code search: the page (the stand-in's, for a query) hands its first result to the app's bridge.
        activity.findViewById(R.id.findPostalCodeButton).performClick();
        // The postal code button swaps the form for a page holding a WebView.
        assertTrue("no postal code page", settle(() -> activity.findViewById(R.id.webView) != null, 5000));
        WebView web = activity.findViewById(R.id.webView);
        // Only the URL the WebView was asked to load is checked, because Robolectric's WebView
        // renders nothing. The result page is fetched directly from the backend's port with the
        // query instead.
        assertEquals("https://resale.example/postalcode/android", org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
        String page = new String(new java.net.URL("http://127.0.0.1:" + stand.getPort() + "/postalcode/android?query="
                + java.net.URLEncoder.encode("해운대", "UTF-8")).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // The regex captures the first result's postal code and first address line from its data
        // attributes, and result.find() fails the test if the page lists none.
        java.util.regex.Matcher result = java.util.regex.Pattern.compile("data-postal-code=\"([^\"]*)\" data-address1=\"([^\"]*)\"").matcher(page);
        assertTrue(result.find());
        Object bridge = org.robolectric.Shadows.shadowOf(web).getJavascriptInterface("Android");
        // The JavaScript interface registered as "Android" is called through reflection, as the
        // page's script would call it, with the two captured values and an empty third argument.
        bridge.getClass().getMethod("setAddress", String.class, String.class, String.class).invoke(bridge, result.group(1), result.group(2), "");
        assertTrue("no result in the form", settle(() -> activity.findViewById(R.id.postalCodeText) != null
                && "48058".contentEquals(((TextView) activity.findViewById(R.id.postalCodeText)).getText()), 5000));
        assertEquals("부산 해운대구 해운대해변로 264", ((TextView) activity.findViewById(R.id.address1Text)).getText().toString());

        ((EditText) activity.findViewById(R.id.address2Input)).setText("7층");
        // Ticking default makes the new address the buyer's shipping address, which is what the
        // backend check below reads.
        activity.findViewById(R.id.defaultCheck).performClick();
        assertTrue(settle(() -> activity.findViewById(R.id.saveButton).isEnabled(), 5000));
        activity.findViewById(R.id.saveButton).performClick();

        // Stored as the default (the buyer's shipping address too), and the list shows it.
        assertTrue("not stored", settle(() -> "48058".equals(stand.getState().userByEmail("buyer@market.example").getShippingAddress().getPostalCode()), 20000));
        // Five items now: the new-address row, the three earlier addresses and the new one. The
        // new default is expected at child 1, right after the new-address row.
        assertTrue(settle(() -> activity.findViewById(R.id.secondRecyclerView) != null
                && ((RecyclerView) activity.findViewById(R.id.secondRecyclerView)).getAdapter().getItemCount() == 5, 20000));
        // The row text puts the postal code in brackets, then the first and second address lines
        // separated by spaces.
        assertEquals("[48058] 부산 해운대구 해운대해변로 264 7층",
                ((TextView) ((RecyclerView) activity.findViewById(R.id.secondRecyclerView)).getChildAt(1).findViewById(R.id.K2)).getText().toString());
    }

    @Test
    public void payout_anAccountAnotherUserHasIsRefused_anotherIsRegisteredAndShownOnTheNextLoad() throws Exception {
        // The seller signs in for this test. The account number typed below is one the buyer
        // already holds at the same bank.
        JSONObject credential = post("auth/login", "{\"email\":\"seller@market.example\",\"password\":\"seller1234!\"}");
        KreamApp.getInstance().authPreference.saveTokens(credential.getString("access_token"), credential.getString("refresh_token"));
        KreamApp.getInstance().refreshUser();
        assertTrue(settle(() -> KreamApp.getInstance().getUser() != null, 20000));
        FragmentActivity activity = openPage(SettingDestination.Menu.Payout.INSTANCE);
        assertTrue("no payout page", settle(() -> activity.findViewById(R.id.bankText) != null, 20000));

        // The sheet of banks (the stand-in's four, which the page loads first): 신한은행.
        assertTrue(settle(() -> KreamApp.getInstance().getBanks() != null, 20000));
        activity.findViewById(R.id.bankText).performClick();
        assertTrue(settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view) != null
                && ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view)).getChildCount() == 4, 20000));
        ViewGroup banks = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // Each bank row's text is compared with the name, and the matching row is clicked. The
        // bank field then has to show the same name.
        for (int i = 0; i < banks.getChildCount(); i++) {
            if ("신한은행".contentEquals(((TextView) banks.getChildAt(i)).getText())) banks.getChildAt(i).performClick();
        }
        assertTrue(settle(() -> "신한은행".contentEquals(((TextView) activity.findViewById(R.id.bankText)).getText()), 5000));

        // The buyer's account at that bank is refused (2303: the page's own message); another one is registered.
        ((EditText) activity.findViewById(R.id.accountInput)).setText("110-123-456789");
        ((EditText) activity.findViewById(R.id.nameInput)).setText("김판매");
        activity.findViewById(R.id.saveButton).performClick();
        // The refusal shows as a toast with the page's duplicate-account message rather than as a
        // field error.
        assertTrue(settle(() -> activity.getString(R.string.duplicateAccountMessage).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 20000));
        // The refused save must leave the seller with no payout account at all on the backend.
        assertEquals(null, stand.getState().userByEmail("seller@market.example").getPayoutAccount());
        ((EditText) activity.findViewById(R.id.accountInput)).setText("1234567890123");
        activity.findViewById(R.id.saveButton).performClick();
        assertTrue("not stored", settle(() -> stand.getState().userByEmail("seller@market.example").getPayoutAccount() != null, 20000));
        // The stored account keeps the number exactly as typed, digits only.
        assertEquals("1234567890123", stand.getState().userByEmail("seller@market.example").getPayoutAccount().getAccount());

        // The next load (once the app holds the saved account) shows it.
        assertTrue(settle(() -> KreamApp.getInstance().getUser() != null && KreamApp.getInstance().getUser().getPayoutAccount() != null, 20000));
        // The page is reopened only after the app's user carries the account, and its
        // current-account text must show the bank and number together.
        FragmentActivity again = openPage(SettingDestination.Menu.Payout.INSTANCE);
        assertTrue(settle(() -> again.findViewById(R.id.currentText) != null
                && ((TextView) again.findViewById(R.id.currentText)).getText().toString().contains("신한은행 1234567890123"), 20000));
    }

    /**
     * Logs in through the backend's login route, saves both tokens, reloads the user and waits
     * until the app's user has this email. A user left signed in by an earlier test therefore
     * cannot satisfy the wait.
     */
    static void signIn(String email, String password) throws Exception {
        JSONObject credential = post("auth/login", "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}");
        KreamApp.getInstance().authPreference.saveTokens(credential.getString("access_token"), credential.getString("refresh_token"));
        KreamApp.getInstance().refreshUser();
        assertTrue(settle(() -> KreamApp.getInstance().getUser() != null && email.equals(KreamApp.getInstance().getUser().getEmail()), 20000));
    }

    /**
     * Returns the view holder bound at an adapter position of the page's list, or null while that
     * position is not laid out. That is why the tests wait for a non-null row before using it.
     */
    static RecyclerView.ViewHolder row(FragmentActivity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.list)).findViewHolderForAdapterPosition(position);
    }

    /**
     * Reads the user's stored cards straight from the backend state, keyed by the user's id. The
     * tests compare its size before and after deletions and registrations.
     */
    static java.util.List<com.dorrivan.kream.models.user.UserPayment> cards(String email) {
        return stand.getState().getPayments().get(stand.getState().userByEmail(email).getId());
    }

    @Test
    public void paymentMethods_theCardOpenTradesUseStays_anotherBecomesDefault_aRegisteredCardIsListed() throws Exception {
        signIn("buyer@market.example", "market1234!");
        FragmentActivity activity = openPage(SettingDestination.Menu.Payment.INSTANCE);
        // The new-card row, the buyer's two cards (the default first) and the notice row.
        assertTrue("no card list", settle(() -> activity.findViewById(R.id.list) != null
                && ((RecyclerView) activity.findViewById(R.id.list)).getAdapter().getItemCount() == 4 && row(activity, 2) != null, 20000));
        // Row 1 is the default card, first after the new-card row, and its heading is the card
        // company's name.
        assertEquals("신한", ((TextView) row(activity, 1).itemView.findViewById(R.id.heading_text)).getText().toString());

        // The default card pays for the buyer's open bids: its deletion is refused (2304, the page's own message).
        row(activity, 1).itemView.performClick();
        // The card's options open as a dialog, and waiting for deleteText ensures the options are
        // laid out before delete is pressed.
        assertTrue(settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.deleteText) != null, 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteText).performClick();
        // The refusal shows as a toast with the page's message, and the backend still holds both
        // cards afterward.
        assertTrue(settle(() -> activity.getString(R.string.g3).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 20000));
        assertEquals(2, cards("buyer@market.example").size());

        // The other card becomes the default (the buyer's too); then the first one can go.
        row(activity, 2).itemView.performClick();
        // Set-default is awaited as shown and not just present, since the options dialog does not
        // show it for the current default.
        assertTrue(settle(() -> ShadowDialog.getLatestDialog().findViewById(R.id.setDefaultText) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.setDefaultText).isShown(), 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.setDefaultText).performClick();
        // After the change, the buyer's default payment on the backend is card 42, the other
        // seeded card.
        assertTrue("not the default", settle(() -> stand.getState().userByEmail("buyer@market.example").getPayment().getId() == 42, 20000));
        // The list puts the new default at row 1, which moves the earlier default to row 2. That
        // row is the one deleted next, now that no open bid pays with it.
        assertTrue(settle(() -> row(activity, 1) != null && "현대".contentEquals(((TextView) row(activity, 1).itemView.findViewById(R.id.heading_text)).getText()), 20000));
        row(activity, 2).itemView.performClick();
        assertTrue(settle(() -> ShadowDialog.getLatestDialog().findViewById(R.id.deleteText) != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteText).performClick();
        assertTrue("not deleted", settle(() -> cards("buyer@market.example").size() == 1, 20000));

        // A new card: the gateway's registration page; once the gateway registers it (the test's own call) the page
        // comes back to its return URL and the list shows the card.
        assertTrue(settle(() -> ((RecyclerView) activity.findViewById(R.id.list)).getAdapter().getItemCount() == 3, 20000));
        // Row 0 is the new-card row, and it opens a WebView on the gateway's registration page.
        row(activity, 0).itemView.performClick();
        assertTrue("no registration page", settle(() -> activity.findViewById(R.id.webView) != null
                && org.robolectric.Shadows.shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl() != null, 20000));
        WebView web = activity.findViewById(R.id.webView);
        String page = org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl();
        // The last path segment of the loaded URL is the registration's key. It is passed to the
        // backend's payments to register a card, as the gateway would once the user has filled in
        // the page.
        stand.getPayments().registerCard(page.substring(page.lastIndexOf('/') + 1), "국민카드", "9012");
        // onPageFinished is called directly with the return URL because Robolectric's WebView
        // never navigates on its own.
        org.robolectric.Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, page + "/return");
        // The list is back with four items: the new-card row, the remaining card, the new card and
        // the notice row. The backend holds two cards again.
        assertTrue("not listed", settle(() -> activity.findViewById(R.id.list) != null && activity.findViewById(R.id.list).isShown()
                && ((RecyclerView) activity.findViewById(R.id.list)).getAdapter().getItemCount() == 4, 20000));
        assertEquals(2, cards("buyer@market.example").size());
    }

    @Test
    public void pushSettings_aChangeIsStoredAndShownOnTheNextLoad() throws Exception {
        signIn("buyer@market.example", "market1234!");
        FragmentActivity activity = openPage(SettingDestination.Menu.Notification.INSTANCE);
        // The page is ready when the current fragment is the notification settings fragment.
        // Taking the view model from that fragment gives the same instance the page uses.
        assertTrue("no push settings", settle(() -> current(activity) instanceof com.dorrivan.kream.ui.setting.notification.NotificationSettingFragment, 20000));
        com.dorrivan.kream.ui.setting.notification.NotificationSettingViewModel model =
                new ViewModelProvider(current(activity)).get(com.dorrivan.kream.ui.setting.notification.NotificationSettingViewModel.class);
        // switchOf searches the state's models, so the test waits for them to arrive before
        // looking up any switch.
        assertTrue(settle(() -> !model.getState().getModels().isEmpty(), 20000));

        // Bid price changes on, new followers off and app push on are stored.
        model.getOnClickSwitchItem().invoke(switchOf(model, R.string.notify_bid_value_change), true);
        assertTrue(settle(() -> Boolean.TRUE.equals(stand.getState().userByEmail("buyer@market.example").getPreferences().getNotifyBidValueChange()), 20000));
        model.getOnClickSwitchItem().invoke(switchOf(model, R.string.notify_follower_change), false);
        assertTrue(settle(() -> Boolean.FALSE.equals(stand.getState().userByEmail("buyer@market.example").getPreferences().getNotifySocialFollower()), 20000));
        model.getOnClickSwitchItem().invoke(switchOf(model, R.string.notification_on), true);
        assertTrue(settle(() -> Boolean.TRUE.equals(stand.getState().userByEmail("buyer@market.example").getPreferences().getAppPush()), 20000));

        // The next load (the user as the server has it) shows them.
        KreamApp.getInstance().refreshUser();
        FragmentActivity again = openPage(SettingDestination.Menu.Notification.INSTANCE);
        assertTrue(settle(() -> current(again) instanceof com.dorrivan.kream.ui.setting.notification.NotificationSettingFragment, 20000));
        com.dorrivan.kream.ui.setting.notification.NotificationSettingViewModel reloaded =
                new ViewModelProvider(current(again)).get(com.dorrivan.kream.ui.setting.notification.NotificationSettingViewModel.class);
        // Waits for app push to show as checked, since it was the last change, before reading the
        // other two switches.
        assertTrue(settle(() -> !reloaded.getState().getModels().isEmpty() && switchOf(reloaded, R.string.notification_on).isChecked(), 20000));
        assertFalse(switchOf(reloaded, R.string.notify_follower_change).isChecked());
        assertTrue(switchOf(reloaded, R.string.notify_bid_value_change).isChecked());

        // Turning a trade notification off asks first: Cancel keeps it on (nothing is sent), Confirm stores it off. The
        // page's spinner runs behind the alert (an infinite Compose animation), so Robolectric's choreographer is paused
        // here: its frames then follow the clock instead of each one advancing it and posting the next at once.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // The finally block unpauses the choreographer even when an assertion fails, so later
        // tests run with normal frame timing.
        try {
            // Turning the bid-change alert off does not store the change at once. It raises a
            // confirmation alert first.
            reloaded.getOnClickSwitchItem().invoke(switchOf(reloaded, R.string.notify_bid_value_change), false);
            assertTrue("no alert", settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 5000));
            AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
            alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // After Cancel, the loading progress must end and the switch must be back on, while
            // the backend's value stays true.
            assertTrue("not restored", settle(() -> !reloaded.getState().getShowLoadingProgress()
                    && switchOf(reloaded, R.string.notify_bid_value_change).isChecked(), 5000));
            assertEquals(Boolean.TRUE, stand.getState().userByEmail("buyer@market.example").getPreferences().getNotifyBidValueChange());
            reloaded.getOnClickSwitchItem().invoke(switchOf(reloaded, R.string.notify_bid_value_change), false);
            // The second alert is told apart by identity, so the dismissed first alert cannot pass
            // for it.
            assertTrue(settle(() -> ShadowDialog.getLatestDialog() != alert && ShadowDialog.getLatestDialog().isShowing(), 5000));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Confirm must store false on the backend and also end the loading state, so the page
            // is idle before the choreographer is unpaused.
            assertTrue("not stored off", settle(() -> Boolean.FALSE.equals(stand.getState().userByEmail("buyer@market.example").getPreferences().getNotifyBidValueChange())
                    && !reloaded.getState().getShowLoadingProgress(), 20000));
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        }
    }

    /**
     * Returns the switch item whose title is the given string resource id, and throws
     * AssertionError, failing the test, when the models hold no such switch.
     */
    static com.dorrivan.kream.ui.setting.notification.NotificationItem.SwitchItem switchOf(
            com.dorrivan.kream.ui.setting.notification.NotificationSettingViewModel model, int title) {
        for (Object item : model.getState().getModels()) {
            // Titles are compared as resource ids with ==, not as displayed text, so the lookup
            // does not depend on the language.
            if (item instanceof com.dorrivan.kream.ui.setting.notification.NotificationItem.SwitchItem
                    && ((com.dorrivan.kream.ui.setting.notification.NotificationItem.SwitchItem) item).getTitle() == title) {
                return (com.dorrivan.kream.ui.setting.notification.NotificationItem.SwitchItem) item;
            }
        }
        // The message names the missing id, which separates a switch that was never shown from
        // models that had not loaded yet.
        throw new AssertionError("no switch " + title);
    }

    @Test
    public void profile_aUsernameThePatternRefusesKeepsSaveOff_aGoodOneIsStoredAndShown() throws Exception {
        signIn("seller@market.example", "seller1234!");
        // The profile page is a separate activity built directly, not a destination of the
        // settings hub.
        FragmentActivity activity = Robolectric.buildActivity(com.dorrivan.kream.ui.setting.profileinfo.EditProfileActivity.class).setup().get();
        assertTrue("no profile page", settle(() -> activity.findViewById(R.id.userNameText) != null
                && ((TextView) activity.findViewById(R.id.userNameText)).getText().length() > 0, 20000));
        // The username row opens an edit page in the same activity, with the input, error text and
        // Save button.
        activity.findViewById(R.id.userNameRow).performClick();
        assertTrue("no username page", settle(() -> activity.findViewById(R.id.input) != null && activity.findViewById(R.id.input).isShown(), 5000));

        // The app's username pattern refuses a name with a space: its error shows and Save stays off.
        ((EditText) activity.findViewById(R.id.input)).setText("bad name");
        // A name with a space must show the pattern's error and keep Save off.
        assertTrue(settle(() -> activity.findViewById(R.id.errorText).isShown(), 5000));
        assertFalse(activity.findViewById(R.id.saveButton).isEnabled());
        ((EditText) activity.findViewById(R.id.input)).setText("seller_two");
        // Both conditions are awaited together, since the error hides and Save turns on only after
        // the new text has been checked.
        assertTrue(settle(() -> activity.findViewById(R.id.saveButton).isEnabled() && !activity.findViewById(R.id.errorText).isShown(), 5000));
        activity.findViewById(R.id.saveButton).performClick();
        // The backend stores the name without the @ that the profile page adds when it shows the
        // name.
        assertTrue("not stored", settle(() -> "seller_two".equals(stand.getState().userByEmail("seller@market.example").getUsername()), 20000));
        assertTrue("not shown", settle(() -> activity.findViewById(R.id.userNameText) != null
                && "@seller_two".contentEquals(((TextView) activity.findViewById(R.id.userNameText)).getText()), 20000));
    }

    /**
     * The profile image: the photo options, the system's photo picker (a device part: the test answers it with a
     * photo of the device's media store, stubs/device), the image's page, the upload stored on the profile; deleting.
     */
    @Test
    public void profileImage_aPickedPhotoIsUploadedAndStored_deletingClearsIt() throws Exception {
        // A third seeded user signs in here, one that no other test in this class uses, so the
        // image changes touch none of their accounts.
        signIn("bidder@market.example", "bidder1234!");
        FragmentActivity activity = Robolectric.buildActivity(com.dorrivan.kream.ui.setting.profileinfo.EditProfileActivity.class).setup().get();
        assertTrue("no profile page", settle(() -> activity.findViewById(R.id.userNameText) != null
                && ((TextView) activity.findViewById(R.id.userNameText)).getText().length() > 0, 20000));
        activity.findViewById(R.id.profileImage).performClick();
        assertTrue("no photo options", settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.selectImageText) != null, 5000));
        // The options dialog must not show the take-photo choice, so picking from the gallery is
        // the only way offered.
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.takeImageText).isShown());
        ShadowDialog.getLatestDialog().findViewById(R.id.selectImageText).performClick();
        assertTrue(settle(() -> org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null, 5000));
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_PICK_IMAGES, pick.intent.getAction());
        // The picker is answered as the system would answer it, with RESULT_OK and a media-store
        // URI from the device media.
        org.robolectric.Shadows.shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.parse("content://media/external/images/media/1")));
        // The image page counts as ready once its crop view holds a bitmap, meaning the picked
        // photo has loaded into it.
        assertTrue("no image page", settle(() -> current(activity) instanceof com.dorrivan.kream.ui.setting.profileinfo.image.ChangeProfileImageFragment
                && ((com.dorrivan.kream.ui.widget.CropImageView) activity.findViewById(R.id.cropView)).getCropImageView().getViewBitmap() != null, 20000));

        // Done crops the photo on the device's graphics, which Robolectric's legacy graphics do not reproduce (its matrix
        // leaves the image outside the crop frame, so the crop fails): the view model gets the photo as Done hands it on.
        byte[] photo = java.nio.file.Files.readAllBytes(new java.io.File("stubs/device/media/Camera/IMG_0001.png").toPath());
        new ViewModelProvider(current(activity)).get(com.dorrivan.kream.ui.setting.profileinfo.image.ChangeProfileImageViewModel.class)
                .changeProfileImage(okhttp3.MultipartBody.Part.createFormData("image", "profile_image.jpg",
                        okhttp3.RequestBody.create(photo, okhttp3.MediaType.get("image/jpeg"))));
        // The stored URL must contain the uploads path, and the page must return to the profile
        // info fragment with the app's user already holding the new URL.
        assertTrue("not stored", settle(() -> String.valueOf(stand.getState().userByEmail("bidder@market.example").getProfileImageUrl()).contains("/img/uploads/"), 20000));
        assertTrue("not back", settle(() -> current(activity) instanceof com.dorrivan.kream.ui.setting.profileinfo.EditProfileInfoFragment
                && KreamApp.getInstance().getUser().getProfileImageUrl().contains("/img/uploads/"), 20000));

        // Deleting the current image (id 0) clears it.
        activity.findViewById(R.id.profileImage).performClick();
        assertTrue(settle(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.deleteImageText) != null, 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteImageText).performClick();
        // Deleting sets the backend's profile image URL to null instead of an empty string.
        assertTrue("not cleared", settle(() -> stand.getState().userByEmail("bidder@market.example").getProfileImageUrl() == null, 20000));
    }
}
