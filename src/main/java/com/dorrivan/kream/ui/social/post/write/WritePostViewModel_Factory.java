/*
 * Builds WritePostViewModel for Dagger from four providers: the social-post, suggest-text and
 * post-tags use cases, and the filter repository. The constructor and create only store the
 * providers, and nothing is resolved until get runs. Each get calls every provider once and passes
 * the results to newInstance in constructor order. Whether two ViewModels share a dependency
 * therefore depends on the scoping the providers themselves apply.
 */
package com.dorrivan.kream.ui.social.post.write;

import com.dorrivan.kream.data.product.FilterRepository;
import com.dorrivan.kream.usecase.social.GetPostTagsUseCase;
import com.dorrivan.kream.usecase.social.GetSearchSuggestTextUseCase;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WritePostViewModel_Factory implements Factory<WritePostViewModel> {
    /**
     * Providers are kept instead of values, so the dependencies are resolved on each get call
     * rather than when the factory is built.
     */
    public final Provider<GetSocialPostUseCase> getPostUseCaseProvider;
    public final Provider<GetSearchSuggestTextUseCase> getSuggestTextUseCaseProvider;
    public final Provider<GetPostTagsUseCase> postTagsUseCaseProvider;
    public final Provider<FilterRepository> filterRepositoryProvider;

    public WritePostViewModel_Factory(
            Provider<GetSocialPostUseCase> getPostUseCaseProvider,
            Provider<GetSearchSuggestTextUseCase> getSuggestTextUseCaseProvider,
            Provider<GetPostTagsUseCase> postTagsUseCaseProvider,
            Provider<FilterRepository> filterRepositoryProvider) {
        this.getPostUseCaseProvider = getPostUseCaseProvider;
        this.getSuggestTextUseCaseProvider = getSuggestTextUseCaseProvider;
        this.postTagsUseCaseProvider = postTagsUseCaseProvider;
        this.filterRepositoryProvider = filterRepositoryProvider;
    }

    @Override
    public WritePostViewModel get() {
        // The four arguments have distinct types, so a provider passed in the wrong position fails
        // to compile instead of building a miswired ViewModel.
        return newInstance(
                getPostUseCaseProvider.get(),
                getSuggestTextUseCaseProvider.get(),
                postTagsUseCaseProvider.get(),
                filterRepositoryProvider.get());
    }

    /**
     * Same effect as calling the constructor directly.
     */
    public static WritePostViewModel_Factory create(
            Provider<GetSocialPostUseCase> getPostUseCaseProvider,
            Provider<GetSearchSuggestTextUseCase> getSuggestTextUseCaseProvider,
            Provider<GetPostTagsUseCase> postTagsUseCaseProvider,
            Provider<FilterRepository> filterRepositoryProvider) {
        return new WritePostViewModel_Factory(
                getPostUseCaseProvider,
                getSuggestTextUseCaseProvider,
                postTagsUseCaseProvider,
                filterRepositoryProvider);
    }

    public static WritePostViewModel newInstance(
            GetSocialPostUseCase getPostUseCase,
            GetSearchSuggestTextUseCase getSuggestTextUseCase,
            GetPostTagsUseCase postTagsUseCase,
            FilterRepository filterRepository) {
        // Static and provider-free, so code that already holds the four dependencies can build the
        // ViewModel directly.
        return new WritePostViewModel(
                getPostUseCase, getSuggestTextUseCase, postTagsUseCase, filterRepository);
    }
}
