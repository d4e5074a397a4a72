package com.lanrerio.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;

import com.lanrerio.bean.FlowViewBean;
import com.lanrerio.widget.FlowViewGroup;

import java.util.List;

/**
 * Bottom dialog for choosing classes: one check box per class, the given ids checked, and, when
 * asked for, a "only mine" box. OK hands back a new list of the checked ids; the list passed in
 * is left as it was.
 */
public class BabyTaskFilterDialog extends BaseDialog {
    private FlowViewGroup classFlow;
    private CheckBox mineBox;
    private ClassFilterListener listener;

    public interface ClassFilterListener {
        void onFilterConfirmed(boolean isSubed, List<Integer> classIds);
    }

    public BabyTaskFilterDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    /**
     * withMine shows the "only mine" box, whose state comes back as isSubed (false when hidden).
     */
    public void showFilter(List<FlowViewBean> classes, List<Integer> checkedIds, boolean withMine,
                           ClassFilterListener listener) {
        this.listener = listener;
        showDeployed(Gravity.BOTTOM, R.style.AnimBottom, 1F, 0F);
        classFlow.removeAllViews();
        for (FlowViewBean bean : classes) {
            classFlow.addCheckBox(bean.id, bean.title,
                    bean.checked || (checkedIds != null && checkedIds.contains(bean.id)));
        }
        mineBox.setVisibility(withMine ? View.VISIBLE : View.GONE);
        if (!withMine) mineBox.setChecked(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baby_task_filter);
        classFlow = findViewById(R.id.fvg_class);
        mineBox = findViewById(R.id.cb_mine);
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_okay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onFilterConfirmed(mineBox.isChecked(), classFlow.getCheckeds());
            }
        });
    }
}
