/*
 * Builds a title-less dialog on a transparent window from a fixed layout, and exposes its title,
 * content text, two buttons and a content container for callers to fill in after construction. The
 * constructor inflates and binds every view before any setter can run. It then applies a theme
 * background to the title and a theme style to the right button. Callers attach a click handler to
 * each button separately.
 */
package com.pelbeto.commonlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbeto.commonlib.R;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;

public class CustomDialog extends Dialog {

    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvLeftBtn;
    public TextView tvRightBtn;
    public LinearLayout ll_content;
    /**
     * Only setCustomView assigns this field. The constructor's local variable of the same name
     * does not, so this stays null, and getCustomView returns null, until a custom view is set.
     */
    public View view;

    public CustomDialog(final Context context) {
        super(context);
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_dialog, null);
        // requestWindowFeature must run before setContentView, or the platform throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Clears the default window background so that only the inflated layout's own background
        // shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvLeftBtn = (TextView) view.findViewById(R.id.tv_left_btn);
        tvRightBtn = (TextView) view.findViewById(R.id.tv_right_btn);
        ll_content=(LinearLayout)view.findViewById(R.id.ll_content);
        setContentView(view);
        // Runs after the views are bound, so the title already exists when its background is set.
        setTitleBg(ThemeStyleUtils.getDialogThemeStyle());
        ThemeStyleUtils.setViewThemeStyle(getRightTv());
    }

    public View getCustomView() {
        return view;
    }

    public TextView getRightTv() {
        return tvRightBtn;
    }


    /**
     * Hides the left button and gives the right button a separate background drawable, since it is
     * then the only button in the row.
     */
    public void hiddenLeftBtn() {
        tvLeftBtn.setVisibility(View.GONE);
        tvRightBtn.setBackgroundResource(R.drawable.shape_sure_bg_2conner);
    }

    public void setContent(String str) {
        tvContent.setText(str);
    }

    /**
     * Inflates resid without a parent and replaces whatever the content container held, so
     * repeated calls swap views rather than stack them.
     */
    public void setCustomView(Context mContext, int resid) {
        view = View.inflate(mContext, resid, null);
        ll_content.removeAllViews();
        ll_content.addView(view);
    }

    /**
     * The view must not already have a parent, or addView throws IllegalStateException.
     */
    public void setCustomView(View mView) {
        view = mView;
        ll_content.removeAllViews();
        ll_content.addView(view);
    }

    public void setOnLeftBtnListener(View.OnClickListener onClickListener) {
        tvLeftBtn.setOnClickListener(onClickListener);
    }

    public void setOnRightBtnListener(View.OnClickListener onClickListener) {
        tvRightBtn.setOnClickListener(onClickListener);
    }

    public void setText(String title, String content, String leftBtnStr, String rightBtnStr) {
        tvTitle.setText(title);
        tvContent.setText(content);
        tvLeftBtn.setText(leftBtnStr);
        tvRightBtn.setText(rightBtnStr);
    }

    public void setTitle(String str) {
        tvTitle.setText(str);
    }

    public void setTitleBg(int resid) {
        // Guards against the layout lacking tv_title, in which case findViewById left the field
        // null.
        if (null != tvTitle) {
            tvTitle.setBackgroundResource(resid);
        }
    }
}
