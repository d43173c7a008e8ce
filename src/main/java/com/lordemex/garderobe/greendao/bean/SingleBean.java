/*
 * Carries one wardrobe record between the database and the screens, and flattens it into an
 * Android Parcel so it can travel in an Intent or Bundle. writeToParcel writes the twenty fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order. A Parcel holds no field names, so adding, removing or moving a field on one side
 * only shifts every later value into the wrong field. msize travels in the Parcel and has a setter
 * but is not taken by the nineteen-argument constructor.
 */
package com.lordemex.garderobe.greendao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A clothing item ("single", wardrobe_type 1), an outfit (2) or a calendar picture (3) of one user and
 * wardrobe; a row of SingleBeanDao. Passed between screens as a Parcelable.
 */
public class SingleBean implements Parcelable {
    private long id;
    private String create_time;
    private String user_id;
    private String wardrobe_name;
    private int wardrobe_type;
    private String img_url;
    private String group_sort;
    private String child_sort;
    private String color;
    /**
     * Starts as the empty string rather than null, as mark does; the full and Parcel constructors
     * overwrite both with whatever they are given, null included.
     */
    private String reason = "";
    /**
     * A double, carried by writeDouble and readDouble; wardrobe_type and trynum are the only int
     * fields.
     */
    private double price;
    private String buy_time;
    private String brand;
    private String location;
    private String material;
    private String size;
    private String mark = "";
    private String remarks;
    private int trynum;
    private String msize;

    /**
     * Sets every field except msize, which stays null.
     */
    public SingleBean(long id, String create_time, String user_id, String wardrobe_name, int wardrobe_type, String img_url, String group_sort, String child_sort, String color, String reason, double price, String buy_time, String brand, String location, String material, String size, String mark, String remarks, int trynum) {
        this.id = id;
        this.create_time = create_time;
        this.user_id = user_id;
        this.wardrobe_name = wardrobe_name;
        this.wardrobe_type = wardrobe_type;
        this.img_url = img_url;
        this.group_sort = group_sort;
        this.child_sort = child_sort;
        this.color = color;
        this.reason = reason;
        this.price = price;
        this.buy_time = buy_time;
        this.brand = brand;
        this.location = location;
        this.material = material;
        this.size = size;
        this.mark = mark;
        this.remarks = remarks;
        this.trynum = trynum;
    }

    /**
     * Leaves id, wardrobe_type and trynum at 0, price at 0.0, reason and mark as "" and every
     * other string null.
     */
    public SingleBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: wardrobe_type is the fifth value, an int
     * after the long id and three strings, and reading a string in its place would misread every
     * value after it.
     */
    protected SingleBean(Parcel in) {
        id = in.readLong();
        create_time = in.readString();
        user_id = in.readString();
        wardrobe_name = in.readString();
        wardrobe_type = in.readInt();
        img_url = in.readString();
        group_sort = in.readString();
        child_sort = in.readString();
        color = in.readString();
        reason = in.readString();
        price = in.readDouble();
        buy_time = in.readString();
        brand = in.readString();
        location = in.readString();
        material = in.readString();
        size = in.readString();
        mark = in.readString();
        remarks = in.readString();
        trynum = in.readInt();
        msize = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild SingleBean objects from a
     * Parcel; newArray sizes the arrays Parcel's array readers fill.
     */
    public static final Creator<SingleBean> CREATOR = new Creator<SingleBean>() {
        @Override
        public SingleBean createFromParcel(Parcel in) {
            return new SingleBean(in);
        }

        @Override
        public SingleBean[] newArray(int size) {
            return new SingleBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract that SingleBean(Parcel) reads back; writeString accepts null
        // and readString returns it as null, so null strings survive the round trip.
        dest.writeLong(id);
        dest.writeString(create_time);
        dest.writeString(user_id);
        dest.writeString(wardrobe_name);
        dest.writeInt(wardrobe_type);
        dest.writeString(img_url);
        dest.writeString(group_sort);
        dest.writeString(child_sort);
        dest.writeString(color);
        dest.writeString(reason);
        dest.writeDouble(price);
        dest.writeString(buy_time);
        dest.writeString(brand);
        dest.writeString(location);
        dest.writeString(material);
        dest.writeString(size);
        dest.writeString(mark);
        dest.writeString(remarks);
        dest.writeInt(trynum);
        // msize is last on both sides, so a field added after it must be written and read after it
        // too.
        dest.writeString(msize);
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getWardrobe_name() {
        return this.wardrobe_name;
    }

    public void setWardrobe_name(String wardrobe_name) {
        this.wardrobe_name = wardrobe_name;
    }

    public int getWardrobe_type() {
        return this.wardrobe_type;
    }

    public void setWardrobe_type(int wardrobe_type) {
        this.wardrobe_type = wardrobe_type;
    }

    public String getImg_url() {
        return this.img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getGroup_sort() {
        return this.group_sort;
    }

    public void setGroup_sort(String group_sort) {
        this.group_sort = group_sort;
    }

    public String getChild_sort() {
        return this.child_sort;
    }

    public void setChild_sort(String child_sort) {
        this.child_sort = child_sort;
    }

    public String getColor() {
        return this.color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getReason() {
        return this.reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public double getPrice() {
        return this.price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getBuy_time() {
        return this.buy_time;
    }

    public void setBuy_time(String buy_time) {
        this.buy_time = buy_time;
    }

    public String getBrand() {
        return this.brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getLocation() {
        return this.location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMaterial() {
        return this.material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getSize() {
        return this.size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getMark() {
        return this.mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getTrynum() {
        return this.trynum;
    }

    public void setTrynum(int trynum) {
        this.trynum = trynum;
    }

    public String getMsize() {
        return this.msize;
    }

    public void setMsize(String msize) {
        this.msize = msize;
    }
}
