package com.dorrivan.kream;

import static com.dorrivan.kream.MainTabsTest.post;
import static com.dorrivan.kream.MainTabsTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivan.kream.ui.cs.CsIssueListFragment;
import com.dorrivan.kream.ui.cs.CsIssuesActivity;
import com.dorrivan.kream.ui.cs.post.CsIssuePostFragment;
import com.dorrivan.kream.ui.cs.post.CsIssuePostViewModel;
import com.dorrivan.kream.ui.cs.post.order.CsOrderListFragment;

import com.dorrivan.kream.ui.my.MyFragment;
import com.dorrivan.kream.ui.my.MyViewModel;
import com.dorrivan.kream.ui.my.coupon.CouponActivity;
import com.dorrivan.kream.ui.my.coupon.CouponViewModel;
import com.dorrivan.kream.ui.account.LoginSignupActivity;
import com.dorrivan.kream.ui.setting.SettingActivity;
import com.dorrivan.kream.ui.setting.SettingDestination;
import com.dorrivan.kream.ui.setting.SettingItem;
import com.dorrivan.kream.ui.setting.SettingViewModel;
import com.dorrivan.kream.ui.setting.development.ApiUrlSelectDialog;
import com.dorrivan.kream.ui.setting.development.DevelopmentItem;
import com.dorrivan.kream.ui.setting.development.LaboratoryFragment;
import com.dorrivan.kream.ui.setting.development.LaboratoryViewModel;
import com.dorrivan.kream.ui.setting.web.InAppWebActivity;
import com.dorrivan.kream.ui.setting.web.InAppWebJavaScriptInterface;
import com.dorrivan.kream.ui.setting.web.SettingWebType;
import com.dorrivan.kream.util.UriScheme;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The My tab's jobs from the app's start, signed in as the stand-in's buyer: the shopping
 * summary and shortcuts; coupons added by code; the web pages; the lab tools (as the stand-in's bidder,
 * whose special features turn them on).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class)
public class MyJobsTest {
    static backend.Backend stand;

