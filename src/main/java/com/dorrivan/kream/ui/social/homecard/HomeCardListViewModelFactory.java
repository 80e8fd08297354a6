/*
 * Builds HomeCardListViewModel instances for Dagger from eleven providers. The providers are
 * stored once, through the constructor or create(); each get() asks all of them for values and
 * passes them to newInstance, which calls the view model constructor. No other state is kept, so
 * whether view models share a dependency is decided by the providers' own scopes.
 */
package com.dorrivan.kream.ui.social.homecard;

import androidx.lifecycle.SavedStateHandle;

import analytics.EventTracker;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetCommentUseCase;
import com.dorrivan.kream.usecase.social.GetFeedHomeUseCase;
import com.dorrivan.kream.usecase.social.SocialPostUseCase;
import com.dorrivan.kream.usecase.social.GetStyleNoticeUseCase;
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
public final class HomeCardListViewModelFactory implements Factory<HomeCardListViewModel> {
  /**
   * Numbered fields follow constructor position: useCaseProvider1 is argument one and
   * useCaseProvider11 argument eleven, while the named fields fill positions eight to ten.
   */
  public final Provider<GetFeedHomeUseCase> useCaseProvider1;

  public final Provider<SocialUserFollowUseCase> useCaseProvider2;

  public final Provider<ToggleSocialPostLikeUseCase> useCaseProvider3;

  public final Provider<SocialPostLikeUseCase> useCaseProvider4;

  public final Provider<SocialPostUseCase> useCaseProvider5;

  public final Provider<GetCommentUseCase> useCaseProvider6;

  public final Provider<SocialUserUpdateUseCase> useCaseProvider7;

  public final Provider<AuthPreference> preferencesProvider;

  /**
   * Ninth argument, placed between AuthPreference and SavedStateHandle.
   */
  public final Provider<GetStyleNoticeUseCase> getStyleNoticeUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the EventTracker, the eleventh and last constructor argument.
   */
  public final Provider<EventTracker> useCaseProvider11;

  public HomeCardListViewModelFactory(Provider<GetFeedHomeUseCase> useCaseProvider1,
      Provider<SocialUserFollowUseCase> useCaseProvider2,
      Provider<ToggleSocialPostLikeUseCase> useCaseProvider3,
      Provider<SocialPostLikeUseCase> useCaseProvider4,
      Provider<SocialPostUseCase> useCaseProvider5,
      Provider<GetCommentUseCase> useCaseProvider6,
      Provider<SocialUserUpdateUseCase> useCaseProvider7,
      Provider<AuthPreference> preferencesProvider,
      Provider<GetStyleNoticeUseCase> getStyleNoticeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> useCaseProvider11) {
    this.useCaseProvider1 = useCaseProvider1;
    this.useCaseProvider2 = useCaseProvider2;
    this.useCaseProvider3 = useCaseProvider3;
    this.useCaseProvider4 = useCaseProvider4;
    this.useCaseProvider5 = useCaseProvider5;
    this.useCaseProvider6 = useCaseProvider6;
    this.useCaseProvider7 = useCaseProvider7;
    this.preferencesProvider = preferencesProvider;
    this.getStyleNoticeUseCaseProvider = getStyleNoticeUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider11 = useCaseProvider11;
  }

  /**
   * Each call reads every provider once, so an unscoped provider gives each new view model its own
   * object.
   */
  @Override
  public HomeCardListViewModel get() {
    // The argument order must match the HomeCardListViewModel constructor. It differs from the
    // hash-tag feed factory: GetFeedHomeUseCase comes first, SocialPostUseCase fifth, and
    // GetStyleNoticeUseCase sits between AuthPreference and SavedStateHandle. All eleven types
    // differ, so swapping two fails to compile.
    return newInstance(useCaseProvider1.get(), useCaseProvider2.get(), useCaseProvider3.get(), useCaseProvider4.get(), useCaseProvider5.get(), useCaseProvider6.get(), useCaseProvider7.get(), preferencesProvider.get(), getStyleNoticeUseCaseProvider.get(), savedStateHandleProvider.get(), useCaseProvider11.get());
  }

  /**
   * Static counterpart of the constructor; it takes the eleven providers in field order.
   */
  public static HomeCardListViewModelFactory create(
      Provider<GetFeedHomeUseCase> useCaseProvider1,
      Provider<SocialUserFollowUseCase> useCaseProvider2,
      Provider<ToggleSocialPostLikeUseCase> useCaseProvider3,
      Provider<SocialPostLikeUseCase> useCaseProvider4,
      Provider<SocialPostUseCase> useCaseProvider5,
      Provider<GetCommentUseCase> useCaseProvider6,
      Provider<SocialUserUpdateUseCase> useCaseProvider7,
      Provider<AuthPreference> preferencesProvider,
      Provider<GetStyleNoticeUseCase> getStyleNoticeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> useCaseProvider11) {
    return new HomeCardListViewModelFactory(useCaseProvider1, useCaseProvider2, useCaseProvider3, useCaseProvider4, useCaseProvider5, useCaseProvider6, useCaseProvider7, preferencesProvider, getStyleNoticeUseCaseProvider, savedStateHandleProvider, useCaseProvider11);
  }

  /**
   * Takes ready instances instead of providers and forwards them unchanged, in the same order, to
   * the view model constructor; get() delegates here.
   */
  public static HomeCardListViewModel newInstance(GetFeedHomeUseCase useCase1,
      SocialUserFollowUseCase useCase2, ToggleSocialPostLikeUseCase useCase3,
      SocialPostLikeUseCase useCase4, SocialPostUseCase useCase5, GetCommentUseCase useCase6,
      SocialUserUpdateUseCase useCase7, AuthPreference preferences,
      GetStyleNoticeUseCase getStyleNoticeUseCase, SavedStateHandle savedStateHandle,
      EventTracker useCase11) {
    return new HomeCardListViewModel(useCase1, useCase2, useCase3, useCase4, useCase5, useCase6, useCase7, preferences, getStyleNoticeUseCase, savedStateHandle, useCase11);
  }
}
