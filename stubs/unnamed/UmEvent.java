// Stand-in for an error-reporting library's Umeng event, which no registry serves.
package unnamed;

public interface UmEvent {
}
