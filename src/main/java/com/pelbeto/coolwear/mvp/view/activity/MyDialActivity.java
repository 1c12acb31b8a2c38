/*
 * Shows the dial list a connected watch reports, above a paged list of downloaded market dials,
 * with a round or square preview of the current dial. initViews chooses the preview from faceType,
 * builds both adapters and then asks MyDialPresenter for both lists. The presenter answers through
 * the IMyDialView callbacks, which fill the adapters and keep the preview in step. The selected
 * row lives in mineDialAdapter, and updateChoice redraws the preview from it. Editing and
 * downloading start other activities for a result, and an OK result makes the presenter read the
 * watch again.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.DialMarketBean;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.FaceConfigBean;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.databinding.ActivityMydialBinding;
import com.pelbeto.coolwear.mvp.presenter.MyDialPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.MineDialAdapter;
import com.pelbeto.coolwear.mvp.view.adapter.MyDownloadDialAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IMyDialView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import org.json.JSONObject;

/**
 * 刻度盘市场，用户自定义刻度盘
 */
public class MyDialActivity extends MultipleActivity implements IMyDialView, OnLoadMoreListener {

    /**
     * Any nonzero value takes the square branches below. loadMyDialList can overwrite the value
     * from the extras with the first listed item's type.
     */
    public int faceType; //0代表圆屏，1代表方屏
    /**
     * Re-read from SPUtils on every edit click; its photo flag decides which editor activity is
     * opened.
     */
    public K6_DATA_TYPE_FUNCTION_CONTROL functionControl;
    public MyDownloadDialAdapter myDownloadDialAdapter;
    /**
     * Built once on first use and reused, so repeated prompts never stack dialogs.
     */
    public CustomDialog dialog;

    /**
     * Holds the selected position and the last watch face info, which updateChoice and
     * setCurrentWatchFace read to draw the preview.
     */
    public MineDialAdapter mineDialAdapter;
    /**
     * edit 编辑按钮点击的position位置
     * */
    public int editPosition;
    /**
     * Bundle.getInt returns 0 for a missing key, so a caller that passes no faceType gets the
     * round layout.
     */
    @Override
    public void initExtras(@NonNull Bundle bundle) {
        faceType = bundle.getInt("faceType");
    }

    /**
     * Assigned in createLayoutView; every view access in this class, including getTitleBarView,
     * needs it to be inflated first.
     */
    public ActivityMydialBinding myDialBinding;

    @Override
    public BasePresenter createPresenter() {
        return new MyDialPresenter<IMyDialView>(this);
    }

    @Override
    public View getTitleBarView() {
        return myDialBinding.includeTitle.llMyTitle;
    }

