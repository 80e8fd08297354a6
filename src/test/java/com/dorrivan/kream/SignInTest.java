package com.dorrivan.kream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorrivan.kream.ui.account.LoginSignupActivity;
import com.dorrivan.kream.ui.account.LoginSignupContract;

import kotlin.Unit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The sign-in screen as a login-gated tab opens it (LoginSignupContract), against the backend
 * stand-in: the button waits for both fields, a wrong password shows the app's error and keeps the
 * user signed out, the right one signs in and answers the caller; Naver ends in the app's failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class)
public class SignInTest {
    @BeforeClass
    public static void setUp() {
        InMemoryAndroidKeyStore.install();
        AppStartTest.startBackend();
    }

    static Activity openSignIn() {
        Intent intent = new LoginSignupContract().createIntent(RuntimeEnvironment.getApplication(), Unit.INSTANCE);
        return Robolectric.buildActivity(LoginSignupActivity.class, intent).setup().get();
    }

    static void type(Activity activity, int input, String text) {
        ((EditText) activity.findViewById(input).findViewById(R.id.editor)).setText(text);
    }

    @Test
    public void emailSignIn_wrongPasswordShowsTheError_rightOneSignsInAndAnswersTheCaller() throws Exception {
        Activity activity = openSignIn();
        View button = activity.findViewById(R.id.loginButton);
        type(activity, R.id.emailInput, "buyer@market.example");
        MainTabsTest.settle(() -> false, 200);
        assertFalse("login enabled with an empty password", button.isEnabled());

        type(activity, R.id.passwordInput, "wrong-password");
        assertTrue(MainTabsTest.settle(button::isEnabled, 2000));
        button.performClick();
        // The stand-in answers a wrong password with code 9999, whose message the app shows as is.
        String error = "이메일 또는 비밀번호를 확인해주세요.";
        assertTrue("no error shown", MainTabsTest.settle(() -> error.equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertFalse(KreamApp.getInstance().authPreference.isLoggedIn());
        assertFalse(activity.isFinishing());

        type(activity, R.id.passwordInput, "market1234!");
        button.performClick();
        assertTrue("not signed in", MainTabsTest.settle(activity::isFinishing, 20000));
        assertTrue(KreamApp.getInstance().authPreference.isLoggedIn());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(LoginSignupContract.REQUEST_CODE, shadow.getResultIntent().getIntExtra(LoginSignupContract.REQUEST_CODE_EXTRA_KEY, -1));
    }

    @Test
    public void naverSignIn_withoutASignInApp_endsInTheAppsFailureMessage() throws Exception {
        Activity activity = openSignIn();
        activity.findViewById(R.id.naverLoginButton).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // No app on the device answers the stand-in SDK's chooser: it comes back cancelled.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        String failure = activity.getString(R.string.naverAppNotInstalled);
        assertTrue(MainTabsTest.settle(() -> failure.equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(KreamApp.getInstance().authPreference.isLoggedIn());
    }
}
