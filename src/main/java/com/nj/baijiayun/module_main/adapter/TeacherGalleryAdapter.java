/*
 * Lists students, each row showing the name, a bought/month book count, and page, photo and video
 * counts. The counts are rendered with Html.fromHtml so the numbers appear in orange (#FF6600).
 * Tapping a row opens BabyGalleryActivity with the student's id and name as extras. setStudents
 * treats null as an empty list and rebinds every row.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.ui.BabyGalleryActivity;
import com.nj.baijiayun.module_public.bean.StudentBean;

import java.util.ArrayList;
import java.util.List;

public class TeacherGalleryAdapter extends RecyclerView.Adapter<TeacherGalleryAdapter.GalleryViewHolder> {

    private final Context context;
    /**
     * Created once from the context in the constructor and reused for every row.
     */
    private final LayoutInflater inflater;
    private List<StudentBean> students;

    public TeacherGalleryAdapter(Context context) {
        this.context = context;
        students = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        final StudentBean student = students.get(position);
        holder.nameView.setText(student.studentName);
        // The bought and month totals are joined with a slash before formatting. E.g. buyBookNum 3
        // and monthBookNum 5 render an orange "3/5" inside a fixed Chinese label.
        holder.buyInfoView.setText(Html.fromHtml(String.format("已购/成书：<font color='#FF6600'>%s</font>本",student.buyBookNum+"/"+student.monthBookNum)));
        // The three values fill the three %s slots in order: pages, photos, videos. E.g. 12, 40
        // and 2 give orange "12", "40" and "2", separated by " | " and fixed Chinese unit labels.
        holder.mediaNumView.setText(Html.fromHtml(String.format("<font color='#FF6600'>%s</font>P | <font color='#FF6600'>%s</font>图 | <font color='#FF6600'>%s</font>视频",
                student.pageNum,student.photoNum,student.videoNum)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BabyGalleryActivity.class);
                intent.putExtra("studentId",student.studentId);
                intent.putExtra("studentName",student.studentName);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public GalleryViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        return new GalleryViewHolder(inflater.inflate(R.layout.activity_gallery_teacher_item,parent,false));
    }

    public void setStudents(List<StudentBean> students) {
        // null is replaced with an empty list so getItemCount can always call size(); a non-null
        // list is kept by reference.
        this.students = students==null ? new ArrayList<StudentBean>(): students;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    class GalleryViewHolder extends RecyclerView.ViewHolder{
        TextView nameView;
        TextView buyInfoView;
        TextView mediaNumView;

        GalleryViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            buyInfoView = itemView.findViewById(R.id.tv_buy_info);
            mediaNumView = itemView.findViewById(R.id.tv_media_num);
        }
    }
}
