/*
 * Entry point through which the fragment component injects MyProfileListFragment's members, called
 * from its Hilt base class.
 */
package com.dorrivan.kream.ui.my.profile.list;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MyProfileListFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface MyProfileListFragment_GeneratedInjector {
  void inject(MyProfileListFragment fragment);
}
