/*
 * Gives Hilt's key set the shop ViewModel's key string through one shared instance. The string is
 * read from the key module and checked to be non-null.
 */
package com.dorrivan.kream.ui.my.shop;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyShopViewModelKeysProvider implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static MyShopViewModelKeysProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String keySet() {
    // Throws if the provides method ever returns null. The method shown returns a constant.
    return Preconditions.checkNotNullFromProvides(MyShopViewModelModule.KeyModule.viewModelKey());
  }

  public static final class InstanceHolder {
    public static final MyShopViewModelKeysProvider INSTANCE = new MyShopViewModelKeysProvider();

    public static MyShopViewModelKeysProvider getInstance() {
      return INSTANCE;
    }
  }
}
