package com.dorrivan.kream.usecase.home

class CollectionKeyParam(val collectionKey: String,var secondKey:String?=null) {
    /**
     * Mutates this instance and returns it, so every holder sees the change.
     */
    fun withSecondKey(secondKey:String?):CollectionKeyParam{
        this.secondKey=secondKey
        return this
    }
}
