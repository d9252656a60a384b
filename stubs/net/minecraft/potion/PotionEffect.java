// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public class PotionEffect
{
    private final Potion field_188420_b;
    private int field_76460_b;
    private int field_76461_c;
    private boolean field_82724_e;
    private boolean field_188421_h;

    public PotionEffect(Potion potionIn)
    {
        this(potionIn, 0, 0);
    }

    public PotionEffect(Potion potionIn, int durationIn)
    {
        this(potionIn, durationIn, 0);
    }

    public PotionEffect(Potion potionIn, int durationIn, int amplifierIn)
    {
        this(potionIn, durationIn, amplifierIn, false, true);
    }

    public PotionEffect(Potion potionIn, int durationIn, int amplifierIn, boolean ambientIn, boolean showParticlesIn)
    {
        this.field_188420_b = potionIn;
        this.field_76460_b = durationIn;
        this.field_76461_c = amplifierIn;
        this.field_82724_e = ambientIn;
        this.field_188421_h = showParticlesIn;
    }

    public PotionEffect(PotionEffect other)
    {
        this(other.field_188420_b, other.field_76460_b, other.field_76461_c, other.field_82724_e, other.field_188421_h);
    }

    /** A stronger effect replaces this one; an equal one only extends the duration. */
    public void func_76452_a(PotionEffect other)
    {
        // Effects of different potions are merged here silently; Minecraft logs a warning when the
        // two potions differ.
        if (other.field_76461_c > this.field_76461_c)
        {
            this.field_76461_c = other.field_76461_c;
            this.field_76460_b = other.field_76460_b;
        }
        else if (other.field_76461_c == this.field_76461_c && this.field_76460_b < other.field_76460_b)
        {
            this.field_76460_b = other.field_76460_b;
        }
        else if (!other.field_82724_e && this.field_82724_e)
        {
            this.field_82724_e = other.field_82724_e;
        }
        this.field_188421_h = other.field_188421_h;
    }

    public Potion func_188419_a()
    {
        return this.field_188420_b;
    }

    public int func_76459_b()
    {
        return this.field_76460_b;
    }

    public int func_76458_c()
    {
        return this.field_76461_c;
    }

    /** One tick: runs the effect when due and counts the duration down; false once it has run out. */
    public boolean func_76455_a(EntityLivingBase entityIn)
    {
        if (this.field_76460_b > 0)
        {
            if (this.field_188420_b.func_76397_a(this.field_76460_b, this.field_76461_c))
            {
                this.func_76457_b(entityIn);
            }
            this.func_76454_e();
        }
        return this.field_76460_b > 0;
    }

    private int func_76454_e()
    {
        return --this.field_76460_b;
    }

    public void func_76457_b(EntityLivingBase entityIn)
    {
        if (this.field_76460_b > 0)
        {
            this.field_188420_b.func_76394_a(entityIn, this.field_76461_c);
        }
    }

    public String func_76453_d()
    {
        return this.field_188420_b.func_76393_a();
    }

    public NBTTagCompound func_82719_a(NBTTagCompound nbt)
    {
        nbt.func_74774_a("Id", (byte)Potion.func_188409_a(this.field_188420_b));
        nbt.func_74774_a("Amplifier", (byte)this.field_76461_c);
        nbt.func_74768_a("Duration", this.field_76460_b);
        nbt.func_74757_a("Ambient", this.field_82724_e);
        nbt.func_74757_a("ShowParticles", this.field_188421_h);
        return nbt;
    }

    public static PotionEffect func_82722_b(NBTTagCompound nbt)
    {
        Potion potion = Potion.func_188412_a(nbt.func_74771_c("Id") & 0xFF);
        if (potion == null)
        {
            return null;
        }
        boolean particles = !nbt.func_150297_b("ShowParticles", 1) || nbt.func_74767_n("ShowParticles");
        return new PotionEffect(potion, nbt.func_74762_e("Duration"), nbt.func_74771_c("Amplifier"), nbt.func_74767_n("Ambient"), particles);
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof PotionEffect))
        {
            return false;
        }
        PotionEffect p = (PotionEffect)o;
        return this.field_76460_b == p.field_76460_b && this.field_76461_c == p.field_76461_c && this.field_82724_e == p.field_82724_e && this.field_188420_b.equals(p.field_188420_b);
    }

    @Override
    public int hashCode()
    {
        return 31 * (31 * (31 * this.field_188420_b.hashCode() + this.field_76460_b) + this.field_76461_c) + (this.field_82724_e ? 1 : 0);
    }

    @Override
    public String toString()
    {
        // The " x " level is always written here; Minecraft leaves it out when the amplifier is 0.
        return this.func_76453_d() + " x " + (this.field_76461_c + 1) + ", Duration: " + this.field_76460_b;
    }
}
