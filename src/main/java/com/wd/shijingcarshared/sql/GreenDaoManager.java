/*
 * Wraps the openControlBean DAO in one lazily created instance per process, offering load by id,
 * lookup by channel, insert-or-replace, update, list-all and delete-all. The constructor takes the
 * DAO from App's session once and keeps it, so the first getInstance call must come after that
 * session exists.
 */
package com.wd.shijingcarshared.sql;

import com.wd.shijingcarshared.app.App;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class GreenDaoManager {

    private final openControlBeanDao openControlBeandao;
    /**
     * volatile lets the double-checked lock in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile GreenDaoManager greenDaoManager = null;

    private GreenDaoManager(){
        openControlBeandao = App.getDaoSession().getOpenControlBeanDao();
    }

    /**
     * 获取单例 - 双重检锁
     */
    public static GreenDaoManager getInstance() {
        if (greenDaoManager == null) {
            synchronized (GreenDaoManager.class) {
                if (greenDaoManager== null) {
                    greenDaoManager= new GreenDaoManager();
                }
            }
        }
        return greenDaoManager;
    }

    /**
     * 根据 id 获取一个对象
     */
    public openControlBean getById(long id) {
        return openControlBeandao.load(id);
    }
    /**
     * 根据通道获取一个对象，查询出错时返回 null
     */
    public openControlBean getByChannel(int channel) {
        openControlBean note = null;
        try {
            // unique() throws DaoException when more than one row has this channel; that case
            // yields null, the same as no match.
            note = openControlBeandao.queryBuilder()
                    .where(openControlBeanDao.Properties.Channel.eq(channel))
                    .unique();
            if (note != null) {
                return note;
            } else {
                return null;
            }
        }catch (DaoException d){

            return null;
        }
    }
    /**
     * 根据通道获取对应对象的 id，没有时返回 0
     */
    public int getChannelType(int channel) {
        openControlBean openControlBean = getByChannel(channel);
        if (openControlBean != null){
            // Returns the row's id narrowed to int, so a match whose id is 0 and no match at all
            // both give 0.
            return openControlBean.getId().intValue();
        }else {
            return 0;
        }
    }

    /**
     * 添加数据，如果有重复则覆盖
     *
     */
    public void addBean(final openControlBean openControlBeanbean) {
        // Rows are keyed by id, not by channel: a bean with a null id gets a new row, so two beans
        // can share a channel, and getByChannel then returns null for it.
        openControlBeandao.insertOrReplace(openControlBeanbean);
    }

    /**
     * 修改一条数据
     *
     */
    public void updateBean(openControlBean openControlBeanbean) {
        openControlBeandao.update(openControlBeanbean);
    }

    /**
     * 查询所有数据
     *
     * @return List<openControlBean>
     */
    public List<openControlBean> getALL() {
        return openControlBeandao.loadAll();
    }



    /**
     * 删除所有数据
     *
     */
    public void deleteAll() {
        openControlBeandao.deleteAll();
    }
}