    @BeforeClass
    public static void setUp() throws Exception {
        InMemoryAndroidKeyStore.install();
        stand = AppStartTest.startBackend();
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

    // My shows the user the app loads (a name changed in the profile editor, which hands the
    // stored user to the app), and loads the summary again when the screen comes back (bids deleted elsewhere).
    @Test
    public void myTab_showsTheLoadedUser_andReloadsTheSummaryWhenItComesBack() throws Exception {
        signIn();
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        root.findViewById(R.id.myTab).performClick();
        assertTrue("My shows no profile", settle(() -> MainTabsTest.shows(root, "@haneul"), 20000));
        MyViewModel model = new ViewModelProvider(find(controller.get().getSupportFragmentManager())).get(MyViewModel.class);
        assertTrue("no summary", settle(() -> model.getState().getMe() != null && model.getState().getPurchaseSummary() != null, 20000));
        assertEquals(2, model.getState().getPurchaseSummary().getBiddingCount());

        com.squareup.moshi.JsonAdapter<com.dorrivan.kream.models.user.User> users = stand.getMoshi().adapter(com.dorrivan.kream.models.user.User.class);
        JSONObject edited = new JSONObject(users.toJson(model.getState().getMe())).put("display_name", "하늘김");
        KreamApp.getInstance().updateMe(users.fromJson(edited.toString()));
        assertTrue("My kept the old name", settle(() -> MainTabsTest.shows(root, "하늘김"), 20000));

        java.util.List<backend.Quote> bids = new java.util.ArrayList<>(stand.getState().getBids());
        stand.getState().getBids().removeIf(bid -> bid.getUserId() == 1);
        try {
            controller.pause().stop().restart().start().resume();
            assertTrue("My kept the old count", settle(() -> model.getState().getPurchaseSummary().getBiddingCount() == 0, 20000));
        } finally {
            stand.getState().getBids().clear();
            stand.getState().getBids().addAll(bids);
        }
    }

    // The points page shows the balance, what expires soon and the history rows,
    // with no empty caption above them.
    @Test
    public void points_showTheBalanceWhatExpiresSoonAndTheHistory() throws Exception {
        signIn();
        Activity activity = Robolectric.buildActivity(com.dorrivan.kream.ui.my.point.PointActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue("no history", settle(() -> composeTexts(root).contains("신규 가입 적립"), 20000));
        assertTrue(composeTexts(root).contains("Expiring soon 0P"));
        assertFalse(composeTexts(root).contains(activity.getString(R.string.La)));

        // The guide icon opens the guide sheet (PointHelpDialog) with the server's guides.
        assertTrue("no guide icon", com.dorrivan.kream.ui.notification.NotificationInboxJobTest.click(root, activity.getString(R.string.point_guide_label)));
        assertTrue("no guide sheet", settle(() -> {
            Fragment sheet = ((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof com.dorrivan.kream.ui.widget.PointHelpDialog).findFirst().orElse(null);
            return sheet != null && sheet.getView() != null && MainTabsTest.shows(sheet.getView(), "1포인트는 구매 시 1원으로 사용할 수 있습니다.");
        }, 20000));
    }

    /** The texts of the Compose screens under [view]. */
    static java.util.List<String> composeTexts(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest && view.isShown()) {
            composeTexts(((androidx.compose.ui.platform.ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(composeTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    static void composeTexts(androidx.compose.ui.semantics.SemanticsNode node, java.util.List<String> texts) {
        if (node.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())) {
            for (Object text : node.getConfig().get(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())) texts.add(text.toString());
        }
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) composeTexts(child, texts);
    }

    // Links from outside reach MainActivity through the manifest's filter and open their screens: a
    // My link its screen (the coupons), a Saved link the Saved tab, a user's social link that user's profile.
    @Test
    public void linksFromOutside_openTheirScreens() throws Exception {
        signIn();
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent coupon = new Intent(Intent.ACTION_VIEW, Uri.parse("kreamapp://my/coupon")).setPackage(app.getPackageName());
        Intent saved = new Intent(Intent.ACTION_VIEW, Uri.parse("kreamapp://saved/tabs/style")).setPackage(app.getPackageName());
        for (Intent link : new Intent[] {coupon, saved}) {
            assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        }
        Robolectric.buildActivity(MainActivity.class, coupon.setClass(app, MainActivity.class)).setup();
        Intent[] started = new Intent[1];
        assertTrue("the coupon link opened nothing", settle(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && CouponActivity.class.getName().equals(next.getComponent().getClassName())) started[0] = next;
            return started[0] != null;
        }, 20000));

        Activity main = Robolectric.buildActivity(MainActivity.class, saved.setClass(app, MainActivity.class)).setup().get();
        com.google.android.material.bottomnavigation.BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationId);
        assertTrue("the Saved link left the tab at " + tabs.getSelectedItemId(), settle(() -> tabs.getSelectedItemId() == R.id.savedTab, 20000));

        // A social link of one segment that names no Style tab path is a user's profile (UriScheme's rule).
        shadowOf(app).clearNextStartedActivities();
        Intent profile = new Intent(Intent.ACTION_VIEW, Uri.parse("kreamapp://social/seoyeon")).setClass(app, MainActivity.class);
        Robolectric.buildActivity(MainActivity.class, profile).setup();
        Intent[] social = new Intent[1];
        assertTrue("the profile link opened no profile", settle(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && com.dorrivan.kream.ui.social.SocialActivity.class.getName().equals(next.getComponent().getClassName())) social[0] = next;
            return social[0] != null;
        }, 20000));
        assertEquals("seoyeon", ((com.dorrivan.kream.ui.social.SocialArgs.Profile) social[0].getParcelableExtra("social_args_key")).getSocialUserName());

        // A Style tab's own path (following) opens the Style tab itself, with no search over it.
        Intent following = new Intent(Intent.ACTION_VIEW, Uri.parse("kreamapp://social/following")).setClass(app, MainActivity.class);
        Activity style = Robolectric.buildActivity(MainActivity.class, following).setup().get();
        com.google.android.material.bottomnavigation.BottomNavigationView styleTabs = style.findViewById(R.id.bottomNavigationId);
        assertTrue("the following link left the tab at " + styleTabs.getSelectedItemId(), settle(() -> styleTabs.getSelectedItemId() == R.id.styleTab && MainTabsTest.shows(style.getWindow().getDecorView(), "Discover"), 20000));
        settle(() -> false, 2000);
        assertFalse("a search opened over the Style tab", MainTabsTest.shows(style.getWindow().getDecorView(), "Profiles"));

        // No web link reaches the app: nothing built turns one into an app link.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://market.example/exhibitions/1")).setPackage(app.getPackageName());
        assertEquals(null, app.getPackageManager().resolveActivity(web, 0));
    }

    // A web link of the app reaches MainActivity, which routes it through UriScheme: a promotion by its
    // number opens its page; one whose id is no number (a harmless mistake) opens nothing, and MainActivity does
    // not get it back (UriScheme sends a link it cannot open on to the app, which is MainActivity itself).
    @Test
    public void webLinks_aPromotionOpensItsPage_aMalformedOneEndsAtMain() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent promotion = new Intent(Intent.ACTION_VIEW, Uri.parse("kreamapp://web/promotions/7")).setClass(app, MainActivity.class);
        Robolectric.buildActivity(MainActivity.class, promotion).setup();
        Intent[] page = new Intent[1];
        assertTrue("the promotion opened nothing", settle(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && InAppWebActivity.class.getName().equals(next.getComponent().getClassName())) page[0] = next;
            return page[0] != null;
        }, 20000));
        assertEquals("https://shop.example/promotions/7", page[0].getStringExtra("loadUrl"));

        shadowOf(app).clearNextStartedActivities();
        Intent winter = new Intent(Intent.ACTION_VIEW, Uri.parse("kreamapp://web/promotions/winter")).setClass(app, MainActivity.class);
        Robolectric.buildActivity(MainActivity.class, winter).setup();
        settle(() -> false, 1500);
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertFalse("the link was sent on again: " + next, winter.getData().equals(next.getData()));
        }
    }

    // The review prompt after a trade. The buyer has traded, so the stand-in's users/me asks for a store
    // review; the launcher the trade's complete screens call shows it (through Play's testing review manager: the
    // Play Store's review service is not on this host) and marks it done, after which the user is not asked again.
    @Test
    public void reviewPrompt_afterATrade_isAskedOnce() throws Exception {
        signIn();
        FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(MainActivity.class).setup().get();
        KreamApp kream = KreamApp.getInstance();
        assertTrue("the user is not asked for a review", settle(() -> kream.getUser() != null && Boolean.TRUE.equals(kream.getUser().getRequestReview()), 20000));
        app.params.UserApi userApi = ((DaggerAppComponent.SingletonCImpl) kream.generatedComponent()).userApiProvider.get();
        com.dorrivan.kream.util.InAppReviewLauncher launcher = new com.dorrivan.kream.util.InAppReviewLauncher(
            new com.google.android.play.core.review.testing.FakeReviewManager(main), new com.dorrivan.kream.usecase.user.PostReviewRequiredUseCase(userApi));
        launcher.launchInAppReview(main, androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(main));
        assertTrue("no review prompt", settle(() -> "[DEV] 인앱 리뷰 다이얼로그 노출".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 20000));
        assertTrue("the review is still asked for", settle(() -> Boolean.FALSE.equals(kream.getUser().getRequestReview()), 20000));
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

    @Test
    public void webPage_loadsTheRowsAndTheLinksPage_andItsBridgeAsksForTheSignIn() throws Exception {
        // The settings row's intent: the page's URL and title by its type.
        Intent row = InAppWebActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), SettingWebType.Privacy);
        FragmentActivity activity = Robolectric.buildActivity(InAppWebActivity.class, row).setup().get();
        assertTrue("no page loaded", settle(() -> activity.findViewById(R.id.webView) != null
                && "https://shop.example/privacy".equals(shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl()), 20000));
        View page = (View) activity.findViewById(R.id.webView).getParent();
        assertEquals(activity.getString(R.string.private_terms), String.valueOf(((androidx.appcompat.widget.Toolbar) page.findViewById(R.id.toolbar)).getTitle()));

        // The page's bridge: a sign-in the page asks for opens the sign-in.
        InAppWebJavaScriptInterface bridge = (InAppWebJavaScriptInterface) shadowOf((WebView) activity.findViewById(R.id.webView)).getJavascriptInterface("KreamWebView");
        bridge.postMessage("{\"type\":\"login_required\",\"payload\":{\"redirectUrl\":null}}");
        settle(() -> false, 300);
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginSignupActivity.class.getName(), signIn.getComponent().getClassName());

        // A web link of a known page opens that page with its type (its title).
        UriScheme.INSTANCE.handleUri(activity, Uri.parse("https://shop.example/notice"), false, null);
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(InAppWebActivity.class.getName(), link.getComponent().getClassName());
        assertEquals(SettingWebType.Notice.ordinal(), link.getIntExtra("settingWebType", -1));
    }

    /** The settings web page (job 42's policy pages in their other activity) appends the app's user agent to the WebView's own. */
    @Test
    public void settingWebPage_appendsTheAppsUserAgent() {
        Intent faq = new Intent(RuntimeEnvironment.getApplication(), com.dorrivan.kream.ui.setting.web.SettingWebActivity.class).putExtra("setting_web_type_key", SettingWebType.FAQ);
        com.dorrivan.kream.ui.setting.web.SettingWebActivity activity = Robolectric.buildActivity(com.dorrivan.kream.ui.setting.web.SettingWebActivity.class, faq).setup().get();
        String agent = ((WebView) activity.findViewById(R.id.webView)).getSettings().getUserAgentString();
        assertTrue(agent, agent.endsWith(" MARKETAPP/5.6.1 Android/" + android.os.Build.VERSION.SDK_INT + " " + android.os.Build.MODEL + " Mobile"));
    }

    @Test
    public void labTools_theLaboratorysSwitches_andACustomApiHost_anEmptyOneRefused() throws Exception {
        JSONObject credential = post("auth/login", "{\"email\":\"bidder@market.example\",\"password\":\"bidder1234!\"}");
        KreamApp.getInstance().authPreference.saveTokens(credential.getString("access_token"), credential.getString("refresh_token"));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue("no user", settle(() -> KreamApp.getInstance().getUser() != null, 20000));
        FragmentActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingViewModel hub = new ViewModelProvider(AccountTest.current(activity)).get(SettingViewModel.class);
        int developerRows = 0;
        for (SettingItem item : hub.getContainer().getStateFlow().getValue().getItems()) {
            if (item instanceof SettingItem.DefaultItem && ((SettingItem.DefaultItem) item).getSideEffect() instanceof SettingDestination.Developer) developerRows++;
        }
        assertEquals("the special features' rows (API server, go to product, user settings)", 3, developerRows);

        // The laboratory: a switch turned on reads back on.
        hub.navigate(SettingDestination.Developer.Laboratory.INSTANCE);
        assertTrue("no laboratory", settle(() -> AccountTest.current(activity) instanceof LaboratoryFragment, 5000));
        LaboratoryViewModel lab = new ViewModelProvider(AccountTest.current(activity)).get(LaboratoryViewModel.class);
        assertEquals(3, lab.getModels().size());
        ((DevelopmentItem.SwitchItem) lab.getModels().get(1)).getOnClick().invoke(true);
        assertTrue(((DevelopmentItem.SwitchItem) lab.getModels().get(1)).isChecked());
        assertTrue(!((DevelopmentItem.SwitchItem) lab.getModels().get(0)).isChecked());
        activity.onBackPressed();
        assertTrue(settle(() -> AccountTest.current(activity) instanceof com.dorrivan.kream.ui.setting.SettingFragment, 5000));

        // The API host dialog: a custom URL is taken; an empty QA number is refused (the check goes back).
        hub.navigate(SettingDestination.Developer.ApiUrlSelectDialog.INSTANCE);
        assertTrue("no API host dialog", settle(() -> dialog(activity) != null && dialog(activity).getView() != null, 5000));
        View sheet = dialog(activity).requireView();
        sheet.findViewById(R.id.optionTwo).performClick();
        answer("http://127.0.0.1:9/api/");
        assertEquals("Custom > http://127.0.0.1:9/api/", ((TextView) sheet.findViewById(R.id.optionTwo)).getText().toString());
        sheet.findViewById(R.id.optionFour).performClick();
        answer("");
        assertTrue("the empty QA number was taken", ((RadioButton) sheet.findViewById(R.id.optionTwo)).isChecked());
        sheet.findViewById(R.id.label).performClick();
        assertEquals("http://127.0.0.1:9/api/", dialog(activity).apiSettingPreference.getCustomUrl());
        assertEquals(com.dorrivan.kream.prefs.ApiSettingPreference.ApiHost.Custom, dialog(activity).apiSettingPreference.getApiHost());
    }

    /**
     * The buyer's inquiries; a new one (its type, one of the buyer's orders, a photo from the
     * picker) is refused by the form while its text is empty, then posted: it heads the list and its
     * detail names the order and the uploaded photo.
     */
    @Test
    public void customerService_aNewInquiryWithAnOrderAndAPhoto_joinsTheList() throws Exception {
        signIn();
        FragmentActivity activity = Robolectric.buildActivity(CsIssuesActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue("no inquiries", settle(() -> MainTabsTest.shows(root, "The delivery has not moved for two days.") && MainTabsTest.shows(root, "[Account] Points and coupons"), 20000));

        root.findViewById(R.id.action_button).performClick();
        assertTrue("no form", settle(() -> cs(activity) instanceof CsIssuePostFragment, 5000));
        CsIssuePostViewModel form = new ViewModelProvider(cs(activity)).get(CsIssuePostViewModel.class);
        assertTrue("no categories", settle(() -> form.getIssueTypesOf() != null, 20000));
        form.selectType("issueType", "trade");
        form.selectType("issueDetailType", "buying");
        assertTrue("no order field", settle(() -> MainTabsTest.shows(root, "Select an order"), 5000));

        // The order list: the buyer's orders; the first picked goes back to the form.
        withText(root, "Select an order").performClick();
        // the rows (newest first), scrolled through until both orders have shown; then back to the first
        assertTrue("no orders", settle(() -> cs(activity) instanceof CsOrderListFragment && cs(activity).getView() != null, 20000));
        RecyclerView orders = cs(activity).requireView().findViewById(R.id.recycler_view);
        boolean[] seen = new boolean[2];
        assertTrue("no orders", settle(() -> {
            seen[0] |= withText(root, "B-00001001") != null;
            seen[1] |= withText(root, "B-00001002") != null;
            orders.scrollBy(0, orders.getHeight() / 2);
            return seen[0] && seen[1];
        }, 20000));
        orders.scrollToPosition(0);
        assertTrue("no first order", settle(() -> {
            if (withText(root, "B-00001001") != null) return true;
            orders.scrollBy(0, orders.getHeight() / 2);
            return false;
        }, 5000));
        for (View row = withText(root, "B-00001001"); row != null; row = (View) row.getParent()) {
            if (row.hasOnClickListeners()) { row.performClick(); break; }
        }
        assertTrue("no order picked", settle(() -> cs(activity) instanceof CsIssuePostFragment && MainTabsTest.shows(root, "B-00001001"), 5000));

        // The title alone: the text is still empty, so the form keeps Submit off.
        form.updateFieldValue("title", "Size exchange");
        settle(() -> false, 300);
        assertFalse(activity.findViewById(R.id.action_button).isEnabled());

        // A photo from the picker (the system's: its answer is given here).
        form.onClickImageField("images");
        settle(() -> false, 300);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new java.io.File("stubs/backend/images/product.png"))));
        form.updateFieldValue("description", "The size does not fit.");
        assertTrue("Submit stays off", settle(() -> activity.findViewById(R.id.action_button).isEnabled(), 5000));
        activity.findViewById(R.id.action_button).performClick();

        // the new inquiry heads the list (the list keeps its place on the row it showed first: back to the top)
        assertTrue("the inquiry is not listed", settle(() -> {
            if (!(cs(activity) instanceof CsIssueListFragment)) return false;
            ((RecyclerView) root.findViewById(R.id.recycler_view)).scrollToPosition(0);
            return MainTabsTest.shows(root, "The size does not fit.");
        }, 20000));
        ((RecyclerView) root.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        assertTrue("no detail", settle(() -> MainTabsTest.shows(root, "Size exchange") && MainTabsTest.shows(root, "B-00001001"), 20000));
        RecyclerView photos = root.findViewById(R.id.second_recycler_view);
        assertEquals(1, photos.getAdapter().getItemCount());
    }

    /**
     * A form's text row that showed a short field (5 characters at most) and is bound again to a
     * longer one shows the new field's whole value.
     */
    @Test
    public void customerService_aTextRowBoundAgain_showsTheNewFieldsWholeValue() {
        databinding.ItemCsEditTextBinding binding = databinding.ItemCsEditTextBinding.inflate(
                android.view.LayoutInflater.from(RuntimeEnvironment.getApplication()));
        com.dorrivan.kream.util.BindingViewHolder<com.dorrivan.kream.ui.common.cs.FormItem.TextViewItem, databinding.ItemCsEditTextBinding> row =
                new com.dorrivan.kream.util.BindingViewHolder<>(binding);
        row.setItem(new com.dorrivan.kream.ui.common.cs.FormItem.TextViewItem("size", "Size", "270", 5, true));
        new com.dorrivan.kream.ui.common.cs.CsFieldTextBindAction(row).invoke();
        row.setItem(new com.dorrivan.kream.ui.common.cs.FormItem.TextViewItem("description", "Tell us what happened", "The size does not fit.", 1000, true));
        new com.dorrivan.kream.ui.common.cs.CsFieldTextBindAction(row).invoke();
        assertEquals("The size does not fit.", binding.input.getText().toString());
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static Fragment cs(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static ApiUrlSelectDialog dialog(FragmentActivity activity) {
        for (Fragment fragment : AccountTest.current(activity).getChildFragmentManager().getFragments()) {
            if (fragment instanceof ApiUrlSelectDialog) return (ApiUrlSelectDialog) fragment;
        }
        return null;
    }

    /** Types the answer into the latest form dialog and accepts it. */
    static void answer(String text) throws Exception {
        settle(() -> false, 200);
        androidx.appcompat.app.AlertDialog form = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        editor(form.getWindow().getDecorView()).setText(text);
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(() -> false, 200);
    }

    static EditText editor(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editor(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
