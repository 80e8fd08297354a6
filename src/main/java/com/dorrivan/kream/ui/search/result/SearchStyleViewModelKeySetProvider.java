/*
 * Supplies the key-set string for SearchStyleViewModel through Dagger's Factory interface.
 * create() returns one shared, stateless instance from the holder class, and get() reads the
 * string from SearchStyleViewModelModule's key().
 */
package com.dorrivan.kream.ui.search.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SearchStyleViewModelKeySetProvider implements Factory<String> {
  public static SearchStyleViewModelKeySetProvider create() {
    return SearchStyleViewModelKeySetHolder.getInstance();
  }

  public static String getKeySetValue() {
    // Throws a NullPointerException only if key() returns null; key() returns a constant literal.
    return Preconditions.checkNotNullFromProvides(SearchStyleViewModelModule.SearchStyleViewModelKey.key());
  }

  @Override
  public String get() {
    return getKeySetValue();
  }

  public static final class SearchStyleViewModelKeySetHolder {
    /**
     * No state is kept, so one shared instance serves every caller.
     */
    public static final SearchStyleViewModelKeySetProvider INSTANCE = new SearchStyleViewModelKeySetProvider();

    public static SearchStyleViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
