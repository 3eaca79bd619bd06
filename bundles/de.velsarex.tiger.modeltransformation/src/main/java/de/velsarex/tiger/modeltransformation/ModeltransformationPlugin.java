/*
 * Stores the constructed instance statically so getDefault can return it, or null before any
 * construction.
 */
package de.velsarex.tiger.modeltransformation;

import org.eclipse.ui.plugin.AbstractUIPlugin;

/*
 * The plug-in's activator
 */
public class ModeltransformationPlugin extends AbstractUIPlugin {

	private static ModeltransformationPlugin plugin;

	public ModeltransformationPlugin() {
		plugin = this;
	}

	public static ModeltransformationPlugin getDefault() {
		return plugin;
	}
}
