/*
 * Builds the pop-up "more" menu for one video tile, places it so its right edge sits at the tap
 * point, and shows only the items that fit the local user's role, the tile's user, the class state
 * and the template. The constructor does all the setup: it sets layout params, sets which items
 * are visible, picks each label from the tile's current flags and attaches a click handler to
 * every item. Handlers act through the live room or an event subject, and most then close the menu
 * through hideMenu. Granting drawing rights also picks a paint color with allocateColor, using a
 * color cache kept in the router's object store. moveToBlackboard turns the tile's pixel size into
 * board fractions for a player-view update.
 */
package com.baijiayun.groupclassui.window.video;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.GroupClassActivity;
import com.baijiayun.groupclassui.model.VideoMenuControlModel;
import com.baijiayun.groupclassui.util.DisplayUtils;
import com.baijiayun.groupclassui.util.FECompatUtil;
import com.baijiayun.groupclassui.util.Utils;
import com.baijiayun.groupclassui.window.BaseWindow;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.LPPlayerViewUpdateModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Labels and visible items are fixed at construction and not refreshed later in this class;
 * repositionMenu only moves the menu.
 */
public class VideoMenuMoreWindow extends BaseWindow {

    private final String TAG = VideoMenuMoreWindow.class.getCanonicalName();
    /**
     * Width in dp; the constructor always replaces the 80 default, and both placement paths shift
     * the menu left by this width.
     */
    int menuWidthDp = 80;
    /**
     * Extra gap in dp between the menu's right edge and the anchor; at 0 it leaves the margin
     * unchanged.
     */
    int rightMarginDp = 0;
    /**
     * Held weakly, so this window alone does not keep the model reachable; repositionMenu reads
     * through it and needs the model still alive and onDestroy not yet run.
     */
    private WeakReference<VideoMenuControlModel> weakReference;

