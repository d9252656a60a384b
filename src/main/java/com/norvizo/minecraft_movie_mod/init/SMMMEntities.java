/*
 * Registers the mod's projectile and item entities with Forge and, on the client only, binds a
 * render factory to each projectile class and to the orb item entity. registerEntities takes each
 * entity's id from the shared static counter, so an entry's place in the list fixes its id. Both
 * registerEntity overloads derive the registry path and the entity name from one string under the
 * mod's namespace.
 */
package com.norvizo.minecraft_movie_mod.init;

import com.norvizo.minecraft_movie_mod.client.render.RenderCactusBallProjectile;
import com.norvizo.minecraft_movie_mod.client.render.RenderDominanceProjectile;
import com.norvizo.minecraft_movie_mod.client.render.RenderOrbOfDominanceItemEntity;
import com.norvizo.minecraft_movie_mod.client.render.RenderPotatoProjectile;
import com.norvizo.minecraft_movie_mod.client.render.RenderSpearProjectile;
import com.norvizo.minecraft_movie_mod.common.entity.item.EntityNetheriteItemEntity;
import com.norvizo.minecraft_movie_mod.common.entity.item.EntityOrbOfDominanceItemEntity;
import com.norvizo.minecraft_movie_mod.common.entity.projectile.EntityCactusBallProjectile;
import com.norvizo.minecraft_movie_mod.common.entity.projectile.EntityDominanceProjectile;
import com.norvizo.minecraft_movie_mod.common.entity.projectile.EntityPotatoProjectile;
import com.norvizo.minecraft_movie_mod.common.entity.projectile.EntitySpearProjectile;
import com.norvizo.minecraft_movie_mod.squidlyMinecraftMovieMod;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SMMMEntities
{
	/**
	 * Shared id counter, pre-incremented by each registration, so the first entity gets 1 and the
	 * counter holds 6 after the six calls. It is never reset, so a second call of registerEntities
	 * would continue from 7.
	 */
	public static int id = 0;
	
	public static void registerEntities()
	{
		//	Projectiles
		registerEntity("potatoProjectile", 	EntityPotatoProjectile.class, 	++id, 100);
		// Each entry uses a tracking range of 100. Inserting a line above this one would shift the
		// id of every later entry.
		registerEntity("spearProjectile", 	EntitySpearProjectile.class, 	++id, 100);
		registerEntity("cactusBallProjectile", 	EntityCactusBallProjectile.class, 	++id, 100);
		registerEntity("dominanceProjectile", 	EntityDominanceProjectile.class, 	++id, 100);
		
		//	Items
		registerEntity("netheriteItemEntity",		EntityNetheriteItemEntity.class, ++id, 100);
		registerEntity("orbOfDominanceItemEntity",		EntityOrbOfDominanceItemEntity.class, ++id, 100);
	}
	
	/**
	 * Client-only because it references render classes. The orb renderer is built with a lambda
	 * rather than a constructor reference because it needs a second argument taken from the
	 * Minecraft client instance.
	 */
	@SideOnly(Side.CLIENT)
	public static void RegisterRenderers()
	{
		// Projectiles
		RenderingRegistry.registerEntityRenderingHandler(EntityPotatoProjectile.class, RenderPotatoProjectile::new);
		RenderingRegistry.registerEntityRenderingHandler(EntitySpearProjectile.class, RenderSpearProjectile::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityCactusBallProjectile.class, RenderCactusBallProjectile::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityDominanceProjectile.class, RenderDominanceProjectile::new);
		
		// Items
		RenderingRegistry.registerEntityRenderingHandler(EntityOrbOfDominanceItemEntity.class, manager -> new RenderOrbOfDominanceItemEntity(manager, Minecraft.func_71410_x().func_175599_af()));
	}
	
	/**
	 * Same as the overload below, but also passes two colour values, which Forge uses for the
	 * entity's spawn egg.
	 */
	private static void registerEntity(String name, Class<? extends Entity> entity, int id, int range, int color1, int color2)
	{
		EntityRegistry.registerModEntity(new ResourceLocation("squidly_minecraft_movie_mod", name), entity, "squidly_minecraft_movie_mod." + name, id, squidlyMinecraftMovieMod.instance, range, 1, true, color1, color2);
	}
	
	private static void registerEntity(String name, Class<? extends Entity> entity, int id, int range)
	{
		// Update frequency is 1 and velocity updates are sent. The name is the ResourceLocation
		// path and, prefixed with the mod id, the entity name.
		EntityRegistry.registerModEntity(new ResourceLocation("squidly_minecraft_movie_mod", name), entity, "squidly_minecraft_movie_mod." + name, id, squidlyMinecraftMovieMod.instance, range, 1, true);
	}
}
