/*
 * Builds StyleGroupFeedListViewModel instances for Dagger from ten providers: a SavedStateHandle,
 * seven social use cases, an AuthPreference and a SocialTabRepository. create wraps the providers
 * in a new factory without resolving any of them. Each get() call then pulls one value from every
 * provider and hands them to newInstance, which calls the ViewModel constructor directly. The
 * factory caches nothing, so whether two ViewModels share a dependency depends only on the
 * providers passed in.
 */
package com.dorrivan.kream.ui.social.stylegroup.list;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.data.social.SocialTabRepository;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetCommentUseCase;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase;
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase;
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StyleGroupFeedListViewModelFactory implements Factory<StyleGroupFeedListViewModel> {
  /**
   * The provider fields keep the constructor's parameter order, and get() reads them in that same
   * order.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<SocialUserFollowUseCase> useCaseProviderB;

  public final Provider<ToggleSocialPostLikeUseCase> useCaseProviderC;

  public final Provider<SocialPostLikeUseCase> useCaseProviderD;

  public final Provider<GetSocialPostUseCase> useCaseProviderE;

  public final Provider<GetCommentUseCase> useCaseProviderF;

  public final Provider<SocialUserUpdateUseCase> useCaseProviderG;

  public final Provider<GetSocialUserSummaryUseCase> useCaseProviderH;

  public final Provider<AuthPreference> preferencesProvider;

  public final Provider<SocialTabRepository> socialTabRepositoryProvider;

  /**
   * Only stores the providers; no dependency is created until get() runs.
   */
  public StyleGroupFeedListViewModelFactory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SocialUserFollowUseCase> useCaseProviderB,
      Provider<ToggleSocialPostLikeUseCase> useCaseProviderC,
      Provider<SocialPostLikeUseCase> useCaseProviderD,
      Provider<GetSocialPostUseCase> useCaseProviderE,
      Provider<GetCommentUseCase> useCaseProviderF,
      Provider<SocialUserUpdateUseCase> useCaseProviderG,
      Provider<GetSocialUserSummaryUseCase> useCaseProviderH,
      Provider<AuthPreference> preferencesProvider,
      Provider<SocialTabRepository> socialTabRepositoryProvider) {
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
    // Each call resolves all ten providers from left to right, and an exception from any of them
    // stops the call before the ViewModel is built. Two calls give two distinct ViewModels, which
    // share only the objects their providers hand back twice.
    return newInstance(savedStateHandleProvider.get(), useCaseProviderB.get(), useCaseProviderC.get(), useCaseProviderD.get(), useCaseProviderE.get(), useCaseProviderF.get(), useCaseProviderG.get(), useCaseProviderH.get(), preferencesProvider.get(), socialTabRepositoryProvider.get());
  }

  /**
   * Static entry point with the constructor's parameters; every call returns a new factory.
   */
  public static StyleGroupFeedListViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SocialUserFollowUseCase> useCaseProviderB,
      Provider<ToggleSocialPostLikeUseCase> useCaseProviderC,
      Provider<SocialPostLikeUseCase> useCaseProviderD,
      Provider<GetSocialPostUseCase> useCaseProviderE,
      Provider<GetCommentUseCase> useCaseProviderF,
      Provider<SocialUserUpdateUseCase> useCaseProviderG,
      Provider<GetSocialUserSummaryUseCase> useCaseProviderH,
      Provider<AuthPreference> preferencesProvider,
      Provider<SocialTabRepository> socialTabRepositoryProvider) {
    return new StyleGroupFeedListViewModelFactory(savedStateHandleProvider, useCaseProviderB, useCaseProviderC, useCaseProviderD, useCaseProviderE, useCaseProviderF, useCaseProviderG, useCaseProviderH, preferencesProvider, socialTabRepositoryProvider);
  }

  /**
   * Builds the ViewModel from dependencies that are already resolved, so it can be used without
   * providers; arguments are passed straight through in the constructor's order.
   */
  public static StyleGroupFeedListViewModel newInstance(SavedStateHandle savedStateHandle,
      SocialUserFollowUseCase useCaseProviderB, ToggleSocialPostLikeUseCase useCaseProviderC,
      SocialPostLikeUseCase useCaseProviderD, GetSocialPostUseCase useCaseProviderE,
      GetCommentUseCase useCaseProviderF, SocialUserUpdateUseCase useCaseProviderG,
      GetSocialUserSummaryUseCase useCaseProviderH, AuthPreference preferences,
      SocialTabRepository socialTabRepository) {
    return new StyleGroupFeedListViewModel(savedStateHandle, useCaseProviderB, useCaseProviderC, useCaseProviderD, useCaseProviderE, useCaseProviderF, useCaseProviderG, useCaseProviderH, preferences, socialTabRepository);
  }
}
