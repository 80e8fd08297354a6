/*
 * Builds BrandFeedGridViewModel from seven providers stored at construction. Each get() resolves
 * every provider and passes the results, in the ViewModel's constructor order, to newInstance.
 * create() is a static wrapper around the constructor. newInstance constructs the ViewModel
 * directly from already resolved values. One dependency is a SavedStateHandle, which the ViewModel
 * component supplies for each ViewModel instance.
 */
package com.dorrivan.kream.ui.social.brand.grid;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetBrandTaggedPostsUseCase;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase;
import com.dorrivan.kream.usecase.social.GetStyleNoticeUseCase;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrandFeedGridViewModelFactory implements Factory<BrandFeedGridViewModel> {
  /**
   * Provider fields follow the BrandFeedGridViewModel constructor order, and get() resolves them
   * in this same order.
   */
  public final Provider<GetBrandTaggedPostsUseCase> useCase1Provider;

  public final Provider<ToggleSocialPostLikeUseCase> useCase2Provider;

  public final Provider<GetSocialPostUseCase> useCase3Provider;

  public final Provider<GetStyleNoticeUseCase> styleNoticeUseCaseProvider;

  /**
   * Supplies the AuthPreference, passed as the fifth argument.
   */
  public final Provider<AuthPreference> preferencesProvider;

  /**
   * Supplies the SavedStateHandle, passed as the sixth argument.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the EventTracker, passed as the seventh and last argument.
   */
  public final Provider<EventTracker> authProvider;

  public BrandFeedGridViewModelFactory(Provider<GetBrandTaggedPostsUseCase> paramProvider,
      Provider<ToggleSocialPostLikeUseCase> paramProvider1,
      Provider<GetSocialPostUseCase> paramProvider2,
      Provider<GetStyleNoticeUseCase> paramProvider3,
      Provider<AuthPreference> paramProvider4,
      Provider<SavedStateHandle> paramProvider5,
      Provider<EventTracker> paramProvider6) {
    // Stores the providers without resolving them, so no dependency is created until get() is
    // called.
    this.useCase1Provider = paramProvider;
    this.useCase2Provider = paramProvider1;
    this.useCase3Provider = paramProvider2;
    this.styleNoticeUseCaseProvider = paramProvider3;
    this.preferencesProvider = paramProvider4;
    this.savedStateHandleProvider = paramProvider5;
    this.authProvider = paramProvider6;
  }

  @Override
  public BrandFeedGridViewModel get() {
    // Resolves every provider on each call, so whether two ViewModels share a dependency depends
    // on that provider's scoping.
    return newInstance(useCase1Provider.get(), useCase2Provider.get(), useCase3Provider.get(), styleNoticeUseCaseProvider.get(), preferencesProvider.get(), savedStateHandleProvider.get(), authProvider.get());
  }

  public static BrandFeedGridViewModelFactory create(Provider<GetBrandTaggedPostsUseCase> paramProvider,
      Provider<ToggleSocialPostLikeUseCase> paramProvider1,
      Provider<GetSocialPostUseCase> paramProvider2,
      Provider<GetStyleNoticeUseCase> paramProvider3,
      Provider<AuthPreference> paramProvider4,
      Provider<SavedStateHandle> paramProvider5,
      Provider<EventTracker> paramProvider6) {
    // Equivalent to the constructor; arguments must be passed in the same paramProvider to
    // paramProvider6 order.
    return new BrandFeedGridViewModelFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6);
  }

  public static BrandFeedGridViewModel newInstance(GetBrandTaggedPostsUseCase paramGetBrandTaggedPostsUseCase, ToggleSocialPostLikeUseCase paramToggleSocialPostLikeUseCase, GetSocialPostUseCase paramGetSocialPostUseCase2, GetStyleNoticeUseCase paramGetStyleNoticeUseCase, AuthPreference paramAuthPreference, SavedStateHandle paramSavedStateHandle, EventTracker paramAnalyticsLogger) {
    // All seven parameter types differ, so passing them out of order fails to compile instead of
    // wiring the wrong dependency.
    return new BrandFeedGridViewModel(paramGetBrandTaggedPostsUseCase, paramToggleSocialPostLikeUseCase, paramGetSocialPostUseCase2, paramGetStyleNoticeUseCase, paramAuthPreference, paramSavedStateHandle, paramAnalyticsLogger);
  }
}
