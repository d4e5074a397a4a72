/*
 * Drives the home screen. It shows a header with the user and school, an image banner, a menu grid
 * and a paged feed of posts, and lets the user praise, comment on, reply to and delete those
 * posts. The fragment acts as the view for two presenters: it issues requests through them, and
 * they call back the setX and onXResult methods, which update the widgets and the adapters.
 * listRequest carries the page number and filters shared by every feed fetch. The fields
 * selectedItem, actionType, itemPosition, childPosition and subPosition remember the last feed
 * click, so the asynchronous result callbacks know which row to update. loadData only redraws the
 * header and toggles visibility from UserManager, while loadHomeData does the network fetching.
 */
package com.nj.baijiayun.module_main.checkin;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.lanrerio.dialog.DynamicPublishDialog;
import com.lanrerio.netty.NettyConst;
import com.nj.baijiayun.basic.utils.AppUtils;
import com.nj.baijiayun.basic.utils.LiveDataBus;
import com.nj.baijiayun.basic.utils.ScreenUtil;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.basic.widget.RoundImageView;
import com.nj.baijiayun.imageloader.loader.ImageLoader;
import com.nj.baijiayun.imageloader.config.SingleConfig;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseAppFragmentActivity;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_common.utils.DeviceInfo;
import com.nj.baijiayun.module_common.utils.GsonUtils;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.BannerImageAdapter;
import com.nj.baijiayun.module_main.adapter.FriendCircleAdapter;
import com.nj.baijiayun.module_main.adapter.HomeGridAdapter;
import com.nj.baijiayun.module_main.bean.CommentBean;
import com.nj.baijiayun.module_main.bean.FriendCircleBean;
import com.nj.baijiayun.module_main.bean.FriendCircleList;
import com.nj.baijiayun.module_main.bean.MessageBean;
import com.nj.baijiayun.module_main.bean.MyTrackCar;
import com.nj.baijiayun.module_main.bean.NewBannerBean;
import com.nj.baijiayun.module_main.bean.PraiseBean;
import com.nj.baijiayun.module_main.bean.res.AddCommentReplyReq;
import com.nj.baijiayun.module_main.bean.res.AddCommentReq;
import com.nj.baijiayun.module_main.bean.res.BaseRespBean;
import com.nj.baijiayun.module_main.bean.res.DynamicListReq;
import com.nj.baijiayun.module_main.dialog.DynamicChoiceDialog;
import com.nj.baijiayun.module_main.dialog.DynamicFilterDialog;
import com.nj.baijiayun.module_main.helper.DateUtils;
import com.nj.baijiayun.module_main.helper.EditTextLimiter;
import com.nj.baijiayun.module_main.helper.KeyboardHelper;
import com.nj.baijiayun.module_main.helper.VideoFileHelper;
import com.nj.baijiayun.module_main.contract.FriendCircleView;
import com.nj.baijiayun.module_main.contract.TrackCarView;
import com.nj.baijiayun.module_main.presenter.CarTrackPresenter;
import com.nj.baijiayun.module_main.presenter.FriendCirclePresenter;
import com.nj.baijiayun.module_main.ui.CameraListActivity;
import com.nj.baijiayun.module_main.ui.PublishDynamicActivity;
import com.nj.baijiayun.module_main.ui.SchoolConvertActivity;
import com.nj.baijiayun.module_main.ui.SchoolSearchActivity;
import com.nj.baijiayun.module_main.ui.WebviewActivity;
import com.nj.baijiayun.module_main.widget.PraiseCommentPopup;
import com.nj.baijiayun.module_main.widget.decoration.SpaceItemDecoration;
import com.nj.baijiayun.module_main.widget.listener.PopupActionListener;
import com.nj.baijiayun.module_public.bean.GradeBean;
import com.nj.baijiayun.module_public.bean.UserInfoBean;
import com.nj.baijiayun.module_public.bean.response.LoginRes;
import com.nj.baijiayun.module_public.config.UrlConfig;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.nj.baijiayun.module_public.ui.LoginActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<BasePresenter2> implements FriendCircleView, TrackCarView {

    private RoundImageView headImage;
    private Banner banner;
    private ImageView scrollToTopIcon;
    private ImageView bannerPlaceholder;
    private ImageView dynamicTipIcon;
    private ImageView convertIcon;
    private TextView locationText;
    private TextView userNameText;
    private TextView filterText;
    private TextView publishText;
    private TextView dataScanText;
    private RecyclerView menuRecycler;
    private RecyclerView dynamicRecycler;
    private NestedScrollView scrollContainer;
    private LinearLayout commentLayout;
    private EditText commentEdit;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout emptyView;
    private LinearLayout unloginView;
    private DynamicPublishDialog publishDialog;
    private DynamicFilterDialog filterDialog;
    private DynamicChoiceDialog choiceDialog;
    private PraiseCommentPopup praisePopup;
    /**
     * Menu labels come from the home_menus string array and are paired by index with menuIcons
     * inside HomeGridAdapter.
     */
    private String[] menuTitles;
    /**
     * Filled in initMenu. Its order must match menuTitles, because the adapter pairs the two lists
     * by position.
     */
    private List<Integer> menuIcons;
    private FriendCircleAdapter dynamicAdapter;
    private BannerImageAdapter bannerAdapter;
    private HomeGridAdapter menuAdapter;

    /**
     * One reused JSON body for the school car request. loadHomeData overwrites its schoolId
     * property before each fetch.
     */
    private JsonObject schoolParams;
    /**
     * Shared by every feed fetch. pageIndex and the param fields (schoolId, flag, activityType,
     * classIds) are changed by refresh, load more, the filter dialog, activity results and login
     * changes before each getFriendCircles call.
     */
    private DynamicListReq listRequest;
    /**
     * Rows backing the feed adapter. setCircleList adds only posts that have at least one album
     * image, so it can hold fewer items than the server returned.
     */
    private List<FriendCircleBean> circleList;
    /**
     * Passed to the filter dialog. setGradeList replaces a null result with an empty list, so the
     * dialog never gets null from there.
     */
    private List<GradeBean> gradeList;
    private UserInfoBean userInfo;
    /**
     * The message entry of type "00" from the last setMessageList. It drives the feed tip icon,
     * and the first scroll afterwards marks it read.
     */
    private MessageBean unreadMessage;
    private List<MyTrackCar> carList;
    /**
     * Context of the last feed interaction. The adapter sets actionType to 0 (delete post), 1
     * (praise popup), 2 (delete comment) or 5 (delete reply), and the popup's comment action sets
     * 3. The send button treats 3 as a new comment and 4 as a reply. The three positions locate
     * the row, comment and reply that later result callbacks update.
     */
    private int actionType, itemPosition, childPosition, subPosition;
    private Object selectedItem;

    /**
     * Feed, banner, message and login requests go through this presenter, and its results return
     * through the FriendCircleView callbacks below.
     */
    public FriendCirclePresenter presenter = new FriendCirclePresenter(this);
    /**
     * Loads the school's car list, which comes back through setCarList.
     */
    private final CarTrackPresenter listPresenter = new CarTrackPresenter(this);

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_home;
    }

    @Override
    public void initData(Bundle bundle) {
        // A login state change resets the list filters to the same defaults the logged-out branch
        // of loadData uses, then refreshes the header.
        LiveDataBus.get().with("login_status_change", Boolean.class).observe(this, aBoolean -> {
            Log.d("MX-Teacher", "logout");
            circleList.clear();
            listRequest.getParam().schoolId = 0;
            listRequest.getParam().flag = "";
            listRequest.getParam().activityType = "00";
            dynamicAdapter.notifyDataSetChanged();
            // loadData only redraws the header and resets visibility. The cleared feed is not
            // fetched again until a refresh, a return to this screen or a filter confirm.
            loadData();
        });

        // listRequest, circleList and gradeList are used without null checks by loadData, the
        // listeners and the callbacks, so they have to exist before any of those run.
        schoolParams = new JsonObject();
        listRequest = new DynamicListReq();
        circleList = new ArrayList<>();
        gradeList = new ArrayList<>();
        // Titles are read here, and initMenu hands them to the grid adapter.
        menuTitles = getResources().getStringArray(R.array.home_menus);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView(View rootView) {
        // The three dialogs are created once per view and reused by the filter, publish and delete
        // actions.
        publishDialog = new DynamicPublishDialog(getActivity());
        filterDialog = new DynamicFilterDialog(getActivity());
        choiceDialog = new DynamicChoiceDialog(getActivity());
        dataScanText = rootView.findViewById(R.id.tv_data_scan);
        // These init calls fill the widget fields that loadData and registerListener use later.
        // hideCommentOnTouch runs last because it walks the view tree as it stands at that moment.
        initTitleBar(rootView);
        initBanner(rootView);
        initMenu(rootView);
        initDynamicList(rootView);
        hideCommentOnTouch(rootView);

        TextView testText = rootView.findViewById(R.id.tv_version);
        // Labels the server environment by host prefix. Only the "chat." host changes the label's
        // visibility, showing it just for packages ending in ".debug". The other two labels keep
        // the layout's default visibility.
        if (NettyConst.getHOST().startsWith("chat.")) {
            testText.setText("正式环境");
            testText.setVisibility(AppUtils.getPackageName(getActivity()).endsWith(".debug") ? View.VISIBLE : View.GONE);
        } else if (NettyConst.getHOST().startsWith("chattest.")) {
            testText.setText("测试环境");
        } else {
            testText.setText("开发环境");
        }
    }

    @Override
    public void loadData() {
        // Restores the feed tip from the last known unread count, so it survives a header redraw.
        if (unreadMessage != null) {
            dynamicTipIcon.setVisibility(unreadMessage.unreadNum == 0 ? View.GONE : View.VISIBLE);
        }
        userInfo = UserManager.getInstance().getUserInfo();
        Log.d("MX-Teacher", "processLogic: " + userInfo);
        convertIcon.setVisibility(View.GONE);
        dataScanText.setVisibility(UserManager.getInstance().isLoggedIn() && !UserManager.getInstance().isUnassigned() ? View.VISIBLE : View.GONE);
        unloginView.setVisibility(UserManager.getInstance().isLoggedIn() ? View.GONE : View.VISIBLE);
        // The empty placeholder appears only for a logged-in user whose feed is empty. Logged-out
        // users see unloginView instead.
        emptyView.setVisibility(!UserManager.getInstance().isLoggedIn() || !circleList.isEmpty() ? View.GONE : View.VISIBLE);
        filterText.setVisibility(UserManager.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
        publishText.setVisibility(UserManager.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
        if (UserManager.getInstance().isLoggedIn()) {
            refreshLayout.setEnableRefresh(true);
            // Load more is allowed only when there are rows, so an empty first page cannot trigger
            // a fetch of page 2.
            refreshLayout.setEnableLoadMore(!circleList.isEmpty());
            // Because && binds tighter than ||, the feed is hidden either for teaching staff who
            // are unassigned, or whenever the list is empty.
            dynamicRecycler.setVisibility(UserManager.getInstance().isTeachingStaff() && UserManager.getInstance().isUnassigned() || circleList.isEmpty() ? View.GONE : View.VISIBLE);
            userNameText.setText(userInfo.getUserName());
            // These two lines override the logged-in visibility set above: filtering needs a
            // class, and publishing needs both teaching staff status and a class.
            filterText.setVisibility(userInfo.hasClass() ? View.VISIBLE : View.GONE);
            publishText.setVisibility(UserManager.getInstance().isTeachingStaff() && userInfo.hasClass() ? View.VISIBLE : View.GONE);
            locationText.setText(userInfo.getSchoolId() != 0 ? userInfo.getSchoolName() : getString(R.string.public_unbind));
            SingleConfig.ConfigBuilder builder = ImageLoader.with(getContext());
            builder.asCircle();
            builder.url(userInfo.getUserHeadImg());
            builder.placeHolder(R.drawable.ic_default_head);
            builder.error(R.drawable.ic_default_head);
            builder.into(headImage);

            String filterFlag = listRequest.getParam().flag;
            listRequest.getParam().flag = filterFlag.equals("") ? "" : filterFlag;
            // The school filter is taken from the profile on every call, so binding or changing
            // school applies to the next feed fetch.
            listRequest.getParam().schoolId = userInfo.getSchoolId();
        } else {
            // Logged out: the list and filters go back to defaults (no school, empty flag,
            // activity type "00", no classes), and pull gestures are disabled so no feed request
            // can start.
            circleList.clear();
            userNameText.setText(R.string.public_unlogin);
            locationText.setText(R.string.public_unbind);
            dynamicRecycler.setVisibility(View.GONE);
            convertIcon.setVisibility(View.GONE);
            listRequest.getParam().flag = "";
            listRequest.getParam().schoolId = 0;
            listRequest.getParam().activityType = "00";
            listRequest.getParam().classIds = new ArrayList<>();

            Glide.with(getActivity()).load(R.drawable.ic_default_head).into(headImage);
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void registerListener() {
        // Lets the helper react when video views with id vp_video detach from the feed list.
        VideoFileHelper.bindVideoDetachListener(dynamicRecycler, R.id.vp_video);
        rootView.findViewById(R.id.nologin).setOnClickListener(v -> startActivity(new Intent(getActivity(), LoginActivity.class)));
        rootView.findViewById(R.id.tv_camera).setOnClickListener(v -> startActivity(new Intent(getActivity(), CameraListActivity.class)));
        dataScanText.setOnClickListener(v -> {
            if (!UserManager.getInstance().isLoggedIn()) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                return;
            }
            try {
                // Placeholders in the URL template are filled in this order: token, school id,
                // UTF-8 URL-encoded school name, role code ("00" for admins, otherwise "02") and
                // phone. The template's placeholders must follow the same order. UTF-8 is a
                // charset every Java platform must support, so the catch only logs.
                String url = String.format(UrlConfig.getDataScanUrl(), UserManager.getInstance().getToken(), UserManager.getInstance().getSchoolId(), URLEncoder.encode(UserManager.getInstance().getSchoolName(), "UTF-8"), UserManager.getInstance().isAdmin() ? "00" : "02", UserManager.getInstance().getUserInfo().getUserPhone());
                Log.d("MX-Teacher", "data scan url: " + url);
                WebviewActivity.start(getActivity(), "数据看板", url, "", false);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        });
        emptyView.setOnClickListener(v -> {
            // Tapping the empty view fetches page 1 of the feed only. Banner, messages and grades
            // are not reloaded.
            listRequest.pageIndex = 1;
            presenter.getFriendCircles(listRequest);
        });

        locationText.setOnClickListener(v -> {
            if (!UserManager.getInstance().isLoggedIn()) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                return;
            }

            requestLocationAndBindSchool();
        });

        rootView.findViewById(R.id.fl_convert).setOnClickListener(v -> {
            if (!UserManager.getInstance().isLoggedIn()) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts again at page 1 and reloads every home section through
                // loadHomeData.
                listRequest.pageIndex = 1;
                loadHomeData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.d("MX-Teacher", "onLoadMore");
                // The page is advanced before the request. If that page comes back empty,
                // setCircleList steps it back, so the next load more asks for the same page again.
                listRequest.pageIndex++;
                presenter.getFriendCircles(listRequest);
            }
        });
        dynamicAdapter.setOnItemClickListener((view, item, type, itemPosition, childPosition, subPosition) -> {
            // The selection is stored before any dialog or request, because the asynchronous
            // result callbacks read these fields to find the row to change.
            selectedItem = item;
            actionType = type;
            HomeFragment.this.itemPosition = itemPosition;
            HomeFragment.this.childPosition = childPosition;
            HomeFragment.this.subPosition = subPosition;
            Log.d("MX-Teacher", "home onItemClick: " + actionType + "---" + HomeFragment.this.itemPosition + "---" + HomeFragment.this.childPosition + "---" + HomeFragment.this.subPosition);
            if (type == 0) { // 删除动态
                // Deleting a post is confirmed first. On success onDeleteDynamicResult removes the
                // row at the stored itemPosition.
                choiceDialog.showConfirm("确定要删除这条动态吗？", new DynamicChoiceDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        FriendCircleBean bean = (FriendCircleBean) item;
                        presenter.deleteFriendCircle(bean.activityId);
                    }
                }, null);
            } else if (type == 1) { // 点赞
                int praiseId = 0, userId = userInfo.getUserId();
                // position of the own praise, or the praise count when there is none
                int index = 0;
                List<PraiseBean> praises = ((FriendCircleBean) item).babyActivityPraiseResps;
                for (; praises != null && index < praises.size(); index++) {
                    PraiseBean bean = praises.get(index);
                    if (bean.praiseUserId == userId && userInfo.isSelfApp(bean.userFlag)) {
                        praiseId = bean.activityPraiseId;
                        break;
                    }
                }

                // Example: praises by users 7 and 9, and the current user is 9 with a matching app
                // flag. index is 1 and praiseId is that praise's id, so the popup cancels it. With
                // no match, index equals the praise count (2) and praiseId stays 0, so the popup
                // adds a new praise.
                showPraiseCommentPopup(view, itemPosition, index, praiseId);
            } else if (type == 2) { // 删除评论
                // Comments and replies are deleted without confirmation. The result callbacks pass
                // null to the adapter to remove the stored entry.
                CommentBean bean = (CommentBean) item;
                presenter.deleteComment(bean.activityCommentId);
            } else if (type == 5) { // 删除回复
                CommentBean bean = (CommentBean) item;
                presenter.deleteReplyComment(bean.replyBean.activityCommentReplyId);
            }
        });
        rootView.findViewById(R.id.tv_filter).setOnClickListener(v -> {
            if (!UserManager.getInstance().isLoggedIn()) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                return;
            }

            // Filtering needs a bound school, so an unbound user is sent to school search instead.
            if (UserManager.getInstance().getUserInfo().getSchoolId() == 0) {
                startActivity(new Intent(getActivity(), SchoolSearchActivity.class));
                return;
            }

            filterDialog.showFilter(gradeList, listRequest.getParam().classIds, listRequest.getParam().flag, new DynamicFilterDialog.OnFilterConfirmListener() {
                @Override
                public void onConfirm(View view, List<Integer> classIds, String flag) {
                    // Confirmed classes and flag replace the current filter, and the feed restarts
                    // at page 1.
                    listRequest.getParam().classIds = classIds;
                    listRequest.getParam().flag = flag;
                    listRequest.pageIndex = 1;
                    presenter.getFriendCircles(listRequest);
                }
            });
        });
        rootView.findViewById(R.id.tv_publish).setOnClickListener(v -> {
            if (!UserManager.getInstance().isLoggedIn()) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                return;
            }

            if (UserManager.getInstance().getUserInfo().getSchoolId() == 0) {
                startActivity(new Intent(getActivity(), SchoolSearchActivity.class));
                return;
            }

            publishDialog.showWithListener(new DynamicPublishDialog.OnPublishChoiceListener() {
                @Override
                public void onPhotoSelected() {
                    Intent intent = new Intent(getActivity(), PublishDynamicActivity.class);
                    // Both choices open the same publish screen with request code 101 and differ
                    // only in srcType ("00" from the photo choice, "01" from the video choice).
                    // onActivityResult reloads page 1 after a successful publish.
                    intent.putExtra("srcType", "00");
                    startActivityForResult(intent, 101);
                }

                @Override
                public void onVideoSelected() {
                    Intent intent = new Intent(getActivity(), PublishDynamicActivity.class);
                    intent.putExtra("srcType", "01");
                    startActivityForResult(intent, 101);
                }
            });
        });

        commentEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The 200-character limit is applied again on every text change, so pasted text is
                // also cut back.
                EditTextLimiter.applyMaxLength(commentEdit, 200, null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rootView.findViewById(R.id.tv_send_comment).setOnClickListener(v -> {
            if (TextUtils.isEmpty(commentEdit.getText().toString())) {
                ToastUtils.showRes(R.string.please_input_text);
            } else {
                // What is sent depends on the last action: 3 comments on the stored
                // FriendCircleBean, 4 replies to the stored CommentBean, and any other value sends
                // nothing. The casts rely on selectedItem matching that action.
                if (actionType == 3) {
                    FriendCircleBean bean = (FriendCircleBean) selectedItem;
                    AddCommentReq req = new AddCommentReq();
                    req.activityId = bean.activityId;
                    req.issueUserName = userInfo.getNickname();
                    req.commentText = commentEdit.getText().toString();
                    presenter.addComment(req);
                } else if (actionType == 4) {
                    CommentBean bean = (CommentBean) selectedItem;
                    AddCommentReplyReq req = new AddCommentReplyReq();
                    req.activityCommentId = bean.activityCommentId;
                    req.activityCommentReplyId = userInfo.getUserId();
                    req.issueUserName = userInfo.getNickname();
                    req.commentReplyText = commentEdit.getText().toString();
                    presenter.addCommentReply(req);
                }
            }
        });

        scrollContainer.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The first scroll while messages are unread zeroes the count locally, hides the
                // tip and reports the type as read. Since unreadNum becomes 0, later scrolls do
                // not report again.
                if (unreadMessage != null && unreadMessage.unreadNum != 0) {
                    unreadMessage.unreadNum = 0;
                    dynamicTipIcon.setVisibility(View.GONE);
                    presenter.updateUnreadMessage(unreadMessage.messageType);
                }

                // Example: on a 2000-pixel-tall screen the back-to-top icon appears once scrollY
                // reaches 1000.
                scrollToTopIcon.setVisibility(scrollY < ScreenUtil.getScreenHeight() / 2 ? View.GONE : View.VISIBLE);
            }
        });

        scrollToTopIcon.setOnClickListener(v -> scrollContainer.scrollTo(0, 0));
    }

    /**
     * Asks for coarse and fine location and then routes by role. Admins go to school conversion,
     * unbound users go to school search, and bound users only get a toast. Both screens use
     * request code 100, whose result resets the filters and reloads the home data.
     */
    private void requestLocationAndBindSchool() {
        String[] permission = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        // RxPermissions' request emits one Boolean, which is true only when every requested
        // permission is granted.
        new RxPermissions(getActivity()).request(permission).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    if (UserManager.getInstance().isAdmin()) {
                        Intent intent = new Intent(getActivity(), SchoolConvertActivity.class);
                        startActivityForResult(intent, 100);
                        return;
                    }

                    if (userInfo.getSchoolId() == 0) {
                        Intent intent = new Intent(getActivity(), SchoolSearchActivity.class);
                        startActivityForResult(intent, 100);
                    } else {
                        ToastUtils.show("已绑定园所！");
                    }
                } else {
                    ToastUtils.showLong("未授权读写存储、设备状态等基础权限，将影响App使用哦，请到应用设置以修改应用权限.");
                }
            }
        });
    }

    private void initBanner(View rootView) {
        banner = rootView.findViewById(R.id.v_banner);
        bannerPlaceholder = rootView.findViewById(R.id.iv_banner);
        dynamicTipIcon = rootView.findViewById(R.id.iv_dynamic_tip);
        banner.addBannerLifecycleObserver(this);
        // The banner starts with an empty list, and setBannerData later fills it or swaps in the
        // placeholder image.
        bannerAdapter = new BannerImageAdapter(getContext(), new ArrayList<>());
        banner.setAdapter(bannerAdapter).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getActivity()));
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initDynamicList(View rootView) {
        scrollContainer = rootView.findViewById(R.id.nsv_scroll);
        emptyView = rootView.findViewById(R.id.ll_emptyView);
        unloginView = rootView.findViewById(R.id.ll_unloginView);
        commentLayout = rootView.findViewById(R.id.ll_comment);
        commentEdit = rootView.findViewById(R.id.et_comment);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableScrollContentWhenLoaded(true);

        ((SimpleItemAnimator) (dynamicRecycler = rootView.findViewById(R.id.rv_dynamic)).getItemAnimator()).setSupportsChangeAnimations(false);
        dynamicRecycler.addItemDecoration(new SpaceItemDecoration(getActivity(), 1));
        dynamicRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the comment bar and its input field, so feed rows can show the same
        // bar this fragment later sends from and hides.
        dynamicRecycler.setAdapter(dynamicAdapter = new FriendCircleAdapter((BaseAppFragmentActivity) getActivity(), commentEdit, commentLayout));

        // On one brand, model and OS-version combination reported by DeviceInfo, the refresh
        // layout is pushed down 75dp. This pairs with the 35dp title margin set in initTitleBar.
        if (DeviceInfo.getBrand().equals("HUAWEI") && DeviceInfo.getModel().contains("AN00") && DeviceInfo.getOsVersion().equals("10")) {
            Log.d("MX-Teacher", "P40");
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) refreshLayout.getLayoutParams();
            params.setMargins(0, ScreenUtil.dpToPx(75.0F), 0, 0);
            refreshLayout.setLayoutParams(params);
        }
    }

    private void initMenu(View rootView) {
        menuIcons = new ArrayList<>();
        menuIcons.add(R.drawable.public_ic_school);
        menuIcons.add(R.drawable.public_ic_broad);
        menuIcons.add(R.drawable.main_ic_food);
        menuIcons.add(R.drawable.public_ic_course);
        menuIcons.add(R.drawable.public_ic_work);
        menuIcons.add(R.drawable.public_ic_msg);
        menuIcons.add(R.drawable.public_ic_child);
        menuIcons.add(R.drawable.ic_group_chat);
        menuIcons.add(R.drawable.public_ic_gallery);
        menuIcons.add(R.drawable.ic_health);

        menuRecycler = rootView.findViewById(R.id.rv_menu);
        menuAdapter = new HomeGridAdapter(this, menuTitles, menuIcons);
        // A 5dp inset on every side of each cell means two neighbouring cells are 10dp apart.
        menuRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
                super.getItemOffsets(outRect, itemPosition, parent);
                outRect.top = ScreenUtil.dpToPx(5.0F);
                outRect.left = ScreenUtil.dpToPx(5.0F);
                outRect.right = ScreenUtil.dpToPx(5.0F);
                outRect.bottom = ScreenUtil.dpToPx(5.0F);
            }
        });

        // Five columns with vertical scrolling disabled: the grid is laid out in full and the
        // outer NestedScrollView does the scrolling.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        menuRecycler.setLayoutManager(layoutManager);
        menuRecycler.setAdapter(menuAdapter);
    }

    private void initTitleBar(View rootView) {
        scrollToTopIcon = rootView.findViewById(R.id.iv_gotop);
        locationText = rootView.findViewById(R.id.tv_loc);
        userNameText = rootView.findViewById(R.id.tv_uname);
        headImage = rootView.findViewById(R.id.riv_head);
        filterText = rootView.findViewById(R.id.tv_filter);
        publishText = rootView.findViewById(R.id.tv_publish);
        convertIcon = rootView.findViewById(R.id.iv_convert);

        // loadData hides this icon on every call, so this value only holds until the first
        // loadData.
        convertIcon.setVisibility(UserManager.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);

        RelativeLayout titleLayout = rootView.findViewById(R.id.rl_title);
        Log.d("MX-Teacher", "设备信息：" + DeviceInfo.getBrand() + "---" + DeviceInfo.getModel() + "---" + DeviceInfo.getOsVersion());
        if (DeviceInfo.getBrand().equals("HUAWEI") && DeviceInfo.getModel().contains("AN00") && DeviceInfo.getOsVersion().equals("10")) {
            Log.d("MX-Teacher", "P40");
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) titleLayout.getLayoutParams();
            params.setMargins(0, ScreenUtil.dpToPx(35.0F), 0, 0);
            titleLayout.setLayoutParams(params);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("MX-Teacher", "home setUserVisibleHint: " + isVisibleToUser);
    }

    /**
     * Recursively gives every view in the tree, except EditTexts and the send button, a touch
     * listener that closes the comment bar. Returning false lets the touch continue to normal
     * handling. Only views present at call time are covered, and any touch listener a view already
     * had is replaced.
     */
    public void hideCommentOnTouch(View view) {

        if (!(view instanceof EditText) && view.getId() != R.id.tv_send_comment) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (commentLayout.getVisibility() == View.VISIBLE) {
                        updateEditTextBodyVisible(View.GONE);
                    }
                    return false;
                }
            });
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                hideCommentOnTouch(innerView);
            }
        }
    }

    /**
     * VISIBLE focuses the bar and shows the keyboard. GONE clears the text and hides the keyboard.
     * Other values only set visibility. Since GONE clears commentEdit, callers must read the text
     * before hiding the bar.
     */
    public void updateEditTextBodyVisible(int visibility) {
        Log.d("MX-Teacher", "updateEditTextBodyVisible: " + visibility);
        commentLayout.setVisibility(visibility);
        if (View.VISIBLE == visibility) {
            commentLayout.requestFocus();
            KeyboardHelper.showKeyboard(commentEdit.getContext(), commentEdit);
        } else if (View.GONE == visibility) {
            commentEdit.setText("");
            KeyboardHelper.hideKeyboard(commentEdit.getContext(), commentEdit);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Log.d("MX-Teacher", "home onSupportVisible: ");
        if (banner != null) {
            banner.start();
        }

        // Every time the screen becomes visible, the feed is reset to page 1 and the header and
        // all home data are reloaded.
        listRequest.pageIndex = 1;
        loadData();
        loadHomeData();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        Log.d("MX-Teacher", "home onSupportInvisible: ");
        if (banner != null) {
            banner.stop();
        }
    }

    private void loadHomeData() {
        // Banner and school cars are fetched even when logged out. Login refresh, unread messages,
        // grades and feed need a logged-in user, and the last two also need a bound school.
        if (presenter == null) {
            return;
        }
        presenter.getBanner("01");

        schoolParams.addProperty("schoolId", UserManager.getInstance().getSchoolId());
        listPresenter.loadSchoolCars(schoolParams);

        if (UserManager.getInstance().isLoggedIn()) {
            if (UserManager.getInstance().getUserInfo() != null && !TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getUserPhone())) {
                // Refreshes the user record by phone. onLoginResult saves the returned user and
                // redraws the header.
                presenter.loginOrConvertSchool(UserManager.getInstance().getUserInfo().getUserPhone());
            }
            presenter.getUnreadMessages();

            if (UserManager.getInstance().getUserInfo().getSchoolId() != 0) {
                presenter.getGradeClass();
                presenter.getFriendCircles(listRequest);
            }
        }
    }

    @Override
    public void onLoginResult(LoginRes res) {
        // The refresh spinner is stopped whatever the outcome. The user is replaced only on a
        // successful response with data.
        refreshLayout.finishRefresh();
        if (res != null && res.isSuccess() && res.getData() != null) {
            UserManager.getInstance().saveUser(res.getData());
            loadData();
        }
    }

    @Override
    public void setBannerData(List<NewBannerBean> data) {
        Log.d("MX-Teacher", "setBannerData: " + data);
        refreshLayout.finishRefresh();
        // With null or empty data, the static placeholder image replaces the banner.
        if (data != null && !data.isEmpty()) {
            bannerAdapter.setDatas(data);
            banner.setVisibility(View.VISIBLE);
            bannerPlaceholder.setVisibility(View.GONE);
        } else {
            bannerPlaceholder.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCircleList(FriendCircleList data) {
        Log.d("MX-Teacher", "setCircleList: " + data);
        // The refresh spinner is stopped only for a first-page result, while load-more is finished
        // on every result.
        if (listRequest.pageIndex <= 1) {
            refreshLayout.finishRefresh();
        }
        refreshLayout.finishLoadMore();
        // lastPosition is the old size, so after an append the list scrolls to the first new row.
        // Example: 10 rows plus 5 new gives a scroll to index 10. A page-1 result resets it to 0.
        int lastPosition = circleList.size();
        if (data != null && !data.records.isEmpty()) {
            if (listRequest.pageIndex == 1) {
                circleList.clear();
                lastPosition = 0;
            }

            for (FriendCircleBean bean : data.records) {
                if (bean.babyAlbumImgs != null && !bean.babyAlbumImgs.isEmpty()) {
                    circleList.add(bean);
                }
            }
        } else {
            // On an empty or null page, page 1 means the feed is truly empty, and a later page
            // rolls pageIndex back by one.
            if (listRequest.pageIndex == 1) {
                circleList.clear();
            } else {
                listRequest.pageIndex = listRequest.pageIndex - 1;
            }
        }

        // Load more is disabled whenever the list ends up empty, and the empty view is shown in
        // place of the list.
        refreshLayout.setEnableLoadMore(!circleList.isEmpty());
        dynamicAdapter.setData(circleList);
        dynamicRecycler.smoothScrollToPosition(lastPosition);
        dynamicRecycler.setVisibility(circleList.isEmpty() ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(!circleList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setMessageList(List<MessageBean> data) {
        if (data != null) {
            for (MessageBean bean : data) {
                // The first entry of type "00" becomes the feed's unread source. If none is
                // present, the previous unreadMessage is kept.
                if (bean.messageType.equals("00")) {
                    unreadMessage = bean;
                    dynamicTipIcon.setVisibility(bean.unreadNum == 0 ? View.GONE : View.VISIBLE);
                    break;
                }
            }

            // The full list also goes to the menu grid for its per-item message display.
            menuAdapter.setMessages(data);
        }
    }

    @Override
    public void setGradeList(List<GradeBean> data) {
        gradeList = data;
        gradeList = gradeList == null ? new ArrayList<>() : gradeList;
    }

    @Override
    public void onReadMessageResult(ApiResult data) {
        if (!data.isSuccess() || data.getData() == null) {
            return;
        }

        // When the server confirms the read, unread counts are fetched again so the tip and menu
        // update from server data.
        if ((Boolean) data.getData()) {
            presenter.getUnreadMessages();
        }
    }

    @Override
    public void onAddCommentResult(ApiResult data) {
        if (data.isSuccess()) {
            // The new comment id comes from the response data, parsed as JSON into BaseRespBean.
            BaseRespBean basicInfo = GsonUtils.getGson().fromJson(data.getData().toString(), BaseRespBean.class);
            CommentBean comment = new CommentBean();
            if (selectedItem instanceof FriendCircleBean) {
                comment.activityId = ((FriendCircleBean) selectedItem).activityId;
            } else {
                comment.activityId = ((CommentBean) selectedItem).activityId;
            }

            comment.activityCommentId = basicInfo.activityCommentId;
            // The text is read before updateEditTextBodyVisible(GONE) clears the field. Reversing
            // these steps would store an empty comment.
            comment.commentText = commentEdit.getText().toString();
            comment.commentUserId = userInfo.getUserId();
            comment.commentUserName = userInfo.getNickname();
            comment.commentUserFlag = userInfo.getUserFlag();
            comment.commentTime = DateUtils.formatWithPattern(new java.util.Date(), DateUtils.dateTimePattern);
            // Inserts the locally built comment into the stored row, so the new comment shows
            // without a feed reload.
            dynamicAdapter.updateComment(itemPosition, childPosition, comment);
            updateEditTextBodyVisible(View.GONE);
        } else {
            ToastUtils.show("评论失败");
        }
    }

    @Override
    public void onDeleteDynamicResult(ApiResult data) {
        if (data.isSuccess()) {
            // Removes the row at the position stored when delete was tapped.
            dynamicAdapter.removeItem(itemPosition);
        } else {
            ToastUtils.show("删除失败");
        }
    }

    @Override
    public void onDeleteCommentResult(ApiResult data) {
        if (data.isSuccess()) {
            dynamicAdapter.updateComment(itemPosition, childPosition, null);
        } else {
            ToastUtils.show("删除失败");
        }
    }

    @Override
    public void onCancelPraiseResult(ApiResult data) {
        if (data.isSuccess()) {
            // For a cancel, childPosition is the index of the user's own praise found at click
            // time, and null removes it.
            dynamicAdapter.updatePraise(itemPosition, childPosition, null);
        } else {
            ToastUtils.show("取消赞失败");
        }
    }

    @Override
    public void onPraiseResult(ApiResult data) {
        if (data.isSuccess()) {
            BaseRespBean basicInfo = GsonUtils.getGson().fromJson(data.getData().toString(), BaseRespBean.class);
            FriendCircleBean bean = (FriendCircleBean) selectedItem;
            PraiseBean praiseBean = new PraiseBean();
            praiseBean.activityId = bean.activityId;
            // The praise id from the response is stored, so tapping again later finds a non-zero
            // id and cancels this praise.
            praiseBean.activityPraiseId = basicInfo.activityPraiseId;
            praiseBean.praiseUserId = userInfo.getUserId();
            praiseBean.praiseUserName = userInfo.getNickname();
            praiseBean.userFlag = userInfo.getUserFlag();
            // For a new praise, childPosition equals the praise count computed at click time,
            // which is one past the last existing praise.
            dynamicAdapter.updatePraise(itemPosition, childPosition, praiseBean);
        } else {
            ToastUtils.show("点赞失败");
        }
    }

    @Override
    public void onAddReplyResult(ApiResult data) {
        if (data.isSuccess()) {
            CommentBean commentBean = (CommentBean) selectedItem;
            BaseRespBean basicInfo = GsonUtils.getGson().fromJson(data.getData().toString(), BaseRespBean.class);
            CommentBean.CommentReplyBean replyBean = new CommentBean.CommentReplyBean();
            replyBean.replyUserId = userInfo.getUserId();
            replyBean.activityCommentId = commentBean.activityCommentId;
            replyBean.activityCommentReplyId = basicInfo.activityCommentReplyId;
            replyBean.replyUserName = userInfo.getNickname();
            // As with comments, the reply text is read before the bar is hidden and cleared.
            replyBean.commentReplyText = commentEdit.getText().toString();
            dynamicAdapter.updateReply(itemPosition, childPosition, subPosition, replyBean);
            updateEditTextBodyVisible(View.GONE);
        } else {
            ToastUtils.show("评论失败!");
        }
    }

    @Override
    public void onDeleteReplyResult(ApiResult data) {
        if (data.isSuccess()) {
            dynamicAdapter.updateReply(itemPosition, childPosition, subPosition, null);
        } else {
            ToastUtils.show("删除失败！");
        }
    }

    private void showPraiseCommentPopup(View anchor, int itemPosition, int commentPosition, int praiseId) {
        Log.d("MX-Teacher", "showPraiseCommentPopup: " + itemPosition + "---" + commentPosition + "---" + praiseId);
        // The anchor's screen Y is captured now, before the keyboard moves anything. After the
        // comment bar opens, the feed is scrolled by the difference between the two. Example:
        // anchor at 1200 and bar at 900 gives smoothScrollBy(0, 300).
        int anchorTopY = getViewScreenY(anchor);
        if (praisePopup == null) {
            praisePopup = new PraiseCommentPopup(getActivity());
        }
        // The listener is replaced on each show, so its lambdas see the current anchor and
        // anchorTopY even though the popup itself is created once and reused.
        praisePopup.setListener(new PopupActionListener() {
            @Override
            public void onComment(int type) { // 评论
                // Sets action 3 so the send button posts a comment on the post stored at click
                // time.
                actionType = 3;
                commentLayout.setVisibility(View.VISIBLE);
                commentEdit.requestFocus();
                commentEdit.setHint("说点什么？");
                KeyboardHelper.openKeyboard(getActivity());
                praisePopup.dismiss();
                commentEdit.setText("");
                // The 300 ms delay gives the keyboard time to push the bar up before its screen
                // position is measured.
                anchor.postDelayed(() -> {
                    int screenTopY = getViewScreenY(commentLayout);
                    dynamicRecycler.smoothScrollBy(0, anchorTopY - screenTopY);
                }, 300);
            }

            @Override
            public void onPraise(int itemPosition, int commentPosition, int praiseId) {
                HomeFragment.this.itemPosition = itemPosition;
                HomeFragment.this.childPosition = commentPosition;
                FriendCircleBean bean = (FriendCircleBean) selectedItem;
                // praiseId 0 means the current user has no praise yet, so one is added. Otherwise
                // that praise is cancelled.
                if (praiseId == 0) {
                    presenter.addPraise(bean.activityId, userInfo.getNickname());
                } else {
                    presenter.cancelPraise(praiseId);
                }
            }
        });
        praisePopup.bind(praiseId, itemPosition, commentPosition);
        // Tapping the praise control while the popup is open closes it instead of showing it
        // again.
        if (praisePopup.isShowing()) {
            praisePopup.dismiss();
        } else {
            praisePopup.showAtAnchor(anchor);
        }
    }

    private int getViewScreenY(View view) {
        int[] imgLocation = new int[2];
        view.getLocationOnScreen(imgLocation);
        // Index 1 of getLocationOnScreen holds the view's top Y in screen pixels.
        return imgLocation[1];
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d("MX-Teacher", "onConfigurationChanged: " + newConfig.orientation);
        // Portrait gives the menu a fixed 180dp height with 15dp left, right and top margins.
        // Landscape lets both lists wrap their content.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            int spaceMargin = ScreenUtil.dpToPx(15.0F);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(180.0F));
            params.leftMargin = params.rightMargin = params.topMargin = spaceMargin;
            menuRecycler.setLayoutParams(params);

            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            dynamicRecycler.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            menuRecycler.setLayoutParams(params);

            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            dynamicRecycler.setLayoutParams(params);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("MX-Teacher", "onDestroy: ");
        if (banner != null) {
            banner.destroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Code 100 (school bind or convert) clears the flag
        // and classes in place and reloads everything. Code 101 (published post) refetches page 1.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                listRequest.pageIndex = 1;
                listRequest.getParam().flag = "";
                listRequest.getParam().getClassIds().clear();
                loadData();
                loadHomeData();
            } else if (requestCode == 101) { // 发布
                listRequest.pageIndex = 1;
                presenter.getFriendCircles(listRequest);
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back always closes and clears the comment bar first, then defers to the base handling
        // for the return value.
        updateEditTextBodyVisible(View.GONE);
        return super.onBackPressedSupport();
    }

    @Override
    public void setCarList(List<MyTrackCar> carList) {
        // Stores the list delivered by the car presenter. getCarList returns null until the first
        // result arrives.
        this.carList = carList;
    }

    public List<MyTrackCar> getCarList() {
        return carList;
    }
}
