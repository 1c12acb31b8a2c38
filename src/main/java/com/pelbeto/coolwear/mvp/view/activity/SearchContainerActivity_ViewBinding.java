/*
 * Binds SearchContainerActivity's title bar from the given root view into llTitle, and clears it
 * in unbind. The one-argument constructor searches the window decor view. unbind throws if called
 * twice, because target is nulled on the first call.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class SearchContainerActivity_ViewBinding implements Unbinder
{
	public SearchContainerActivity target;

	@UiThread
	public SearchContainerActivity_ViewBinding(SearchContainerActivity target)
	{
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SearchContainerActivity_ViewBinding(SearchContainerActivity target, View source)
	{
		this.target = target;

		target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		SearchContainerActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.llTitle = null;
	}
}
