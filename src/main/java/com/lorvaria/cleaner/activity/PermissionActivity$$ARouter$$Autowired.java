package com.lorvaria.cleaner.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouteNavigator;
import unnamed.StringDecoder;

public class PermissionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouteNavigator.getInstance().navigation(SerializationService.class);
    PermissionActivity substitute = (PermissionActivity)target;
    substitute.source = substitute.getIntent().getExtras() == null ? substitute.source : substitute.getIntent().getExtras().getString(StringDecoder.decode(""), substitute.source);
    substitute.fileSize = substitute.getIntent().getLongExtra(StringDecoder.decode(""), substitute.fileSize);
    substitute.lastCleanTime = substitute.getIntent().getLongExtra(StringDecoder.decode(""), substitute.lastCleanTime);
    substitute.isOnekeyClean = substitute.getIntent().getBooleanExtra(StringDecoder.decode(""), substitute.isOnekeyClean);
  }
}
