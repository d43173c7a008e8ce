/*
 * Maps rows of the CALENDER_BEAN table to CalenderBean objects and back for greenDAO's
 * AbstractDao, which calls the bind, read and key hooks here during inserts, queries and updates.
 * The Property ordinals, the column order in createTable, the 1-based bind positions and the
 * 0-based cursor offsets all describe the same nine columns in the same order, so adding, removing
 * or moving a column means changing all four together. The key is the primitive long id in the _id
 * column. Only id and wardrobe_type are NOT NULL, and every other column is TEXT that may hold
 * null.
 */
package com.lordemex.garderobe.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.lordemex.garderobe.greendao.bean.CalenderBean;

/** 
 * DAO for table "CALENDER_BEAN".
 * (The plain form greenDAO 3 generates for the entity.)
*/
public class CalenderBeanDao extends AbstractDao<CalenderBean, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "CALENDER_BEAN";

    /**
     * Properties of entity CalenderBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set to true marks this as the key, stored in the _id
         * column.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property LTime = new Property(1, String.class, "lTime", false, "L_TIME");
        public final static Property User_id = new Property(2, String.class, "user_id", false, "USER_ID");
        public final static Property Wardrobe_name = new Property(3, String.class, "wardrobe_name", false, "WARDROBE_NAME");
        /**
         * This is the only non-key property with a primitive type, which is why its column is
         * INTEGER NOT NULL and why it is bound and read without a null check.
         */
        public final static Property Wardrobe_type = new Property(4, int.class, "wardrobe_type", false, "WARDROBE_TYPE");
        public final static Property Img_url = new Property(5, String.class, "img_url", false, "IMG_URL");
        public final static Property Time = new Property(6, String.class, "time", false, "TIME");
        public final static Property Year = new Property(7, String.class, "year", false, "YEAR");
        public final static Property Month = new Property(8, String.class, "month", false, "MONTH");
    }


    public CalenderBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so calling this on a
        // database that already has the table does nothing instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CALENDER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"L_TIME\" TEXT," + // 1: lTime
                "\"USER_ID\" TEXT," + // 2: user_id
                "\"WARDROBE_NAME\" TEXT," + // 3: wardrobe_name
                "\"WARDROBE_TYPE\" INTEGER NOT NULL ," + // 4: wardrobe_type
                "\"IMG_URL\" TEXT," + // 5: img_url
                "\"TIME\" TEXT," + // 6: time
                "\"YEAR\" TEXT," + // 7: year
                "\"MONTH\" TEXT)"); // 8: month
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CALENDER_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity. Each value goes to its ordinal plus one
     * because statement parameters start at 1: lTime (ordinal 1) goes to 2 and month (ordinal 8)
     * goes to 9. Clearing first matters when the statement is reused, since a null field is simply
     * not bound and so stays NULL rather than keeping the previous entity's value.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CalenderBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String lTime = entity.getLTime();
        if (lTime != null) {
            stmt.bindString(2, lTime);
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
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(7, time);
        }
 
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(8, year);
        }
 
        String month = entity.getMonth();
        if (month != null) {
            stmt.bindString(9, month);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but through Android's
     * SQLiteStatement, so both overloads must bind the same positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CalenderBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String lTime = entity.getLTime();
        if (lTime != null) {
            stmt.bindString(2, lTime);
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
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(7, time);
        }
 
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(8, year);
        }
 
        String month = entity.getMonth();
        if (month != null) {
            stmt.bindString(9, month);
        }
    }

    /**
     * The key is always this entity's first column in the cursor, at offset + 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Builds an empty entity and fills it through the three-argument readEntity.
     */
    @Override
    public CalenderBean readEntity(Cursor cursor, int offset) {
        CalenderBean entity = new CalenderBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /**
     * offset is the cursor index of this entity's first column, so with offset 3 the month column
     * (ordinal 8) is read from index 11. Each nullable text column is checked with isNull so that
     * SQL NULL becomes a Java null. id and wardrobe_type are read directly.
     */
    @Override
    public void readEntity(Cursor cursor, CalenderBean entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setLTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWardrobe_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWardrobe_type(cursor.getInt(offset + 4));
        entity.setImg_url(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setYear(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMonth(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /**
     * Called after an insert with the row id SQLite assigned; it writes that id into the entity
     * and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(CalenderBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null only for a null entity; otherwise the primitive id is boxed, so every entity
     * has a key.
     */
    @Override
    public Long getKey(CalenderBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Throws for every entity instead of answering, as its message states for this non-null key.
     */
    @Override
    public boolean hasKey(CalenderBean entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
