package com.teltevex.weiapplication.module.user.ui;

import unnamed.ARouter;
import unnamed.ISyringe;
import unnamed.SerializationService;

public class WithdrawAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawAct substitute = (WithdrawAct)target;
    // name is null when the extra is missing. balance keeps its current value, 0.0f by default.
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.balance = substitute.getIntent().getFloatExtra("balance", substitute.balance);
  }
}
