// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.entity.player;

import net.minecraft.nbt.NBTTagCompound;

public class PlayerCapabilities
{
    public boolean field_75102_a;
    public boolean field_75100_b;
    public boolean field_75101_c;
    public boolean field_75098_d;
    public boolean field_75099_e = true;

    public void func_75091_a(NBTTagCompound tagCompound)
    {
        NBTTagCompound abilities = new NBTTagCompound();
        abilities.func_74757_a("invulnerable", this.field_75102_a);
        abilities.func_74757_a("flying", this.field_75100_b);
        abilities.func_74757_a("mayfly", this.field_75101_c);
        abilities.func_74757_a("instabuild", this.field_75098_d);
        abilities.func_74757_a("mayBuild", this.field_75099_e);
        tagCompound.func_74782_a("abilities", abilities);
    }

    public void func_75095_b(NBTTagCompound tagCompound)
    {
        if (tagCompound.func_74764_b("abilities"))
        {
            NBTTagCompound abilities = tagCompound.func_74775_l("abilities");
            this.field_75102_a = abilities.func_74767_n("invulnerable");
            this.field_75100_b = abilities.func_74767_n("flying");
            this.field_75101_c = abilities.func_74767_n("mayfly");
            this.field_75098_d = abilities.func_74767_n("instabuild");
            // An absent mayBuild reads as false here, while Minecraft keeps the current value; fly
            // and walk speeds are neither written nor read.
            this.field_75099_e = abilities.func_74767_n("mayBuild");
        }
    }

}
