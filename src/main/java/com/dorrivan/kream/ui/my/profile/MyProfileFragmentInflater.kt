/*
 * Inflates MyProfileFragmentBinding as a function object, so it can be passed directly to the
 * fragment base class as its view inflater.
 */
package com.dorrivan.kream.ui.my.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrivan.kream.databinding.MyProfileFragmentBinding

internal object MyProfileFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> MyProfileFragmentBinding {
    /**
     * Passes all three arguments straight through, attachToParent included.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): MyProfileFragmentBinding {
        return MyProfileFragmentBinding.inflate(inflater, container, attachToParent)
    }
}
