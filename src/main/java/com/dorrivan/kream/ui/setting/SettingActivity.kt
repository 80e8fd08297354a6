package com.dorrivan.kream.ui.setting

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The settings screen's host (opened by ui/my's MyFragment; SettingActivityComponent and the DI
 * pieces inject it): written from its callers and its Hilt_ base, as the other graph-hosting
 * activities (BuyingActivity, SellingActivity) are.
 */
@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity<BaseContainerLayout2Binding>(BaseContainerLayout2Binding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On re-creation setGraph restores the saved back stack instead of starting anew.
        val hostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        hostFragment.navController.setGraph(R.navigation.setting_nav, SettingFragmentArgs().toBundle())
    }
}
