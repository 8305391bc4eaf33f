/*
 * Copies the string intent extra "type" into OtherOrderAct.type when inject is called.
 */
package com.teltevex.weiapplication.module.user.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;

public class OtherOrderAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OtherOrderAct substitute = (OtherOrderAct)target;
    // Unlike the int extras, a missing string extra yields null here rather than keeping the
    // field's value.
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
