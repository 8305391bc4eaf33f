/*
 * Copies the integer extras "id" and "type" into OrderDetailAct.orderId and OrderDetailAct.type,
 * keeping each field's current value when its extra is absent.
 */
package com.teltevex.weiapplication.module.user.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;

public class OrderDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailAct substitute = (OrderDetailAct)target;
    // The extra named "id" lands in the field orderId, not in a field called id.
    substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
