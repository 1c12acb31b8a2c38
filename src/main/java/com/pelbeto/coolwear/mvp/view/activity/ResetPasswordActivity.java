/*
 * Screen where the user types a new password twice to finish a password reset. The email and code
 * arrive as launch extras read in initExtras and are held in fields until the complete button is
 * tapped. onClick then trims both password fields and passes them, with the email and code, to the
 * presenter's checkRestPassword, which does the checking. Taps on the two iv_psd views also reach
 * onClick but match no case.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.ResetPasswordPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IResetPasswordView;

public class ResetPasswordActivity extends MultipleActivity implements IResetPasswordView
{
	@BindView(R.id.ll_myTitle) public LinearLayout llTitle;
	@BindView(R.id.et_newpsd) public EditText etnewpsd;
	@BindView(R.id.et_newpsd2) public EditText etnewpsd2;
	public String email;
	public String code;

	@Override
	public BasePresenter createPresenter()
	{
		// The presenter is built with this activity as its view; onClick later casts the base
		// presenter field back to ResetPasswordPresenter, so the two types must stay in step.
		return new ResetPasswordPresenter<>(this);
	}

	@Override
	public void initExtras(@NonNull Bundle savedInstanceState)
	{
		// If an extra is missing, getString returns null and that null is what reaches
		// checkRestPassword.
		email = savedInstanceState.getString("EMAIL");
		code = savedInstanceState.getString("CODE");
	}

	@Override
	public View getTitleBarView()
	{
		return llTitle;
	}

	@Override
	public AppCompatActivity getSelfActivity()
	{
		return activity;
	}

	@Override
	public Context getSelfContext()
	{
		return activityContext;
	}

	@Override
	public void initViews(Bundle savedInstanceState)
	{
		super.initViews(savedInstanceState);
		setCenterText(WordUtil.getString(R.string.resetpwd_title));
		etnewpsd.setTypeface(Typeface.SANS_SERIF);
		etnewpsd2.setTypeface(Typeface.SANS_SERIF);
	}

	@Override
	@OnClick({
			R.id.iv_psd, R.id.iv_psd2, R.id.btn_complete
	}) public void onClick(View v)
	{
		switch (v.getId())
		{
			// Both entries are trimmed first, so surrounding spaces never reach the check, e.g. "
			// abc1 " is sent as "abc1".
			case R.id.btn_complete:
				((ResetPasswordPresenter) presenter).checkRestPassword(etnewpsd.getText().toString().trim(), etnewpsd2.getText().toString().trim(),
				                                                       email, code);
				break;
		}
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_resetpassword;
	}
}
