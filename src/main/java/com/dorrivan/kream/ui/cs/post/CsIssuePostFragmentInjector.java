package com.dorrivan.kream.ui.cs.post;

import fq.e_2;

import rp.c_2;

/**
 * inject() is called once per instance from injectIfNecessary in the Hilt_ base.
 */
@dq.a_2(
    topLevelClass = CsIssuePostFragment.class
)
@e_2
@pp.e_2(c_2.class)
public interface CsIssuePostFragmentInjector {
  void inject(CsIssuePostFragment fragment);
}
