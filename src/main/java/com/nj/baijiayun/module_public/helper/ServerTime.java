/*
 * Singleton that keeps server time as an offset from the device's monotonic elapsed clock, so
 * later changes to the wall clock do not shift it. Until setServerTime is called, local wall time
 * is returned.
 */
package com.nj.baijiayun.module_public.helper;

import android.os.SystemClock;

import com.nj.baijiayun.basic.lock.SyncLock;

public class ServerTime {
    private long serverOffsetMillis;
    private boolean synced;
    private static ServerTime instance;
    private ServerTime() {}
    public static ServerTime getInstance() {
        if (instance == null) {
            synchronized (SyncLock.class) {
                if (instance == null) {
                    instance = new ServerTime();
                }
            }
        }
        return instance;
    }
    // 获取校准后的服务器时间（毫秒）
    public synchronized long getServerTimeMillis() {
        if (!synced) {
            // 未同步时，使用本地时间作为后备方案
            return System.currentTimeMillis();
        }
        return SystemClock.elapsedRealtime() + serverOffsetMillis;
    }

    // 获取校准后的服务器时间（秒）
    public synchronized long getServerTimeSeconds() {
        return getServerTimeMillis() / 1000;
    }

    // 设置校准时间
    public synchronized long setServerTime(long serverTimeMillis) {
        long benchmarkTime = SystemClock.elapsedRealtime();
        // Example: server time 1,000,000 ms recorded at elapsedRealtime 200,000 gives an offset of
        // 800,000, so at elapsed 205,000 getServerTimeMillis returns 1,005,000.
        serverOffsetMillis = serverTimeMillis - benchmarkTime;
        synced = true;
        return serverTimeMillis;
    }
}
