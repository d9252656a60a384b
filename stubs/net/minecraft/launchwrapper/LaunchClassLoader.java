// Stand-in of LaunchWrapper (Minecraft 1.12.2's launcher) for running the mod here, not the real thing.
package net.minecraft.launchwrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLConnection;
import java.security.CodeSigner;
import java.security.CodeSource;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads the game and the mod itself from its sources, passing every class's bytes through the
 * registered transformers (Mixin's among them). Excluded packages go to the parent loader. Mixin reads
 * the four private collections below by reflection, so their names must stay.
 */
public class LaunchClassLoader extends URLClassLoader
{
    private final List<URL> sources;
    private final ClassLoader parent = getClass().getClassLoader();
    private final List<IClassTransformer> transformers = new ArrayList<IClassTransformer>();
    private final Map<String, Class<?>> cachedClasses = new ConcurrentHashMap<String, Class<?>>();
    private final Set<String> invalidClasses = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    private final Set<String> classLoaderExceptions = new HashSet<String>();
    private final Set<String> transformerExceptions = new HashSet<String>();
    private IClassNameTransformer renameTransformer;

    static
    {
        ClassLoader.registerAsParallelCapable();
    }

    public LaunchClassLoader(URL[] sources)
    {
        super(sources, null);
        this.sources = new ArrayList<URL>();
        Collections.addAll(this.sources, sources);
        // Here javax., org.objectweb.asm. and com.google. go straight to the parent, where
        // LaunchWrapper only keeps them from the transformers, and no transformer exclusion exists
        // at the start.
        for (String p : new String[] {"java.", "javax.", "sun.", "jdk.", "org.spongepowered.asm.", "net.minecraft.launchwrapper.",
            "org.objectweb.asm.", "com.google.", "org.apache.logging."})
        {
            addClassLoaderExclusion(p);
        }
    }

    public void registerTransformer(String transformerClassName)
    {
        try
        {
            IClassTransformer transformer = (IClassTransformer)loadClass(transformerClassName).getDeclaredConstructor().newInstance();
            transformers.add(transformer);
            if (transformer instanceof IClassNameTransformer && renameTransformer == null)
            {
                renameTransformer = (IClassNameTransformer)transformer;
            }
        }
        catch (Exception e)
        {
            // A transformer that fails to load stops the launch here; LaunchWrapper logs it and
            // goes on.
            throw new RuntimeException("Could not register transformer " + transformerClassName, e);
        }
    }

    @Override
    public Class<?> findClass(String name) throws ClassNotFoundException
    {
        if (invalidClasses.contains(name))
        {
            throw new ClassNotFoundException(name);
        }
        for (String exception : classLoaderExceptions)
        {
            if (name.startsWith(exception))
            {
                return parent.loadClass(name);
            }
        }
        Class<?> cached = cachedClasses.get(name);
        if (cached != null)
        {
            return cached;
        }
        synchronized (getClassLoadingLock(name))
        {
            cached = cachedClasses.get(name);
            if (cached != null)
            {
                return cached;
            }
            try
            {
                String untransformedName = untransformName(name);
                String transformedName = transformName(name);
                boolean skipTransform = false;
                for (String exception : transformerExceptions)
                {
                    skipTransform |= name.startsWith(exception);
                }
                byte[] bytes = getClassBytes(untransformedName);
                // An excluded class still has its name mapped here, while LaunchWrapper defines it
                // straight from the sources under the name asked for.
                if (!skipTransform)
                {
                    bytes = runTransformers(untransformedName, transformedName, bytes);
                }
                if (bytes == null)
                {
                    throw new ClassNotFoundException(name);
                }
                int dot = transformedName.lastIndexOf('.');
                if (dot > 0)
                {
                    String pkg = transformedName.substring(0, dot);
                    if (getPackage(pkg) == null)
                    {
                        try
                        {
                            // Packages get no manifest details here, and classes get no code
                            // signers in codeSourceOf, where LaunchWrapper reads both from the
                            // jar.
                            definePackage(pkg, null, null, null, null, null, null, null);
                        }
                        catch (IllegalArgumentException alreadyDefined)
                        {
                            // another thread defined it first
                        }
                    }
                }
                Class<?> cls = defineClass(transformedName, bytes, 0, bytes.length, codeSourceOf(untransformedName));
                cachedClasses.put(transformedName, cls);
                return cls;
            }
            catch (ClassNotFoundException e)
            {
                invalidClasses.add(name);
                throw e;
            }
            catch (Throwable e)
            {
                invalidClasses.add(name);
                throw new ClassNotFoundException(name, e);
            }
        }
    }

    private CodeSource codeSourceOf(String name)
    {
        URL url = findResource(name.replace('.', '/') + ".class");
        if (url == null)
        {
            return null;
        }
        String path = url.toString();
        for (URL source : sources)
        {
            String s = source.toString();
            if (path.startsWith(s) || path.startsWith("jar:" + s))
            {
                return new CodeSource(source, (CodeSigner[])null);
            }
        }
        return new CodeSource(url, (CodeSigner[])null);
    }

    private String untransformName(String name)
    {
        return renameTransformer != null ? renameTransformer.unmapClassName(name) : name;
    }

    private String transformName(String name)
    {
        return renameTransformer != null ? renameTransformer.remapClassName(name) : name;
    }

    private byte[] runTransformers(String name, String transformedName, byte[] bytes)
    {
        for (IClassTransformer transformer : transformers)
        {
            bytes = transformer.transform(name, transformedName, bytes);
        }
        return bytes;
    }

    @Override
    public void addURL(URL url)
    {
        super.addURL(url);
        sources.add(url);
    }

    public List<URL> getSources()
    {
        return sources;
    }

    public List<IClassTransformer> getTransformers()
    {
        return Collections.unmodifiableList(transformers);
    }

    public void addClassLoaderExclusion(String toExclude)
    {
        classLoaderExceptions.add(toExclude);
    }

    public void addTransformerExclusion(String toExclude)
    {
        transformerExceptions.add(toExclude);
    }

    /** The untransformed bytes of a class from the sources, or null when it is not there. */
    public byte[] getClassBytes(String name) throws IOException
    {
        // Each call reads the resource again, while LaunchWrapper keeps bytes it found, and names
        // it missed, in caches.
        URL url = findResource(name.replace('.', '/') + ".class");
        if (url == null)
        {
            return null;
        }
        URLConnection connection = url.openConnection();
        connection.setUseCaches(false);
        InputStream in = connection.getInputStream();
        try
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1)
            {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
        finally
        {
            in.close();
        }
    }

    public void clearNegativeEntries(Set<String> entriesToClear)
    {
        invalidClasses.removeAll(entriesToClear);
    }
}
