package com.dorrivan.kream.util

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Written from its callers (UI states whose list starts or falls back empty): an empty
 * ImmutableList.
 */
fun <T> emptyListFlow(): ImmutableList<T> = persistentListOf()
