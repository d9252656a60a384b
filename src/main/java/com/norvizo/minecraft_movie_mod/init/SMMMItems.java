/*
 * Builds the mod's items and registers them when Forge fires the item registry event, then gives
 * each one an inventory model on the client. Single items are constructed when the class loads,
 * but only those that pass through itemReadyForRegister get named and added to itemList. Most of
 * them pass only when their config flag is on. Battleaxes and spears are created per material
 * during registration and kept in maps keyed by material. itemList is the shared source for both
 * the registry loop and the model loop, so models exist only for items listed before
 * onModelRegister runs.
 */
package com.norvizo.minecraft_movie_mod.init;

import com.norvizo.minecraft_movie_mod.common.items.ItemAncientStaff;
import com.norvizo.minecraft_movie_mod.common.items.ItemBattleaxe;
import com.norvizo.minecraft_movie_mod.common.items.ItemBootsOfSwiftness;
import com.norvizo.minecraft_movie_mod.common.items.ItemBuckChuckets;
import com.norvizo.minecraft_movie_mod.common.items.ItemCactusBall;
import com.norvizo.minecraft_movie_mod.common.items.ItemLavaChicken;
import com.norvizo.minecraft_movie_mod.common.items.ItemMovie;
import com.norvizo.minecraft_movie_mod.common.items.ItemMovieFood;
import com.norvizo.minecraft_movie_mod.common.items.ItemMushroomHat;
import com.norvizo.minecraft_movie_mod.common.items.ItemOrbOfDominance;
import com.norvizo.minecraft_movie_mod.common.items.ItemPotatoLauncher;
import com.norvizo.minecraft_movie_mod.common.items.ItemSaxophone;
import com.norvizo.minecraft_movie_mod.common.items.ItemStaffOfDominance;
import com.norvizo.minecraft_movie_mod.common.items.ItemThrowingSpear;
import com.norvizo.minecraft_movie_mod.config.ConfigCache;
import com.norvizo.minecraft_movie_mod.squidlyMinecraftMovieMod;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "squidly_minecraft_movie_mod" )
public class SMMMItems
{
	/**
	 * Holds every item passed to itemReadyForRegister, in call order, and thus sets registry
	 * order.
	 */
	public static final List<Item> itemList = new ArrayList<>();
	/**
	 * The reduction array is indexed feet, legs, chest, head, so the configured value fills the
	 * helmet slot here and the boots slot in SWIFTNESS_MAT. ConfigCache is read once, when this
	 * class loads, so these materials keep whatever values it held then.
	 */
	public static final ItemArmor.ArmorMaterial MUSHROOM_MAT = EnumHelper.addArmorMaterial("mushroom_mat", "squidly_minecraft_movie_mod:mushroom_mat", 10, new int[]{43, 1, 1, ConfigCache.mushroomHatArmorValue}, 0, SoundEvents.field_187719_p, 0.0F);
	public static final ItemArmor.ArmorMaterial SWIFTNESS_MAT = EnumHelper.addArmorMaterial("swiftness_mat", "squidly_minecraft_movie_mod:swiftness_mat", 10, new int[]{ConfigCache.bootsOfSwiftnessArmorValue, 1, 1, 53}, 0, SoundEvents.field_187728_s, 0.0F);
	
	public static Item ANCIENT_STAFF = 			new ItemAncientStaff()					.func_77637_a(CreativeTabs.field_78037_j);
	/**
	 * Filled during registerItems. LinkedHashMap keeps material order for later iteration.
	 */
	public static LinkedHashMap<ItemBattleaxe.BattleaxeMaterial, ItemBattleaxe> BATTLE_AXES = new LinkedHashMap<>();
	public static Item BUCK_CHUCKETS = 			new ItemBuckChuckets()					.func_77637_a(CreativeTabs.field_78037_j);
	public static Item CACTUS_BALL = 			new ItemCactusBall()					.func_77637_a(CreativeTabs.field_78037_j);
	public static Item LAVA_CHICKEN = 			new ItemLavaChicken().func_77848_i()		.func_77637_a(CreativeTabs.field_78039_h);
	public static Item MUSHROOM_HAT = 			new ItemMushroomHat(MUSHROOM_MAT);
	public static Item ORB_OF_DOMINANCE = 			new ItemOrbOfDominance()				.func_77637_a(CreativeTabs.field_78035_l);
	public static Item POTATO_LAUNCHER = 		new ItemPotatoLauncher()				.func_77637_a(CreativeTabs.field_78037_j);
	public static Item SAXOPHONE = 				new ItemSaxophone();
	public static LinkedHashMap<ItemThrowingSpear.ThrowingSpearMaterial, ItemThrowingSpear> SPEARS = new LinkedHashMap<>();
	public static Item STAFF_OF_DOMINANCE = 	new ItemStaffOfDominance()				.func_77637_a(CreativeTabs.field_78037_j);
	public static Item TATER_TOTS = 			new ItemMovieFood()						.func_77637_a(CreativeTabs.field_78039_h);
	public static Item BOOTS_OF_SWIFTNESS = 	new ItemBootsOfSwiftness(SWIFTNESS_MAT);
	public static Item DIVINITE_SCRAP = 			new ItemMovie()							.func_77637_a(CreativeTabs.field_78035_l);


