package com.dorrivan.kream.ui.setting.web;

@dq.a_2(
        topLevelClass = InAppWebActivity.class
)
@fq.e_2
@pp.e_2(rp.a_2.class)
public interface InAppWebActivityComponent {
    /**
     * Called from Hilt_InAppWebActivity.injectActivity, at most once per activity.
     */
    void injectActivity(InAppWebActivity base);
}
