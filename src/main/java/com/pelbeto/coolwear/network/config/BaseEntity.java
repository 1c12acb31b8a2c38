/*
 * Holds one decoded server reply in public fields with plain getters; isSuccess tells a reply
 * whose code equals SUCCESS, 200, from every other code.
 */
package com.pelbeto.coolwear.network.config;

/**
 * 服务器返回的统一结构：code 为 {@link ResponseCode}，result 为数据，msg / err 为提示
 */
public class BaseEntity<T> {

    public int code;
    public String msg;
    public String err;
    public T result;

    public boolean isSuccess() {
        return code == ResponseCode.SUCCESS.getValue();
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getErr() {
        return err;
    }

    public T getResult() {
        return result;
    }
}
