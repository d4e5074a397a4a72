/*
 * Drives the animated-PPT web view and the whiteboard layered over it inside a PPTView. init must
 * run first: it builds both views once, links them as each other's router listeners, loads the
 * animated-PPT page, stacks them in pptView, registers the whiteboard as the dispatcher's only
 * board and adds two hidden arrow buttons. After that, pptView pushes settings through
 * null-guarded setters, and page-change events arrive through updatePageChangeEnd, updateIdentity
 * and requestPageShapes. Those methods turn a page number into a docList entry to get the doc id
 * and page key that the whiteboard and ShapeVM use. Touch callbacks change the arrows' alpha, and
 * destroy releases the views and the dispatcher.
 */
package com.baijiayun.livecore.ppt;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.baijiayun.livecore.R;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.context.LiveRoomImpl;
import com.baijiayun.livecore.models.animppt.LPAnimPPTPageChangeEndModel;
import com.baijiayun.livecore.ppt.photoview.OnDoubleTapListener;
import com.baijiayun.livecore.ppt.photoview.OnViewTapListener;
import com.baijiayun.livecore.ppt.whiteboard.LaserShapeLayer;
import com.baijiayun.livecore.ppt.whiteboard.ShapeDispatcher;
import com.baijiayun.livecore.ppt.whiteboard.WhiteboardView;
import com.baijiayun.livecore.ppt.whiteboard.animppt.LPAnimPPTReceivePresenter;
import com.baijiayun.livecore.ppt.whiteboard.animppt.LPAnimPPTView;
import com.baijiayun.livecore.utils.DisplayUtils;
import com.baijiayun.livecore.viewmodels.impl.LPDocListViewModel;
import com.baijiayun.livecore.viewmodels.impl.ShapeVM;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 所有关于白板的操作
 */
class PPTBoardController implements WhiteboardView.OnBoardTouchListener {

    /**
     * Owning view: it supplies context, colors, the shape dispatcher and ShapeVM, and it is
     * registered as listener for several whiteboard callbacks.
     */
    private PPTView pptView;

    /**
     * Built in addNavigationButtons; onBoardTouch and onTouchEnd use them without a null check, so
     * those callbacks rely on init having run and destroy not yet having run.
     */
    private ImageView nextButton, prevButton;

    private LPAnimPPTView animPPTView;
    /**
     * Private copy made in setDocList, indexed by absolute page position; currentPageIndex and
     * non-relative event pages index into it.
     */
    private List<LPDocListViewModel.DocModel> docList = new ArrayList<>();
    private WhiteboardView whiteboardView;
    private LiveRoom liveRoom;
    private LPAnimPPTReceivePresenter receivePresenter;
    private ShapeDispatcher shapeDispatcher;
    /**
     * Last event stored by updatePageChangeEnd; both erase methods do nothing until one has
     * arrived.
     */
    private LPAnimPPTPageChangeEndModel pageChangeEndModel;
    private ShapeVM shapeVM;
    /**
     * Cached so that values set before init are applied when initWhiteboard creates the
     * whiteboard.
     */
    private boolean flipEnable = true, touchAble = true;
    private int currentPageIndex = 0;

    PPTBoardController(PPTView pptView) {
        this.pptView = pptView;
    }

    /**
     * Arrows start at alpha 0, so they are laid out but unseen until onBoardTouch raises the alpha
     * during a swipe. They are added after attachViews, so as later children they draw above the
     * whiteboard.
     */
    private void addNavigationButtons() {
        prevButton = new ImageView(pptView.getContext());
        prevButton.setImageResource(R.drawable.lp_ic_previous_action);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.leftMargin = DisplayUtils.dip2px(pptView.getContext(), 10.0f);
        prevButton.setAlpha(0);
        prevButton.setLayoutParams(layoutParams);

        nextButton = new ImageView(pptView.getContext());
        nextButton.setImageResource(R.drawable.lp_ic_next_action);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams1.rightMargin = DisplayUtils.dip2px(pptView.getContext(), 10.0f);
        nextButton.setAlpha(0);
        nextButton.setLayoutParams(layoutParams1);

        pptView.addView(prevButton);
        pptView.addView(nextButton);
    }

