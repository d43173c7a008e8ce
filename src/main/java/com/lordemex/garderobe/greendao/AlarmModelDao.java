/*
 * Maps AlarmModel objects to rows of table ALARM_MODEL for greenDAO, with creatTime as the long
 * primary key. The ordinals in Properties, the CREATE TABLE column order, the bind indexes and the
 * cursor offsets must all agree: column n is bind index n + 1 and cursor position offset + n.
 * createTable and dropTable are static, so the schema can be set up before any DAO object exists.
 */
package com.lordemex.garderobe.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.lordemex.garderobe.greendao.bean.AlarmModel;

/** 
 * DAO for table "ALARM_MODEL".
 * (The plain form greenDAO 3 generates for the entity.)
*/
public class AlarmModelDao extends AbstractDao<AlarmModel, Long> {

    public static final String TABLENAME = "ALARM_MODEL";

    /**
     * Properties of entity AlarmModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary key: two alarms with the same creatTime are the same row.
         */
        public final static Property CreatTime = new Property(0, long.class, "creatTime", true, "CREAT_TIME");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
        public final static Property Hour = new Property(2, int.class, "hour", false, "HOUR");
        public final static Property Minut = new Property(3, int.class, "minut", false, "MINUT");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property Ticker = new Property(5, String.class, "ticker", false, "TICKER");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
        /**
         * Booleans are stored as INTEGER 0 or 1.
         */
        public final static Property IsLoop = new Property(7, boolean.class, "isLoop", false, "IS_LOOP");
        public final static Property IsShow = new Property(8, boolean.class, "isShow", false, "IS_SHOW");
        public final static Property State = new Property(9, int.class, "state", false, "STATE");
    }


    public AlarmModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, an existing table is left as it is instead of making the statement
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the string columns may be NULL; the int and boolean fields are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ALARM_MODEL\" (" + //
                "\"CREAT_TIME\" INTEGER PRIMARY KEY NOT NULL ," + // 0: creatTime
                "\"TIME\" TEXT," + // 1: time
                "\"HOUR\" INTEGER NOT NULL ," + // 2: hour
                "\"MINUT\" INTEGER NOT NULL ," + // 3: minut
                "\"TITLE\" TEXT," + // 4: title
                "\"TICKER\" TEXT," + // 5: ticker
                "\"CONTENT\" TEXT," + // 6: content
                "\"IS_LOOP\" INTEGER NOT NULL ," + // 7: isLoop
                "\"IS_SHOW\" INTEGER NOT NULL ," + // 8: isShow
                "\"STATE\" INTEGER NOT NULL )"); // 9: state
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALARM_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AlarmModel entity) {
        // Clearing first matters because the statement is reused: a null string is skipped below
        // and must bind as NULL, not keep the previous entity's value.
        stmt.clearBindings();
        // Bind indexes are 1-based, one more than the property ordinal.
        stmt.bindLong(1, entity.getCreatTime());
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
        stmt.bindLong(3, entity.getHour());
        stmt.bindLong(4, entity.getMinut());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String ticker = entity.getTicker();
        if (ticker != null) {
            stmt.bindString(6, ticker);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
        // true binds 1 and false binds 0, the form that readEntity reads back with != 0.
        stmt.bindLong(8, entity.getIsLoop() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsShow() ? 1L: 0L);
        stmt.bindLong(10, entity.getState());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AlarmModel entity) {
        // The same bindings as the DatabaseStatement overload, for a raw platform statement; the
        // two must be changed together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCreatTime());
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
        stmt.bindLong(3, entity.getHour());
        stmt.bindLong(4, entity.getMinut());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String ticker = entity.getTicker();
        if (ticker != null) {
            stmt.bindString(6, ticker);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
        stmt.bindLong(8, entity.getIsLoop() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsShow() ? 1L: 0L);
        stmt.bindLong(10, entity.getState());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of the entity's columns, counted from offset.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public AlarmModel readEntity(Cursor cursor, int offset) {
        AlarmModel entity = new AlarmModel();
        // The offset lets the same reader pick the entity's ten columns out of a wider cursor.
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AlarmModel entity, int offset) {
        entity.setCreatTime(cursor.getLong(offset + 0));
        // The isNull checks keep SQL NULL as a Java null rather than a string.
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHour(cursor.getInt(offset + 2));
        entity.setMinut(cursor.getInt(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTicker(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsLoop(cursor.getShort(offset + 7) != 0);
        entity.setIsShow(cursor.getShort(offset + 8) != 0);
        entity.setState(cursor.getInt(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AlarmModel entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, SQLite's row id is the key itself, so this writes
        // back the key the row was stored under.
        entity.setCreatTime(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AlarmModel entity) {
        if(entity != null) {
            // The primitive creatTime is boxed here, so any non-null entity reports a key,
            // possibly 0.
            return entity.getCreatTime();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AlarmModel entity) {
        // Calling hasKey throws, because a primitive key means every entity already has one.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets readEntity refill an existing entity object in place, for example when an entity is
        // refreshed.
        return true;
    }
    
}
