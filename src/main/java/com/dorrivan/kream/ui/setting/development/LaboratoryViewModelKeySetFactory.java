/*
 * Dagger factory returning LaboratoryViewModel's class name for the view-model key set. It is
 * backed by one shared instance that holds no state.
 */
package com.dorrivan.kream.ui.setting.development;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LaboratoryViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    // Same result as the static provideKeySet, so instance and static callers match.
    return provideKeySet();
  }

  public static LaboratoryViewModelKeySetFactory create() {
    // Hands out the one shared instance instead of a new factory on each call.
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // Throws if the module method returns null. That method returns a string literal, so the check
    // never throws here.
    return Preconditions.checkNotNullFromProvides(LaboratoryViewModelHiltModules.ViewModelClassKeyModule.provideClassName());
  }

  public static final class InstanceHolder {
    /**
     * Kept in a nested class so the instance is created only on first use of InstanceHolder.
     */
    public static final LaboratoryViewModelKeySetFactory INSTANCE = new LaboratoryViewModelKeySetFactory();

    public static LaboratoryViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
