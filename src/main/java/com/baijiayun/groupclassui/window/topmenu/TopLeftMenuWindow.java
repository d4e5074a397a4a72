/*
 * Top-left menu window with close, microphone and camera buttons. The widgets and presenter are
 * set up only when an enter-room or re-enter-room event delivers true, so the widget fields are
 * null before that; the status callbacks check for this. Clicks decide from the recorder's current
 * state and publish AttachAudio or AttachVideo requests through the router, then update the icon
 * at once. Later recorder changes reach the icons through showMicStatus and showCameraStatus. A
 * selected icon means the device is off.
 */
package com.baijiayun.groupclassui.window.topmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventCode;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.util.RxUtil;
import com.baijiayun.groupclassui.window.BaseWindow;
import com.baijiayun.livecore.context.LPConstants;

/**
 * 顶部组件，左上角菜单
 * responsible for [麦克风，摄像头，以及关闭 按钮] 相关
 */
public class TopLeftMenuWindow extends BaseWindow implements TopLeftMenuContract.View {
    private LinearLayout llMedia;
    private ImageView ivClose;
    private ImageView ivMic;
    private ImageView ivCamera;
    private ImageView ivStudentCamera;
    private TopLeftMenuPresenter presenter;
    private io.reactivex.disposables.Disposable disposableOfEnterRoom;

    public TopLeftMenuWindow(Context context) {
        super(context);
        // Both room-entry subjects feed one subscription, and ofType skips any value that is not a
        // Boolean. Each true value runs initView again, which makes a new presenter and rebinds
        // every click listener.
        disposableOfEnterRoom = iRouter.getSubjectByKey(EventKey.EnterRoomSuccess).mergeWith(iRouter.getSubjectByKey(EventKey.ReEnterRoomSuccess)).ofType(Boolean.class)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        initView();
                    }
                });
    }

    private void initView() {
        setBasePresenter(presenter = new TopLeftMenuPresenter(this));
        ivClose = $.id(R.id.window_top_left_menu_close).view();
        ivMic = $.id(R.id.window_top_left_menu_mic).view();
        ivCamera = $.id(R.id.window_top_left_menu_camera).view();
        ivStudentCamera = $.id(R.id.window_top_left_student_camera).view();
        llMedia = $.id(R.id.window_top_left_menu_media).view();
        // Students get only the standalone camera icon. Every other user type gets the media group
        // with the mic and camera icons.
        if (iRouter.getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Student) {
            ivStudentCamera.setVisibility(View.VISIBLE);
        } else {
            llMedia.setVisibility(View.VISIBLE);
        }
        // All three icons start selected, meaning off, until the recorder streams report the real
        // state.
        ivMic.setSelected(true);
        ivCamera.setSelected(true);
        ivStudentCamera.setSelected(true);
        ivClose.setOnClickListener(v -> presenter.exit());
        ivMic.setOnClickListener(v -> {
            // A student's mic click does nothing.
            if (iRouter.getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Student) {
                return;
            }
            // Only an active user may toggle the mic. Otherwise a reminder is sent, and its text
            // depends on whether class has started.
            if (!iRouter.getLiveRoom().getOnlineUserVM().isActiveUser(iRouter.getLiveRoom().getCurrentUser())) {
                iRouter.getSubjectByKey(EventKey.ReminderMessage).onNext(getString(iRouter.getLiveRoom().isClassStarted() ? R.string.interactive_class_microphone_not_up_seat : R.string.interactive_class_microphone_class_not_not_start));
                return;
            }
            // The toggle follows the recorder's real attachment, not the icon. If audio is
            // attached, detach is requested and the icon is marked off; otherwise attach is
            // requested and the icon is marked on.
            if (iRouter.getLiveRoom().getRecorder().isAudioAttached()) {
                iRouter.getPublishSubjectByKey(EventCode.AttachAudio).onNext(false);
                ivMic.setSelected(true);
            } else {
                iRouter.getPublishSubjectByKey(EventCode.AttachAudio).onNext(true);
                ivMic.setSelected(false);
            }
        });
        // Works like the teacher camera button. Both buttons publish to the same AttachVideo key.
        ivStudentCamera.setOnClickListener(v -> {
            if (!iRouter.getLiveRoom().getOnlineUserVM().isActiveUser(iRouter.getLiveRoom().getCurrentUser())) {
                iRouter.getSubjectByKey(EventKey.ReminderMessage).onNext(getString(iRouter.getLiveRoom().isClassStarted() ? R.string.interactive_class_camera_not_up_seat : R.string.interactive_class_camera_class_not_start));
                return;
            }
            if (iRouter.getLiveRoom().getRecorder().isVideoAttached()) {
                iRouter.getPublishSubjectByKey(EventCode.AttachVideo).onNext(false);
                ivStudentCamera.setSelected(true);
            } else {
                iRouter.getPublishSubjectByKey(EventCode.AttachVideo).onNext(true);
                ivStudentCamera.setSelected(false);
            }
        });

        ivCamera.setOnClickListener(v -> {
            if (!iRouter.getLiveRoom().getOnlineUserVM().isActiveUser(iRouter.getLiveRoom().getCurrentUser())) {
                iRouter.getSubjectByKey(EventKey.ReminderMessage).onNext(getString(iRouter.getLiveRoom().isClassStarted() ? R.string.interactive_class_camera_not_up_seat : R.string.interactive_class_camera_class_not_start));
                return;
            }
            if (iRouter.getLiveRoom().getRecorder().isVideoAttached()) {
                iRouter.getPublishSubjectByKey(EventCode.AttachVideo).onNext(false);
                ivCamera.setSelected(true);
            } else {
                iRouter.getPublishSubjectByKey(EventCode.AttachVideo).onNext(true);
                ivCamera.setSelected(false);
            }
        });
    }

    /**
     * Left empty because initView creates the presenter itself.
     */
    @Override
    public void setPresenter(TopLeftMenuContract.Presenter presenter) {

    }

    @Override
    protected boolean onTouchEvent(View v, MotionEvent event) {
        // Returning false leaves touch events unconsumed.
        return false;
    }

    @Override
    protected View onCreateView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.bjy_group_window_top_left_menu, null);
    }

    @Override
    public void onDestroy() {
        // The entry subscription is disposed before the base teardown so that a late event cannot
        // run initView on a destroyed window.
        RxUtil.dispose(disposableOfEnterRoom);
        super.onDestroy();
    }

    @Override
    public void showCameraStatus(boolean visible) {
        if (ivCamera != null) {
            // The icon state is inverted: visible=true sets selected=false.
            ivCamera.setSelected(!visible);
        }
        if (ivStudentCamera != null) {
            ivStudentCamera.setSelected(!visible);
        }
    }

    @Override
    public void showMicStatus(boolean visible) {
        // Stays a no-op until initView has assigned ivMic.
        if (ivMic != null) {
            ivMic.setSelected(!visible);
        }
    }
}
