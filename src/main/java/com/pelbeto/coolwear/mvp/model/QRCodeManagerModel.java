/*
 * Model for the QR code relay screen; it declares no members of its own beyond a constructor that
 * passes the Application to BaseModel.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseQRCodeManagerModel;

/**
 * 二维码中转MVP Model层
 */

public class QRCodeManagerModel extends BaseModel implements IBaseQRCodeManagerModel {

    public QRCodeManagerModel(@NonNull Application application) {
        super(application);
    }

}
