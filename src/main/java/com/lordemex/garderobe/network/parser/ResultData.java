package com.lordemex.garderobe.network.parser;

/**
 * The body of a server reply, as text.
 */
public class ResultData {

    private final String dataStr;

    public ResultData(String dataStr) {
        this.dataStr = dataStr;
    }

    public String getDataStr() {
        return dataStr;
    }
}
