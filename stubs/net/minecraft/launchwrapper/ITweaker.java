// Stand-in of LaunchWrapper (Minecraft 1.12.2's launcher) for running the mod here, not the real thing.
package net.minecraft.launchwrapper;

import java.io.File;
import java.util.List;

public interface ITweaker
{
    void acceptOptions(List<String> args, File gameDir, File assetsDir, String profile);

    void injectIntoClassLoader(LaunchClassLoader classLoader);

    String getLaunchTarget();

    String[] getLaunchArguments();
}
