/*
 * Spawns a spore sprite that grows from size 0 to a random full size over its life. In the second
 * half of its life it passes a falling value to func_82338_g.
 */
package com.norvizo.minecraft_movie_mod.client.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ParticleSpore extends ParticleBase
{
    private final float fullScale;

    private static final ResourceLocation SPORE_TEXTURE = new ResourceLocation("squidly_minecraft_movie_mod", "textures/particles/spore.png");

    public ParticleSpore(TextureManager textureManager, final World world, double x, double y, double z, double movementX, double movementY, double movementZ)
    {
        super(textureManager, world, x, y, z, movementX, movementY, movementZ, SPORE_TEXTURE, 0);

        this.textureManager = textureManager;
        this.field_187129_i = movementX;
        this.field_187130_j = movementY;
        this.field_187131_k = movementZ;
        this.field_70547_e = 60 + this.field_187136_p.nextInt(60);
        this.field_70546_d = 0;
        texSheetSeg = 1;
        this.field_190017_n = false;
        // Full size is in [3, 4); the size starts at 0 and is rebuilt from the counter on each
        // call.
        fullScale = this.field_187136_p.nextFloat() + 3.0F;
        this.field_70544_f = 0;
    }

    @Override
    public void func_189213_a()
    {
        super.func_189213_a();

        // Linear growth: fullScale 3.5, field_70547_e 80 and counter 20 give a size of 0.875.
        float ageFraction = this.field_70546_d / (float)this.field_70547_e;
        this.field_70544_f = fullScale * ageFraction;

        // The half point uses integer division, so with field_70547_e 61 this starts at counter
        // 31; the value passed is 1.2 minus the age fraction, for example 0.7 at half life and 0.2
        // at the end.
        if (this.field_70546_d > this.field_70547_e / 2) {
            this.func_82338_g(1.2F - (float)this.field_70546_d / this.field_70547_e);
        }
    }

    @SideOnly(Side.CLIENT)
    public static class Factory implements IParticleFactory
    {
        @Override
        public Particle func_178902_a(int particleID, final World world, double x, double y, double z, double movementX, double movementY, double movementZ, int... parameters)
        {
            return new ParticleSpore(Minecraft.func_71410_x().func_110434_K(), world, x, y, z, movementX, movementY, movementZ);
        }
    }
}
