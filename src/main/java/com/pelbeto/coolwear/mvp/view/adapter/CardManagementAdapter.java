/*
 * Lists home cards for management, showing each card's title, a selected or unselected marker for
 * whether it is shown, and a drag handle. The SwipeRecyclerView passed to the constructor is kept
 * so that pressing a row's handle can start a drag of that row in the same list.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.BaseApplication;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.HomeItemTb;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/*卡片管理用二级适配*/
public class CardManagementAdapter extends CommonAdapter {


    public SwipeRecyclerView swipeRecyclerView;

    public CardManagementAdapter(SwipeRecyclerView swipeRecyclerView) {
        super(R.layout.item_cardmanagement);
        this.swipeRecyclerView = swipeRecyclerView;

    }

    @Override
    public void convert(final BaseViewHolder holder, Object item) {
        HomeItemTb homeItemBean = (HomeItemTb) item;
        holder.setText(R.id.tv_title, WordUtil.getString(homeItemBean.getName()));

        // isShow 1 means the card is shown; the else branch instead puts a gray colour filter on
        // the same icon view.
        if (homeItemBean.getIsShow() == 1) {

            holder.setImageResource(R.id.iv_show, R.mipmap.icon_selected);

            ThemeStyleUtils.setViewThemeStyle(((ImageView) holder.getView(R.id.iv_show)));
        } else {
            holder.setImageResource(R.id.iv_show, R.mipmap.icon_unselected);
            ((ImageView) holder.getView(R.id.iv_show)).setColorFilter(BaseApplication.getInstance().getResources().getColor(R.color.gray_aa));
        }

        holder.getView(R.id.iv_drag).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View action, MotionEvent event) {
                // Only the initial press starts the drag; returning false leaves the touch
                // unconsumed, so other handlers still receive it.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //  点下 ACTION_DOWN
                    swipeRecyclerView.startDrag(holder);
                }
                return false;
            }

        });


    }


}
