/*
 * A standalone request with the same fields as ReqBaseInfo that fills osversion and model from the
 * device's Build values. Channel and version are assigned directly, so a null result stays null
 * here.
 */
package com.lordemex.garderobe.reqInfo;

import android.os.Build;

import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.constant.GApp;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.Utils;

import java.io.Serializable;

/**
 * Describe:请求的数据集
 */
public class ReqInfo2 implements Serializable {

    public String pid="902";
    public String channel= Utils.getVersionChannel(GApp.instance());
    public String version= Utils.getBaseAppVersionName(GApp.instance());
    public String osversion= Build.VERSION.RELEASE;
    public String model=Build.MODEL;
    public String userid;
    public String wardrobeName= PrefManager.getPrefString(Config.WARDROBE_TAG,"");

}
