/*
 * Holds a file system together with a factory that creates components, both fixed at construction.
 */
package app;

public final class FileSystemBinding {
    public final Factory factory;
    public final AppFileSystem fileSystem;

    public FileSystemBinding(AppFileSystem fileSystem, Factory factory) {
        this.factory = factory;
        this.fileSystem = fileSystem;
    }

    public interface Factory {
        <T extends Component> T create();
    }
}
