/*
 * Hilt entry point in the fragment component; the generated component uses it to inject a
 * SearchSelectionFragment's fields.
 */
package com.dorrivan.kream.ui.search.selection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchSelectionFragmentInjector {
  void inject(SearchSelectionFragment fragment);
}
