/*
 * Holds one DAO per entity for a single session over one database. The constructor clones each
 * DaoConfig from the map that DaoMaster built, gives the clone the requested identity scope,
 * builds the DAO on it, and registers the DAO under its entity class. That registration lets the
 * base session route generic entity calls to the right DAO. The getters return these fixed
 * instances.
 */
package com.lordemex.garderobe.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.bean.CalenderBean;
import com.lordemex.garderobe.greendao.bean.SortDataBean;
import com.lordemex.garderobe.greendao.bean.UserBean;
import com.lordemex.garderobe.greendao.bean.AlarmModel;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 * (The plain form greenDAO 3 generates.)
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of the configs, so the identity scope set on them does not
     * touch the shared entries in the master's map.
     */
    private final DaoConfig singleBeanDaoConfig;
    private final DaoConfig calenderBeanDaoConfig;
    private final DaoConfig sortDataBeanDaoConfig;
    private final DaoConfig userBeanDaoConfig;
    private final DaoConfig alarmModelDaoConfig;

    private final SingleBeanDao singleBeanDao;
    private final CalenderBeanDao calenderBeanDao;
    private final SortDataBeanDao sortDataBeanDao;
    private final UserBeanDao userBeanDao;
    private final AlarmModelDao alarmModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps this session's entity cache separate from other
        // sessions opened from the same master.
        singleBeanDaoConfig = daoConfigMap.get(SingleBeanDao.class).clone();
        singleBeanDaoConfig.initIdentityScope(type);

        calenderBeanDaoConfig = daoConfigMap.get(CalenderBeanDao.class).clone();
        calenderBeanDaoConfig.initIdentityScope(type);

        sortDataBeanDaoConfig = daoConfigMap.get(SortDataBeanDao.class).clone();
        sortDataBeanDaoConfig.initIdentityScope(type);

        userBeanDaoConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userBeanDaoConfig.initIdentityScope(type);

        alarmModelDaoConfig = daoConfigMap.get(AlarmModelDao.class).clone();
        alarmModelDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config carries its identity scope, and each DAO
        // receives this session.
        singleBeanDao = new SingleBeanDao(singleBeanDaoConfig, this);
        calenderBeanDao = new CalenderBeanDao(calenderBeanDaoConfig, this);
        sortDataBeanDao = new SortDataBeanDao(sortDataBeanDaoConfig, this);
        userBeanDao = new UserBeanDao(userBeanDaoConfig, this);
        alarmModelDao = new AlarmModelDao(alarmModelDaoConfig, this);

        // Maps each entity class to its DAO; the base session finds the DAO for an entity through
        // its class.
        registerDao(SingleBean.class, singleBeanDao);
        registerDao(CalenderBean.class, calenderBeanDao);
        registerDao(SortDataBean.class, sortDataBeanDao);
        registerDao(UserBean.class, userBeanDao);
        registerDao(AlarmModel.class, alarmModelDao);
    }


    public SingleBeanDao getSingleBeanDao() {
        return singleBeanDao;
    }

    public CalenderBeanDao getCalenderBeanDao() {
        return calenderBeanDao;
    }

    public SortDataBeanDao getSortDataBeanDao() {
        return sortDataBeanDao;
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }

    public AlarmModelDao getAlarmModelDao() {
        return alarmModelDao;
    }

}
