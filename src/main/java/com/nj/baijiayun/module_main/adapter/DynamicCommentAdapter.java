/*
 * Shows one section per grade, each with a RadioGroup of comment choices built at bind time from
 * defineList. Choice state lives in checkedStates under keys of the form
 * "gradePosition_choiceIndex". selectCommentKey sets the given key true and every other key false,
 * so one choice is selected across the whole list, not one per grade. getSelectedComment turns the
 * true key back into its commentInfo text. Every group that has been bound is kept in radioGroups,
 * so a new selection can clear the checks in all of them before rows redraw.
 */
package com.nj.baijiayun.module_main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.DynamicCommentBean;
import com.nj.baijiayun.module_main.bean.DynamicCommentInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * describe：动态点评
 */

public class DynamicCommentAdapter extends RecyclerView.Adapter<DynamicCommentAdapter.GradeViewHolder> {

    private Context context;

    private List<DynamicCommentBean> grades;
    //key为"年级位置_点评位置"
    private ArrayMap<String, Boolean> checkedStates;

    /**
     * Gets one entry added each time a row is bound; selectCommentKey clears the checks in all of
     * them.
     */
    private Vector<RadioGroup> radioGroups;

    public DynamicCommentAdapter(Context context) {
        this.context = context;
        grades = new ArrayList<>();
        checkedStates = new ArrayMap<>();
        radioGroups = new Vector<>();
    }

    /**
     * Rebuilds the map for every grade and choice. With grades of 2 and 3 choices and key "1_2",
     * keys 0_0, 0_1, 1_0 and 1_1 become false and 1_2 becomes true. The groups are then cleared,
     * and the buttons get their state back from the map on rebind.
     */
    final void selectCommentKey(String key) {
        for (int i = 0; i < grades.size(); i++) {
            List<DynamicCommentInfo> defineList = grades.get(i).defineList;
            for (int j = 0; j < defineList.size(); j++) {
                checkedStates.put(i + "_" + j, key.equals(i + "_" + j));
            }
        }
       for (RadioGroup group:radioGroups){
           group.clearCheck();
       }

    }

    /**
     * Splits the true key on "_" into a grade index and a choice index and returns that choice's
     * commentInfo, or an empty string if no key is true. selectCommentKey leaves at most one key
     * true, so at most one match is found.
     */
    public String getSelectedComment() {
        String comment = "";
        for (String key : checkedStates.keySet()) {
            if (checkedStates.get(key)) {
                String[] positions = key.split("_");
                comment = grades.get(Integer.parseInt(positions[0])).defineList.get(Integer.parseInt(positions[1])).commentInfo;
            }
        }
        return comment;
    }

    @Override
    public void onBindViewHolder(@NonNull GradeViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        DynamicCommentBean bean = grades.get(position);
        holder.titleView.setText(bean.gradeName);
        // Old buttons are removed because a recycled holder may still carry another grade's
        // choices.
        holder.radioGroup.removeAllViews();
        radioGroups.add(holder.radioGroup);
        List<DynamicCommentInfo> defineList = bean.defineList;
        for (int j = 0; j < defineList.size(); j++) {
            DynamicCommentInfo info = defineList.get(j);

            RadioButton button = new AppCompatRadioButton(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 5, 0, 5);
            button.setLayoutParams(params);
            button.setText(info.commentInfo);
            // The button id is the choice index j, which the listener reads back to build the key.
            button.setId(j);
            Boolean checked = checkedStates.get(position + "_" + j);
            // A missing key counts as unchecked.
            button.setChecked(checked == null ? false : checked);
            button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                    // Uncheck events from clearCheck, or from another button in the same group,
                    // are ignored; only the newly checked button acts.
                    if (!isChecked) {
                        return;
                    }
                    int selectedPosition = buttonView.getId();

                    Log.d("MX-Teacher", "onCheckedChanged: " + position + "_" + selectedPosition);

                    // Combines the position captured at bind time with the button's id.
                    selectCommentKey(position + "_" + selectedPosition);
                    // Redraws this grade 100 ms later so its buttons are rebuilt from the updated
                    // map; the other groups have already been cleared by selectCommentKey.
                    holder.itemView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            notifyItemChanged(position);
                        }
                    }, 100);
                }
            });
            holder.radioGroup.addView(button, j);

        }

    }

    @NonNull
    @Override
    public GradeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_baby_comment_item, parent, false);
        return new GradeViewHolder(view);
    }

    /**
     * A null list becomes an empty one. Selection state is dropped so no choice starts checked in
     * the new grades.
     */
    public void setGrades(List<DynamicCommentBean> grades) {
        if (grades == null) {
            grades = new ArrayList<>();
        }
        this.checkedStates.clear();
        selectCommentKey("");
        this.grades = grades;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return grades.size();
    }

    static class GradeViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private RadioGroup radioGroup;

        GradeViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            radioGroup = itemView.findViewById(R.id.rg_comments);
        }
    }
}
