/*
 * Supplies to Dagger the class-name string that ExhibitionViewModelModule adds to Hilt's view
 * model key set. The factory is stateless, so create() always returns one shared instance, and
 * get() delegates to provideKeySet().
 */
package com.dorrivan.kream.ui.exhibition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class ExhibitionKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ExhibitionKeySetProvider create() {
    return ExhibitionKeySetHolder.getInstance();
  }

  // The module method returns a fixed non-null literal, so this null check passes. It throws
  // Dagger's provides-null error only if that method returns null.
  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(ExhibitionViewModelModule.ExhibitionViewModelKey.provideClassName());
  }

  // Holder idiom: INSTANCE is constructed when this nested class is first initialized, which
  // happens on the first create() call.
  public static final class ExhibitionKeySetHolder {
    public static final ExhibitionKeySetProvider INSTANCE = new ExhibitionKeySetProvider();

    public static ExhibitionKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
