// Stand-in: a file exists when it is on the classpath.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
    public boolean exists(String path) { return ExistingFileHelper.class.getClassLoader().getResource(path) != null; }
}
