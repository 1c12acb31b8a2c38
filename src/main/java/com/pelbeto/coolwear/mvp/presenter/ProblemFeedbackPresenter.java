/*
 * Validates and submits user feedback. Both public methods require a non-empty description first
 * and then non-empty contact text, showing a toast for the first missing field.
 * sendProblemFeedBack then passes the text to the activity-scoped model; on success it toasts and
 * closes the feedback activity.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.ProblemFeedbackModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseProblemFeedbackModel;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.ProblemFeedbackActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IProblemFeedbackView;
import com.pelbeto.coolwear.network.config.BaseEntity;

public class ProblemFeedbackPresenter<T extends IProblemFeedbackView> extends BasePresenter<T> {

    public IBaseProblemFeedbackModel problemFeedbackModel;

    public ProblemFeedbackPresenter(T view) {
        super(view);

        // The ViewModel is scoped to the view's activity and created through the application-wide
        // AndroidViewModelFactory.
        problemFeedbackModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(ProblemFeedbackModel.class);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike; when both fields are empty, only the description
     * prompt is shown, because description is checked first.
     */
    public boolean checkProblemFeedBack(String describe,String contact) {
        if (TextUtils.isEmpty(describe)) {
            ToastUtil.show(WordUtil.getString(R.string.describe_problems_suggestions));
            return false;

        } else if (TextUtils.isEmpty(contact)) {
            ToastUtil.show(WordUtil.getString(R.string.enter_contact_information));
            return false;
        }

        return true;
    }

    public void sendProblemFeedBack(String describe,String contact) {
        // Repeats the checks of checkProblemFeedBack, so sending never starts with an empty field
        // even when the caller skipped that method.
        if (TextUtils.isEmpty(describe)) {
            ToastUtil.show(WordUtil.getString(R.string.describe_problems_suggestions));
            return;

        } else if (TextUtils.isEmpty(contact)) {
            ToastUtil.show(WordUtil.getString(R.string.enter_contact_information));
            return;
        }

        // The model takes contact before describe, the reverse of this method's parameter order.
        problemFeedbackModel.sendProblemFeedBack(viewRef.get().getSelfContext(), contact, describe, new OnLoadDataListener() {
            @Override
            public void onSuccess(Object result) {
                ToastUtil.show(WordUtil.getString(R.string.submit_successfully));
                // Closes the feedback screen by class through the app's activity manager, so no
                // activity reference is needed here.
                ActivityManager.getAppManager().finishActivity(ProblemFeedbackActivity.class);
            }

            @Override
            public void onCodeError(BaseEntity entity) {

            }

            @Override
            public void onFailure() {

            }
        });
    }
}
