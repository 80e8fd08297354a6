package com.dorrivan.kream.ui.setting.profileinfo.bio

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.ChangeProfileFieldBinding
import com.dorrivan.kream.util.setVisibleOrGone
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The bio's editor, opened from the profile page (EditProfileInfoFragmentDirections'
 * actionToChangeBio). Written from its callers: Hilt_ChangeBioFragment and its entry point,
 * ChangeBioViewModel's calls, state and event: the bio's length as it is typed, then Save.
 */
@AndroidEntryPoint
class ChangeBioFragment : Hilt_ChangeBioFragment<ChangeProfileFieldBinding>(ChangeProfileFieldBinding::inflate) {
    override val pageName: String
        get() = "ChangeBio"

    override val isUsingBinding: Boolean
        get() = true

    private val viewModel: ChangeBioViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.toolbar.apply {
            setTitle(R.string.profile_bio)
            setNavigationIcon(R.drawable.ic_arrow_back)
        }
        binding.input.setText(KreamApp.instance.user?.bio)
        binding.input.doAfterTextChanged { viewModel.updateBioLength(it.toString()) }
        binding.saveButton.setOnClickListener { viewModel.changeBio(binding.input.text.toString()) }
        viewModel.observe(viewLifecycleOwner, state = { state ->
            binding.countText.text = state.charLength.toString()
        }, sideEffect = { if (it is ChangeBioEvent.NavigateBack) goBack() })
    }
}
