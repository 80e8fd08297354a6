package todayhilt;

import com.dorrivan.kream.ui.home.today.TodayFragment;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt's entry point for the Today feed (generated code, written in its siblings' form): inject() in
 * Hilt_TodayFragment casts the fragment component to it.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = TodayFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface TodayFragmentInjector {
    void injectTodayFragment(TodayFragment todayFragment);
}
