/*
 * Dagger factory that builds ProductFeedGridViewModel from three social use cases, an
 * AuthPreference and a SavedStateHandle. get pulls one value from each provider and hands them to
 * newInstance, which calls the constructor. create wraps the providers for the generated
 * component, while newInstance can also be called directly with ready-made arguments.
 */
package com.dorrivan.kream.ui.social.product.grid;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetProductFeedUseCase;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductFeedGridViewModelFactory implements dagger.internal.Factory<ProductFeedGridViewModel> {
    /**
     * Supplies GetProductFeedUseCase, the first constructor argument.
     */
    public final Provider<GetProductFeedUseCase> feedUseCaseProvider;

    /**
     * Supplies ToggleSocialPostLikeUseCase, the second constructor argument.
     */
    public final Provider<ToggleSocialPostLikeUseCase> likeUseCaseProvider;

    /**
     * Supplies GetSocialPostUseCase, which is passed third to the constructor.
     */
    public final Provider<GetSocialPostUseCase> bookmarkUseCaseProvider;

    /**
     * Supplies AuthPreference, the fourth constructor argument.
     */
    public final Provider<AuthPreference> prefsProvider;

    /**
     * Supplies the SavedStateHandle, the fifth and last argument; inside Hilt's ViewModelComponent
     * this is the handle belonging to the view model being created.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Only stores the providers; no dependency is created until get runs.
     */
    public ProductFeedGridViewModelFactory(Provider<GetProductFeedUseCase> feedUseCaseProvider,
                                           Provider<ToggleSocialPostLikeUseCase> likeUseCaseProvider,
                                           Provider<GetSocialPostUseCase> bookmarkUseCaseProvider,
                                           Provider<AuthPreference> prefsProvider,
                                           Provider<SavedStateHandle> savedStateHandleProvider) {
        this.feedUseCaseProvider = feedUseCaseProvider;
        this.likeUseCaseProvider = likeUseCaseProvider;
        this.bookmarkUseCaseProvider = bookmarkUseCaseProvider;
        this.prefsProvider = prefsProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public ProductFeedGridViewModel get() {
        // Argument order must match the constructor: product feed, like toggle,
        // GetSocialPostUseCase, prefs, saved state.
        return newInstance(feedUseCaseProvider.get(), likeUseCaseProvider.get(), bookmarkUseCaseProvider.get(), prefsProvider.get(), savedStateHandleProvider.get());
    }

    /**
     * Performs no null checks; a null provider fails only when get calls it.
     */
    public static ProductFeedGridViewModelFactory create(
            Provider<GetProductFeedUseCase> feedUseCaseProvider,
            Provider<ToggleSocialPostLikeUseCase> likeUseCaseProvider,
            Provider<GetSocialPostUseCase> bookmarkUseCaseProvider,
            Provider<AuthPreference> prefsProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new ProductFeedGridViewModelFactory(feedUseCaseProvider,
                likeUseCaseProvider,
                bookmarkUseCaseProvider,
                prefsProvider,
                savedStateHandleProvider);
    }

    /**
     * All five parameter types differ, so the compiler rejects any reordering of these arguments
     * when they are passed to the constructor.
     */
    public static ProductFeedGridViewModel newInstance(GetProductFeedUseCase feedUseCase,
                                                       ToggleSocialPostLikeUseCase likeUseCase,
                                                       GetSocialPostUseCase bookmarkUseCase,
                                                       AuthPreference prefs,
                                                       SavedStateHandle savedStateHandle) {
        // Each call returns a new view model; this class holds no cache.
        return new ProductFeedGridViewModel(feedUseCase, likeUseCase, bookmarkUseCase, prefs, savedStateHandle);
    }
}
