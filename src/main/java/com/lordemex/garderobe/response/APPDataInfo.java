/*
 * Static helpers that keep the local database, through DBUtil and DBSingleUtil, in step with the
 * server for items, calendar entries and sort tag rows. Each update method sends its change
 * through HttpManager. Only when the response JSON carries code "1000" does it apply the same
 * change locally, post an EventBus refresh and, in most methods, close the dialog through
 * DialogUtil. getNewSelectData seeds default sort rows from the embedded JSON and then adds the
 * user's rows, while getAllData replaces items, calendar entries and sort rows wholesale. The
 * static fields childSort and calenderBean are shared by all calls, so the methods that set them
 * copy them into finals before their callbacks read them.
 */
package com.lordemex.garderobe.response;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lordemex.garderobe.activity.AddCollocationActivity;
import com.lordemex.garderobe.activity.AddSingleActivity;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.CalenderBean;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.bean.SortDataBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.greendao.util.DBUtil;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.network.HttpManager;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.network.parser.ResultData;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class APPDataInfo {
    /**
     * Default sort rows in the shape of a server response: code "1000" and a sorts array, each
     * entry keyed by data_key (wardrobe_sort, a key per category, color, style, season, size,
     * occasion, wardrobe_manage, locations, newColors and others) with a comma-separated
     * data_value. Every entry has userid "test", which updataSort reads as a built-in row to copy
     * for the user rather than edit. getNewSelectData parses it into SortBean.
     */
    public static String test = "{\"msg\":\"响应成功\",\"code\":\"1000\",\"sorts\":[{\"data_value\":\"无分类,内衣,上装,下装,鞋子,包包,配饰\",\"pid\":\"902\",\"id\":1,\"wardrobe_name\":\"我的衣橱\",\"data_key\":\"wardrobe_sort\",\"userid\":\"test\"},{\"data_value\":\"T恤,卫衣,衬衫,毛衣,夹克,大衣,羽绒服 \",\"pid\":\"902\",\"id\":2,\"wardrobe_name\":\"我的衣橱\",\"data_key\":\"上装\",\"userid\":\"test\"},{\"data_value\":\"牛仔裤,运动裤,打底裤,裙子,短裤,西装裤\",\"pid\":\"902\",\"id\":3,\"wardrobe_name\":\"我的衣橱\",\"data_key\":\"下装\",\"userid\":\"test\"},{\"data_value\":\"皮鞋,运动鞋,帆布鞋,高跟鞋,短靴\",\"pid\":\"902\",\"id\":4,\"wardrobe_name\":\"我的衣橱\",\"data_key\":\"鞋子\",\"userid\":\"test\"},{\"data_value\":\"钱包,斜挎包,手提包,背包,箱包\",\"pid\":\"902\",\"id\":5,\"wardrobe_name\":\"我的衣橱\",\"data_key\":\"包包\",\"userid\":\"test\"},{\"data_value\":\"帽子,围巾,项链,墨镜,手表\",\"pid\":\"902\",\"id\":6,\"wardrobe_name\":\"我的衣橱\",\"data_key\":\"配饰\",\"userid\":\"test\"},{\"data_value\":\"#000000,#FFFFFF,#DADADA,#EFE5CD,#9BD4EB,#A4D76C,#F8D754,#B298F0,#EC9F4D,#E360BF,#DA4A51\",\"pid\":\"902\",\"id\":7,\"wardrobe_name\":\"我的衣橱\",\"data_key\":\"color\",\"userid\":\"test\"},{\"data_value\":\"复古,文艺,运动,中性,简洁,职业\",\"pid\":\"902\",\"id\":8,\"wardrobe_name\":\"我的衣橱\",\"data_key\":\"style\",\"userid\":\"test\"},{\"data_value\":\"春季,夏季,秋季,冬季\",\"pid\":\"902\",\"id\":9,\"wardrobe_name\":\"我的衣橱\",\"data_key\":\"season\",\"userid\":\"test\"},{\"data_value\":\"优衣库,H&M,ZARA,VERO MODA,URBAN REVIVO,阿迪达斯,ONLY,匡威,无印良品,耐克,热风,淘宝,杂牌,达芙妮,诗凡黎,361°,凡客,omomt,妖精的口袋,衣香丽影,于MOMO,马天奴,季候风,臣枫,太平鸟,icy,下蛋喵,乐町,戎美,韩都衣舍\",\"pid\":\"902\",\"id\":10,\"wardrobe_name\":\"我的衣橱\",\"data_key\":\"branch\",\"userid\":\"test\"},{\"data_value\":\"纯棉,亚麻,真丝,羊毛,莫代尔,皮革,涤纶,尼龙\",\"pid\":\"902\",\"id\":11,\"wardrobe_name\":\"我的衣橱\",\"data_key\":\"material\",\"userid\":\"test\"},{\"data_value\":\"XS,S,M,L ,XL,XXL,XXXL,34,35,36,37,38,39,40,41,42,43,44,45,小码,中码,大码,超大\",\"pid\":\"902\",\"id\":12,\"wardrobe_name\":\"我的衣橱\",\"data_key\":\"size\",\"userid\":\"test\"},{\"data_value\":\"无分类,工作,休闲,派对,运动,度假\",\"pid\":\"902\",\"id\":13,\"wardrobe_name\":\"我的衣橱\",\"data_key\":\"occasion\",\"userid\":\"test\"},{\"data_value\":\"我的衣橱\",\"pid\":\"902\",\"id\":14,\"wardrobe_name\":\"我的衣橱\",\"data_key\":\"wardrobe_manage\",\"userid\":\"test\"},{\"data_value\":\"衣柜,鞋柜\",\"pid\":\"902\",\"id\":16,\"wardrobe_name\":\"我的衣橱\",\"data_key\":\"locations\",\"userid\":\"test\"},{\"data_value\":\"#000000-黑色系,#FFFFFF-白色系,#DADADA-灰色系,#EFE5CD-裸色系,#9BD4EB-蓝色系,#A4D76C-绿色系,#F8D754-黄色系,#B298F0-紫色系,#EC9F4D-橙色系,#E360BF-玫红系,#DA4A51-红色系\",\"pid\":\"902\",\"id\":2080,\"wardrobe_name\":\"我的衣橱\",\"data_key\":\"newColors\",\"userid\":\"test\"}]}";

    /**
     * One row of the same shape as an entry of test, for data_key "inspiration", with id 0 and
     * userid "test".
     */
    public static String inspiration="{\"data_value\":\"默认灵感\",\"pid\":\"902\",\"id\":0,\"wardrobe_name\":\"我的衣橱\",\"data_key\":\"inspiration\",\"userid\":\"test\"}";
    /**
     * Set by updataSort before its request; the callback uses the value captured for its own call.
     * Each call resets it, so it belongs to the most recent call.
     */
    public static SortDataBean childSort;

    /**
     * Set by updataCalendar to the stored entry for the requested date, or null, before its
     * request. Its callback replaces it with the entry it builds when it inserts one.
     */
    public static CalenderBean calenderBean;



    //获取所有数据
    public static void getAllData() {
        // Does a full replace of local data from the server. Nothing is written unless the
        // response code is "1000".
        HttpManager.getInstance().getAllData(new HttpListener() {
            // Runs once the request returns; the body is read from result.getDataStr().
            @Override
            public void onSuccess(ResultData result, int id) {
                // Any exception from parsing or a database call is logged here. The refresh events
                // and the dialog close after the catch still run.
                try {
                    String data = result.getDataStr();
                    // The code is read a second time through JSONObject, so a body that Gson maps
                    // but that lacks code "1000" writes nothing.
                    AllSingleBean allSingleBean = new Gson().fromJson(data, AllSingleBean.class);
                    if (allSingleBean != null && "1000".equals(new JSONObject(data).optString("code"))) {
                        LogUtil.d("chb_http", "单品 : " + allSingleBean.getSingleBeans());
                        // Items are deleted even when the response lists none, so an empty list on
                        // the server empties the local item table.
                        DBSingleUtil.deleteAllSingle();
                        if (allSingleBean.getSingleBeans() != null && !allSingleBean.getSingleBeans().isEmpty()) {
                            for (SingleBean bean : allSingleBean.getSingleBeans()) {
                                DBSingleUtil.insertData(bean);
                            }
                        }
                        // Calendar entries follow the same rule as items: deleted first, then
                        // refilled from whatever the response holds.
                        DBUtil.deleteAllCalender();
                        LogUtil.d("chb_http", "日历 : " + allSingleBean.getCalenderBeans());
                        if (allSingleBean.getCalenderBeans() != null && !allSingleBean.getCalenderBeans().isEmpty()) {
                            for (CalenderBean bean : allSingleBean.getCalenderBeans()) {
                                DBUtil.insertData(bean);
                            }
                        }

                        LogUtil.d("chb_http", "分类 : " + allSingleBean.getSortDataBeans());

                        // Sort rows, unlike items and calendar entries, are deleted only when the
                        // response has at least one. They are deleted only for the stored user id,
                        // so an empty sort list keeps the local rows.
                        if (allSingleBean.getSortDataBeans() != null && !allSingleBean.getSortDataBeans().isEmpty()) {
                            DBUtil.deleteAllSort(PrefManager.getPrefString(Config.USER_ID, ""));

                            for (SortDataBean bean : allSingleBean.getSortDataBeans()) {
                                DBUtil.insertData(bean);
                                // wardrobe_manage holds the comma-separated wardrobe names. If the
                                // stored current wardrobe is not among them, the first name
                                // becomes the current one. Names are compared whole, so for
                                // "Home,Office" a stored "Off" counts as absent.
                                if ("wardrobe_manage".equals(bean.getData_key()) && bean.getData_value() != null && !Arrays.asList(bean.getData_value().split(",")).contains(PrefManager.getPrefString(Config.WARDROBE_TAG, ""))) {//衣橱
                                    try {
                                        // For a value with no comma, split would also return the
                                        // whole value, so both branches store the first wardrobe
                                        // name.
                                        if (bean.getData_value().contains(",")) {
                                            PrefManager.setPrefString(Config.WARDROBE_TAG, bean.getData_value().split(",")[0]);
                                        } else {
                                            PrefManager.setPrefString(Config.WARDROBE_TAG, bean.getData_value());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        }
                    }
                } catch (Exception e) {
                    LogUtil.d("chb121", "e: " + e.toString());
                    e.printStackTrace();
                }


                // Both refresh events and the dialog close run after every success callback,
                // whatever the code or parse result, so listeners reload even when nothing was
                // written.
                EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_CALENDAR_REFRESH));
                EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_REFRESH));
                DialogUtil.clsoeDialog();
            }

            @Override
            public void onFailure(int code, Request request, int id) {

                // On failure only the dialog is closed and local data stays as it was.
                DialogUtil.clsoeDialog();

            }
        });

    }


    //获取多选分类数据,多选项标签选择
    public static void getNewSelectData() {
        // The work runs on a new thread, so the caller returns at once and the database writes
        // happen off its thread. The network request is also started from that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // All sort rows are cleared first, then the defaults from test are inserted, so
                // the table holds the built-in rows even when no user is stored or the request
                // fails.
                DBUtil.clearAllSort();

                try {
                    SortBean bean = new Gson().fromJson(test, SortBean.class);
                    if (bean != null && bean.getSorts() != null) {
                        for (SortDataBean sortDataBean : bean.getSorts()) {
                            DBUtil.insertData(sortDataBean);
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }


                // With no stored user id the method stops after the defaults and no request is
                // made.
                if (StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID, ""))) {
                    return;
                }

                HttpManager.getInstance().getNewSelectData(new HttpListener() {
                    @Override
                    public void onSuccess(ResultData result, int id) {
                        try {
                            String content2 = result.getDataStr();
                            SortBean bean = new Gson().fromJson(content2, SortBean.class);
                            // Server rows are inserted on top of the defaults without removing
                            // them, so a key may then have both a "test" row and a user row. Which
                            // one DBUtil.querySort later returns depends on DBUtil.
                            if (bean != null && bean.getSorts() != null) {
                                for (SortDataBean sortDataBean : bean.getSorts()) {
                                    DBUtil.insertData(sortDataBean);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // On failure the defaults inserted above stay in place.
                    @Override
                    public void onFailure(int code, Request request, int id) {

                    }
                });
            }
        }).start();

    }

    /**
     * 获取查询列表数据
     *
     * @param typeName
     */
    public static void getTypeList(Activity mActivity, String typeName, ResultListener resultListener) {
        // Finds the sort row by its data_key and hands its comma-separated values to the listener,
        // skipping empty pieces; for "a,,b" the listener gets [a, b].
        List<String> content = new ArrayList<>();
        SortDataBean bean = DBUtil.querySort(typeName);
        // With no row for typeName the listener is not called at all, though the dialog is still
        // closed.
        if (bean != null) {

            // split drops trailing empty strings, and the isEmpty check removes the others. Pieces
            // are not trimmed, so a value such as "L " keeps its space.
            String[] val = bean.getData_value().split(",");
            try {
                for (String s : val) {
                    if (!StringUtils.isEmpty(s)) {
                        content.add(s);
                    }
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            if (resultListener != null) {
                resultListener.onResultLisener(content);

            }

        }


        // Runs whether or not a row was found, after the listener has returned.
        DialogUtil.clsoeDialog();


    }


    /**
     * The item dragged from position from now stands at position to, and the items between moved
     * one place towards from. Exchanging it with each of them in turn gives every shown place its
     * old create time.
     */
    public static void updataMovedOrder(List<SingleBean> list, int from, int to) {
        // The direction of the walk follows the drag. Trace from 0 to 2 with times X=10, Y=20,
        // Z=30 and the list now [Y, Z, X]. The step at i=0 swaps Y and X, giving Y=10 and X=20.
        // The step at i=1 swaps Z and X, giving Z=20 and X=30, which leaves [10, 20, 30]. Each
        // step sends its own request, so a move sends |to - from| requests, and from == to sends
        // none.
        int step = from < to ? 1 : -1;
        for (int i = from; i != to; i += step) {
            updataExchangeOrder(list.get(i), list.get(to));
        }
    }

    /**
     * 修改排序时间，单品类排序
     */
    public static void updataExchangeOrder(final SingleBean bean, final SingleBean bean2) {
        // A null item sends nothing and changes nothing.
        if (bean == null || bean2 == null) {
            return;
        }

        // The list sent to the server holds both beans.
        List<SingleBean> singleBeans = new ArrayList<>();
        // The times are swapped in memory before the request, so the server receives the exchanged
        // values. On failure or a code other than "1000" the beans keep the swapped times in
        // memory while the database keeps the old ones.
        String time = bean2.getCreate_time();
        bean2.setCreate_time(bean.getCreate_time());
        bean.setCreate_time(time);
        singleBeans.add(bean);
        singleBeans.add(bean2);
        HttpManager.getInstance().updataExchangeOrder(new HttpListener() {
            @Override
            public void onSuccess(ResultData result, int id) {
                try {
                    String content = result.getDataStr();
                    JSONObject jsonObject = new JSONObject(content);
                    // Both rows are written, and the refresh posted, only when the server answers
                    // "1000".
                    if ("1000".equals(jsonObject.getString("code"))) {

                        DBSingleUtil.updateData(bean);
                        DBSingleUtil.updateData(bean2);
                        //刷新界面
                        EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_REFRESH));

                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Failure leaves the database unchanged; this callback does not close the dialog.
            @Override
            public void onFailure(int code, Request request, int id) {

            }
        }, singleBeans);


    }


    /**
     * 修改分类名称
     */
    public static void updataSort(final SortDataBean sortDataBean, String childKey, String childValue, final String oldName, final String newName, final ResultListener
            listener) {
        // Reset on each call, so a call that does not rename a category sends a null child row to
        // the server.
        childSort = null;
        // The child sort row is looked up by the old category name, and only when a category
        // (wardrobe_sort) is renamed; it is re-keyed to the new name.
        if (!StringUtils.isEmpty(oldName) && "wardrobe_sort".equals(childKey)) {
            // The child row for a category is stored under the category's name as its data_key,
            // which is why the old name is used for the lookup.
            SortDataBean sortDataBean1 = DBUtil.querySort(oldName);
            childSort = sortDataBean1;

            if (childSort != null) {
                childSort.setData_key(newName);
            }
        }

        // Final copy for the callback, because a later call resets the static childSort before
        // this request may have returned.
        final SortDataBean renamedChild = childSort;
        HttpManager.getInstance().updataSort(new HttpListener() {
            @Override
            public void onSuccess(ResultData result, int id) {
                try {
                    String content = result.getDataStr();
                    LogUtil.d(Config.LOG_CODE, "updataSort:: " + content);
                    JSONObject jsonObject = new JSONObject(content);

                    if ("1000".equals(jsonObject.getString("code"))) {
                        // Read at callback time, so rows written below take the user and current
                        // wardrobe stored when the response arrives.
                        String userId = PrefManager.getPrefString(Config.USER_ID, "");
                        String wardrobeName = PrefManager.getPrefString(Config.WARDROBE_TAG, "");
                        if (sortDataBean != null) {
                            LogUtil.d("chb1231", "--bean.getUserid()-->" + sortDataBean.getUserid() + " " + sortDataBean.getWardrobe_name());

                            // A row with userid "test" is a built-in default. Editing it inserts a
                            // new row for the current user and wardrobe, with the current
                            // millisecond as id, and leaves the default row untouched. Other rows
                            // are updated in place, or deleted when childValue is empty.
                            if (sortDataBean.getUserid().equals("test")) {
                                //本地test插入，其他更新
                                DBUtil.insertData(new SortDataBean(System.currentTimeMillis(), sortDataBean.getData_key(), sortDataBean.getData_value(), sortDataBean.getPid(), userId, wardrobeName));
                            } else {
                                //没有value表示删除
                                if (StringUtils.isEmpty(childValue)) {
                                    LogUtil.d(Config.LOG_CODE, "删除数据:: ");

                                    DBUtil.deleteData(sortDataBean);
                                } else {
                                    DBUtil.updateData(sortDataBean);
                                }
                            }

                        } else {
                            // No existing row was passed, so a new one is built from childKey and
                            // childValue with pid "902", the value every default row in test
                            // carries.
                            LogUtil.d("chb1231", "--222222222222222222222-->");

                            //没有原分类 插入
                            DBUtil.insertData(new SortDataBean(System.currentTimeMillis(), childKey, childValue, "902", userId, wardrobeName));

                        }


                        //同步更新本地单品中的分类名称
                        if (!StringUtils.isEmpty(oldName) && sortDataBean != null) {

                            // Items that carry the old name are renamed according to which kind of
                            // tag changed. This only runs when oldName is set and a row was
                            // passed. The last int given to DBSingleUtil.updateSort is passed
                            // through as is.
                            if ("wardrobe_sort".equals(childKey)) {
                                //分类标签变更

                                //分类1之前存在的，做了修改
                                if (renamedChild != null) {
                                    // The re-keyed child row follows the same rule as the category
                                    // row: a "test" row gets a user copy, anything else is updated
                                    // in place.
                                    if ("test".equals(renamedChild.getUserid())) {
                                        // + 1: the category's own copy may have taken this millisecond as its id
                                        DBUtil.insertData(new SortDataBean(System.currentTimeMillis() + 1, renamedChild.getData_key(), renamedChild.getData_value(), renamedChild.getPid(), userId, wardrobeName));
                                    } else {
                                        DBUtil.updateData(renamedChild);
                                    }
                                }

                                // Items in the current wardrobe whose category is oldName are
                                // moved to newName.
                                DBSingleUtil.updateSort(userId, wardrobeName, oldName, newName, 1);
                            } else if ("wardrobe_manage".equals(childKey)) {
                                //衣橱标签变更
                                DBSingleUtil.updateYC(userId, oldName, newName);
                            } else if ("occasion".equals(childKey)) {
                                //场合
                                DBSingleUtil.updateSort(userId, wardrobeName, oldName, newName, 2);
                            } else if ("inspiration".equals(childKey)) {
                                //灵感
                                DBSingleUtil.updateSort(userId, wardrobeName, oldName, newName, 4);
                            } else if ("material".equals(childKey)) {//材质
                                // Material, brand, size, style and color renames each go through
                                // their own DBSingleUtil helper with the same user, wardrobe and
                                // names.
                                DBSingleUtil.updateMaterial(userId, wardrobeName, oldName, newName);
                            } else if ("branch".equals(childKey)) {//品牌
                                DBSingleUtil.updateBranch(userId, wardrobeName, oldName, newName);
                            } else if ("size".equals(childKey)) {
                                DBSingleUtil.updateSize(userId, wardrobeName, oldName, newName);
                            } else if ("style".equals(childKey)) {
                                DBSingleUtil.updateStyle(userId, wardrobeName, oldName, newName);
                            } else if ("newColors".equals(childKey)) {
                                DBSingleUtil.updateColor(userId, wardrobeName, oldName, newName);
                            } else if ("locations".equals(childKey)) {//位置
                                // Locations are renamed here by scanning every item and matching
                                // user id, current wardrobe and the exact old location.
                                for (SingleBean bean : DBSingleUtil.queryAll()) {
                                    if (userId.equals(bean.getUser_id()) && wardrobeName.equals(bean.getWardrobe_name()) && oldName.equals(bean.getLocation())) {
                                        bean.setLocation(newName);
                                        DBSingleUtil.updateData(bean);
                                    }
                                }
                            } else {
                                // Any other key is treated as a child sort under a category:
                                // sortDataBean's data_key names the category, and its items
                                // holding oldName get newName.
                                DBSingleUtil.updateChildSort(userId, wardrobeName, sortDataBean.getData_key(), oldName, newName);
                            }
                            //如果是修改当前选中衣橱
                            if ("wardrobe_manage".equals(childKey) && PrefManager.getPrefString(Config.WARDROBE_TAG, "").equals(oldName)) {
                                // The stored current wardrobe follows a rename of itself, so it
                                // keeps matching a name in wardrobe_manage.
                                PrefManager.setPrefString(Config.WARDROBE_TAG, newName);
                            }
                        }

                        //刷新界面
                        EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_REFRESH));


                    }

                } catch (Exception e) {
                    LogUtil.d("chb1231", "--修改分类异常捕获-->" + e.toString());

                    e.printStackTrace();
                }
                // Closed after every success callback, including a non-"1000" code or a caught
                // exception.
                DialogUtil.clsoeDialog();

            }

            @Override
            public void onFailure(int code, Request request, int id) {

                // Failure changes nothing locally.
                DialogUtil.clsoeDialog();

            }
        }, sortDataBean, childSort, childKey, childValue, oldName, newName);
    }


    /**
     * 修改、新增日历
     */
    public static void updataCalendar(final List<SingleBean> singleBeans, final String calendar, final String imgUrls, final String year, final String month, final String deleteUrl, final ResultListener listener) {
        // Serves both as the new entry's create-time string and as the last argument sent to the
        // server, so both sides share the same value.
        final long time = System.currentTimeMillis();
        // Looked up before the request and passed to it. The callback uses the value captured
        // here, so it describes its own updataCalendar call.
        calenderBean = DBUtil.queryCalender(calendar);
        // Final copy for the callback, since calenderBean is static and may be replaced by another
        // call.
        final CalenderBean savedCalender = calenderBean;
        HttpManager.getInstance().updataCalendar(new HttpListener() {
            @Override
            public void onSuccess(ResultData result, int id) {

                try {
                    String content = result.getDataStr();
                    JSONObject jsonObject = new JSONObject(content);
                    String code = jsonObject.getString("code");
                    LogUtil.d("chb123", "---result----- " + content);

                    // The listener and the wear-count changes below run only on "1000".
                    if ("1000".equals(code)) {
                        LogUtil.d("chb123", "---updataCalendar--calendar--- " + calendar + " imgUrls:" + imgUrls);

                        //无图片表示删除日历数据
                        if (!StringUtils.isEmpty(imgUrls)) {
                            // An entry already stored for this date only gets its image list
                            // replaced; otherwise a new entry is built for the stored user and
                            // wardrobe.
                            if (savedCalender != null) {
                                savedCalender.setImg_url(imgUrls);
                                LogUtil.d("chb123", "---updateData--更新日历--- ");
                                DBUtil.updateData(savedCalender);

                            } else {
                                // The create time is the time value sent with the request, while
                                // the id comes from a fresh millisecond read, so the two can
                                // differ.
                                calenderBean = new CalenderBean(time + "", PrefManager.getPrefString(Config.USER_ID, ""), PrefManager.getPrefString(Config.WARDROBE_TAG, ""), 3, imgUrls, calendar, year, month);
                                calenderBean.setId(System.currentTimeMillis());
                                LogUtil.d("chb123", "---insertData--插入日历--- ");

                                DBUtil.insertData(calenderBean);
                            }

                        } else {
                            // Empty imgUrls removes the entry found before the request.
                            DBUtil.deleteData(savedCalender);
                        }

                        // A non-empty deleteUrl means images were taken off the entry, so each
                        // passed item is worn one time less; otherwise each is worn one time more.
                        if (!StringUtils.isEmpty(deleteUrl)) {
                            //更新单品穿着次数
                            for (SingleBean bean : singleBeans) {
                                LogUtil.d("chb123", "---删除--bean--- " + bean);
                                // Removing an entry lowers each item's wear count, never below 0.
                                if (bean.getTrynum() > 0) {
                                    bean.setTrynum(bean.getTrynum() - 1);
                                    DBSingleUtil.updateData(bean);

                                }
                            }
                        } else {
                            //更新单品穿着次数
                            for (SingleBean bean : singleBeans) {
                                LogUtil.d("chb123", "---添加--bean--- " + bean);
                                // Adding has no upper bound; an item at 4 becomes 5.
                                bean.setTrynum(bean.getTrynum() + 1);
                                DBSingleUtil.updateData(bean);
                            }

                        }

                        // The listener receives an empty string; it only signals completion.
                        if (listener != null) {
                            listener.onResultLisener("");
                        }
                    }

                } catch (Exception e) {
                    LogUtil.d("chb123", "---回调刷新--e--- " + e.toString());

                    e.printStackTrace();
                }

                DialogUtil.clsoeDialog();


            }

            @Override
            public void onFailure(int code, Request request, int id) {
                DialogUtil.clsoeDialog();

            }
        }, calenderBean, calendar, imgUrls, year, month, deleteUrl, time + "");
    }


    /**
     * 修改、添加衣橱位置
     */
    public static void updataSingleWardrobe(final ResultListener listener, final List<SingleBean> selectBeans, List<Integer> cutPhotos, SortDataBean groupSort, final List<SortDataBean> childSort, final String wardrobeNam,
                                            final String groupSortStr, final String childSortStr, final String type, int trynum) {

        // For copies (type "1"), copies of the beans get new create times before the request so the
        // server also receives them; the selected beans keep theirs. Consecutive milliseconds keep
        // the copies in list order: with before = 1000, three items get "1000", "1001" and "1002".
        final List<SingleBean> singleBeans = new ArrayList<>(selectBeans);
        // Only a copy (type "1") gets fresh create times; a move sends the selected beans
        // unchanged.
        if ("1".equals(type)) {
            long before = System.currentTimeMillis();
            //创建时间需要顺位

            for (int i = 0; i < singleBeans.size(); i++) {
                SingleBean bean = singleBeans.get(i);
                // Each copy keeps the original id and every field except create time. Msize is not
                // a constructor argument, so it is copied on the next line.
                singleBeans.set(i, new SingleBean(bean.getId(), (before + i) + "", bean.getUser_id(), bean.getWardrobe_name(), bean.getWardrobe_type(), bean.getImg_url(), bean.getGroup_sort(), bean.getChild_sort(), bean.getColor(), bean.getReason(), bean.getPrice(), bean.getBuy_time(), bean.getBrand(), bean.getLocation(), bean.getMaterial(), bean.getSize(), bean.getMark(), bean.getRemarks(), bean.getTrynum()));
                singleBeans.get(i).setMsize(bean.getMsize());
            }
        }

        HttpManager.getInstance().updataSingleWardrobe(new HttpListener() {
            @Override
            public void onSuccess(ResultData result, int id) {
                try {
                    String content = result.getDataStr();
                    LogUtil.d("chb456", "updataSingleWardrobe:: " + content);
                    JSONObject jsonObject = new JSONObject(content);

                    if ("1000".equals(jsonObject.getString("code"))) {
                        //复制到衣橱
                        if ("1".equals(type)) {
                            //复制到新衣橱-创建
                            if (!StringUtils.isEmpty(wardrobeNam)) {
                                // Local copies get int ids from the current millisecond, one
                                // higher per item. The cast keeps only the low 32 bits of that
                                // value.
                                int singleId = (int) System.currentTimeMillis();
                                for (SingleBean bean : singleBeans) {
                                    // Each copy is inserted under wardrobeNam with the create time
                                    // assigned before the request.
                                    DBSingleUtil.insertData(new SingleBean(singleId, bean.getCreate_time(), bean.getUser_id(), wardrobeNam, bean.getWardrobe_type(), bean.getImg_url(), bean.getGroup_sort(), bean.getChild_sort(), bean.getColor(), bean.getReason(), bean.getPrice(), bean.getBuy_time(), bean.getBrand(), bean.getLocation(), bean.getMaterial(), bean.getSize(), bean.getMark(), bean.getRemarks(), bean.getTrynum()));
                                    singleId++;
                                }
                                //增加父分类
                                if (groupSort != null) {
                                    LogUtil.d("chb456", "insertData:0000: ");
                                    LogUtil.d("chb456", "wardrobeName:: " + wardrobeNam + " getWardrobe_name: " + groupSort.getWardrobe_name());

                                    // A category row from another wardrobe is copied into
                                    // wardrobeNam with a new id; one already in wardrobeNam is
                                    // saved as it is.
                                    if (!wardrobeNam.equals(groupSort.getWardrobe_name())) {
                                        DBUtil.insertData(
                                                new SortDataBean(System.currentTimeMillis(),
                                                        groupSort.getData_key(), groupSort.getData_value(),
                                                        groupSort.getPid(), groupSort.getUserid(), wardrobeNam));
                                        LogUtil.d("chb456", "insertData:111: ");

                                    } else {
                                        LogUtil.d("chb456", "insertData:222: ");
                                        DBUtil.updateData(groupSort);
                                    }

                                }
                                //插入子分类
                                LogUtil.d("chb456", "---------子分类----------: " + childSort);
                                if (childSort != null && !childSort.isEmpty()) {
                                    // Child rows follow the same copy-or-save rule, with
                                    // consecutive int ids taken from the current millisecond.
                                    int id2 = (int) System.currentTimeMillis();
                                    for (SortDataBean bean2 : childSort) {
                                        if (!wardrobeNam.equals(bean2.getWardrobe_name())) {
                                            DBUtil.insertData(new SortDataBean(id2, bean2.getData_key(), bean2.getData_value(), bean2.getPid(), bean2.getUserid(), wardrobeNam));
                                            LogUtil.d("chb456", "insertData:333: ");

                                        } else {
                                            bean2.setWardrobe_name(wardrobeNam);
                                            DBUtil.updateData(bean2);
                                            LogUtil.d("chb456", "updateData:444: ");
                                        }
                                        id2++;
                                    }
                                }

                            } else {//复制到指定分类
                                // Copying into a category inserts new items in the same wardrobe.
                                // With an empty groupSortStr no copy is inserted, though singleId
                                // still advances.
                                int singleId = (int) System.currentTimeMillis();
                                for (SingleBean bean : singleBeans) {
                                    if (!StringUtils.isEmpty(groupSortStr)) {
                                        if (!StringUtils.isEmpty(childSortStr)) {
                                            DBSingleUtil.insertData(new SingleBean(singleId, bean.getCreate_time(), bean.getUser_id(), bean.getWardrobe_name(), bean.getWardrobe_type(), bean.getImg_url(), groupSortStr, childSortStr, bean.getColor(), bean.getReason(), bean.getPrice(), bean.getBuy_time(), bean.getBrand(), bean.getLocation(), bean.getMaterial(), bean.getSize(), bean.getMark(), bean.getRemarks(), bean.getTrynum()));
                                        } else {
                                            // No child name was given, so the copy gets an empty
                                            // child sort.
                                            DBSingleUtil.insertData(new SingleBean(singleId, bean.getCreate_time(), bean.getUser_id(), bean.getWardrobe_name(), bean.getWardrobe_type(), bean.getImg_url(), groupSortStr, "", bean.getColor(), bean.getReason(), bean.getPrice(), bean.getBuy_time(), bean.getBrand(), bean.getLocation(), bean.getMaterial(), bean.getSize(), bean.getMark(), bean.getRemarks(), bean.getTrynum()));
                                        }
                                    }
                                    singleId++;

                                }


                            }
                        } else {//设置分类
                            // Any type other than "1" moves the selected items: the beans are
                            // updated in place rather than copied.
                            if (!StringUtils.isEmpty(wardrobeNam)) {

                                for (SingleBean bean : singleBeans) {
                                    bean.setWardrobe_name(wardrobeNam);
                                    DBSingleUtil.updateData(bean);
                                }
                                LogUtil.d("chb456", "2222wardrobeName:: " + wardrobeNam + " getWardrobe_name: " + (groupSort != null ? groupSort.getWardrobe_name() : null));

                                //更新分类
                                if (groupSort != null) {
                                    // The same rule as for a copy: a category row from another
                                    // wardrobe gets a copy in wardrobeNam, and one already there
                                    // is saved as it is.
                                    if (!wardrobeNam.equals(groupSort.getWardrobe_name())) {
                                        DBUtil.insertData(
                                                new SortDataBean(System.currentTimeMillis(),
                                                        groupSort.getData_key(), groupSort.getData_value(),
                                                        groupSort.getPid(), groupSort.getUserid(), wardrobeNam));
                                        LogUtil.d("chb456", "insertData:555: ");

                                    } else {
                                        DBUtil.updateData(groupSort);
                                        LogUtil.d("chb456", "updateData:666: ");
                                    }

                                }

                                LogUtil.d("chb456", "-----222----子分类----------: " + childSort);
                                //更新子分类
                                if (childSort != null && !childSort.isEmpty()) {
                                    int sortId = (int) System.currentTimeMillis();
                                    for (SortDataBean bean2 : childSort) {
                                        if (!wardrobeNam.equals(bean2.getWardrobe_name())) {
                                            DBUtil.insertData(new SortDataBean(sortId, bean2.getData_key(), bean2.getData_value(), bean2.getPid(), bean2.getUserid(), wardrobeNam));
                                            LogUtil.d("chb456", "insertData:777: ");

                                        } else {
                                            DBUtil.updateData(bean2);
                                            LogUtil.d("chb456", "insertData:888: ");
                                        }
                                        sortId++;
                                    }
                                }

                            } else {
                                // Without a wardrobe the items are re-categorised in place; an
                                // empty groupSortStr leaves them untouched.
                                for (SingleBean bean : singleBeans) {

                                    LogUtil.d(Config.LOG_CODE, "复制到分类:aaaaaaaaaaaaaaa: ");

                                    if (!StringUtils.isEmpty(groupSortStr)) {
                                        if (!StringUtils.isEmpty(childSortStr)) {
                                            bean.setGroup_sort(groupSortStr);
                                            bean.setChild_sort(childSortStr);
                                            DBSingleUtil.updateData(bean);
                                        } else {
                                            bean.setGroup_sort(groupSortStr);
                                            // A missing child name clears the old child sort
                                            // rather than keeping it.
                                            bean.setChild_sort("");
                                            DBSingleUtil.updateData(bean);
                                        }
                                    }

                                }
                            }

                        }


                        // Clears the caller's list; singleBeans is a separate list, so the loops
                        // above are unaffected.
                        selectBeans.clear();


                        //更新数据
                        listener.onResultLisener("");

                        //刷新界面
                        EventBus.getDefault().post(new EventBusInfo(content, Config.EVENTBUS_UPDAT_REFRESH));


                    }

                } catch (Exception e) {
                    LogUtil.d("chb456", "--------e------:22: " + e.toString());

                    e.printStackTrace();
                }
                // Closed after any success callback, even when the code was not "1000".
                DialogUtil.clsoeDialog();

            }

            @Override
            public void onFailure(int code, Request request, int id) {
                // Failure leaves the database and the caller's selection list unchanged.
                DialogUtil.clsoeDialog();

            }
        }, singleBeans, cutPhotos, groupSort, childSort, wardrobeNam, groupSortStr, childSortStr, type, trynum);
    }

    public static void startActivity(Context mActivity, SingleBean addSingleBean, int type) {
        // Type 1 opens AddSingleActivity; any other value opens AddCollocationActivity with an
        // empty list.
        if (type == 1) {
            AddSingleActivity.startActivity(mActivity, addSingleBean, null);
        } else {
            AddCollocationActivity.startActivity(mActivity, addSingleBean, null, new ArrayList<>());
        }
    }

    public static String getString(List<DataInfo> result) {
        // Joins the names with commas, for example ["A", "B"] gives "A,B" and an empty list gives
        // "". While str is still empty a name replaces it, so ["", "B"] gives "B", but ["A", ""]
        // gives "A,".
        String str = "";
        for (DataInfo strings : result) {
            if (StringUtils.isEmpty(str)) {
                str = strings.getName();
            } else {
                str = str + "," + strings.getName();
            }
        }
        return str;
    }
}
