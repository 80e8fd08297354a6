/*
 * Builds HashTagFeedListViewModel instances for Dagger from nine providers. The constructor or
 * create() stores the providers, and each get() asks every provider for a value and hands them to
 * newInstance, which calls the view model constructor in one fixed order. The factory keeps no
 * other state, so whether two view models share a dependency depends only on how each provider is
 * scoped.
 */
package com.dorrivan.kream.ui.social.hashtag.list;

import androidx.lifecycle.SavedStateHandle;

import analytics.EventTracker;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetCommentUseCase;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase;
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
public final class HashTagFeedListViewModelFactory implements Factory<HashTagFeedListViewModel> {
  /**
   * Fields are numbered by constructor position; useCaseProvider1 feeds argument one, and the
   * named fields fill positions seven and eight.
   */
  public final Provider<GetSocialPostUseCase> useCaseProvider1;

  public final Provider<SocialUserFollowUseCase> useCaseProvider2;

  public final Provider<GetCommentUseCase> useCaseProvider3;

  public final Provider<ToggleSocialPostLikeUseCase> useCaseProvider4;

  public final Provider<SocialPostLikeUseCase> useCaseProvider5;

  public final Provider<SocialUserUpdateUseCase> useCaseProvider6;

  public final Provider<AuthPreference> preferencesProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the EventTracker, the ninth and last constructor argument.
   */
  public final Provider<EventTracker> useCaseProvider9;

  public HashTagFeedListViewModelFactory(Provider<GetSocialPostUseCase> useCaseProvider1,
      Provider<SocialUserFollowUseCase> useCaseProvider2,
      Provider<GetCommentUseCase> useCaseProvider3,
      Provider<ToggleSocialPostLikeUseCase> useCaseProvider4,
      Provider<SocialPostLikeUseCase> useCaseProvider5,
      Provider<SocialUserUpdateUseCase> useCaseProvider6,
      Provider<AuthPreference> preferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> useCaseProvider9) {
    this.useCaseProvider1 = useCaseProvider1;
    this.useCaseProvider2 = useCaseProvider2;
    this.useCaseProvider3 = useCaseProvider3;
    this.useCaseProvider4 = useCaseProvider4;
    this.useCaseProvider5 = useCaseProvider5;
    this.useCaseProvider6 = useCaseProvider6;
    this.preferencesProvider = preferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider9 = useCaseProvider9;
  }

  @Override
  public HashTagFeedListViewModel get() {
    // Argument order must match newInstance: GetSocialPostUseCase first, AuthPreference seventh,
    // SavedStateHandle eighth, EventTracker last; the nine types all differ, so a swap does not
    // compile.
    return newInstance(useCaseProvider1.get(), useCaseProvider2.get(), useCaseProvider3.get(), useCaseProvider4.get(), useCaseProvider5.get(), useCaseProvider6.get(), preferencesProvider.get(), savedStateHandleProvider.get(), useCaseProvider9.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order as the fields.
   */
  public static HashTagFeedListViewModelFactory create(
      Provider<GetSocialPostUseCase> useCaseProvider1,
      Provider<SocialUserFollowUseCase> useCaseProvider2,
      Provider<GetCommentUseCase> useCaseProvider3,
      Provider<ToggleSocialPostLikeUseCase> useCaseProvider4,
      Provider<SocialPostLikeUseCase> useCaseProvider5,
      Provider<SocialUserUpdateUseCase> useCaseProvider6,
      Provider<AuthPreference> preferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> useCaseProvider9) {
    return new HashTagFeedListViewModelFactory(useCaseProvider1, useCaseProvider2, useCaseProvider3, useCaseProvider4, useCaseProvider5, useCaseProvider6, preferencesProvider, savedStateHandleProvider, useCaseProvider9);
  }

  /**
   * Takes ready instances rather than providers and passes them unchanged, in the same order, to
   * the view model constructor; get() delegates here.
   */
  public static HashTagFeedListViewModel newInstance(GetSocialPostUseCase useCase1,
      SocialUserFollowUseCase useCase2, GetCommentUseCase useCase3, ToggleSocialPostLikeUseCase useCase4,
      SocialPostLikeUseCase useCase5, SocialUserUpdateUseCase useCase6, AuthPreference preferences,
      SavedStateHandle savedStateHandle, EventTracker useCase9) {
    return new HashTagFeedListViewModel(useCase1, useCase2, useCase3, useCase4, useCase5, useCase6, preferences, savedStateHandle, useCase9);
  }
}
