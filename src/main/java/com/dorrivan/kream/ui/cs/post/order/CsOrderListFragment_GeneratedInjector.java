/*
 * Declares the entry point, installed in Hilt's fragment component, through which
 * Hilt_CsOrderListFragment.inject() fills the fragment's members.
 */
package com.dorrivan.kream.ui.cs.post.order;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CsOrderListFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(
    dagger.hilt.android.components.FragmentComponent.class
)
public interface CsOrderListFragment_GeneratedInjector {
  void injectCsOrderListFragment(CsOrderListFragment fragment);
}
