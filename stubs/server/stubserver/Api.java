package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The endpoints of the stand-in server (see StubServer): each user's items ("singles"), calendar days,
 * option lists (sort rows), feedback, orders and account, kept in memory, and the texts of the data file.
 */
class Api {

    static class Reply {
        final int status;
        final String body;

        Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    /** One user's store. */
    private static class Store {
        JsonObject user;
        final List<JsonObject> singles = new ArrayList<>();
        final List<JsonObject> calendars = new ArrayList<>();
        final List<JsonObject> sorts = new ArrayList<>();
        final List<JsonObject> feedback = new ArrayList<>();
        final List<JsonObject> orders = new ArrayList<>();
    }

    /** Option lists whose names are the items' group_sort, by item type. */
    private static final Map<String, Integer> GROUP_TYPES = new HashMap<>();
    /** Option lists whose names are other item fields. */
    private static final Map<String, String> FIELDS = new HashMap<>();

    static {
        GROUP_TYPES.put("wardrobe_sort", 1);
        GROUP_TYPES.put("occasion", 2);
        GROUP_TYPES.put("inspiration", 4);
        FIELDS.put("material", "material");
        FIELDS.put("branch", "brand");
        FIELDS.put("size", "size,msize");
        FIELDS.put("style", "mark");
        FIELDS.put("newColors", "color");
        FIELDS.put("locations", "location");
    }

    final JsonObject data;
    final Map<String, String> emailCodes = new HashMap<>();
    /** This server's address, for the relative addresses of the data file. */
    String base = "";
    private final Map<String, Store> stores = new HashMap<>();
    private final Map<String, JsonObject> credentials = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long lastId;

    Api(JsonObject data) {
        this.data = data;
    }

    List<JsonObject> feedback(String userid) {
        return store(userid).feedback;
    }

    JsonObject credentials(String accessKeyId) {
        return credentials.get(accessKeyId);
    }

    private Store store(String userid) {
        Store s = stores.get(userid);
        if (s == null) {
            s = new Store();
            stores.put(userid, s);
        }
        return s;
    }

    private static Reply ok(JsonObject o) {
        return new Reply(200, o.toString());
    }

