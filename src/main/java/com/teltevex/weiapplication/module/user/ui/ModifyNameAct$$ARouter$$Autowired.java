package com.teltevex.weiapplication.module.user.ui;

import unnamed.kc;
import unnamed.kl;
import unnamed.km;

public class ModifyNameAct$$ARouter$$Autowired implements kl {
  private kc serializationService;

  @Override
  public void inject(Object target) {
    serializationService = km.a().a(kc.class);
    ModifyNameAct substitute = (ModifyNameAct)target;
    // No fallback. Without a "name" extra the field is null and is passed to
    // ClearableInputViewModel as null.
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
