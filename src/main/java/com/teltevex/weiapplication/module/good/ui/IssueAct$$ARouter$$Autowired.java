package com.teltevex.weiapplication.module.good.ui;

import unnamed.kc;
import unnamed.kl;
import unnamed.km;

public class IssueAct$$ARouter$$Autowired implements kl {
    private kc serializationService;

    @Override
    public void inject(Object target) {
        serializationService = km.a().a(kc.class);
        IssueAct substitute = (IssueAct)target;
        // Both ints keep their current values, 0 by default, when the extras are missing.
        substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    }
}
