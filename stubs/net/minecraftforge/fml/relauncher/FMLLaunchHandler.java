// Stand-in of Forge 1.12.2 (FML) for running the mod here, not the real thing.
package net.minecraftforge.fml.relauncher;

/** Mixin asks this class (through Launch.classLoader) which side the game runs on: here always a client. */
public class FMLLaunchHandler
{
    public static Side side()
    {
        return Side.CLIENT;
    }
}
