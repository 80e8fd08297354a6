/*
 * Entry point through which the fragment component injects MyShopFragment's members.
 */
package com.dorrivan.kream.ui.my.shop;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MyShopFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface MyShopFragment_GeneratedInjector {
  void inject(MyShopFragment fragment);
}
