// Stand-in of Forge 1.12.2 (FML) for running the mod here, not the real thing.
package net.minecraftforge.fml.common;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/**
 * FML's mod loading for the one mod on the class path. It scans the class path's directories (and jars whose
 * manifest says FMLCorePluginContainsFMLMod) for class files whose bytes name the @Mod annotation, loading
 * only those; the mod's classes are the ones in the @Mod class's package tree, of which only the classes whose
 * bytes name an annotation FML acts on get loaded. Then, as FML: construct (instance, proxy, config sync,
 * event bus subscribers, capability injection), pre-init, Register<Block>, Register<Item>, ModelRegistryEvent,
 * recipes, init, post-init.
 */
public class Loader
{
    public static final String MC_VERSION = "1.12.2";
    private static final String MOD_DESC = "Lnet/minecraftforge/fml/common/Mod;";
    private static Loader instance;

    private final ClassLoader classLoader = Loader.class.getClassLoader();
    /** The mod's classes (binary names) with their bytes, in scan order. */
    private final Map<String, byte[]> modClassBytes = new LinkedHashMap<String, byte[]>();
    private String modId;
    private Object modInstance;
    private boolean loaded;

    public static synchronized Loader instance()
    {
        if (instance == null)
        {
            instance = new Loader();
        }
        return instance;
    }

    public static boolean isModLoaded(String modid)
    {
        // True only for this one mod's id, and from the start of loadMods on; Forge also reports
        // its own containers, such as forge, as loaded.
        return instance().loaded && modid.equals(instance().modId);
    }

    public File getConfigDir()
    {
        // A path relative to the working directory, while Forge gives the canonical config folder
        // under the game directory.
        return new File("config");
    }

    /** Stand-in: the loaded mod's id, or null before loading. */
    public String getModId()
    {
        return modId;
    }

    /** Stand-in: the loaded mod's instance, or null before loading. */
    public Object getModInstance()
    {
        return modInstance;
    }

    /** Stand-in for FML's ASM data table: the mod's classes whose bytes name this annotation, loaded. */
    public List<Class<?>> getModClassesWith(Class<? extends Annotation> annotation)
    {
        return loadReferencing("L" + annotation.getName().replace('.', '/') + ";");
    }

