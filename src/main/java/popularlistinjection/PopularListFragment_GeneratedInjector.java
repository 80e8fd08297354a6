package popularlistinjection;

import com.dorrivan.kream.ui.social.popular.list.PopularListFragment;
import dagger.hilt.android.components.FragmentComponent;

/**
 * The fragment component injects PopularListFragment's fields through this entry point (written in
 * its siblings' generated form, in the package Hilt_PopularListFragment imports it from).
 */
@dagger.hilt.codegen.OriginatingElement(
topLevelClass = PopularListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn({FragmentComponent.class})
public interface PopularListFragment_GeneratedInjector {
  void injectPopularListFragment(PopularListFragment fragment);
}
