// Stand-in for MPAndroidChart's ILineDataSet: what a line chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getEntries();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();
}
