package com.norvizo.minecraft_movie_mod.mixin;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;

/**
 * The coremod that starts Mixin and adds the mod's mixin config. The jar's manifest names it
 * (FMLCorePlugin, with FMLCorePluginContainsFMLMod so FML still loads the mod from the same jar); in a
 * development launch -Dfml.coreMods.load names it.
 */
@IFMLLoadingPlugin.Name("SMMMLoadingPlugin")
@IFMLLoadingPlugin.MCVersion("1.12.2")
public class SMMMLoadingPlugin implements IFMLLoadingPlugin
{
    public SMMMLoadingPlugin()
    {
        MixinBootstrap.init();
        Mixins.addConfiguration("mixins.squidly_minecraft_movie_mod.json");
    }

    @Override
    public String[] getASMTransformerClass()
    {
        return new String[0];
    }

    @Override
    public String getModContainerClass()
    {
        return null;
    }

    @Nullable
    @Override
    public String getSetupClass()
    {
        return null;
    }

    @Override
    public void injectData(Map<String, Object> data)
    {
    }

    @Override
    public String getAccessTransformerClass()
    {
        return null;
    }
}
