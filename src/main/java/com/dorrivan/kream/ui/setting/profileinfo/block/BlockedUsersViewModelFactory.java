package com.dorrivan.kream.ui.setting.profileinfo.block;

import dagger.internal.s_2;
import dagger.internal.t_2;

import com.dorrivan.kream.usecase.social.GetSocialUsersUseCase;
import com.dorrivan.kream.usecase.social.SocialUserUseCase;

import or.c_2;

@dagger.internal.e_2
@s_2
@t_2
public final class BlockedUsersViewModelFactory implements dagger.internal.h_2<BlockedUsersViewModel> {
    public final c_2<GetSocialUsersUseCase> blockedUsersUseCaseProvider;
    /**
     * Typed SocialUserUseCase; newInstance receives it as its second argument.
     */
    public final c_2<SocialUserUseCase> unblockUserUseCaseProvider;

    public BlockedUsersViewModelFactory(c_2<GetSocialUsersUseCase> blockedUsersUseCaseProvider, c_2<SocialUserUseCase> unblockUserUseCaseProvider) {
        this.blockedUsersUseCaseProvider = blockedUsersUseCaseProvider;
        this.unblockUserUseCaseProvider = unblockUserUseCaseProvider;
    }

    @Override
    public BlockedUsersViewModel get() {
        return newInstance(this.blockedUsersUseCaseProvider.get(), this.unblockUserUseCaseProvider.get());
    }

    public static BlockedUsersViewModelFactory create(c_2<GetSocialUsersUseCase> blockedUsersUseCaseProvider, c_2<SocialUserUseCase> unblockUserUseCaseProvider) {
        return new BlockedUsersViewModelFactory(blockedUsersUseCaseProvider, unblockUserUseCaseProvider);
    }

    /**
     * Argument order is fixed: the GetSocialUsersUseCase first, then the SocialUserUseCase. Both
     * are passed straight to the constructor.
     */
    public static BlockedUsersViewModel newInstance(GetSocialUsersUseCase blockedUsersUseCase, SocialUserUseCase deleteBlockUseCase) {
        return new BlockedUsersViewModel(blockedUsersUseCase, deleteBlockUseCase);
    }
}
