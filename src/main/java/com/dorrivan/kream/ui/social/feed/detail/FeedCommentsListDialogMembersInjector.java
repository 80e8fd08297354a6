package com.dorrivan.kream.ui.social.feed.detail;

@dq.a_2(topLevelClass = FeedCommentsListDialog.class)
@fq.e_2
@pp.e_2(rp.c_2.class)
public interface FeedCommentsListDialogMembersInjector {
    /**
     * Called from injectIfNeeded, at most once per dialog instance.
     */
    void injectMembers(FeedCommentsListDialog feedCommentsListDialog);
}
