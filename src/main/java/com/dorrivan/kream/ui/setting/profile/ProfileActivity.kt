/*
 * Hosts the profile screen, adding ProfileMainFragment with the intent's extras as its arguments.
 */
package com.dorrivan.kream.ui.setting.profile

import android.os.Bundle
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped on recreation, where the fragment manager restores the fragment itself.
        if (savedInstanceState == null){
            supportFragmentManager.beginTransaction().add(R.id.container,ProfileMainFragment().apply { arguments = intent.extras }).commit()
        }
    }
}
