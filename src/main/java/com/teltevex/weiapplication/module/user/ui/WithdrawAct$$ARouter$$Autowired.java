/*
 * Copies the string extra "name" and the float extra "balance" into WithdrawAct when inject is
 * called.
 */
package com.teltevex.weiapplication.module.user.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;

public class WithdrawAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawAct substitute = (WithdrawAct)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
    // balance keeps its current value when its extra is absent, while name becomes null when its
    // extra is missing.
    substitute.balance = substitute.getIntent().getFloatExtra("balance", substitute.balance);
  }
}