    private static JsonObject code(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static List<JsonObject> list(JsonObject o, String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(item.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }

    private long newId() {
        lastId = Math.max(lastId + 1, System.currentTimeMillis());
        return lastId;
    }

    Reply call(String name, JsonObject p) {
        String userid = str(p, "userid");
        Store s = store(userid);
        switch (name) {
            case "newlogin2":
                return new Reply(200, s.user == null ? "" : s.user.toString());
            case "new_insertUser2": {
                Store own = store(str(p, "user_id"));
                saveUser(own, p);
                return ok(own.user);
            }
            case "newGetOssToken":
                return ok(newToken());
            case "searchData":
                return searchData(s, p);
            case "new_updataSort":
                updataSort(s, p);
                return ok(code("1000", "修改成功"));
            case "new_updataCalendar":
                updataCalendar(s, p);
                return ok(code("1000", "修改成功"));
            case "new_updataExchangeOrder":
                for (JsonObject bean : list(p, "singleBeans")) {
                    for (JsonObject single : s.singles) {
                        if (str(single, "img_url").equals(str(bean, "img_url")) && str(single, "wardrobe_name").equals(str(bean, "wardrobe_name"))) {
                            single.addProperty("create_time", str(bean, "create_time"));
                            break;
                        }
                    }
                }
                return ok(code("1000", "修改成功"));
            case "new_updataSingleWardrobe":
                updataSingleWardrobe(s, p);
                return ok(code("1000", "修改成功"));
            case "new_deleteWardrobe":
                for (JsonObject bean : list(p, "singleBeans")) {
                    JsonObject single = findSingle(s, bean);
                    if (single != null) {
                        s.singles.remove(single);
                    }
                }
                return ok(code("1000", "删除成功"));
            case "new_updataWardrobe":
                if (p.has("singleBean")) {
                    saveSingle(s, p.getAsJsonObject("singleBean"));
                }
                return ok(code("1000", "保存成功"));
            case "insertData":
                for (JsonObject bean : list(p, "singleBeans")) {
                    saveSingle(s, bean);
                }
                return ok(code("1000", "保存成功"));
            case "new_getAllData": {
                JsonObject o = code("1000", "响应成功");
                o.add("singleBeans", array(s.singles));
                o.add("calenderBeans", array(s.calendars));
                o.add("sortDataBeans", array(s.sorts));
                return ok(o);
            }
            case "new_getSelectData":
                return getSelectData(s, p);
            case "new_getAllSingle":
                return getAllSingle(s, p);
            case "new_getAllCalender": {
                List<JsonObject> days = new ArrayList<>();
                for (JsonObject day : s.calendars) {
                    if ((str(p, "year").isEmpty() || str(p, "year").equals(str(day, "year")))
                            && (str(p, "month").isEmpty() || str(p, "month").equals(str(day, "month")))) {
                        days.add(day);
                    }
                }
                JsonObject o = code("1000", "响应成功");
                o.add("listData", array(days));
                return ok(o);
            }
            case "newgetVip2":
                return ok(withCode(data.getAsJsonObject("vip")));
            case "new_deleteAll":
                stores.remove(userid);
                return ok(code("1000", "删除成功"));
            case "onReport2":
                return ok(code("1000", "举报成功"));
            case "getVersion2": {
                JsonObject o = withCode(data.getAsJsonObject("version"));
                if (!str(o, "url").startsWith("http")) {
                    o.addProperty("url", base + "/" + str(o, "url"));
                }
                return ok(o);
            }
            case "getAgreement2":
            case "getPrivacy2": {
                JsonObject o = code("1000", "响应成功");
                o.addProperty("content", data.get("getAgreement2".equals(name) ? "agreement" : "privacy").getAsString());
                return ok(o);
            }
            case "help2":
                return ok(withCode(data.getAsJsonObject("help")));
            case "proposal2":
                if (str(p, "content").isEmpty()) {
                    return ok(code("1001", "请输入反馈内容"));
                }
                s.feedback.add(p);
                System.out.println("[stubserver] feedback of " + userid + ": " + str(p, "content"));
                return ok(code("1000", "提交成功"));
            case "share2":
                return ok(withCode(data.getAsJsonObject("share")));
            case "payOrder3":
                return payOrder(s, p);
            case "sendCode":
                return sendCode(str(p, "content"));
            case "login":
                return emailLogin(p);
            default:
                return new Reply(404, code("404", "no such endpoint: " + name).toString());
        }
    }

    private static JsonObject withCode(JsonObject o) {
        JsonObject copy = o.deepCopy();
        copy.addProperty("code", "1000");
        return copy;
    }

    private void saveUser(Store own, JsonObject bean) {
        JsonObject user = bean.deepCopy();
        user.remove("id");
        if (own.user != null) {
            // an account that exists keeps its VIP state and its start
            for (String keep : new String[]{"vip_status", "vip_time", "create_time"}) {
                user.addProperty(keep, str(own.user, keep));
            }
        } else {
            // a new account is free (the VIP status is the server's, never the client's) and keeps
            // the vip_time the app sends
            user.addProperty("vip_status", "0");
        }
        own.user = user;
    }

    /** STS credentials for the OSS upload. */
    private JsonObject newToken() {
        JsonObject c = new JsonObject();
        c.addProperty("AccessKeyId", "STS." + Long.toHexString(random.nextLong()));
        c.addProperty("AccessKeySecret", Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()));
        c.addProperty("SecurityToken", Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()));
        c.addProperty("Expiration", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(new java.util.Date(System.currentTimeMillis() + 3600_000L)));
        credentials.put(c.get("AccessKeyId").getAsString(), c);
        JsonObject o = new JsonObject();
        o.addProperty("StatusCode", "200");
        o.add("Credentials", c);
        return o;
    }

