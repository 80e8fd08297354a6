package com.dorrivan.kream.ui.my.shop;

/**
 * The component implements inject() to fill MyShopFragment's injected members.
 */
@dq.a_2(
    topLevelClass = MyShopFragment.class
)
@fq.e_2
@pp.e_2(rp.c_2.class)
public interface MyShopFragment_GeneratedInjector {
  void inject(MyShopFragment fragment);
}
