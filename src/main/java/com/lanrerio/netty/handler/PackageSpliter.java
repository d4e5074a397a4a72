/*
 * Splits the inbound byte stream into whole frames: the four-byte length sits after a four-byte
 * marker and one command byte, and each frame keeps its header.
 */
package com.lanrerio.netty.handler;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;

/**
 * 自定义拆包器(基于长度的拆包器)
 */
public class PackageSpliter extends LengthFieldBasedFrameDecoder {
    private final static int LENGTH_FIELD_OFFSET = 5;   //标识数据长度起始位置

    private final static int LENGTH_FIELD_LENGTH = 4;   //标识数据长度字段长度


    public PackageSpliter() {
        // Frame size is 9 header bytes plus the stated length, so a 12-byte payload gives a
        // 21-byte frame.
        super(Integer.MAX_VALUE, LENGTH_FIELD_OFFSET, LENGTH_FIELD_LENGTH);
    }

    @Override
    protected Object decode(ChannelHandlerContext ctx, ByteBuf in) throws Exception {
        return super.decode(ctx, in);
    }

}
