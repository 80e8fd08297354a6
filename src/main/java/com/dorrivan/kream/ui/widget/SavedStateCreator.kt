package com.dorrivan.kream.ui.widget

import android.os.Parcel
import android.os.Parcelable

/**
 * The CREATOR of InputBox.SavedState, written from InputBox: it reads the state back from its
 * parcel.
 */
class SavedStateCreator : Parcelable.Creator<InputBox.SavedState> {
    override fun createFromParcel(parcel: Parcel): InputBox.SavedState = InputBox.SavedState(parcel)

    override fun newArray(size: Int): Array<InputBox.SavedState?> = arrayOfNulls(size)
}
