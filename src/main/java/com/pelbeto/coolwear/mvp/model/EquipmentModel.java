/*
 * Requests a device's watch faces, slideshow images and preview image, and checks whether the
 * connected watch is allowed. Most methods share one pattern: a Retrofit call through
 * RetrofitFactory with setThread() applied, and a GeneralObserver that passes success, code errors
 * and failures to an OnLoadDataListener when one is given. allowWatch takes no listener. When the
 * server rejects the watch, it posts an unbind event, disconnects the device, finishes
 * MoreFeaturesActivity and posts a disconnection event.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.uitl.Logger;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.coolwear.bean.BindStatusBean;
import com.pelbeto.coolwear.bean.DeviceDetailBean;
import com.pelbeto.coolwear.bean.FaceConfigBean;
import com.pelbeto.coolwear.bean.FaceDetailBean;
import com.pelbeto.coolwear.bean.SlideshowBean;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseEquipmentModel;
import com.pelbeto.coolwear.mvp.view.activity.MoreFeaturesActivity;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;
import com.pelbeto.coolwear.utils.AppUtils;

import java.util.List;

public class EquipmentModel extends BaseModel implements IBaseEquipmentModel {

    public EquipmentModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void getMoreDial(Context context, String customerId, OnLoadDataListener<FaceConfigBean> listener) {
        // Same request and reshaping as DialMarketModel's getMoreDial: the response's image URL
        // goes into a new FaceConfigBean with editable set to 2, and a null response produces no
        // callback.
        RetrofitFactory.getInstence().API(HttpInterface.class).getMoreDial(customerId)
                .compose(setThread())
                .subscribe(new GeneralObserver(context, false) {
                    @Override
                    public void onSuccess(Object o) {
                        FaceDetailBean faceDetailBean = (FaceDetailBean) o;
                        if (listener != null && faceDetailBean != null) {
                            FaceConfigBean faceConfigBean = new FaceConfigBean();
                            faceConfigBean.setImgUrl(faceDetailBean.getImgUrl());
                            faceConfigBean.setEditable(2);
                            listener.onSuccess(faceConfigBean);
                        }
                    }

                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        super.onCodeError(baseEntity);
                        if (listener != null) {
                            // Unlike the other methods here, the listener's onCodeError receives
                            // null instead of the server entity, so its handler must not read
                            // fields from it.
                            listener.onCodeError(null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean b) {
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }

                });
    }

    @Override
    public void getPicLoop(Context context, OnLoadDataListener<List<SlideshowBean>> listener) {

        // The slideshow group is fixed to Constants.PICLOOP.DEVLOOP, and no context is passed to
        // GeneralObserver.
        RetrofitFactory.getInstence().API(HttpInterface.class).getPicLoop(Constants.PICLOOP.DEVLOOP).compose(setThread())
                .subscribe(new GeneralObserver(null, false) {

                    @Override
                    public void onSuccess(Object o) {
                        List<SlideshowBean> list = (List<SlideshowBean>) o;
                        // A null list is dropped without any callback, while an empty list is
                        // still delivered.
                        if (list != null && listener != null) {
                            listener.onSuccess(list);
                        }
                    }

                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        super.onCodeError(baseEntity);
                        if (listener != null) {
                            listener.onCodeError(baseEntity);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean b) {
                        Logger.i("onFailure");
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }

                });
    }

    @Override
    public void loadDevicePreImage(Context context, int deviceId, OnLoadDataListener<DeviceDetailBean> listener) {
        // The numeric device id is sent as its decimal string, so 42 becomes "42".
        RetrofitFactory.getInstence().API(HttpInterface.class).deviceImage(deviceId + "")
                .compose(setThread())
                .subscribe(new GeneralObserver(context, false) {
                    @Override
                    public void onSuccess(Object o) {
                        DeviceDetailBean deviceDetailBean = (DeviceDetailBean) o;
                        if (listener != null) {
                            listener.onSuccess(deviceDetailBean);
                        }
                    }

                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        super.onCodeError(baseEntity);
                        if (listener != null) {
                            listener.onCodeError(baseEntity);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean b) {
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }

                });
    }

    @Override
    public void allowWatch(String token, int userId, String devAddress) {
        // Runs without a context or listener; the result acts only through the steps in onSuccess.
        RetrofitFactory.getInstence().API(HttpInterface.class).allowWatch(token, userId, devAddress).compose(setThread())
                .subscribe(new GeneralObserver(null, false) {

                    @Override
                    public void onSuccess(Object o) {
                        // The result is unboxed to int, so a null or non-Integer response throws
                        // here; 1 means the watch passes, and every other value takes the unbind
                        // path.
                        int type = (int) o;
                        if (type == 1) {
                            Logger.i("手表合法");
                        } else {
                            Logger.i("手表非法");
                            String customerId = CEBlueSharedPreference.getCustomerId();
                            // The bind status is built from the stored customer id, device address
                            // and device id and is sent with the unbind event before the
                            // disconnect, the activity finish and the disconnection event, in that
                            // order.
                            BindStatusBean bindStatusBean = new BindStatusBean(customerId, CEBlueSharedPreference.getDevAddress()
                                    , CEBlueSharedPreference.getDeviceId());
                            AppUtils.sendEventBusObj(Constants.EVENTCODE.UNBINDWATCH, bindStatusBean);
                            AppUtils.disConnectDev();
                            ActivityManager.getAppManager().finishActivity(MoreFeaturesActivity.class);
                            AppUtils.sendEventBusMessage(Constants.EVENTCODE.DISCONNECTION);
                        }

                    }

                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        // For code errors and failures of this check, nothing here disconnects the
                        // watch or posts an event.
                        super.onCodeError(baseEntity);
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean b) {

                    }

                });
    }

    @Override
    public void getMyDialList(Context context, int customerId, OnLoadDataListener<List<FaceConfigBean>> listener) {
        // Same request as DialMarketModel's getMyDialList, except that the customer id comes from
        // the caller as an int rather than from a device info struct.
        RetrofitFactory.getInstence().API(HttpInterface.class).dialList(customerId).compose(setThread())
                .subscribe(new GeneralObserver(context, false) {

                    @Override
                    public void onSuccess(Object o) {
                        // The list is passed on unchecked, so a null or empty list reaches the
                        // listener as it is.
                        List<FaceConfigBean> faceConfigBeans = (List<FaceConfigBean>) o;
                        if (listener != null) {
                            listener.onSuccess(faceConfigBeans);
                        }
                    }

                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        super.onCodeError(baseEntity);
                        if (listener != null) {
                            listener.onCodeError(baseEntity);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean b) {
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }
                });
    }



}
