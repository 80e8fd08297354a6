package com.dorrivan.kream.ui.social.brand.grid

import com.dorrivan.kream.retrofit.ErrorBody

// The names under which the grid's separate error handler (BrandFeedGridErrorHandler) reads the error's
// code and the fragment's members.

internal val ErrorBody.httpCode: Int get() = code

internal val BrandFeedGridFragment.viewModel: BrandFeedGridViewModel get() = BrandFeedGridFragment.viewModelOf(this)

internal fun BrandFeedGridFragment.goBack() = BrandFeedGridFragment.goBackOf(this)
