// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client;

import java.util.ArrayList;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * The client, without a window: its player and world, the particle manager, sound handler,
 * texture manager and renderers, and the integrated server it is connected to. Ticks come from
 * runTick; frames from the stand-in renderFrame, which renders into records, not a screen.
 */
public class Minecraft
{
    private static Minecraft field_71432_P;

    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public ParticleManager field_71452_i;
    public TextureManager field_71446_o;
    private final SoundHandler field_147127_av;
    private final RenderItem field_175621_X;
    private final ItemRenderer field_175620_Y;
    private RenderManager field_175616_W;
    private MinecraftServer field_71437_Z;
    private float renderPartialTicks;

    private Minecraft()
    {
        field_71432_P = this;
        this.field_71446_o = new TextureManager();
        this.field_147127_av = new SoundHandler();
        this.field_175621_X = new RenderItem(this.field_71446_o);
        this.field_175620_Y = new ItemRenderer(this);
        this.field_71452_i = new ParticleManager(null, this.field_71446_o);
    }

    public static synchronized Minecraft func_71410_x()
    {
        if (field_71432_P == null)
        {
            new Minecraft();
        }
        return field_71432_P;
    }

    public TextureManager func_110434_K()
    {
        return this.field_71446_o;
    }

    public SoundHandler func_147118_V()
    {
        return this.field_147127_av;
    }

    public RenderItem func_175599_af()
    {
        return this.field_175621_X;
    }

    public ItemRenderer func_175597_ag()
    {
        return this.field_175620_Y;
    }

    /** Made on first use, after the mod has registered its renderers, as the game makes it after pre-init. */
    public RenderManager func_175598_ae()
    {
        if (this.field_175616_W == null)
        {
            this.field_175616_W = new RenderManager(this.field_71446_o, this.field_175621_X);
            this.field_175616_W.func_78717_a(this.field_71441_e);
        }
        return this.field_175616_W;
    }

    public MinecraftServer func_71401_C()
    {
        return this.field_71437_Z;
    }

    public boolean func_71356_B()
    {
        return this.field_71437_Z != null;
    }

    public float func_184121_ak()
    {
        return this.renderPartialTicks;
    }

    public Entity func_175606_aa()
    {
        return this.field_71439_g;
    }

    public boolean func_152345_ab()
    {
        return true;
    }

    /** Runs the task now: the stand-in has one thread. */
    public ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule)
    {
        runnableToSchedule.run();
        return Futures.<Object>immediateFuture(null);
    }

    /**
     * Stand-in: joins the server the player is on. Makes a client world of the player's
     * dimension and the client player in it with the server player's id, name and position.
     */
    public EntityPlayerSP connect(EntityPlayerMP serverPlayer)
    {
        this.field_71437_Z = serverPlayer.field_71133_b;
        WorldClient world = new WorldClient(serverPlayer.field_70170_p.field_73011_w.getDimension());
        EntityPlayerSP player = new EntityPlayerSP(world, serverPlayer.func_70005_c_());
        player.func_145769_d(serverPlayer.func_145782_y());
        player.func_70080_a(serverPlayer.field_70165_t, serverPlayer.field_70163_u, serverPlayer.field_70161_v, serverPlayer.field_70177_z, serverPlayer.field_70125_A);
        this.field_71441_e = world;
        this.field_71439_g = player;
        this.field_71452_i.func_78870_a(world);
        if (this.field_175616_W != null)
        {
            this.field_175616_W.func_78717_a(world);
        }
        world.func_72838_d(player);
        return player;
    }

    /** One client tick: ClientTickEvent START, the world and its entities, hands, particles, sounds, END. */
    public void func_71407_l()
    {
        FMLCommonHandler.instance().onPreClientTick();
        if (this.field_71441_e != null)
        {
            this.field_175620_Y.func_78441_a();
            this.field_71441_e.func_72939_s();
            this.field_71441_e.func_72835_b();
        }
        this.field_71452_i.func_78868_a();
        this.field_147127_av.func_73660_a();
        FMLCommonHandler.instance().onPostClientTick();
    }

    /**
     * Stand-in frame. Clears the render records, then renders every entity of the client world
     * through its renderer (the player through RenderPlayer: model pose and held-item layer),
     * the particles, and the first-person hands (RenderSpecificHandEvent per hand). The matrix
     * stack must be back where it started.
     */
    public void renderFrame(float partialTicks)
    {
        this.renderPartialTicks = partialTicks;
        RenderManager renderManager = this.func_175598_ae();
        renderManager.renderedEntities.clear();
        renderManager.usedRenderers.clear();
        this.field_175621_X.rendered.clear();
        if (this.field_71441_e == null || this.field_71439_g == null)
        {
            return;
        }
        GlStateManager.reset();
        renderManager.func_78717_a(this.field_71441_e);
        renderManager.setCamera(this.field_71441_e, this.field_71439_g, partialTicks);
        for (Entity entity : new ArrayList<Entity>(this.field_71441_e.field_72996_f))
        {
            renderManager.func_188388_a(entity, partialTicks, false);
        }
        this.field_71452_i.func_78874_a(this.field_71439_g, partialTicks);
        this.field_71452_i.func_78872_b(this.field_71439_g, partialTicks);
        this.field_175620_Y.func_78440_a(partialTicks);
        if (GlStateManager.getStackDepth() != 0)
        {
            throw new IllegalStateException("pushMatrix and popMatrix unbalanced by " + GlStateManager.getStackDepth() + " after the frame");
        }
    }
}
