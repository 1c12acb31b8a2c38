package com.pelbeto.coolwear.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.pelbeto.coolwear.databinding.UnloginDialogBinding;

/**
 * Asks whether to log out: a title over a cancel and a confirm button. The buttons only call their
 * listeners; the caller dismisses the dialog.
 */
public class UnLoginDialog extends Dialog {

    public UnloginDialogBinding binding;

    public UnLoginDialog(Context context) {
        super(context);
        binding = UnloginDialogBinding.inflate(LayoutInflater.from(getContext()));
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(binding.getRoot());
    }

    public void setTitleBg(int resid) {
        binding.tvTitle.setBackgroundResource(resid);
    }

    /**
     * The confirm button.
     */
    public TextView getRightTv() {
        return binding.tvComplete;
    }

    public void setOnCompleteclickListener(SetOnCompleteClickListener listener) {
        binding.tvComplete.setOnClickListener(listener::onCompleteClickListener);
    }

    public void setOnCancelClickListener(SetOnCancelClickListener listener) {
        binding.tvCancel.setOnClickListener(listener::onCancelClickListener);
    }

    public interface SetOnCompleteClickListener {
        void onCompleteClickListener(View view);
    }

    public interface SetOnCancelClickListener {
        void onCancelClickListener(View view);
    }
}
