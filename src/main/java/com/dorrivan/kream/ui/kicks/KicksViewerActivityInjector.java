package com.dorrivan.kream.ui.kicks;

/**
 * Entry point through which Hilt_KicksViewerActivity injects the activity's fields.
 */
@dq.a_2(topLevelClass = KicksViewerActivity.class)
@fq.e_2
@pp.e_2(rp.a_2.class)
public abstract interface KicksViewerActivityInjector {
    void inject(KicksViewerActivity activity);
}
