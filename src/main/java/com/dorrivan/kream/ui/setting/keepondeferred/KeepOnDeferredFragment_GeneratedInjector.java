package com.dorrivan.kream.ui.setting.keepondeferred;

@dq.a_2(topLevelClass = KeepOnDeferredFragment.class)
@pp.e_2(rp.c_2.class)
@fq.e_2
public interface KeepOnDeferredFragment_GeneratedInjector {
    void injectKeepOnDeferredFragment(KeepOnDeferredFragment keepOnDeferredFragment);
}
