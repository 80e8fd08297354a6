package com.dorrivan.kream.ui.kicks;

import androidx.lifecycle.SavedStateHandle;

import analytics.AnalyticsLogger;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.product.ProductSaver;
import com.dorrivan.kream.usecase.social.GetCommentUseCase;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase2;
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase;
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import or.c_2;

/**
 * Builds KicksViewModel from eleven providers. The factory holds nothing else, so repeated get
 * calls never hand back the same view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KicksViewModelFactory implements Factory<KicksViewModel> {
  /**
   * The type argument fixes what each provider supplies, not the field name. For example,
   * socialReportUseCaseProvider yields a ToggleSocialPostLikeUseCase.
   */
  public final c_2<AuthPreference> appPreferencesProvider;

  public final c_2<ToggleSocialPostLikeUseCase> socialReportUseCaseProvider;

  public final c_2<SocialPostLikeUseCase> userProfileUseCaseProvider;

  public final c_2<GetCommentUseCase> socialCommentUseCaseProvider;

  public final c_2<SocialUserUpdateUseCase> socialLikeUseCaseProvider;

  public final c_2<GetSocialUserSummaryUseCase> socialBookmarkUseCaseProvider;

  public final c_2<SocialUserFollowUseCase> socialShareUseCaseProvider;

  public final c_2<ProductSaver> productUseCaseProvider;

  public final c_2<GetSocialPostUseCase2> socialRelationUseCaseProvider;

  public final c_2<SavedStateHandle> savedStateHandleProvider;

  public final c_2<AnalyticsLogger> analyticsTrackerProvider;

  /**
   * Stores all eleven providers without calling any, so no dependency is created until get.
   */
  public KicksViewModelFactory(c_2<AuthPreference> appPreferencesProvider,
      c_2<ToggleSocialPostLikeUseCase> socialReportUseCaseProvider,
      c_2<SocialPostLikeUseCase> userProfileUseCaseProvider,
      c_2<GetCommentUseCase> socialCommentUseCaseProvider,
      c_2<SocialUserUpdateUseCase> socialLikeUseCaseProvider,
      c_2<GetSocialUserSummaryUseCase> socialBookmarkUseCaseProvider,
      c_2<SocialUserFollowUseCase> socialShareUseCaseProvider,
      c_2<ProductSaver> productUseCaseProvider,
      c_2<GetSocialPostUseCase2> socialRelationUseCaseProvider,
      c_2<SavedStateHandle> savedStateHandleProvider,
      c_2<AnalyticsLogger> analyticsTrackerProvider) {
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

  /**
   * Calls the providers in declaration order and passes the results straight on, producing a new
   * KicksViewModel each time.
   */
  @Override
  public KicksViewModel get() {
    return newInstance(appPreferencesProvider.get(), socialReportUseCaseProvider.get(), userProfileUseCaseProvider.get(), socialCommentUseCaseProvider.get(), socialLikeUseCaseProvider.get(), socialBookmarkUseCaseProvider.get(), socialShareUseCaseProvider.get(), productUseCaseProvider.get(), socialRelationUseCaseProvider.get(), savedStateHandleProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Static construction path that mirrors the constructor parameter for parameter.
   */
  public static KicksViewModelFactory create(c_2<AuthPreference> appPreferencesProvider,
      c_2<ToggleSocialPostLikeUseCase> socialReportUseCaseProvider,
      c_2<SocialPostLikeUseCase> userProfileUseCaseProvider,
      c_2<GetCommentUseCase> socialCommentUseCaseProvider,
      c_2<SocialUserUpdateUseCase> socialLikeUseCaseProvider,
      c_2<GetSocialUserSummaryUseCase> socialBookmarkUseCaseProvider,
      c_2<SocialUserFollowUseCase> socialShareUseCaseProvider,
      c_2<ProductSaver> productUseCaseProvider,
      c_2<GetSocialPostUseCase2> socialRelationUseCaseProvider,
      c_2<SavedStateHandle> savedStateHandleProvider,
      c_2<AnalyticsLogger> analyticsTrackerProvider) {
    return new KicksViewModelFactory(appPreferencesProvider, socialReportUseCaseProvider, userProfileUseCaseProvider, socialCommentUseCaseProvider, socialLikeUseCaseProvider, socialBookmarkUseCaseProvider, socialShareUseCaseProvider, productUseCaseProvider, socialRelationUseCaseProvider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  /**
   * Arguments go by position and must follow the KicksViewModel constructor order. Preferences
   * come first, then the six use cases as listed, then ProductSaver and GetSocialPostUseCase2, and
   * last the saved state handle and the logger.
   */
  public static KicksViewModel newInstance(AuthPreference appPreferences,
      ToggleSocialPostLikeUseCase socialReportUseCase,
      SocialPostLikeUseCase userProfileUseCase, GetCommentUseCase socialCommentUseCase,
      SocialUserUpdateUseCase socialLikeUseCase,
      GetSocialUserSummaryUseCase socialBookmarkUseCase,
      SocialUserFollowUseCase socialShareUseCase, ProductSaver productUseCase,
      GetSocialPostUseCase2 socialRelationUseCase, SavedStateHandle savedStateHandle,
      AnalyticsLogger analyticsTracker) {
    return new KicksViewModel(appPreferences, socialReportUseCase, userProfileUseCase, socialCommentUseCase, socialLikeUseCase, socialBookmarkUseCase, socialShareUseCase, productUseCase, socialRelationUseCase, savedStateHandle, analyticsTracker);
  }
}
