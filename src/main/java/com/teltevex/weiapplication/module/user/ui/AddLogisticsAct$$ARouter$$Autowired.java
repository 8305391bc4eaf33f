package com.teltevex.weiapplication.module.user.ui;

import unnamed.kc;
import unnamed.kl;
import unnamed.km;

public class AddLogisticsAct$$ARouter$$Autowired implements kl {
  private kc serializationService;

  @Override
  public void inject(Object target) {
    serializationService = km.a().a(kc.class);
    AddLogisticsAct substitute = (AddLogisticsAct)target;
    // A missing extra keeps the field's current value, so an absent "id" leaves orderId at its
    // default 0.
    substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
