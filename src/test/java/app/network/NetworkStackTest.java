/*
 * Drives the app's OkHttp stack against a MockWebServer and checks what reaches the server and
 * what the stack reports back. Each test enqueues canned responses in the order the stack will ask
 * for them, makes calls through get, then reads the recorded requests in that same order.
 * FakeAuthPreference holds the tokens the stack reads and writes, and RecordingView collects the
 * counts, config hashes, error bodies and logout calls it receives. setUp rebuilds all of these
 * before every test, so no state carries over.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.models.notification.NotificationCount;
import com.dorrivan.kream.prefs.ApiSettingPreference;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.retrofit.AlertType;
import com.dorrivan.kream.retrofit.ErrorBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.flow.Flow;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.GzipSink;
import okio.Okio;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's OkHttp stack as NetworkModule builds it (AuthInterceptor, GzipRequestInterceptor,
 * TokenAuthenticator) against a local server; the API host is the custom URL of ApiSettingPreference, pointed at that server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkStackTest {
    private MockWebServer server;
    private FakeAuthPreference auth;
    private RecordingView view;
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        auth = new FakeAuthPreference();
        view = new RecordingView();
        // The base URL carries the /api/ path, which is why the refresh request is recorded at
        // /api/auth/refresh.
        String baseUrl = server.url("/api/").toString();
        // Pointing the Custom API host at the mock server makes calls the stack issues on its own,
        // such as the token refresh, land there too.
        ApiSettingPreference setting = NetworkTestSupport.apiSetting(RuntimeEnvironment.getApplication(), baseUrl);
        // These user agent and device id values come back as request headers in the first test.
        client = NetworkTestSupport.client(RuntimeEnvironment.getApplication(), auth, view, setting,
                "kream-test-agent", "device-1");
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    /**
     * Every call is a plain GET under /api/; callers close the response, directly or by
     * try-with-resources, so its connection is released.
     */
    private Response get(String path) throws IOException {
        return client.newCall(new Request.Builder().url(server.url("/api/" + path)).build()).execute();
    }

    @Test
    public void commonHeaders_andRefreshTokenAsBearer_whenLoggedIn() throws Exception {
        auth.saveTokens("access-1", "refresh-1");
        server.enqueue(new MockResponse().setBody("{}"));

        get("users/me").close();

        // The timeout makes takeRequest return null instead of blocking when no request arrived.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("kream-test-agent", request.getHeader("User-Agent"));
        assertEquals("device-1", request.getHeader("X-KREAM-DEVICE-ID"));
        assertEquals("ko", request.getHeader("Accept-Language"));
        assertEquals("32", request.getHeader("X-KREAM-API-VERSION"));
        // Only the datetime header's length is checked, so the test holds whatever the clock
        // reads.
        assertEquals(14 + 5, request.getHeader("X-KREAM-CLIENT-DATETIME").length());
        // Ordinary requests carry the refresh token, not the access token, as the bearer.
        assertEquals("Bearer refresh-1", request.getHeader("Authorization"));
    }

    @Test
    public void logoutCarriesTheAccessToken_andNoAuthorizationWhenLoggedOut() throws Exception {
        auth.saveTokens("access-1", "refresh-1");
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody("{}"));

        get("auth/logout").close();
        auth.clearTokens();
        get("p/products").close();

        // The logout path differs: it sends the access token.
        assertEquals("Bearer access-1", server.takeRequest().getHeader("Authorization"));
        // After clearTokens the fake is logged out, and the stack sends no Authorization header at
        // all.
        assertNull(server.takeRequest().getHeader("Authorization"));
    }

    @Test
    public void responseHeaders_reachTheView() throws Exception {
        server.enqueue(new MockResponse().setBody("{}")
                .addHeader("X-KREAM-NOTIFICATION-COUNT", "social:1, market:2, total:3")
                .addHeader("X-KREAM-CONFIG-HASH", "hash-9"));
        // The second response's count lacks its market part, and it has no config hash header.
        server.enqueue(new MockResponse().setBody("{}")
                .addHeader("X-KREAM-NOTIFICATION-COUNT", "social:1, total:3"));

        get("users/me").close();
        get("users/me").close();

        // That incomplete count header produces no update, so only the first response's count is
        // recorded.
        assertEquals(1, view.counts.size());
        // The header social:1, market:2, total:3 arrives as NotificationCount(1, 2, 3).
        assertEquals(new NotificationCount(1, 2, 3), view.counts.get(0));
        assertEquals(List.of("hash-9"), view.configHashes);
    }

    @Test
    public void gzipBody_isUncompressed() throws Exception {
        Buffer gzipped = new Buffer();
        // Closing the GzipSink, done here by try-with-resources, writes the gzip trailer; without
        // it the body would be incomplete.
        try (okio.BufferedSink sink = Okio.buffer(new GzipSink(gzipped))) {
            sink.writeUtf8("{\"ok\":true}");
        }
        server.enqueue(new MockResponse().setBody(gzipped).addHeader("Content-Encoding", "gzip"));

        try (Response response = get("p/products")) {
            assertEquals("{\"ok\":true}", response.body().string());
        }
        // The stack asks the server for gzip on its requests.
        assertEquals("gzip", server.takeRequest().getHeader("Accept-Encoding"));
    }

    @Test
    public void unauthorized_refreshesOnce_storesTokens_andRetriesWithTheNewAccessToken() throws Exception {
        auth.saveTokens("old-access", "old-refresh");
        // Three responses, taken in order: the 401 to the first call, the refresh answer, then the
        // answer to the retried call.
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{}"));
        server.enqueue(new MockResponse().setBody("{\"access_token\":\"new-access\",\"refresh_token\":\"new-refresh\"}"));
        server.enqueue(new MockResponse().setBody("{\"id\":1}"));

        try (Response response = get("users/me")) {
            assertEquals(200, response.code());
            assertEquals("{\"id\":1}", response.body().string());
        }

        assertEquals("Bearer old-refresh", server.takeRequest().getHeader("Authorization"));
        // The refresh request itself is a POST that carries the old access token.
        RecordedRequest refresh = server.takeRequest();
        assertEquals("POST", refresh.getMethod());
        assertEquals("/api/auth/refresh", refresh.getPath());
        assertEquals("Bearer old-access", refresh.getHeader("Authorization"));
        // The retried call uses the new access token from the refresh answer.
        assertEquals("Bearer new-access", server.takeRequest().getHeader("Authorization"));
        assertEquals("new-access", auth.getAccessToken());
        assertEquals("new-refresh", auth.getRefreshToken());
        // Storing the tokens also sets an expiry, so a value above zero shows it was written.
        assertTrue(auth.getExpiresAt() > 0);
    }

    @Test
    public void aRefreshAnswerWithoutARefreshToken_keepsTheCurrentRefreshToken() throws Exception {
        auth.saveTokens("old-access", "old-refresh");
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{}"));
        // This refresh answer has no refresh_token field.
        server.enqueue(new MockResponse().setBody("{\"access_token\":\"new-access\"}"));
        server.enqueue(new MockResponse().setBody("{\"id\":1}"));

        try (Response response = get("users/me")) {
            assertEquals(200, response.code());
        }

        assertEquals("new-access", auth.getAccessToken());
        // The missing field leaves the stored refresh token as it was rather than blanking it.
        assertEquals("old-refresh", auth.getRefreshToken());
    }

    @Test
    public void failedRefresh_givesUp_andHandsTheErrorBodyToTheView() throws Exception {
        auth.saveTokens("old-access", "old-refresh");
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{}"));
        // The refresh call itself fails with 403 and an error body.
        server.enqueue(new MockResponse().setResponseCode(403)
                .setBody("{\"code\":9990,\"message\":\"expired\",\"title\":\"t\",\"alert_type\":\"alert\"}"));

        try (Response response = get("users/me")) {
            // The caller still sees the first call's 401, not the refresh's 403.
            assertEquals(401, response.code());
        }

        // Two requests only: after the failed refresh the first call is not retried.
        assertEquals(2, server.getRequestCount());
        assertEquals(1, view.errorBodies.size());
        ErrorBody body = view.errorBodies.get(0);
        assertEquals(9990, body.getCode());
        assertEquals("expired", body.getMessage());
        assertEquals(AlertType.Alert, body.getAlertType());
        // The error body records the refresh response's 403 as its raw code.
        assertEquals(Integer.valueOf(403), body.getRawCode());
        assertEquals(1, view.logoutCalls);
        // The failed refresh leaves the stored access token unchanged.
        assertEquals("old-access", auth.getAccessToken());
    }

    @Test
    public void unauthorized_withoutAccessToken_isNotRefreshed() throws Exception {
        // The fake starts with empty tokens, so this 401 arrives with no access token to refresh
        // with.
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{}"));

        try (Response response = get("users/me")) {
            assertEquals(401, response.code());
        }

        // One request shows no refresh was tried; logout is still called once.
        assertEquals(1, server.getRequestCount());
        assertEquals(1, view.logoutCalls);
    }

    /** The app's AuthPreference contract, kept in memory. */
    static final class FakeAuthPreference implements AuthPreference {
        /**
         * Empty strings mean no token; isLoggedIn needs both access and refresh non-empty.
         */
        String access = "";
        String refresh = "";
        String device = "";
        long expiresAt;

        @Override public String getAccessToken() { return access; }
        @Override public String getRefreshToken() { return refresh; }
        @Override public void saveTokens(String accessToken, String refreshToken) { access = accessToken; refresh = refreshToken; }
        /**
         * Clearing also zeroes the expiry.
         */
        @Override public void clearTokens() { saveTokens("", ""); expiresAt = 0; }
        @Override public Flow<Boolean> isLoggedInFlow() { throw new UnsupportedOperationException(); }
        @Override public boolean isLoggedIn() { return !access.isEmpty() && !refresh.isEmpty(); }
        @Override public void setDeviceToken(String deviceToken) { device = deviceToken; }
        @Override public String getDeviceToken() { return device; }
        @Override public void setExpiresAt(long value) { expiresAt = value; }
        @Override public long getExpiresAt() { return expiresAt; }
    }

    /** Records what the stack tells the app. */
    static final class RecordingView implements NotificationView {
        final List<NotificationCount> counts = new ArrayList<>();
        final List<String> configHashes = new ArrayList<>();
        final List<ErrorBody> errorBodies = new ArrayList<>();
        int logoutCalls;

        @Override public String getCurrentUserId() { return null; }
        /**
         * logout only counts calls; the tests check the count is exactly one when authentication
         * fails.
         */
        @Override public void logout() { logoutCalls++; }
        @Override public void updateUnreadCount(NotificationCount notificationCount) { counts.add(notificationCount); }
        @Override public void updateConfigHash(String configHash) { configHashes.add(configHash); }
        @Override public void handleException(Exception exception) { }
        @Override public void handleErrorBody(ErrorBody errorBody) { errorBodies.add(errorBody); }
    }
}
