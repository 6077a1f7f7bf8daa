/*
 * Serves fragments from the list given at construction, one page per element, with an optional
 * parallel list of titles. Neither list is copied, so later changes to a list show through.
 */
package com.normero.ants.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments. Titles are optional; without them a page has no title.
 */
public class MyFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;
    private final List<String> mTitles;

    public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A titles list shorter than the fragments leaves the later pages untitled: with 3
        // fragments and 2 titles, position 2 returns null.
        if (mTitles == null || position < 0 || position >= mTitles.size()) {
            return null;
        }
        return mTitles.get(position);
    }
}
