package com.dorrivan.kream.ui.account.signup

import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.models.user.social.SocialLoginAuthInfo

/*
 * The names SignupFragment reads that its models hold under others: the sign-up's marketing
 * agreements (SMS, app push, email) are the preferences' allow_marketing_sms, allow_marketing and
 * allow_marketing_email; a social account's id is its email.
 */

val UserPreferences.smsAgreed: Boolean? get() = allowMarketingSms

val UserPreferences.pushAgreed: Boolean? get() = allowMarketing

val UserPreferences.emailAgreed: Boolean? get() = allowMarketingEmail

val SocialLoginAuthInfo.id: String get() = email
