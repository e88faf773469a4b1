package defaults;

import modules.ServiceProvider;

/**
 * The one built-in module GameUtils.loadModules yields.
 */
public final class DefaultServiceProvider implements ServiceProvider {
}
