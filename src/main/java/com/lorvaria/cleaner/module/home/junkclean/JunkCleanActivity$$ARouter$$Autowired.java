/*
 * Copies values from the target activity's launching Intent into three of its fields, keeping each
 * field's current value as the default when the extra is absent.
 */
package com.lorvaria.cleaner.module.home.junkclean;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouteNavigator;
import unnamed.StringDecoder;

public class JunkCleanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("ConstantConditions")
  public void inject(Object target) {
    serializationService = RouteNavigator.getInstance().getService(SerializationService.class);
    JunkCleanActivity substitute = (JunkCleanActivity)target;
    // getIntExtra returns the field's existing value for a missing key, so
    // operationAfterCompletion stays unchanged then.
    substitute.operationAfterCompletion = substitute.getIntent().getIntExtra(StringDecoder.decode("WEZTRFhGWVladlBCU0txX1tEW1NCX1Zc"), substitute.operationAfterCompletion);
    substitute.autoHandle = substitute.getIntent().getBooleanExtra(StringDecoder.decode("VkNCWXFTXlJYUg=="), substitute.autoHandle);
    // getExtras() can return null, so that case is checked first and source is kept.
    substitute.source = substitute.getIntent().getExtras() == null ? substitute.source : substitute.getIntent().getExtras().getString(StringDecoder.decode("RFlDRFpX"), substitute.source);
  }
}
