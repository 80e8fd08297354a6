/*
 * Dagger factory for ProductFeedListViewModel, built from six social and user use cases, an
 * AuthPreference and a SavedStateHandle. get pulls one value from each of eight providers and
 * hands them, in constructor order, to newInstance, which calls the constructor. create wraps the
 * providers for the generated component; newInstance can also be called directly.
 */
package com.dorrivan.kream.ui.social.product.list;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase;
import com.dorrivan.kream.usecase.social.GetCommentUseCase;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase;
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductFeedListViewModelFactory implements Factory<ProductFeedListViewModel> {
  /**
   * Go by the type parameters, not the field names. These fields supply GetSocialPostUseCase,
   * SocialUserFollowUseCase, GetCommentUseCase, ToggleSocialPostLikeUseCase, SocialPostLikeUseCase
   * and SocialUserUpdateUseCase, in that order.
   */
  public final Provider<GetSocialPostUseCase> feedUseCaseProvider;

  public final Provider<SocialUserFollowUseCase> likeUseCaseProvider;

  public final Provider<GetCommentUseCase> bookmarkUseCaseProvider;

  public final Provider<ToggleSocialPostLikeUseCase> followUseCaseProvider;

  public final Provider<SocialPostLikeUseCase> userUseCaseProvider;

  public final Provider<SocialUserUpdateUseCase> commentUseCaseProvider;

  /**
   * Supplies AuthPreference, the seventh constructor argument.
   */
  public final Provider<AuthPreference> prefsProvider;

  /**
   * Supplies the SavedStateHandle, the eighth and last argument, scoped by Hilt to the view model
   * being created.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling them; no dependency is built until get.
   */
  public ProductFeedListViewModelFactory(Provider<GetSocialPostUseCase> feedUseCaseProvider,
      Provider<SocialUserFollowUseCase> likeUseCaseProvider,
      Provider<GetCommentUseCase> bookmarkUseCaseProvider,
      Provider<ToggleSocialPostLikeUseCase> followUseCaseProvider,
      Provider<SocialPostLikeUseCase> userUseCaseProvider,
      Provider<SocialUserUpdateUseCase> commentUseCaseProvider,
      Provider<AuthPreference> prefsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.feedUseCaseProvider = feedUseCaseProvider;
    this.likeUseCaseProvider = likeUseCaseProvider;
    this.bookmarkUseCaseProvider = bookmarkUseCaseProvider;
    this.followUseCaseProvider = followUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.commentUseCaseProvider = commentUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductFeedListViewModel get() {
    // Each field goes to the parameter at the same position; for example, likeUseCaseProvider
    // feeds followUseCase and followUseCaseProvider feeds likeUseCase. Every call resolves all
    // eight providers afresh and returns a new view model.
    return newInstance(feedUseCaseProvider.get(), likeUseCaseProvider.get(), bookmarkUseCaseProvider.get(), followUseCaseProvider.get(), userUseCaseProvider.get(), commentUseCaseProvider.get(), prefsProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Performs no null checks; a null provider only fails when get calls it.
   */
  public static ProductFeedListViewModelFactory create(
      Provider<GetSocialPostUseCase> feedUseCaseProvider,
      Provider<SocialUserFollowUseCase> likeUseCaseProvider,
      Provider<GetCommentUseCase> bookmarkUseCaseProvider,
      Provider<ToggleSocialPostLikeUseCase> followUseCaseProvider,
      Provider<SocialPostLikeUseCase> userUseCaseProvider,
      Provider<SocialUserUpdateUseCase> commentUseCaseProvider,
      Provider<AuthPreference> prefsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProductFeedListViewModelFactory(feedUseCaseProvider, likeUseCaseProvider, bookmarkUseCaseProvider, followUseCaseProvider, userUseCaseProvider, commentUseCaseProvider, prefsProvider, savedStateHandleProvider);
  }

  /**
   * The parameter names here follow their types; since all eight types differ, the compiler
   * rejects any reordering of arguments.
   */
  public static ProductFeedListViewModel newInstance(GetSocialPostUseCase socialPostUseCase,
      SocialUserFollowUseCase followUseCase, GetCommentUseCase commentUseCase,
      ToggleSocialPostLikeUseCase likeUseCase, SocialPostLikeUseCase postLikeUseCase,
      SocialUserUpdateUseCase userUpdateUseCase, AuthPreference authPreference,
      SavedStateHandle savedStateHandle) {
    return new ProductFeedListViewModel(socialPostUseCase, followUseCase, commentUseCase, likeUseCase, postLikeUseCase, userUpdateUseCase, authPreference, savedStateHandle);
  }
}