    /**
     * The upload's callback body "filename=KEY&param=ITEM_JSON": an item of type 3 adds its image to
     * its calendar day (buy_time), any other item is stored.
     */
    JsonObject ossCallBack(String body) {
        int i = body.indexOf("&param=");
        if (!body.startsWith("filename=") || i < 0) {
            return code("1001", "参数错误");
        }
        JsonObject bean = JsonParser.parseString(body.substring(i + "&param=".length())).getAsJsonObject();
        Store s = store(str(bean, "user_id"));
        if (num(bean, "wardrobe_type") == 3) {
            JsonObject day = findDay(s, str(bean, "wardrobe_name"), str(bean, "buy_time"));
            if (day == null) {
                day = newDay(s, str(bean, "create_time"), str(bean, "user_id"), str(bean, "wardrobe_name"),
                        str(bean, "buy_time"), str(bean, "group_sort"), str(bean, "child_sort"));
                day.addProperty("img_url", str(bean, "img_url"));
            } else {
                day.addProperty("img_url", str(bean, "img_url") + "," + str(day, "img_url"));
            }
        } else {
            saveSingle(s, bean);
        }
        return code("1000", "上传成功");
    }

    /** A new calendar day (an item of type 3) of the store. */
    private JsonObject newDay(Store s, String lTime, String userid, String wardrobe, String time, String year, String month) {
        JsonObject day = new JsonObject();
        day.addProperty("id", newId());
        day.addProperty("lTime", lTime);
        day.addProperty("user_id", userid);
        day.addProperty("wardrobe_name", wardrobe);
        day.addProperty("wardrobe_type", 3);
        day.addProperty("time", time);
        day.addProperty("year", year);
        day.addProperty("month", month);
        s.calendars.add(day);
        return day;
    }

    private JsonObject findDay(Store s, String wardrobe, String time) {
        for (JsonObject day : s.calendars) {
            if (str(day, "time").equals(time) && (wardrobe.isEmpty() || str(day, "wardrobe_name").equals(wardrobe))) {
                return day;
            }
        }
        return null;
    }

    /** An item is known by its create_time, the mark the app gives it at upload and keeps when its picture changes. */
    private static JsonObject findSingle(Store s, JsonObject bean) {
        for (JsonObject single : s.singles) {
            if (str(single, "create_time").equals(str(bean, "create_time"))) {
                return single;
            }
        }
        return null;
    }

    private void saveSingle(Store s, JsonObject bean) {
        JsonObject single = bean.deepCopy();
        JsonObject old = findSingle(s, bean);
        if (old != null) {
            single.add("id", old.get("id"));
            s.singles.set(s.singles.indexOf(old), single);
        } else {
            single.addProperty("id", newId());
            s.singles.add(single);
        }
    }

    /** The user's items (or outfits) of the asked type holding the term in a field that SearchActivity's rows show. */
    private Reply searchData(Store s, JsonObject p) {
        String text = str(p, "nickname").trim();
        if (text.isEmpty()) {
            return ok(code("1001", "请输入搜索内容"));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject single : s.singles) {
            if (num(single, "wardrobe_type") != num(p, "wardrobe_type")) {
                continue;
            }
            for (String field : new String[]{"msize", "group_sort", "child_sort", "reason", "brand", "price", "location", "material", "mark", "remarks"}) {
                if (str(single, field).contains(text)) {
                    found.add(single);
                    break;
                }
            }
        }
        JsonObject o = code("1000", "响应成功");
        o.add("arrays", array(found));
        return ok(o);
    }

    private JsonObject findSort(Store s, String key, String wardrobe) {
        for (JsonObject row : s.sorts) {
            // the wardrobe list is kept once per user, every other list per wardrobe
            if (str(row, "data_key").equals(key) && ("wardrobe_manage".equals(key) || str(row, "wardrobe_name").equals(wardrobe))) {
                return row;
            }
        }
        return null;
    }

    private void putSort(Store s, String userid, String key, String value, String wardrobe) {
        JsonObject row = findSort(s, key, wardrobe);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", newId());
            row.addProperty("data_key", key);
            row.addProperty("pid", "902");
            row.addProperty("userid", userid);
            row.addProperty("wardrobe_name", wardrobe);
            s.sorts.add(row);
        }
        row.addProperty("data_value", value);
    }

