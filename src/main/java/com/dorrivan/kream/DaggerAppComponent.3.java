/*
 * Assembles the app's singleton component. SingletonCImpl keeps the module instances and a set of
 * Provider fields. Each create method follows the same path: it takes a dependency from a
 * provider, builds the use case through its static factory, then runs a member-injection step that
 * sets an AppEnvironment on the new instance. appEnvironment() builds that environment from
 * appModule and the Application taken from appModule2. SwitchingProvider links a provider back to
 * its owning component through an integer id.
 */
package com.dorrivan.kream;

import analytics.EventTracker;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import api.SocialApi;
import app.network.NetworkModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import coil.ImageLoader;
import com.braze.Braze;
import com.dorrivan.kream.data.config.ConfigRepository;
import com.dorrivan.kream.data.event.ProductRafflesSubscribeRepository;
import com.dorrivan.kream.data.product.FilterRepository;
import com.dorrivan.kream.data.user.UserBrandRepository;
import com.dorrivan.kream.data.user.UserStyleRepository;
import com.dorrivan.kream.di.AppEnvironmentFactory;
import com.dorrivan.kream.di.AppModule;
import com.dorrivan.kream.fcm.FCMTokenManager;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.prefs.DevelopmentPreference;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import com.dorrivan.kream.usecase.app.GetBannersUseCase;
import com.dorrivan.kream.usecase.app.GetConfigUseCase;
import com.dorrivan.kream.usecase.app.GetConfigUseCase_Factory;
import com.dorrivan.kream.usecase.app.GetCreditGuideUseCase;
import com.dorrivan.kream.usecase.app.GetCreditGuideUseCase_Factory;
import com.dorrivan.kream.usecase.app.GetLogisticsCompanyUseCase;
import com.dorrivan.kream.usecase.app.GetMainTabInfoUseCase;
import com.dorrivan.kream.usecase.app.RemoveGlideCacheUseCase;
import com.dorrivan.kream.usecase.app.RemoveGlideCacheUseCaseFactory;
import com.dorrivan.kream.usecase.auth.PostDeviceTokensUseCase;
import com.dorrivan.kream.usecase.cs.PostCsNotifyUseCase;
import com.dorrivan.kream.usecase.event.ProductRaffleSubscribeUseCase;
import com.dorrivan.kream.usecase.event.ProductRafflesUnsubscribeUseCaseFactory;
import com.dorrivan.kream.usecase.media.PostMediaImagesUseCase;
import com.dorrivan.kream.usecase.media.PostMediaVideosUploadUseCase;
import com.dorrivan.kream.usecase.media.PostMediaVideosUploadUseCaseFactory;
import com.dorrivan.kream.usecase.media.PostMediaVideosUploadVodSessionUseCase;
import com.dorrivan.kream.usecase.media.PostMediaVideosUploadVodSessionUseCaseFactory;
import com.dorrivan.kream.usecase.notifcation.GetUnreadNotificationUseCase;
import com.dorrivan.kream.usecase.profile.GetMeUseCase;
import com.dorrivan.kream.usecase.social.GetBrandTaggedPostsUseCase;
import com.dorrivan.kream.usecase.social.GetBrandTaggedPostsUseCaseFactory;
import com.dorrivan.kream.usecase.social.GetFeedByTagUseCase;
import com.dorrivan.kream.usecase.social.GetFeedHomeUseCase;
import com.dorrivan.kream.usecase.social.GetProductFeedUseCase;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase;
import com.dorrivan.kream.usecase.social.GetStyleConfigUseCase;
import com.dorrivan.kream.usecase.social.PagedTagUseCaseFactory;
import com.dorrivan.kream.usecase.social.SocialDataSourceItemFactory;
import com.dorrivan.kream.usecase.social.SocialDataSourceUseCaseFactory;
import com.dorrivan.kream.usecase.user.BrandUseCaseFactory;
import com.dorrivan.kream.usecase.user.BrandWishUseCase;
import com.dorrivan.kream.usecase.user.GetWishesUseCase;
import com.dorrivan.kream.util.AppUpdateManager;
import com.dorrivan.kream.util.PostingManager;
import com.squareup.moshi.Moshi;
import api.AppApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import api.ChuckerApiService;
import api.MediaApi2;

@DaggerGenerated
public final class DaggerAppComponent {

  public static final class SingletonCImpl extends HiltComponents.SingletonC {
    public final NetworkModule cacheComponent;

    /**
     * The module fields are final, so each component keeps the same module objects for its whole
     * life; appEnvironment() reads appModule and appModule2 on every call.
     */
    public final AppModule appModule;

