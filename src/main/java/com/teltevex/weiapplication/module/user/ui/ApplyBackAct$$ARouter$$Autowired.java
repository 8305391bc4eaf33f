/*
 * Fills an ApplyBackAct's routed fields from its launch Intent. The int extra "id" goes into id
 * and keeps the current value when absent. The string extra "money" goes into money and becomes
 * null when absent.
 */
package com.teltevex.weiapplication.module.user.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyBackAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyBackAct substitute = (ApplyBackAct)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.money = substitute.getIntent().getStringExtra("money");
  }
}