    /**
     * No layout resource id is given; the view tree comes from view binding in createLayoutView.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }


    @Override
    public View createLayoutView() {
        myDialBinding = ActivityMydialBinding.inflate(getLayoutInflater());
        return myDialBinding.getRoot();
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return activityContext;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterText(WordUtil.getString(R.string.my_dial));
        // First choice of preview uses the extras only; loadMyDialList repeats this switch once
        // the real type is known.
        if(faceType == 0){
            myDialBinding.rlBgFace.setBackgroundResource(R.mipmap.bg_watch_face_circle2);
            myDialBinding.watchfaceCircle.setVisibility(View.VISIBLE);
            myDialBinding.watchface.setVisibility(View.GONE);
        }else{
            myDialBinding.rlBgFace.setBackgroundResource(R.mipmap.bg_watch_face_square2);
            myDialBinding.watchfaceCircle.setVisibility(View.GONE);
            myDialBinding.watchface.setVisibility(View.VISIBLE);
        }
        // Adapters must exist before the presenter requests run, because the callbacks write into
        // them without creating them.
        initRecyclerView();
        ((MyDialPresenter) presenter).getMyDialList();
        ((MyDialPresenter) presenter).getMyDownloadDial();
    }

    private void initRecyclerView(){
        mineDialAdapter = new MineDialAdapter();
        myDialBinding.localRecyclerView.setNestedScrollingEnabled(true);
        ((DefaultItemAnimator) myDialBinding.localRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        myDialBinding.localRecyclerView.setAdapter(mineDialAdapter);
        // Only the edit label is registered, so the child-click listener only ever receives clicks
        // on that view.
        mineDialAdapter.addChildClickViewIds(R.id.tv_edit);
        mineDialAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if(view.getId() == R.id.tv_edit){
                    // Kept so onActivityResult can reselect the same row when the editor returns
                    // OK.
                    editPosition = position;
                    editWatchFace();
                }
            }
        });
        mineDialAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //选择手表表盘
                if(((MyDialPresenter) presenter).choiceIndex(position)){
                    updateChoice(position);
                }
            }
        });

        myDownloadDialAdapter = new MyDownloadDialAdapter();
        myDownloadDialAdapter.setFaceType(faceType);
        myDialBinding.downRecyclerView.setAdapter(myDownloadDialAdapter);
        // Pulling up for more calls onLoadMore below.
        myDialBinding.refreshLayout.setOnLoadMoreListener(this);
        myDownloadDialAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped item and its clock id go to the presenter only while the watch is
            // connected; otherwise a toast is shown.
            if(K6BlueTools.isConnectOk()){
                ((MyDialPresenter) presenter).downloadChoiceFile(myDownloadDialAdapter.getItem(position),faceType,myDownloadDialAdapter.getItem(position).getClockId());
            }else {
                ToastUtil.show(WordUtil.getString(R.string.device_not_connected));
            }

        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both result codes ask the presenter to re-read the watch. After an edit the edited row
        // is also reselected at once, so the preview changes before fresh data arrives.
        if(requestCode == Constants.REQUESTANDRESULT.REQUEST_MODIFYWATCH){
            if(resultCode == RESULT_OK){
                //重新读取手表数据
                ((MyDialPresenter) presenter).requestBleInfo(true);
                updateChoice(editPosition);
            }
        }else if(requestCode == Constants.REQUESTANDRESULT.REQUEST_DOWNLOAD){
            if(resultCode == RESULT_OK){
                ((MyDialPresenter) presenter).requestBleInfo(true);
            }
        }

    }

    /**
     * Redraws the selection and the preview for one row. An item with editable 1 shows the watch
     * info overlay built from the stored command data; any other item shows its image URL.
     * Example: faceType 1 and an item with editable 0 put that item's URL on the square preview.
     */
    private void updateChoice(int position){
        if(mineDialAdapter == null){
            return;
        }
        // The old position must be saved before the new one is set, so the adapter can refresh
        // both the old row and the new row.
        mineDialAdapter.saveOldPosition();
        mineDialAdapter.setSelPosition(position);
        mineDialAdapter.updataOldPosition();
        mineDialAdapter.updataNewPosition();
        // Both preview views take the face type, whichever of them is visible.
        myDialBinding.watchfaceCircle.setFaceType(faceType);
        myDialBinding.watchface.setFaceType(faceType);
        if(mineDialAdapter.getItem(position).getEditable() == 1){
            if(faceType == 0){
                myDialBinding.watchfaceCircle.setShowWatchInfo(true);
                // The overlay is switched on even when no watch info has arrived yet; then it
                // stays without data until setMyWatchInfo supplies it.
                if(mineDialAdapter.getK6DataTypeWatchFaceInfo() == null){
                    return;
                }
                myDialBinding.watchfaceCircle.cmd2WatchInfo(mineDialAdapter.getK6DataTypeWatchFaceInfo().getCmd2());
            }else{
                myDialBinding.watchface.setShowWatchInfo(true);
                if(mineDialAdapter.getK6DataTypeWatchFaceInfo() == null){
                    return;
                }
                myDialBinding.watchface.cmd2WatchInfo(mineDialAdapter.getK6DataTypeWatchFaceInfo().getCmd2());
            }
        }else{
            if(faceType == 0){
                myDialBinding.watchfaceCircle.setShowWatchInfo(false);
                myDialBinding.watchfaceCircle.setImage(mineDialAdapter.getItem(position).getImgUrl());
            }else{
                myDialBinding.watchface.setShowWatchInfo(false);
                myDialBinding.watchface.setImage(mineDialAdapter.getItem(position).getImgUrl());
            }
        }

    }


