/*
 * Fills the dependency fields of a KreamApp from twenty providers. The constructor, or the static
 * create method, stores the providers without calling them. injectMembers then resolves each
 * provider and passes the result to a static setter that writes one field. Ten dependencies are
 * fetched at once with get(). The other ten are wrapped with DoubleCheck.lazy, so they are not
 * built until the app first asks for them. The static setters can also be called on their own to
 * set a single field on an existing instance.
 */
package com.dorrivan.kream;

import analytics.EventTracker;

import coil.ImageLoader;

import com.braze.Braze;
import com.dorrivan.kream.data.config.ConfigRepository;
import com.dorrivan.kream.data.product.FilterRepository;
import com.dorrivan.kream.di.StringQualifier;
import com.dorrivan.kream.fcm.FCMTokenManager;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.prefs.DevelopmentPreference;
import com.dorrivan.kream.usecase.app.GetBannersUseCase;
import com.dorrivan.kream.usecase.app.GetLogisticsCompanyUseCase;
import com.dorrivan.kream.usecase.app.GetMainTabInfoUseCase;
import com.dorrivan.kream.usecase.app.RemoveGlideCacheUseCase;
import com.dorrivan.kream.usecase.cs.PostCsNotifyUseCase;
import com.dorrivan.kream.usecase.notifcation.GetUnreadNotificationUseCase;
import com.dorrivan.kream.usecase.profile.GetMeUseCase;
import com.dorrivan.kream.usecase.social.GetStyleConfigUseCase;
import com.dorrivan.kream.util.AppUpdateManager;
import com.dorrivan.kream.util.PostingManager;
import com.squareup.moshi.Moshi;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.dorrivan.kream.di.StringQualifier")
@DaggerGenerated
public final class KreamAppMembersInjector implements MembersInjector<KreamApp> {
  /**
   * Every provider field is final and set once by the constructor. Whether a provider is resolved
   * at once or wrapped in a Lazy is decided in injectMembers, not by the field.
   */
  public final Provider<Moshi> moshiProvider;

  public final Provider<AuthPreference> authPreferenceProvider;

  public final Provider<Braze> brazeProvider;

  public final Provider<GetMeUseCase> getMeUseCaseProvider;

  public final Provider<GetStyleConfigUseCase> getStyleConfigUseCaseProvider;

  public final Provider<GetBannersUseCase> getBannersUseCaseProvider;

  public final Provider<GetLogisticsCompanyUseCase> getLogisticsCompanyUseCaseProvider;

  public final Provider<GetMainTabInfoUseCase> getMainTabInfoUseCaseProvider;

  public final Provider<FCMTokenManager> fcmTokenManagerProvider;

  public final Provider<PostCsNotifyUseCase> postCsNotifyUseCaseProvider;

  public final Provider<GetUnreadNotificationUseCase> getUnreadNotificationUseCaseProvider;

  public final Provider<FilterRepository> filterRepositoryProvider;

  public final Provider<DevelopmentPreference> developmentPreferenceProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<AppUpdateManager> appUpdateManagerProvider;

  public final Provider<PostingManager> postingManagerProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<RemoveGlideCacheUseCase> removeGlideCacheUseCaseProvider;

