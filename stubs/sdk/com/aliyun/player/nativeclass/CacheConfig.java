// Stand-in for the Aliyun Player SDK (com.aliyun.player.nativeclass.CacheConfig): the cache settings.
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable;
    public long mMaxDurationS;
    public int mMaxSizeMB;
    public String mDir;
}
