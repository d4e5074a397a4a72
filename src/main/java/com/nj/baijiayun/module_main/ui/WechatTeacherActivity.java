/*
 * Shows one student's group chat for a teacher, either the family chat (dialogue target "00") or
 * the principal VIP chat (any other target), over a socket connection from NettyClient. The code
 * needs initData to run before initView and initView before registerListener. initData builds the
 * request objects and starts the connection, initView builds the views and the adapters, and
 * loadData asks for the first history page and the contact list. History pages and pushed messages
 * arrive through onMessage and are written into the messages list behind chatAdapter, with
 * wechatReq.minId as the shared paging cursor. Outgoing messages arrive as EventBus events: text
 * first passes the presenter's word filter and is shown in setFilterRet, other types are shown at
 * once, and each is sent by a ChatSendTask on a new thread.
 */
package com.nj.baijiayun.module_main.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tbruyelle.rxpermissions2.RxPermissions;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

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
import com.nj.baijiayun.basic.utils.ScreenUtil;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.logger.util.LogUtil;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.utils.SettingsNavigator;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.WechatContactAdapter;
import com.nj.baijiayun.module_main.adapter.WechatGuarderAdapter;
import com.nj.baijiayun.module_main.bean.ChatListBean;
import com.nj.baijiayun.module_main.bean.ContactBean;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_main.bean.UserGuarder;
import com.nj.baijiayun.module_main.bean.res.ChatParentReq;
import com.nj.baijiayun.module_main.bean.res.WechatReq;
import com.nj.baijiayun.module_main.dialog.DynamicChoiceDialog;
import com.nj.baijiayun.module_main.helper.DateUtils;
import com.nj.baijiayun.module_main.helper.VideoFileHelper;
import com.nj.baijiayun.module_main.helper.VideoUploadManager;
import com.nj.baijiayun.module_main.contract.ChatManageView;
import com.nj.baijiayun.module_main.presenter.ChatPresenter;
import com.nj.baijiayun.module_main.chat.ChatSendTask;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Receives socket traffic as a NettyClientListener and the presenter's HTTP results through the
 * ChatManageView callbacks.
 */
public class WechatTeacherActivity extends BaseAppActivity<BasePresenter2> implements ChatManageView, NettyClientListener {
    private EmotionInputDetector emotionInputDetector;
    private RecyclerView chatRecyclerView, contactRecyclerView;
    private ArrayList<Fragment> fragments;
    private CommonFragmentPagerAdapter pagerAdapter;
    private EditText editText;
    private ImageView addButton, emotionButton, voiceButton;
    private StateButton sendButton;
    private TextView voiceText;
    private ChatEmotionFragment emotionFragment;

    private ChatFunctionFragment functionFragment;
    private ChatAdapter chatAdapter;
    private NoScrollViewPager viewPager;
    private RelativeLayout emotionLayout;
    private AnimationDrawable voiceAnimation;
    private ImageView playingVoiceView;
    /**
     * Animated drawable set on the tapped voice bubble while it plays; it is picked by the message
     * side in onVoiceClick.
     */
    private int playingVoiceIcon;
    /**
     * Static icon restored on the previous bubble when another voice is tapped, and on the current
     * one when playback completes.
     */
    private int normalVoiceIcon;
    /**
     * Built in the field initializer with this activity as its view, which is why needAutoInject
     * returns false.
     */
    private final ChatPresenter presenter = new ChatPresenter(this);
    private List<MessageInfo> messages;
    /**
     * Holds the chat identity (class, student, dialogue target) and minId, the paging cursor,
     * where 0 means the next list response is a first page.
     */
    private WechatReq wechatReq;
    private ChatParentReq chatParentReq;
    private RefreshLayout refreshLayout;
    /**
     * Latest text message waiting for the sensitive-word result; setFilterRet shows and sends it
     * on success.
     */
    private MessageInfo pendingMessage;
    /**
     * Class and student sent by loadData to load parents and teachers for the family chat.
     */
    private ChatParentReq.Param chatParentParam;
    private ChatContextMenu contextMenu;
    /**
     * Index in messages of the entry being revoked; it is set before the revoke request so that
     * revokeChat knows which row to remove.
     */
    private int revokePosition;
    /**
     * Whether the contact grid shows every entry; it is toggled by iv_expand and reapplied
     * whenever contact data arrives.
     */
    private boolean expanded;

