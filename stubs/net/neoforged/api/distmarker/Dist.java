// Stand-in for the loader (not the real NeoForge): the two sides.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
