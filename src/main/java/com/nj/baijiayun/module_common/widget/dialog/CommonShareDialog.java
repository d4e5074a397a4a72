/*
 * Presents a bottom sheet of share targets in a four-column grid, built from getDefaultShareBeans
 * and filtered through a static list of excluded ShareTypes that all instances share. The
 * constructor inflates the layout and widens the window to full width, and initViews builds the
 * adapter, loads the filtered list and shows the empty text when nothing is left. Item taps go
 * from the adapter to the dialog's own handler, which dismisses and then forwards to the caller's
 * listener. Because the exclusion list is static, setQqHidden and setWeChatHidden affect lists
 * filtered afterwards, not ones already loaded.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.basic.utils.ScreenUtil;
import com.nj.baijiayun.basic.utils.StringUtils2;
import com.nj.baijiayun.basic.widget.dialog.BaseBottomDialog;
import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.share.ShareType;

import java.util.ArrayList;
import java.util.List;

public class CommonShareDialog extends BaseBottomDialog {

    private RecyclerView recyclerView;

    private TextView tipView;

    private TextView cancelView;

    private CommonBottomDialogAdapter adapter;

    private OnItemClickListener itemClickListener;

    private TextView emptyView;

    /**
     * Static, so it is shared by all instances; it is read whenever setShareBeans filters.
     */
    public static List<ShareType> excludedShareTypes = new ArrayList<>();


    /**
     * Checked by the click handler; when true, the dialog closes before the caller's listener
     * runs.
     */
    private boolean dismissOnClick = true;

    public CommonShareDialog(Context context) {
        this(context, false);
    }


    public int getLayoutId() {
        return R.layout.common_bottom_dialog;
    }

    public CommonShareDialog(Context context, boolean isBookLive) {
        super(context);
        setContentView(getLayoutId());
        tipView = findViewById(R.id.tv_share_tip);
        emptyView = findViewById(R.id.tv_empty);
        // Called after setContentView so the window spans the screen width and fits its content in
        // height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initViews();
    }

    private void initViews() {

        cancelView = findViewById(R.id.tv_cancel);
        recyclerView = findViewById(R.id.recyclerView);

        // Four columns; the adapter's first-row padding check, position / 4 == 0, depends on this
        // count.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
        adapter = new CommonBottomDialogAdapter(getContext());
        recyclerView.setAdapter(adapter);


        List<ShareBean> list = getDefaultShareBeans();
        adapter.setShareBeans(list);
        // Checked after filtering, so a list whose entries are all excluded shows the empty text.
        emptyView.setVisibility(adapter.getShareBeans().size() == 0 ? View.VISIBLE : View.GONE);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

    }

    /**
     * Returns a new list on each call, which matters because filtering removes items from the list
     * it is given.
     */
    public static List<ShareBean> getDefaultShareBeans() {
        List<ShareBean> shareBeans = new ArrayList<>();
        shareBeans.add(new ShareBean(R.drawable.common_share_wx, "微信", ShareType.WX));
        shareBeans.add(new ShareBean(R.drawable.common_share_wx_space, "朋友圈", ShareType.WXP));
        return shareBeans;
    }

    /**
     * Passing true takes QQ and QQ zone out of the exclusion list; passing false adds both unless
     * QQ is already present, which keeps duplicates out as long as the two are always added
     * together.
     */
    public static void setQqHidden(boolean qqHidden) {
        if (qqHidden) {
            excludedShareTypes.remove(ShareType.QQ);
            excludedShareTypes.remove(ShareType.QQZONE);
        } else {
            if (excludedShareTypes.contains(ShareType.QQ)) return;
            excludedShareTypes.add(ShareType.QQ);
            excludedShareTypes.add(ShareType.QQZONE);
        }
    }

    /**
     * Same pattern for the two WeChat types: true removes them from the exclusion list, false adds
     * both once.
     */
    public static void setWeChatHidden(boolean wxHidden) {
        if (wxHidden) {
            excludedShareTypes.remove(ShareType.WX);
            excludedShareTypes.remove(ShareType.WXP);
        } else {
            if (excludedShareTypes.contains(ShareType.WX)) return;
            excludedShareTypes.add(ShareType.WX);
            excludedShareTypes.add(ShareType.WXP);
        }
    }

    /**
     * Installs the internal handler on the adapter; until this is called, item taps reach no
     * listener at all.
     */
    public CommonShareDialog setOnItemClickListener(OnItemClickListener listener) {
        adapter.setOnItemClickListener(itemClickHandler);
        itemClickListener = listener;
        return this;
    }

    /**
     * Dismisses first, so the caller's listener runs while the dialog is already closing.
     */
    private CommonBottomDialogAdapter.ItemClickListener itemClickHandler = new CommonBottomDialogAdapter.ItemClickListener() {
        @Override
        public void onItemClick(int position, View v, ShareBean bean) {
            if (dismissOnClick) dismiss();
            if (itemClickListener != null) itemClickListener.onItemClick(position, v, bean);
        }
    };

    public interface OnItemClickListener {
        /**
         * item 点击回调
         */
        void onItemClick(int position, View v, ShareBean bean);
    }

    /**
     * Null or empty text hides the tip view rather than showing a blank line.
     */
    public CommonShareDialog setTipText(String tipText) {
        if (!StringUtils2.isEmpty(tipText)) {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText(tipText);
        } else {
            tipView.setVisibility(View.GONE);
        }
        return this;
    }


    @Keep
    public static class ShareBean {
        @DrawableRes
        private int res;
        private String name;
        private ShareType type;
        /**
         * Free-form caller data, which this dialog never reads.
         */
        private Object tag;

        public ShareBean() {
        }

        public ShareBean(@DrawableRes int res, String name, ShareType type) {
            this.res = res;
            this.name = name;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public int getRes() {
            return res;
        }

        public Object getTag() {
            return tag;
        }

        public ShareType getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRes(@DrawableRes int res) {
            this.res = res;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public void setType(ShareType type) {
            this.type = type;
        }
    }

    private static class ShareViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView iconView;


        public ShareViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_share);
            iconView = view.findViewById(R.id.iv_share);
        }
    }

    /**
     * Keeps its own list instance: setShareBeans clears it and copies the filtered input in, so
     * getShareBeans always returns the same list object.
     */
    public static class CommonBottomDialogAdapter extends RecyclerView.Adapter<ShareViewHolder> {
        private Context context;
        private List<ShareBean> shareBeans;

        /**
         * 过滤后只剩海报一项时是否保留
         */
        private boolean keepSingleImage = false;


        private ItemClickListener itemClickListener;

        /**
         * 15 dp converted to pixels once per adapter.
         */
        int padding = ScreenUtil.dpToPx(15.0F);

        public CommonBottomDialogAdapter(Context context) {
            this.context = context;
            this.shareBeans = new ArrayList<>();

        }

        @Override
        public void onBindViewHolder(@NonNull final ShareViewHolder holder, final int position) {
            // 第一行额外设置顶部间距
            View view = holder.itemView;
            // position / 4 is the row in the four-column grid, so positions 0 to 3 get 15 dp of
            // top padding and later positions get 0.
            view.setPadding(padding, position / 4 == 0 ? padding : 0, padding, padding);

            holder.iconView.setImageResource(shareBeans.get(position).getRes());
            holder.nameView.setText(shareBeans.get(position).getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A negative adapter position means the holder is no longer bound to an item,
                    // so the tap is ignored.
                    int adapterPosition = holder.getAdapterPosition();
                    if (itemClickListener != null && adapterPosition >= 0) {
                        itemClickListener.onItemClick(position, v, shareBeans.get(position));
                    }
                }
            });
        }

        @NonNull
        @Override
        public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with no parent, so the layout params in the item XML are not applied to its
            // root.
            return new ShareViewHolder(View.inflate(context, R.layout.common_item_share_dialog, null));
        }

        public List<ShareBean> getShareBeans() {
            return shareBeans;
        }

        /**
         * The given list is filtered in place, so callers should pass a list they own, as
         * getDefaultShareBeans provides.
         */
        public void setShareBeans(List<ShareBean> shareBeans) {
            this.shareBeans.clear();

            List<ShareBean> shareBeansCopy = shareBeans;
            shareBeansCopy = filterExcludedShares(shareBeansCopy);
            this.shareBeans.addAll(shareBeansCopy);
            notifyDataSetChanged();
        }

        private List<ShareBean> filterExcludedShares(List<ShareBean> shareBeansCopy) {
            if (excludedShareTypes == null || excludedShareTypes.size() == 0)
                return shareBeansCopy;
            // Walks backward so that removing at index does not shift entries still to be checked;
            // e.g. [WX, WXP, IMG] with both WeChat types excluded removes index 1, then 0, leaving
            // [IMG].
            int index = shareBeansCopy.size() - 1;
            while (index >= 0) {
                for (int i = 0; i < excludedShareTypes.size(); i++) {
                    if (shareBeansCopy.get(index).getType() == excludedShareTypes.get(i)) {
                        shareBeansCopy.remove(index);
                        break;
                    }
                }
                index--;
            }
            // A lone IMG entry such as that [IMG] is kept only when keepSingleImage is true;
            // otherwise a new empty list is returned.
            if (shareBeansCopy.size() == 1 && shareBeansCopy.get(0).getType() == ShareType.IMG) {
                if (keepSingleImage) {
                    return shareBeansCopy;
                } else {
                    return new ArrayList<>();
                }
            } else {
                return shareBeansCopy;
            }
        }

        @Override
        public int getItemCount() {
            return shareBeans.size();
        }

        public void setOnItemClickListener(CommonShareDialog.CommonBottomDialogAdapter.ItemClickListener listener) {
            this.itemClickListener = listener;
        }

        public interface ItemClickListener {
            void onItemClick(int position, View v, ShareBean bean);

        }
    }
}
