/*
 * Shows a RecyclerView list of school-bus cards built from MyTrackCar entries: number, name,
 * driver and escort phones, and operating hours. setCars replaces the list and triggers a full
 * rebind. Each bound card wires two taps. Tapping the escort phone starts a call through
 * DeviceInfo.callPhone. Tapping the track label opens SchoolCarTrackActivity with the car's
 * schoolCarId under the "schoolCarId" extra. The context given to the constructor is used both to
 * inflate rows and to start the activity.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_common.utils.DeviceInfo;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.MyTrackCar;
import com.nj.baijiayun.module_main.ui.SchoolCarTrackActivity;

import java.util.ArrayList;
import java.util.List;

public class SchoolCarAdapter extends RecyclerView.Adapter<SchoolCarAdapter.CarViewHolder> {

    private Context context;
    private List<MyTrackCar> cars;

    public SchoolCarAdapter(Context context) {
        this.context = context;
        cars = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder( CarViewHolder holder,  int position) {
        // car is final so that the click listeners created below capture this row's entry. Both
        // listeners are replaced on every bind, so a recycled holder does not act on a previous
        // car.
        final MyTrackCar car = cars.get(position);
        holder.carNoView.setText(car.carNumber);
        holder.carNameView.setText(car.carName);
        holder.driverPhoneView.setText(car.driverPhone);
        holder.followPhoneView.setText(car.followTeacherPhone);
        // Begin and end times are joined by five spaces; e.g. "07:30" and "08:10" become "07:30
        // 08:10".
        holder.runTimeView.setText(car.operationBeginTime+"     "+car.operationEndTime);

        holder.followPhoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty escort phone makes the tap do nothing instead of dialing.
                if(TextUtils.isEmpty(car.followTeacherPhone))return;
                DeviceInfo.callPhone(context,car.followTeacherPhone);
            }
        });

        holder.trackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SchoolCarTrackActivity.class);
                // Only the id travels with the intent; the track screen receives nothing else
                // about the car.
                intent.putExtra("schoolCarId",car.schoolCarId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    @NonNull
    public CarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.activity_schoolcar_item,parent,false);
        return new CarViewHolder(root);
    }

    /**
     * Keeps the caller's list by reference. Later changes to that list appear only after another
     * notifyDataSetChanged.
     */
    public void setCars(List<MyTrackCar> cars) {
        this.cars = cars;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    /**
     * Caches the six text views of a card once, when the holder is created, so binding does no
     * view lookups.
     */
    static class CarViewHolder extends RecyclerView.ViewHolder{
        private TextView carNoView;
        private TextView carNameView;
        private TextView driverPhoneView;
        private TextView followPhoneView;
        private TextView runTimeView;
        private TextView trackView;

        public CarViewHolder(View itemView) {
            super(itemView);
            carNoView = itemView.findViewById(R.id.tv_carno);
            carNameView = itemView.findViewById(R.id.tv_car_name);
            driverPhoneView = itemView.findViewById(R.id.tv_car_phone);
            followPhoneView = itemView.findViewById(R.id.tv_flow_phone);
            runTimeView = itemView.findViewById(R.id.tv_runtime);
            trackView = itemView.findViewById(R.id.tv_gotrack);
        }

    }
}
