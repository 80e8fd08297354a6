/*
 * Builds ApiUrlSelectDialog instances for Dagger. get creates the dialog with its no-argument
 * constructor, then sets its preference field through the members injector's static method.
 */
package com.dorrivan.kream.ui.setting.development;

import com.dorrivan.kream.prefs.ApiSettingPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiUrlSelectDialogFactory implements Factory<ApiUrlSelectDialog> {
  /**
   * Read once per get call, so each dialog receives whatever instance the provider returns at that
   * moment.
   */
  public final Provider<ApiSettingPreference> apiSettingPreferenceProvider;

  public ApiUrlSelectDialogFactory(Provider<ApiSettingPreference> apiSettingPreferenceProvider) {
    this.apiSettingPreferenceProvider = apiSettingPreferenceProvider;
  }

  @Override
  public ApiUrlSelectDialog get() {
    ApiUrlSelectDialog instance = newInstance();
    // Field injection has to follow construction because the dialog takes no constructor
    // arguments. Without this step apiSettingPreference stays unset.
    ApiUrlSelectDialogMembersInjector.injectApiSettingPreference(instance, apiSettingPreferenceProvider.get());
    return instance;
  }

  public static ApiUrlSelectDialogFactory create(
      Provider<ApiSettingPreference> apiSettingPreferenceProvider) {
    return new ApiUrlSelectDialogFactory(apiSettingPreferenceProvider);
  }

  public static ApiUrlSelectDialog newInstance() {
    return new ApiUrlSelectDialog();
  }
}
