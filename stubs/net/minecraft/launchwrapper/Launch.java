// Stand-in of LaunchWrapper (Minecraft 1.12.2's launcher) for running the mod here, not the real thing.
package net.minecraft.launchwrapper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * The launch in the order that works with Mixin: a LaunchClassLoader over the class path, the coremods
 * named by -Dfml.coreMods.load (their constructors may queue tweakers in "TweakClasses"), every queued
 * tweaker, then net.minecraft.client.main.Main through the LaunchClassLoader with the arguments
 * (args[0] is the class Main runs).
 */
public class Launch
{
    public static LaunchClassLoader classLoader;
    public static Map<String, Object> blackboard;
    public static File minecraftHome;
    public static File assetsDir;

    public static void main(String[] args)
    {
        new Launch().launch(args);
    }

    private Launch()
    {
        classLoader = new LaunchClassLoader(classPath().toArray(new URL[0]));
        blackboard = new HashMap<String, Object>();
        Thread.currentThread().setContextClassLoader(classLoader);
    }

    /** Stand-in helper: the class path's entries, with the Class-Path of manifest-only jars (surefire's) expanded. */
    public static List<URL> classPath()
    {
        List<URL> urls = new ArrayList<URL>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
        {
            if (entry.isEmpty())
            {
                continue;
            }
            File file = new File(entry);
            try
            {
                URL url = file.toURI().toURL();
                urls.add(url);
                if (file.isFile())
                {
                    JarFile jar = new JarFile(file);
                    try
                    {
                        Manifest manifest = jar.getManifest();
                        String extra = manifest == null ? null : manifest.getMainAttributes().getValue("Class-Path");
                        if (extra != null)
                        {
                            for (String part : extra.trim().split("\\s+"))
                            {
                                if (!part.isEmpty())
                                {
                                    urls.add(new URL(url, part));
                                }
                            }
                        }
                    }
                    finally
                    {
                        jar.close();
                    }
                }
            }
            catch (IOException e)
            {
                throw new IllegalStateException("Bad class path entry " + entry, e);
            }
        }
        return urls;
    }

    private void launch(String[] args)
    {
        // The game folder is always the working folder here and assets sit under it, while
        // LaunchWrapper takes both from its --gameDir and --assetsDir options.
        minecraftHome = new File(".");
        assetsDir = new File(minecraftHome, "assets");
        List<String> argumentList = new ArrayList<String>(Arrays.asList(args));
        List<String> tweakClasses = new ArrayList<String>();
        List<ITweaker> tweakers = new ArrayList<ITweaker>();
        blackboard.put("TweakClasses", tweakClasses);
        blackboard.put("ArgumentList", argumentList);
        blackboard.put("Tweaks", tweakers);
        try
        {
            // FML's coremods, created through the LaunchClassLoader; IFMLLoadingPlugin lives there and this
            // class in its parent, so they are called through reflection.
            String coreMods = System.getProperty("fml.coreMods.load", "");
            // LaunchWrapper itself loads no coremods; in the game FML does this from its own
            // tweaker.
            for (String name : coreMods.split(","))
            {
                if (name.trim().isEmpty())
                {
                    continue;
                }
                Object plugin = Class.forName(name.trim(), true, classLoader).getDeclaredConstructor().newInstance();
                Map<String, Object> data = new HashMap<String, Object>();
                data.put("mcLocation", minecraftHome);
                data.put("coremodList", new ArrayList<Object>());
                data.put("runtimeDeobfuscationEnabled", Boolean.TRUE);
                data.put("coremodLocation", null);
                plugin.getClass().getMethod("injectData", Map.class).invoke(plugin, data);
                String[] transformers = (String[])plugin.getClass().getMethod("getASMTransformerClass").invoke(plugin);
                for (String transformer : transformers == null ? new String[0] : transformers)
                {
                    classLoader.registerTransformer(transformer);
                }
            }
            // The tweakers queued so far (Mixin's), each taken once, in LaunchWrapper's three steps.
            List<String> launchArgs = new ArrayList<String>();
            while (!tweakClasses.isEmpty())
            {
                List<ITweaker> round = new ArrayList<ITweaker>();
                // LaunchWrapper skips a tweaker class it has already visited, but a name queued
                // again here is created and run again.
                for (String name : new ArrayList<String>(tweakClasses))
                {
                    tweakClasses.remove(name);
                    classLoader.addClassLoaderExclusion(name.substring(0, name.lastIndexOf('.')));
                    ITweaker tweaker = (ITweaker)Class.forName(name, true, classLoader).getDeclaredConstructor().newInstance();
                    tweakers.add(tweaker);
                    round.add(tweaker);
                }
                for (ITweaker tweaker : round)
                {
                    tweaker.acceptOptions(argumentList, minecraftHome, assetsDir, "stand-in");
                    tweaker.injectIntoClassLoader(classLoader);
                }
                for (ITweaker tweaker : round)
                {
                    launchArgs.addAll(Arrays.asList(tweaker.getLaunchArguments()));
                }
            }
            // Our own arguments (the class to run first) lead; the tweakers' arguments follow.
            argumentList.addAll(launchArgs);
            // The class run is fixed here, while LaunchWrapper runs the class named by the first
            // tweaker's getLaunchTarget.
            Class<?> main = Class.forName("net.minecraft.client.main.Main", false, classLoader);
            Method mainMethod = main.getMethod("main", String[].class);
            mainMethod.invoke(null, (Object)argumentList.toArray(new String[0]));
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException)cause : new RuntimeException(cause);
        }
        catch (Exception e)
        {
            // LaunchWrapper logs a failed launch and exits the process; here the error goes back
            // to the caller.
            throw new RuntimeException("Launch failed", e);
        }
    }
}
