/*
 * Builds IdentificationViewModel from a provider of PostStartIdentificationUseCase. get() asks the
 * provider for a use case on every call and passes it to newInstance, which always constructs a
 * new view model.
 */
package com.dorrivan.kream.ui.setting.identification;

import com.dorrivan.kream.usecase.auth.PostStartIdentificationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IdentificationViewModelFactory implements Factory<IdentificationViewModel> {
    /**
     * Read on each get(), so every view model receives whatever the provider returns at that
     * moment.
     */
    public final Provider<PostStartIdentificationUseCase> useCaseProvider;

    public IdentificationViewModelFactory(Provider<PostStartIdentificationUseCase> provider) {
        this.useCaseProvider = provider;
    }

    public static IdentificationViewModelFactory create(Provider<PostStartIdentificationUseCase> provider) {
        return new IdentificationViewModelFactory(provider);
    }

    /**
     * Static so that other code can build the view model from a use case it already holds, without
     * a provider.
     */
    public static IdentificationViewModel newInstance(PostStartIdentificationUseCase postStartIdentificationUseCase) {
        return new IdentificationViewModel(postStartIdentificationUseCase);
    }

    @Override
    public IdentificationViewModel get() {
        return newInstance(this.useCaseProvider.get());
    }
}
