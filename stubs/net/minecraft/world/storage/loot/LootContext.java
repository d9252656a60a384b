// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.world.storage.loot;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;

/** Who and where loot is rolled for. Loot rolled with a null context rolls with luck 0. */
public class LootContext
{
    private final float field_186498_a;
    private final WorldServer field_186499_b;
    private final LootTableManager field_186500_c;
    @Nullable
    private final Entity field_186501_d;
    @Nullable
    private final EntityPlayer field_186502_e;
    @Nullable
    private final DamageSource field_186503_f;

    public LootContext(float luckIn, WorldServer worldIn, LootTableManager lootTableManagerIn, @Nullable Entity lootedEntityIn, @Nullable EntityPlayer playerIn, @Nullable DamageSource damageSourceIn)
    {
        this.field_186498_a = luckIn;
        this.field_186499_b = worldIn;
        this.field_186500_c = lootTableManagerIn;
        this.field_186501_d = lootedEntityIn;
        this.field_186502_e = playerIn;
        this.field_186503_f = damageSourceIn;
    }

    public float func_186491_f()
    {
        return this.field_186498_a;
    }

    static float luck(@Nullable LootContext context)
    {
        return context == null ? 0.0F : context.func_186491_f();
    }
}
