/*
 * Builds MyProfileViewModel for Dagger from providers of a like-toggle use case, a social post use
 * case and AuthPreference. The constructor only stores the providers. Each get() call reads all
 * three providers and constructs a new view model.
 */
package com.dorrivan.kream.ui.my.profile;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyProfileViewModel_Factory implements Factory<MyProfileViewModel> {
    public final Provider<GetSocialPostUseCase> socialFeedUseCase;
    /**
     * Field names do not match their types. socialProfileUseCase holds
     * ToggleSocialPostLikeUseCase, socialFeedUseCase holds GetSocialPostUseCase, and
     * userPreferences holds AuthPreference.
     */
    public final Provider<ToggleSocialPostLikeUseCase> socialProfileUseCase;
    public final Provider<AuthPreference> userPreferences;

    /**
     * Parameter order is toggle use case, get-post use case, then auth preference. create() and
     * newInstance keep the same order, and newInstance passes the values to the MyProfileViewModel
     * constructor in that order.
     */
    public MyProfileViewModel_Factory(Provider<ToggleSocialPostLikeUseCase> provider, Provider<GetSocialPostUseCase> provider2, Provider<AuthPreference> provider3) {
        this.socialProfileUseCase = provider;
        this.socialFeedUseCase = provider2;
        this.userPreferences = provider3;
    }

    @Override
    public MyProfileViewModel get() {
        // Every call resolves all three providers afresh. A provider that creates new instances
        // therefore gives each view model its own object, while a scoped provider makes them share
        // one.
        return newInstance(this.socialProfileUseCase.get(), this.socialFeedUseCase.get(), this.userPreferences.get());
    }

    public static MyProfileViewModel_Factory create(Provider<ToggleSocialPostLikeUseCase> provider, Provider<GetSocialPostUseCase> provider2, Provider<AuthPreference> provider3) {
        return new MyProfileViewModel_Factory(provider, provider2, provider3);
    }

    public static MyProfileViewModel newInstance(ToggleSocialPostLikeUseCase toggleSocialPostLikeUseCase, GetSocialPostUseCase getSocialPostUseCase2, AuthPreference authPreference) {
        return new MyProfileViewModel(toggleSocialPostLikeUseCase, getSocialPostUseCase2, authPreference);
    }
}
