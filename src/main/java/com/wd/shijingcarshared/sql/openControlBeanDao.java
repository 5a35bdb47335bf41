/*
 * Maps openControlBean objects to rows of the OPEN_CONTROL_BEAN table for greenDAO: it creates and
 * drops the table, binds an entity's twelve fields into insert and update statements, and rebuilds
 * entities from cursor rows. All of these steps share one column order: Properties ordinal n is
 * cursor column offset+n and statement slot n+1, so Channel (ordinal 10) is read from offset+10
 * and bound to slot 11. Adding or reordering a field means changing Properties, the CREATE
 * statement, both bindValues overloads and both readEntity methods together.
 */
package com.wd.shijingcarshared.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OPEN_CONTROL_BEAN".
*/
public class openControlBeanDao extends AbstractDao<openControlBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "OPEN_CONTROL_BEAN";

    /**
     * Properties of entity openControlBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is marked as primary key and has the boxed Long type, so it alone can be null;
         * its column is named _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Middle = new Property(2, int.class, "middle", false, "MIDDLE");
        public final static Property Min = new Property(3, int.class, "min", false, "MIN");
        public final static Property Max = new Property(4, int.class, "max", false, "MAX");
        public final static Property State_one = new Property(5, int.class, "state_one", false, "STATE_ONE");
        public final static Property State_two = new Property(6, int.class, "state_two", false, "STATE_TWO");
        public final static Property State_three = new Property(7, int.class, "state_three", false, "STATE_THREE");
        public final static Property DefaultX = new Property(8, int.class, "defaultX", false, "DEFAULT_X");
        public final static Property Icon = new Property(9, int.class, "icon", false, "ICON");
        public final static Property Channel = new Property(10, int.class, "channel", false, "CHANNEL");
        public final static Property Is_reverse = new Property(11, boolean.class, "is_reverse", false, "IS_REVERSE");
    }


    public openControlBeanDao(DaoConfig config) {
        super(config);
    }
    
    public openControlBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing instead of raising
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, so SQLite treats it as the rowid and fills it in
        // when an insert leaves it NULL; every other column is NOT NULL, which the primitive
        // fields always satisfy.
        db.execSQL("CREATE TABLE " + constraint + "\"OPEN_CONTROL_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"MIDDLE\" INTEGER NOT NULL ," + // 2: middle
                "\"MIN\" INTEGER NOT NULL ," + // 3: min
                "\"MAX\" INTEGER NOT NULL ," + // 4: max
                "\"STATE_ONE\" INTEGER NOT NULL ," + // 5: state_one
                "\"STATE_TWO\" INTEGER NOT NULL ," + // 6: state_two
                "\"STATE_THREE\" INTEGER NOT NULL ," + // 7: state_three
                "\"DEFAULT_X\" INTEGER NOT NULL ," + // 8: defaultX
                "\"ICON\" INTEGER NOT NULL ," + // 9: icon
                "\"CHANNEL\" INTEGER NOT NULL ," + // 10: channel
                "\"IS_REVERSE\" INTEGER NOT NULL );"); // 11: is_reverse
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OPEN_CONTROL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, openControlBean entity) {
        // Statements are reused, so old bindings are cleared first; without this, a previous
        // entity's id could remain in slot 1.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, letting SQLite assign the key, which updateKeyAfterInsert
        // then copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getMiddle());
        stmt.bindLong(4, entity.getMin());
        stmt.bindLong(5, entity.getMax());
        stmt.bindLong(6, entity.getState_one());
        stmt.bindLong(7, entity.getState_two());
        stmt.bindLong(8, entity.getState_three());
        stmt.bindLong(9, entity.getDefaultX());
        stmt.bindLong(10, entity.getIcon());
        stmt.bindLong(11, entity.getChannel());
        // The boolean is stored as 1 or 0, matching the getShort(...) != 0 read in readEntity.
        stmt.bindLong(12, entity.getIs_reverse() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, openControlBean entity) {
        // Makes the same bindings as the DatabaseStatement overload, but for the platform
        // SQLiteStatement; the two must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getMiddle());
        stmt.bindLong(4, entity.getMin());
        stmt.bindLong(5, entity.getMax());
        stmt.bindLong(6, entity.getState_one());
        stmt.bindLong(7, entity.getState_two());
        stmt.bindLong(8, entity.getState_three());
        stmt.bindLong(9, entity.getDefaultX());
        stmt.bindLong(10, entity.getIcon());
        stmt.bindLong(11, entity.getChannel());
        stmt.bindLong(12, entity.getIs_reverse() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id column gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public openControlBean readEntity(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor and is nonzero when its columns
        // follow other columns; with offset 0, min comes from column 3 and is_reverse from column
        // 11.
        openControlBean entity = new openControlBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // type
            cursor.getInt(offset + 2), // middle
            cursor.getInt(offset + 3), // min
            cursor.getInt(offset + 4), // max
            cursor.getInt(offset + 5), // state_one
            cursor.getInt(offset + 6), // state_two
            cursor.getInt(offset + 7), // state_three
            cursor.getInt(offset + 8), // defaultX
            cursor.getInt(offset + 9), // icon
            cursor.getInt(offset + 10), // channel
            cursor.getShort(offset + 11) != 0 // is_reverse
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, openControlBean entity, int offset) {
        // Refills an existing object in place from the same columns, for callers that already hold
        // the instance.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setMiddle(cursor.getInt(offset + 2));
        entity.setMin(cursor.getInt(offset + 3));
        entity.setMax(cursor.getInt(offset + 4));
        entity.setState_one(cursor.getInt(offset + 5));
        entity.setState_two(cursor.getInt(offset + 6));
        entity.setState_three(cursor.getInt(offset + 7));
        entity.setDefaultX(cursor.getInt(offset + 8));
        entity.setIcon(cursor.getInt(offset + 9));
        entity.setChannel(cursor.getInt(offset + 10));
        entity.setIs_reverse(cursor.getShort(offset + 11) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(openControlBean entity, long rowId) {
        // Writes the SQLite rowid back into the entity, so a bean inserted with a null id has its
        // key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(openControlBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(openControlBean entity) {
        // Unlike getKey, this dereferences entity, so entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows rows to be updated and refreshed through this DAO.
        return true;
    }
    
}
