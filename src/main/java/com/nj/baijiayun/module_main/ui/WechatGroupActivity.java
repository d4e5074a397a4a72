/*
 * Runs the chat screen for one class group over the shared NettyClient socket: it loads history
 * pages, shows pushed messages, sends new ones and shows the class's top notice. initParams must
 * run before initView, because initView fills the fragments and messages lists that initParams
 * creates; initData then asks for the newest page and the notice, and onResume repeats this.
 * Composed messages arrive through EventBus in handleEventBus. Text first goes through the
 * moderation presenter's word filter and is sent from setFilterRet; other kinds are appended and
 * sent right away on a ChatSendTask thread. Socket replies come back in onMessage, which merges
 * pages or single messages into the messages list and moves the request.minId paging cursor.
 */
package com.nj.baijiayun.module_main.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.lanrerio.chatui.adapter.ChatAdapter;
import com.lanrerio.chatui.adapter.CommonFragmentPagerAdapter;
import com.lanrerio.chatui.enity.Link;
import com.lanrerio.chatui.enity.MessageInfo;
import com.lanrerio.chatui.enity.MessageList;
import com.lanrerio.chatui.listener.IChatListener;
import com.lanrerio.chatui.ui.fragment.ChatEmotionFragment;
import com.lanrerio.chatui.ui.fragment.ChatFunctionFragment;
import com.lanrerio.chatui.util.GlobalOnItemClickManagerUtils;
import com.lanrerio.chatui.util.MediaManager;
import com.lanrerio.chatui.widget.ChatContextMenu;
import com.lanrerio.chatui.widget.EmotionInputDetector;
import com.lanrerio.chatui.widget.NoScrollViewPager;
import com.lanrerio.chatui.widget.StateButton;
import com.lanrerio.netty.NettyClient;
import com.lanrerio.netty.NettyConst;
import com.lanrerio.netty.bean.Packet;
import com.lanrerio.netty.listener.MessageStateListener;
import com.lanrerio.netty.listener.NettyClientListener;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.logger.core.Logger;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.utils.SettingsNavigator;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.ChatListBean;
import com.nj.baijiayun.module_main.bean.ChatNotice;
import com.nj.baijiayun.module_main.bean.res.ChatParentReq;
import com.nj.baijiayun.module_main.bean.res.WechatReq;
import com.nj.baijiayun.module_main.dialog.DynamicChoiceDialog;
import com.nj.baijiayun.module_main.helper.DateUtils;
import com.nj.baijiayun.module_main.helper.VideoFileHelper;
import com.nj.baijiayun.module_main.helper.VideoUploadManager;
import com.nj.baijiayun.module_main.contract.ChatManageView2;
import com.nj.baijiayun.module_main.contract.NoticeView;
import com.nj.baijiayun.module_main.presenter.ChatModerationPresenter;
import com.nj.baijiayun.module_main.presenter.ChatNoticePresenter;
import com.nj.baijiayun.module_main.chat.ChatSendTask;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 班级群聊窗口
 */

public class WechatGroupActivity extends BaseAppActivity<ChatModerationPresenter> implements ChatManageView2, NoticeView, NettyClientListener {

    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private EmotionInputDetector emotionInputDetector;

    private ChatAdapter adapter;
    private ArrayList<Fragment> fragments;
    private ChatFunctionFragment functionFragment;
    private ChatEmotionFragment emotionFragment;

    private EditText editText;
    private ImageView emotionButton;
    private ImageView emotionAddButton;
    private StateButton sendButton;
    private ImageView voiceButton;
    private TextView voiceText;
    private TextView forbidAllView;

    private NoScrollViewPager viewPager;
    private CommonFragmentPagerAdapter pagerAdapter;
    private RelativeLayout emotionLayout;

