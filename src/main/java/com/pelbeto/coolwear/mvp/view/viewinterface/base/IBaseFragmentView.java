/*
 * Root contract for fragment views, which gives presenters a Context and a FragmentActivity.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface.base;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public interface IBaseFragmentView {
    Context getSelfContext();

    FragmentActivity getSelfActivity();
}
