package com.lanrerio.netty.handler;

import android.util.Log;

import com.lanrerio.netty.NettyClient;
import com.lanrerio.netty.bean.Packet;
import com.nj.baijiayun.module_public.helper.UserManager;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

/**
 * The last handler of the chat pipeline: binds the user when the link comes up, hands each
 * decoded packet to the client's listeners and sends the heartbeat when nothing was written for
 * the heartbeat interval.
 */
public class NettyClientHandler extends SimpleChannelInboundHandler<Packet> {

    private static final String TAG = "MX-chat-t";

    private final NettyClient client;
    private final int index;
    private final boolean isSendheartBeat;
    private final Object heartBeatData;
    private final String packetSeparator;

    public NettyClientHandler(NettyClient client, int index, boolean isSendheartBeat, Object heartBeatData, String packetSeparator) {
        this.client = client;
        this.index = index;
        this.isSendheartBeat = isSendheartBeat;
        this.heartBeatData = heartBeatData;
        this.packetSeparator = packetSeparator;
    }

    /**
     * The connect future has already set the channel and the connected state, so the bind packet
     * can go out here, on every (re)connect.
     */
    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        UserManager.getInstance().sendLoginPacket();
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, Packet packet) {
        client.dispatchMessage(packet);
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (evt instanceof IdleStateEvent && ((IdleStateEvent) evt).state() == IdleState.WRITER_IDLE) {
            if (isSendheartBeat && heartBeatData != null) {
                ctx.channel().writeAndFlush(heartBeatData);
            }
        } else {
            super.userEventTriggered(ctx, evt);
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        Log.d(TAG, "exceptionCaught: " + cause);
        ctx.close();
    }
}
