/*
 * Holds the fields of one chat conversation and turns them into Packet objects for sending a
 * message, loading history and marking a message read, plus string keys for that conversation.
 * dialogueTarget chooses the variant in every method: "00" picks the CMD_TEACH_* commands and
 * fields, "01" picks the CMD_PRINC_* ones, and any other value, including the default empty
 * string, falls back to class chat. One instance can build all three packets; minId and the length
 * argument drive history paging.
 */
package com.nj.baijiayun.module_main.bean.res;

import com.lanrerio.netty.NettyConst;
import com.lanrerio.netty.bean.Packet;

public class WechatReq {
    /**
     * 班级id
     */
    public int classId;
    /**
     * Sent only when dialogueTarget is "01", together with targetName.
     */
    public int targetId;
    /**
     * 图片宽
     */
    public int imgWidth;
    /**
     * 图片高
     */
    public int imgHeight;
    /**
     * Goes into every chat packet whatever the dialogueTarget.
     */
    public int voiceDuration;
    /**
     * 学生id
     */
    public int studentId;
    public String targetName;
    /**
     * 学生名
     */
    public String studentName;
    /**
     * 内容类型
     */
    public String contentType;
    /**
     * 聊天内容
     */
    public String chatContent;
    /**
     * 发布用户名
     */
    public String issueUserName;
    /**
     * 最小序号
     */
    public volatile int minId;
    /**
     * 对话对象
     */
    public String dialogueTarget = "";

    /**
     * The shared fields and the version argument are always put. The switch below then adds the
     * student fields for "00" and "01", and the target fields only for "01".
     */
    public Packet getChatPacket(String version) {
        Packet packet = new Packet(getCommand());
        packet.put("classId", classId);
        packet.put("imgHeight", imgHeight);
        packet.put("imgWidth", imgWidth);
        packet.put("contentType", contentType);
        packet.put("chatContent", chatContent);
        packet.put("issueUserName", issueUserName);
        packet.put("voiceDuration", voiceDuration);
        packet.put("version", version);
        // dialogueTarget starts as "" rather than null; a switch on a null String would throw
        // NullPointerException.
        switch (dialogueTarget) {
            case "00":
                packet.put("studentId", studentId);
                packet.put("studentName", studentName);
                break;
            case "01":
                packet.put("studentId", studentId);
                packet.put("studentName", studentName);
                packet.put("targetId", targetId);
                packet.put("targetName", targetName);
                break;
        }
        return packet;
    }
    /**
     * "00" and "01" have their own commands; anything else, including "", returns CMD_CLASS_CHAT.
     */
    public byte getCommand(){
        switch (dialogueTarget) {
            case "00":
                return NettyConst.CMD_TEACH_CHAT;
            case "01":
                return NettyConst.CMD_PRINC_CHAT;
        }
        return NettyConst.CMD_CLASS_CHAT;
    }

    /**
     * minId is the paging cursor and the index argument goes out as "length". The command travels
     * as a packet field here, while getChatPacket passes it to the Packet constructor instead.
     */
    public Packet getListPacket(int index) {
        Packet packet = new Packet();
        packet.put("minId", minId);
        packet.put("length", index);
        switch (dialogueTarget) {
            case "00":
                packet.put("classId", classId);
                packet.put("studentId", studentId);
                packet.put("command", NettyConst.CMD_TEACH_CHATS);
                break;
            case "01":
                packet.put("studentId", studentId);
                packet.put("command", NettyConst.CMD_PRINC_CHATS);
                break;
            default:
                packet.put("classId", classId);
                packet.put("command", NettyConst.CMD_CLASS_CHATS);
                break;
        }
        return packet;
    }

    /**
     * The two direct targets share one read command and send dialogueTarget so they can be told
     * apart; the default case keys the read by classId.
     */
    public Packet getReadPacket(int chatId) {
        Packet packet = new Packet();
        packet.put("dialogueId", chatId);
        switch (dialogueTarget) {
            case "00":
            case "01":
                packet.put("studentId", studentId);
                packet.put("dialogueTarget", dialogueTarget);
                packet.put("command", NettyConst.CMD_READED_TEACH);
                break;
            default:
                packet.put("classId", classId);
                packet.put("command", NettyConst.CMD_READED_CLASS);
                break;
        }
        return packet;
    }

    /**
     * The "" keeps the two ints from being added. For example, with classId 12 and studentId 34,
     * "00" gives "1234_" rather than "46_".
     */
    public String getUnqueue() {
        switch (dialogueTarget) {
            case "00":
                return classId + "" + studentId + "_";
            case "01":
                return studentId + "_";
            default:
                return classId + "_";
        }
    }

    /**
     * Same prefix as getUnqueue, with System.currentTimeMillis() appended, so keys differ between
     * calls made in different milliseconds.
     */
    public String getUnqueueByTime() {
        switch (dialogueTarget) {
            case "00":
                return classId + "" + studentId + "_" + System.currentTimeMillis();
            case "01":
                return studentId + "_" + System.currentTimeMillis();
            default:
                return classId + "_" + System.currentTimeMillis();
        }
    }

    /**
     * Builds a new instance and assigns the ids, names, image size and dialogueTarget. Fields not
     * assigned here, such as chatContent, contentType, voiceDuration and minId, keep their
     * defaults in the copy.
     */
    @Override
    public WechatReq clone() {
        WechatReq wechatReq = new WechatReq();
        wechatReq.classId = classId;
        wechatReq.targetId = targetId;
        wechatReq.imgWidth = imgWidth;
        wechatReq.imgHeight = imgHeight;
        wechatReq.studentId = studentId;
        wechatReq.targetName = targetName;
        wechatReq.studentName = studentName;
        wechatReq.issueUserName = issueUserName;
        wechatReq.dialogueTarget = dialogueTarget;
        return wechatReq;
    }
}
