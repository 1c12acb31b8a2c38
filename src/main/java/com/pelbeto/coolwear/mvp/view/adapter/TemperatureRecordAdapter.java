/*
 * Shows temperature readings grouped by day. Each group item holds a list of readings, which is
 * shown in a nested TemperatureItemAdapter created at bind time. Tapping the date header expands
 * or collapses that list. Tapping a reading's delete icon opens a shared confirm dialog; on
 * confirm, the reading is deleted through the temperature manager and its row is removed. The day
 * group is removed as well when no readings remain.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.TemperatureDataTb;

import io.reactivex.ObservableEmitter;

public class TemperatureRecordAdapter extends CommonAdapter {
    /**
     * The dialog is created once and reused for every delete prompt from any group.
     */
    public CustomDialog delDialog;
    public TemperatureRecordAdapter() {
        super(R.layout.item_temperaturerecord);
    }
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        TemperatureDataTb temperatureDataTb = (TemperatureDataTb) item;
        helper.setText(R.id.tv_date, DateUtils.areaDateFormat(temperatureDataTb.getMeasureDay()));
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);
        recyclerView.setNestedScrollingEnabled(true);
        // A fresh nested adapter is built on each bind, so rows removed from it last only until
        // this group is bound again.
        TemperatureItemAdapter itemAdapter = new TemperatureItemAdapter();
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.setList(temperatureDataTb.getList());
        // The header click swaps visibility and the arrow icon together: up when expanded, down
        // when collapsed.
        helper.getView(R.id.rl_date).setOnClickListener(v -> {
            if(recyclerView.getVisibility()== View.GONE){
                recyclerView.setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.iv_show, R.mipmap.icon_up);
            }else{
                recyclerView.setVisibility(View.GONE);
                helper.setImageResource(R.id.iv_show, R.mipmap.icon_down);
            }

        });
        // The delete icon must be registered as a child click view, or the child click listener
        // below never fires.
        itemAdapter.addChildClickViewIds(R.id.iv_del);
        itemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The group's position is read when the icon is tapped, not when the row is bound,
                // so it reflects the group's place at that moment.
                showDelDialog(itemAdapter, position, helper.getAdapterPosition());
            }
        });
    }

    private void showDelDialog(TemperatureItemAdapter itemAdapter, int position, int recordPosition) {
        // Created lazily, with the context taken from the adapter. The left button only dismisses
        // and is set just once.
        if (delDialog == null) {
            delDialog = DialogHelper.showDoubleDialog(getContext(), WordUtil.getString(R.string.prompt), WordUtil.getString(R.string.delete_temp));
            delDialog.setOnLeftBtnListener(v -> {
                delDialog.dismiss();
            });
        }
        // The right button listener is replaced on every prompt, so it deletes the reading from
        // the latest tap rather than the first.
        delDialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delDialog.dismiss();
                // The reading is looked up by position only on confirm, using the nested adapter's
                // current data.
                TemperatureDataTb temperatureDataTb = (TemperatureDataTb) itemAdapter.getItem(position);
                delTemp(temperatureDataTb, position, itemAdapter, recordPosition);
            }
        });
        delDialog.show();
    }

    private void delTemp(TemperatureDataTb temperatureDataTb, int position, TemperatureItemAdapter itemAdapter, int recordPosition) {
        // subscribe emits the count returned by delTempItem, and onNext decides what to show from
        // that count.
        RXJavaUtils.backProcessor(getContext(), new OnRxJavaBackProcessorListenter<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) {
                e.onNext(DataManagerFactory.getInstance().getTemperatureManager().delTempItem(temperatureDataTb));
            }
            @Override
            public void onNext(Integer temperatureTbs) {
                // A count above zero counts as success, and only then is the row removed. Zero
                // gives the failure toast and leaves the list unchanged.
                if(temperatureTbs>0){
                    ToastUtil.show(R.string.add_delete_success);
                    itemAdapter.removeAt(position);
                }else{
                    ToastUtil.show(R.string.add_delete_fail);
                }
                // This check runs after both outcomes. Only an emptied nested list removes its
                // whole day group at the group position captured at the tap.
                if(itemAdapter.getData()!=null&&itemAdapter.getData().size()<=0){
                    TemperatureRecordAdapter.this.removeAt(recordPosition);
                }
            }
            @Override
            public void onError(Throwable e) {

            }

        });
    }
}
