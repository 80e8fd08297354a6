package com.dorrivan.kream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivan.kream.models.common.DisplayTab;
import com.dorrivan.kream.models.common.TabType;
import com.dorrivan.kream.models.social.Comment;
import com.dorrivan.kream.models.social.PaginatedComments;
import com.dorrivan.kream.ui.brand.BrandActivity;
import com.dorrivan.kream.ui.brand.BrandArgs;
import com.dorrivan.kream.ui.brand.feed.BrandFragment;
import com.dorrivan.kream.ui.brand.feed.BrandViewModel;
import com.dorrivan.kream.ui.cs.CsIssuesActivity;
import com.dorrivan.kream.ui.my.profile.MyProfileFragment;
import com.dorrivan.kream.ui.search.SearchResultFragment;
import com.dorrivan.kream.ui.social.SocialActivity;
import com.dorrivan.kream.ui.social.SocialArgs;
import com.dorrivan.kream.ui.social.SocialFragment;
import com.dorrivan.kream.ui.social.SocialViewModel;
import com.dorrivan.kream.ui.social.feed.detail.FeedDetailItemsLoader;
import com.dorrivan.kream.ui.social.follow.tab.FollowerListFragment;
import com.dorrivan.kream.ui.widget.SendToCustomerIssueDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The style community's jobs (27-30) from the app's start, against the backend stand-in
 * (stubs/backend, its seed: the account haneul follows junlee and minji): the screens as the app
 * builds them, checked by the texts they show; what a user does goes to the stand-in and comes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class)
public class SocialJobsTest {
    @BeforeClass
    public static void start() {
        InMemoryAndroidKeyStore.install();
        AppStartTest.startBackend();
    }

    /** Signs in with the README's account on the app's own sign-in screen. */
    static void signIn() throws Exception {
        Activity login = SignInTest.openSignIn();
        SignInTest.type(login, R.id.emailInput, "buyer@market.example");
        SignInTest.type(login, R.id.passwordInput, "market1234!");
        View button = login.findViewById(R.id.loginButton);
        assertTrue(MainTabsTest.settle(button::isEnabled, 2000));
        button.performClick();
        assertTrue("not signed in", MainTabsTest.settle(login::isFinishing, 20000));
    }

