/*
 * Checks the two player capabilities, animations and mechanics. A non-player entity must have
 * neither. All twelve values must survive a write and read of player NBT into a fresh
 * EntityPlayerMP. The test also pins down which values a PlayerLoggedInEvent posted on the Forge
 * event bus resets. values flattens both capabilities into one int array in a fixed order, with
 * the boolean as 1 or 0, so a single array comparison covers every field.
 */
package com.norvizo.minecraft_movie_mod.common.capabilities;

import static com.norvizo.minecraft_movie_mod.util.SMMMCapabilityHelper.*;
import static org.junit.Assert.*;

import com.norvizo.minecraft_movie_mod.ModTestBase;
import com.norvizo.minecraft_movie_mod.common.capabilities.CapabilityAnimations.ICapabilityAnimations;
import com.norvizo.minecraft_movie_mod.common.capabilities.CapabilityMechanics.ICapabilityMechanics;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import org.junit.Test;

public class CapabilitiesTest extends ModTestBase
{
    /**
     * Order: the seven animation values, then the mechanics' two lava-chicken times, fire time,
     * fire quantity and the preformed-end flag; the expected arrays in the test follow this order.
     */
    private static int[] values(EntityPlayer p)
    {
        ICapabilityAnimations a = getAnimationCapability(p);
        ICapabilityMechanics m = getMechanicsCapability(p);
        return new int[] {a.getBattleaxeSpecialStartTime(), a.getBattleaxeSpecialEndTime(), a.getPotatoLauncherFireStartTime(),
            a.getPotatoLauncherFireEndTime(), a.getPotatoLauncherRecoilStartTime(), a.getCustomSwingStartTime(), a.getCustomSwingEndTime(),
            m.getLavaChickenHOTHOTStartTime(), m.getLavaChickenHOTHOTEndTime(), m.getPotatoLauncherFireTime(), m.getPotatoLauncherFireQuantity(),
            m.getLavaChickenHOTHOTPreformedEnd() ? 1 : 0};
    }

    // Only players get both capabilities; entity NBT saves and loads them; login resets the timers.
    @Test
    public void attachedSavedLoadedAndResetAtLogin()
    {
        EntityItem item = new EntityItem(world);
        assertFalse(item.hasCapability(CapabilityAnimations.ANIM_CAP, null) || item.hasCapability(CapabilityMechanics.MECH_CAP, null));
        ICapabilityAnimations a = getAnimationCapability(player);
        ICapabilityMechanics m = getMechanicsCapability(player);
        // Distinct values 1 to 11 and false make any field that is swapped or lost in save and
        // load show in the array.
        a.setBattleaxeSpecialStartTime(1); a.setBattleaxeSpecialEndTime(2); a.setPotatoLauncherFireStartTime(3); a.setPotatoLauncherFireEndTime(4);
        a.setPotatoLauncherRecoilStartTime(5); a.setCustomSwingStartTime(6); a.setCustomSwingEndTime(7); m.setLavaChickenHOTHOTStartTime(8);
        m.setLavaChickenHOTHOTEndTime(9); m.setPotatoLauncherFireTime(10); m.setPotatoLauncherFireQuantity(11); m.setLavaChickenHOTHOTPreformedEnd(false);
        EntityPlayerMP loaded = new EntityPlayerMP(world, "Loaded");
        // loaded gets only what func_189511_e wrote from player into the compound and func_70020_e
        // read back, so the check covers NBT alone.
        loaded.func_70020_e(player.func_189511_e(new NBTTagCompound()));
        assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 0}, values(loaded));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(loaded));
        // After login, both battleaxe times, both potato-launcher fire times and both lava-chicken
        // times are 0 and the flag is true. Recoil start, both custom swing times, fire time and
        // quantity keep 5, 6, 7, 10 and 11.
        assertArrayEquals(new int[] {0, 0, 0, 0, 5, 6, 7, 0, 0, 10, 11, 1}, values(loaded));
    }
}
