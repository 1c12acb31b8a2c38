package com.pelbeto.coolwear.mvp.model.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * MVP Model层基类，由 ViewModelProvider 按 Activity 创建
 */
public class BaseModel extends AndroidViewModel {

    /**
     * Paging of the models that load a list a page at a time: the offset of the next page and the
     * page size.
     */
    public int index = 0;
    public int count = 10;

    public BaseModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 网络请求在 io 线程执行，结果回到主线程
     */
    public <T> ObservableTransformer setThread() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
