/*
 * Supplies ReturnRequestViewModel's key-set string to Dagger as a Factory. get and provideKeySet
 * both return the key module's viewModelKey result. create returns the one instance kept in a
 * nested holder class.
 */
package com.dorrivan.kream.ui.transaction.buyreturn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ReturnRequestViewModelKeySetProvider implements Factory<String> {
  public static ReturnRequestViewModelKeySetProvider create() {
    // Always the same holder instance; no new factory is made per call.
    return ReturnRequestViewModelKeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if viewModelKey returns null, so a null string never reaches
    // the key set.
    return Preconditions.checkNotNullFromProvides(ReturnRequestViewModelHiltModules.ReturnRequestViewModelKeyModule.viewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  public static final class ReturnRequestViewModelKeySetHolder {
    public static final ReturnRequestViewModelKeySetProvider INSTANCE = new ReturnRequestViewModelKeySetProvider();

    public static ReturnRequestViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
