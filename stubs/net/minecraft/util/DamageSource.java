// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.world.Explosion;

public class DamageSource
{
    public static final DamageSource field_76372_a = (new DamageSource("inFire")).func_76361_j();
    public static final DamageSource field_76370_b = (new DamageSource("onFire")).func_76348_h().func_76361_j();
    public static final DamageSource field_76371_c = (new DamageSource("lava")).func_76361_j();
    public static final DamageSource field_76366_f = (new DamageSource("starve")).func_76348_h().func_151518_m();
    public static final DamageSource field_76367_g = new DamageSource("cactus");
    public static final DamageSource field_76379_h = (new DamageSource("fall")).func_76348_h();
    public static final DamageSource field_76380_i = (new DamageSource("outOfWorld")).func_76348_h().func_76359_i();
    public static final DamageSource field_82729_p = new DamageSource("fallingBlock");

    private boolean field_76374_o;
    private boolean field_76385_p;
    private boolean field_151520_r;
    private boolean field_76383_r;
    private boolean field_76382_s;
    private boolean field_76381_t;
    private boolean field_76378_k;
    public String field_76373_n;

    public DamageSource(String damageTypeIn)
    {
        this.field_76373_n = damageTypeIn;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob)
    {
        return new EntityDamageSource("mob", mob);
    }

    public static DamageSource func_76365_a(EntityPlayer player)
    {
        return new EntityDamageSource("player", player);
    }

    public static DamageSource func_76353_a(EntityArrow arrow, Entity indirectEntityIn)
    {
        return (new EntityDamageSourceIndirect("arrow", arrow, indirectEntityIn)).func_76349_b();
    }

    public static DamageSource func_76362_a(EntityFireball fireball, Entity indirectEntityIn)
    {
        return indirectEntityIn == null ? (new EntityDamageSourceIndirect("onFire", fireball, fireball)).func_76361_j().func_76349_b() : (new EntityDamageSourceIndirect("fireball", fireball, indirectEntityIn)).func_76361_j().func_76349_b();
    }

    public static DamageSource func_76356_a(Entity source, Entity indirectEntityIn)
    {
        return (new EntityDamageSourceIndirect("thrown", source, indirectEntityIn)).func_76349_b();
    }

    public static DamageSource func_94539_a(Explosion explosionIn)
    {
        return explosionIn != null && explosionIn.func_94613_c() != null ? (new EntityDamageSource("explosion.player", explosionIn.func_94613_c())).func_76351_m().func_94540_d() : (new DamageSource("explosion")).func_76351_m().func_94540_d();
    }

    public boolean func_76352_a()
    {
        return this.field_76382_s;
    }

    public DamageSource func_76349_b()
    {
        this.field_76382_s = true;
        return this;
    }

    public boolean func_94541_c()
    {
        return this.field_76378_k;
    }

    public DamageSource func_94540_d()
    {
        this.field_76378_k = true;
        return this;
    }

    public boolean func_76363_c()
    {
        return this.field_76374_o;
    }

    public boolean func_76357_e()
    {
        return this.field_76385_p;
    }

    public boolean func_151517_h()
    {
        return this.field_151520_r;
    }

    /** The entity that directly caused the damage (the arrow, not its shooter). */
    public Entity func_76364_f()
    {
        return this.func_76346_g();
    }

    /** The entity ultimately responsible (the shooter). */
    public Entity func_76346_g()
    {
        return null;
    }

    /**
     * Only sets the flag here; Minecraft also drops this source's exhaustion cost from 0.1 to 0.
     */
    public DamageSource func_76348_h()
    {
        this.field_76374_o = true;
        return this;
    }

    public DamageSource func_76359_i()
    {
        this.field_76385_p = true;
        return this;
    }

    /**
     * Only sets the flag here; Minecraft also sets this source's exhaustion cost to 0.
     */
    public DamageSource func_151518_m()
    {
        this.field_151520_r = true;
        return this;
    }

    public DamageSource func_76361_j()
    {
        this.field_76383_r = true;
        return this;
    }

    public boolean func_76347_k()
    {
        return this.field_76383_r;
    }

    public DamageSource func_76351_m()
    {
        this.field_76381_t = true;
        return this;
    }

    public boolean func_76350_n()
    {
        return this.field_76381_t;
    }

    public boolean func_180136_u()
    {
        Entity entity = this.func_76346_g();
        return entity instanceof EntityPlayer && ((EntityPlayer)entity).field_71075_bZ.field_75098_d;
    }

    @Override
    public String toString()
    {
        return "DamageSource(" + this.field_76373_n + ")";
    }
}