	/**
	 * Items whose config flag is false are still constructed by the field initialisers but are
	 * never named, listed or registered. Ancient staff, orb and staff of dominance are always
	 * registered.
	 */
	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event)
	{
		itemReadyForRegister(ANCIENT_STAFF, "ancient_staff");
		
		// Called before getAll is iterated, so the loop below sees whatever materials this step
		// set up.
		ItemBattleaxe.BattleaxeMaterial.readFromConfig();
		
		ItemBattleaxe.BattleaxeMaterial.getAll().forEach(material -> {
			// Each material gets a new axe on the iron tool material, named after it: a material
			// named gold would give gold_battleaxe. The cast holds because itemReadyForRegister
			// returns the item it was given.
			BATTLE_AXES.put(material, (ItemBattleaxe) itemReadyForRegister(new ItemBattleaxe(Item.ToolMaterial.IRON, material), material.getName() + "_battleaxe"));
		});
		
		if(ConfigCache.buckChucketsEnable)		itemReadyForRegister(BUCK_CHUCKETS, "buck-chuckets");
		if(ConfigCache.cactusBallEnable)		itemReadyForRegister(CACTUS_BALL, "cactus_ball");
		if(ConfigCache.lavaChickenEnable)		itemReadyForRegister(LAVA_CHICKEN, "lava_chicken");
		if(ConfigCache.mushroomHatEnable)		itemReadyForRegister(MUSHROOM_HAT, "mushroom_hat");
		
		itemReadyForRegister(ORB_OF_DOMINANCE, "orb_of_dominance");
		
		if(ConfigCache.potatoLauncherEnable)	itemReadyForRegister(POTATO_LAUNCHER, "potato_launcher");
		if(ConfigCache.saxophoneEnable)			itemReadyForRegister(SAXOPHONE, "saxophone");
		
		ItemThrowingSpear.ThrowingSpearMaterial.readFromConfig();
		
		ItemThrowingSpear.ThrowingSpearMaterial.getAll().forEach(material -> {
			// Same pattern as the battleaxes: for example, a material named stone would be
			// registered as stone_spear.
			SPEARS.put(material, (ItemThrowingSpear) itemReadyForRegister(new ItemThrowingSpear(Item.ToolMaterial.IRON, material), material.getName() + "_spear") );
		});
		
		itemReadyForRegister(STAFF_OF_DOMINANCE, "staff_of_dominance");
		
		if(ConfigCache.taterTotsEnable) 		itemReadyForRegister(TATER_TOTS, "tater_tots");
		
		if(ConfigCache.bootsOfSwiftnessEnable)			itemReadyForRegister(BOOTS_OF_SWIFTNESS, "boots_of_swiftness");
	   if(ConfigCache.diviniteScrapEnable)			itemReadyForRegister(DIVINITE_SCRAP, "divinite_scrap");   
		
		// Registration happens only here, after every name is set, so an item added to itemList
		// after this event would never reach the registry.
		for(Item items : itemList)
		{
			event.getRegistry().register(items);
		}
	}

	/**
	 * Passes the mod-prefixed name to func_77655_b and sets the bare name as registry name, then
	 * appends the item to itemList. With a null name, the item is listed with neither name set. It
	 * returns its argument so callers can store or cast it.
	 */
	public static Item itemReadyForRegister(Item item, String name)
	{
		if(name != null)
		{
			item.func_77655_b("squidly_minecraft_movie_mod." + name);
			item.setRegistryName(name);
		}

		itemList.add(item);

		return item;
	}

	/**
	 * Each listed item gets metadata 0 and the inventory variant through the proxy, so items
	 * skipped by config get no model.
	 */
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public static void onModelRegister(ModelRegistryEvent event)
	{
		for(Item items : itemList)
		{
			squidlyMinecraftMovieMod.proxy.registerItemRenderer(items, 0, "inventory");
		}
	}
}
