package com.dorrivan.kream.ui.setting.profileinfo.bio;

import com.dorrivan.kream.usecase.profile.PatchMeUseCase;

import dagger.internal.s_2;
import dagger.internal.t_2;

import or.c_2;

@dagger.internal.e_2
@s_2
@t_2
public final class ChangeBioViewModelFactory implements dagger.internal.h_2<ChangeBioViewModel> {
    /**
     * Holds the provider, not the use case, so each get() obtains a use case from it again.
     */
    public final c_2<PatchMeUseCase> patchMeUseCaseProvider;

    public ChangeBioViewModelFactory(c_2<PatchMeUseCase> patchMeUseCaseProvider) {
        this.patchMeUseCaseProvider = patchMeUseCaseProvider;
    }

    @Override
    public ChangeBioViewModel get() {
        return newInstance(this.patchMeUseCaseProvider.get());
    }

    public static ChangeBioViewModelFactory create(c_2<PatchMeUseCase> patchMeUseCaseProvider) {
        return new ChangeBioViewModelFactory(patchMeUseCaseProvider);
    }

    /**
     * Builds the view model from an already obtained use case and never touches the provider.
     */
    public static ChangeBioViewModel newInstance(PatchMeUseCase patchMeUseCase) {
        return new ChangeBioViewModel(patchMeUseCase);
    }
}
