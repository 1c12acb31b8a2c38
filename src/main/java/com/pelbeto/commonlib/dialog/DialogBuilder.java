/*
 * Collects labels, click listeners, a content view and a button count through chained setters.
 * create() then inflates a fixed layout, places the content view inside it and wires the buttons
 * into a fresh Dialog. The setters only store values in fields, so each must be called before
 * create(); later calls do not reach a dialog that is already built. setTitleBg works the other
 * way round, because it needs the views that create() binds. The Context must be an Activity,
 * because create() casts it to size the window.
 */
package com.pelbeto.commonlib.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelbeto.commonlib.R;

public class DialogBuilder {

    public LinearLayout contentLayout;
    public Context context;
    public Dialog dialog;
    public TextView left;
    public TextView right;
    public TextView center;

    public DialogInterface.OnClickListener leftClick;
    public DialogInterface.OnClickListener rightClick;
    public DialogInterface.OnClickListener centerClick;
    public CancelListener cancelListener;

    public View view_line;
    public View innerView;
    public String rText;
    public String lText;
    public String cText;
    public String mTip;
    public TextView tip;
    /**
     * Passed straight to setVisibility on the divider. The default 0 equals View.VISIBLE, so the
     * divider shows unless View.GONE or View.INVISIBLE is set.
     */
    public int lineGone;

    /**
     * Number of buttons to show, read once by initButtonNuw during create(); the default is 2.
     */
    public int showNum = 2;

    public interface CancelListener {
        void onClick();
    }

    /**
     * Starts with fixed default labels, which appear whenever the matching setter is not called.
     */
    public DialogBuilder(Context context) {
        this.context = context;
        rText = "right";
        lText = "left";
        cText = "center";
        mTip = "tip";
    }

    public DialogBuilder addCancelListener(CancelListener cancel) {
        cancelListener = cancel;
        return this;
    }

    public DialogBuilder addCenterClick(DialogInterface.OnClickListener center) {
        centerClick = center;
        return this;
    }

    public DialogBuilder addLeftClick(DialogInterface.OnClickListener left) {
        leftClick = left;
        return this;
    }

    public DialogBuilder addRightClick(DialogInterface.OnClickListener right) {
        rightClick = right;
        return this;
    }

    public Dialog create() {
        // Each call builds a new Dialog and rebinds every view field to it, so the getters reflect
        // only the most recently created dialog.
        dialog = new Dialog(context);
        LayoutInflater rootView = LayoutInflater.from(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View layout = rootView.inflate(R.layout.dialog_util_out, null);
        contentLayout = (LinearLayout) layout.findViewById(R.id.ll_content_customer);
        // innerView must have been set through setContentView. Adding a null child throws, and so
        // does adding a view that already has a parent.
        contentLayout.addView(innerView);
        left = (TextView) layout.findViewById(R.id.tv_remove_cancel);
        right = (TextView) layout.findViewById(R.id.tv_remove_yes);
        center = (TextView) layout.findViewById(R.id.tv_other_but);
        tip = (TextView) layout.findViewById(R.id.tv_tip);
        view_line = layout.findViewById(R.id.view_line);
        view_line.setVisibility(lineGone);
        // Visibility is applied before the texts and listeners, which are set on all three buttons
        // whether they are shown or not.
        initButtonNuw();
        left.setText(lText);
        right.setText(rText);
        center.setText(cText);
        tip.setText(mTip);
        // Each button calls its listener with the dialog and a fixed which value: -1 for left, -2
        // for right and -3 for center. A set listener replaces the default dismissal, so the
        // listener must dismiss the dialog itself if that is wanted.
        left.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != leftClick) {
                    leftClick.onClick(dialog, -1);
                } else {
                    dialog.dismiss();
                }

            }
        });

        right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != rightClick) {
                    rightClick.onClick(dialog, -2);
                } else {
                    dialog.dismiss();
                }

            }
        });
        center.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != centerClick) {
                    centerClick.onClick(dialog, -3);
                } else {
                    dialog.dismiss();
                }

            }
        });
        dialog.setContentView(layout);
        // Fires only when the dialog is cancelled, for example by the back key, not when a button
        // dismisses it.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface arg0) {
                if (null != cancelListener) {
                    cancelListener.onClick();
                }
            }
        });
        // The cast throws ClassCastException here, outside the try in setWindowAttributes, if the
        // context is not an Activity.
        setWindowAttributes((Activity) context);
        return dialog;
    }

    /**
     * Sets the dialog width to 90% of the display width, truncated to an int; a display 1080
     * pixels wide gives 972. Any exception is printed, and the window keeps its default width.
     */
    private void setWindowAttributes(@NonNull Activity context) {
        try {
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            int width = (int) (context.getWindowManager().getDefaultDisplay().getWidth() * 0.9);
            lp.width = width; // 宽度
            dialogWindow.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies showNum. 1 shows only the center button. 2 hides the center button and leaves left
     * and right as the layout defines them. 3 shows all three. 0 is accepted by setShowNum but
     * falls to default, so nothing changes.
     */
    private void initButtonNuw() {
        switch (showNum) {
            case 1:
                right.setVisibility(View.GONE);
                left.setVisibility(View.GONE);
                center.setVisibility(View.VISIBLE);
                break;
            case 2:
                center.setVisibility(View.GONE);
                break;
            case 3:
                right.setVisibility(View.VISIBLE);
                left.setVisibility(View.VISIBLE);
                center.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public int getLineGone() {
        return lineGone;
    }

    /**
     * Returns null until create() has run.
     */
    public TextView getRightTv() {
        return right;
    }

    public int getShowNum() {
        return showNum;
    }

    public DialogBuilder setCenterText(String centerText) {
        cText = centerText;
        return this;
    }

    public DialogBuilder setContentView(View view) {
        innerView = view;
        return this;
    }

    public DialogBuilder setLeftText(String leftText) {
        lText = leftText;
        return this;
    }

    public DialogBuilder setLineGone(int lineGone) {
        this.lineGone = lineGone;
        return this;
    }

    public DialogBuilder setRightText(String rightText) {
        rText = rightText;
        return this;
    }

    /**
     * 设置显示多少个按钮
     */
    public DialogBuilder setShowNum(int showNum) {
        // Values outside 0 to 3 are ignored and the previous count is kept.
        if (showNum < 0 || showNum > 3) return this;
        this.showNum = showNum;
        return this;
    }

    public DialogBuilder setTip(String tTip) {
        mTip = tTip;
        return this;
    }

    public void setTitleBg(int resid){
        // tip is bound only in create(), so calls made before create() do nothing.
        if (null != tip) {
            tip.setBackgroundResource(resid);
        }
    }
}
