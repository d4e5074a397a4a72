/*
 * Shows a scrollable, Sunday-first month grid and lets the user pick a start and an end day; it
 * runs from the current month through the month five months ahead. initView builds the list of
 * DateBean items and hands it to DateAdapter: one full-width header per month, blank placeholders,
 * and one cell per day. Day clicks come back to onDateClicked, which updates startDate, endDate
 * and each bean's item state. It then reports yyyy-MM-dd strings to DateRangeListener and
 * refreshes the grid. When binding, the adapter reads endDate and the tip texts from this view, so
 * the two share the selection state.
 */
package com.lanrerio.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrerio.bean.DateBean;
import com.lanrerio.dialog.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarList extends FrameLayout {

    private RecyclerView recyclerView;
    /**
     * Stays null until setOnDateSelected; onDateClicked checks it before reporting.
     */
    DateRangeListener rangeListener;
    private DateAdapter adapter;
    /**
     * Formats every date sent to the listener, and compares cells with today by calendar day, so
     * time of day plays no part.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The selection has three states: nothing chosen, start only with endDate null, or both
     * chosen. Ends are beans taken from adapter.items, so highlightBetween and
     * clearBetweenSelection can find their indices with indexOf.
     */
    private DateBean startDate;
    private DateBean endDate;
    /**
     * Labels drawn on the begin and end cells; setStartTip and setEndTip show up on the next
     * rebind.
     */
    private String startTip = "开始";
    private String endTip = "结束";

    public void setStartTip(String startTip) {
        this.startTip = startTip;
    }

    public void setEndTip(String endTip) {
        this.endTip = endTip;
    }

    /**
     * Preselects today as a one-day range: startDate and endDate are the same bean, marked
     * SELECTED rather than BEGIN. Only the start string is reported, with a null end. Because both
     * ends are now set, the next tap takes the reset branch of onDateClicked. The listener is
     * called directly here, so it must not be null.
     */
    public void setOnDateSelected(DateRangeListener rangeListener) {
        this.rangeListener = rangeListener;
        this.startDate = findTodayBean();
        startDate.setItemState(DateBean.ITEM_STATE_SELECTED);
        endDate = this.startDate;
        // With start and end at the same index the loop runs zero times (index 10 starts at 11 and
        // stops), so nothing else is shaded.
        highlightBetween();
        adapter.notifyDataSetChanged();
        rangeListener.onRangeSelected(dateFormat.format(startDate.getDate()), null);
    }

    /**
     * The empty-day test skips cells with no day text, such as placeholders. Today is matched by
     * formatted day, and if no cell matches, a new bean that is not in adapter.items is returned.
     */
    private DateBean findTodayBean() {
        String today = dateFormat.format(new Date());
        for (DateBean item : adapter.items) {
            if (!TextUtils.isEmpty(item.getDay()) && today.equals(dateFormat.format(item.getDate()))) {
                return item;
            }
        }
        DateBean bean = new DateBean();
        bean.setDate(new Date());
        return bean;
    }

    public CalendarList(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CalendarList(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CalendarList(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor calls this: it inflates the layout, sets up a 7-column grid, fills
     * adapter.items once and routes item clicks to onDateClicked.
     */
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.activity_calendar_list, this, false);
        addView(view);
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new DateAdapter();
        adapter.owner = this;
        GridLayoutManager manager = new GridLayoutManager(context, 7);
        // Month headers take all 7 spans, so each one opens its own row. Every other item takes
        // one column, which is why each month is padded with blanks to whole weeks.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return DateBean.item_type_month == adapter.items.get(position).getItemType() ? 7 : 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The date range is computed inside from the current date, whatever the arguments.
        List<DateBean> calendarDate = buildCalendarDates("", "");
        adapter.items.addAll(calendarDate);
        MonthHeaderDecoration decoration = new MonthHeaderDecoration();
        recyclerView.addItemDecoration(decoration);
        // The holder's layout position indexes adapter.items, turning a click into its bean.
        adapter.setOnItemClickListener(new DateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                DateBean dateBean = adapter.items.get(position);
                onDateClicked(dateBean);
            }
        });


    }

    private void onDateClicked(DateBean dateBean) {
        // Header rows and blank placeholder cells never change the selection.
        if (dateBean.getItemType() == DateBean.item_type_month)
            return;
        if (TextUtils.isEmpty(dateBean.getDay()))
            return;
        // Nothing chosen yet, so the tapped day becomes the begin cell.
        if (startDate == null) {
            startDate = dateBean;
            dateBean.setItemState(DateBean.ITEM_STATE_BEGIN_DATE);
            if (rangeListener != null) {
                rangeListener.onRangeSelected(dateFormat.format(startDate.getDate()), dateFormat.format(endDate.getDate()));
            }
        } else if (endDate == null) {
            if (startDate == dateBean) {
                endDate = dateBean;
            } else {
                // Compares millisecond times; every day bean sits at midnight, so a smaller time
                // means an earlier day. With the start on the 10th, tapping the 4th returns the
                // 10th to NORMAL and makes the 4th BEGIN, with the end still open.
                if (dateBean.getDate().getTime() < startDate.getDate().getTime()) {
                    startDate.setItemState(DateBean.ITEM_STATE_NORMAL);
                    startDate = dateBean;
                    dateBean.setItemState(DateBean.ITEM_STATE_BEGIN_DATE);
                } else {
                    // With the start on the 4th, tapping the 9th makes the 9th END and the 5th to
                    // the 8th SELECTED.
                    endDate = dateBean;
                    endDate.setItemState(DateBean.ITEM_STATE_END_DATE);
                    highlightBetween();

                }
            }
        } else if (startDate != null && endDate != null) {
            // The in-between cells are cleared first, while the old ends still give their indices.
            // Then both ends are reset and the tapped day opens a new range.
            clearBetweenSelection();
            startDate.setItemState(DateBean.ITEM_STATE_NORMAL);
            // endDate may be the same bean as startDate or dateBean (today's cell after
            // setOnDateSelected): reset it before marking the new start.
            endDate.setItemState(DateBean.ITEM_STATE_NORMAL);
            endDate = null;
            startDate = dateBean;
            dateBean.setItemState(DateBean.ITEM_STATE_BEGIN_DATE);

        }
        // Reports the current pair, with an open end sent as null.
        if (rangeListener != null) {
            String startDateStr = startDate != null ? dateFormat.format(startDate.getDate()) : null;
            String endDateStr = endDate != null ? dateFormat.format(endDate.getDate()) : null;
            rangeListener.onRangeSelected(startDateStr, endDateStr);
        }
        // Many cells may change state at once, so every item is rebound.
        adapter.notifyDataSetChanged();
    }

    /**
     * Walks the list indices strictly between start and end, skipping in-between cells without day
     * text. The list is in date order, and onDateClicked only sets an end that lies at or after
     * the start.
     */
    private void highlightBetween() {
        if (endDate == null || startDate == null)
            return;
        int startIndex = adapter.items.indexOf(startDate);
        int endIndex = adapter.items.indexOf(endDate);
        for (int i = startIndex + 1; i < endIndex; i++) {
            DateBean dateBean = adapter.items.get(i);
            if (TextUtils.isEmpty(dateBean.getDay())) {
                continue;
            }
            dateBean.setItemState(DateBean.ITEM_STATE_SELECTED);
        }
    }

    /**
     * Every item strictly between the ends, blanks included, goes back to NORMAL; the end cells
     * are left for the caller to reset.
     */
    private void clearBetweenSelection() {
        if (endDate == null || startDate == null)
            return;
        int startIndex = adapter.items.indexOf(startDate);
        int endIndex = adapter.items.indexOf(endDate);
        for (int i = startIndex + 1; i < endIndex; i++) {
            DateBean dateBean = adapter.items.get(i);

            dateBean.setItemState(DateBean.ITEM_STATE_NORMAL);
        }
    }


    public interface DateRangeListener {
        /**
         * Receives yyyy-MM-dd strings, with endDate null while the range is open.
         */
        void onRangeSelected(String startDate, String endDate);
    }

    /**
     * Builds the whole item list, one block per month, from the current month through the month
     * holding today plus five months, six months in all. Each block has a header, leading blanks,
     * one bean per day, and trailing blanks so that it fills whole 7-column rows.
     */
    private List<DateBean> buildCalendarDates(String startDate, String endDate) {
        List<DateBean> dates = new ArrayList<>();
        try {
            Calendar instance = Calendar.getInstance();

            // Formatting to yyyy-MM-dd and parsing back drops the time of day, so the generated
            // beans sit at midnight and the loop bounds compare whole days.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");

            Date now = new Date();
            instance.setTime(now);
            instance.add(Calendar.MONTH, 5);
            Date endDateTmp = new Date(instance.getTimeInMillis());
            Log.d("CalendarList", "startDate:" + sdf.format(now)
                    + "----------endDate:" + sdf.format(endDateTmp));
            String endDateStr = sdf.format(endDateTmp);

            Date lastDate = sdf.parse(endDateStr);

            String startDateStr = sdf.format(now);
            instance.setTime(sdf.parse(startDateStr));
            Log.d("CalendarList", "startDateStr:" + startDateStr + "---------endDate:" + sdf.format(lastDate));
            Log.d("CalendarList", "endDateStr:" + endDateStr + "---------endDate:" + sdf.format(lastDate));
            // Moves to the 1st of the current month. The outer loop adds one month per pass while
            // that 1st is not after lastDate, so the month holding lastDate is included.
            instance.set(Calendar.DAY_OF_MONTH, 1);
            Calendar endCal = Calendar.getInstance();
            while (instance.getTimeInMillis() <= lastDate.getTime()) {
                DateBean parentDateBean = new DateBean();
                parentDateBean.setDate(instance.getTime());
                parentDateBean.setMonthStr(monthFormat.format(parentDateBean.getDate()));
                parentDateBean.setItemType(DateBean.item_type_month);
                dates.add(parentDateBean);
                // endTime becomes the month's last day, found as the 1st plus one month minus one
                // day; for a 30-day month it is the 30th. endCal then goes back to the 1st to walk
                // the days.
                endCal.setTime(instance.getTime());
                endCal.set(Calendar.DAY_OF_MONTH, 1);
                Date startTime = instance.getTime();
                endCal.add(Calendar.MONTH, 1);
                endCal.add(Calendar.DAY_OF_MONTH, -1);
                Date endTime = endCal.getTime();
                endCal.set(Calendar.DAY_OF_MONTH, 1);
                Log.d("CalendarList", "月份的开始日期:" + sdf.format(startTime)
                        + "---------结束日期:" + sdf.format(endTime));
                while (endCal.getTimeInMillis() <= endTime.getTime()) {
                    int weekDay = endCal.get(Calendar.DAY_OF_MONTH);
                    // On the 1st, adds DAY_OF_WEEK minus one blanks, where Sunday is 1 and
                    // Saturday 7. A month that starts on a Wednesday gets 3 blanks, and one that
                    // starts on a Sunday gets none.
                    if (weekDay == 1) {
                        int day = endCal.get(Calendar.DAY_OF_WEEK);
                        switch (day) {
                            case 7:
                                addPlaceholders(dates, 6,parentDateBean.getMonthStr());
                                break;
                            case 6:
                                addPlaceholders(dates, 5,parentDateBean.getMonthStr());
                                break;
                            case 5:
                                addPlaceholders(dates, 4,parentDateBean.getMonthStr());
                                break;
                            case 4:
                                addPlaceholders(dates, 3,parentDateBean.getMonthStr());
                                break;
                            case 3:
                                addPlaceholders(dates, 2,parentDateBean.getMonthStr());
                                break;
                            case 2:
                                addPlaceholders(dates, 1,parentDateBean.getMonthStr());
                                break;
                            default:
                                break;
                        }
                    }
                    DateBean e = new DateBean();
                    e.setDate(endCal.getTime());
                    e.setDay(endCal.get(Calendar.DAY_OF_MONTH) + "");
                    e.setMonthStr(parentDateBean.getMonthStr());
                    dates.add(e);
                    // Exact equality holds because endCal reaches endTime by the same day steps
                    // from the same midnight. On the last day, 7 minus DAY_OF_WEEK blanks close
                    // the row. A 31-day month starting on a Wednesday has 3 leading blanks, ends
                    // on a Friday and gets 1 trailing blank: 35 cells, or 5 rows.
                    if (endCal.getTimeInMillis() == endTime.getTime()) {
                        int day = endCal.get(Calendar.DAY_OF_WEEK);
                        switch (day) {
                            case 6:
                                addPlaceholders(dates, 1,parentDateBean.getMonthStr());
                                break;
                            case 5:
                                addPlaceholders(dates, 2,parentDateBean.getMonthStr());
                                break;
                            case 4:
                                addPlaceholders(dates, 3,parentDateBean.getMonthStr());
                                break;
                            case 3:
                                addPlaceholders(dates, 4,parentDateBean.getMonthStr());
                                break;
                            case 2:
                                addPlaceholders(dates, 5,parentDateBean.getMonthStr());
                                break;
                            case 1:
                                addPlaceholders(dates, 6,parentDateBean.getMonthStr());
                                break;
                            default:
                                break;

                        }
                    }

                    endCal.add(Calendar.DAY_OF_MONTH, 1);
                }
                Log.d("CalendarList","日期"+sdf.format(instance.getTime())+"----周几" + toChineseWeekday(instance.get(Calendar.DAY_OF_WEEK)+""));
                instance.add(Calendar.MONTH, 1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dates;
    }

    /**
     * Maps a Calendar DAY_OF_WEEK digit to its Chinese weekday character, Sunday first, and
     * returns other text unchanged. Here it is only used for logging.
     */
    private String toChineseWeekday(String calendar) {
        if("1".equals(calendar)) {
            calendar = "天";
        } else if("2".equals(calendar)) {
            calendar = "一";
        } else if("3".equals(calendar)) {
            calendar = "二";
        }else if("4".equals(calendar)) {
            calendar = "三";
        }else if("5".equals(calendar)) {
            calendar = "四";
        }else if("6".equals(calendar)) {
            calendar = "五";
        }else if("7".equals(calendar)) {
            calendar = "六";
        }
        return calendar;
    }

    /*补位置的天数*/
    private void addPlaceholders(List<DateBean> dates, int placeholders,String monthStr) {

        for (int i = 0; i < placeholders; i++) {
            DateBean dateBean = new DateBean();
            dateBean.setMonthStr(monthStr);
            dates.add(dateBean);
        }
    }

    /**
     * Draws each item by its item type. owner must be set before binding, because day cells read
     * its tips and endDate. CalendarList fills and mutates items directly and calls
     * notifyDataSetChanged itself.
     */
    public static class DateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        public void setOnItemClickListener(OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        ArrayList<DateBean> items = new ArrayList<>();
        private OnItemClickListener itemClickListener;
        private CalendarList owner;

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).getItemType();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MonthViewHolder) {
                MonthViewHolder monthViewHolder = (MonthViewHolder) holder;
                monthViewHolder.monthText.setText(items.get(position).getMonthStr());
            } else {
                DayViewHolder dayViewHolder = (DayViewHolder) holder;

                dayViewHolder.dayText.setText(items.get(position).getDay());
                // Holders are recycled, so the label is hidden on every bind and shown again only
                // for begin and end cells.
                dayViewHolder.checkText.setVisibility(View.GONE);
                DateBean dateBean = items.get(position);
                int itemState = dateBean.getItemState();
                // Begin and end cells get the #ff0073ed fill, white text and a visible label.
                if (itemState == DateBean.ITEM_STATE_BEGIN_DATE || itemState == DateBean.ITEM_STATE_END_DATE) {
                    dayViewHolder.itemView.setBackgroundColor(Color.parseColor("#ff0073ed"));
                    dayViewHolder.dayText.setTextColor(Color.WHITE);
                    dayViewHolder.checkText.setVisibility(View.VISIBLE);
                    if (dayViewHolder.tipLabel != null) {
                        dayViewHolder.tipLabel.setText(owner.startTip);
                    }
                    if (dateBean.getItemState() == DateBean.ITEM_STATE_END_DATE) {
                        dayViewHolder.checkText.setText(owner.endTip);
                    } else {
                        // A begin cell shows startTip and endTip joined by a slash while endDate
                        // is null. Once endDate is set it shows startTip alone, and that includes
                        // a one-day range.
                        dayViewHolder.checkText.setText(owner.endDate == null ? owner.startTip + "/" + owner.endTip : owner.startTip);
                    }
                } else if (dateBean.getItemState() == DateBean.ITEM_STATE_SELECTED) {
                    // Days between the ends get the #38ADFF fill, and so does today after
                    // setOnDateSelected.
                    dayViewHolder.itemView.setBackgroundColor(Color.parseColor("#38ADFF"));
                    dayViewHolder.dayText.setTextColor(Color.WHITE);
                } else {
                    // Everything else, blanks included, is set to white with black text, which
                    // undoes colors left on a recycled holder.
                    dayViewHolder.itemView.setBackgroundColor(Color.WHITE);
                    dayViewHolder.dayText.setTextColor(Color.BLACK);
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            if (viewType == DateBean.item_type_day) {
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_calendar_day, parent, false);
               DayViewHolder holder= new DayViewHolder(inflate);
                // The position is read at tap time rather than at creation, so a recycled holder
                // reports where it is now.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(view, holder.getLayoutPosition());
                        }
                    }
                });
                return holder;
            } else if (viewType == DateBean.item_type_month) {
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_calendar_month, parent, false);
                MonthViewHolder holder=new MonthViewHolder(inflate);
                // Header clicks reach the same listener, and onDateClicked drops them by item
                // type.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(view, holder.getLayoutPosition());
                        }
                    }
                });
                return holder;
            }
            // Any other view type returns null.
            return null;
        }

        public interface OnItemClickListener {
            void onItemClick(View view, int position);
        }

        public class DayViewHolder extends RecyclerView.ViewHolder {
            public TextView tipLabel;

            public TextView dayText;
            public TextView checkText;

            public DayViewHolder(@NonNull View itemView) {
                super(itemView);
                this.dayText = itemView.findViewById(R.id.tv_day);
                this.checkText = itemView.findViewById(R.id.tv_check_in_check_out);

            }
        }

        public static class MonthViewHolder extends RecyclerView.ViewHolder {
            public TextView monthText;

            public MonthViewHolder(@NonNull View itemView) {
                super(itemView);
                this.monthText = itemView.findViewById(R.id.tv_month);
            }
        }
    }
}
