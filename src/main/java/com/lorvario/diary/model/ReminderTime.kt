/*
 * Stores a reminder's hour, minutes, hourType, a selection flag and one repeat flag per weekday,
 * and flattens them into a Parcel so Android components can pass them around. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them: three ints, then
 * eight booleans as bytes.
 */
package com.lorvario.diary.model

import android.os.Parcel
import android.os.Parcelable

data class ReminderTime(
    var hour: Int = 0,
    var minutes: Int = 0,
    var hourType: Int = -1,
    var isCurrentSelected: Boolean = false,
    var isRemindedMonday: Boolean = false,
    var isRemindedTuesday: Boolean = false,
    var isRemindedWednesday: Boolean = false,
    var isRemindedThursday: Boolean = false,
    var isRemindedFriday: Boolean = false,
    var isRemindedSaturday: Boolean = false,
    var isRemindedSunday: Boolean = false
) : Parcelable {
    /**
     * Any nonzero byte reads back as true, so the 1 and 0 written by writeToParcel restore each
     * flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    /**
     * Adding or reordering a field here needs the same change in the Parcel constructor, or every
     * later value is read into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hour)
        parcel.writeInt(minutes)
        parcel.writeInt(hourType)
        parcel.writeByte(if (isCurrentSelected) 1 else 0)
        parcel.writeByte(if (isRemindedMonday) 1 else 0)
        parcel.writeByte(if (isRemindedTuesday) 1 else 0)
        parcel.writeByte(if (isRemindedWednesday) 1 else 0)
        parcel.writeByte(if (isRemindedThursday) 1 else 0)
        parcel.writeByte(if (isRemindedFriday) 1 else 0)
        parcel.writeByte(if (isRemindedSaturday) 1 else 0)
        parcel.writeByte(if (isRemindedSunday) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReminderTime> {
        override fun createFromParcel(parcel: Parcel): ReminderTime {
            return ReminderTime(parcel)
        }

        override fun newArray(size: Int): Array<ReminderTime?> {
            return arrayOfNulls(size)
        }
    }
}
