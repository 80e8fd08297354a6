package com.dorrivan.kream.ui.account.invalid;

import com.dorrivan.kream.usecase.auth.GetIdentificationCheck;
import com.dorrivan.kream.usecase.auth.PostIdentificationConfirmUseCase;
import com.dorrivan.kream.usecase.auth.PostLogoutUseCase;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import or.c_2;

/**
 * Builds InvalidUserViewModel from three providers. Every get() pulls a value from each provider;
 * nothing is cached here.
 */
@e_2
@s_2
@t_2
public final class InvalidUserViewModel_Factory implements h_2<InvalidUserViewModel> {
    public final c_2<GetIdentificationCheck> checkProvider;
    public final c_2<PostIdentificationConfirmUseCase> confirmProvider;
    public final c_2<PostLogoutUseCase> logoutProvider;

    /**
     * Parameter order is check, confirm, logout. It must match create, newInstance and the view
     * model constructor.
     */
    public InvalidUserViewModel_Factory(c_2<GetIdentificationCheck> provider, c_2<PostIdentificationConfirmUseCase> provider2, c_2<PostLogoutUseCase> provider3) {
        this.checkProvider = provider;
        this.confirmProvider = provider2;
        this.logoutProvider = provider3;
    }

    @Override
    public InvalidUserViewModel get() {
        // Arguments go in constructor order. Swapping two providers of different types would not
        // compile.
        return InvalidUserViewModel_Factory.newInstance(this.checkProvider.get(), this.confirmProvider.get(), this.logoutProvider.get());
    }

    public static InvalidUserViewModel_Factory create(c_2<GetIdentificationCheck> provider, c_2<PostIdentificationConfirmUseCase> provider2, c_2<PostLogoutUseCase> provider3) {
        return new InvalidUserViewModel_Factory(provider, provider2, provider3);
    }

    /**
     * Direct constructor call; it can run without providers.
     */
    public static InvalidUserViewModel newInstance(GetIdentificationCheck getIdentificationCheck, PostIdentificationConfirmUseCase postIdentificationConfirmUseCase, PostLogoutUseCase postLogoutUseCase) {
        return new InvalidUserViewModel(getIdentificationCheck, postIdentificationConfirmUseCase, postLogoutUseCase);
    }
}
