/*
 * A Forge capability that keeps per-holder lava chicken timing, as int start and end ticks plus a
 * boolean end flag, and potato launcher fire time and quantity. MechanicsMethods holds the five
 * values in memory. Storage writes them into one NBTTagCompound and reads them back. Provider
 * exposes one instance under the injected capability and routes save and load through that
 * capability's registered storage. That storage must be registered before a Provider serializes.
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

/** A Capability to handle all related mechanic values. */
public class CapabilityMechanics
{

	/**
	 * Forge fills this field once ICapabilityMechanics is registered; until then it stays null.
	 */
	@CapabilityInject(ICapabilityMechanics.class)
	public static Capability<ICapabilityMechanics> MECH_CAP = null;

	/**
	 * Namespaced identifier whose path, mechanics, differs from CapabilityAnimations.ID.
	 */
	public static final ResourceLocation ID = new ResourceLocation("squidly_minecraft_movie_mod", "mechanics");

	//NBT Tag Compounds.
	
	private static final String LAVA_CHICKEN_SPRINT_STARTTICK_TAG = "lavaChickenHOTHOTAAHHHStartTime";
	/**
	 * Each key names one entry in the Storage compound. The preformed-end key holds a boolean and
	 * the others hold ints, so each must be read with the matching typed getter.
	 */
	private static final String LAVA_CHICKEN_SPRINT_ENDTICK_TAG = "lavaChickenHOTHOTAAHHHEndTime";
	private static final String LAVA_CHICKEN_SPRINT_PREFORMED_END_TAG = "lavaChickenHOTHOTAAHHHPreformedEnd";
	private static final String POTATO_LAUNCHER_FIRETICK_TAG = "potatoLauncherFireTime";
	private static final String POTATO_LAUNCHER_QUANTITY_TAG = "potatoLauncherQuantity";
	
    /**
     * An interface for the capability.
     */
    public static interface ICapabilityMechanics
    {
    	/** Gets the mechanics's lavaChickenHOTHOTStartTime. */
    	int getLavaChickenHOTHOTStartTime();
    	/** Sets the mechanics's lavaChickenHOTHOTStartTime. */
    	void setLavaChickenHOTHOTStartTime(int value);
    	/** Gets the mechanics's lavaChickenHOTHOTEndTime. */
    	int getLavaChickenHOTHOTEndTime();
    	/** Sets the mechanics's lavaChickenHOTHOTEndTime. */
    	void setLavaChickenHOTHOTEndTime(int value);
    	/** Gets the mechanics's lavaChickenHOTHOTPreformedEnd. */
    	boolean getLavaChickenHOTHOTPreformedEnd();
    	/** Sets the mechanics's lavaChickenHOTHOTPreformedEnd. */
    	void setLavaChickenHOTHOTPreformedEnd(boolean value);
    	/** Gets the mechanics's potatoLauncherFireTime. */
    	int getPotatoLauncherFireTime();
    	/** Sets the mechanics's potatoLauncherFireTime. */
    	void setPotatoLauncherFireTime(int value);
    	/** Gets the mechanics's potatoLauncherQuantity. */
    	int getPotatoLauncherFireQuantity();
    	/** Sets the mechanics's potatoLauncherQuantity. */
    	void setPotatoLauncherFireQuantity(int value);
    }

    /**
     * A blanket class to handle the settings.
     */
    public static class MechanicsMethods implements ICapabilityMechanics
    {
        /**
         * Tick and count fields start at 0.
         */
        private int lavaChickenHOTHOTStartTick = 0;
        private int lavaChickenHOTHOTEndTick = 0;
        /**
         * The only boolean here, and the only field that starts true, so a fresh instance reports
         * the preformed end as already set.
         */
        private boolean lavaChickenHOTHOTPreformedEnd = true;
        private int potatoLauncherFireTime = 0;
        private int potatoLauncherQuantity = 0;

        /**
         * Leaves every field at its declared initial value.
         */
        public MechanicsMethods()
        {

        }

		/**
		 * Each accessor stores or returns its value unchanged, with no checks, so a negative
		 * quantity or an end tick before the start tick is kept as given.
		 */
		@Override
		public int getLavaChickenHOTHOTStartTime() {
			return lavaChickenHOTHOTStartTick;
		}

		@Override
		public void setLavaChickenHOTHOTStartTime(int value) {
			lavaChickenHOTHOTStartTick = value;
		}

		@Override
		public int getLavaChickenHOTHOTEndTime() {
			return lavaChickenHOTHOTEndTick;
		}

		@Override
		public void setLavaChickenHOTHOTEndTime(int value) {
			lavaChickenHOTHOTEndTick = value;
		}

		/**
		 * Returns true until it is set or loaded otherwise.
		 */
		@Override
		public boolean getLavaChickenHOTHOTPreformedEnd() {
			return lavaChickenHOTHOTPreformedEnd;
		}

		@Override
		public void setLavaChickenHOTHOTPreformedEnd(boolean value) {
			lavaChickenHOTHOTPreformedEnd = value;
		}

