// Stand-in of LaunchWrapper (Minecraft 1.12.2's launcher) for running the mod here, not the real thing.
package net.minecraft.launchwrapper;

public interface IClassTransformer
{
    byte[] transform(String name, String transformedName, byte[] basicClass);
}
