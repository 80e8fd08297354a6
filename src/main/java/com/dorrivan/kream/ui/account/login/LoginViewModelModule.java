package com.dorrivan.kream.ui.account.login;

import androidx.lifecycle.ViewModel;

import np.i_2;

@dq.a_2(
    topLevelClass = com.dorrivan.kream.ui.account.login.LoginViewModel.class
)
public final class LoginViewModelModule {
  @np.h_2
  @pp.e_2(rp.f_2.class)
  public abstract static class LoginViewModelBindingModule {
    @tq.h_2("com.dorrivan.kream.ui.account.login.LoginViewModel")
    @np.a_2
    @tq.d_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindLoginViewModelFactory(LoginViewModel viewModel);
  }

  @np.h_2
  @pp.e_2(rp.b_2.class)
  public static final class LoginViewModelKey {
    @tq.e_2
    @i_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideLoginViewModelKey() {
      // Keep this string identical to the one on bindLoginViewModelFactory; both spell
      // LoginViewModel's fully qualified name, so renaming or moving that class means updating
      // both.
      return "com.dorrivan.kream.ui.account.login.LoginViewModel";
    }
  }
}
