package com.obraren.tool.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Router service of the launch module.
 */
public interface ILaunchModuleService extends IProvider {
}
