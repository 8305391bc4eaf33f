package com.teltevex.weiapplication.module.good.ui;

import unnamed.kc;
import unnamed.kl;
import unnamed.km;

public class GoodsListAct$$ARouter$$Autowired implements kl {
    private kc serializationService;

    @Override
    public void inject(Object target) {
        serializationService = km.a().a(kc.class);
        GoodsListAct substitute = (GoodsListAct)target;
        // The int and boolean fields keep their current values when their extras are missing.
        substitute.cateId = substitute.getIntent().getIntExtra("id", substitute.cateId);
        // name has no fallback, so a missing extra sets it to null.
        substitute.name = substitute.getIntent().getStringExtra("name");
        substitute.isSearch = substitute.getIntent().getBooleanExtra("search", substitute.isSearch);
    }
}
