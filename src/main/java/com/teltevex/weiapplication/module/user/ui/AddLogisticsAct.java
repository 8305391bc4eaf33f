/*
 * Shows the add-logistics screen for one order. onCreate binds a LogisticsDeliverPresenter built
 * from the routed orderId and type. onActivityResult then hands a shipper id chosen on another
 * screen to that presenter. orderId and type must already be filled when onCreate runs, since the
 * presenter receives their values only at that point.
 */
package com.teltevex.weiapplication.module.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;

import unnamed.AddLogisticsActBinding;
import unnamed.LogisticsDeliverPresenter;
import android.databinding.DataBindingUtil;

@Route(path = "/hubert/AddLogistic")
public class AddLogisticsAct extends BaseActivity {
    LogisticsDeliverPresenter ctrl;
    @Autowired(name= "id")
    int orderId;
    @Autowired
    int type;
    /**
     * Request code 5 is handed to the presenter, and onActivityResult acts only on results that
     * carry it, so both sides depend on this one value.
     */
    private final int ADD_LOGISTICS_REQUSET=0X05;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AddLogisticsActBinding binding= DataBindingUtil.setContentView(this, R.layout.add_logistics_act);
        ctrl=new LogisticsDeliverPresenter(orderId,type,ADD_LOGISTICS_REQUSET);
        binding.setViewCtrl(ctrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 marks a completed pick. Any other code, or another request code, leaves
        // the presenter untouched. A result with this pair must carry an Intent, because data is
        // read directly.
        if(requestCode==ADD_LOGISTICS_REQUSET&&resultCode==1){
            // A result without an "id" extra gives 0, and that 0 is still passed to selectShipper.
            int id=data.getIntExtra("id",0);
            ctrl.selectShipper(id);
        }
    }
}
