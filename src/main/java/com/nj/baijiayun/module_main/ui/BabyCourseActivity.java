/*
 * Shows one class's weekly course plan for a chosen week, either as a drawn timetable grid or as a
 * single image. initData builds the CourseReq (school, first class id, current week's start and
 * end dates) that loadData, the week arrows and the class dropdown pass to
 * CoursePresenter.loadCourse. The presenter answers through setCourse, which clears the loading
 * flag and hands the CourseBean to bindCourse. bindCourse parses the JSON timetable and either
 * loads the image or fills the text views and calls redraw. redraw builds the grid from code into
 * two parallel columns: headerLayout holds the time labels and timetableLayout holds the day
 * cells.
 */
package com.nj.baijiayun.module_main.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nj.baijiayun.basic.utils.ScreenUtil;
import com.nj.baijiayun.imageloader.config.SingleConfig;
import com.nj.baijiayun.imageloader.loader.ImageLoader;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_common.utils.GsonUtils;
import com.nj.baijiayun.module_common.widget.dropdownmenu.DropDownListView;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.CourseBean;
import com.nj.baijiayun.module_main.bean.TimetableBean;
import com.nj.baijiayun.module_main.bean.TimetableImage;
import com.nj.baijiayun.module_main.bean.res.CourseReq;
import com.nj.baijiayun.module_main.helper.DateUtils;
import com.nj.baijiayun.module_main.contract.CourseView;
import com.nj.baijiayun.module_main.presenter.CoursePresenter;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.nj.baijiayun.module_public.ui.ImgPreviewActivity;

import java.util.List;

public class BabyCourseActivity extends BaseAppActivity<BasePresenter2> implements CourseView {

    private TextView weekTitle, nameText, themeText, teacherText, dateText, designerText, reviewerText, reviewDateText;
    private TextView targetTitleText, targetValueText;
    private ImageView courseImage;
    private LinearLayout emptyView, contentView;
    private LinearLayout tableLayout, headerLayout, footerLayout, targetLayout, timetableLayout;
    private DropDownListView classDropDown;

    /**
     * Pixel sizes set in initData and initView. In redraw, cellWidth (100dp) is used as the height
     * of ordinary rows, and rowHeight (45dp) is used for the weekday row and for rows with
     * valueType 1.
     */
    private int cellWidth, rowHeight, dividerWidth, firstColumnWidth;

    private CoursePresenter presenter = new CoursePresenter(this);
    private CourseReq courseReq;
    /**
     * currentYear and currentWeek track the week on screen and are moved by the arrows.
     * defaultYear and defaultWeek keep the starting week, so the counters can be restored when
     * navigation lands back on it.
     */
    private int currentYear, currentWeek;
    private int defaultYear, defaultWeek;
    /**
     * Filled in initView with the real display metrics; redraw reads only widthPixels from it.
     */
    private final DisplayMetrics displayMetrics = new DisplayMetrics();
    /**
     * The default dates keep the week computed in initData; the arrow handlers compare the new
     * request dates against them to decide between the "this week" title and a date-range title.
     */
    private String titleText = "", defaultStartDate = "", defaultEndDate = "";
    /**
     * Passed to TextView.setTextSize, so the value is in sp; the corner cell uses one less, and
     * the day and merged cells use two more.
     */
    private int textSize = 11;
    private static final int headerColor = Color.parseColor("#E9F5FF"), highlightColor = Color.parseColor("#CEE9FF");
    private static final int dividerColor = Color.parseColor("#dcdcdc");
    private static final int textColor = Color.parseColor("#333333");
    /**
     * One label per day column, from Monday to Sunday; redraw draws exactly these seven header
     * cells.
     */
    private static final String[] WEEKDAY_NAMES = {"一\nMonday", "二\nTuesday", "三\nWednesday", "四\nThursday", "五\nFriday", "六\nSaturday", "日\nSunday"};
    /**
     * Set by either week arrow before a request and cleared only in setCourse, so arrow clicks are
     * ignored until a response arrives.
     */
    private volatile boolean loading;

