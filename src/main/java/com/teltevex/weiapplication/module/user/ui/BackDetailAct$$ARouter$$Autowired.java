package com.teltevex.weiapplication.module.user.ui;

import unnamed.kc;
import unnamed.kl;
import unnamed.km;

public class BackDetailAct$$ARouter$$Autowired implements kl {
  private kc serializationService;

  @Override
  public void inject(Object target) {
    serializationService = km.a().a(kc.class);
    BackDetailAct substitute = (BackDetailAct)target;
    // An absent "id" extra leaves orderId unchanged, normally the default 0.
    substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
  }
}
