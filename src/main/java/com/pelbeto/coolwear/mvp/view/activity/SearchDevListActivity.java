/*
 * Scans for Bluetooth devices, lists them strongest signal first, and pairs with the one the user
 * picks under a 45-second timeout. initViews disconnects and registers the scan callbacks, then
 * sets up the list, whose autoRefresh leads to onRefresh and startScan, and finally clears the
 * stored device address and pair flag. Each found device goes through the main-looper handler,
 * where it is appended, re-sorted and pushed to the adapter. Tapping a row or its bind button
 * stops the scan, connects and arms the timeout; pairFinish cancels the timeout and stores the
 * device, unless the timeout already fired.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.annotation.SuppressLint;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.MyBleDevice;
import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;
import ce.com.cenewbluesdk.proxy.interfaces.OnBlueScanCompleteListener;
import ce.com.cenewbluesdk.proxy.interfaces.OnScanDevListener;
import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.presenter.SearchDevListPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.DeviceAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.ISearchDevListView;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 蓝牙设备列表
 */
public class SearchDevListActivity extends MultipleActivity implements ISearchDevListView, OnRefreshListener, OnItemClickListener
{
	@BindView(R.id.ll_myTitle) public LinearLayout    llTitle;
	@BindView(R.id.ll_list) public LinearLayout       llList;
	@BindView(R.id.recyclerView) public RecyclerView  recyclerView;
	@BindView(R.id.refreshLayout) public SmartRefreshLayout refreshLayout;

	@BindView(R.id.search_rl) public RelativeLayout search_rl;  // 我设备列表界面
	@BindView(R.id.progress_bar) public ProgressBar progressBar;
	@BindView(R.id.tv_progress) public TextView    tvProgress;
	@BindView(R.id.ll_progressbar) public LinearLayout llProgressbar; // 进度条父布局
	@BindView(R.id.rl_rotateload) public RelativeLayout rl_rotateload;

	/**
	 * Pairing timeout in milliseconds: 45000 ms is 45 s, used by startPairTimeOut.
	 */
	public static final int pairOutTime = 45000;
	public List<MyBleDevice>    mDeviceList = new ArrayList<>(); // 设备列表
	public DeviceAdapter        deviceAdapter;                   // 设备列表适配器

	public MyBleDevice     connectDevice;
	/**
	 * isHaveBT becomes true once any device is found in the current scan. startScan resets it, and
	 * onBlueScanComplete uses it to choose between hiding the search panel and showing the
	 * end-of-search text.
	 */
	public boolean         isHaveBT      = false;
	/**
	 * Set by the timeout runnable and not cleared anywhere in this class, so after a timeout
	 * pairFinish returns early for the rest of this activity's life.
	 */
	public boolean         isPairTimeOut = false;

	public static void start(Context context)
	{
		Intent intent = new Intent(context, SearchDevListActivity.class);
		intent.putExtra("ydDeviceType", 5);
		context.startActivity(intent);
	}

	@Override
	public BasePresenter createPresenter()
	{
		return new SearchDevListPresenter<>(this);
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
		setTransparentTitle(WordUtil.getString(R.string.bind_device));
		setCenterTextColor(R.color.C88);
		initScanDevice();
		initRecyclerView();
		initData();
	}

	private void initData()
	{
		// An empty stored address means no device is bound. onDestroy relies on this and
		// disconnects while the address is still empty, that is, when no pairing completed.
		CEBlueSharedPreference.setDevAddress("");
		CEBlueSharedPreference.setAppPairFinish("0");
		K6_SendAlarmInfoStruct.pidType = 5;
	}

