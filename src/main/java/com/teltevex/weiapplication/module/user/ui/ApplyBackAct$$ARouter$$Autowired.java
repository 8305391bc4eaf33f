package com.teltevex.weiapplication.module.user.ui;

import unnamed.kc;
import unnamed.kl;
import unnamed.km;

public class ApplyBackAct$$ARouter$$Autowired implements kl {
  private kc serializationService;

  @Override
  public void inject(Object target) {
    serializationService = km.a().a(kc.class);
    ApplyBackAct substitute = (ApplyBackAct)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    // There is no fallback here. Without a "money" extra this becomes null, while id keeps its
    // previous value.
    substitute.money = substitute.getIntent().getStringExtra("money");
  }
}
