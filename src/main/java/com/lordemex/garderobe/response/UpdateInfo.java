package com.lordemex.garderobe.response;

/**
 * Reply of getVersion2 (after BaseCodeUtil.decode): the newest version, its notes and download url.
 */
public class UpdateInfo {

    private String code;
    private String version;
    private String content;
    private String url;

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