  /**
   * Supplies the String bound under the device-id StringQualifier. That qualifier is what the
   * class-level QualifierMetadata lists, and it tells this String apart from any other String
   * binding.
   */
  public final Provider<String> deviceIdProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  public KreamAppMembersInjector(Provider<Moshi> moshiProvider,
      Provider<AuthPreference> authPreferenceProvider, Provider<Braze> brazeProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<GetStyleConfigUseCase> getStyleConfigUseCaseProvider,
      Provider<GetBannersUseCase> getBannersUseCaseProvider,
      Provider<GetLogisticsCompanyUseCase> getLogisticsCompanyUseCaseProvider,
      Provider<GetMainTabInfoUseCase> getMainTabInfoUseCaseProvider,
      Provider<FCMTokenManager> fcmTokenManagerProvider,
      Provider<PostCsNotifyUseCase> postCsNotifyUseCaseProvider,
      Provider<GetUnreadNotificationUseCase> getUnreadNotificationUseCaseProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<DevelopmentPreference> developmentPreferenceProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<PostingManager> postingManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<RemoveGlideCacheUseCase> removeGlideCacheUseCaseProvider,
      Provider<String> deviceIdProvider, Provider<EventTracker> eventTrackerProvider) {
    // The constructor only stores the providers and calls none of them. No dependency is created
    // until injectMembers runs, so building this injector costs nothing beyond the references.
    this.moshiProvider = moshiProvider;
    this.authPreferenceProvider = authPreferenceProvider;
    this.brazeProvider = brazeProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.getStyleConfigUseCaseProvider = getStyleConfigUseCaseProvider;
    this.getBannersUseCaseProvider = getBannersUseCaseProvider;
    this.getLogisticsCompanyUseCaseProvider = getLogisticsCompanyUseCaseProvider;
    this.getMainTabInfoUseCaseProvider = getMainTabInfoUseCaseProvider;
    this.fcmTokenManagerProvider = fcmTokenManagerProvider;
    this.postCsNotifyUseCaseProvider = postCsNotifyUseCaseProvider;
    this.getUnreadNotificationUseCaseProvider = getUnreadNotificationUseCaseProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.developmentPreferenceProvider = developmentPreferenceProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.postingManagerProvider = postingManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.removeGlideCacheUseCaseProvider = removeGlideCacheUseCaseProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<KreamApp> create(Provider<Moshi> moshiProvider,
      Provider<AuthPreference> authPreferenceProvider, Provider<Braze> brazeProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<GetStyleConfigUseCase> getStyleConfigUseCaseProvider,
      Provider<GetBannersUseCase> getBannersUseCaseProvider,
      Provider<GetLogisticsCompanyUseCase> getLogisticsCompanyUseCaseProvider,
      Provider<GetMainTabInfoUseCase> getMainTabInfoUseCaseProvider,
      Provider<FCMTokenManager> fcmTokenManagerProvider,
      Provider<PostCsNotifyUseCase> postCsNotifyUseCaseProvider,
      Provider<GetUnreadNotificationUseCase> getUnreadNotificationUseCaseProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<DevelopmentPreference> developmentPreferenceProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<PostingManager> postingManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<RemoveGlideCacheUseCase> removeGlideCacheUseCaseProvider,
      Provider<String> deviceIdProvider, Provider<EventTracker> eventTrackerProvider) {
    // create only forwards to the constructor. Its twenty parameters must stay in the same order
    // as the constructor's, because the arguments are passed straight through by position.
    return new KreamAppMembersInjector(moshiProvider, authPreferenceProvider, brazeProvider, getMeUseCaseProvider, getStyleConfigUseCaseProvider, getBannersUseCaseProvider, getLogisticsCompanyUseCaseProvider, getMainTabInfoUseCaseProvider, fcmTokenManagerProvider, postCsNotifyUseCaseProvider, getUnreadNotificationUseCaseProvider, filterRepositoryProvider, developmentPreferenceProvider, configRepositoryProvider, appUpdateManagerProvider, postingManagerProvider, imageLoaderProvider, removeGlideCacheUseCaseProvider, deviceIdProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(KreamApp instance) {
    // Each eager dependency is fetched here with get(), so it is built or obtained while injection
    // runs. A provider that throws stops injection partway: fields set by earlier lines stay set,
    // and later ones are left untouched.
    injectMoshi(instance, moshiProvider.get());
    injectAuthPreference(instance, authPreferenceProvider.get());
    // DoubleCheck.lazy wraps the provider instead of calling it, so Braze is not created here. The
    // first get() on the stored Lazy builds the instance, and later calls return that same
    // instance, including calls from other threads. Each injectMembers call makes a new wrapper,
    // so two injections do not share a cached value through it.
    injectBraze(instance, DoubleCheck.lazy(brazeProvider));
    injectGetMeUseCase(instance, DoubleCheck.lazy(getMeUseCaseProvider));
    injectGetStyleConfigUseCase(instance, DoubleCheck.lazy(getStyleConfigUseCaseProvider));
    injectGetBannersUseCase(instance, DoubleCheck.lazy(getBannersUseCaseProvider));
    injectGetLogisticsCompanyUseCase(instance, DoubleCheck.lazy(getLogisticsCompanyUseCaseProvider));
    injectGetMainTabInfoUseCase(instance, DoubleCheck.lazy(getMainTabInfoUseCaseProvider));
    // The FCM token manager is fetched eagerly, unlike the use cases around it. It therefore
    // exists as soon as injectMembers returns.
    injectFcmTokenManager(instance, fcmTokenManagerProvider.get());
    injectPostCsNotifyUseCase(instance, DoubleCheck.lazy(postCsNotifyUseCaseProvider));
    injectGetUnreadNotificationUseCase(instance, DoubleCheck.lazy(getUnreadNotificationUseCaseProvider));
    // The filter repository is also deferred behind a Lazy. The field holds the wrapper, and the
    // repository itself is built on the wrapper's first get().
    injectFilterRepository(instance, DoubleCheck.lazy(filterRepositoryProvider));
    injectDevelopmentPreference(instance, developmentPreferenceProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectAppUpdateManager(instance, DoubleCheck.lazy(appUpdateManagerProvider));
    // The posting manager, image loader and Glide-cache use case are resolved at once, in this
    // order, after the deferred app-update manager is wrapped.
    injectPostingManager(instance, postingManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectRemoveGlideCacheUseCase(instance, removeGlideCacheUseCaseProvider.get());
    // deviceIdProvider yields the String bound under the device-id qualifier. The value is read
    // once here and copied into the field, so a later change to that binding does not reach this
    // instance.
    injectDeviceId(instance, deviceIdProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * Each static setter writes the KreamApp field directly. That field must therefore be visible
   * from this package and not private. The InjectedFieldSignature annotation names the exact field
   * the setter targets.
   */
  @InjectedFieldSignature("com.dorrivan.kream.KreamApp.moshi")
  public static void injectMoshi(KreamApp instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  @InjectedFieldSignature("com.dorrivan.kream.KreamApp.authPreference")
  public static void injectAuthPreference(KreamApp instance, AuthPreference authPreference) {
    instance.authPreference = authPreference;
  }

  /**
   * This stores the Lazy wrapper itself, not a Braze instance. Code in KreamApp must call get() on
   * the field to obtain the object, and that first call is when Braze is actually created.
   */
  @InjectedFieldSignature("com.dorrivan.kream.KreamApp.braze")
  public static void injectBraze(KreamApp instance, Lazy<Braze> braze) {
    instance.braze = braze;
  }

  /**
   * The other Lazy-typed setters, from here through the app-update manager, follow the same rule.
   * The field keeps the wrapper, and the wrapped object is created on its first get().
   */
  @InjectedFieldSignature("com.dorrivan.kream.KreamApp.getMeUseCase")
  public static void injectGetMeUseCase(KreamApp instance, Lazy<GetMeUseCase> getMeUseCase) {
    instance.getMeUseCase = getMeUseCase;
  }

  @InjectedFieldSignature("com.dorrivan.kream.KreamApp.getStyleConfigUseCase")
  public static void injectGetStyleConfigUseCase(KreamApp instance,
      Lazy<GetStyleConfigUseCase> getStyleConfigUseCase) {
    instance.getStyleConfigUseCase = getStyleConfigUseCase;
  }

  @InjectedFieldSignature("com.dorrivan.kream.KreamApp.getBannersUseCase")
  public static void injectGetBannersUseCase(KreamApp instance,
      Lazy<GetBannersUseCase> getBannersUseCase) {
    instance.getBannersUseCase = getBannersUseCase;
  }

  @InjectedFieldSignature("com.dorrivan.kream.KreamApp.getLogisticsCompanyUseCase")
  public static void injectGetLogisticsCompanyUseCase(KreamApp instance,
      Lazy<GetLogisticsCompanyUseCase> getLogisticsCompanyUseCase) {
    instance.getLogisticsCompanyUseCase = getLogisticsCompanyUseCase;
  }

  @InjectedFieldSignature("com.dorrivan.kream.KreamApp.getMainTabInfoUseCase")
  public static void injectGetMainTabInfoUseCase(KreamApp instance,
      Lazy<GetMainTabInfoUseCase> getMainTabInfoUseCase) {
    instance.getMainTabInfoUseCase = getMainTabInfoUseCase;
  }

  /**
   * This setter takes the object itself, not a Lazy, matching the eager get() used for it in
   * injectMembers.
   */
  @InjectedFieldSignature("com.dorrivan.kream.KreamApp.fcmTokenManager")
  public static void injectFcmTokenManager(KreamApp instance, FCMTokenManager fcmTokenManager) {
    instance.fcmTokenManager = fcmTokenManager;
  }

  @InjectedFieldSignature("com.dorrivan.kream.KreamApp.postCsNotifyUseCase")
  public static void injectPostCsNotifyUseCase(KreamApp instance,
      Lazy<PostCsNotifyUseCase> postCsNotifyUseCase) {
    instance.postCsNotifyUseCase = postCsNotifyUseCase;
  }

  @InjectedFieldSignature("com.dorrivan.kream.KreamApp.getUnreadNotificationUseCase")
  public static void injectGetUnreadNotificationUseCase(KreamApp instance,
      Lazy<GetUnreadNotificationUseCase> getUnreadNotificationUseCase) {
    instance.getUnreadNotificationUseCase = getUnreadNotificationUseCase;
  }

  @InjectedFieldSignature("com.dorrivan.kream.KreamApp.filterRepository")
  public static void injectFilterRepository(KreamApp instance,
      Lazy<FilterRepository> filterRepository) {
    instance.filterRepository = filterRepository;
  }

  /**
   * The development preference and config repository are plain objects. Both are resolved eagerly
   * in injectMembers before being handed to these setters.
   */
  @InjectedFieldSignature("com.dorrivan.kream.KreamApp.developmentPreference")
  public static void injectDevelopmentPreference(KreamApp instance,
      DevelopmentPreference developmentPreference) {
    instance.developmentPreference = developmentPreference;
  }

  @InjectedFieldSignature("com.dorrivan.kream.KreamApp.configRepository")
  public static void injectConfigRepository(KreamApp instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  @InjectedFieldSignature("com.dorrivan.kream.KreamApp.appUpdateManager")
  public static void injectAppUpdateManager(KreamApp instance,
      Lazy<AppUpdateManager> appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }

  @InjectedFieldSignature("com.dorrivan.kream.KreamApp.postingManager")
  public static void injectPostingManager(KreamApp instance, PostingManager postingManager) {
    instance.postingManager = postingManager;
  }

  @InjectedFieldSignature("com.dorrivan.kream.KreamApp.imageLoader")
  public static void injectImageLoader(KreamApp instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.dorrivan.kream.KreamApp.removeGlideCacheUseCase")
  public static void injectRemoveGlideCacheUseCase(KreamApp instance,
      RemoveGlideCacheUseCase removeGlideCacheUseCase) {
    instance.removeGlideCacheUseCase = removeGlideCacheUseCase;
  }

  /**
   * The StringQualifier with the device-id value marks which String binding feeds this setter.
   * Without it, this parameter would be just another String.
   */
  @InjectedFieldSignature("com.dorrivan.kream.KreamApp.deviceId")
  @StringQualifier("device-id")
  public static void injectDeviceId(KreamApp instance, String deviceId) {
    instance.deviceId = deviceId;
  }

  /**
   * The event tracker is the last field injectMembers sets. Any code that runs during the earlier
   * steps must not expect it to be assigned yet.
   */
  @InjectedFieldSignature("com.dorrivan.kream.KreamApp.eventTracker")
  public static void injectEventTracker(KreamApp instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
