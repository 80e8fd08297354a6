/*
 * Hands a Naver access token to a callback. It uses the SDK's cached token when one exists, and
 * otherwise asks NidOAuthLogin to refresh the token first.
 */
package com.dorrivan.kream.ui.account.login;

import com.navercorp.nid.NaverIdLoginSDK;
import com.navercorp.nid.oauth.NidOAuthLogin;
import com.navercorp.nid.oauth.OAuthLoginCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class NaverLoginHelper {

    public static final void fetchAccessToken(@NotNull NidOAuthLogin naverLogin,
                                 @NotNull Function1<? super String, Unit> callback) {
        String currentAccessToken = NaverIdLoginSDK.INSTANCE.getAccessToken();
        // Returns early, so no refresh request is made when a token is already cached.
        if (currentAccessToken != null) {
            callback.invoke(currentAccessToken);
            return;
        }
        // Error, failure and success all re-read the SDK token and pass it on, so the callback
        // fires once per refresh result and gets null if the refresh left no token.
        naverLogin.callRefreshAccessTokenApi(new OAuthLoginCallback() {
            @Override
            public void onError(int i, @NotNull String s) {
                callback.invoke(NaverIdLoginSDK.INSTANCE.getAccessToken());
            }

            @Override
            public void onFailure(int i, @NotNull String s) {
                callback.invoke(NaverIdLoginSDK.INSTANCE.getAccessToken());
            }

            @Override
            public void onSuccess() {
                callback.invoke(NaverIdLoginSDK.INSTANCE.getAccessToken());
            }
        });
    }
}
