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
 * [apiSettingPreference]. The older screens' bases pass no inflater and set [layoutRes].
 */
@SuppressLint("EntryPointDetector")
abstract class BaseActivity<T : ViewBinding>(
    private val bindingInflater: ((LayoutInflater) -> T)? = null
) : AppCompatActivity(), BaseUiMarker {

    @Inject
    lateinit var apiSettingPreference: ApiSettingPreference

    lateinit var binding: T

    /**
     * The layout of a screen that binds no view binding (the older screens, whose Hilt bases pass no
     * inflater): its own, or a container its pages go in.
     */
    open val layoutRes: Int
        get() = com.dorrivan.kream.R.layout.base_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = bindingInflater ?: return setContentView(layoutRes)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
    }
}