    /**
     * Appends a fixed-size TextView cell to parent; only the background changes per call, and the
     * text colour is always textColor. With maxLine the text is cut to two lines with a trailing
     * ellipsis, which redraw uses for the left time labels so they fit the fixed row height.
     */
    private void addCell(LinearLayout parent, String text, int addW, int addH, int color, Typeface style, int gravity, int textSize, boolean maxLine) {
        Log.d("MX-Teacher", "addChild: ---" + text + "---" + addW + "---" + addH);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(addW, addH);
        TextView textView = new TextView(this);
        textView.setGravity(gravity);
        textView.setText(text);
        textView.setTypeface(style);
        textView.setTextSize(textSize);
        textView.setTextColor(textColor);
        textView.setBackgroundColor(color);
        if (maxLine) {
            textView.setMaxLines(2);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
        parent.addView(textView, params);
    }

    /**
     * A height of 0 gives a horizontal line across the full parent width, dividerWidth thick. Any
     * other height gives a vertical line dividerWidth wide and that tall, placed between cells of
     * a row.
     */
    private void addDivider(LinearLayout parent, int height) {
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerWidth);
        if (height != 0) {
            lp = new ViewGroup.LayoutParams(dividerWidth, height);
        }
        View line = new View(this);
        line.setLayoutParams(lp);
        line.setBackgroundColor(dividerColor);
        parent.addView(line);
    }

    /**
     * List.toString gives "[A, B]", and stripping the brackets leaves "A, B"; a null or empty list
     * yields an empty string.
     */
    private String joinTeachers(List<String> teacherNames) {
        if (teacherNames == null || teacherNames.isEmpty()) {
            return "";
        }
        return teacherNames.toString().replace("[", "").replace("]", "");
    }

    /**
     * Maps a column index to the row's value field: 0 to 5 give val1 to val6, and every other
     * index, including 6 for Sunday, falls to default and gives val7.
     */
    private String getDayValue(int index, TimetableBean.TableData tableLine) {
        switch (index) {
            default:
                return tableLine.val7;
            case 5:
                return tableLine.val6;
            case 4:
                return tableLine.val5;
            case 3:
                return tableLine.val4;
            case 2:
                return tableLine.val3;
            case 1:
                return tableLine.val2;
            case 0:
                return tableLine.val1;
        }
    }

