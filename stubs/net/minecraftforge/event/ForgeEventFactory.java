// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.event;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.LootTableManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.event.entity.EntityMobGriefingEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ForgeEventFactory
{
    /** Posts AttachCapabilitiesEvent<Entity>; a dispatcher over what was attached, or null if nothing was. */
    @Nullable
    public static CapabilityDispatcher gatherCapabilities(Entity entity)
    {
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<Entity>(Entity.class, entity);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getCapabilities().isEmpty() ? null : new CapabilityDispatcher(event.getCapabilities());
    }

    /** EntityMobGriefingEvent's ALLOW / DENY, else the world's mobGriefing game rule. */
    public static boolean getMobGriefingEvent(World world, Entity entity)
    {
        Event.Result result = Event.Result.DEFAULT;
        if (entity != null)
        {
            EntityMobGriefingEvent event = new EntityMobGriefingEvent(entity);
            MinecraftForge.EVENT_BUS.post(event);
            result = event.getResult();
        }
        return result == Event.Result.DEFAULT ? world.func_82736_K().func_82766_b("mobGriefing") : result == Event.Result.ALLOW;
    }

    /** True when a listener cancelled the impact. */
    public static boolean onProjectileImpact(Entity entity, RayTraceResult ray)
    {
        return MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(entity, ray));
    }

    public static boolean onProjectileImpact(EntityArrow arrow, RayTraceResult ray)
    {
        return MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent.Arrow(arrow, ray));
    }

    public static boolean onProjectileImpact(EntityFireball fireball, RayTraceResult ray)
    {
        return MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent.Fireball(fireball, ray));
    }

    public static boolean onProjectileImpact(EntityThrowable throwable, RayTraceResult ray)
    {
        return MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent.Throwable(throwable, ray));
    }

    /** Posts LootTableLoadEvent; the table listeners left, or the empty table when one cancelled. */
    public static LootTable loadLootTable(ResourceLocation name, LootTable table, LootTableManager lootTableManager)
    {
        LootTableLoadEvent event = new LootTableLoadEvent(name, table, lootTableManager);
        return MinecraftForge.EVENT_BUS.post(event) ? LootTable.field_186464_a : event.getTable();
    }
}
