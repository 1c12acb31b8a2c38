// Stand-in for the chart library (MPAndroidChart, com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.components;

/** The legend: a colour square and the label of each labelled data set, in one row. */
public class Legend extends ComponentBase {
    public enum LegendForm { SQUARE, EMPTY }

    public enum LegendHorizontalAlignment { LEFT, RIGHT }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendOrientation { HORIZONTAL }

    public enum LegendDirection { LEFT_TO_RIGHT }

    public LegendForm form = LegendForm.SQUARE;
    public LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    public LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    public LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    public LegendDirection direction = LegendDirection.LEFT_TO_RIGHT;
    public boolean drawInside;
    public float formSize = 8f;
    public float formToTextSpace = 5f;
    public float xEntrySpace = 6f;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        verticalAlignment = alignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public void setDirection(LegendDirection direction) {
        this.direction = direction;
    }

    /** Whether the legend is drawn over the chart instead of taking room beside it. */
    public void setDrawInside(boolean inside) {
        drawInside = inside;
    }

    public void setFormSize(float sizeDp) {
        formSize = sizeDp;
    }

    public void setFormToTextSpace(float spaceDp) {
        formToTextSpace = spaceDp;
    }

    public void setXEntrySpace(float spaceDp) {
        xEntrySpace = spaceDp;
    }
}
