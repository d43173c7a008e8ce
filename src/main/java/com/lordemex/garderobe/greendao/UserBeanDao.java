/*
 * Maps UserBean objects to rows of the USER_BEAN SQLite table for greenDAO's AbstractDao, which
 * calls the methods here. createTable and dropTable manage the schema. bindValues copies an entity
 * into an insert or update statement. readEntity and readKey turn a cursor row back into an entity
 * or its key, and updateKeyAfterInsert stores the new row id on the entity. One column order ties
 * them together: the Property ordinal, the column position in CREATE TABLE and the cursor offset
 * all match, and each bind index is that ordinal plus one, so a column added or moved must change
 * every one of these places alike.
 */
package com.lordemex.garderobe.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.lordemex.garderobe.greendao.bean.UserBean;

/** 
 * DAO for table "USER_BEAN".
 * (The plain form greenDAO 3 generates for the entity.)
*/
public class UserBeanDao extends AbstractDao<UserBean, Long> {

    public static final String TABLENAME = "USER_BEAN";

    /**
     * Properties of entity UserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name; Id is the only key and maps to _id, so cursor offset 0 and bind index 1 belong to
         * it.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, String.class, "user_id", false, "USER_ID");
        public final static Property User_name = new Property(2, String.class, "user_name", false, "USER_NAME");
        public final static Property Img_url = new Property(3, String.class, "img_url", false, "IMG_URL");
        public final static Property Create_time = new Property(4, String.class, "create_time", false, "CREATE_TIME");
        public final static Property Vip_time = new Property(5, String.class, "vip_time", false, "VIP_TIME");
        public final static Property Vip_status = new Property(6, String.class, "vip_status", false, "VIP_STATUS");
        public final static Property Model = new Property(7, String.class, "model", false, "MODEL");
        public final static Property Channel = new Property(8, String.class, "channel", false, "CHANNEL");
        public final static Property Osversion = new Property(9, String.class, "osversion", false, "OSVERSION");
        public final static Property Version = new Property(10, String.class, "version", false, "VERSION");
        /**
         * ExpNum is the only primitive type here, long.class, matching the NOT NULL EXP_NUM
         * column; every other property is a nullable Long or String.
         */
        public final static Property ExpNum = new Property(11, long.class, "expNum", false, "EXP_NUM");
        public final static Property Pid = new Property(12, String.class, "pid", false, "PID");
    }


    /**
     * All state lives in AbstractDao, which receives both arguments; this class adds no fields of
     * its own.
     */
    public UserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "USER_BEAN" (...),
        // so calling it again on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must equal the Property ordinals; _id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, so SQLite assigns it when no id is bound, and EXP_NUM is the only NOT
        // NULL column.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: user_id
                "\"USER_NAME\" TEXT," + // 2: user_name
                "\"IMG_URL\" TEXT," + // 3: img_url
                "\"CREATE_TIME\" TEXT," + // 4: create_time
                "\"VIP_TIME\" TEXT," + // 5: vip_time
                "\"VIP_STATUS\" TEXT," + // 6: vip_status
                "\"MODEL\" TEXT," + // 7: model
                "\"CHANNEL\" TEXT," + // 8: channel
                "\"OSVERSION\" TEXT," + // 9: osversion
                "\"VERSION\" TEXT," + // 10: version
                "\"EXP_NUM\" INTEGER NOT NULL ," + // 11: expNum
                "\"PID\" TEXT)"); // 12: pid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBean entity) {
        // Statements are reused, so without clearing, a value left from the previous entity would
        // be written for a field that is now null; an index that is skipped below stays NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves index 1 unbound, so the insert stores NULL there and AUTOINCREMENT
            // picks the next row id; a set id is written as the key.
            stmt.bindLong(1, id);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(3, user_name);
        }
 
        String img_url = entity.getImg_url();
        if (img_url != null) {
            stmt.bindString(4, img_url);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(5, create_time);
        }
 
        String vip_time = entity.getVip_time();
        if (vip_time != null) {
            stmt.bindString(6, vip_time);
        }
 
        String vip_status = entity.getVip_status();
        if (vip_status != null) {
            stmt.bindString(7, vip_status);
        }
 
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(8, model);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(9, channel);
        }
 
        String osversion = entity.getOsversion();
        if (osversion != null) {
            stmt.bindString(10, osversion);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(11, version);
        }
        // expNum is a primitive and its column is NOT NULL, so it is bound every time, as 0 when
        // never set.
        stmt.bindLong(12, entity.getExpNum());
 
        String pid = entity.getPid();
        if (pid != null) {
            // Ordinal 12 binds at index 13, the last of the thirteen placeholders.
            stmt.bindString(13, pid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBean entity) {
        // Binds exactly as the DatabaseStatement overload does, for a raw Android SQLiteStatement;
        // greenDAO calls one form or the other depending on the statement type it holds, so both
        // must use the same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(3, user_name);
        }
 
        String img_url = entity.getImg_url();
        if (img_url != null) {
            stmt.bindString(4, img_url);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(5, create_time);
        }
 
        String vip_time = entity.getVip_time();
        if (vip_time != null) {
            stmt.bindString(6, vip_time);
        }
 
        String vip_status = entity.getVip_status();
        if (vip_status != null) {
            stmt.bindString(7, vip_status);
        }
 
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(8, model);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(9, channel);
        }
 
        String osversion = entity.getOsversion();
        if (osversion != null) {
            stmt.bindString(10, osversion);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(11, version);
        }
        stmt.bindLong(12, entity.getExpNum());
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(13, pid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, 0 for a plain select; the key is
        // column offset+0, returned as null when that cell is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserBean readEntity(Cursor cursor, int offset) {
        // Fills a fresh bean through the three-argument readEntity, so both ways of loading read
        // the columns identically.
        UserBean entity = new UserBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserBean entity, int offset) {
        // Each setter reads column offset+ordinal, so with offset 5 the pid comes from column 17;
        // each Long or String column maps SQL NULL back to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImg_url(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreate_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVip_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVip_status(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setModel(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setChannel(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOsversion(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVersion(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // No NULL check: the column is NOT NULL, and expNum is a primitive long that cannot hold
        // null.
        entity.setExpNum(cursor.getLong(offset + 11));
        entity.setPid(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserBean entity, long rowId) {
        // Receives the row id SQLite assigned on insert; writing it to the entity makes hasKey
        // true, so later updates and deletes address that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserBean entity) {
        // Unlike getKey this dereferences entity, so a null bean throws; true once an id was set,
        // inserted or loaded.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run updates on UserBean entities.
        return true;
    }
    
}
