/*
 * Runs a group chat screen for one student over a shared NettyClient socket, with a contact strip
 * of family members or guarders above the message list. initParams fills the request objects from
 * intent extras and opens the connection, initView and registerListener wire the views, and
 * initData asks for the first page of records and the contacts. Socket packets are moved to the UI
 * thread and merged by handleMessage into the messages list, which chatAdapter reads directly, so
 * every change to it is followed by an adapter notify call. Outgoing messages arrive through
 * EventBus: text waits for the presenter's word filter in setFilterRet, and any other type is
 * shown at once and sent by a ChatSendTask on a new thread. wechatReq.minId is the paging cursor,
 * where 0 means the next record reply replaces the whole list.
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
import com.nj.baijiayun.logger.core.Logger;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BasePresenter2;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 园长群聊页面
 */
public class WechatPrincActivity extends BaseAppActivity<BasePresenter2> implements ChatManageView, NettyClientListener {


    //聊天页面
    private RecyclerView chatRecyclerView;     //聊天的RecyclerView
    private ImageView emotionVoiceButton;      //语音按钮
    private EditText editText;                 //编辑框
    private TextView voiceText;                //语音编辑
    private ImageView emotionButton;           //表情按钮
    private ImageView emotionAddButton;        //+按钮
    private StateButton emotionSendButton;     //发送按钮
    private RelativeLayout emotionLayout;      //表情和加号等布局
    private NoScrollViewPager emotionViewPager;//表情和加号切换
    private RefreshLayout refreshLayout;       //刷新布局

    private ArrayList<Fragment> fragments;     //表情和加号下面页面
    private CommonFragmentPagerAdapter pagerAdapter;    //表情和加号下面的Adapter
    private ChatEmotionFragment emotionFragment;    //表情UI
    private ChatFunctionFragment functionFragment;  //加号UI
    private EmotionInputDetector emotionInputDetector;  //聊天UI管理器
    /**
     * The same list object is handed to ChatAdapter, so adding or removing here changes what the
     * adapter shows, and each change needs a matching notify call.
     */
    private List<MessageInfo> messages;
    private ChatAdapter chatAdapter;
    /**
     * Toggled by the expand button and pushed to whichever contact adapter is active; also
     * reapplied whenever new contacts arrive.
     */
    private boolean contactExpanded;           //扩展联系人
    private RecyclerView contactRecyclerView;
    private WechatGuarderAdapter guarderAdapter;
    private WechatContactAdapter contactAdapter;
    /**
     * Chosen per message direction in onVoiceClick; voiceStaticRes is also used to reset the
     * previously playing view, so it must still hold the previous click's value when that reset
     * runs.
     */
    private int voiceAnimRes;
    private int voiceStaticRes;

    private WechatReq wechatReq;                //微信对话框请求
    private ChatParentReq chatParentReq;
    /**
     * Sent to loadParentAndTeachers when the dialogue target is "00".
     */
    private ChatParentReq.Param queryParam;
    /**
     * Holds a text message between presenter.filterWord and setFilterRet; a second text sent
     * before the filter result arrives replaces it.
     */
    private MessageInfo pendingMessage;

    private ImageView playingVoiceView; // 当前正在播放语音的view
    private AnimationDrawable voiceAnimation;   //语音播放动画

