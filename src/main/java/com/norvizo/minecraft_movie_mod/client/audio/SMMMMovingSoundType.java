/*
 * Ids are ordinals, so reordering the constants changes the ids carried in packets.
 */
package com.norvizo.minecraft_movie_mod.client.audio;

public enum SMMMMovingSoundType
{
    INSTRUMENT,
    LAVA_CHICKEN,
    STAFF_CHARGE;

    public int getId()
    {
        return ordinal();
    }

    public static SMMMMovingSoundType fromId(int id)
    {
        return values()[id];
    }
}