    /**
     * Any earlier attachment to pptView is removed first because addView rejects a child that
     * still has a parent. The anim view is added before the whiteboard so the whiteboard sits on
     * top and gets touches first.
     */
    private void attachViews() {
        if (null == pptView || null == whiteboardView || null == animPPTView) {
            return;
        }
        if (null != whiteboardView.getParent()) {
            pptView.removeView(whiteboardView);
        }
        if (null != animPPTView.getParent()) {
            pptView.removeView(animPPTView);
        }
        pptView.setBackgroundColor(pptView.getPPTBgColor());
        pptView.addView(animPPTView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pptView.addView(whiteboardView, layoutParams);
    }

    /**
     * Runs only when neither view exists, so repeated init calls reuse the same pair.
     * receivePresenter must already be set for the anim view to get a presenter; otherwise
     * setPPTPresenter receives null.
     */
    private void initWhiteboard(LiveRoom liveRoom) {
        if (null == animPPTView && null == whiteboardView) {
            animPPTView = new LPAnimPPTView(pptView.getContext(), liveRoom);
            whiteboardView = new WhiteboardView(pptView.getContext());
            whiteboardView.setShouldUserH5TouchEvent(false);
            animPPTView.setRouterListener(whiteboardView);
            whiteboardView.setAnimPPT(true);
            whiteboardView.setLPAnimRouterListener(animPPTView);
            loadAnimPPTUrl(liveRoom);
            if (null != receivePresenter) {
                receivePresenter.setView(animPPTView);
            }
            animPPTView.setPPTPresenter(receivePresenter);
            // Applies the cached touchAble and flipEnable values, which may have been set before
            // the whiteboard existed.
            whiteboardView.setTouchAble(touchAble);
            whiteboardView.setLpAnimPPTRequestListener(pptView);
            whiteboardView.setOnBoardTouchListener(this);
            whiteboardView.setShapeSendListener(pptView);
            whiteboardView.setOnPageSelectedListener(pptView);
            whiteboardView.setFlipEnable(flipEnable);
            whiteboardView.setOnWindowSizeListener(pptView);
            // A transparent background lets the slide in the anim view show through the drawing
            // layer.
            whiteboardView.setBackgroundColor(ContextCompat.getColor(pptView.getContext(), R.color.lp_ppt_transparent));
        }
    }

    void sendDrawText(String sid, String text) {
        if (whiteboardView != null)
            whiteboardView.sendDrawTextConfirmed(sid, text);
    }

    void setCurrentPageIndex(int currentPageIndex) {
        this.currentPageIndex = currentPageIndex;
    }

    /**
     * A relative-page event passes its doc id and page straight through, using page as both index
     * and page id. Otherwise page is an absolute docList position; with docList size 3, page 5
     * returns early. The whiteboard is not null-checked, so this requires init.
     */
    void updateIdentity(LPAnimPPTPageChangeEndModel pageChangeEndModel) {
        if (pageChangeEndModel.useRelativePage) {
            whiteboardView.setIdentity(pageChangeEndModel.docId, pageChangeEndModel.page, pageChangeEndModel.page);
        } else {
            if (pageChangeEndModel.page >= docList.size()) return;
            if (docList.get(pageChangeEndModel.page) != null) {
                whiteboardView.setIdentity(docList.get(pageChangeEndModel.page).docId, docList.get(pageChangeEndModel.page).index, docList.get(pageChangeEndModel.page).pageId);
            }
        }
    }

    void setCustomShapeStrokeWidth(float customShapeStrokeWidth) {
        if (null != whiteboardView) {
            whiteboardView.setCustomShapeStrokeWidth(customShapeStrokeWidth);
        }
    }

    void setCustomShapeType(LPConstants.ShapeType customShapeType) {
        if (null != whiteboardView) {
            whiteboardView.setCustomShapeType(customShapeType);
        }
    }

    /**
     * Stored so that a whiteboard created later by initWhiteboard receives the same value.
     */
    void setFlipEnable(boolean flipEnable) {
        this.flipEnable = flipEnable;
        if (null != whiteboardView) {
            whiteboardView.setFlipEnable(flipEnable);
        }
    }

    void setMaxPage(int maxPage) {
        if (null != whiteboardView) {
            whiteboardView.setMaxPage(maxPage);
        }
    }

    void setPPTAuth(boolean auth) {
        if (null != whiteboardView) {
            whiteboardView.setPPTAuth(auth);
        }
    }

    public void setPPTCanState(boolean canState) {
        if (null != animPPTView) {
            animPPTView.setPPTCanState(canState);
        }
    }

    void setPPTEditMode(LPConstants.PPTEditMode editMode) {
        if (null != whiteboardView) {
            whiteboardView.setPPTEditMode(editMode);
        }
    }

    void setShapeColor(int shapeColor) {
        if (null != whiteboardView) {
            whiteboardView.setShapeColor(shapeColor);
        }
    }

    void setPaintTextSize(int paintTextSize) {
        if (null != whiteboardView) {
            whiteboardView.setPaintTextSize(paintTextSize);
        }
    }

    void setShapeStrokeWidth(float shapeStrokeWidth) {
        if (null != whiteboardView) {
            whiteboardView.setShapeStrokeWidth(shapeStrokeWidth);
        }
    }

    /**
     * Editable means shape mode with the doodle tool preselected; non-editable returns to Normal
     * mode and leaves the shape type as it was.
     */
    void applyEditMode() {
        if (pptView.isEditable) {
            if (null != whiteboardView) {
                whiteboardView.setPPTEditMode(LPConstants.PPTEditMode.ShapeMode);
                whiteboardView.setCustomShapeType(LPConstants.ShapeType.Doodle);
            }
        } else {
            if (null != whiteboardView) {
                whiteboardView.setPPTEditMode(LPConstants.PPTEditMode.Normal);
            }
        }
    }

    int getDocCount() {
        if (null == docList) {
            return 0;
        }
        return docList.size();
    }

    /**
     * The whiteboard must exist before attachViews and before it is registered. The dispatcher
     * list is cleared first so this whiteboard is the only registered board. applyEditMode runs
     * last because it needs the whiteboard.
     */
    void init(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
        initWhiteboard(liveRoom);

        shapeDispatcher = pptView.getShapeDispatcher();

        attachViews();
        shapeDispatcher.clearWhiteboardList();
        shapeDispatcher.setAnimPPTEnabled(true);
        shapeDispatcher.addWhiteboard(whiteboardView);
        shapeVM = pptView.getShapeVM();

        addNavigationButtons();

        applyEditMode();
    }

    /**
     * Copies the whiteboard's current size and offsets into the caller's object; if the whiteboard
     * is not built yet, info is left unchanged.
     */
    public void fillLaserPositionInfo(LaserShapeLayer.PositionInfo info) {
        if (whiteboardView != null && info != null) {
            info.width = whiteboardView.getCurrentWidth();
            info.height = whiteboardView.getCurrentHeight();
            info.offsetWidth = whiteboardView.getOffsetWidth();
            info.offsetHeight = whiteboardView.getOffsetHeight();
        }
    }

    void setReceivePresenter(LPAnimPPTReceivePresenter receivePresenter) {
        this.receivePresenter = receivePresenter;
    }

    /**
     * The copy keeps later changes to the caller's list from affecting page lookups; a null
     * argument throws from the ArrayList constructor.
     */
    void setDocList(List<LPDocListViewModel.DocModel> docList) {
        this.docList = new ArrayList<>(docList);
    }

    /**
     * Any in-range pos moves when isAnimPPT is true, even the current page, and also turns the
     * anim view. Otherwise the entry must be non-null and differ from the current page. With
     * current 2, gotoPage(false, 2) does nothing, while gotoPage(true, 2) re-sends page 2.
     */
    void gotoPage(boolean isAnimPPT, int pos) {
        if (pos < docList.size() && pos >= 0 && (isAnimPPT
                || whiteboardView != null && docList.get(pos) != null && pos != currentPageIndex)) {
            LPDocListViewModel.DocModel docModel = docList.get(pos);
            whiteboardView.setIdentity(docModel.docId, docModel.index, docModel.pageId);
            currentPageIndex = pos;
            if (isAnimPPT) {
                animPPTView.gotoPage(docModel.docId, docModel.index);
            }
        }
    }

    void setNavigationVisible(boolean show) {
        if (show) {
            if (prevButton != null && nextButton != null) {
                prevButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (prevButton != null && nextButton != null) {
                prevButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the page URL from the room id, token, URL-encoded avatar (empty string when none) and
     * name, user number, type code and group. When pptView has a PC doc id, has_whiteboard=0 and
     * can_page=1 are appended.
     */
    public void loadAnimPPTUrl(LiveRoom liveRoom) {
        try {
            String avatarUrl = liveRoom.getCurrentUser().getAvatar();
            if (TextUtils.isEmpty(avatarUrl)) {
                avatarUrl = "";
            }
            String urlStr = LPConstants.BASE_ANIM_PPT_URL
                    .concat("?class_id=").concat(String.valueOf(liveRoom.getRoomId()))
                    .concat("&token=").concat(((LiveRoomImpl) liveRoom).getRoomToken())
                    .concat("&user_avatar=").concat(URLEncoder.encode(avatarUrl, "UTF-8"))
                    .concat("&user_name=").concat(URLEncoder.encode(liveRoom.getCurrentUser().getName(), "UTF-8"))
                    .concat("&user_number=").concat(liveRoom.getCurrentUser().getNumber())
                    .concat("&user_type=").concat(String.valueOf(liveRoom.getCurrentUser().getType().getType()))
                    .concat("&user_group=").concat(String.valueOf(liveRoom.getGroupId()));

            if (!TextUtils.isEmpty(pptView.getPCDocId())) {
                urlStr = urlStr.concat("&has_whiteboard=0").concat("&can_page=1");
            }

            animPPTView.loadUrl(urlStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cached for a whiteboard created later, and also applied now if the whiteboard exists.
     */
    void setTouchAble(boolean enable) {
        this.touchAble = enable;
        if (whiteboardView != null) {
            whiteboardView.setTouchAble(enable);
        }
    }

    /**
     * Flips the shared flag on pptView and immediately re-applies the matching whiteboard mode.
     */
    void toggleEditable() {
        pptView.isEditable = !pptView.isEditable;
        applyEditMode();
    }

    /**
     * Nulling the references turns the null-guarded setters into no-ops afterwards.
     * receivePresenter is kept but detached from its view, and a later init would build fresh
     * views because both are null.
     */
    public void destroy() {
        if (animPPTView != null) {
            animPPTView.destroy();
        }
        animPPTView = null;

        if (whiteboardView != null) {
            whiteboardView.destroy();
        }
        whiteboardView = null;

        nextButton = null;
        prevButton = null;

        if (null != shapeDispatcher) {
            shapeDispatcher.onDestroy();
        }

        shapeDispatcher = null;
        shapeVM = null;

        if (null != receivePresenter) {
            receivePresenter.setView(null);
        }
    }

    /**
     * The alpha is applied only if a page exists in that direction: prev needs currentPageIndex
     * above 0, next needs it below pptView's max page.
     */
    @Override
    public void onBoardTouch(boolean isPrev, int alpha, boolean isOverscroll) {
        if (isPrev) {
            if (currentPageIndex > 0) {
                prevButton.setAlpha(alpha);
            }
        } else {
            if (currentPageIndex < pptView.getMaxPage()) {
                nextButton.setAlpha(alpha);
            }
        }
    }

    /**
     * When the touch ends, both arrows go back to alpha 0 without changing their visibility.
     */
    @Override
    public void onTouchEnd() {
        prevButton.setAlpha(0);
        nextButton.setAlpha(0);
    }

    /**
     * A relative event erases by its own doc id and page. Otherwise the docList entry at
     * currentPageIndex is used, keyed like requestPageShapes; an out-of-range index or a null
     * entry does nothing.
     */
    void eraseAllShapes() {
        if (null == pageChangeEndModel) {
            return;
        }
        if (pageChangeEndModel.useRelativePage) {
            shapeVM.eraseAllShape(pageChangeEndModel.docId, pageChangeEndModel.page);
        } else {
            if (currentPageIndex >= docList.size() || docList.get(currentPageIndex) == null)
                return;
            if ("0".equals(docList.get(currentPageIndex).docId)) {
                shapeVM.eraseAllShape(docList.get(currentPageIndex).docId, docList.get(currentPageIndex).pageId);
            } else {
                shapeVM.eraseAllShape(docList.get(currentPageIndex).docId, docList.get(currentPageIndex).index);
            }
        }
    }

    /**
     * The whiteboard removes its selected shapes locally and returns their ids. An empty result
     * means nothing was removed, so no request is sent to ShapeVM.
     */
    void eraseShapes() {
        if (null == whiteboardView) {
            return;
        }
        if (null == pageChangeEndModel) {
            return;
        }
        if (pageChangeEndModel.useRelativePage) {
            String eraseShapeIds = whiteboardView.eraseShapes();
            if (TextUtils.isEmpty(eraseShapeIds)) return;

            shapeVM.eraseShapes(pageChangeEndModel.docId, pageChangeEndModel.page, eraseShapeIds);
        } else {
            if (currentPageIndex >= docList.size() || docList.get(currentPageIndex) == null) {
                return;
            }
            String eraseShapeIds = whiteboardView.eraseShapes();
            if (TextUtils.isEmpty(eraseShapeIds)) {
                return;
            }
            // Uses the same page key rule as the other lookups: pageId for doc "0", index for any
            // other doc.
            shapeVM.eraseShapes(docList.get(currentPageIndex).docId, "0".equals(docList.get(currentPageIndex).docId) ? docList.get(currentPageIndex).pageId : docList.get(currentPageIndex).index, eraseShapeIds);
        }
    }

    void touchEnd() {
        if (null != whiteboardView) {
            whiteboardView.touchEnd(null);
        }
    }

    int getCurrentPageIndex() {
        return currentPageIndex;
    }

    void setOnDoubleTapListener(OnDoubleTapListener onDoubleTapListener) {
        if (null != whiteboardView) {
            whiteboardView.setOnDoubleTapListener(onDoubleTapListener);
        }
    }

    void setOnViewTapListener(OnViewTapListener onViewTapListener) {
        if (null != whiteboardView) {
            whiteboardView.setOnViewTapListener(onViewTapListener);
        }
    }

    /**
     * Neither paging method checks for null, so both require init to have run and destroy not to
     * have run.
     */
    void nextPage() {
        whiteboardView.gotoNextPage();
    }

    void prevPage() {
        whiteboardView.gotoPrevPage();
    }

    void invalidateTextBoundary() {
        if (null != whiteboardView) {
            whiteboardView.invalidateTextBoundary();
        }
    }

    /**
     * Maps the event's doc id and doc-relative page to an absolute index through the room's doc
     * list, so gotoPage and onBoardTouch compare against the right position.
     */
    void updatePageChangeEnd(LPAnimPPTPageChangeEndModel endModel) {
        currentPageIndex = liveRoom.getDocListVM().getAbsolutePageIndex(endModel.docId, endModel.page);
        pageChangeEndModel = endModel;
    }

    void pauseWebView() {
        if (animPPTView != null) {
            animPPTView.onPause();
        }
    }

    void onSizeChanged() {
        if (null != animPPTView) {
            animPPTView.sizeChange();
        }
    }

    /**
     * Non-relative pages index docList and are skipped when out of range, when the entry is null
     * or when ShapeVM is missing. Relative pages go straight to ShapeVM, which must then be set.
     */
    void requestPageShapes(LPAnimPPTPageChangeEndModel pageChangeEndModel) {
        if (!pageChangeEndModel.useRelativePage) {
            if (pageChangeEndModel.page >= docList.size()) return;
            if (shapeVM != null && docList.get(pageChangeEndModel.page) != null) {
                // pages of doc "0" are addressed by pageId, other docs by index
                if ("0".equals(docList.get(pageChangeEndModel.page).docId)) {
                    shapeVM.requestPageAllShape(docList.get(pageChangeEndModel.page).docId, docList.get(pageChangeEndModel.page).pageId);
                } else {
                    shapeVM.requestPageAllShape(docList.get(pageChangeEndModel.page).docId, docList.get(pageChangeEndModel.page).index);
                }
            }
        } else {
            shapeVM.requestPageAllShape(pageChangeEndModel.docId, pageChangeEndModel.page);
        }
    }
}