    private WechatContactAdapter contactAdapter;

    private WechatGuarderAdapter guarderAdapter;

    /**
     * Builds the gallery for the photo preview from every message with type "01", in list order,
     * using chatContent or the file path when chatContent is empty. The result matches the paths
     * that onImageClick looks up.
     */
    private ArrayList getImagePaths() {
        ArrayList<String> imagePaths = new ArrayList<>();
        if (messages != null) {
            for (MessageInfo messageInfo : messages) {
                if (messageInfo.getMsgType().equals("01")) {
                    imagePaths.add(TextUtils.isEmpty(messageInfo.chatContent) ? messageInfo.getFilepath() : messageInfo.chatContent);
                }
            }
        }

        return imagePaths;
    }

    /**
     * Handles a pushed message. A push whose version matches a local entry is the server echo of
     * this user's own send, so that entry is confirmed in place. Any other push is normalized and
     * appended.
     */
    private void updateMessage(MessageInfo messageInfo) {

        MessageInfo getMessage = TextUtils.isEmpty(messageInfo.version) ? null : findMessageByVersion(messageInfo.version);
        if (getMessage == null) {
            getMessage = resetMessage(messageInfo);
            addNewMessage(getMessage, false);
        } else {
            // Clearing the version stops a later push from matching this entry again. The server
            // ids replace the local placeholder, and type 2 with state 5 marks it as a confirmed
            // right-side message.
            getMessage.version = "";
            getMessage.dialogueId = messageInfo.dialogueId;
            getMessage.teacherId = messageInfo.teacherId;
            getMessage.teacherName = messageInfo.teacherName;
            getMessage.createTime = messageInfo.createTime;
            getMessage.setType(2);
            getMessage.setSendState(5);
            chatAdapter.reset(getMessage);
            scrollToPosition();
        }
        // The paging cursor only moves to an older message, so a push never skips history that
        // has not been loaded yet.
        if (getMessage.dialogueId < wechatReq.minId) {
            wechatReq.minId = getMessage.dialogueId;
        }
    }

