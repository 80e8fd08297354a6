package com.dorrivan.kream.usecase.notifcation

/**
 * Written from its caller, NotificationHistoryPagingSource, which catches it apart from other
 * errors; in the form of usecase/product's InvalidProductCategoryTabException.
 */
class InvalidNotificationTabException(key: String?) : Exception("Invalid notification tab key : $key")
