/*
 * Inflates the mediation notice layout without attaching it to the parent and wraps its
 * ConstraintLayout root and its one required text view in a MediationNoticeBinding.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrivan.kream.R
import s5.MediationNoticeBinding
import androidx.viewbinding.ViewBindings

public object MediationNoticeInflater : (LayoutInflater, ViewGroup?) -> MediationNoticeBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?): MediationNoticeBinding {
      inflater.run { 
          val v = inflate(R.layout.mediation_notice_viewholder, parent, false)
          // Only one view is looked up, so id never changes and is the one reported if that view
          // is absent.
          val id = R.id.mediationNotice
          (ViewBindings.findChildViewById(v, id) as TextView?)?.let { mediationNoticeView ->
              return MediationNoticeBinding(v as ConstraintLayout, mediationNoticeView)
          }

          // Reached only when the notice view was not found.
          val missingId = v.resources.getResourceName(id)
          throw NullPointerException("Missing required view with ID: $missingId")
      }
  }
}