    /**
     * Adapter position of the message whose revoke request is in flight, set by the context menu
     * callback and read by revokeChat to remove that row.
     */
    private int revokePosition;
    /**
     * The menu currently shown, if any; any layout change of the root view dismisses and clears
     * it.
     */
    private ChatContextMenu contextMenu;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechat;
    }

    /**
     * The activity drives its own ChatPresenter, which reports back through the ChatManageView
     * callbacks revokeChat, setFilterRet, setParentAndTeachers and setParents.
     */
    private final ChatPresenter presenter = new ChatPresenter(this);

    @Override
    protected void initParams() {
        messages = new ArrayList<>();
        fragments = new ArrayList<>();
        wechatReq = new WechatReq();
        chatParentReq = new ChatParentReq();
        queryParam = new ChatParentReq.Param();
        // Missing id extras fall back to 0; the same class and student ids go to both the paging
        // request and the contact query.
        int classId = getIntent().getIntExtra("classId", 0);
        int studentId = getIntent().getIntExtra("studentId", 0);
        String studentName = getIntent().getStringExtra("studentName");
        queryParam.classId = classId;
        queryParam.studentId = studentId;
        wechatReq.classId = classId;
        wechatReq.studentId = studentId;
        wechatReq.studentName = studentName;
        wechatReq.issueUserName = UserManager.getInstance().getUserInfo().getNickname();
        // dialogueTarget must be present, because it is compared with equals below and in
        // initView, initData and the expand listener; "00" selects the family contact adapter,
        // anything else the guarder adapter.
        wechatReq.dialogueTarget = getIntent().getStringExtra("dialogueTarget");
        chatParentReq.getParam().classId = classId;
        chatParentReq.getParam().studentId = studentId;
        chatParentReq.getParam().dialogueTarget = wechatReq.dialogueTarget;

        if (wechatReq.dialogueTarget.equals("00")) {
            contactAdapter = new WechatContactAdapter(this);
        } else {
            guarderAdapter = new WechatGuarderAdapter(this);
        }
        // Connecting registers this activity as the NettyClientListener, so status and message
        // callbacks can arrive before initView has assigned the views.
        VideoUploadManager.getInstance().requestOssInfo();
        NettyClient.getInstance().connect(this);
    }

    /**
     * Builds the gallery for the photo preview from messages of type "01" in list order, taking
     * chatContent when it is non-empty and the local file path otherwise; for example an image
     * with a server url and one with only a local path give a two-item list of that url and that
     * path.
     */
    private ArrayList getImageFilePaths() {
        ArrayList<String> imageFilePaths = new ArrayList<>();
        if (messages != null) {
            for (MessageInfo messageInfo : messages) {
                if (messageInfo.getMsgType().equals("01")) {
                    imageFilePaths.add(TextUtils.isEmpty(messageInfo.chatContent) ? messageInfo.getFilepath() : messageInfo.chatContent);
                }
            }
        }
        return imageFilePaths;
    }

    /**
     * 微信发送返回或者老师回复覆盖之前的状态
     */
    private void updateOrAddMessage(MessageInfo msg) {
        MessageInfo info = TextUtils.isEmpty(msg.version) ? null : findMessageByVersion(msg.version);
        if (info == null) {
            info = resetMessage(msg);
            addNewMessage(info, false);
        } else {
            info.version = "";
            info.dialogueId = msg.dialogueId;     //替换id（发送成功，服务器返回的id）
            info.teacherId = msg.teacherId;
            info.teacherName = msg.teacherName;
            info.createTime = msg.createTime;
            info.setType(2);
            info.setSendState(5);
            chatAdapter.reset(info);
            scrollToPosition();
        }
        // The paging cursor only moves to an older message; 0 (the newest page) is kept, so a
        // pending reload is still treated as the first page.
        if (info.dialogueId < wechatReq.minId) {
            wechatReq.minId = info.dialogueId;
        }
    }

    //翻页查询
    private void loadRecords(boolean reload) {
        if (reload) {
            wechatReq.minId = 0;
        }
        Packet packet = wechatReq.getListPacket(15);
        NettyClient.getInstance().sendMsg(packet, new MessageStateListener() {
            @Override
            public void isSendSuccss(boolean isSucess) {
                if (!isSucess) {
                    // Posted to the UI thread because the toast and the refresh layout are touched
                    // here.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //查询记录失败处理
                            ToastUtils.showShortToast("查询记录失败！");
                            refreshLayout.finishRefresh();
                        }
                    });
                }
            }
        });
    }

    //撤销
    private void revokeMessage(MessageInfo msg) {
        JsonObject param = new JsonObject();
        param.addProperty("dialogueId", msg.dialogueId);
        presenter.revokeChat(param);
    }

    //连接状态
    private int getConnectStateText() {
        int res = R.string.chat_state_failed;
        // STATUS_CONNECT_SUCCESS shows the connected text and STATUS_CONNECT_WAITTING the waiting
        // text. Every other state falls back to the failed text.
        switch (NettyClient.getInstance().getConnectState()) {
            case NettyConst.STATUS_CONNECT_SUCCESS:
                res = R.string.chat_state_success;
                break;
            case NettyConst.STATUS_CONNECT_WAITTING:
                res = R.string.chat_state_watting;
                break;
        }
        return res;
    }

    /**
     * Linear scan returning the first message whose version equals the given one, or null.
     */
    private MessageInfo findMessageByVersion(String version) {
        MessageInfo info = null;
        for (MessageInfo item : messages) {
            if (item.version.equals(version)) {
                info = item;
                break;
            }
        }
        return info;
    }

    /**
     * Linear scan returning the first message with that server id, or null; handleMessage uses it
     * to skip records already in the list.
     */
    private MessageInfo findMessageByDialogueId(int dialogueId) {
        MessageInfo info = null;
        for (MessageInfo item : messages) {
            if (item.dialogueId == dialogueId) {
                info = item;
                break;
            }
        }
        return info;
    }

    //初始化UI
    @Override
    protected void initView(Bundle savedInstanceState) {
        // "00" gives the family group chat title, any other target the principal VIP group chat
        // title, each after the student's name.
        String target = wechatReq.dialogueTarget.equals("00") ? "的家庭群聊" : "的园长VIP群聊";
        setPageTitle(R.color.white, wechatReq.studentName + "宝贝" + target);
        //刷新布局配置
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setEnableOverScrollDrag(true);
        chatRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        emotionVoiceButton = (ImageView) findViewById(R.id.emotion_voice);
        editText = (EditText) findViewById(R.id.edit_text);
        voiceText = (TextView) findViewById(R.id.voice_text);
        emotionButton = (ImageView) findViewById(R.id.emotion_button);
        emotionAddButton = (ImageView) findViewById(R.id.emotion_add);
        emotionSendButton = (StateButton) findViewById(R.id.emotion_send);
        emotionLayout = (RelativeLayout) findViewById(R.id.emotion_layout);
        emotionViewPager = (NoScrollViewPager) findViewById(R.id.viewpager);
        // Registration is needed for handleEventBus to receive composed messages; onDestroy undoes
        // it.
        EventBus.getDefault().register(this);
        emotionFragment = new ChatEmotionFragment();
        fragments.add(emotionFragment);
        functionFragment = new ChatFunctionFragment();
        fragments.add(functionFragment);
        // Page 0 is the emoji panel and page 1 the function panel; activity results are forwarded
        // to functionFragment in onActivityResult.
        pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        emotionViewPager.setAdapter(pagerAdapter);
        emotionViewPager.setCurrentItem(0);

        //配置键盘事件
        emotionInputDetector = EmotionInputDetector.with(this)
                .setEmotionView(emotionLayout)
                .setViewPager(emotionViewPager)
                .bindToContent(chatRecyclerView)
                .bindToEditText(editText)
                .bindToEmotionButton(emotionButton)
                .bindToAddButton(emotionAddButton)
                .bindToSendButton(emotionSendButton)
                .bindToVoiceButton(emotionVoiceButton)
                .bindToVoiceText(voiceText)//语音文案区域
                .build();

        //聊天记录
        chatAdapter = new ChatAdapter(messages);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        chatRecyclerView.setLayoutManager(layoutManager);
        chatRecyclerView.setAdapter(chatAdapter);

        //联系人
        contactRecyclerView = findViewById(R.id.rv_contact);
        contactRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                super.getItemOffsets(outRect, itemPosition, parent);
                // Every contact cell gets 10 dp of space on all four sides.
                outRect.top = ScreenUtil.dpToPx(10.0F);
                outRect.left = ScreenUtil.dpToPx(10.0F);
                outRect.right = ScreenUtil.dpToPx(10.0F);
                outRect.bottom = ScreenUtil.dpToPx(10.0F);
            }
        });
        // Contacts are shown in two vertical columns.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        contactRecyclerView.setLayoutManager(manager);
        if (wechatReq.dialogueTarget.equals("00")) {
            contactRecyclerView.setAdapter(contactAdapter);
        } else {
            contactRecyclerView.setAdapter(guarderAdapter);
        }
        // Users without school access get the whole input bar hidden and are never asked for media
        // permissions.
        if (!UserManager.getInstance().hasSchoolAccess()) {
            findViewById(R.id.ll_bottom).setVisibility(View.GONE);
        } else {
            checkPermissions();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //获取聊天记录
        loadRecords(true);
        if (wechatReq.dialogueTarget.equals("00")) {
            presenter.loadParentAndTeachers(queryParam);
        } else {
            presenter.loadParents(wechatReq.studentId);
        }
    }

    /**
     * Appends and notifies the new row. The list scrolls to the end only when scroll is false and
     * the list can't scroll further down, meaning the user was already at the bottom; with scroll
     * true no scrolling happens here.
     */
    public void addNewMessage(MessageInfo msg, boolean scroll) {
        messages.add(msg);
        chatAdapter.notifyItemInserted(messages.size() - 1);
        if (!scroll && !chatRecyclerView.canScrollVertically(1)) {
            chatRecyclerView.requestLayout();
            scrollToPosition();
        }
    }

    /**
     * 检查权限
     */
    public void checkPermissions() {
        new RxPermissions(this).request(MEDIA_PERMISSIONS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            Logger.d("permissions accept：" + granted);
                        } else {
                            new DynamicChoiceDialog(getActivity()).showConfirm("未能获得全部授权，读取/拍摄/录音功能不能正常使用，是否打开应用设置以修改应用权限？", new DynamicChoiceDialog.OnConfirmListener() {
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
     * 此方法里获取 用户发送的 信息（文本、语言、视频、图片、文件） 的  MsgBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(MessageInfo msg) {
        //限制发送消息
        if (msg.getMsgType().equals("00") && msg.getContent().length() > 1000) {
            ToastUtils.showShortToast("发送内容过长，请精简！");
            return;
        }
        if (msg.getFileType().equals("voice") && msg.getVoiceTime() < 1000) {
            ToastUtils.showShortToast("录音时长太短！");
            return;
        }
        msg.setHeader("");
        msg.setType(2);//当前登录用户发送
        msg.setSendState(3);//默认发送中
        msg.setTime(DateUtils.getCurrentDate());
        msg.setName(UserManager.getInstance().getUserInfo().getNickname());
        if (msg.getFileType().equals("voice") && msg.getVoiceTime() != 0) {
            msg.voiceDuration = (int) (msg.getVoiceTime() / 1000);
        }
        // Text is held back until the word filter answers in setFilterRet; every other type is
        // shown at once and sent on a new thread.
        if (msg.getMsgType().equals("00")) {
            pendingMessage = msg;
            presenter.filterWord(msg.getContent());
        } else {
            addNewMessage(msg, true);
            new Thread(new ChatSendTask(this, chatAdapter, wechatReq, msg)).start();
        }
    }

    //交给加号功能页面处理结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("MX-Teacher", "onActivityResult: " + resultCode);
        functionFragment.onActivityResult(requestCode, resultCode, data);
    }

    //拦截返回按钮
    @Override
    public void onBackPressedSupport() {
        // The detector consumes the back press while a panel or keyboard is open, so only a second
        // press leaves the screen.
        if (emotionInputDetector.interceptBackPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    /**
     * 屏幕方向改变时的回调
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d("MX-Teacher", "onConfigurationChanged: " + newConfig.orientation);
        SmartRefreshLayout.LayoutParams params1 = new SmartRefreshLayout.LayoutParams(-1, -1);
        chatRecyclerView.setLayoutParams(params1);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(-1, -2);
        contactRecyclerView.setLayoutParams(params2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VideoUploadManager.getInstance().cancelAll();
        MediaManager.release();
        NettyClient.getInstance().unregistListener(this);
        EventBus.getDefault().removeStickyEvent(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onMessage(final Packet msg, int command) {
        // Handled on the UI thread, since the message list and views are changed there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleMessage(msg);
            }
        });
    }

    /**
     * After the switch, a read receipt is sent for info's dialogueId: for a page that is the last
     * item in server order, even one skipped as duplicate, and for a single message that message;
     * a rebind reply leaves info null and sends none.
     */
    private void handleMessage(Packet msg) {
        Log.d("MX-Teacher", "onMessage: " + msg);
        MessageInfo info = null;
        switch (msg.getCommand()) {
            case NettyConst.CMD_PRINC_CHATS_R: //聊天记录列表
                refreshLayout.finishRefresh();
                MessageList list = msg.getData(MessageList.class);
                if (wechatReq.minId == 0) {
                    //刷新聊天记录
                    messages.clear();
                }
                // An empty or missing page leaves the cursor unchanged, so the next pull asks for
                // the same range.
                if (list != null && list.list != null && !list.list.isEmpty()) {
                    int size = list.list.size();
                    // Each accepted item is inserted after the items already inserted, so the page
                    // keeps server order and goes in front of the messages already shown. Items
                    // already present by dialogueId, or belonging to another student, are skipped.
                    int inserted = 0;
                    for (int i = 0; i < size; i++) {
                        MessageInfo item = list.list.get(i);
                        if (findMessageByDialogueId(item.dialogueId) == null && item.studentId == wechatReq.studentId) {
                            item = resetMessage(item);
                            messages.add(inserted++, item);
                        }
                        info = item;
                    }
                    //更新数据，全部重新加载
                    chatAdapter.addAll(messages);
                    int oldMinId = wechatReq.minId;
                    // The server's minId becomes the cursor for the next pull.
                    wechatReq.minId = list.minId;
                    // After a reload, jump to the newest message. For an older page, jump to the
                    // message that was on top before this page was added.
                    if (oldMinId == 0) {
                        scrollToPosition();
                    } else {
                        // For example, with 20 messages shown and a page of 15 of which 2 were
                        // duplicates, inserted is 13 and the view lands on index 13, the message
                        // that was on top before.
                        chatRecyclerView.scrollToPosition(inserted);
                    }
                }
                break;
            case NettyConst.CMD_PRINC_CHAT_R: //单条新消息
                info = msg.getData(MessageInfo.class);
                // Messages for another student are dropped here with no read receipt, since this
                // returns before it is sent.
                if (info == null || info.studentId != wechatReq.studentId) {
                    return;
                }
                updateOrAddMessage(info);
                break;
            case NettyConst.CMD_BIND_CHAT_R: //重新加载记录
                loadRecords(true);
                break;
        }
        if (info != null) {
            NettyClient.getInstance().sendMsg(wechatReq.getReadPacket(info.dialogueId));
        }
    }

    @Override
    public void onStatusChanged(final int statusCode, int isKicked) {
        // Handled on the UI thread, since views are changed there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleStatusChanged(statusCode);
            }
        });
    }

    private void handleStatusChanged(int statusCode) {
        Log.d("MX-Teacher", "onStatusChanged: " + statusCode);
        // refreshLayout is only assigned in initView, so a status change reported before then
        // skips it. The connection is started in initParams.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        // STATUS_CONNECT_SUCCESS is the connected state, the same value getConnectStateText maps to
        // the success text.
        if (statusCode == NettyConst.STATUS_CONNECT_SUCCESS) {
            hideNetworkView();
        } else {
            showNetworkView(getConnectStateText());
        }
    }

    /**
     * 事件监听
     */
    @Override
    protected void registerListener() {
        VideoFileHelper.bindVideoDetachListener(chatRecyclerView, R.id.chat_item_video);
        //消息列表
        chatRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                emotionInputDetector.hideEmotionLayout(false);
                return false;
            }
        });
        findViewById(R.id.rootView).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (contextMenu != null) {
                    contextMenu.dismiss();
                    contextMenu = null;
                }
                // A smaller bottom means the content area shrank, as when the keyboard opens; the
                // list is re-laid out and, after a 50 ms delay for that layout to finish, moved to
                // the last message.
                if (oldBottom != -1 && oldBottom > bottom) {
                    chatRecyclerView.requestLayout();
                    //定位最后一条
                    chatRecyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollToPosition();
                        }
                    }, 50);
                }
            }
        });
        //展开/收起联系人
        findViewById(R.id.iv_expand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expanded shows every contact in a fixed 300 dp area; collapsed lets the list
                // wrap its content.
                contactExpanded = !contactExpanded;
                if (wechatReq.dialogueTarget.equals("00")) {
                    contactAdapter.setShowAll(contactExpanded);
                } else {
                    guarderAdapter.setShowAll(contactExpanded);
                }
                contactRecyclerView.getLayoutParams().height = contactExpanded ? ScreenUtil.dpToPx(300.0F) : ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh keeps the cursor, so it fetches the page older than the oldest
                // message shown.
                loadRecords(false);      //加载更多
            }
        });

        GlobalOnItemClickManagerUtils.getInstance(this).attachToEditText(editText);
        chatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Both idle and dragging clear pending callbacks on the shared
                // ChatAdapter.handler; idle then rebinds every row, while dragging also closes the
                // input panel.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        ChatAdapter.handler.removeCallbacksAndMessages(null);
                        chatAdapter.notifyDataSetChanged();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        ChatAdapter.handler.removeCallbacksAndMessages(null);
                        emotionInputDetector.hideEmotionLayout(false);
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        //列表item点击监听
        chatAdapter.addItemClickListener(new ChatAdapter.IItemClickListener() {
            @Override
            public void onFileClick(View view, int position) {
                Log.d("MX-Teacher", "onFileClick: " + position);
                MessageInfo msg = messages.get(position);
                //用其他应用打开文件
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                File file = new File(msg.getFilepath());
                Uri uri = msg.getFilepath().startsWith("http") ? Uri.parse(msg.getFilepath())
                        : FileProvider.getUriForFile(WechatPrincActivity.this, getPackageName() + ".fileprovider", file);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intent.setDataAndType(uri, msg.getMimeType());
                startActivity(intent);
            }

            @Override
            public void onHeaderClick(int position) {
                Log.d("MX-Teacher", "onHeaderClick: " + position);
            }

            @Override
            public void onImageClick(View view, int position) {
                Log.d("MX-Teacher", "onImageClick: " + position);
                ArrayList imageFilePaths = getImageFilePaths();
                MessageInfo currentMessage = messages.get(position);
                if (currentMessage != null) {
                    position = imageFilePaths.indexOf(currentMessage.getFilepath());
                }
                BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(WechatPrincActivity.this);
                photoPreviewIntentBuilder
                        .previewPhotos(imageFilePaths) // 当前预览的图片路径集合
                        .currentPosition(position) // 当前预览图片的索引
                        .saveImgDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)); // 图片保存目录
                Intent intent = photoPreviewIntentBuilder.build();
                startActivityForResult(intent, 11);
            }

            @Override
            public void onLinkClick(View view, int position) {
                // Link messages carry a Link object whose url is opened by any app that can view
                // it.
                Link link = (Link) messages.get(position).getObject();
                Uri uri = Uri.parse(link.getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

            @Override
            public void onLongClickFile(View view, int position) {
                Log.d("MX-Teacher", "onLongClickFile: " + position);
                contextMenu = new ChatContextMenu(view.getContext(), messages.get(position), null);
                contextMenu.showOnAnchor(view, 1, 0);
            }

            @Override
            public void onLongClickImage(View view, int position) {
                Log.d("MX-Teacher", "onLongClickImage: " + position);
                contextMenu = new ChatContextMenu(view.getContext(), messages.get(position), new IChatListener() {
                    @Override
                    public void onRevoke(MessageInfo msg) {
                        revokePosition = position;
                        revokeMessage(msg);
                    }
                });
                contextMenu.showOnAnchor(view, 1, 0);
            }

            @Override
            public void onLongClickItem(View view, int position) {
                Log.d("MX-Teacher", "onLongClickItem: " + position);
                contextMenu = new ChatContextMenu(view.getContext(), messages.get(position), new IChatListener() {
                    @Override
                    public void onRevoke(MessageInfo msg) {
                        revokePosition = position;
                        revokeMessage(msg);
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
            public void onLongClickText(View view, int position) {
                Log.d("MX-Teacher", "onLongClickText: " + position);
                contextMenu = new ChatContextMenu(view.getContext(), messages.get(position), new IChatListener() {
                    @Override
                    public void onRevoke(MessageInfo msg) {
                        revokePosition = position;
                        revokeMessage(msg);
                    }
                });
                contextMenu.showOnAnchor(view, 1, 0);
            }

            @Override
            public void onLongClickVideo(View view, int position) {
                contextMenu = new ChatContextMenu(view.getContext(), messages.get(position), new IChatListener() {
                    @Override
                    public void onRevoke(MessageInfo msg) {
                        revokePosition = position;
                        revokeMessage(msg);
                    }
                });
                contextMenu.showOnAnchor(view, 1, 0);
            }

            @Override
            public void onResendClick(View v, MessageInfo msg) {
                msg.setSendState(3);
                chatAdapter.reset(msg);
                new Thread(new ChatSendTask(WechatPrincActivity.this, chatAdapter, wechatReq, msg)).start();
            }

            @Override
            public void onVoiceClick(ImageView imageView, int position) {
                Log.d("MX-Teacher", "onVoiceClick: " + position);
                // 当前的状态和正在播放的状态不一样，停止当前播放的
                if (playingVoiceView != null) {
                    playingVoiceView.setImageResource(voiceStaticRes);
                    playingVoiceView = null;
                }
                MessageInfo item = messages.get(position);
                switch (item.getType()) {
                    case 2://自己发出的信息
                        voiceAnimRes = R.drawable.voice_right;
                        voiceStaticRes = R.mipmap.icon_voice_right3;
                        break;
                    case 1://收到的消息
                        voiceAnimRes = R.drawable.voice_left;
                        voiceStaticRes = R.mipmap.icon_voice_left3;
                        break;
                }
                playingVoiceView = imageView;
                playingVoiceView.setImageResource(voiceAnimRes);
                voiceAnimation = (AnimationDrawable) imageView.getDrawable();
                voiceAnimation.start();
                //播放录音
                MediaManager.playSound(messages.get(position).getFilepath(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        playingVoiceView.setImageResource(voiceStaticRes);
                    }
                });
            }

            @Override
            public void onWhiteSpaceClick(View v) {
                emotionInputDetector.hideEmotionLayout(false);
            }
        });

    }

    /**
     * Turns a server record into a display message: non-text content becomes the file path and
     * text becomes the content, an empty version gets a fresh one from wechatReq, and
     * voiceDuration is turned from seconds to ms, for example 3 becomes 3000. Records whose
     * teacherId equals the current user's id are shown as own messages; others show the parent
     * name, or the teacher name when it is empty.
     */
    public MessageInfo resetMessage(MessageInfo msg) {
        msg.setFileType(msg.getContentTypeStr());
        msg.setHeader(msg.headImg);
        if (!msg.getFileType().equals("text")) {
            msg.setFilepath(msg.chatContent);
        } else {
            msg.setContent(msg.chatContent);
        }
        if (TextUtils.isEmpty(msg.version)) {
            msg.version = wechatReq.getUnqueueByTime();
        }
        msg.setTime(msg.createTime);
        msg.setVoiceTime(msg.voiceDuration * 1000);
        msg.setSendState(5);
        //当前登录用户发送的消息
        if (msg.teacherId == UserManager.getInstance().getUserIdValue()) {
            msg.setType(2);
            msg.setName(msg.teacherName);
        } else {
            msg.setType(1);
            msg.setName(TextUtils.isEmpty(msg.patriarchName) ? msg.teacherName : msg.patriarchName);
        }
        return msg;
    }

    @Override
    public void revokeChat(final ApiResult result) {
        ToastUtils.showShortToast(result.isSuccess() ? "撤销成功！" : "撤销失败！");
        if (result.isSuccess()) {
            messages.remove(revokePosition);
            chatAdapter.notifyItemRemoved(revokePosition);
            chatAdapter.notifyItemRangeChanged(revokePosition, messages.size());
        }
    }

    /**
     * 滚动到最底部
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
    public void setFilterRet(ApiResult result) {
        closeLoadV();
        //敏感词验证通过，发送聊天信息
        if (result.isSuccess() && (result.getData() == null || result.getData().toString().equals("[]"))) {
            messages.add(pendingMessage);
            chatAdapter.notifyItemInserted(messages.size() - 1);
            scrollToPosition();
            new Thread(new ChatSendTask(this, chatAdapter, wechatReq, pendingMessage)).start();
        } else {
            String words = result.getData() == null ? "" : result.getData().toString().replace("[", "").replace("]", "");
            if (!TextUtils.isEmpty(words)) ToastUtils.showShortToast("不能包含敏感词：" + words);
        }
    }

    public void setChats(ChatListBean page) {

    }

    @Override
    public void setContact(List<StudentCheckinRecord> list) {

    }

    @Override
    public void setParentAndTeachers(List<ContactBean> page) {
        contactAdapter.setContacts(page);
        contactAdapter.setShowAll(contactExpanded);
        contactRecyclerView.setVisibility(page.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setParents(List<UserGuarder> page) {
        guarderAdapter.setGuarders(page);
        guarderAdapter.setShowAll(contactExpanded);
        contactRecyclerView.setVisibility(page.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

}
