/*
 * Copies the integer intent extra "type" into MyBuyAct.index when inject is called on a MyBuyAct.
 */
package com.teltevex.weiapplication.module.user.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;

public class MyBuyAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyBuyAct substitute = (MyBuyAct)target;
    // If the extra is missing, the field's own value is passed as the default, so index stays
    // unchanged.
    substitute.index = substitute.getIntent().getIntExtra("type", substitute.index);
  }
}
