/*
 * Shows one group notice, chosen by the afficheId in the launching intent. initParams builds the
 * two request bodies and the read and unread adapters, initView binds the views and attaches those
 * adapters, and initData asks the presenter for the detail, which comes back through getDetail.
 * getDetail fills in the title, content, read and unread lists, images, a linked notice card and a
 * read-only sign switch. The toolbar's right text lets a head or admin cancel the notice's
 * pinning, with the outcome handled in cancel(). Tapping an image opens a full-screen preview, and
 * tapping the linked card opens a web page or a task screen depending on its business type.
 */
package com.nj.baijiayun.module_main.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.nj.baijiayun.basic.utils.ScreenUtil;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.NoticeReadStatusAdapter;
import com.nj.baijiayun.module_main.bean.ChatNoticeDetail;
import com.nj.baijiayun.module_main.contract.NoticeDetailView;
import com.nj.baijiayun.module_main.presenter.ChatNoticePresenter;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.sd.lib.switchbutton.FSwitchButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's NoticeDetailView, receiving results in getDetail and cancel, and as the
 * nine-photo layout's delegate for image taps.
 */
public class NoticeDetailActivity extends BaseAppActivity implements NoticeDetailView, BGANinePhotoLayout.Delegate {

    private TextView titleView, contentView, readedCountView, unreadCountView, rightView, statusView;
    private FSwitchButton needSignSwitch;
    private BGANinePhotoLayout photoLayout;

    private RelativeLayout otherNoticeLayout;
    private ImageView iconView;
    private TextView otherTitleView, otherDescView;
    private RecyclerView readedRecycler, unreadRecycler;

    /**
     * Both bodies carry the same afficheId. statusParams also gets a "status" property when the
     * pinning is cancelled.
     */
    private JsonObject requestParams, statusParams;
    private NoticeReadStatusAdapter readedAdapter, unreadAdapter;
    private int afficheId;
    /**
     * Kept from the last getDetail so the linked-card click listener can read its afficheContent.
     */
    private ChatNoticeDetail noticeDetail;
    private final ChatNoticePresenter presenter = new ChatNoticePresenter(this, 4);

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The right text cancels pinning. Users who are neither head nor admin get only a
        // no-permission toast and no request is sent. Otherwise status "01" is set on statusParams
        // and the reply arrives in cancel().
        setToolbarWithRightText(R.color.white, R.string.group_notcie_detail, R.string.group_notcie_cancel, R.color.light_blue, 0, v -> {
            if (!UserManager.getInstance().isHeadOrAdmin()) {
                ToastUtils.showShortToast("无取消置顶权限！");
                return;
            }
            statusParams.addProperty("status", "01");
            presenter.cancelNotice(statusParams);
        });
        titleView = findViewById(R.id.tv_name);
        rightView = findViewById(R.id.tv_right);
        statusView = findViewById(R.id.tv_status);
        readedCountView = findViewById(R.id.tv_readed);
        unreadCountView = findViewById(R.id.tv_unread);
        contentView = findViewById(R.id.tv_content);
        needSignSwitch = findViewById(R.id.sbtn_needsign);

        photoLayout = findViewById(R.id.ps_layout);
        photoLayout.setDelegate(this);

        otherNoticeLayout = findViewById(R.id.rl_other_notice);
        iconView = otherNoticeLayout.findViewById(R.id.iv_icon);
        otherTitleView = otherNoticeLayout.findViewById(R.id.tv_title);
        otherDescView = otherNoticeLayout.findViewById(R.id.tv_desc);

