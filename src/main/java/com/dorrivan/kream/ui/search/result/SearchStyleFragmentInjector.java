/*
 * Hilt entry point in the fragment component; the generated component uses it to inject a
 * SearchStyleFragment's fields.
 */
package com.dorrivan.kream.ui.search.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchStyleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchStyleFragmentInjector {
  void inject(SearchStyleFragment fragment);
}
