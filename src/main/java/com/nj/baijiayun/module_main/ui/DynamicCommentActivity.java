/*
 * Lets the user pick a comment for one theme and returns it to the caller as an activity result.
 * initParams decodes the theme and the class list from JSON intent extras and stores the grade ids
 * in the shared request. initData shows the classes as disabled, pre-checked boxes and the
 * sub-themes as a radio group whose first entry is selected. Choosing that first entry also sets
 * request.labelId before loadData asks DynamicPresenter for comments, which then arrive in
 * setComments. Picking another sub-theme changes labelId and reloads. The OK button returns the
 * chosen comment together with the sub-theme id and name.
 */
package com.nj.baijiayun.module_main.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lanrerio.widget.FlowViewGroup;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_common.utils.GsonUtils;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.DynamicCommentAdapter;
import com.nj.baijiayun.module_main.bean.DynamicCommentBean;
import com.nj.baijiayun.module_main.bean.ThemeBean;
import com.nj.baijiayun.module_main.bean.res.DynamicCommentReq;
import com.nj.baijiayun.module_main.contract.CommentView;
import com.nj.baijiayun.module_main.presenter.DynamicPresenter;
import com.nj.baijiayun.module_public.bean.ClassBean;

import java.util.ArrayList;
import java.util.List;

public class DynamicCommentActivity extends BaseAppActivity<BasePresenter2> implements CommentView {
    private ThemeBean theme;
    private List<ClassBean> classes;
    /**
     * This single request object is changed in place: labelId is overwritten before each
     * loadComments call, while gradeIds stays as set in initParams.
     */
    private DynamicCommentReq request;
    private FlowViewGroup classFlow;
    private FlowViewGroup subThemeFlow;
    private RecyclerView commentRecycler;
    private final DynamicPresenter presenter = new DynamicPresenter(this, 1);
    private DynamicCommentAdapter commentAdapter;
    private List<DynamicCommentBean> comments;
    /**
     * This stays null only when the theme has no children; in that case the OK button does
     * nothing.
     */
    private ThemeBean.ItemBean selectedItem;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setPageTitle(R.color.white, "选择评语");
        commentAdapter = new DynamicCommentAdapter(getActivity());
        commentRecycler = findViewById(R.id.rv_comment);
        commentRecycler.setLayoutManager(new LinearLayoutManager(this));
        commentRecycler.setAdapter(commentAdapter);
        classFlow = findViewById(R.id.fvg_class);
        // The class boxes are only for display: they are disabled, and every class is added as
        // checked.
        classFlow.setEnable(false);
        for (ClassBean classBean : classes) {
            classFlow.addCheckBox(classBean.classId, classBean.className, true);
        }
        ((RadioButton) findViewById(R.id.rb_theme)).setText(theme.getLableName());
        subThemeFlow = findViewById(R.id.fvg_subtheme);
        subThemeFlow.setRadio(true);
        // The first child is marked checked in the view, stored as selectedItem and written into
        // request.labelId, so the first loadData fetches comments for it.
        for (int i = 0; i < theme.children.size(); i++) {
            ThemeBean.ItemBean itemBean = theme.children.get(i);
            boolean initCheck = false;
            if (i == 0) {
                initCheck = true;
                selectedItem = itemBean;
                request.labelId = itemBean.albumLabelId;
            }
            subThemeFlow.addCheckBox(itemBean.albumLabelId, itemBean.getLableName(), initCheck);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        presenter.loadComments(request);
    }

    @Override
    protected void registerListener() {
        findViewById(R.id.btn_okay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedItem == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("comment", commentAdapter.getSelectedComment());
                // The label id is cast so that the result extra is stored as an int.
                intent.putExtra("labelId", (int) selectedItem.albumLabelId);
                intent.putExtra("labelName", selectedItem.getLableName());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        subThemeFlow.setIItemClickListener(new FlowViewGroup.ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int tag, boolean isCheck) {
                // Only the newly checked radio item acts; the uncheck event for the previous one
                // is ignored.
                if (!isCheck) {
                    return;
                }
                // selectedItem is matched to the clicked tag through albumLabelId. If no child
                // matches, selectedItem keeps its previous value while request.labelId still takes
                // the tag.
                for (ThemeBean.ItemBean itemBean : theme.children) {
                    if (itemBean.albumLabelId == tag) {
                        selectedItem = itemBean;
                        break;
                    }
                }
                request.labelId = tag;
                presenter.loadComments(request);
            }
        });
        ((ImageView) findViewById(com.nj.baijiayun.module_common.R.id.iv_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing and "re-choose" both finish with RESULT_OK and no Intent, so the caller
                // can only tell them apart from OK by the missing data.
                setResult(Activity.RESULT_OK, null);
                DynamicCommentActivity.this.finish();
            }
        });
        findViewById(R.id.tv_rechoice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK, null);
                DynamicCommentActivity.this.finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baby_comment;
    }

    @Override
    protected void initParams() {
        request = new DynamicCommentReq();
        // getIntegerArrayListExtra returns null when the extra is absent, and that null is then
        // sent as gradeIds.
        request.gradeIds = getIntent().getIntegerArrayListExtra("gradeIds");
        String gsonTheme = getIntent().getStringExtra("theme");
        theme = GsonUtils.getGson().fromJson(gsonTheme, ThemeBean.class);
        String gsonClasses = getIntent().getStringExtra("classes");
        classes = GsonUtils.getGson().fromJson(gsonClasses, new TypeToken<List<ClassBean>>() {
        }.getType());
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    public void setComments(List<DynamicCommentBean> comments) {
        // A null list is replaced by an empty one, so the adapter and the comments field always
        // get a non-null list.
        if (comments == null) {
            comments = new ArrayList<>();
        }
        this.comments = comments;
        commentAdapter.setGrades(comments);
    }
}
