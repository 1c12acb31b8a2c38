/*
 * Gives callers access to a set of card views by position, along with their count and a base
 * elevation.
 */
package com.pelbeto.coolwear.interfaces;

import androidx.cardview.widget.CardView;

public interface CardAdapter {



    int MAX_ELEVATION_FACTOR = 8;



    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();

}
