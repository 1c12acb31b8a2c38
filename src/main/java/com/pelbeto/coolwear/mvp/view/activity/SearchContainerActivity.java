/*
 * Hosts one fragment, named by class in the launch extras, under a transparent title bar whose
 * right action opens the device list. start packs the fragment class name, its arguments and a
 * has_title_bar flag into the intent. initExtras reads the name and arguments back, and initViews
 * creates the fragment in fragmentContainer. The right title action ends scanning and any
 * connection, closes this screen and opens SearchDevListActivity.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper;

import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.presenter.SearchContainerPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.kt.SearchEquipmentFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.ISearchContainerView;

public class SearchContainerActivity extends MultipleActivity implements ISearchContainerView
{
	@BindView(R.id.ll_myTitle) public LinearLayout llTitle;
	public String  fragmentName;
	public Bundle  arguments;

	/**
	 * @param classTo       fragment class
	 */
	public static void start(Context context, Class<SearchEquipmentFragment> classTo, Bundle bundleToFrag)
	{
		// The FRAGMENTNAME and ARGUMENTS keys written here must match those read in initExtras;
		// has_title_bar is not read in this class.
		Bundle bundleToAct = new Bundle();
		bundleToAct.putString("FRAGMENTNAME", classTo.getName());
		bundleToAct.putBundle("ARGUMENTS", bundleToFrag);
		bundleToAct.putBoolean("has_title_bar", true);
		Intent intent = new Intent(context, SearchContainerActivity.class);
		intent.putExtras(bundleToAct);
		context.startActivity(intent);
	}

	@Override
	public BasePresenter createPresenter()
	{
		return new SearchContainerPresenter<>(this);
	}


	@Override
	public void initExtras(@NonNull Bundle savedInstanceState)
	{
		// A missing name leaves fragmentName null, and a missing bundle leaves arguments null,
		// which instantiate accepts as no arguments.
		fragmentName = savedInstanceState.getString("FRAGMENTNAME");
		arguments = savedInstanceState.getBundle("ARGUMENTS");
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
		setTransparentTitle(WordUtil.getString(R.string.connect_bt_scan_title));
		setLeftText("", R.mipmap.icon_back_white, 0);
		setRightText(WordUtil.getString(R.string.blue_scan_list), 0, 0);
		FragmentManager      fmManager = getSupportFragmentManager();
		FragmentTransaction trans     = fmManager.beginTransaction();
		// The fragment is added only when the container is empty. After a configuration change the
		// fragment manager restores the existing one, and adding again would stack a second copy.
		// The transaction is begun either way but committed only in this branch.
		if (fmManager.findFragmentById(R.id.fragmentContainer) == null)
		{
		//要打开的Fragment
		String    fragmentContent = fragmentName + "";
		// fragmentName + "" turns a null name into the text "null" rather than a null reference.
		Fragment  f               = Fragment.instantiate(this, fragmentContent, arguments);
		//添加进行显示
		trans.add(R.id.fragmentContainer, f).commit();
		}
	}

	@Override
	public void onRightClick(View view)
	{
		// The keyboard is hidden and the scan and connection are ended before this activity is
		// finished by class, so the list screen opens with no scan or link still running.
		SystemUtils.hideKeyboardSafe(activityContext);
		BluetoothHelper.getInstance().stopScan();
		K6BlueTools.disConnectDev();
		ActivityManager.getAppManager().finishActivity(SearchContainerActivity.class);
		readyGo(SearchDevListActivity.class);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Light status-bar content is reapplied on every resume, so the setting holds when
		// returning from another screen.
		setStatusBarDarkFont(false);
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_searchcontainer;
	}
}
