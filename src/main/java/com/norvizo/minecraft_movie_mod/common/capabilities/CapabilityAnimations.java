/*
 * A Forge capability that stores seven per-holder tick values for battleaxe, potato launcher and
 * custom swing timing. AnimationMethods keeps them in memory. Storage turns them into one
 * NBTTagCompound and reads them back. Provider binds one instance to the injected capability,
 * exposes it only for that capability, and sends save and load through the capability's registered
 * storage. The capability must be registered with a storage before any Provider serializes.
 */
package com.norvizo.minecraft_movie_mod.common.capabilities;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

/** A Capability to handle all related onAnimation functions. */
public class CapabilityAnimations
{

	/**
	 * Forge fills this field once ICapabilityAnimations is registered; until then it stays null.
	 */
	@CapabilityInject(ICapabilityAnimations.class)
	public static Capability<ICapabilityAnimations> ANIM_CAP = null;
	
	/**
	 * Namespaced identifier whose path, animations, differs from CapabilityMechanics.ID.
	 */
	public static final ResourceLocation ID = new ResourceLocation("squidly_minecraft_movie_mod", "animations");

	//NBT Tag Compounds.
	private static final String BATTLEAXE_STARTTICK_TAG = "battleaxeSpecialStartTime";
	/**
	 * Each tag key names one int entry in the compound that Storage builds. writeNBT and readNBT
	 * must use the same key for a field, or a saved value would not be found on load.
	 */
	private static final String BATTLEAXE_ENDTICK_TAG = "battleaxeSpecialEndTime";
	private static final String POTATO_LAUNCHER_FIRE_STARTTICK_TAG = "potatoLauncherFireStartTime";
	private static final String POTATO_LAUNCHER_FIRE_ENDTICK_TAG = "potatoLauncherFireEndTime";
	private static final String POTATO_LAUNCHER_RECOIL_STARTTICK_TAG = "potatoLauncherRecoilStartTime";
	private static final String CUSTOM_SWING_STARTTICK_TAG = "customSwingStartTime";
	private static final String CUSTOM_SWING_ENDTICK_TAG = "customSwingEndTime";
	
    /**
     * An interface for the capability.
     */
    public static interface ICapabilityAnimations
    {
    	/** Gets the animations's battleaxeSpecialStartTime. */
    	int getBattleaxeSpecialStartTime();
    	/** Sets the animations's battleaxeSpecialStartTime. */
    	void setBattleaxeSpecialStartTime(int value);
    	/** Gets the animations's battleaxeSpecialEndTime. */
    	int getBattleaxeSpecialEndTime();
    	/** Sets the animations's battleaxeSpecialEndTime. */
    	void setBattleaxeSpecialEndTime(int value);
    	/** Gets the animations's potatoLauncherFireStartTime. */
    	int getPotatoLauncherFireStartTime();
    	/** Sets the animations's potatoLauncherFireStartTime. */
    	void setPotatoLauncherFireStartTime(int value);
    	/** Gets the animations's potatoLauncherFireEndTime. */
    	int getPotatoLauncherFireEndTime();
    	/** Sets the animations's potatoLauncherFireEndTime. */
    	void setPotatoLauncherFireEndTime(int value);
    	/** Gets the animations's potatoLauncherRecoilStartTime. */
    	int getPotatoLauncherRecoilStartTime();
    	/** Sets the animations's potatoLauncherRecoilStartTime. */
    	void setPotatoLauncherRecoilStartTime(int value);
    	/** Gets the animations's customSwingStartTime. */
    	int getCustomSwingStartTime();
    	/** Sets the animations's customSwingStartTime. */
    	void setCustomSwingStartTime(int value);
    	/** Gets the animations's customSwingEndTime. */
    	int getCustomSwingEndTime();
    	/** Sets the animations's customSwingEndTime. */
    	void setCustomSwingEndTime(int value);
    }

    /**
     * A blanket class to handle the settings.
     */
    public static class AnimationMethods implements ICapabilityAnimations
    {
        /**
         * Start and end ticks default to 0, so on a fresh instance each start equals its end.
         */
        private int battleaxeStartTick = 0;
        private int battleaxeEndTick = 0;
        private int potatoLauncherFireStartTick = 0;
        private int potatoLauncherFireEndTick = 0;
        /**
         * Unlike the other six fields, the recoil start begins at -1000, so a fresh instance
         * reports it 1000 ticks before tick 0. It has no matching end field.
         */
        private int potatoLauncherRecoilStartTick = -1000;
        private int customSwingStartTick = 0;
        private int customSwingEndTick = 0;

        /**
         * Leaves every field at its declared initial value.
         */
        public AnimationMethods()
        {

        }

		/**
		 * Each accessor stores or returns its value unchanged, with no range or ordering checks,
		 * so an end before its start is kept as given.
		 */
		@Override
		public int getBattleaxeSpecialStartTime() {
			return battleaxeStartTick;
		}

		@Override
		public void setBattleaxeSpecialStartTime(int value) {
			battleaxeStartTick = value;
		}

		@Override
		public int getBattleaxeSpecialEndTime() {
			return battleaxeEndTick;
		}

		@Override
		public void setBattleaxeSpecialEndTime(int value) {
			battleaxeEndTick = value;
		}

		@Override
		public int getPotatoLauncherFireStartTime() {
			return potatoLauncherFireStartTick;
		}

		@Override
		public void setPotatoLauncherFireStartTime(int value) {
			potatoLauncherFireStartTick = value;
		}

		@Override
		public int getPotatoLauncherFireEndTime() {
			return potatoLauncherFireEndTick;
		}

		@Override
		public void setPotatoLauncherFireEndTime(int value) {
			potatoLauncherFireEndTick = value;
		}

