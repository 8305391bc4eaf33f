package com.teltevex.weiapplication.module.good.ui;

import unnamed.kc;
import unnamed.kl;
import unnamed.km;

public class GoodInDetailAct$$ARouter$$Autowired implements kl {
    private kc serializationService;

    @Override
    public void inject(Object target) {
        serializationService = km.a().a(kc.class);
        GoodInDetailAct substitute = (GoodInDetailAct)target;
        // A missing "id" extra leaves the field unchanged, 0 by default.
        substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    }
}
