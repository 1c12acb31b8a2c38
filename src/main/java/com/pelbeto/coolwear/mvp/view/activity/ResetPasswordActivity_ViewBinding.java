/*
 * Connects ResetPasswordActivity to its layout through ButterKnife. The constructor looks up the
 * title bar and both password fields in the given root view and stores them in the activity's
 * public fields. It then attaches click listeners to the two iv_psd views and the complete button,
 * and each listener forwards to the activity's single onClick. The three clicked views are kept in
 * fields so that unbind can detach their listeners.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder
{
	public ResetPasswordActivity target;

	public View viewIvPsd2;

	public View viewIvPsd;

	public View viewBtnComplete;

	@UiThread
	public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target)
	{
		// The one-argument form searches the window's decor view, so the activity's content view
		// must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source)
	{
		this.target = target;

		// findRequiredViewAsType fails with the quoted description if the id is absent or the view
		// is of another type.
		target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
		target.etnewpsd = Utils.findRequiredViewAsType(source, R.id.et_newpsd, "field 'etnewpsd'", EditText.class);
		target.etnewpsd2 = Utils.findRequiredViewAsType(source, R.id.et_newpsd2, "field 'etnewpsd2'", EditText.class);
		View view;
		view = Utils.findRequiredView(source, R.id.iv_psd2, "method 'onClick'");
		viewIvPsd2 = view;
		// DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap on complete
		// sends one reset request.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_psd, "method 'onClick'");
		viewIvPsd = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onClick'");
		viewBtnComplete = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onClick(clicked);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind()
	{
		ResetPasswordActivity target = this.target;
		// unbind may run only once; target is nulled first, so a second call throws instead of
		// repeating the cleanup.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.llTitle = null;
		target.etnewpsd = null;
		target.etnewpsd2 = null;

		// Listeners are removed before the references are dropped, so views that outlive the
		// binding no longer call into the activity.
		viewIvPsd2.setOnClickListener(null);
		viewIvPsd2 = null;
		viewIvPsd.setOnClickListener(null);
		viewIvPsd = null;
		viewBtnComplete.setOnClickListener(null);
		viewBtnComplete = null;
	}
}
