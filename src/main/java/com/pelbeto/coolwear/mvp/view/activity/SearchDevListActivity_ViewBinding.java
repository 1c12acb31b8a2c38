/*
 * Fills SearchDevListActivity's nine view fields from the given root view and clears them in
 * unbind. The one-argument constructor searches the window decor view, so the layout must already
 * be set. Each lookup fails with the quoted field description if the id is missing or the view is
 * of another type. No listeners are attached here; the activity wires its list and refresh
 * callbacks in initRecyclerView.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchDevListActivity_ViewBinding implements Unbinder
{
	public SearchDevListActivity target;

	@UiThread
	public SearchDevListActivity_ViewBinding(SearchDevListActivity target)
	{
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SearchDevListActivity_ViewBinding(SearchDevListActivity target, View source)
	{
		this.target = target;

		target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
		target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

		// search_rl and the four views after it form the scan and connect status area that the
		// activity shows and hides during scanning and pairing.
		target.search_rl    = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'search_rl'", RelativeLayout.class);
		target.progressBar  = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
		target.tvProgress   = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
		target.llProgressbar = Utils.findRequiredViewAsType(source, R.id.ll_progressbar, "field 'llProgressbar'", LinearLayout.class);
		target.rl_rotateload = Utils.findRequiredViewAsType(source, R.id.rl_rotateload, "field 'rl_rotateload'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		SearchDevListActivity target = this.target;
		// unbind may run once: target is nulled before the fields, so a second call throws instead
		// of quietly repeating the cleanup.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.llTitle   = null;
		target.llList    = null;
		target.recyclerView = null;
		target.refreshLayout = null;

		target.search_rl = null;
		target.progressBar = null;
		target.tvProgress = null;
		target.llProgressbar = null;
		target.rl_rotateload = null;
	}
}
