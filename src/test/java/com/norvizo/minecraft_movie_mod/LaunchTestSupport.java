package com.norvizo.minecraft_movie_mod;

import net.minecraft.launchwrapper.Launch;

/**
 * Runs a scenario class through the launch (LaunchWrapper, the mod's loading plugin and its mixins, then FML),
 * as the start does. Once per JVM; the scenario's main runs inside the launch's class loader and fails by throwing.
 */
public final class LaunchTestSupport
{
    public static void launch(String scenarioClass)
    {
        System.setProperty("fml.coreMods.load", "com.norvizo.minecraft_movie_mod.mixin.SMMMLoadingPlugin");
        Launch.main(new String[] {scenarioClass});
    }
}
