package com.dorrivan.kream.ui.account.login;

import dq.a_2;

import rp.c_2;

@fq.e_2
@pp.e_2(c_2.class)
@a_2(
    topLevelClass = com.dorrivan.kream.ui.account.login.LoginFragment.class
)
public interface LoginFragmentInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