    static View open(SocialArgs args) {
        Intent intent = SocialActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), args);
        return Robolectric.buildActivity(SocialActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    // The Style tab shows the stand-in's tabs; signed in, its following tab lists the
    // followed users' posts; a touch on the redirect tab (#ootd) sends its link to the app.
    @Test
    public void styleTab_followingTabListsTheFollowedUsersPosts_redirectTabOpensItsLink() throws Exception {
        signIn();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        AppStartTest.find(root, BottomNavigationView.class).setSelectedItemId(R.id.styleTab);
        // minji's newest post heads the list (signed out, the tab only asks to follow people)
        String texts = ShopJobsTest.await(root, t -> t.contains("Trail 2 in the city #ootd"));
        assertTrue(texts, texts.contains("Trail 2 in the city #ootd") && texts.contains("minji"));
        assertTrue(texts, texts.contains("Following") && texts.contains("#ootd"));
        assertFalse(texts, texts.contains("Follow people to see their styles here."));

        TabLayout redirects = root.findViewById(R.id.tab_second);
        assertEquals("#ootd", String.valueOf(redirects.getTabAt(0).getText()));
        long now = SystemClock.uptimeMillis();
        redirects.getTabAt(0).view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0));
        MainTabsTest.settle(() -> false, 500);
        // (the start's permission request comes first)
        Intent started;
        do {
            started = shadowOf(activity).getNextStartedActivity();
        } while (started != null && !Intent.ACTION_VIEW.equals(started.getAction()));
        assertEquals(Uri.parse("kreamapp://social/tags/ootd"), started.getData());
    }

    // A post's detail shows its comments and replies; a comment written there is stored by
    // the stand-in and shows in the list.
    @Test
    public void postDetail_showsCommentsAndAddsOne() throws Exception {
        signIn();
        View root = open(new SocialArgs.DetailFeed(1, com.dorrivan.kream.ui.social.feed.detail.ViewType.Comment, -1, false));
        String texts = ShopJobsTest.await(root, t -> t.contains("Great colour!"));
        assertTrue(texts, texts.contains("Runner 1 for a cold morning #ootd #sneakers") && texts.contains("@minji thanks"));

        ((EditText) root.findViewById(R.id.comment_edit_text)).setText("Love these runners");
        root.findViewById(R.id.send_button).performClick();
        texts = ShopJobsTest.await(root, t -> t.contains("haneul Love these runners"));
        assertTrue(texts, texts.contains("haneul Love these runners"));
    }

    // A post's like count (minji's trail post: seoyeon's like, no comments) opens the users
    // who liked it, rather than liking the post.
    @Test
    public void postDetail_likeCountOpensTheLikers() throws Exception {
        signIn();
        Intent intent = SocialActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
            new SocialArgs.DetailFeed(5, com.dorrivan.kream.ui.social.feed.detail.ViewType.Feed, -1, false));
        AppCompatActivity detail = (AppCompatActivity) Robolectric.buildActivity(SocialActivity.class, intent).setup().get();
        ShopJobsTest.await(detail.getWindow().getDecorView(), t -> t.contains("Trail 2 in the city #ootd"));
        detail.findViewById(R.id.bio_text).performClick();
        Object[] args = new Object[1];
        assertTrue("no likers", MainTabsTest.settle(() -> {
            Intent next = shadowOf(detail).getNextStartedActivity();
            if (next != null) args[0] = next.getParcelableExtra(SocialActivity.ARGS_KEY);
            return args[0] != null;
        }, 5000));
        assertEquals(new SocialArgs.FeedLikes(5, -1), args[0]);
    }

    // A profile shows its owner's counts and posts; following the owner (nobody follows
    // seoyeon yet) raises the followers count the stand-in sends back.
    @Test
    public void profile_showsCountsAndPosts_followRaisesTheFollowers() throws Exception {
        signIn();
        View root = open(new SocialArgs.Profile(null, "seoyeon", null, -1, false));
        String texts = ShopJobsTest.await(root, t -> t.contains("0 followers") && t.contains("Tote and tee #daily"));
        assertTrue(texts, texts.contains("1 post") && texts.contains("@seoyeon"));

        root.findViewById(R.id.follow_button).performClick();
        texts = ShopJobsTest.await(root, t -> t.contains("1 followers"));
        assertTrue(texts, texts.contains("1 followers"));
    }

    // A profile's tagged-products count opens the products its owner's posts tag (minji's
    // posts tag five), each cell named by its product.
    @Test
    public void profile_taggedProductsCountOpensTheProductsItsPostsTag() throws Exception {
        Intent intent = SocialActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), new SocialArgs.Profile(null, "minji", null, -1, false));
        Activity profile = Robolectric.buildActivity(SocialActivity.class, intent).setup().get();
        View root = profile.getWindow().getDecorView();
        ShopJobsTest.await(root, t -> t.contains("5 products"));
        withText(root, "5 products").performClick();
        Intent[] started = new Intent[1];
        assertTrue(MainTabsTest.settle(() -> (started[0] = shadowOf(profile).getNextStartedActivity()) != null, 5000));

        View tagged = Robolectric.buildActivity(SocialActivity.class, started[0]).setup().get().getWindow().getDecorView();
        String texts = ShopJobsTest.await(tagged, t -> t.contains("Posts 5"));
        assertTrue(texts, texts.contains("Tagged products"));
        List<String> products = new ArrayList<>();
        // the grid's cells, scrolled through (a cell is its picture over its texts)
        RecyclerView grid = tagged.findViewById(R.id.Kf);
        MainTabsTest.settle(() -> {
            for (String name : descriptions(grid, new ArrayList<>())) if (!products.contains(name)) products.add(name);
            grid.scrollBy(0, grid.getHeight() / 2);
            return products.size() == 5;
        }, 5000);
        assertEquals(List.of("Northpeak Trail 2 Olive", "Stride Runner 1 Low White", "Loomwear Logo Hoodie Black",
            "Northpeak Down Parka Navy", "Stride Runner 1 High Black"), products);
    }

    // Another's profile's report menu: its block row is labelled; its report row opens the
    // report on the user alone (the profile's share link was passed as the post).
    @Test
    public void profileReportMenu_blockRowLabelled_reportCarriesNoPost() throws Exception {
        signIn();
        Intent intent = SocialActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), new SocialArgs.Profile(null, "junlee", null, -1, false));
        AppCompatActivity profile = (AppCompatActivity) Robolectric.buildActivity(SocialActivity.class, intent).setup().get();
        View root = profile.getWindow().getDecorView();
        ShopJobsTest.await(root, t -> t.contains("3 posts"));
        root.findViewById(R.id.report_button).performClick();
        Object[] menu = new Object[1];
        assertTrue("no menu", MainTabsTest.settle(() -> (menu[0] = ShopJobsTest.find(profile.getSupportFragmentManager(), SendToCustomerIssueDialog.class)) != null
            && ((SendToCustomerIssueDialog) menu[0]).getView() != null, 5000));
        SendToCustomerIssueDialog dialog = (SendToCustomerIssueDialog) menu[0];
        assertEquals("Block", ((TextView) dialog.requireView().findViewById(R.id.label1)).getText().toString());
        assertEquals(null, dialog.requireArguments().getString("postIdKey"));

        dialog.requireView().findViewById(R.id.value1).performClick();
        Intent[] report = new Intent[1];
        assertTrue("no report", MainTabsTest.settle(() -> {
            Intent next = shadowOf(profile).getNextStartedActivity();
            if (next != null && CsIssuesActivity.class.getName().equals(next.getComponent().getClassName())) report[0] = next;
            return report[0] != null;
        }, 5000));
        assertEquals("junlee", report[0].getStringExtra("userIdKey"));
        assertFalse(report[0].hasExtra("postIdKey"));
    }

    // A user's followers list (junlee's, which the signed-in haneul is on) shows each
    // follower's follow button but none on the viewer's own row.
    @Test
    public void followersList_viewersOwnRowHasNoFollowButton() throws Exception {
        signIn();
        Intent intent = SocialActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), new SocialArgs.Profile(null, "junlee", null, -1, false));
        AppCompatActivity profile = (AppCompatActivity) Robolectric.buildActivity(SocialActivity.class, intent).setup().get();
        ShopJobsTest.await(profile.getWindow().getDecorView(), t -> t.contains("3 posts"));
        profile.findViewById(R.id.follower_count_text).performClick();
        AppCompatActivity[] list = new AppCompatActivity[] {profile};
        Object[] tab = new Object[1];
        assertTrue("no followers list", MainTabsTest.settle(() -> {
            Intent next = shadowOf(profile).getNextStartedActivity();
            if (next != null) list[0] = (AppCompatActivity) Robolectric.buildActivity(SocialActivity.class, next).setup().get();
            tab[0] = ShopJobsTest.find(list[0].getSupportFragmentManager(), FollowerListFragment.class);
            return tab[0] != null && ((FollowerListFragment) tab[0]).getView() != null;
        }, 10000));
        View rows = ((FollowerListFragment) tab[0]).requireView();
        String texts = ShopJobsTest.await(rows, t -> t.contains("@haneul"));
        assertTrue(texts, texts.contains("@haneul"));
        List<View> buttons = new ArrayList<>();
        collect(rows, R.id.follow_button, buttons);
        assertFalse("no rows", buttons.isEmpty());
        for (View button : buttons) {
            View row = (View) button.getParent();
            boolean own = ((TextView) row.findViewById(R.id.username_text)).getText().toString().equals("@haneul");
            assertEquals("follow button of " + ((TextView) row.findViewById(R.id.username_text)).getText(), own ? View.GONE : View.VISIBLE, button.getVisibility());
        }
    }

    /** The views under [view] with the id (into [out]). */
    static void collect(View view, int id, List<View> out) {
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    // The tagged styles and the profile: each count is as many as its list holds: a brand page's savers (the
    // "saved by" list's profiles: Stride's two) and styles (the posts that tag its products, its
    // styles list's five), and one's own saved styles (haneul's three).
    @Test
    public void counts_areThoseOfTheirLists() throws Exception {
        signIn();
        Intent intent = BrandActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), new BrandArgs.FeedArgs("Stride", null, null));
        AppCompatActivity brand = (AppCompatActivity) Robolectric.buildActivity(BrandActivity.class, intent).setup().get();
        Object[] page = new Object[1];
        assertTrue("no brand page", MainTabsTest.settle(() -> (page[0] = ShopJobsTest.find(brand.getSupportFragmentManager(), BrandFragment.class)) != null, 10000));
        BrandViewModel model = new ViewModelProvider((BrandFragment) page[0]).get(BrandViewModel.class);
        assertTrue("no counter", MainTabsTest.settle(() -> model.getState().getBrandCounter() != null, 10000));
        assertEquals(Integer.valueOf(2), model.getState().getBrandCounter().getSavedCount());
        assertEquals(Integer.valueOf(5), model.getState().getBrandCounter().getReviewCount());
        String texts = ShopJobsTest.await(open(new SocialArgs.BrandFeedList("Stride")), t -> t.contains("Total 5"));
        assertTrue(texts, texts.contains("Total 5"));

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStartTest.find(main.getWindow().getDecorView(), BottomNavigationView.class).setSelectedItemId(R.id.myTab);
        Object[] my = new Object[1];
        assertTrue("no My tab", MainTabsTest.settle(() -> (my[0] = ShopJobsTest.find(((AppCompatActivity) main).getSupportFragmentManager(), com.dorrivan.kream.ui.my.MyFragment.class)) != null
            && ((androidx.fragment.app.Fragment) my[0]).getView() != null, 10000));
        TabLayout myTabs = ((androidx.fragment.app.Fragment) my[0]).requireView().findViewById(R.id.tab_layout);
        myTabs.selectTab(myTabs.getTabAt(1));
        Object[] profile = new Object[1];
        assertTrue("no profile", MainTabsTest.settle(() -> (profile[0] = ShopJobsTest.find(((AppCompatActivity) main).getSupportFragmentManager(), MyProfileFragment.class)) != null
            && ((MyProfileFragment) profile[0]).getView() != null, 10000));
        View saved = ((MyProfileFragment) profile[0]).requireView().findViewById(R.id.empty_text);
        assertTrue("saved count " + ((TextView) saved).getText(), MainTabsTest.settle(() -> "3".contentEquals(((TextView) saved).getText()), 10000));
    }

    /** The content descriptions shown under the view, in order (into [out], cleared first). */
    static List<String> descriptions(View view, List<String> out) {
        if (view == null) return out;
        if (view instanceof ViewGroup && view.getId() == R.id.Kf) out.clear();
        if (view.isShown() && view.getContentDescription() != null) out.add(view.getContentDescription().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) descriptions(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    // A hashtag's feed lists only the posts carrying the tag; a post there opens the tag's
    // list of full posts under the tag.
    @Test
    public void hashTagFeed_listsOnlyThePostsWithTheTag_aPostOpensTheTagsList() throws Exception {
        View root = open(new SocialArgs.HashTagFeed("sneakers"));
        String texts = ShopJobsTest.await(root, t -> t.contains("Court classic on repeat #sneakers"));
        assertTrue(texts, texts.contains("Runner 1 for a cold morning #ootd #sneakers"));
        assertFalse(texts, texts.contains("Navy parka") || texts.contains("Tote and tee"));

        withText(root, "Court classic on repeat #sneakers").performClick();
        texts = ShopJobsTest.await(root, t -> t.contains("Comment"));
        assertTrue(texts, texts.contains("#sneakers\n") && texts.contains("Comment"));
        assertFalse(texts, texts.contains("Navy parka"));
    }

    // A product's styles: the product's header over the posts that tag it, and only those;
    // opened at one of them (the product detail's style pictures) it shows the list of full posts.
    @Test
    public void productFeed_listsThePostsTaggingTheProduct_openedAtAPostShowsTheList() throws Exception {
        View root = open(new SocialArgs.ProductFeed(5, -1, -1, "featured", null, null));
        String texts = ShopJobsTest.await(root, t -> t.contains("Navy parka, black high tops #ootd"));
        assertTrue(texts, texts.contains("Northpeak Down Parka Navy") && texts.contains("Parka walk #ootd"));
        assertFalse(texts, texts.contains("Court classic") || texts.contains("Trail 2 in the city"));

        root = open(new SocialArgs.ProductFeed(1, 5, -1, "featured", null, null));
        texts = ShopJobsTest.await(root, t -> t.contains("Trail 2 in the city #ootd"));
        assertTrue(texts, texts.contains("Comment") && texts.contains("Northpeak Trail 2 Olive"));
    }

    // A brand's tagged styles (the brand page's Style counter): the brand's name over the
    // posts that tag its products, and only those.
    @Test
    public void brandFeed_listsThePostsTaggingTheBrandsProducts() throws Exception {
        View root = open(new SocialArgs.BrandFeedList("Loomwear"));
        String texts = ShopJobsTest.await(root, t -> t.contains("Tote and tee #daily"));
        assertTrue(texts, texts.contains("Loomwear") && texts.contains("Total 2"));
        assertFalse(texts, texts.contains("Court classic") || texts.contains("Navy parka"));
    }

    // The search results' Style tab lists the style posts the keyword
    // finds, and only those.
    @Test
    public void searchResults_styleTabListsThePostsWithTheKeyword() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("kreamapp://shop/search?keyword=sneakers"));
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(MainTabsTest.settle(() -> ShopJobsTest.find(activity.getSupportFragmentManager(), SearchResultFragment.class) != null, 20000));
        View results = ShopJobsTest.find(activity.getSupportFragmentManager(), SearchResultFragment.class).requireView();
        TabLayout tabs = AppStartTest.find(results, TabLayout.class);
        tabs.selectTab(tabs.getTabAt(1));
        String texts = ShopJobsTest.await(results, t -> t.contains("Court classic on repeat #sneakers"));
        assertTrue(texts, texts.contains("Total 2") && texts.contains("Runner 1 for a cold morning #ootd #sneakers"));
        assertFalse(texts, texts.contains("Navy parka") || texts.contains("Tote and tee"));
    }

    // A link to a product's styles that names the product instead of giving its
    // number opens the Style tab, as a link the tab does not route does.
    @Test
    public void productStylesLinkWithAName_opensTheStyleTab() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("kreamapp://social/products/runner"));
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        BottomNavigationView tabs = activity.findViewById(R.id.bottomNavigationId);
        assertTrue("the link left the tab at " + tabs.getSelectedItemId(), MainTabsTest.settle(() -> tabs.getSelectedItemId() == R.id.styleTab
                && MainTabsTest.shows(activity.getWindow().getDecorView(), "Discover"), 20000));
    }

    // A style tab whose contents changed since it was last shown is unread (its dot, the
    // Style tab's badge) until its feed has been shown; then it is read.
    @Test
    public void styleTab_aShownTabIsNoLongerUnread() throws Exception {
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        AppStartTest.find(root, BottomNavigationView.class).setSelectedItemId(R.id.styleTab);
        ShopJobsTest.await(root, t -> t.contains("Discover"));
        SocialViewModel model = new ViewModelProvider(ShopJobsTest.find(activity.getSupportFragmentManager(), SocialFragment.class)).get(SocialViewModel.class);
        DisplayTab discover = new DisplayTab(3, "Discover", TabType.Static, "style_discovery", "discovery", false, 3, null, null, null, new Date(System.currentTimeMillis() - 86400000L));
        model.markContentsUpdatedAt(3);
        assertTrue("still unread", MainTabsTest.settle(() -> !model.isTabUnread(discover), 5000));
    }

    // Deleting a reply notifies its parent comment's row (its reply count changed) by the
    // row's position in the list.
    @Test
    public void commentList_deletingAReplyNotifiesItsParentsRow() {
        Comment reply = new Comment(null, null, "@minji thanks", null, null, 12, null, 11, null, null, null);
        Comment parent = new Comment(null, null, "Great colour!", 1, null, 11, null, null, null, null, new PaginatedComments(null, null, null, List.of(reply)));
        Comment other = new Comment(null, null, "Nice", 0, null, 10, null, null, null, null, null);
        FeedDetailItemsLoader loader = new FeedDetailItemsLoader(-1, false);
        loader.replaceComments(new PaginatedComments(null, null, null, List.of(other, parent)), p -> Unit.INSTANCE, p -> Unit.INSTANCE);
        List<Integer> notified = new ArrayList<>();
        loader.deleteComment(reply, p -> { notified.add(p); return Unit.INSTANCE; }, p -> Unit.INSTANCE);
        assertEquals(List.of(1), notified);
    }

    // A later page of the newest and popular feeds that fails (no network) still ends its load,
    // empty, rather than leaving the list's paging waiting for it.
    @Test
    public void newestAndPopularFeeds_aFailedLaterPageEndsItsLoad() {
        api.SocialApi noNetwork = (api.SocialApi) java.lang.reflect.Proxy.newProxyInstance(api.SocialApi.class.getClassLoader(),
            new Class<?>[] {api.SocialApi.class}, (proxy, method, args) -> { throw new java.io.IOException("no network"); });
        m9.GetFeedUseCase feed = new m9.GetFeedUseCase(noNetwork);
        List<List<?>> pages = new ArrayList<>();
        androidx.paging.PageKeyedDataSource.LoadCallback<String, com.dorrivan.kream.ui.social.feed.SocialItem> callback =
            new androidx.paging.PageKeyedDataSource.LoadCallback<>() {
                @Override public void onResult(List<? extends com.dorrivan.kream.ui.social.feed.SocialItem> data, String nextKey) { pages.add(data); }
            };
        androidx.paging.PageKeyedDataSource.LoadParams<String> next = new androidx.paging.PageKeyedDataSource.LoadParams<>("20", 20);
        new com.dorrivan.kream.ui.social.newest.NewestFeedKeyDataSource(feed).loadAfter(next, callback);
        new com.dorrivan.kream.ui.social.popular.PopularFeedKeyDataSource(feed,
            ((KreamApp) RuntimeEnvironment.getApplication()).getFilterRepository().get()).loadAfter(next, callback);
        assertEquals(List.of(List.of(), List.of()), pages);
    }

    /** The shown text view with exactly that text. */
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
}
