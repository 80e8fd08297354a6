/*
 * Edits the signed-in user's display name. The field starts with the app user's current name, and
 * each edit sends the text to the view model. The counter shows the state's charLength. Save sends
 * the trimmed text, and the view model's NavigateBack event closes the page.
 */
package com.dorrivan.kream.ui.setting.profileinfo.displayname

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
 * The name's editor, opened from the profile page (EditProfileInfoFragmentDirections'
 * actionToChangeDisplayName). Written from its callers: Hilt_ChangeDisplayNameFragment and its
 * injector, ChangeDisplayNameViewModel's calls, state and event: the name's length as it is typed,
 * then Save.
 */
@AndroidEntryPoint
class ChangeDisplayNameFragment : Hilt_ChangeDisplayNameFragment<ChangeProfileFieldBinding>(ChangeProfileFieldBinding::inflate) {
    override val pageName: String
        get() = "ChangeDisplayName"

    override val isUsingBinding: Boolean
        get() = true

    private val viewModel: ChangeDisplayNameViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.toolbar.apply {
            setTitle(R.string.profile_display_name)
            setNavigationIcon(R.drawable.ic_arrow_back)
        }
        // With no signed-in user the value is null, and TextView shows null as an empty field.
        binding.input.setText(KreamApp.instance.user?.displayName)
        // The listener is added after the initial setText, so that text is not reported, and the
        // counter shows the view model's first state until the user edits the field.
        binding.input.doAfterTextChanged { viewModel.updateDisplayNameLength(it.toString()) }
        // Only the saved value is trimmed, not the text sent for the length update: "  Kim " is
        // sent as "Kim".
        binding.saveButton.setOnClickListener { viewModel.changeDisplayName(binding.input.text.toString().trim()) }
        // Collection is tied to the view's lifecycle, and NavigateBack is the only event acted on.
        viewModel.observe(viewLifecycleOwner, state = { state ->
            binding.countText.text = state.charLength.toString()
        }, sideEffect = { if (it is ChangeDisplayNameEvent.NavigateBack) goBack() })
    }
}
