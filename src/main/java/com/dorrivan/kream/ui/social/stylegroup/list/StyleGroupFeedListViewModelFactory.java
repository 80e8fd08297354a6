package com.dorrivan.kream.ui.social.stylegroup.list;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.data.social.SocialTabRepository;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetCommentUseCase;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase2;
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase;
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.t_2;

import or.c_2;

/**
 * Dagger factory for StyleGroupFeedListViewModel. Every get() builds a new view model and calls
 * each of the ten providers exactly once.
 */
@e_2
@QualifierMetadata
@t_2
public final class StyleGroupFeedListViewModelFactory implements Factory<StyleGroupFeedListViewModel> {
  public final c_2<SavedStateHandle> savedStateHandleProvider;

  public final c_2<SocialUserFollowUseCase> useCaseProviderB;

  public final c_2<ToggleSocialPostLikeUseCase> useCaseProviderC;

  public final c_2<SocialPostLikeUseCase> useCaseProviderD;

  public final c_2<GetSocialPostUseCase2> useCaseProviderE;

  public final c_2<GetCommentUseCase> useCaseProviderF;

  public final c_2<SocialUserUpdateUseCase> useCaseProviderG;

  public final c_2<GetSocialUserSummaryUseCase> useCaseProviderH;

  public final c_2<AuthPreference> preferencesProvider;

  public final c_2<SocialTabRepository> socialTabRepositoryProvider;

  /**
   * Parameter order here, in create and in newInstance must match the view model constructor. All
   * ten types differ, so a swap fails to compile rather than miswiring.
   */
  public StyleGroupFeedListViewModelFactory(
      c_2<SavedStateHandle> savedStateHandleProvider,
      c_2<SocialUserFollowUseCase> useCaseProviderB,
      c_2<ToggleSocialPostLikeUseCase> useCaseProviderC,
      c_2<SocialPostLikeUseCase> useCaseProviderD,
      c_2<GetSocialPostUseCase2> useCaseProviderE,
      c_2<GetCommentUseCase> useCaseProviderF,
      c_2<SocialUserUpdateUseCase> useCaseProviderG,
      c_2<GetSocialUserSummaryUseCase> useCaseProviderH,
      c_2<AuthPreference> preferencesProvider,
      c_2<SocialTabRepository> socialTabRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProviderB = useCaseProviderB;
    this.useCaseProviderC = useCaseProviderC;
    this.useCaseProviderD = useCaseProviderD;
    this.useCaseProviderE = useCaseProviderE;
    this.useCaseProviderF = useCaseProviderF;
    this.useCaseProviderG = useCaseProviderG;
    this.useCaseProviderH = useCaseProviderH;
    this.preferencesProvider = preferencesProvider;
    this.socialTabRepositoryProvider = socialTabRepositoryProvider;
  }

  @Override
  public StyleGroupFeedListViewModel get() {
    // Java evaluates these arguments left to right, so the providers run in field order. If a
    // provider throws, the build stops before any view model exists.
    return newInstance(savedStateHandleProvider.get(), useCaseProviderB.get(), useCaseProviderC.get(), useCaseProviderD.get(), useCaseProviderE.get(), useCaseProviderF.get(), useCaseProviderG.get(), useCaseProviderH.get(), preferencesProvider.get(), socialTabRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing is cached here.
   */
  public static StyleGroupFeedListViewModelFactory create(
      c_2<SavedStateHandle> savedStateHandleProvider,
      c_2<SocialUserFollowUseCase> useCaseProviderB,
      c_2<ToggleSocialPostLikeUseCase> useCaseProviderC,
      c_2<SocialPostLikeUseCase> useCaseProviderD,
      c_2<GetSocialPostUseCase2> useCaseProviderE,
      c_2<GetCommentUseCase> useCaseProviderF,
      c_2<SocialUserUpdateUseCase> useCaseProviderG,
      c_2<GetSocialUserSummaryUseCase> useCaseProviderH,
      c_2<AuthPreference> preferencesProvider,
      c_2<SocialTabRepository> socialTabRepositoryProvider) {
    return new StyleGroupFeedListViewModelFactory(savedStateHandleProvider, useCaseProviderB, useCaseProviderC, useCaseProviderD, useCaseProviderE, useCaseProviderF, useCaseProviderG, useCaseProviderH, preferencesProvider, socialTabRepositoryProvider);
  }

  /**
   * Takes ready instances instead of providers and does no null checks, so the constructor
   * receives exactly what is passed.
   */
  public static StyleGroupFeedListViewModel newInstance(SavedStateHandle savedStateHandle,
      SocialUserFollowUseCase useCaseProviderB, ToggleSocialPostLikeUseCase useCaseProviderC,
      SocialPostLikeUseCase useCaseProviderD, GetSocialPostUseCase2 useCaseProviderE,
      GetCommentUseCase useCaseProviderF, SocialUserUpdateUseCase useCaseProviderG,
      GetSocialUserSummaryUseCase useCaseProviderH, AuthPreference preferences,
      SocialTabRepository socialTabRepository) {
    return new StyleGroupFeedListViewModel(savedStateHandle, useCaseProviderB, useCaseProviderC, useCaseProviderD, useCaseProviderE, useCaseProviderF, useCaseProviderG, useCaseProviderH, preferences, socialTabRepository);
  }
}
