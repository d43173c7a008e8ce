/*
 * Adds payment amount, trade type, pay type and VIP type to the base request.
 */
package com.lordemex.garderobe.reqInfo;

/**
 * Describe:请求的数据集
 */
public class ReqPayInfo extends ReqBaseInfo {

    public String money="";
    public String trade_type="";
    public int payType;
    public int vipType;

   }
