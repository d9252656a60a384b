/*
 * A client-only sound in the players category that follows an entity. On each update it copies the
 * entity's position into the sound, until the entity is null or flagged by field_70128_L.
 */
package com.norvizo.minecraft_movie_mod.client.audio;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.Entity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class BasicMovingSound extends MovingSound
{

    private final Entity entity;

    /**
     * @param sound The sound to play, following the given entity.
     */
    public BasicMovingSound (SoundEvent sound, Entity entity)
    {
        // Category still functions, so pick appropriately.
        super(sound, SoundCategory.PLAYERS);
        this.entity = entity;
        this.field_147659_g = false;
        this.field_147662_b = 1;
        this.field_147663_c = 1;
    }

    /**
     * Simply obeys the provided entity.
     */
    @Override
    public void func_73660_a()
    {
        if(this.entity != null && !this.entity.field_70128_L)
        {
            // The entity's double coordinates are narrowed to the sound's float fields on every
            // update, so the sound tracks the entity as it moves.
            this.field_147660_d = (float)this.entity.field_70165_t;
            this.field_147661_e = (float)this.entity.field_70163_u;
            this.field_147658_f = (float)this.entity.field_70161_v;
        }
        else
        {
            // Sets field_147668_j instead of moving the sound, for both a null entity and an
            // entity with field_70128_L set.
            this.field_147668_j = true;
        }
    }

}
