/*
 * Builds the application's object graph on request. SingletonCImpl keeps a Provider per
 * application binding, and its nested SwitchingProvider turns an integer id into the code that
 * constructs one binding, fetching each dependency through the component's static accessors. The
 * network bindings form a chain: Moshi and an OkHttpClient (built from an auth interceptor, a
 * token authenticator and a network interceptor) feed one Retrofit, and each API binding in the
 * switch is made from that Retrofit. Remote data sources wrap those APIs, and repositories or use
 * cases wrap the data sources. ServiceCImpl holds the application component and routes the
 * injection of KreamMessagingService to a helper method.
 */
package com.dorrivan.kream;

import android.app.Service;
import androidx.datastore.core.DataStore;
import androidx.security.crypto.MasterKey;

import coil.ImageLoader;

import com.amplitude.android.Amplitude;
import com.appsflyer.AppsFlyerLib;
import com.braze.Braze;
import com.dorrivan.kream.data.config.ConfigRepository;
import com.dorrivan.kream.data.event.ProductRaffleRepository;
import com.dorrivan.kream.data.event.ProductRafflesSubscribeRepository;
import com.dorrivan.kream.data.home.HomeTabRepository;
import com.dorrivan.kream.data.mysummary.MySummaryRepository;
import com.dorrivan.kream.data.product.FilterRepository;
import com.dorrivan.kream.data.product.Inventory95ProductRepository;
import com.dorrivan.kream.data.product.ProductRepository;
import com.dorrivan.kream.data.search.SearchRepository;
import com.dorrivan.kream.data.seller.InventorySellingRepository;
import com.dorrivan.kream.data.social.SocialRepository;
import com.dorrivan.kream.data.social.SocialTabRepository;
import com.dorrivan.kream.data.user.UserBrandRepository;
import com.dorrivan.kream.data.user.UserHaveRepository;
import com.dorrivan.kream.data.user.UserStyleRepository;
import com.dorrivan.kream.data.user.UserWishRepository;
import com.dorrivan.kream.fcm.FCMTokenManager;
import com.dorrivan.kream.fcm.KreamMessagingService;
import com.dorrivan.kream.prefs.ApiSettingPreference;
import com.dorrivan.kream.usecase.app.GetMainTabInfoUseCase;
import com.dorrivan.kream.usecase.auth.PostDeviceTokensUseCase;
import com.dorrivan.kream.usecase.cs.PostCsNotifyUseCase;
import com.dorrivan.kream.usecase.media.PostMediaImagesUseCase;
import com.dorrivan.kream.usecase.notifcation.GetUnreadNotificationUseCase;
import com.dorrivan.kream.usecase.profile.GetMeUseCase;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCaseFactory;
import com.dorrivan.kream.usecase.social.GetStyleConfigUseCase;
import com.dorrivan.kream.usecase.social.GetStyleConfigUseCase_Factory;
import com.dorrivan.kream.usecase.social.GetStyleNoticeUseCase;
import com.dorrivan.kream.usecase.social.GetStyleNoticeUseCaseFactory;
import com.dorrivan.kream.util.AppUpdateManager;
import com.dorrivan.kream.util.HelpGuideManager;
import com.dorrivan.kream.util.PostingManager;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Nests the application-level component and the service-level component, and ServiceCImpl reaches
 * application bindings only through the SingletonCImpl reference it holds.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Application-level component, typed as the concrete subclass of HiltComponents.SingletonC.
     * Its public Provider fields are each typed to what one binding yields, and the module fields
     * below are the instances whose provide methods build part of those bindings.
     */
    public static final class SingletonCImpl extends HiltComponents.SingletonC {
        /**
         * The order of these fields has no effect on construction order, which is set only by the
         * calls each SwitchingProvider case makes when its get runs.
         */
        public Provider<GetMainTabInfoUseCase> getMainTabInfoUseCaseProvider;
        public Provider<Inventory95ProductRepository> inventory95ProductRepositoryProvider;
        /**
         * One CoroutineScope binding (id 21) is passed to FcmTokenManager, FilterRepository,
         * SocialRepository, ProductRepository and MySummaryRepository (ids 20, 28, 38, 52, 66).
         */
        public Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
        public Provider<com.dorrivan.kream.data.social.SocialTabRemoteDataSource> socialTabRemoteDataSourceProvider;
        /**
         * AuthApi is consumed by PostDeviceTokensUseCase (id 22), which FcmTokenManager reaches
         * only lazily.
         */
        public Provider<app.auth.network.AuthApi> authApiProvider;
        public Provider<SocialTabRepository> socialTabRepositoryProvider;
        /**
         * FcmTokenManager receives this binding wrapped in DoubleCheck.lazy. Building the manager
         * therefore does not build the use case.
         */
        public Provider<PostDeviceTokensUseCase> postDeviceTokensUseCaseProvider;
        public Provider<homeapi.HomeApi> homeApiProvider;
        public Provider<FCMTokenManager> fcmTokenManagerProvider;
        public Provider<csapi.CsApi> csApiProvider;
        public Provider<HomeTabRepository> homeTabRepositoryProvider;
        public Provider<PostCsNotifyUseCase> postCsNotifyUseCaseProvider;
        public Provider<notificationapi.NotificationApi> notificationApiProvider;
        public Provider<GetUnreadNotificationUseCase> getUnreadNotificationUseCaseProvider;
        public Provider<com.dorrivan.kream.data.search.SearchRemoteDataSource> searchRemoteDataSourceProvider;
        public Provider<eventapi.EventApi> eventApiProvider;
        public Provider<FilterRepository> filterRepositoryProvider;
        public Provider<com.dorrivan.kream.prefs.AppPreference> appPreferenceProvider;
        public Provider<ConfigRepository> configRepositoryProvider;
        public Provider<com.dorrivan.kream.data.event.ProductRaffleRemoteDataSource> productRaffleRemoteDataSourceProvider;
        public Provider<ProductRaffleRepository> productRaffleRepositoryProvider;
        /**
         * Encrypted settings store (id 87). It is built from MasterKey, the application context
         * and a serializer, and SettingsPreference (id 86) is made from it.
         */
        public Provider<DataStore<EncryptedSettings>> encryptedSettingsDataStoreProvider;
        public Provider<PostMediaImagesUseCase> postMediaImagesUseCaseProvider;
        public Provider<com.dorrivan.kream.prefs.SettingsPreference> settingsPreferenceProvider;
        public Provider<com.dorrivan.kream.data.social.SocialRemoteDataSource> socialRemoteDataSourceProvider;
        public Provider<styleapi.StyleApi> styleApiProvider;
        public Provider<com.dorrivan.kream.data.user.UserStyleRemoteDataSource> userStyleRemoteDataSourceProvider;
        public Provider<UserStyleRepository> userStyleRepositoryProvider;
        public Provider<SocialRepository> socialRepositoryProvider;
        public Provider<GetSocialPostUseCase> getSocialPostUseCaseProvider;
        public Provider<mediaapi.MediaDataSource> mediaDataSourceProvider;
        public Provider<AppsFlyerLib> appsFlyerLibProvider;
        public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
        public Provider<posting.PostingApi> postingApiProvider;
        public Provider<PostingManager> postingManagerProvider;
        public Provider<ImageLoader> imageLoaderProvider;
        public Provider<posting.PostingUploader> postingUploaderProvider;
        public Provider<com.dorrivan.kream.data.mysummary.MySummaryApi> mySummaryApiProvider;
        public Provider<com.dorrivan.kream.data.user.UserHaveRemoteDataSource> userHaveRemoteDataSourceProvider;
        public Provider<UserHaveRepository> userHaveRepositoryProvider;
        /**
         * Moshi is read by Retrofit (id 6), ConfigRepository (id 31) and PostingManager (id 34). A
         * change to its configuration affects JSON handling for the API calls and for those two
         * classes.
         */
        public Provider<Moshi> moshiProvider;
        /**
         * MasterKey is pulled by the session, API-setting, filter and config preferences and by
         * the encrypted settings DataStore (ids 1, 13, 30, 32, 87). Asking for any of them forces
         * the key to be created first.
         */
        public Provider<MasterKey> masterKeyProvider;
        public Provider<com.dorrivan.kream.data.product.ProductRemoteDataSource> productRemoteDataSourceProvider;
        public Provider<com.dorrivan.kream.data.user.UserWishRemoteDataSource> userWishRemoteDataSourceProvider;
        public Provider<UserWishRepository> userWishRepositoryProvider;
        public Provider<com.dorrivan.kream.data.user.UserBrandRemoteDataSource> userBrandRemoteDataSourceProvider;
        public Provider<ProductRepository> productRepositoryProvider;
        public Provider<ReviewManager> reviewManagerProvider;
        public Provider<searchapi.SearchApi> searchApiProvider;
        public Provider<com.dorrivan.kream.data.seller.InventorySellingRemoteDataSource> inventorySellingRemoteDataSourceProvider;
        public Provider<InventorySellingRepository> inventorySellingRepositoryProvider;
        public Provider<GetMeUseCase> getMeUseCaseProvider;
        public Provider<GetStyleNoticeUseCase> getStyleNoticeUseCaseProvider;
        /**
         * SocialApi feeds the style config and style notice use cases and the social and
         * social-tab remote data sources (ids 14, 65, 39, 73).
         */
        public Provider<api.SocialApi> socialApiProvider;
        public Provider<com.dorrivan.kream.data.mysummary.MySummaryRemoteDataSource> mySummaryRemoteDataSourceProvider;
        public Provider<GetStyleConfigUseCase> getStyleConfigUseCaseProvider;
        public Provider<ProductRafflesSubscribeRepository> productRafflesSubscribeRepositoryProvider;
        public Provider<MySummaryRepository> mySummaryRepositoryProvider;
        public Provider<com.dorrivan.kream.data.product.Inventory95ProductRemoteDataSource> inventory95ProductRemoteDataSourceProvider;
        /**
         * Self-reference, so that code taking a SingletonCImpl can be handed this component in the
         * same way the nested classes pass it around.
         */
        public final SingletonCImpl singletonCImpl = this;
        /**
         * Module instance used by the network-side factories in the switch (Moshi, Retrofit,
         * OkHttpClient, interceptors and every API).
         */
        public final app.network.NetworkModule networkModule;
        /**
         * Module instance used by the app-level factories: preferences, user agent, coroutine
         * scope, FCM token manager and Braze.
         */
        public final com.dorrivan.kream.di.AppModule appModule;
        /**
         * Module instance used by every remote data source factory in the switch.
         */
        public final app.di.data.DataSourceModule dataSourceModule;

        // Creates the binding that belongs to the given id.
        public static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * Component the cases read every dependency from. All nested lookups go through it, so
             * one provider never builds its dependencies in isolation from the rest of the graph.
             */
            public final SingletonCImpl singletonCImpl;
            /**
             * Chooses the case that get runs. It stays fixed for the provider's lifetime, and an
             * id with no case makes get throw AssertionError.
             */
            public final int id;

            /**
             * Nothing in get caches its result: each call runs the chosen case again. Any reuse of
             * one instance has to come from whatever holds this provider.
             */
            @Override
            public T get() {
                // The (T) casts below are unchecked. If an id is paired with the wrong type, the
                // error surfaces as a ClassCastException where the caller uses the value, not
                // here.
                switch (id) {
                    case 0:
                        // Moshi needs only the network module, so it is a leaf of the graph and
                        // never triggers other bindings.
                        return (T) network.MoshiFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl));
                    case 1:
                        // Session preference built from the application context plus the
                        // MasterKey. Calling this case creates the key first if its provider has
                        // not done so already.
                        return (T) com.dorrivan.kream.di.SessionPreferenceFactory.provide(SingletonCImpl.getAppModule(singletonCImpl),
                                hilt.ApplicationContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (MasterKey) SingletonCImpl.getMasterKeyProvider(singletonCImpl).get());
                    case 2:
                        // Unlike the session preference, the local preference takes only the
                        // context and no MasterKey.
                        return (T) com.dorrivan.kream.di.LocalPreferenceFactory.provide(SingletonCImpl.getAppModule(singletonCImpl),
                                hilt.ApplicationContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 3:
                        // Tracking settings come from the tracking module and the application
                        // context alone.
                        return (T) tracking.TrackingSettingsFactory.provide(SingletonCImpl.getTrackingModule(singletonCImpl),
                                hilt.ApplicationContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 4:
                        // Use cases follow a construct-then-pass pattern: newInstance gets the
                        // API, and the object returned to callers is whatever the inject helper
                        // returns for it. Ids 14, 16, 18, 19, 22, 24, 26, 35, 37, 65 and 82 repeat
                        // the pattern with their own API or repository.
                        return (T) SingletonCImpl.injectGetMeUseCase(singletonCImpl,
                                com.dorrivan.kream.usecase.profile.GetMeUseCaseFactory.newInstance(
                                        (app.params.UserApi) SingletonCImpl.getUserApiProvider(singletonCImpl).get()));
                    case 5:
                        // UserApi is created from the shared Retrofit and read by GetMeUseCase and
                        // the user style, have, wish and brand remote data sources (ids 4, 41, 51,
                        // 56, 58).
                        return (T) network.UserApiFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl),
                                (Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
                    case 6:
                        // Retrofit combines the OkHttpClient, Moshi and ApiSettingPreference.
                        // Example trace: the first UserApi request (id 5) pulls Retrofit, which
                        // pulls OkHttpClient (id 7), which pulls AuthInterceptor (id 8), which
                        // pulls AuthPreference, user agent and device id (ids 9 to 11). Only then
                        // do Moshi and ApiSettingPreference follow.
                        return (T) network.RetrofitFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl),
                                (OkHttpClient) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get(),
                                (Moshi) SingletonCImpl.getMoshiProvider(singletonCImpl).get(),
                                (ApiSettingPreference) SingletonCImpl.getApiSettingPreferenceProvider(singletonCImpl).get());
                    case 7:
                        // The interceptor, authenticator and network interceptor come from
                        // providers. GzipRequestInterceptor is created inline with new, so each
                        // run of this case makes a new one.
                        return (T) network.OkHttpClientFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl),
                                (app.auth.network.AuthInterceptor) SingletonCImpl.getAuthInterceptorProvider(singletonCImpl).get(),
                                (token.TokenAuthenticator) SingletonCImpl.getTokenAuthenticatorProvider(singletonCImpl).get(),
                                (okhttp3.b_2) SingletonCImpl.getNetworkInterceptorProvider(singletonCImpl).get(),
                                new app.network.GzipRequestInterceptor());
                    case 8:
                        // The auth session comes from a plain accessor rather than a provider. The
                        // user agent and device id are both typed String, so only argument order
                        // tells them apart: swapping the two getters would still compile but send
                        // each value in the other's place.
                        return (T) network.AuthInterceptorFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl),
                                SingletonCImpl.getAuthSession(singletonCImpl),
                                (com.dorrivan.kream.prefs.AuthPreference) SingletonCImpl.getAuthPreferenceProvider(singletonCImpl).get(),
                                (String) SingletonCImpl.getUserAgentProvider(singletonCImpl).get(),
                                (String) SingletonCImpl.getDeviceIdProvider(singletonCImpl).get());
                    case 9:
                        // AuthPreference needs only the app module, with no context or key. The
                        // interceptor, token authenticator and FcmTokenManager all read it.
                        return (T) com.dorrivan.kream.di.AuthPreferenceFactory.provide(SingletonCImpl.getAppModule(singletonCImpl));
                    case 10:
                        // User agent string built from the application context. AuthInterceptor is
                        // its consumer here.
                        return (T) com.dorrivan.kream.di.UserAgentFactory.provide(SingletonCImpl.getAppModule(singletonCImpl),
                                hilt.ApplicationContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 11:
                        // Device id string from the network module and context. It is passed as
                        // the last AuthInterceptor argument.
                        return (T) network.DeviceIdFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl),
                                hilt.ApplicationContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 12:
                        // The OkHttpClient is built with this authenticator (id 7), so the
                        // authenticator takes the client only through DoubleCheck.lazy. The client
                        // is looked up on first use instead of during construction; an eager get
                        // here would make each binding require the other before either exists.
                        return (T) network.TokenAuthenticatorFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl),
                                (com.dorrivan.kream.prefs.AuthPreference) SingletonCImpl.getAuthPreferenceProvider(singletonCImpl).get(),
                                SingletonCImpl.getAuthSession(singletonCImpl),
                                DoubleCheck.lazy(SingletonCImpl.getOkHttpClientProvider(singletonCImpl)),
                                (ApiSettingPreference) SingletonCImpl.getApiSettingPreferenceProvider(singletonCImpl).get());
                    case 13:
                        // ApiSettingPreference is read by both Retrofit and the token
                        // authenticator, and it needs the MasterKey.
                        return (T) com.dorrivan.kream.di.ApiSettingPreferenceFactory.provide(SingletonCImpl.getAppModule(singletonCImpl),
                                hilt.ApplicationContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (MasterKey) SingletonCImpl.getMasterKeyProvider(singletonCImpl).get());
                    case 14:
                        // Style config use case backed directly by SocialApi, not by a repository.
                        return (T) SingletonCImpl.injectGetStyleConfigUseCase(singletonCImpl,
                                GetStyleConfigUseCase_Factory.newInstance(
                                        (api.SocialApi) SingletonCImpl.getSocialApiProvider(singletonCImpl).get()));
                    case 15:
                        // SocialApi is one more view of the shared Retrofit.
                        return (T) network.SocialApiFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl),
                                (Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
                    case 16:
                        // The main-tab, app-config and app-version use cases (ids 16, 18, 19) all
                        // take the same AppApi binding.
                        return (T) SingletonCImpl.injectGetMainTabInfoUseCase(singletonCImpl,
                                com.dorrivan.kream.usecase.app.GetMainTabInfoUseCaseFactory.newInstance(
                                        (appapi.AppApi) SingletonCImpl.getAppApiProvider(singletonCImpl).get()));
                    case 17:
                        // AppApi from the shared Retrofit, used by the three app use cases above.
                        return (T) network.AppApiFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl),
                                (Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
                    case 18:
                        return (T) SingletonCImpl.injectGetAppConfigUseCase(singletonCImpl,
                                com.dorrivan.kream.usecase.app.GetAppConfigUseCaseFactory.newInstance(
                                        (appapi.AppApi) SingletonCImpl.getAppApiProvider(singletonCImpl).get()));
                    case 19:
                        return (T) SingletonCImpl.injectGetAppVersionUseCase(singletonCImpl,
                                com.dorrivan.kream.usecase.app.GetAppVersionUseCaseFactory.newInstance(
                                        (appapi.AppApi) SingletonCImpl.getAppApiProvider(singletonCImpl).get()));
                    case 20:
                        // FcmTokenManager gets the scope and AuthPreference eagerly but
                        // PostDeviceTokensUseCase lazily. The use case, and its
                        // AuthApi-to-Retrofit chain, is built only when the manager first calls
                        // get on the Lazy.
                        return (T) com.dorrivan.kream.di.FcmTokenManagerFactory.provideFcmTokenManager(SingletonCImpl.getAppModule(singletonCImpl),
                                (kotlinx.coroutines.CoroutineScope) SingletonCImpl.getCoroutineScopeProvider(singletonCImpl).get(),
                                DoubleCheck.lazy(SingletonCImpl.getPostDeviceTokensUseCaseProvider(singletonCImpl)),
                                (com.dorrivan.kream.prefs.AuthPreference) SingletonCImpl.getAuthPreferenceProvider(singletonCImpl).get());
                    case 21:
                        // CoroutineScope built from the app module with no other inputs.
                        return (T) com.dorrivan.kream.di.CoroutineScopeFactory.provide(SingletonCImpl.getAppModule(singletonCImpl));
                    case 22:
                        // Device-token use case built on AuthApi. FcmTokenManager reaches it
                        // through a Lazy.
                        return (T) SingletonCImpl.injectPostDeviceTokensUseCase(singletonCImpl,
                                com.dorrivan.kream.usecase.auth.PostDeviceTokensUseCaseFactory.newInstance(
                                        (app.auth.network.AuthApi) SingletonCImpl.getAuthApiProvider(singletonCImpl).get()));
                    case 23:
                        // AuthApi from the shared Retrofit, so its calls pass through the same
                        // interceptor and authenticator as the other APIs.
                        return (T) network.AuthApiFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl),
                                (Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
                    case 24:
                        // Customer-notification use case built on CsApi.
                        return (T) SingletonCImpl.injectPostCsNotifyUseCase(singletonCImpl,
                                com.dorrivan.kream.usecase.cs.PostCsNotifyUseCaseFactory.newInstance(
                                        (csapi.CsApi) SingletonCImpl.getCsApiProvider(singletonCImpl).get()));
                    case 25:
                        // CsApi from the shared Retrofit.
                        return (T) network.CsApiFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl),
                                (Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
                    case 26:
                        // Unread-notification use case. It shares NotificationApi with the
                        // notifications list use case (id 82).
                        return (T) SingletonCImpl.injectGetUnreadNotificationUseCase(singletonCImpl,
                                com.dorrivan.kream.usecase.notifcation.GetUnreadNotificationUseCaseFactory.newInstance(
                                        (notificationapi.NotificationApi) SingletonCImpl.getNotificationApiProvider(singletonCImpl).get()));
                    case 27:
                        // NotificationApi from the shared Retrofit.
                        return (T) network.NotificationApiFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl),
                                (Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
                    case 28:
                        // FilterRepository takes the shared scope, while its remote and local data
                        // sources come from plain accessor methods rather than Provider fields.
                        return (T) new FilterRepository((kotlinx.coroutines.CoroutineScope) SingletonCImpl.getCoroutineScopeProvider(singletonCImpl).get(),
                                SingletonCImpl.getFilterRemoteDataSource(singletonCImpl),
                                SingletonCImpl.getFilterLocalDataSource(singletonCImpl));
                    case 29:
                        // FilterApi from the shared Retrofit.
                        return (T) network.FilterApiFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl),
                                (Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
                    case 30:
                        // Filter preference stored with the MasterKey, like the session,
                        // API-setting and config preferences.
                        return (T) com.dorrivan.kream.di.FilterPreferenceFactory.provide(SingletonCImpl.getAppModule(singletonCImpl),
                                hilt.ApplicationContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (MasterKey) SingletonCImpl.getMasterKeyProvider(singletonCImpl).get());
                    case 31:
                        // ConfigRepository reads the remote config data source, the config
                        // preference and Moshi. AppUpdateManager (id 33) depends on it.
                        return (T) new ConfigRepository(SingletonCImpl.getConfigRemoteDataSource(singletonCImpl),
                                (com.dorrivan.kream.prefs.ConfigPreference) SingletonCImpl.getConfigPreferenceProvider(singletonCImpl).get(),
                                (Moshi) SingletonCImpl.getMoshiProvider(singletonCImpl).get());
                    case 32:
                        // Config preference uses the context and MasterKey.
                        return (T) com.dorrivan.kream.di.ConfigPreferenceFactory.provide(SingletonCImpl.getAppModule(singletonCImpl),
                                hilt.ApplicationContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (MasterKey) SingletonCImpl.getMasterKeyProvider(singletonCImpl).get());
                    case 33:
                        // AppUpdateManager combines the application context with ConfigRepository.
                        // Building it builds the repository chain down to Retrofit.
                        return (T) new AppUpdateManager(
                                hilt.ApplicationContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (ConfigRepository) SingletonCImpl.getConfigRepositoryProvider(singletonCImpl).get());
                    case 34:
                        // PostingManager gets the media-upload and social-post use cases through
                        // DoubleCheck.lazy, so neither is built until the manager first asks for
                        // it. The upload, video and tag use cases come from accessors, and
                        // PostingApi comes directly from its provider.
                        return (T) new PostingManager(
                                hilt.ApplicationContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (Moshi) SingletonCImpl.getMoshiProvider(singletonCImpl).get(),
                                DoubleCheck.lazy(SingletonCImpl.getPostMediaImagesUseCaseProvider(singletonCImpl)),
                                SingletonCImpl.getPostingUploadUseCase(singletonCImpl),
                                DoubleCheck.lazy(SingletonCImpl.getSocialPostUseCaseProvider(singletonCImpl)),
                                SingletonCImpl.getPostingVideoUseCase(singletonCImpl),
                                SingletonCImpl.getPostingTagUseCase(singletonCImpl),
                                (posting.PostingApi) SingletonCImpl.getPostingApiProvider(singletonCImpl).get());
                    case 35:
                        // Media image upload use case built on MediaApi. PostingManager holds it
                        // lazily.
                        return (T) SingletonCImpl.injectPostMediaImagesUseCase(singletonCImpl,
                                com.dorrivan.kream.usecase.media.PostMediaImagesUseCaseFactory.newInstance(
                                        (mediaapi.MediaApi) SingletonCImpl.getMediaApiProvider(singletonCImpl).get()));
                    case 36:
                        // MediaApi from the shared Retrofit.
                        return (T) network.MediaApiFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl),
                                (Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
                    case 37:
                        // Social post use case wraps SocialRepository rather than an API, so
                        // building it builds the repository (id 38) first.
                        return (T) SingletonCImpl.injectGetSocialPostUseCase(singletonCImpl,
                                GetSocialPostUseCaseFactory.newInstance(
                                        (SocialRepository) SingletonCImpl.getSocialRepositoryProvider(singletonCImpl).get()));
                    case 38:
                        // SocialRepository needs the shared scope, the social remote data source,
                        // a user-style use case and the auth session. The last two come from
                        // accessors, not providers.
                        return (T) new SocialRepository((kotlinx.coroutines.CoroutineScope) SingletonCImpl.getCoroutineScopeProvider(singletonCImpl).get(),
                                (com.dorrivan.kream.data.social.SocialRemoteDataSource) SingletonCImpl.getSocialRemoteDataSourceProvider(singletonCImpl).get(),
                                SingletonCImpl.getUserStyleUseCase(singletonCImpl), SingletonCImpl.getAuthSession(singletonCImpl));
                    case 39:
                        // Social remote data source wraps SocialApi via the data source module.
                        return (T) datasource.SocialRemoteDataSourceFactory.provide(SingletonCImpl.getDataSourceModule(singletonCImpl),
                                (api.SocialApi) SingletonCImpl.getSocialApiProvider(singletonCImpl).get());
                    case 40:
                        // UserStyleRepository's only dependency is its remote data source.
                        return (T) new UserStyleRepository(
                                (com.dorrivan.kream.data.user.UserStyleRemoteDataSource) SingletonCImpl.getUserStyleRemoteDataSourceProvider(singletonCImpl).get());
                    case 41:
                        // User style remote data source reads the shared UserApi.
                        return (T) datasource.UserStyleRemoteDataSourceFactory.provide(SingletonCImpl.getDataSourceModule(singletonCImpl),
                                (app.params.UserApi) SingletonCImpl.getUserApiProvider(singletonCImpl).get());
                    case 42:
                        // PostingApi is the only API here whose factory also receives the token
                        // authenticator alongside Retrofit.
                        return (T) network.PostingApiFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl),
                                (Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get(),
                                (token.TokenAuthenticator) SingletonCImpl.getTokenAuthenticatorProvider(singletonCImpl).get());
                    case 43:
                        // Analytics tracker takes the context plus four SDK instances. Getting it
                        // constructs AppsFlyerLib, FirebaseAnalytics, Amplitude and Braze (ids 44
                        // to 47) first.
                        return (T) tracking.AnalyticsTrackerFactory.provide(SingletonCImpl.getTrackingModule(singletonCImpl),
                                hilt.ApplicationContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (AppsFlyerLib) SingletonCImpl.getAppsFlyerLibProvider(singletonCImpl).get(),
                                (FirebaseAnalytics) SingletonCImpl.getFirebaseAnalyticsProvider(singletonCImpl).get(),
                                (Amplitude) SingletonCImpl.getAmplitudeProvider(singletonCImpl).get(),
                                (Braze) SingletonCImpl.getBrazeProvider(singletonCImpl).get());
                    case 44:
                        // AppsFlyerLib from the tracking module and context. Both the analytics
                        // tracker and the AppsFlyer tracker (ids 43, 48) pull it.
                        return (T) tracking.AppsFlyerLibFactory.provide(SingletonCImpl.getTrackingModule(singletonCImpl),
                                hilt.ApplicationContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 45:
                        // FirebaseAnalytics instance for the analytics tracker.
                        return (T) tracking.FirebaseAnalyticsFactory.provide(SingletonCImpl.getTrackingModule(singletonCImpl),
                                hilt.ApplicationContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 46:
                        // Amplitude instance for the analytics tracker.
                        return (T) tracking.AmplitudeFactory.provide(SingletonCImpl.getTrackingModule(singletonCImpl),
                                hilt.ApplicationContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 47:
                        // Braze comes from the app module, unlike the other three SDKs, which come
                        // from the tracking module.
                        return (T) com.dorrivan.kream.di.BrazeFactory.provide(SingletonCImpl.getAppModule(singletonCImpl),
                                hilt.ApplicationContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 48:
                        // AppsFlyer tracker needs the context and the AppsFlyerLib binding.
                        return (T) tracking.AppsFlyerTrackerFactory.provide(SingletonCImpl.getTrackingModule(singletonCImpl),
                                hilt.ApplicationContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (AppsFlyerLib) SingletonCImpl.getAppsFlyerLibProvider(singletonCImpl).get());
                    case 49:
                        // EventApi is read by both the raffle-subscribe and product-raffle remote
                        // data sources (ids 69, 85).
                        return (T) network.EventApiFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl),
                                (Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
                    case 50:
                        // UserHaveRepository wraps only its remote data source.
                        return (T) new UserHaveRepository(
                                (com.dorrivan.kream.data.user.UserHaveRemoteDataSource) SingletonCImpl.getUserHaveRemoteDataSourceProvider(singletonCImpl).get());
                    case 51:
                        // Have remote data source over the shared UserApi.
                        return (T) datasource.UserHaveRemoteDataSourceFactory.provide(SingletonCImpl.getDataSourceModule(singletonCImpl),
                                (app.params.UserApi) SingletonCImpl.getUserApiProvider(singletonCImpl).get());
                    case 52:
                        // ProductRepository needs the product remote source, the shared scope, a
                        // login-state use case and a local source. The last two come from
                        // accessors.
                        return (T) new ProductRepository(
                                (com.dorrivan.kream.data.product.ProductRemoteDataSource) SingletonCImpl.getProductRemoteDataSourceProvider(singletonCImpl).get(),
                                (kotlinx.coroutines.CoroutineScope) SingletonCImpl.getCoroutineScopeProvider(singletonCImpl).get(),
                                SingletonCImpl.getLoginStateUseCase(singletonCImpl), SingletonCImpl.getProductLocalDataSource(singletonCImpl));
                    case 53:
                        // Product remote data source over ProductApi.
                        return (T) datasource.ProductRemoteDataSourceFactory.provide(SingletonCImpl.getDataSourceModule(singletonCImpl),
                                (productapi.ProductApi) SingletonCImpl.getProductApiProvider(singletonCImpl).get());
                    case 54:
                        // ProductApi is shared by the product, Inventory95 product and search
                        // remote data sources (ids 53, 71, 80).
                        return (T) network.ProductApiFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl),
                                (Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
                    case 55:
                        // UserWishRepository wraps only its remote data source.
                        return (T) new UserWishRepository(
                                (com.dorrivan.kream.data.user.UserWishRemoteDataSource) SingletonCImpl.getUserWishRemoteDataSourceProvider(singletonCImpl).get());
                    case 56:
                        // Wish remote data source over UserApi.
                        return (T) datasource.UserWishRemoteDataSourceFactory.provide(SingletonCImpl.getDataSourceModule(singletonCImpl),
                                (app.params.UserApi) SingletonCImpl.getUserApiProvider(singletonCImpl).get());
                    case 57:
                        // UserBrandRepository wraps only its remote data source.
                        return (T) new UserBrandRepository(
                                (com.dorrivan.kream.data.user.UserBrandRemoteDataSource) SingletonCImpl.getUserBrandRemoteDataSourceProvider(singletonCImpl).get());
                    case 58:
                        // Brand remote data source over UserApi.
                        return (T) datasource.UserBrandRemoteDataSourceFactory.provide(SingletonCImpl.getDataSourceModule(singletonCImpl),
                                (app.params.UserApi) SingletonCImpl.getUserApiProvider(singletonCImpl).get());
                    case 59:
                        // Help guide preference built from the context only.
                        return (T) com.dorrivan.kream.di.HelpGuidePreferenceFactory.provide(SingletonCImpl.getAppModule(singletonCImpl),
                                hilt.ApplicationContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 60:
                        // HelpGuideManager takes a store obtained from an accessor, not from the
                        // preference provider above.
                        return (T) new HelpGuideManager(SingletonCImpl.getHelpGuideStore(singletonCImpl));
                    case 61:
                        // StyleApi from the shared Retrofit.
                        return (T) network.StyleApiFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl),
                                (Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
                    case 62:
                        // SellerApi feeds the inventory selling remote data source (id 64).
                        return (T) network.SellerApiFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl),
                                (Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
                    case 63:
                        // InventorySellingRepository wraps only its remote data source.
                        return (T) new InventorySellingRepository(
                                (com.dorrivan.kream.data.seller.InventorySellingRemoteDataSource) SingletonCImpl.getInventorySellingRemoteDataSourceProvider(singletonCImpl).get());
                    case 64:
                        // Inventory selling remote source reads SellerApi.
                        return (T) datasource.InventorySellingRemoteDataSourceFactory.provide(SingletonCImpl.getDataSourceModule(singletonCImpl),
                                (sellerapi.SellerApi) SingletonCImpl.getSellerApiProvider(singletonCImpl).get());
                    case 65:
                        // Style notice use case backed directly by SocialApi, like the style
                        // config use case.
                        return (T) SingletonCImpl.injectGetStyleNoticeUseCase(singletonCImpl,
                                GetStyleNoticeUseCaseFactory.newInstance(
                                        (api.SocialApi) SingletonCImpl.getSocialApiProvider(singletonCImpl).get()));
                    case 66:
                        // MySummaryRepository takes five collaborators. Only the remote data
                        // source and the scope come from providers, and the login state, local
                        // source and cache use case come from accessors.
                        return (T) new MySummaryRepository(
                                (com.dorrivan.kream.data.mysummary.MySummaryRemoteDataSource) SingletonCImpl.getMySummaryRemoteDataSourceProvider(singletonCImpl).get(),
                                (kotlinx.coroutines.CoroutineScope) SingletonCImpl.getCoroutineScopeProvider(singletonCImpl).get(),
                                SingletonCImpl.getLoginStateUseCase(singletonCImpl), SingletonCImpl.getMySummaryLocalDataSource(singletonCImpl),
                                SingletonCImpl.getMySummaryCacheUseCase(singletonCImpl));
                    case 67:
                        // MySummary remote source reads MySummaryApi (id 81).
                        return (T) datasource.MySummaryRemoteDataSourceFactory.provide(SingletonCImpl.getDataSourceModule(singletonCImpl),
                                (com.dorrivan.kream.data.mysummary.MySummaryApi) SingletonCImpl.getMySummaryApiProvider(singletonCImpl).get());
                    case 68:
                        // Raffle subscription repository wraps only its remote data source.
                        return (T) new ProductRafflesSubscribeRepository(
                                (com.dorrivan.kream.data.event.ProductRafflesSubscribeRemoteDataSource) SingletonCImpl.getProductRafflesSubscribeRemoteDataSourceProvider(singletonCImpl)
                                        .get());
                    case 69:
                        // Raffle subscription remote source reads EventApi.
                        return (T) datasource.ProductRafflesSubscribeRemoteDataSourceFactory.provide(SingletonCImpl.getDataSourceModule(singletonCImpl),
                                (eventapi.EventApi) SingletonCImpl.getEventApiProvider(singletonCImpl).get());
                    case 70:
                        // Inventory95 product repository wraps only its remote data source.
                        return (T) new Inventory95ProductRepository(
                                (com.dorrivan.kream.data.product.Inventory95ProductRemoteDataSource) SingletonCImpl.getInventory95ProductRemoteDataSourceProvider(singletonCImpl).get());
                    case 71:
                        // Inventory95 remote source reads the shared ProductApi.
                        return (T) datasource.Inventory95ProductRemoteDataSourceFactory.provide(SingletonCImpl.getDataSourceModule(singletonCImpl),
                                (productapi.ProductApi) SingletonCImpl.getProductApiProvider(singletonCImpl).get());
                    case 72:
                        // SocialTabRepository wraps the social tab remote data source, which
                        // SocialHomeRepository (id 77) also reads.
                        return (T) new SocialTabRepository(
                                (com.dorrivan.kream.data.social.SocialTabRemoteDataSource) SingletonCImpl.getSocialTabRemoteDataSourceProvider(singletonCImpl).get());
                    case 73:
                        // Social tab remote source reads SocialApi.
                        return (T) datasource.SocialTabRemoteDataSourceFactory.provide(SingletonCImpl.getDataSourceModule(singletonCImpl),
                                (api.SocialApi) SingletonCImpl.getSocialApiProvider(singletonCImpl).get());
                    case 74:
                        // HomeApi feeds the home tab remote data source (id 76).
                        return (T) network.HomeApiFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl),
                                (Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
                    case 75:
                        // HomeTabRepository wraps only its remote data source.
                        return (T) new HomeTabRepository(
                                (com.dorrivan.kream.data.home.HomeTabRemoteDataSource) SingletonCImpl.getHomeTabRemoteDataSourceProvider(singletonCImpl).get());
                    case 76:
                        // Home tab remote source reads HomeApi.
                        return (T) datasource.HomeTabRemoteDataSourceFactory.provide(SingletonCImpl.getDataSourceModule(singletonCImpl),
                                (homeapi.HomeApi) SingletonCImpl.getHomeApiProvider(singletonCImpl).get());
                    case 77:
                        // SocialHomeRepository takes ten collaborators. All but the social tab
                        // remote data source are fetched through accessor methods, so they are
                        // created as part of this call rather than reused from Provider fields.
                        return (T) new com.dorrivan.kream.data.social.SocialHomeRepository(SingletonCImpl.getSocialFeedUseCase(singletonCImpl),
                                (com.dorrivan.kream.data.social.SocialTabRemoteDataSource) SingletonCImpl.getSocialTabRemoteDataSourceProvider(singletonCImpl).get(),
                                SingletonCImpl.getSocialFollowUseCase(singletonCImpl), SingletonCImpl.getSocialLikeUseCase(singletonCImpl),
                                SingletonCImpl.getSocialBookmarkUseCase(singletonCImpl), SingletonCImpl.getSocialBlockUseCase(singletonCImpl),
                                SingletonCImpl.getUserStyleUseCase(singletonCImpl), SingletonCImpl.getSocialCommentUseCase(singletonCImpl),
                                SingletonCImpl.getSocialReportUseCase(singletonCImpl), SingletonCImpl.getSocialShareUseCase(singletonCImpl));
                    case 78:
                        // SearchApi from the shared Retrofit.
                        return (T) network.SearchApiFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl),
                                (Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
                    case 79:
                        // SearchRepository wraps only its remote data source.
                        return (T) new SearchRepository(
                                (com.dorrivan.kream.data.search.SearchRemoteDataSource) SingletonCImpl.getSearchRemoteDataSourceProvider(singletonCImpl).get());
                    case 80:
                        // The search remote data source is built from ProductApi, not SearchApi,
                        // so changes to the ProductApi binding also affect search.
                        return (T) datasource.SearchRemoteDataSourceFactory.provide(SingletonCImpl.getDataSourceModule(singletonCImpl),
                                (productapi.ProductApi) SingletonCImpl.getProductApiProvider(singletonCImpl).get());
                    case 81:
                        // MySummaryApi from the shared Retrofit.
                        return (T) network.MySummaryApiFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl),
                                (Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
                    case 82:
                        // Notifications list use case sharing NotificationApi with the
                        // unread-count use case (id 26).
                        return (T) SingletonCImpl.injectGetNotificationsUseCase(singletonCImpl,
                                com.dorrivan.kream.usecase.notifcation.GetNotificationsUseCaseFactory.newInstance(
                                        (notificationapi.NotificationApi) SingletonCImpl.getNotificationApiProvider(singletonCImpl).get()));
                    case 83:
                        // RaffleApi from the shared Retrofit.
                        return (T) network.RaffleApiFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl),
                                (Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
                    case 84:
                        // ProductRaffleRepository wraps only its remote data source.
                        return (T) new ProductRaffleRepository(
                                (com.dorrivan.kream.data.event.ProductRaffleRemoteDataSource) SingletonCImpl.getProductRaffleRemoteDataSourceProvider(singletonCImpl).get());
                    case 85:
                        // Product raffle remote source reads EventApi, the same binding the raffle
                        // subscription source uses.
                        return (T) datasource.ProductRaffleRemoteDataSourceFactory.provide(SingletonCImpl.getDataSourceModule(singletonCImpl),
                                (eventapi.EventApi) SingletonCImpl.getEventApiProvider(singletonCImpl).get());
                    case 86:
                        // SettingsPreference is built on the encrypted settings DataStore, which
                        // is passed as a raw DataStore.
                        return (T) com.dorrivan.kream.di.SettingsPreferenceFactory.provide(
                                (DataStore) SingletonCImpl.getEncryptedSettingsDataStoreProvider(singletonCImpl).get());
                    case 87:
                        // The DataStore combines the MasterKey, the application context and a
                        // serializer created inline, so each run of this case uses a new
                        // EncryptedSettingsSerializer.
                        return (T) com.dorrivan.kream.di.EncryptedSettingsDataStoreFactory.provide(
                                (MasterKey) SingletonCImpl.getMasterKeyProvider(singletonCImpl).get(),
                                hilt.ApplicationContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                new com.dorrivan.kream.prefs.EncryptedSettingsSerializer());
                    case 88:
                        // InventoryApi from the shared Retrofit.
                        return (T) network.InventoryApiFactory.provide(SingletonCImpl.getNetworkModule(singletonCImpl),
                                (Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
                    default:
                        // Reached only when a SwitchingProvider holds an id with no case. Adding a
                        // binding needs a new case whose number matches the id it is created with.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Service-level component, typed as the concrete subclass of HiltComponents.ServiceC. It
     * resolves application bindings through the SingletonCImpl it holds.
     */
    public static final class ServiceCImpl extends HiltComponents.ServiceC {
        /**
         * Self-reference kept in the same form as the singleton component's.
         */
        public final ServiceCImpl serviceCImpl = this;
        /**
         * Application component this service component draws its dependencies from.
         */
        public final SingletonCImpl singletonCImpl;

        /**
         * Android creates a Service through its own constructor call, so dependencies cannot
         * arrive as constructor arguments. They are supplied afterwards through this inject call,
         * which hands the service to the helper below.
         */
        @Override
        public void inject(KreamMessagingService kreamMessagingService) {
            injectKreamMessagingService(kreamMessagingService);
        }
    }
}
