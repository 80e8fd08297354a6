/*
 * Supplies ReturnReviewViewModel's key-set string to Dagger as a Factory. get and provideKeySet
 * both return the key module's viewModelKey result. create hands out the single instance kept in a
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
public final class ReturnReviewViewModelKeySetProvider implements Factory<String> {
  public static ReturnReviewViewModelKeySetProvider create() {
    // Returns the same holder instance on every call instead of creating a factory.
    return ReturnReviewViewModelKeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if viewModelKey returns null, so no null string enters the
    // key set.
    return Preconditions.checkNotNullFromProvides(ReturnReviewViewModelHiltModules.ReturnReviewViewModelKeyModule.viewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  public static final class ReturnReviewViewModelKeySetHolder {
    public static final ReturnReviewViewModelKeySetProvider INSTANCE = new ReturnReviewViewModelKeySetProvider();

    public static ReturnReviewViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
