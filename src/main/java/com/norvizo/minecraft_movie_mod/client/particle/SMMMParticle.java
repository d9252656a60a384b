/*
 * Lists twelve particle kinds and maps each one to its declaration position as an integer id, and
 * back again.
 */
package com.norvizo.minecraft_movie_mod.client.particle;

public enum SMMMParticle {

    BATTLEAXE_SWEEP,
    CHUCK_BUCKETS_SWEEP,
    CRIT,
    DOMINANCE_RUNE,
    DOMINANCE_SPARK,
    DOMINANCE_SMOKE,
    INSTRUMENT_NOTE,
    SAXOPHONE_PUSH,
    SPEAR_MOTION,
    SPICY_SMOKE,
    SPORE,
    STUN;

    public int getId() {
        return ordinal();
    }

    /**
     * Ids outside 0 to 11 throw ArrayIndexOutOfBoundsException; reordering the constants changes
     * every later id.
     */
    public static SMMMParticle fromId(int id) {
        return values()[id];
    }
}
