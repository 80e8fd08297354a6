/*
 * Builds FeedDetailViewModel from nineteen dependencies: sixteen use cases, an AuthPreference, a
 * SavedStateHandle and an EventTracker. The constructor only stores one Provider per dependency.
 * Each get call asks every provider for a value in a fixed order and passes the values to
 * newInstance, which calls the view model constructor in that same order. Argument position alone
 * links a provider to a constructor slot, so all three lists must match FeedDetailViewModel's
 * constructor exactly. Nothing is cached here, so each get call yields a separate view model.
 */
package com.dorrivan.kream.ui.social.feed.detail;

import androidx.lifecycle.SavedStateHandle;

import analytics.EventTracker;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.DeleteCommentUseCase;
import com.dorrivan.kream.usecase.social.GetCommentUseCase;
import com.dorrivan.kream.usecase.social.GetCommentsUseCase;
import com.dorrivan.kream.usecase.social.GetNestedCommentsUseCase;
import com.dorrivan.kream.usecase.social.GetPostRecommendUseCase;
import com.dorrivan.kream.usecase.social.GetSearchSuggestTextUseCase;
import com.dorrivan.kream.usecase.social.GetSimilarInterestUsersUseCase;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase;
import com.dorrivan.kream.usecase.social.SocialPostUseCase;
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase;
import com.dorrivan.kream.usecase.social.PostCommentUseCase;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase;
import com.dorrivan.kream.usecase.social.ToggleCommentLikeUseCase;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase;
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks this binding as unscoped, so keeping or reusing a view model is
 * left to whoever calls get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedDetailViewModelFactory implements Factory<FeedDetailViewModel> {
  // Throughout this class, a provider's type parameter tells what it supplies, not its field name.
  // This one yields the GetSocialUserSummaryUseCase used as the first view model argument.
  public final Provider<GetSocialUserSummaryUseCase> postDetailUseCaseProvider;

  // Yields the GetSocialPostUseCase used as the second argument.
  public final Provider<GetSocialPostUseCase> postLikeUseCaseProvider;

  public final Provider<GetPostRecommendUseCase> postRecommendUseCaseProvider;

  public final Provider<GetSimilarInterestUsersUseCase> similarInterestUsersUseCaseProvider;

  public final Provider<GetNestedCommentsUseCase> nestedCommentsUseCaseProvider;

  // Yields a ToggleCommentLikeUseCase, sixth in the argument order.
  public final Provider<ToggleCommentLikeUseCase> followUserUseCaseProvider;

  // Yields a SocialPostLikeUseCase from the user use case package, seventh in the argument order.
  public final Provider<SocialPostLikeUseCase> userRepositoryProvider;

  public final Provider<GetCommentUseCase> reportCommentUseCaseProvider;

  // Yields a PostCommentUseCase, ninth in the argument order. The next field yields the
  // DeleteCommentUseCase that goes tenth.
  public final Provider<PostCommentUseCase> deleteCommentUseCaseProvider;

  public final Provider<DeleteCommentUseCase> writeCommentUseCaseProvider;

  public final Provider<GetCommentsUseCase> commentsUseCaseProvider;

  // Yields a ToggleSocialPostLikeUseCase, twelfth in the argument order.
  public final Provider<ToggleSocialPostLikeUseCase> deletePostUseCaseProvider;

  public final Provider<SocialPostUseCase> reportPostUseCaseProvider;

  public final Provider<GetSearchSuggestTextUseCase> likeCommentUseCaseProvider;

  // Yields a SocialUserFollowUseCase, fifteenth in the argument order. The next field yields the
  // SocialUserUpdateUseCase that goes sixteenth.
  public final Provider<SocialUserFollowUseCase> blockUserUseCaseProvider;

  public final Provider<SocialUserUpdateUseCase> sharePostUseCaseProvider;

  public final Provider<AuthPreference> userPreferencesProvider;

  // Supplies the SavedStateHandle passed as the eighteenth argument, which gives the view model
  // its saved and restored state.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<EventTracker> analyticsTrackerProvider;

  // Only stores the providers and resolves none of them. Any error from building a dependency
  // therefore surfaces when get runs, not when the factory is constructed.
  public FeedDetailViewModelFactory(Provider<GetSocialUserSummaryUseCase> postDetailUseCaseProvider,
      Provider<GetSocialPostUseCase> postLikeUseCaseProvider,
      Provider<GetPostRecommendUseCase> postRecommendUseCaseProvider,
      Provider<GetSimilarInterestUsersUseCase> similarInterestUsersUseCaseProvider,
      Provider<GetNestedCommentsUseCase> nestedCommentsUseCaseProvider,
      Provider<ToggleCommentLikeUseCase> followUserUseCaseProvider,
      Provider<SocialPostLikeUseCase> userRepositoryProvider,
      Provider<GetCommentUseCase> reportCommentUseCaseProvider,
      Provider<PostCommentUseCase> deleteCommentUseCaseProvider,
      Provider<DeleteCommentUseCase> writeCommentUseCaseProvider,
      Provider<GetCommentsUseCase> commentsUseCaseProvider,
      Provider<ToggleSocialPostLikeUseCase> deletePostUseCaseProvider,
      Provider<SocialPostUseCase> reportPostUseCaseProvider,
      Provider<GetSearchSuggestTextUseCase> likeCommentUseCaseProvider,
      Provider<SocialUserFollowUseCase> blockUserUseCaseProvider,
      Provider<SocialUserUpdateUseCase> sharePostUseCaseProvider,
      Provider<AuthPreference> userPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> analyticsTrackerProvider) {
    // The assignments pair one to one with the parameters. Adding a dependency means adding a
    // parameter, a field, an assignment, and an argument in create, newInstance and get alike.
    this.postDetailUseCaseProvider = postDetailUseCaseProvider;
    this.postLikeUseCaseProvider = postLikeUseCaseProvider;
    this.postRecommendUseCaseProvider = postRecommendUseCaseProvider;
    this.similarInterestUsersUseCaseProvider = similarInterestUsersUseCaseProvider;
    this.nestedCommentsUseCaseProvider = nestedCommentsUseCaseProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.reportCommentUseCaseProvider = reportCommentUseCaseProvider;
    this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
    this.writeCommentUseCaseProvider = writeCommentUseCaseProvider;
    this.commentsUseCaseProvider = commentsUseCaseProvider;
    this.deletePostUseCaseProvider = deletePostUseCaseProvider;
    this.reportPostUseCaseProvider = reportPostUseCaseProvider;
    this.likeCommentUseCaseProvider = likeCommentUseCaseProvider;
    this.blockUserUseCaseProvider = blockUserUseCaseProvider;
    this.sharePostUseCaseProvider = sharePostUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  // Static entry point that passes all nineteen providers, unchanged and in parameter order, to
  // the constructor.
  public static FeedDetailViewModelFactory create(
      Provider<GetSocialUserSummaryUseCase> postDetailUseCaseProvider,
      Provider<GetSocialPostUseCase> postLikeUseCaseProvider,
      Provider<GetPostRecommendUseCase> postRecommendUseCaseProvider,
      Provider<GetSimilarInterestUsersUseCase> similarInterestUsersUseCaseProvider,
      Provider<GetNestedCommentsUseCase> nestedCommentsUseCaseProvider,
      Provider<ToggleCommentLikeUseCase> followUserUseCaseProvider,
      Provider<SocialPostLikeUseCase> userRepositoryProvider,
      Provider<GetCommentUseCase> reportCommentUseCaseProvider,
      Provider<PostCommentUseCase> deleteCommentUseCaseProvider,
      Provider<DeleteCommentUseCase> writeCommentUseCaseProvider,
      Provider<GetCommentsUseCase> commentsUseCaseProvider,
      Provider<ToggleSocialPostLikeUseCase> deletePostUseCaseProvider,
      Provider<SocialPostUseCase> reportPostUseCaseProvider,
      Provider<GetSearchSuggestTextUseCase> likeCommentUseCaseProvider,
      Provider<SocialUserFollowUseCase> blockUserUseCaseProvider,
      Provider<SocialUserUpdateUseCase> sharePostUseCaseProvider,
      Provider<AuthPreference> userPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> analyticsTrackerProvider) {
    return new FeedDetailViewModelFactory(postDetailUseCaseProvider, postLikeUseCaseProvider, postRecommendUseCaseProvider, similarInterestUsersUseCaseProvider, nestedCommentsUseCaseProvider, followUserUseCaseProvider, userRepositoryProvider, reportCommentUseCaseProvider, deleteCommentUseCaseProvider, writeCommentUseCaseProvider, commentsUseCaseProvider, deletePostUseCaseProvider, reportPostUseCaseProvider, likeCommentUseCaseProvider, blockUserUseCaseProvider, sharePostUseCaseProvider, userPreferencesProvider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  // Builds the view model directly from values that are already resolved, with no providers
  // involved. A caller holding the dependencies can use it without a factory object.
  public static FeedDetailViewModel newInstance(GetSocialUserSummaryUseCase postDetailUseCase,
      GetSocialPostUseCase postLikeUseCase, GetPostRecommendUseCase postRecommendUseCase,
      GetSimilarInterestUsersUseCase similarInterestUsersUseCase,
      GetNestedCommentsUseCase nestedCommentsUseCase, ToggleCommentLikeUseCase followUserUseCase,
      SocialPostLikeUseCase userRepository, GetCommentUseCase reportCommentUseCase,
      PostCommentUseCase deleteCommentUseCase, DeleteCommentUseCase writeCommentUseCase,
      GetCommentsUseCase commentsUseCase, ToggleSocialPostLikeUseCase deletePostUseCase,
      SocialPostUseCase reportPostUseCase, GetSearchSuggestTextUseCase likeCommentUseCase,
      SocialUserFollowUseCase blockUserUseCase, SocialUserUpdateUseCase sharePostUseCase,
      AuthPreference userPreferences, SavedStateHandle savedStateHandle,
      EventTracker analyticsTracker) {
    // The argument order mirrors the parameter list above. Swapping two parameters of the same
    // type would compile but feed the wrong dependency.
    return new FeedDetailViewModel(postDetailUseCase, postLikeUseCase, postRecommendUseCase, similarInterestUsersUseCase, nestedCommentsUseCase, followUserUseCase, userRepository, reportCommentUseCase, deleteCommentUseCase, writeCommentUseCase, commentsUseCase, deletePostUseCase, reportPostUseCase, likeCommentUseCase, blockUserUseCase, sharePostUseCase, userPreferences, savedStateHandle, analyticsTracker);
  }

  // Resolves each provider exactly once per call, left to right, and then delegates to
  // newInstance.
  @Override
  public FeedDetailViewModel get() {
    // For example, two get calls produce two FeedDetailViewModel objects and thirty-eight provider
    // lookups. If a provider is unscoped, each view model also receives its own use case instance.
    return newInstance(postDetailUseCaseProvider.get(), postLikeUseCaseProvider.get(), postRecommendUseCaseProvider.get(), similarInterestUsersUseCaseProvider.get(), nestedCommentsUseCaseProvider.get(), followUserUseCaseProvider.get(), userRepositoryProvider.get(), reportCommentUseCaseProvider.get(), deleteCommentUseCaseProvider.get(), writeCommentUseCaseProvider.get(), commentsUseCaseProvider.get(), deletePostUseCaseProvider.get(), reportPostUseCaseProvider.get(), likeCommentUseCaseProvider.get(), blockUserUseCaseProvider.get(), sharePostUseCaseProvider.get(), userPreferencesProvider.get(), savedStateHandleProvider.get(), analyticsTrackerProvider.get());
  }
}
