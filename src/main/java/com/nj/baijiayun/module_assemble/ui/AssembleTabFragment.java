/*
 * Switches between two modes with a left and a right button. Shop mode shows the ViewPager and its
 * tab indicator, which hold two AssembleListFragment pages, course (type 1) and book (type 2). My
 * mode hides them and shows contentFrame, which hosts AssembleMyFragment. switchTab drives
 * visibility, button colours and enabled state. initView must bind all three views before calling
 * switchTab(true), and registerListener uses the buttons bound there.
 */
package com.nj.baijiayun.module_assemble.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_assemble.R;
import com.nj.baijiayun.module_common.base.MultiTabFragment;
import com.nj.baijiayun.module_common.utils.FragmentCreator;
import com.nj.baijiayun.module_public.helper.ClickFilter;
import com.nj.baijiayun.module_public.helper.VisibleHelper;

import java.util.ArrayList;

//拼团
public class AssembleTabFragment extends MultiTabFragment {

    private FrameLayout contentFrame;
    private TextView shopButton;
    private TextView myButton;

    @Override
    protected int getLayoutId() {
        return R.layout.assemble_activity_assemble;
    }

    @Override
    public ArrayList<Fragment> getFragments() {
        // The type numbers 1 and 2 become the list fragments' assembleType, and their order
        // matches the titles from getTitles. These are appended to the inherited list, so each
        // call adds two more.
        fragments.add(FragmentCreator.create(1, AssembleListFragment.class));
        fragments.add(FragmentCreator.create(2, AssembleListFragment.class));
        return fragments;
    }

    @Override
    public String[] getTitles() {
        return new String[]{getString(R.string.assemble_course), getString(R.string.assemble_book)};
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        contentFrame = (FrameLayout) view.findViewById(R.id.frameLayout);
        shopButton = (TextView) view.findViewById(R.id.tv_left);
        myButton = (TextView) view.findViewById(R.id.tv_right);
        shopButton.setText(getString(R.string.assemble_shop));
        myButton.setText(getString(R.string.assemble_my_assemble));
        // Starts in shop mode. fragmentAdded is still true, so the web page is not created yet.
        switchTab(true);
    }

    private void switchTab(boolean showShop) {
        VisibleHelper.setVisible(getViewPager(), showShop);
        VisibleHelper.setVisible(getMagicIndicator(), showShop);
        VisibleHelper.setVisible(contentFrame, !showShop);
        shopButton.setTextColor(ContextCompat.getColor(getContext(), showShop ? R.color.white : R.color.common_main_color));
        shopButton.setBackgroundResource(R.drawable.assemble_btn_left_radius);
        // The button for the mode already on screen is disabled, so tapping it again does nothing.
        shopButton.setEnabled(!showShop);
        myButton.setTextColor(ContextCompat.getColor(getContext(), showShop ? R.color.common_main_color : R.color.white));
        myButton.setBackgroundResource(R.drawable.assemble_btn_right_radius);
        myButton.setEnabled(showShop);

        // the "my assemble" page is added only the first time it is shown
        if (!showShop && fragmentAdded) {
            addFragment(R.id.frameLayout, new AssembleMyFragment());
            fragmentAdded = false;
        }
    }

    @Override
    public void loadData() {
    }

    /**
     * Stays true until the first switch to my mode adds AssembleMyFragment, then stays false.
     */
    private boolean fragmentAdded = true;

    @Override
    public void registerListener() {
        shopButton.setOnClickListener(v -> {
            switchTab(true);
        });
        myButton.setOnClickListener(v -> {
            // Only the my button filters rapid taps. Switching back to shop mode is never
            // throttled.
            if (ClickFilter.isFastClick()) {
                return;
            }
            switchTab(false);
        });
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }
}