    public VideoMenuMoreWindow(Context context, int menuWidthDp, VideoMenuControlModel model) {
        super(context);
        this.menuWidthDp = menuWidthDp;
        weakReference = new WeakReference<>(model);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DisplayUtils.dip2px(context, menuWidthDp),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The left margin puts the menu's right edge at currX: if dip2px gives 160 for 80dp and
        // currX is 500, leftMargin is 340 and the menu spans 340 to 500.
        params.leftMargin = model.getCurrX() - DisplayUtils.dip2px(context, menuWidthDp)
                - DisplayUtils.dip2px(context, rightMarginDp);
        params.topMargin = model.getCurrY();

        view.setLayoutParams(params);

        VideoWindow videoWindow = model.getVideoWindow();
        // Captured final because the click lambdas use it after the constructor returns.
        final String userId = videoWindow.getUserId();
        // 自己
        if (userId.equals(iRouter.getLiveRoom().getCurrentUser().getUserId())) {
            // For the local user's own tile, only camera switching and the five capture
            // resolutions are offered, then trimmed to the recorder's maximum.
            $.id(R.id.window_video_menu_more_switch_camera).visibility(View.VISIBLE);
            $.id(R.id.window_video_menu_more_resolution_low).visibility(View.VISIBLE);
            $.id(R.id.window_video_menu_more_resolution_360p).visibility(View.VISIBLE);
            $.id(R.id.window_video_menu_more_resolution_high).visibility(View.VISIBLE);
            $.id(R.id.window_video_menu_more_resolution_720).visibility(View.VISIBLE);
            $.id(R.id.window_video_menu_more_resolution_1080).visibility(View.VISIBLE);

            showDefinition(iRouter.getLiveRoom().getRecorder().getMaxVideoDefinition());
            // Sets the check marks on all five resolution items, whether or not showDefinition hid
            // them.
            switchDefinition(iRouter.getLiveRoom().getRecorder().getVideoDefinition());
        } else {
            // Assist camera and screen share appear only in the one-on-one template, on a student
            // tile, when the local user is not a student and that student's end type is neither
            // Android nor iOS.
            if (iRouter.getLiveRoom().getSmallClassTemplateType() == LPConstants.SmallClassTemplateType.ONEONONE &&
                    videoWindow.getUserModel().getType() == LPConstants.LPUserType.Student &&
                    iRouter.getLiveRoom().getCurrentUser().getType() != LPConstants.LPUserType.Student &&
                    videoWindow.getUserModel().getEndType() != LPConstants.LPEndType.Android &&
                    videoWindow.getUserModel().getEndType() != LPConstants.LPEndType.iOS) {
                $.id(R.id.window_video_menu_more_assist_camera).visible();
                $.id(R.id.window_video_menu_more_screen_share).visible();
            }
            // A student looking at another tile gets only the audio-only toggle.
            if (iRouter.getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Student) {
                $.id(R.id.window_video_menu_more_only_audio).visibility(View.VISIBLE);
            } else if (iRouter.getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Assistant) {
                // An assistant may kick out, and after class start grant drawing and PPT rights,
                // only on student tiles.
                if (videoWindow.getUserModel().getType() == LPConstants.LPUserType.Student) {
                    $.id(R.id.window_video_menu_more_kick_out).visibility(View.VISIBLE);
                    if (iRouter.getLiveRoom().isClassStarted()) {
                        $.id(R.id.window_video_menu_more_draw_auth).visibility(View.VISIBLE);
                        $.id(R.id.window_video_menu_more_ppt_auth).visibility(View.VISIBLE);
                    }
                }

                if (iRouter.getLiveRoom().isClassStarted()) {
                    // Audio-only is offered only while the tile has both video and audio on.
                    if (videoWindow.isVideoOn() && videoWindow.isAudioOn()) {
                        $.id(R.id.window_video_menu_more_only_audio).visibility(View.VISIBLE);
                    }
                    if (videoWindow.getUserModel().getType() == LPConstants.LPUserType.Student) {
                        $.id(R.id.window_video_menu_more_close_camera).visibility(View.VISIBLE)
                                .id(R.id.window_video_menu_more_close_mic).visibility(View.VISIBLE);
                    }
                }
            } else {
                // Any other local role may act on every tile except an assistant's; the move item
                // depends only on the room layout being BOARD.
                if (videoWindow.getUserModel().getType() != LPConstants.LPUserType.Assistant) {
                    $.id(R.id.window_video_menu_more_kick_out).visibility(View.VISIBLE);
                    if (iRouter.getLiveRoom().isClassStarted()) {
                        $.id(R.id.window_video_menu_more_draw_auth).visibility(View.VISIBLE);
                        $.id(R.id.window_video_menu_more_ppt_auth).visibility(View.VISIBLE);
                    }
                }

                if (iRouter.getLiveRoom().getRoomLayoutSwitchSubscribe() == LPConstants.RoomLayoutMode.BOARD) {
                    $.id(R.id.window_video_menu_more_move).visibility(View.VISIBLE);
                }

                if (iRouter.getLiveRoom().isClassStarted()) {
                    if (videoWindow.isVideoOn() && videoWindow.isAudioOn()) {
                        $.id(R.id.window_video_menu_more_only_audio).visibility(View.VISIBLE);
                    }
                    // Unlike the assistant branch, camera and mic controls show for any remote
                    // tile once class has started.
                    $.id(R.id.window_video_menu_more_close_camera).visibility(View.VISIBLE)
                            .id(R.id.window_video_menu_more_close_mic).visibility(View.VISIBLE);
                }
            }
        }
        Log.d(TAG, "VideoMenuMoreWindow: video=" + videoWindow.isVideoOn() + "..... audio=" + videoWindow.isAudioOn());
        // Every item gets a handler whether shown or hidden; visibility alone decides what can be
        // tapped.
        $.id(R.id.window_video_menu_more_switch_camera).clicked(view -> {
            iRouter.getLiveRoom().getRecorder().switchCamera();
            hideMenu(model);
        }).id(R.id.window_video_menu_more_resolution_low).clicked(view -> {
            // Each resolution item sets the recorder's capture definition, moves the check mark
            // right away, then closes the menu.
            iRouter.getLiveRoom().getRecorder().setCaptureVideoDefinition(LPConstants.LPResolutionType.LOW);
            switchDefinition(LPConstants.LPResolutionType.LOW);
            hideMenu(model);
        }).id(R.id.window_video_menu_more_resolution_360p).clicked(view -> {
            iRouter.getLiveRoom().getRecorder().setCaptureVideoDefinition(LPConstants.LPResolutionType._360);
            switchDefinition(LPConstants.LPResolutionType._360);
            hideMenu(model);
        }).id(R.id.window_video_menu_more_resolution_high).clicked(view -> {
            iRouter.getLiveRoom().getRecorder().setCaptureVideoDefinition(LPConstants.LPResolutionType.HIGH);
            switchDefinition(LPConstants.LPResolutionType.HIGH);
            hideMenu(model);
        }).id(R.id.window_video_menu_more_resolution_720).clicked(view -> {
            iRouter.getLiveRoom().getRecorder().setCaptureVideoDefinition(LPConstants.LPResolutionType._720);
            switchDefinition(LPConstants.LPResolutionType._720);
            hideMenu(model);
        }).id(R.id.window_video_menu_more_resolution_1080).clicked(view -> {
            iRouter.getLiveRoom().getRecorder().setCaptureVideoDefinition(LPConstants.LPResolutionType._1080);
            switchDefinition(LPConstants.LPResolutionType._1080);
            hideMenu(model);
        }).id(R.id.window_video_menu_more_only_audio)
                .text(videoWindow.isVideoRemoteClose() ? R.string.interactive_class_video_menu_more_open_video :
                        R.string.interactive_class_video_menu_more_only_audio).clicked(view -> {
            // The label came from this same flag at construction; each click flips it, so the item
            // alternates between audio-only and opening video.
            if (videoWindow.isVideoRemoteClose()) {
                videoWindow.setVideoRemoteClose(false);
            } else {
                videoWindow.setVideoRemoteClose(true);
            }
            hideMenu(model);
        }).id(R.id.window_video_menu_more_close_camera)
                .text(videoWindow.isVideoOn() ? R.string.interactive_class_video_menu_more_close_camera :
                        R.string.interactive_class_video_menu_more_open_camera)
                .clicked(view -> {
                    // Sends the inverted video state with the current audio state; the tile's own
                    // flags are not changed here.
                    iRouter.getLiveRoom().getSpeakQueueVM().controlRemoteSpeak(userId, !videoWindow.isVideoOn(), videoWindow.isAudioOn());
                    hideMenu(model);
                    Log.d(TAG, "camera show: video=" + !videoWindow.isVideoOn() + "....audio=" + videoWindow.isAudioOn());
                }).id(R.id.window_video_menu_more_close_mic)
                .text(videoWindow.isAudioOn() ? R.string.interactive_class_video_menu_more_close_mic : R.string.interactive_class_video_menu_more_open_mic)
                .clicked(view -> {
                    // Keeps video and inverts audio: with both on, this sends (userId, true,
                    // false).
                    iRouter.getLiveRoom().getSpeakQueueVM().controlRemoteSpeak(userId, videoWindow.isVideoOn(), !videoWindow.isAudioOn());
                    hideMenu(model);
                    Log.d(TAG, "mic show: video=" + videoWindow.isVideoOn() + "....audio=" + !videoWindow.isAudioOn());
                }).id(R.id.window_video_menu_more_kick_out).clicked(view -> {
            // The user id goes to the KickOutConfirm subject; no kick-out request is made in this
            // class.
            iRouter.getSubjectByKey(EventKey.KickOutConfirm).onNext(userId);
            hideMenu(model);
        }).id(R.id.window_video_menu_more_ppt_auth)
                .text(videoWindow.isPPTAuthOn() ? R.string.interactive_class_video_menu_more_ppt_auth_back : R.string
                        .interactive_class_video_menu_more_ppt_auth)
                .clicked(view -> {
                    // The local flag flips only when the request returns null; any other result
                    // leaves it unchanged. Screen share and assist camera below follow the same
                    // rule.
                    if (iRouter.getLiveRoom().getDocListVM().requestStudentPPTAuthChange(!videoWindow.isPPTAuthOn(),
                            videoWindow.getUserModel().getNumber()) == null) {
                        videoWindow.setPPTAuthOn(!videoWindow.isPPTAuthOn());
                    }
                    hideMenu(model);
                }).id(R.id.window_video_menu_more_screen_share)
                .text(videoWindow.isScreenShareOn() ? R.string.interactive_class_video_menu_more_srceen_share_back :
                        R.string.interactive_class_video_menu_more_srceen_share)
                .clicked(view -> {
                    if (iRouter.getLiveRoom().getDocListVM().requestStudentScreenShareChange(!videoWindow.isScreenShareOn(),
                            videoWindow.getUserModel().getNumber()) == null) {
                        videoWindow.setScreenShareOn(!videoWindow.isScreenShareOn());
                    }
                    hideMenu(model);
                }).id(R.id.window_video_menu_more_assist_camera)
                .text(videoWindow.isAssistCameraOn() ? R.string.interactive_class_video_menu_more_assist_camera_back :
                        R.string.interactive_class_video_menu_more_assist_camera)
                .clicked(view -> {
                    if (iRouter.getLiveRoom().getDocListVM().requestStudentAssistCameraChange(!videoWindow.isAssistCameraOn(),
                            videoWindow.getUserModel().getNumber()) == null) {
                        videoWindow.setAssistCameraOn(!videoWindow.isAssistCameraOn());
                    }
                    hideMenu(model);
                }).id(R.id.window_video_menu_more_draw_auth).text(videoWindow.isDrawAuthOn() ?
                R.string.interactive_class_video_menu_more_auth_draw_back : R.string.interactive_class_video_menu_more_draw_auth)
                .clicked(view -> {
                    // The menu closes first, so it also closes when the request result ends the
                    // handler early.
                    hideMenu(model);
                    // A non-null result stops here, with no color bookkeeping and no flag change.
                    if (iRouter.getLiveRoom().getSpeakQueueVM().requestStudentDrawingAuthChange(!videoWindow.isDrawAuthOn(),
                            videoWindow.getUserModel().getNumber()) != null) {
                        return;
                    }

                    // authPaintColor maps color to user number for the room; the cached map holds
                    // colors recorded from users whose drawing right was revoked.
                    Map<String, String> authPaintColor = iRouter.getLiveRoom().getAuthPaintColor();
                    Map<String, String> cachePaintColorMap = (Map<String, String>) iRouter.getObjectByKey(EventKey.CachePaintColorMap);

                    // Empty maps replace missing ones so the lookups below never see null.
                    if (authPaintColor == null) {
                        authPaintColor = new HashMap<>();
                    }
                    if (cachePaintColorMap == null) {
                        cachePaintColorMap = new HashMap<>();
                    }
                    // Revoking: every color mapped to this user's number is copied into the cache;
                    // the room map is neither changed nor sent here.
                    if (videoWindow.isDrawAuthOn()) {
                        for (String color : authPaintColor.keySet()) {
                            if (authPaintColor.get(color).equals(videoWindow.getUserModel().getNumber())) {
                                cachePaintColorMap.put(color, videoWindow.getUserModel().getNumber());
                                iRouter.setObjectByKey(EventKey.CachePaintColorMap, cachePaintColorMap);
                            }
                        }
                    } else {
                        // Granting: a user who already has a color keeps it, else one is allocated
                        // from the palette; the map is sent to the room in both cases.
                        String[] colors_default = context.getResources().getStringArray(R.array.toolbar_paint_color);
                        if (!authPaintColor.containsValue(videoWindow.getUserModel().getNumber())) {
                            // Wrapped in an ArrayList because allocateColor removes entries, which
                            // the fixed-size Arrays.asList view would reject.
                            String color_allocated = allocateColor(new ArrayList<>(Arrays.asList(colors_default)), cachePaintColorMap);
                            authPaintColor.put(color_allocated, videoWindow.getUserModel().getNumber());
                        }
                        iRouter.getLiveRoom().requestAuthPaintColor(authPaintColor);
                    }
                    // Flips after the bookkeeping, whose branch was chosen from the old value.
                    videoWindow.setDrawAuthOn(!videoWindow.isDrawAuthOn());
                })
                .id(R.id.window_video_menu_more_move)
                .text(videoWindow.isJoinBlackboard() ? R.string.interactive_class_video_menu_more_move_to_seat : R.string
                        .interactive_class_video_menu_more_move_to_blackboard)
                .clicked(view -> {
                    // For users who are not teacher or assistant, the click does nothing and the
                    // menu stays open.
                    if (!iRouter.getLiveRoom().isTeacherOrAssistant()) {
                        return;
                    }
                    if (videoWindow.isJoinBlackboard()) {
                        // A tile already on the board is sent back by publishing its user id on
                        // CloseVideoWindow; otherwise it is added to the board.
                        iRouter.getSubjectByKey(EventKey.CloseVideoWindow).onNext(videoWindow.getUserId());
                    } else {
                        // Requires the window's context to be a GroupClassActivity, or the cast
                        // fails when clicked.
                        moveToBlackboard((GroupClassActivity) context, videoWindow);
                    }
                    hideMenu(model);
                });
    }