    /**
     * Animation of the voice bubble that is playing now, started in onVoiceClick.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Voice bubble that is animating now; onVoiceClick puts it back to idleVoiceIcon before
     * another bubble starts.
     */
    private ImageView playingVoiceView;
    /**
     * Animated drawable for the side of the bubble being played: left for type 1 messages, right
     * for type 2.
     */
    private int playingVoiceDrawable;
    /**
     * Still icon that matches playingVoiceDrawable's side, put back when playback ends or another
     * voice is clicked.
     */
    private int idleVoiceIcon;
    /**
     * Ordered message list handed to the ChatAdapter constructor; this class adds and removes
     * entries itself and then notifies the adapter by position, so indexes here are adapter
     * positions.
     */
    private List<MessageInfo> messages;
    /**
     * Carries the classId and the minId paging cursor, builds the list and read packets, and is
     * handed to every ChatSendTask.
     */
    private WechatReq request;
    /**
     * Request body holding only classId, used for the top notice query.
     */
    private JsonObject classParams;
    /**
     * Latest top notice from getNotice, or null; both notice click listeners read it.
     */
    private ChatNotice notice;
    private LinearLayout noticeLayout;
    private TextView nameView;
    private TextView unreadView;
    private TextView readedView;
    private TextView contentView;
    private RelativeLayout otherNoticeLayout;
    private ImageView iconView;
    private TextView otherTitleView;
    private TextView otherDescView;
    private ChatParentReq parentReq;
    /**
     * Position of the message whose revoke request is in flight; revokeChat removes the entry at
     * this index when the server confirms.
     */
    private int revokePosition;
    /**
     * Text message waiting for the word filter result. It is a single slot, so setFilterRet always
     * acts on the message stored most recently.
     */
    private MessageInfo pendingMessage;
    private TextView infoView;
    private TextView silentView;
    private LinearLayout quickNoticeLayout;
    /**
     * Holds the classId passed to the forbidden, publish and history screens.
     */
    private ChatParentReq.Param chatParam;
    /**
     * Long-press menu shown now, kept so a layout change can dismiss it.
     */
    private ChatContextMenu contextMenu;

    /**
     * Sends revoke and word-filter requests; answers come back through revokeChat and
     * setFilterRet.
     */
    private final ChatModerationPresenter moderationPresenter = new ChatModerationPresenter(this);
    /**
     * Fetches the top notice; the answer comes back through getNotice.
     */
    private final ChatNoticePresenter noticePresenter = new ChatNoticePresenter(this, 0);

    /**
     * 撤回 消息
     */
    private void revokeMessage(MessageInfo info) {
        // The server identifies the message by dialogueId only. Callers set revokePosition before
        // this runs, because revokeChat uses that index to drop the entry.
        JsonObject object = new JsonObject();
        object.addProperty("dialogueId", info.dialogueId);
        moderationPresenter.revokeGroupChat(object);
    }

    /**
     * STATUS_CONNECT_WAITTING maps to the waiting text and STATUS_CONNECT_SUCCESS to connected.
     * Every other state shows as failed.
     */
    private int getConnectStateRes() {
        // Starts as failed so that the default branch, which sets nothing, falls back to the
        // failed text.
        int res = R.string.chat_state_failed;
        switch (NettyClient.getInstance().getConnectState()) {
            case NettyConst.STATUS_CONNECT_WAITTING:
                res = R.string.chat_state_watting;
                break;
            case NettyConst.STATUS_CONNECT_SUCCESS:
                res = R.string.chat_state_success;
                break;
            default:
        }
        return res;
    }

    /**
     * 处理服务端推送的单条消息，已在本地的消息只更新状态
     */
    private void handleSentMessage(MessageInfo info) {
        // A pushed message with a version may be the server echo of one this client sent, so it is
        // matched by version. Without a version nothing is looked up and it is added as new.
        MessageInfo local = TextUtils.isEmpty(info.version) ? null : findMessageByVersion(info.version);
        if (local == null) {
            local = resetMessage(info);
            // Passing false lets addNewMessage scroll only when the list is already at the bottom.
            addNewMessage(local, false);
        } else {
            // Clearing the version stops a later push with the same version from matching this
            // entry again.
            local.version = "";
            local.dialogueId = info.dialogueId;
            local.teacherId = info.teacherId;
            local.teacherName = info.teacherName;
            local.createTime = info.createTime;
            // Type 2 and send state 5 are the values resetMessage gives the current user's own
            // server messages, so the echoed entry now looks like a loaded one.
            local.setType(2);
            local.setSendState(5);
            adapter.reset(local);
            scrollToPosition();
        }
        // minId is the cursor for the next older page, so it only moves to the dialogueId of a
        // handled message that is older than it.
        if (request.minId != 0 && local.dialogueId < request.minId)
            request.minId = local.dialogueId;
    }

