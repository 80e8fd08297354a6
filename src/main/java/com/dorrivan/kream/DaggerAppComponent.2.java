/*
 * Builds the app-wide singleton part of a Dagger/Hilt dependency graph. The initialize method
 * fills dozens of Provider fields, each a SingletonProvider given the component and an integer
 * index; most of them are wrapped in DoubleCheck, so the first get creates the object and later
 * gets return that same object. Getter methods such as getWishesUseCase create a fresh use case
 * from a generated factory, passing it the value of one of those shared providers. They then hand
 * it to a matching inject method that sets its scope through UseCase_MembersInjector. The inject
 * override for AirbridgeInitializer follows the same pattern for an object created elsewhere, and
 * because the getters and that injector read provider fields, initialize has to run before any of
 * them.
 */
package com.dorrivan.kream;

import account.AccountService;
import analytics.AnalyticsService;
import androidx.datastore.core.DataStore;
import androidx.security.crypto.MasterKey;
import auth.AuthRepository;
import coil.ImageLoader;
import config.ConfigService;
import cs.CsRepository;
import app.di.data.DataSourceModule;
import event.EventService;
import filter.FilterService;
import inbox.NotificationTabService;
import initializer.AirbridgeInitializer_MembersInjector;
import media.MediaService;
import media.MediaUploader;
import network.RetrofitModule;
import notification.NotificationService;
import product.ProductService;
import profile.ProfileService;
import session.AuthDataSource;
import api.StyleService;
import support.CsService;
import tracker.EventTracker;
import tracker.TrackerLogger;
import tracking.TrackerModule;