    /**
     * Sends a list request for up to 15 messages older than wechatReq.minId. Passing true resets
     * the cursor, so the response clears the list and reloads the newest page. Only a send failure
     * is handled here, and the data itself comes back through onMessage.
     */
    private void requestMessages(boolean inited) {
        if (inited) {
            wechatReq.minId = 0;
        }

        Packet packet = wechatReq.getListPacket(15);
        NettyClient.getInstance().sendMsg(packet, new MessageStateListener() {
            @Override
            public void isSendSuccss(boolean isSuccess) {
                if (!isSuccess) {
                    // The send callback is switched to the UI thread before it touches the toast
                    // and the refresh header.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShortToast("查询记录失败！");
                            refreshLayout.finishRefresh();
                        }
                    });
                }
            }
        });
    }

    /**
     * Asks the server to revoke a message by its dialogueId; the outcome arrives in revokeChat.
     */
    private void revokeMessage(MessageInfo messageInfo) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("dialogueId", messageInfo.dialogueId);
        presenter.revokeChat(jsonObject);
    }

    /**
     * Maps the client's current connection state to a status text, and every state other than
     * success or waiting maps to the failure text.
     */
    private int getConnectStateRes() {
        int state = NettyClient.getInstance().getConnectState();
        switch (state) {
            case NettyConst.STATUS_CONNECT_SUCCESS:
                return R.string.chat_state_success;
            case NettyConst.STATUS_CONNECT_WAITTING:
                return R.string.chat_state_watting;
            default:
                return R.string.chat_state_failed;
        }
    }

    /**
     * Linear scan that returns the first message with the same local version.
     */
    private MessageInfo findMessageByVersion(String version) {
        for (MessageInfo messageInfo : messages) {
            if (messageInfo.version.equals(version)) {
                return messageInfo;
            }
        }

        return null;
    }

    /**
     * Linear scan by server id, used to skip history entries that are already in the list.
     */
    private MessageInfo findMessageByDialogueId(int dialogueId) {
        for (MessageInfo messageInfo : messages) {
            if (messageInfo.dialogueId == dialogueId) {
                return messageInfo;
            }
        }

        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Any target other than "00" gets the principal VIP title.
        String type = wechatReq.dialogueTarget.equals("00")?"的家庭群聊":"的园长VIP群聊" ;
        setPageTitle(R.color.white, wechatReq.studentName + "宝贝" + type);
        //获取布局里面的控件
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setEnableOverScrollDrag(true);

        chatRecyclerView = findViewById(R.id.recycler_view);
        voiceButton = findViewById(R.id.emotion_voice);
        editText = findViewById(R.id.edit_text);
        voiceText = findViewById(R.id.voice_text);
        emotionButton = findViewById(R.id.emotion_button);
        addButton = findViewById(R.id.emotion_add);
        sendButton = findViewById(R.id.emotion_send);
        emotionLayout = findViewById(R.id.emotion_layout);
        viewPager =  findViewById(R.id.viewpager);
        // Registered here so handleEventBus receives outgoing messages; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        //初始化数据
        emotionFragment = new ChatEmotionFragment();
        // The emotion panel is page 0 and the function panel is page 1 of the pager under the
        // input bar.
        fragments.add(emotionFragment);
        functionFragment = new ChatFunctionFragment();
        fragments.add(functionFragment);
        pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        //键盘的相关设置
        emotionInputDetector = EmotionInputDetector.with(this)
                .setEmotionView(emotionLayout)
                .setViewPager(viewPager)
                .bindToContent(chatRecyclerView)
                .bindToEditText(editText)
                .bindToEmotionButton(emotionButton)
                .bindToAddButton(addButton)
                .bindToSendButton(sendButton)
                .bindToVoiceButton(voiceButton)
                .bindToVoiceText(voiceText)
                .build();
        // The adapter is built over the messages list that initData created, and registerListener
        // later attaches its click handlers.
        chatAdapter = new ChatAdapter(messages);

        //给RecyclerView设置适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        chatRecyclerView.setLayoutManager(linearLayoutManager);
        chatRecyclerView.setAdapter(chatAdapter);

        contactRecyclerView = findViewById(R.id.rv_contact);
        // Gives each contact card a 10 dp margin on all four sides.
        contactRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                super.getItemOffsets(outRect, itemPosition, parent);
                outRect.top = ScreenUtil.dpToPx(10.0F);
                outRect.left = ScreenUtil.dpToPx(10.0F);
                outRect.right = ScreenUtil.dpToPx(10.0F);
                outRect.bottom = ScreenUtil.dpToPx(10.0F);
            }
        });
        contactRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));

        // initData created only the adapter that matches this target, so the same test picks it
        // here.
        if (wechatReq.dialogueTarget.equals("00")){
            contactRecyclerView.setAdapter(contactAdapter);
        }else{
            contactRecyclerView.setAdapter(guarderAdapter);
        }
        // Users without school access get no input bar, and the media permissions are not
        // requested for them.
        if (!UserManager.getInstance().hasSchoolAccess()){
            findViewById(R.id.ll_bottom).setVisibility(View.GONE);
        }else{
            checkPermissions();
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Loads the newest history page, then the contact list for the kind of chat.
        requestMessages(true);
        if (wechatReq.dialogueTarget.equals("00")){
            presenter.loadParentAndTeachers(chatParentParam);
        }else{
            presenter.loadParents(wechatReq.studentId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechat;
    }

    /**
     * Appends one message and notifies only that row. With send false the list jumps to the end
     * only when it already sits at the bottom (it cannot scroll further down), so reading older
     * history is not interrupted. With send true it does not scroll.
     */
    public void addNewMessage(MessageInfo messageInfo, boolean send) {
        messages.add(messageInfo);
        chatAdapter.notifyItemInserted(messages.size() - 1);
        if (!send && !chatRecyclerView.canScrollVertically(1)) {
            chatRecyclerView.requestLayout();
            scrollToPosition();
        }
    }

    /**
     * Requests the media permissions. A grant is only logged, while a denial offers to open the
     * app settings page.
     */
    public void checkPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(MEDIA_PERMISSIONS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LogUtil.print("permissions accept：" + aBoolean);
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

    /**
     * 处理发送消息的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(MessageInfo messageInfo) {

        // Text longer than 1000 characters is rejected before the message is changed or shown.
        if (messageInfo.getMsgType().equals("00") && messageInfo.getContent().length() > 1000) {
            ToastUtils.showShortToast("发送内容过长，请精简！");
            return;
        }

        //语音消息时长校验
        if (messageInfo.getFileType().equals("voice") && messageInfo.getVoiceTime() < 1000L) {
            ToastUtils.showShortToast("录音时长太短！");
            return;
        }

        // Marks the message as this user's (type 2, right side) in state 3, the same state
        // onResendClick sets before it sends again.
        messageInfo.setHeader("");
        messageInfo.setType(2);
        messageInfo.setSendState(3);
        messageInfo.setTime(DateUtils.getCurrentDate());
        messageInfo.setName(UserManager.getInstance().getUserInfo().getNickname());
        // Converts the recorded length to whole seconds, e.g. 3500 ms gives voiceDuration 3.
        if (messageInfo.getFileType().equals("voice") && messageInfo.getVoiceTime() != 0L) {
            messageInfo.voiceDuration = (int) (messageInfo.getVoiceTime() / 1000L);
        }

        // Text is held in pendingMessage until the filter answers in setFilterRet. Other types are
        // shown at once and sent on a new thread.
        if (messageInfo.getMsgType().equals("00")) {
            pendingMessage = messageInfo;
            presenter.filterWord(messageInfo.getContent());
        } else {
            addNewMessage(messageInfo, true);
            //启动多线程发送消息
            new Thread(new ChatSendTask(this, chatAdapter, wechatReq, messageInfo)).start();
        }
    }

    @Override
    protected void initData() {
        // Creates every object that initView, loadData and the callbacks use. Missing id extras
        // default to 0.
        fragments = new ArrayList<>();
        messages = new ArrayList<>();
        wechatReq = new WechatReq();
        chatParentReq = new ChatParentReq();
        chatParentParam = new ChatParentReq.Param();

        int classId = getIntent().getIntExtra("classId", 0);
        int userId = getIntent().getIntExtra("studentId", 0);
        String nickName = getIntent().getStringExtra("studentName");
        chatParentParam.classId = classId;
        chatParentParam.studentId = userId;

        wechatReq.classId = classId;
        wechatReq.studentId = userId;
        wechatReq.studentName = nickName;
        wechatReq.issueUserName = UserManager.getInstance().getUserInfo().getNickname();
        wechatReq.dialogueTarget = getIntent().getStringExtra("dialogueTarget");

        chatParentReq.getParam().classId = classId;
        chatParentReq.getParam().studentId = userId;
        chatParentReq.getParam().dialogueTarget = wechatReq.dialogueTarget;

        // Only one of the two adapters is ever created; the other stays null, so each later use
        // repeats this test.
        if (wechatReq.dialogueTarget.equals("00")){
            contactAdapter = new WechatContactAdapter(this);
        }else{
            guarderAdapter = new WechatGuarderAdapter(this);
        }
        // Prepares upload info for media sends and connects the socket with this activity as
        // listener; onDestroy cancels the uploads and unregisters the listener.
        VideoUploadManager.getInstance().requestOssInfo();
        NettyClient.getInstance().connect(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("MX-Teacher", "onActivityResult: " + resultCode);
        // Forwarded so that the function panel gets the results of the pickers it started,
        // including request code 11 from the photo preview.
        functionFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressedSupport() {
        // An open emotion or function panel or the keyboard is closed first, and the screen only
        // goes back when nothing was intercepted.
        if (emotionInputDetector.interceptBackPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d("MX-Teacher", "onConfigurationChanged: " + newConfig.orientation);
        // After rotation the chat list is reset to fill its parent and the contact grid to wrap
        // its content.
        SmartRefreshLayout.LayoutParams layoutParams = new SmartRefreshLayout.LayoutParams(SmartRefreshLayout.LayoutParams.MATCH_PARENT,
                SmartRefreshLayout.LayoutParams.MATCH_PARENT);
        chatRecyclerView.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams linearLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        contactRecyclerView.setLayoutParams(linearLayoutParams);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops pending uploads and voice playback so that neither outlives the screen.
        VideoUploadManager.getInstance().cancelAll();
        MediaManager.release();

        NettyClient.getInstance().unregistListener(this);
        //取消绑定EventBus对象
        EventBus.getDefault().removeStickyEvent(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onMessage(Packet packet, int commandId) {
        MessageInfo messageInfo = null;
        Log.d("MX-Teacher", "onMessage: " + packet);

        // Opened with target "01" (by role, from the check-in list) the chat is the principal one,
        // answered with -12/-5 where the family chat gets -11/-4.
        boolean principal = "01".equals(wechatReq.dialogueTarget);
        switch (packet.getCommand()) {
            // 历史消息列表
            case NettyConst.CMD_TEACH_CHATS_R:
            case NettyConst.CMD_PRINC_CHATS_R:
                // A response from the other kind of chat returns early, which also skips the read
                // receipt at the end.
                if ((packet.getCommand() == NettyConst.CMD_PRINC_CHATS_R) != principal) return;
                refreshLayout.finishRefresh();
                MessageList messageList = packet.getData(MessageList.class);
                // minId 0 marks a first page, so the list is rebuilt from scratch.
                if (wechatReq.minId == 0) {
                    messages.clear();
                }

                if (messageList != null && messageList.list != null && !messageList.list.isEmpty()) {
                    int insertCount = messageList.list.size();
                    int inserted = 0;
                    for (int i = 0; i < insertCount; i++) {
                        messageInfo = messageList.list.get(i);
                        // Drops entries already in the list and entries for another student.
                        if (findMessageByDialogueId(messageInfo.dialogueId) == null && messageInfo.studentId == wechatReq.studentId) {
                            messageInfo = resetMessage(messageInfo);
                            // Inserting at the count of entries added so far keeps the page's own
                            // order ahead of the existing messages.
                            messages.add(inserted++, messageInfo);
                        }
                    }
                    chatAdapter.addAll(messages);

                    // The previous cursor decides the scroll. On the first page it jumps to the
                    // newest message. On later pages it scrolls to the number of entries
                    // prepended, which is where the message that was on top before now sits.
                    int minId = wechatReq.minId;
                    // The server's minId becomes the cursor for the next pull-to-refresh.
                    wechatReq.minId = messageList.minId;
                    if (minId == 0) {
                        scrollToPosition();
                    } else {
                        // Shifts a pending revoke index by the rows prepended, e.g. index 4 with
                        // 15 inserted becomes 19, so it still names the same message.
                        revokePosition += inserted;
                        chatRecyclerView.scrollToPosition(inserted);
                    }
                }
                break;
            // 新消息推送
            case NettyConst.CMD_TEACH_CHAT_R:
            case NettyConst.CMD_PRINC_CHAT_R:
                if ((packet.getCommand() == NettyConst.CMD_PRINC_CHAT_R) != principal) return;
                // Pushes for another student are ignored and get no read receipt.
                messageInfo = (MessageInfo)packet.getData(MessageInfo.class);
                if (messageInfo == null || messageInfo.studentId != wechatReq.studentId) {
                    return;
                }
                updateMessage(messageInfo);

                break;
            // 重新拉取消息
            case NettyConst.CMD_BIND_CHAT_R:
                // A bind response triggers a full reload from the newest page.
                requestMessages(true);
                break;
            default:
        }

        // Acknowledges the last message examined as read. For a history page that is the page's
        // last entry, even if it was skipped as a duplicate. For an empty page messageInfo stays
        // null and nothing is sent.
        if (messageInfo != null) {
            NettyClient.getInstance().sendMsg(wechatReq.getReadPacket(messageInfo.dialogueId));
        }
    }

    @Override
    public void onStatusChanged(int statusCode, int channelHashCode) {
        Log.d("MX-Teacher", "onStatusChanged: " + statusCode);
        // The connection is started in initData, before initView assigns refreshLayout, so a
        // status can arrive while it is still null.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        // STATUS_CONNECT_SUCCESS is the same connected code that getConnectStateRes maps to the
        // success text.
        if (statusCode == NettyConst.STATUS_CONNECT_SUCCESS) {
            hideNetworkView();
        } else {
            showNetworkView(getConnectStateRes());
        }
    }

    @Override
    protected void registerListener() {
        // Stops videos in chat rows when they detach from the list.
        VideoFileHelper.bindVideoDetachListener(chatRecyclerView, R.id.chat_item_video);
        //消息框点击事件，隐藏键盘
        chatRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the list closes the input panels, and returning false lets the scroll
                // and click handling go on.
                emotionInputDetector.hideEmotionLayout(false);
                return false;
            }
        });

        findViewById(R.id.rootView).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Any layout change of the root, such as the keyboard opening, drops an open
                // context menu.
                if (contextMenu != null) {
                    contextMenu.dismiss();
                    contextMenu = null;
                }
                // When the root got shorter, e.g. the keyboard opened, the list is relaid out and
                // scrolled to the last message after a 50 ms delay, so the scroll uses the new
                // height.
                if (oldBottom != -1 && oldBottom > bottom) {
                    chatRecyclerView.requestLayout();
                    chatRecyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollToPosition();
                        }
                    }, 50L);
                }
            }
        });

        findViewById(R.id.iv_expand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanded gives the contact grid a fixed 300 dp height with every entry;
                // collapsed lets it wrap its content.
                expanded = !expanded;
                if (wechatReq.dialogueTarget.equals("00")){
                    contactAdapter.setShowAll(expanded);
                }else{
                    guarderAdapter.setShowAll(expanded);
                }
                contactRecyclerView.getLayoutParams().height = expanded ? ScreenUtil.dpToPx(300.0F) : ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh keeps the cursor, so it loads the next older page.
                requestMessages(false);
            }
        });


        GlobalOnItemClickManagerUtils globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance(this);
        globalOnItemClickManager.attachToEditText(editText);
        //消息滚动事件
        chatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Clears every pending callback on the adapter's shared handler. Dragging
                        // also closes the input panels, and going idle rebinds all rows.
                        ChatAdapter.handler.removeCallbacksAndMessages(null);
                        emotionInputDetector.hideEmotionLayout(false);
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        ChatAdapter.handler.removeCallbacksAndMessages(null);
                        chatAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        //消息点击事件
        chatAdapter.addItemClickListener(new ChatAdapter.IItemClickListener() {

            //文本
            @Override
            public void onLongClickText(View view, int position) {
                Log.d("MX-Teacher", "onLongClickText: " + position);
                // The menu's revoke callback records the row before it sends the request; the file
                // and link menus pass no listener, so they offer no revoke path.
                contextMenu = new ChatContextMenu(view.getContext(), messages.get(position), new IChatListener() {
                    @Override
                    public void onRevoke(MessageInfo messageInfo) {
                        revokePosition = position;
                        revokeMessage(messageInfo);
                    }
                });

                contextMenu.showOnAnchor(view, 1, 0);
            }

            //图片
            @Override
            public void onImageClick(View view, int position) {
                Log.d("MX-Teacher", "onImageClick: " + position);
                // Converts the tapped row index to a gallery index, e.g. messages [text, image A,
                // text, image B] tapped at 3 give paths [A, B] and index 1.
                ArrayList imagePaths = getImagePaths();
                MessageInfo messageInfo = messages.get(position);
                if (messageInfo != null) {
                    position = imagePaths.indexOf(messageInfo.getFilepath());
                }

                BGAPhotoPreviewActivity.IntentBuilder builder = new BGAPhotoPreviewActivity.IntentBuilder(WechatTeacherActivity.this);
                builder.previewPhotos(imagePaths);
                builder.currentPosition(position);// 当前预览图片的索引
                builder.saveImgDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
                Intent photoPickerPreviewIntent = builder.build();
                startActivityForResult(photoPickerPreviewIntent, 11);
            }

            @Override
            public void onLongClickImage(View view, int position) {
                Log.d("MX-Teacher", "onLongClickImage: " + position);
                contextMenu = new ChatContextMenu(view.getContext(), messages.get(position), new IChatListener() {
                    @Override
                    public void onRevoke(MessageInfo messageInfo) {
                        revokePosition = position;
                        revokeMessage(messageInfo);
                    }
                });

                contextMenu.showOnAnchor(view, 1, 0);
            }

            //视频
            @Override
            public void onLongClickVideo(View view, int position) {
                contextMenu = new ChatContextMenu(view.getContext(), messages.get(position), new IChatListener() {
                    @Override
                    public void onRevoke(MessageInfo messageInfo) {
                        revokePosition = position;
                        revokeMessage(messageInfo);
                    }
                });

                contextMenu.showOnAnchor(view, 1, 0);
            }

            //文件
            @Override
            public void onFileClick(View view, int position) {
                Log.d("MX-Teacher", "onFileClick: " + position);
                MessageInfo msg = messages.get(position);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                File file = new File(msg.getFilepath());
                // Remote paths open as web URIs; local files are shared through this app's
                // FileProvider authority, with read access granted from Android N on.
                Uri uri = msg.getFilepath().startsWith("http") ? Uri.parse(msg.getFilepath())
                        : FileProvider.getUriForFile(WechatTeacherActivity.this, getPackageName() + ".fileprovider", file);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intent.setDataAndType(uri, msg.getMimeType());
                startActivity(intent);
            }

            @Override
            public void onLongClickFile(View view, int position) {
                Log.d("MX-Teacher", "onLongClickFile: " + position);
                contextMenu = new ChatContextMenu(view.getContext(), messages.get(position), null);
                contextMenu.showOnAnchor(view, 1, 0);
            }

            @Override
            public void onLinkClick(View view, int position) {
                MessageInfo messageInfo = messages.get(position);
                // Link rows carry their Link object in getObject.
                Link link = (Link) messageInfo.getObject();
                Uri uri = Uri.parse(link.getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

            @Override
            public void onLongClickLink(View view, int position) {
                Log.d("MX-Teacher", "onLongClickLink: " + position);
                contextMenu = new ChatContextMenu(view.getContext(), messages.get(position), null);
                contextMenu.showOnAnchor(view, 1, 0);
            }

            //语音
            @Override
            public void onVoiceClick(ImageView imageView, int position) {
                Log.d("MX-Teacher", "onVoiceClick: " + position);
                // Puts the previously playing bubble back to its still icon before the new one
                // starts.
                if (playingVoiceView != null) {
                    playingVoiceView.setImageResource(normalVoiceIcon);
                    playingVoiceView = null;
                }
                // Type 1 messages get the left-side icons and type 2 the right-side ones; any
                // other type keeps the icons from the previous tap.
                switch (messages.get(position).getType()) {
                    case 1:
                        playingVoiceIcon = R.drawable.voice_left;
                        normalVoiceIcon = R.mipmap.icon_voice_left3;
                        break;
                    case 2:
                        playingVoiceIcon = R.drawable.voice_right;
                        normalVoiceIcon = R.mipmap.icon_voice_right3;
                        break;
                    default:
                }

                playingVoiceView = imageView;
                playingVoiceView.setImageResource(playingVoiceIcon);
                // The playing icon must be an animation list for this cast to work.
                voiceAnimation = (AnimationDrawable) imageView.getDrawable();
                voiceAnimation.start();
                // 开始播放录音
                MediaManager.playSound(messages.get(position).getFilepath(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // 播放录音完毕后停止语言条动画
                        playingVoiceView.setImageResource(normalVoiceIcon);
                    }
                });
            }

            @Override
            public void onWhiteSpaceClick(View view) {
                emotionInputDetector.hideEmotionLayout(false);
            }

            @Override
            public void onHeaderClick(int position) {
                Log.d("MX-Teacher", "onHeaderClick: " + position);

            }

            @Override
            public void onResendClick(View view, MessageInfo messageInfo) {
                // Puts the failed message back into the sending state, redraws its row and sends
                // it again on a new thread.
                messageInfo.setSendState(3);
                chatAdapter.reset(messageInfo);
                new Thread(new ChatSendTask(WechatTeacherActivity.this, chatAdapter, wechatReq, messageInfo)).start();
            }
        });
    }

    /**
     * Normalizes a server message for display and returns the same object. chatContent becomes the
     * file path for non-text types and the content for text. A missing version gets a generated
     * one, and voiceDuration in seconds becomes milliseconds (3 gives 3000). The message is placed
     * on the right (type 2) with the teacher's name when its teacherId is the current user;
     * otherwise it is on the left and shows the parent's name, or the teacher's name if there is
     * no parent name.
     */
    public MessageInfo resetMessage(MessageInfo messageInfo) {
        messageInfo.setFileType(messageInfo.getContentTypeStr());
        messageInfo.setHeader(messageInfo.headImg);
        if (!messageInfo.getFileType().equals("text")) {
            messageInfo.setFilepath(messageInfo.chatContent);
        } else {
            messageInfo.setContent(messageInfo.chatContent);
        }
        if (TextUtils.isEmpty(messageInfo.version)) {
            messageInfo.version = wechatReq.getUnqueueByTime();
        }
        messageInfo.setTime(messageInfo.createTime);
        messageInfo.setVoiceTime(messageInfo.voiceDuration * 1000);
        messageInfo.setSendState(5);
        messageInfo.setType(messageInfo.teacherId == UserManager.getInstance().getUserIdValue() ? 2 : 1);
        messageInfo.setName(messageInfo.teacherId == UserManager.getInstance().getUserIdValue() || TextUtils.isEmpty(messageInfo.patriarchName) ? messageInfo.teacherName : messageInfo.patriarchName);

        return messageInfo;
    }

    @Override
    public void revokeChat(ApiResult apiResult) {
        ToastUtils.showShortToast(apiResult.isSuccess() ? "撤销成功！" : "撤销失败！");
        if (apiResult.isSuccess()) {
            messages.remove(revokePosition);
            chatAdapter.notifyItemRemoved(revokePosition);
            chatAdapter.notifyItemRangeChanged(revokePosition, messages.size());
        }
    }

    /**
     * Posts to the UI thread because socket callbacks call it too. It refreshes and shows the last
     * row.
     */
    public void scrollToPosition() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                chatAdapter.notifyItemChanged(messages.size() - 1);
                chatRecyclerView.scrollToPosition(messages.size() - 1);
            }
        });
    }

    @Override
    public void setFilterRet(ApiResult apiResult) {
        closeLoadV();
        if (apiResult.isSuccess() && (apiResult.getData() == null || apiResult.getData().toString().equals("[]"))) {
            messages.add(pendingMessage);
            chatAdapter.notifyItemInserted(messages.size() - 1);
            scrollToPosition();
            //启动多线程发送消息
            new Thread(new ChatSendTask(this, chatAdapter, wechatReq, pendingMessage)).start();
        } else {
            String sensitive = apiResult.getData() == null ? "" : apiResult.getData().toString().replace("[", "").replace("]", "");
            if (!TextUtils.isEmpty(sensitive)) {
                ToastUtils.showShortToast("不能包含敏感词：" + sensitive);
            }
        }
    }

    /**
     * No chat list is shown on this screen.
     */
    public void setChats(ChatListBean chatListBean) {
        //do nothing
    }

    @Override
    public void setContact(List<StudentCheckinRecord> contact) {
        //do nothing
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    /**
     * Requested by loadData only for target "00", the only case where contactAdapter exists. The
     * grid takes the current expanded state and is hidden when the list is empty.
     */
    @Override
    public void setParentAndTeachers(List<ContactBean> contactBeans) {
        contactAdapter.setContacts(contactBeans);
        contactAdapter.setShowAll(expanded);
        contactRecyclerView.setVisibility(contactBeans.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setParents(List<UserGuarder> guarderList) {
        guarderAdapter.setGuarders(guarderList);
        guarderAdapter.setShowAll(expanded);
        contactRecyclerView.setVisibility(guarderList.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
