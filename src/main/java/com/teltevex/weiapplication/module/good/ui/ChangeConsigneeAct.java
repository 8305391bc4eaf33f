/*
 * Shows the address list for the injected id through an AddressListPresenter bound to the layout.
 * The list is reloaded on every resume. An AddressSavedEvent arriving from the EventBus while the
 * activity lives triggers a refresh.
 */
package com.teltevex.weiapplication.module.good.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import org.greenrobot.eventbus.Subscribe;

import unnamed.AddressListPresenter;
import unnamed.AddressSavedEvent;
import unnamed.ChangeAddressActBinding;
import org.greenrobot.eventbus.EventBus;
import android.databinding.DataBindingUtil;

@Route(path = "/hubert/ChangeConsignee")
public class ChangeConsigneeAct extends BaseActivity {
    private AddressListPresenter ctrl;
    @Autowired(name = "id")
    int id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeAddressActBinding dataBinding =
                DataBindingUtil.setContentView(this, R.layout.change_address_act);
        // id is passed only at construction, so it must be injected before onCreate runs.
        ctrl = new AddressListPresenter(id);
        dataBinding.setViewCtrl(ctrl);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(AddressSavedEvent addrSaved) {
        ctrl.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first start right after onCreate,
        // so the addresses are fetched again each time.
        ctrl.loadAddresses();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
