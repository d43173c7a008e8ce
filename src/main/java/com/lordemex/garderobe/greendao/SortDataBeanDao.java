/*
 * Maps rows of the SORT_DATA_BEAN table to SortDataBean objects and back for greenDAO's
 * AbstractDao, which calls these hooks during inserts, queries and updates. Apart from the
 * primitive long key in _id, all five columns are nullable TEXT, so every value other than the id
 * is bound only when non-null and read through an isNull check. The Property ordinals, the column
 * order in createTable, the bind positions and the cursor offsets follow one order and must change
 * together.
 */
package com.lordemex.garderobe.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.lordemex.garderobe.greendao.bean.SortDataBean;

/** 
 * DAO for table "SORT_DATA_BEAN".
 * (The plain form greenDAO 3 generates for the entity.)
*/
public class SortDataBeanDao extends AbstractDao<SortDataBean, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "SORT_DATA_BEAN";

    /**
     * Properties of entity SortDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; the key column is _id.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Data_key = new Property(1, String.class, "data_key", false, "DATA_KEY");
        public final static Property Data_value = new Property(2, String.class, "data_value", false, "DATA_VALUE");
        public final static Property Pid = new Property(3, String.class, "pid", false, "PID");
        public final static Property Userid = new Property(4, String.class, "userid", false, "USERID");
        public final static Property Wardrobe_name = new Property(5, String.class, "wardrobe_name", false, "WARDROBE_NAME");
    }


    public SortDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; without it, creating a table that
        // already exists fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SORT_DATA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"DATA_KEY\" TEXT," + // 1: data_key
                "\"DATA_VALUE\" TEXT," + // 2: data_value
                "\"PID\" TEXT," + // 3: pid
                "\"USERID\" TEXT," + // 4: userid
                "\"WARDROBE_NAME\" TEXT)"); // 5: wardrobe_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true; without it, dropping a missing table
        // raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SORT_DATA_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Each value is bound at its ordinal plus one because statement parameters start at 1:
     * data_key (ordinal 1) goes to 2 and wardrobe_name (5) goes to 6. Clearing first leaves
     * skipped null fields as NULL on a reused statement instead of holding the last entity's
     * values.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SortDataBean entity) {
        stmt.clearBindings();
        // The primitive id is always bound, so the row receives whatever id the entity holds.
        stmt.bindLong(1, entity.getId());
 
        String data_key = entity.getData_key();
        if (data_key != null) {
            stmt.bindString(2, data_key);
        }
 
        String data_value = entity.getData_value();
        if (data_value != null) {
            stmt.bindString(3, data_value);
        }
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(4, pid);
        }
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(5, userid);
        }
 
        String wardrobe_name = entity.getWardrobe_name();
        if (wardrobe_name != null) {
            stmt.bindString(6, wardrobe_name);
        }
    }

    /**
     * The Android SQLiteStatement counterpart of the overload above; both must bind the same
     * positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SortDataBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String data_key = entity.getData_key();
        if (data_key != null) {
            stmt.bindString(2, data_key);
        }
 
        String data_value = entity.getData_value();
        if (data_value != null) {
            stmt.bindString(3, data_value);
        }
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(4, pid);
        }
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(5, userid);
        }
 
        String wardrobe_name = entity.getWardrobe_name();
        if (wardrobe_name != null) {
            stmt.bindString(6, wardrobe_name);
        }
    }

    /**
     * The key sits in this entity's first cursor column.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Creates an empty SortDataBean and fills it with the three-argument overload.
     */
    @Override
    public SortDataBean readEntity(Cursor cursor, int offset) {
        SortDataBean entity = new SortDataBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /**
     * offset is the cursor index where this entity's columns begin; with offset 2, userid (ordinal
     * 4) is read from index 6 and wardrobe_name from index 7. isNull turns SQL NULL into a Java
     * null for each text column.
     */
    @Override
    public void readEntity(Cursor cursor, SortDataBean entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setData_key(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setData_value(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWardrobe_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /**
     * Stores the row id that SQLite assigned on insert in the entity and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(SortDataBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null only for a null entity; otherwise the primitive id is boxed.
     */
    @Override
    public Long getKey(SortDataBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Throws for every entity, as its message states, because the key is never null.
     */
    @Override
    public boolean hasKey(SortDataBean entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
