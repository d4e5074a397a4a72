/*
 * Shows a class's photo albums for one school term, with a class drop-down and previous/next
 * arrows to move through the terms of the last three years. initData builds the term labels oldest
 * first, picks the default term from the current month, and sets year, semester, school and class
 * on the shared request. initView needs those lists and termIndex to be ready. Every change of
 * class or term rewrites the request and reloads through the presenter, whose result arrives in
 * setClassGallerys. Each click handler keeps the term label and arrow visibility in step with
 * termIndex.
 */
package com.nj.baijiayun.module_main.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.widget.dropdownmenu.DropDownListView;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.BabyGalleryParentAdapter;
import com.nj.baijiayun.module_main.bean.BabyGalleryBean;
import com.nj.baijiayun.module_main.bean.res.BabyGalleryReq;
import com.nj.baijiayun.module_main.helper.DateUtils;
import com.nj.baijiayun.module_main.contract.GalleryView;
import com.nj.baijiayun.module_main.presenter.GalleryPresenter;
import com.nj.baijiayun.module_public.helper.UserManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * com.nj.baijiayun.module_main.ui
 */
public class TeacherGalleryActivity1 extends BaseAppActivity<GalleryPresenter> implements GalleryView {
    private GalleryPresenter presenter = new GalleryPresenter(this, 0);
    private RecyclerView galleryRecyclerView;
    private LinearLayout emptyView;

    /**
     * termIndex points into termNames at the term being shown; defaultTermIndex is the term chosen
     * from the current month and is not changed after initData.
     */
    private int currentMonth;
    private int termIndex;
    private int defaultTermIndex;
    /**
     * Labels of the form "<year>年春季" or "<year>年秋季"; the click handlers parse the year back out of
     * them, so this format must match their replace calls.
     */
    private ArrayList<String> termNames;
    private List<Integer> classIds;
    private ArrayList<String> classNames;
    private TextView termTitleText;
    private ImageView prevTermButton;
    private ImageView nextTermButton;
    private DropDownListView classDropDown;
    private BabyGalleryReq galleryRequest;
    private TextView orderInfoText;

