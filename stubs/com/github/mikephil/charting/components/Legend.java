// Stand-in for MPAndroidChart's Legend: a row naming each data set by its colour and label.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
