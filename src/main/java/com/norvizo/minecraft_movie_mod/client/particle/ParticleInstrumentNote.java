/*
 * Spawns a note sprite whose size shrinks linearly from a random start toward zero over its life.
 * The colour comes from the factory's first parameter or, without one, from a random entry of
 * defaultNoteColors. The constructor unpacks it into field_70552_h, field_70553_i and
 * field_70551_j as values from 0 to 1.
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
public class ParticleInstrumentNote extends ParticleBase
{
    private final float noteScale;

    private static final ResourceLocation NOTE_TEXUTRE = new ResourceLocation("squidly_minecraft_movie_mod", "textures/particles/instrument_note.png");
    /**
     * Thirteen packed colours, one of them picked with world.field_73012_v when no colour is
     * given.
     */
    private static int[] defaultNoteColors = new int[] {7853824, 9814016, 11707648, 13403648, 14836992, 15941888, 16522752, 16646159, 16187443, 15204442, 13566083, 11403433, 8782028};

    public ParticleInstrumentNote(TextureManager textureManager, final World world, double x, double y, double z, double movementX, double movementY, double movementZ)
    {
        this(textureManager, world, x, y, z, movementX, movementY, movementZ, defaultNoteColors[world.field_73012_v.nextInt(defaultNoteColors.length)]);
    }

    public ParticleInstrumentNote(TextureManager textureManager, final World world, double x, double y, double z, double movementX, double movementY, double movementZ, int color)
    {
        super(textureManager, world, x, y, z, movementX, movementY, movementZ, NOTE_TEXUTRE, 0);

        this.textureManager = textureManager;
        this.field_187129_i = movementX;
        this.field_187130_j = movementY;
        this.field_187131_k = movementZ;
        // Life of 40 to 99 with the counter reset to 0; texSpot picks cell 0 to 3.
        this.field_70547_e = 40 + this.field_187136_p.nextInt(60);
        this.field_70546_d = 0;
        texSheetSeg = 2;
        texSpot = this.field_187136_p.nextInt(4);
        this.field_190017_n = false;
        // noteScale in [4, 5) is kept as the start size that func_189213_a scales down from.
        noteScale = this.field_187136_p.nextFloat() + 4.0F;
        this.field_70544_f = noteScale;

        // Splits a packed colour into 8-bit channels; for example, 65280 gives r 0, g 255, b 0,
        // stored as 0.0, 1.0, 0.0.
        int r = (color & 16711680) >> 16;
        int g = (color & 65280) >> 8;
        int b = color & 255;
        this.field_70552_h = r / 255.0F;
        this.field_70553_i = g / 255.0F;
        this.field_70551_j = b / 255.0F;
    }

    @Override
    public void func_189213_a()
    {
        super.func_189213_a();

        // remaining drops from 1 toward 0: with noteScale 4.5, field_70547_e 60 and counter 30 it
        // is 0.5, giving size 2.25.
        float remaining = 1.0F - (float)this.field_70546_d / this.field_70547_e;

        if (this.field_70546_d > this.field_70547_e / 2) {
            this.field_70544_f = noteScale * remaining;
        } else {
            this.field_70544_f = noteScale * remaining;
        }
    }

    @SideOnly(Side.CLIENT)
    public static class Factory implements IParticleFactory
    {
        @Override
        public Particle func_178902_a(int particleID, final World world, double x, double y, double z, double movementX, double movementY, double movementZ, int... parameters)
        {
            // parameters[0] is taken as the packed colour.
            if (parameters.length > 0)
            {
                return new ParticleInstrumentNote(Minecraft.func_71410_x().func_110434_K(), world, x, y, z, movementX, movementY, movementZ, parameters[0]);
            } else {
                return new ParticleInstrumentNote(Minecraft.func_71410_x().func_110434_K(), world, x, y, z, movementX, movementY, movementZ);
            }
        }
    }
}
