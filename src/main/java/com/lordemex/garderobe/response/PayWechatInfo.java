/*
 * A read-only holder of the WeChat pay reply; every field is a String, and only msg has no getter.
 */
package com.lordemex.garderobe.response;

/**
 * Reply of payOrder for WeChat pay: the fields of the OpenSDK PayReq.
 */
public class PayWechatInfo {

    private String code;
    private String msg;
    private String mch_id;
    private String prepay_id;
    private String nonce_str;
    private String timestamp;
    private String sign;

    public String getCode() {
        return code;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    /**
     * The timestamp is kept as text, so a caller needing a number must parse it.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