    private BabyGalleryParentAdapter galleryAdapter;

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    protected void initView(Bundle bundle) {
        setPageTitle(R.color.white, R.string.main_title_gallery);

        classDropDown = findViewById(R.id.ddlv_class);
        classDropDown.setItemsData(classNames);
        if (classNames.isEmpty()) classDropDown.setDefaultText("暂无班级");
        termTitleText = findViewById(R.id.tv_name);
        prevTermButton = findViewById(R.id.iv_prev);
        nextTermButton = findViewById(R.id.iv_next);
        orderInfoText = findViewById(R.id.tv_shopping_info);
        emptyView = findViewById(R.id.ll_emptyView);

        galleryRecyclerView = findViewById(R.id.recycler_view);
        galleryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        galleryAdapter = new BabyGalleryParentAdapter(this);
        galleryRecyclerView.setAdapter(galleryAdapter);

        // Only the next arrow is set here; it starts hidden when the default is the last entry,
        // which holds for every month except January. The previous arrow keeps its layout state.
        termTitleText.setText("本学期:" + termNames.get(termIndex));
        nextTermButton.setVisibility((termIndex + 1) == termNames.size() ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected void loadData(Bundle bundle) {
        if (galleryRequest != null && galleryRequest.schoolId != 0)
            presenter.queryClassGallerys(galleryRequest);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_gallery1;
    }

    @Override
    protected void initData() {
        termNames = new ArrayList<>();
        classIds = new ArrayList<>();
        classNames = new ArrayList<>();
        currentMonth = DateUtils.getCurrentMonth();
        galleryRequest = new BabyGalleryReq();
        int currentYear = DateUtils.getCurrentYear();
        // 近三年的学期，当年九月之前不含秋季学期
        for (int i = currentYear; i > currentYear - 3; i--) {
            // Example with current year Y: in month 10 the loop adds Y年秋季, Y年春季, then both terms
            // of Y-1 and of Y-2, six entries; in month 5 the first is skipped, leaving five.
            if (currentYear != i || currentMonth >= 9) termNames.add(i + "年秋季");
            termNames.add(i + "年春季");
        }
        // Reversing puts the oldest term first and the newest last, so "next" moves forward in
        // time; in month 5 the list ends with (Y-1)年秋季, Y年春季.
        Collections.reverse(termNames);
        // Months 2–8 pick the last entry with semester "00" and the current year. Months 9–12 pick
        // the last entry and January the second-to-last, both with "01", of the previous year in January. defaultTermIndex
        // keeps this choice for the "本学期" label and the reset button.
        if (currentMonth > 1 && currentMonth < 9) {
            termIndex = termNames.size() - 1;
            defaultTermIndex = termIndex;
            galleryRequest.albumSemester = "00";
            galleryRequest.albumYear = DateUtils.getCurrentYear();
        } else {
            // In January the current year has no autumn entry, so size - 2 is (Y-1)年秋季, which
            // matches the year Y-1 and semester "01" set below.
            termIndex = currentMonth == 1 ? termNames.size() - 2 : termNames.size() - 1;
            defaultTermIndex = termIndex;
            galleryRequest.albumSemester = "01";
            galleryRequest.albumYear = currentMonth == 1 ? currentYear - 1 : currentYear;
        }
        galleryRequest.schoolId = UserManager.getInstance().getUserInfo().getSchoolId();
        if (UserManager.getInstance().getUserInfo().hasClass()) {
            classIds = UserManager.getInstance().getUserInfo().getClassIds();
            classNames = UserManager.getInstance().getUserInfo().getClassNames();
            // classId and className start at the first class; without classes they keep the
            // request's defaults and the drop-down shows its placeholder.
            galleryRequest.classId = classIds.get(0);
            galleryRequest.className = classNames.get(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData(null);
    }

    @Override
    protected void registerListener() {
        classDropDown.setItemClickListener(new DropDownListView.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes both parallel lists and the term fields are left as they
                // are, so the new class is shown for the same term. The presenter is called
                // directly, so loadData's schoolId check does not apply.
                galleryRequest.classId = classIds.get(position);
                galleryRequest.className = classNames.get(position);
                presenter.queryClassGallerys(galleryRequest);
            }
        });
        prevTermButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops at the oldest term; the arrow is also hidden there, and this guard covers
                // a tap that still reaches it.
                if (termIndex <= 0) {
                    return;
                }
                termIndex--;
                String currentTerm = termNames.get(termIndex);
                termTitleText.setText((termIndex == defaultTermIndex ? "本学期:" : "当前:") + currentTerm);
                // Strips either suffix to recover the year, so "Y年秋季" becomes "Y" and then the int
                // Y; an autumn label maps to semester "01" and a spring label to "00". The label
                // reads 本学期 only when back on the default term.
                String s = currentTerm.replace("年春季", "").replace("年秋季", "");
                galleryRequest.albumYear = Integer.parseInt(s);
                galleryRequest.albumSemester = currentTerm.endsWith("年秋季") ? "01" : "00";
                nextTermButton.setVisibility(View.VISIBLE);
                // Stepping back always leaves a newer term, so next becomes visible; previous
                // hides once index 0 is reached.
                prevTermButton.setVisibility(termIndex <= 0 ? View.INVISIBLE : View.VISIBLE);
                loadData(null);
            }
        });
        nextTermButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops at the newest term, the last entry of termNames.
                if ((termIndex + 1 == termNames.size())) {
                    return;
                }
                termIndex++;
                String currentTerm = termNames.get(termIndex);
                termTitleText.setText((termIndex == defaultTermIndex ? "本学期:" : "当前:") + currentTerm);
                String s = currentTerm.replace("年春季", "").replace("年秋季", "");
                galleryRequest.albumYear = Integer.parseInt(s);
                galleryRequest.albumSemester = currentTerm.endsWith("年秋季") ? "01" : "00";
                nextTermButton.setVisibility((termIndex + 1 == termNames.size()) ? View.INVISIBLE : View.VISIBLE);
                prevTermButton.setVisibility(View.VISIBLE);
                loadData(null);
            }
        });
        findViewById(R.id.tv_curr_term).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the term chosen in initData and rebuilds year and semester the same
                // way as the arrows, then reloads even if the term was already showing.
                termIndex = defaultTermIndex;
                String currentTerm = termNames.get(termIndex);
                termTitleText.setText("本学期:" + currentTerm);
                String s = currentTerm.replace("年春季", "").replace("年秋季", "");
                galleryRequest.albumYear = Integer.parseInt(s);
                galleryRequest.albumSemester = currentTerm.endsWith("年秋季") ? "01" : "00";

                nextTermButton.setVisibility((termIndex + 1 == termNames.size()) ? View.INVISIBLE : View.VISIBLE);
                // The list always holds five or six terms, so defaultTermIndex is at least 3 and
                // the previous arrow can be shown here.
                prevTermButton.setVisibility(View.VISIBLE);
                loadData(null);
            }
        });
    }


    public void setGallery(BabyGalleryBean gallery) {

    }

    @Override
    public void setGallerys(List<BabyGalleryBean> gallerys) {
    }

    @Override
    public void setClassGallerys(List<BabyGalleryBean> gallerys) {
        // A null or empty result shows the empty view; the list, even when null, is still passed
        // to the adapter.
        boolean noData = gallerys == null || gallerys.isEmpty();
        emptyView.setVisibility(noData ? View.VISIBLE : View.GONE);
        galleryRecyclerView.setVisibility(noData ? View.GONE : View.VISIBLE);
        galleryAdapter.setMonths(gallerys);
    }
}
