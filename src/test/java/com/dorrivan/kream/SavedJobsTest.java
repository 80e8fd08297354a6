package com.dorrivan.kream;

import static com.dorrivan.kream.MainTabsTest.post;
import static com.dorrivan.kream.MainTabsTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivan.kream.models.social.PostType;
import com.dorrivan.kream.ui.kicks.KicksViewerActivity;
import com.dorrivan.kream.ui.social.post.MyPostDialog;
import com.dorrivan.kream.ui.social.post.PostActivity;
import com.dorrivan.kream.ui.social.post.PostViewModel;
import com.dorrivan.kream.ui.social.post.imagepicker.ImagePickerFragment;
import com.dorrivan.kream.ui.social.post.imagepicker.MediaAdapterItem;
import com.dorrivan.kream.ui.social.post.tageditor.EditTagFragment;
import com.dorrivan.kream.ui.social.post.write.WritePostFragment;
import com.dorrivan.kream.ui.saved.SavedFragment;
import com.dorrivan.kream.ui.saved.SavedFragmentAdapter;
import com.dorrivan.kream.ui.saved.SavedFragmentViewModel;
import com.dorrivan.kream.ui.saved.SavedItem;
import com.dorrivan.kream.ui.saved.SavedSubGroup;
import com.dorrivan.kream.util.UriScheme;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The Saved tab's, short-video and new-post jobs from the app's start against the backend stand-in (its seed: the buyer wishes two
 * options, saved Loomwear and the posts 2, 4 and the video post 6, and last opened products 5 and 3):
 * the saved lists; the short-video viewer opened from a saved video post;
 * a new post's image picker on the device's photos (the media store stand-in over stubs/device/media).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class)
public class SavedJobsTest {
    static backend.Backend stand;

    @BeforeClass
    public static void start() {
        InMemoryAndroidKeyStore.install();
        stand = AppStartTest.startBackend();
    }

    static void signIn() throws Exception {
        JSONObject credential = post("auth/login", "{\"email\":\"buyer@market.example\",\"password\":\"market1234!\"}");
        KreamApp.getInstance().authPreference.saveTokens(credential.getString("access_token"), credential.getString("refresh_token"));
    }

    /** The Saved tab, signed in, once its wish group has loaded. */
    static SavedFragment openSaved(Activity main) throws Exception {
        View root = main.getWindow().getDecorView();
        // the start's config and main tabs' info first (the tab tooltip shows once they are in)
        settle(() -> MainTabsTest.shows(root, "New arrivals are in the Shop"), 20000);
        root.findViewById(R.id.savedTab).performClick();
        androidx.fragment.app.FragmentManager fragments = ((FragmentActivity) main).getSupportFragmentManager();
        assertTrue(AppStartTest.texts(root), settle(() -> ShopJobsTest.find(fragments, SavedFragment.class) != null, 20000));
        SavedFragment saved = (SavedFragment) ShopJobsTest.find(fragments, SavedFragment.class);
        List<SavedItem> wishes = rows(saved, SavedItem.WishItem.class);
        assertTrue(wishes.toString(), wishes.toString().contains("Stride Runner 1 Low White"));
        return saved;
    }

