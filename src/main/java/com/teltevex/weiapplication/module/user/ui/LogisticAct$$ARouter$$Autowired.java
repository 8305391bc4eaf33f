/*
 * Copies the string extra "id" from a LogisticAct's launch Intent into orderId. The id travels as
 * a String, so a missing extra, or an int stored under that key, yields null.
 */
package com.teltevex.weiapplication.module.user.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LogisticAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LogisticAct substitute = (LogisticAct)target;
    substitute.orderId = substitute.getIntent().getStringExtra("id");
  }
}
