package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.basic.utils.ScreenUtil;
import com.nj.baijiayun.imageloader.loader.ImageLoader;
import com.nj.baijiayun.imageloader.config.SingleConfig;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.NewBannerBean;
import com.nj.baijiayun.module_main.ui.WebviewActivity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<NewBannerBean, BannerImageAdapter.BannerViewHolder> {
    private Context context;

    public BannerImageAdapter(Context context, List<NewBannerBean> datas) {
        super(datas);
        this.context = context;
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, NewBannerBean data, int position, int size) {
        SingleConfig.ConfigBuilder builder = ImageLoader.with(context);
        builder.setRadius(ScreenUtil.dipToPx(5.0f));
        builder.setUrl(data.getBannerImg());
        builder.setPlaceholder(R.drawable.ic_default_banner);
        builder.setErrorImage(R.drawable.ic_default_banner);
        builder.into(holder.imageView);

        if (!TextUtils.isEmpty(data.getLinkContent())) {
            holder.itemView.setOnClickListener(view -> {
                WebviewActivity.start(context, "", "", data.getLinkContent(), "", "", false);
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }
}
