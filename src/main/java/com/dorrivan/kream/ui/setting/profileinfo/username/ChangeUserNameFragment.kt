package com.dorrivan.kream.ui.setting.profileinfo.username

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
 * The username's editor, opened from the profile page (EditProfileInfoFragmentDirections'
 * actionToChangeUserName). Written from its callers: Hilt_ChangeUserNameFragment and its injector,
 * ChangeUserNameViewModel's calls, state and event: the view model checks the name as it is typed (the
 * app's username pattern; a name that does not match shows its error and keeps Save off) and saves it.
 */
@AndroidEntryPoint
class ChangeUserNameFragment : Hilt_ChangeUserNameFragment<ChangeProfileFieldBinding>(ChangeProfileFieldBinding::inflate) {
    override val pageName: String
        get() = "ChangeUserName"

    override val isUsingBinding: Boolean
        get() = true

    private val viewModel: ChangeUserNameViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.toolbar.apply {
            setTitle(R.string.profile_user_name)
            setNavigationIcon(R.drawable.ic_arrow_back)
        }
        binding.input.setText(KreamApp.instance.user?.username)
        binding.input.doAfterTextChanged { viewModel.onInputTextChanged(it.toString()) }
        binding.saveButton.isEnabled = false
        binding.saveButton.setOnClickListener { viewModel.changeUserName(binding.input.text.toString().trim()) }
        viewModel.observe(viewLifecycleOwner, state = { state ->
            binding.countText.text = state.charLength.toString()
            binding.errorText.setText(R.string.profile_user_name_invalid)
            binding.errorText.setVisibleOrGone(state.isInvalid)
            binding.saveButton.isEnabled = state.enableButton
        }, sideEffect = { if (it is ChangeUserNameEvent.NavigateBack) goBack() })
    }
}
