/*
 * Sends one chat message over the Netty client, uploading its file first when needed. run()
 * chooses the path: text messages go straight to sendChatPacket. Other messages, and any message
 * already marked failed, either reuse stored remote content or upload the local file through
 * VideoUploadManager, which calls back onUploadSuccess or onUploadError. Both paths build the
 * packet from a clone of the shared WechatReq. An upload error or a false send result ends in
 * markSendFailed, which sets state 4 and refreshes the row and scroll position on the UI thread.
 */
package com.nj.baijiayun.module_main.chat;

import android.util.Log;

import com.lanrerio.chatui.adapter.ChatAdapter;
import com.lanrerio.chatui.enity.MessageInfo;
import com.lanrerio.netty.NettyClient;
import com.lanrerio.netty.listener.MessageStateListener;
import com.nj.baijiayun.basic.utils.StringUtils2;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_main.bean.res.WechatReq;
import com.nj.baijiayun.module_main.helper.VideoUploadManager;
import com.nj.baijiayun.module_main.ui.WechatGroupActivity;
import com.nj.baijiayun.module_main.ui.WechatPrincActivity;
import com.nj.baijiayun.module_main.ui.WechatTeacherActivity;

import java.io.File;
import java.util.Collections;

public class ChatSendTask implements Runnable, VideoUploadManager.UploadListener {
    private BaseAppActivity activity;
    private ChatAdapter adapter;
    private WechatReq request;
    private MessageInfo message;

    public ChatSendTask(BaseAppActivity activity, ChatAdapter adapter, WechatReq wechatReq, MessageInfo info) {
        this.activity = activity;
        this.adapter = adapter;
        this.request = wechatReq;
        this.message = info;
        // Stamps the message with a version built from the request's getUnqueue() value and the
        // current time; the same version is passed to getChatPacket, which ties the outgoing
        // packet to this message.
        info.version = wechatReq.getUnqueue() + System.currentTimeMillis();
    }

    private void markSendFailed() {
        if (message != null && activity != null) {
            // 4: send failed
            message.setSendState(4);
            // The task is a Runnable, so its code may execute off the UI thread; the adapter reset
            // and the scroll are therefore posted to the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.reset(message);
                    if (activity instanceof WechatTeacherActivity) {
                        ((WechatTeacherActivity) activity).scrollToPosition();
                    } else if (activity instanceof WechatPrincActivity) {
                        ((WechatPrincActivity) activity).scrollToPosition();
                    } else {
                        ((WechatGroupActivity) activity).scrollToPosition();
                    }
                }
            });
        }
    }

    private void sendChatPacket(WechatReq req) {
        NettyClient.getInstance().sendMsg(req.getChatPacket(message.version), new MessageStateListener() {
            @Override
            public void isSendSuccss(boolean boo) {
                Log.d("MX-Teacher", "isSendSuccss: " + boo);
                // Only a false result changes state; a true result is just logged, and the message
                // keeps its current send state.
                if (!boo) {
                    markSendFailed();
                }
            }
        });
    }

    @Override
    public void onProgress(String filePath, long current, long total) {

    }

    @Override
    public void onUploadError(String filePath, String error) {
        Log.d("MX-Teacher", "onUploadError: " + filePath + "---" + error);
        markSendFailed();
    }

    @Override
    public void onUploadSuccess(String filePath, String remoteFilePath) {
        Log.d("MX-Teacher", "onUploadSuccess: " + filePath + "---" + remoteFilePath);
        // Works on a clone so the request held by this task keeps its original fields; the remote
        // path becomes both the packet content and the message's stored path and content.
        WechatReq req = request.clone();
        req.chatContent = remoteFilePath;
        req.contentType = message.getMsgType();
        req.voiceDuration = message.voiceDuration;
        message.setFilepath(remoteFilePath);
        message.setContent(remoteFilePath);
        req.imgWidth = message.imgWidth;
        req.imgHeight = message.imgHeight;

        sendChatPacket(req);
    }

    @Override
    public void run() {
        Log.d("MX-Teacher", "多线程 run: " + message);
        // Non-text messages, or failed ones, are uploaded first
        if (!"text".equals(message.getFileType()) || message.getSendState() == 4) {
            if (!StringUtils2.isEmpty(message.chatContent)) {
                // Nothing left to upload (uploaded before the send failed, or text): sent as it is.
                onUploadSuccess(null, message.getContent());
                return;
            }
            // Uploads the single local file with this task as listener; sending continues in
            // onUploadSuccess or stops in onUploadError.
            File f = new File(message.getFilepath());
            VideoUploadManager.getInstance().uploadFile(this, Collections.singletonList(f.getAbsolutePath()));
        } else {
            WechatReq req = request.clone();
            req.chatContent = message.getContent();
            req.contentType = message.getMsgType();
            sendChatPacket(req);
        }
    }

}