    /**
     * If the room has no assignments, any palette color may be picked at random. Otherwise colors
     * used in the room and colors in the cache are removed, and a random remaining one is
     * returned. Example: palette red, blue, green; room uses red; cache holds blue; green is
     * returned.
     */
    private String allocateColor(List<String> colors_orign, Map<String, String> map_param) {
        String color_allocated = null;
        Random rand = new Random();

        Map<String, String> cache_colors = iRouter.getLiveRoom().getAuthPaintColor();
        if (cache_colors == null || cache_colors.size() == 0) {
            color_allocated = colors_orign.get(rand.nextInt(colors_orign.size()));
        } else {
            for (String key : cache_colors.keySet()) {
                colors_orign.remove(key);
            }
            for (String key : map_param.keySet()) {
                colors_orign.remove(key);
            }
            // When the palette is used up, a random cached color is reclaimed, removed from the
            // cache, and the cache is stored back so that color is not handed out twice.
            if (colors_orign.size() == 0) {
                ArrayList<String> users = new ArrayList<>(map_param.keySet());
                color_allocated = users.get(rand.nextInt(users.size()));
                map_param.remove(color_allocated);

                iRouter.setObjectByKey(EventKey.CachePaintColorMap, map_param);
            } else {
                color_allocated = colors_orign.get(rand.nextInt(colors_orign.size()));
            }
        }

        return color_allocated;
    }

