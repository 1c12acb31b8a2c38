// Stand-in for XUI's grid divider (com.xuexiang.xui.adapter.recyclerview.GridDividerItemDecoration), not served by any registry.
package com.xuexiang.xui.adapter.recyclerview;

import android.content.Context;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

/** Leaves an even gap of one divider width between the cells of a grid with spanCount columns. */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int dividerWidth;

    public GridDividerItemDecoration(Context context, int spanCount) {
        this.spanCount = spanCount;
        this.dividerWidth = Math.round(context.getResources().getDisplayMetrics().density * 8);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // each cell gives up the same total width, split so the inner gaps are all dividerWidth
        outRect.left = column * dividerWidth / spanCount;
        outRect.right = dividerWidth - (column + 1) * dividerWidth / spanCount;
        outRect.top = position < spanCount ? 0 : dividerWidth;
    }
}
