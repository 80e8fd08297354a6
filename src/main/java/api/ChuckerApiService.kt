package api

/**
 * Provided from the app's Retrofit by NetworkModule; no caller in the tree calls a method on it.
 */
interface ChuckerApiService
