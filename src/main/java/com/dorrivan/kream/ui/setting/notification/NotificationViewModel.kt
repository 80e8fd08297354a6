/*
 * Backs a notification settings screen: it loads the current user and turns each consent switch
 * toggle into a profile patch. The user comes from the app-wide cached user when present,
 * otherwise from getMeUseCase, and is exposed through UserStateMapper as user. getSwitchListener
 * maps a switch's section and index to one consent field and calls updatePreferences. That patches
 * just that field and, on success, stores the returned user app-wide; marketing changes also show
 * a dated toast. On failure, or when no user is loaded yet, switchState carries the switch and its
 * pre-toggle state so the view can set it back.
 */
package com.dorrivan.kream.ui.setting.notification

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.models.user.UserUpdateParam
import com.dorrivan.kream.util.getString
import com.dorrivan.kream.util.showToast
import com.dorrivan.kream.util.formatDate
import com.dorrivan.kream.util.Event
import extensions.dataOrNull
import extensions.onFailure
import extensions.onSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.logError
import mappers.UserStateMapper
import resource.Resource
import com.dorrivan.kream.usecase.profile.GetMeUseCase
import com.dorrivan.kream.usecase.profile.PatchMeUseCase
import java.util.Date

class NotificationViewModel(
    private val getMeUseCase: GetMeUseCase,
    private val patchMeUseCase: PatchMeUseCase
) : ViewModel() {

    /**
     * Written only inside this class, by the init load and by reloads in updatePreferences;
     * observers read the mapped user instead.
     */
    private val mutableUser = MutableLiveData<Resource<User>>()
    /**
     * Transformations.map only pulls new values from mutableUser while it has an active observer,
     * so updatePreferences sees a loaded user only if the screen observes this.
     */
    val user: LiveData<Resource<User>> = Transformations.map(mutableUser, UserStateMapper.mapper)
    /**
     * Each event pairs a switch with the checked state it should be restored to.
     */
    val switchState = MutableLiveData<Event<Pair<SwitchCompat, Boolean>>>()

    init {
        // A cached user skips the network fetch entirely; only when it is null is getMeUseCase
        // collected.
        KreamApp.instance().user?.let {
            mutableUser.value = Resource.Success(it)
        } ?: run {
            viewModelScope.launch {
                // Every emission from the flow, such as a loading state followed by a result,
                // replaces the current value.
                getMeUseCase(Unit).collect {
                    mutableUser.value = it
                }
            }
        }
    }

    /**
     * Callers from getSwitchListener set exactly one consent argument and leave the others null.
     * oldChecked is the switch state before the tap and is posted back if the update cannot be
     * applied.
     */
    private fun updatePreferences(
        view: SwitchCompat,
        oldChecked: Boolean,
        pushConsent: Boolean? = null,
        smsConsent: Boolean? = null,
        marketingPushConsent: Boolean? = null,
        marketingSmsConsent: Boolean? = null,
        marketingEmailConsent: Boolean? = null,
        emailConsent: Boolean? = null,
        nightPushConsent: Boolean? = null,
        nightEmailConsent: Boolean? = null,
        nightSmsConsent: Boolean? = null,
    ) {
        (user.value?.dataOrNull(null)?.let { u ->
            viewModelScope.launch {
                // The profile image URL is copied from the loaded user into the same update,
                // alongside the preferences.
                patchMeUseCase(
                    UserUpdateParam(
                        preferences = UserPreferences(
                            pushConsent = pushConsent,
                            marketingPushConsent = marketingPushConsent,
                            marketingEmailConsent = marketingEmailConsent,
                            marketingSmsConsent = marketingSmsConsent,
                            smsConsent = smsConsent,
                            emailConsent = emailConsent,
                            nightPushConsent = nightPushConsent,
                            nightSmsConsent = nightSmsConsent,
                            nightEmailConsent = nightEmailConsent,
                        ),
                        profileImageUrl = u.userImage
                    )
                ).collect {
                    // The toast is built on the main dispatcher, while the returned user is stored
                    // through updateUser in the collecting coroutine.
                    it.onSuccess { user ->
                        launch(Dispatchers.Main) {
                            // Only marketing consent changes are confirmed to the user
                            val consent = when {
                                // The first non-null marketing argument picks the label. For
                                // example, marketingSmsConsent = false gives the sms string, a
                                // space and the disagree string.
                                marketingPushConsent != null -> {
                                    "${getString(R.string.apppush)} ${if (marketingPushConsent) getString(R.string.agree) else getString(R.string.disagree)}"
                                }
                                marketingSmsConsent != null -> {
                                    "${getString(R.string.sms)} ${if (marketingSmsConsent) getString(R.string.agree) else getString(R.string.disagree)}"
                                }
                                marketingEmailConsent != null -> {
                                    "${getString(R.string.email)} ${if (marketingEmailConsent) getString(R.string.agree) else getString(R.string.disagree)}"
                                }
                                else -> null
                            }
                            // Non-marketing toggles such as pushConsent or nightSmsConsent reach
                            // else, so they succeed without a toast.
                            if (consent != null) {
                                // The description is filled with today's date formatted with "."
                                // as the separator, and the consent label is appended in
                                // parentheses on a new line.
                                val message = KreamApp.instance().getString(
                                    R.string.dialog_allow_marketing_description,
                                    formatDate(Date(), ".")
                                )
                                showToast(message + "\n(" + consent + ")")
                            }
                        }
                        KreamApp.instance().updateUser(user)
                    }
                    it.onFailure { e ->
                        logError(e)
                        // A failed patch sends the switch back to oldChecked, so the UI does not
                        // show a consent the server did not accept.
                        switchState.postValue(Event(view to oldChecked))
                    }
                }
            }
        } ?: run {
            // No user loaded yet: revert the switch and reload the user
            switchState.postValue(Event(view to oldChecked))
            // The tap is discarded rather than queued, so after this reload finishes the user has
            // to toggle the switch again.
            viewModelScope.launch {
                getMeUseCase(Unit).collect {
                    mutableUser.value = it
                }
            }
        })
    }

    /**
     * The returned lambda gets the switch and its new checked state. For example, section 1 and
     * index 2 with isChecked = true patch nightSmsConsent = true with oldChecked = false. Index 0
     * does nothing in every section, and sections 3 to 5 handle only index 1. Any other section or
     * index is ignored.
     */
    fun getSwitchListener(section: Int, index: Int): ((SwitchCompat, Boolean) -> Unit) {
        return { view, isChecked ->
            when (section) {
                // Section 0 covers push: index 1 sets pushConsent and index 2 sets
                // nightPushConsent.
                0 -> {
                    when (index) {
                        0 -> {
                        }
                        1 -> {
                            updatePreferences(
                                view = view,
                                oldChecked = !isChecked,
                                pushConsent = isChecked
                            )
                        }
                        2 -> {
                            updatePreferences(
                                view = view,
                                oldChecked = !isChecked,
                                nightPushConsent = isChecked
                            )
                        }
                    }
                }
                // Section 1 mirrors section 0 for SMS, with smsConsent and nightSmsConsent.
                1 -> {
                    when (index) {
                        0 -> {
                        }
                        1 -> {
                            updatePreferences(
                                view = view,
                                oldChecked = !isChecked,
                                smsConsent = isChecked
                            )
                        }
                        2 -> {
                            updatePreferences(
                                view = view,
                                oldChecked = !isChecked,
                                nightSmsConsent = isChecked
                            )
                        }
                    }
                }
                // Section 2 mirrors it for email, with emailConsent and nightEmailConsent.
                2 -> {
                    when (index) {
                        0 -> {
                        }
                        1 -> {
                            updatePreferences(
                                view = view,
                                oldChecked = !isChecked,
                                emailConsent = isChecked
                            )
                        }
                        2 -> {
                            updatePreferences(
                                view = view,
                                oldChecked = !isChecked,
                                nightEmailConsent = isChecked
                            )
                        }
                    }
                }
                // Sections 3, 4 and 5 set the marketing SMS, push and email consents respectively.
                // These are the only toggles that produce the confirmation toast on success.
                3 -> {
                    when (index) {
                        0 -> {
                        }
                        1 -> {
                            updatePreferences(
                                view = view,
                                oldChecked = !isChecked,
                                marketingSmsConsent = isChecked
                            )
                        }
                    }
                }
                4 -> {
                    when (index) {
                        0 -> {
                        }
                        1 -> {
                            updatePreferences(
                                view = view,
                                oldChecked = !isChecked,
                                marketingPushConsent = isChecked
                            )
                        }
                    }
                }
                5 -> {
                    when (index) {
                        0 -> {
                        }
                        1 -> {
                            updatePreferences(
                                view = view,
                                oldChecked = !isChecked,
                                marketingEmailConsent = isChecked
                            )
                        }
                    }
                }
            }
        }
    }
}
