/*
 * First step of password recovery: the user enters an e-mail address and taps a button, and the
 * address goes to FindPSDPresenter's checkEmail. The views come from ButterKnife bindings on the
 * layout returned by getLayoutId. initViews sets the title, fills in the address from the stored
 * username and themes the button.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.FindPSDPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IFindPSDView;

public class FindPSDActivity extends MultipleActivity implements IFindPSDView  {
    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;
    @BindView(R.id.et_emailnumber)
    public EditText et_emailnumber;
    @BindView(R.id.btn_getCode)
    public StateButton btn_getCode;

    @Override
    public BasePresenter createPresenter() {
        // onClick casts presenter to FindPSDPresenter, and that cast holds because this is the
        // presenter created here.
        return new FindPSDPresenter<>(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_findpwd;
    }

    @Override
    public View getTitleBarView() {
        return llTitle;
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return this.activity;
    }

    @Override
    public Context getSelfContext() {
        return this.activityContext;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterText(WordUtil.getString(R.string.pro_login_forgetpwd));
        // The field is filled with the saved username, or left empty when none is stored.
        et_emailnumber.setText(SPUtils.getString("username",""));
        // Normal and pressed colours are the same theme colour, so the button keeps one shade when
        // pressed.
        btn_getCode.setNormalBackgroundColor(getResources().getColor(ThemeStyleUtils.getSureThemeStyle()));
        btn_getCode.setPressedBackgroundColor(getResources().getColor(ThemeStyleUtils.getSureThemeStyle()));
    }

    @Override
    @OnClick(R.id.btn_getCode)
    public void onClick(View view) {
        // The base class handler runs first, then the switch on the view id.
        super.onClick(view);
        switch (view.getId()){
            case R.id.btn_getCode:
                // The keyboard is hidden before the presenter call, and the address is trimmed so
                // spaces around it are not sent.
                SystemUtils.hideKeyboardSafe(activityContext);
                ((FindPSDPresenter) presenter).checkEmail(et_emailnumber.getText().toString().trim());
                break;
            default:

                break;
        }
    }

}
