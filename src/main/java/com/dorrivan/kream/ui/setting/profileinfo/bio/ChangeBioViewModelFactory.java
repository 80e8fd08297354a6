/*
 * Dagger factory for ChangeBioViewModel. It holds a provider of PatchMeUseCase, and each get()
 * takes a use case from that provider and hands it to the view model's constructor through
 * newInstance.
 */
package com.dorrivan.kream.ui.setting.profileinfo.bio;

import com.dorrivan.kream.usecase.profile.PatchMeUseCase;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChangeBioViewModelFactory implements dagger.internal.Factory<ChangeBioViewModel> {
    public final Provider<PatchMeUseCase> patchMeUseCaseProvider;

    public ChangeBioViewModelFactory(Provider<PatchMeUseCase> patchMeUseCaseProvider) {
        this.patchMeUseCaseProvider = patchMeUseCaseProvider;
    }

    @Override
    public ChangeBioViewModel get() {
        // Builds a new view model on every call; the provider, not this factory, decides whether
        // the use case instance is shared.
        return newInstance(this.patchMeUseCaseProvider.get());
    }

    public static ChangeBioViewModelFactory create(Provider<PatchMeUseCase> patchMeUseCaseProvider) {
        return new ChangeBioViewModelFactory(patchMeUseCaseProvider);
    }

    public static ChangeBioViewModel newInstance(PatchMeUseCase patchMeUseCase) {
        return new ChangeBioViewModel(patchMeUseCase);
    }
}
