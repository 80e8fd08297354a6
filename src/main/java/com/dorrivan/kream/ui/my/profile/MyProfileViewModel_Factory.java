package com.dorrivan.kream.ui.my.profile;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase2;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import or.c_2;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyProfileViewModel_Factory implements Factory<MyProfileViewModel> {
    public final c_2<GetSocialPostUseCase2> socialFeedUseCase;
    /**
     * Field names do not match their types. socialProfileUseCase holds
     * ToggleSocialPostLikeUseCase, socialFeedUseCase holds GetSocialPostUseCase2, and
     * userPreferences holds AuthPreference.
     */
    public final c_2<ToggleSocialPostLikeUseCase> socialProfileUseCase;
    public final c_2<AuthPreference> userPreferences;

    /**
     * Argument order must match newInstance and the MyProfileViewModel constructor: toggle like,
     * social post, auth preference.
     */
    public MyProfileViewModel_Factory(c_2<ToggleSocialPostLikeUseCase> provider, c_2<GetSocialPostUseCase2> provider2, c_2<AuthPreference> provider3) {
        this.socialProfileUseCase = provider;
        this.socialFeedUseCase = provider2;
        this.userPreferences = provider3;
    }

    @Override
    public MyProfileViewModel get() {
        // Every call builds a new MyProfileViewModel and calls get() on each provider again.
        return newInstance(this.socialProfileUseCase.get(), this.socialFeedUseCase.get(), this.userPreferences.get());
    }

    public static MyProfileViewModel_Factory create(c_2<ToggleSocialPostLikeUseCase> provider, c_2<GetSocialPostUseCase2> provider2, c_2<AuthPreference> provider3) {
        return new MyProfileViewModel_Factory(provider, provider2, provider3);
    }

    public static MyProfileViewModel newInstance(ToggleSocialPostLikeUseCase toggleSocialPostLikeUseCase, GetSocialPostUseCase2 getSocialPostUseCase2, AuthPreference authPreference) {
        return new MyProfileViewModel(toggleSocialPostLikeUseCase, getSocialPostUseCase2, authPreference);
    }
}
