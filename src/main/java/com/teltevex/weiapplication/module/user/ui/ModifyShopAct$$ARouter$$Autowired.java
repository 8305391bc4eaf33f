/*
 * Copies the string extra "name" from a ModifyShopAct's launch Intent into name. A missing extra
 * leaves it null, and that value then seeds the input view model.
 */
package com.teltevex.weiapplication.module.user.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyShopAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyShopAct substitute = (ModifyShopAct)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
