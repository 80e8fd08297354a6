/*
 * Builds ChangeUserNameViewModel for Dagger. Each get() pulls a PatchMeUseCase from the held
 * provider and passes it to the constructor.
 */
package com.dorrivan.kream.ui.setting.profileinfo.username;

import com.dorrivan.kream.usecase.profile.PatchMeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeUserNameViewModelFactory implements Factory<ChangeUserNameViewModel> {
	public final Provider<PatchMeUseCase> patchMeUseCaseProvider;

	public ChangeUserNameViewModelFactory(Provider<PatchMeUseCase> patchMeUseCaseProvider) {
		this.patchMeUseCaseProvider = patchMeUseCaseProvider;
	}

	@Override
	public ChangeUserNameViewModel get() {
		// Asks the provider on every call, so whether view models share a use case depends on that
		// provider's scope.
		return newInstance(patchMeUseCaseProvider.get());
	}

	public static ChangeUserNameViewModelFactory create(
			Provider<PatchMeUseCase> patchMeUseCaseProvider) {
		return new ChangeUserNameViewModelFactory(patchMeUseCaseProvider);
	}

	/**
	 * Builds the view model when the use case is already in hand, without going through the
	 * provider.
	 */
	public static ChangeUserNameViewModel newInstance(PatchMeUseCase patchMeUseCase) {
		return new ChangeUserNameViewModel(patchMeUseCase);
	}
}
