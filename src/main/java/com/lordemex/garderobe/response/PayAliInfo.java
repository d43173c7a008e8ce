package com.lordemex.garderobe.response;

/**
 * Reply of payOrder for Alipay: the signed order string handed to PayTask.
 */
public class PayAliInfo {

    private String code;
    private String msg;
    private String orderInfo;

    public String getCode() {
        return code;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
