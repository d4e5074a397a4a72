/*
 * Builds the floating drawing toolbar for a live classroom. It picks a layout by the room's
 * template type and screen aspect, places the view with FrameLayout params, hides buttons by user
 * role, then wires click handlers and router event subscriptions. Tool buttons share selection
 * state through three inherited pieces: each image view's Boolean tag, lastImageId for the
 * highlighted tool, and the imageIds map of unselected drawables. Clicks either call the presenter
 * or push values onto router subjects keyed by EventKey, and other subscribers echo those events
 * back into icon changes. Every subscription is collected in compositeDisposable and released in
 * onDestroy.
 */
package com.baijiayun.groupclassui.window.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.base.BasePresenter;
import com.baijiayun.groupclassui.base.QueryPlus;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.util.DisplayUtils;
import com.baijiayun.groupclassui.util.Utils;
import com.baijiayun.groupclassui.widget.DragLinearLayout;
import com.baijiayun.livecore.context.LPConstants;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public class ToolbarWindow extends ToolbarBaseWindow implements ToolbarContract.View {
    /**
     * Holds every subscription made in the constructor so one dispose call in onDestroy detaches
     * them all from the router subjects.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Selected-state drawable of the current shape. A graph click redraws it, and GraphDrawEnable
     * updates it. It starts at the straight-line icon, matching the graph entry init() puts in
     * imageIds.
     */
    private int customGraphStatus = R.drawable.ic_toolbar_line_select;
    private ToolbarContract.Presenter presenter;
    /**
     * True only for the ONEONONE template on a 4:3 screen, where the bottom layout is inflated;
     * getViewWidth reads it.
     */
    private boolean isBottomLayout;

    //小班课教师端和助教端的 上边距
    static final int TOOL_WINDOW_TOP_MARGIN_TEACHER = 20;
    //小班课学生端的 上边距
    static final int TOOL_WINDOW_TOP_MARGIN_STUDENT = 30;

    /**
     * When isWhiteboardWindow is true, the default brush layout is always used. Courseware, split
     * line and box are hidden, the laser is hidden for teachers and assistants, and LaserShowState
     * events are ignored.
     */
    public ToolbarWindow(Context context, boolean isWhiteboardWindow) {
        super(context);
        presenter = new ToolbarPresenter(this);
        // The presenter gets the inherited router before any click handler below can call
        // selectMode, lineDrawMode or graphDrawMode on it.
        presenter.setRouter(iRouter);

        // Layout choice, for example: ONEONONE on a 4:3 screen inflates window_toolbar_bottom and
        // sets isBottomLayout; ONEONONE on another aspect inflates window_toolbar_right; SECOND
        // inflates its own layout. DEFAULT, other template types and any whiteboard window fall
        // back to the brush toolbar.
        if (iRouter.getLiveRoom().getSmallClassTemplateType() != LPConstants.SmallClassTemplateType.DEFAULT && !isWhiteboardWindow) {
            if (iRouter.getLiveRoom().getSmallClassTemplateType() == LPConstants.SmallClassTemplateType.SECOND) {
                view = LayoutInflater.from(context).inflate(R.layout.activity_brush_toolbar_second_template, null);
            } else if (iRouter.getLiveRoom().getSmallClassTemplateType() == LPConstants.SmallClassTemplateType.ONEONONE) {
                if (Utils.isAspectRatio_4_3(context)) {
                    view = LayoutInflater.from(context).inflate(R.layout.window_toolbar_bottom, null);
                    isBottomLayout = true;
                } else {
                    view = LayoutInflater.from(context).inflate(R.layout.window_toolbar_right, null);
                }

            } else {
                view = LayoutInflater.from(context).inflate(R.layout.bjy_group_activity_brush_toolbar, null);
            }
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.bjy_group_activity_brush_toolbar, null);
        }
        // Every later id lookup goes through plus, so it has to wrap the view only after one of
        // the branches above has assigned it.
        plus = QueryPlus.with(view);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        // DEFAULT pins the toolbar right, SECOND pins it to the vertical center of the end edge,
        // and every other template is placed by aspect ratio below.
        if (iRouter.getLiveRoom().getSmallClassTemplateType() == LPConstants.SmallClassTemplateType.DEFAULT) {
            params.gravity = Gravity.RIGHT;
        } else if (iRouter.getLiveRoom().getSmallClassTemplateType() == LPConstants.SmallClassTemplateType.SECOND) {
            params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;

            //第二班型，不能上下拖动view
            DragLinearLayout dragLinearLayout = (DragLinearLayout) view;
            dragLinearLayout.setDragEnable(false);
        } else {
            // On 4:3 screens the toolbar sits 16dp above the bottom: centered on tablets, and at
            // the start edge with an 8dp inset on phones.
            if (Utils.isAspectRatio_4_3(context)) {
                params.bottomMargin = DisplayUtils.dip2px(context, 16);

                if (Utils.isPad(context)) {
                    params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                } else {
                    params.gravity = Gravity.START | Gravity.BOTTOM;
                    params.leftMargin = DisplayUtils.dip2px(context, 8);
                }

            } else {
                params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                params.rightMargin = DisplayUtils.dip2px(context, 4);

                // The right-side placement hides courseware, split line and box for every role,
                // before the role checks below run.
                plus.id(R.id.activity_toolbar_courseware).view().setVisibility(View.GONE);
                plus.id(R.id.activity_toolbar_split_line).view().setVisibility(View.GONE);
                plus.id(R.id.activity_toolbar_box).view().setVisibility(View.GONE);
            }
        }

        //第二个白板窗口，对于大班课默认背景，需要单独处理
        if (isWhiteboardWindow && iRouter.getLiveRoom().getSmallClassTemplateType() == LPConstants.SmallClassTemplateType.DEFAULT) {
            params.topMargin = DisplayUtils.dip2px(context, TOOL_WINDOW_TOP_MARGIN_STUDENT);
        } else if (iRouter.getLiveRoom().getSmallClassTemplateType() == LPConstants.SmallClassTemplateType.SECOND) {
            if (iRouter.getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Student) {
                params.topMargin = DisplayUtils.dip2px(context, TOOL_WINDOW_TOP_MARGIN_STUDENT);
            } else {
                params.topMargin = DisplayUtils.dip2px(context, TOOL_WINDOW_TOP_MARGIN_TEACHER);
            }
        }

        view.setLayoutParams(params);

        // init() must run before any click can fire, because the handlers unbox each image's tag
        // with a (boolean) cast, and a null tag would throw NullPointerException.
        init();

        // Students and whiteboard windows lose split line, courseware and box; assistants lose
        // only the box; teachers keep all three.
        if (iRouter.getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Student || isWhiteboardWindow) {
            plus.id(R.id.activity_toolbar_split_line).view().setVisibility(View.GONE);
            plus.id(R.id.activity_toolbar_courseware).view().setVisibility(View.GONE);
            plus.id(R.id.activity_toolbar_box).view().setVisibility(View.GONE);
        } else {
            if (iRouter.getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Assistant) {
                plus.id(R.id.activity_toolbar_box).view().setVisibility(View.GONE);
            }
        }

        // Together with the next check, the laser button is hidden for students and visitors
        // everywhere, and for teachers and assistants in a whiteboard window.
        if (iRouter.getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Student || iRouter.getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Visitor) {
            plus.id(R.id.activity_toolbar_laser).visibility(View.GONE);
        }
        if (isWhiteboardWindow && (iRouter.getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Teacher ||
                iRouter.getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Assistant)) {
            plus.id(R.id.activity_toolbar_laser).visibility(View.GONE);
        }
        // Toggle pattern shared by selector, brush, marker, laser and word. If the tag is false,
        // the button shows its pressed icon, its tag becomes true and its mode is started;
        // otherwise it reverts and publishes ResetToolbarStatus. Then any different previously
        // highlighted tool is restored from imageIds and untagged. Example: with brush active, a
        // selector tap presses the selector, reverts brush to brush_unpress and sets lastImageId
        // to the selector image.
        plus.id(R.id.activity_toolbar_selector).clicked(view -> {
            if (!(boolean) plus.id(R.id.activity_toolbar_selector_image).view().getTag()) {
                plus.id(R.id.activity_toolbar_selector_image).image(R.drawable.selector_press);
                plus.id(R.id.activity_toolbar_selector_image).view().setTag(true);
                presenter.selectMode(true);
            } else {
                plus.id(R.id.activity_toolbar_selector_image).image(R.drawable.selector_unpress);
                plus.id(R.id.activity_toolbar_selector_image).view().setTag(false);
                iRouter.getSubjectByKey(EventKey.ResetToolbarStatus).onNext(true);
            }
            if (lastImageId != -1 && lastImageId != R.id.activity_toolbar_selector_image) {
                plus.id(lastImageId).image(imageIds.get(lastImageId));
                plus.id(lastImageId).view().setTag(false);
            }
            lastImageId = R.id.activity_toolbar_selector_image;
        });

        // Same toggle as the selector, but selecting asks the presenter for plain line drawing.
        plus.id(R.id.activity_toolbar_brush).clicked(view -> {
            if (!(boolean) plus.id(R.id.activity_toolbar_brush_image).view().getTag()) {
                plus.id(R.id.activity_toolbar_brush_image).image(R.drawable.brush_press);
                plus.id(R.id.activity_toolbar_brush_image).view().setTag(true);
                presenter.lineDrawMode(DrawLineMode.LINE_MODE);
            } else {
                plus.id(R.id.activity_toolbar_brush_image).image(R.drawable.brush_unpress);
                plus.id(R.id.activity_toolbar_brush_image).view().setTag(false);
                iRouter.getSubjectByKey(EventKey.ResetToolbarStatus).onNext(true);
            }
            if (lastImageId != -1 && lastImageId != R.id.activity_toolbar_brush_image) {
                plus.id(lastImageId).image(imageIds.get(lastImageId));
                plus.id(lastImageId).view().setTag(false);
            }
            lastImageId = R.id.activity_toolbar_brush_image;
        });

        // Same toggle, with marker drawing; its unselected icon is marker_normal, matching the
        // imageIds entry.
        plus.id(R.id.activity_toolbar_marker).clicked(view -> {
            if (!(boolean) plus.id(R.id.activity_toolbar_marker_image).view().getTag()) {
                plus.id(R.id.activity_toolbar_marker_image).image(R.drawable.marker_press);
                plus.id(R.id.activity_toolbar_marker_image).view().setTag(true);
                presenter.lineDrawMode(DrawLineMode.MARKER_MODE);
            } else {
                plus.id(R.id.activity_toolbar_marker_image).image(R.drawable.marker_normal);
                plus.id(R.id.activity_toolbar_marker_image).view().setTag(false);
                iRouter.getSubjectByKey(EventKey.ResetToolbarStatus).onNext(true);
            }
            if (lastImageId != -1 && lastImageId != R.id.activity_toolbar_marker_image) {
                plus.id(lastImageId).image(imageIds.get(lastImageId));
                plus.id(lastImageId).view().setTag(false);
            }
            lastImageId = R.id.activity_toolbar_marker_image;
        });

        // Unlike the other tools, the graph button has no toggle. Each click redraws the current
        // shape's selected icon and restarts shape drawing, and its tag is never set to true here.
        plus.id(R.id.activity_toolbar_graph).clicked(view -> {
            plus.id(R.id.activity_toolbar_graph_image).image(customGraphStatus);
            presenter.graphDrawMode();
            if (lastImageId != -1 && lastImageId != R.id.activity_toolbar_graph_image) {
                plus.id(lastImageId).image(imageIds.get(lastImageId));
                plus.id(lastImageId).view().setTag(false);
            }
            lastImageId = R.id.activity_toolbar_graph_image;
        });

        // Selecting the laser publishes LaserDrawEnable on the router instead of calling the
        // presenter.
        plus.id(R.id.activity_toolbar_laser).clicked(view -> {
            if (!(boolean) plus.id(R.id.activity_toolbar_laser_image).view().getTag()) {
                plus.id(R.id.activity_toolbar_laser_image).image(R.drawable.laser_press);
                plus.id(R.id.activity_toolbar_laser_image).view().setTag(true);
                iRouter.getSubjectByKey(EventKey.LaserDrawEnable).onNext(true);
            } else {
                plus.id(R.id.activity_toolbar_laser_image).image(R.drawable.laser_unpress);
                plus.id(R.id.activity_toolbar_laser_image).view().setTag(false);
                iRouter.getSubjectByKey(EventKey.ResetToolbarStatus).onNext(true);
            }
            if (lastImageId != -1 && lastImageId != R.id.activity_toolbar_laser_image) {
                plus.id(lastImageId).image(imageIds.get(lastImageId));
                plus.id(lastImageId).view().setTag(false);
            }
            lastImageId = R.id.activity_toolbar_laser_image;
        });

        // Selecting text publishes DrawTextEnable; the deselect branch and the restore of the
        // previous tool follow the shared toggle pattern.
        plus.id(R.id.activity_toolbar_word).clicked(view -> {
            if (!(boolean) plus.id(R.id.activity_toolbar_word_image).view().getTag()) {
                plus.id(R.id.activity_toolbar_word_image).image(R.drawable.word_press);
                plus.id(R.id.activity_toolbar_word_image).view().setTag(true);
                iRouter.getSubjectByKey(EventKey.DrawTextEnable).onNext(true);
            } else {
                plus.id(R.id.activity_toolbar_word_image).image(R.drawable.word_unpress);
                plus.id(R.id.activity_toolbar_word_image).view().setTag(false);
                iRouter.getSubjectByKey(EventKey.ResetToolbarStatus).onNext(true);
            }
            if (lastImageId != -1 && lastImageId != R.id.activity_toolbar_word_image) {
                plus.id(lastImageId).image(imageIds.get(lastImageId));
                plus.id(lastImageId).view().setTag(false);
            }
            lastImageId = R.id.activity_toolbar_word_image;
        });

        // The eraser is a one-shot action: it publishes GraphEraseMode and neither highlights
        // itself nor changes lastImageId.
        plus.id(R.id.activity_toolbar_eraser).clicked(view -> iRouter.getSubjectByKey(EventKey.GraphEraseMode).onNext(true));

        // The color panel toggles its tag and publishes GraphColorEnable true or false to match.
        // Its icon is not swapped here, and it is never tracked by lastImageId, so other tool
        // clicks do not close it.
        plus.id(R.id.activity_toolbar_color_panel).clicked(view -> {
            if (!(boolean) plus.id(R.id.activity_toolbar_color_panel_image).view().getTag()) {
                plus.id(R.id.activity_toolbar_color_panel_image).view().setTag(true);
                iRouter.getSubjectByKey(EventKey.GraphColorEnable).onNext(true);
            } else {
                plus.id(R.id.activity_toolbar_color_panel_image).view().setTag(false);
                iRouter.getSubjectByKey(EventKey.GraphColorEnable).onNext(false);
            }
        });

        // In SECOND, CoursewarePreview flips based on the subject's current value: null or false
        // publishes true, and true publishes false. Every other template always publishes
        // CoursewareManageEnable true.
        plus.id(R.id.activity_toolbar_courseware).clicked(view -> {
            if (iRouter.getLiveRoom().getSmallClassTemplateType() == LPConstants.SmallClassTemplateType.SECOND) {
                Object flag = iRouter.getSubjectByKey(EventKey.CoursewarePreview).getValue();
                iRouter.getSubjectByKey(EventKey.CoursewarePreview).onNext(flag == null || flag.equals(Boolean.FALSE));
            } else {
                iRouter.getSubjectByKey(EventKey.CoursewareManageEnable).onNext(true);
            }
        });
        plus.id(R.id.activity_toolbar_box).clicked(view -> iRouter.getSubjectByKey(EventKey.ToolBox).onNext(true));

        // The Integer payload is used as a drawable resource id for the color panel's background.
        compositeDisposable.add(iRouter.getSubjectByKey(EventKey.DrawColorChange).ofType(Integer.class).subscribe(integer -> (plus.id(R.id.activity_toolbar_color_panel_image).view()).setBackgroundResource(integer)));
        // The String must be a color Color.parseColor accepts, such as "#FF0000". It becomes a
        // filled rounded background with a 3dp radius and a 1dp stroke.
        compositeDisposable.add(iRouter.getSubjectByKey(EventKey.DrawColorBgChange).ofType(String.class).subscribe(s -> {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor(s));
            drawable.setCornerRadius(DisplayUtils.dip2px(context, 3));// 设置圆角半径
            drawable.setStroke(DisplayUtils.dip2px(context, 1), context.getResources().getColor(R.color.interactive_class_bottom_menu_bg_stroke)); // 设置描边
            (plus.id(R.id.activity_toolbar_color_panel_image).view()).setBackground(drawable);
        }));

        // For a chosen shape, the selected icon is shown, its normal icon is stored in imageIds so
        // later resets revert to that shape, and customGraphStatus is updated for the next graph
        // click. Example: Oval shows oval_select, and the next reset shows oval_normal. Any other
        // type leaves the icons alone but still makes the graph the last tool.
        compositeDisposable.add(iRouter.getSubjectByKey(EventKey.GraphDrawEnable).ofType(LPConstants.ShapeType.class).subscribe(type -> {
            switch (type) {
                case Arrow:
                    plus.id(R.id.activity_toolbar_graph_image).image(R.drawable.ic_toolbar_single_arrow_select);
                    imageIds.put(R.id.activity_toolbar_graph_image, R.drawable.ic_toolbar_single_arrow_normal);
                    customGraphStatus = R.drawable.ic_toolbar_single_arrow_select;
                    break;
                case StraightLine:
                    plus.id(R.id.activity_toolbar_graph_image).image(R.drawable.ic_toolbar_line_select);
                    imageIds.put(R.id.activity_toolbar_graph_image, R.drawable.ic_toolbar_line_normal);
                    customGraphStatus = R.drawable.ic_toolbar_line_select;
                    break;
                case TriangleSolid:
                    plus.id(R.id.activity_toolbar_graph_image).image(R.drawable.ic_toolbar_triangle_solid_select);
                    imageIds.put(R.id.activity_toolbar_graph_image, R.drawable.ic_toolbar_triangle_solid_normal);
                    customGraphStatus = R.drawable.ic_toolbar_triangle_solid_select;
                    break;
                case Triangle:
                    plus.id(R.id.activity_toolbar_graph_image).image(R.drawable.ic_toolbar_triangle_select);
                    imageIds.put(R.id.activity_toolbar_graph_image, R.drawable.ic_toolbar_triangle_normal);
                    customGraphStatus = R.drawable.ic_toolbar_triangle_select;
                    break;
                case Oval:
                    plus.id(R.id.activity_toolbar_graph_image).image(R.drawable.ic_toolbar_oval_select);
                    imageIds.put(R.id.activity_toolbar_graph_image, R.drawable.ic_toolbar_oval_normal);
                    customGraphStatus = R.drawable.ic_toolbar_oval_select;
                    break;
                case Rect:
                    plus.id(R.id.activity_toolbar_graph_image).image(R.drawable.ic_toolbar_rect_select);
                    imageIds.put(R.id.activity_toolbar_graph_image, R.drawable.ic_toolbar_rect_normal);
                    customGraphStatus = R.drawable.ic_toolbar_rect_select;
                    break;
                case OvalSolid:
                    plus.id(R.id.activity_toolbar_graph_image).image(R.drawable.ic_toolbar_oval_solid_select);
                    imageIds.put(R.id.activity_toolbar_graph_image, R.drawable.ic_toolbar_oval_solid_normal);
                    customGraphStatus = R.drawable.ic_toolbar_oval_solid_select;
                    break;
                case RectSolid:
                    plus.id(R.id.activity_toolbar_graph_image).image(R.drawable.ic_toolbar_rect_solid_select);
                    imageIds.put(R.id.activity_toolbar_graph_image, R.drawable.ic_toolbar_rect_solid_normal);
                    customGraphStatus = R.drawable.ic_toolbar_rect_solid_select;
                    break;
                case DoubleArrow:
                    plus.id(R.id.activity_toolbar_graph_image).image(R.drawable.ic_toolbar_double_arrow_select);
                    imageIds.put(R.id.activity_toolbar_graph_image, R.drawable.ic_toolbar_double_arrow_normal);
                    customGraphStatus = R.drawable.ic_toolbar_double_arrow_select;
                    break;
                default:
                    break;
            }
            lastImageId = R.id.activity_toolbar_graph_image;
        }));

        // Reverts whichever tool was last highlighted to its imageIds icon and clears its tag, for
        // any payload. lastImageId is left as is, so repeated resets repaint the same tool
        // harmlessly.
        compositeDisposable.add(iRouter.getSubjectByKey(EventKey.ResetToolbarStatus).subscribe(o -> {
            if (lastImageId != -1) {
                plus.id(lastImageId).image(imageIds.get(lastImageId));
                plus.id(lastImageId).view().setTag(false);
            }
        }));

        // Handled on the main thread because it changes views. Showing the laser makes it visible
        // again in its unselected state. Hiding it also publishes a reset when the laser was the
        // last tool, so its pressed state is cleared along with the button.
        compositeDisposable.add(iRouter.getSubjectByKey(EventKey.LaserShowState).ofType(Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if (isWhiteboardWindow) return;
                    boolean doReset = lastImageId == R.id.activity_toolbar_laser_image;
                    if (aBoolean) {
                        plus.id(R.id.activity_toolbar_laser).visibility(View.VISIBLE);
                        plus.id(R.id.activity_toolbar_laser_image).image(imageIds.get(R.id.activity_toolbar_laser_image));
                        plus.id(R.id.activity_toolbar_laser_image).view().setTag(false);
                    } else {
                        plus.id(R.id.activity_toolbar_laser).visibility(View.GONE);
                        if (doReset) iRouter.getSubjectByKey(EventKey.ResetToolbarStatus).onNext(true);
                    }
                }));
    }

    /**
     * imageIds maps each image view id to its unselected drawable, and every restore in the
     * handlers reads from it. The tags are seeded false so the first click of each toggle takes
     * the select branch. The eraser gets a drawable entry but no tag, since its handler never
     * reads one.
     */
    private void init() {
        imageIds = new HashMap<>();
        imageIds.put(R.id.activity_toolbar_selector_image, R.drawable.selector_unpress);
        imageIds.put(R.id.activity_toolbar_brush_image, R.drawable.brush_unpress);
        imageIds.put(R.id.activity_toolbar_marker_image, R.drawable.marker_normal);
        imageIds.put(R.id.activity_toolbar_graph_image, R.drawable.ic_toolbar_line_normal);
        imageIds.put(R.id.activity_toolbar_laser_image, R.drawable.laser_unpress);
        imageIds.put(R.id.activity_toolbar_word_image, R.drawable.word_unpress);
        imageIds.put(R.id.activity_toolbar_eraser_image, R.drawable.erase_unpress);
        imageIds.put(R.id.activity_toolbar_courseware_image, R.drawable.courseware_unpress);
        imageIds.put(R.id.activity_toolbar_color_panel_image, R.drawable.ic_color_panel_red_1_unpress);

        plus.id(R.id.activity_toolbar_selector_image).view().setTag(false);
        plus.id(R.id.activity_toolbar_brush_image).view().setTag(false);
        plus.id(R.id.activity_toolbar_marker_image).view().setTag(false);
        plus.id(R.id.activity_toolbar_graph_image).view().setTag(false);
        plus.id(R.id.activity_toolbar_laser_image).view().setTag(false);
        plus.id(R.id.activity_toolbar_word_image).view().setTag(false);
        plus.id(R.id.activity_toolbar_color_panel_image).view().setTag(false);
        plus.id(R.id.activity_toolbar_courseware_image).view().setTag(false);
    }

    /**
     * These getters return the clickable container views of the brush, marker, shape, text and
     * color buttons, not their inner image views.
     */
    public View getDrawWithMenuView() {
        return plus.id(R.id.activity_toolbar_brush).view();
    }

    public View getMarkerDrawWithMenuView() {
        return plus.id(R.id.activity_toolbar_marker).view();
    }

    public View getGraphMenuView() {
        return plus.id(R.id.activity_toolbar_graph).view();
    }

    public View getDrawTextMenuView() {
        return plus.id(R.id.activity_toolbar_word).view();
    }

    public View getDrawColorMenuView() {
        return plus.id(R.id.activity_toolbar_color_panel).view();
    }

    /**
     * Intentionally empty: the presenter is created and bound in the constructor, and this
     * argument is ignored.
     */
    @Override
    public void setPresenter(BasePresenter presenter) {

    }

    /**
     * Disposing after the base teardown stops router events from reaching this toolbar's views
     * once the window is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        compositeDisposable.dispose();
    }

    /**
     * Returns null before a view exists. Otherwise it returns the FrameLayout params the
     * constructor set, unless something replaced them since.
     */
    public FrameLayout.LayoutParams getParams() {
        if (view == null) return null;
        return (FrameLayout.LayoutParams) view.getLayoutParams();
    }

    /**
     * The cast requires the inflated layout root to be a DragLinearLayout, or a ClassCastException
     * is thrown.
     */
    public void setOnUpdateLayoutParamsListener(final DragLinearLayout.OnUpdateLayoutParamsListener listener) {
        DragLinearLayout dragLinearLayout = (DragLinearLayout) view;
        dragLinearLayout.setOnUpdateLayoutParamsListener(listener);
    }

    /**
     * Before the first layout pass, View.getWidth and getHeight return 0, so callers get 0 until
     * the toolbar has been measured and laid out.
     */
    public int getViewWidth() {
        // With the bottom layout the ONEONONE template uses on 4:3 screens, the height is
        // reported instead of the width.
        if (isBottomLayout) {
            return view.getHeight();
        } else {
            return view.getWidth();
        }
    }

    /**
     * Forwards the center coordinates to the DragLinearLayout root; the same cast requirement as
     * above applies.
     */
    public void setDragParam(int centerX, int centerY) {
        DragLinearLayout dragLinearLayout = (DragLinearLayout) view;
        dragLinearLayout.setDragParame(centerX, centerY);
    }

    /**
     * GONE removes these sections from layout rather than only hiding them, so the toolbar's
     * measured size, and the value of getViewWidth, changes after the next layout pass.
     */
    public void updateView(boolean isShowPptAuth, boolean showBrushView) {
        plus.id(R.id.toolbar_ppt_auth).visibility(isShowPptAuth ? View.VISIBLE : View.GONE);
        plus.id(R.id.brush_container).visibility(showBrushView ? View.VISIBLE : View.GONE);
    }
}
