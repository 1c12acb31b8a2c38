/*
 * Supplies a horizontal strip of time labels for the chart period chosen by a TimeEnum. Three
 * blank placeholder cells sit at each end, around one cell per period from index 0 up to the index
 * of TimeEnum.START_DATE. Each cell is one seventh of the parent width. The cell at curpos+3 is
 * highlighted, and taps on real cells report their layout position to the registered listener.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbeto.commonlib.utils.TimeEnum;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;

import app.text.util.TextHelpers;

public class StepWeekAdapter extends RecyclerView.Adapter<StepWeekAdapter.MyViewHolder> {
    /**
     * This value is added to the item count, but the blanking and click checks hard-code three
     * cells per side, so they assume the value is 6.
     */
    public static int PlaceholderItemNum=6;
    public TimeEnum timeEnum;
    /**
     * The highlighted adapter position is curpos+3. The initial -10000 is replaced in the
     * constructor.
     */
    public int curpos=-10000;

    public StepWeekAdapter(TimeEnum timeEnum) {
        this.timeEnum = timeEnum;
        // timeEnum must be assigned before this line, because getItemCount reads it. For example,
        // if time2Position(START_DATE) is 10, the count is 17, curpos is 10, and position 13
        // (count-4, label index 0) starts highlighted.
        curpos=getItemCount()-7;

    }

    public OnItemClickListener mOnItemClickListener;

    public void addOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View v, final int position);
    }

    @Override
    public int getItemCount() {
        // The count is one cell per period index from 0 to START_DATE's index, plus the
        // placeholders.
        return timeEnum.time2Position(TimeEnum.START_DATE)+1+PlaceholderItemNum;
    }

    public void setCurpos(int curpos) {
        this.curpos = curpos;
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, final int position){
        // Only one position is coloured with C25. Every other cell is reset to black, because
        // recycled holders keep the colour from their last bind.
        if(position==curpos+3){
            viewHolder.title.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.C25));
        }
        else {
            viewHolder.title.setTextColor(Color.BLACK);
        }
        viewHolder.title.setText("");
        // Positions map to label indexes in reverse: position count-4 shows index 0 and position 3
        // shows START_DATE's index. Each ":" becomes a line break so the label wraps.
        viewHolder.title.setText(timeEnum.getBarTimeStr(getItemCount()-4-position).replace(":","\n"));
        viewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // The size is set to 12sp first so a recycled cell loses any earlier 8sp. Only a label
        // equal to "Sunday" is shrunk.
        if(timeEnum.getBarTimeStr(getItemCount()-4-position).equals("Sunday")){
            viewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        }
        // Positions 0–2 and the last three are blank placeholders; this clears whatever text was
        // set above.
        if(position>getItemCount()-4||position<3) {
            viewHolder.title.setText("");
        }

        // A new listener is attached on every bind and captures the bound position, which is used
        // only for the placeholder check.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("qob", TextHelpers.newBuilderFromString(" onClick ").append(position).append(" ").append(getItemCount()).toString());
                // Taps on placeholder cells are ignored; the range here matches the blanking rule.
                if(position<getItemCount()-3 && position>=3) {
                    RecyclerView.ViewHolder holder = viewHolder;
                    if (holder == null) return;
                    // The layout position is reported instead of the captured position, so the
                    // value follows the holder's current place in the layout.
                    int layoutPosition = holder.getLayoutPosition();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, layoutPosition);
                    }
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i){
        MyViewHolder holder = null;
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_activity_history_recycler, viewGroup, false);
        viewGroup.getWidth();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Seven cells span the parent. The extra pixel covers integer division, for example 1080/7
        // = 154, and 7×155 ≥ 1080. If the parent has no width yet, each cell becomes 1 pixel wide.
        lp.width = viewGroup.getWidth() / 7+1;
        holder = new MyViewHolder(view);
        return holder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public MyViewHolder(View view)
        {
            super(view);
            title = view.findViewById(R.id.id_index_gallery_item_text);
        }
    }
}
