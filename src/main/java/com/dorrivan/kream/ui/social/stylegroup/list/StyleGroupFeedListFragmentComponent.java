/*
 * Entry point installed in Hilt's fragment component; Hilt_StyleGroupFeedListFragment.inject()
 * casts its component to this type and calls injectFragment to fill StyleGroupFeedListFragment's
 * injected members.
 */
package com.dorrivan.kream.ui.social.stylegroup.list;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = StyleGroupFeedListFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface StyleGroupFeedListFragmentComponent {
  void injectFragment(StyleGroupFeedListFragment $$fragment);
}
