/*
 * Inflates the issue detail screen's view binding and passes the parent and attach flag straight
 * through. The caller therefore decides whether the root joins the parent, and the parent may be
 * null.
 */
package com.dorrivan.kream.ui.cs.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrivan.kream.databinding.CsIssueDetailFragmentBinding

internal object CsIssueDetailFragmentBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, CsIssueDetailFragmentBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): CsIssueDetailFragmentBinding {
        return CsIssueDetailFragmentBinding.inflate(inflater, parent, attachToParent)
    }

}
