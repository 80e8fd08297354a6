package com.dorrivan.kream.ui.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.dorrivan.kream.prefs.ApiSettingPreference
import javax.inject.Inject

/**
 * The screens' base, written from its users: the Hilt_ bases pass the binding's inflate on, the
 * screens read [binding] from onCreate on, and BaseActivityMembersInjector sets
 * [apiSettingPreference].
 */
@SuppressLint("EntryPointDetector")
abstract class BaseActivity<T : ViewBinding>(
    private val bindingInflater: (LayoutInflater) -> T
) : AppCompatActivity(), BaseUiMarker {

    @Inject
    lateinit var apiSettingPreference: ApiSettingPreference

    lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflater(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Written from its callers (the buy review's checkout): true when the user is signed in;
     * otherwise opens the sign-in and answers false.
     */
    fun checkLogin(): Boolean {
        if (com.dorrivan.kream.KreamApp.instance.authPreference.isLoggedIn) return true
        startActivity(com.dorrivan.kream.ui.account.LoginSignupContract().createIntent(this, Unit))
        return false
    }
}