	/**
	 * 初始化 适配器
	 */
	private void initRecyclerView()
	{
		deviceAdapter = new DeviceAdapter();
		recyclerView.setAdapter(deviceAdapter);
		deviceAdapter.setOnItemClickListener(this);
		refreshLayout.setOnRefreshListener(this);
		// autoRefresh leads to onRefresh, which starts the first scan.
		refreshLayout.autoRefresh();
		// Taps on a row's bt_bind button and taps on the row itself both reach bindWatch with the
		// same position.
		deviceAdapter.addChildClickViewIds(R.id.bt_bind);
		deviceAdapter.setOnItemChildClickListener(new OnItemChildClickListener()
		{
			@Override
			public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position)
			{
				bindWatch(position);
			}
		});
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// The pending timeout is removed so it cannot fire after the screen is gone. The device is
		// disconnected only when pairFinish saved no address, so a completed pairing keeps its
		// link.
		endPairTimeOut();
		BluetoothHelper.getInstance().stopScan();  // 停止搜索
		if(TextUtils.isEmpty(CEBlueSharedPreference.getDevAddress()))
		{
			K6BlueTools.disConnectDev();
		}
	}

	/**
	 * 初始化蓝牙
	 */
	private void initScanDevice()
	{
		// Any existing connection is dropped before the scan callbacks are registered.
		K6BlueTools.disConnectDev();
		BluetoothHelper.getInstance().scanningDeviceInit(this, new OnScanDevListener()
		{
			@Override
			public void onFindDevList(ScanResult scanResult, List<MyBleDevice> list, MyBleDevice dev)
			{
				// The device is passed through mHandler, which runs on the main looper, so
				// mDeviceList and the adapter are changed only on the main thread.
				Message message = Message.obtain();
				message.what = 1000;
				message.obj = dev;
				mHandler.sendMessage(message);
			}

			@Override
			public void onFindDev(ScanResult scanResult)
			{

			}
		});
		BluetoothHelper.getInstance().setBlueScanComplete(new OnBlueScanCompleteListener()
		{
			@Override
			public void onBlueScanComplete()
			{
				BluetoothHelper.getInstance().stopScan();
				// When scanning ends with nothing found, the whole search panel is hidden;
				// otherwise only the spinner stops and the end text is shown.
				if(!isHaveBT)
				{
					search_rl.setVisibility(View.GONE);
				}
				else
				{
					progressBar.setVisibility(View.GONE);
					tvProgress.setText(getResources().getString(R.string.CE_search_end));
				}
			}
		});
	}

	/**
	 * 开始搜索
	 */
	private void startScan()
	{
		search_rl.setVisibility(View.VISIBLE);
		isHaveBT = false;
		// Stopping any running scan and disconnecting first makes each refresh start from an empty
		// list and no connection.
		BluetoothHelper.getInstance().stopScan();
		K6BlueTools.disConnectDev();
		mDeviceList.clear();
		BluetoothHelper.getInstance().startScan();
		// setList with the now empty list clears the rows left from the previous scan.
		deviceAdapter.setList(mDeviceList);
	}


	@SuppressLint("HandlerLeak")
	public final Handler mHandler = new Handler(Looper.getMainLooper())
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case 1000:
					try
					{
						MyBleDevice dev = (MyBleDevice) msg.obj;
						// Devices are not checked for duplicates here, so a device reported twice
						// is listed twice.
						mDeviceList.add(dev);
						// The whole list is re-sorted on each arrival, e.g. RSSI -80, then -60,
						// then -70 ends as -60, -70, -80.
						Collections.sort(mDeviceList, deviceComparator);
						deviceAdapter.setList(mDeviceList);
						llList.setVisibility(View.VISIBLE);
						isHaveBT = true;
					}
					catch (Exception e)
					{
						// Any exception, such as a failed cast of msg.obj, is printed and the
						// message is dropped.
						e.printStackTrace();
					}
					break;
			}
		}
	};

	/**
	 * 搜索到的设备列表排序
	 */
	public Comparator deviceComparator = new Comparator<MyBleDevice>()
	{
		@Override
		public int compare(MyBleDevice dev1, MyBleDevice dev2)
		{
			// Returns -1 when dev1 has the higher RSSI, so stronger (less negative) signals come
			// first. Equal values give 0, and because Collections.sort is stable, such devices
			// keep their arrival order.
			if (dev1.getRssi() == dev2.getRssi()) //相等，返回为0
			{
				return 0;
			}
			else if (dev1.getRssi() > dev2.getRssi())    //降序排列
			{
				return -1;
			}
			else
			{
				return 1;
			}
		}
	};

	public Handler            timeOutHandler  = new Handler(Looper.getMainLooper());
	public PairTimeoutRunnable pairTimeoutR    = new PairTimeoutRunnable();

	private void startPairTimeOut()
	{
		// Removing first keeps at most one pending timeout, so a second bind restarts the 45 s
		// countdown instead of adding another.
		timeOutHandler.removeCallbacks(pairTimeoutR);
		timeOutHandler.postDelayed(pairTimeoutR, pairOutTime);
	}

	public void endPairTimeOut()
	{
		timeOutHandler.removeCallbacks(pairTimeoutR);
	}

	public class PairTimeoutRunnable implements Runnable
	{
		@Override
		public void run()
		{
			// This runs on the main looper 45 s after a bind that has not finished. It drops the
			// connection, hides the connecting overlay, shows the dialog and sets isPairTimeOut,
			// so that a late pairFinish is ignored.
			K6BlueTools.disConnectDev();
			rl_rotateload.setVisibility(View.GONE);
			showPairTimeOutDialog();
			isPairTimeOut = true;
		}
	}

	private void showPairTimeOutDialog()
	{
		final CustomDialog dialog = DialogHelper.showInfoDialog(activityContext, WordUtil.getString(R.string.CE_TimeOut), WordUtil.getString(R.string.CE_TimeOutInfo));
		dialog.setOnLeftBtnListener(v ->
				{
					dialog.dismiss();
				});
		// Back press cannot close the dialog. The left button only dismisses it; the right one
		// dismisses it, calls finishActivity on the app manager and starts this screen again.
		dialog.setCancelable(false);
		dialog.setOnRightBtnListener(v ->
				{
					dialog.dismiss();
					ActivityManager.getAppManager().finishActivity();
					SearchDevListActivity.start(SearchDevListActivity.this);
				});
		dialog.show();
	}

	/**
	 * 根据index绑定
	 */
	private void bindWatch(int position)
	{
		// position is used directly on mDeviceList, so that list must be in the same order the
		// adapter shows.
		BluetoothHelper.getInstance().stopScan();  // 绑定时停止搜索
		llList.setVisibility(View.GONE);
		rl_rotateload.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.VISIBLE);
		tvProgress.setText(getResources().getString(R.string.CE_Connecting) + "...");
		llProgressbar.setVisibility(View.VISIBLE);
		//配对超时结束
		endPairTimeOut();
		// The old timeout is cleared before connecting and a new one is armed after, so the 45 s
		// is counted from this connect call.
		connectDevice = mDeviceList.get(position);
		K6BlueTools.connectDev(connectDevice.getmBluetoothDevice().getAddress(), connectDevice.getName());
		//配对超时开始
		startPairTimeOut();
	}

	@Override
	public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
	{
		bindWatch(position);
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout)
	{
		// The pull gesture only starts a new scan. finishRefresh ends the pull animation at once
		// while scanning continues under the progress bar.
		startScan();
		rl_rotateload.setVisibility(View.GONE);
		tvProgress.setText(getResources().getString(R.string.CE_Searching));
		progressBar.setVisibility(View.VISIBLE);
		llProgressbar.setVisibility(View.VISIBLE);
		refreshLayout.finishRefresh();
	}

	@Override
	public void pairFinish()
	{
		// The progress panel is hidden even after a timeout. The device is stored only when one
		// was chosen and the timeout has not fired, and saving the address here is what lets
		// onDestroy keep the connection.
		llProgressbar.setVisibility(View.GONE);
		if (isPairTimeOut)
			return;
		//配对超时结束
		endPairTimeOut();
		if ((connectDevice != null) && (connectDevice.getmBluetoothDevice() != null))
		{
			CEBlueSharedPreference.setDevAddress(connectDevice.getmBluetoothDevice().getAddress());
			CEBlueSharedPreference.setDeviceName(connectDevice.getName());
			CEBlueSharedPreference.setDeviceId(connectDevice.getmK6ManufacturerInfo().name);
			DataManagerFactory.getInstance().getSwitchDevManager().handleDevInfo();
		}
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_searchdevlist;
	}

}
