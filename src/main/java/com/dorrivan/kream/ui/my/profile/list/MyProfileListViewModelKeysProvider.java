/*
 * Supplies the profile list ViewModel's key string to Hilt's key set through a single shared
 * instance. keySet reads the string from the key module and rejects a null result.
 */
package com.dorrivan.kream.ui.my.profile.list;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyProfileListViewModelKeysProvider implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static MyProfileListViewModelKeysProvider create() {
    // The nested holder class is only initialised when it is first used, which creates the
    // singleton lazily without locking.
    return InstanceHolder.getInstance();
  }

  public static String keySet() {
    // Throws if the provides method returns null. The value shown is a fixed non-null string.
    return Preconditions.checkNotNullFromProvides(MyProfileListViewModelModule.KeyModule.viewModelKey());
  }

  public static final class InstanceHolder {
    public static final MyProfileListViewModelKeysProvider INSTANCE = new MyProfileListViewModelKeysProvider();

    public static MyProfileListViewModelKeysProvider getInstance() {
      return INSTANCE;
    }
  }
}
