package com.wd.shijingcarshared.ui.my.game;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * 赛事页 ViewPager2 的适配器，每页一个赛事类型的 GameListFragment
 */
public class GameListAdapter extends FragmentStateAdapter {

    private final List<GameListFragment> fragmentList;

    public GameListAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<GameListFragment> fragmentList) {
        super(fragmentManager, lifecycle);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }
}
