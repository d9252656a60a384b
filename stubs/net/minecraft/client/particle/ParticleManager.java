// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.particle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Holds the live particles: added ones wait in a queue until the next update or render, each
 * update ticks them and drops the expired, and a render pass asks each to put itself in a buffer.
 */
public class ParticleManager
{
    private static final ResourceLocation field_110737_b = new ResourceLocation("textures/particle/particles.png");

    protected World field_78878_a;
    private final TextureManager field_78877_c;
    /**
     * Only five particle types get a factory here, so any other id finds none and spawns null,
     * whereas Minecraft registers a factory for every vanilla particle type.
     */
    private final Map<Integer, IParticleFactory> field_178932_g = new HashMap<Integer, IParticleFactory>();
    private final Queue<Particle> field_187241_h = new ArrayDeque<Particle>();
    /** Stand-in: the live particles, and those drawn by the last render pass. */
    public final List<Particle> particles = new ArrayList<Particle>();
    public final List<Particle> rendered = new ArrayList<Particle>();

    public ParticleManager(World worldIn, TextureManager rendererIn)
    {
        this.field_78878_a = worldIn;
        this.field_78877_c = rendererIn;
        this.func_178930_c();
    }

    private void func_178930_c()
    {
        this.func_178929_a(EnumParticleTypes.FIREWORKS_SPARK.func_179348_c(), new ParticleFirework.Factory());
        this.func_178929_a(EnumParticleTypes.SWEEP_ATTACK.func_179348_c(), new ParticleSweepAttack.Factory());
        this.func_178929_a(EnumParticleTypes.SMOKE_NORMAL.func_179348_c(), new ParticleSmokeNormal.Factory());
        this.func_178929_a(EnumParticleTypes.SMOKE_LARGE.func_179348_c(), new ParticleSmokeLarge.Factory());
        this.func_178929_a(EnumParticleTypes.CRIT.func_179348_c(), new ParticleCrit.Factory());
    }

    public void func_178929_a(int id, IParticleFactory particleFactory)
    {
        this.field_178932_g.put(id, particleFactory);
    }

    public Particle func_178927_a(int particleId, double xCoord, double yCoord, double zCoord, double xSpeed, double ySpeed, double zSpeed, int... parameters)
    {
        IParticleFactory factory = this.field_178932_g.get(particleId);
        if (factory == null)
        {
            return null;
        }
        Particle particle = factory.func_178902_a(particleId, this.field_78878_a, xCoord, yCoord, zCoord, xSpeed, ySpeed, zSpeed, parameters);
        if (particle != null)
        {
            this.func_78873_a(particle);
        }
        return particle;
    }

    public void func_78873_a(Particle effect)
    {
        if (effect != null)
        {
            this.field_187241_h.add(effect);
        }
    }

    public void func_78870_a(World worldIn)
    {
        this.field_78878_a = worldIn;
        this.particles.clear();
        this.field_187241_h.clear();
    }

    private void addQueued()
    {
        while (!this.field_187241_h.isEmpty())
        {
            this.particles.add(this.field_187241_h.poll());
        }
    }

    public void func_78868_a()
    {
        // Queued particles join before the tick here, so a particle added since the last update is
        // ticked at once; Minecraft ticks the existing particles first and adds the queued ones
        // afterwards.
        this.addQueued();
        for (Iterator<Particle> it = this.particles.iterator(); it.hasNext();)
        {
            Particle particle = it.next();
            particle.func_189213_a();
            if (!particle.func_187113_k())
            {
                it.remove();
            }
        }
    }

    /**
     * Draws the sheet and atlas layers into the shared buffer, seen from the entity's eyes;
     * particles of layer 3 are drawn by renderLitParticles.
     */
    public void func_78874_a(Entity entityIn, float partialTicks)
    {
        // The queue is also drained at render time in this stub, whereas in Minecraft only the
        // update moves queued particles in.
        this.addQueued();
        this.rendered.clear();
        float yaw = (entityIn.field_70126_B + (entityIn.field_70177_z - entityIn.field_70126_B) * partialTicks) * (float)Math.PI / 180.0F;
        float pitch = (entityIn.field_70127_C + (entityIn.field_70125_A - entityIn.field_70127_C) * partialTicks) * (float)Math.PI / 180.0F;
        Particle.field_70556_an = entityIn.field_70142_S + (entityIn.field_70165_t - entityIn.field_70142_S) * partialTicks;
        Particle.field_70554_ao = entityIn.field_70137_T + (entityIn.field_70163_u - entityIn.field_70137_T) * partialTicks;
        Particle.field_70555_ap = entityIn.field_70136_U + (entityIn.field_70161_v - entityIn.field_70136_U) * partialTicks;
        Particle.field_190016_K = new Vec3d(-MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch), -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch));
        float[] rot = rotations(yaw, pitch);
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder buffer = tessellator.func_178180_c();
        for (int layer = 0; layer < 3; ++layer)
        {
            this.field_78877_c.func_110577_a(layer == 1 ? TextureMap.field_110575_b : field_110737_b);
            buffer.func_181668_a(7, DefaultVertexFormats.field_181704_d);
            for (Particle particle : new ArrayList<Particle>(this.particles))
            {
                if (particle.func_70537_b() == layer)
                {
                    particle.func_180434_a(buffer, entityIn, partialTicks, rot[0], rot[1], rot[2], rot[3], rot[4]);
                    this.rendered.add(particle);
                }
            }
            tessellator.func_78381_a();
        }
    }

    public void func_78872_b(Entity entityIn, float partialTick)
    {
        float yaw = entityIn.field_70177_z * (float)Math.PI / 180.0F;
        float pitch = entityIn.field_70125_A * (float)Math.PI / 180.0F;
        float[] rot = rotations(yaw, pitch);
        for (Particle particle : new ArrayList<Particle>(this.particles))
        {
            if (particle.func_70537_b() == 3)
            {
                particle.func_180434_a(Tessellator.func_178181_a().func_178180_c(), entityIn, partialTick, rot[0], rot[1], rot[2], rot[3], rot[4]);
                this.rendered.add(particle);
            }
        }
    }

    private static float[] rotations(float yaw, float pitch)
    {
        float yawCos = MathHelper.func_76134_b(yaw);
        float yawSin = MathHelper.func_76126_a(yaw);
        float pitchSin = MathHelper.func_76126_a(pitch);
        return new float[] {yawCos, MathHelper.func_76134_b(pitch), yawSin, -yawSin * pitchSin, yawCos * pitchSin};
    }

    public String func_78869_b()
    {
        return String.valueOf(this.particles.size() + this.field_187241_h.size());
    }
}
