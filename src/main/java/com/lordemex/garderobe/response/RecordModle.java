package com.lordemex.garderobe.response;

/**
 * One row of a statistic: a group's title, its item count and the money spent on it.
 */
public class RecordModle {

    private String title;
    private int count;
    private double money;

    public RecordModle(String title, int count, double money) {
        this.title = title;
        this.count = count;
        this.money = money;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public double getMoney() {
        return money;
    }
}
