package com.dorrivan.kream.usecase.home

class CollectionKeyParam(val collectionKey: String,var secondKey:String?=null) {
    /**
     * Mutates this instance and returns it, so every holder sees the change.
     */
    fun withSecondKey(secondKey:String?):CollectionKeyParam{
        this.secondKey=secondKey
        return this
    }

    /**
     * A new instance with the given keys; this one is left as it is (the for-you feed's pages
     * each ask with their own cursor).
     */
    fun copy(collectionKey: String = this.collectionKey, secondKey: String? = this.secondKey): CollectionKeyParam =
        CollectionKeyParam(collectionKey, secondKey)
}
