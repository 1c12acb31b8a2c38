/*
 * Wraps a dialog with one PlanPickerView column, a top hint, a unit label and up to two buttons
 * made by DialogBuilder. Callers set fields or chained setters, then buildDialog inflates the
 * layout, fills in the hint and unit, styles the picker and creates the Dialog. show, dismiss,
 * getRightTv, setTitleBg and setSelectedTextColor need that to have run, and setSelectData does
 * nothing before it. Each button dismisses the dialog, then passes the picker's current content
 * and the click's which argument to its listener.
 */
package com.pelbeto.commonlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelbeto.commonlib.R;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.widget.PlanPickerView;

//数值的选择和提示框
public class SelectSingleDialog {
    public Context context;
    public Dialog dialog;
    public DialogBuilder builder;

    public String title;
    //传入顶部布局提示语
    public String content;
    //左右按钮提示
    public String leftText, rightText;
    //右面单位提示
    public String unit;

    public PlanPickerView planPickerView;
    //显示的个数
    public int showCount = 5;

    public TextView unitContent;
    public TextView topInfo;
    public View dialogView;
    /**
     * Null-checked at click time, so either listener may be absent and can be set before or after
     * building.
     */
    public OnSingleDialogClickListener onLeftClickListener, onRightClickListener;
    //按钮显示的个数
    public int showNum = 2;

    public SelectSingleDialog(Context context) {
        this.context = context;
    }

    /**
     * Title, content, unit, showCount, showNum and the button texts are read now, so setters that
     * only store them must be called first.
     */
    public void buildDialog() {
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_select_single, null);
        topInfo = dialogView.findViewById(R.id.tv_top);
        topInfo.setText(content);
        unitContent = dialogView.findViewById(R.id.tv_right);
        // The unit is applied only here; setUnit after building does not update unitContent,
        // unlike setContent.
        unitContent.setText(unit);

        planPickerView = dialogView.findViewById(R.id.npv_select_single);
        planPickerView.setShowCount(showCount);
        // These colours are overwritten by the setSelectedTextColor call at the end of
        // buildDialog, which resets the normal colour to gray_aa.
        planPickerView.setNormalTextColor(ThemeStyleUtils.getSureThemeStyle());
        planPickerView.setSelectedTextColor(ThemeStyleUtils.getSureThemeStyle());

        builder = new DialogBuilder(context);
        dialog = builder.setShowNum(showNum)
                .setContentView(dialogView)
                .setTip(title)
                .setLeftText(leftText)
                .setRightText(rightText)
                .addLeftClick((dialog1, which) -> {
                    dialog1.dismiss();
                    if (onLeftClickListener != null) {
                        // which is whatever DialogBuilder passes to the click listener, forwarded
                        // unchanged as the roles argument.
                        onLeftClickListener.onDialogBtnClick(planPickerView.getContentByCurrValue(), which);
                    }
                })
                .addRightClick((dialog12, which) -> {
                    dialog12.dismiss();
                    if (onRightClickListener != null) {
                        onRightClickListener.onDialogBtnClick(planPickerView.getContentByCurrValue(), which);
                    }
                }).create();

        // These must follow create() because they use builder and planPickerView.
        setTitleBg(ThemeStyleUtils.getDialogThemeStyle());
        ThemeStyleUtils.setViewThemeStyle(getRightTv());
        setSelectedTextColor(ThemeStyleUtils.getSureThemeStyle());
    }

    /**
     * dialog is assigned only in buildDialog, so calling this earlier throws a
     * NullPointerException.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    public SelectSingleDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public TextView getRightTv() {
        return builder.getRightTv();
    }

    public SelectSingleDialog setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public SelectSingleDialog setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    /**
     * One argument sets only the left listener, two set both, and any other count changes nothing.
     */
    public SelectSingleDialog setOnBtnClick(OnSingleDialogClickListener... listeners) {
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
     * Updates the hint at once if the dialog is already built; otherwise buildDialog uses the
     * stored value.
     */
    public SelectSingleDialog setContent(String content) {
        this.content = content;
        if (null != topInfo) {
            topInfo.setText(content);
        }
        return this;
    }

    /**
     * Calls the picker directly, so it throws a NullPointerException before buildDialog.
     */
    public SelectSingleDialog setSelectedTextColor(int textColor) {
        planPickerView.setNormalTextColor(R.color.gray_aa);
        planPickerView.setSelectedTextColor(textColor);
        return this;
    }

    public void setTitleBg(int res) {
        builder.setTitleBg(res);
    }

    /**
     * Only stored; it shows only if set before buildDialog.
     */
    public SelectSingleDialog setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    /**
     * Does nothing before buildDialog because planPickerView is still null.
     */
    public void setSelectData(String[] data, int position) {
        if (null != planPickerView) {
            planPickerView.setDisplayedValuesAndPickedIndex(data, position, true);
        }
    }
}
