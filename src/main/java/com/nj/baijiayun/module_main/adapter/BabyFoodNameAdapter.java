/*
 * Keeps an editable list of food names for a RecyclerView of text rows: each row writes its typed
 * text back into the shared foodNames list, and every row except the first shows a remove button.
 * Each bind creates a RemoveClickListener that records the row position and registers itself in
 * removeListeners. A removal deletes the name, notifies the view, and shifts the recorded
 * positions above it down by one. joinFoodNames gathers the current names into one comma-separated
 * string, preferring the text in the live EditTexts.
 */
package com.nj.baijiayun.module_main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 食物adapter
 */
public class BabyFoodNameAdapter extends RecyclerView.Adapter<BabyFoodNameAdapter.NameViewHolder> {

    private Context context;
    private List<String> foodNames;
    /**
     * Every RemoveClickListener created by onBindViewHolder is appended here by its constructor,
     * so adjustPositionsAfter can reach the positions they hold.
     */
    private List<RemoveClickListener> removeListeners;

    public BabyFoodNameAdapter(Context context) {
        this.context = context;
        foodNames = new ArrayList<>();
        removeListeners = new ArrayList<>();
    }

    public class NameViewHolder extends RecyclerView.ViewHolder {
        ImageView removeButton;
        EditText nameEdit;

        NameViewHolder(View itemView) {
            super(itemView);

            nameEdit = (EditText) itemView.findViewById(R.id.et_name);
            removeButton = (ImageView) itemView.findViewById(R.id.iv_remove);
            nameEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The holder's current position, not the one it was bound at, picks the entry
                    // to update. NO_POSITION means the holder isn't tied to a row, so the edit is
                    // dropped. The equality check skips the write when setText in onBindViewHolder
                    // puts back the same value.
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && !s.toString().equals(foodNames.get(pos))) {
                        foodNames.set(pos, s.toString());
                    }
                }
            });
        }
    }


    @Override
    public NameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(context, R.layout.dialog_addfood_item, null);
        return new NameViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull NameViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String name = foodNames.get(position);

        holder.nameEdit.setText(name);
        holder.nameEdit.requestFocus();
        // INVISIBLE rather than GONE keeps the button's space, so row 0 lines up with the other
        // rows even though it can't be removed.
        holder.removeButton.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.removeButton.setOnClickListener(new RemoveClickListener(position));
    }


    class RemoveClickListener implements View.OnClickListener {

        private int position;

        RemoveClickListener(int position) {
            this.position = position;
            removeListeners.add(this);
        }

        @Override
        public void onClick(View v) {

            // Removing index 2 of five names leaves four. adjustPositionsAfter(2) then turns
            // listeners holding 3 and 4 into 2 and 3, which match those rows' new places.
            foodNames.remove(position);
            notifyItemRemoved(position);
            removeListeners.remove(position);
            adjustPositionsAfter(position);
        }
    }

    private void adjustPositionsAfter(int position) {
        for (int i = 0; i < removeListeners.size(); i++) {
            RemoveClickListener l = removeListeners.get(i);
            if (l.position > position) {
                l.position--;
                removeListeners.set(i, l);
            }
        }
    }


    @Override
    public int getItemCount() {
        return foodNames.size();
    }


    public void setFoodNames(List<String> foodNames) {
        // The list is kept by reference, so typed edits, removals and additions change the
        // caller's list, which must support set, add and remove.
        this.foodNames = foodNames;
        notifyDataSetChanged();
    }

    public void addEmptyItem() {
        foodNames.add("");
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Reads the typed text from the on-screen EditTexts, falling back to foodNames for rows that
     * have no bound view holder in recyclerView.
     */
    public String joinFoodNames(RecyclerView recyclerView) {
        StringBuffer foodNames = new StringBuffer();
        String str;
        for (int i = 0; i < getItemCount(); i++) {
            NameViewHolder holder = (NameViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            // Rows scrolled off screen have no holder, so their value comes from foodNames, which
            // afterTextChanged keeps in step. With rows "rice", "" and "egg" the result is
            // "rice,egg", since empty rows add nothing.
            str = holder != null ? holder.nameEdit.getText().toString() : this.foodNames.get(i);
            if (!TextUtils.isEmpty(str)) {
                // separate names with commas, without a trailing one
                if (foodNames.length() > 0) {
                    foodNames.append(",");
                }
                foodNames.append(str);
            }
        }
        return foodNames.toString();
    }
}
