package com.teltevex.weiapplication.module.user.ui;

import unnamed.kc;
import unnamed.kl;
import unnamed.km;

public class LogisticAct$$ARouter$$Autowired implements kl {
  private kc serializationService;

  @Override
  public void inject(Object target) {
    serializationService = km.a().a(kc.class);
    LogisticAct substitute = (LogisticAct)target;
    // A String extra with no fallback, so a missing or non-string "id" gives null.
    substitute.orderId = substitute.getIntent().getStringExtra("id");
  }
}
