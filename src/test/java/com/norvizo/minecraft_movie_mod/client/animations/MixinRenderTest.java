/*
 * Runs Scenario once, inside a full launch with the mod's loading plugin and mixins applied.
 * Scenario asserts nothing itself; it adds a message to one of two lists for each fault it finds.
 * The two tests then read those lists back and require them to be empty. Scenario's checks render
 * frames and compare arm pose arrays and held-item matrices, with the third-person animation flags
 * on and then off.
 */
package com.norvizo.minecraft_movie_mod.client.animations;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.norvizo.minecraft_movie_mod.LaunchTestSupport;
import com.norvizo.minecraft_movie_mod.ModTestBase;
import com.norvizo.minecraft_movie_mod.config.ConfigCache;
import com.norvizo.minecraft_movie_mod.init.SMMMItems;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms.TransformType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;

public class MixinRenderTest
{
    /**
     * Both lists are filled once, before either test reads its own.
     */
    @BeforeClass // One launch; the scenario records what went wrong in each mixin's list
    public static void launch()
    {
        LaunchTestSupport.launch(Scenario.class.getName());
    }

    @Test // MixinModelBiped poses the arms for the mod's items, without piling up from frame to frame
    public void armPoses()
    {
        // An empty list prints as "[]". If the scenario never stored its list, the lookup gives
        // null, which prints as "null" and fails the test.
        assertEquals("[]", String.valueOf(Launch.blackboard.get("poses")));
    }

    @Test // MixinLayerHeldItem places the mod's held items (and the staff's orb) once, where the mod puts them
    public void heldItemLayer()
    {
        assertEquals("[]", String.valueOf(Launch.blackboard.get("held")));
    }

    public static class Scenario extends ModTestBase
    {
        private static final EnumHand MAIN = EnumHand.MAIN_HAND;
        private static EntityPlayerSP cp;
        private static ModelBiped model;
        /**
         * Static, so main and every helper add to the same two lists.
         */
        private static final List<String> poses = new ArrayList<String>(), held = new ArrayList<String>();

        public static void main(String[] args)
        {
            // The lists are shared through Launch.blackboard so that the test methods can read
            // them after the launch ends.
            Launch.blackboard.put("poses", poses);
            Launch.blackboard.put("held", held);
            // joinWorld is called by hand because main is not run by JUnit, so ModTestBase's
            // @BeforeClass does not fire here.
            joinWorld();
            cp = mc.field_71439_g;
            model = mc.func_175598_ae().getPlayerRenderer().func_177087_b();
            ItemStack s = hold(SMMMItems.BATTLE_AXES.values().iterator().next());
            cp.func_184609_a(MAIN);
            tick(3);
            check(s, false);
            tick(8);
            player.field_71134_c.func_187250_a(player, world, player.func_184614_ca(), MAIN);
            tick(3);
            check(s, false);
            tick(12);
            check(hold(SMMMItems.BUCK_CHUCKETS), true);
            // Each of these three items is checked with the mod's own placement expected (true).
            for (Item item : new Item[] {SMMMItems.SAXOPHONE, SMMMItems.SPEARS.values().iterator().next(), SMMMItems.STAFF_OF_DOMINANCE})
            {
                s = hold(item);
                cp.func_184598_c(MAIN);
                tick(2);
                check(s, true);
                cp.func_184602_cy();
            }
            // After the loop, s is the Staff of Dominance stack. This counts its orb among the
            // recorded third-person draws: a different stack tagged "model" 2 and drawn at full
            // brightness.
            int orbs = 0;
            for (RenderItem.Rendered r : mc.func_175599_af().renderedAs(TransformType.THIRD_PERSON_RIGHT_HAND))
            {
                orbs += r.stack != s && r.stack.func_77978_p().func_74762_e("model") == 2 && r.isFullBright() ? 1 : 0;
            }
            expect(held, orbs == 1, "one full-bright orb");
            s = hold(SMMMItems.SPEARS.values().iterator().next());
            cp.func_184609_a(MAIN);
            tick(2);
            check(s, true);
            check(hold(SMMMItems.ANCIENT_STAFF), false);
            hold(SMMMItems.STAFF_OF_DOMINANCE);
            cp.func_184609_a(MAIN);
            tick(10);
            float[] swung = frame();
            // With the swing flag off, the staff's pose must change. Identical frames mean the
            // arms ignored the custom swing.
            ConfigCache.animationsEnableSwingThird = false;
            expect(poses, !Arrays.equals(swung, frame()), "staff arms ignore the custom swing");
            // Turns all three flags back on after the single flag was switched off.
            flags(true);
            player.field_71075_bZ.field_75098_d = true;
            s = hold(SMMMItems.POTATO_LAUNCHER);
            player.field_71134_c.func_187250_a(player, world, player.func_184614_ca(), MAIN);
            tick(3);
            player.func_184597_cx();
            tick(2);
            check(s, false);
        }

