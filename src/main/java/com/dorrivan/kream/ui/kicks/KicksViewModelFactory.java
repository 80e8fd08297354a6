/*
 * Builds KicksViewModel instances from eleven providers, one for each constructor argument.
 * create() only stores the providers. Each get() resolves every provider in constructor order and
 * passes the values to newInstance(), which calls the KicksViewModel constructor. Nothing is
 * cached between calls, so each get() yields a new view model built from whatever the providers
 * return at that moment. The factory holds only its final provider fields and no other state.
 */
package com.dorrivan.kream.ui.kicks;

import androidx.lifecycle.SavedStateHandle;

import analytics.EventTracker;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.product.ProductSaver;
import com.dorrivan.kream.usecase.social.GetCommentUseCase;
import com.dorrivan.kream.usecase.social.SocialPostUseCase;
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase;
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KicksViewModelFactory implements Factory<KicksViewModel> {
  /**
   * Fields follow the same order as the constructor parameters, and within this class only get()
   * reads them, once per call.
   */
  public final Provider<AuthPreference> appPreferencesProvider;

  public final Provider<ToggleSocialPostLikeUseCase> socialReportUseCaseProvider;

  public final Provider<SocialPostLikeUseCase> userProfileUseCaseProvider;

  public final Provider<GetCommentUseCase> socialCommentUseCaseProvider;

  public final Provider<SocialUserUpdateUseCase> socialLikeUseCaseProvider;

  public final Provider<GetSocialUserSummaryUseCase> socialBookmarkUseCaseProvider;

  public final Provider<SocialUserFollowUseCase> socialShareUseCaseProvider;

  public final Provider<ProductSaver> productUseCaseProvider;

  /**
   * SocialPostUseCase, the saved state handle and the tracker also feed KicksMainViewModelFactory;
   * each factory asks its own providers separately.
   */
  public final Provider<SocialPostUseCase> socialRelationUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<EventTracker> analyticsTrackerProvider;

  public KicksViewModelFactory(Provider<AuthPreference> appPreferencesProvider,
      Provider<ToggleSocialPostLikeUseCase> socialReportUseCaseProvider,
      Provider<SocialPostLikeUseCase> userProfileUseCaseProvider,
      Provider<GetCommentUseCase> socialCommentUseCaseProvider,
      Provider<SocialUserUpdateUseCase> socialLikeUseCaseProvider,
      Provider<GetSocialUserSummaryUseCase> socialBookmarkUseCaseProvider,
      Provider<SocialUserFollowUseCase> socialShareUseCaseProvider,
      Provider<ProductSaver> productUseCaseProvider,
      Provider<SocialPostUseCase> socialRelationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> analyticsTrackerProvider) {
    // Plain assignments with no null checks, so a null provider only shows up as a
    // NullPointerException once get() calls it.
    this.appPreferencesProvider = appPreferencesProvider;
    this.socialReportUseCaseProvider = socialReportUseCaseProvider;
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
    this.socialCommentUseCaseProvider = socialCommentUseCaseProvider;
    this.socialLikeUseCaseProvider = socialLikeUseCaseProvider;
    this.socialBookmarkUseCaseProvider = socialBookmarkUseCaseProvider;
    this.socialShareUseCaseProvider = socialShareUseCaseProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.socialRelationUseCaseProvider = socialRelationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public KicksViewModel get() {
    // Java evaluates the eleven get() calls left to right, so a provider that throws stops the
    // rest from being asked and no view model is built. For example, if
    // socialCommentUseCaseProvider throws, the first three providers have already been resolved
    // and the remaining seven are never called.
    return newInstance(appPreferencesProvider.get(), socialReportUseCaseProvider.get(), userProfileUseCaseProvider.get(), socialCommentUseCaseProvider.get(), socialLikeUseCaseProvider.get(), socialBookmarkUseCaseProvider.get(), socialShareUseCaseProvider.get(), productUseCaseProvider.get(), socialRelationUseCaseProvider.get(), savedStateHandleProvider.get(), analyticsTrackerProvider.get());
  }

  public static KicksViewModelFactory create(Provider<AuthPreference> appPreferencesProvider,
      Provider<ToggleSocialPostLikeUseCase> socialReportUseCaseProvider,
      Provider<SocialPostLikeUseCase> userProfileUseCaseProvider,
      Provider<GetCommentUseCase> socialCommentUseCaseProvider,
      Provider<SocialUserUpdateUseCase> socialLikeUseCaseProvider,
      Provider<GetSocialUserSummaryUseCase> socialBookmarkUseCaseProvider,
      Provider<SocialUserFollowUseCase> socialShareUseCaseProvider,
      Provider<ProductSaver> productUseCaseProvider,
      Provider<SocialPostUseCase> socialRelationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> analyticsTrackerProvider) {
    // Has the same effect as the public constructor: the providers are stored and none is resolved
    // yet.
    return new KicksViewModelFactory(appPreferencesProvider, socialReportUseCaseProvider, userProfileUseCaseProvider, socialCommentUseCaseProvider, socialLikeUseCaseProvider, socialBookmarkUseCaseProvider, socialShareUseCaseProvider, productUseCaseProvider, socialRelationUseCaseProvider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  /**
   * Arguments go by position and must follow the KicksViewModel constructor order. Preferences
   * come first, then the six use cases as listed, then ProductSaver and SocialPostUseCase, and
   * last the saved state handle and the logger.
   */
  public static KicksViewModel newInstance(AuthPreference appPreferences,
      ToggleSocialPostLikeUseCase socialReportUseCase,
      SocialPostLikeUseCase userProfileUseCase, GetCommentUseCase socialCommentUseCase,
      SocialUserUpdateUseCase socialLikeUseCase,
      GetSocialUserSummaryUseCase socialBookmarkUseCase,
      SocialUserFollowUseCase socialShareUseCase, ProductSaver productUseCase,
      SocialPostUseCase socialRelationUseCase, SavedStateHandle savedStateHandle,
      EventTracker analyticsTracker) {
    // Passes the arguments through unchanged and returns the new object; no argument is checked
    // for null at this step.
    return new KicksViewModel(appPreferences, socialReportUseCase, userProfileUseCase, socialCommentUseCase, socialLikeUseCase, socialBookmarkUseCase, socialShareUseCase, productUseCase, socialRelationUseCase, savedStateHandle, analyticsTracker);
  }
}
