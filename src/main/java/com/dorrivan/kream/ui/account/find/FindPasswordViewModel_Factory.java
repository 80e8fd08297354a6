/*
 * Builds FindPasswordViewModel instances for the dependency graph. The graph passes a Provider of
 * PostResetPasswordUseCase to create or to the constructor. Each get call then pulls a use case
 * from that provider and hands it to newInstance, which calls the view model constructor.
 */
package com.dorrivan.kream.ui.account.find;

import com.dorrivan.kream.usecase.auth.PostResetPasswordUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FindPasswordViewModel_Factory implements Factory<FindPasswordViewModel> {
    public final Provider<PostResetPasswordUseCase> provider;

    public FindPasswordViewModel_Factory(Provider<PostResetPasswordUseCase> provider) {
        this.provider = provider;
    }

    @Override
    public FindPasswordViewModel get() {
        // The provider is read on every request, so each view model receives whatever instance the
        // provider returns at that moment.
        return newInstance(this.provider.get());
    }

    public static FindPasswordViewModel_Factory create(Provider<PostResetPasswordUseCase> provider) {
        return new FindPasswordViewModel_Factory(provider);
    }

    public static FindPasswordViewModel newInstance(PostResetPasswordUseCase postResetPasswordUseCase) {
        return new FindPasswordViewModel(postResetPasswordUseCase);
    }
}
