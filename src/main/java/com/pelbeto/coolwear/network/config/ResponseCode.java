package com.pelbeto.coolwear.network.config;

/**
 * 服务器返回的 code
 */
public enum ResponseCode {
    /** 请求成功 */
    SUCCESS(200),
    /** 认证失败（请求未带 token），需重新登录 */
    AUTHENTICATION_FAILURE(401),
    /** token 失效（已在别处登录或账号已注销），需重新登录 */
    TOKEN_FAILURE(402),
    /** 账户未注册 */
    USER_INEXISTENCE(1001),
    /** 账号或密码不正确 */
    USERNAME_OR_PASSWORD_INCORRECT(1002),
    /** 账户已注册 */
    USEREXIST(1003),
    /** 验证码错误 */
    CODE_ERROR(1004),
    /** 产品不存在 */
    PRODUCT_DOES_NOT_EXIST(2001),
    /** 没有更多表盘 */
    NO_MORE_DIALS(2002);

    private final int value;

    ResponseCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
