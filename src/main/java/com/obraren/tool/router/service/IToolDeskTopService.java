package com.obraren.tool.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Router service of the desktop (widget and shortcut) module.
 */
public interface IToolDeskTopService extends IProvider {
}
