/*
 * Declares account removal, which takes only a Context and returns nothing.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseMineModel {
    void removeAccount(Context context);
}