    /**
     * Clears the tile's menu state and emits a fresh, empty VideoMenuControlModel on
     * ShowVideoMenu, not the model this menu was built from.
     */
    private void hideMenu(VideoMenuControlModel model) {
        model.getVideoWindow().setMenuState(false);
        iRouter.getSubjectByKey(EventKey.ShowVideoMenu).onNext(new VideoMenuControlModel());
    }

    private void moveToBlackboard(final GroupClassActivity activity, final VideoWindow videoWindow) {
        List<LPPlayerViewUpdateModel.PlayerPosition> all;
        // Scale from tile pixels to board size: 2 by default, 1.21 in one-on-one, or 1.96 in
        // one-on-one when Utils.isPad is true.
        float mFixRatio = 2f;
        if (iRouter.getLiveRoom().getSmallClassTemplateType() == LPConstants.SmallClassTemplateType.ONEONONE) {
            mFixRatio = 1.21f;
            if (Utils.isPad(activity)) {
                mFixRatio = 1.96f;
            }
        }
        // If the shared position list exists, the new position is appended to it in place; if it
        // is missing, a new empty list is used.
        all = (List<LPPlayerViewUpdateModel.PlayerPosition>) iRouter.getObjectByKey(EventKey.AllPlayerViewList);
        LPPlayerViewUpdateModel lpPlayerViewUpdateModel = new LPPlayerViewUpdateModel();
        lpPlayerViewUpdateModel.action = LPConstants.LPPlayerAction.ADD;
        lpPlayerViewUpdateModel.id = videoWindow.getUserModel().getUserId();
        lpPlayerViewUpdateModel.mediaId = FECompatUtil.getIOSMediaIdFromMediaId(videoWindow.getMediaId());
        LPPlayerViewUpdateModel.PlayerPosition playerPosition = new LPPlayerViewUpdateModel.PlayerPosition();
        playerPosition.id = videoWindow.getUserModel().getUserId();

        if (activity == null) {
            Log.e(TAG, "drag video to blackboard: can't get blackboard width and height");
            return;
        } else {
            // Sent as string fractions of the board: a 200x150 tile, ratio 2, board 1000x600 gives
            // width 0.4 and height 0.5.
            playerPosition.width = String.valueOf(Float.valueOf(videoWindow.getView().getWidth()) * mFixRatio / activity
                    .getBlackboardWidth());
            playerPosition.height = String.valueOf(Float.valueOf(videoWindow.getView().getHeight()) * mFixRatio /
                    activity.getBlackboardHeight());
            if (iRouter.getLiveRoom().getSmallClassTemplateType() == LPConstants.SmallClassTemplateType.ONEONONE) {
                // 一对一模板下尺寸额外加上 2dp
                int correctWith = videoWindow.getView().getWidth() + DisplayUtils.dip2px(activity, 2);
                // In one-on-one, 2dp is added to both sides of the view. The width fraction is
                // divided by the board width, like the height fraction.
                playerPosition.width = String.valueOf(Float.valueOf(correctWith) * mFixRatio / activity.getBlackboardWidth());
                playerPosition.height = String.valueOf(Float.valueOf(videoWindow.getView().getHeight() + DisplayUtils.dip2px
                        (activity, 2)) * mFixRatio / activity.getBlackboardHeight());
            }
            // Centers the scaled tile: with those numbers x = (1000 - 400) / 2000 = 0.3 and y =
            // (600 - 300) / 1200 = 0.25. Both use the tile size without the added 2dp.
            playerPosition.x = String.valueOf((activity.getBlackboardWidth() - videoWindow.getView().getWidth() * mFixRatio) / (2 * activity.getBlackboardWidth()));
            playerPosition.y = String.valueOf((activity.getBlackboardHeight() - videoWindow.getView().getHeight() * mFixRatio) / (2 * activity.getBlackboardHeight()));
        }
        if (all == null) {
            all = new ArrayList<>();
        }
        all.add(playerPosition);
        lpPlayerViewUpdateModel.all = all;
        // One ADD request carries this user's id and media id plus the full position list.
        iRouter.getLiveRoom().requestPlayerViewUpdate(lpPlayerViewUpdateModel);
    }