import com.amplitude.android.Amplitude;
import com.appsflyer.AppsFlyerLib;
import com.dorrivan.kream.data.config.ConfigRepository;
import com.dorrivan.kream.data.event.ProductRaffleDataSource;
import com.dorrivan.kream.data.event.ProductRaffleRepository;
import com.dorrivan.kream.data.event.ProductRafflesSubscribeDataSource;
import com.dorrivan.kream.data.event.ProductRafflesSubscribeRepository;
import com.dorrivan.kream.data.home.HomeTabDataSource;
import com.dorrivan.kream.data.home.HomeTabRepository;
import com.dorrivan.kream.data.mysummary.MySummaryDataSource;
import com.dorrivan.kream.data.mysummary.MySummaryRepository;
import com.dorrivan.kream.data.product.FilterRepository;
import com.dorrivan.kream.data.product.Inventory95ProductDataSource;
import com.dorrivan.kream.data.product.Inventory95ProductRepository;
import com.dorrivan.kream.data.product.ProductRepository;
import com.dorrivan.kream.data.search.SearchDataSource;
import com.dorrivan.kream.data.search.SearchRepository;
import com.dorrivan.kream.data.social.SocialDataSource;
import com.dorrivan.kream.data.social.SocialGroupDataSource;
import com.dorrivan.kream.data.social.SocialRepository;
import com.dorrivan.kream.data.social.SocialTabDataSource;
import com.dorrivan.kream.data.social.SocialTabRepository;
import com.dorrivan.kream.data.user.UserBrandDataSource;
import com.dorrivan.kream.data.user.UserHaveDataSource;
import com.dorrivan.kream.data.user.UserHaveRepository;
import com.dorrivan.kream.data.user.UserStyleDataSource;
import com.dorrivan.kream.data.user.UserStyleRepository;
import com.dorrivan.kream.data.user.UserWishRepository;
import com.dorrivan.kream.di.AppModule;
import com.dorrivan.kream.fcm.FCMTokenManager;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.prefs.ConfigPreference;
import com.dorrivan.kream.prefs.PreferenceStore;
import com.dorrivan.kream.tracker.initializer.AirbridgeInitializer;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import com.dorrivan.kream.usecase.app.GetBannersUseCase;
import com.dorrivan.kream.usecase.app.GetConfigUseCase;
import com.dorrivan.kream.usecase.app.GetCreditGuideUseCase;
import com.dorrivan.kream.usecase.app.GetFiltersUseCase;
import com.dorrivan.kream.usecase.app.GetFiltersUseCase_Factory;
import com.dorrivan.kream.usecase.app.GetLogisticsCompanyUseCase;
import com.dorrivan.kream.usecase.app.GetMainTabInfoUseCase;
import com.dorrivan.kream.usecase.auth.PostDeviceTokensUseCase;
import com.dorrivan.kream.usecase.cs.PostCsNotifyUseCase;
import com.dorrivan.kream.usecase.event.GetProductRafflesFiltersUseCase;
import com.dorrivan.kream.usecase.event.GetProductRafflesFiltersUseCaseFactory;
import com.dorrivan.kream.usecase.media.PostMediaImagesUseCase;
import com.dorrivan.kream.usecase.notifcation.GetNotificationTabUseCase;
import com.dorrivan.kream.usecase.notifcation.GetUnreadNotificationUseCase;
import com.dorrivan.kream.usecase.profile.GetMeUseCase;
import com.dorrivan.kream.usecase.search.PostSearchUseCase;
import com.dorrivan.kream.usecase.search.PostSearchUseCase_Factory;
import com.dorrivan.kream.usecase.social.GetBrandTaggedPostsUseCase;
import com.dorrivan.kream.usecase.social.GetFeedByTagUseCase;
import com.dorrivan.kream.usecase.social.GetFeedHomeUseCase;
import com.dorrivan.kream.usecase.social.GetPagedDetailPostUseCase;
import com.dorrivan.kream.usecase.social.GetPagedDetailPostUseCaseFactory;
import com.dorrivan.kream.usecase.social.GetPostVideoStatusUseCase;
import com.dorrivan.kream.usecase.social.GetPostVideoStatusUseCaseFactory;
import com.dorrivan.kream.usecase.social.GetPostsVideosUseCase;
import com.dorrivan.kream.usecase.social.GetPostsVideosUseCase_Factory;
import com.dorrivan.kream.usecase.social.GetProductFeedUseCase;
import com.dorrivan.kream.usecase.social.GetProfileFeedUseCase;
import com.dorrivan.kream.usecase.social.GetProfileFeedUseCase_Factory;
import com.dorrivan.kream.usecase.social.GetStyleConfigUseCase;
import com.dorrivan.kream.usecase.social.GetStyleNoticeUseCase;
import com.dorrivan.kream.usecase.social.SocialPostUseCase;
import com.dorrivan.kream.usecase.user.GetUserHaveUseCase;
import com.dorrivan.kream.usecase.user.GetUserHaveUseCase_Factory;
import com.dorrivan.kream.usecase.user.GetUserStyleUseCase;
import com.dorrivan.kream.usecase.user.GetUserStyleUseCase_Factory;
import com.dorrivan.kream.usecase.user.GetWishesUseCase;
import com.dorrivan.kream.usecase.user.GetWishesUseCase_Factory;
import com.dorrivan.kream.util.AppUpdateManager;
import com.dorrivan.kream.util.PostingManager;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;
import com.dorrivan.kream.ActivityRetainedComponentBuilder;
import com.dorrivan.kream.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Set;

