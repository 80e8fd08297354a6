/*
 * Dagger factory for BlockedUsersViewModel. It keeps a provider of GetSocialUsersUseCase and a
 * provider of SocialUserUseCase, and on each get() it takes one instance from each and passes both
 * to the view model's constructor through newInstance.
 */
package com.dorrivan.kream.ui.setting.profileinfo.block;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorrivan.kream.usecase.social.GetSocialUsersUseCase;
import com.dorrivan.kream.usecase.social.SocialUserUseCase;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BlockedUsersViewModelFactory implements dagger.internal.Factory<BlockedUsersViewModel> {
    /**
     * Source of the GetSocialUsersUseCase given as the view model's first constructor argument.
     */
    public final Provider<GetSocialUsersUseCase> blockedUsersUseCaseProvider;
    /**
     * Source of the SocialUserUseCase given as the second constructor argument, which newInstance
     * calls deleteBlockUseCase.
     */
    public final Provider<SocialUserUseCase> unblockUserUseCaseProvider;

    public BlockedUsersViewModelFactory(Provider<GetSocialUsersUseCase> blockedUsersUseCaseProvider, Provider<SocialUserUseCase> unblockUserUseCaseProvider) {
        this.blockedUsersUseCaseProvider = blockedUsersUseCaseProvider;
        this.unblockUserUseCaseProvider = unblockUserUseCaseProvider;
    }

    @Override
    public BlockedUsersViewModel get() {
        // Takes from both providers on every call and returns a new view model; whether the use
        // cases are shared depends on the providers.
        return newInstance(this.blockedUsersUseCaseProvider.get(), this.unblockUserUseCaseProvider.get());
    }

    public static BlockedUsersViewModelFactory create(Provider<GetSocialUsersUseCase> blockedUsersUseCaseProvider, Provider<SocialUserUseCase> unblockUserUseCaseProvider) {
        return new BlockedUsersViewModelFactory(blockedUsersUseCaseProvider, unblockUserUseCaseProvider);
    }

    /**
     * Used by get(), and callable directly when both use cases are already at hand; each call
     * constructs a fresh view model.
     */
    public static BlockedUsersViewModel newInstance(GetSocialUsersUseCase blockedUsersUseCase, SocialUserUseCase deleteBlockUseCase) {
        return new BlockedUsersViewModel(blockedUsersUseCase, deleteBlockUseCase);
    }
}
