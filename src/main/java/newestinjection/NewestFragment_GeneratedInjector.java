package newestinjection;

import com.dorrivan.kream.ui.social.newest.NewestFragment;
import dagger.hilt.android.components.FragmentComponent;

/**
 * The fragment component injects NewestFragment's fields through this entry point (written in its
 * siblings' generated form, in the package Hilt_NewestFragment imports it from).
 */
@dagger.hilt.codegen.OriginatingElement(
topLevelClass = NewestFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn({FragmentComponent.class})
public interface NewestFragment_GeneratedInjector {
  void injectNewestFragment(NewestFragment fragment);
}
