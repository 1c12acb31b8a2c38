/*
 * Lets the user choose one of four themes, each shown as an image view. A choice is stored as 0 to
 * 3 under "THEMESTYLE" through SPNeverUtils, and the value 2 switches the app to night mode while
 * any other value switches to day mode. onResume marks the option that matches
 * ThemeStyleUtils.getThemeValue(). A click marks the new option, stores it, applies the mode and
 * sets isChange. On back, isChange decides whether a THEMESTYLE event is sent.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.BaseApplication;
import com.pelbeto.commonlib.utils.DarkModeUtils;
import com.pelbeto.commonlib.utils.SPNeverUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.ThemeStylePresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IThemeStyleView;
import com.pelbeto.coolwear.utils.AppUtils;

/**
 * 主题样式页面
 */
public class ThemeStyleActivity extends MultipleActivity implements IThemeStyleView {

    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;

    @BindView(R.id.iv_default)
    public ImageView ivDefault;
    @BindView(R.id.iv_tiffanyblue)
    public ImageView ivTiffanyble;
    @BindView(R.id.iv_black)
    public ImageView ivBlack;
    @BindView(R.id.iv_business_blue)
    public ImageView ivBusinessBlue;

    public boolean isChange;  //记录主题是否有改变过，决定背景界面是否要刷新

    @Override
    public BasePresenter createPresenter() {
        return new ThemeStylePresenter<>(this);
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
        return this.context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_themestyle;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setTitle(WordUtil.getString(R.string.theme_style));
    }

    @Override
    public void onBackPressed() {
        // The event is sent after the default back handling whenever any option was clicked, even
        // if the user picked the theme that was already active.
        super.onBackPressed();
        //主题改变过时发送事件通知
        if(isChange){
            AppUtils.sendEventBusMessage(Constants.EVENTCODE.THEMESTYLE);
        }
    }

    @Override
    @OnClick({R.id.iv_default, R.id.iv_tiffanyblue, R.id.iv_black, R.id.iv_business_blue})
    public void onClick(View v) {
        super.onClick(v);
        // Set on every click, including a click on the option that is already selected.
        isChange = true;
        // Unmarks and grays all four options first, so the case below leaves exactly one marked.
        resetBtn();
        switch (v.getId()) {
            case R.id.iv_default:
                ivDefault.setImageResource(R.mipmap.icon_selected);
                // The value is written before setThemeStyle, which picks night or day mode from
                // ThemeStyleUtils.getThemeValue().
                SPNeverUtils.putInt("THEMESTYLE", 0);
                setThemeStyle();
                // Styling comes last so it applies over the gray filter set by resetBtn.
                ThemeStyleUtils.setViewThemeStyle(ivDefault);
                break;
            case R.id.iv_tiffanyblue:
                ivTiffanyble.setImageResource(R.mipmap.icon_selected);
                SPNeverUtils.putInt("THEMESTYLE", 1);
                setThemeStyle();
                ThemeStyleUtils.setViewThemeStyle(ivTiffanyble);
                break;
            case R.id.iv_black:
                ivBlack.setImageResource(R.mipmap.icon_selected);
                SPNeverUtils.putInt("THEMESTYLE", 2);
                setThemeStyle();
                ThemeStyleUtils.setViewThemeStyle(ivBlack);
                break;
            case R.id.iv_business_blue:
                ivBusinessBlue.setImageResource(R.mipmap.icon_selected);
                SPNeverUtils.putInt("THEMESTYLE", 3);
                setThemeStyle();
                ThemeStyleUtils.setViewThemeStyle(ivBusinessBlue);
                break;
        }

    }

    /**
     * Marks the stored choice without changing day or night mode. It writes the same value back,
     * and a value outside 0 to 3 leaves every option unmarked.
     */
    private void initThemeStyle() {
        resetBtn();
        int value = ThemeStyleUtils.getThemeValue();
        switch (value) {
            case 0:
                ivDefault.setImageResource(R.mipmap.icon_selected);
                SPNeverUtils.putInt("THEMESTYLE", 0);
                ThemeStyleUtils.setViewThemeStyle(ivDefault);
                break;
            case 1:
                ivTiffanyble.setImageResource(R.mipmap.icon_selected);
                SPNeverUtils.putInt("THEMESTYLE", 1);
                ThemeStyleUtils.setViewThemeStyle(ivTiffanyble);
                break;
            case 2:
                ivBlack.setImageResource(R.mipmap.icon_selected);
                SPNeverUtils.putInt("THEMESTYLE", 2);
                ThemeStyleUtils.setViewThemeStyle(ivBlack);
                break;
            case 3:
                ivBusinessBlue.setImageResource(R.mipmap.icon_selected);
                SPNeverUtils.putInt("THEMESTYLE", 3);
                ThemeStyleUtils.setViewThemeStyle(ivBusinessBlue);
                break;
        }
    }

    /**
     * Shows every option as unselected and tints all four gray.
     */
    private void resetBtn() {
        ivDefault.setImageResource(R.mipmap.icon_unselected);
        ivTiffanyble.setImageResource(R.mipmap.icon_unselected);
        ivBlack.setImageResource(R.mipmap.icon_unselected);
        ivBusinessBlue.setImageResource(R.mipmap.icon_unselected);
        ivDefault.setColorFilter(BaseApplication.getInstance().getResources().getColor(R.color.gray_aa));
        ivTiffanyble.setColorFilter(BaseApplication.getInstance().getResources().getColor(R.color.gray_aa));
        ivBlack.setColorFilter(BaseApplication.getInstance().getResources().getColor(R.color.gray_aa));
        ivBusinessBlue.setColorFilter(BaseApplication.getInstance().getResources().getColor(R.color.gray_aa));
    }


    /**
     * 根据当前主题切换夜间/日间模式
     */
    private void setThemeStyle(){
        // Only the third option maps to night mode; for example, tapping iv_black stores 2 and
        // calls applyNightMode, while 0, 1 or 3 call applyDayMode.
        if (ThemeStyleUtils.getThemeValue() == 2) {
            DarkModeUtils.applyNightMode();
        } else {
            DarkModeUtils.applyDayMode();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the marks match the current theme whenever the screen comes
        // back into view.
        initThemeStyle();
    }
}
