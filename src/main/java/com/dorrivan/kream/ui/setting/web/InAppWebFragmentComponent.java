package com.dorrivan.kream.ui.setting.web;

import rp.c_2;

@dq.a_2(
        topLevelClass = InAppWebFragment.class
)
@fq.e_2
@pp.e_2(c_2.class)
public interface InAppWebFragmentComponent {
    /**
     * Called from Hilt_InAppWebFragment.injectFragment, at most once per fragment.
     */
    void injectFragment(InAppWebFragment base);
}
