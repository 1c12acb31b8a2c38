package com.pelbeto.commonlib.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.pelbeto.commonlib.R;
import com.pelbeto.commonlib.databinding.DialogLoadingBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The loading dialog (dialog_loading: a spinner over the text tv_loading). Each context has its own
 * dialogs; stopLoading closes the ones shown for that context.
 */
public class FitLoader {

    private static final Map<AppCompatDialog, Context> LOADERS = new LinkedHashMap<>();

    public static AppCompatDialog showLoading(Context context) {
        return showLoading(context, false, null, null);
    }

    /**
     * Returns the dialog's text view so the caller can show progress in it.
     */
    public static TextView showLoading(Context context, boolean cancelable) {
        AppCompatDialog dialog = showLoading(context, cancelable, null, null);
        TextView textView = dialog.findViewById(R.id.tv_loading);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
        return textView;
    }

    public static AppCompatDialog showLoading(Context context, boolean cancelable, String text) {
        return showLoading(context, cancelable, text, null);
    }

    /**
     * Shows a new loading dialog; text is shown under the spinner and hidden when empty. A
     * cancelable dialog closes on back and on an outside tap and then calls onCancel.
     */
    public static AppCompatDialog showLoading(Context context, boolean cancelable, String text,
                                              DialogInterface.OnCancelListener onCancel) {
        AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        binding.tvLoading.setText(text);
        binding.tvLoading.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setOnCancelListener(onCancel);
        dialog.setOnDismissListener(d -> LOADERS.remove(d));
        LOADERS.put(dialog, context);
        dialog.show();
        return dialog;
    }

    /**
     * Closes every loading dialog shown for this context.
     */
    public static void stopLoading(Context context) {
        for (Map.Entry<AppCompatDialog, Context> entry : new ArrayList<>(LOADERS.entrySet())) {
            if (entry.getValue() == context) {
                LOADERS.remove(entry.getKey());
                if (entry.getKey().isShowing()) {
                    entry.getKey().dismiss();
                }
            }
        }
    }
}
