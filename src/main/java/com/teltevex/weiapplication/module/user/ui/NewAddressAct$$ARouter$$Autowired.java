/*
 * Copies the integer intent extra "id" into NewAddressAct.id when inject is called.
 */
package com.teltevex.weiapplication.module.user.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;

public class NewAddressAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewAddressAct substitute = (NewAddressAct)target;
    // A missing extra leaves id unchanged because its current value is passed as the default.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
