package com.dorrivan.kream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.security.crypto.MasterKey;

import com.dorrivan.kream.prefs.ApiSettingPreference;
import com.dorrivan.kream.prefs.ApiSettingPreferenceImpl;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app started as Android starts it: Robolectric creates the manifest's Application (KreamApp,
 * with its DI component), then the launcher intent starts MainActivity. The API is this machine's,
 * through ApiSettingPreference's custom URL (system property app.start.api): the backend stand-in
 * (stubs/backend), started here on a free port (through main(), on the given port unless a server
 * answers there already). The view tree goes to target/app-start/view-tree.txt and, when run through
 * main() on Linux x86_64 (native graphics), the screen to target/app-start/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class)
public class AppStartTest {
    static final File OUT = new File("target/app-start");

    // The app's MasterKey needs the device's key store, which Robolectric lacks.
    @BeforeClass
    public static void installKeyStore() {
        InMemoryAndroidKeyStore.install();
        if (System.getProperty("app.start.main") == null) {
            startBackend();
        }
    }

    /** A backend stand-in of its own on a free port, which the app's start then points at. */
    public static backend.Backend startBackend() {
        backend.Backend stand = new backend.Backend(0).start();
        System.setProperty("app.start.api", "http://127.0.0.1:" + stand.getPort() + "/");
        return stand;
    }

    @Test
    public void launcherStart_showsTheBottomNavigationAndHomeListsTheSeededProducts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.dorrivan.kream.KreamApp", app.getClass().getName());

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launcher);
        Class<? extends Activity> main = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launcher).setup().get();
        View root = activity.getWindow().getDecorView();
        // Home's requests go out on background threads; the main looper runs what they bring.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && !texts(root).contains(SEEDED_PRODUCT); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }

        OUT.mkdirs();
        StringBuilder tree = new StringBuilder();
        dump(root, "", tree);
        Files.writeString(new File(OUT, "view-tree.txt").toPath(), tree);
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(screen));
            try (OutputStream png = new FileOutputStream(new File(OUT, "screen.png"))) {
                screen.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        }

        BottomNavigationView navigation = find(root, BottomNavigationView.class);
        assertNotNull("no bottom navigation on the start screen", navigation);
        assertTrue(navigation.isShown());
        assertEquals(5, navigation.getMenu().size());
        assertTrue("Home shows no seeded product: " + texts(root), texts(root).contains(SEEDED_PRODUCT));
        // Its card shows its price under its name: the lowest ask the seed holds for it.
        assertTrue("Home shows no price for it: " + texts(root), texts(root).contains(SEEDED_PRODUCT + "\n159,000원\n"));
    }

    /** A product of stubs/backend/seed.json that Home's default tab lists. */
    static final String SEEDED_PRODUCT = "Stride Runner 1 Low White";

    /** The texts the screen shows. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }

    // The custom URL setting as the app's own settings screen writes it, under the app's master key
    // (AppModule's; the key store is InMemoryAndroidKeyStore).
    static void pointApiAt(Application app, String url) throws Exception {
        MasterKey key = new MasterKey.Builder(app)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .setUserAuthenticationRequired(false)
            .build();
        ApiSettingPreference setting = new ApiSettingPreferenceImpl(app, key);
        setting.setApiHost(ApiSettingPreference.ApiHost.Custom);
        setting.setCustomUrl(url);
    }

    static void dump(View view, String indent, StringBuilder out) {
        String id = view.getId() == View.NO_ID ? "" : " " + idName(view);
        out.append(indent).append(view.getClass().getName()).append(id)
            .append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
            .append(view.getWidth()).append('x').append(view.getHeight()).append(']')
            .append(view.isShown() ? "" : " hidden").append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    // Views given generated ids have no resource name.
    static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return "#" + Integer.toHexString(view.getId());
        }
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The start command (README): args[0] is the API port on this machine. Native graphics, and so
     * the PNG, only where Robolectric has them (Linux x86_64).
     */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        System.setProperty("app.start.api", "http://127.0.0.1:" + port + "/");
        System.setProperty("app.start.main", "true");
        try (java.net.Socket probe = new java.net.Socket("127.0.0.1", port)) {
            System.out.println("a server answers on port " + port + ": the start uses it");
        } catch (java.io.IOException nothingThere) {
            new backend.Backend(port).start();
        }
        String arch = System.getProperty("os.arch");
        if (System.getProperty("os.name").startsWith("Linux") && ("amd64".equals(arch) || "x86_64".equals(arch))) {
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        }
        Result result = JUnitCore.runClasses(AppStartTest.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.out.println("view tree: " + new File(OUT, "view-tree.txt").getAbsolutePath()
            + (result.wasSuccessful() ? "" : " (start failed)"));
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            System.out.println("screen: " + new File(OUT, "screen.png").getAbsolutePath());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
