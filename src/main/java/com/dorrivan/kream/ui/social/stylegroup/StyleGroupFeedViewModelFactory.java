/*
 * Supplies StyleGroupFeedViewModel instances to Dagger. Seven Providers are stored at
 * construction, and each get() call asks every provider for a value in field order. It then passes
 * those values to newInstance, which calls the view model constructor in the same order. create
 * does the same as the constructor, and newInstance builds a view model from values already in
 * hand.
 */
package com.dorrivan.kream.ui.social.stylegroup;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.data.social.SocialTabRepository;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.SocialPostUseCase;
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StyleGroupFeedViewModelFactory implements Factory<StyleGroupFeedViewModel> {
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Field names do not match the types they supply. This field yields
     * ToggleSocialPostLikeUseCase, the second argument, and the next yields
     * SocialUserFollowUseCase, the third. Pair fields with arguments by type when editing.
     */
    public final Provider<ToggleSocialPostLikeUseCase> socialTabsUseCaseProvider;

    public final Provider<SocialUserFollowUseCase> socialFeedUseCaseProvider;

    /**
     * Yields SocialPostUseCase, the fourth argument, and the field after it yields
     * GetSocialUserSummaryUseCase, the fifth.
     */
    public final Provider<SocialPostUseCase> socialUserUseCaseProvider;

    public final Provider<GetSocialUserSummaryUseCase> socialLikeUseCaseProvider;

    public final Provider<AuthPreference> preferencesProvider;

    public final Provider<SocialTabRepository> socialTabRepositoryProvider;

    /**
     * Only stores the providers, so nothing is created until get() runs.
     */
    public StyleGroupFeedViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<ToggleSocialPostLikeUseCase> socialTabsUseCaseProvider,
            Provider<SocialUserFollowUseCase> socialFeedUseCaseProvider,
            Provider<SocialPostUseCase> socialUserUseCaseProvider,
            Provider<GetSocialUserSummaryUseCase> socialLikeUseCaseProvider,
            Provider<AuthPreference> preferencesProvider,
            Provider<SocialTabRepository> socialTabRepositoryProvider) {

        this.savedStateHandleProvider = savedStateHandleProvider;
        this.socialTabsUseCaseProvider = socialTabsUseCaseProvider;
        this.socialFeedUseCaseProvider = socialFeedUseCaseProvider;
        this.socialUserUseCaseProvider = socialUserUseCaseProvider;
        this.socialLikeUseCaseProvider = socialLikeUseCaseProvider;
        this.preferencesProvider = preferencesProvider;
        this.socialTabRepositoryProvider = socialTabRepositoryProvider;
    }


    public static StyleGroupFeedViewModelFactory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<ToggleSocialPostLikeUseCase> socialTabsUseCaseProvider,
            Provider<SocialUserFollowUseCase> socialFeedUseCaseProvider,
            Provider<SocialPostUseCase> socialUserUseCaseProvider,
            Provider<GetSocialUserSummaryUseCase> socialLikeUseCaseProvider,
            Provider<AuthPreference> preferencesProvider,
            Provider<SocialTabRepository> socialTabRepositoryProvider) {
        return new StyleGroupFeedViewModelFactory(
                savedStateHandleProvider,
                socialTabsUseCaseProvider,
                socialFeedUseCaseProvider,
                socialUserUseCaseProvider,
                socialLikeUseCaseProvider,
                preferencesProvider,
                socialTabRepositoryProvider);
    }


    /**
     * Passes its seven arguments to the view model constructor in the order received, starting
     * with SavedStateHandle and ending with SocialTabRepository.
     */
    public static StyleGroupFeedViewModel newInstance(SavedStateHandle savedStateHandle,
            ToggleSocialPostLikeUseCase toggleSocialPostLikeUseCase,
            SocialUserFollowUseCase socialUserFollowUseCase, SocialPostUseCase getSocialPostUseCase,
            GetSocialUserSummaryUseCase getSocialUserSummaryUseCase, AuthPreference authPreference,
            SocialTabRepository socialTabRepository) {
        return new StyleGroupFeedViewModel(savedStateHandle, toggleSocialPostLikeUseCase,
                socialUserFollowUseCase, getSocialPostUseCase, getSocialUserSummaryUseCase,
                authPreference, socialTabRepository);
    }


    @Override
    public StyleGroupFeedViewModel get() {
        // Each call asks all seven providers for a value and returns a new view model. How far
        // those values are shared depends on the scope of each binding.
        return newInstance(savedStateHandleProvider.get(), socialTabsUseCaseProvider.get(),
                socialFeedUseCaseProvider.get(), socialUserUseCaseProvider.get(),
                socialLikeUseCaseProvider.get(), preferencesProvider.get(),
                socialTabRepositoryProvider.get());
    }
}
