package com.teltevex.weiapplication.module.good.ui;

import unnamed.kc;
import unnamed.kl;
import unnamed.km;

public class ChangeConsigneeAct$$ARouter$$Autowired implements kl {
    private kc serializationService;

    @Override
    public void inject(Object target) {
        serializationService = km.a().a(kc.class);
        ChangeConsigneeAct substitute = (ChangeConsigneeAct)target;
        // Without an "id" extra, the field keeps its current value, which is 0 unless set.
        substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    }
}