		@Override
		public int getPotatoLauncherFireTime() {
			return potatoLauncherFireTime;
		}
		@Override
		public void setPotatoLauncherFireTime(int value) {
			potatoLauncherFireTime = value;
		}

		@Override
		public int getPotatoLauncherFireQuantity() {
			return potatoLauncherQuantity;
		}

		/**
		 * Sets the value that Storage saves under the quantity key.
		 */
		@Override
		public void setPotatoLauncherFireQuantity(int value) {
			potatoLauncherQuantity = value;
		}


    }

    /**
     * Converts any ICapabilityMechanics to and from one compound with four int entries and one
     * boolean entry.
     */
    public static class Storage implements Capability.IStorage<ICapabilityMechanics>
    {
        @Override
        public NBTBase writeNBT(Capability<ICapabilityMechanics> capability, ICapabilityMechanics instance, EnumFacing side)
        {
            // A new compound is built on every call. Values come from the interface getters, so
            // any implementation can be saved.
            NBTTagCompound compound = new NBTTagCompound();
            compound.func_74768_a(LAVA_CHICKEN_SPRINT_STARTTICK_TAG, instance.getLavaChickenHOTHOTStartTime());
            compound.func_74768_a(LAVA_CHICKEN_SPRINT_ENDTICK_TAG, instance.getLavaChickenHOTHOTEndTime());
            // The flag is written with func_74757_a, the boolean setter, unlike the int entries
            // around it.
            compound.func_74757_a(LAVA_CHICKEN_SPRINT_PREFORMED_END_TAG, instance.getLavaChickenHOTHOTPreformedEnd());
            compound.func_74768_a(POTATO_LAUNCHER_FIRETICK_TAG, instance.getPotatoLauncherFireTime());
            compound.func_74768_a(POTATO_LAUNCHER_QUANTITY_TAG, instance.getPotatoLauncherFireQuantity());
            return compound;
        }

        @Override
        public void readNBT(Capability<ICapabilityMechanics> capability, ICapabilityMechanics instance, EnumFacing side, NBTBase nbt)
        {
            // The cast expects the NBTTagCompound form that writeNBT produces. Any other NBTBase
            // subtype throws ClassCastException.
            NBTTagCompound compound = (NBTTagCompound) nbt;
            instance.setLavaChickenHOTHOTStartTime( compound.func_74762_e(LAVA_CHICKEN_SPRINT_STARTTICK_TAG) );
            instance.setLavaChickenHOTHOTEndTime( compound.func_74762_e(LAVA_CHICKEN_SPRINT_ENDTICK_TAG) );
            // Read with func_74767_n so the boolean written by func_74757_a comes back as a
            // boolean. A save followed by a load restores all five values.
            instance.setLavaChickenHOTHOTPreformedEnd( compound.func_74767_n(LAVA_CHICKEN_SPRINT_PREFORMED_END_TAG) );
            instance.setPotatoLauncherFireTime( compound.func_74762_e(POTATO_LAUNCHER_FIRETICK_TAG) );
            instance.setPotatoLauncherFireQuantity( compound.func_74762_e(POTATO_LAUNCHER_QUANTITY_TAG) );
        }
    }
    
    /**
     * Holds one ICapabilityMechanics instance, the capability it is exposed under, and an optional
     * facing passed to storage.
     */
    public static class Provider implements ICapabilitySerializable<NBTBase>
    {
        final Capability<ICapabilityMechanics> capability;
        final EnumFacing facing;
        final ICapabilityMechanics instance;

        /**
         * facing may be null. It is kept only for the storage calls.
         */
        public Provider(ICapabilityMechanics instance, Capability<ICapabilityMechanics> capability, @Nullable EnumFacing facing)
        {
            this.instance = instance;
            this.capability = capability;
            this.facing = facing;
        }

        @Override
        public boolean hasCapability(@Nullable Capability<?> capability, EnumFacing facing)
        {
            // Matches by identity and ignores the facing argument, so the instance is exposed on
            // every side.
            return capability == getCapability();
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> T getCapability(@Nullable Capability<T> capability, EnumFacing facing)
        {
            // Returns the held instance on a match and null otherwise. A matching capability fixes
            // T to ICapabilityMechanics, so the unchecked cast holds.
            return capability == getCapability() ? (T) getCapability().cast(this.instance) : null;
        }

        final Capability<ICapabilityMechanics> getCapability()
        {
            return capability;
        }

        EnumFacing getFacing()
        {
            return this.facing;
        }

        final ICapabilityMechanics getInstance()
        {
            return this.instance;
        }

        @Override
        public NBTBase serializeNBT()
        {
            // Capability.writeNBT passes the call to the registered storage, so with Storage
            // registered this returns the five-entry compound.
            return getCapability().writeNBT(getInstance(), getFacing());
        }

        @Override
        public void deserializeNBT(NBTBase nbt)
        {
            // Loads into the same instance getCapability returns, so the restored values are what
            // callers see.
            getCapability().readNBT(getInstance(), getFacing(), nbt);
        }
    }
}
