// Stand-in for a library's holder of a throwable, which no registry serves.
package unnamed;

public interface ThrowableHolder {

    Throwable getThrowable();
}
