/*
 * Sets ApiUrlSelectDialog's apiSettingPreference field from a provider. It can do this on an
 * instance through injectMembers, or directly through the static injectApiSettingPreference, which
 * ApiUrlSelectDialogFactory also calls after construction.
 */
package com.dorrivan.kream.ui.setting.development;

import com.dorrivan.kream.prefs.ApiSettingPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ApiUrlSelectDialogMembersInjector implements MembersInjector<ApiUrlSelectDialog> {
  public final Provider<ApiSettingPreference> apiSettingPreferenceProvider;

  public ApiUrlSelectDialogMembersInjector(
      Provider<ApiSettingPreference> apiSettingPreferenceProvider) {
    this.apiSettingPreferenceProvider = apiSettingPreferenceProvider;
  }

  public static MembersInjector<ApiUrlSelectDialog> create(
      Provider<ApiSettingPreference> apiSettingPreferenceProvider) {
    return new ApiUrlSelectDialogMembersInjector(apiSettingPreferenceProvider);
  }

  @Override
  public void injectMembers(ApiUrlSelectDialog instance) {
    // Each call pulls a value from the provider, so injecting the same dialog twice overwrites the
    // field with whatever the provider returns the second time.
    injectApiSettingPreference(instance, apiSettingPreferenceProvider.get());
  }

  @InjectedFieldSignature("com.dorrivan.kream.ui.setting.development.ApiUrlSelectDialog.apiSettingPreference")
  public static void injectApiSettingPreference(ApiUrlSelectDialog instance,
      ApiSettingPreference apiSettingPreference) {
    // Writes the field directly, so the field must stay visible to this package. The value is
    // stored without any null check.
    instance.apiSettingPreference = apiSettingPreference;
  }
}
