/*
 * Base class for data-binding fragments paired with an AndroidViewModel. onCreateView inflates the
 * setContent layout into bindingView, and onActivityCreated then resolves the ViewModel class
 * through ClassUtil and fetches it from a provider scoped to this fragment. So bindingView is set
 * first and viewModel only later; viewModel stays null if no class is found. initImmersionBar
 * applies the status bar defaults.
 */
package com.pelbeto.coolwear.mvp.view.fragment.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.pelbeto.commonlib.utils.ClassUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;

public abstract class BaseKtFragment<VM extends AndroidViewModel, SV extends ViewDataBinding> extends SimpleImmersionFragment {

    /**
     * Set in onCreateView; its root is the fragment's view.
     */
    public SV bindingView;
    /**
     * Null until onActivityCreated, and stays null if ClassUtil finds no ViewModel class.
     */
    public VM viewModel;

    /**
     * Layout id used for data-binding inflation.
     */
    public abstract int setContent();

    public void removeSubscription() {
    }

    private void initViewModel() {
        viewModel = onObtainVM();
    }

    //状态栏透明和间距处理
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .init();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        bindingView = DataBindingUtil.inflate(inflater, setContent(), container, false);
        Log.d("kt_fragment","onCreateView");
        return bindingView.getRoot();
    }

    /**
     * 获取ViewModel
     *
     * @return ViewModel实例
     */
    public VM onObtainVM() {
        Class clazz = ClassUtil.getViewModel(this);
        if (null != clazz) {
            // Scoping the provider to this fragment returns the same instance for as long as the
            // fragment's ViewModel store lives.
            return (VM) ViewModelProviders.of(this).get(clazz);
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        /* isVisibleToUser这个boolean值表示:该Fragment的UI 用户是否可见 */
        getUserVisibleHint();
    }
}