		@Override
		public int getCustomSwingStartTime() {
			return customSwingStartTick;
		}

		@Override
		public void setCustomSwingStartTime(int value) {
			customSwingStartTick = value;
		}

		@Override
		public int getCustomSwingEndTime() {
			return customSwingEndTick;
		}

		@Override
		public void setCustomSwingEndTime(int value) {
			customSwingEndTick = value;
		}
		

		/**
		 * Returns -1000 until a value is set or loaded.
		 */
		@Override
		public int getPotatoLauncherRecoilStartTime() {
			return potatoLauncherRecoilStartTick;
		}

		@Override
		public void setPotatoLauncherRecoilStartTime(int value) {
			potatoLauncherRecoilStartTick = value;
		}

    }

    /**
     * Converts any ICapabilityAnimations to and from one compound with seven int entries, one per
     * field.
     */
    public static class Storage implements Capability.IStorage<ICapabilityAnimations>
    {
        @Override
        public NBTBase writeNBT(Capability<ICapabilityAnimations> capability, ICapabilityAnimations instance, EnumFacing side)
        {
            // A fresh compound is built on every call. All values are read through the interface
            // getters, so any implementation can be saved, not only AnimationMethods.
            NBTTagCompound compound = new NBTTagCompound();
            compound.func_74768_a(BATTLEAXE_STARTTICK_TAG, instance.getBattleaxeSpecialStartTime());
            compound.func_74768_a(BATTLEAXE_ENDTICK_TAG, instance.getBattleaxeSpecialEndTime());
            compound.func_74768_a(POTATO_LAUNCHER_FIRE_STARTTICK_TAG, instance.getPotatoLauncherFireStartTime());
            compound.func_74768_a(POTATO_LAUNCHER_FIRE_ENDTICK_TAG, instance.getPotatoLauncherFireEndTime());
            compound.func_74768_a(POTATO_LAUNCHER_RECOIL_STARTTICK_TAG, instance.getPotatoLauncherRecoilStartTime());
            compound.func_74768_a(CUSTOM_SWING_STARTTICK_TAG, instance.getCustomSwingStartTime());
            compound.func_74768_a(CUSTOM_SWING_ENDTICK_TAG, instance.getCustomSwingEndTime());
            return compound;
        }

        @Override
        public void readNBT(Capability<ICapabilityAnimations> capability, ICapabilityAnimations instance, EnumFacing side, NBTBase nbt)
        {
            // The cast expects the NBTTagCompound form that writeNBT produces. Any other NBTBase
            // subtype throws ClassCastException.
            NBTTagCompound compound = (NBTTagCompound) nbt;
            // Each setter gets the value stored under the key writeNBT used for it, so a save
            // followed by a load restores all seven values, including the -1000 recoil default.
            instance.setBattleaxeSpecialStartTime( compound.func_74762_e(BATTLEAXE_STARTTICK_TAG) );
            instance.setBattleaxeSpecialEndTime( compound.func_74762_e(BATTLEAXE_ENDTICK_TAG) );
            instance.setPotatoLauncherFireStartTime( compound.func_74762_e(POTATO_LAUNCHER_FIRE_STARTTICK_TAG) );
            instance.setPotatoLauncherFireEndTime( compound.func_74762_e(POTATO_LAUNCHER_FIRE_ENDTICK_TAG) );
            instance.setPotatoLauncherRecoilStartTime( compound.func_74762_e(POTATO_LAUNCHER_RECOIL_STARTTICK_TAG) );
            instance.setCustomSwingStartTime( compound.func_74762_e(CUSTOM_SWING_STARTTICK_TAG) );
            instance.setCustomSwingEndTime( compound.func_74762_e(CUSTOM_SWING_ENDTICK_TAG) );
        }
    }
    
    /**
     * Holds one ICapabilityAnimations instance together with the capability it is exposed under
     * and an optional facing.
     */
    public static class Provider implements ICapabilitySerializable<NBTBase>
    {
        final Capability<ICapabilityAnimations> capability;
        final EnumFacing facing;
        final ICapabilityAnimations instance;

        /**
         * facing may be null. It is stored only so it can be passed to the storage calls.
         */
        public Provider(ICapabilityAnimations instance, Capability<ICapabilityAnimations> capability, @Nullable EnumFacing facing)
        {
            this.instance = instance;
            this.capability = capability;
            this.facing = facing;
        }

        @Override
        public boolean hasCapability(@Nullable Capability<?> capability, EnumFacing facing)
        {
            // Matches by identity against the stored capability and ignores the facing argument,
            // so the instance is exposed on every side.
            return capability == getCapability();
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> T getCapability(@Nullable Capability<T> capability, EnumFacing facing)
        {
            // Returns the held instance when the capability matches and null otherwise. The
            // unchecked cast holds because a matching capability fixes T to ICapabilityAnimations.
            return capability == getCapability() ? (T) getCapability().cast(this.instance) : null;
        }

        final Capability<ICapabilityAnimations> getCapability()
        {
            return capability;
        }

        EnumFacing getFacing()
        {
            return this.facing;
        }

        final ICapabilityAnimations getInstance()
        {
            return this.instance;
        }

        @Override
        public NBTBase serializeNBT()
        {
            // Capability.writeNBT passes the call to the storage registered for the capability, so
            // with Storage registered this returns the seven-entry compound.
            return getCapability().writeNBT(getInstance(), getFacing());
        }

        @Override
        public void deserializeNBT(NBTBase nbt)
        {
            // Loads into the same instance that getCapability returns, so callers see the restored
            // values straight away.
            getCapability().readNBT(getInstance(), getFacing(), nbt);
        }
    }
}
