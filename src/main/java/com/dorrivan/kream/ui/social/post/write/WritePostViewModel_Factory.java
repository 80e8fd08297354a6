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
     * Go by the types here: writePostUseCaseProvider supplies GetSocialPostUseCase and
     * uploadPostUseCaseProvider supplies GetSearchSuggestTextUseCase.
     */
    public final Provider<GetSocialPostUseCase> writePostUseCaseProvider;
    public final Provider<GetSearchSuggestTextUseCase> uploadPostUseCaseProvider;
    public final Provider<GetPostTagsUseCase> postTagsUseCaseProvider;
    public final Provider<FilterRepository> filterRepositoryProvider;

    public WritePostViewModel_Factory(
            Provider<GetSocialPostUseCase> writePostUseCaseProvider,
            Provider<GetSearchSuggestTextUseCase> uploadPostUseCaseProvider,
            Provider<GetPostTagsUseCase> postTagsUseCaseProvider,
            Provider<FilterRepository> filterRepositoryProvider) {
        this.writePostUseCaseProvider = writePostUseCaseProvider;
        this.uploadPostUseCaseProvider = uploadPostUseCaseProvider;
        this.postTagsUseCaseProvider = postTagsUseCaseProvider;
        this.filterRepositoryProvider = filterRepositoryProvider;
    }

    @Override
    public WritePostViewModel get() {
        // Argument order must match newInstance and the WritePostViewModel constructor.
        return newInstance(
                writePostUseCaseProvider.get(),
                uploadPostUseCaseProvider.get(),
                postTagsUseCaseProvider.get(),
                filterRepositoryProvider.get());
    }

    public static WritePostViewModel_Factory create(
            Provider<GetSocialPostUseCase> writePostUseCaseProvider,
            Provider<GetSearchSuggestTextUseCase> uploadPostUseCaseProvider,
            Provider<GetPostTagsUseCase> postTagsUseCaseProvider,
            Provider<FilterRepository> filterRepositoryProvider) {
        return new WritePostViewModel_Factory(
                writePostUseCaseProvider,
                uploadPostUseCaseProvider,
                postTagsUseCaseProvider,
                filterRepositoryProvider);
    }

    /**
     * Builds from ready instances without any provider.
     */
    public static WritePostViewModel newInstance(
            GetSocialPostUseCase writePostUseCase,
            GetSearchSuggestTextUseCase uploadPostUseCase,
            GetPostTagsUseCase postTagsUseCase,
            FilterRepository filterRepository) {
        return new WritePostViewModel(
                writePostUseCase, uploadPostUseCase, postTagsUseCase, filterRepository);
    }
}
