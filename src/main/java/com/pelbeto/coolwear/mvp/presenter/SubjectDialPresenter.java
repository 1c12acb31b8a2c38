/*
 * Shows the dials of one subject and downloads a chosen dial. The work goes to a SubjectDialModel
 * taken from the view's activity, and results go back to the view. getSubjectDial reads the
 * inherited pageSign for the page number and for whether this load is a refresh, and it passes
 * subjectId as given, so both must be set before it is called. A successful download hands the
 * returned JSON to the view's dialog, and download errors are ignored.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.coolwear.DialMarketBean;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.SubjectDialModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBSubjectDialModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.ISubjectDialView;
import com.pelbeto.coolwear.network.config.BaseEntity;

import java.util.List;

import org.json.JSONObject;

/*
* 专题表盘
* */
public class SubjectDialPresenter<T extends ISubjectDialView> extends BaseBlueTooth<T> {

    public IBSubjectDialModel subjectDialModel;
    /**
     * Read only by getSubjectDial, which forwards it to the model unchanged.
     */
    public String subjectId; //专题id


    public SubjectDialPresenter(T centerView) {
        super(centerView);
        // The ViewModelProvider is scoped to the view's activity, so presenters created for the
        // same activity receive the same SubjectDialModel instance.
        subjectDialModel = new ViewModelProvider(this.viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(SubjectDialModel.class);
    }

    public void downloadChoiceFile(DialMarketBean dialMarketBean, int position) {
        subjectDialModel.downloadChoiceFile(viewRef.get().getSelfContext(), dialMarketBean, position, new OnLoadDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                //下载表盘后显示弹窗
                if (viewRef != null) {
                    viewRef.get().showDownLoadWatchFaceDialog(data);
                }
            }

            @Override
            public void onCodeError(BaseEntity<JSONObject> entity) {
            }

            @Override
            public void onFailure() {
            }
        });
    }


    /*
    * 获取专题详情
    * */
    public void getSubjectDial(boolean isFirst) {
        subjectDialModel.getSubjectDial(viewRef.get().getSelfContext(), subjectId, isFirst, pageSign.page, new OnLoadDataListener<List<DialMarketBean>>() {
            @Override
            public void onSuccess(List<DialMarketBean> data) {
                // A refresh replaces the list even when data is null or empty. Otherwise a
                // non-empty result is appended, and an empty one rolls pageSign back before the
                // view is told there is no more data.
                boolean refresh = pageSign.refresh;
                if (refresh) {
                    //刷新数据
                    viewRef.get().loadSubjectDial(data);
                } else if (data != null && data.size() > 0) {
                    //加载更多数据
                    viewRef.get().loadSubjectDialMoreData(data);
                } else {
                    //没有更多数据
                    pageSign.rollback();
                    viewRef.get().finishLoadMoreWithNoMoreData();
                }

            }

            // Server error codes and network failures reach separate view callbacks, so the view
            // can tell them apart.
            @Override
            public void onCodeError(BaseEntity<List<DialMarketBean>> entity) {
                if (viewRef != null) {
                    viewRef.get().loadSubjectDialError();
                }
            }

            @Override
            public void onFailure() {
                if (viewRef != null) {
                    viewRef.get().loadSubjectDialFailure();
                }
            }
        });
    }
}
