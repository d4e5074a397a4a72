/*
 * Base fragment for a ViewPager of child fragments with a MagicIndicator tab strip. initView finds
 * both views, then initTabs passes the subclass's getTitles and getFragments to setupTabs.
 * setupTabs stores both, runs the onBeforeTabSetup hook, builds the indicator, sets the pager
 * adapter, then binds indicator and pager. Subclasses can change the colours, indicator mode and
 * indicator visibility by overriding the public getters.
 */
package com.nj.baijiayun.module_common.base;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.adapter.FragmentTitlePagerAdapter;
import com.nj.baijiayun.module_common.mvp.BasePresenter;
import com.nj.baijiayun.module_common.utils.TabIndicatorHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public abstract class MultiTabFragment<T extends BasePresenter> extends BaseFragment<T>
{

	private MagicIndicator magicIndicator;
	public ArrayList<Fragment> fragments;
	ViewPager viewPager;

	private String[] titles;
	private FragmentTitlePagerAdapter adapter;

	@Override
	protected int getLayoutId()
	{
		return R.layout.common_fragment_mult_tab;
	}

	@Override
	protected void initView( View view )
	{
		viewPager = view.findViewById( R.id.vp );
		magicIndicator = view.findViewById( R.id.magic_indicator );
		// Replaced by the list from getFragments as soon as initTabs runs.
		fragments = new ArrayList<>();

		initTabs();
	}

	public int getSelectedTextColor()
	{
		// Needs an attached context; getContext is null before attach or after detach.
		return ContextCompat.getColor(getContext(), R.color.common_tab_text_selected);
	}

	private Integer getSelectedIndicatorColor()
	{
		return ContextCompat.getColor(getContext(), R.color.common_indicator_selected);
	}

	public int getIndicatorMode()
	{
		return TabIndicatorHelper.DEFAULT_INDICATOR_MODE;
	}

	public View getMagicIndicator()
	{
		return magicIndicator;
	}

	public int getUnselectedTextColor()
	{
		return ContextCompat.getColor(getContext(), R.color.common_tab_text_unselected);
	}

	public ViewPager getViewPager()
	{
		return viewPager;
	}

	public boolean shouldShowIndicator()
	{
		return true;
	}

	private void bindIndicator()
	{
		ViewPagerHelper.bind(magicIndicator, viewPager);
	}

	public void setupIndicator()
	{
		TabIndicatorHelper.setup( getContext(), magicIndicator, viewPager, titles, getUnselectedTextColor(), getSelectedTextColor(), getSelectedIndicatorColor(), shouldShowIndicator(), getIndicatorMode());
	}

	public void setupTabs( String[] titles, ArrayList<Fragment> fragments )
	{
		this.fragments = fragments;
		// Titles are assigned before setupIndicator, which reads this field rather than a
		// parameter.
		this.titles = titles;
		onBeforeTabSetup();
		setupIndicator();
		// The child fragment manager keeps the pages owned by this fragment rather than by the
		// activity.
		adapter = new FragmentTitlePagerAdapter( getChildFragmentManager(), fragments, titles );
		viewPager.setAdapter( adapter );
		// Bound after the adapter is set, so page scrolls and selections drive the indicator.
		bindIndicator();
	}

	public void onBeforeTabSetup()
	{

	}

	public void initTabs()
	{
		setupTabs( getTitles(), getFragments() );
	}

	abstract public String[] getTitles();

	abstract public ArrayList<Fragment> getFragments();


}
