/*
 * Result callback for data loads: success with data, a plain failure, or a server entity that
 * carries an error code.
 */
package com.pelbeto.coolwear.interfaces;

import com.pelbeto.coolwear.network.config.BaseEntity;

public interface OnLoadDataListener<T> {

    void onSuccess(T data);

    void onFailure();

    void onCodeError(BaseEntity<T> entity);
}
