/*
 * Dialog for picking repeat days, which keeps the choice as one byte mask. Bits 0 to 6 stand for
 * Sunday to Saturday in checkbox order, and bit 7 is set after every change. setRepeat loads a
 * stored mask into the checkboxes and attaches this dialog as their listener. onCheckedChanged
 * then edits the mask one bit at a time through setBit and resetBit, and getRepeat returns the
 * result. In sedentary mode, a list of checked ids keeps at least one day selected, and a mask of
 * 127 or 128 loads as Monday to Friday.
 */
package com.pelbeto.coolwear.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.coolwear.R;

import java.util.ArrayList;
import java.util.List;

public class RemindRepeatDialog extends Dialog implements CompoundButton.OnCheckedChangeListener {
    //重复
    public byte repeat = 0;
    public TextView tvTitle, tvLeftBtn, tvRightBtn;
    public CheckBox rep, sun, mon, tue, wed, thu, fri, sat;
    /**
     * Holds the ids of checked boxes in sedentary mode; within this class only its size is read,
     * as a count of checked days.
     */
    public List<Integer> list = new ArrayList<>();
    /**
     * Index, 0 to 6, of the day last toggled.
     */
    public int position;
    public boolean isSedentary = false;

    public RemindRepeatDialog(Context context, boolean isSedentary) {
        super(context);
        this.isSedentary = isSedentary;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_remind_repeat,
                null);
        // requestWindowFeature must run before setContentView, which is why the content view is
        // set last.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initView(view);
        // initView has to run first because these theme calls use tvRightBtn and tvTitle.
        ThemeStyleUtils.setViewThemeStyle(tvRightBtn);
        tvTitle.setBackgroundResource(ThemeStyleUtils.getDialogThemeStyle());
        setContentView(view);
    }

    private void initView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        tvLeftBtn = view.findViewById(R.id.tv_left_btn);
        tvRightBtn = view.findViewById(R.id.tv_right_btn);
        sun = view.findViewById(R.id.cb_sunday);
        mon = view.findViewById(R.id.cb_monday);
        tue = view.findViewById(R.id.cb_tuesday);
        wed = view.findViewById(R.id.cb_wednesday);
        thu = view.findViewById(R.id.cb_thursday);
        fri = view.findViewById(R.id.cb_friday);
        sat = view.findViewById(R.id.cb_saturday);
    }

    public void setText(String title, String left, String right) {
        tvTitle.setText(title);
        tvLeftBtn.setText(left);
        tvRightBtn.setText(right);
    }

    public void setOnLeftBtnListener(View.OnClickListener listener) {
        tvLeftBtn.setOnClickListener(listener);
    }

    public void setOnRightBtnListener(View.OnClickListener listener) {
        tvRightBtn.setOnClickListener(listener);
    }


    /**
     * 设置上一次的选择状态
     *
     * @param repeat
     */
    public void setRepeat(byte repeat) {
        this.repeat = repeat;

        // Index i in cb matches bit i of the mask; the loops below visit only indices 0 to 6.
        CheckBox cb[] = {sun, mon, tue, wed, thu, fri, sat, rep};

        // 127 is all seven day bits without bit 7, and 128 is bit 7 with no day. In sedentary mode
        // the mask is reset to 0x80 and Monday to Friday are checked.
        if ((repeat & 0xff) == 127 || (repeat & 0xff) == 128) { //如果所有天数都选中
            if (isSedentary) {
                this.repeat = (byte) 0x80;
            }
            for (int i = 0; i < 7; i++) {
                // The listener is attached before setChecked, so each box whose state actually
                // changes fires onCheckedChanged and updates repeat during loading. Starting from
                // unchecked boxes in sedentary mode, checking Monday to Friday on 0x80 leaves
                // 0xBE.
                cb[i].setOnCheckedChangeListener(this);
                if (isSedentary) {
                    if (i > 0 && i < 6) {
                        cb[i].setChecked(true);
                    } else {
                        cb[i].setChecked(false);
                    }
                } else {
                    cb[i].setChecked(false);
                }
            }
        } else {//解析每一天的选中状态
            for (int i = 0; i < 7; i++) {
                cb[i].setOnCheckedChangeListener(this);
                // Bit i gives day i: a mask of 0x85 (binary 10000101) checks Sunday and Tuesday.
                // Sign extension from the byte shift never reaches bits 0 to 6.
                int day = (repeat >> i) & 1;
                if (day == 1) {
                    cb[i].setChecked(true);
                } else {
                    cb[i].setChecked(false);
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isSedentary) {
            if (isChecked) {
                list.add(buttonView.getId());
            } else {
                // Unchecking the last checked day is undone. Re-checking the box fires this method
                // again with isChecked true, which re-adds an id, and the outer call returns
                // before touching the mask.
                if (list != null && list.size() <= 1) {
                    buttonView.setChecked(true);
                    return;
                } else {
                    // This removes the first entry, not the unchecked box's id; which entry goes
                    // makes no difference while only the size is read.
                    list.remove(0);
                }
            }
        }
        // A mask of exactly 127 is cleared before this change is applied, to 1 in sedentary mode
        // and 0 otherwise. For example, in non-sedentary mode, unchecking Monday on 127 gives 0,
        // then 0, then 0x80 after bit 7.
        if ((repeat & 0xff) == 127) { //如果所有天数都选中
            if (isSedentary) {
                repeat = 1;
            } else {
                repeat = 0;
            }
        }
        // Each case records position and sets or clears that day's bit; any other id changes no
        // day bit but still gets bit 7 below.
        switch (buttonView.getId()) {
            case R.id.cb_sunday: {
                position = 0;
                repeat = isChecked ? setBit(repeat, 0) : resetBit(repeat, 0);
                break;
            }
            case R.id.cb_monday: {
                position = 1;
                repeat = isChecked ? setBit(repeat, 1) : resetBit(repeat, 1);
                break;
            }
            case R.id.cb_tuesday: {
                position = 2;
                repeat = isChecked ? setBit(repeat, 2) : resetBit(repeat, 2);

                break;
            }

            case R.id.cb_wednesday: {
                position = 3;
                repeat = isChecked ? setBit(repeat, 3) : resetBit(repeat, 3);
                break;
            }

            case R.id.cb_thursday: {
                position = 4;
                repeat = isChecked ? setBit(repeat, 4) : resetBit(repeat, 4);
                break;
            }

            case R.id.cb_friday: {
                position = 5;
                repeat = isChecked ? setBit(repeat, 5) : resetBit(repeat, 5);
                break;
            }

            case R.id.cb_saturday: {
                position = 6;
                repeat = isChecked ? setBit(repeat, 6) : resetBit(repeat, 6);
                break;
            }
        }
        // Bit 7 is set after every handled change, so afterwards repeat & 0xff is at least 128.
        repeat = setBit(repeat, 7);

    }

    public byte getRepeat() {
        return repeat;
    }

    /**
     * 返回目标位置置0
     *
     * @param target
     * @param bitNum
     * @return
     */
    public static byte resetBit(byte target, int bitNum) {
        // Clears one bit: resetBit(0x86, 2) gives 0x82, and the int result is cast back to byte.
        return (byte) (target & ~(1 << bitNum));
    }

    /**
     * 返回目标位置置1
     *
     * @param target
     * @param bitNum
     * @return
     */
    public static byte setBit(byte target, int bitNum) {
        // Sets one bit: setBit(0x02, 7) gives 0x82, which is -126 as a byte.
        return (byte) (target | (1 << bitNum));
    }

}
