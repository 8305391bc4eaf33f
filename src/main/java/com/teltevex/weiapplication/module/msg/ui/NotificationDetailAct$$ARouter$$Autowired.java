package com.teltevex.weiapplication.module.msg.ui;

import unnamed.Router;
import unnamed.kc;
import unnamed.kl;

public class NotificationDetailAct$$ARouter$$Autowired implements kl {
  private kc serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.a().a(kc.class);
    // Throws ClassCastException for any target that is not a NotificationDetailAct.
    NotificationDetailAct substitute = (NotificationDetailAct)target;
    // A missing key, or an extra stored as a non-String, leaves the field null.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.time = substitute.getIntent().getStringExtra("time");
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
