package com.dorrivan.kream.ui.my.point;

@dq.a_2(topLevelClass = PointActivity.class)
@fq.e_2
@pp.e_2(rp.a_2.class)
public interface PointActivityInjector {
    /**
     * Hilt_PointActivity casts the result of i() to this type to inject PointActivity.
     */
    void injectPointActivity(PointActivity pointActivity);
}
