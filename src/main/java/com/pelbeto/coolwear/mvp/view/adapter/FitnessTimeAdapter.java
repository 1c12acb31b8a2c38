/*
 * Gives an AdapterView one text row per item string and reuses recycled rows. The row at
 * selectPosition is coloured differently from the others, and setSelectPosition moves that
 * highlight and redraws.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelbeto.coolwear.R;

/**
 * Rows of the course duration filter; the chosen row is drawn in the accent colour.
 */
public class FitnessTimeAdapter extends BaseAdapter {
    public Context context;
    public String[] items;
    /**
     * Starts on the first row. The value is not range-checked, so a position outside the items
     * highlights no row.
     */
    public int selectPosition = 0;

    public FitnessTimeAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null array gives an empty list instead of failing in getCount.
        return items == null ? 0 : items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Both the recycled and the inflated row are cast to TextView, so the root of
        // item_fitness_filter must be a TextView or this throws.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_fitness_filter, parent, false));
        row.setText(items[position]);
        row.setTextColor(context.getResources().getColor(position == selectPosition ? R.color.C65 : R.color.text_main));
        return row;
    }
}
