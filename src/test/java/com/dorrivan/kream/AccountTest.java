/*
 * Drives the account screens through real activities under Robolectric against one backend started
 * for the whole class, then checks both what the screen shows and what the backend holds. UI steps
 * are followed by settle with a condition and a time limit, because the app's requests finish
 * asynchronously; waits that include a backend call get 20000 ms and pure screen changes 5000.
 * Tests sign in either through the sign-in screen or by posting auth/login straight to the backend
 * and saving the returned tokens in KreamApp's authPreference before building SettingActivity. The
 * backend's state is one object for the class, so accounts created or changed in one test persist
 * for later ones.
 */
package com.dorrivan.kream;

import static com.dorrivan.kream.MainTabsTest.post;
import static com.dorrivan.kream.MainTabsTest.settle;
import static com.dorrivan.kream.MainTabsTest.shows;
import static com.dorrivan.kream.SignInTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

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
import org.robolectric.shadows.ShadowToast;

/**
 * The account's jobs against the backend stand-in: signing up, finding the email and resetting the
 * password from the sign-in screen, the gates of an account without a phone and of a
 * password that must change, the settings hub's login info, password change and logout,
 * and account deletion.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class)
public class AccountTest {
    /**
     * Static, so every test shares the backend started in setUp and can read its state after a UI
     * action.
     */
    static backend.Backend stand;

    @BeforeClass
    public static void setUp() {
        // Installed before anything uses the app's MasterKey, which needs a key store Robolectric
        // does not provide.
        InMemoryAndroidKeyStore.install();
        // startBackend also sets app.start.api, which is how the app started by Robolectric finds
        // this backend.
        stand = AppStartTest.startBackend();
    }

    /**
     * Returns the destination fragment the nav host shows; tests use it to learn which screen is
     * up and as the owner whose view models they read.
     */
    static Fragment current(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * input names a container whose inner R.id.editor EditText holds the text, so one screen can
     * have several such editors told apart by the container id.
     */
    static String editor(Activity activity, int input) {
        return ((EditText) activity.findViewById(input).findViewById(R.id.editor)).getText().toString();
    }

    @Test
    public void signup_anEmailInUseIsRefused_thenTheVerifiedNewUserIsSignedIn() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        FragmentActivity activity = (FragmentActivity) SignInTest.openSignIn();
        View root = activity.getWindow().getDecorView();
        activity.findViewById(R.id.signupText).performClick();
        // The sign-up screen is reached by navigation, so its views appear only after the
        // transition completes.
        assertTrue(settle(() -> activity.findViewById(R.id.li) != null, 5000));
        View submit = activity.findViewById(R.id.li);
        type(activity, R.id.R7, "buyer@market.example");
        type(activity, R.id.xd, "newpass123!");
        activity.findViewById(R.id.W2).performClick();
        assertTrue("the terms don't enable the button", settle(submit::isEnabled, 5000));
        // The email is checked with the stand-in: the buyer's is taken.
        submit.performClick();
        String inUse = activity.getString(R.string.emailUnusableError);
        assertTrue("no email-in-use message", settle(() -> shows(root, inUse), 20000));

        // Retyping the email leaves the in-use state, so the button enables again before the next
        // check.
        type(activity, R.id.R7, "newbie@market.example");
        assertTrue(settle(submit::isEnabled, 5000));
        submit.performClick();
        // ViewModelProvider on the current fragment returns the instance the screen already uses,
        // so its state reflects the check the click started.
        com.dorrivan.kream.ui.account.signup.SignupViewModel signup = new ViewModelProvider(current(activity)).get(com.dorrivan.kream.ui.account.signup.SignupViewModel.class);
        // The second click must wait for USABLE; clicked earlier, it would check the email again
        // rather than go on to verification.
        assertTrue(settle(() -> signup.getState().getEmailStatus() == com.dorrivan.kream.ui.account.signup.SignupViewModel.Status.USABLE, 20000));
        submit.performClick();
        // The fragment must have fetched its start data, because the return URL read next comes
        // from it.
        assertTrue("no identity verification", settle(() -> current(activity) instanceof com.dorrivan.kream.ui.setting.identification.IdentificationFragment
                && ((com.dorrivan.kream.ui.setting.identification.IdentificationFragment) current(activity)).getViewModel().getIdentificationStart() != null, 20000));
        // The verification page (outside the app; Robolectric's WebView loads none) comes back to its return URL.
        android.webkit.WebView web = activity.findViewById(R.id.webView);
        String returnUrl = ((com.dorrivan.kream.ui.setting.identification.IdentificationFragment) current(activity)).getViewModel().getIdentificationStart().getReturnUrl();
        // Reporting the return URL as finished loading is what the fragment's WebViewClient takes
        // as the end of verification.
        org.robolectric.Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, returnUrl);

        assertTrue("no sign-up completion", settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.signupCompleteTitle)), 20000));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(settle(activity::isFinishing, 5000));
        assertTrue(KreamApp.getInstance().authPreference.isLoggedIn());
        // The verified person's number (the stand-in's verifications give 010-9000-NNNN).
        assertTrue(stand.getState().userByEmail("newbie@market.example").getPhone().startsWith("010-9000-"));
        // Signing in at the backend directly confirms the new account holds the password chosen at
        // sign-up.
        post("auth/login", "{\"email\":\"newbie@market.example\",\"password\":\"newpass123!\"}");
    }

    @Test
    public void findEmail_thenResetPassword_theTemporaryPasswordSignsIn() throws Exception {
        FragmentActivity activity = (FragmentActivity) SignInTest.openSignIn();
        View root = activity.getWindow().getDecorView();
        activity.findViewById(R.id.findEmailText).performClick();
        assertTrue(settle(() -> activity.findViewById(R.id.phoneInput) != null, 5000));
        // A number no account has: the app's own message.
        type(activity, R.id.phoneInput, "01099990000");
        assertTrue(settle(() -> activity.findViewById(R.id.findButton).isEnabled(), 5000));
        activity.findViewById(R.id.findButton).performClick();
        String notFound = activity.getString(R.string.email_not_found);
        assertTrue(settle(() -> notFound.equals(ShadowToast.getTextOfLatestToast()), 20000));
        type(activity, R.id.phoneInput, "010-1234-5678");
        activity.findViewById(R.id.findButton).performClick();
        // The expected text is the result format filled in with the buyer's email.
        String found = activity.getString(R.string.findEmailResult, "buyer@market.example");
        assertTrue("no email found", settle(() -> shows(root, found), 20000));

        // The result screen's button leads back to sign-in, whose find-password link opens the
        // reset form.
        activity.findViewById(R.id.loginButton).performClick();
        assertTrue(settle(() -> activity.findViewById(R.id.findPasswordText) != null, 5000));
        activity.findViewById(R.id.findPasswordText).performClick();
        assertTrue(settle(() -> activity.findViewById(R.id.findButton) != null, 5000));
        type(activity, R.id.phoneInput, "01012345678");
        type(activity, R.id.emailInput, "buyer@market.example");
        activity.findViewById(R.id.findButton).performClick();
        assertTrue("no reset sent", settle(() -> shows(root, activity.getString(R.string.findPasswordSent)), 20000));

        // The stand-in's text to the phone holds the temporary password; it signs in, the old one no more.
        String temporary = stand.getState().getSentMessages().get(0).getSecond();
        activity.findViewById(R.id.loginButton).performClick();
        // The wait needs both the button and the password input, because the button is also on the
        // previous screen.
        assertTrue(settle(() -> activity.findViewById(R.id.loginButton) != null && activity.findViewById(R.id.passwordInput) != null, 5000));
        type(activity, R.id.emailInput, "buyer@market.example");
        type(activity, R.id.passwordInput, temporary);
        activity.findViewById(R.id.loginButton).performClick();
        // A successful login shows as the sign-in activity finishing.
        assertTrue("the temporary password does not sign in", settle(activity::isFinishing, 20000));
        // Exactly one text after the sign-in, so signing in sent no further message.
        assertEquals(1, stand.getState().getSentMessages().size());
        // Signed in with it, the password must change: the app opens its guide.
        assertTrue("no password guide", settle(() -> startedNext(activity, com.dorrivan.kream.ui.account.changepassword.ChangePasswordGuideActivity.class), 5000));
        // "Change later" leaves the guide and puts the expiry off: the next sign-in asks no change.
        FragmentActivity guide = Robolectric.buildActivity(com.dorrivan.kream.ui.account.changepassword.ChangePasswordGuideActivity.class).setup().get();
        // Robolectric does not start the intent found above, so the guide is built separately and
        // its left button pressed.
        guide.findViewById(R.id.leftButton).performClick();
        assertTrue(guide.isFinishing());
        // Boolean.FALSE.equals fails on null as well as on true, so the wait ends only once the
        // backend holds an explicit false.
        assertTrue("the expiry is not put off", settle(() -> Boolean.FALSE.equals(stand.getState().userByEmail("buyer@market.example").getPasswordChangeRequired()), 20000));
    }

    /**
     * Takes intents from Robolectric's record of started activities until one names type's class
     * or none remain; each intent taken is gone, so a later call sees only newer starts, and
     * intents without a component never match.
     */
    static boolean startedNext(Activity activity, Class<?> type) {
        for (android.content.Intent next; (next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return true;
        }
        return false;
    }

    @Test
    public void accountWithoutPhone_isGated_untilItsIdentityIsVerified() throws Exception {
        // The seeded account without a phone, signed in at the backend so the gate can be checked
        // without the sign-in screen.
        JSONObject credential = post("auth/login", "{\"email\":\"nophone@market.example\",\"password\":\"nophone1234!\"}");
        KreamApp.getInstance().authPreference.saveTokens(credential.getString("access_token"), credential.getString("refresh_token"));
        FragmentActivity main = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The user is refreshed after the activity exists, and the gate is expected as an activity
        // started from it.
        KreamApp.getInstance().refreshUser();
        // The signed-in user has no phone: the app opens the gate.
        assertTrue("no gate", settle(() -> startedNext(main, com.dorrivan.kream.ui.account.invalid.InvalidUserActivity.class), 20000));
        // As with the guide, the gate is built by hand and cannot be reached through the intent
        // recorded above.
        FragmentActivity gate = Robolectric.buildActivity(com.dorrivan.kream.ui.account.invalid.InvalidUserActivity.class).setup().get();
        gate.findViewById(R.id.identifyButton).performClick();
        assertTrue("no identity verification", settle(() -> current(gate) instanceof com.dorrivan.kream.ui.setting.identification.IdentificationFragment
                && ((com.dorrivan.kream.ui.setting.identification.IdentificationFragment) current(gate)).getViewModel().getIdentificationStart() != null, 20000));
        android.webkit.WebView web = gate.findViewById(R.id.webView);
        String returnUrl = ((com.dorrivan.kream.ui.setting.identification.IdentificationFragment) current(gate)).getViewModel().getIdentificationStart().getReturnUrl();
        org.robolectric.Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, returnUrl);
        // The gate finishing after verification means the account is no longer gated.
        assertTrue("the gate stays", settle(gate::isFinishing, 20000));
        assertTrue(stand.getState().userByEmail("nophone@market.example").getPhone().startsWith("010-9000-"));
    }

    @Test
    public void settingsHub_loginInfo_changePassword_thenLogout() throws Exception {
        JSONObject credential = post("auth/login", "{\"email\":\"seller@market.example\",\"password\":\"seller1234!\"}");
        KreamApp.getInstance().authPreference.saveTokens(credential.getString("access_token"), credential.getString("refresh_token"));
        FragmentActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // navigate drives the hub the same way its rows would, without finding them in the list.
        SettingViewModel hub = new ViewModelProvider(current(activity)).get(SettingViewModel.class);

        // The "Login info" row's destination.
        hub.navigate(SettingDestination.SettingPageDestination.EditLoginInfoDestination);
        assertTrue("no login info", settle(() -> activity.findViewById(R.id.email) != null
                && "seller@market.example".equals(editor(activity, R.id.email)), 20000));

        activity.findViewById(R.id.editPassword).performClick();
        assertTrue(settle(() -> activity.findViewById(R.id.oldPassword) != null, 5000));
        // A wrong old password still enables save; it is the backend that refuses it, and the app
        // shows password_change_error.
        type(activity, R.id.oldPassword, "wrong1234!");
        type(activity, R.id.newPassword, "newpass123!");
        assertTrue(settle(() -> activity.findViewById(R.id.save).isEnabled(), 5000));
        activity.findViewById(R.id.save).performClick();
        String wrong = activity.getString(R.string.password_change_error);
        assertTrue("no wrong-password message", settle(() -> wrong.equals(ShadowToast.getTextOfLatestToast()), 20000));
        type(activity, R.id.oldPassword, "seller1234!");
        activity.findViewById(R.id.save).performClick();
        String changed = activity.getString(R.string.password_changed);
        assertTrue("password not changed", settle(() -> changed.equals(ShadowToast.getTextOfLatestToast()), 20000));
        // The backend now accepts the new password, so the change really reached it.
        post("auth/login", "{\"email\":\"seller@market.example\",\"password\":\"newpass123!\"}");

        // Saved, the change closes and the login info shows again; back returns to the hub.
        assertTrue(settle(() -> current(activity) instanceof com.dorrivan.kream.ui.setting.logininfo.EditLoginInfoFragment, 5000));
        // After the save the login info screen is back on top, and back pops to the hub.
        activity.onBackPressed();
        assertTrue(settle(() -> current(activity) instanceof com.dorrivan.kream.ui.setting.SettingFragment, 5000));
        hub.navigate(SettingDestination.SettingPageDestination.LogoutDialogDestination);
        assertTrue(settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("not logged out", settle(activity::isFinishing, 20000));
        assertFalse(KreamApp.getInstance().authPreference.isLoggedIn());
    }

    /** Login info > account deletion: all agreements checked, the review; returns the review sheet. */
    static Dialog reviewDeletion(String email, String password) throws Exception {
        // Email and password are pasted into the JSON as they are, so they must hold no quote or
        // backslash.
        JSONObject credential = post("auth/login", "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}");
        KreamApp.getInstance().authPreference.saveTokens(credential.getString("access_token"), credential.getString("refresh_token"));
        FragmentActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        new ViewModelProvider(current(activity)).get(SettingViewModel.class).navigate(SettingDestination.SettingPageDestination.EditLoginInfoDestination);
        assertTrue(settle(() -> activity.findViewById(R.id.deregister) != null, 20000));
        activity.findViewById(R.id.deregister).performClick();
        // The form is ready only once both agreement rows are present.
        assertTrue("no agreements", settle(() -> activity.findViewById(R.id.agreements) != null
                && ((android.view.ViewGroup) activity.findViewById(R.id.agreements)).getChildCount() == 2, 20000));
        android.view.ViewGroup agreements = activity.findViewById(R.id.agreements);
        View button = activity.findViewById(R.id.deregisterButton);
        agreements.getChildAt(0).performClick();
        // With one of two rows checked, the button stays off; 2000 ms is the time it is given to
        // stay off.
        assertTrue(settle(() -> !button.isEnabled(), 2000));
        agreements.getChildAt(1).performClick();
        assertTrue("all agreed, the button stays off", settle(button::isEnabled, 5000));
        button.performClick();
        assertTrue("no review", settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.labelText) != null, 20000));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void deregister_pendingAsksKeepTheAccount_aNewAccountGoes() throws Exception {
        // The seller still has pending asks, so the review lists them instead of allowing the
        // deletion.
        Dialog refused = reviewDeletion("seller@market.example", "seller1234!");
        assertTrue(shows(refused.getWindow().getDecorView(), "• 진행 중인 판매 입찰 28건"));
        refused.dismiss();

        // Registration needs the check_key from an identification start, sent as id_key; the start
        // itself takes an empty body.
        String key = post("auth/identification/start", "").getString("check_key");
        post("auth/registration", "{\"email\":\"leaving@market.example\",\"password\":\"leave1234!\",\"preferences\":{},\"id_key\":\"" + key + "\"}");
        Dialog review = reviewDeletion("leaving@market.example", "leave1234!");
        // The wait needs both the backend's user to be gone and the app to have signed out.
        review.findViewById(R.id.firstText).performClick();
        assertTrue("not deleted", settle(() -> stand.getState().userByEmail("leaving@market.example") == null
                && !KreamApp.getInstance().authPreference.isLoggedIn(), 20000));
    }
}
