package app.network;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.prefs.ApiSettingPreference;
import com.dorrivan.kream.prefs.ApiSettingPreferenceImpl;
import com.dorrivan.kream.prefs.AuthPreference;

import java.lang.reflect.Constructor;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;

/** Builds the app's network pieces the way its DI graph does, for tests on this machine. */
public final class NetworkTestSupport {
    private NetworkTestSupport() {}

    /**
     * A MasterKey that no key store backs (Robolectric has none): the encrypted preferences then
     * fall back to plain ones, as the app does when the key store fails.
     */
    public static MasterKey masterKey() throws Exception {
        Constructor<MasterKey> constructor = MasterKey.class.getDeclaredConstructor(String.class, Object.class);
        constructor.setAccessible(true);
        return constructor.newInstance(MasterKey.DEFAULT_MASTER_KEY_ALIAS, null);
    }

    /** The API setting with its custom URL pointed at [baseUrl] (a server on this machine). */
    public static ApiSettingPreference apiSetting(Context context, String baseUrl) throws Exception {
        ApiSettingPreference setting = new ApiSettingPreferenceImpl(context, masterKey());
        setting.setCustomUrl(baseUrl);
        setting.setApiHost(ApiSettingPreference.ApiHost.Custom);
        return setting;
    }

    /** The client as NetworkModule provides it (interceptors, gzip, Chucker, authenticator). */
    static OkHttpClient client(Context context, AuthPreference auth, NotificationView view,
            ApiSettingPreference setting, String userAgent, String deviceId) {
        NetworkModule module = new NetworkModule();
        AtomicReference<OkHttpClient> client = new AtomicReference<>();
        client.set(module.provideOkHttpClient(
                module.provideAuthInterceptor(view, auth, userAgent, deviceId),
                module.provideChuckerInterceptor(context),
                module.provideAuthenticator(auth, view, client::get, setting),
                new GzipRequestInterceptor()));
        return client.get();
    }
}
