/*
 * Maps rows of the twenty-column SINGLE_BEAN table to SingleBean objects and back for greenDAO's
 * AbstractDao, which calls the bind, read and key hooks here during inserts, queries and updates.
 * The Property ordinals 0 to 19, the column order in createTable, the bind positions 1 to 20 and
 * the cursor offsets 0 to 19 all follow one order, so changing a column means changing every one
 * of them. The key is the primitive long id in _id. id, wardrobe_type, price and trynum are NOT
 * NULL primitives, and the remaining sixteen columns are nullable TEXT.
 */
package com.lordemex.garderobe.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.lordemex.garderobe.greendao.bean.SingleBean;

/** 
 * DAO for table "SINGLE_BEAN".
 * (The plain form greenDAO 3 generates for the entity.)
*/
public class SingleBeanDao extends AbstractDao<SingleBean, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "SINGLE_BEAN";

    /**
     * Properties of entity SingleBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, field name, primary-key flag and column
         * name; ordinal 0 with true marks _id as the key.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Create_time = new Property(1, String.class, "create_time", false, "CREATE_TIME");
        public final static Property User_id = new Property(2, String.class, "user_id", false, "USER_ID");
        public final static Property Wardrobe_name = new Property(3, String.class, "wardrobe_name", false, "WARDROBE_NAME");
        public final static Property Wardrobe_type = new Property(4, int.class, "wardrobe_type", false, "WARDROBE_TYPE");
        public final static Property Img_url = new Property(5, String.class, "img_url", false, "IMG_URL");
        public final static Property Group_sort = new Property(6, String.class, "group_sort", false, "GROUP_SORT");
        public final static Property Child_sort = new Property(7, String.class, "child_sort", false, "CHILD_SORT");
        public final static Property Color = new Property(8, String.class, "color", false, "COLOR");
        public final static Property Reason = new Property(9, String.class, "reason", false, "REASON");
        /**
         * A primitive double, so its column is REAL NOT NULL. It is bound with bindDouble at
         * position 11 and read with getDouble at offset + 10.
         */
        public final static Property Price = new Property(10, double.class, "price", false, "PRICE");
        public final static Property Buy_time = new Property(11, String.class, "buy_time", false, "BUY_TIME");
        public final static Property Brand = new Property(12, String.class, "brand", false, "BRAND");
        public final static Property Location = new Property(13, String.class, "location", false, "LOCATION");
        public final static Property Material = new Property(14, String.class, "material", false, "MATERIAL");
        public final static Property Size = new Property(15, String.class, "size", false, "SIZE");
        public final static Property Mark = new Property(16, String.class, "mark", false, "MARK");
        public final static Property Remarks = new Property(17, String.class, "remarks", false, "REMARKS");
        /**
         * A primitive int like wardrobe_type, hence INTEGER NOT NULL and no null check when
         * binding or reading.
         */
        public final static Property Trynum = new Property(18, int.class, "trynum", false, "TRYNUM");
        public final static Property Msize = new Property(19, String.class, "msize", false, "MSIZE");
    }


    public SingleBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL starts CREATE TABLE IF NOT EXISTS, so an existing table is
        // left alone instead of causing an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SINGLE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"CREATE_TIME\" TEXT," + // 1: create_time
                "\"USER_ID\" TEXT," + // 2: user_id
                "\"WARDROBE_NAME\" TEXT," + // 3: wardrobe_name
                "\"WARDROBE_TYPE\" INTEGER NOT NULL ," + // 4: wardrobe_type
                "\"IMG_URL\" TEXT," + // 5: img_url
                "\"GROUP_SORT\" TEXT," + // 6: group_sort
                "\"CHILD_SORT\" TEXT," + // 7: child_sort
                "\"COLOR\" TEXT," + // 8: color
                "\"REASON\" TEXT," + // 9: reason
                "\"PRICE\" REAL NOT NULL ," + // 10: price
                "\"BUY_TIME\" TEXT," + // 11: buy_time
                "\"BRAND\" TEXT," + // 12: brand
                "\"LOCATION\" TEXT," + // 13: location
                "\"MATERIAL\" TEXT," + // 14: material
                "\"SIZE\" TEXT," + // 15: size
                "\"MARK\" TEXT," + // 16: mark
                "\"REMARKS\" TEXT," + // 17: remarks
                "\"TRYNUM\" INTEGER NOT NULL ," + // 18: trynum
                "\"MSIZE\" TEXT)"); // 19: msize
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SINGLE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity, putting each value at its ordinal plus
     * one because statement parameters start at 1: create_time (ordinal 1) goes to 2, price (10)
     * to 11 and msize (19) to 20. clearBindings runs first because null string fields are skipped,
     * and on a reused statement they would otherwise keep the previous entity's values.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SingleBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(2, create_time);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(3, user_id);
        }
 
        String wardrobe_name = entity.getWardrobe_name();
        if (wardrobe_name != null) {
            stmt.bindString(4, wardrobe_name);
        }
        // Primitive fields are always bound; wardrobe_type widens from int to long for bindLong.
        stmt.bindLong(5, entity.getWardrobe_type());
 
        String img_url = entity.getImg_url();
        if (img_url != null) {
            stmt.bindString(6, img_url);
        }
 
        String group_sort = entity.getGroup_sort();
        if (group_sort != null) {
            stmt.bindString(7, group_sort);
        }
 
        String child_sort = entity.getChild_sort();
        if (child_sort != null) {
            stmt.bindString(8, child_sort);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(9, color);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(10, reason);
        }
        // price is bound as a double to match its REAL column.
        stmt.bindDouble(11, entity.getPrice());
 
        String buy_time = entity.getBuy_time();
        if (buy_time != null) {
            stmt.bindString(12, buy_time);
        }
 
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(13, brand);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(14, location);
        }
 
        String material = entity.getMaterial();
        if (material != null) {
            stmt.bindString(15, material);
        }
 
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(16, size);
        }
 
        String mark = entity.getMark();
        if (mark != null) {
            stmt.bindString(17, mark);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(18, remarks);
        }
        // trynum is an int, bound at 19 the same way as wardrobe_type.
        stmt.bindLong(19, entity.getTrynum());
 
        String msize = entity.getMsize();
        if (msize != null) {
            stmt.bindString(20, msize);
        }
    }

    /**
     * Does the same bindings through Android's SQLiteStatement; keep this overload identical to
     * the DatabaseStatement one whenever columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SingleBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(2, create_time);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(3, user_id);
        }
 
        String wardrobe_name = entity.getWardrobe_name();
        if (wardrobe_name != null) {
            stmt.bindString(4, wardrobe_name);
        }
        stmt.bindLong(5, entity.getWardrobe_type());
 
        String img_url = entity.getImg_url();
        if (img_url != null) {
            stmt.bindString(6, img_url);
        }
 
        String group_sort = entity.getGroup_sort();
        if (group_sort != null) {
            stmt.bindString(7, group_sort);
        }
 
        String child_sort = entity.getChild_sort();
        if (child_sort != null) {
            stmt.bindString(8, child_sort);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(9, color);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(10, reason);
        }
        stmt.bindDouble(11, entity.getPrice());
 
        String buy_time = entity.getBuy_time();
        if (buy_time != null) {
            stmt.bindString(12, buy_time);
        }
 
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(13, brand);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(14, location);
        }
 
        String material = entity.getMaterial();
        if (material != null) {
            stmt.bindString(15, material);
        }
 
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(16, size);
        }
 
        String mark = entity.getMark();
        if (mark != null) {
            stmt.bindString(17, mark);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(18, remarks);
        }
        stmt.bindLong(19, entity.getTrynum());
 
        String msize = entity.getMsize();
        if (msize != null) {
            stmt.bindString(20, msize);
        }
    }

    /**
     * Reads the key from this entity's first column in the cursor.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Creates an empty SingleBean and fills it with the overload below.
     */
    @Override
    public SingleBean readEntity(Cursor cursor, int offset) {
        SingleBean entity = new SingleBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /**
     * offset is the index of this entity's first column in the cursor, which lets the same code
     * read a row whose columns start later; with offset 5, brand (ordinal 12) comes from index 17.
     * Each nullable text column is checked with isNull so that SQL NULL becomes a Java null, while
     * the four primitive columns are read directly.
     */
    @Override
    public void readEntity(Cursor cursor, SingleBean entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setCreate_time(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWardrobe_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWardrobe_type(cursor.getInt(offset + 4));
        entity.setImg_url(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGroup_sort(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChild_sort(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setColor(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setReason(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Read as a double to match the REAL column and the bindDouble call.
        entity.setPrice(cursor.getDouble(offset + 10));
        entity.setBuy_time(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBrand(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLocation(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMaterial(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSize(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMark(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRemarks(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTrynum(cursor.getInt(offset + 18));
        entity.setMsize(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    /**
     * After an insert, writes the row id SQLite assigned back into the entity and returns it as
     * the new key.
     */
    @Override
    protected final Long updateKeyAfterInsert(SingleBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null only when the entity itself is null; otherwise the primitive id is boxed, so
     * every entity has a key.
     */
    @Override
    public Long getKey(SingleBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Throws on every call, as the message says, because this entity's key is never null.
     */
    @Override
    public boolean hasKey(SingleBean entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
