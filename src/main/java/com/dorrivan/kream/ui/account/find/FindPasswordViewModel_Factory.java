package com.dorrivan.kream.ui.account.find;

import com.dorrivan.kream.usecase.auth.PostResetPasswordUseCase;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import or.c_2;

/**
 * Builds FindPasswordViewModel. The use case is pulled from the provider on every get() and is not
 * cached here.
 */
@e_2
@s_2
@t_2
public final class FindPasswordViewModel_Factory implements h_2<FindPasswordViewModel> {
    public final c_2<PostResetPasswordUseCase> provider;

    public FindPasswordViewModel_Factory(c_2<PostResetPasswordUseCase> provider) {
        this.provider = provider;
    }

    @Override
    public FindPasswordViewModel get() {
        return newInstance(this.provider.get());
    }

    public static FindPasswordViewModel_Factory create(c_2<PostResetPasswordUseCase> provider) {
        return new FindPasswordViewModel_Factory(provider);
    }

    /**
     * Direct constructor call that get() uses; it can also run without a provider.
     */
    public static FindPasswordViewModel newInstance(PostResetPasswordUseCase postResetPasswordUseCase) {
        return new FindPasswordViewModel(postResetPasswordUseCase);
    }
}
