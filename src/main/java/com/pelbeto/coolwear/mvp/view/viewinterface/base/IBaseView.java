/*
 * Root contract for activity views; its activity accessor returns AppCompatActivity, a subclass of
 * the FragmentActivity that IBaseFragmentView returns.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public interface IBaseView {
    Context getSelfContext();

    AppCompatActivity getSelfActivity();
}
