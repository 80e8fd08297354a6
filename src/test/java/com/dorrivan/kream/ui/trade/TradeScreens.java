package com.dorrivan.kream.ui.trade;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import com.dorrivan.kream.KreamApp;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/** The trade screens' tests (and the shop's search test): signing in as a stand-in account, reading and driving views and Compose nodes. */
public final class TradeScreens {
    private TradeScreens() {}

    /** Signs in as the stand-in's account (the tokens its login issues, kept where the app keeps them) and loads the user. */
    static void signIn(String email, String password) throws Exception {
        JSONObject credential = post("auth/login", "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}");
        KreamApp.getInstance().authPreference.saveTokens(credential.getString("access_token"), credential.getString("refresh_token"));
        KreamApp.getInstance().updateMe(null);
        settle(() -> KreamApp.getInstance().getUser() != null, 10000);
    }

    static JSONObject post(String path, String body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("app.start.api") + "api/" + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** Runs the main looper (the requests answer on background threads) until the condition holds. */
    public static boolean settle(BooleanSupplier done, long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            if (done.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    public interface Visitor { boolean visit(View view, SemanticsNode node, String text); }

    public static boolean walk(View view, Visitor visitor) {
        if (!view.isShown()) return false;
        if (view instanceof ViewRootForTest) {
            // Compose lays out what changed when it draws; nothing draws here, so lay it out as its test rule does.
            ((ViewRootForTest) view).measureAndLayoutForTest();
            if (walkNode(view, ((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), visitor)) return true;
        }
        String text = view instanceof TextView ? String.valueOf(((TextView) view).getText()) : null;
        if (visitor.visit(view, null, text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (walk(((ViewGroup) view).getChildAt(i), visitor)) return true;
            }
        }
        return false;
    }

    static boolean walkNode(View host, SemanticsNode node, Visitor visitor) {
        StringBuilder text = new StringBuilder();
        List<AnnotatedString> texts = get(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null) for (AnnotatedString s : texts) text.append(text.length() > 0 ? " " : "").append(s.getText());
        AnnotatedString edit = get(node.getConfig(), SemanticsProperties.INSTANCE.getEditableText());
        if (edit != null) text.append(text.length() > 0 ? " " : "").append(edit.getText());
        if (visitor.visit(host, node, text.length() > 0 ? text.toString() : null)) return true;
        for (SemanticsNode child : node.getChildren()) {
            if (walkNode(host, child, visitor)) return true;
        }
        return false;
    }

    static <T> T get(SemanticsConfiguration config, SemanticsPropertyKey<T> key) {
        return config.contains(key) ? config.get(key) : null;
    }

    /** The texts the activity's window shows, one a line. */
    static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts the view and its Compose nodes show, one a line. */
    public static String texts(View root) {
        StringBuilder all = new StringBuilder();
        walk(root, (view, node, text) -> {
            if (text != null && !text.isEmpty()) all.append(text).append('\n');
            return false;
        });
        return all.toString();
    }

    static boolean shows(Activity activity, String text) {
        return texts(activity).contains(text);
    }

    /** Clicks the Compose node (or the view) showing [text], or its nearest clickable parent. */
    static boolean tap(Activity activity, String text) {
        return walk(activity.getWindow().getDecorView(), (view, node, shown) -> {
            if (shown == null || !shown.contains(text)) return false;
            if (node == null) return view.performClick();
            for (SemanticsNode n = node; n != null; n = n.getParent()) {
                AccessibilityAction<Function0<Boolean>> click = get(n.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                if (click != null && click.getAction() != null) {
                    click.getAction().invoke();
                    return true;
                }
            }
            return false;
        });
    }

    /** Clicks the first Compose node (or view) showing exactly [text], or its nearest clickable parent. */
    static boolean tapExact(Activity activity, String text) {
        return tapExact(activity.getWindow().getDecorView(), text);
    }

    /** As tapExact, in the given window (a dialog's, say). */
    static boolean tapExact(View root, String text) {
        return walk(root, (view, node, shown) -> {
            if (shown == null || !shown.trim().equals(text)) return false;
            if (node == null) return view.performClick();
            for (SemanticsNode n = node; n != null; n = n.getParent()) {
                AccessibilityAction<Function0<Boolean>> click = get(n.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                if (click != null && click.getAction() != null) {
                    click.getAction().invoke();
                    return true;
                }
            }
            return false;
        });
    }

    /** Types [text] into the first Compose text field, as the keyboard would. */
    static boolean type(Activity activity, String text) {
        return type(activity, 0, text);
    }

    /** Types [text] into the n-th Compose text field (from 0), as the keyboard would. */
    static boolean type(Activity activity, int n, String text) {
        int[] left = {n};
        return walk(activity.getWindow().getDecorView(), (view, node, shown) -> {
            if (node == null) return false;
            AccessibilityAction<Function1<AnnotatedString, Boolean>> set = get(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
            if (set == null || set.getAction() == null || left[0]-- > 0) return false;
            set.getAction().invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
            return true;
        });
    }

    /** Presses the IME action (Done) of the first Compose text field. */
    static boolean done(Activity activity) {
        return walk(activity.getWindow().getDecorView(), (view, node, shown) -> {
            if (node == null) return false;
            AccessibilityAction<Function0<Boolean>> ime = get(node.getConfig(), SemanticsActions.INSTANCE.getOnImeAction());
            if (ime == null || ime.getAction() == null) return false;
            ime.getAction().invoke();
            return true;
        });
    }

    /**
     * A buy review's checkout: it opens the terms sheet; continuing with the terms unchecked is refused with the app's
     * message, and with both agreed the sheet hands the review its result.
     */
    static void refuseThenAgreeBuyTerms(Activity activity) throws InterruptedException {
        org.junit.Assert.assertTrue(tapExact(activity, "동의하고 계속하기"));
        View[] sheet = new View[1];
        org.junit.Assert.assertTrue(settle(() -> (sheet[0] = sheet(activity)) != null, 5000));
        org.junit.Assert.assertTrue(tapExact(sheet[0], "동의하고 계속하기"));
        settle(() -> false, 500);
        org.junit.Assert.assertEquals("Agree to every required term", String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        org.junit.Assert.assertTrue(tapExact(sheet[0], "[필수] 구매 조건 확인 및 결제 진행 동의"));
        org.junit.Assert.assertTrue(tapExact(sheet[0], "[필수] 검수 기준 및 교환/환불 불가 동의"));
        settle(() -> false, 500);
        org.junit.Assert.assertTrue(tapExact(sheet[0], "동의하고 계속하기"));
    }

    /** The reviews' terms sheet's window, once it shows (a dialog fragment of the review page's), or null. */
    static View sheet(Activity activity) {
        for (Fragment host : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
            for (Fragment page : host.getChildFragmentManager().getFragments()) {
                for (Fragment child : page.getChildFragmentManager().getFragments()) {
                    if (child instanceof DialogFragment && ((DialogFragment) child).getDialog() != null) {
                        return ((DialogFragment) child).getDialog().getWindow().getDecorView();
                    }
                }
            }
        }
        return null;
    }
}
