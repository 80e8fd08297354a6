/*
 * Checks under Robolectric that the app's compiled resources and manifest come out as the app
 * expects. Three generated view bindings are inflated under the AppTheme style, and their views'
 * ids, parents, tint and measured size are checked. The manifest's launcher entry, deep link and
 * file provider are resolved through the package manager and FileProvider. Each test builds its
 * own themed context from the application field, and no state passes between tests.
 */
package com.dorrivan.kream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View.MeasureSpec;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.ButtonListBinding;
import app.ui.binding.SquareImageBinding2;
import app.ui.binding.TabPager2Binding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The resource step: R, the resource APK and the manifest as Robolectric reads them. A plain Application
 * stands in for the manifest's KreamApp, which Robolectric would create first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    /**
     * JUnit makes a new instance for each test method, so every test reads the application
     * Robolectric set up for that run.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void buttonListBinding_inflatesUnderAppTheme() {
        // Bindings are inflated through a ContextThemeWrapper, so the layout's theme attributes
        // resolve against AppTheme rather than the bare application's theme.
        ContextThemeWrapper themed = new ContextThemeWrapper(app, R.style.AppTheme);
        ButtonListBinding binding = ButtonListBinding.inflate(LayoutInflater.from(themed));

        // rootView is the layout's root, so the list being its direct child confirms the layout's
        // nesting as well as the id mapping below.
        assertSame(binding.rootView, binding.list.getParent());
        assertEquals(R.id.recycler_view, binding.list.getId());
        assertEquals(R.id.button, binding.button.getId());
        assertTrue(binding.list.getLayoutManager() instanceof LinearLayoutManager);
        // MaterialButton inflates only under a MaterialComponents theme; its tint is the app's colorPrimary
        assertTrue(binding.button instanceof MaterialButton);
        // Reads the tint for the enabled state, with 0 as the fallback when no state matches, so a
        // wrong tint shows up as a mismatch against black.
        assertEquals(app.getColor(R.color.black), binding.button.getBackgroundTintList()
                .getColorForState(new int[] {android.R.attr.state_enabled}, 0));
    }

    @Test
    public void tabPagerBinding2_bindsItsNestedShimmerFooter() {
        ContextThemeWrapper themed = new ContextThemeWrapper(app, R.style.AppTheme);
        TabPager2Binding binding = TabPager2Binding.inflate(LayoutInflater.from(themed));

        // the footer include is the shimmer layout: its root is the library's ShimmerFrameLayout, inside the pager screen
        assertTrue(binding.footer.rootView instanceof ShimmerFrameLayout);
        // The footer's root has the pager screen's root as its parent, and its id is the include's
        // R.id.footer rather than the id inside the shimmer layout.
        assertSame(binding.rootView, binding.footer.rootView.getParent());
        assertEquals(R.id.footer, binding.footer.rootView.getId());
        assertSame(binding.rootView, binding.pager.getParent());
    }

    @Test
    public void squareImageBinding2_imageIsAsTallAsItIsWide() {
        SquareImageBinding2 binding = SquareImageBinding2.inflate(LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)));

        // The width is forced to exactly 240 px and the height is left unspecified, so a measured
        // height of 240 can only come from the view's own square rule.
        binding.image.measure(MeasureSpec.makeMeasureSpec(240, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(240, binding.image.getMeasuredWidth());
        assertEquals(240, binding.image.getMeasuredHeight());
    }

    @Test
    public void manifest_launcherDeepLinkAndFileProvider() {
        assertEquals("com.dorrivan.kream", app.getPackageName());
        assertEquals("Market", app.getString(R.string.app_name));

        // setPackage limits resolution to this app's activities, and single() then requires
        // exactly one match.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        assertEquals("com.dorrivan.kream.MainActivity", single(launcher));
        // The deep link carries the BROWSABLE category, as a browser's would, so the activity's
        // filter has to declare that category as well as the scheme and host.
        Intent deepLink = new Intent(Intent.ACTION_VIEW, Uri.parse("kreamapp://shop/product?id=1")).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals("com.dorrivan.kream.MainActivity", single(deepLink));

        // The file is never created, because getUriForFile only maps its path and does not need
        // the file to exist.
        File file = new File(new File(app.getCacheDir(), "portfolio"), "portfolio_1.png");
        Uri uri = FileProvider.getUriForFile(app, "com.dorrivan.kream.fileprovider", file);
        // The "cache" segment is the name the provider's paths file gives to the cache directory,
        // followed by the file's path below that directory.
        assertEquals("content://com.dorrivan.kream.fileprovider/cache/portfolio/portfolio_1.png", uri.toString());
    }

    /**
     * Returns the class name of the single activity that matches the intent, and fails the test
     * when none or several match.
     */
    private String single(Intent intent) {
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        assertEquals(1, found.size());
        return found.get(0).activityInfo.name;
    }
}