// Singleton component of the app's dependency graph: provider fields, the initialize step
// and the members-injection helpers.
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Holds the singleton-scoped bindings. Its Provider fields start out null and are set only by
   * initialize. After that, the DoubleCheck-wrapped ones hand out one shared instance for the
   * component's lifetime, while the unwrapped ones add no caching of their own.
   */
  public static final class SingletonCImpl extends HiltComponents.SingletonC {
    /**
     * Every field is filled in initialize with the same SingletonProvider type, so the integer
     * passed alongside component is what tells them apart; for example, mainTabInfoUseCaseProvider
     * gets index 19. Renaming a field does not change what it provides, but changing its index
     * does.
     */
    public Provider<GetMainTabInfoUseCase> mainTabInfoUseCaseProvider;
    public Provider<Inventory95ProductRepository> inventory95ProductRepository;
    public Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
    public Provider<SocialTabDataSource> socialApiProvider;
    public Provider<AuthRepository> authRepositoryProvider;
    public Provider<SocialTabRepository> socialTabRepositoryProvider;
    public Provider<PostDeviceTokensUseCase> postDeviceTokensUseCaseProvider;
    public Provider<AuthDataSource> authDataSourceProvider;
    public Provider<FCMTokenManager> fcmTokenManagerProvider;
    public Provider<HomeTabDataSource> homeDataSourceProvider;
    public Provider<CsRepository> csRepositoryProvider;
    public Provider<HomeTabRepository> homeTabRepositoryProvider;
    public Provider<PostCsNotifyUseCase> postCsNotifyUseCaseProvider;
    public Provider<CsService> csServiceProvider;
    public Provider<NotificationService> notificationServiceProvider;
    public Provider<SocialGroupDataSource> socialGroupDataSourceProvider;
    public Provider<GetUnreadNotificationUseCase> getUnreadNotificationUseCaseProvider;
    public Provider<SearchDataSource> searchDataSourceProvider;
    public Provider<FilterService> filterServiceProvider;
    public Provider<SearchRepository> searchRepository;
    public Provider<FilterRepository> filterRepositoryProvider;
    public Provider<NotificationTabService> notificationTabServiceProvider;
    public Provider<PreferenceStore> preferenceStoreProvider;
    public Provider<GetNotificationTabUseCase> getNotificationTabUseCase;
    public Provider<ConfigPreference> configPreferenceProvider;
    public Provider<EventService> eventServiceProvider;
    public Provider<ConfigRepository> configRepositoryProvider;
    public Provider<ProductRaffleDataSource> eventDataSourceProvider;
    public Provider<AppUpdateManager> appUpdateManagerProvider;
    public Provider<ProductRaffleRepository> productRaffleRepositoryProvider;
    public Provider<MediaService> mediaServiceProvider;
    public Provider<DataStore<AuthSettings>> dataStoreProvider;
    public Provider<PostMediaImagesUseCase> postMediaImagesUseCaseProvider;
    public Provider<AuthPreference> authPreferenceProvider;
    public Provider<SocialDataSource> socialDataSourceProvider;
    public Provider<AnalyticsService> analyticsServiceProvider;
    public Provider<UserStyleDataSource> userDataSourceProvider;
    public Provider<UserStyleRepository> userStyleRepositoryProvider;
    public Provider<SocialRepository> socialRepositoryProvider;
    public Provider<SocialPostUseCase> socialUseCaseProvider;
    public Provider<MediaUploader> mediaUploaderProvider;
    public Provider<AppsFlyerLib> appsFlyerLib;
    public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    public Provider<Amplitude> amplitude;
    public Provider<PostingManager> postingManagerProvider;
    public Provider<ImageLoader> imageLoaderProvider;
    public Provider<TrackerLogger> mediaApiProvider;
    public Provider<AccountService> accountServiceProvider;
    public Provider<UserHaveDataSource> userApiProvider;
    public Provider<UserHaveRepository> userHaveRepositoryProvider;
    public Provider<Moshi> moshiProvider;
    public Provider<ProductService> productServiceProvider;
    public Provider<MasterKey> masterKeyProvider;
    public Provider<UserWishRepository> userWishRepositoryProvider;
    /**
     * baseUrlProvider and secondString share the type Provider<String>, so only the field and its
     * index in initialize (9 and 10) keep them apart. Swapping the two assignments would still
     * compile and would quietly exchange the two values.
     */
    public Provider<String> baseUrlProvider;
    public Provider<UserBrandDataSource> userBrandApiProvider;
    public Provider<String> secondString;
    public Provider<ProductRepository> productRepositoryProvider;
    public Provider<ProfileService> apiServiceProvider;
    public Provider<GetMeUseCase> getMeUseCaseProvider;
    public Provider<GetStyleNoticeUseCase> getStyleNoticeUseCaseProvider;
    public Provider<StyleService> apiService;
    public Provider<MySummaryDataSource> mySummaryDataProvider;
    public Provider<GetStyleConfigUseCase> getStyleConfigUseCaseProvider;
    public Provider<ProductRafflesSubscribeDataSource> eventDataSource;
    public Provider<ConfigService> configServiceProvider;
    public Provider<ProductRafflesSubscribeRepository> productRafflesSubscribeRepositoryProvider;
    public Provider<GetBannersUseCase> getBannersUseCaseProvider;
    public Provider<MySummaryRepository> mySummaryRepositoryProvider;
    public Provider<GetLogisticsCompanyUseCase> getLogisticsCompanyUseCaseProvider;
    public Provider<Inventory95ProductDataSource> inventory95ApiProvider;
    /**
     * Final, so it is set once when the component object is built and is never replaced by
     * initialize, which takes its own appModuleParam argument.
     */
    public final AppModule appModule;

    /**
     * Creates a new GetProfileFeedUseCase on every call. apiService is DoubleCheck-wrapped (index
     * 15), so every one of those instances receives the same StyleService object; the new use case
     * then goes through injectStyleUseCase before it is returned.
     */
    public final GetProfileFeedUseCase getProfileFeedUseCase() {
      return injectStyleUseCase(GetProfileFeedUseCase_Factory.newInstance(apiService.get()));
    }

    /**
     * Each call gives a new GetUserHaveUseCase built over the shared repository from index 50,
     * then passes it through injectUserSummaryUseCase for its scope.
     */
    public final GetUserHaveUseCase getUserHaveUseCase() {
      return injectUserSummaryUseCase(GetUserHaveUseCase_Factory.newInstance(userHaveRepositoryProvider.get()));
    }

    /**
     * Reads the same apiService as getProfileFeedUseCase, so both use cases work against one
     * StyleService instance; injectPostUseCase completes the setup.
     */
    public final GetPostsVideosUseCase getPostsVideosUseCase() {
      return injectPostUseCase(GetPostsVideosUseCase_Factory.newInstance(apiService.get()));
    }

    /**
     * The repository from index 40 is shared, while the use case itself is new each time and is
     * finished by injectUserPageUseCase.
     */
    public final GetUserStyleUseCase getUserStyleUseCase() {
      return injectUserPageUseCase(GetUserStyleUseCase_Factory.newInstance(userStyleRepositoryProvider.get()));
    }

    /**
     * Passes the CsService from csServiceProvider (index 78) to the factory, then sets the scope
     * through injectSearchUseCase.
     */
    public final PostSearchUseCase postSearchUseCase() {
      return injectSearchUseCase(PostSearchUseCase_Factory.newInstance(csServiceProvider.get()));
    }

    /**
     * Builds a new GetWishesUseCase around the shared UserWishRepository from index 55, and
     * injectUserUseCase is applied to it before return.
     */
    public final GetWishesUseCase getWishesUseCase() {
      return injectUserUseCase(GetWishesUseCase_Factory.newInstance(userWishRepositoryProvider.get()));
    }

    /**
     * Sets, through injectBraze, a dependency on an AirbridgeInitializer created elsewhere, then
     * returns the same object so a caller may chain the call or ignore the result, as the inject
     * override does. brazeProvider is DoubleCheck-wrapped with index 3, so repeated injections
     * give every initializer the same instance.
     */
    @CanIgnoreReturnValue
    public final AirbridgeInitializer injectAirbridgeInitializer(
        AirbridgeInitializer airbridgeInitializer) {
      AirbridgeInitializer_MembersInjector.injectBraze(airbridgeInitializer, brazeProvider.get());
      return airbridgeInitializer;
    }

    /**
     * Member injection after construction: the use case receives the value of getUseCaseScope()
     * through UseCase_MembersInjector.injectApplication, and the same reference comes back. The
     * object is changed in place, so the return value only lets callers chain the call, as the
     * getters do with their own inject methods.
     */
    @CanIgnoreReturnValue
    public final GetBrandTaggedPostsUseCase injectSocialListUseCase(
        GetBrandTaggedPostsUseCase getBrandTaggedPostsUseCase) {
      UseCase_MembersInjector.injectApplication(getBrandTaggedPostsUseCase, getUseCaseScope());
      return getBrandTaggedPostsUseCase;
    }

    /**
     * Does the same in-place scope step as injectSocialListUseCase, applied by
     * getProfileFeedUseCase to each new instance.
     */
    @CanIgnoreReturnValue
    public final GetProfileFeedUseCase injectStyleUseCase(GetProfileFeedUseCase getProfileFeedUseCase) {
      UseCase_MembersInjector.injectApplication(getProfileFeedUseCase, getUseCaseScope());
      return getProfileFeedUseCase;
    }

    /**
     * Called from getUserHaveUseCase; it sets the scope on the argument and returns that same
     * argument.
     */
    @CanIgnoreReturnValue
    public final GetUserHaveUseCase injectUserSummaryUseCase(GetUserHaveUseCase getUserHaveUseCase) {
      UseCase_MembersInjector.injectApplication(getUserHaveUseCase, getUseCaseScope());
      return getUserHaveUseCase;
    }

    /**
     * Completes each GetPostsVideosUseCase made by getPostsVideosUseCase with the same scope call.
     */
    @CanIgnoreReturnValue
    public final GetPostsVideosUseCase injectPostUseCase(GetPostsVideosUseCase getPostsVideosUseCase) {
      UseCase_MembersInjector.injectApplication(getPostsVideosUseCase, getUseCaseScope());
      return getPostsVideosUseCase;
    }

    /**
     * Used by getUserStyleUseCase as the last step before the use case is handed out.
     */
    @CanIgnoreReturnValue
    public final GetUserStyleUseCase injectUserPageUseCase(GetUserStyleUseCase getUserStyleUseCase) {
      UseCase_MembersInjector.injectApplication(getUserStyleUseCase, getUseCaseScope());
      return getUserStyleUseCase;
    }

    /**
     * Final setup step for the use case that postSearchUseCase creates.
     */
    @CanIgnoreReturnValue
    public final PostSearchUseCase injectSearchUseCase(PostSearchUseCase postSearchUseCase) {
      UseCase_MembersInjector.injectApplication(postSearchUseCase, getUseCaseScope());
      return postSearchUseCase;
    }

    /**
     * Fills the Provider fields assigned below; it has to finish before any getter, inject method
     * or provider get runs, because those read the fields and an unset field is null. A provider
     * passed through DoubleCheck.provider builds its object on the first get and returns that
     * object afterwards, with locking so concurrent first calls still yield one instance. Running
     * initialize again replaces the fields with fresh wrappers, so later gets would build new
     * instances.
     */
    public final void initialize(final AppModule appModuleParam,
        final DataSourceModule dataSourceModuleParam, final RetrofitModule retrofitModuleParam,
        final TrackerModule trackerModuleParam,
        final ApplicationContextModule applicationContextModuleParam) {
      // Indices are not assigned in numeric order: 0, then 2, 1, 3, 9, 10, 8 and so on. To find
      // which field carries a given index, search for the number rather than counting lines.
      this.moshiProvider = DoubleCheck.provider(new SingletonProvider<>(component, 0));
      this.masterKeyProvider = DoubleCheck.provider(new SingletonProvider<>(component, 2));
      this.preferencesProvider = DoubleCheck.provider(new SingletonProvider<>(component, 1));
      this.brazeProvider = DoubleCheck.provider(new SingletonProvider<>(component, 3));
      this.baseUrlProvider = DoubleCheck.provider(new SingletonProvider<>(component, 9));
      this.secondString = DoubleCheck.provider(new SingletonProvider<>(component, 10));
      this.cacheProvider = DoubleCheck.provider(new SingletonProvider<>(component, 8));
      this.networkConfigProvider = DoubleCheck.provider(new SingletonProvider<>(component, 11));
      // A DelegateFactory placeholder goes into interceptorProvider before the providers for
      // indices 13 and 12 are created, so those providers can hold a reference to it while the
      // real interceptor provider does not exist yet. Its get throws until setDelegate runs, so
      // nothing may call it in between.
      this.interceptorProvider = new DelegateFactory<>();
      this.apiSettingPreferenceProvider = DoubleCheck.provider(new SingletonProvider<>(component, 13));
      this.okHttpClientProvider = DoubleCheck.provider(new SingletonProvider<>(component, 12));
      // From here on the placeholder forwards to the DoubleCheck-wrapped provider with index 7.
      // DelegateFactory accepts a delegate only once, so this call must not be repeated, and it
      // has to stay after the placeholder is created.
      DelegateFactory.setDelegate(interceptorProvider, DoubleCheck.provider(new SingletonProvider<>(component, 7)));
      this.retrofitProvider = DoubleCheck.provider(new SingletonProvider<>(component, 6));
      this.apiServiceProvider = DoubleCheck.provider(new SingletonProvider<>(component, 5));
      // This provider is not wrapped in DoubleCheck, unlike the services around it, so it gets no
      // caching at this level. The same holds for the other bare use case providers below, with
      // indices 14, 16, 18, 19, 22, 24, 26, 35 and 37.
      this.getMeUseCaseProvider = new SingletonProvider<>(component, 4);
      this.apiService = DoubleCheck.provider(new SingletonProvider<>(component, 15));
      this.getStyleConfigUseCaseProvider = new SingletonProvider<>(component, 14);
      this.configServiceProvider = DoubleCheck.provider(new SingletonProvider<>(component, 17));
      this.getBannersUseCaseProvider = new SingletonProvider<>(component, 16);
      this.getLogisticsCompanyUseCaseProvider = new SingletonProvider<>(component, 18);
      this.mainTabInfoUseCaseProvider = new SingletonProvider<>(component, 19);
      this.coroutineScopeProvider = DoubleCheck.provider(new SingletonProvider<>(component, 21));
      this.authRepositoryProvider = DoubleCheck.provider(new SingletonProvider<>(component, 23));
      this.postDeviceTokensUseCaseProvider = new SingletonProvider<>(component, 22);
      this.fcmTokenManagerProvider = DoubleCheck.provider(new SingletonProvider<>(component, 20));
      this.csRepositoryProvider = DoubleCheck.provider(new SingletonProvider<>(component, 25));
      this.postCsNotifyUseCaseProvider = new SingletonProvider<>(component, 24);
      this.notificationServiceProvider = DoubleCheck.provider(new SingletonProvider<>(component, 27));
      this.getUnreadNotificationUseCaseProvider = new SingletonProvider<>(component, 26);
      this.filterServiceProvider = DoubleCheck.provider(new SingletonProvider<>(component, 29));
      this.filterRepositoryProvider = DoubleCheck.provider(new SingletonProvider<>(component, 28));
      this.preferenceStoreProvider = DoubleCheck.provider(new SingletonProvider<>(component, 30));
      this.configPreferenceProvider = DoubleCheck.provider(new SingletonProvider<>(component, 32));
      this.configRepositoryProvider = DoubleCheck.provider(new SingletonProvider<>(component, 31));
      this.appUpdateManagerProvider = DoubleCheck.provider(new SingletonProvider<>(component, 33));
      this.mediaServiceProvider = DoubleCheck.provider(new SingletonProvider<>(component, 36));
      this.postMediaImagesUseCaseProvider = new SingletonProvider<>(component, 35);
      this.socialDataSourceProvider = DoubleCheck.provider(new SingletonProvider<>(component, 39));
      this.userDataSourceProvider = DoubleCheck.provider(new SingletonProvider<>(component, 41));
      this.userStyleRepositoryProvider = DoubleCheck.provider(new SingletonProvider<>(component, 40));
      this.socialRepositoryProvider = DoubleCheck.provider(new SingletonProvider<>(component, 38));
      this.socialUseCaseProvider = new SingletonProvider<>(component, 37);
      this.mediaUploaderProvider = DoubleCheck.provider(new SingletonProvider<>(component, 42));
      this.appsFlyerLib = DoubleCheck.provider(new SingletonProvider<>(component, 44));
      this.firebaseAnalyticsProvider = DoubleCheck.provider(new SingletonProvider<>(component, 45));
      this.amplitude = DoubleCheck.provider(new SingletonProvider<>(component, 46));
      this.postingApiProvider = DoubleCheck.provider(new SingletonProvider<>(component, 43));
      // postingManagerProvider takes index 34 but is assigned only after the providers for indices
      // 42, 44, 45, 46 and 43 just above it.
      this.postingManagerProvider = DoubleCheck.provider(new SingletonProvider<>(component, 34));
      this.imageLoaderProvider = DoubleCheck.provider(new SingletonProvider<>(component, 47));
      this.mediaApiProvider = DoubleCheck.provider(new SingletonProvider<>(component, 48));
      this.accountServiceProvider = DoubleCheck.provider(new SingletonProvider<>(component, 49));
      this.userApiProvider = DoubleCheck.provider(new SingletonProvider<>(component, 51));
      this.userHaveRepositoryProvider = DoubleCheck.provider(new SingletonProvider<>(component, 50));
      this.productServiceProvider = DoubleCheck.provider(new SingletonProvider<>(component, 54));
      this.productDataSourceProvider = DoubleCheck.provider(new SingletonProvider<>(component, 53));
      this.userRemoteDataSourceProvider = DoubleCheck.provider(new SingletonProvider<>(component, 56));
      this.userWishRepositoryProvider = DoubleCheck.provider(new SingletonProvider<>(component, 55));
      this.userBrandApiProvider = DoubleCheck.provider(new SingletonProvider<>(component, 58));
      this.userBrandRepositoryProvider = DoubleCheck.provider(new SingletonProvider<>(component, 57));
      this.productRepositoryProvider = DoubleCheck.provider(new SingletonProvider<>(component, 52));
      this.inAppReviewManagerProvider = DoubleCheck.provider(new SingletonProvider<>(component, 59));
      this.helpGuideManagerProvider = DoubleCheck.provider(new SingletonProvider<>(component, 60));
      this.productRemoteDataSourceProvider = DoubleCheck.provider(new SingletonProvider<>(component, 61));
      this.searchApiProvider = DoubleCheck.provider(new SingletonProvider<>(component, 62));
      // Two providers with nearly the same name use indices 64 and 63; the field ending in 2 holds
      // 63. Keep that pairing intact when editing either line.
      this.inventorySellingRepositoryProvider = DoubleCheck.provider(new SingletonProvider<>(component, 64));
      this.inventorySellingRepositoryProvider2 = DoubleCheck.provider(new SingletonProvider<>(component, 63));
      // Unlike the earlier use case providers, getStyleNoticeUseCaseProvider (65) is wrapped in
      // DoubleCheck, so one instance of its use case is shared by all callers.
      // getNotificationTabUseCase (82) below is wrapped the same way.
      this.getStyleNoticeUseCaseProvider = DoubleCheck.provider(new SingletonProvider<>(component, 65));
      this.mySummaryDataProvider = DoubleCheck.provider(new SingletonProvider<>(component, 67));
      this.eventDataSource = DoubleCheck.provider(new SingletonProvider<>(component, 69));
      this.productRafflesSubscribeRepositoryProvider = DoubleCheck.provider(new SingletonProvider<>(component, 68));
      this.mySummaryRepositoryProvider = DoubleCheck.provider(new SingletonProvider<>(component, 66));
      this.inventory95ApiProvider = DoubleCheck.provider(new SingletonProvider<>(component, 71));
      this.inventory95ProductRepository = DoubleCheck.provider(new SingletonProvider<>(component, 70));
      this.socialApiProvider = DoubleCheck.provider(new SingletonProvider<>(component, 73));
      this.socialTabRepositoryProvider = DoubleCheck.provider(new SingletonProvider<>(component, 72));
      this.authDataSourceProvider = DoubleCheck.provider(new SingletonProvider<>(component, 74));
      this.homeDataSourceProvider = DoubleCheck.provider(new SingletonProvider<>(component, 76));
      this.homeTabRepositoryProvider = DoubleCheck.provider(new SingletonProvider<>(component, 75));
      this.csServiceProvider = DoubleCheck.provider(new SingletonProvider<>(component, 78));
      this.socialGroupDataSourceProvider = DoubleCheck.provider(new SingletonProvider<>(component, 77));
      this.searchDataSourceProvider = DoubleCheck.provider(new SingletonProvider<>(component, 80));
      this.searchRepository = DoubleCheck.provider(new SingletonProvider<>(component, 79));
      this.notificationTabServiceProvider = DoubleCheck.provider(new SingletonProvider<>(component, 81));
      this.getNotificationTabUseCase = DoubleCheck.provider(new SingletonProvider<>(component, 82));
      this.eventServiceProvider = DoubleCheck.provider(new SingletonProvider<>(component, 83));
      this.eventDataSourceProvider = DoubleCheck.provider(new SingletonProvider<>(component, 85));
      this.productRaffleRepositoryProvider = DoubleCheck.provider(new SingletonProvider<>(component, 84));
      this.dataStoreProvider = DoubleCheck.provider(new SingletonProvider<>(component, 87));
      this.authPreferenceProvider = DoubleCheck.provider(new SingletonProvider<>(component, 86));
      // Index 88 is the last one assigned. A new binding added here needs an index that is not
      // already passed, since the index is what distinguishes providers of the shared
      // SingletonProvider type.
      this.analyticsServiceProvider = DoubleCheck.provider(new SingletonProvider<>(component, 88));
    }

    @Override
    public void inject(AirbridgeInitializer arg0) {
      injectAirbridgeInitializer(arg0);
    }

  }
}
