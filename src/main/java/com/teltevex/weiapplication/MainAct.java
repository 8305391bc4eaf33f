/*
 * Main screen hosting five pages in one container under a tab bar. Each tab child's click calls
 * selectTab, which hides the shown page, adds a new page or shows the kept one, and then recolors
 * the tabs; pages and current hold the state between calls. The user tab opens login instead when
 * no one is logged in, and a logout event returns to tab 0.
 */
package com.teltevex.weiapplication;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.teltevex.basic.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.HomeFragment;
import unnamed.ListFragment;
import unnamed.LogoutEvent;
import unnamed.MainActBinding;
import unnamed.MineFragment;
import unnamed.MsgFragment;
import unnamed.TabsFragment;
import unnamed.UserSession;

/**
 * The launcher: home, collections, publish, messages and user pages under a tab bar. A page is
 * made when its tab is first chosen and kept while another one shows. A logout brings the home
 * page back.
 */
@Route(path = "/app/main")
public class MainAct extends BaseActivity {
    private MainActBinding binding;
    /**
     * Indexed by tab position, so the tab bar may hold at most five children; an entry stays null
     * until that tab is first chosen.
     */
    private final Fragment[] pages = new Fragment[5];
    /**
     * -1 means no page is shown yet, so the first selectTab hides nothing.
     */
    private int current = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.main_act);
        for (int i = 0; i < binding.tabBar.getChildCount(); i++) {
            final int index = i;
            // index is copied into a final local so each listener keeps its own tab position.
            binding.tabBar.getChildAt(i).setOnClickListener(v -> selectTab(index));
        }
        selectTab(0);
        EventBus.getDefault().register(this);
    }

    private Fragment createPage(int index) {
        // Every tab child is cast to TextView, and its label becomes the title passed to the pages
        // that take one.
        String title = ((TextView) binding.tabBar.getChildAt(index)).getText().toString();
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return TabsFragment.newInstance(title);
            case 2:
                return ListFragment.newInstance(title);
            case 3:
                return new MsgFragment();
            default:
                return MineFragment.newInstance(title);
        }
    }

    private void selectTab(int index) {
        // Re-choosing the shown tab does nothing, so a logout while on the home page changes
        // nothing.
        if (index == current) return;
        if (index == 4 && !UserSession.isLoggedIn()) {
            // The user page is for a logged-in user: the login screen opens instead.
            ARouter.getInstance().build("/hubert/Login").navigation();
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) transaction.hide(pages[current]);
        // A page is created and added once, then only hidden and shown, so it keeps its state
        // across tab switches.
        if (pages[index] == null) {
            pages[index] = createPage(index);
            transaction.add(R.id.main_container, pages[index]);
        } else {
            transaction.show(pages[index]);
        }
        transaction.commit();
        for (int i = 0; i < binding.tabBar.getChildCount(); i++) {
            ((TextView) binding.tabBar.getChildAt(i)).setTextColor(getResources().getColor(
                    i == index ? R.color.colorPrimary : R.color.unselected_text));
        }
        current = index;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {
        selectTab(0);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