    @Override
    public void finishLoadMoreWithNoMoreData() {
        myDialBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void loadMyDialList(List<FaceConfigBean> faceConfigList) {
        // A null or empty list clears the adapter and shows the empty layout instead.
        if(faceConfigList != null && faceConfigList.size()>0){
            mineDialAdapter.setList(faceConfigList);

            // The first item's type replaces the faceType from the extras. The round or square
            // preview and the download adapter are switched to this new value as well.
            faceType = faceConfigList.get(0).getType();
            myDialBinding.rlBgFace.setBackgroundResource(faceType == 0 ? R.mipmap.bg_watch_face_circle2 : R.mipmap.bg_watch_face_square2);
            myDialBinding.watchfaceCircle.setVisibility(faceType == 0 ? View.VISIBLE : View.GONE);
            myDialBinding.watchface.setVisibility(faceType == 0 ? View.GONE : View.VISIBLE);
            myDownloadDialAdapter.setFaceType(faceType);
            // Rows already on screen were bound with the old face type, so the whole list is
            // re-bound.
            myDownloadDialAdapter.notifyDataSetChanged();
        }else{
            mineDialAdapter.setList(null);
            mineDialAdapter.setEmptyView(R.layout.layout_emptyview);
        }


    }

    @Override
    public void setMyWatchInfo(K6_DATA_TYPE_WATCH_FACE_INFO watchFaceInfo) {
        // The watch's reported index is used directly as the adapter position. With no adapter the
        // info is dropped.
        if(mineDialAdapter != null){
            mineDialAdapter.setWatchFaceInfo(watchFaceInfo);
            mineDialAdapter.setSelPosition(watchFaceInfo.getIndex());
            mineDialAdapter.notifyDataSetChanged();

            setCurrentWatchFace(watchFaceInfo);
        }

    }

    @Override
    public void loadMyDialFailure() {

    }

    @Override
    public void loadMyDialCodeError() {

    }

    @Override
    public void loadMyDownloadDial(List<DialMarketBean> marketBeans) {
        if(marketBeans != null && marketBeans.size()>0){
            // A null or empty page shows the empty layout, as the local list does.
            myDownloadDialAdapter.setList(marketBeans);
        }else {
            myDownloadDialAdapter.setList(null);
            myDownloadDialAdapter.setEmptyView(R.layout.layout_emptyview);
        }
    }

    @Override
    public void loadMyDownloadMoreData(List<DialMarketBean> marketBeans) {
        // Appends a further page and stops the load-more spinner.
        myDownloadDialAdapter.addData(marketBeans);
        myDialBinding.refreshLayout.finishLoadMore();
    }
    @Override
    public void loadMyDownloadCodeError() {
        // Every download callback except loadMyDownloadDial ends the load-more state, so a failed
        // page never leaves the spinner running.
        myDialBinding.refreshLayout.finishLoadMore();
    }
    @Override
    public void loadMyDownloadFailure() {
        myDialBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void loadMoreWatch(FaceConfigBean faceConfigBean) {
        try {
            if(mineDialAdapter != null){
                // An item with editable 2 at the end is replaced in place; otherwise the new item
                // is appended. Example: [A(0), B(2)] plus C gives [A, C], while [A(0)] plus C
                // gives [A, C].
                if(mineDialAdapter.getData().size() == 0 || mineDialAdapter.getItem(mineDialAdapter.getLastPosition()).getEditable() != 2){
                    mineDialAdapter.addData(faceConfigBean);
                }else{
                    mineDialAdapter.setData(mineDialAdapter.getLastPosition(),faceConfigBean);
                }

            }

            // Once watch info is known, the last row becomes selected and the preview is redrawn
            // from it.
            if(presenter != null && ((MyDialPresenter) presenter).watchFaceInfo != null){
                mineDialAdapter.setSelPosition(mineDialAdapter.getData().size() - 1);
                mineDialAdapter.notifyDataSetChanged();
                setCurrentWatchFace(((MyDialPresenter) presenter).watchFaceInfo);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 设置当前表盘为手表展示的表盘
     * */
    private void setCurrentWatchFace(K6_DATA_TYPE_WATCH_FACE_INFO info){
        try {
            // Scrolls only when the reported index lies inside the list, so a stale index does not
            // scroll.
            if(mineDialAdapter.getData().size() > info.getIndex()){
                myDialBinding.localRecyclerView.smoothScrollToPosition(info.getIndex());
            }
            // The overlay is switched off first; it is switched back on below only for an editable
            // item.
            if(faceType == 0){
                myDialBinding.watchfaceCircle.setFaceType(faceType);
                myDialBinding.watchfaceCircle.setShowWatchInfo(false);
            }else{
                myDialBinding.watchface.setFaceType(faceType);
                myDialBinding.watchface.setShowWatchInfo(false);
            }

            if(mineDialAdapter != null && mineDialAdapter.getData().size() > 0){
                // The item just before the reported index is checked. For example, index 3 checks
                // item 2, and index 0 goes straight to the image branch.
                if(info.getIndex()-1 >= 0 && mineDialAdapter.getItem(info.getIndex() - 1).getEditable() == 1){
                    if(faceType == 0){
                        myDialBinding.watchfaceCircle.setShowWatchInfo(true);
                        myDialBinding.watchfaceCircle.cmd2WatchInfo(mineDialAdapter.getK6DataTypeWatchFaceInfo().getCmd2());
                    }else{
                        myDialBinding.watchface.setShowWatchInfo(true);
                        myDialBinding.watchface.cmd2WatchInfo(mineDialAdapter.getK6DataTypeWatchFaceInfo().getCmd2());
                    }
                }else{
                    if(faceType == 0){
                        myDialBinding.watchfaceCircle.setImage(mineDialAdapter.getItem(mineDialAdapter.getSelPosition()).getImgUrl());
                    }else{
                        myDialBinding.watchface.setImage(mineDialAdapter.getItem(mineDialAdapter.getSelPosition()).getImgUrl());
                    }

                }

            }
            // Runs the full selection redraw with the adapter's current selection, which also
            // refreshes the selected and unselected rows.
            updateChoice(mineDialAdapter.getSelPosition());
        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
            try {
                if(faceType == 0){
                    myDialBinding.watchfaceCircle.setImage(mineDialAdapter.getItem(mineDialAdapter.getData().size()-1).getImgUrl());
                }else{
                    myDialBinding.watchface.setImage(mineDialAdapter.getItem(mineDialAdapter.getData().size()-1).getImgUrl());
                }
                updateChoice(mineDialAdapter.getData().size()-1);
            }catch (Exception e1){
                e1.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * The presenter's action is set to 1 before the request; the page comes back through
     * loadMyDownloadMoreData or one of the error callbacks.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((MyDialPresenter) presenter).setAction(1);
        ((MyDialPresenter) presenter).getMyDownloadDial();
    }
    /**
     * 编辑自定义表盘
     */
    private void editWatchFace() {
        // Does nothing until the presenter holds watch face info; without a connection a toast is
        // shown.
        if(K6BlueTools.isConnectOk()){
            if(((MyDialPresenter) presenter).watchFaceInfo == null){
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("faceType",faceType);
            // The BEAN extra is added only when dev_Info_Struct is set, even though its value
            // comes from watchFaceInfo.
            if(((MyDialPresenter) presenter).dev_Info_Struct != null){
                bundle.putSerializable("BEAN",((MyDialPresenter) presenter).watchFaceInfo.getCmd2());
            }
            // A missing stored object or a false photo flag picks the single-image editor. Both
            // editors use REQUEST_MODIFYWATCH, so onActivityResult treats them the same.
            functionControl = (K6_DATA_TYPE_FUNCTION_CONTROL) SPUtils.readObject("SAVE_DATA_TYPE_FUNCTION_CONTROL");
            if(functionControl != null && functionControl.isPhoto_watchface()){
                readyGoForResult(ModifyMultipleCustomDialActivity.class,Constants.REQUESTANDRESULT.REQUEST_MODIFYWATCH,bundle);
            }else{
                readyGoForResult(ModifyCustomDialActivity.class,Constants.REQUESTANDRESULT.REQUEST_MODIFYWATCH,bundle);
            }

        }else{
            ToastUtil.show(R.string.device_not_connected);
        }

    }

    /**
     * 提示下载表盘
     * */
    @Override
    public void showDownLoadWatchFaceDialog(JSONObject jsonObject) {
        // The left button only dismisses, so it is wired once when the dialog is built.
        if(dialog == null){
            dialog = DialogHelper.showDoubleDialog(activityContext, WordUtil.getString(R.string.prompt),
                    WordUtil.getString(R.string.download_this_dial));
            dialog.setOnLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        // The right button is wired again on every call, so it always carries the newest JSON,
        // passed as a string to the download screen.
        dialog.setOnRightBtnListener(view -> {
            dialog.dismiss();
            if(K6BlueTools.isConnectOk()){
                Bundle bundle = new Bundle();
                bundle.putString("DOWNLOADJSON",jsonObject.toString());
                readyGoForResult(BleFileDownLoadActivity.class,Constants.REQUESTANDRESULT.REQUEST_DOWNLOAD,bundle);
            }else{
                ToastUtil.show(R.string.device_not_connected);
            }
        });
        // A call made while the dialog is already open only changes which dial gets downloaded.
        if(!dialog.isShowing()){
            dialog.show();
        }
    }


}
