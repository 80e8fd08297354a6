package com.dorrivan.kream.databinding

/** The loading row of the older shopping and social notification pages, under the name the social page imports it by. */
typealias LoadingDefaultNotificationViewholderBinding = LoadingDefaultNotificationViewBinding