    /** The rows the Saved list holds once the group's page has loaded. */
    static List<SavedItem> rows(SavedFragment saved, Class<?> type) throws Exception {
        RecyclerView list = saved.requireView().findViewById(R.id.list);
        SavedFragmentAdapter adapter = (SavedFragmentAdapter) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0);
        settle(() -> adapter.snapshot().getItems().stream().anyMatch(type::isInstance), 20000);
        return adapter.snapshot().getItems();
    }

    // The Saved tab's groups list what the user saved on the stand-in (brands, styles, the
    // products they opened); the link kreamapp://my/want opens InterestActivity with the wishes.
    @Test
    public void savedGroups_listTheUsersSavedItems_interestShowsTheWishes() throws Exception {
        signIn();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SavedFragment saved = openSaved(main);
        SavedFragmentViewModel model = new ViewModelProvider(saved).get(SavedFragmentViewModel.class);

        model.changeSubGroup(SavedSubGroup.Brand);
        List<SavedItem> brands = rows(saved, SavedItem.BrandItem.class);
        assertTrue(brands.toString(), brands.toString().contains("Loomwear"));

        model.changeSubGroup(SavedSubGroup.Style);
        long posts = rows(saved, SavedItem.PostItem.class).stream().filter(SavedItem.PostItem.class::isInstance).count();
        assertEquals(3, posts);

        model.changeSubGroup(SavedSubGroup.RecentlyViewedProduct);
        List<SavedItem> viewed = rows(saved, SavedItem.ProductItems.ProductItem.class);
        assertEquals(5, ((SavedItem.ProductItems.ProductItem) viewed.get(0)).getProduct().getId());

        UriScheme.INSTANCE.handleUri(main, Uri.parse("kreamapp://my/want"), false, null);
        Intent interest = shadowOf(main).getNextStartedActivity();
        while (interest != null && (interest.getComponent() == null || !interest.getComponent().getClassName().endsWith("InterestActivity"))) {
            interest = shadowOf(main).getNextStartedActivity();
        }
        View root = Robolectric.buildActivity(com.dorrivan.kream.ui.interest.InterestActivity.class, interest).setup().get().getWindow().getDecorView();
        String texts = ShopJobsTest.await(root, t -> t.contains("Loomwear Logo Hoodie Black"));
        assertTrue(texts, texts.contains("Loomwear Logo Hoodie Black") && texts.contains("Stride Runner 1 Low White"));
    }

    // A saved video post opens the short-video viewer on that post; its like goes to the
    // stand-in. (The player stops before any media here: its VOD host is a native key, error 3003.)
    @Test
    public void savedVideoPost_opensTheViewerOnIt_likeReachesTheStandIn() throws Exception {
        signIn();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SavedFragment saved = openSaved(main);
        SavedFragmentViewModel model = new ViewModelProvider(saved).get(SavedFragmentViewModel.class);
        model.changeSubGroup(SavedSubGroup.Style);
        SavedItem.PostItem video = rows(saved, SavedItem.PostItem.class).stream()
                .filter(SavedItem.PostItem.class::isInstance).map(SavedItem.PostItem.class::cast)
                .filter(it -> it.getPost().getId() == 6).findFirst().orElseThrow();
        model.navigateKicks(video.getPost());
        Intent kicks = null;
        for (long end = System.currentTimeMillis() + 5000; kicks == null && System.currentTimeMillis() < end; ) {
            settle(() -> false, 100);
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(KicksViewerActivity.class.getName())) {
                kicks = next;
            }
        }
        View root = Robolectric.buildActivity(KicksViewerActivity.class, kicks).setup().get().getWindow().getDecorView();
        String texts = ShopJobsTest.await(root, t -> t.contains("Runner 1 in motion #ootd"));
        assertTrue(texts, texts.contains("Runner 1 in motion #ootd"));

        root.findViewById(R.id.actionButton).findViewById(R.id.icon).performClick();
        assertTrue("like not stored", settle(() -> stand.getState().getSocial().getLikes().getOrDefault(6, java.util.Collections.emptySet()).contains("haneul"), 10000));
    }

    // The post menus' new post (PostActionable.navigatePost's extras) opens PostActivity on
    // the image picker, which lists the device's photos newest first; Done hands the picked one to
    // the post's view model and the tag editor; its Next opens the write screen, whose Post uploads
    // the photo and creates the post on the stand-in (PostingManager), as the user's newest post.
    @Test
    public void newPost_pickedPhotoAndText_postedOnTheUsersProfile() throws Exception {
        signIn();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PostActivity.class).putExtra("postTypeKey", PostType.Image);
        PostActivity post = Robolectric.buildActivity(PostActivity.class, intent).setup().get();
        Object[] picker = new Object[1];
        assertTrue("no picker", settle(() -> (picker[0] = ShopJobsTest.find(post.getSupportFragmentManager(), ImagePickerFragment.class)) != null
                && ((ImagePickerFragment) picker[0]).getViewModel().getMediaItems().getValue() != null, 10000));
        ImagePickerFragment images = (ImagePickerFragment) picker[0];
        List<MediaAdapterItem> items = images.getViewModel().getMediaItems().getValue();
        assertEquals(3, items.size());
        assertEquals("content://media/external/images/media/3", items.get(0).getUri().toString());

        images.getViewModel().select(items.get(1));
        images.getViewModel().confirmSelection();
        PostViewModel model = new ViewModelProvider(post).get(PostViewModel.class);
        assertEquals(1, model.getSelectedMedia().size());
        assertEquals(items.get(1).getUri(), model.getSelectedMedia().get(0).getUri());

        Object[] screen = new Object[1];
        assertTrue("no tag editor", settle(() -> (screen[0] = ShopJobsTest.find(post.getSupportFragmentManager(), EditTagFragment.class)) != null, 10000));
        ((androidx.appcompat.widget.Toolbar) ((EditTagFragment) screen[0]).requireView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_done, 0);
        assertTrue("no write screen", settle(() -> (screen[0] = ShopJobsTest.find(post.getSupportFragmentManager(), WritePostFragment.class)) != null
                && ((WritePostFragment) screen[0]).getView() != null, 10000));
        View write = ((WritePostFragment) screen[0]).requireView();
        ((android.widget.EditText) write.findViewById(R.id.queryInput)).setText("Blue day");
        ((android.widget.EditText) write.findViewById(R.id.searchInput)).setText("Picked from the camera #ootd");
        ((androidx.appcompat.widget.Toolbar) write.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_submit, 0);
        java.util.function.Supplier<com.dorrivan.kream.models.social.SocialPost> created = () -> stand.getState().getSocial().getPosts().stream()
            .filter(p -> "Picked from the camera #ootd".equals(p.getText())).findFirst().orElse(null);
        assertTrue("not posted", settle(() -> created.get() != null, 20000));
        assertEquals("Blue day", created.get().getTitle());
        assertEquals("haneul", created.get().getSocialUser().getId());
        assertEquals(1, created.get().getImages().size());

        // Its menu's edit (MyPostDialog on one's own post) opens the write screen on the post; a
        // new text saved there becomes the post's on the stand-in, and the screen closes.
        int id = created.get().getId();
        AppCompatActivity main = (AppCompatActivity) Robolectric.buildActivity(MainActivity.class).setup().get();
        MyPostDialog menu = MyPostDialog.Companion.newInstance(created.get(), false);
        menu.show(main.getSupportFragmentManager(), null);
        assertTrue("no menu", settle(() -> menu.getView() != null, 5000));
        menu.editPost();
        Intent[] edit = new Intent[1];
        assertTrue("no edit", settle(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && PostActivity.class.getName().equals(next.getComponent().getClassName())) edit[0] = next;
            return edit[0] != null;
        }, 5000));
        PostActivity editing = Robolectric.buildActivity(PostActivity.class, edit[0]).setup().get();
        assertTrue("no write screen on the post", settle(() -> (screen[0] = ShopJobsTest.find(editing.getSupportFragmentManager(), WritePostFragment.class)) != null
                && ((WritePostFragment) screen[0]).getView() != null, 10000));
        View form = ((WritePostFragment) screen[0]).requireView();
        assertEquals("Blue day", ((android.widget.EditText) form.findViewById(R.id.queryInput)).getText().toString());
        // Submit turns on once the loaded post's images are in the form (the title may come first);
        // a press while the tags load (the progress bar shows) does nothing.
        android.view.MenuItem submit = ((androidx.appcompat.widget.Toolbar) form.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_submit);
        assertTrue("submit off", settle(() -> submit.isEnabled() && form.findViewById(R.id.filterBar).getVisibility() != View.VISIBLE
                && ((androidx.recyclerview.widget.RecyclerView) form.findViewById(R.id.recentList)).getAdapter().getItemCount() > 0, 10000));
        ((android.widget.EditText) form.findViewById(R.id.searchInput)).setText("Edited on the way #daily");
        ((androidx.appcompat.widget.Toolbar) form.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_submit, 0);
        assertTrue("not saved", settle(() -> stand.getState().getSocial().getPosts().stream()
            .anyMatch(p -> p.getId() == id && "Edited on the way #daily".equals(p.getText())), 20000));
        assertTrue("still open", settle(editing::isFinishing, 5000));
    }
}
