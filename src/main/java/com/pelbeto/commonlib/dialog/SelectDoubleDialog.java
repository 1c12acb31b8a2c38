/*
 * Wraps a dialog holding two side-by-side PlanPickerView columns, a top hint line and up to two
 * buttons made by DialogBuilder. Callers set the title, button texts, hint, show counts and
 * listeners through the public fields or chained setters, then call buildDialog, which inflates
 * the layout, styles both pickers from ThemeStyleUtils and creates the Dialog. Only after that do
 * show, dismiss, getRightTv and the colour and data setters take effect. Either button dismisses
 * the dialog and then hands the current content of both columns to its own listener. Listeners are
 * read at click time, so they may be attached before or after building.
 */
package com.pelbeto.commonlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.pelbeto.commonlib.R;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.widget.PlanPickerView;

import java.util.ArrayList;

/**
 * description: 两列选择器
 */
public class SelectDoubleDialog {
    public Context context;

    public Dialog dialog;
    public DialogBuilder builder;
    //标题
    public String title;
    //左右选择提示
    public String leftText, rightText;
    //中间顶部提示
    public String content;

    public PlanPickerView selectViewLeft, selectViewRight;
    public ArrayList<String> list1, list2;
    //显示的个数
    public int leftShowCount = 5, rightShowCount = 5;
    //传入顶部布局提示语
    public TextView topInfo;
    public View dialogView;

    /**
     * Each listener is null-checked when its button is clicked, so a button with no listener still
     * just dismisses the dialog.
     */
    public OnDoubleDialogClickListener onLeftClickListener, onRightClickListener;

    //按钮显示的个数
    public int showNum = 2;

    public SelectDoubleDialog(Context context) {
        this.context = context;
    }

    /**
     * Title, button texts, hint, show counts and showNum are read at this moment, so set them
     * first; a later setTitle, setLeftText or setRightText does not change a dialog that is
     * already built.
     */
    public void buildDialog() {
        dialogView = View.inflate(context, R.layout.dialog_select_two2, null);
        topInfo = (TextView) dialogView.findViewById(R.id.tv_top);
        // content may still be null here; setSubTitle can fill the hint in after building.
        topInfo.setText(content);

        selectViewLeft = dialogView.findViewById(R.id.npv_select_left);
        selectViewLeft.setShowCount(leftShowCount);
        selectViewLeft.setNormalTextColor(R.color.gray_aa);
        selectViewLeft.setSelectedTextColor(ThemeStyleUtils.getSureThemeStyle());

        selectViewRight = dialogView.findViewById(R.id.npv_select_right);
        selectViewRight.setShowCount(rightShowCount);
        selectViewRight.setNormalTextColor(R.color.gray_aa);
        selectViewRight.setSelectedTextColor(ThemeStyleUtils.getSureThemeStyle());

        builder = new DialogBuilder(context);
        dialog = builder.setShowNum(showNum)
                .setContentView(dialogView)
                .setTip(title)
                .setLeftText(leftText)
                .setRightText(rightText)

                .addLeftClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissed before the listener runs, so the listener does not need to
                        // close the dialog itself.
                        dialog.dismiss();
                        if (onLeftClickListener != null) {
                            // The left button reports both columns, not only the left one, in
                            // left-then-right order.
                            onLeftClickListener.onDialogBtnClick(selectViewLeft.getContentByCurrValue(), selectViewRight.getContentByCurrValue());
                        }
                    }
                })
                .addRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (onRightClickListener != null) {
                            onRightClickListener.onDialogBtnClick(selectViewLeft.getContentByCurrValue(), selectViewRight.getContentByCurrValue());
                        }
                    }
                })
                .create();

        // These calls use builder and both pickers, so they must stay after create() and the
        // findViewById lookups; setSelectedTextColor also resets both normal colours to gray_aa.
        setTitleBg(ThemeStyleUtils.getDialogThemeStyle());
        setSelectedTextColor(ThemeStyleUtils.getSureThemeStyle());
        ThemeStyleUtils.setViewThemeStyle(getRightTv());
    }

    /**
     * dialog is assigned only in buildDialog, so calling this earlier throws a
     * NullPointerException.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Needs buildDialog to have run first, for the same reason as dismiss.
     */
    public void show() {
        dialog.show();
    }

    /**
     * Only stored; it reaches the dialog only if set before buildDialog.
     */
    public SelectDoubleDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * builder exists only after buildDialog, so calling this earlier throws a
     * NullPointerException.
     */
    public TextView getRightTv() {
        return builder.getRightTv();
    }

    public SelectDoubleDialog setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public SelectDoubleDialog setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    /**
     * One argument sets only the left listener and leaves the right one as it was; two set both;
     * zero or more than two change nothing. Example: setOnBtnClick(a) and then setOnBtnClick(b, c)
     * leaves left = b and right = c.
     */
    public SelectDoubleDialog setOnBtnClick(OnDoubleDialogClickListener... listeners) {
        if (listeners.length >= 1 && listeners.length <= 2) {
            if (listeners.length == 1) {
                this.onLeftClickListener = listeners[0];
            } else if (listeners.length == 2) {
                this.onLeftClickListener = listeners[0];
                this.onRightClickListener = listeners[1];
            }
        }
        return this;
    }

    /**
     * Unlike setTitle, this also updates the hint on a dialog that is already built; if it is
     * called before building, buildDialog picks up the stored value.
     */
    public SelectDoubleDialog setSubTitle(String content) {
        this.content = content;
        if (null != topInfo) {
            topInfo.setText(content);
        }
        return this;
    }

    /**
     * Calls both pickers directly, so using it before buildDialog throws a NullPointerException.
     */
    public SelectDoubleDialog setSelectedTextColor(int textColor) {
        selectViewLeft.setNormalTextColor(R.color.gray_aa);
        selectViewLeft.setSelectedTextColor(textColor);
        selectViewRight.setNormalTextColor(R.color.gray_aa);
        selectViewRight.setSelectedTextColor(textColor);
        return this;
    }

    public void setTitleBg(int res) {
        builder.setTitleBg(res);
    }

    /**
     * Does nothing before buildDialog because the picker is still null; position is the index to
     * pick within data.
     */
    public void setLeftData(String[] data, int position) {
        if (null != selectViewLeft) {
            selectViewLeft.setDisplayedValuesAndPickedIndex(data, position, true);
        }
    }

    public void setRightData(String[] data, int position) {
        if (null != selectViewRight) {
            selectViewRight.setDisplayedValuesAndPickedIndex(data, position, true);
        }
    }


}
