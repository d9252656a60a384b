// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** A status effect; its attribute modifiers go on while it is active (see EntityLivingBase, H3). */
public class Potion extends IForgeRegistryEntry.Impl<Potion>
{
    public static final RegistryNamespaced<ResourceLocation, Potion> field_188414_b = new RegistryNamespaced<ResourceLocation, Potion>();
    private final Map<IAttribute, AttributeModifier> field_111188_I = new LinkedHashMap<IAttribute, AttributeModifier>();
    private String field_76416_I = "";

    /**
     * Both arguments are ignored here, unlike Minecraft, which keeps the harmful flag and liquid
     * colour and sets effectiveness to 0.5 if harmful, else 1.0.
     */
    protected Potion(boolean isBadEffectIn, int liquidColorIn)
    {
    }

    @Nullable
    public static Potion func_188412_a(int potionID)
    {
        return field_188414_b.func_148754_a(potionID);
    }

    public static int func_188409_a(Potion potionIn)
    {
        return field_188414_b.func_148757_b(potionIn);
    }

    /** Per-tick work of the periodic effects; none of the registered effects has any. */
    public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier)
    {
    }

    /**
     * Always false here; Minecraft returns true on some ticks for regeneration, poison and wither
     * and on every tick for hunger, none of which is registered here.
     */
    public boolean func_76397_a(int duration, int amplifier)
    {
        return false;
    }

    public Potion func_76390_b(String nameIn)
    {
        this.field_76416_I = nameIn;
        return this;
    }

    public String func_76393_a()
    {
        return this.field_76416_I;
    }

    public Potion func_111184_a(IAttribute attribute, String uniqueId, double ammount, int operation)
    {
        this.field_111188_I.put(attribute, new AttributeModifier(UUID.fromString(uniqueId), this.func_76393_a(), ammount, operation));
        return this;
    }

    public void func_111187_a(EntityLivingBase entityLivingBaseIn, AbstractAttributeMap attributeMapIn, int amplifier)
    {
        for (Map.Entry<IAttribute, AttributeModifier> e : this.field_111188_I.entrySet())
        {
            IAttributeInstance instance = attributeMapIn.func_111151_a(e.getKey());
            if (instance != null)
            {
                instance.func_111124_b(e.getValue());
            }
        }
    }

    public void func_111185_a(EntityLivingBase entityLivingBaseIn, AbstractAttributeMap attributeMapIn, int amplifier)
    {
        for (Map.Entry<IAttribute, AttributeModifier> e : this.field_111188_I.entrySet())
        {
            IAttributeInstance instance = attributeMapIn.func_111151_a(e.getKey());
            if (instance != null)
            {
                AttributeModifier m = e.getValue();
                instance.func_111124_b(m);
                instance.func_111121_a(new AttributeModifier(m.func_111167_a(), this.func_76393_a() + " " + amplifier, this.func_111183_a(amplifier, m), m.func_111169_c()));
            }
        }
    }

    public double func_111183_a(int amplifier, AttributeModifier modifier)
    {
        return modifier.func_111164_d() * (double)(amplifier + 1);
    }

    /** Registers the vanilla effects the mod and host name, with their vanilla ids, once (Bootstrap copies them into ForgeRegistries). */
    public static void func_188411_k()
    {
        register(1, "speed", (new Potion(false, 8171462)).func_76390_b("effect.moveSpeed").func_111184_a(SharedMonsterAttributes.field_111263_d, "91AEAA56-376B-4498-935B-2F7F68070635", 0.20000000298023224D, 2));
        register(2, "slowness", (new Potion(true, 5926017)).func_76390_b("effect.moveSlowdown").func_111184_a(SharedMonsterAttributes.field_111263_d, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15000000596046448D, 2));
        register(11, "resistance", (new Potion(false, 10044730)).func_76390_b("effect.resistance"));
        register(12, "fire_resistance", (new Potion(false, 14981690)).func_76390_b("effect.fireResistance"));
        register(18, "weakness", (new PotionAttackDamage(true, 4738376, -4.0D)).func_76390_b("effect.weakness").func_111184_a(SharedMonsterAttributes.field_111264_e, "22653B89-116E-49DC-9B6B-9971489B5BE5", 0.0D, 0));
    }

    private static void register(int id, String name, Potion potion)
    {
        ResourceLocation rl = new ResourceLocation(name);
        // A name already present is skipped here, keeping the first Potion; Minecraft registers
        // without this check.
        if (!field_188414_b.func_148741_d(rl))
        {
            field_188414_b.func_177775_a(id, rl, potion);
        }
    }

    @Override
    public String toString()
    {
        return "Potion(" + this.field_76416_I + ")";
    }
}
