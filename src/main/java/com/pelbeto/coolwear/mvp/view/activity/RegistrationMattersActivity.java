/*
 * Shows the screen before registration and routes its buttons. Agree opens RegisterActivity, the
 * two text links open the agreement or privacy page in WebViewActivity, and disagree or exit close
 * this screen. It has no presenter and takes its layout from a resource id. Its companion binding
 * class fills bt_regwelcome_agree and sends clicks to onClick.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IRegistrationMattersView;

public class RegistrationMattersActivity  extends MultipleActivity implements IRegistrationMattersView {

    /**
     * Filled by the binding class, which must happen before initViews recolors the button.
     */
    @BindView(R.id.bt_regwelcome_agree)
    public StateButton bt_regwelcome_agree;


    @Override
    public BasePresenter createPresenter() {
        // This screen has no presenter, and nothing here reads one.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_registrationratters;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return context;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The normal and pressed backgrounds get the same theme color, so pressing the button
        // shows no color change.
        bt_regwelcome_agree.setNormalBackgroundColor(getResources().getColor(ThemeStyleUtils.getSureThemeStyle()));
        bt_regwelcome_agree.setPressedBackgroundColor(getResources().getColor(ThemeStyleUtils.getSureThemeStyle()));

    }


    @OnClick({R.id.bt_regwelcome_agree, R.id.bt_regwelcome_exit, R.id.bt_regwelcome_disagree, R.id.tv_regwelcome_agreements,R.id.tv_regwelcome_policy})
    @Override
    public void onClick(View v) {
        // The base class handles every click first, before this screen's own cases.
        super.onClick(v);
        switch (v.getId()){
            case R.id.bt_regwelcome_agree:
                readyGo(RegisterActivity.class);
                break;
            case R.id.tv_regwelcome_agreements:
                // Both links put their URL string resource under "URL" for WebViewActivity.
                Bundle bundle=new Bundle();
                bundle.putString("URL",WordUtil.getString(R.string.agreements_url));
                readyGo(WebViewActivity.class,bundle);
                break;
            case R.id.tv_regwelcome_policy:
                bundle=new Bundle();
                bundle.putString("URL", WordUtil.getString(R.string.privacy_url));
                readyGo(WebViewActivity.class,bundle);
                break;
            case R.id.bt_regwelcome_disagree:
            // Disagree and exit share one path that finishes only this activity and never opens
            // RegisterActivity.
            case R.id.bt_regwelcome_exit:
                ActivityManager.getAppManager().finishActivity(RegistrationMattersActivity.class);
                break;
        }
    }
}
