package com.lordemex.garderobe.response;

/**
 * An EventBus message: a code (Config.EVENTBUS_* or "1000", "1001", ...) and the data it carries.
 */
public class EventBusInfo {

    private Object data;
    private String code;

    public EventBusInfo(Object data, String code) {
        this.data = data;
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public String getCode() {
        return code;
    }
}
