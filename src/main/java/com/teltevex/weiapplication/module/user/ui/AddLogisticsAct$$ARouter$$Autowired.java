/*
 * Copies launch extras into an AddLogisticsAct when inject is called with it: the int extra "id"
 * goes to orderId and the int extra "type" goes to type.
 */
package com.teltevex.weiapplication.module.user.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddLogisticsAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddLogisticsAct substitute = (AddLogisticsAct)target;
    // The field itself is passed as the default, so a missing extra leaves the field as it was,
    // which is 0 for an untouched int field.
    substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
