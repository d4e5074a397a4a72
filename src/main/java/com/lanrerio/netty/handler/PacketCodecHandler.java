/*
 * Turns each frame into a Packet and each outgoing Packet into bytes, using the layout: four-byte
 * marker, command byte, four-byte payload length, then UTF-8 JSON. Decoding stores the payload
 * text under "data", where Packet's JSON getters read it. Encoding serializes the whole map,
 * command key included. The handler keeps no per-connection fields, so one instance can be shared.
 */
package com.lanrerio.netty.handler;

import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.lanrerio.netty.NettyConst;
import com.lanrerio.netty.bean.Packet;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageCodec;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 协议封包编码器
 * 解码和编码指定的数据
 */
@ChannelHandler.Sharable
public class PacketCodecHandler extends MessageToMessageCodec<ByteBuf, Packet> {

    //bytes->packet
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf msg, List<Object> out) throws Exception {
        Log.d("MX-*", "decode: " + msg);
        // Skips the four-byte marker; a frame with nothing after it produces no packet.
        int remaining = msg.skipBytes(4).readableBytes();
        if (remaining < 1) {
            return;
        }
        byte command = msg.readByte();

        Log.d("MX-*", "decode111: " + msg);
        // Marks the spot after the command so that a short payload rewinds to the length field and
        // yields nothing.
        msg.markReaderIndex();
        int dataSize = msg.readInt();
        if (msg.readableBytes() < dataSize) {
            msg.resetReaderIndex();
            return;
        }
        byte[] bytes = new byte[dataSize];
        msg.readBytes(bytes);
        Packet packet = new Packet(command);
        packet.put("data", new String(bytes, StandardCharsets.UTF_8));
        out.add(packet);
        Log.d("MX-*", "decode222: " + command + "---" + packet);
    }

    //packet->bytes
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void encode(ChannelHandlerContext ctx, Packet msg, List<Object> out) throws Exception {
        Log.d("MX-*", "encode: " + msg);
        byte[] json = new Gson().toJson(msg).getBytes(StandardCharsets.UTF_8);
        // Sized exactly, so a 40-byte JSON body needs 49 bytes.
        ByteBuf byteBuf = Unpooled.buffer(
                4 + //协议标识
                        1 + //命令标识
                        4 + //数据大小标识
                        json.length); //数据
        byteBuf.writeInt(NettyConst.MAGIC_NUMBER);//传输协议
        byteBuf.writeByte(msg.getCommand());
        byteBuf.writeInt(json.length);
        byteBuf.writeBytes(json);
        out.add(byteBuf);
        Log.d("MX-*", "encode111: " + msg);
    }
}
