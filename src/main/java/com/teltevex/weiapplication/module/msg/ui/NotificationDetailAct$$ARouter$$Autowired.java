/*
 * Copies the extras of the Intent that started a NotificationDetailAct into its four string
 * fields, under the keys title, type, time and content. An extra that is absent leaves its field
 * null.
 */
package com.teltevex.weiapplication.module.msg.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class NotificationDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a NotificationDetailAct, or the cast throws ClassCastException.
    NotificationDetailAct substitute = (NotificationDetailAct)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.time = substitute.getIntent().getStringExtra("time");
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
