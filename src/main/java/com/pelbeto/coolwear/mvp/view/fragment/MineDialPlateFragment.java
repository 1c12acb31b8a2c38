/*
 * Lists the watch faces stored for the user and lets the user pick or edit one, with
 * MineDialPlatePresenter doing the loading and device work. The presenter reports results back
 * through loadMyDialList, setMyWatchInfo and loadMoreWatch. A load error shows an error view whose
 * click asks the presenter for the list again. Tapping a face selects it only when the presenter's
 * choiceIndex accepts the position, and the edit button opens ModifyCustomDialActivity for a
 * result that, on success, makes the presenter request device information again.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.event.ABEvent;
import com.pelbeto.commonlib.widget.varyview.VaryConfig;
import com.pelbeto.commonlib.widget.varyview.VaryConfigBuilder;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.FaceConfigBean;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.presenter.MineDialPlatePresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.view.activity.ModifyCustomDialActivity;
import com.pelbeto.coolwear.mvp.view.adapter.MineDialAdapter;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.IMineDialPlateView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineDialPlateFragment extends MultipleFragment implements IMineDialPlateView {

    /**
     * Face type passed to the editor; read from the arguments at setup and replaced by the first
     * loaded face's type.
     */
    public int faceType;
    public MineDialAdapter mineDialAdapter;
    @BindView(R.id.localRecyclerView)
    public RecyclerView localRecyclerView;


    @Override
    public BaseFmPresenter createPresenter() {
        return new MineDialPlatePresenter<>(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_minedialplate;
    }

    @Override
    public void initArgs(Bundle bundle) {
        // Expects a faceType entry; a missing key reads as 0.
        faceType = bundle.getInt("faceType");
    }

    @Override
    public FragmentActivity getSelfActivity() {
        return mActivity;
    }

    @Override
    public Context getSelfContext() {
        return mContext;
    }

    @Override
    public View getContentView() {
        return localRecyclerView;
    }


    @Override
    public void initViews(Bundle bundle) {
        setIsRegistYDEvent(true);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Change animations are turned off so selection redraws happen without a cross-fade; the
        // cast assumes the list still uses the default item animator.
        localRecyclerView.setNestedScrollingEnabled(true);
        ((DefaultItemAnimator) localRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mineDialAdapter = new MineDialAdapter();
        localRecyclerView.setAdapter(mineDialAdapter);
        mineDialAdapter.addChildClickViewIds(R.id.tv_edit);
        mineDialAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                if (view.getId() == R.id.tv_edit) {
                    editWatchFace();
                }
            }
        });
        mineDialAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Selection changes only when the presenter accepts the tapped position.
                if (((MineDialPlatePresenter) presenter).choiceIndex(position))
                    updateChoice(position);
            }
        });
    }

    private void updateChoice(int position) {
        // The old index must be saved before setSelPosition overwrites it, so that both the
        // previous row and the new row can be redrawn.
        mineDialAdapter.saveOldPosition();
        mineDialAdapter.setSelPosition(position);
        mineDialAdapter.updataOldPosition();
        mineDialAdapter.updataNewPosition();
    }


    @Override
    public void loadMyDialList(List<FaceConfigBean> result) {
        // The content view is shown even for an empty or null result, and in that case the adapter
        // keeps its data.
        showContentView();
        if (result != null && result.size() > 0) {
            mineDialAdapter.setList(result);
            faceType = result.get(0).getType();

        }
    }

    @Override
    public void loadMyDialCodeError() {
        showErrorView();
    }

    @Override
    public void loadMyDialFailure() {
        showErrorView();
    }

    @Override
    public VaryConfig getVaryConfig() {
        VaryConfigBuilder configBuilder = new VaryConfigBuilder();
        // The empty view's button is hidden, and tapping the error view asks the presenter for the
        // list again.
        configBuilder.setEmptyBtnVisible(View.GONE).setErrorClickListener(v -> {
            ((MineDialPlatePresenter) presenter).getMyDialList();
        });
        return configBuilder.createVaryConfig();
    }

    @Override
    public void setMyWatchInfo(K6_DATA_TYPE_WATCH_FACE_INFO watchFaceInfo) {
        if (mineDialAdapter != null) {
            mineDialAdapter.setWatchFaceInfo(watchFaceInfo);
            // The selection follows the index reported by the watch, but the list scrolls only
            // when that index exists in it: with three faces and index 4, nothing scrolls.
            mineDialAdapter.setSelPosition(watchFaceInfo.getIndex());
            mineDialAdapter.notifyDataSetChanged();
            if (mineDialAdapter.getData().size() > watchFaceInfo.getIndex()) {
                localRecyclerView.smoothScrollToPosition(watchFaceInfo.getIndex());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onABEventMain(ABEvent event) {
        // A MOREDIAL event asks the presenter for device info with false, while a successful edit
        // result passes true.
        if (event.whatEquals(Constants.EVENTCODE.MOREDIAL)) {
            ((MineDialPlatePresenter) presenter).requestBleInfo(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the request code used by editWatchFace, together with RESULT_OK, triggers
        // requestBleInfo(true).
        super.onActivityResult(requestCode, resultCode, data);
        // 10005: edit request code
        if (requestCode == Constants.REQUESTANDRESULT.REQUEST_MODIFYWATCH && resultCode == Activity.RESULT_OK) {
            ((MineDialPlatePresenter) presenter).requestBleInfo(true);
        }
    }

    @Override
    public void loadMoreWatch(FaceConfigBean result) {
        try {
            if (mineDialAdapter != null) {
                // Nothing is added to an empty list. If the last face has editable value 2, it is
                // replaced by the new face; otherwise the new face is appended, so a list ending
                // in an editable-2 face keeps its length.
                if (mineDialAdapter.getData().size() > 0) {
                    if (mineDialAdapter.getItem(mineDialAdapter.getLastPosition()).getEditable() != 2)
                        mineDialAdapter.addData(result);
                    else
                        mineDialAdapter.setData(mineDialAdapter.getLastPosition(), result);
                }
            }
            // Selection is then restored from the presenter's last watch face info; any exception
            // in this method is only printed.
            if (presenter != null && ((MineDialPlatePresenter) presenter).watchFaceInfo != null) {
                mineDialAdapter.setSelPosition(((MineDialPlatePresenter) presenter).watchFaceInfo.getIndex());
                mineDialAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void editWatchFace() {
        // Editing needs a connected device and face info from the presenter. Without a connection
        // a toast is shown, and without face info nothing happens.
        if (K6BlueTools.isConnectOk()) {
            if (((MineDialPlatePresenter) presenter).watchFaceInfo == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("faceType", faceType);
            if (((MineDialPlatePresenter) presenter).dev_Info_Struct != null) {
                // The BEAN extra, taken from watchFaceInfo.getCmd2(), is added only when the
                // presenter also holds dev_Info_Struct.
                bundle.putSerializable("BEAN", ((MineDialPlatePresenter) presenter).watchFaceInfo.getCmd2());
            }
            // The request code is the one onActivityResult checks for.
            openActivityForResult(ModifyCustomDialActivity.class, Constants.REQUESTANDRESULT.REQUEST_MODIFYWATCH, bundle);
        } else {
            ToastUtil.show(R.string.device_not_connected);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time visibility changes, theme value 2 selects light status bar text and any other
        // value selects dark text.
        if (ThemeStyleUtils.getThemeValue() == 2) {
            setStatusBarDarkFont(false);
        } else
            setStatusBarDarkFont(true);
    }
}
