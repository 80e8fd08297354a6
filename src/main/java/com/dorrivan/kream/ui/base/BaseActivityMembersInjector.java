/*
 * Fills BaseActivity's apiSettingPreference field from a provider. injectMembers gets one value
 * and assigns it through the static helper, which callers can also use directly.
 */
package com.dorrivan.kream.ui.base;

import com.dorrivan.kream.prefs.ApiSettingPreference;

import androidx.viewbinding.ViewBinding;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class BaseActivityMembersInjector<T extends ViewBinding> implements MembersInjector<BaseActivity<T>> {
    public final Provider<ApiSettingPreference> apiSettingPreferenceProvider;

    /**
     * The provider is not called here. A value is fetched once per injectMembers call.
     */
    public BaseActivityMembersInjector(Provider<ApiSettingPreference> apiSettingPreferenceProvider) {
        this.apiSettingPreferenceProvider = apiSettingPreferenceProvider;
    }

    @Override
    public void injectMembers(BaseActivity<T> instance) {
        injectApiSettingPreference(instance, apiSettingPreferenceProvider.get());
    }

    public static <T extends ViewBinding> MembersInjector<BaseActivity<T>> create(
        Provider<ApiSettingPreference> apiSettingPreferenceProvider) {
        return new BaseActivityMembersInjector<>(apiSettingPreferenceProvider);
    }

    /**
     * Assigns the field directly, so apiSettingPreference must stay non-private and visible to
     * this package. The annotation names the field being written.
     */
    @InjectedFieldSignature("com.dorrivan.kream.ui.base.BaseActivity.apiSettingPreference")
    public static <T extends ViewBinding> void injectApiSettingPreference(BaseActivity<T> instance,
                                                                          ApiSettingPreference apiSettingPreference) {
        instance.apiSettingPreference = apiSettingPreference;
    }
}
