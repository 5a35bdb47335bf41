/*
 * Builds the greenDAO session for the one openControlBean entity: the constructor prepares that
 * entity's DAO from this session's own copy of its config, and clear() empties that copy's
 * identity cache.
 */
package com.wd.shijingcarshared.sql;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig openControlBeanDaoConfig;

    private final openControlBeanDao openControlBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config from the shared map is cloned so that this session's identity scope belongs
        // to it alone and stays apart from other sessions built from the same map.
        openControlBeanDaoConfig = daoConfigMap.get(openControlBeanDao.class).clone();
        openControlBeanDaoConfig.initIdentityScope(type);

        openControlBeanDao = new openControlBeanDao(openControlBeanDaoConfig, this);

        registerDao(openControlBean.class, openControlBeanDao);
    }
    
    public void clear() {
        // Drops the cached entities, so later loads read their rows from the database again.
        openControlBeanDaoConfig.clearIdentityScope();
    }

    public openControlBeanDao getOpenControlBeanDao() {
        return openControlBeanDao;
    }

}
