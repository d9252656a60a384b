// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.potion;

import net.minecraft.entity.ai.attributes.AttributeModifier;

/** Weakness (and Strength in vanilla): a fixed attack-damage change per level. */
public class PotionAttackDamage extends Potion
{
    protected final double field_188416_a;

    protected PotionAttackDamage(boolean isBadEffectIn, int liquidColorIn, double bonusPerLevelIn)
    {
        super(isBadEffectIn, liquidColorIn);
        this.field_188416_a = bonusPerLevelIn;
    }

    @Override
    public double func_111183_a(int amplifier, AttributeModifier modifier)
    {
        return this.field_188416_a * (double)(amplifier + 1);
    }
}
