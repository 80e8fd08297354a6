package com.dorrivan.kream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.dorrivan.kream.ui.search.SearchEntryFragment;
import com.dorrivan.kream.ui.search.SearchResultFragment;
import com.dorrivan.kream.ui.products.ProductsActivity;
import com.dorrivan.kream.ui.search.result.SearchProductFragment;
import com.dorrivan.kream.ui.trade.TradeScreens;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivan.kream.ui.search.selection.SearchSelectionFragment;
import com.dorrivan.kream.ui.search.selection.SearchSelectionFragmentArgs;
import com.dorrivan.kream.ui.widget.SearchTextView;
import com.dorrivan.kream.ui.brand.BrandActivity;
import com.dorrivan.kream.ui.brand.BrandArgs;
import com.dorrivan.kream.ui.shop.category.ProductCategoryActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.Collections;
import java.util.function.Predicate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The shop part's jobs from the app's start, against the backend stand-in (stubs/backend, its
 * seed): the screens as the app builds them (DI component, view models, Retrofit), checked by the
 * texts they show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class)
public class ShopJobsTest {
    @BeforeClass
    public static void start() {
        InMemoryAndroidKeyStore.install();
        AppStartTest.startBackend();
    }

    /** Runs the main looper until the screen's texts pass the check, or 20 seconds. */
    static String await(View root, Predicate<String> check) throws InterruptedException {
        String texts = AppStartTest.texts(root);
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && !check.test(texts); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            texts = AppStartTest.texts(root);
        }
        return texts;
    }

    // The Shop tab shows the stand-in's shop tabs, and the default tab its products.
    @Test
    public void shopTab_showsTheShopTabsAndTheDefaultTabsProducts() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        AppStartTest.find(root, BottomNavigationView.class).setSelectedItemId(R.id.shopTab);
        String texts = await(root, t -> t.contains("스니커즈") && t.contains("Loomwear Canvas Tote Natural"));
        assertTrue(texts, texts.contains("전체") && texts.contains("의류"));
        assertTrue(texts, texts.contains("Loomwear Canvas Tote Natural"));
    }

    // A category card's link lists only the products of its category and brand.
    @Test
    public void categoryLink_listsOnlyItsCategorysProducts() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW).setClassName("com.dorrivan.kream", ProductCategoryActivity.class.getName())
            .putExtra("uri", Uri.parse("kreamapp://shop/category?title=Outer&shop_category_id=outer"));
        Activity activity = Robolectric.buildActivity(ProductCategoryActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        String texts = await(root, t -> t.contains("Northpeak Down Parka Navy"));
        assertTrue(texts, texts.contains("Northpeak Down Parka Navy") && texts.contains("Northpeak Fleece Jacket Grey"));
        assertFalse(texts, texts.contains("Stride Runner 1 Low White"));
    }

    // A search link (kreamapp://shop/search?keyword=...) opens the Shop tab's search
    // results, whose product tab lists only the products the keyword names.
    @Test
    public void searchLink_listsOnlyTheKeywordsProducts() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("kreamapp://shop/search?keyword=%EB%9F%AC%EB%84%88"));
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        StringBuilder texts = new StringBuilder();
        TradeScreens.settle(() -> {
            texts.setLength(0);
            Fragment results = find(activity.getSupportFragmentManager(), SearchProductFragment.class);
            if (results != null && results.getView() != null) {
                TradeScreens.walk(results.getView(), (view, node, text) -> {
                    // Compose lays out the grid's cells when the window draws; a test measures them itself.
                    if (view instanceof ViewRootForTest && node == null) ((ViewRootForTest) view).measureAndLayoutForTest();
                    if (text != null) texts.append(text).append('\n');
                    return false;
                });
            }
            return texts.indexOf("Stride Runner 1 High Black") >= 0 && texts.indexOf("Stride Runner 1 Low White") >= 0;
        }, 20000);
        assertTrue(texts.toString(), texts.indexOf("Stride Runner 1 High Black") >= 0 && texts.indexOf("Stride Runner 1 Low White") >= 0);
        assertFalse(texts.toString(), texts.indexOf("Northpeak") >= 0 || texts.indexOf("Loomwear") >= 0);
    }

    // The search result's related-keyword row (the server's keyword_items): its product
    // preview's "더보기" link goes through the fragment's button action to ProductsActivity, which
    // lists the products related to the preview's product (the other sneakers, not itself).
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void relatedKeywordRow_moreOpensTheRelatedProducts() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("kreamapp://shop/search?keyword=%EB%9F%AC%EB%84%88"));
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        boolean tapped = TradeScreens.settle(() -> {
            Fragment results = find(activity.getSupportFragmentManager(), SearchProductFragment.class);
            return results != null && results.getView() != null && TradeScreens.walk(results.getView(), (view, node, text) -> {
                if (node == null || !"더보기".equals(text) || !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return false;
                return node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            });
        }, 20000);
        assertTrue(tapped);
        // The link's start comes through the view model, and the app's start may hand on another intent first.
        Intent[] found = new Intent[1];
        TradeScreens.settle(() -> {
            for (org.robolectric.shadows.ShadowActivity.IntentForResult next; found[0] == null
                    && (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
                if (next.intent.getComponent() != null && ProductsActivity.class.getName().equals(next.intent.getComponent().getClassName())) found[0] = next.intent;
            }
            return found[0] != null;
        }, 20000);
        Intent started = found[0];
        assertNotNull("ProductsActivity was not started", started);
        Activity related = Robolectric.buildActivity(ProductsActivity.class, started).setup().get();
        StringBuilder texts = new StringBuilder();
        TradeScreens.settle(() -> {
            texts.setLength(0);
            TradeScreens.walk(related.getWindow().getDecorView(), (view, node, text) -> {
                if (text != null) texts.append(text).append('\n');
                return false;
            });
            return texts.indexOf("Stride Court Classic Cream") >= 0;
        }, 20000);
        assertTrue(texts.toString(), texts.indexOf("Stride Runner 1 Low White") >= 0 && texts.indexOf("Stride Court Classic Cream") >= 0);
        assertFalse(texts.toString(), texts.indexOf("Stride Runner 1 High Black") >= 0 || texts.indexOf("Northpeak Down Parka Navy") >= 0);
    }

    // A search link that reaches the running app while Home shows opens the search too (Home's
    // reselect handler took the Shop tab's link event whenever Home had started first).
    @Test
    public void searchLinkToTheRunningApp_opensTheSearch() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppCompatActivity activity = controller.get();
        TradeScreens.settle(() -> {
            Fragment home = find(activity.getSupportFragmentManager(), com.dorrivan.kream.ui.home.HomeFragment.class);
            return home != null && home.isResumed();
        }, 20000);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("kreamapp://shop/search?keyword=%EB%9F%AC%EB%84%88")));
        assertTrue(TradeScreens.settle(() -> find(activity.getSupportFragmentManager(), SearchProductFragment.class) != null, 20000));
    }

    // The search's Profiles tab lists each found user with the handle and follower count.
    @Test
    public void searchProfiles_showTheUsersHandleAndFollowers() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("kreamapp://shop/search?keyword=haneul"));
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TradeScreens.settle(() -> find(activity.getSupportFragmentManager(), SearchProductFragment.class) != null, 20000);
        TradeScreens.walk(activity.getWindow().getDecorView(), (view, node, text) -> {
            if (node != null || !"Profiles".equals(text)) return false;
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) if (v.isClickable()) return v.performClick();
            return false;
        });
        StringBuilder texts = new StringBuilder();
        TradeScreens.settle(() -> {
            Fragment profiles = find(activity.getSupportFragmentManager(), com.dorrivan.kream.ui.search.result.SearchProfileFragment.class);
            texts.setLength(0);
            if (profiles != null && profiles.getView() != null) texts.append(AppStartTest.texts(profiles.getView()));
            return texts.indexOf("followers") >= 0;
        }, 20000);
        assertTrue(texts.toString(), texts.indexOf("haneul") >= 0 && texts.indexOf("followers") >= 0);
    }

    // The result page's search bar (its click) leads to the search entry holding the
    // keyword, where another query searched opens a result page with that query's products (the bar
    // opened another result page with no keyword, on the Style tab, listing every post).
    @Test
    public void resultBar_opensTheEntryWithTheKeyword_whereAnotherQueryShowsItsProducts() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("kreamapp://shop/search?keyword=%EB%8B%A4%EC%9A%B4%20%ED%8C%8C%EC%B9%B4"));
        FragmentManager fragments = ((AppCompatActivity) Robolectric.buildActivity(MainActivity.class, intent).setup().get()).getSupportFragmentManager();
        assertTrue(TradeScreens.settle(() -> shown(find(fragments, SearchProductFragment.class)).contains("Northpeak Down Parka Navy"), 20000));
        searchBar(find(fragments, SearchResultFragment.class)).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        assertTrue(TradeScreens.settle(() -> searchBar(find(fragments, SearchEntryFragment.class)) != null && "다운 파카".equals(String.valueOf(
            searchBar(find(fragments, SearchEntryFragment.class)).getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null))), 20000));
        searchBar(find(fragments, SearchEntryFragment.class)).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
            .invoke(new AnnotatedString("러너", Collections.emptyList(), Collections.emptyList()));
        assertTrue(TradeScreens.settle(() -> shown(find(fragments, SearchEntryFragment.class)).contains("스트라이드 러너 1 하이 블랙"), 20000));
        searchBar(find(fragments, SearchEntryFragment.class)).getConfig().get(SemanticsActions.INSTANCE.getOnImeAction()).getAction().invoke();
        String[] texts = {""};
        TradeScreens.settle(() -> (texts[0] = shown(find(fragments, SearchProductFragment.class))).contains("Stride Runner 1 High Black"), 20000);
        assertTrue(texts[0], texts[0].contains("Stride Runner 1 High Black") && texts[0].contains("Stride Runner 1 Low White"));
        assertFalse(texts[0], texts[0].contains("Northpeak"));
    }

    // The search entry's recently viewed row: its header link opens the row's destination, and says so.
    @Test
    public void recentlyViewedRow_headerLinkIsLabelledMore() throws Exception {
        androidx.activity.ComponentActivity activity = Robolectric.buildActivity(androidx.activity.ComponentActivity.class).setup().get();
        search.item.SearchItem.RecentlyViewedProductContainerItem container = new search.item.SearchItem.RecentlyViewedProductContainerItem(
            "Recently viewed", "kreamapp://my/recent", kotlinx.collections.immutable.ExtensionsKt.persistentListOf(
                new search.item.SearchItem.RecentlyViewedProductItem(2, "#f4f4f4", null, "Stride Runner 1 High Black", null)));
        androidx.compose.ui.platform.ComposeView view = new androidx.compose.ui.platform.ComposeView(activity);
        view.setContent((composer, changed) -> {
            com.dorrivan.kream.ui.search.entry.RecentViewedProductViewKt.RecentViewedProductView(null, container,
                (position, item) -> kotlin.Unit.INSTANCE, url -> kotlin.Unit.INSTANCE, composer, 0, 1);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(view);
        String[] texts = {""};
        TradeScreens.settle(() -> (texts[0] = TradeScreens.texts(view)).contains("Recently viewed"), 20000);
        assertTrue(texts[0], texts[0].contains("More") && !texts[0].contains("Clear"));
    }

    /** The search bar's field (test tag searchBarInput) on the fragment's screen, or null. */
    static SemanticsNode searchBar(Fragment fragment) {
        SemanticsNode[] bar = new SemanticsNode[1];
        if (fragment != null && fragment.getView() != null) TradeScreens.walk(fragment.getView(), (view, node, text) -> node != null
            && "searchBarInput".equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null)) && (bar[0] = node) != null);
        return bar[0];
    }

    /** The texts on the fragment's screen (its Compose nodes' too), one a line; empty for none. */
    static String shown(Fragment fragment) {
        return fragment != null && fragment.getView() != null ? TradeScreens.texts(fragment.getView()) : "";
    }

    /** The fragment of that type, looked for in the fragments and their children. */
    static Fragment find(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            Fragment found = type.isInstance(fragment) ? fragment : find(fragment.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }

    // The product pick (the portfolio's and the post tag editor's SearchSelectionFragment):
    // a submitted keyword lists the matching products; a product's tap hands its id back.
    @Test
    public void productPick_listsTheKeywordsProductsAndHandsThePickedOneBack() throws Exception {
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        SearchSelectionFragment pick = new SearchSelectionFragment();
        pick.setArguments(new SearchSelectionFragmentArgs("portfolio", false).toBundle());
        Bundle[] picked = new Bundle[1];
        activity.getSupportFragmentManager().setFragmentResultListener(SearchSelectionFragment.TAG, activity, (key, result) -> picked[0] = result);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pick).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        SearchTextView searchView = AppStartTest.find(pick.requireView(), SearchTextView.class);
        searchView.setQuery("러너", true);
        String texts = await(pick.requireView(), t -> t.contains("Stride Runner 1 High Black"));
        assertTrue(texts, texts.contains("Stride Runner 1 Low White") && texts.contains("Stride Runner 1 High Black"));
        assertFalse(texts, texts.contains("Northpeak"));
        RecyclerView list = AppStartTest.find(pick.requireView(), RecyclerView.class);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picked[0] != null && picked[0].getInt("productIdKey") > 0);
    }

    // A brand's page shows the brand's top and its tabs (the shop's tabs that hold its
    // products) with only its products.
    @Test
    public void brandPage_showsTheBrandsTabsAndOnlyItsProducts() throws Exception {
        Intent intent = BrandActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), new BrandArgs.FeedArgs("Loomwear", null, null));
        Activity activity = Robolectric.buildActivity(BrandActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        String texts = await(root, t -> t.contains("Loomwear Canvas Tote Natural"));
        assertTrue(texts, texts.contains("Loomwear") && texts.contains("전체") && texts.contains("의류"));
        assertTrue(texts, texts.contains("Loomwear Pocket Tee White") && texts.contains("Loomwear Logo Hoodie Black"));
        assertFalse(texts, texts.contains("스니커즈") || texts.contains("Stride Runner 1 Low White"));
    }
}