    /**
     * 请求消息列表，refresh 为 true 时从最新一页开始
     */
    private void loadMessages(boolean refresh) {
        // minId 0 asks for the newest page; onMessage also clears the list when a page arrives
        // with minId at 0.
        if (refresh) {
            request.minId = 0;
        }
        // The packet is built from request, so it carries the current minId cursor.
        Packet listPacket = request.getListPacket(15);
        // Only a failed send is handled here; a successful request is answered later by
        // CMD_CLASS_CHATS_R in onMessage, which also ends the refresh.
        NettyClient.getInstance().sendMsg(listPacket, new MessageStateListener() {
            @Override
            public void isSendSuccss(boolean success) {
                if (!success) {
                    // refreshLayout is a view, so the refresh is ended from the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.finishRefresh();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title, student count and unbound parent count come from the launching intent; both
        // counts default to 0.
        String className = getIntent().getStringExtra("className");
        setPageTitle(R.color.white, className);
        int num = getIntent().getIntExtra("studentNum", 0);
        int unbind = getIntent().getIntExtra("unbind", 0);
        infoView = (TextView) findViewById(R.id.tv_info);
        // When some parents are unbound, that count is shown in red inside the info line;
        // otherwise only the student count shows.
        if (unbind != 0) {
            infoView.setText(Html.fromHtml(String.format("(共%s位学生,<font color='#FF3636'>%s</font>名学生家长未绑定)", num, unbind)));
        } else {
            infoView.setText("(共" + num + "位学生)");
        }
        nameView = (TextView) findViewById(R.id.tv_name);
        unreadView = (TextView) findViewById(R.id.tv_unread);
        readedView = (TextView) findViewById(R.id.tv_readed);
        contentView = (TextView) findViewById(R.id.tv_content);
        silentView = (TextView) findViewById(R.id.tv_slient);
        noticeLayout = findViewById(R.id.rl_notice);
        quickNoticeLayout = findViewById(R.id.ll_quick_notice);
        quickNoticeLayout.setVisibility(View.VISIBLE);
        otherNoticeLayout = findViewById(R.id.rl_other_notice);
        iconView = otherNoticeLayout.findViewById(R.id.iv_other_icon);
        otherTitleView = otherNoticeLayout.findViewById(R.id.tv_other_title);
        otherDescView = otherNoticeLayout.findViewById(R.id.tv_other_desc);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableOverScrollDrag(true);
        recyclerView = findViewById(R.id.recycler_view);
        voiceButton = findViewById(R.id.emotion_voice);
        editText = findViewById(R.id.edit_text);
        voiceText = findViewById(R.id.voice_text);
        forbidAllView = findViewById(R.id.forbid_all);
        emotionButton = findViewById(R.id.emotion_button);
        emotionAddButton = findViewById(R.id.emotion_add);
        sendButton = findViewById(R.id.emotion_send);
        emotionLayout = findViewById(R.id.emotion_layout);
        viewPager = findViewById(R.id.viewpager);
        // Registration lets handleEventBus receive composed messages; onDestroy unregisters.
        EventBus.getDefault().register(this);

        emotionFragment = new ChatEmotionFragment();
        // Page order matters: the emotion panel is page 0, which setCurrentItem selects, and the
        // function panel is page 1.
        fragments.add(emotionFragment);
        functionFragment = new ChatFunctionFragment();
        fragments.add(functionFragment);
        pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);

        // The detector switches between keyboard, emotion panel, function panel and voice input,
        // and sends through the bound send button.
        emotionInputDetector = EmotionInputDetector.with(this)
                .setEmotionView(emotionLayout)
                .setViewPager(viewPager)
                .bindToContent(recyclerView)
                .bindToEditText(editText)
                .bindToEmotionButton(emotionButton)
                .bindToAddButton(emotionAddButton)
                .bindToSendButton(sendButton)
                .bindToVoiceButton(voiceButton)
                .bindToVoiceText(voiceText)
                .build();

        adapter = new ChatAdapter(messages);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Users without school access get no input bar and are never asked for media permissions.
        if (!UserManager.getInstance().hasSchoolAccess()) {
            findViewById(R.id.ll_bottom).setVisibility(View.GONE);
        } else
            checkPermissions();
        //连接netty
        NettyClient.getInstance().connect(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts from the newest page. onResume calls this method too, so each return to the
        // screen reloads the list and the notice.
        loadMessages(true);
        if (classParams != null)
            noticePresenter.getTopNotice(classParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_wechat;
    }

    /**
     * 新增 消息
     */
    public void addNewMessage(MessageInfo info, boolean force) {
        // Posted to the UI thread because socket replies reach this method through
        // handleSentMessage.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                messages.add(info);
                adapter.notifyItemInserted(messages.size() - 1);
                // With force true the list never moves. Otherwise it follows the new entry only
                // when it cannot scroll further down, so a reader viewing older messages stays in
                // place.
                if (!force && !recyclerView.canScrollVertically(1)) {
                    recyclerView.requestLayout();
                    scrollToPosition();
                }
            }
        });
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    /**
     * 处理 EventBus 发来的待发送消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(MessageInfo sendMsg) {
        // Type "00" is text; text over 1000 characters is refused before anything is shown.
        if (sendMsg.getMsgType().equals("00") && sendMsg.getContent().length() > 1000) {
            ToastUtils.showShortToast("发送内容过长，请精简！");
            return;
        }
        // Voice clips are measured in milliseconds, so anything under 1000 ms is refused.
        if (sendMsg.getFileType().equals("voice") && sendMsg.getVoiceTime() < 1000) {
            ToastUtils.showShortToast("录音时长太短！");
            return;
        }
        // Marks the message as the user's own outgoing entry (type 2, state 3) with the current
        // time and nickname before it is displayed.
        sendMsg.setHeader("");
        sendMsg.setType(2);
        sendMsg.setSendState(3);
        sendMsg.setTime(DateUtils.getCurrentDate());
        sendMsg.setName(UserManager.getInstance().getUserInfo().getNickname());
        if (sendMsg.getFileType().equals("voice")) {
            if (sendMsg.getVoiceTime() != 0) {
                // Converts milliseconds to whole seconds by integer division, e.g. 4500 ms gives
                // 4.
                sendMsg.voiceDuration = sendMsg.getVoiceTime() < 1000 ? 1 : (int) (sendMsg.getVoiceTime() / 1000);
            }
        }
        // Text is held in pendingMessage and shown only after setFilterRet accepts it; images,
        // voice and files are shown at once and sent on a background thread.
        if (sendMsg.getMsgType().equals("00")) {
            pendingMessage = sendMsg;
            moderationPresenter.filterWords(sendMsg.getContent());
        } else {
            addNewMessage(sendMsg, true);
            new Thread(new ChatSendTask(this, adapter, request, sendMsg)).start();
        }
    }

    /**
     * Turns a server message into the fields the adapter shows, changing the passed object in
     * place and returning it.
     */
    public MessageInfo resetMessage(MessageInfo info) {
        info.setFileType(info.getContentTypeStr());
        info.setHeader(info.headImg);
        // Non-text messages keep their chat content as a file path or URL; text keeps it as the
        // message body.
        if (!info.getFileType().equals("text"))
            info.setFilepath(info.chatContent);
        else
            info.setContent(info.chatContent);
        // A server message without a version gets one from request, so findMessageByVersion can
        // compare it later.
        if (TextUtils.isEmpty(info.version))
            info.version = request.getUnqueueByTime();
        info.setHeader(info.headImg);
        info.setTime(info.createTime);
        // Server durations are in seconds and the adapter uses milliseconds, e.g. 3 becomes 3000.
        info.setVoiceTime(info.voiceDuration * 1000);
        info.setSendState(5);
        // A message sent by the logged-in user goes on side 2 under the teacher name. Others go on
        // side 1 under the parent name, or under the teacher name when there is no parent name.
        info.setType(info.teacherId == UserManager.getInstance().getUserIdValue() ? 2 : 1);
        info.setName(info.teacherId == UserManager.getInstance().getUserIdValue() || TextUtils.isEmpty(info.patriarchName) ? info.teacherName : info.patriarchName);
        return info;
    }

    public void checkPermissions() {
        // RxPermissions emits true only if every permission in MEDIA_PERMISSIONS is granted; if
        // any is refused, a dialog offers to open the app settings.
        new RxPermissions(this)
                .request(MEDIA_PERMISSIONS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            Logger.log("permissions accept：" + aBoolean);
                        } else {
                            new DynamicChoiceDialog(getActivity())
                                    .showConfirm("未能获得全部授权，读取/拍摄/录音功能不能正常使用，是否打开应用设置以修改应用权限？", new DynamicChoiceDialog.OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            SettingsNavigator.openAppSettings(getActivity());
                                        }
                                    }, null);
                        }
                    }
                });
    }

    @Override
    protected void initParams() {
        // Creates the shared lists and request objects that initView and initData rely on.
        fragments = new ArrayList<>();
        messages = new ArrayList<>();
        request = new WechatReq();
        classParams = new JsonObject();
        parentReq = new ChatParentReq();
        chatParam = new ChatParentReq.Param();
        // The intent's classId, default 0, is copied into every request object so that socket
        // packets, presenters and child screens all target the same class.
        int classId = getIntent().getIntExtra("classId", 0);
        request.classId = classId;
        request.issueUserName = UserManager.getInstance().getUserInfo().getNickname();
        parentReq.getParam().classId = classId;
        chatParam.classId = classId;
        chatParam.studentId = 0;
        classParams.addProperty("classId", classId);
        VideoUploadManager.getInstance().requestOssInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("MX-Teacher", "onActivityResult: " + resultCode);
        // Every result is passed to the function panel fragment, including the one from the image
        // preview started with request code 11.
        functionFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressedSupport() {
        // If the input detector reports that it took the back press, the screen stays open.
        if (emotionInputDetector.interceptBackPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d("MX-Teacher", "onConfigurationChanged: " + newConfig.orientation);
        // Resets the list to fill its parent and the top bar to wrap its content after a
        // configuration change.
        SmartRefreshLayout.LayoutParams layoutParams = new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.ll_top).setLayoutParams(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending uploads are cancelled, voice playback is released and the connection stops
        // calling back into this screen.
        VideoUploadManager.getInstance().cancelAll();
        MediaManager.release();
        NettyClient.getInstance().unregistListener(this);
        EventBus.getDefault().removeStickyEvent(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onMessage(Packet result, int statusCode) {
        Log.d("MX-Teacher", "onMessage: " + result);
        MessageInfo info = null;
        // Only the bind reply, single pushed messages and history pages are handled; other
        // commands pass through with no read receipt.
        switch (result.getCommand()) {
            case NettyConst.CMD_BIND_CHAT_R:
                // A bind confirmation restarts from the newest page, so the list is rebuilt after
                // each reconnect.
                loadMessages(true);
                break;
            case NettyConst.CMD_CLASS_CHAT_R:
                info = result.getData(MessageInfo.class);
                if (info != null) {
                    // A push for another class returns early, so it is neither shown nor marked
                    // read.
                    if (info.classId != request.classId)
                        return;
                    handleSentMessage(info);
                }
                break;
            case NettyConst.CMD_CLASS_CHATS_R:
                // The last entry of a non-empty page is kept so that a read receipt is sent for it
                // after the switch.
                final MessageList data = result.getData(MessageList.class);
                if (data != null && data.list != null && !data.list.isEmpty())
                    info = data.list.get(data.list.size() - 1);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                        // A first page replaces the whole list; older pages are added in front of
                        // it.
                        if (request.minId == 0)
                            messages.clear();
                        if (data != null && data.list != null && !data.list.isEmpty()) {
                            int listSize = data.list.size();
                            int inserted = 0;
                            Log.d("MX-Teacher", "onMessage111: " + listSize);
                            for (int i = 0; i < listSize; i++) {
                                MessageInfo item = data.list.get(i);
                                // Entries already in the list (same dialogueId) or from another
                                // class are skipped, so a repeated page adds nothing.
                                if (findMessageById(item.dialogueId) == null && item.classId == request.classId) {
                                    item = resetMessage(item);
                                    // Inserting at the count of entries added so far keeps the page in
                                    // server order ahead of what is already loaded. For example, with a
                                    // page of 3, the entries land at 0, 1 and 2 and the older list
                                    // shifts down by 3.
                                    messages.add(inserted++, item);
                                }
                            }
                            // The merged list is handed back to the adapter after the insertions.
                            adapter.addAll(messages);
                            // The minId from before this page picks the scroll: 0 jumps to the newest
                            // message, anything else scrolls to the message that was on top before.
                            int minId = request.minId;
                            // The cursor moves to the page's minId from the server, so the next
                            // pull asks for older messages.
                            request.minId = data.minId;
                            Log.d("MX-Teacher", "onMessage222: " + minId);
                            if (minId == 0) {
                                scrollToPosition();
                            } else {
                                // inserted is the position of the first message that was on top
                                // before this page.
                                recyclerView.scrollToPosition(inserted);
                            }
                        }
                    }
                });
                break;
        }
        if (info != null) {
            // Sends the read receipt from the calling thread for the last message handled in this
            // callback.
            NettyClient.getInstance().sendMsg(request.getReadPacket(info.dialogueId));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so messages and the notice from other screens are up to date.
        initData(null);
    }

    @Override
    public void onStatusChanged(int statusCode, int pingStatus) {
        Log.d("MX-Teacher", "onStatusChanged: " + statusCode);
        // refreshLayout is checked because a status callback can arrive while the field is not set
        // yet.
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
        // STATUS_CONNECT_SUCCESS is the connected state. Any other state shows the network banner
        // with the matching text.
        if (statusCode != NettyConst.STATUS_CONNECT_SUCCESS)
            showNetworkView(getConnectStateRes());
        else
            hideNetworkView();
    }

    @Override
    protected void registerListener() {
        VideoFileHelper.bindVideoDetachListener(recyclerView, R.id.chat_item_video);
        // The five tabs open the same notice screen and differ only in the selected index, 0 to 4.
        findViewById(R.id.tv_activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), GroupChatNoticeActivity.class);
                intent.putExtra("selected", 0);
                intent.putExtra("classId", request.classId);
                startActivity(intent);
            }
        });
        findViewById(R.id.tv_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), GroupChatNoticeActivity.class);
                intent.putExtra("selected", 1);
                intent.putExtra("classId", request.classId);
                startActivity(intent);
            }
        });
        findViewById(R.id.tv_question).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), GroupChatNoticeActivity.class);
                intent.putExtra("selected", 2);
                intent.putExtra("classId", request.classId);
                startActivity(intent);
            }
        });
        findViewById(R.id.tv_vote).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), GroupChatNoticeActivity.class);
                intent.putExtra("selected", 3);
                intent.putExtra("classId", request.classId);
                startActivity(intent);
            }
        });
        findViewById(R.id.tv_homework).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), GroupChatNoticeActivity.class);
                intent.putExtra("selected", 4);
                intent.putExtra("classId", request.classId);
                startActivity(intent);
            }
        });
        // Returning false leaves the touch to the list, so it still scrolls while the panel is
        // hidden.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                emotionInputDetector.hideEmotionLayout(false);
                return false;
            }
        });
        // Any layout change closes the long-press menu, since its anchor may have moved.
        findViewById(R.id.rootView).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (contextMenu != null) {
                    contextMenu.dismiss();
                    contextMenu = null;
                }
                // A smaller bottom, as when the keyboard opens, scrolls to the newest message
                // after 50 ms; oldBottom -1 is skipped.
                if (oldBottom != -1 && oldBottom > bottom) {
                    recyclerView.requestLayout();
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollToPosition();
                        }
                    }, 50);
                }
            }
        });
        findViewById(R.id.iv_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ChatForbiddenActivity.class);
                intent.putExtra("classId", chatParam.classId);
                intent.putExtra("className", getIntent().getStringExtra("className"));
                startActivity(intent);
            }
        });
        findViewById(R.id.tv_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only head teachers or admins may open the publish screen.
                if (!UserManager.getInstance().isHeadOrAdmin()) {
                    ToastUtils.showShortToast("无发布公告权限！");
                    return;
                }
                Intent i = new Intent(getActivity(), NoticePublishActivity.class);
                i.putExtra("classId", chatParam.classId);
                startActivity(i);
            }
        });
        findViewById(R.id.tv_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), NoticeHistotyActivity.class);
                i.putExtra("classId", chatParam.classId);
                startActivity(i);
            }
        });
        noticeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notice is null until getNotice gets one, so taps before that do nothing.
                if (notice != null) {
                    Intent i = new Intent(getActivity(), NoticeDetailActivity.class);
                    i.putExtra("afficheId", notice.afficheId);
                    startActivity(i);
                }
            }
        });
        otherNoticeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // busType "00" to "03" open the web page with a matching title; any other value
                // opens the task screen. This card is shown only when afficheContent is set.
                switch (notice.afficheContent.busType) {
                    case "00"://活动
                        WebviewActivity.start(getActivity(), "活动", notice.afficheContent.url, notice.afficheContent.abstractContent, notice.afficheContent.shareUrl);
                        break;
                    case "01"://通知
                        WebviewActivity.start(getActivity(), "通知", notice.afficheContent.url, notice.afficheContent.abstractContent, notice.afficheContent.shareUrl);
                        break;
                    case "02"://问卷
                        WebviewActivity.start(getActivity(), "问卷", notice.afficheContent.url, notice.afficheContent.abstractContent, notice.afficheContent.shareUrl);
                        break;
                    case "03"://投票
                        WebviewActivity.start(getActivity(), "投票", notice.afficheContent.url, notice.afficheContent.abstractContent, notice.afficheContent.shareUrl);
                        break;
                    default://宝宝任务
                        Intent toTastCenter = new Intent(getActivity(), BabyTaskActivity.class);
                        startActivity(toTastCenter);
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh keeps the minId cursor, so it fetches the next older page, not
                // the newest one.
                loadMessages(false);
            }
        });
        GlobalOnItemClickManagerUtils globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance(this);
        globalOnItemClickManager.attachToEditText(editText);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // When scrolling stops, queued adapter callbacks are dropped and every row
                        // is bound again; dragging drops them too and hides the panel.
                        ChatAdapter.handler.removeCallbacksAndMessages(null);
                        adapter.notifyDataSetChanged();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        ChatAdapter.handler.removeCallbacksAndMessages(null);
                        emotionInputDetector.hideEmotionLayout(false);
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        adapter.addItemClickListener(new ChatAdapter.IItemClickListener() {
            @Override
            public void onImageClick(View view, int position) {
                Log.d("MX-Teacher", "onImageClick: " + position);
                // The preview gets every image in the list, and the start index is this message's
                // path in that list. E.g. for [text, image A, text, image B], tapping position 3
                // gives [A, B] and index 1.
                ArrayList imageInfoArrayList = collectImagePaths();
                MessageInfo info = messages.get(position);
                int index = position;
                if (info != null) {
                    index = imageInfoArrayList.indexOf(info.getFilepath());
                }
                BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(WechatGroupActivity.this);
                photoPreviewIntentBuilder.previewPhotos(imageInfoArrayList).currentPosition(index)
                        .saveImgDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
                Intent intent = photoPreviewIntentBuilder.build();
                // Request code 11 comes back through onActivityResult, which passes it on to the
                // function panel.
                startActivityForResult(intent, 11);
            }

            @Override
            public void onVoiceClick(ImageView imageView, int position) {
                Log.d("MX-Teacher", "onVoiceClick: " + position);
                // Only one voice bubble animates at a time; the earlier one gets its idle icon
                // back first.
                if (playingVoiceView != null) {
                    playingVoiceView.setImageResource(idleVoiceIcon);
                    playingVoiceView = null;
                }
                // Type 1 (others) uses left-side icons and type 2 (own) right-side ones; any other
                // type keeps the previous pair.
                switch (messages.get(position).getType()) {
                    case 1:
                        playingVoiceDrawable = R.drawable.voice_left;
                        idleVoiceIcon = R.mipmap.icon_voice_left3;
                        break;
                    case 2:
                        playingVoiceDrawable = R.drawable.voice_right;
                        idleVoiceIcon = R.mipmap.icon_voice_right3;
                        break;
                }
                playingVoiceView = imageView;
                playingVoiceView.setImageResource(playingVoiceDrawable);
                // The cast holds because the drawable just set on the view is an animation list.
                animationDrawable = (AnimationDrawable) imageView.getDrawable();
                animationDrawable.start();
                MediaManager.playSound(messages.get(position).getFilepath(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // The completion callback reads the field when playback ends, so it resets
                        // whichever bubble is stored at that moment.
                        playingVoiceView.setImageResource(idleVoiceIcon);
                    }
                });
            }

            @Override
            public void onFileClick(View fileView, int position) {
                Log.d("MX-Teacher", "onFileClick: " + position);
                MessageInfo info = messages.get(position);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                File file = new File(info.getFilepath());
                // Remote paths are opened by URL; local files go through the app's FileProvider,
                // which on Android N and later needs the read grant added below.
                Uri uri = info.getFilepath().startsWith("http") ? Uri.parse(info.getFilepath())
                        : FileProvider.getUriForFile(WechatGroupActivity.this, getPackageName() + ".fileprovider", file);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intent.setDataAndType(uri, info.getMimeType());
                startActivity(intent);
            }

            @Override
            public void onLinkClick(View view, int position) {
                MessageInfo data = messages.get(position);
                Link link = (Link) data.getObject();
                Uri uri = Uri.parse(link.getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

            @Override
            public void onHeaderClick(int position) {
                Log.d("MX-Teacher", "onHeaderClick: " + position);
            }

            @Override
            public void onResendClick(View view, MessageInfo info) {
                // A resend puts the entry back to the sending state 3, refreshes it and starts a
                // new send thread.
                info.setSendState(3);
                adapter.reset(info);
                new Thread(new ChatSendTask(WechatGroupActivity.this, adapter, request, info)).start();
            }

            @Override
            public void onLongClickFile(View view, int position) {
                Log.d("MX-Teacher", "onLongClickFile: " + position);
                // File and link menus get no listener, so they offer no revoke callback.
                contextMenu = new ChatContextMenu(view.getContext(), messages.get(position), null);
                contextMenu.showOnAnchor(view, 1, 0);
            }

            @Override
            public void onLongClickImage(View view, int position) {
                Log.d("MX-Teacher", "onLongClickImage: " + position);
                contextMenu = new ChatContextMenu(view.getContext(), messages.get(position), new IChatListener() {
                    @Override
                    public void onRevoke(MessageInfo info) {
                        // The position is stored before the request because revokeChat needs it to
                        // remove the entry.
                        revokePosition = position;
                        revokeMessage(info);
                    }
                });
                contextMenu.showOnAnchor(view, 1, 0);
            }

            @Override
            public void onLongClickText(View view, int position) {
                Log.d("MX-Teacher", "onLongClickText: " + position);
                contextMenu = new ChatContextMenu(view.getContext(), messages.get(position), new IChatListener() {
                    @Override
                    public void onRevoke(MessageInfo info) {
                        revokePosition = position;
                        revokeMessage(info);
                    }
                });
                contextMenu.showOnAnchor(view, 1, 0);
            }

            @Override
            public void onLongClickLink(View view, int position) {
                Log.d("MX-Teacher", "onLongClickLink: " + position);
                contextMenu = new ChatContextMenu(view.getContext(), messages.get(position), null);
                contextMenu.showOnAnchor(view, 1, 0);
            }

            @Override
            public void onLongClickVideo(View videoView, int position) {
                contextMenu = new ChatContextMenu(videoView.getContext(), messages.get(position), new IChatListener() {
                    @Override
                    public void onRevoke(MessageInfo info) {
                        revokePosition = position;
                        revokeMessage(info);
                    }
                });
                contextMenu.showOnAnchor(videoView, 1, 0);
            }

            @Override
            public void onLongClickItem(View view, int position) {
                Log.d("MX-Teacher", "onLongClickItem: " + position);
                contextMenu = new ChatContextMenu(view.getContext(), messages.get(position), new IChatListener() {
                    @Override
                    public void onRevoke(MessageInfo info) {
                        revokePosition = position;
                        revokeMessage(info);
                    }
                });
                contextMenu.showOnAnchor(view, 1, 0);
            }

            @Override
            public void onWhiteSpaceClick(View view) {
                emotionInputDetector.hideEmotionLayout(false);
            }
        });
    }

    public void setChats(ChatListBean chats) {

    }

    /**
     * 撤回回调
     */
    @Override
    public void revokeChat(ApiResult result) {
        // Only a successful revoke changes the list. Items after the removed one are rebound so
        // that their positions match again.
        ToastUtils.showShortToast(result.isSuccess() ? "撤销成功！" : "撤销失败！");
        if (result.isSuccess()) {
            messages.remove(revokePosition);
            adapter.notifyItemRemoved(revokePosition);
            adapter.notifyItemRangeChanged(revokePosition, messages.size());
        }
    }

    /**
     * 搜集消息内容中的图片，预览大图使用
     */
    private ArrayList collectImagePaths() {
        ArrayList<String> imageInfoArrayList = new ArrayList<>();
        if (this.messages != null)
            for (MessageInfo msg : messages) {
                // Type "01" marks an image; the chat content URL is used when present, else the
                // local file path.
                if (msg.getMsgType().equals("01"))
                    imageInfoArrayList.add(TextUtils.isEmpty(msg.chatContent) ? msg.getFilepath() : msg.chatContent);
            }
        return imageInfoArrayList;
    }

    /**
     * 查找消息
     */
    private MessageInfo findMessageByVersion(String uuid) {
        // Linear search that calls equals on each stored version, so every entry needs a non-null
        // version.
        for (MessageInfo msg : messages) {
            if (msg.version.equals(uuid))
                return msg;
        }
        return null;
    }

    /**
     * Returns the first entry with this dialogueId, or null; onMessage uses it to skip duplicates.
     */
    private MessageInfo findMessageById(int id) {
        for (MessageInfo msg : messages) {
            if (msg.dialogueId == id)
                return msg;
        }
        return null;
    }

    public void scrollToPosition() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Rebinds and shows the last entry; posted to the UI thread so that background
                // callers can use it.
                adapter.notifyItemChanged(messages.size() - 1);
                recyclerView.scrollToPosition(messages.size() - 1);
            }
        });
    }

    /**
     * 敏感词过滤结果
     */
    @Override
    public void setFilterRet(ApiResult res) {
        closeLoadV();
        // The filter passes when the call succeeds and returns no data or an empty list "[]"; only
        // then is the pending message shown and sent.
        if (res.isSuccess() && (res.getData() == null || res.getData().toString().equals("[]"))) {
            messages.add(pendingMessage);
            adapter.notifyItemInserted(messages.size() - 1);
            scrollToPosition();
            new Thread(new ChatSendTask(this, adapter, request, pendingMessage)).start();
        } else {
            // The returned word list is shown without brackets, e.g. "[a, b]" becomes "a, b"; a
            // failure with no words shows nothing.
            String sens = res.getData() != null ? res.getData().toString().replace("[", "").replace("]", "") : "";
            if (!TextUtils.isEmpty(sens)) {
                ToastUtils.showShortToast("不能包含敏感词：" + sens);
            }
        }
    }

    /**
     * 获取公告信息
     */
    @Override
    public void getNotice(ChatNotice notice) {
        this.notice = notice;
        // A null notice hides the whole notice area.
        noticeLayout.setVisibility(notice != null ? View.VISIBLE : View.GONE);
        if (notice != null) {
            nameView.setText(notice.title);
            unreadView.setText(Html.fromHtml("未读：<font color='#FF3636'>" + notice.unReadCount + "</font>"));
            readedView.setText("已读：" + notice.readCount);
            contentView.setText(notice.content);

            // The second card with icon, title and summary shows only when the notice has
            // afficheContent.
            otherNoticeLayout.setVisibility(notice.afficheContent == null ? View.GONE : View.VISIBLE);
            if (notice.afficheContent != null) {
                otherTitleView.setText(notice.afficheContent.title);
                otherDescView.setText(notice.afficheContent.abstractContent);
                Glide.with(this).load(notice.afficheContent.getIcon()).into(iconView);
            }
        }
    }
}