        readedRecycler = findViewById(R.id.rv_readed);
        readedRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        unreadRecycler = findViewById(R.id.rv_unread);
        unreadRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Every cell gets 1dp on each side, so neighbouring cells in the two-column grid end up
        // 2dp apart.
        readedRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                super.getItemOffsets(outRect, itemPosition, parent);
                outRect.top = ScreenUtil.dpToPx(1.0F);
                outRect.left = ScreenUtil.dpToPx(1.0F);
                outRect.right = ScreenUtil.dpToPx(1.0F);
                outRect.bottom = ScreenUtil.dpToPx(1.0F);
            }
        });
        unreadRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                super.getItemOffsets(outRect, itemPosition, parent);
                outRect.top = ScreenUtil.dpToPx(1.0F);
                outRect.left = ScreenUtil.dpToPx(1.0F);
                outRect.right = ScreenUtil.dpToPx(1.0F);
                outRect.bottom = ScreenUtil.dpToPx(1.0F);
            }
        });

        // Relies on initParams having already created both adapters.
        unreadRecycler.setAdapter(unreadAdapter);
        readedRecycler.setAdapter(readedAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter.getNoticeDetail(requestParams);
    }


    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    public void onRelationClick(View view, int position) {

    }

    @Override
    public void cancel(ApiResult result) {
        // On success, the status badge and the right-hand action are hidden so pinning cannot be
        // cancelled a second time.
        ToastUtils.showShortToast(result.isSuccess() ? "取消成功！" : "取消失败！");
        if (result.isSuccess()) {
            statusView.setVisibility(View.GONE);
            rightView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getDetail(ChatNoticeDetail noticeDetail) {
        // Both views are hidden first, so a null detail leaves them hidden. Below, they are shown
        // again only when status is "00".
        statusView.setVisibility(View.GONE);
        rightView.setVisibility(View.GONE);
        this.noticeDetail = noticeDetail;
        if (noticeDetail != null) {
            titleView.setText(noticeDetail.title);
            contentView.setText(this.noticeDetail.content);
            readedCountView.setText("已读名单：" + this.noticeDetail.readCount);
            // Html.fromHtml renders the font tag, so only the unread number is drawn in red.
            unreadCountView.setText(Html.fromHtml("未读名单：" + "<font color='#FF3535'>" + this.noticeDetail.unReadCount + "</font>"));
            statusView.setVisibility(this.noticeDetail.status.equals("00") ? View.VISIBLE : View.GONE);
            rightView.setVisibility(this.noticeDetail.status.equals("00") ? View.VISIBLE : View.GONE);
            readedAdapter.setReadStatuses(this.noticeDetail.readedList);
            unreadAdapter.setReadStatuses(this.noticeDetail.unReadedList);
            // The linked-notice card is visible only when afficheContent is present, and only then
            // are its title, abstract and icon filled in.
            otherNoticeLayout.setVisibility((noticeDetail.afficheContent == null ? View.GONE : View.VISIBLE));
            if (null != noticeDetail.afficheContent) {
                otherTitleView.setText(noticeDetail.afficheContent.title);
                otherDescView.setText(noticeDetail.afficheContent.abstractContent);
                Glide.with(this).load(noticeDetail.afficheContent.getIcon()).into(iconView);
            }
            // A null or empty image list hides the photo grid instead of showing it empty.
            if (noticeDetail.images != null && !noticeDetail.images.isEmpty()) {
                photoLayout.setData(this.noticeDetail.images);
            } else {
                photoLayout.setVisibility(View.GONE);
            }

            // The switch is checked when confirmType is "01". It is then made non-clickable so it
            // only displays the value.
            needSignSwitch.setChecked(noticeDetail.confirmType.equals("01"), true, false);
            needSignSwitch.setDoClickable(false);
        }
    }

    @Override
    protected void initParams() {
        requestParams = new JsonObject();
        statusParams = new JsonObject();
        // The default is 0 when the intent has no "afficheId" extra. The same id goes into both
        // request bodies.
        afficheId = getIntent().getIntExtra("afficheId", 0);
        requestParams.addProperty("afficheId", afficheId);
        statusParams.addProperty("afficheId", afficheId);
        readedAdapter = new NoticeReadStatusAdapter(this);
        unreadAdapter = new NoticeReadStatusAdapter(this);
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        // The preview gets the whole image list and starts at the tapped position. It is started
        // for a result with request code 13.
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(getActivity());
        photoPreviewIntentBuilder.previewPhotos((ArrayList) models) // 当前预览的图片路径集合
                .currentPosition(position);// 当前预览的图片位置
        startActivityForResult(photoPreviewIntentBuilder.build(), 13);
    }

    @Override
    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }

    @Override
    protected void registerListener() {
        otherNoticeLayout.setOnClickListener(v -> {
            int index = -1;
            // busType "00" to "03" is mapped to index 0 to 3. Any other value leaves index at -1,
            // which falls through to the default branch.
            switch (noticeDetail.afficheContent.busType) {
                case "00":
                    index = 0;
                    break;
                case "01":
                    index = 1;
                    break;
                case "02":
                    index = 2;
                    break;
                case "03":
                    index = 3;
                    break;
            }
            // Indexes 0 to 3 open WebviewActivity with the card's url, abstract and shareUrl,
            // titled activity, notice, questionnaire or vote. For example, "02" gives index 2 and
            // a page titled questionnaire. Every other value opens BabyTaskActivity instead.
            switch (index) {
                case 0:
                    WebviewActivity.start(getActivity(), "活动", noticeDetail.afficheContent.url, noticeDetail.afficheContent.abstractContent, noticeDetail.afficheContent.shareUrl);
                    break;
                case 1:
                    WebviewActivity.start(getActivity(), "通知", noticeDetail.afficheContent.url, noticeDetail.afficheContent.abstractContent, noticeDetail.afficheContent.shareUrl);
                    break;
                case 2:
                    WebviewActivity.start(getActivity(), "问卷", noticeDetail.afficheContent.url, noticeDetail.afficheContent.abstractContent, noticeDetail.afficheContent.shareUrl);
                    break;
                case 3:
                    WebviewActivity.start(getActivity(), "投票", noticeDetail.afficheContent.url, noticeDetail.afficheContent.abstractContent, noticeDetail.afficheContent.shareUrl);
                    break;
                default:
                    Intent intent = new Intent(getActivity(), BabyTaskActivity.class);
                    startActivity(intent);

            }
        });
    }
}
