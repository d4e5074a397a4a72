/*
 * Binds a list of students to check-in rows, where a status code fixed at construction decides
 * which controls each row shows and what its time line says. The host fragment does three jobs: it
 * scopes both image loads, it starts every screen the row opens, and it receives the photo-change
 * and photo-upload callbacks. setStudents swaps in a new list and redraws everything.
 * onCreateViewHolder always inflates the same layout, and onBindViewHolder rebuilds every
 * visibility, text and listener on each bind because holders are recycled between students.
 */
package com.nj.baijiayun.module_main.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.bumptech.glide.Glide;
import com.nj.baijiayun.imageloader.loader.ImageLoader;
import com.nj.baijiayun.imageloader.config.SingleConfig;
import com.nj.baijiayun.module_common.utils.DeviceInfo;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.checkin.CheckinRecordFragment;
import com.nj.baijiayun.module_main.ui.TakeLeaveRecordActivity;
import com.nj.baijiayun.module_main.ui.TakeLeaveTabActivity;
import com.nj.baijiayun.module_public.bean.StudentBean;
import com.nj.baijiayun.module_public.helper.UserManager;

import java.util.ArrayList;
import java.util.List;

public class CheckInAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<StudentBean> students;
    /**
     * Compared with "00", "01" and "02"; never reassigned, so every row in one adapter gets the
     * same set of visible controls.
     */
    private String status;
    /**
     * Used as the Glide and ImageLoader target, the context for intents, and the receiver of the
     * photo callbacks and of startActivityForResult.
     */
    private CheckinRecordFragment host;

    public CheckInAdapter(CheckinRecordFragment host, String status) {
        this.status = status;
        this.host = host;
        this.students = new ArrayList<>();
    }

    /**
     * A null list is ignored and the previous rows stay. A non-null list is stored as given, not
     * copied.
     */
    public void setStudents(List<StudentBean> students) {
        if (students != null) {
            this.students = students;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CheckInViewHolder checkInViewHolder = (CheckInViewHolder) holder;
        StudentBean student = students.get(position);
        // Visibility is set on every bind, because a recycled holder keeps whatever visibility it
        // had before.
        checkInViewHolder.leaveButton.setVisibility(status.equals("00") ? View.VISIBLE : View.GONE);
        checkInViewHolder.takePhotoButton.setVisibility(status.equals("00") ? View.VISIBLE : View.GONE); //照片状态隐藏更新入口
        checkInViewHolder.checkInCountView.setVisibility(status.equals("00") ? View.VISIBLE : View.GONE);
        checkInViewHolder.photoLayout.setVisibility(status.equals("01") ? View.VISIBLE : View.GONE);
        // Both placeholder and error use student.getHeader(), so a missing or failed head image
        // falls back to that resource.
        Glide.with(host)
                .load(student.userHeadImg)
                .centerCrop()
                .placeholder(student.getHeader())
                .error(student.getHeader())
                .into(checkInViewHolder.headView);
        checkInViewHolder.nameView.setText(student.studentName);
        checkInViewHolder.phoneView.setText(student.studentPhone);
        // For "00" the time line also gets the phone number, and a checkInNum of 3 gives "打卡3次".
        // Any code other than "00" or "01" shows the reason text.
        switch (status) {
            case "00": //已签到
                checkInViewHolder.timeView.setText(student.studentPhone);
                checkInViewHolder.checkInCountView.setText("打卡" + student.checkInNum + "次");
                break;
            case "01": //已识别
                checkInViewHolder.timeView.setText(student.recogTime);
                break;
            default: //02 未签到
                checkInViewHolder.timeView.setText(student.reason);
                break;
        }
        // For example, gradeName "G1" and className "C2" give "G1   C2   ", each followed by three
        // spaces.
        checkInViewHolder.gradeView.setText(student.gradeName + "   " + student.className + "   ");
        // The default image serves as both placeholder and error, so an empty or failing photo URL
        // still shows that image.
        SingleConfig.ConfigBuilder photoConfig = ImageLoader.with(host);
        photoConfig.url(student.photo);
        photoConfig.cache();
        photoConfig.placeholder(R.drawable.ic_default_image);
        photoConfig.error(R.drawable.ic_default_image);
        photoConfig.into(checkInViewHolder.photoView);
        // Both branches set or clear the listeners, so a recycled holder never keeps the previous
        // student's photo handlers.
        if (!TextUtils.isEmpty(student.photo)) { //打开照片大图查看功能
            checkInViewHolder.photoView.setOnClickListener(v -> {
                ArrayList<String> imgs = new ArrayList<>();
                imgs.add(student.photo);
                // Previews a one-item list at index 0, with the public Pictures directory as the
                // save folder. It is started through the fragment with request code 11, so the
                // result goes to the fragment rather than the activity.
                BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(host.getActivity());
                photoPreviewIntentBuilder.previewPhotos(imgs);
                photoPreviewIntentBuilder.currentPosition(0);
                photoPreviewIntentBuilder.saveImgDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
                host.startActivityForResult(photoPreviewIntentBuilder.build(), 11);
            });

            checkInViewHolder.swapView.setOnClickListener(v -> {
                host.changeCheckinPhoto(student.checkInId); //照片状态替换入口
            });
        } else {
            checkInViewHolder.photoView.setOnClickListener(null);
            checkInViewHolder.swapView.setOnClickListener(null);
        }
        // Attached on every bind, even when studentPhone is empty.
        checkInViewHolder.phoneView.setOnClickListener(v -> {
            DeviceInfo.callPhone(host.getActivity(), student.studentPhone);
        });
        checkInViewHolder.leaveButton.setOnClickListener(v -> {
            Intent intent = new Intent(host.getActivity(), TakeLeaveTabActivity.class);
            intent.putExtra("studentId", student.studentId);
            // The cast needs getClassIds() to return an ArrayList; any other List type throws
            // ClassCastException when the button is tapped.
            intent.putIntegerArrayListExtra("classIds", (ArrayList<Integer>) UserManager.getInstance().getClassIds());
            host.startActivity(intent);
        });
        checkInViewHolder.takePhotoButton.setOnClickListener(v -> {
            host.uploadStudentPhoto(student.studentId);
        });
        // The row-wide listener is attached only when status is "02". Because status never
        // changes, holders in other adapters never receive one.
        if (status.equals("02")) {
            checkInViewHolder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(host.getActivity(), TakeLeaveRecordActivity.class);
                intent.putExtra("studentName", student.studentName);
                intent.putIntegerArrayListExtra("classIds", (ArrayList<Integer>) UserManager.getInstance().getClassIds());
                host.startActivity(intent);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single view type, so every row uses this layout and only the bind step
        // tailors it.
        return new CheckInViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_car_checkin_citem, parent, false));
    }

    public class CheckInViewHolder extends RecyclerView.ViewHolder {
        private ImageView headView, photoView, swapView;
        private TextView nameView, phoneView, timeView, gradeView, leaveButton, takePhotoButton, checkInCountView;
        private FrameLayout photoLayout;

        public CheckInViewHolder(View itemView) {
            super(itemView);
            headView = itemView.findViewById(com.nj.baijiayun.module_main.R.id.iv_head);
            photoView = itemView.findViewById(com.nj.baijiayun.module_main.R.id.iv_photo);
            swapView = itemView.findViewById(com.nj.baijiayun.module_main.R.id.iv_swapphoto);
            timeView = itemView.findViewById(com.nj.baijiayun.module_main.R.id.tv_datetime);
            gradeView = itemView.findViewById(com.nj.baijiayun.module_main.R.id.tv_grade_class);
            phoneView = itemView.findViewById(com.nj.baijiayun.module_main.R.id.tv_phone);
            nameView = itemView.findViewById(com.nj.baijiayun.module_main.R.id.tv_name);
            leaveButton = itemView.findViewById(com.nj.baijiayun.module_main.R.id.tv_takeleave);
            takePhotoButton = itemView.findViewById(com.nj.baijiayun.module_main.R.id.tv_takephoto);
            checkInCountView = itemView.findViewById(com.nj.baijiayun.module_main.R.id.tv_checkin_count);
            photoLayout = itemView.findViewById(R.id.fl_photo);
        }
    }
}
