/*
 * Sets the injectable fields of a ChangePasswordGuideActivity from two providers. The constructor
 * and create() only store the providers, and nothing is fetched until injection. Each
 * injectMembers call takes one value from each provider. It passes the ApiSettingPreference to
 * BaseActivityMembersInjector for the base-class field, then assigns the password-expiry use case
 * straight to the activity's own field.
 */
package com.dorrivan.kream.ui.account.changepassword;

import com.dorrivan.kream.prefs.ApiSettingPreference;
import com.dorrivan.kream.ui.base.BaseActivityMembersInjector;
import com.dorrivan.kream.usecase.user.PostExtendPasswordExpiryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordGuideActivity_MembersInjector implements MembersInjector<ChangePasswordGuideActivity> {
    /**
     * Read once per injectMembers call. Whether that yields a shared or a new instance is up to
     * the provider.
     */
    public final Provider<ApiSettingPreference> apiSettingPreferenceProvider;

    public final Provider<PostExtendPasswordExpiryUseCase> postExtendPasswordExpiryUseCaseProvider;

    public ChangePasswordGuideActivity_MembersInjector(
            Provider<ApiSettingPreference> apiSettingPreferenceProvider,
            Provider<PostExtendPasswordExpiryUseCase> postExtendPasswordExpiryUseCaseProvider) {
        this.apiSettingPreferenceProvider = apiSettingPreferenceProvider;
        this.postExtendPasswordExpiryUseCaseProvider = postExtendPasswordExpiryUseCaseProvider;
    }

    public static MembersInjector<ChangePasswordGuideActivity> create(
            Provider<ApiSettingPreference> apiSettingPreferenceProvider,
            Provider<PostExtendPasswordExpiryUseCase> postExtendPasswordExpiryUseCaseProvider) {
        return new ChangePasswordGuideActivity_MembersInjector(apiSettingPreferenceProvider, postExtendPasswordExpiryUseCaseProvider);
    }

    @Override
    public void injectMembers(ChangePasswordGuideActivity instance) {
        // The base-class field is set before the subclass field, and each provider's get() is
        // called exactly once per injection.
        BaseActivityMembersInjector.injectApiSettingPreference(instance, apiSettingPreferenceProvider.get());
        injectPostExtendPasswordExpiryUseCase(instance, postExtendPasswordExpiryUseCaseProvider.get());
    }

    /**
     * Static so the single field can be assigned without an injector instance. injectMembers uses
     * it for the subclass field after the base field is set.
     */
    @InjectedFieldSignature("com.dorrivan.kream.ui.account.changepassword.ChangePasswordGuideActivity.postExtendPasswordExpiryUseCase")
    public static void injectPostExtendPasswordExpiryUseCase(
            ChangePasswordGuideActivity instance,
            PostExtendPasswordExpiryUseCase postExtendPasswordExpiryUseCase) {
        instance.postExtendPasswordExpiryUseCase = postExtendPasswordExpiryUseCase;
    }
}
