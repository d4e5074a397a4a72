/*
 * Lists the user's students in a RecyclerView. initView wires the list, onVisible requests the
 * students through its own presenter, and setStudents copies the answer into the shared list that
 * BabyAdapter reads. A logged-out user or a failed request clears the list and shows the empty
 * text. onDestroyView detaches the presenter, and setStudents ignores calls made before initView
 * has set babyList.
 */
package com.nj.baijiayun.module_main.checkin;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.ui.HealthInfoActivity;
import com.nj.baijiayun.module_public.bean.StudentBean;
import com.nj.baijiayun.module_public.helper.UserManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The baby tab (宝贝): the students of the teacher's classes (mix-biz-base/app/user/myBaby), each
 * with its class; a student opens its health file (HealthInfoActivity).
 */
public class BabyFragment extends BaseFragment<BasePresenter2> {

    /**
     * Created with the fragment and used only for the student request; onVisible and onDestroyView
     * both detach it.
     */
    private final BasePresenter2 babyPresenter = new BasePresenter2();
    /**
     * The backing list BabyAdapter reads. Only setStudents changes it, clearing before adding, so
     * a reload never duplicates rows.
     */
    private final List<StudentBean> students = new ArrayList<>();
    private RecyclerView babyList;
    private TextView emptyText;

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_baby;
    }

    @Override
    protected void initView(View view) {
        babyList = view.findViewById(R.id.rv_baby);
        emptyText = view.findViewById(R.id.tv_empty);
        babyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        babyList.setAdapter(new BabyAdapter());
    }

    /** Reloaded each time the tab is shown: a login or a class change shows at once. */
    @Override
    public void onVisible() {
        if (!UserManager.getInstance().isLoggedIn()) {
            setStudents(null);
            return;
        }
        // Drops the earlier request, so a tab shown again keeps one.
        babyPresenter.detachView();
        babyPresenter.subscribe(ApiCenter.getMXApiService().getStudents(), new BaseObserver<ApiResult<List<StudentBean>>>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                // Registers the subscription with babyPresenter, which is what a later detachView
                // call acts on.
                babyPresenter.addDisposable(d);
            }

            @Override
            public void onSuccess(ApiResult<List<StudentBean>> result) {
                // getData may be null; setStudents treats that as an empty list.
                setStudents(result.getData());
            }

            @Override
            public void onFailure(Exception e) {
                // A failure shows the empty text rather than keeping stale rows.
                setStudents(null);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Same detach as in onVisible, done before the base class tears down the views.
        babyPresenter.detachView();
        super.onDestroyView();
    }

    private void setStudents(List<StudentBean> data) {
        // Null until initView runs; an earlier call changes nothing, not even students.
        if (babyList == null) return;
        students.clear();
        if (data != null) students.addAll(data);
        // A whole-list refresh, since the count can change freely between loads.
        babyList.getAdapter().notifyDataSetChanged();
        // The empty text shows alike for no data, a failure or a logged-out user.
        emptyText.setVisibility(students.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private class BabyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated row.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_item_baby, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            StudentBean student = students.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(student.studentName);
            ((TextView) holder.itemView.findViewById(R.id.tv_class)).setText(student.className);
            // The lambda captures the student bound at this moment, so a click opens that
            // student's health file even after the row is rebound later.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), HealthInfoActivity.class);
                intent.putExtra("studentId", student.studentId);
                intent.putExtra("studentName", student.studentName);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return students.size();
        }
    }
}
