/*
 * Maintains one TCP link to the chat server over Netty, with a periodic reconnect timer, optional
 * write-idle detection and listener callbacks delivered on an Android Handler thread. connect
 * registers a listener, arms the timer and calls connectServer. connectServer runs each attempt on
 * its own thread, which blocks until the channel closes. reconnect repeats attempts while the
 * retry budget lasts. Every state change goes through dispatchState, which stores connectState and
 * posts it to listeners; sendMsg writes only while that state is STATUS_CONNECT_SUCCESS, and
 * disconnect stops all retries.
 */
package com.lanrerio.netty;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lanrerio.netty.bean.Packet;
import com.lanrerio.netty.handler.NettyClientHandler;
import com.lanrerio.netty.handler.PackageSpliter;
import com.lanrerio.netty.handler.PacketCodecHandler;
import com.lanrerio.netty.listener.MessageStateListener;
import com.lanrerio.netty.listener.NettyClientListener;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.timeout.IdleStateHandler;

import java.lang.ref.SoftReference;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class NettyClient {
    private static final String TAG = "MX-chat-t";

    /**
     * 用于切换到主线程
     */
    private static Handler handler;
    /**
     * 客户端实例
     */
    private static NettyClient nettyClient;
    /**
     * 当前重连次数
     */
    private volatile int reconnectNum;


    /**
     * 配置信息
     */
    private String host;
    /**
     * host and port are only reported by the getters; each attempt connects to
     * NettyConst.getHOST() and getPORT(), so NettyConst.setHost takes effect on the next attempt.
     */
    private int port;
    /*Client唯一标示*/
    private int mIndex;
    /**
     * Default only: build overwrites it with the Builder value, which getInstance sets to 9 and
     * which otherwise defaults to Integer.MAX_VALUE.
     */
    private int max_connect_times = 9;
    /**
     * Period in milliseconds of the reconnect timer; the first retry also waits one full period
     * after connect.
     */
    private long reconnectIntervalTime;
    /**
     * Seconds without a write before IdleStateHandler fires a writer-idle event; getInstance uses
     * 25.
     */
    private long heartBeatInterval;
    private boolean isSendheartBeat;
    private Object heartBeatData;
    /**
     * Handed to NettyClientHandler as is; getInstance never sets it, so it stays null there.
     */
    private String packetSeparator;
    private int maxPacketLong;
    /**
     * 连接状态
     */
    private volatile int connectState = NettyConst.STATUS_CONNECT_ERROR;
    /**
     * 重连定时器
     */
    private volatile Timer reconnectTimer;
    /**
     * 连接线程
     */
    private volatile EventLoopGroup group;
    /**
     * 是否需要断开重连
     */
    private boolean isNeedReconnect;

    /**
     * Set only when a connect attempt succeeds and never cleared; sendMsg also checks
     * connectState, so a channel from a closed link is not written to.
     */
    private Channel channel;
    /**
     * Keyed by the listener's canonical class name, so registering a second listener of the same
     * class replaces the first; soft references let the collector drop a listener, after which
     * dispatch skips it.
     */
    private ConcurrentHashMap<String, SoftReference<NettyClientListener>> listeners;

    private Context context;

    /**
     * Private so instances come from Builder.build; the no-argument Handler binds to the calling
     * thread's Looper, so the thread that first calls getInstance must have one and receives every
     * listener callback.
     */
    private NettyClient(String host, int tcpPort, int index) {
        this.host = host;
        this.port = tcpPort;
        this.mIndex = index;
        reconnectTimer = new Timer();
        listeners = new ConcurrentHashMap<>();
        handler = new Handler();
    }

    /**
     * 给外部使用的构建方法
     */
    public static NettyClient getInstance() {
        // The lock is taken only while no instance exists, and the second check stops two racing
        // callers from each building a client.
        if (nettyClient == null) {
            synchronized (NettyClient.class) {
                if (nettyClient == null) {
                    nettyClient = new Builder()
                            .setHost(NettyConst.getHOST())
                            .setTcpPort(NettyConst.getPORT())
                            .setMaxReconnectTimes(9) //最大重连数:9次
                            .setReconnectIntervalTime(5000)  //重连间隔5000MS
                            .setSendheartBeat(true) //发送心跳包
                            .setHeartBeatInterval(25)   //心跳间隔时间
                            .setHeartBeatData(new Packet(NettyConst.CMD_HEART_BEAT)) //心跳包数据
                            .setIndex(0)
                            .setMaxPacketLong(1024 * 4) //最大包长度
                            .build();
                }
            }
        }
        return nettyClient;
    }

    private void setMaxPacketLong(int maxPacketLong) {
        this.maxPacketLong = maxPacketLong;
    }

    private void setPacketSeparator(String packetSeparator) {
        this.packetSeparator = packetSeparator;
    }

    /**
     * A cancelled Timer cannot accept new tasks, so the reference is dropped and connect builds a
     * fresh one.
     */
    private void stopTimer() {
        if (reconnectTimer != null) {
            reconnectTimer.cancel();
            reconnectTimer = null;
        }
    }


    /**
     * 连接服务器
     */
    public void connect(NettyClientListener listener) {
        // Reports the current state to the new listener straight away; if an attempt is running or
        // the link is up (1001 or 1002) nothing else happens, while from CLOSED (1000) or ERROR
        // (-1001) it resets the retry budget, starts one attempt and arms the timer.
        registListener(listener);
        dispatchState(connectState);
        if (connectState >= NettyConst.STATUS_CONNECT_WAITTING) {  //如果连接或连接成功则不执行
            return;
        }
        isNeedReconnect = true;
        reconnectNum = max_connect_times;
        connectServer();
        //断开重连
        stopTimer();
        // With getInstance's settings the first timer tick comes 5000 ms after this call and then
        // every 5000 ms until disconnect stops it; reconnect ignores ticks that arrive while an
        // attempt is running.
        reconnectTimer = new Timer();
        reconnectTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                reconnect();
            }
        }, reconnectIntervalTime, reconnectIntervalTime);
    }

    /**
     * Each attempt runs on a new thread that holds the instance monitor for the whole life of the
     * connection, so a second attempt's thread waits here and, once the first ends in CLOSED,
     * passes the state check and connects again.
     */
    private void connectServer() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (NettyClient.this) {
                    // Rechecked under the lock because both the timer and connect start threads;
                    // moving to WAITTING first makes connect and reconnect ignore further calls
                    // until this attempt ends, and the previous event loop group is shut down
                    // before a new one replaces it.
                    if (connectState < NettyConst.STATUS_CONNECT_WAITTING) {
                        //标示状态：等待连接
                        dispatchState(NettyConst.STATUS_CONNECT_WAITTING);
                        //停止线程池
                        if (group != null) {
                            group.shutdownGracefully();
                        }
                        /*配置客户端*/
                        group = new NioEventLoopGroup();
                        // TCP_NODELAY turns off Nagle's algorithm so small packets go out at once;
                        // the receive buffer asks for 512 * 1024 = 524288 bytes and the send
                        // buffer for 2048 bytes, and an unreachable server fails after
                        // CONNECT_TIMEOUT_MILLIS (5000 ms).
                        Bootstrap bootstrap = new Bootstrap()
                                .group(group)
                                .option(ChannelOption.TCP_NODELAY, true)
                                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, NettyConst.CONNECT_TIMEOUT_MILLIS)
                                .option(ChannelOption.SO_RCVBUF, 512 * 1024)
                                .option(ChannelOption.SO_SNDBUF, 2048)
                                .channel(NioSocketChannel.class)
                                .handler(new ChannelInitializer<SocketChannel>() {
                                    @Override
                                    public void initChannel(SocketChannel channel) throws Exception {
                                        if (isSendheartBeat) {//如果需要发送心跳包,则添加IdleStateHandler
                                            // With getInstance's settings, 25 seconds without any
                                            // write fires a writer-idle event down the pipeline;
                                            // the reader and all-idle checks are off (0).
                                            channel.pipeline().addLast("ping", new IdleStateHandler(0, heartBeatInterval, 0, TimeUnit.SECONDS));
                                        }
                                        // Inbound bytes pass these handlers in the order added, so
                                        // PackageSpliter sees the raw data before
                                        // PacketCodecHandler and NettyClientHandler.
                                        channel.pipeline().addLast(new PackageSpliter());
                                        channel.pipeline().addLast(new PacketCodecHandler());
                                        channel.pipeline().addLast(new NettyClientHandler(NettyClient.this, mIndex, isSendheartBeat, heartBeatData, packetSeparator));
                                    }
                                });
                        ChannelFuture future = null;
                        try {
                            // A failed connect runs this listener with STATUS_CONNECT_ERROR and
                            // then makes sync() throw, so the finally block still runs and leaves
                            // the state at CLOSED.
                            future = bootstrap.connect(NettyConst.getHOST(), NettyConst.getPORT()).addListener(new ChannelFutureListener() {

                                @Override
                                public void operationComplete(ChannelFuture channelFuture) throws Exception {
                                    if (channelFuture.isSuccess()) {
                                        Log.d(TAG, "连接成功: "+NettyConst.getHOST()+"---"+NettyConst.getPORT());
                                        // A successful connect restores the full retry budget, so
                                        // a later drop gets every retry again.
                                        reconnectNum = max_connect_times;
                                        channel = channelFuture.channel();
                                        dispatchState(NettyConst.STATUS_CONNECT_SUCCESS);
                                    } else {
                                        Log.d(TAG, "连接失败: "+NettyConst.getHOST()+"---"+NettyConst.getPORT());
                                        NettyConst.is_bind_chat.set(false);
                                        dispatchState(NettyConst.STATUS_CONNECT_ERROR);
                                    }
                                }
                            }).sync();
                            // Blocks this thread until the channel closes, whether closed remotely
                            // or locally.
                            future.channel().closeFuture().sync();
                            Log.d(TAG, " 断开连接");
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Runs after a normal close and after a failed or interrupted connect,
                            // so the bind flag is cleared and listeners end up seeing CLOSED in
                            // each case.
                            NettyConst.is_bind_chat.set(false);
                            dispatchState(NettyConst.STATUS_CONNECT_CLOSED);//标示连接关闭
                            if (future != null && future.channel() != null && future.channel().isOpen()) {
                                future.channel().close();
                            }
                            //退出
                            group.shutdownGracefully();
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * 断开连接
     */
    public void disconnect() {
        // Marks the link CLOSED at once and turns off retries before the group shutdown closes the
        // channel; the attempt thread's finally block then reports CLOSED again.
        Log.d(TAG, "disconnect");
        dispatchState(NettyConst.STATUS_CONNECT_CLOSED);//标示连接关闭
        //不再需要重连
        isNeedReconnect = false;
        if (group != null) {
            group.shutdownGracefully();
        }
        stopTimer();
    }

    /**
     * 断线重连
     */
    public void reconnect() {
        // Called by the timer on each tick; each real attempt uses one unit of reconnectNum. With
        // a budget of 9, after nine failed attempts the count is 0 and later ticks do nothing
        // until a success or a new connect resets it.
        Log.d(TAG, "reconnect："+connectState);
        //如果正在连接则不处理
        if (connectState >= NettyConst.STATUS_CONNECT_WAITTING) {
            return;
        }
        if (isNeedReconnect && reconnectNum > 0 && connectState < NettyConst.STATUS_CONNECT_WAITTING) {
            reconnectNum--;
            Log.d(TAG, "重新连接");
            connectServer();
        }
    }

    /**
     * 发送消息
     *
     * @param listener 发送结果监听
     */
    public boolean sendMsg(Packet packet, final MessageStateListener listener) {
        // Returns false and writes nothing unless the link is up; the listener then hears of the
        // failure at once, otherwise it gets the write's outcome.
        boolean isSuccess = channel != null && connectState == NettyConst.STATUS_CONNECT_SUCCESS;
        // Serialises the whole packet with Gson only for this log line.
        Log.d(TAG, "sendMsg: "+new Gson().toJson(packet)+"---"+channel+"---"+connectState);
        if (isSuccess) {
            // The listener runs on the Netty event loop when the write completes, not on the
            // Handler thread.
            channel.writeAndFlush(packet).addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture channelFuture) throws Exception {
                    if (listener != null) {
                          listener.isSendSuccss(channelFuture.isSuccess());
                    }
                }
            });
        } else if (listener != null) {
            listener.isSendSuccss(false);
        }
        return isSuccess;
    }

    /**
     * Discards the result: neither a return value nor a listener reports the outcome.
     */
    public void sendMsg(Packet packet) {
        sendMsg(packet, null);
    }

    /**
     * 发送消息
     *
     * @param listener 发送结果监听
     */
    public boolean sendMsg(byte[] msg, final MessageStateListener listener) {
        // Same gate as the Packet form; the array is copied into an unpooled buffer, so the caller
        // may reuse it after the call, and on failure a toast is posted as well.
        boolean isSuccess = channel != null && connectState == NettyConst.STATUS_CONNECT_SUCCESS;
        if (isSuccess) {
            ByteBuf buf = Unpooled.copiedBuffer(msg);
            channel.writeAndFlush(buf).addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture channelFuture) throws Exception {
                    if (listener != null) {
                        listener.isSendSuccss(channelFuture.isSuccess());
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.isSendSuccss(false);
            }
            // Shown only once setContext has been called.
            final Context ctx = context;
            if (ctx != null) {
                // Posted because a Toast must be shown from a thread with a Looper, and this
                // method may be called from any thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ctx, "连接服务器失败!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
        return isSuccess;
    }

    /**
     * Uses the platform default charset, which is UTF-8 on Android; null in gives null out.
     */
    public byte[] strToByteArray(String str) {
        if (str == null) {
            return null;
        }
        return str.getBytes();
    }

    public void registListener(NettyClientListener listener) {
        if (listener == null) {
            return;
        }
        Log.d(TAG, "registListener: "+listener.getClass().getCanonicalName());
        listeners.put(listener.getClass().getCanonicalName(), new SoftReference<>(listener));
    }

    /**
     * Removes whatever listener is stored under the same class name, even a different instance of
     * that class.
     */
    public void unregistListener(NettyClientListener listener) {
        listeners.remove(listener.getClass().getCanonicalName());
    }

    /**
     * Delivers the packet to every listener still held, on the Handler thread, tagged with this
     * client's index.
     */
    public void dispatchMessage(final Packet packet) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (SoftReference<NettyClientListener> srf : listeners.values()) {
                    if (srf.get() != null) {
                        srf.get().onMessage(packet, mIndex);
                    }
                }
            }
        });
    }

    /**
     * connectState is written at once on the caller's thread, but the posted task reads the field
     * when it runs, so after quick changes listeners may all see the latest state rather than each
     * step.
     */
    public void dispatchState(int state) {
        connectState = state;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (SoftReference<NettyClientListener> srf : listeners.values()) {
                    if (srf.get() != null) {
                        srf.get().onStatusChanged(connectState, mIndex);
                    }
                }
            }
        });
    }

    public boolean isConnected() {
        return connectState == NettyConst.STATUS_CONNECT_SUCCESS;
    }

    public int getConnectState() {
        return connectState;
    }

    public String getHost() {
        return host;
    }

    public int getport() {
        return port;
    }

    public int getIndex() {
        return mIndex;
    }

    public int getMaxConnectTimes() {
        return max_connect_times;
    }

    public long getReconnectIntervalTime() {
        return reconnectIntervalTime;
    }

    public long getHeartBeatInterval() {
        return heartBeatInterval;
    }

    public boolean isSendheartBeat() {
        return isSendheartBeat;
    }

    /**
     * Defaults differ from getInstance: Integer.MAX_VALUE retries, a 5 s heartbeat interval and a
     * 1024-byte maximum packet length.
     */
    public static class Builder {
        private String host;
        private int port;
        private int mIndex;
        private int max_connect_times = Integer.MAX_VALUE;
        private long reconnectIntervalTime = 5000;
        private long heartBeatInterval = 5;
        private boolean isSendheartBeat;
        private Object heartBeatData;
        private String packetSeparator;
        private int maxPacketLong = 1024;

        public Builder setHost(String val) {
            host = val;
            return this;
        }

        public Builder setTcpPort(int val) {
            port = val;
            return this;
        }

        public Builder setMaxReconnectTimes(int val) {
            max_connect_times = val;
            return this;
        }

        public Builder setReconnectIntervalTime(long val) {
            reconnectIntervalTime = val;
            return this;
        }

        public Builder setHeartBeatInterval(long val) {
            heartBeatInterval = val;
            return this;
        }

        public Builder setSendheartBeat(boolean val) {
            isSendheartBeat = val;
            return this;
        }

        public Builder setHeartBeatData(Object val) {
            heartBeatData = val;
            return this;
        }

        public Builder setIndex(int val) {
            mIndex = val;
            return this;
        }

        public Builder setPacketSeparator(String val) {
            packetSeparator = val;
            return this;
        }

        public Builder setMaxPacketLong(int val) {
            maxPacketLong = val;
            return this;
        }

        /**
         * Host, port and index go through the constructor; the other settings are written straight
         * into the client's private fields, which a nested class may access.
         */
        public NettyClient build() {
            NettyClient nettyClient = new NettyClient(host, port, mIndex);
            nettyClient.max_connect_times = max_connect_times;
            nettyClient.reconnectIntervalTime = reconnectIntervalTime;
            nettyClient.heartBeatInterval = heartBeatInterval;
            nettyClient.isSendheartBeat = isSendheartBeat;
            nettyClient.heartBeatData = heartBeatData;
            nettyClient.packetSeparator = packetSeparator;
            nettyClient.maxPacketLong = maxPacketLong;
            return nettyClient;
        }

    }

    /**
     * Only sendMsg(byte[], ...) reads this, to show its failure toast.
     */
    public void setContext(Context context) {
        this.context = context;
    }

}
