package com.teltevex.weiapplication.module.user.ui;

import unnamed.kc;
import unnamed.kl;
import unnamed.km;

public class ModifyShopAct$$ARouter$$Autowired implements kl {
  private kc serializationService;

  @Override
  public void inject(Object target) {
    serializationService = km.a().a(kc.class);
    ModifyShopAct substitute = (ModifyShopAct)target;
    // A missing "name" extra makes name null, which then goes to ClearableInputViewModel.
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
