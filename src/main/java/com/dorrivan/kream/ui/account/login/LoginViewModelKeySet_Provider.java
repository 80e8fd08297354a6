/*
 * Dagger factory for the key-set string of LoginViewModel; get() and provideKeySet() both return
 * the key from LoginViewModelKey, and create() hands out one shared instance.
 */
package com.dorrivan.kream.ui.account.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class LoginViewModelKeySet_Provider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static LoginViewModelKeySet_Provider create() {
      return SingletonHolder.getInstance();
  }

  public static String provideKeySet() {
    // Throws if the @Provides method returns null, since this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(LoginViewModelModule.LoginViewModelKey.provideLoginViewModelKey());
  }

  /**
   * Holder class: INSTANCE is built when the class is first used, which is the first create()
   * call.
   */
  public static final class SingletonHolder {
    public static final LoginViewModelKeySet_Provider INSTANCE = new LoginViewModelKeySet_Provider();

    public static LoginViewModelKeySet_Provider getInstance() {
      return INSTANCE;
    }
  }
}
