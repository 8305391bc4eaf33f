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
import unnamed.ChangeConsigneeBinding;
import unnamed.chi;
import unnamed.y;

@Route(path = "/hubert/ChangeConsignee")
public class ChangeConsigneeAct extends BaseActivity {
    private AddressListPresenter ctrl;
    @Autowired(name = "id")
    int id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeConsigneeBinding dataBinding =
                y.a(this, R.layout.act_change_consignee);
        // id is the "id" extra, 0 when absent.
        ctrl = new AddressListPresenter(id);
        dataBinding.setPresenter(ctrl);
        // Paired with chi.a().c(this) in onDestroy.
        chi.a().a(this);
    }

    @Subscribe
    public void onEventMainThread(AddressSavedEvent addrSaved) {
        ctrl.refresh();
    }

    /**
     * Addresses reload on every return to this screen, the first time included, in addition to the
     * refresh on AddressSavedEvent.
     */
    @Override
    public void onResume() {
        super.onResume();
        ctrl.loadAddresses();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        chi.a().c(this);
    }
}
