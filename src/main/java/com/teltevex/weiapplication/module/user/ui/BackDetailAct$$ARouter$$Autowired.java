/*
 * Sets a BackDetailAct's orderId from the int extra "id" of its launch Intent. When that extra is
 * missing, the field keeps its existing value, which is 0 for an untouched int field.
 */
package com.teltevex.weiapplication.module.user.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BackDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BackDetailAct substitute = (BackDetailAct)target;
    substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
  }
}
