package com.teltevex.weiapplication.module.user.ui;

import unnamed.kc;
import unnamed.kl;
import unnamed.km;

public class EvaAct$$ARouter$$Autowired implements kl {
  private kc serializationService;

  @Override
  public void inject(Object target) {
    serializationService = km.a().a(kc.class);
    EvaAct substitute = (EvaAct)target;
    // An absent "id" extra keeps the current value, normally 0.
    substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
  }
}
