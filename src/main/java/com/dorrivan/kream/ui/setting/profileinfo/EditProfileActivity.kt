package com.dorrivan.kream.ui.setting.profileinfo

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import com.dorrivan.kream.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditProfileActivity :
    Hilt_EditProfileActivity<BaseContainerLayout2Binding>(BaseContainerLayout2Binding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws unless the layout holds a NavHostFragment under navHostFragment. The
        // host shows nothing until setGraph below attaches the graph.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navHostFragment.navController.setGraph(R.navigation.edit_profile_navigation)
    }
}
