/*
 * Lets the user type feedback and a contact address and sends both to the presenter for
 * submission. The views come from ButterKnife fields bound against activity_problemfeedback.
 * initViews sets the title and a live character counter, and fills the contact field with the
 * stored user's email. The submit button triggers onClick, which passes the trimmed text of both
 * fields to ProblemFeedbackPresenter.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.mvp.presenter.ProblemFeedbackPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IProblemFeedbackView;

/**
 *@default 意见反馈
 */

public class ProblemFeedbackActivity extends MultipleActivity implements IProblemFeedbackView {
    /**
     * The binding fills these fields, so they are null before binding and after unbind.
     */
    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;
    @BindView(R.id.et_content)
    public AppCompatEditText etContent;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.et_contact)
    public TextView etContact;


    @Override
    public int getLayoutId() {
        return R.layout.activity_problemfeedback;
    }

    @Override
    public View getTitleBarView() {
        return llTitle;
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
    public BasePresenter createPresenter() {
        return new ProblemFeedbackPresenter<>(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterText(WordUtil.getString(R.string.problem_feedback));
        setStatusBarDarkFont(true);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Updates the counter after each edit: typing "hello" shows "5/500". It only displays
            // the length and does not limit the input.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    tvCount.setText("" + s.toString().length() + "/" + 500);
                } else {
                    tvCount.setText("0/500");
                }
            }
        });
        // Reads the saved user object; if none is saved, the contact field is left as it is. An
        // empty email gives an empty field.
        UserInfo userInfo = (UserInfo) SPUtils.readObject("USERINFO");
        if (userInfo != null) {
            etContact.setText(!TextUtils.isEmpty(userInfo.getEmail()) ? userInfo.getEmail() : "");
        }
    }

    @Override
    @OnClick({R.id.bt_sure})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Both fields are trimmed, so input made only of spaces reaches the presenter as an
            // empty string.
            case R.id.bt_sure:
                ((ProblemFeedbackPresenter) presenter).sendProblemFeedBack(
                        etContent.getText().toString().trim(),
                        etContact.getText().toString().trim());
                break;
        }
    }

    private void showFeedBackDialog(String title, String content) {
    }
}
