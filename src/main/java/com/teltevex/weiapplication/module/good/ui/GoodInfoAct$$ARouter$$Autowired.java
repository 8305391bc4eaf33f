package com.teltevex.weiapplication.module.good.ui;

import unnamed.kc;
import unnamed.kl;
import unnamed.km;

public class GoodInfoAct$$ARouter$$Autowired implements kl {
    private kc serializationService;

    @Override
    public void inject(Object target) {
        serializationService = km.a().a(kc.class);
        GoodInfoAct substitute = (GoodInfoAct)target;
        // The field keeps its current value, 0 by default, when "id" is missing.
        substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    }
}
