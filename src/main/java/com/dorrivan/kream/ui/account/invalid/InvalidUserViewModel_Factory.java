/*
 * Builds InvalidUserViewModel instances from three providers: an identification check, an
 * identification confirm use case and a logout use case. get resolves all three and hands them to
 * newInstance, which calls the constructor in that same order. create builds the factory from the
 * same three providers without needing a caller to use the constructor.
 */
package com.dorrivan.kream.ui.account.invalid;

import com.dorrivan.kream.usecase.auth.GetIdentificationCheck;
import com.dorrivan.kream.usecase.auth.PostIdentificationConfirmUseCase;
import com.dorrivan.kream.usecase.auth.PostLogoutUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InvalidUserViewModel_Factory implements Factory<InvalidUserViewModel> {
    /**
     * Each provider is read on every get, so each new view model receives whatever instance its
     * provider returns at that moment.
     */
    public final Provider<GetIdentificationCheck> checkProvider;
    public final Provider<PostIdentificationConfirmUseCase> confirmProvider;
    public final Provider<PostLogoutUseCase> logoutProvider;

    public InvalidUserViewModel_Factory(Provider<GetIdentificationCheck> provider, Provider<PostIdentificationConfirmUseCase> provider2, Provider<PostLogoutUseCase> provider3) {
        this.checkProvider = provider;
        this.confirmProvider = provider2;
        this.logoutProvider = provider3;
    }

    @Override
    public InvalidUserViewModel get() {
        return InvalidUserViewModel_Factory.newInstance(this.checkProvider.get(), this.confirmProvider.get(), this.logoutProvider.get());
    }

    public static InvalidUserViewModel_Factory create(Provider<GetIdentificationCheck> provider, Provider<PostIdentificationConfirmUseCase> provider2, Provider<PostLogoutUseCase> provider3) {
        return new InvalidUserViewModel_Factory(provider, provider2, provider3);
    }

    /**
     * Parameters keep the constructor's order: check, confirm, logout. Because the three types
     * differ, a swapped argument fails to compile rather than binding the wrong use case.
     */
    public static InvalidUserViewModel newInstance(GetIdentificationCheck getIdentificationCheck, PostIdentificationConfirmUseCase postIdentificationConfirmUseCase, PostLogoutUseCase postLogoutUseCase) {
        return new InvalidUserViewModel(getIdentificationCheck, postIdentificationConfirmUseCase, postLogoutUseCase);
    }
}