    public final ApplicationContextModule appModule2;

    /**
     * None of the Provider fields are final, and all start as null. Each create method calls get()
     * on one of them directly, so the field it uses must be assigned before that method runs, or
     * the call throws a NullPointerException.
     */
    public Provider<String> secondString;

    public Provider<DevelopmentPreference> preferenceStoreProvider;

    public Provider<AuthPreference> authPreferenceProvider;

    public Provider<Moshi> moshiProvider;

    public Provider<FCMTokenManager> fcmTokenManagerProvider;

    public Provider<Braze> brazeProvider;

    public Provider<GetMeUseCase> getMeUseCaseProvider;

    public Provider<GetStyleConfigUseCase> getStyleConfigUseCaseProvider;

    public Provider<GetBannersUseCase> getBannersUseCaseProvider;

    public Provider<GetMainTabInfoUseCase> mainTabInfoUseCaseProvider;

    public Provider<PostCsNotifyUseCase> postCsNotifyUseCaseProvider;

    public Provider<GetUnreadNotificationUseCase> getUnreadNotificationUseCaseProvider;

    public Provider<FilterRepository> filterRepositoryProvider;

    public Provider<ConfigRepository> configRepositoryProvider;

    public Provider<AppUpdateManager> appUpdateManagerProvider;

    public Provider<EventTracker> postingApiProvider;

    public Provider<PostingManager> postingManagerProvider;

    public Provider<ImageLoader> imageLoaderProvider;

    public Provider<GetLogisticsCompanyUseCase> getLogisticsCompanyUseCaseProvider;

    /**
     * Supplies the repository that createBrandWishUseCase passes to BrandUseCaseFactory.
     */
    public Provider<UserBrandRepository> userBrandRepositoryProvider;

    public Provider<UserStyleRepository> userStyleRepositoryProvider;

    /**
     * Supplies the repository for createEventUseCase, which builds its use case through
     * ProductRafflesUnsubscribeUseCaseFactory.
     */
    public Provider<ProductRafflesSubscribeRepository> productRafflesSubscribeRepositoryProvider;

    /**
     * Read by createGetBrandTaggedPostsUseCase; the SocialApi it returns goes straight into the
     * factory.
     */
    public Provider<SocialApi> apiService;

    public Provider<AppApi> configServiceProvider;

    public Provider<ChuckerApiService> chuckerApiServiceProvider;

    public Provider<MediaApi2> mediaApi2Provider;

    /**
     * The SocialApi is fetched first because the factory needs it as a constructor argument. The
     * finished instance then goes through injectSocialListUseCase, whose result is returned.
     */
    public final GetBrandTaggedPostsUseCase createGetBrandTaggedPostsUseCase() {
      return injectSocialListUseCase(GetBrandTaggedPostsUseCaseFactory.newInstance(apiService.get()));
    }

    /**
     * Nothing here caches the result, so every call runs the factory again. Two injections in a
     * row each request their own AppEnvironment.
     */
    public final AppEnvironment appEnvironment() {
      return AppEnvironmentFactory.provide(appModule, ApplicationContextModule_ProvideApplicationFactory.provide(appModule2));
    }

    /**
     * The repository is taken from its provider at call time. The use case then passes through
     * injectBrandWishUseCase, so the caller receives an instance whose application member is
     * already set.
     */
    public final BrandWishUseCase createBrandWishUseCase() {
      return injectBrandWishUseCase(BrandUseCaseFactory.newInstance(userBrandRepositoryProvider.get()));
    }

    /**
     * Same order as the other create methods: build the instance from the repository, then inject
     * the AppEnvironment before handing it back.
     */
    public final ProductRaffleSubscribeUseCase createEventUseCase() {
      return injectEventUseCase(ProductRafflesUnsubscribeUseCaseFactory.newInstance(productRafflesSubscribeRepositoryProvider.get()));
    }

    @CanIgnoreReturnValue
    public final GetWishesUseCase injectGetWishesUseCase(GetWishesUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, appEnvironment());
      return instance;
    }

    @CanIgnoreReturnValue
    public final BrandWishUseCase injectBrandWishUseCase(BrandWishUseCase instance) {
      UseCase_MembersInjector.injectApplication(instance, appEnvironment());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ProductRaffleSubscribeUseCase injectEventUseCase(ProductRaffleSubscribeUseCase instance) {
      UseCase_MembersInjector.injectApplication(instance, appEnvironment());
      return instance;
    }

    /**
     * Pairs a component with an integer id; both are fixed at construction and cannot change
     * afterwards.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      /**
       * Identifies which binding this provider stands for within its component.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
