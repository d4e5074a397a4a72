/*
 * Checks that PacketCodecHandler and PackageSpliter agree on the chat frame by encoding a Packet
 * on one embedded channel and decoding it back on another. The encode helper runs a packet through
 * an outbound pipeline and returns the frame buffer. The tests feed that buffer, whole or in two
 * pieces, into an inbound pipeline with PackageSpliter ahead of the codec, then compare the
 * command and the JSON fields.
 */
package com.lanrerio.netty.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanrerio.netty.NettyConst;
import com.lanrerio.netty.bean.Packet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.netty.buffer.ByteBuf;
import io.netty.channel.embedded.EmbeddedChannel;

/** The chat wire format: int32 8899 | int8 command | int32 length | UTF-8 JSON. */
@RunWith(RobolectricTestRunner.class)
public class PacketCodecTest {

    /**
     * A fresh channel per call means readOutbound returns the first outbound message, which is the
     * frame written for this packet.
     */
    private static ByteBuf encode(Packet packet) {
        EmbeddedChannel out = new EmbeddedChannel(new PacketCodecHandler());
        out.writeOutbound(packet);
        return out.readOutbound();
    }

    @Test
    public void packetEncodedIsDecodedBack() {
        Packet packet = new Packet(NettyConst.CMD_CLASS_CHAT);
        packet.put("content", "你好");
        ByteBuf frame = encode(packet);
        assertEquals(NettyConst.MAGIC_NUMBER, frame.getInt(0));
        assertEquals(NettyConst.CMD_CLASS_CHAT, frame.getByte(4));
        // The length field at offset 5 counts only the JSON body, because the header is 4 magic +
        // 1 command + 4 length = 9 bytes.
        assertEquals(frame.readableBytes() - 9, frame.getInt(5));

        EmbeddedChannel in = new EmbeddedChannel(new PackageSpliter(), new PacketCodecHandler());
        in.writeInbound(frame);
        Packet decoded = in.readInbound();
        assertEquals(NettyConst.CMD_CLASS_CHAT, decoded.getCommand());
        Packet data = decoded.getData(Packet.class);
        assertEquals("你好", data.get("content"));
    }

    @Test
    public void frameSplitOverTwoReadsIsDecodedOnce() {
        Packet packet = new Packet(NettyConst.CMD_BIND_CHAT);
        packet.put("userId", "11");
        ByteBuf frame = encode(packet);
        // Integer halving of the frame's size, so neither slice alone holds a whole frame.
        int half = frame.readableBytes() / 2;

        EmbeddedChannel in = new EmbeddedChannel(new PackageSpliter(), new PacketCodecHandler());
        // readRetainedSlice advances the reader index and raises the reference count, so each
        // slice can be released by the pipeline on its own.
        in.writeInbound(frame.readRetainedSlice(half));
        // Nothing may reach the codec's output until the rest of the frame arrives.
        assertNull(in.readInbound());
        in.writeInbound(frame.readRetainedSlice(frame.readableBytes()));
        Packet decoded = in.readInbound();
        assertEquals(NettyConst.CMD_BIND_CHAT, decoded.getCommand());
        Packet data = decoded.getData(Packet.class);
        assertEquals("11", data.get("userId"));
    }
}