        private static ItemStack hold(Item item)
        {
            ItemStack s = new ItemStack(item);
            player.func_184611_a(MAIN, s.func_77946_l());
            cp.func_184611_a(MAIN, s);
            return s;
        }

        /**
         * Renders one frame and packs six values from each of three model parts into 18 floats.
         * The first two values of each part go to indices 0–5 and the other four to 6–17. For
         * example, part 1's value 3 lands at 6 + 4 + 1 = 11. check compares only indices 0–5.
         */
        private static float[] frame()
        {
            mc.renderFrame(0.0F);
            float[] pose = new float[18];
            ModelRenderer[] parts = {model.field_178723_h, model.field_178724_i, model.field_78115_e};
            for (int i = 0; i < 3; i++)
            {
                ModelRenderer p = parts[i];
                float[] v = {p.field_78795_f, p.field_78796_g, p.field_78808_h, p.field_78800_c, p.field_78797_d, p.field_78798_e};
                for (int j = 0; j < 6; j++)
                {
                    pose[j < 2 ? i * 2 + j : 6 + i * 4 + j - 2] = v[j];
                }
            }
            return pose;
        }

        private static void flags(boolean on)
        {
            ConfigCache.animationsEnableSwingThird = ConfigCache.animationsEnableUseThird = ConfigCache.animationsEnableHeldThird = on;
        }

        /**
         * Checks three things. First, two frames with the flags on must pose identically, so
         * nothing piles up between frames. Second, the stack may be drawn only once in third
         * person, and its matrix must differ from the rebuilt plain matrix when placed is true and
         * match it when placed is false. Third, the first six pose values must change when the
         * flags are off.
         */
        private static void check(ItemStack s, boolean placed)
        {
            float[] on = frame();
            expect(poses, Arrays.equals(on, frame()), s + " piles up");
            RenderItem.Rendered drawn = null;
            for (RenderItem.Rendered r : mc.func_175599_af().renderedAs(TransformType.THIRD_PERSON_RIGHT_HAND))
            {
                // A second draw of the same stack is recorded as a fault.
                expect(held, drawn == null || r.stack != s, s + " drawn twice");
                drawn = r.stack == s ? r : drawn;
            }
            GlStateManager.reset();
            // From a reset matrix, these steps rebuild the held-item matrix that the "placed as
            // vanilla" check compares against.
            GlStateManager.func_179114_b(180.0F - cp.field_70760_ar, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179152_a(-1.0F, -1.0F, 1.0F);
            GlStateManager.func_179109_b(0.0F, -1.501F, 0.0F);
            model.func_187073_a(0.0625F, EnumHandSide.RIGHT);
            GlStateManager.func_179114_b(-90.0F, 1.0F, 0.0F, 0.0F);
            GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179109_b(1.0F / 16.0F, 0.125F, -0.625F);
            // A stack that was never drawn is always recorded as a fault, whatever placed is.
            expect(held, drawn != null && placed != Arrays.equals(GlStateManager.getMatrix(), drawn.matrix), s + " placed as vanilla: " + !placed);
            flags(false);
            float[] off = frame();
            flags(true);
            // Compares only the first two values of each part.
            expect(poses, !Arrays.equals(Arrays.copyOf(on, 6), Arrays.copyOf(off, 6)), s + " posed as vanilla");
        }

        /**
         * Records a fault instead of throwing, so that one launch collects every fault.
         */
        private static void expect(List<String> faults, boolean ok, String fault)
        {
            if (!ok)
            {
                faults.add(fault);
            }
        }
    }
}
