/*
 * Lists the names of submitters, one text row for each ReadCommitManu. The isStudent flag, fixed
 * at construction, picks studentName or userName for every row. setCommits replaces the list and
 * redraws.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.ReadCommitManu;

import java.util.ArrayList;
import java.util.List;

public class ReadCommitAdapter extends RecyclerView.Adapter<ReadCommitAdapter.CommitViewHolder> {
    private List<ReadCommitManu> commits;
    private Context context;
    /**
     * True shows studentName and false shows userName for every row.
     */
    private boolean isStudent;

    public ReadCommitAdapter(Context context, boolean isStudent) {
        this.context = context;
        this.isStudent=isStudent;
        commits=new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(ReadCommitAdapter.CommitViewHolder holder, int position) {
        ReadCommitManu commit = commits.get(position);
        holder.nameView.setText(isStudent?commit.studentName:commit.userName);
    }

    @Override
    public ReadCommitAdapter.CommitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated from the item layout without a parent view.
        View view = View.inflate(context, R.layout.dialog_baby_task_commitmanu_item, null);
        return new ReadCommitAdapter.CommitViewHolder(view);
    }

    public void setCommits(List<ReadCommitManu> commits) {
        // A null list is ignored, so the rows already shown stay.
        if (commits==null)return;
        this.commits=commits;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return commits.size();
    }

    class CommitViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        CommitViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }


}
