package com.dorrivan.kream.ui.my.profile.list;

/**
 * The component implements inject() to fill this fragment's injected members.
 */
@dq.a_2(
    topLevelClass = MyProfileListFragment.class
)
@fq.e_2
@pp.e_2(rp.c_2.class)
public interface MyProfileListFragment_GeneratedInjector {
  void inject(MyProfileListFragment fragment);
}