    /**
     * An option list changed (param: sortBean the list row, childBean the re-keyed sub-category row of a
     * renamed category, nickname the list's key, content its new value, mark the old name, reason the
     * new name): the row is stored in the current wardrobe (the wardrobe list once per user), and a rename carries into the items.
     */
    private void updataSort(Store s, JsonObject p) {
        String userid = str(p, "userid");
        String wardrobe = str(p, "wardrobeName");
        String key = str(p, "nickname");
        String oldName = str(p, "mark");
        String newName = str(p, "reason");
        JsonObject sortBean = p.has("sortBean") ? p.getAsJsonObject("sortBean") : null;
        if (sortBean == null) {
            putSort(s, userid, key, str(p, "content"), wardrobe);
            return;
        }
        if (!"test".equals(str(sortBean, "userid")) && str(p, "content").isEmpty()) {
            s.sorts.remove(findSort(s, str(sortBean, "data_key"), wardrobe));
        } else {
            putSort(s, userid, str(sortBean, "data_key"), str(sortBean, "data_value"), wardrobe);
        }
        if (oldName.isEmpty()) {
            return;
        }
        if (p.has("childBean")) {
            JsonObject child = p.getAsJsonObject("childBean");
            s.sorts.remove(findSort(s, oldName, wardrobe));
            putSort(s, userid, str(child, "data_key"), str(child, "data_value"), wardrobe);
        }
        if ("wardrobe_manage".equals(key)) {
            for (JsonObject single : s.singles) {
                if (str(single, "wardrobe_name").equals(oldName)) {
                    single.addProperty("wardrobe_name", newName);
                }
            }
        } else if (GROUP_TYPES.containsKey(key)) {
            rename(s, wardrobe, GROUP_TYPES.get(key), null, "group_sort", oldName, newName);
        } else if (FIELDS.containsKey(key)) {
            for (String field : FIELDS.get(key).split(",")) {
                rename(s, wardrobe, -1, null, field, oldName, newName);
            }
        } else {
            // a category's sub-category list
            rename(s, wardrobe, -1, str(sortBean, "data_key"), "child_sort", oldName, newName);
        }
    }

    /** Sets field from oldName to newName on the items of the wardrobe (of the type and group, when given). */
    private static void rename(Store s, String wardrobe, int type, String group, String field, String oldName, String newName) {
        for (JsonObject single : s.singles) {
            if (str(single, "wardrobe_name").equals(wardrobe) && str(single, field).equals(oldName)
                    && (type < 0 || num(single, "wardrobe_type") == type)
                    && (group == null || str(single, "group_sort").equals(group))) {
                single.addProperty(field, newName);
            }
        }
    }

    /** A calendar day: imgUrls set (or added to), or the day removed when imgUrls is empty. */
    private void updataCalendar(Store s, JsonObject p) {
        String wardrobe = str(p, "wardrobeName");
        JsonObject day = findDay(s, wardrobe, str(p, "calendar"));
        if (str(p, "imgUrls").isEmpty()) {
            s.calendars.remove(day);
            return;
        }
        if (day == null) {
            day = newDay(s, str(p, "createTime"), str(p, "userid"), wardrobe, str(p, "calendar"), str(p, "year"), str(p, "month"));
        }
        day.addProperty("img_url", str(p, "imgUrls"));
    }

    /**
     * Items copied (content "1") or moved to the wardrobe wardrobeName, or else into the category
     * groupName/childName; a copy to a wardrobe brings its category rows (sortBean, childs) along.
     */
    private void updataSingleWardrobe(Store s, JsonObject p) {
        String userid = str(p, "userid");
        String wardrobe = str(p, "wardrobeName");
        String group = str(p, "groupName");
        String child = str(p, "childName");
        boolean copy = "1".equals(str(p, "content"));
        for (JsonObject bean : list(p, "singleBeans")) {
            JsonObject single = copy ? null : findSingle(s, bean);
            if (single == null) {
                if (!copy || (wardrobe.isEmpty() && group.isEmpty())) {
                    continue;
                }
                single = bean.deepCopy();
                single.addProperty("id", newId());
                s.singles.add(single);
            }
            if (!wardrobe.isEmpty()) {
                single.addProperty("wardrobe_name", wardrobe);
            } else if (!group.isEmpty()) {
                single.addProperty("group_sort", group);
                single.addProperty("child_sort", child);
            }
        }
        if (!wardrobe.isEmpty()) {
            List<JsonObject> rows = list(p, "childs");
            if (p.has("sortBean")) {
                rows.add(p.getAsJsonObject("sortBean"));
            }
            for (JsonObject row : rows) {
                putSort(s, userid, str(row, "data_key"), str(row, "data_value"), wardrobe);
            }
        }
    }

