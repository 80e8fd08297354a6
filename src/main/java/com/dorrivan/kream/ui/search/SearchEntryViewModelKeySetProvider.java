/*
 * Supplies the Hilt ViewModel key-set string for SearchEntryViewModel through Dagger's Factory
 * interface. create() returns one shared instance from the nested holder, and get() reads the
 * string from SearchEntryViewModelModule's key() through getKeySetValue().
 */
package com.dorrivan.kream.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SearchEntryViewModelKeySetProvider implements Factory<String> {
  public static SearchEntryViewModelKeySetProvider create() {
    return SearchEntryViewModelKeySetHolder.getInstance();
  }

  public static String getKeySetValue() {
    // checkNotNullFromProvides throws a NullPointerException if key() returns null, but key()
    // returns a constant literal.
    return Preconditions.checkNotNullFromProvides(SearchEntryViewModelModule.SearchEntryViewModelKey.key());
  }

  @Override
  public String get() {
    return getKeySetValue();
  }

  public static final class SearchEntryViewModelKeySetHolder {
    /**
     * The instance holds no state, so every caller can share this one copy.
     */
    public static final SearchEntryViewModelKeySetProvider INSTANCE = new SearchEntryViewModelKeySetProvider();

    public static SearchEntryViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