    /**
     * A null item shows the empty view and returns before anything else is touched. Otherwise the
     * course's JSON content decides what is shown.
     */
    private void bindCourse(CourseBean item) {
        if (item == null) {
            emptyView.setVisibility(item == null ? View.VISIBLE : View.GONE);
            contentView.setVisibility(item != null ? View.VISIBLE : View.GONE);
            return;
        }
        titleText = item.timetableTitle != null ? item.timetableTitle : "";
        // Gson returns null for null or empty JSON, which shows the empty view and clears the grid
        // below.
        TimetableBean tableBean = GsonUtils.getGson().fromJson(item.timetableContent, TimetableBean.class);
        emptyView.setVisibility(tableBean == null ? View.VISIBLE : View.GONE);
        contentView.setVisibility(tableBean == null ? View.GONE : View.VISIBLE);
        if (tableBean == null) {
            redraw(null);
            return;
        }
        // An empty title keeps whatever text the name view already shows.
        nameText.setText(titleText.equals("") ? nameText.getText() : titleText);
        themeText.setText("主题：" + tableBean.otherValue.theme);
        teacherText.setText("教师：" + joinTeachers(tableBean.otherValue.teacherList));
        dateText.setText("日期：" + tableBean.otherValue.date);
        // Type "00" selects the table layout; any other type hides the table, target and footer
        // sections and shows only the image.
        boolean isTable = item.timetableType.equals("00");
        courseImage.setVisibility(isTable ? View.GONE : View.VISIBLE);
        tableLayout.setVisibility(isTable ? View.VISIBLE : View.GONE);
        targetLayout.setVisibility(isTable ? View.VISIBLE : View.GONE);
        footerLayout.setVisibility(isTable ? View.VISIBLE : View.GONE);
        findViewById(R.id.v_spilt).setVisibility(isTable ? View.VISIBLE : View.GONE);
        if (!isTable) {
            int maxWidth = ScreenUtil.getScreenWidth();
            ScreenUtil.getScreenHeight();
            // The tag carries the URL for the preview click handler in registerListener.
            courseImage.setTag(item.timetableImageContent.url);
            ViewGroup.LayoutParams params = courseImage.getLayoutParams();
            TimetableImage imageContent = item.timetableImageContent;
            // The layout size starts at the image's own pixel size. For example, a 2160x1080 image
            // on a 1080-pixel-wide screen gets scale 0.5 and is laid out at 1080x540.
            int scaleW = params.width = imageContent.width;
            int scaleH = params.height = imageContent.height;
            // Shrink images wider than the screen, keeping the aspect ratio
            if (scaleW > maxWidth) {
                float scale = maxWidth / (scaleW * 1.0f);
                params.width = (int) (scaleW * scale);
                params.height = (int) (scaleH * scale);
            }
            courseImage.setLayoutParams(params);
            SingleConfig.ConfigBuilder builder = ImageLoader.with(this);
            builder.url(item.timetableImageContent.url);
            builder.placeHolder(R.drawable.default_picture);
            builder.error(R.drawable.default_picture);
            builder.into(courseImage);
            return;
        }
        // Four numbered target lines, one per target value, separated by newlines.
        targetValueText.setText("1、教育教学：" + tableBean.otherValue.targetVal1 + "\n" +
                "2、常规培训：" + tableBean.otherValue.targetVal2 + "\n" +
                "3、体能方面：" + tableBean.otherValue.targetVal3 + "\n" +
                "4、其他方面：" + tableBean.otherValue.targetVal4);
        // Without rows the grid is cleared and the footer labels keep only their prefixes.
        if (tableBean.tableData == null || tableBean.tableData.isEmpty()) {
            redraw(null);
            designerText.setText("设计人：");
            reviewerText.setText("审核人：");
            reviewDateText.setText("审核日期：");
        } else {
            // The last row holds the designer, reviewer and review date
            TimetableBean.TableData lastRow = tableBean.tableData.get(tableBean.tableData.size() - 1);
            // Taking the footer row out before redraw keeps it from being drawn as a timetable
            // row. This changes tableBean.tableData itself, so redraw receives the shortened list.
            tableBean.tableData.remove(lastRow);
            // An empty or missing row list takes the other branch, which clears the grid.
            redraw(tableBean.tableData);
            if (lastRow != null) {
                // Footer fields come from fixed columns of that row: val1 is the designer, val3
                // the reviewer and val5 the review date.
                designerText.setText(String.format("设计人：%s", lastRow.val1));
                reviewerText.setText(String.format("审核人：%s", lastRow.val3));
                reviewDateText.setText(String.format("审核日期：%s", lastRow.val5));
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The right-hand toolbar text opens the screen for adding a course.
        setToolbarWithRightText(R.color.white, R.string.main_title_course, R.string.main_title_course_add, R.color.light_blue, 0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), BabyAddCourseActivity.class));
            }
        });
        weekTitle = findViewById(R.id.tv_week);
        nameText = findViewById(R.id.tv_name);
        themeText = findViewById(R.id.tv_theme);
        teacherText = findViewById(R.id.tv_teacher);
        dateText = findViewById(R.id.tv_date);
        designerText = findViewById(R.id.tv_design);
        reviewerText = findViewById(R.id.tv_apply);
        reviewDateText = findViewById(R.id.tv_apply_date);
        targetTitleText = findViewById(R.id.tv_target);
        targetValueText = findViewById(R.id.tv_target_v);
        courseImage = findViewById(R.id.iv_course);
        emptyView = findViewById(R.id.ll_emptyView);
        contentView = findViewById(R.id.ll_content);
        classDropDown = findViewById(R.id.ddlv_class);
        // With no class names the dropdown only shows a placeholder text, so it has no items to
        // select.
        if (UserManager.getInstance().getUserInfo().getClassNames().isEmpty()) {
            classDropDown.setDefaultText("暂无班级");
        } else {
            classDropDown.setItemsData(UserManager.getInstance().getUserInfo().getClassNames());
        }
        tableLayout = findViewById(R.id.ll_table);
        headerLayout = findViewById(R.id.ll_header);
        footerLayout = findViewById(R.id.ll_footer);
        targetLayout = findViewById(R.id.ll_target);
        timetableLayout = findViewById(R.id.ll_timetable);
        // getRealMetrics reports the full display size, including system bars; redraw divides this
        // width into day columns.
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        // The same 70dp width is given to the target title and the header column, so the left
        // edges of the target block and the time column line up.
        firstColumnWidth = ScreenUtil.dpToPx(70);
        targetTitleText.getLayoutParams().width = firstColumnWidth;
        headerLayout.getLayoutParams().width = firstColumnWidth;
        // Visibility here depends on class names, while loadData and initData check class ids.
        emptyView.setVisibility(UserManager.getInstance().getUserInfo().getClassNames().isEmpty() ? View.VISIBLE : View.GONE);
        contentView.setVisibility(UserManager.getInstance().getUserInfo().getClassNames().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // No request is sent when the user has no class ids; initView then shows the empty view.
        if (!UserManager.getInstance().getUserInfo().getClassIds().isEmpty()) {
            presenter.loadCourse(courseReq);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_babycourse;
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    protected void initData() {
        // CourseReq is created here, and every later loadCourse call passes this same object,
        // changed in place.
        courseReq = new CourseReq();
        defaultYear = currentYear = DateUtils.getCurrentYear();
        defaultWeek = currentWeek = DateUtils.getCurrentWeekOfYear();
        courseReq.schoolId = UserManager.getInstance().getUserInfo().getSchoolId();
        if (!UserManager.getInstance().getUserInfo().getClassIds().isEmpty()) {
            // The first class id is the default selection; without ids classId stays unset and
            // loadData sends nothing.
            courseReq.classId = UserManager.getInstance().getUserInfo().getClassIds().get(0);
        }
        // The default dates are stored alongside the request so the week arrows can tell when they
        // return to the current week.
        defaultStartDate = courseReq.startDate = DateUtils.formatDay(DateUtils.getCurrentWeekMonday());
        defaultEndDate = courseReq.endDate = DateUtils.formatDay(DateUtils.getEndOfWeek());
        cellWidth = ScreenUtil.dpToPx(100);
        rowHeight = ScreenUtil.dpToPx(45);
        dividerWidth = ScreenUtil.dpToPx(0.5f);
        Log.d("MX-Teacher", "initParams: " + firstColumnWidth + "---" + cellWidth + "---" + rowHeight + "---" + dividerWidth);
    }

    /**
     * Each call empties both columns first, so an empty or null list leaves a blank grid.
     */
    public void redraw(List<TimetableBean.TableData> rows) {
        headerLayout.removeAllViews();
        timetableLayout.removeAllViews();
        if (rows == null || rows.isEmpty()) {
            return;
        }
        // The day-column width splits the screen right of the time column into five. For example,
        // 1080px wide with a 210px time column gives (1080 - 210) / 5 = 174px per day, so the
        // seven columns are wider than the screen.
        int cellWidth = (displayMetrics.widthPixels - firstColumnWidth) / 5, rowHeight = this.rowHeight, cellHeight = this.cellWidth;
        Log.d("MX-Teacher", "redraw: " + cellWidth + "---" + cellHeight + "---" + rowHeight);
        if (rows != null) {
            int timeIndex = 0;
            for (TimetableBean.TableData tableLine : rows) {
                // A valueType of 1 gives the short 45dp row; every other row uses the 100dp
                // height.
                int rowH = tableLine.valueType == 1 ? rowHeight : cellHeight;
                // The label is the time range, plus a second line with the row text when there is
                // some. For example, 08:00, 08:30 and "Arrival" give "08:00-08:30\nArrival". When
                // startTime is empty, the label is the row text alone.
                String leftHead = tableLine.startTime + "-" + tableLine.endTime, leftHeadTemp = TextUtils.isEmpty(tableLine.startTime) ? tableLine.text :
                        leftHead + (TextUtils.isEmpty(tableLine.text) ? "" : ("\n" + tableLine.text));
                // The header row is drawn once, before the first data row: a corner cell in the
                // left column and the seven weekday cells in the grid, both 45dp tall, so both
                // columns start level.
                if (timeIndex == 0) {
                    addCell(headerLayout, "时间/周", firstColumnWidth, rowHeight, headerColor, Typeface.DEFAULT_BOLD, Gravity.CENTER, textSize - 1, false);
                    addDivider(headerLayout, 0);
                    LinearLayout itemLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams dateParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight);
                    itemLayout.setLayoutParams(dateParams);
                    itemLayout.setMinimumHeight(rowHeight);
                    itemLayout.setOrientation(LinearLayout.HORIZONTAL);
                    timetableLayout.addView(itemLayout);
                    for (int i = 0; i < WEEKDAY_NAMES.length; i++) {
                        addCell(itemLayout, WEEKDAY_NAMES[i], cellWidth, rowHeight, headerColor, Typeface.DEFAULT_BOLD, Gravity.CENTER, textSize, false);
                        addDivider(itemLayout, rowHeight);
                    }
                    addDivider(timetableLayout, 0);
                }
                addCell(headerLayout, leftHeadTemp, firstColumnWidth, rowH, headerColor, Typeface.DEFAULT_BOLD, Gravity.CENTER, textSize, true);
                addDivider(headerLayout, 0);
                LinearLayout itemLayout = new LinearLayout(this);
                LinearLayout.LayoutParams dateParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowH);
                itemLayout.setLayoutParams(dateParams);
                itemLayout.setMinimumHeight(rowH);
                itemLayout.setOrientation(LinearLayout.HORIZONTAL);
                timetableLayout.addView(itemLayout);
                // A valueType 1 row, and always the final row, becomes one highlighted cell
                // showing val1. Its width is seven columns plus seven divider widths, matching an
                // ordinary row of seven cells each followed by a divider.
                if (tableLine.valueType == 1 || timeIndex + 1 == rows.size()) {
                    addCell(itemLayout, tableLine.val1, cellWidth * 7 + dividerWidth * 7, rowH, highlightColor, Typeface.DEFAULT_BOLD, Gravity.CENTER, textSize + 2, false);
                } else {
                    for (int i = 0; i < 7; i++) {
                        addCell(itemLayout, getDayValue(i, tableLine), cellWidth, rowH, Color.WHITE, Typeface.DEFAULT, Gravity.TOP | Gravity.CENTER_HORIZONTAL, textSize + 2, false);
                        addDivider(itemLayout, rowH);
                    }
                }
                // Both columns get a horizontal divider after every row, which keeps each time
                // label aligned with its grid row.
                addDivider(timetableLayout, 0);

                timeIndex++;
            }
        }
    }

    @Override
    protected void registerListener() {
        courseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag was set by bindCourse in image mode, where the image is the only visible
                // content.
                ImgPreviewActivity.start(getActivity(), view.getTag().toString());
            }
        });
        findViewById(R.id.iv_prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loading) {
                    return;
                }
                loading = true;
                int startYear = DateUtils.parseYear(courseReq.startDate), endYear = DateUtils.parseYear(courseReq.endDate);
                Log.d("MX-Teacher", "week next: " + currentWeek + "---" + currentYear + "---" + startYear + "---" + endYear);
                // A week spanning the turn of the year continues from the previous year's weeks
                if (startYear != endYear) {
                    currentYear = startYear;
                    currentWeek = DateUtils.getWeekCountOfYear(currentYear) - 1;
                } else {
                    currentWeek--;
                }
                Log.d("MX-Teacher", "week prev1: " + currentWeek + "---" + currentYear);
                // The request dates always come from DateUtils for the new year and week, rather
                // than from shifting the old dates.
                courseReq.startDate = DateUtils.getWeekStartString(currentYear, currentWeek);
                courseReq.endDate = DateUtils.getWeekEndString(currentYear, currentWeek);
                // When the step lands on the starting week, the counters are reset to the values
                // computed in initData and the title reads "this week". Otherwise the title shows
                // the date range.
                if (defaultStartDate.equals(courseReq.startDate) && defaultEndDate.equals(courseReq.endDate)) {
                    currentYear = defaultYear;
                    currentWeek = defaultWeek;
                    weekTitle.setText("本周课表");
                } else {
                    weekTitle.setText(courseReq.startDate + "~" + courseReq.endDate);
                }
                presenter.loadCourse(courseReq);
            }
        });
        findViewById(R.id.iv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loading) {
                    return;
                }
                loading = true;
                int startYear = DateUtils.parseYear(courseReq.startDate), endYear = DateUtils.parseYear(courseReq.endDate);
                Log.d("MX-Teacher", "week next: " + currentWeek + "---" + currentYear + "---" + startYear + "---" + endYear);
                // A year-crossing week is week 0 of the end year (the week holding January 1), so
                // the next one is week 1.
                if (startYear != endYear) {
                    currentYear = endYear;
                    currentWeek = 0;
                }
                // In the normal case this moves to the following week of the same year.
                currentWeek++;
                Log.d("MX-Teacher", "week next1: " + currentWeek + "---" + currentYear);
                courseReq.startDate = DateUtils.getWeekStartString(currentYear, currentWeek);
                courseReq.endDate = DateUtils.getWeekEndString(currentYear, currentWeek);
                // As with the previous-week arrow, reaching the starting week restores the default
                // counters and the "this week" title.
                if (defaultStartDate.equals(courseReq.startDate) && defaultEndDate.equals(courseReq.endDate)) {
                    weekTitle.setText("本周课表");
                    currentYear = defaultYear;
                    currentWeek = defaultWeek;
                } else {
                    weekTitle.setText(courseReq.startDate + "~" + courseReq.endDate);
                }
                presenter.loadCourse(courseReq);
            }
        });
        classDropDown.setItemClickListener(new DropDownListView.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (!UserManager.getInstance().getUserInfo().getClassIds().isEmpty()) {
                    // The clicked position indexes the class id list, so the names given to the
                    // dropdown in initView must be in the same order as the ids. The week range in
                    // courseReq is kept.
                    courseReq.classId = UserManager.getInstance().getUserInfo().getClassIds().get(position);
                    presenter.loadCourse(courseReq);
                }
            }
        });
    }

    @Override
    public void setCourse(CourseBean item) {
        // Clearing loading here reopens the week arrows before the result is bound, even when the
        // item is null.
        closeLoadV();
        this.loading = false;
        bindCourse(item);
    }
}
