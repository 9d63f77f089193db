package com.obraren.tool.web;

import unnamed.LaunchHandler2;

/**
 * Base of a module's launch-protocol handler; {@code ProtocolHandlerChain} links each direct
 * subclass it finds into its chain.
 */
public abstract class BaseModuleProtocolHandle extends LaunchHandler2 {
}
