/*
 * Builds a new FindEmailViewModel on every get() call, drawing a PostFindEmailUseCase from the
 * stored provider each time. create() only wraps the provider, and nothing is fetched until get()
 * runs.
 */
package com.dorrivan.kream.ui.account.find;

import com.dorrivan.kream.usecase.auth.PostFindEmailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindEmailViewModel_Factory implements Factory<FindEmailViewModel> {
    /**
     * Held unread until get(), which calls it once per view model built.
     */
    public final Provider<PostFindEmailUseCase> postFindEmailUseCaseProvider;

    public FindEmailViewModel_Factory(Provider<PostFindEmailUseCase> postFindEmailUseCaseProvider) {
        this.postFindEmailUseCaseProvider = postFindEmailUseCaseProvider;
    }

    public static FindEmailViewModel_Factory create(
            Provider<PostFindEmailUseCase> postFindEmailUseCaseProvider) {
        return new FindEmailViewModel_Factory(postFindEmailUseCaseProvider);
    }

    /**
     * Static path that builds a view model straight from a use case. get() uses it after fetching
     * the use case.
     */
    public static FindEmailViewModel newInstance(PostFindEmailUseCase postFindEmailUseCase) {
        return new FindEmailViewModel(postFindEmailUseCase);
    }

    @Override
    public FindEmailViewModel get() {
        return newInstance(postFindEmailUseCaseProvider.get());
    }
}
