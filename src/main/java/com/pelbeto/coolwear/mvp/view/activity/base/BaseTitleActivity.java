/*
 * Adds title-bar behaviour on top of BaseActivity. initViews looks up a fixed set of title bar
 * views by id. Clicks on the left, right and extra-right texts go through onClick to onBackClick,
 * onRightClick and onRightAddClick, which subclasses override. Any of these views may be missing
 * from a layout, so each field can be null and every setter checks before use. The setters only
 * take effect after initViews has run, except setTitleBarColor, which looks the bar up itself;
 * subclasses that override initViews must call super to get these fields.
 */
package com.pelbeto.coolwear.mvp.view.activity.base;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

/**
 * 自定义导航栏Activity基类
 */

public abstract class BaseTitleActivity<K extends BasePresenter, V extends IBaseView> extends BaseActivity<K, V> implements View.OnClickListener {

    public TextView leftText;
    public TextView rightText;
    public TextView centerText;
    public TextView rightAddText;
    public RelativeLayout rightAddLayout;
    public ImageView headImage;
    public LinearLayout titleBar;
    public View titleLine;

    @Override
    public void initViews(Bundle savedInstanceState) {

        // findViewById returns null for ids missing from the content view, and nothing here fails
        // on that.
        titleBar = findViewById(R.id.ll_myTitle);
        leftText = findViewById(R.id.tv_left);
        centerText = findViewById(R.id.tv_center);
        rightText = findViewById(R.id.tv_right);
        rightAddText = findViewById(R.id.tv_rightadd);
        rightAddLayout = findViewById(R.id.rl_rightadd);
        headImage = findViewById(R.id.iv_head);
        titleLine = findViewById(R.id.v_line);

        // Only these three texts get click listeners; the head image, extra-right layout and line
        // do not.
        if (leftText != null) {
            leftText.setOnClickListener(this);
        }
        if (rightText != null) {
            rightText.setOnClickListener(this);
        }
        if (rightAddText != null) {
            rightAddText.setOnClickListener(this);
        }
    }

    /**
     * Goes through onBackPressed, so back-press callbacks in MultipleActivity still get first say,
     * and then hides the keyboard.
     */
    public void onBackClick() {
        onBackPressed();
        SystemUtils.hideKeyboardSafe(activityContext);
    }

    /**
     * The default only hides the keyboard; override it for the action and call super to keep that.
     */
    public void onRightAddClick(View view) {
        SystemUtils.hideKeyboardSafe(activityContext);
    }

    public void onRightClick(View view) {
        SystemUtils.hideKeyboardSafe(activityContext);
    }

    /**
     * 设置标题栏左边字体
     *
     * @param leftText 文字，可为空
     * @param resId    左边的图片，可为空
     */
    public void setLeftText(String leftText, int resId, int marginRight) {

        if (this.leftText != null) {
            // Hidden only when there is neither text nor image; for example, (null, 0, 0) makes
            // the left text GONE.
            if (TextUtils.isEmpty(leftText) && resId == 0) {
                this.leftText.setVisibility(View.GONE);
                return;
            }
            this.leftText.setVisibility(View.VISIBLE);
            // Empty text leaves the previous text in place rather than clearing it.
            if (!TextUtils.isEmpty(leftText)) {
                this.leftText.setText(leftText);
            }
            if (resId == 0) {
                return;
            }
            Drawable img = null;
            // A bad resource id is caught and treated like a missing drawable, which clears any
            // image set earlier.
            try {
                img = getResources().getDrawable(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (img == null) {
                this.leftText.setCompoundDrawables(null, null, null, null);
                return;
            }
            // marginRight insets all four edges: a 48x48 drawable with marginRight 8 gets bounds
            // (8, 8, 40, 40) and is drawn 32x32, placed to the right of the text.
            img.setBounds(marginRight, marginRight, img.getIntrinsicWidth() - marginRight, img.getIntrinsicHeight() - marginRight);
            this.leftText.setCompoundDrawables(null, null, img, null);
        }

    }

    /**
     * 设置标题栏头部中间字体
     *
     * @param centertext 文字
     */
    public void setCenterText(String centertext) {
        if (this.centerText != null) {
            this.centerText.setText(centertext);
        }
    }

    /**
     * The centre title under the name several screens call it by.
     */
    public void setTitleText(String text) {
        setCenterText(text);
    }

    /**
     * Screens that call the platform's setTitle mean the title bar's: it shows there too.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // String.valueOf turns a null title into the text "null" in the title bar.
        setCenterText(String.valueOf(title));
    }

    /**
     * 设置标题栏头部中间字体颜色
     *
     * @param color 颜色资源id
     */
    public void setCenterTextColor(int color) {
        if (this.centerText != null) {
            // color is a resource id resolved through getResources, so passing an ARGB value
            // throws Resources.NotFoundException.
            this.centerText.setTextColor(getResources().getColor(color));
        }
    }


    /**
     * 设置标题栏右边字体
     *
     * @param rightText 文字，可为空
     * @param resId     右边的图片，可为空
     */
    public void setRightText(String rightText, int resId, int marginRight) {

        if (this.rightText != null) {
            // Same rules as setLeftText: hidden with neither text nor image, text kept when empty,
            // and each edge of the drawable inset by marginRight.
            if (TextUtils.isEmpty(rightText) && resId == 0) {
                this.rightText.setVisibility(View.GONE);
                return;
            }
            this.rightText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(rightText)) {
                this.rightText.setText(rightText);
            }
            if (resId == 0) {
                return;
            }
            Drawable img = null;
            try {
                img = getResources().getDrawable(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (img == null) {
                this.rightText.setCompoundDrawables(null, null, null, null);
                return;
            }
            img.setBounds(marginRight, marginRight, img.getIntrinsicWidth() - marginRight,
                    img.getIntrinsicHeight() - marginRight);
            this.rightText.setCompoundDrawables(null, null, img, null);
        }

    }


    /**
     * 设置标题栏的背景色
     *
     * @param color 颜色资源id
     */
    public void setTitleBarColor(int color) {
        try {
            // Looks the bar up itself so it works before initViews; a missing bar or a bad color
            // id ends in the catch and is only logged.
            if (titleBar == null) {
                titleBar = (LinearLayout) this.findViewById(R.id.ll_myTitle);
            }
            titleBar.setBackgroundColor(getResources().getColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the bar see-through and turns the left, centre and right texts opaque white; the
     * extra-right text keeps its colour.
     */
    public void setTransparentTitle(String text) {
        if (centerText != null) {
            centerText.setText(text);
        }
        if (titleBar != null) {
            titleBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        if (leftText != null) {
            leftText.setTextColor(Color.argb(255, 255, 255, 255));
        }
        if (centerText != null) {
            centerText.setTextColor(Color.argb(255, 255, 255, 255));
        }
        if (rightText != null) {
            rightText.setTextColor(Color.argb(255, 255, 255, 255));
        }
    }

    @Override
    public void onClick(View v) {
        // These are separate checks rather than else-if, but the three ids differ, so one click
        // runs at most one handler.
        if (v.getId() == R.id.tv_left) {
            onBackClick();
        }
        if (v.getId() == R.id.tv_right) {
            onRightClick(v);
        }
        if (v.getId() == R.id.tv_rightadd) {
            onRightAddClick(v);
        }
    }
}
