/*
 * Handles a student checkbox toggle by flipping that student's stored state in the adapter's
 * checkedStates. It then schedules a redraw of the row 100 ms later through PostNotifyRunnable.
 * Finally it reports the new check value to the adapter's checkinListener, if one is set.
 */
package com.nj.baijiayun.module_main.adapter;

import android.widget.CompoundButton;

import com.nj.baijiayun.module_public.bean.StudentBean;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    final BabyRelationAdapter adapter;
    final StudentBean bean;
    final BabyRelationAdapter.RelationViewHolder holder;
    final int position;

    CheckChangeListener(BabyRelationAdapter adapter, StudentBean bean, BabyRelationAdapter.RelationViewHolder holder, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Boolean checkState = adapter.checkedStates.get(bean.studentId);
        // The stored value is inverted rather than copied from isChecked, and a missing entry
        // becomes true.
        adapter.checkedStates.put(bean.studentId, checkState == null || !checkState);

        holder.itemView.postDelayed(new PostNotifyRunnable(this), 100);

        if (adapter.checkinListener != null) {
            adapter.checkinListener.onCheckChanged(isChecked);
        }
    }
}
