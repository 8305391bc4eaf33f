package com.teltevex.weiapplication.module.user.ui;

import unnamed.ARouter;
import unnamed.ISyringe;
import unnamed.SerializationService;

public class OtherOrderAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OtherOrderAct substitute = (OtherOrderAct)target;
    // getStringExtra gives null when the extra is absent, so no fallback value applies.
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