    /** Stand-in: loads the mod once (later calls do nothing). */
    public synchronized void loadMods()
    {
        if (loaded)
        {
            return;
        }
        loaded = true;
        try
        {
            Class<?> modClass = findModClass();
            Mod mod = modClass.getAnnotation(Mod.class);
            modId = mod.modid();
            construct(modClass);
            sendLifecycle(new FMLPreInitializationEvent(modId));
            // Only blocks and items get a Register event here, and no @ObjectHolder fields are
            // filled afterwards; Forge posts one for every registry and then applies object
            // holders.
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Block>(new ResourceLocation("minecraft", "blocks"), ForgeRegistries.BLOCKS));
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(new ResourceLocation("minecraft", "items"), ForgeRegistries.ITEMS));
            MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
            CraftingHelper.loadRecipes(modId);
            sendLifecycle(new FMLInitializationEvent());
            sendLifecycle(new FMLPostInitializationEvent());
        }
        catch (ReflectiveOperationException e)
        {
            loaded = false;
            throw new LoaderException("Loading the mod failed", e);
        }
        catch (RuntimeException e)
        {
            loaded = false;
            throw e;
        }
    }

    private void construct(Class<?> modClass) throws ReflectiveOperationException
    {
        modInstance = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields())
        {
            Mod.Instance inst = field.getAnnotation(Mod.Instance.class);
            if (inst != null && (inst.value().isEmpty() || inst.value().equals(modId)))
            {
                field.setAccessible(true);
                field.set(Modifier.isStatic(field.getModifiers()) ? null : modInstance, modInstance);
            }
        }
        // Proxies: FML fills @SidedProxy fields in any of the mod's classes; they are static.
        for (Class<?> cls : loadReferencing("Lnet/minecraftforge/fml/common/SidedProxy;"))
        {
            for (Field field : cls.getDeclaredFields())
            {
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                if (proxy == null)
                {
                    continue;
                }
                // An empty clientSide falls back to serverSide here, while FML on the client goes
                // straight to the declaring class's $ClientProxy when clientSide is empty.
                String name = proxy.clientSide().isEmpty() ? proxy.serverSide() : proxy.clientSide();
                if (name.isEmpty())
                {
                    name = cls.getName() + "$ClientProxy";
                }
                if (!Modifier.isStatic(field.getModifiers()))
                {
                    throw new LoaderException("@SidedProxy field " + cls.getName() + "." + field.getName() + " is not static");
                }
                field.setAccessible(true);
                field.set(null, Class.forName(name, true, classLoader).getDeclaredConstructor().newInstance());
            }
        }
        ConfigManager.sync(modId, Config.Type.INSTANCE);
        for (Class<?> cls : loadReferencing("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;"))
        {
            Mod.EventBusSubscriber sub = cls.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null && Arrays.asList(sub.value()).contains(Side.CLIENT) && (sub.modid().isEmpty() || sub.modid().equals(modId)))
            {
                MinecraftForge.EVENT_BUS.register(cls);
            }
        }
        CapabilityManager.INSTANCE.injectCapabilities(getModClassesWith(CapabilityInject.class));
    }

    private void sendLifecycle(FMLEvent event) throws ReflectiveOperationException
    {
        for (Method method : modInstance.getClass().getDeclaredMethods())
        {
            // Matching by isInstance lets a handler whose parameter is a supertype such as
            // FMLEvent receive every lifecycle event, while FML picks handlers by the event's
            // exact class.
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes().length == 1
                && method.getParameterTypes()[0].isInstance(event))
            {
                method.setAccessible(true);
                try
                {
                    method.invoke(Modifier.isStatic(method.getModifiers()) ? null : modInstance, event);
                }
                catch (InvocationTargetException e)
                {
                    throw new LoaderException("The mod's " + event.description() + " handler " + method.getName() + " failed", e.getCause());
                }
            }
        }
    }

    /** The mod's classes whose bytes contain the descriptor, loaded (and initialised) through the loader of this class. */
    private List<Class<?>> loadReferencing(String descriptor)
    {
        byte[] needle = descriptor.getBytes(StandardCharsets.UTF_8);
        List<Class<?>> found = new ArrayList<Class<?>>();
        for (Map.Entry<String, byte[]> entry : modClassBytes.entrySet())
        {
            if (contains(entry.getValue(), needle))
            {
                try
                {
                    found.add(Class.forName(entry.getKey(), true, classLoader));
                }
                catch (ClassNotFoundException e)
                {
                    throw new LoaderException("Could not load the mod's class " + entry.getKey(), e);
                }
            }
        }
        return found;
    }

    private Class<?> findModClass() throws ClassNotFoundException
    {
        Map<String, byte[]> all = new LinkedHashMap<String, byte[]>();
        byte[] needle = MOD_DESC.getBytes(StandardCharsets.UTF_8);
        for (URL url : Launch.classLoader != null && classLoader == Launch.classLoader ? Launch.classLoader.getSources() : Launch.classPath())
        {
            Map<String, byte[]> source = new LinkedHashMap<String, byte[]>();
            try
            {
                File file = new File(url.toURI());
                if (file.isDirectory())
                {
                    scanDirectory(file, "", source);
                }
                else if (file.isFile() && file.getName().endsWith(".jar"))
                {
                    scanJar(file, source);
                }
            }
            catch (URISyntaxException | IOException | IllegalArgumentException e)
            {
                continue;
            }
            for (Map.Entry<String, byte[]> entry : source.entrySet())
            {
                if (contains(entry.getValue(), needle))
                {
                    Class<?> cls = Class.forName(entry.getKey(), false, classLoader);
                    if (cls.isAnnotationPresent(Mod.class))
                    {
                        String prefix = cls.getName().substring(0, cls.getName().lastIndexOf('.') + 1);
                        for (Map.Entry<String, byte[]> e : source.entrySet())
                        {
                            if (e.getKey().startsWith(prefix))
                            {
                                modClassBytes.put(e.getKey(), e.getValue());
                            }
                        }
                        // Stops at the first @Mod class found, while FML loads every mod on the
                        // class path and in the mods folder.
                        return cls;
                    }
                }
            }
        }
        throw new LoaderException("No @Mod class found on the class path");
    }

    private static void scanDirectory(File dir, String pkg, Map<String, byte[]> out) throws IOException
    {
        File[] files = dir.listFiles();
        if (files == null)
        {
            return;
        }
        for (File file : files)
        {
            if (file.isDirectory())
            {
                scanDirectory(file, pkg + file.getName() + ".", out);
            }
            else if (file.getName().endsWith(".class"))
            {
                InputStream in = new java.io.FileInputStream(file);
                try
                {
                    out.put(pkg + file.getName().substring(0, file.getName().length() - 6), readAll(in));
                }
                finally
                {
                    in.close();
                }
            }
        }
    }

    private static void scanJar(File file, Map<String, byte[]> out) throws IOException
    {
        JarFile jar = new JarFile(file);
        try
        {
            Manifest manifest = jar.getManifest();
            if (manifest == null || !"true".equalsIgnoreCase(manifest.getMainAttributes().getValue("FMLCorePluginContainsFMLMod")))
            {
                return;
            }
            for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();)
            {
                JarEntry entry = entries.nextElement();
                String name = entry.getName();
                if (name.endsWith(".class") && !name.startsWith("META-INF/"))
                {
                    InputStream in = jar.getInputStream(entry);
                    try
                    {
                        out.put(name.substring(0, name.length() - 6).replace('/', '.'), readAll(in));
                    }
                    finally
                    {
                        in.close();
                    }
                }
            }
        }
        finally
        {
            jar.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1)
        {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static boolean contains(byte[] haystack, byte[] needle)
    {
        outer:
        for (int i = 0; i <= haystack.length - needle.length; i++)
        {
            for (int j = 0; j < needle.length; j++)
            {
                if (haystack[i + j] != needle[j])
                {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }

    /** FML's LoaderException: loading the mod failed. */
    public static class LoaderException extends RuntimeException
    {
        public LoaderException(String message)
        {
            super(message);
        }

        public LoaderException(String message, Throwable cause)
        {
            super(message, cause);
        }
    }
}
