/*
 * Carries the average calculator's inputs through an Android Parcel. writeToParcel writes the
 * fields in declaration order, and CREATOR rebuilds the object by reading them back in that same
 * order. The float list is stored as its size followed by its elements, and the boolean is stored
 * as an int.
 */
package lanrovex

import android.os.Parcel
import android.os.Parcelable

data class AverageCalculatorParameters(
    val subjectName: String,
    val average: String,
    val classAverage: String,
    val classAverageVisible: Boolean,
    val sortedListOfAverages: List<Float>,
    var sumOfWeights: Int,
    var sumOfWeightedEvaluations: Int
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeString(subjectName)
        writeString(average)
        writeString(classAverage)
        // Written as 1 or 0; on read, any nonzero int counts as true.
        writeInt((if(classAverageVisible) 1 else 0))
        // The count comes first so the reader knows how many floats follow, e.g. [4.5, 3.0] is
        // written as 2, 4.5, 3.0.
        writeInt(sortedListOfAverages.size)
        sortedListOfAverages.forEach { writeFloat(it) }
        writeInt(sumOfWeights)
        writeInt(sumOfWeightedEvaluations)
    }
    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<AverageCalculatorParameters> {
            // Arguments are evaluated left to right, so each read lines up with the write order;
            // the !! throws if a string reads back as null.
            override fun createFromParcel(source: Parcel) = AverageCalculatorParameters(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt()!=0, List(source.readInt()) { source.readFloat() },
                source.readInt(),
                source.readInt()
            )
            override fun newArray(size: Int): Array<AverageCalculatorParameters?> = arrayOfNulls(size)
        }
    }
}
