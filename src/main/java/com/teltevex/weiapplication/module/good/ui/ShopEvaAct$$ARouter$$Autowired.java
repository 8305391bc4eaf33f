package com.teltevex.weiapplication.module.good.ui;

import unnamed.kc;
import unnamed.kl;
import unnamed.km;

public class ShopEvaAct$$ARouter$$Autowired implements kl {
    private kc serializationService;

    @Override
    public void inject(Object target) {
        serializationService = km.a().a(kc.class);
        ShopEvaAct substitute = (ShopEvaAct)target;
        // Without an "id" extra, memberId keeps its current value, 0 unless set.
        substitute.memberId = substitute.getIntent().getIntExtra("id", substitute.memberId);
    }
}
