// Stand-in for Fabric Loader's class loader: defines Minecraft's and the mods' classes itself, each woven by Mixin first.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

class KnotClassLoader extends URLClassLoader {
	KnotClassLoader(URL[] mods) {
		super(mods, Knot.class.getClassLoader());
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null) {
				return loaded;
			}
			String path = name.replace('.', '/') + ".class";
			URL url = name.startsWith("net.minecraft.") ? getParent().getResource(path) : findResource(path);
			if (url == null) {
				return super.loadClass(name, resolve);
			}
			try (InputStream in = url.openStream()) {
				byte[] bytes = MixinServiceKnot.transformer().transformClassBytes(name, name, in.readAllBytes());
				return defineClass(name, bytes, 0, bytes.length);
			} catch (IOException e) {
				throw new ClassNotFoundException(name, e);
			}
		}
	}
}