    /**
     * Checks only the item matching type and clears the other four; any other type clears all
     * five.
     */
    private void switchDefinition(LPConstants.LPResolutionType type) {
        ((CheckedTextView) $.id(R.id.window_video_menu_more_resolution_low).view()).setChecked(type == LPConstants.LPResolutionType.LOW);
        ((CheckedTextView) $.id(R.id.window_video_menu_more_resolution_360p).view()).setChecked(type == LPConstants.LPResolutionType._360);
        ((CheckedTextView) $.id(R.id.window_video_menu_more_resolution_high).view()).setChecked(type == LPConstants.LPResolutionType.HIGH);
        ((CheckedTextView) $.id(R.id.window_video_menu_more_resolution_720).view()).setChecked(type == LPConstants.LPResolutionType._720);
        ((CheckedTextView) $.id(R.id.window_video_menu_more_resolution_1080).view()).setChecked(type == LPConstants.LPResolutionType._1080);
    }

    @Override
    protected View onCreateView(Context context) {
        // Inflated with no parent, so the layout root's XML layout params are dropped; the
        // constructor sets params in code.
        return LayoutInflater.from(context).inflate(R.layout.window_video_menu_more, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, repositionMenu must not be called.
        weakReference.clear();
        weakReference = null;
    }

    public void repositionMenu() {
        // Uses the tile's stored menu position instead of the model's currX and currY, with the
        // same right-edge alignment.
        VideoWindow videoWindow = weakReference.get().getVideoWindow();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DisplayUtils.dip2px(getView().getContext(), menuWidthDp),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = videoWindow.getMenuPosition()[0] - DisplayUtils.dip2px(getView().getContext(), menuWidthDp) -
                DisplayUtils.dip2px(getView().getContext(), rightMarginDp);
        params.topMargin = videoWindow.getMenuPosition()[1];
        view.setLayoutParams(params);
    }

    /**
     * Hides resolutions above maxDefinition: _360 hides high, 720 and 1080; HIGH hides 720 and
     * 1080; _720 hides 1080; _1080 hides nothing. Any other value, LOW included, leaves only the
     * low item.
     */
    public void showDefinition(LPConstants.LPResolutionType maxDefinition) {
        switch (maxDefinition) {
            // No breaks: each case falls through and also hides every higher item.
            case _360:
                $.id(R.id.window_video_menu_more_resolution_high).gone();
            case HIGH:
                $.id(R.id.window_video_menu_more_resolution_720).gone();
            case _720:
                $.id(R.id.window_video_menu_more_resolution_1080).gone();
            case _1080:
                break;
            default:
                $.id(R.id.window_video_menu_more_resolution_360p).gone();
                $.id(R.id.window_video_menu_more_resolution_high).gone();
                $.id(R.id.window_video_menu_more_resolution_720).gone();
                $.id(R.id.window_video_menu_more_resolution_1080).gone();
                break;
        }
    }
}