    /** The user's option rows; with content naming a list, also that list's values as typeData. */
    private Reply getSelectData(Store s, JsonObject p) {
        JsonObject o = code("1000", "响应成功");
        o.add("sorts", array(s.sorts));
        String key = str(p, "content");
        if (!key.isEmpty()) {
            JsonObject row = findSort(s, key, str(p, "wardrobeName"));
            JsonObject defaults = data.getAsJsonObject("defaultSorts");
            o.addProperty("typeData", row != null ? str(row, "data_value") : str(defaults, key));
        }
        return ok(o);
    }

    /**
     * Items of the current wardrobe: those of the occasion wardrobe_sort as one list, or those of
     * type wardrobe_type in the category groupName, by sub-category.
     */
    private Reply getAllSingle(Store s, JsonObject p) {
        String wardrobe = str(p, "wardrobeName");
        String sort = str(p, "wardrobe_sort");
        String group = str(p, "groupName");
        int type = num(p, "wardrobe_type");
        JsonObject o = code("1000", "响应成功");
        if (!sort.isEmpty()) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject single : s.singles) {
                if (str(single, "wardrobe_name").equals(wardrobe) && str(single, "group_sort").equals(sort)) {
                    found.add(single);
                }
            }
            o.add("wardrobeBean", array(found));
            return ok(o);
        }
        Map<String, List<JsonObject>> byChild = new LinkedHashMap<>();
        for (JsonObject single : s.singles) {
            if (str(single, "wardrobe_name").equals(wardrobe) && str(single, "group_sort").equals(group)
                    && num(single, "wardrobe_type") == type) {
                String name = str(single, "child_sort").isEmpty() ? group : str(single, "child_sort");
                if (!byChild.containsKey(name)) {
                    byChild.put(name, new ArrayList<>());
                }
                byChild.get(name).add(single);
            }
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byChild.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("name", e.getKey());
            g.add("arrays", array(e.getValue()));
            groups.add(g);
        }
        o.add("wardrobeBean", groups);
        return ok(o);
    }

    /** Billing stand-in: the order is made and stays unpaid; no payment ever reaches it. */
    private Reply payOrder(Store s, JsonObject p) {
        String orderNo = "ORDER" + newId();
        JsonObject order = p.deepCopy();
        order.addProperty("orderNo", orderNo);
        order.addProperty("status", "unpaid");
        s.orders.add(order);
        JsonObject o = code("1000", "下单成功");
        o.addProperty("orderInfo", "out_trade_no=" + orderNo + "&total_amount=" + str(p, "money") + "&subject=" + str(p, "trade_type"));
        o.addProperty("mch_id", "0");
        o.addProperty("prepay_id", orderNo);
        o.addProperty("nonce_str", Long.toHexString(random.nextLong()));
        o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        o.addProperty("sign", "");
        return ok(o);
    }

    /** Makes a code for the address and prints it to the log in place of the mail. */
    private Reply sendCode(String email) {
        JsonObject o = new JsonObject();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            o.addProperty("code", 1);
            o.addProperty("msg", "邮箱格式不正确");
            return ok(o);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        emailCodes.put(email, code);
        System.out.println("[stubserver] email code for " + email + ": " + code);
        o.addProperty("code", 0);
        o.addProperty("msg", "验证码已发送");
        return ok(o);
    }

    /** The app sends the code in img_url of the UserBean; a wrong code is refused (403). */
    private Reply emailLogin(JsonObject p) {
        String email = str(p, "user_id");
        String code = str(p, "img_url");
        if (code.isEmpty() || !code.equals(emailCodes.get(email))) {
            return new Reply(403, code("1001", "验证码错误").toString());
        }
        emailCodes.remove(email);
        Store own = store(email);
        JsonObject bean = p.deepCopy();
        bean.addProperty("img_url", "");
        saveUser(own, bean);
        return ok(own.user);
    }
}
