package com.teltevex.weiapplication.module.good.ui;

import unnamed.kc;
import unnamed.kl;
import unnamed.km;

public class BuyDetailAct$$ARouter$$Autowired implements kl {
    private kc serializationService;

    @Override
    public void inject(Object target) {
        serializationService = km.a().a(kc.class);
        BuyDetailAct substitute = (BuyDetailAct)target;
        // A missing "id" extra leaves the field at its current value, 0 by default.
        substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    }
}
