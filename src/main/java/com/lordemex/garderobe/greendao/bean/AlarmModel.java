/*
 * Holds one reminder's fields with no logic of its own. The ten-argument constructor fills all of
 * them at once, while the empty constructor and setters let a DAO or parser fill them one by one.
 * The schedule is kept twice, as the string time and as the numbers hour and minut, and each
 * setter changes only its own field.
 */
package com.lordemex.garderobe.greendao.bean;

/**
 * A reminder: shown daily at hour:minut with title and content; creatTime (the creation millis) is its
 * key and its request code. A row of AlarmModelDao.
 */
public class AlarmModel {
    /**
     * A primitive long, so an AlarmModel from the empty constructor has creatTime 0 until
     * setCreatTime is called.
     */
    private long creatTime;
    private String time;
    private int hour;
    private int minut;
    private String title;
    private String ticker;
    private String content;
    /**
     * The boolean getters are named getIsLoop and getIsShow after these field names, not isLoop()
     * or isShow().
     */
    private boolean isLoop;
    private boolean isShow;
    private int state;

    public AlarmModel(long creatTime, String time, int hour, int minut, String title, String ticker, String content, boolean isLoop, boolean isShow, int state) {
        this.creatTime = creatTime;
        this.time = time;
        this.hour = hour;
        this.minut = minut;
        this.title = title;
        this.ticker = ticker;
        this.content = content;
        this.isLoop = isLoop;
        this.isShow = isShow;
        this.state = state;
    }

    /**
     * Leaves the numbers at 0, both booleans false and every string null.
     */
    public AlarmModel() {
    }

    public long getCreatTime() {
        return this.creatTime;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getHour() {
        return this.hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinut() {
        return this.minut;
    }

    public void setMinut(int minut) {
        this.minut = minut;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTicker() {
        return this.ticker;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getIsLoop() {
        return this.isLoop;
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public boolean getIsShow() {
        return this.isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
