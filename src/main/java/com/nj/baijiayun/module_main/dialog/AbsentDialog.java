/*
 * Shows absence reasons in a three-column grid and passes the name of the tapped reason to a
 * listener; a tap does not close the dialog, only the close icon does. Callers use
 * showWithListener, which stores the list and listener, shows the dialog and then fills the
 * adapter that onCreate created.
 */
package com.nj.baijiayun.module_main.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrerio.dialog.BaseDialog;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.AbsentAdapter;
import com.nj.baijiayun.module_main.bean.Absenteeism;

import java.util.List;

public class AbsentDialog extends BaseDialog {

    //缺勤理由
    private List<Absenteeism> absentList;

    private RecyclerView recyclerView;
    private AbsentAdapter adapter;

    /**
     * May be null, in which case item taps are ignored.
     */
    private OnReasonSelectedListener listener;

    public AbsentDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_student_absent);
        adapter = new AbsentAdapter(getContext());
        recyclerView = findViewById(R.id.rv_reason);
        // Three columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AbsentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (listener!=null) {
                    // position indexes absentList, the same list handed to the adapter in
                    // showWithListener, so the adapter rows and this lookup line up.
                    listener.onItemSelected(absentList.get(position).absenteeismName);
                }
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Shows the given reasons; the adapter is made at the first show, so the list is handed to it
     * after show().
     */
    public void showWithListener(List<Absenteeism> reasons, OnReasonSelectedListener listener) {
        // Stored before show() so the click handler set up in onCreate reads the current list and
        // listener.
        this.absentList = reasons;
        this.listener = listener;
        show();
        adapter.setAbsenteeList(reasons);
    }

    public interface OnReasonSelectedListener {
        void onItemSelected(String reason);
    }
}
