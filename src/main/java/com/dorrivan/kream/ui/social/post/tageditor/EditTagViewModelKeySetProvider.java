/*
 * Supplies the EditTagViewModel key string for Hilt's ViewModel key set. get and provideKeySet
 * both read it from EditTagViewModelModule. create always returns the one instance held by the
 * nested holder, since the provider keeps no state.
 */
package com.dorrivan.kream.ui.social.post.tageditor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class EditTagViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static EditTagViewModelKeySetProvider create() {
    return EditTagViewModelKeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // Throws if the module method returns null, rather than putting null in the set.
    return Preconditions.checkNotNullFromProvides(EditTagViewModelModule.EditTagViewModelKeyModule.provideViewModelKey());
  }

  // Holds the shared provider instance
  public static final class EditTagViewModelKeySetHolder {
    public static final EditTagViewModelKeySetProvider INSTANCE = new EditTagViewModelKeySetProvider();

    public static EditTagViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
