/*
 * Declares the Hilt entry point, installed in the fragment component, through which an
 * AskInventoryFragment instance receives its field injections.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.ask;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AskInventoryFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface AskInventoryFragmentComponent {
  void inject(AskInventoryFragment fragment);
}
