// Stand-in for MPAndroidChart's Description: the text drawn in a chart's bottom right corner.
package com.github.mikephil.charting.components;

/**
 * Text size here defaults to 10 dp, while the library's description uses 8.
 */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
