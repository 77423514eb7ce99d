/*
 * Carries one player's result (name, avatar, level, moves, solve time) and flattens it into a
 * Parcel for passing between Android components, with CREATOR rebuilding it in the same field
 * order.
 */
package com.galbetra.presentation.dataModels

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PlayerDataClass(
    val name: String,
    val avatar: Int,
    val level: String,
    val numberOfMoves: Int,
    val solveTime: Int
) : Parcelable {

    /**
     * Field order here must match createFromParcel exactly, since a Parcel stores values without
     * names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(avatar)
        dest.writeString(level)
        dest.writeInt(numberOfMoves)
        dest.writeInt(solveTime)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PlayerDataClass> {
        override fun createFromParcel(parcel: Parcel): PlayerDataClass {
            // The !! throws if a string reads back as null.
            return PlayerDataClass(
                name = parcel.readString()!!,
                avatar = parcel.readInt(),
                level = parcel.readString()!!,
                numberOfMoves = parcel.readInt(),
                solveTime = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PlayerDataClass?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerDataClass> = Creator()
    }
}
