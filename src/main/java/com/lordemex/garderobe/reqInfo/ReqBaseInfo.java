/*
 * A serializable base request that tags each call with a fixed product id, the app's channel and
 * version name, a model value, an optional user id and the wardrobe name saved in preferences.
 * Every initializer runs on each construction, so the values reflect the app and preference state
 * at that moment.
 */
package com.lordemex.garderobe.reqInfo;

import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.constant.GApp;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.Utils;

import java.io.Serializable;

/**
 * Describe: 由产品id、平台渠道、版本号、平台版本、平台型号、用户id
 */
public class ReqBaseInfo implements Serializable {
    public String pid="902";
    /**
     * Concatenating with an empty string turns a null result into the text "null" rather than
     * leaving the field null.
     */
    public String channel=""+ Utils.getVersionChannel(GApp.instance());
    public String version=""+Utils.getBaseAppVersionName(GApp.instance());
    public String osversion="";
    public String model="902";
    public String userid;
    /**
     * Read from preferences when the object is built; an unset key yields an empty string.
     */
    public String wardrobeName= PrefManager.getPrefString(Config.WARDROBE_TAG,"");

    /**
     * A null userid prints as the text "null".
     */
    @Override
    public String toString() {
        return "ReqBaseInfo{" +
                "pid='" + pid + '\'' +
                ", channel='" + channel + '\'' +
                ", version='" + version + '\'' +
                ", osversion='" + osversion + '\'' +
                ", model='" + model + '\'' +
                ", userid='" + userid + '\'' +
                ", wardrobeName='" + wardrobeName + '\'' +
                '}';
    }
}
