/*
 * Dagger factory that builds a LaboratoryViewModel by constructor injection, taking its
 * DevelopmentPreference from a provider on every get call.
 */
package com.dorrivan.kream.ui.setting.development;

import com.dorrivan.kream.prefs.DevelopmentPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LaboratoryViewModelFactory implements Factory<LaboratoryViewModel> {
  public final Provider<DevelopmentPreference> prefsProvider;

  public LaboratoryViewModelFactory(Provider<DevelopmentPreference> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LaboratoryViewModel get() {
    // Every get builds a new view model; this factory caches nothing.
    return newInstance(prefsProvider.get());
  }

  public static LaboratoryViewModelFactory create(Provider<DevelopmentPreference> prefsProvider) {
    return new LaboratoryViewModelFactory(prefsProvider);
  }

  /**
   * Lets callers that already hold a preference build the view model without going through a
   * provider.
   */
  public static LaboratoryViewModel newInstance(DevelopmentPreference prefs) {
    return new LaboratoryViewModel(prefs);
  }
}
