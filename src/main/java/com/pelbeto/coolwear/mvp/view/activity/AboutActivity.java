/*
 * Shows the about screen: a title, a fixed version text and rows that open other pages. The policy
 * and agreements rows pass a URL string from resources to WebViewActivity under the "URL" key. The
 * database row leads to DataTableActivity but is hidden during setup. AboutActivity_ViewBinding
 * fills the annotated fields and routes each row's clicks to onClick.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.AboutPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.activity.db.DataTableActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IAboutView;

/**
 * 关于界面
 */
public class AboutActivity extends MultipleActivity implements IAboutView {

    @BindView(R.id.version_tv)
    public TextView version_tv;
    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;

    @BindView(R.id.tv_database)
    public TextView tv_database;

    /**
     * The version is a literal string with a line break in it; it is not read from package info.
     */
    private void setVersion() {
        version_tv.setText("V2.0.35\n(40202310261051)");
    }

    @Override
    public View getTitleBarView() {
        return llTitle;
    }

    @Override
    public BasePresenter createPresenter() {
        return new AboutPresenter<>(this);
    }

    /**
     * Both getters return fields held by the base class, so the presenter can reach the activity
     * and its context.
     */
    @Override
    public AppCompatActivity getSelfActivity() {
        return this.activity;
    }

    @Override
    public Context getSelfContext() {
        return this.activityContext;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterText(WordUtil.getString(R.string.liu_about));
        setVersion();
        // Hidden right after setup, so the tv_database case in onClick runs only if the row is
        // made visible again.
        tv_database.setVisibility(View.GONE);
    }

    @Override
    @OnClick({R.id.tv_database, R.id.tv_policy, R.id.tv_agreements})
    public void onClick(View view) {
        // The base handler runs first, then the switch; any id not listed is ignored.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_database:
                readyGo(DataTableActivity.class);
                break;
            case R.id.tv_policy:
                Bundle policy = new Bundle();
                policy.putString("URL", WordUtil.getString(R.string.privacy_url));
                readyGo(WebViewActivity.class, policy);
                break;
            case R.id.tv_agreements:
                Bundle agreements = new Bundle();
                agreements.putString("URL", WordUtil.getString(R.string.agreements_url));
                readyGo(WebViewActivity.class, agreements);
                break;
        }
    }
}
